package stub.backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * The stand-in backend's data, kept in memory: parents, their children and what the children post.
 * Shared by the REST routes, the simulated-child routes and the Socket.IO events; callers hold the
 * lock (this object) while they use it.
 */
final class State {
    static final long DAY = 24L * 3600 * 1000;
    static final int TRIAL_DAYS = 7;
    static final int EXTENSION_DAYS = 7;
    static final int MAX_PLACES = 5;
    static final String EXPIRED = "Your session has expired. Please log in again.";

    /** Pushes a Socket.IO event to every socket of one parent. */
    interface Push {
        void toParent(int parentId, String event, Object data);
    }

    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class Parent {
        int id;
        String name = "", email = "", phone = "", phoneCode = "", phoneCountry = "", age = "", image = "";
        String password, googleId, otp, resetOtp, code;
        boolean verified;
        String planType = "trial";
        long planTo;
        final Set<String> extensions = new HashSet<String>();
    }

    static final class Child {
        int id, parentId;
        String name = "", gender = "", image = "", status = "pending", deviceType = "Android";
        long created, updated;
        boolean online;
        Loc last;
        final List<String> statisticsRequests = new ArrayList<String>();
        final List<Map<String, Object>> sos = new ArrayList<Map<String, Object>>();
    }

    static final class Loc {
        int id, childId, battery, connected, stay;
        String lat, lng, address = "", sound = "";
        long time, updated;
    }

    static final class Place {
        int id, childId;
        String name, radius, lat, lng;
        long created;
    }

    static final class Rec {
        int id, childId;
        String type, title, url;
        long created;
    }

    static final class Note {
        int id, parentId;
        String type, title, message;
        long created;
    }

    static final class Msg {
        int id, sender, receiver;
        String text, type, url;
        long created;
    }

    static final class Usage {
        int childId;
        String app, pkg;
        long ms, time;
    }

    static final class Plan {
        int id, days;
        String title, price, duration, sku;

        Plan(int id, String title, String price, String duration, int days, String sku) {
            this.id = id; this.title = title; this.price = price; this.duration = duration; this.days = days;
            this.sku = sku;
        }
    }

    private final Random random = new Random();
    private int nextUserId = 1, nextId = 1;
    final Push push;
    final String mediaBase;
    final Map<Integer, Parent> parents = new LinkedHashMap<Integer, Parent>();
    final Map<Integer, Child> children = new LinkedHashMap<Integer, Child>();
    final Map<String, Integer> tokens = new HashMap<String, Integer>();
    final Map<String, Integer> codes = new HashMap<String, Integer>();
    final Map<String, String> lastOtp = new HashMap<String, String>();
    final List<Loc> locations = new ArrayList<Loc>();
    final List<Place> places = new ArrayList<Place>();
    final List<Rec> recordings = new ArrayList<Rec>();
    final List<Note> notes = new ArrayList<Note>();
    final List<Msg> messages = new ArrayList<Msg>();
    final List<Usage> usages = new ArrayList<Usage>();
    final List<Plan> plans = new ArrayList<Plan>();
    /** CMS pages: name -> {title, HTML content}. */
    final Map<String, String[]> pages = new LinkedHashMap<String, String[]>();

    State(Push push, String mediaBase) {
        this.push = push; this.mediaBase = mediaBase;
        // The app picks the Play product by the plan's description ("1 Month" / "1 Year", SubscribeActivity).
        plans.add(new Plan(1, "Monthly", "4.99", "1 Month", 30, "com.garrizo.per_month_manage"));
        plans.add(new Plan(2, "Yearly", "44.99", "1 Year", 365, "com.garrizo.per_year_manage"));
        pages.put("about-us", new String[]{"About Us", "<p>This app keeps families connected: see where your children are, "
                + "set safe places, chat with them and receive their SOS signals.</p>"});
        pages.put("terms-and-conditions", new String[]{"Terms and Conditions", "<p>By using this app you agree to use it only "
                + "to look after children in your care, with their knowledge.</p><p>Subscriptions renew through Google Play.</p>"});
        pages.put("privacy-policy", new String[]{"Privacy Policy", "<p>Locations, app usage and recordings are shared only "
                + "between a child and the parent it joined. Deleting a child removes its data.</p>"});
        pages.put("country-helplines", new String[]{"Country Helplines", "<p>Nigeria: 112</p><p>United Kingdom: 999 / Childline "
                + "0800 1111</p><p>United States: 911 / Childhelp 1-800-422-4453</p><p>India: 112 / Childline 1098</p>"});
    }

