package stub.backend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.backend.State.Child;
import stub.backend.State.Fail;
import stub.backend.State.Loc;
import stub.backend.State.Msg;
import stub.backend.State.Note;
import stub.backend.State.Parent;
import stub.backend.State.Place;
import stub.backend.State.Plan;
import stub.backend.State.Rec;
import stub.backend.State.Usage;

import static stub.backend.State.fail;
import static stub.backend.State.m;

/** The app's REST routes (its Api interface), under /api/v1/. Each answers the reply envelope. */
final class Routes {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private final State s;
    private final File mediaDir;

    Routes(State state, File mediaDir) {
        this.s = state; this.mediaDir = mediaDir;
    }

    static Map<String, Object> ok(Object data, String message) {
        return m("success", true, "message", message, "data", data);
    }

    Map<String, Object> handle(Req r, String path) throws IOException {
        switch (r.method + " " + path) {
            case "POST account/sign-up": return signUp(r);
            case "POST account/send-otp": return sendOtp(r);
            case "POST account/verify-otp": return verifyOtp(r);
            case "POST account/login": return login(r);
            case "POST account/logout": auth(r); s.tokens.remove(r.token); return ok(null, "Logged out.");
            case "POST parent/change-password": return changePassword(r);
            case "POST account/validate-social-login": return validateSocial(r);
            case "POST account/social-login": return socialLogin(r);
            case "POST account/forgot-password": return forgot(r);
            case "POST account/validate-reset-password-token": resetParent(r); return ok(null, "OTP verified.");
            case "POST account/reset-password": return resetPassword(r);
            case "GET cms": return cms(r);
            case "GET account/admin/membership-plan": return plans(r);
            case "PUT parent/update-profile": return updateProfile(r);
            case "GET parent/me": { Parent p = auth(r); return ok(s.signIn(p, r.token), "Profile."); }
            case "GET parent/app-statistics/list": return statistics(r);
            case "POST sos/child-and-parent": return sos(r);
            case "POST parent/place/add": return addPlace(r);
            case "GET parent/place/list": return placeList(r);
            case "PUT parent/approve-child-profile": return approveChild(r);
            case "PUT parent/update-child-profile": return updateChild(r);
            case "GET parent/childs/live-location": return liveLocations(r);
            case "GET parent/childs": return childList(r);
            case "GET parent/notification": return notifications(r);
            case "PUT parent/free-trial-extension": return extendTrial(r);
            case "POST parent/member-ship/add": return addMembership(r);
            case "GET parent/generate-child-code": return ok(m("iAmSafeCode", s.code(auth(r))), "Share this code with your child.");
            case "GET child/user/recording/list": return recordings(r);
            case "GET parent/member-ship/active-subscription": return ok(s.activePlan(auth(r)), "Active plan.");
            default: break;
        }
        Matcher m;
        if ((m = match(r, path, "GET parent/childs/(\\d+)/location-history")) != null) return history(r, m.group(1), false);
        if ((m = match(r, path, "GET parent/childs/(\\d+)/location-history-stay")) != null) return history(r, m.group(1), true);
        if ((m = match(r, path, "DELETE parent/place/(\\d+)/delete")) != null) return deletePlace(r, m.group(1));
        if ((m = match(r, path, "DELETE parent/child/(\\d+)/remove")) != null) {
            Parent p = auth(r);
            s.removeChild(s.child(p, m.group(1)));
            return ok(null, "Child removed.");
        }
        if ((m = match(r, path, "DELETE child/user/recording/(\\d+)/delete")) != null) return deleteRecording(r, m.group(1));
        if ((m = match(r, path, "GET message/user/(\\d+)")) != null) return messages(r, m.group(1));
        if ((m = match(r, path, "POST media/upload/(\\w+)/(\\w+)")) != null) return upload(r, m.group(1), m.group(2));
        throw new Fail(404, "No route " + r.method + " " + path);
    }

    private static Matcher match(Req r, String path, String pattern) {
        Matcher m = Pattern.compile(pattern).matcher(r.method + " " + path);
        return m.matches() ? m : null;
    }

    private Parent auth(Req r) {
        Parent p = s.byToken(r.token);
        if (p == null) throw new Fail(401, State.EXPIRED);
        return p;
    }

