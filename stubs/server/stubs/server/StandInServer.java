/*
 * Stand-in for the app's server and for the map service, which cannot be reached here: the web
 * service behind tools/HubcarApi (base .../webservice/), the map service's reverse geocoder behind
 * data/remote/MapApi (GET fast-reverse) and its place search (GET search, which the Places stand-in
 * asks), and the two payment-gateway pages the app opens in a browser. It runs on 127.0.0.1 on a
 * free port (the JDK's HttpServer), keeps its state in memory (users with salts and passwords,
 * phone codes, addresses, cars, orders with their prices, payments, off codes, credit, tickets with
 * replies, scores, app versions, and the catalogue it starts with, seeded below) and computes every
 * answer from that state.
 *
 * The gateway is a billing service: a gateway payment stays unpaid until a test calls
 * markPaid(id); its bank page then sends the browser on to the app's success link, and until then
 * offers the failed link. Text messages go nowhere: smsSentTo(phone) reads the last code sent to a
 * phone and smsFromPhone(phone, text) plays a message the user sends to the service.
 *
 * start() sets the system properties zalvivex.api.url and zalvivex.map.url, which NetworkModule
 * reads in place of the code's base URLs; main() runs it from the command line.
 *
 * Requests: multipart parts or form fields named as in HubcarApi (a multipart part written by
 * Gson arrives as JSON, e.g. "abc" in quotes, and is unwrapped). loader takes a field "type":
 * service_types, brands, models (parent = brand id), date_limits, services (model, service_type,
 * city), introduction_methods, colors. confirmUserPhone: reqType "sendcode" (with phone) sends a
 * code; a request with a code activates the phone; one with neither reports active_phone.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class StandInServer {
    public static final String API_PROPERTY = "zalvivex.api.url";
    public static final String MAP_PROPERTY = "zalvivex.map.url";

    /** Statuses the app reads (ui/base/BaseActivity, the view models). */
    static final int OK = 1000, NO_RESULT = 1001, REQUIRED = 1002, FAILED_OP = 1003, AUTH = 1004,
            PHONE_TAKEN = 1005, EMAIL_TAKEN = 1006, WRONG_PASS = 1008, PASS_MISMATCH = 1009,
            OLD_PASS = 1010, NOT_REGISTERED = 1012, PHONE_CONFIRMED = 1013, PASS_RESET = 1027,
            FAILED = 1028, CODE_OK = 1029, WRONG_CODE = 1030, CANCEL_TIME = 1034,
            BAD_LOCATION = 1035, CODE_USED = 1036, SERVICE_OFF = 2000;

    public final String baseUrl, apiUrl, mapUrl;
    /** Sending rules for phone codes: a new code no sooner than this after the last one ... */
    public long resendWaitMillis = 0;
    /** ... and after this many codes to one phone, the user is asked to text a code to us. */
    public int maxSmsPerPhone = 5;
    /** Orders one city takes for one service type in one hour of one day. */
    public int slotCapacity = 2;
    /** The next this many requests fail (500), as when the server is down for a moment. */
    public volatile int failNextRequests = 0;

    private final HttpServer http;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private int lastId = 0;
    private int minVersion = 0, latestVersion = 0;

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> smsOut = new HashMap<>();
    private final Map<Integer, Address> addresses = new LinkedHashMap<>();
    private final List<int[]> cars = new ArrayList<>(); // user, model, color
    private final Map<Integer, Factor> factors = new LinkedHashMap<>();
    private final Map<Integer, Payment> payments = new LinkedHashMap<>();
    private final List<OffCode> offCodes = new ArrayList<>();
    private final Map<String, Gift> gifts = new HashMap<>();
    private final Map<Integer, Ticket> tickets = new LinkedHashMap<>();
    private final Map<Integer, Item> catalogue = new HashMap<>();
    private final Map<String, List<Item>> lists = new HashMap<>();
    private final List<City> cities = new ArrayList<>();
    private final Set<String> bans = new HashSet<>(); // "type:city:area", area "*" for all

    static final class User {
        int id, age, sex, activePhone, credit, invitedBy;
        long introductionMethod;
        String phone, pwSalt, pwHash, salt, firstName, lastName, email, area;
        final Map<String, Boolean> meta = new HashMap<>();
    }

    static final class Code {
        String phone, code, attempt;
        int sends;
        long lastSent;
        boolean verified;
    }

    static final class Address {
        int id, user, state, city, main, tmp;
        String title, address, location;
    }

    static final class Item {
        int id, parent, type, price, off, fromHour, toHour;
        String title, subtitle = "", image = "";
        final List<Item> products = new ArrayList<>();

        int finalPrice() {
            return price - price * off / 100;
        }
    }

    static final class City {
        int id, stateId;
        String state, title;
        double lat1, lat2, lon1, lon2;
        final List<String[]> regions = new ArrayList<>(); // name, lat, lon, street
    }

    /** A point on the map: the city and the region nearest to it. */
    static final class Place {
        City city;
        String region, street;

        String full() {
            return city.state + ", " + city.title + ", " + region + ", " + street;
        }
    }

    /** One car of an order, with the services and products chosen for it. */
    static final class Line {
        int id, brand, model, color, score;
        String feedback;
        final List<Item> services = new ArrayList<>(), products = new ArrayList<>(), limits = new ArrayList<>();
    }

    static final class Factor {
        int id, user, type, city, amount, offPercent, offPrice, paymentMethod, paymentStatus,
                paymentId, status, paid; // status: 0 open, 1 done, 2 cancelled
        String address, location, pelak, description, date, time, offCode, subdate, update;
        final List<Line> lines = new ArrayList<>();
    }

    /** type: 1 paid out (an order), 2 paid in (credit), -10 not paid (yet). */
    static final class Payment {
        int id, user, type, factor, pack, price, credit; // price in toman, credit added in rials
        boolean paid;
        String subdate;
    }

    static final class OffCode {
        int id, owner, type, percent, price; // owner 0: anyone; type 0: any service type
        String title, code, expire, subdate;
        final Set<Integer> usedBy = new HashSet<>();
    }

    static final class Gift {
        int credit;
        final Set<Integer> usedBy = new HashSet<>();
    }

    static final class Ticket {
        int id, user, status, deleted, broadcast;
        String title, content, subdate, update;
        final List<Reply> replies = new ArrayList<>();
    }

    static final class Reply {
        int id, user, groupId; // groupId 1: from support, 2: from the user
        boolean read;
        String content, subdate;
    }

    private StandInServer() throws IOException {
        seed();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        apiUrl = baseUrl + "webservice/";
        mapUrl = baseUrl + "map/";
    }

    /** Starts a fresh server and points the app's two base URLs at it. */
    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer();
        server.http.start();
        System.setProperty(API_PROPERTY, server.apiUrl);
        System.setProperty(MAP_PROPERTY, server.mapUrl);
        return server;
    }

    public void stop() {
        http.stop(0);
        if (apiUrl.equals(System.getProperty(API_PROPERTY))) System.clearProperty(API_PROPERTY);
        if (mapUrl.equals(System.getProperty(MAP_PROPERTY))) System.clearProperty(MAP_PROPERTY);
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = start();
        System.out.println("api " + server.apiUrl);
        System.out.println("map " + server.mapUrl);
        Thread.currentThread().join();
    }

    // ---- calls for tests: what the world outside the app does ----

    /** The last code texted to a phone, or null. */
    public synchronized String smsSentTo(String phone) {
        return smsOut.get(phone);
    }

    /** A text the user sends to the service from a phone; true when it carried a code asked for. */
    public synchronized boolean smsFromPhone(String phone, String text) {
        boolean matched = false;
        for (Map.Entry<String, Code> e : new ArrayList<>(codes.entrySet())) {
            Code c = e.getValue();
            if (phone.equals(c.phone) && c.attempt != null && c.attempt.equals(text.trim())) {
                c.verified = true;
                matched = true;
                if (e.getKey().startsWith("confirm:"))
                    activate(users.get(Integer.parseInt(e.getKey().substring(8))), c);
            }
        }
        return matched;
    }

    public synchronized int userId(String phone) {
        User u = byPhone(phone);
        return u == null ? 0 : u.id;
    }

    /** Credit in rials, as getInfo reports it. */
    public synchronized int credit(int userId) {
        return users.get(userId).credit;
    }

    public synchronized void setVersions(int minRequired, int latest) {
        minVersion = minRequired;
        latestVersion = latest;
    }

    /** What the gateway page does when the user opens it: a payment that waits for the bank. */
    public synchronized int startCreditCharge(int userId, int packId, int price) {
        Item pack = catalogue.get(packId);
        if (!users.containsKey(userId) || pack == null || !lists.get("packs").contains(pack)) return 0;
        if (pack.price == 0 && price <= 0) return 0;
        Payment p = payment(userId, -10);
        p.pack = packId;
        p.price = pack.price == 0 ? price : pack.price;
        p.credit = (pack.price == 0 ? price : pack.off) * 10;
        return p.id;
    }

    /** The gateway page for an order: the pending payment of that order, made if none is there. */
    public synchronized int startFactorPayment(int factorId) {
        Factor f = factors.get(factorId);
        if (f == null || f.status != 0 || f.paymentStatus == 1) return 0;
        Payment p = payments.get(f.paymentId);
        if (p == null || p.paid) {
            p = payment(f.user, -10);
            p.factor = f.id;
            f.paymentId = p.id;
        }
        p.price = payable(f) / 10;
        return p.id;
    }

    /** The bank's answer: only a test's call makes a gateway payment paid. */
    public synchronized boolean markPaid(int paymentId) {
        Payment p = payments.get(paymentId);
        if (p == null || p.paid) return false;
        p.paid = true;
        if (p.factor != 0) {
            Factor f = factors.get(p.factor);
            if (f.status != 0 || f.paymentStatus == 1) {
                p.paid = false;
                return false;
            }
            p.type = 1;
            f.paymentMethod = 2;
            f.paymentStatus = 1;
            f.paid = p.price * 10;
            f.paymentId = p.id;
            f.update = now();
        } else {
            p.type = 2;
            users.get(p.user).credit += p.credit;
        }
        return true;
    }

    /** The newest payment of a user, 0 if none. */
    public synchronized int lastPayment(int userId) {
        int id = 0;
        for (Payment p : payments.values()) if (p.user == userId) id = p.id;
        return id;
    }

    /** The crew has done the order: it counts as done and asks for a score. */
    public synchronized boolean finishOrder(int factorId) {
        Factor f = factors.get(factorId);
        if (f == null || f.status != 0) return false;
        f.status = 1;
        f.update = now();
        return true;
    }

    /** Support answers a ticket. */
    public synchronized boolean supportReply(int ticketId, String content) {
        Ticket t = tickets.get(ticketId);
        if (t == null) return false;
        reply(t, 0, 1, content);
        t.status = 1;
        return true;
    }

    /** Support broadcasts a message: a ticket to every user, one that takes no reply. */
    public synchronized int broadcast(String title, String content) {
        for (User u : users.values()) {
            Ticket t = new Ticket();
            t.id = ++lastId;
            t.user = u.id;
            t.broadcast = 1;
            t.title = title;
            t.content = content;
            t.subdate = t.update = now();
            tickets.put(t.id, t);
        }
        return users.size();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8", body;
        try {
            Map<String, String> p = params(ex);
            String path = ex.getRequestURI().getPath();
            Object reply;
            synchronized (this) {
                if (failNextRequests > 0) {
                    failNextRequests--;
                    throw new IllegalStateException("down for a moment");
                }
                if (path.startsWith("/webservice/")) reply = api(path.substring(12), p);
                else if (path.equals("/map/fast-reverse")) reply = reverse(p);
                else if (path.equals("/map/search")) reply = search(p);
                else if (path.startsWith("/payment/")) reply = gateway(path.substring(9).split("/"));
                else reply = null;
            }
            if (reply == null) {
                code = 404;
                body = "{\"message\":\"not found\"}";
            } else if (reply instanceof URI) {
                code = 302;
                ex.getResponseHeaders().set("Location", reply.toString());
                body = "";
            } else if (reply instanceof String) {
                type = "text/html; charset=utf-8";
                body = (String) reply;
            } else body = gson.toJson(reply);
        } catch (RuntimeException e) {
            code = 500;
            body = gson.toJson(obj("message", String.valueOf(e)));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Query, form fields and multipart parts, by name. */
    static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) form(query, p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct == null) return p;
        if (ct.startsWith("application/x-www-form-urlencoded")) form(new String(body, StandardCharsets.UTF_8), p);
        else if (ct.startsWith("multipart/")) {
            String boundary = ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split), value = part.substring(split + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                value = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                int n = head.indexOf("name=\"");
                if (n < 0) continue;
                String name = head.substring(n + 6, head.indexOf('"', n + 6));
                if (head.toLowerCase(Locale.US).contains("content-type: application/json") && value.startsWith("\"")) {
                    value = JsonParser.parseString(value).getAsString();
                }
                p.put(name, value);
            }
        }
        return p;
    }

    private static void form(String text, Map<String, String> p) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** The calls that need a signed-in user (user_id and the salt of the session). */
    private static final Set<String> SIGNED_IN = new HashSet<>(Arrays.asList("getInfo", "editUser", "userLogout",
            "get_usermeta", "get_saved_cars", "save_car", "getUserAddressList", "setUserAddress", "deleteAddress",
            "set_service", "get_factor", "get_userServiceList", "cancel_factor", "set_factorPaymentMethod",
            "get_userOfferCodes", "check_offerCode", "set_giftcode", "paymentReport", "get_userDoneFactorsNum",
            "get_ticketList", "set_newTicket", "get_ticketDetail", "set_ticketReply", "deleteTicket", "get_scoreList",
            "set_score"));

    private Object api(String name, Map<String, String> p) {
        switch (name) {
            case "userRegister": return register(p);
            case "userLogin": return login(p);
            case "confirmUserPhone": return confirmPhone(p);
            case "check_confirmPhone": return checkConfirmPhone(p);
            case "lostPass": return lostPass(p);
            case "check_lostPassCode": return checkLostPassCode(p);
            case "reset_pass": return resetPass(p);
            case "versionControl": return ok(Arrays.asList(
                    obj("id", 1, "title", "app_android_version", "version", latestVersion),
                    obj("id", 2, "title", "min_required_version_android", "version", minVersion)));
            case "loader": return loader(p);
            case "credit_packs": return ok(packs());
            case "getAddress_cedar": return addressCedar(p);
            case "checkBanArea": return checkBanArea(p);
            case "getDateLimits": return dateLimits(p);
        }
        if (!SIGNED_IN.contains(name)) return null;
        User u = users.get(num(p, "user_id"));
        if (u == null || u.salt == null || !u.salt.equals(p.get("salt"))) return status(AUTH);
        switch (name) {
            case "getInfo": return info(u, p);
            case "editUser": return editUser(u, p);
            case "userLogout": u.salt = null; return obj("status", OK, "data", true);
            case "get_usermeta": return obj("status", OK, "data", u.meta.getOrDefault(p.get("key"), false));
            case "get_saved_cars": return savedCars(u);
            case "save_car": return saveCar(u, p);
            case "getUserAddressList": return addressList(u, p);
            case "setUserAddress": return setAddress(u, p);
            case "deleteAddress": return deleteAddress(u, p);
            case "set_service": return setService(u, p);
            case "get_factor": return getFactor(u, p);
            case "get_userServiceList": return factorList(u, p);
            case "cancel_factor": return cancelFactor(u, p);
            case "set_factorPaymentMethod": return setPaymentMethod(u, p);
            case "get_userOfferCodes": return offerCodes(u);
            case "check_offerCode": return checkOfferCode(u, p);
            case "set_giftcode": return giftCode(u, p);
            case "paymentReport": return paymentReport(u, p);
            case "get_userDoneFactorsNum": return ok(obj("done", doneCount(u)));
            case "get_ticketList": return ticketList(u, p);
            case "set_newTicket": return newTicket(u, p);
            case "get_ticketDetail": return ticketDetail(u, p);
            case "set_ticketReply": return ticketReply(u, p);
            case "deleteTicket": return deleteTicket(u, p);
            case "get_scoreList": return ok(scoreList(u));
            case "set_score": return setScore(u, p);
        }
        return null;
    }

    // ---- account ----

    private Object register(Map<String, String> p) {
        String phone = text(p, "phone"), pass = text(p, "pass");
        if (phone.isEmpty() || pass.isEmpty()) return status(REQUIRED);
        if (byPhone(phone) != null) return status(PHONE_TAKEN);
        User u = new User();
        u.id = ++lastId;
        u.phone = phone;
        setPassword(u, pass);
        User inviter = users.get(num(p, "invite_id"));
        if (inviter != null) u.invitedBy = inviter.id;
        users.put(u.id, u);
        return ok(obj("id", u.id));
    }

    private Object login(Map<String, String> p) {
        String identity = text(p, "identity"), pass = text(p, "pass");
        if (identity.isEmpty() || pass.isEmpty()) return status(REQUIRED);
        User u = byPhone(identity);
        if (u == null) return status(NOT_REGISTERED);
        if (!hash(u.pwSalt, pass).equals(u.pwHash)) return status(WRONG_PASS);
        u.salt = token(32); // a new session: the salt given before expires
        return ok(obj("general", obj("id", u.id, "salt", u.salt, "phone", u.phone,
                "first_name", u.firstName, "last_name", u.lastName, "email", u.email,
                "active_phone", u.activePhone, "factor_score_check", scoreCheck(u), "credit", u.credit)));
    }

    private Object confirmPhone(Map<String, String> p) {
        User u = users.get(num(p, "user_id"));
        if (u == null || u.salt == null || !u.salt.equals(p.get("salt"))) return status(AUTH);
        String key = "confirm:" + u.id;
        if ("sendcode".equals(p.get("reqType")) || (p.containsKey("phone") && !p.containsKey("code"))) {
            String phone = text(p, "phone").isEmpty() ? u.phone : text(p, "phone");
            User other = byPhone(phone);
            if (other != null && other != u) return status(PHONE_TAKEN);
            return ok(sendCode(key, phone));
        }
        if (p.containsKey("code")) {
            Code c = codes.get(key);
            if (c == null || c.code == null || !c.code.equals(text(p, "code"))) return status(WRONG_CODE);
            activate(u, c);
        }
        return ok(obj("active_phone", u.activePhone));
    }

    private void activate(User u, Code c) {
        u.phone = c.phone;
        u.activePhone = 1;
        codes.remove("confirm:" + u.id);
    }

    /** {status:1} when a code went out, else the error the app maps (CommonUtils.getSmsSettingType). */
    private Map<String, Object> sendCode(String key, String phone) {
        Code c = codes.computeIfAbsent(key, k -> new Code());
        long now = System.currentTimeMillis();
        if (c.sends > 0 && now - c.lastSent < resendWaitMillis) return obj("status", 0, "error", "smsvalidtime");
        c.phone = phone;
        c.verified = false;
        if (c.sends >= maxSmsPerPhone) {
            if (c.attempt == null) c.attempt = digits(5);
            return obj("status", 0, "error", "smsattempt", "code", c.attempt);
        }
        c.sends++;
        c.lastSent = now;
        c.code = digits(5);
        smsOut.put(phone, c.code);
        return obj("status", 1);
    }

    private Object checkConfirmPhone(Map<String, String> p) {
        String phone = text(p, "phone");
        if (byPhone(phone) == null) return status(NOT_REGISTERED);
        for (Code c : codes.values()) if (phone.equals(c.phone) && c.verified) return status(PHONE_CONFIRMED);
        return status(NO_RESULT);
    }

    private Object lostPass(Map<String, String> p) {
        User u = byPhone(text(p, "identity"));
        if (u == null || u.activePhone == 0) return status(NOT_REGISTERED);
        return sendCode("lost:" + u.phone, u.phone);
    }

    private Object checkLostPassCode(Map<String, String> p) {
        String phone = text(p, "phone");
        if (byPhone(phone) == null) return status(NOT_REGISTERED);
        Code c = codes.get("lost:" + phone);
        if (c == null || c.code == null || !c.code.equals(text(p, "code"))) return status(WRONG_CODE);
        c.verified = true;
        return status(CODE_OK);
    }

    private Object resetPass(Map<String, String> p) {
        String code = text(p, "code"), pass = text(p, "pass");
        if (pass.isEmpty()) return status(REQUIRED);
        for (Map.Entry<String, Code> e : codes.entrySet()) {
            Code c = e.getValue();
            if (e.getKey().startsWith("lost:") && c.verified && (code.equals(c.code) || code.equals(c.attempt))) {
                User u = byPhone(c.phone);
                setPassword(u, pass);
                u.salt = null;
                codes.remove(e.getKey());
                return status(PASS_RESET);
            }
        }
        return status(WRONG_CODE);
    }

    private Object info(User u, Map<String, String> p) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String field : text(p, "info").split(",")) {
            if (!field.trim().isEmpty()) data.put(field.trim(), userField(u, field.trim()));
        }
        return ok(data);
    }

    private Object userField(User u, String field) {
        switch (field) {
            case "credit": return u.credit;
            case "factor_score_check": return scoreCheck(u);
            case "first_name": return u.firstName;
            case "last_name": return u.lastName;
            case "email": return u.email;
            case "age": return u.age;
            case "area": return u.area;
            case "sex": return u.sex;
            case "introduction_method": return u.introductionMethod;
            case "phone": return u.phone;
            case "active_phone": return u.activePhone;
        }
        return null;
    }

    private Object editUser(User u, Map<String, String> p) {
        String newPass = text(p, "newpass1"), email = text(p, "email");
        if (!newPass.isEmpty()) {
            if (!hash(u.pwSalt, text(p, "oldpass")).equals(u.pwHash)) return status(OLD_PASS);
            if (newPass.isEmpty() || !newPass.equals(text(p, "newpass2"))) return status(PASS_MISMATCH);
        }
        for (User other : users.values())
            if (other != u && !email.isEmpty() && email.equalsIgnoreCase(other.email)) return status(EMAIL_TAKEN);
        if (!newPass.isEmpty()) setPassword(u, newPass);
        if (p.containsKey("first_name")) u.firstName = text(p, "first_name");
        if (p.containsKey("last_name")) u.lastName = text(p, "last_name");
        if (p.containsKey("email")) u.email = email;
        if (p.containsKey("area")) u.area = text(p, "area");
        if (p.containsKey("age")) u.age = num(p, "age");
        if (p.containsKey("sex")) u.sex = num(p, "sex");
        if (p.containsKey("introduction_method")) u.introductionMethod = num(p, "introduction_method");
        boolean complete = !isEmpty(u.firstName) && !isEmpty(u.lastName) && !isEmpty(u.email) && !isEmpty(u.area)
                && u.age > 0 && u.sex > 0 && u.introductionMethod > 0;
        if (complete && !u.meta.getOrDefault("complete_profile_offer_code", false)) {
            // A finished profile earns its owner an off code, once.
            u.meta.put("complete_profile_offer_code", true);
            offCode(u.id, 0, "Complete profile gift", "PR" + digits(6), 15, 0, 30);
        }
        return obj("status", OK, "data", true);
    }

    // ---- catalogue, cars ----

    private Object loader(Map<String, String> p) {
        String type = text(p, "type");
        switch (type) {
            case "colors":
                List<Object> colors = new ArrayList<>();
                for (Item c : lists.get("colors")) colors.add(obj("id", c.id, "name", c.title, "color", c.subtitle));
                return ok(colors);
            case "models":
                if (!p.containsKey("parent")) return status(REQUIRED);
                return ok(items(children(lists.get("models"), num(p, "parent"))));
            case "services":
                int serviceType = num(p, "service_type");
                if (!lists.get("service_types").contains(catalogue.get(serviceType))) return status(REQUIRED);
                if (bans.contains(serviceType + ":" + num(p, "city") + ":*")) return status(SERVICE_OFF);
                List<Item> services = new ArrayList<>();
                for (Item s : lists.get("services")) if (s.type == serviceType) services.add(s);
                return ok(items(services));
            case "service_types":
            case "brands":
            case "date_limits":
            case "introduction_methods":
                return ok(items(lists.get(type)));
        }
        return status(REQUIRED);
    }

    private Object savedCars(User u) {
        List<Object> list = new ArrayList<>();
        for (int[] car : cars) {
            if (car[0] != u.id) continue;
            Item model = catalogue.get(car[1]), brand = catalogue.get(model.parent), color = catalogue.get(car[2]);
            list.add(obj("car_brand", brand.id, "car_model", model.id, "car_color", color.id,
                    "brand_title", brand.title, "color_name", color.title,
                    "model_detail", items(List.of(model))));
        }
        return ok(list);
    }

    private Object saveCar(User u, Map<String, String> p) {
        int model = num(p, "model_id"), color = num(p, "color_id");
        if (!lists.get("models").contains(catalogue.get(model)) || !lists.get("colors").contains(catalogue.get(color)))
            return status(FAILED_OP);
        for (int[] car : cars) if (car[0] == u.id && car[1] == model && car[2] == color) return ok(obj("saved", false));
        cars.add(new int[]{u.id, model, color});
        return ok(obj("saved", true));
    }

    // ---- addresses and the map ----

    private Object addressList(User u, Map<String, String> p) {
        List<Object> all = new ArrayList<>();
        for (Address a : addresses.values())
            if (a.user == u.id && a.tmp == 0)
                all.add(obj("id", a.id, "user_", a.user, "state", a.state, "city", a.city, "title", a.title,
                        "address", a.address, "location", a.location, "main_address", a.main));
        int perPage = p.containsKey("perpage") ? num(p, "perpage") : 10;
        return ok(obj("num", all.size(), "info", page(all, num(p, "page") * perPage, perPage)));
    }

    private Object setAddress(User u, Map<String, String> p) {
        String address = text(p, "address"), location = text(p, "location");
        double[] at = latLng(location);
        if (address.isEmpty() || at == null) return status(REQUIRED);
        Place place = place(at[0], at[1]);
        Address a = new Address();
        a.id = ++lastId;
        a.user = u.id;
        a.state = num(p, "state") != 0 || place == null ? num(p, "state") : place.city.stateId;
        a.city = num(p, "city") != 0 || place == null ? num(p, "city") : place.city.id;
        a.address = address;
        a.location = location;
        a.title = text(p, "title");
        a.main = num(p, "main_address");
        a.tmp = num(p, "tmp");
        if (a.main == 1) for (Address other : addresses.values()) if (other.user == u.id) other.main = 0;
        addresses.put(a.id, a);
        return ok(obj("id", a.id));
    }

    private Object deleteAddress(User u, Map<String, String> p) {
        Address a = addresses.get(num(p, "addr_id"));
        if (a == null || a.user != u.id) return status(NO_RESULT);
        addresses.remove(a.id);
        return ok(obj("id", a.id));
    }

    private Object reverse(Map<String, String> p) {
        Place place = place(dbl(p, "lat"), dbl(p, "lon"));
        if (place == null)
            return obj("address", "", "address_compact", "", "province", "", "city", "", "region", "", "primary", "");
        return obj("address", place.full(), "address_compact", place.city.title + ", " + place.region + ", " + place.street,
                "province", place.city.state, "city", place.city.title, "region", place.region, "primary", place.street);
    }

    /**
     * The places the map knows (cities, their regions and the regions' streets): with "text", those
     * whose names hold it; with "id", that one. Ids are the names' path, as "1/Region 3/Vanak Sq".
     */
    private Object search(Map<String, String> p) {
        List<Object> found = new ArrayList<>();
        for (City c : cities) {
            found(found, p, c.id + "", c.title, c.state + ", " + c.title, (c.lat1 + c.lat2) / 2, (c.lon1 + c.lon2) / 2);
            for (String[] r : c.regions) {
                double lat = Double.parseDouble(r[1]), lon = Double.parseDouble(r[2]);
                found(found, p, c.id + "/" + r[0], r[0], c.title + ", " + r[0], lat, lon);
                found(found, p, c.id + "/" + r[0] + "/" + r[3], r[3], c.title + ", " + r[0] + ", " + r[3], lat, lon);
            }
        }
        return obj("value", found);
    }

    private static void found(List<Object> found, Map<String, String> p, String id, String name, String address,
                              double lat, double lon) {
        String text = p.get("text");
        if (id.equals(p.get("id")) || text != null && name.toLowerCase(Locale.US).contains(text.toLowerCase(Locale.US)))
            found.add(obj("id", id, "name", name, "address", address, "lat", lat, "lon", lon));
    }

    private Object addressCedar(Map<String, String> p) {
        double[] at = latLng(text(p, "location"));
        Place place = at == null ? null : place(at[0], at[1]);
        if (place == null) return status(BAD_LOCATION);
        long type = num(p, "service_type");
        boolean ban = "true".equals(p.get("banCheck")) && banned(type, place.city, place.region);
        return ok(obj("state", place.city.state, "city", place.city.title, "area", place.region,
                "address", place.street, "full_address", place.full(), "service_type", type,
                "banData", banData(ban, place.city, place.region)));
    }

    private Object checkBanArea(Map<String, String> p) {
        String area = text(p, "area");
        City city = null;
        for (City c : cities) if (c.title.equalsIgnoreCase(text(p, "city"))) city = c;
        if (city == null) return ok(obj("city_title", text(p, "city"), "ban", true, "area", area, "error", "No service in this city"));
        return ok(banData(banned(num(p, "service_type"), city, area), city, area));
    }

    private Map<String, Object> banData(boolean ban, City city, String area) {
        return obj("ban", ban, "city_title", city.title, "area", area, "city_id", city.id,
                "error", ban ? "This service is not offered in " + area + ", " + city.title : "");
    }

    private boolean banned(long type, City city, String area) {
        return bans.contains(type + ":" + city.id + ":*") || bans.contains(type + ":" + city.id + ":" + area);
    }

    private Place place(double lat, double lon) {
        for (City c : cities) {
            if (lat < c.lat1 || lat > c.lat2 || lon < c.lon1 || lon > c.lon2) continue;
            Place best = new Place();
            best.city = c;
            double bestD = Double.MAX_VALUE;
            for (String[] r : c.regions) {
                double dLat = lat - Double.parseDouble(r[1]), dLon = lon - Double.parseDouble(r[2]);
                if (dLat * dLat + dLon * dLon < bestD) {
                    bestD = dLat * dLat + dLon * dLon;
                    best.region = r[0];
                    best.street = r[3];
                }
            }
            return best;
        }
        return null;
    }

    // ---- orders ----

    private Object dateLimits(Map<String, String> p) {
        if (text(p, "date").isEmpty() || text(p, "time").isEmpty()) return status(REQUIRED);
        int hour = num(p, "time");
        List<Item> limits = limitsAt(hour);
        StringBuilder ids = new StringBuilder();
        for (Item l : limits) ids.append(ids.length() == 0 ? "" : ",").append(l.id);
        return ok(obj("remained", remained(text(p, "date"), hour, num(p, "city"), num(p, "service_type")),
                "limits", ids.toString()));
    }

    private int remained(String date, int hour, int city, long type) {
        int taken = 0;
        for (Factor f : factors.values())
            if (f.status != 2 && f.city == city && f.type == type && f.date.equals(date) && num(f.time) == hour) taken++;
        return slotCapacity - taken;
    }

    private List<Item> limitsAt(int hour) {
        List<Item> result = new ArrayList<>();
        for (Item l : lists.get("date_limits")) if (hour >= l.fromHour && hour <= l.toHour) result.add(l);
        return result;
    }

    private Object setService(User u, Map<String, String> p) {
        double[] at = latLng(text(p, "location"));
        Place place = at == null ? null : place(at[0], at[1]);
        Item type = catalogue.get(num(p, "type"));
        if (type == null || !lists.get("service_types").contains(type) || text(p, "date").isEmpty()
                || text(p, "time").isEmpty() || text(p, "cars").isEmpty()) return status(REQUIRED);
        if (place == null || banned(type.id, place.city, place.region)) return status(BAD_LOCATION);
        int hour = num(p, "time");
        if (remained(text(p, "date"), hour, place.city.id, type.id) <= 0) return status(SERVICE_OFF);
        Factor f = new Factor();
        int total = 0; // toman
        for (JsonElement e : JsonParser.parseString(text(p, "cars")).getAsJsonArray()) {
            JsonObject car = e.getAsJsonObject();
            Line line = new Line();
            line.brand = car.get("brand").getAsInt();
            line.model = car.get("model").getAsInt();
            line.color = car.get("color").getAsInt();
            Item model = catalogue.get(line.model);
            if (model == null || model.parent != line.brand || !lists.get("colors").contains(catalogue.get(line.color)))
                return status(FAILED_OP);
            total += model.finalPrice();
            for (JsonElement se : car.getAsJsonArray("services")) {
                JsonObject so = se.getAsJsonObject();
                Item service = catalogue.get(so.get("id").getAsInt());
                if (service == null || service.type != type.id) return status(FAILED_OP);
                line.services.add(service);
                total += service.finalPrice();
                if (so.has("product")) {
                    Item product = catalogue.get(so.get("product").getAsInt());
                    if (product == null || !service.products.contains(product)) return status(FAILED_OP);
                    line.products.add(product);
                    total += product.finalPrice();
                }
            }
            if (line.services.isEmpty()) return status(REQUIRED);
            line.limits.addAll(limitsAt(hour));
            for (Item l : line.limits) total += l.finalPrice();
            line.id = ++lastId;
            f.lines.add(line);
        }
        if (f.lines.isEmpty()) return status(REQUIRED);
        f.id = ++lastId;
        f.user = u.id;
        f.type = type.id;
        f.city = place.city.id;
        f.location = text(p, "location");
        f.pelak = text(p, "pelak");
        f.description = text(p, "description");
        f.address = place.full() + (f.pelak.isEmpty() ? "" : ", plaque " + f.pelak);
        f.date = text(p, "date");
        f.time = text(p, "time");
        f.amount = total * 10; // rials
        f.subdate = f.update = now();
        factors.put(f.id, f);
        return ok(obj("factor_id", f.id));
    }

    /** Rials to pay: the amount after the off code, plus 9% tax. */
    private static int payable(Factor f) {
        return f.amount + f.amount * 9 / 100;
    }

    private Object getFactor(User u, Map<String, String> p) {
        Factor f = factors.get(num(p, "factor_id"));
        if (f == null || f.user != u.id) return status(NO_RESULT);
        List<Object> services = new ArrayList<>();
        for (Line l : f.lines) services.add(lineJson(f, l));
        return ok(obj("factor_info", factorJson(f), "services", services));
    }

    private Object factorList(User u, Map<String, String> p) {
        List<Object> all = new ArrayList<>();
        List<Factor> own = new ArrayList<>();
        for (Factor f : factors.values()) if (f.user == u.id) own.add(0, f);
        for (Factor f : own) all.add(factorJson(f));
        int perPage = p.containsKey("perpage") ? num(p, "perpage") : 20;
        return ok(obj("num", all.size(), "info", page(all, num(p, "page") * perPage, perPage)));
    }

    private Map<String, Object> factorJson(Factor f) {
        List<Object> services = new ArrayList<>();
        for (Line l : f.lines) services.add(lineJson(f, l));
        return obj("id", f.id, "user_", f.user, "off_code", f.offCode, "off_code_percent", f.offPercent,
                "off_code_price", f.offPrice, "amount", f.amount, "payment_id", f.paymentId,
                "payment_method", f.paymentMethod, "payment_status", f.paymentStatus, "up_date", f.update,
                "subdate", f.subdate, "address", f.address, "status", f.status,
                "type_title", catalogue.get(f.type).title, "services", services, "type", f.type);
    }

    private Map<String, Object> lineJson(Factor f, Line l) {
        Item model = catalogue.get(l.model), brand = catalogue.get(l.brand), color = catalogue.get(l.color);
        return obj("id", l.id, "user_", f.user, "type", f.type, "addr_id", 0, "service_date", f.date,
                "service_time", f.time, "description", f.description, "car_number", f.lines.indexOf(l) + 1,
                "car_color", color.id, "options", ids(l.services), "date_limits", ids(l.limits), "factor_id", f.id,
                "status", f.status, "up_date", f.update, "subdate", f.subdate, "color", color.subtitle,
                "address", f.address, "color_name", color.title, "brand_id_parent", brand.id,
                "brand_title", brand.title, "model_title", model.title, "model_price", model.price,
                "model_price_off_percent", model.off, "model_finalprice", model.finalPrice(),
                "options_detail", items(l.services), "products_detail", items(l.products),
                "date_limits_detail", items(l.limits));
    }

    private Object cancelFactor(User u, Map<String, String> p) {
        Factor f = factors.get(num(p, "factor_id"));
        if (f == null || f.user != u.id) return status(NO_RESULT);
        if (f.status != 0) return status(CANCEL_TIME);
        if (f.paymentStatus == 1) {
            // What was paid goes back to the user's credit.
            u.credit += f.paid;
            Payment back = payment(u.id, 2);
            back.paid = true;
            back.factor = f.id;
            back.price = f.paid / 10;
            back.credit = f.paid;
        }
        f.status = 2;
        f.update = now();
        return ok(obj("factor_id", f.id, "credit", u.credit));
    }

    private Object setPaymentMethod(User u, Map<String, String> p) {
        Factor f = factors.get(num(p, "factor_id"));
        int method = num(p, "payment_method");
        if (f == null || f.user != u.id) return status(NO_RESULT);
        if (method < 1 || method > 3) return status(REQUIRED);
        if (f.status != 0 || f.paymentStatus == 1) return status(FAILED_OP);
        String code = text(p, "off_code");
        OffCode oc = null;
        if (!code.isEmpty() && f.offCode == null) {
            oc = usableOffCode(u, code, f.type);
            if (oc == null) return status(WRONG_CODE);
        }
        int amount = f.amount;
        if (oc != null) amount = Math.max(0, amount - (oc.percent > 0 ? amount * oc.percent / 100 : oc.price * 10));
        int cost = amount + amount * 9 / 100;
        if (method == 1 && u.credit < cost) return status(FAILED);
        if (oc != null) {
            oc.usedBy.add(u.id);
            f.offCode = oc.code;
            f.offPercent = oc.percent;
            f.offPrice = oc.price;
            f.amount = amount;
        }
        f.paymentMethod = method;
        f.update = now();
        if (method == 1) {
            // Paying from the credit the server holds.
            u.credit -= cost;
            Payment pay = payment(u.id, 1);
            pay.paid = true;
            pay.factor = f.id;
            pay.price = cost / 10;
            pay.credit = -cost;
            f.paymentStatus = 1;
            f.paid = cost;
            f.paymentId = pay.id;
        } else if (method == 2) startFactorPayment(f.id);
        return ok(obj("factor_id", f.id, "payment_method", f.paymentMethod, "payment_status", f.paymentStatus,
                "payment_id", f.paymentId, "amount", payable(f)));
    }

    private Object offerCodes(User u) {
        List<Object> list = new ArrayList<>();
        for (OffCode oc : offCodes)
            if (usableOffCode(u, oc.code, 0) != null)
                list.add(obj("id", oc.id, "user_", oc.owner, "title", oc.title,
                        "service", oc.type == 0 ? "" : catalogue.get(oc.type).title, "number", 1, "code", oc.code,
                        "percent", oc.percent, "price", oc.price, "expire_date", oc.expire, "subdate", oc.subdate,
                        "status", 1));
        return ok(list);
    }

    private Object checkOfferCode(User u, Map<String, String> p) {
        Factor f = factors.get(num(p, "factor_id"));
        if (f == null || f.user != u.id) return status(NO_RESULT);
        OffCode oc = f.offCode == null ? usableOffCode(u, text(p, "code"), f.type) : null;
        if (oc == null) return ok(obj("status", 0));
        return ok(obj("status", 1, "price", oc.price > 0 ? oc.price : null, "percent", oc.percent > 0 ? oc.percent : null));
    }

    /** An off code this user may still use (on this service type, 0 for any), or null. */
    private OffCode usableOffCode(User u, String code, int type) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        for (OffCode oc : offCodes)
            if (oc.code.equalsIgnoreCase(code) && (oc.owner == 0 || oc.owner == u.id) && !oc.usedBy.contains(u.id)
                    && oc.expire.compareTo(today) >= 0 && (type == 0 || oc.type == 0 || oc.type == type))
                return oc;
        return null;
    }

    private Object giftCode(User u, Map<String, String> p) {
        Gift g = gifts.get(text(p, "code").toUpperCase(Locale.US));
        if (g == null) return status(WRONG_CODE);
        if (g.usedBy.contains(u.id)) return status(CODE_USED);
        g.usedBy.add(u.id);
        u.credit += g.credit;
        Payment p2 = payment(u.id, 2);
        p2.paid = true;
        p2.credit = g.credit;
        return ok(obj("credit", u.credit));
    }

    private Object paymentReport(User u, Map<String, String> p) {
        List<Object> all = new ArrayList<>();
        for (Payment pay : payments.values()) {
            if (pay.user != u.id) continue;
            all.add(0, obj("id", pay.id, "user_", pay.user, "type", pay.type, "trans_id", pay.paid ? pay.id : 0,
                    "price", String.valueOf(pay.price), "ip", "127.0.0.1", "status", pay.paid ? 1 : 0,
                    "subdate", pay.subdate, "sale_status", pay.paid ? 1 : 0, "cart_", pay.factor,
                    "amount", pay.price, "credit", pay.credit / 10, "date", pay.subdate, "time", pay.subdate));
        }
        return ok(obj("num", all.size(), "info", page(all, num(p, "offset"), 20)));
    }

    private int doneCount(User u) {
        int done = 0;
        for (Factor f : factors.values()) if (f.user == u.id && f.status == 1) done++;
        return done;
    }

    // ---- scores ----

    private List<Object> scoreList(User u) {
        List<Object> list = new ArrayList<>();
        for (Factor f : factors.values()) {
            if (f.user != u.id || f.status != 1) continue;
            for (Line l : f.lines)
                if (l.score == 0)
                    list.add(obj("id", l.id, "service_date", f.date, "service_time", f.time, "options", ids(l.services),
                            "brand_title", catalogue.get(l.model).title, "brand_parent", l.brand,
                            "type_title", catalogue.get(f.type).title, "options_detail", items(l.services)));
        }
        return list;
    }

    private int scoreCheck(User u) {
        return scoreList(u).size();
    }

    private Object setScore(User u, Map<String, String> p) {
        int scored = 0;
        for (Factor f : factors.values()) {
            if (f.user != u.id || f.status != 1) continue;
            for (Line l : f.lines) {
                if (l.score != 0 || !p.containsKey(l.id + "_score")) continue;
                int score = num(p, l.id + "_score");
                if (score < 1 || score > 5) return status(REQUIRED);
                l.score = score;
                l.feedback = text(p, l.id + "_feedback");
                scored++;
            }
        }
        if (scored == 0) return status(REQUIRED);
        return ok(obj("factor_score_check", scoreCheck(u)));
    }

    // ---- tickets ----

    private Object ticketList(User u, Map<String, String> p) {
        List<Object> all = new ArrayList<>();
        int unread = 0;
        for (Ticket t : tickets.values()) {
            if (t.user != u.id || t.deleted == 1) continue;
            int unreadReplies = 0;
            for (Reply r : t.replies) if (r.groupId == 1 && !r.read) unreadReplies++;
            if (unreadReplies > 0) unread++;
            all.add(0, ticketJson(u, t, unreadReplies));
        }
        return ok(obj("unread", unread, "list", obj("num", all.size(), "info", page(all, num(p, "offset"), 20))));
    }

    private Map<String, Object> ticketJson(User u, Ticket t, int unreadReplies) {
        String last = t.replies.isEmpty() ? null : t.replies.get(t.replies.size() - 1).subdate;
        return obj("id", t.id, "user_id", t.user, "title", t.title, "content", t.content, "file", "",
                "last_reply", last, "broadcast", t.broadcast, "subdate", t.subdate, "update", t.update, "status", t.status,
                "message", "", "unread_reply", unreadReplies, "user_read", unreadReplies == 0,
                "user_delete", t.deleted == 1, "name", name(u));
    }

    private Object newTicket(User u, Map<String, String> p) {
        if (text(p, "title").isEmpty() || text(p, "content").isEmpty()) return status(REQUIRED);
        Ticket t = new Ticket();
        t.id = ++lastId;
        t.user = u.id;
        t.title = text(p, "title");
        t.content = text(p, "content");
        t.subdate = t.update = now();
        tickets.put(t.id, t);
        return ok(obj("ticket_id", t.id));
    }

    private Object ticketDetail(User u, Map<String, String> p) {
        Ticket t = tickets.get(num(p, "ticket_id"));
        if (t == null || t.user != u.id || t.deleted == 1) return status(NO_RESULT);
        List<Object> replies = new ArrayList<>();
        for (Reply r : t.replies) {
            replies.add(obj("id", r.id, "user_id", r.user, "ticket_id", t.id, "content", r.content, "file", "",
                    "status", 1, "subdate", r.subdate, "update", r.subdate,
                    "name", r.groupId == 1 ? "Support" : name(u), "group_id", r.groupId));
            r.read = true;
        }
        return ok(obj("detail", ticketJson(u, t, 0), "replys_list", replies));
    }

    private Object ticketReply(User u, Map<String, String> p) {
        Ticket t = tickets.get(num(p, "ticket_id"));
        if (t == null || t.user != u.id || t.deleted == 1) return status(NO_RESULT);
        if (text(p, "content").isEmpty()) return status(REQUIRED);
        reply(t, u.id, 2, text(p, "content"));
        t.status = 0;
        return ok(obj("ticket_id", t.id));
    }

    private void reply(Ticket t, int user, int groupId, String content) {
        Reply r = new Reply();
        r.id = ++lastId;
        r.user = user;
        r.groupId = groupId;
        r.content = content;
        r.subdate = t.update = now();
        t.replies.add(r);
    }

    private Object deleteTicket(User u, Map<String, String> p) {
        Ticket t = tickets.get(num(p, "ticket_id"));
        if (t == null || t.user != u.id || t.deleted == 1) return status(NO_RESULT);
        t.deleted = 1;
        return ok(obj("ticket_id", t.id));
    }

    // ---- the browser pages of the gateway ----

    /**
     * creditChargePayment/{pack}/{user}/{salt}[/{price}] and factorPayment/{factor}/{user}/{salt} send the
     * browser on to the bank's page of the payment, bank/{payment}.
     */
    private Object gateway(String[] path) {
        if (path.length == 2 && path[0].equals("bank")) return bank(payments.get(num(path[1])));
        if (path.length < 4) return null;
        User u = users.get(num(path[2]));
        if (u == null || u.salt == null || !u.salt.equals(path[3])) return page("The session has expired.");
        int id;
        if (path[0].equals("creditChargePayment")) id = startCreditCharge(u.id, num(path[1]), path.length > 4 ? num(path[4]) : 0);
        else if (path[0].equals("factorPayment") && factors.containsKey(num(path[1])) && factors.get(num(path[1])).user == u.id)
            id = startFactorPayment(num(path[1]));
        else return null;
        if (id == 0) return page("Nothing to pay.");
        return URI.create("/payment/bank/" + id);
    }

    /** Paid (markPaid): on to the success link that the app's Splash reads; not paid: the failed link offered. */
    private Object bank(Payment pay) {
        if (pay == null) return null;
        String link = (pay.factor != 0 ? "https://payments.example/payment/factor" : "https://service.example/payment/credit")
                + (pay.paid ? "PaymentSuccess/" : "PaymentFailed/") + pay.id;
        if (pay.paid) return URI.create(link);
        return page("Payment " + pay.id + ": " + pay.price + " toman. Waiting for the bank; not paid. <a href=\"" + link + "\">Cancel</a>");
    }

    private static String page(String text) {
        return "<!DOCTYPE html><html><body><p>" + text + "</p></body></html>";
    }

    // ---- helpers ----

    private Payment payment(int user, int type) {
        Payment p = new Payment();
        p.id = ++lastId;
        p.user = user;
        p.type = type;
        p.subdate = now();
        payments.put(p.id, p);
        return p;
    }

    private User byPhone(String phoneOrEmail) {
        for (User u : users.values())
            if (u.phone.equals(phoneOrEmail) || (!isEmpty(u.email) && u.email.equalsIgnoreCase(phoneOrEmail))) return u;
        return null;
    }

    private void setPassword(User u, String pass) {
        u.pwSalt = token(8);
        u.pwHash = hash(u.pwSalt, pass);
    }

    private static String hash(String salt, String pass) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest((salt + pass).getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String token(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) sb.append(String.format("%02x", random.nextInt(256)));
        return sb.toString();
    }

    private String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(i == 0 ? 1 + random.nextInt(9) : random.nextInt(10));
        return sb.toString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
    }

    private static String name(User u) {
        String n = ((u.firstName == null ? "" : u.firstName) + " " + (u.lastName == null ? "" : u.lastName)).trim();
        return n.isEmpty() ? u.phone : n;
    }

    private City city(int id) {
        for (City c : cities) if (c.id == id) return c;
        return null;
    }

    /** "(lat,lng)" or "lat,lng". */
    private static double[] latLng(String location) {
        String[] parts = location.replace("(", "").replace(")", "").split(",");
        try {
            return parts.length == 2 ? new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String text(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    private static int num(Map<String, String> p, String key) {
        return num(p.get(key));
    }

    private static int num(String v) {
        try {
            return v == null ? 0 : (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double dbl(Map<String, String> p, String key) {
        try {
            return Double.parseDouble(text(p, key));
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static List<Object> page(List<Object> all, int from, int count) {
        return all.subList(Math.min(Math.max(from, 0), all.size()), Math.min(Math.max(from, 0) + Math.max(count, 0), all.size()));
    }

    private static String ids(List<Item> items) {
        StringBuilder sb = new StringBuilder();
        for (Item i : items) sb.append(sb.length() == 0 ? "" : ",").append(i.id);
        return sb.toString();
    }

    private static List<Item> children(List<Item> items, int parent) {
        List<Item> result = new ArrayList<>();
        for (Item i : items) if (i.parent == parent) result.add(i);
        return result;
    }

    /** Catalogue items in the shape of data/model/others/LoaderData. */
    private static List<Object> items(List<Item> items) {
        List<Object> list = new ArrayList<>();
        for (Item i : items)
            list.add(obj("id", i.id, "list_order", list.size() + 1, "title", i.title, "subtitle", i.subtitle,
                    "parent", i.parent, "price", i.price, "off_percent", i.off, "off_title", i.off > 0 ? i.off + "%" : "",
                    "image", i.image, "bit_delete", 0, "products", i.products.isEmpty() ? null : items(i.products)));
        return list;
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> ok(Object data) {
        return obj("status", OK, "data", data);
    }

    private static Map<String, Object> status(int code) {
        return obj("status", code);
    }

    // ---- the state it starts with ----

    private Item item(String list, int parent, String title, int price, int off) {
        Item i = new Item();
        i.id = ++lastId;
        i.parent = parent;
        i.title = title;
        i.price = price;
        i.off = off;
        catalogue.put(i.id, i);
        lists.computeIfAbsent(list, k -> new ArrayList<>()).add(i);
        return i;
    }

    private void offCode(int owner, int type, String title, String code, int percent, int price, int days) {
        OffCode oc = new OffCode();
        oc.id = ++lastId;
        oc.owner = owner;
        oc.type = type;
        oc.title = title;
        oc.code = code;
        oc.percent = percent;
        oc.price = price;
        oc.subdate = now();
        oc.expire = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() + days * 86400000L));
        offCodes.add(oc);
    }

    private void city(int id, int stateId, String state, String title, double lat1, double lat2, double lon1, double lon2,
                      String... regions) {
        City c = new City();
        c.id = id;
        c.stateId = stateId;
        c.state = state;
        c.title = title;
        c.lat1 = lat1;
        c.lat2 = lat2;
        c.lon1 = lon1;
        c.lon2 = lon2;
        for (int i = 0; i < regions.length; i += 4) c.regions.add(Arrays.copyOfRange(regions, i, i + 4));
        cities.add(c);
    }

    /** Prices in toman, as the app shows them; credit and order amounts are kept in rials. */
    private void seed() {
        Item wash = item("service_types", 0, "Car wash", 0, 0);
        Item oil = item("service_types", 0, "Oil change", 0, 0);
        wash.subtitle = "At your door, with little water";
        oil.subtitle = "Oil and filters, changed where you park";

        Item a = item("brands", 0, "Peugeot", 0, 0), b = item("brands", 0, "Renault", 0, 0), c = item("brands", 0, "Kia", 0, 0);
        item("models", a.id, "206", 0, 0);
        item("models", a.id, "405", 20000, 0);
        item("models", b.id, "Logan", 10000, 0);
        item("models", c.id, "Sportage", 50000, 10);

        item("colors", 0, "White", 0, 0).subtitle = "#FFFFFF";
        item("colors", 0, "Black", 0, 0).subtitle = "#000000";
        item("colors", 0, "Silver", 0, 0).subtitle = "#C0C0C0";
        item("colors", 0, "Red", 0, 0).subtitle = "#D32F2F";

        Item exterior = item("services", 0, "Exterior wash", 80000, 0);
        Item interior = item("services", 0, "Interior cleaning", 120000, 10);
        Item wax = item("services", 0, "Waxing", 150000, 0);
        wax.products.add(item("products", wax.id, "Standard wax", 0, 0));
        wax.products.add(item("products", wax.id, "Premium wax", 60000, 0));
        exterior.type = interior.type = wax.type = wash.id;
        Item engineOil = item("services", 0, "Engine oil change", 50000, 0);
        engineOil.products.add(item("products", engineOil.id, "Oil 10W-40, 4 l", 400000, 0));
        engineOil.products.add(item("products", engineOil.id, "Oil 5W-30, 4 l", 550000, 5));
        Item filter = item("services", 0, "Oil filter", 30000, 0);
        filter.products.add(item("products", filter.id, "Standard filter", 120000, 0));
        engineOil.type = filter.type = oil.id;

        Item evening = item("date_limits", 0, "Evening hours", 20000, 0);
        evening.fromHour = 17;
        evening.toHour = 19;
        Item early = item("date_limits", 0, "Early morning", 10000, 0);
        early.fromHour = 9;
        early.toHour = 9;

        for (String m : new String[]{"Friends", "Instagram", "Telegram", "Web search", "Other"})
            item("introduction_methods", 0, m, 0, 0);

        // Credit packs: price (base_num) and the credit it buys (off_num); the last one is "any amount".
        for (int[] pack : new int[][]{{50000, 55000}, {100000, 115000}, {200000, 240000}, {0, 0}}) {
            Item i = item("packs", 0, "", pack[0], pack[1]);
            if (pack[0] == 0) {
                catalogue.remove(i.id);
                i.id = 100; // the custom amount's id in the app's payment link
                catalogue.put(100, i);
            }
        }

        city(1, 1, "Tehran", "Tehran", 35.56, 35.83, 51.19, 51.60,
                "Region 1", "35.80", "51.43", "Darband St",
                "Region 3", "35.76", "51.42", "Vanak Sq",
                "Region 6", "35.72", "51.39", "Valiasr St",
                "Region 12", "35.68", "51.42", "Bazaar St",
                "Region 22", "35.75", "51.25", "Chitgar Blvd");
        city(2, 2, "Alborz", "Karaj", 35.75, 35.87, 50.88, 51.05,
                "Gohardasht", "35.83", "50.95", "Gohardasht Blvd",
                "Mehrshahr", "35.80", "50.93", "Mehrshahr Blvd");
        bans.add(oil.id + ":2:*");
        bans.add(wash.id + ":1:Region 22");

        offCode(0, 0, "Welcome", "WELCOME10", 10, 0, 365);
        offCode(0, wash.id, "Wash discount", "WASH5000", 0, 5000, 365);
        Gift gift = new Gift();
        gift.credit = 500000;
        gifts.put("GIFT50", gift);
    }

    /** Credit packs in the shape of data/model/api/AccountPack: price (base_num), credit bought (off_num). */
    private List<Object> packs() {
        List<Object> list = new ArrayList<>();
        for (Item i : lists.get("packs"))
            if (i.price != 0) // the app adds the any-amount card itself (id 100 in its link)
            list.add(obj("id", i.id, "base_num", i.price, "base", String.format(Locale.US, "%,d", i.price),
                    "per", i.price == 0 ? 0 : (i.off - i.price) * 100 / i.price, "off_num", i.off,
                    "off", String.format(Locale.US, "%,d", i.off)));
        return list;
    }
}
