package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (the server behind the api2 interfaces): a small HTTP server on
 * 127.0.0.1 with an in-memory store. It answers the calls of launch, login (phone + password, SMS
 * code, email code, registration, password reset; third-party tokens are refused, as the sign-in
 * stand-in issues none) and the main screen's start-up, each from the request and the store, in
 * the app's envelope {error_code, error_message, error_msg_key, data}. The app finds it through
 * the system property sysaro.backend.url; the caller sends its session token in the "token"
 * header. Verification codes are "sent" by recording them: {@link #lastCode} gives them to a test,
 * and the start command prints them.
 */
public final class BackendServer {
    public static final int NOT_SERVED = 404;
    public static final int BAD_REQUEST = 400;
    public static final int ACCOUNT_NOT_FOUND = 1001;
    public static final int WRONG_PASSWORD = 1002;
    public static final int ACCOUNT_EXISTS = 1003;
    public static final int WRONG_CODE = 1004;
    /** The code ApiResponse treats as an expired token (it logs the user out). */
    public static final int TOKEN_INVALID = 10001;
    public static final int THIRD_PARTY_REFUSED = 1005;

    private static final int CODE_INTERVAL_SECONDS = 60;

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<Long, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> byLogin = new HashMap<>();
    private final Map<String, Account> byToken = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private long nextId = 100001;
    private HttpServer server;
    /** The live rooms, shared by the home, room, go-live and seat stores. */
    public final RoomTable roomTable = new RoomTable(this::baseUrl);
    public final RelationStore relations = new RelationStore(this);
    public final HomeStore home = new HomeStore(roomTable, relations);
    public final ProfileStore profiles = new ProfileStore(this, relations);
    public final MessagesStore messages = new MessagesStore(this);
    public final WalletStore wallet = new WalletStore(this);
    public final BackpackStore backpack = new BackpackStore(this::baseUrl);
    public final LevelStore levels = new LevelStore(this);
    public final ReportStore reports = new ReportStore(this);
    public final WebStore web = new WebStore(this);
    public final SettingsStore settings = new SettingsStore();
    public final LaunchStore launch = new LaunchStore();
    public final MomentsStore moments = new MomentsStore(relations);
    public final UploadStore uploads = new UploadStore(this::baseUrl);
    public final RankStore ranks = new RankStore(wallet, uploads);
    public final SearchStore search = new SearchStore(accounts, relations);
    public final LiveRoomStore rooms = new LiveRoomStore(this, roomTable);
    public final SeatStore seats = new SeatStore(this, roomTable);
    public final GiftStore gifts = new GiftStore(this, wallet);
    public final RoomEventStore events = new RoomEventStore(this, gifts);
    public final GoLiveStore goLive = new GoLiveStore(this, roomTable);

    /** One user of the store. */
    public static final class Account {
        public final long id;
        public String areaCode;
        public String phone;
        public String email;
        public String password;
        public String name = "";
        public String avatar = "";
        public int gender;
        /** 1 a user, 2 an authenticated user (UserRole). */
        public int userRole = 1;
        /** A coin seller (WalletStore.makeCoiner makes one). */
        public boolean coiner;
        /** The agency (guild) the user owns, and the one the user belongs to; 0 for none. */
        public int ownerGuildId;
        public int guildId;
        public String fcmToken;
        final List<String> tokens = new ArrayList<>();

        Account(long id) {
            this.id = id;
        }
    }

    /** Starts serving on 127.0.0.1 (port 0 picks a free one) and returns the base URL. */
    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newSingleThreadExecutor());
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Adds a user with a phone number and password, as a registration would. */
    public synchronized Account addUser(String areaCode, String phone, String password, String name) {
        Account a = newAccount();
        a.areaCode = areaCode;
        a.phone = phone;
        a.password = password;
        a.name = name;
        byLogin.put(phoneKey(areaCode, phone), a);
        return a;
    }

    /** Adds a user with an email address and password, as an email registration would. */
    public synchronized Account addEmailUser(String email, String password, String name) {
        Account a = newAccount();
        a.email = emailKey(email);
        a.password = password;
        a.name = name;
        byLogin.put(a.email, a);
        return a;
    }

    /** The user registered under a phone ("1 5550100") or an email address, or null. */
    public synchronized Account findUser(String login) {
        return byLogin.get(login);
    }

    /** A new session token for a user of the store. */
    public synchronized String issueToken(Account account) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        account.tokens.add(token);
        byToken.put(token, account);
        return token;
    }

    /** The last verification code sent to a phone ("1 5550100") or an email address. */
    public synchronized String lastCode(String target) {
        return codes.get(target);
    }

    public synchronized Account account(long id) {
        return accounts.get(id);
    }

    /** Deletes the account whose session the token is: its logins, sessions and id are gone. */
    public synchronized Account deleteAccount(String token) {
        Account a = token == null ? null : byToken.get(token);
        if (a != null) {
            accounts.remove(a.id);
            byLogin.values().remove(a);
            a.tokens.forEach(byToken::remove);
        }
        return a;
    }

    private Account newAccount() {
        Account a = new Account(nextId++);
        accounts.put(a.id, a);
        return a;
    }

    private static String phoneKey(String areaCode, String phone) {
        return (areaCode == null ? "" : areaCode.trim()) + " " + (phone == null ? "" : phone.trim());
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().startsWith("/web/")) {
            web.serve(exchange);
            return;
        }
        if (exchange.getRequestURI().getPath().startsWith(GiftStore.FILES)) { gifts.serve(exchange); return; }
        if (exchange.getRequestURI().getPath().startsWith(UploadStore.PREFIX)) {
            uploads.serve(exchange);
            return;
        }
        if (exchange.getRequestURI().getPath().startsWith(BackpackStore.PREFIX)) { backpack.serve(exchange); return; }
        if (exchange.getRequestURI().getPath().startsWith("/stream/")) { goLive.serveStream(exchange); return; }
        JsonObject reply;
        try {
            Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
            params.putAll(query(readBody(exchange.getRequestBody())));
            String path = exchange.getRequestURI().getPath();
            int at = path.indexOf("/live/api/");
            String endpoint = at < 0 ? path : path.substring(at + "/live/api/".length());
            synchronized (this) {
                reply = answer(endpoint, params, exchange.getRequestHeaders().getFirst("token"));
            }
        } catch (RuntimeException e) {
            reply = error(BAD_REQUEST, "Bad request: " + e.getMessage(), "bad_request");
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject answer(String endpoint, Map<String, String> p, String token) {
        switch (endpoint) {
            case "config/country_code":
                return ok(countryCodes());
            case "users/check/phone":
                return ok(check(byLogin.get(phoneKey(p.get("area_code"), p.get("phone")))));
            case "users/check/email":
                return ok(check(byLogin.get(emailKey(p.get("email")))));
            case "users/login/sms_code":
                return sendCode(phoneKey(p.get("area_code"), p.get("phone")));
            case "users/login/email_code":
                return sendCode(emailKey(p.get("email")));
            case "users/login/phonePwd":
                return passwordLogin(byLogin.get(phoneKey(p.get("area_code"), p.get("phone"))), p.get("password"));
            case "users/login/email":
                return passwordLogin(byLogin.get(emailKey(p.get("email"))), p.get("password"));
            case "users/reg/phone":
                return register(phoneKey(p.get("area_code"), p.get("phone")), p.get("sms_code"), p.get("password"), p);
            case "users/reg/email":
                return register(emailKey(p.get("email")), p.get("code"), p.get("password"), p);
            case "users/password/reset_by_phone":
                return reset(phoneKey(p.get("area_code"), p.get("phone")), p.get("sms_code"), p.get("new_password"));
            case "users/password/reset_by_email":
                return reset(emailKey(p.get("email")), p.get("code"), p.get("new_password"));
            case "users/login/third":
                return error(THIRD_PARTY_REFUSED, "Third-party sign-in is not available", "third_login_failed");
            default:
                break;
        }
        JsonObject open = launch.answer(endpoint, p);
        if (open != null) {
            return open;
        }
        Account me = token == null ? null : byToken.get(token);
        if (me == null) {
            return endpoint.isEmpty() ? error(NOT_SERVED, "Not served", "not_served")
                    : error(TOKEN_INVALID, "Please log in again", "token_invalid");
        }
        switch (endpoint) {
            case "users/password/reset_by_old":
                if (!p.getOrDefault("old_password", "").equals(me.password)) {
                    return error(WRONG_PASSWORD, "Wrong password", "password_error");
                }
                me.password = p.get("new_password");
                return ok(login(me, false));
            case "users/complete_info":
                me.name = p.getOrDefault("name", me.name);
                me.avatar = p.getOrDefault("avatar", p.getOrDefault("avatar_third_url", me.avatar));
                me.gender = Integer.parseInt(p.getOrDefault("gender", "0"));
                return ok(JsonNull.INSTANCE);
            case "users/info":
                return ok(profile(me));
            case "user/info/userInfo":
                Account other = accounts.get(Long.parseLong(p.getOrDefault("user_id", String.valueOf(me.id))));
                return other == null ? error(ACCOUNT_NOT_FOUND, "No such user", "user_not_found") : ok(card(other, me));
            case "im/token":
                JsonObject im = new JsonObject();
                im.addProperty("user_sig", issueToken(me));
                im.addProperty("expire_time", 86400); // seconds from now
                im.addProperty("user_id", String.valueOf(me.id));
                return ok(im);
            case "users/fcmToken":
                me.fcmToken = p.get("fcm_token") != null ? p.get("fcm_token") : p.get("token");
                return ok(JsonNull.INSTANCE);
            default:
                JsonObject area;
                if ((area = home.answer(endpoint, p, me)) != null) return area;
                if ((area = relations.answer(endpoint, p, me)) != null) return area;
                if ((area = profiles.answer(endpoint, p, me)) != null) return area;
                if ((area = messages.answer(endpoint, p, me)) != null) return area;
                if ((area = wallet.answer(endpoint, p, me)) != null) return area;
                if ((area = backpack.answer(endpoint, p, me)) != null) return area;
                if ((area = levels.answer(endpoint, p, me)) != null) return area;
                if ((area = reports.answer(endpoint, p, me)) != null) return area;
                if ((area = settings.answer(endpoint, p, me)) != null) return area;
                if ((area = moments.answer(endpoint, p, me)) != null) return area;
                if ((area = ranks.answer(endpoint, p, me)) != null) return area;
                if ((area = search.answer(endpoint, p, me)) != null) return area;
                if ((area = goLive.answer(endpoint, p, me)) != null) return area;
                if ((area = seats.answer(endpoint, p, me)) != null) return area;
                if ((area = rooms.answer(endpoint, p, me)) != null) return area;
                if ((area = gifts.answer(endpoint, p, me)) != null) return area;
                if ((area = events.answer(endpoint, p, me)) != null) return area;
                if ((area = uploads.answer(endpoint, p, me)) != null) return area;
                if ((area = TranslateStore.answer(endpoint, p)) != null) return area;
                return error(NOT_SERVED, "Not served by the backend stand-in: " + endpoint, "not_served");
        }
    }

    private static String emailKey(String email) {
        return email == null ? "" : email.trim().toLowerCase();
    }

    private JsonObject sendCode(String target) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(target.trim(), code);
        System.out.println("[backend] verification code for " + target.trim() + ": " + code);
        JsonObject data = new JsonObject();
        data.addProperty("next_left_duration", CODE_INTERVAL_SECONDS);
        return ok(data);
    }

    private JsonObject passwordLogin(Account account, String password) {
        if (account == null) {
            return error(ACCOUNT_NOT_FOUND, "This account is not registered", "account_not_found");
        }
        if (account.password == null || !account.password.equals(password)) {
            return error(WRONG_PASSWORD, "Wrong password", "password_error");
        }
        return ok(login(account, false));
    }

    private JsonObject register(String key, String code, String password, Map<String, String> p) {
        if (byLogin.containsKey(key)) {
            return error(ACCOUNT_EXISTS, "This account is already registered", "account_exists");
        }
        if (code == null || !code.equals(codes.get(key))) {
            return error(WRONG_CODE, "Wrong verification code", "code_error");
        }
        codes.remove(key);
        Account a = newAccount();
        if (p.containsKey("email")) {
            a.email = emailKey(p.get("email"));
        } else {
            a.areaCode = p.get("area_code");
            a.phone = p.get("phone");
        }
        a.password = password;
        byLogin.put(key, a);
        return ok(login(a, true));
    }

    private JsonObject reset(String key, String code, String newPassword) {
        Account a = byLogin.get(key);
        if (a == null) {
            return error(ACCOUNT_NOT_FOUND, "This account is not registered", "account_not_found");
        }
        if (code == null || !code.equals(codes.get(key))) {
            return error(WRONG_CODE, "Wrong verification code", "code_error");
        }
        codes.remove(key);
        a.password = newPassword;
        return ok(login(a, false));
    }

    private JsonObject check(Account a) {
        JsonObject data = new JsonObject();
        data.addProperty("is_register", a != null);
        data.addProperty("has_password", a != null && a.password != null && !a.password.isEmpty());
        data.add("token", JsonNull.INSTANCE);
        data.add("user_id", JsonNull.INSTANCE);
        noBan(data);
        return data;
    }

    private JsonObject login(Account a, boolean registered) {
        JsonObject data = new JsonObject();
        data.addProperty("is_register", registered);
        data.addProperty("has_password", a.password != null && !a.password.isEmpty());
        data.addProperty("token", issueToken(a));
        data.addProperty("user_id", String.valueOf(a.id));
        noBan(data);
        return data;
    }

    private static void noBan(JsonObject data) {
        data.addProperty("end_time", 0);
        data.addProperty("punish_type", 0);
        data.addProperty("punish_reason", 0);
    }

    static JsonObject user(Account a) {
        JsonObject u = new JsonObject();
        u.addProperty("uid", a.id);
        u.addProperty("name", a.name);
        u.addProperty("avatar", a.avatar);
        u.addProperty("gender", a.gender);
        return u;
    }

    private JsonObject profile(Account a) {
        JsonObject u = user(a);
        u.addProperty("following_count", String.valueOf(relations.followingOf(a.id)));
        u.addProperty("fans_count", String.valueOf(relations.fansOf(a.id)));
        u.addProperty("visitor_num", "0");
        u.addProperty("user_role", a.userRole);
        u.addProperty("owner_guild_id", a.ownerGuildId);
        u.addProperty("guild_id", a.guildId);
        u.addProperty("is_coiner", a.coiner);
        return u;
    }

    private JsonObject card(Account a, Account viewer) {
        JsonObject u = user(a);
        u.addProperty("fans_count", relations.fansOf(a.id));
        u.addProperty("following_count", relations.followingOf(a.id));
        long[] gifts = ProfileStore.gifts(this, a.id);
        u.addProperty("earning", String.valueOf(gifts[0]));
        u.addProperty("score", String.valueOf(gifts[1]));
        u.addProperty("is_follow", relations.follows(viewer.id, a.id));
        roomTable.putLive(u, a.id);
        return u;
    }

    private static JsonObject countryCodes() {
        JsonArray list = new JsonArray();
        for (String[] c : new String[][]{{"United States", "1"}, {"United Kingdom", "44"},
                {"India", "91"}, {"Brazil", "55"}, {"Indonesia", "62"}}) {
            JsonObject o = new JsonObject();
            o.addProperty("country", c[0]);
            o.addProperty("area_code", c[1]);
            list.add(o);
        }
        return list(list);
    }

    static JsonObject list(JsonArray items) {
        JsonObject data = new JsonObject();
        data.add("list", items);
        return data;
    }

    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("error_code", 0);
        o.addProperty("error_message", "");
        o.add("data", data);
        return o;
    }

    static JsonObject error(int code, String message, String key) {
        JsonObject o = new JsonObject();
        o.addProperty("error_code", code);
        o.addProperty("error_message", message);
        o.addProperty("error_msg_key", key);
        return o;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.put(k, v);
        }
        return map;
    }

    /** The base URL it serves on. */
    String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }
}