    /** count = all rows, rows = the page from offset/limit (all when absent). */
    private static Map<String, Object> page(List<Map<String, Object>> all, Req r) {
        int offset = Math.max(0, r.integer("offset", 0)), limit = r.integer("limit", Integer.MAX_VALUE);
        int from = Math.min(offset, all.size()), to = (int) Math.min((long) from + Math.max(0, limit), all.size());
        return m("count", all.size(), "rows", new ArrayList<Map<String, Object>>(all.subList(from, to)));
    }

    // ---- accounts

    private static String email(Req r) {
        String email = r.need("email", "Please enter your email address.");
        if (!EMAIL.matcher(email).matches()) throw fail("Please enter a valid email address.");
        return email;
    }

    private static String password(Req r, String key) {
        String password = r.need(key, "Please enter a password.");
        if (password.length() < 6 || password.length() > 16) throw fail("Password must be 6 to 16 characters long.");
        return password;
    }

    private Map<String, Object> signUp(Req r) {
        String email = email(r);
        String name = r.need("name", "Please enter your name.");
        String password = password(r, "newPassword");
        Parent p = s.byEmail(email);
        if (p != null && p.verified) throw fail("This email is already registered. Please log in.");
        if (p == null) p = s.newParent(email);
        p.name = name; p.password = password; p.age = r.get("age"); p.phone = r.get("phoneNumber");
        p.phoneCode = r.get("phoneNumberCountryCode"); p.phoneCountry = r.get("phoneNumberCountry");
        p.otp = s.otp(p.email, "account verification");
        return ok(s.signIn(p, null), "An OTP has been sent to " + p.email + ".");
    }

    private Map<String, Object> sendOtp(Req r) {
        Parent p = s.byEmail(email(r));
        if (p == null) throw fail("No account found for this email.");
        if (!r.get("type").isEmpty()) {
            p.resetOtp = s.otp(p.email, "password reset");
        } else if (p.verified) {
            throw fail("This account is already verified. Please log in.");
        } else {
            p.otp = s.otp(p.email, "account verification");
        }
        return ok(null, "A new OTP has been sent to " + p.email + ".");
    }

    private Map<String, Object> verifyOtp(Req r) {
        Parent p = s.byEmail(email(r));
        if (p == null) throw fail("No account found for this email.");
        if (p.otp == null || !p.otp.equals(r.get("otp"))) throw fail("The OTP you entered is incorrect.");
        p.otp = null; p.verified = true;
        return ok(s.signIn(p, s.newToken(p)), "Your account is verified.");
    }

    private Map<String, Object> login(Req r) {
        Parent p = s.byEmail(email(r));
        String password = r.need("password", "Please enter your password.");
        if (p == null || p.password == null || !p.password.equals(password)) throw fail("Invalid email or password.");
        if (!p.verified) {
            p.otp = s.otp(p.email, "account verification");
            throw fail("Please verify your email address: an OTP has been sent to " + p.email + ".");
        }
        return ok(s.signIn(p, s.newToken(p)), "Logged in.");
    }

    private Map<String, Object> changePassword(Req r) {
        Parent p = auth(r);
        if (p.password == null || !p.password.equals(r.get("currentPassword"))) {
            throw fail("Your current password is incorrect.");
        }
        String password = password(r, "newPassword");
        if (!password.equals(r.get("confirmNewPassword"))) throw fail("New password and confirm password do not match.");
        if (password.equals(p.password)) throw fail("The new password must differ from the current one.");
        p.password = password;
        return ok(null, "Your password has been changed.");
    }

    private Map<String, Object> validateSocial(Req r) {
        String googleId = r.need("googleId", "Google account id is missing.");
        Parent p = null;
        for (Parent each : s.parents.values()) {
            if (googleId.equals(each.googleId)) p = each;
        }
        if (p == null) {
            Parent byEmail = s.byEmail(r.get("email"));
            if (byEmail == null || !byEmail.verified) {
                throw fail("No account found for this Google account. Please sign up.");
            }
            p = byEmail;
            p.googleId = googleId;
        }
        return ok(s.signIn(p, s.newToken(p)), "Logged in.");
    }

    private Map<String, Object> socialLogin(Req r) {
        String email = email(r);
        String googleId = r.need("googleId", "Google account id is missing.");
        Parent p = s.byEmail(email);
        if (p == null) {
            p = s.newParent(email);
            p.name = r.get("name"); p.age = r.get("age"); p.phone = r.get("phoneNumber");
            p.phoneCode = r.get("phoneNumberCountryCode"); p.phoneCountry = r.get("phoneNumberCountry");
            p.image = r.get("imageUrl");
        }
        p.verified = true; p.googleId = googleId;
        return ok(s.signIn(p, s.newToken(p)), "Welcome.");
    }

