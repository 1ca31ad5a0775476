/*
 * Stand-in for the app's backend, which is not available here: the server that the base_url
 * setting (src/main/res/values/config.xml) points at. It serves on loopback exactly the calls of
 * models.network.api.ICallerApi and keeps everything in memory: members and their API tokens, spam
 * reports, name checks, uploaded contacts and call history. The spam list starts from seed.json
 * beside this file (read relative to the project directory).
 * Sign-in: a voice-code request calls nobody; the server prints the code on its console
 * ("VOICE CODE <phone> <code>") and lastVoiceCode() returns it. The sign-in calls accept only the
 * last code issued for that phone, once.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {
    /** The port of the base_url setting. */
    public static final int DEFAULT_PORT = 8765;
    private static final int PAGE_SIZE = 500;
    private static final int NORMAL = 1;
    private static final int NOT_SPAM = 10;
    private static final Gson GSON = new Gson();

    private static BackendServer running;
    private static volatile String lastVoiceCode;

    private final HttpServer http;
    private final SecureRandom random = new SecureRandom();
    private final List<Entry> entries = new ArrayList<>();
    private final Map<String, Member> members = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> voiceCodes = new HashMap<>();
    private final List<NameCheck> nameChecks = new ArrayList<>();
    private final List<Contact> contacts = new ArrayList<>();
    private final List<Call> history = new ArrayList<>();

    /** A spam-list entry: from the seed or a member's report. */
    static class Entry {
        int id;
        String phone, name, date, origin, reporter;
        int warn_type;
        Integer call_type;
        Long call_date, duration;
    }

    static class Member {
        String phone, name, email, notiToken, deviceId;
        boolean receiveNotification, immediateReceiveEmail;
        long timeResetAt;
    }

    static class NameCheck {
        String member, phone, name;
        int correct;
    }

    static class Contact {
        String name, phone;
        transient String member;
    }

    static class Call {
        String phone;
        int type;
        long date, duration;
        transient String member;
    }

    static class SignIn {
        String phone, otp;
    }

    static class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: query and form parameters, the JSON body and the API token. */
    static class Request {
        final Map<String, String> params = new HashMap<>();
        final String body;
        final String token;

        Request(HttpExchange exchange) throws IOException {
            token = exchange.getRequestHeaders().getFirst("Authorization");
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            parse(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parse(body);
        }

        private void parse(String encoded) {
            if (encoded == null || encoded.isEmpty()) return;
            for (String pair : encoded.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }

        String get(String name) {
            return params.get(name);
        }

        String required(String name) {
            String value = params.get(name);
            if (value == null || value.isEmpty()) throw new HttpError(400, "Missing " + name);
            return value;
        }

        int number(String name, int fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        }
    }

    private BackendServer(int port) throws IOException {
        Entry[] seed = GSON.fromJson(Files.readString(Paths.get("stubs", "backend", "seed.json")), Entry[].class);
        for (Entry entry : seed) addEntry(entry);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on the port unless one is running, and returns the running one. */
    public static synchronized BackendServer start(int port) throws IOException {
        if (running == null) running = new BackendServer(port);
        return running;
    }

    /** Stops the running server; the next start begins again from the seed. */
    public static synchronized void stop() {
        if (running == null) return;
        running.http.stop(0);
        running = null;
    }

    /** The last sign-in code printed on the console. */
    public static String lastVoiceCode() {
        return lastVoiceCode;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("BACKEND listening on http://127.0.0.1:" + port + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            Request request = new Request(exchange);
            synchronized (this) {
                answer = route(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath(), request);
            }
        } catch (HttpError e) {
            status = e.status;
            answer = message(e.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            answer = message(String.valueOf(e.getMessage()));
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(String route, Request request) {
        switch (route) {
            case "GET /api/auth/status":
                return Map.of("valid", request.token != null && tokens.containsKey(request.token));
            case "GET /api/member/profile":
                return user(member(request), null);
            case "POST /api/auth/voice-code": {
                String phone = GSON.fromJson(request.body, SignIn.class).phone;
                if (phone == null || phone.isEmpty()) throw new HttpError(400, "Missing phone");
                String code = String.format("%06d", random.nextInt(1_000_000));
                voiceCodes.put(key(phone), code);
                lastVoiceCode = code;
                System.out.println("VOICE CODE " + phone + " " + code);
                return message("Code sent");
            }
            case "POST /api/auth/login":
                return signIn(request.required("phone"), request.get("g_token"), request.get("noti_token"),
                        request.get("device_id"));
            case "POST /api/auth/voice-login": {
                SignIn signIn = GSON.fromJson(request.body, SignIn.class);
                return signIn(signIn.phone, signIn.otp, null, null);
            }
            case "POST /api/auth/login-diff": {
                Member member = member(request);
                tokens.remove(request.token);
                return user(member, issueToken(member));
            }
            case "POST /api/auth/logout":
                member(request);
                tokens.remove(request.token);
                return message("Logged out");
            case "POST /api/member/noti-token":
                member(request).notiToken = request.required("noti_token");
                return message("Token updated");
            case "POST /api/member/profile": {
                Member member = member(request);
                if (request.get("mobile_phone") != null) member.phone = request.get("mobile_phone");
                if (request.get("name") != null) member.name = request.get("name");
                if (request.get("email") != null) member.email = request.get("email");
                if (request.get("receive_notification") != null)
                    member.receiveNotification = Boolean.parseBoolean(request.get("receive_notification"));
                if (request.get("immediate_receive_email") != null)
                    member.immediateReceiveEmail = Boolean.parseBoolean(request.get("immediate_receive_email"));
                return message("Profile updated");
            }
            case "POST /api/member/reset-time":
                member(request).timeResetAt = System.currentTimeMillis();
                return message("Time reset");
            case "POST /api/phone/check-name": {
                NameCheck check = new NameCheck();
                check.member = memberKey(request);
                check.phone = request.required("phone");
                check.correct = request.number("correct", 1);
                check.name = request.get("name");
                nameChecks.add(check);
                return message("Thanks for checking");
            }
            case "POST /api/phone/not-spam":
                return report(request, NOT_SPAM);
            case "POST /api/phone/report":
                return report(request, request.number("warn_type", 0));
            case "GET /api/phone/caller-info":
                return callerInfo(request.required("phone"));
            case "POST /api/contacts/upload": {
                String member = memberKey(request);
                List<Contact> uploaded = GSON.fromJson(request.required("contacts"), new TypeToken<List<Contact>>() {
                }.getType());
                for (Contact contact : uploaded) contact.member = member;
                contacts.addAll(uploaded);
                return message(uploaded.size() + " contacts uploaded");
            }
            case "POST /api/history/upload": {
                String member = memberKey(request);
                List<Call> calls = GSON.fromJson(request.body, new TypeToken<List<Call>>() {
                }.getType());
                for (Call call : calls) call.member = member;
                history.addAll(calls);
                return message(calls.size() + " calls uploaded");
            }
            case "GET /api/spam/count-new": {
                String version = request.get("version") == null ? "" : request.get("version");
                long count = newer(request.number("after_id", 0)).stream()
                        .filter(entry -> entry.date.compareTo(version) >= 0).count();
                return Map.of("data", count);
            }
            case "GET /api/spam/list":
                return spamList(request.number("after_id", 0), request.number("page", 1));
            default:
                throw new HttpError(404, "Not found");
        }
    }

    /** The number as dialled; a national one ("0...", as the app uploads contacts) in its E.164 form. */
    private static String key(String phone) {
        String digits = phone.replaceAll("[^0-9+]", "");
        return digits.startsWith("0") && !digits.startsWith("00") ? "+84" + digits.substring(1) : digits;
    }

    private static Map<String, Object> message(String message) {
        return Map.of("message", message);
    }

    private static Map<String, Object> user(Member member, String token) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("api_token", token);
        user.put("phone", member.phone);
        user.put("name", member.name);
        user.put("email", member.email);
        return user;
    }

    private String issueToken(Member member) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        tokens.put(token.toString(), key(member.phone));
        return token.toString();
    }

    private Map<String, Object> signIn(String phone, String code, String notiToken, String deviceId) {
        if (phone == null || phone.isEmpty()) throw new HttpError(400, "Missing phone");
        String key = key(phone);
        if (code == null || !code.equals(voiceCodes.get(key))) throw new HttpError(401, "Wrong code");
        voiceCodes.remove(key);
        Member member = members.computeIfAbsent(key, k -> {
            Member created = new Member();
            created.phone = phone;
            return created;
        });
        if (notiToken != null) member.notiToken = notiToken;
        if (deviceId != null) member.deviceId = deviceId;
        return user(member, issueToken(member));
    }

    private String memberKey(Request request) {
        String key = request.token == null ? null : tokens.get(request.token);
        if (key == null) throw new HttpError(401, "Invalid token");
        return key;
    }

    private Member member(Request request) {
        return members.get(memberKey(request));
    }

    private void addEntry(Entry entry) {
        entry.id = entries.size() + 1;
        entries.add(entry);
    }

    private Map<String, Object> report(Request request, int warnType) {
        if (warnType < NORMAL || warnType > NOT_SPAM) throw new HttpError(400, "Unknown warn_type");
        Entry entry = new Entry();
        entry.reporter = memberKey(request);
        entry.phone = request.required("phone");
        entry.name = request.get("name");
        entry.warn_type = warnType;
        entry.origin = request.get("origin");
        entry.date = LocalDate.now().toString();
        if (request.get("call_type") != null) entry.call_type = request.number("call_type", 0);
        if (request.get("call_date") != null) entry.call_date = Long.parseLong(request.get("call_date"));
        if (request.get("duration") != null) entry.duration = Long.parseLong(request.get("duration"));
        addEntry(entry);
        return message("Report saved");
    }

    /** The newest name members gave the number: a corrected name check, else an uploaded contact. */
    private String knownName(String key) {
        for (int i = nameChecks.size() - 1; i >= 0; i--) {
            NameCheck check = nameChecks.get(i);
            if (check.correct == 0 && check.name != null && !check.name.isEmpty() && key(check.phone).equals(key))
                return check.name;
        }
        for (int i = contacts.size() - 1; i >= 0; i--) {
            Contact contact = contacts.get(i);
            if (contact.phone != null && contact.name != null && key(contact.phone).equals(key)) return contact.name;
        }
        return null;
    }

    private static Map<String, Object> info(String name, int warnType) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("name", name);
        info.put("warn_type", warnType);
        return info;
    }

    /** The entries of the number, newest first, named by members where they gave a name. */
    private List<Map<String, Object>> callerInfo(String phone) {
        String key = key(phone);
        String knownName = knownName(key);
        List<Map<String, Object>> infos = new ArrayList<>();
        for (int i = entries.size() - 1; i >= 0; i--) {
            Entry entry = entries.get(i);
            if (key(entry.phone).equals(key)) infos.add(info(knownName != null ? knownName : entry.name, entry.warn_type));
        }
        if (infos.isEmpty() && knownName != null) infos.add(info(knownName, NORMAL));
        return infos;
    }

    /** The entries with an id above afterId; ids are positions in entries, from 1. */
    private List<Entry> newer(int afterId) {
        return entries.subList(Math.min(Math.max(afterId, 0), entries.size()), entries.size());
    }

    private Map<String, Object> spamList(int afterId, int page) {
        List<Entry> newer = newer(afterId);
        int lastPage = Math.max(1, (newer.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        List<Entry> onPage = newer.subList(Math.min((page - 1) * PAGE_SIZE, newer.size()), Math.min(page * PAGE_SIZE, newer.size()));
        List<Map<String, Object>> data = new ArrayList<>();
        for (Entry entry : onPage) {
            Map<String, Object> item = info(entry.name, entry.warn_type);
            item.put("phone", entry.phone);
            data.add(item);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("version", LocalDate.now().toString());
        answer.put("last_page", lastPage);
        answer.put("latest_id", onPage.isEmpty() ? afterId : onPage.get(onPage.size() - 1).id);
        answer.put("data", data);
        return answer;
    }
}
