/*
 * Test support shared by the Robolectric tests. Backend starts the local backend server in a child
 * JVM once per test JVM and offers HTTP helpers that create parents and children through the app's
 * own routes and through /sim routes. The top-level functions drive Robolectric: waitFor advances
 * the main looper until a condition holds, next builds the activity that another one started and
 * remembers its controller for close, and launch starts the app at its splash screen.
 */
package com.garrizo

import android.Manifest
import android.app.Activity
import android.content.pm.Signature
import com.garrizo.ui.splash.SplashActivity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.garrizo.data.User
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.bean.SignInData
import com.google.android.gms.maps.SupportMapFragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.net.HttpURLConnection
import java.net.Socket
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger

/** The stand-in backend (stubs/backend) in a JVM of its own on 127.0.0.1, and what the tests ask of it. */
object Backend {
    private const val SERVER = "http://127.0.0.1:8085"
    private val gson = Gson()
    private val counter = AtomicInteger()

    init {
        // If something already accepts connections on this port, it is reused and no child process
        // is started.
        if (!listening(8085)) {
            val java = File(System.getProperty("java.home"), "bin/java").path
            // The child JVM runs with this JVM's own class path, so the server class must be on
            // the test class path. Its combined output goes to target/backend.log.
            val process = ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "stub.backend.BackendServer", "8085")
                .redirectErrorStream(true).redirectOutput(File("target/backend.log").apply { parentFile.mkdirs() }).start()
            Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
            val end = System.currentTimeMillis() + 60_000
            // Waits up to 60 s for both ports, checking every 100 ms, and gives up early if the
            // process has exited.
            while (!listening(8085) || !listening(8086)) {
                if (System.currentTimeMillis() > end || !process.isAlive) error("the stand-in backend did not start (target/backend.log)")
                Thread.sleep(100)
            }
        }
    }

    private fun listening(port: Int) = try { Socket("127.0.0.1", port).close(); true } catch (e: Exception) { false }

    /** One HTTP call; the reply's JSON. */
    fun call(method: String, path: String, body: Any? = null, token: String? = null): JsonObject {
        val connection = URL(SERVER + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        token?.let { connection.setRequestProperty("Authorization", it) }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(gson.toJson(body).toByteArray()) }
        }
        // Reading inputStream throws for statuses of 400 and above, so those read errorStream
        // instead, and error replies are parsed as JSON just like successful ones.
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return gson.fromJson(stream.reader().readText(), JsonObject::class.java)
    }

    /**
     * The name, nanoTime and counter together keep emails distinct across all calls in one JVM.
     */
    fun uniqueEmail(name: String) = "$name${System.nanoTime()}${counter.incrementAndGet()}@example.com"

    fun otp(email: String): String = call("GET", "/sim/otp?email=$email").getAsJsonObject("data").get("otp").asString

    /** A verified parent through the app's own routes; its session as the log-in screen saves it. */
    fun parent(password: String = "Secret123"): SignInData {
        val email = uniqueEmail("parent")
        call("POST", "/api/v1/account/sign-up", mapOf("name" to "Pat Parent", "email" to email, "phoneNumber" to "5551234567",
            "newPassword" to password, "age" to "30", "phoneNumberCountryCode" to "+1", "phoneNumberCountry" to "US"))
        val verified = call("POST", "/api/v1/account/verify-otp", mapOf("email" to email, "otp" to otp(email)))
        return gson.fromJson(verified.get("data"), SignInData::class.java).also { it.email = email }
    }

    /** A parent signed in on this app (saved session), with [children] joined and approved. */
    fun signedIn(vararg children: String): Pair<SignInData, List<Int>> {
        val parent = parent()
        val ids = children.map { joinChild(parent, it, approve = true) }
        // A fresh log-in with parent()'s default password; this reply, not the verification one,
        // becomes the saved session.
        val session = gson.fromJson(call("POST", "/api/v1/account/login", mapOf("email" to parent.email, "password" to "Secret123")).get("data"), SignInData::class.java)
        // Saved in the app's preferences, so a later launch() starts signed in.
        User.saveUserByToken(session, GarriZoPreference.getInstance(RuntimeEnvironment.getApplication()))
        return session to ids
    }

    /** A simulated child joins with the parent's code; the parent approves it when asked. */
    fun joinChild(parent: SignInData, name: String, approve: Boolean): Int {
        val code = call("GET", "/api/v1/parent/generate-child-code", token = parent.accessToken).getAsJsonObject("data").get("iAmSafeCode").asString
        val id = call("POST", "/sim/join", mapOf("code" to code, "name" to name)).getAsJsonObject("data").get("childUserId").asInt
        if (approve) call("PUT", "/api/v1/parent/approve-child-profile", mapOf("childUserId" to id, "name" to name, "gender" to "Female"), parent.accessToken)
        return id
    }

    /**
     * Posts an event such as a child's location, message or recording to /sim/<path>, with no
     * token.
     */
    fun sim(path: String, body: Map<String, Any?>) = call("POST", "/sim/$path", body)
}

/** Runs the main looper, its clock moving on, until [condition] holds (network replies arrive on it). */
fun waitFor(what: String = "condition", timeoutMs: Long = 15_000, condition: () -> Boolean) {
    // Each round advances the looper clock 50 ms and runs whatever is due, then sleeps 10 ms of
    // real time so that replies from network threads can arrive. The timeout counts real time, not
    // looper time.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        Thread.sleep(10)
    }
}

/** The activity the app started from [from], created and shown as Android would. */
fun <T : Activity> next(from: Activity, type: Class<T>): T {
    var intent: Intent? = null
    // Peeks first, so nothing is consumed until an intent exists; the intent is then taken off the
    // queue below.
    waitFor("start of ${type.simpleName}") { intent = shadowOf(from).peekNextStartedActivity(); intent != null }
    val started = shadowOf(from).nextStartedActivity
    if (started.component?.className != type.name) fail("expected ${type.simpleName}, started ${started.component}")
    // setup() creates, starts, resumes and shows the activity. Its controller is kept so that
    // close can tear it down later.
    return Robolectric.buildActivity(type, started).setup().also { controllers[it.get()] = it }.get()
}

private val controllers = mutableMapOf<Activity, ActivityController<*>>()

/** Closes an activity that [next] started, as Android does when it finishes. */
fun close(activity: Activity) {
    // Throws if the activity was not built by next or was already closed, because remove then
    // returns null.
    controllers.remove(activity)!!.pause().stop().destroy()
}

/** The app started from its launcher, location permission granted, as signed (Robolectric's package has no signatures). */
fun launch(): SplashActivity {
    val app = RuntimeEnvironment.getApplication()
    // Granted before the splash screen is built, so the splash screen has no permission to ask
    // for.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("00"))
    return Robolectric.buildActivity(SplashActivity::class.java).setup().get()
}

/**
 * Fails with a cast error on any view that is not a TextView.
 */
fun View.type(text: String) = (this as TextView).setText(text)

/** What the app has put on the screen's map (the stand-in GoogleMap keeps it). */
fun map(a: FragmentActivity) = (a.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMap()