    private Map<String, Object> forgot(Req r) {
        Parent p = s.byEmail(email(r));
        if (p == null) throw fail("No account found for this email.");
        p.resetOtp = s.otp(p.email, "password reset");
        return ok(null, "An OTP has been sent to " + p.email + ".");
    }

    private Parent resetParent(Req r) {
        Parent p = s.byEmail(email(r));
        if (p == null || p.resetOtp == null || !p.resetOtp.equals(r.get("otp"))) {
            throw fail("The OTP you entered is incorrect.");
        }
        return p;
    }

    private Map<String, Object> resetPassword(Req r) {
        Parent p = resetParent(r);
        String password = password(r, "newPassword");
        if (!r.get("confirmNewPassword").isEmpty() && !password.equals(r.get("confirmNewPassword"))) {
            throw fail("New password and confirm password do not match.");
        }
        p.password = password; p.resetOtp = null; p.verified = true;
        s.tokens.values().removeAll(Collections.singleton(p.id));
        return ok(null, "Your password has been reset. Please log in.");
    }

    private Map<String, Object> updateProfile(Req r) {
        Parent p = auth(r);
        p.name = r.need("name", "Please enter your name.");
        if (r.params.containsKey("phoneNumber")) p.phone = r.get("phoneNumber");
        String image = r.get("profileImageUrl");
        if (!image.isEmpty()) p.image = s.mediaUrl(image);
        return ok(s.signIn(p, r.token), "Profile updated.");
    }

    // ---- content and plans

    private Map<String, Object> cms(Req r) {
        String name = r.need("pageName", "pageName is missing.").toLowerCase();
        int id = 0;
        for (Map.Entry<String, String[]> page : s.pages.entrySet()) {
            id++;
            String key = page.getKey();
            if (key.equals(name) || key.startsWith(name + "-") || key.replace("-", "").equals(name.replaceAll("[^a-z]", ""))) {
                List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
                rows.add(State.aboutRow(id, key, page.getValue()[0], page.getValue()[1], "", "", ""));
                return ok(m("count", 1, "rows", rows), page.getValue()[0]);
            }
        }
        throw fail("Page not found.");
    }