    // ---- small helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static Fail fail(String message) {
        return new Fail(200, message);
    }

    static String iso(long time) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date(time));
    }

    static String plain(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    /** "yyyy-MM-dd HH:mm:ss" (or just "yyyy-MM-dd"), parsed leniently as the app writes it. */
    static long parseTime(String text) {
        try {
            String t = text.trim();
            return new SimpleDateFormat(t.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(t).getTime();
        } catch (ParseException e) {
            throw fail("Invalid date: " + text);
        }
    }

    static long startOfDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    int userId() {
        return nextUserId++;
    }

    int id() {
        return nextId++;
    }

    String otp(String email, String purpose) {
        String otp = String.format("%04d", random.nextInt(10000));
        lastOtp.put(email.toLowerCase(), otp);
        System.out.println("[backend] mail to " + email + ": your " + purpose + " OTP is " + otp);
        return otp;
    }

    String newToken(Parent p) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        tokens.put(token, p.id);
        return token;
    }

    /** A media value as a URL: kept when absolute, else a stored path under the media base. */
    String mediaUrl(String value) {
        if (value == null || value.isEmpty() || value.startsWith("http")) return value == null ? "" : value;
        return mediaBase + (value.startsWith("/") ? value.substring(1) : value);
    }

    Parent byEmail(String email) {
        for (Parent p : parents.values()) {
            if (p.email.equalsIgnoreCase(email == null ? "" : email.trim())) return p;
        }
        return null;
    }

    Parent byToken(String token) {
        Integer id = token == null ? null : tokens.get(token.startsWith("Bearer ") ? token.substring(7) : token);
        return id == null ? null : parents.get(id);
    }

    Parent newParent(String email) {
        Parent p = new Parent();
        p.id = userId(); p.email = email.trim(); p.planTo = System.currentTimeMillis() + TRIAL_DAYS * DAY;
        parents.put(p.id, p);
        return p;
    }

    Child child(Parent p, String childUserId) {
        Child c;
        try {
            c = children.get(Integer.parseInt(childUserId == null ? "" : childUserId.trim()));
        } catch (NumberFormatException e) {
            c = null;
        }
        if (c == null || c.parentId != p.id) throw fail("Child not found.");
        return c;
    }

    Child childById(int childUserId) {
        Child c = children.get(childUserId);
        if (c == null) throw fail("Child not found.");
        return c;
    }

    List<Child> childrenOf(Parent p, String status) {
        List<Child> list = new ArrayList<Child>();
        for (Child c : children.values()) {
            if (c.parentId == p.id && (status == null || status.equalsIgnoreCase(c.status))) list.add(c);
        }
        return list;
    }

    /** The join code while the parent waits for its first child, else "". */
    String pendingCode(Parent p) {
        return childrenOf(p, null).isEmpty() ? code(p) : "";
    }

    String code(Parent p) {
        if (p.code == null) {
            do {
                p.code = String.format("%06d", random.nextInt(1000000));
            } while (codes.containsKey(p.code));
            codes.put(p.code, p.id);
        }
        return p.code;
    }

    // ---- plan

    String planType(Parent p) {
        return p.planTo > System.currentTimeMillis() ? p.planType : "free";
    }

    Map<String, Object> activePlan(Parent p) {
        String type = planType(p);
        boolean all = !type.equals("free");
        Map<String, Object> permission = m("user_movement", all, "battery", all, "location_plotting", all, "chatting", all,
                "send_signal", all, "geofencing", all, "audio_recording", all, "video_recording", all, "other", all);
        return m("permission", permission, "subscription", m("planType", type, "toDate", plain(p.planTo)));
    }

    // ---- the child side (simulated child, over /sim routes or BackendServer's methods)

    int joinChild(String code, String name, String deviceType) {
        Integer parentId = code == null ? null : codes.get(code.trim());
        if (parentId == null) throw fail("Invalid code.");
        Parent p = parents.get(parentId);
        codes.remove(p.code);
        p.code = null;
        Child c = new Child();
        c.id = userId(); c.parentId = p.id; c.name = name == null ? "" : name;
        c.deviceType = deviceType == null || deviceType.isEmpty() ? "Android" : deviceType;
        c.created = c.updated = System.currentTimeMillis(); c.online = true;
        children.put(c.id, c);
        note(p.id, "child_approval", "New child", (c.name.isEmpty() ? "A child" : c.name)
                + " joined with your code. Approve the profile.");
        onlineChanged(p.id);
        return c.id;
    }

    void setOnline(int childUserId, boolean online) {
        Child c = childById(childUserId);
        c.online = online;
        onlineChanged(c.parentId);
    }

    void onlineChanged(int parentId) {
        push.toParent(parentId, "onlineChildList", onlineList(parentId));
    }

    Map<String, Object> onlineList(int parentId) {
        List<Integer> ids = new ArrayList<Integer>();
        for (Child c : children.values()) {
            if (c.parentId == parentId && c.online) ids.add(c.id);
        }
        return m("data", ids);
    }

    /**
     * A new position. Within 100 m of the last one the child is staying: the first such point is a
     * stay (isStay 1), later ones only refresh it. isStay non-null forces a new point with that flag;
     * time (null: now) may date it.
     */
    void postLocation(int childUserId, double lat, double lng, String address, int battery, boolean connected,
                      String sound, Long time, Boolean isStay) {
        Child c = childById(childUserId);
        long now = time == null ? System.currentTimeMillis() : time;
        Loc prev = c.last;
        boolean past = prev != null && now < prev.time; // a back-dated point only fills the history
        boolean near = !past && prev != null && distance(prev, lat, lng) < 100;
        List<Place> inside = placesContaining(c, prev);
        if (isStay == null && near && prev.stay == 1) {
            prev.updated = now; prev.battery = battery; prev.connected = connected ? 1 : 0;
        } else {
            Loc l = new Loc();
            l.id = id(); l.childId = c.id; l.lat = String.valueOf(lat); l.lng = String.valueOf(lng);
            l.address = address == null ? "" : address; l.battery = battery; l.connected = connected ? 1 : 0;
            l.sound = sound == null ? "" : sound; l.stay = (isStay != null ? isStay : near) ? 1 : 0;
            l.time = l.updated = now;
            locations.add(l);
            if (past) return;
            c.last = l;
        }
        c.online = true; c.updated = now;
        for (Place place : placesContaining(c, c.last)) {
            if (!inside.contains(place)) {
                note(c.parentId, "geofence", place.name, c.name + " arrived at " + place.name + ".");
            }
        }
        if ("approved".equals(c.status)) {
            push.toParent(c.parentId, "childLocationList", Collections.singletonList(socketLocation(c)));
        }
    }

    private List<Place> placesContaining(Child c, Loc l) {
        List<Place> list = new ArrayList<Place>();
        if (l != null) {
            for (Place p : places) {
                if (p.childId == c.id && distance(l, Double.parseDouble(p.lat), Double.parseDouble(p.lng))
                        <= Double.parseDouble(p.radius) * 1000) {
                    list.add(p);
                }
            }
        }
        return list;
    }

    /** Metres between a point and a coordinate. */
    static double distance(Loc l, double lat, double lng) {
        double la1 = Math.toRadians(Double.parseDouble(l.lat)), la2 = Math.toRadians(lat);
        double dLa = la2 - la1, dLo = Math.toRadians(lng - Double.parseDouble(l.lng));
        double a = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    void postUsage(int childUserId, String app, String pkg, long ms, Long time) {
        Child c = childById(childUserId);
        Usage u = new Usage();
        u.childId = c.id; u.app = app; u.pkg = pkg; u.ms = ms;
        u.time = time == null ? System.currentTimeMillis() : time;
        usages.add(u);
    }

    int addRecording(int childUserId, String type, String title, String url) {
        Child c = childById(childUserId);
        if (!"Audio".equalsIgnoreCase(type) && !"Video".equalsIgnoreCase(type)) throw fail("type must be Audio or Video.");
        Rec r = new Rec();
        r.id = id(); r.childId = c.id; r.type = "audio".equalsIgnoreCase(type) ? "Audio" : "Video";
        r.title = title == null || title.isEmpty() ? r.type + " recording" : title; r.url = mediaUrl(url);
        r.created = System.currentTimeMillis();
        recordings.add(r);
        return r.id;
    }

    /** Stores a chat message; from a child it is pushed to the parent as "newMessage". */
    Msg message(int sender, int receiver, String text, String type, String url) {
        Msg msg = new Msg();
        msg.id = id(); msg.sender = sender; msg.receiver = receiver; msg.text = text == null ? "" : text;
        msg.type = type == null || type.isEmpty() ? "text" : type; msg.url = mediaUrl(url);
        msg.created = System.currentTimeMillis();
        messages.add(msg);
        Child fromChild = children.get(sender);
        if (fromChild != null) {
            note(fromChild.parentId, "chat", fromChild.name, "audio".equals(msg.type) ? "Audio message" : msg.text);
            push.toParent(fromChild.parentId, "newMessage", socketMessage(msg));
        }
        return msg;
    }

    void childSos(int childUserId) {
        Child c = childById(childUserId);
        note(c.parentId, "sos", "SOS", c.name + " sent an SOS signal.");
    }

    void note(int parentId, String type, String title, String message) {
        Note n = new Note();
        n.id = id(); n.parentId = parentId; n.type = type; n.title = title; n.message = message;
        n.created = System.currentTimeMillis();
        notes.add(n);
    }

    void removeChild(Child c) {
        children.remove(c.id);
        for (Iterator<Loc> i = locations.iterator(); i.hasNext(); ) if (i.next().childId == c.id) i.remove();
        for (Iterator<Place> i = places.iterator(); i.hasNext(); ) if (i.next().childId == c.id) i.remove();
        for (Iterator<Rec> i = recordings.iterator(); i.hasNext(); ) if (i.next().childId == c.id) i.remove();
        for (Iterator<Usage> i = usages.iterator(); i.hasNext(); ) if (i.next().childId == c.id) i.remove();
        for (Iterator<Msg> i = messages.iterator(); i.hasNext(); ) {
            Msg msg = i.next();
            if (msg.sender == c.id || msg.receiver == c.id) i.remove();
        }
        onlineChanged(c.parentId);
    }

    // ---- JSON shapes the app reads

    Map<String, Object> signIn(Parent p, String token) {
        return m("id", p.id, "name", p.name, "email", p.email, "phoneNumber", p.phone, "phoneNumberCountryCode", p.phoneCode,
                "phoneNumberCountry", p.phoneCountry, "age", p.age, "profileImageUrl", p.image, "accessToken", token,
                "iAmSafeCode", pendingCode(p));
    }

    Map<String, Object> row(Child c) {
        Loc l = c.last;
        return m("id", c.id, "childUserId", c.id, "parentUserId", c.parentId, "name", c.name, "gender", c.gender,
                "profileImageUrl", c.image, "accessPermission", String.valueOf("approved".equals(c.status)), "status", c.status,
                "createdAt", iso(c.created), "updatedAt", iso(c.updated), "address", l == null ? "" : l.address,
                "latitude", l == null ? "" : l.lat, "longitude", l == null ? "" : l.lng,
                "user", m("id", c.id, "isOnline", c.online ? 1 : 0, "deviceType", c.deviceType));
    }

    Map<String, Object> rowLocation(Child c) {
        Loc l = c.last;
        return m("childUserId", c.id, "name", c.name, "profileImage", c.image, "latitude", l.lat, "longitude", l.lng,
                "address", l.address, "battery", l.battery, "isInternetConnected", l.connected);
    }

    Map<String, Object> socketLocation(Child c) {
        Loc l = c.last;
        return m("childUserId", c.id, "name", c.name, "profile_image", c.image, "latitude", Double.parseDouble(l.lat),
                "longitude", Double.parseDouble(l.lng), "battery", l.battery);
    }

    /** The latest location of every approved child of the parent that has one. */
    List<Map<String, Object>> socketLocations(Parent p) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Child c : childrenOf(p, "approved")) {
            if (c.last != null) list.add(socketLocation(c));
        }
        return list;
    }

    static Map<String, Object> routeRow(Loc l) {
        return m("id", l.id, "userId", l.childId, "latitude", l.lat, "longitude", l.lng, "address", l.address,
                "battery", l.battery, "isInternetConnected", l.connected, "isStay", l.stay, "sound", l.sound,
                "createdAt", plain(l.time), "updatedAt", plain(l.updated));
    }

    static Map<String, Object> placeRow(Place p) {
        return m("id", p.id, "childUserId", p.childId, "name", p.name, "radius", p.radius, "latitude", p.lat,
                "longitude", p.lng, "createdAt", iso(p.created));
    }

    static Map<String, Object> audioRow(Rec r) {
        return m("id", r.id, "type", r.type, "title", r.title, "message", "", "url", r.url,
                "createdAt", iso(r.created));
    }

    static Map<String, Object> noteRow(Note n) {
        return m("id", n.id, "type", n.type, "title", n.title, "message", n.message, "url", "",
                "createdAt", iso(n.created));
    }

    static Map<String, Object> messageRow(Msg msg) {
        return m("id", msg.id, "sender", msg.sender, "receiver", msg.receiver, "message", msg.text, "type", msg.type,
                "url", msg.url, "createdAt", iso(msg.created));
    }

    Map<String, Object> socketMessage(Msg msg) {
        Map<String, Object> json = messageRow(msg);
        json.put("mediaType", msg.type);
        json.put("mediaUrl", msg.url);
        Child c = children.get(msg.sender);
        Parent p = parents.get(msg.sender);
        json.put("userInfo", c != null ? m("name", c.name, "profileImageUrl", c.image)
                : m("name", p == null ? "" : p.name, "profileImageUrl", p == null ? "" : p.image));
        return json;
    }

    static Map<String, Object> aboutRow(int id, String name, String title, String content, String price, String duration,
                                        String description) {
        String now = iso(System.currentTimeMillis());
        return m("id", id, "pageName", name, "pageTitle", title, "pageContent", content, "status", "active", "price", price,
                "duration", duration, "description", description, "createdAt", now, "updatedAt", now);
    }
}
