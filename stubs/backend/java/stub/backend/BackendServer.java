/*
 * Stand-in for the app's backend server (REST API and Socket.IO), which is not part of this
 * project: a small working server with its data in memory, for running the app and its tests on
 * this machine (127.0.0.1). It also offers routes (/sim/...) for a simulated child,
 * standing in for the child-side app. OTPs are written to its log (System.out) where mail would
 * carry them.
 */
package stub.backend;

import com.corundumstudio.socketio.AckRequest;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketConfig;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.listener.ConnectListener;
import com.corundumstudio.socketio.listener.DataListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stub.backend.State.Child;
import stub.backend.State.Fail;
import stub.backend.State.Msg;
import stub.backend.State.Parent;

import static stub.backend.State.m;

/**
 * REST under http://127.0.0.1:PORT/api/v1/, uploaded media under /media/, simulated-child routes
 * under /sim/; Socket.IO on PORT + 1 (or the port given second).
 */
public final class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String HOST = "127.0.0.1";

    private final State state;
    private final Routes routes;
    private final File mediaDir;
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final SocketIOServer io;

    private BackendServer(int httpPort, int socketPort) throws IOException {
        mediaDir = Files.createTempDirectory("backend-media").toFile();
        state = new State(new State.Push() {
            public void toParent(int parentId, String event, Object data) {
                SocketIOServer io = BackendServer.this.io;
                if (io != null) io.getRoomOperations(room(parentId)).sendEvent(event, data);
            }
        }, "http://" + HOST + ":" + httpPort + "/media/");
        routes = new Routes(state, mediaDir);
        http = HttpServer.create(new InetSocketAddress(HOST, httpPort), 50);
        http.createContext("/", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                serve(ex);
            }
        });
        http.setExecutor(executor);
        io = new SocketIOServer(socketConfig(socketPort));
        listen();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8085;
        BackendServer server = start(port, args.length > 1 ? Integer.parseInt(args[1]) : port + 1);
        System.out.println("[backend] REST http://" + HOST + ":" + port + "/api/v1/, Socket.IO http://" + HOST + ":"
                + server.socketPort());
    }

    public static BackendServer start(int httpPort, int socketPort) {
        try {
            BackendServer server = new BackendServer(httpPort, socketPort);
            server.http.start();
            server.io.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend on port " + httpPort, e);
        }
    }

    public int socketPort() {
        return io.getConfiguration().getPort();
    }

    // ---- HTTP

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object reply;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/media/") && ex.getRequestMethod().equalsIgnoreCase("GET")) {
                media(ex, path.substring(7));
                return;
            }
            Req r = new Req(ex);
            synchronized (state) {
                if (path.startsWith("/api/v1/")) reply = routes.handle(r, path.substring(8));
                else if (path.startsWith("/sim/")) reply = sim(r, path.substring(5));
                else throw new Fail(404, "No route " + path);
            }
        } catch (Fail f) {
            status = f.status;
            reply = m("success", false, "message", f.getMessage(), "error", m("message", f.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply = m("success", false, "message", String.valueOf(e), "error", m("message", String.valueOf(e)));
        }
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(Req.UTF8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    private void media(HttpExchange ex, String path) throws IOException {
        File file = new File(mediaDir, path);
        if (path.contains("..") || !file.isFile()) {
            send(ex, 404, "text/plain", "not found".getBytes(Req.UTF8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file.toPath()));
    }

    /**
     * The simulated child's routes; parameters in the query or a JSON body. join {code, name,
     * deviceType} -> {childUserId}; location {childUserId, latitude, longitude, address, battery,
     * isInternetConnected, sound, isStay, createdAt}; app-statistics {childUserId, data:[{appName,
     * packageName, usageTime}], createdAt}; recording {childUserId, type, title, url} or multipart
     * with file; message {childUserId, message, mediaType, mediaUrl}; online {childUserId,
     * online}; sos {childUserId}; GET inbox?childUserId (parent messages, SOS signals and the
     * statistics requests since the last call); GET otp?email.
     */
    private Map<String, Object> sim(Req r, String route) throws IOException {
        if (route.equals("otp")) {
            String otp = state.lastOtp.get(r.get("email").toLowerCase());
            if (otp == null) throw State.fail("No OTP was sent to this email.");
            return Routes.ok(m("otp", otp), "OTP.");
        }
        if (route.equals("join")) {
            return Routes.ok(m("childUserId", state.joinChild(r.get("code"), r.get("name"), r.get("deviceType"))), "Joined.");
        }
        Child c = state.childById(r.integer("childUserId", -1));
        if (route.equals("location")) {
            state.postLocation(c.id, r.number("latitude"), r.number("longitude"), r.get("address"), r.integer("battery", 100),
                    !r.get("isInternetConnected").matches("0|false"), r.get("sound"),
                    r.get("createdAt").isEmpty() ? null : State.parseTime(r.get("createdAt")),
                    r.get("isStay").isEmpty() ? null : Boolean.valueOf(r.get("isStay").matches("1|true")));
            return Routes.ok(state.row(c), "Location saved.");
        } else if (route.equals("app-statistics")) {
            Long time = r.get("createdAt").isEmpty() ? null : State.parseTime(r.get("createdAt"));
            if (!r.json.has("data") || !r.json.get("data").isJsonArray()) throw State.fail("data must be an array.");
            for (JsonElement e : r.json.getAsJsonArray("data")) {
                Map<?, ?> app = GSON.fromJson(e, Map.class);
                state.postUsage(c.id, String.valueOf(app.get("appName")), String.valueOf(app.get("packageName")),
                        ((Number) app.get("usageTime")).longValue(), time);
            }
            return Routes.ok(null, "Statistics saved.");
        } else if (route.equals("recording")) {
            String url = r.files.containsKey("file") ? (String) routes.store(r, "Child", r.get("type")).get("basePath") : r.get("url");
            return Routes.ok(m("id", state.addRecording(c.id, r.get("type"), r.get("title"), url)), "Recording saved.");
        } else if (route.equals("message")) {
            Msg msg = state.message(c.id, c.parentId, r.get("message"), r.get("mediaType"), r.get("mediaUrl"));
            return Routes.ok(state.socketMessage(msg), "Message sent.");
        } else if (route.equals("online")) {
            state.setOnline(c.id, r.get("online").matches("1|true"));
            return Routes.ok(state.row(c), "Online state saved.");
        } else if (route.equals("sos")) {
            state.childSos(c.id);
            return Routes.ok(null, "SOS sent.");
        } else if (route.equals("inbox")) {
            List<Map<String, Object>> messages = new ArrayList<Map<String, Object>>();
            for (Msg msg : state.messages) if (msg.receiver == c.id) messages.add(State.messageRow(msg));
            Map<String, Object> inbox = m("child", state.row(c), "messages", messages,
                    "sos", new ArrayList<Object>(c.sos), "statisticsRequests", new ArrayList<Object>(c.statisticsRequests));
            c.statisticsRequests.clear();
            return Routes.ok(inbox, "Inbox.");
        }
        throw new Fail(404, "No route /sim/" + route);
    }

    // ---- Socket.IO

    private static String room(int parentId) {
        return "parent-" + parentId;
    }

    private static Configuration socketConfig(int port) {
        Configuration config = new Configuration();
        config.setHostname(HOST);
        config.setPort(port);
        SocketConfig socket = new SocketConfig();
        socket.setReuseAddress(true);
        config.setSocketConfig(socket);
        return config;
    }

    private Parent parentOf(SocketIOClient client) {
        Integer id = client.get("parent");
        return id == null ? null : state.parents.get(id);
    }

    /** The parent connects with ?token=<access token>; events as listed in the app's MyApplication. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private void listen() {
        io.addConnectListener(new ConnectListener() {
            public void onConnect(SocketIOClient client) {
                synchronized (state) {
                    Parent p = state.byToken(client.getHandshakeData().getSingleUrlParam("token"));
                    if (p == null) {
                        client.sendEvent("error", State.EXPIRED);
                        client.disconnect();
                        return;
                    }
                    client.set("parent", p.id);
                    client.joinRoom(room(p.id));
                }
            }
        });
        io.addEventListener("getChildLocation", Object.class, new DataListener<Object>() {
            public void onData(SocketIOClient client, Object data, AckRequest ack) {
                synchronized (state) {
                    Parent p = parentOf(client);
                    if (p == null) return;
                    client.sendEvent("childLocationList", state.socketLocations(p));
                    // Sent here, not on connect: an event that reaches the client before its
                    // connect completes is delivered with its name as the first argument.
                    client.sendEvent("onlineChildList", state.onlineList(p.id));
                }
            }
        });
        io.addEventListener("requestAppStatistics", Map.class, new DataListener<Map>() {
            public void onData(SocketIOClient client, Map data, AckRequest ack) {
                synchronized (state) {
                    Parent p = parentOf(client);
                    if (p == null) return;
                    try {
                        Child c = state.child(p, String.valueOf(data.get("childUserId")));
                        c.statisticsRequests.add(String.valueOf(data.get("filter")));
                        System.out.println("[backend] app statistics (" + data.get("filter") + ") requested from child " + c.id);
                    } catch (Fail f) {
                        client.sendEvent("error", f.getMessage());
                    }
                }
            }
        });
        io.addEventListener("sendMessage", Map.class, new DataListener<Map>() {
            public void onData(SocketIOClient client, Map data, AckRequest ack) {
                synchronized (state) {
                    Parent p = parentOf(client);
                    if (p == null) return;
                    try {
                        Child c = state.child(p, String.valueOf(data.get("receiver")));
                        Msg msg = state.message(p.id, c.id, (String) data.get("message"), (String) data.get("mediaType"),
                                (String) data.get("mediaUrl"));
                        state.push.toParent(p.id, "messageSent", state.socketMessage(msg));
                    } catch (Fail f) {
                        client.sendEvent("error", f.getMessage());
                    }
                }
            }
        });
    }
}