    private Map<String, Object> plans(Req r) {
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Plan p : s.plans) {
            rows.add(State.aboutRow(p.id, "membership-plan", p.title, p.days + " days of every feature", p.price, p.duration, p.duration));
        }
        return ok(page(rows, r), "Membership plans.");
    }

    private Map<String, Object> extendTrial(Req r) {
        Parent p = auth(r);
        String key = r.need("key", "key is missing.");
        if (!"true".equalsIgnoreCase(r.get("value"))) throw fail("Nothing to extend.");
        if ("paid".equals(s.planType(p))) throw fail("You already have a paid plan.");
        if (!p.extensions.add(key)) throw fail("Your free trial has already been extended for this.");
        long now = System.currentTimeMillis();
        if (p.planTo < now) p.planTo = now;
        p.planType = "trial";
        p.planTo += State.EXTENSION_DAYS * State.DAY;
        return ok(null, "Your free trial has been extended by " + State.EXTENSION_DAYS + " days.");
    }

    private Map<String, Object> addMembership(Req r) {
        Parent p = auth(r);
        Plan plan = null;
        for (Plan each : s.plans) {
            if (String.valueOf(each.id).equals(r.get("membershipPlanId")) || each.sku.equals(r.get("productId"))) {
                plan = each;
            }
        }
        if (plan == null) throw fail("Unknown membership plan.");
        if (!"success".equalsIgnoreCase(r.get("paymentStatus")) || r.get("purchaseToken").isEmpty()) {
            throw fail("The payment was not completed.");
        }
        long now = System.currentTimeMillis();
        long from = "paid".equals(s.planType(p)) ? p.planTo : now;
        p.planType = "paid"; p.planTo = from + plan.days * State.DAY;
        System.out.println("[backend] parent " + p.id + " bought " + plan.title + " (" + r.get("totalAmount") + ", txn "
                + r.get("txnId") + ")");
        return ok(null, "Your " + plan.title + " membership is active.");
    }

    // ---- children

    private Map<String, Object> childList(Req r) {
        Parent p = auth(r);
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Child c : s.childrenOf(p, r.get("status").isEmpty() ? "approved" : r.get("status"))) rows.add(s.row(c));
        return ok(page(rows, r), "Children.");
    }

    private Child profile(Req r, Parent p) {
        Child c = s.child(p, r.get("childUserId"));
        c.name = r.need("name", "Please enter the child's name.");
        if (!r.get("gender").isEmpty()) c.gender = r.get("gender");
        if (!r.get("profileImage").isEmpty()) c.image = s.mediaUrl(r.get("profileImage"));
        c.updated = System.currentTimeMillis();
        return c;
    }

    private Map<String, Object> approveChild(Req r) {
        Parent p = auth(r);
        Child c = profile(r, p);
        c.status = "approved";
        if (c.last != null) s.push.toParent(p.id, "childLocationList", Collections.singletonList(s.socketLocation(c)));
        return ok(null, c.name + " has been added.");
    }

    private Map<String, Object> updateChild(Req r) {
        return ok(s.row(profile(r, auth(r))), "Profile updated.");
    }

    private Map<String, Object> liveLocations(Req r) {
        Parent p = auth(r);
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Child c : s.childrenOf(p, "approved")) {
            if (c.last != null) rows.add(s.rowLocation(c));
        }
        return ok(m("count", rows.size(), "rows", rows), "Live locations.");
    }

    /** Points of the day of `date` up to that moment, newest first (stays only: oldest first). */
    private Map<String, Object> history(Req r, String childId, boolean staysOnly) {
        Child c = s.child(auth(r), childId);
        String date = r.get("date");
        long from = date.isEmpty() ? 0 : State.startOfDay(State.parseTime(date));
        long until = date.isEmpty() ? Long.MAX_VALUE : date.length() <= 10 ? from + State.DAY - 1 : State.parseTime(date) + 999;
        List<Loc> points = new ArrayList<Loc>();
        for (Loc l : s.locations) {
            if (l.childId == c.id && l.time >= from && l.time <= until && (!staysOnly || l.stay == 1)) points.add(l);
        }
        Collections.sort(points, new Comparator<Loc>() {
            public int compare(Loc a, Loc b) {
                return staysOnly ? Long.compare(a.time, b.time) : Long.compare(b.time, a.time);
            }
        });
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Loc l : points) rows.add(State.routeRow(l));
        return ok(page(rows, r), staysOnly ? "Place visits." : "Location history.");
    }

    private Map<String, Object> sos(Req r) {
        Parent p = auth(r);
        Child c = s.child(p, r.get("recieverUserId"));
        c.sos.add(m("type", r.get("type"), "name", r.get("name"), "image", r.get("image"), "createdAt", State.iso(System.currentTimeMillis())));
        System.out.println("[backend] SOS from parent " + p.id + " to child " + c.id);
        return ok(null, "SOS signal sent to " + c.name + ".");
    }

    private Map<String, Object> statistics(Req r) {
        Child c = s.child(auth(r), r.get("childUserId"));
        String filter = r.get("filter").toLowerCase();
        Calendar since = Calendar.getInstance();
        since.setTimeInMillis(State.startOfDay(System.currentTimeMillis()));
        if (filter.equals("weekly")) since.add(Calendar.DAY_OF_YEAR, -6);
        else if (filter.equals("monthly")) since.add(Calendar.MONTH, -1);
        else if (filter.equals("yearly")) since.add(Calendar.YEAR, -1);
        else filter = "daily";
        final Map<String, Map<String, Object>> byPackage = new LinkedHashMap<String, Map<String, Object>>();
        for (Usage u : s.usages) {
            if (u.childId == c.id && u.time >= since.getTimeInMillis()) {
                Map<String, Object> app = byPackage.get(u.pkg);
                if (app == null) byPackage.put(u.pkg, app = m("appName", u.app, "packageName", u.pkg, "usageTime", 0L));
                app.put("usageTime", (Long) app.get("usageTime") + u.ms);
            }
        }
        List<Map<String, Object>> apps = new ArrayList<Map<String, Object>>(byPackage.values());
        Collections.sort(apps, new Comparator<Map<String, Object>>() {
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return ((Long) b.get("usageTime")).compareTo((Long) a.get("usageTime"));
            }
        });
        String appData = BackendServer.GSON.toJson(m("data", apps));
        return ok(m("childUserId", c.id, "type", filter, "appData", appData), "App statistics.");
    }

    // ---- places

    private Map<String, Object> addPlace(Req r) {
        Child c = s.child(auth(r), r.get("childUserId"));
        String name = r.need("name", "Please enter a place name.");
        double lat = r.number("latitude"), lng = r.number("longitude"), radius = r.number("radius");
        if (radius <= 0) throw fail("Please select a radius.");
        int count = 0;
        for (Place p : s.places) if (p.childId == c.id) count++;
        if (count >= State.MAX_PLACES) throw fail("You can add at most " + State.MAX_PLACES + " places for a child.");
        Place p = new Place();
        p.id = s.id(); p.childId = c.id; p.name = name; p.radius = r.get("radius"); p.lat = String.valueOf(lat);
        p.lng = String.valueOf(lng); p.created = System.currentTimeMillis();
        s.places.add(p);
        return ok(State.placeRow(p), "Place added.");
    }

    private Map<String, Object> placeList(Req r) {
        Child c = s.child(auth(r), r.get("childUserId"));
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Place p : s.places) if (p.childId == c.id) rows.add(State.placeRow(p));
        return ok(page(rows, r), "Places.");
    }

    private Map<String, Object> deletePlace(Req r, String id) {
        Parent parent = auth(r);
        for (Place p : s.places) {
            if (String.valueOf(p.id).equals(id) && s.children.containsKey(p.childId) && s.children.get(p.childId).parentId == parent.id) {
                s.places.remove(p);
                return ok(null, "Place removed.");
            }
        }
        throw fail("Place not found.");
    }

    // ---- recordings, notifications, chat, media

    private Map<String, Object> recordings(Req r) {
        Parent p = auth(r);
        Integer only = r.get("childUserId").isEmpty() ? null : s.child(p, r.get("childUserId")).id;
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (int i = s.recordings.size() - 1; i >= 0; i--) {
            Rec rec = s.recordings.get(i);
            Child c = s.children.get(rec.childId);
            if (c != null && c.parentId == p.id && (only == null || only == c.id)
                    && (r.get("type").isEmpty() || rec.type.equalsIgnoreCase(r.get("type")))) {
                rows.add(State.audioRow(rec));
            }
        }
        return ok(page(rows, r), "Recordings.");
    }

    private Map<String, Object> deleteRecording(Req r, String id) {
        Parent p = auth(r);
        for (Rec rec : s.recordings) {
            Child c = s.children.get(rec.childId);
            if (String.valueOf(rec.id).equals(id) && c != null && c.parentId == p.id) {
                s.recordings.remove(rec);
                return ok(null, "Recording deleted.");
            }
        }
        throw fail("Recording not found.");
    }

    private Map<String, Object> notifications(Req r) {
        Parent p = auth(r);
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (int i = s.notes.size() - 1; i >= 0; i--) {
            Note n = s.notes.get(i);
            if (n.parentId == p.id) rows.add(State.noteRow(n));
        }
        return ok(page(rows, r), "Notifications.");
    }

    /** Messages between the parent and one child, newest first. */
    private Map<String, Object> messages(Req r, String childId) {
        Parent p = auth(r);
        Child c = s.child(p, childId);
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (int i = s.messages.size() - 1; i >= 0; i--) {
            Msg msg = s.messages.get(i);
            if ((msg.sender == p.id && msg.receiver == c.id) || (msg.sender == c.id && msg.receiver == p.id)) {
                rows.add(State.messageRow(msg));
            }
        }
        return ok(page(rows, r), "Messages.");
    }

    private Map<String, Object> upload(Req r, String mediaFor, String mediaType) throws IOException {
        auth(r);
        Map<String, Object> data = store(r, mediaFor, mediaType);
        return ok(data, "File uploaded.");
    }

    /** Saves the part named "file": data {baseUrl: the file's URL, basePath: its path, name}. */
    Map<String, Object> store(Req r, String mediaFor, String mediaType) throws IOException {
        Req.Part part = r.files.get("file");
        if (part == null || part.data.length == 0) throw fail("No file was sent.");
        String name = UUID.randomUUID().toString().substring(0, 8) + "_" + part.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String basePath = mediaFor + "/" + mediaType + "/" + name;
        File file = new File(mediaDir, basePath);
        file.getParentFile().mkdirs();
        OutputStream out = new FileOutputStream(file);
        try {
            out.write(part.data);
        } finally {
            out.close();
        }
        return m("baseUrl", s.mediaUrl(basePath), "basePath", basePath, "name", name);
    }
}
