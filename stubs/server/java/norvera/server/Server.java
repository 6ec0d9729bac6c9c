/*
 * A stand-in for the driver app's backend, which cannot be had here. It was written from the
 * app's calls (Url.java and the code that posts to each address and reads the answers), not from
 * the real server. HTTP on the JDK's HttpServer answers form posts with JSON at /api/<name>;
 * socket.io (netty-socketio, Engine.IO v3 clients) runs on its own port. All state is in memory,
 * seeded from stubs/server/seed.json; /control/* plays the passenger's side.
 */
package norvera.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class Server {

    // ---------------------------------------------------------------- state

    static final class CarType {
        int id;
        String name, icon;
        long baseFare, perKm, perMinute;
        double speedKmh;
    }

    static final class Driver {
        int id, carType;
        String name, userName, password, email, gender, phone, image, status, token, shareKey;
        String pushToken = "", uuid = "";
        boolean online;
        long balance, paidOut;
        double lat = Double.NaN, lng = Double.NaN;
        int stationId;
        final Map<String, String> extra = new LinkedHashMap<>();
    }

    static final class Booking {
        long id;
        int status = 1;            // 1 pending, 3 accepted, 7 arrived, 8 on trip, 9 completed, 4/5/6 cancelled
        int driverId;              // the driver who accepted it
        int targetId;              // a booking offered to one driver only (0: to every driver near it)
        int createdBy;             // the driver who booked it for a passenger (0: the passenger did)
        int cabId;                 // 0: any car type
        String userJson = "{}";
        int userId;
        String pickupArea = "", dropArea = "", dropArea2 = "", comment = "", paymentType = "cash";
        double pickupLat, pickupLng, dropLat, dropLng, dropLat2 = Double.NaN, dropLng2 = Double.NaN;
        double km, baseKm;
        long amount, baseAmount, commission;
        String paymentStatus = "1";
        String pickupDateTime = "", startTime = "", endTime = "", acceptTime = "";
        int approxMinutes, stopMinutes;
        boolean back;
        long changedPrice;
        int rating;
        String cancelledBy = "";
        final Set<Integer> refusedBy = new LinkedHashSet<>();
    }

    private final Path seedPath;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Object lock = new Object();

    private JsonObject app;
    private final Map<Integer, CarType> carTypes = new TreeMap<>();
    private final Map<Integer, Driver> drivers = new TreeMap<>();
    private final Map<Integer, JsonObject> passengers = new TreeMap<>();
    private final Map<Long, Booking> bookings = new TreeMap<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final List<JsonObject> tickets = new ArrayList<>();
    private final Map<Integer, String> stations = new TreeMap<>();
    private final Map<String, Long> giftCards = new LinkedHashMap<>();
    private final Map<String, Integer> giftCardsUsed = new HashMap<>();
    private final List<JsonObject> payments = new ArrayList<>();
    private final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private long nextBookingId;

    // socket.io clients of each driver: MyService's ("New Driver Register") and TrackTruckActivity's
    private final Map<Integer, Set<SocketIOClient>> mainSockets = new HashMap<>();
    private final Map<Integer, Set<SocketIOClient>> trackSockets = new HashMap<>();

    private HttpServer http;
    private ExecutorService httpExecutor;
    private SocketIOServer socket;
    private final boolean log = Boolean.getBoolean("norvera.server.log");
    private final Runnable stopper = this::stop;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Where the running instance leaves its stopper, so that one started from another class loader can end it. */
    private static final String RUNNING = "norvera.server.running";

    private Server(Path seedPath) {
        this.seedPath = seedPath;
    }

    // ---------------------------------------------------------------- start / stop

    /** Starts the server on these ports with the seed found from the project root (see {@link #findSeed()}). */
    public static Server start(int httpPort, int socketPort) {
        return start(httpPort, socketPort, findSeed());
    }

    public static Server start(int httpPort, int socketPort, Path seed) {
        // An instance left by an earlier class loader (another Robolectric sandbox) holds the ports.
        Object previous = System.getProperties().get(RUNNING);
        if (previous instanceof Runnable) {
            ((Runnable) previous).run();
        }
        Server server = new Server(seed);
        server.reset();
        try {
            server.startHttp(httpPort);
            server.startSocket(socketPort);
        } catch (RuntimeException | IOException e) {
            server.stop();
            throw new IllegalStateException("the stand-in server could not start on " + httpPort + "/" + socketPort, e);
        }
        System.getProperties().put(RUNNING, server.stopper);
        return server;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (httpExecutor != null) {
            httpExecutor.shutdownNow();
            httpExecutor = null;
        }
        if (socket != null) {
            socket.stop();
            socket = null;
        }
        System.getProperties().remove(RUNNING, stopper);
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("norvera.server.log", System.getProperty("norvera.server.log", "true"));
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int socketPort = args.length > 1 ? Integer.parseInt(args[1]) : 8081;
        Path seed = args.length > 2 ? Paths.get(args[2]) : findSeed();
        Server server = start(httpPort, socketPort, seed);
        System.out.println("norvera stand-in server: http://127.0.0.1:" + server.httpPort() + "/api/ , socket.io on "
                + socketPort + ", seed " + seed);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }

    /** -Dnorvera.seed, else stubs/server/seed.json under the working directory or any folder above the class files. */
    static Path findSeed() {
        String property = System.getProperty("norvera.seed");
        if (property != null && !property.isEmpty()) {
            return Paths.get(property);
        }
        List<Path> starts = new ArrayList<>();
        starts.add(Paths.get("").toAbsolutePath());
        try {
            URL where = Server.class.getProtectionDomain().getCodeSource().getLocation();
            starts.add(Paths.get(where.toURI()));
        } catch (RuntimeException | URISyntaxException ignored) {
            // no code source: only the working directory is searched
        }
        for (Path start : starts) {
            for (Path dir = start; dir != null; dir = dir.getParent()) {
                Path candidate = dir.resolve("stubs/server/seed.json");
                if (Files.isRegularFile(candidate)) {
                    return candidate;
                }
            }
        }
        throw new IllegalStateException("stubs/server/seed.json not found from " + starts + " (set -Dnorvera.seed)");
    }

    private void startHttp(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(host(), port), 50);
        httpExecutor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "norvera-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(httpExecutor);
        http.createContext("/", this::handle);
        http.start();
    }

    private void startSocket(int port) {
        Configuration config = new Configuration();
        config.setHostname(host().getHostAddress());
        config.setPort(port);
        config.setBossThreads(1);
        config.setWorkerThreads(2);
        config.getSocketConfig().setReuseAddress(true);
        socket = new SocketIOServer(config);
        socket.addEventListener("New Driver Register", Object.class,
                (client, data, ack) -> register(client, data, mainSockets, "New Driver Register"));
        socket.addEventListener("Driver Track Reg", Object.class,
                (client, data, ack) -> register(client, data, trackSockets, "Driver Track Reg"));
        socket.addDisconnectListener(client -> {
            synchronized (lock) {
                mainSockets.values().forEach(set -> set.remove(client));
                trackSockets.values().forEach(set -> set.remove(client));
            }
        });
        socket.start();
    }

    private static InetAddress host() {
        try {
            return InetAddress.getByName(System.getProperty("norvera.server.host", "127.0.0.1"));
        } catch (IOException e) {
            return InetAddress.getLoopbackAddress();
        }
    }

    // ---------------------------------------------------------------- seed

    /** Drops every change and loads the seed again. Socket registrations are dropped too. */
    public void reset() {
        JsonObject seed;
        try {
            seed = JsonParser.parseString(new String(Files.readAllBytes(seedPath), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the seed " + seedPath, e);
        }
        synchronized (lock) {
            app = seed.getAsJsonObject("app");
            carTypes.clear();
            drivers.clear();
            passengers.clear();
            bookings.clear();
            messages.clear();
            tickets.clear();
            stations.clear();
            giftCards.clear();
            giftCardsUsed.clear();
            payments.clear();
            smsCodes.clear();
            uploads.clear();
            mainSockets.clear();
            trackSockets.clear();
            for (JsonElement e : seed.getAsJsonArray("car_types")) {
                JsonObject o = e.getAsJsonObject();
                CarType c = new CarType();
                c.id = o.get("id").getAsInt();
                c.name = str(o, "name");
                c.icon = str(o, "icon");
                c.baseFare = o.get("base_fare").getAsLong();
                c.perKm = o.get("per_km").getAsLong();
                c.perMinute = o.get("per_minute").getAsLong();
                c.speedKmh = o.get("speed_kmh").getAsDouble();
                carTypes.put(c.id, c);
            }
            for (JsonElement e : seed.getAsJsonArray("drivers")) {
                JsonObject o = e.getAsJsonObject();
                Driver d = new Driver();
                d.id = o.get("id").getAsInt();
                d.name = str(o, "name");
                d.userName = str(o, "user_name");
                d.password = str(o, "password");
                d.email = str(o, "email");
                d.gender = str(o, "gender");
                d.phone = str(o, "phone");
                d.carType = o.get("car_type").getAsInt();
                d.image = str(o, "image");
                d.status = str(o, "status");
                d.balance = o.get("balance").getAsLong();
                d.shareKey = str(o, "share_key");
                d.token = str(o, "AppToken");
                if (o.has("lat") && o.has("lng")) {
                    d.lat = o.get("lat").getAsDouble();
                    d.lng = o.get("lng").getAsDouble();
                }
                drivers.put(d.id, d);
            }
            for (JsonElement e : seed.getAsJsonArray("passengers")) {
                JsonObject o = e.getAsJsonObject();
                passengers.put(o.get("id").getAsInt(), o);
            }
            for (JsonElement e : seed.getAsJsonArray("bookings")) {
                JsonObject o = e.getAsJsonObject();
                Booking b = new Booking();
                b.id = o.get("id").getAsLong();
                b.status = o.get("status").getAsInt();
                b.driverId = o.has("driver_id") ? o.get("driver_id").getAsInt() : 0;
                b.cabId = o.has("cab_id") ? o.get("cab_id").getAsInt() : 0;
                setPassenger(b, o.has("user_id") ? o.get("user_id").getAsInt() : 0, "", "");
                b.pickupArea = str(o, "pickup_area");
                b.pickupLat = o.get("pickup_lat").getAsDouble();
                b.pickupLng = o.get("pickup_lng").getAsDouble();
                b.dropArea = str(o, "drop_area");
                b.dropLat = o.get("drop_lat").getAsDouble();
                b.dropLng = o.get("drop_lng").getAsDouble();
                b.amount = b.baseAmount = o.get("amount").getAsLong();
                b.km = b.baseKm = o.get("km").getAsDouble();
                b.paymentType = str(o, "payment_type");
                b.comment = str(o, "comment");
                b.pickupDateTime = str(o, "pickup_date_time");
                b.startTime = str(o, "start_time");
                b.endTime = str(o, "end_time");
                b.rating = o.has("rating") ? o.get("rating").getAsInt() : 0;
                b.approxMinutes = minutes(b.km, carType(b.cabId));
                if (b.status == 9) {
                    b.commission = commission(b.amount);
                    b.paymentStatus = "0";
                }
                if (b.status == 4) {
                    b.cancelledBy = "passenger";
                }
                bookings.put(b.id, b);
            }
            nextBookingId = bookings.keySet().stream().mapToLong(Long::longValue).max().orElse(0) + 1;
            for (JsonElement e : seed.getAsJsonArray("messages")) {
                messages.add(e.getAsJsonObject());
            }
            for (JsonElement e : seed.getAsJsonArray("stations")) {
                JsonObject o = e.getAsJsonObject();
                int id = o.get("id").getAsInt();
                stations.put(id, str(o, "name"));
                for (JsonElement member : o.getAsJsonArray("drivers")) {
                    Driver d = drivers.get(member.getAsInt());
                    if (d != null) {
                        d.stationId = id;
                    }
                }
            }
            for (JsonElement e : seed.getAsJsonArray("gift_cards")) {
                JsonObject o = e.getAsJsonObject();
                giftCards.put(str(o, "code").toUpperCase(Locale.ROOT), o.get("amount").getAsLong());
            }
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    /** One request: query and body parameters together (body wins), and uploaded files. */
    static final class Req {
        final String method, path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new LinkedHashMap<>();

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        /** The first non-empty value among these names, trimmed, with Persian and Arabic digits made ASCII. */
        String p(String... names) {
            for (String name : names) {
                String v = params.get(name);
                if (v != null && !v.trim().isEmpty() && !v.trim().equals("null")) {
                    return asciiDigits(v.trim());
                }
            }
            return "";
        }
    }

    /** An answer given at once, from anywhere in a handler. */
    static final class Answer extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final JsonObject body;

        Answer(JsonObject body) {
            super(null, null, false, false);
            this.body = body;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Req req = new Req(exchange.getRequestMethod(), path);
        int code = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            parseQuery(exchange.getRequestURI().getRawQuery(), req.params);
            byte[] body = readAll(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            parseBody(body, contentType == null ? "" : contentType, req);
            JsonObject answer;
            if (path.startsWith("/api/")) {
                answer = api(trimSlash(path.substring(5)), req);
            } else if (path.startsWith("/control/")) {
                answer = control(trimSlash(path.substring(9)), req);
            } else if (path.startsWith("/images/")) {
                byte[] uploaded;
                synchronized (lock) {
                    uploaded = uploads.get(path.substring(path.lastIndexOf('/') + 1));
                }
                send(exchange, 200, "image/png", uploaded != null ? uploaded : PNG);
                return;
            } else {
                String page = page(trimSlash(path.substring(1)));
                if (page != null) {
                    send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                    return;
                }
                answer = null;
            }
            if (answer == null) {
                code = 404;
                answer = obj("status", "failed", "message", "unknown address " + path);
            }
            out = answer.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Answer a) {
            out = a.body.toString().getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            code = 500;
            out = obj("status", "failed", "message", "server error: " + e).toString().getBytes(StandardCharsets.UTF_8);
            e.printStackTrace();
        }
        if (log) {
            System.out.println("[server] " + req.method + " " + path + " " + req.params + " -> " + code + " "
                    + new String(out, StandardCharsets.UTF_8));
        }
        send(exchange, code, type, out);
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    private static String trimSlash(String s) {
        while (s.endsWith("/")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        in.transferTo(buffer);
        return buffer.toByteArray();
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseBody(byte[] body, String contentType, Req req) {
        if (body.length == 0) {
            return;
        }
        String lower = contentType.toLowerCase(Locale.ROOT);
        if (lower.startsWith("multipart/")) {
            int at = lower.indexOf("boundary=");
            if (at >= 0) {
                String boundary = contentType.substring(at + 9).split(";")[0].trim();
                if (boundary.startsWith("\"") && boundary.endsWith("\"") && boundary.length() > 1) {
                    boundary = boundary.substring(1, boundary.length() - 1);
                }
                parseMultipart(body, boundary, req);
            }
        } else if (lower.contains("json")) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    req.params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            }
        } else {
            parseQuery(new String(body, StandardCharsets.UTF_8), req.params);
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            if (start < body.length && body[start] == '\r') {
                start++;
            }
            if (start < body.length && body[start] == '\n') {
                start++;
            }
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end - 1 >= start && body[end - 1] == '\n') {
                end--;
            }
            if (end - 1 >= start && body[end - 1] == '\r') {
                end--;
            }
            int separator = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int separatorLength = 4;
            if (separator < 0 || separator > end) {
                separator = indexOf(body, "\n\n".getBytes(StandardCharsets.ISO_8859_1), start);
                separatorLength = 2;
            }
            if (separator >= 0 && separator <= end) {
                String headers = new String(body, start, separator - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, Math.min(separator + separatorLength, end), end);
                String name = headerParam(headers, "name");
                String fileName = headerParam(headers, "filename");
                if (name != null) {
                    if (fileName != null) {
                        req.files.put(name, content);
                        req.fileNames.put(name, fileName);
                    } else {
                        req.params.put(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String headers, String key) {
        for (String line : headers.split("\r?\n")) {
            if (!line.toLowerCase(Locale.ROOT).startsWith("content-disposition")) {
                continue;
            }
            for (String part : line.split(";")) {
                String p = part.trim();
                if (p.startsWith(key + "=")) {
                    String v = p.substring(key.length() + 1);
                    if (v.startsWith("\"") && v.endsWith("\"") && v.length() > 1) {
                        v = v.substring(1, v.length() - 1);
                    }
                    return v;
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- the app's calls

    private JsonObject api(String name, Req r) {
        Function<Req, JsonObject> handler = switch (name) {
            case "driver_cartype" -> this::driverCartype;
            case "driver_login" -> this::driverLogin;
            case "driver_register" -> this::driverRegister;
            case "SendSMS" -> this::sendSms;
            case "ChangePassword" -> this::changePassword;
            case "subscribe" -> this::subscribe;
            case "UserHome" -> this::userHome;
            case "updateNodeStatus" -> this::updateNodeStatus;
            case "set_driver_location" -> this::setDriverLocation;
            case "GetTrips" -> this::getTrips;
            case "get_last_book" -> this::getLastBook;
            case "DriverAcceptTrip" -> this::acceptTrip;
            case "DriverRejectTrip" -> this::rejectTrip;
            case "DriverFilterTrip" -> this::filterTrip;
            case "DriverArrivedTrip" -> q -> moveTrip(q, 7);
            case "DriverOnTrip" -> q -> moveTrip(q, 8);
            case "DriverCompletedTrip" -> q -> moveTrip(q, 9);
            case "DriverTripCancel" -> this::driverCancel;
            case "GetBooks" -> this::getBooks;
            case "tripMoreOption" -> this::tripMoreOption;
            case "firstpath", "secpath" -> this::path;
            case "bookCab" -> this::bookCab;
            case "addbook" -> this::addBook;
            case "UserInformation" -> this::userInformation;
            case "RequestMoney" -> this::requestMoney;
            case "GetMessages" -> this::getMessages;
            case "support_add" -> this::supportAdd;
            case "payment" -> this::payment;
            case "giftcard" -> this::giftCard;
            case "GetStation" -> this::getStation;
            case "SetStation" -> this::setStation;
            default -> null;
        };
        if (handler == null) {
            return null;
        }
        synchronized (lock) {
            return handler.apply(r);
        }
    }

    /** The driver whose AppToken the request carries; otherwise the answer is a failure in the app's "false" form. */
    private Driver auth(Req r) {
        return auth(r, "false");
    }

    private Driver auth(Req r, String failStatus) {
        Driver d = byToken(r.p("app_token"));
        if (d == null) {
            throw new Answer(obj("status", failStatus, "error code", "2", "message", "توکن نامعتبر است، دوباره وارد شوید",
                    "Isactive", "Active"));
        }
        if (!"1".equals(d.status)) {
            throw new Answer(obj("status", failStatus, "error code", "1", "message", "حساب شما غیرفعال است",
                    "Isactive", "Inactive"));
        }
        return d;
    }

    private Driver byToken(String token) {
        if (token.isEmpty()) {
            return null;
        }
        for (Driver d : drivers.values()) {
            if (token.equals(d.token)) {
                return d;
            }
        }
        return null;
    }

    private Driver byLogin(String username) {
        if (username.isEmpty()) {
            return null;
        }
        for (Driver d : drivers.values()) {
            if (username.equals(d.userName) || username.equals(d.phone) || username.equalsIgnoreCase(d.email)) {
                return d;
            }
        }
        return null;
    }

    private boolean appTokenOk(Req r) {
        return str(app, "app_token").equals(r.p("app_token"));
    }

    private JsonArray carTypeArray() {
        JsonArray a = new JsonArray();
        for (CarType c : carTypes.values()) {
            a.add(obj("cab_id", String.valueOf(c.id), "cartype", c.name, "icon", c.icon,
                    "base_fare", String.valueOf(c.baseFare), "per_km", String.valueOf(c.perKm),
                    "per_minute_rate", String.valueOf(c.perMinute)));
        }
        return a;
    }

    private JsonObject driverCartype(Req r) {
        String username = r.p("username");
        String password = r.p("password");
        if (username.isEmpty() && password.isEmpty()) {
            if (!appTokenOk(r)) {
                return obj("status", "failed", "message", "نسخه برنامه نامعتبر است", "Car_Type", carTypeArray());
            }
            return obj("status", "success", "appversion", str(app, "appversion"), "driver_status", "free",
                    "share_key", "", "AppToken", str(app, "app_token"), "Car_Type", carTypeArray());
        }
        Driver d = byLogin(username);
        if (d == null || !d.password.equals(password)) {
            return obj("status", "failed", "error code", "2", "message", "نام کاربری یا رمز عبور اشتباه است",
                    "Car_Type", carTypeArray());
        }
        if (!"1".equals(d.status)) {
            return obj("status", "failed", "error code", "1", "message", "حساب شما غیرفعال است", "Car_Type", carTypeArray());
        }
        if (d.token == null || d.token.isEmpty()) {
            d.token = newToken(d);
        }
        if (!r.p("uuid").isEmpty()) {
            d.uuid = r.p("uuid");
        }
        return obj("status", "success", "appversion", str(app, "appversion"), "driver_status", busy(d) ? "busy" : "free",
                "share_key", d.shareKey, "AppToken", d.token, "Car_Type", carTypeArray());
    }

    /** The calls made before login carry Url.token_app. */
    private void requireAppToken(Req r) {
        if (!appTokenOk(r)) {
            throw new Answer(obj("status", "failed", "error code", "14", "message", "app_token نامعتبر است"));
        }
    }

    private JsonObject driverLogin(Req r) {
        requireAppToken(r);
        Driver d = byLogin(r.p("username"));
        if (d == null || !d.password.equals(r.p("password"))) {
            return obj("status", "failed", "error code", "2", "message", "نام کاربری یا رمز عبور اشتباه است");
        }
        if (!"1".equals(d.status)) {
            return obj("status", "failed", "error code", "1", "message", "حساب شما غیرفعال است");
        }
        d.token = newToken(d);
        d.uuid = r.p("uuid");
        JsonArray detail = new JsonArray();
        detail.add(driverDetail(d));
        return obj("status", "success", "driver_status", busy(d) ? "busy" : "free", "Driver_detail", detail);
    }

    private JsonObject driverDetail(Driver d) {
        return obj("id", String.valueOf(d.id), "name", d.name, "user_name", d.userName, "email", d.email, "gender", d.gender,
                "phone", d.phone, "car_type", String.valueOf(d.carType), "image", d.image, "status", d.status,
                "AppToken", d.token == null ? "" : d.token);
    }

    private String newToken(Driver d) {
        byte[] bytes = new byte[12];
        random.nextBytes(bytes);
        return "drv" + d.id + "-" + Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** NewRegisterActivity's form (url-encoded or multipart with document photos). */
    private JsonObject driverRegister(Req r) {
        String mobile = r.p("mobile", "user_name", "username", "phone");
        String email = r.p("email");
        String password = r.p("password");
        String name = (r.p("name", "first_name") + " " + r.p("fname", "last_name", "family")).trim();
        if (mobile.isEmpty() || password.isEmpty() || name.isEmpty()) {
            return obj("status", "failed", "error code", "14", "message", "نام، موبایل و رمز عبور لازم است");
        }
        boolean mobileTaken = byLogin(mobile) != null;
        boolean emailTaken = !email.isEmpty() && byLogin(email) != null;
        if (mobileTaken || emailTaken) {
            String code = mobileTaken && emailTaken ? "9" : mobileTaken ? "13" : "11";
            return obj("status", "failed", "error code", code, "message", "این اطلاعات قبلا ثبت شده است");
        }
        Driver d = new Driver();
        d.id = drivers.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
        d.name = name;
        d.userName = mobile;
        d.phone = mobile;
        d.email = email;
        d.password = password;
        d.gender = r.p("gender").isEmpty() ? "male" : r.p("gender");
        CarType car = carType(parseInt(r.p("car_type", "cab_id", "cartype")));
        String carName = r.p("car_type", "cartype");
        for (CarType c : carTypes.values()) {
            if (c.name.equals(carName)) {
                car = c;
            }
        }
        d.carType = car.id;
        d.status = "1";
        d.balance = 0;
        d.shareKey = "NRV" + (1000 + d.id);
        d.token = "";
        d.image = "";
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            if (!e.getKey().equals("password") && !e.getKey().equals("app_token")) {
                d.extra.put(e.getKey(), e.getValue());
            }
        }
        for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
            String stored = "driver" + d.id + "-" + f.getKey() + ".png";
            uploads.put(stored, f.getValue());
            d.extra.put(f.getKey(), stored);
            if (d.image.isEmpty() || f.getKey().equals("image")) {
                d.image = stored;
            }
        }
        drivers.put(d.id, d);
        JsonArray detail = new JsonArray();
        detail.add(driverDetail(d));
        return obj("status", "success", "message", "ثبت نام شما انجام شد", "Driver_detail", detail);
    }

    private JsonObject sendSms(Req r) {
        requireAppToken(r);
        String mobile = r.p("mobile");
        String code = r.p("code");
        if (mobile.isEmpty() || code.isEmpty()) {
            return obj("status", "failed", "error code", "14", "message", "شماره موبایل و کد لازم است");
        }
        smsCodes.put(mobile, code);
        if (log) {
            System.out.println("[server] SMS to " + mobile + ": " + code + " (" + r.p("sendtype") + ")");
        }
        return obj("status", "success", "message", "کد تایید ارسال شد");
    }

    private JsonObject changePassword(Req r) {
        requireAppToken(r);
        String mobile = r.p("mobile");
        String kept = smsCodes.get(mobile);
        if (kept == null || !kept.equals(r.p("code"))) {
            return obj("status", "failed", "error code", "14", "message", "کد تایید نادرست است");
        }
        Driver d = byLogin(mobile);
        if (d == null) {
            return obj("status", "failed", "error code", "15", "message", "راننده ای با این شماره نیست");
        }
        if (r.p("password").isEmpty()) {
            return obj("status", "failed", "error code", "14", "message", "رمز عبور لازم است");
        }
        d.password = r.p("password");
        smsCodes.remove(mobile);
        return obj("status", "success", "message", "رمز عبور تغییر کرد");
    }

    private JsonObject subscribe(Req r) {
        Driver d = byToken(r.p("app_token"));
        if (d == null) {
            return obj("status", "failed", "message", "راننده ناشناس");
        }
        if (r.p("token").isEmpty()) {
            return obj("status", "failed", "message", "توکن خالی است");
        }
        d.pushToken = r.p("token");
        return obj("status", "success");
    }

    private JsonObject userHome(Req r) {
        Driver d = auth(r);
        JsonArray trips = new JsonArray();
        for (Booking b : bookings.values()) {
            if (b.driverId == d.id && current(b)) {
                trips.add(row(b));
            }
        }
        return obj("status", "success", "balance", d.balance, "Count", trips.size(), "all_trip", trips);
    }

    private JsonObject updateNodeStatus(Req r) {
        Driver d = auth(r);
        String s = r.p("driver_status");
        if (!s.equals("0") && !s.equals("1")) {
            return obj("status", "failed", "error code", "14", "message", "driver_status must be 0 or 1");
        }
        d.online = s.equals("1");
        return obj("status", "success", "driver_status", s);
    }

    private JsonObject setDriverLocation(Req r) {
        Driver d = byToken(r.p("app_token"));
        if (d == null) {
            Driver byId = drivers.get(parseInt(r.p("id")));
            d = byId != null ? byId : byLogin(r.p("phone"));
        }
        if (d == null) {
            return obj("status", "failed", "error code", "15", "message", "راننده پیدا نشد");
        }
        double lat = parseDouble(r.p("lat"));
        double lon = parseDouble(r.p("lon", "lng"));
        if (Double.isNaN(lat) || Double.isNaN(lon)) {
            return obj("status", "failed", "error code", "14", "message", "موقعیت نامعتبر است");
        }
        d.lat = lat;
        d.lng = lon;
        return obj("status", "success");
    }

    private JsonObject getTrips(Req r) {
        Driver d = auth(r);
        double lat = parseDouble(r.p("lat"));
        double lng = parseDouble(r.p("lng", "lon"));
        JsonArray books = new JsonArray();
        if (!busy(d)) {
            for (Booking b : offersFor(d, lat, lng)) {
                books.add(offer(b));
            }
        }
        if (books.size() == 0) {
            return obj("status", "0", "books", books);
        }
        return obj("status", "1", "books", books);
    }

    private JsonObject getLastBook(Req r) {
        Driver d = auth(r);
        List<Booking> offers = busy(d) ? List.of() : offersFor(d, d.lat, d.lng);
        if (offers.isEmpty()) {
            return obj("status", "0", "message", "درخواستی نیست");
        }
        Booking b = offers.get(0);
        return obj("status", "1", "id", String.valueOf(b.id), "pickup_area", b.pickupArea, "drop_area", b.dropArea,
                "amount", String.valueOf(b.amount), "km", km(b.km));
    }

    private JsonObject acceptTrip(Req r) {
        Driver d = auth(r);
        Booking b = bookings.get(parseLong(r.p("booking_id")));
        if (b == null) {
            return obj("status", "false", "error code", "15", "message", "درخواست پیدا نشد");
        }
        if (b.status == 4) {
            return obj("status", "false", "error code", "23", "message", "مسافر درخواست را لغو کرده است");
        }
        if (b.driverId == d.id && current(b)) {
            return obj("status", "success", "book", obj("all_trip", arr(row(b))));
        }
        if (b.status != 1 || (b.targetId != 0 && b.targetId != d.id)) {
            return obj("status", "false", "error code", "22", "message", "درخواست توسط راننده دیگری پذیرفته شده است");
        }
        if (busy(d)) {
            return obj("status", "false", "error code", "22", "message", "شما سفر دیگری در جریان دارید");
        }
        b.status = 3;
        b.driverId = d.id;
        b.acceptTime = now();
        tripChanged(b);
        return obj("status", "success", "book", obj("all_trip", arr(row(b))));
    }

    private JsonObject rejectTrip(Req r) {
        Driver d = auth(r);
        Booking b = bookings.get(parseLong(r.p("booking_id")));
        if (b == null) {
            return obj("status", "false", "error code", "15", "message", "درخواست پیدا نشد");
        }
        if (b.driverId == d.id && current(b)) {
            return obj("status", "false", "error code", "14", "message", "این سفر را پذیرفته اید؛ آن را لغو کنید");
        }
        b.refusedBy.add(d.id);
        if (b.status == 1 && b.targetId == d.id) {
            b.status = 5;
            b.cancelledBy = "driver";
        }
        return obj("status", "success", "message", "درخواست رد شد");
    }

    private JsonObject filterTrip(Req r) {
        Driver d = auth(r);
        Set<Integer> wanted = new HashSet<>();
        for (String part : r.p("filter").split(",")) {
            switch (part.trim()) {
                case "0" -> wanted.add(1);
                case "1" -> wanted.addAll(List.of(3, 7, 8));
                case "2" -> wanted.addAll(List.of(4, 5, 6));
                case "3" -> wanted.add(9);
                default -> { }
            }
        }
        double lat = parseDouble(r.p("lat"));
        double lon = parseDouble(r.p("lon", "lng"));
        Set<Booking> rows = new LinkedHashSet<>();
        for (Booking b : bookings.values()) {
            if (b.driverId == d.id || b.targetId == d.id) {
                rows.add(b);
            }
        }
        if (!busy(d)) {
            rows.addAll(offersFor(d, lat, lon));
        }
        List<Booking> list = new ArrayList<>();
        for (Booking b : rows) {
            if (wanted.isEmpty() || wanted.contains(b.status)) {
                list.add(b);
            }
        }
        list.sort(Comparator.comparingInt((Booking b) -> current(b) ? 0 : b.status == 1 ? 1 : 2)
                .thenComparing(Comparator.comparingLong((Booking b) -> b.id).reversed()));
        int off = Math.max(0, parseInt(r.p("off")));
        JsonArray trips = new JsonArray();
        for (int i = off; i < Math.min(list.size(), off + 10); i++) {
            trips.add(row(list.get(i)));
        }
        return obj("status", "success", "all_trip", trips, "total", list.size());
    }

    private JsonObject moveTrip(Req r, int to) {
        Driver d = auth(r);
        Booking b = bookings.get(parseLong(r.p("booking_id")));
        if (b == null || b.driverId != d.id) {
            return obj("status", "false", "error code", "15", "message", "سفر پیدا نشد");
        }
        if (b.status == 4) {
            return obj("status", "false", "error code", "23", "message", "مسافر سفر را لغو کرده است");
        }
        if (b.status == to) {
            return obj("status", "success", "booking_status", String.valueOf(b.status));
        }
        boolean allowed = switch (to) {
            case 7 -> b.status == 3;
            case 8 -> b.status == 3 || b.status == 7;
            default -> b.status == 8;
        };
        if (!allowed) {
            return obj("status", "false", "error code", "14", "message", "وضعیت سفر اجازه این کار را نمی دهد",
                    "booking_status", String.valueOf(b.status));
        }
        b.status = to;
        if (to == 8) {
            b.startTime = now();
        }
        JsonObject answer = obj("status", "success", "booking_status", String.valueOf(to));
        if (to == 9) {
            long finalAmount = parseLong(r.p("final_amount"));
            if (finalAmount > 0) {
                b.amount = finalAmount;
            }
            b.endTime = now();
            b.commission = commission(b.amount);
            // cash stays with the driver, who owes the commission; otherwise the site pays the driver's share
            d.balance += "cash".equals(b.paymentType) ? -b.commission : b.amount - b.commission;
            b.paymentStatus = "0";
            answer.addProperty("amount", String.valueOf(b.amount));
            answer.addProperty("balance", d.balance);
        }
        tripChanged(b);
        return answer;
    }

    private JsonObject driverCancel(Req r) {
        Driver d = auth(r);
        Booking b = bookings.get(parseLong(r.p("booking_id")));
        if (b == null || b.driverId != d.id || !current(b)) {
            return obj("status", "false", "error code", "14", "message", "این سفر قابل لغو نیست");
        }
        b.status = 6;
        b.cancelledBy = "driver";
        b.endTime = now();
        tripChanged(b);
        return obj("status", "true", "message", "سفر لغو شد");
    }

    private JsonObject getBooks(Req r) {
        Driver d = auth(r);
        Booking b = bookings.get(parseLong(r.p("booking_id", "id")));
        if (b == null || (b.driverId != 0 && b.driverId != d.id)) {
            return obj("status", "false", "error code", "15", "message", "سفر پیدا نشد");
        }
        return obj("status", "success", "book", obj("all_trip", arr(row(b))));
    }

    private JsonObject tripMoreOption(Req r) {
        Driver d = auth(r);
        Booking b = bookings.get(parseLong(r.p("id", "booking_id")));
        if (b == null || b.driverId != d.id || !current(b)) {
            return obj("status", "false", "error code", "15", "message", "سفر جاری پیدا نشد");
        }
        CarType car = carType(b.cabId);
        int stop = parseInt(r.p("stop"));
        if (stop > 0) {
            b.stopMinutes = stop;
        }
        b.back = "true".equalsIgnoreCase(r.p("back"));
        double lat = parseDouble(r.p("lat"));
        double lng = parseDouble(r.p("lng"));
        if (!Double.isNaN(lat) && !Double.isNaN(lng) && (lat != 0 || lng != 0)) {
            b.dropLat2 = lat;
            b.dropLng2 = lng;
            b.dropArea2 = String.format(Locale.ROOT, "%.5f, %.5f", lat, lng);
        }
        long changed = parseLong(r.p("change_price"));
        if (changed > 0) {
            b.changedPrice = changed;
        }
        b.amount = price(b, car);
        tripChanged(b);
        return obj("status", "success", "amount", String.valueOf(b.amount), "km", km(b.km));
    }

    /** The trip's price after the driver's options: the base, a second drop, stop time, the way back, or the driver's own price. */
    private long price(Booking b, CarType car) {
        if (b.changedPrice > 0) {
            return b.changedPrice;
        }
        long amount = b.baseAmount;
        double lastLat = b.dropLat;
        double lastLng = b.dropLng;
        if (!Double.isNaN(b.dropLat2)) {
            double leg = round1(haversine(b.dropLat, b.dropLng, b.dropLat2, b.dropLng2));
            amount += round100(car.perKm * leg);
            b.km = round1(b.baseKm + leg);
            lastLat = b.dropLat2;
            lastLng = b.dropLng2;
        }
        amount += (long) b.stopMinutes * car.perMinute;
        if (b.back) {
            double leg = haversine(lastLat, lastLng, b.pickupLat, b.pickupLng);
            amount += round100(car.perKm * leg * appInt("back_percent", 60) / 100.0);
        }
        return amount;
    }

    private JsonObject path(Req r) {
        double flat = parseDouble(r.p("flat"));
        double flng = parseDouble(r.p("flng"));
        double tlat = parseDouble(r.p("tlat"));
        double tlng = parseDouble(r.p("tlng"));
        if (Double.isNaN(flat) || Double.isNaN(flng) || Double.isNaN(tlat) || Double.isNaN(tlng)) {
            return obj("status", "failed", "final_amount", "", "km", "", "atim", "", "message", "مختصات نامعتبر است");
        }
        CarType car = carTypeFor(r);
        if (car == null) {
            return obj("status", "failed", "final_amount", "", "km", "", "atim", "", "message", "نوع خودرو نامعتبر است");
        }
        double km = round1(haversine(flat, flng, tlat, tlng));
        return obj("status", "success", "final_amount", fare(car, km), "km", km, "atim", minutes(km, car),
                "cid", String.valueOf(car.id));
    }

    /** The car type the app sends (cid, or taxi_id when booking), or null when there is no such car type. */
    private CarType carTypeFor(Req r) {
        return carTypes.get(parseInt(r.p("cid", "taxi_id", "cab_id")));
    }

    private JsonObject bookCab(Req r) {
        Driver d = auth(r);
        double plat = parseDouble(r.p("pickup_lat"));
        double plng = parseDouble(r.p("pickup_longs", "pickup_lng"));
        double dlat = parseDouble(r.p("drop_lat"));
        double dlng = parseDouble(r.p("drop_longs", "drop_lng"));
        if (Double.isNaN(plat) || Double.isNaN(plng) || Double.isNaN(dlat) || Double.isNaN(dlng)) {
            return obj("status", "failed", "error code", "14", "message", "مبدا و مقصد لازم است");
        }
        CarType car = carTypeFor(r);
        if (car == null) {
            return obj("status", "failed", "error code", "14", "message", "نوع خودرو نامعتبر است");
        }
        Booking b = newBooking(car.id, plat, plng, dlat, dlng, r.p("pickup_area"), r.p("drop_area"),
                parseLong(r.p("amount")), parseDouble(r.p("km")));
        b.paymentType = r.p("payment_type").isEmpty() ? "cash" : r.p("payment_type");
        b.comment = r.p("purpose", "comment");
        setPassenger(b, 0, r.p("name"), r.p("mobileno"));
        b.targetId = d.id;
        b.createdBy = d.id;
        bookings.put(b.id, b);
        return obj("status", "success", "message", "درخواست ثبت شد", "booking_id", String.valueOf(b.id));
    }

    private JsonObject addBook(Req r) {
        Driver d = auth(r);
        if (r.p("name").isEmpty() || r.p("end").isEmpty()) {
            return obj("status", "failed", "error code", "14", "message", "نام و مقصد لازم است");
        }
        double lat = Double.isNaN(d.lat) ? 35.6997 : d.lat;
        double lng = Double.isNaN(d.lng) ? 51.3380 : d.lng;
        Booking b = newBooking(d.carType, lat, lng, lat, lng, r.p("start"), r.p("end"), 0, 0);
        b.comment = r.p("des");
        setPassenger(b, 0, r.p("name"), r.p("mobileno"));
        b.targetId = d.id;
        b.createdBy = d.id;
        bookings.put(b.id, b);
        return obj("status", "success", "message", "درخواست شما با موفقیت ثبت شد", "booking_id", String.valueOf(b.id));
    }

    private JsonObject userInformation(Req r) {
        Driver d = byToken(r.p("app_token"));
        if (d == null) {
            d = drivers.get(parseInt(r.p("driver_id")));
        }
        if (d == null) {
            throw new Answer(obj("status", "false", "error code", "2", "message", "راننده پیدا نشد"));
        }
        double distance = 0;
        long income = 0, commission = 0, sitePay = 0;
        int complete = 0, cancel = 0, rated = 0, ratingSum = 0;
        for (Booking b : bookings.values()) {
            if (b.driverId != d.id && b.targetId != d.id) {
                continue;
            }
            if (b.status == 9 && b.driverId == d.id) {
                complete++;
                distance += b.km;
                income += b.amount;
                commission += b.commission;
                if (!"cash".equals(b.paymentType)) {
                    sitePay += b.amount;
                }
                if (b.rating > 0) {
                    rated++;
                    ratingSum += b.rating;
                }
            } else if (b.status == 4 || b.status == 5 || b.status == 6) {
                cancel++;
            }
        }
        String rating = rated == 0 ? "0" : String.format(Locale.ROOT, "%.1f", ratingSum / (double) rated);
        return obj("status", "success", "amount", d.balance, "distance", km(distance), "ratting", rating,
                "complete_travel", complete, "cancel_travel", cancel, "driver_commision", income - commission,
                "allincome", income, "all_site_pay", sitePay, "website_commision", commission,
                "paid_balance", d.paidOut, "share_user_key", d.shareKey);
    }

    private JsonObject requestMoney(Req r) {
        Driver d = auth(r);
        long amount = parseLong(r.p("transact_amount"));
        long keep = appInt("min_balance", 0);
        if (amount <= 0) {
            return obj("status", "failed", "message", "مبلغ نامعتبر است", "amount", d.balance);
        }
        if (d.balance - amount < keep) {
            return obj("status", "failed", "message", "موجودی کافی نیست؛ باید دست کم " + keep + " تومان بماند",
                    "amount", d.balance);
        }
        d.balance -= amount;
        d.paidOut += amount;
        return obj("status", "success", "message", "درخواست برداشت " + amount + " تومان ثبت شد", "amount", d.balance);
    }

    private JsonObject getMessages(Req r) {
        Driver d = byToken(r.p("app_token"));
        int id = d != null ? d.id : parseInt(r.p("id"));
        JsonArray list = new JsonArray();
        for (int i = messages.size() - 1; i >= 0; i--) {
            JsonObject m = messages.get(i);
            int to = m.has("driver_id") ? m.get("driver_id").getAsInt() : 0;
            if (to == 0 || to == id) {
                list.add(str(m, "content"));
            }
        }
        return obj("status", "success", "messages", list);
    }

    private JsonObject supportAdd(Req r) {
        Driver d = auth(r, "fail");
        if (r.p("support_text").isEmpty()) {
            return obj("status", "fail", "message", "متن پیام خالی است");
        }
        JsonObject ticket = obj("id", tickets.size() + 1, "driver_id", d.id, "user_id", r.p("user_id"),
                "support_cat", r.p("support_cat"), "support_text", r.p("support_text"), "date", now());
        tickets.add(ticket);
        return obj("status", "success", "message", "پیام شما ثبت شد", "id", String.valueOf(tickets.size()));
    }

    /** The billing stand-in: nothing is ever paid here, so the answer is "unpaid" and the balance stays. */
    private JsonObject payment(Req r) {
        Driver d = auth(r);
        long amount = parseLong(r.p("amount"));
        if (amount <= 0) {
            return obj("status", "failed", "message", "مبلغ نامعتبر است", "balance", d.balance);
        }
        payments.add(obj("driver_id", d.id, "amount", amount, "date", now(), "status", "unpaid"));
        return obj("status", "unpaid", "message", "درگاه پرداخت در دسترس نیست؛ پرداختی انجام نشد", "amount", amount,
                "payment_id", String.valueOf(payments.size()), "balance", d.balance);
    }

    private JsonObject giftCard(Req r) {
        Driver d = auth(r);
        String code = r.p("code").toUpperCase(Locale.ROOT);
        Long value = giftCards.get(code);
        if (value == null) {
            return obj("status", "failed", "error code", "15", "message", "کد کارت هدیه معتبر نیست", "balance", d.balance);
        }
        if (giftCardsUsed.containsKey(code)) {
            return obj("status", "failed", "error code", "16", "message", "این کارت هدیه قبلا استفاده شده است",
                    "balance", d.balance);
        }
        giftCardsUsed.put(code, d.id);
        d.balance += value;
        return obj("status", "success", "message", value + " تومان به کیف پول شما افزوده شد", "balance", d.balance,
                "amount", d.balance);
    }

    private JsonObject getStation(Req r) {
        Driver d = auth(r);
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, String> s : stations.entrySet()) {
            long members = drivers.values().stream().filter(x -> x.stationId == s.getKey()).count();
            list.add(obj("id", String.valueOf(s.getKey()), "name", s.getValue(), "driver", String.valueOf(members)));
        }
        return obj("status", "success", "station_id", d.stationId, "stations", list);
    }

    private JsonObject setStation(Req r) {
        Driver d = auth(r);
        int id = parseInt(r.p("station_id"));
        if (id != 0 && !stations.containsKey(id)) {
            return obj("status", "failed", "error code", "15", "message", "ایستگاه پیدا نشد");
        }
        d.stationId = id;
        return obj("status", "success", "station_id", id,
                "message", id == 0 ? "از ایستگاه خارج شدید" : "به " + stations.get(id) + " پیوستید");
    }

    // ---------------------------------------------------------------- the passenger's side

    private JsonObject control(String name, Req r) {
        synchronized (lock) {
            switch (name) {
                case "book":
                    return controlBook(r);
                case "cancel": {
                    long id = parseLong(r.p("booking_id", "id"));
                    Booking b = bookings.get(id);
                    int before = b == null ? 0 : b.status;
                    if (!cancelByPassenger(id)) {
                        return obj("status", "failed", "message", "booking not cancellable", "booking_status",
                                String.valueOf(before));
                    }
                    return obj("status", "success", "booking_id", String.valueOf(id), "previous_status",
                            String.valueOf(before));
                }
                case "booking": {
                    Booking b = bookings.get(parseLong(r.p("booking_id", "id")));
                    return b == null ? obj("status", "failed", "message", "no such booking")
                            : obj("status", "success", "booking", row(b), "refused_by", gson.toJsonTree(b.refusedBy),
                            "target_id", b.targetId);
                }
                case "sms":
                    return obj("status", "success", "mobile", r.p("mobile"), "code", nz(smsCodes.get(r.p("mobile"))));
                case "driver":
                    return controlDriver(r);
                case "message": {
                    messages.add(obj("id", messages.size() + 1, "driver_id", parseInt(r.p("driver_id")), "content",
                            r.p("content")));
                    return obj("status", "success", "count", messages.size());
                }
                case "state":
                    return state();
                case "reset":
                    reset();
                    return obj("status", "success");
                default:
                    return null;
            }
        }
    }

    private JsonObject controlBook(Req r) {
        double plat = parseDouble(r.p("pickup_lat"));
        double plng = parseDouble(r.p("pickup_lng", "pickup_longs"));
        double dlat = parseDouble(r.p("drop_lat"));
        double dlng = parseDouble(r.p("drop_lng", "drop_longs"));
        if (Double.isNaN(plat) || Double.isNaN(plng) || Double.isNaN(dlat) || Double.isNaN(dlng)) {
            return obj("status", "failed", "message", "pickup_lat, pickup_lng, drop_lat, drop_lng are needed");
        }
        Map<String, String> p = new LinkedHashMap<>(r.params);
        long id = book(p);
        Booking b = bookings.get(id);
        return obj("status", "success", "booking_id", String.valueOf(id), "booking", row(b),
                "notified", gson.toJsonTree(notified(b)));
    }

    private JsonObject controlDriver(Req r) {
        Driver d = drivers.get(parseInt(r.p("driver_id", "id")));
        if (d == null) {
            d = byLogin(r.p("mobile", "user_name"));
        }
        if (d == null) {
            return obj("status", "failed", "message", "no such driver");
        }
        if (!r.p("status").isEmpty()) {
            d.status = r.p("status");
        }
        if (!r.p("balance").isEmpty()) {
            d.balance = parseLong(r.p("balance"));
        }
        if (!r.p("password").isEmpty()) {
            d.password = r.p("password");
        }
        if (!r.p("online").isEmpty()) {
            d.online = r.p("online").equals("1") || r.p("online").equals("true");
        }
        return obj("status", "success", "driver", driverState(d));
    }

    /** Publishes a new app version, as the operator does when a release is out. */
    public void publishAppVersion(String version) {
        synchronized (lock) {
            app.addProperty("appversion", version);
        }
    }

    /**
     * A passenger's booking: pickup_lat, pickup_lng, drop_lat, drop_lng, and optionally pickup_area, drop_area,
     * amount, km, cab_id (0 or absent: any car), driver_id (offered to that driver only), user_id, name, mobile,
     * payment_type, comment, drop_lat2, drop_lng2, drop_area2. The booking is pending and "Driver" goes to the
     * sockets of online drivers it is offered to. Returns the booking id.
     */
    public long book(Map<String, String> params) {
        Req r = new Req("JAVA", "book");
        r.params.putAll(params);
        synchronized (lock) {
            int cab = parseInt(r.p("cab_id", "car_type", "cid"));
            Driver target = drivers.get(parseInt(r.p("driver_id")));
            if (!carTypes.containsKey(cab) && target != null) {
                cab = target.carType;
            }
            Booking b = newBooking(carTypes.containsKey(cab) ? cab : 0, parseDouble(r.p("pickup_lat")),
                    parseDouble(r.p("pickup_lng", "pickup_longs")), parseDouble(r.p("drop_lat")),
                    parseDouble(r.p("drop_lng", "drop_longs")), r.p("pickup_area"), r.p("drop_area"),
                    parseLong(r.p("amount")), parseDouble(r.p("km")));
            double lat2 = parseDouble(r.p("drop_lat2", "droplat2"));
            double lng2 = parseDouble(r.p("drop_lng2", "droplong2"));
            if (!Double.isNaN(lat2) && !Double.isNaN(lng2)) {
                b.dropLat2 = lat2;
                b.dropLng2 = lng2;
                b.dropArea2 = r.p("drop_area2").isEmpty() ? "مقصد دوم" : r.p("drop_area2");
                CarType car = carType(b.cabId);
                long given = parseLong(r.p("amount"));
                b.amount = price(b, car);   // the first leg's fare plus the second leg; sets km to both legs
                if (given > 0) {
                    b.baseAmount = Math.max(0, b.baseAmount + given - b.amount);
                    b.amount = given;
                }
                b.approxMinutes = minutes(b.km, car);
            }
            b.paymentType = r.p("payment_type").isEmpty() ? "cash" : r.p("payment_type");
            b.comment = r.p("comment");
            setPassenger(b, r.p("user_id").isEmpty() ? 1 : parseInt(r.p("user_id")), r.p("name"), r.p("mobile", "mobileno"));
            b.targetId = parseInt(r.p("driver_id"));
            bookings.put(b.id, b);
            for (int driverId : notified(b)) {
                Map<String, Object> payload = offerMap(b);
                for (SocketIOClient client : sockets(mainSockets, driverId)) {
                    client.sendEvent("Driver", payload);
                }
            }
            return b.id;
        }
    }

    /** The passenger cancels: a pending or running booking becomes 4 and its driver's tracking socket gets "senddriver". */
    public boolean cancelByPassenger(long bookingId) {
        synchronized (lock) {
            Booking b = bookings.get(bookingId);
            if (b == null || !(b.status == 1 || current(b))) {
                return false;
            }
            b.status = 4;
            b.cancelledBy = "passenger";
            b.endTime = now();
            tripChanged(b);
            return true;
        }
    }

    /** The last code SendSMS kept for this mobile, or null. */
    public String smsCode(String mobile) {
        synchronized (lock) {
            return smsCodes.get(mobile);
        }
    }

    /** The booking's status (1, 3, 7, 8, 9, 4, 5, 6), or 0 when there is no such booking. */
    public int bookingStatus(long bookingId) {
        synchronized (lock) {
            Booking b = bookings.get(bookingId);
            return b == null ? 0 : b.status;
        }
    }

    /** Everything, as JSON text (what /control/state answers). */
    public String stateJson() {
        synchronized (lock) {
            return state().toString();
        }
    }

    private JsonObject state() {
        JsonArray ds = new JsonArray();
        drivers.values().forEach(d -> ds.add(driverState(d)));
        JsonArray bs = new JsonArray();
        bookings.values().forEach(b -> {
            JsonObject o = row(b);
            o.addProperty("target_id", b.targetId);
            o.addProperty("created_by", b.createdBy);
            o.addProperty("cancelled_by", b.cancelledBy);
            o.add("refused_by", gson.toJsonTree(b.refusedBy));
            bs.add(o);
        });
        JsonArray ms = new JsonArray();
        messages.forEach(ms::add);
        JsonArray ts = new JsonArray();
        tickets.forEach(ts::add);
        JsonArray ps = new JsonArray();
        payments.forEach(ps::add);
        return obj("status", "success", "drivers", ds, "bookings", bs, "messages", ms, "tickets", ts, "payments", ps,
                "sms", gson.toJsonTree(smsCodes), "gift_cards_used", gson.toJsonTree(giftCardsUsed));
    }

    private JsonObject driverState(Driver d) {
        JsonObject o = driverDetail(d);
        o.addProperty("password", d.password);
        o.addProperty("online", d.online);
        o.addProperty("busy", busy(d));
        o.addProperty("balance", d.balance);
        o.addProperty("paid_balance", d.paidOut);
        o.addProperty("share_key", d.shareKey);
        o.addProperty("push_token", d.pushToken);
        o.addProperty("station_id", d.stationId);
        o.addProperty("lat", Double.isNaN(d.lat) ? "" : String.valueOf(d.lat));
        o.addProperty("lng", Double.isNaN(d.lng) ? "" : String.valueOf(d.lng));
        o.addProperty("sockets", sockets(mainSockets, d.id).size());
        o.addProperty("track_sockets", sockets(trackSockets, d.id).size());
        o.add("extra", gson.toJsonTree(d.extra));
        return o;
    }

    // ---------------------------------------------------------------- bookings

    private Booking newBooking(int cabId, double plat, double plng, double dlat, double dlng, String pickupArea,
                               String dropArea, long amount, double km) {
        Booking b = new Booking();
        b.id = nextBookingId++;
        b.cabId = cabId;
        b.pickupLat = plat;
        b.pickupLng = plng;
        b.dropLat = dlat;
        b.dropLng = dlng;
        b.pickupArea = pickupArea.isEmpty() ? String.format(Locale.ROOT, "%.5f, %.5f", plat, plng) : pickupArea;
        b.dropArea = dropArea.isEmpty() ? String.format(Locale.ROOT, "%.5f, %.5f", dlat, dlng) : dropArea;
        CarType car = carType(cabId);
        b.km = b.baseKm = !Double.isNaN(km) && km > 0 ? round1(km) : round1(haversine(plat, plng, dlat, dlng));
        b.amount = b.baseAmount = amount > 0 ? amount : fare(car, b.km);
        b.approxMinutes = minutes(b.km, car);
        b.pickupDateTime = now();
        return b;
    }

    private void setPassenger(Booking b, int userId, String name, String mobile) {
        JsonObject p = passengers.get(userId);
        b.userId = p == null ? 0 : userId;
        String n = !name.isEmpty() ? name : p == null ? "مسافر" : str(p, "name");
        String m = !mobile.isEmpty() ? mobile : p == null ? "" : str(p, "mobile");
        b.userJson = obj("id", String.valueOf(b.userId), "name", n, "username", p == null ? m : str(p, "username"),
                "mobile", m, "email", p == null ? "" : str(p, "email"), "image", p == null ? "" : str(p, "image")).toString();
    }

    private static boolean current(Booking b) {
        return b.status == 3 || b.status == 7 || b.status == 8;
    }

    private boolean busy(Driver d) {
        for (Booking b : bookings.values()) {
            if (b.driverId == d.id && current(b)) {
                return true;
            }
        }
        return false;
    }

    /** Pending bookings this driver may take: not refused by them, for them or for anyone, of their car type, near the point. */
    private List<Booking> offersFor(Driver d, double lat, double lng) {
        List<Booking> list = new ArrayList<>();
        double radius = appInt("offer_radius_km", 50);
        for (Booking b : bookings.values()) {
            if (b.status != 1 || b.refusedBy.contains(d.id)) {
                continue;
            }
            if (b.targetId != 0) {
                if (b.targetId == d.id) {
                    list.add(b);
                }
                continue;
            }
            if (b.cabId != 0 && b.cabId != d.carType) {
                continue;
            }
            if (!Double.isNaN(lat) && !Double.isNaN(lng) && haversine(lat, lng, b.pickupLat, b.pickupLng) > radius) {
                continue;
            }
            list.add(b);
        }
        list.sort(Comparator.comparingLong((Booking b) -> b.id).reversed());
        return list;
    }

    /** The online drivers a new booking goes to ("Driver" on their MyService socket). */
    private List<Integer> notified(Booking b) {
        List<Integer> ids = new ArrayList<>();
        if (b.status != 1) {
            return ids;
        }
        for (Driver d : drivers.values()) {
            if (d.online && "1".equals(d.status) && !busy(d) && d.id != b.createdBy
                    && offersFor(d, d.lat, d.lng).contains(b)) {
                ids.add(d.id);
            }
        }
        return ids;
    }

    /** "senddriver" to the tracking sockets of the booking's driver. */
    private void tripChanged(Booking b) {
        int driverId = b.driverId != 0 ? b.driverId : b.targetId;
        if (driverId == 0) {
            return;
        }
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("booking_id", String.valueOf(b.id));
        payload.put("status", String.valueOf(b.status));
        payload.put("amount", String.valueOf(b.amount));
        payload.put("driver_id", String.valueOf(driverId));
        for (SocketIOClient client : sockets(trackSockets, driverId)) {
            client.sendEvent("senddriver", payload);
        }
    }

    private JsonObject row(Booking b) {
        CarType car = carType(b.cabId);
        JsonObject o = obj(
                "id", String.valueOf(b.id),
                "driver_flag", b.driverId != 0 ? "1" : b.status == 5 ? "2" : "0",
                "drop_area", b.dropArea,
                "pickup_area", b.pickupArea,
                "car_type", car.name,
                "pickup_date_time", b.pickupDateTime,
                "amount", String.valueOf(b.amount),
                "icon", car.icon,
                "km", km(b.km),
                "user_detail", b.userJson,
                "status", String.valueOf(b.status),
                "start_time", b.startTime,
                "end_time", b.endTime,
                "server_time", now(),
                "approx_time", String.valueOf(b.approxMinutes),
                "per_minute_rate", String.valueOf(car.perMinute),
                "pickup_lat", String.valueOf(b.pickupLat),
                "pickup_longs", String.valueOf(b.pickupLng),
                "comment", b.comment,
                "drop_lat", String.valueOf(b.dropLat),
                "drop_longs", String.valueOf(b.dropLng),
                "payment_type", b.paymentType,
                "payment_status", b.paymentStatus,
                "driver_id", String.valueOf(b.driverId != 0 ? b.driverId : b.targetId),
                "user_id", String.valueOf(b.userId),
                "cab_id", String.valueOf(car.id));
        if (!Double.isNaN(b.dropLat2)) {
            o.addProperty("droplat2", String.valueOf(b.dropLat2));
            o.addProperty("droplong2", String.valueOf(b.dropLng2));
            o.addProperty("drop_area2", b.dropArea2);
        }
        return o;
    }

    private JsonObject offer(Booking b) {
        return obj("id", b.id, "amount", String.valueOf(b.amount), "lat", b.pickupLat, "lng", b.pickupLng,
                "dlat", b.dropLat, "dlng", b.dropLng, "km", round1(b.km), "pickup_area", b.pickupArea,
                "drop_area", b.dropArea);
    }

    private Map<String, Object> offerMap(Booking b) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("booking_id", String.valueOf(b.id));
        for (Map.Entry<String, JsonElement> e : offer(b).entrySet()) {
            m.put(e.getKey(), e.getValue().getAsJsonPrimitive().isNumber() ? e.getValue().getAsNumber() : e.getValue().getAsString());
        }
        return m;
    }

    private CarType carType(int id) {
        CarType c = carTypes.get(id);
        return c != null ? c : carTypes.values().iterator().next();
    }

    private long fare(CarType car, double km) {
        return round100(car.baseFare + car.perKm * km);
    }

    private static int minutes(double km, CarType car) {
        return Math.max(1, (int) Math.ceil(km / car.speedKmh * 60));
    }

    private long commission(long amount) {
        return Math.round(amount * appInt("commission_percent", 10) / 100.0);
    }

    private int appInt(String key, int fallback) {
        return app != null && app.has(key) ? app.get(key).getAsInt() : fallback;
    }

    // ---------------------------------------------------------------- socket.io

    private void register(SocketIOClient client, Object data, Map<Integer, Set<SocketIOClient>> into, String event) {
        Map<String, String> payload = payload(data);
        synchronized (lock) {
            Driver d = byToken(nz(payload.get("driver_token")));
            boolean ok = str(app, "node_token").equals(payload.get("server_token")) && d != null && "1".equals(d.status)
                    && (nz(payload.get("driver_id")).isEmpty() || String.valueOf(d.id).equals(payload.get("driver_id")));
            if (log) {
                System.out.println("[server] socket " + event + " " + payload + " -> " + (ok ? "driver " + d.id : "refused"));
            }
            if (!ok) {
                return;
            }
            into.computeIfAbsent(d.id, k -> new LinkedHashSet<>()).add(client);
            if (into == mainSockets) {
                d.online = true;   // MyService runs only while the driver is online
            }
        }
    }

    /** The registration payload, sent by the app as a JSON object (a Map here) or as JSON text. */
    private Map<String, String> payload(Object data) {
        Map<String, String> out = new HashMap<>();
        Object value = data;
        if (value instanceof String) {
            try {
                JsonElement json = JsonParser.parseString((String) value);
                if (json.isJsonObject()) {
                    json.getAsJsonObject().entrySet().forEach(e -> out.put(e.getKey(),
                            e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
                }
            } catch (RuntimeException ignored) {
                // not JSON: nothing registered
            }
        } else if (value instanceof Map) {
            ((Map<?, ?>) value).forEach((k, v) -> out.put(String.valueOf(k), v == null ? "" : String.valueOf(v)));
        }
        return out;
    }

    private static List<SocketIOClient> sockets(Map<Integer, Set<SocketIOClient>> map, int driverId) {
        Set<SocketIOClient> set = map.get(driverId);
        List<SocketIOClient> open = new ArrayList<>();
        if (set != null) {
            set.removeIf(c -> !c.isChannelOpen());
            open.addAll(set);
        }
        return open;
    }

    // ---------------------------------------------------------------- pages and small helpers

    private static String page(String name) {
        String title = switch (name) {
            case "term" -> "قوانین و مقررات";
            case "help" -> "راهنما";
            case "update" -> "نسخه جدید";
            case "download" -> "دانلود برنامه رانندگان";
            case "" -> "Norvera";
            default -> null;
        };
        return title == null ? null
                : "<!doctype html><html lang=\"fa\" dir=\"rtl\"><meta charset=\"utf-8\"><title>" + title + "</title><h1>"
                + title + "</h1><p>صفحه جایگزین سرور نوروِرا.</p></html>";
    }

    /** A 1x1 PNG for every image the app loads. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String key = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof JsonElement) {
                o.add(key, (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty(key, (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty(key, (Boolean) v);
            } else {
                o.addProperty(key, v == null ? "" : String.valueOf(v));
            }
        }
        return o;
    }

    private static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String asciiDigits(String s) {
        StringBuilder b = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            if (c >= '\u06F0' && c <= '\u06F9') {
                b.append((char) ('0' + c - '\u06F0'));
            } else if (c >= '\u0660' && c <= '\u0669') {
                b.append((char) ('0' + c - '\u0660'));
            } else {
                b.append(c);
            }
        }
        return b.toString();
    }

    private static int parseInt(String s) {
        long v = parseLong(s);
        return v > Integer.MAX_VALUE || v < Integer.MIN_VALUE ? 0 : (int) v;
    }

    private static long parseLong(String s) {
        double d = parseDouble(s.replace(",", ""));
        return Double.isNaN(d) ? 0 : Math.round(d);
    }

    private static double parseDouble(String s) {
        try {
            double d = Double.parseDouble(s.trim());
            return Double.isInfinite(d) ? Double.NaN : d;
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    private static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    private static long round100(double v) {
        return Math.round(v / 100.0) * 100;
    }

    private static String km(double v) {
        return String.format(Locale.ROOT, "%.1f", v);
    }

    static double haversine(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0088;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
