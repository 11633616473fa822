/*
 * Stand-in for the app's own back end (the food-diary server), which can't be had here. A small working
 * replacement on plain JDK HTTP (com.sun.net.httpserver) and Moshi, serving only the endpoints the app calls,
 * under http://127.0.0.1:<port>/api/ (v0/v1 prefixes as the app sends them). All data is held in memory:
 * users sign in with the e-mail and password the server holds (HTTP Basic auth), food search looks foods up by
 * name and by barcode (and the food editor's picture search finds the pictures of the foods it holds by their
 * name), pictures are uploaded and kept by a file name, and the diary entries, custom foods (with the barcodes and portions
 * sent for them), food plans and user settings that the app sends are
 * stored and returned by later requests; the activities the app sends in batches are stored and deleted, and
 * so are the user's body metrics (weight, body fat, ...) of the body metric definitions the server offers. A user
 * grants the support team access to the account for a week, or ends it, and deletes the account with the code
 * the server hands out for that. The user's connections to the third-party apps the server offers are listed and
 * ended, training sessions are stored by their guid and paged out again, and the Fitzone service
 * (under fitzone/) lists the heart-rate zones of the user's clubs. The banners, activity definitions and plans
 * of the user's clubs are listed for the club sync. Under /ip it answers the address look-up that a join request
 * carries: the caller's address, as plain text. Each answer's message (its "statusmessage") also stands in the
 * reason phrase of its status line, where the app's older API client reads an error's message.
 * Start it with start(port) (tests, the start command) or main.
 */
package server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public final class FoodApiServer {

    /** The system property that points the app's API base URL at a server such as this one. */
    public static final String BASE_URL_PROPERTY = "velrato.api.url";

    /** The system property that points the app's public address look-up at a server such as this one. */
    public static final String IP_URL_PROPERTY = "velrato.ip.url";

    /** The numbers of the nutrients besides kcal and the macros that a food's nutrition values hold. */
    private static final String[] MICRO_NUTRIENT_NUMBERS = {"221", "268", "269", "291", "645", "606", "601", "309",
            "301", "303", "304", "306", "431", "317", "307", "404", "405", "418", "415", "319", "401", "323", "328",
            "312", "305"};

    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    private final HttpServer httpServer;
    /** The port the app calls: the front that hands each request to the HTTP server and its answer back. */
    private ServerSocket front;
    private final List<Map<String, Object>> users = new ArrayList<>();
    private final List<Map<String, Object>> foods = new ArrayList<>();
    private final List<Map<String, Object>> foodInstances = new ArrayList<>();
    private final List<Map<String, Object>> foodPlans = new ArrayList<>();
    private final Map<Long, Map<String, Object>> userSettings = new LinkedHashMap<>();
    private final Map<String, byte[]> images = new LinkedHashMap<>();
    private final List<Map<String, Object>> activities = new ArrayList<>();
    private final List<Map<String, Object>> bodyMetrics = new ArrayList<>();
    private final List<Map<String, Object>> clubs = new ArrayList<>();
    private final List<Map<String, Object>> bodyMetricDefinitions = new ArrayList<>();
    private final Map<Long, Long> supportAccessUntil = new LinkedHashMap<>();
    private final Map<Long, Integer> deleteAccountCodes = new LinkedHashMap<>();
    private final Random random = new Random();
    private final List<Map<String, Object>> zones = new ArrayList<>();
    private final List<Map<String, Object>> trainingSessions = new ArrayList<>();
    /** What clubs offer their members, by the path it is downloaded under: banners, activity and plan definitions. */
    private final Map<String, List<Map<String, Object>>> clubContent = new LinkedHashMap<>();
    /** The third-party apps a user can connect, by their technical names, and the users connected to each. */
    private final Map<String, List<Long>> connectedUsers = new LinkedHashMap<>();
    private long nextId = 1000;

    private FoodApiServer(HttpServer httpServer) {
        this.httpServer = httpServer;
        connectedUsers.put("fitbit", new ArrayList<>());
        connectedUsers.put("lifefitness", new ArrayList<>());
        for (String path : List.of("content_banners", "activity/definition/club", "plan/definition")) {
            clubContent.put(path, new ArrayList<>());
        }
    }

    /** Starts the server on the loopback interface; port 0 takes a free port. */
    public static FoodApiServer start(int port) throws IOException {
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        FoodApiServer server = new FoodApiServer(httpServer);
        httpServer.createContext("/api/", server::handle);
        httpServer.createContext("/ip", FoodApiServer::answerAddress);
        httpServer.start();
        server.front = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        daemon(() -> {
            while (!server.front.isClosed()) {
                try {
                    Socket client = server.front.accept();
                    daemon(() -> server.relay(client));
                } catch (IOException closed) {
                    // stop() closed the front
                }
            }
        });
        return server;
    }

    /** Starts the server with a demo user and a few foods, and prints the base URL to hand to the app. */
    public static void main(String[] args) throws IOException {
        FoodApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        server.addUser("demo@example.com", "demo", "Demo");
        server.addFood("Apple", "8710400000011", 52, 0.3, 14, 0.2);
        server.addFood("Banana", "8710400000028", 89, 1.1, 23, 0.3);
        server.addFood("Whole milk", "8710400000035", 64, 3.3, 4.7, 3.6);
        server.addBodyMetricDefinition("weight", "Weight", "kg", "lbs", 500);
        server.addBodyMetricDefinition("bodyfat", "Body fat", "%", "%", 100);
        System.out.println(BASE_URL_PROPERTY + "=" + server.baseUrl());
        System.out.println(IP_URL_PROPERTY + "=" + server.ipUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + front.getLocalPort() + "/api/";
    }

    /** Where the app asks for its public address (the join request carries it): this server's address service. */
    public String ipUrl() {
        return "http://127.0.0.1:" + front.getLocalPort() + "/ip";
    }

    /** The address service: the caller's address, as plain text. */
    private static void answerAddress(HttpExchange exchange) throws IOException {
        // The server listens on loopback only, so the caller, the relay included, is always a
        // loopback address and the app gets that, never the public address that an address service
        // on the internet would see.
        byte[] address = exchange.getRemoteAddress().getAddress().getHostAddress().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, address.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(address);
        }
    }

    private static void daemon(Runnable work) {
        Thread thread = new Thread(work);
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Hands one request of the app to the HTTP server and its answer back, with the server's message (the
     * X-Status-Message header) as the reason phrase of the status line, where the app reads an error's message
     * (the JDK's HTTP server only writes the standard phrase). One request a connection.
     */
    private void relay(Socket client) {
        try (client; Socket server = new Socket(InetAddress.getLoopbackAddress(), httpServer.getAddress().getPort())) {
            InputStream in = client.getInputStream();
            String head = closing(readHead(in));
            if (head.isEmpty()) return;
            OutputStream toServer = server.getOutputStream();
            toServer.write(head.getBytes(StandardCharsets.ISO_8859_1));
            toServer.write(in.readNBytes(contentLength(head)));
            toServer.flush();
            InputStream fromServer = server.getInputStream();
            String answer = closing(readHead(fromServer));
            java.util.regex.Matcher message = java.util.regex.Pattern.compile("(?im)^x-status-message: *([^\r\n]*)").matcher(answer);
            if (message.find()) answer = answer.replaceFirst("^(HTTP/1\\.1 \\d+) [^\r]*", "$1 " + java.util.regex.Matcher.quoteReplacement(message.group(1)));
            OutputStream out = client.getOutputStream();
            out.write(answer.getBytes(StandardCharsets.ISO_8859_1));
            out.write(fromServer.readNBytes(contentLength(answer)));
            out.flush();
        } catch (IOException e) {
            // the app closed the connection
        }
    }

    /** The head with "Connection: close" in place of its own connection header (none when the head is empty). */
    private static String closing(String head) {
        return head.replaceAll("(?im)^connection:.*\r\n", "").replaceFirst("\r\n\r\n$", "\r\nConnection: close\r\n\r\n");
    }

    /** The request or status line and the headers, up to and with the empty line. */
    private static String readHead(InputStream in) throws IOException {
        StringBuilder head = new StringBuilder();
        int next;
        while (!head.toString().endsWith("\r\n\r\n") && (next = in.read()) >= 0) head.append((char) next);
        return head.toString();
    }

    private static int contentLength(String head) {
        java.util.regex.Matcher length = java.util.regex.Pattern.compile("(?im)^content-length: *(\\d+)").matcher(head);
        return length.find() ? Integer.parseInt(length.group(1)) : 0;
    }

    public void stop() {
        try {
            front.close();
        } catch (IOException ignored) {
            // already closed
        }
        httpServer.stop(0);
    }

    public synchronized Map<String, Object> addUser(String email, String password, String firstName) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", nextId++);
        user.put("username", email);
        user.put("email", email);
        user.put("password", password);
        user.put("firstname", firstName);
        // What a new account holds besides: no last name yet, English for the app and the foods, metric units,
        // weight as the tracked body metric, activated.
        user.put("lastname", "");
        user.put("language", "en");
        user.put("content_language", "en");
        user.put("length_unit", "cm");
        user.put("weight_unit", "kg");
        user.put("selected_bodymetrics", new ArrayList<>(List.of("weight")));
        user.put("activated", 1);
        user.put("timestamp_edit", now());
        users.add(user);
        return user;
    }

    /** A food of the server's database with a 100 g portion; kcal and macros per 100 g, keyed by nutrient number. */
    public synchronized Map<String, Object> addFood(String name, String barcode, double kcal, double protein,
                                                    double carbs, double fat) {
        long id = nextId++;
        Map<String, Object> nutrition = new LinkedHashMap<>();
        nutrition.put("208", kcal);
        nutrition.put("203", protein);
        nutrition.put("205", carbs);
        nutrition.put("204", fat);
        // the other nutrients the app reads, as the server sends them: kilojoules from the kcal, 0 where unknown
        for (String number : MICRO_NUTRIENT_NUMBERS) nutrition.put(number, number.equals("268") ? kcal * 4.184 : 0.0);
        Map<String, Object> portion = new LinkedHashMap<>();
        portion.put("id", 1);
        portion.put("name", "100 g");
        portion.put("amount", 1);
        portion.put("unit", "g");
        portion.put("weight", 100);
        portion.put("default", true);
        Map<String, Object> portions = new LinkedHashMap<>();
        portions.put("1", portion);
        Map<String, Object> food = new LinkedHashMap<>();
        food.put("id", String.valueOf(id));
        food.put("url_id", "f" + id);
        food.put("name", name);
        food.put("searchfield", name.toLowerCase(Locale.ROOT));
        food.put("nutrition_values", nutrition);
        food.put("portions", portions);
        food.put("barcodes", barcode == null ? new ArrayList<>() : new ArrayList<>(List.of(barcode)));
        food.put("deleted", 0);
        food.put("timestamp_edit", now());
        food.put("type", 0);
        food.put("is_verified", true);
        food.put("user_id_owner", 0);
        foods.add(food);
        return food;
    }

    /** The diary entries the server holds for a user, as stored from the app's requests. */
    public synchronized List<Map<String, Object>> foodInstancesOf(long userId) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> instance : foodInstances) {
            if (userId == asLong(instance.get("user_id_owner"))) result.add(new LinkedHashMap<>(instance));
        }
        return result;
    }

    /** Adds a body metric that the server offers (weight, body fat, ...), with its units. */
    public synchronized Map<String, Object> addBodyMetricDefinition(String type, String name, String unitMetric,
                                                                    String unitImperial, double max) {
        Map<String, Object> definition = new LinkedHashMap<>();
        definition.put("type", type);
        definition.put("name", name);
        definition.put("read_only", 0);
        definition.put("pro_only", 0);
        definition.put("unit_type", 0);
        definition.put("default_value", 0.0);
        definition.put("min", 0.0);
        definition.put("max", max);
        definition.put("order", bodyMetricDefinitions.size());
        definition.put("increment", 0.1);
        definition.put("unit_metric", unitMetric);
        definition.put("unit_imperial", unitImperial);
        bodyMetricDefinitions.add(definition);
        return definition;
    }

    /** Adds a club with the given members; its foods are the foods whose club_id is its id. */
    public synchronized Map<String, Object> addClub(String name, long... memberIds) {
        Map<String, Object> club = new LinkedHashMap<>();
        long id = nextId++;
        club.put("club_id", id);
        club.put("id", id);
        club.put("url_id", "c" + id);
        club.put("domain", "c" + id);
        club.put("name", name);
        // no club feature (QR codes, nutrition, devices, ...) enabled
        club.put("features", new LinkedHashMap<>());
        club.put("timestamp_edit", now());
        List<Object> members = new ArrayList<>();
        for (long memberId : memberIds) members.add(memberId);
        club.put("member_ids", members);
        clubs.add(club);
        return club;
    }

    /** Adds a Fitzone heart-rate zone to a club; no device is connected to it yet. */
    public synchronized Map<String, Object> addZone(long clubId, String name, boolean defaultZone) {
        Map<String, Object> zone = new LinkedHashMap<>();
        zone.put("zone_id", "z" + nextId++);
        zone.put("name", name);
        zone.put("active", true);
        zone.put("club_id", clubId);
        zone.put("default_zone", defaultZone);
        zone.put("connected_clients", 0);
        zones.add(zone);
        return zone;
    }

    /**
     * Adds an item a club offers its members under one of the club sync's paths ("content_banners",
     * "activity/definition/club", "plan/definition"), with the fields as the server sends them.
     */
    public synchronized Map<String, Object> addClubContent(String path, long clubId, Map<String, Object> fields) {
        Map<String, Object> item = new LinkedHashMap<>(fields);
        item.put("club_id", clubId);
        item.put("timestamp_edit", now());
        clubContent.get(path).add(item);
        return item;
    }

    /** Connects the user to a third-party app the server offers (as its activation page would). */
    public synchronized void connectApp(long userId, String app) {
        List<Long> users = connectedUsers.get(app);
        if (!users.contains(userId)) users.add(userId);
    }

    /** The training sessions the user holds on the server, as the app sent them. */
    public synchronized List<Map<String, Object>> trainingSessionsOf(long userId) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> session : trainingSessions) {
            if (userId == asLong(session.get("user_id"))) result.add(new LinkedHashMap<>(session));
        }
        return result;
    }

    /** The body metrics the user holds on the server. */
    public synchronized List<Map<String, Object>> bodyMetricsOf(long userId) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> metric : bodyMetrics) {
            if (userId == asLong(metric.get("user_id"))) result.add(new LinkedHashMap<>(metric));
        }
        return result;
    }

    /** The foods the user made, as the server holds them. */
    public synchronized List<Map<String, Object>> foodsOwnedBy(long userId) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> food : foods) {
            if (userId == asLong(food.get("user_id_owner"))) result.add(new LinkedHashMap<>(food));
        }
        return result;
    }

    /** The food plans the user holds on the server. */
    public synchronized List<Map<String, Object>> foodPlansOf(long userId) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> plan : foodPlans) {
            if (userId == asLong(plan.get("user_id"))) result.add(new LinkedHashMap<>(plan));
        }
        return result;
    }

    /** The settings the user holds on the server, as the app last sent them. */
    public synchronized Map<String, Object> userSettingsOf(long userId) {
        return new LinkedHashMap<>(userSettings.getOrDefault(userId, new LinkedHashMap<>()));
    }

    /** Whether the server still holds the user (an account deleted is gone). */
    public synchronized boolean holdsUser(long userId) {
        for (Map<String, Object> user : users) {
            if (asLong(user.get("id")) == userId) return true;
        }
        return false;
    }

    /** The user's account as the app reads it (no password); null when the server holds no such user. */
    public synchronized Map<String, Object> userOf(long userId) {
        for (Map<String, Object> user : users) {
            if (asLong(user.get("id")) == userId) return publicUser(user);
        }
        return null;
    }

    /** Until when (seconds) the support team may access the user's account; 0 when it may not. */
    public synchronized long supportAccessUntil(long userId) {
        return supportAccessUntil.getOrDefault(userId, 0L);
    }

    /** The activities the user holds on the server. */
    public synchronized List<Map<String, Object>> activitiesOf(long userId) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> activity : activities) {
            if (userId == asLong(activity.get("user_id"))) result.add(new LinkedHashMap<>(activity));
        }
        return result;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Response response;
        try {
            synchronized (this) {
                response = route(exchange);
            }
        } catch (RuntimeException e) {
            response = status(400, "Invalid input: " + e.getMessage());
        }
        byte[] body = JSON.toJson(response.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (response.body instanceof Map && ((Map<?, ?>) response.body).get("statusmessage") != null) {
            exchange.getResponseHeaders().set("X-Status-Message", String.valueOf(((Map<?, ?>) response.body).get("statusmessage")));
        }
        exchange.sendResponseHeaders(response.code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Response route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().substring("/api/".length()).replaceAll("/+$", "");
        path = path.replaceFirst("^v[0-9]/", "");
        String[] segments = path.split("/");
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        if (method.equals("POST") && path.equals("upload/image")) return uploadImage(exchange);
        Map<String, Object> requestBody = readBody(exchange);

        if (method.equals("PUT") && path.equals("user")) return signUp(requestBody);
        if (method.equals("GET") && path.equals("image/search")) return searchImages(query);

        Map<String, Object> user = authenticate(exchange.getRequestHeaders().getFirst("Authorization"));
        if (user == null) return status(401, "Unauthorized");

        if (path.equals("user/current")) {
            if (method.equals("PUT")) {
                for (Map.Entry<String, Object> field : requestBody.entrySet()) {
                    // Pro and the free trial come with a payment, never with the profile the app sends.
                    if (!List.of("id", "password", "pro", "used_free_trial").contains(field.getKey())) user.put(field.getKey(), field.getValue());
                }
                user.put("timestamp_edit", now());
            }
            return result(publicUser(user));
        }
        // whether the user has had the free trial of Pro (answered under "pro")
        if (path.equals("user/current/used_free_trial")) return result(Map.of("pro", Boolean.TRUE.equals(user.get("used_free_trial"))));
        if (path.equals("user/settings")) {
            long userId = asLong(user.get("id"));
            if (method.equals("PUT")) userSettings.computeIfAbsent(userId, id -> new LinkedHashMap<>()).putAll(requestBody);
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("next_page", null);
            status.put("results_remaining", 0);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("status", status);
            body.put("result", userSettings.getOrDefault(userId, new LinkedHashMap<>()));
            return new Response(200, body);
        }
        if (path.equals("user/current/support_access")) return supportAccess(method, user);
        if (path.equals("account/delete")) return deleteAccount(method, requestBody, user);
        if (path.equals("activity/batch")) return activityBatch(method, requestBody, user);
        if (segments[0].equals("user") && segments.length > 1 && segments[1].equals("connection")) {
            return userConnections(method, segments.length > 2 ? segments[2] : null, user);
        }
        if (segments[0].equals("club") && segments.length == 5 && segments[4].equals("training_session")) {
            if (asLong(segments[3]) != asLong(user.get("id"))) return status(403, "Not your training sessions");
            return trainingSessions(method, query, requestBody, asLong(segments[3]));
        }
        if (segments[0].equals("fitzone") && segments.length == 4 && segments[1].equals("club") && segments[3].equals("zones")) {
            return fitzoneZones(asLong(segments[2]), user);
        }
        if (path.equals("club")) return list(clubsOf(user, asLong(query.get("sync_from"))));
        if (path.equals("club/mine/mobile_app/settings")) return clubAppSettings(user);
        if (clubContent.containsKey(path) && (!path.equals("plan/definition") || "mine".equals(query.get("club_id")))) {
            return list(clubContentOf(path, user, asLong(query.get("sync_from"))));
        }
        if (path.equals("bodymetric/definition")) return list(bodyMetricDefinitions);
        if (segments[0].equals("bodymetric")) return bodyMetrics(method, segments, query, requestBody, user);
        if (path.equals("food/search")) return searchFoods(query, asLong(user.get("id")));
        if (segments[0].equals("food") && segments.length > 1 && segments[1].equals("definition")) {
            return foodDefinitions(method, segments, query, requestBody, user);
        }
        if (path.equals("food/plan")) return foodPlans(method, query, requestBody, user);
        if (segments[0].equals("food") && segments.length <= 2) {
            return foodInstances(method, segments.length == 2 ? segments[1] : null, query, requestBody, user);
        }
        return status(404, "Unknown endpoint " + method + " " + path);
    }

    /** GET answers until when (seconds) support may access the account; PUT grants it for 7 days; DELETE ends it. */
    private Response supportAccess(String method, Map<String, Object> user) {
        long userId = asLong(user.get("id"));
        if (method.equals("PUT")) supportAccessUntil.put(userId, now() + 7 * 24 * 3600);
        else if (method.equals("DELETE")) supportAccessUntil.remove(userId);
        else if (!method.equals("GET")) return status(405, "Method not allowed");
        return result(Map.of("access_until", supportAccessUntil.getOrDefault(userId, 0L)));
    }

    /**
     * GET answers the clubs the account leaves and a new six-digit code that confirms the deletion; PUT with that
     * code deletes the user and all the server holds of them, any other code is refused.
     */
    private Response deleteAccount(String method, Map<String, Object> body, Map<String, Object> user) {
        long userId = asLong(user.get("id"));
        if (method.equals("GET")) {
            int code = 100000 + random.nextInt(900000);
            deleteAccountCodes.put(userId, code);
            List<Object> clubNames = new ArrayList<>();
            for (Map<String, Object> club : clubsOf(user, 0)) {
                clubNames.add(Map.of("club_id", club.get("club_id"), "club_name", club.get("name")));
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("clubs", clubNames);
            answer.put("verification_code", code);
            return result(answer);
        }
        if (!method.equals("PUT")) return status(405, "Method not allowed");
        Integer code = deleteAccountCodes.get(userId);
        if (code == null || code != asLong(body.get("verification_code"))) return status(420, "Invalid verification code");
        deleteAccountCodes.remove(userId);
        users.remove(user);
        userSettings.remove(userId);
        supportAccessUntil.remove(userId);
        foodInstances.removeIf(instance -> asLong(instance.get("user_id_owner")) == userId);
        foodPlans.removeIf(plan -> asLong(plan.get("user_id")) == userId);
        activities.removeIf(activity -> asLong(activity.get("user_id")) == userId);
        bodyMetrics.removeIf(metric -> asLong(metric.get("user_id")) == userId);
        for (Map<String, Object> club : clubs) ((List<?>) club.get("member_ids")).remove(user.get("id"));
        return status(200, "OK");
    }

    /**
     * PUT stores each sent activity (a new one gets an id, a known activity_instance_id is updated) and answers
     * each client id with its act_inst_id; DELETE removes the user's activities by their activity_instance_id and
     * answers the client ids removed as successes, the others as nothing_to_remove.
     */
    @SuppressWarnings("unchecked")
    private Response activityBatch(String method, Map<String, Object> body, Map<String, Object> user) {
        long userId = asLong(user.get("id"));
        Object sent = body.get("activities");
        List<Map<String, Object>> items = sent instanceof List ? (List<Map<String, Object>>) sent : new ArrayList<>();
        Map<String, Object> result = new LinkedHashMap<>();
        if (method.equals("PUT")) {
            List<Object> stored = new ArrayList<>();
            for (Map<String, Object> item : items) {
                Map<String, Object> activity = findActivity(asLong(item.get("activity_instance_id")), userId);
                if (activity == null) {
                    activity = new LinkedHashMap<>();
                    activity.put("activity_instance_id", nextId++);
                    activities.add(activity);
                }
                for (Map.Entry<String, Object> field : item.entrySet()) {
                    if (!field.getKey().equals("activity_instance_id")) activity.put(field.getKey(), field.getValue());
                }
                activity.put("user_id", userId);
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("act_inst_id", activity.get("activity_instance_id"));
                answer.put("client_id", item.get("client_id"));
                stored.add(answer);
            }
            result.put("activities", stored);
            result.put("errors", new ArrayList<>());
        } else if (method.equals("DELETE")) {
            List<Object> successes = new ArrayList<>();
            List<Object> nothingToRemove = new ArrayList<>();
            for (Map<String, Object> item : items) {
                Map<String, Object> activity = findActivity(asLong(item.get("activity_instance_id")), userId);
                if (activity != null && activities.remove(activity)) successes.add(item.get("client_id"));
                else nothingToRemove.add(item.get("client_id"));
            }
            result.put("successes", successes);
            Map<String, Object> errors = new LinkedHashMap<>();
            errors.put("nothing_to_remove", nothingToRemove);
            result.put("errors", errors);
        } else {
            return status(405, "Method not allowed");
        }
        return result(result);
    }

    /**
     * GET answers the user's metrics changed since sync_from (seconds); PUT (one metric, or a batch under
     * "bodymetrics") stores a metric, or updates the user's metric of the same type and time, and answers its id;
     * DELETE removes a metric by its id (one in the path, or a batch of metric_id and client_id).
     */
    @SuppressWarnings("unchecked")
    private Response bodyMetrics(String method, String[] segments, Map<String, String> query, Map<String, Object> body,
                                 Map<String, Object> user) {
        long userId = asLong(user.get("id"));
        boolean batch = segments.length > 1 && segments[1].equals("batch");
        Object sent = body.get("bodymetrics");
        List<Map<String, Object>> items = sent instanceof List ? (List<Map<String, Object>>) sent : new ArrayList<>();
        if (method.equals("GET")) {
            long syncFrom = asLong(query.get("sync_from"));
            List<Object> changed = new ArrayList<>();
            for (Map<String, Object> metric : bodyMetricsOf(userId)) {
                if (asLong(metric.get("timestamp_edit")) >= syncFrom) changed.add(metric);
            }
            return list(changed);
        }
        if (method.equals("PUT") && !batch) return result(Map.of("id", putBodyMetric(body, userId).get("id")));
        Map<String, Object> result = new LinkedHashMap<>();
        if (method.equals("PUT")) {
            List<Object> stored = new ArrayList<>();
            for (Map<String, Object> item : items) {
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("id", putBodyMetric(item, userId).get("id"));
                answer.put("client_id", item.get("client_id"));
                stored.add(answer);
            }
            result.put("bodymetrics", stored);
            result.put("errors", new ArrayList<>());
            return result(result);
        }
        if (!method.equals("DELETE")) return status(405, "Method not allowed");
        if (!batch) {
            return removeBodyMetric(segments.length > 1 ? asLong(segments[1]) : 0, userId) ? status(200, "OK") : status(404, "Body metric not found");
        }
        List<Object> successes = new ArrayList<>();
        List<Object> removalFailed = new ArrayList<>();
        for (Map<String, Object> item : items) {
            (removeBodyMetric(asLong(item.get("metric_id")), userId) ? successes : removalFailed).add(item.get("client_id"));
        }
        result.put("successes", successes);
        result.put("errors", Map.of("removal_failed", removalFailed));
        return result(result);
    }

    /**
     * GET lists each app the server offers, active where the user is connected to it, with the page that
     * activates it; DELETE ends the user's connection to the app named in the path.
     */
    private Response userConnections(String method, String app, Map<String, Object> user) {
        long userId = asLong(user.get("id"));
        if (method.equals("DELETE")) {
            List<Long> users = app == null ? null : connectedUsers.get(app);
            if (users == null || !users.remove(userId)) return status(404, "Connection not found");
            return status(200, "OK");
        }
        if (!method.equals("GET") || app != null) return status(405, "Method not allowed");
        List<Object> connections = new ArrayList<>();
        for (Map.Entry<String, List<Long>> connection : connectedUsers.entrySet()) {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("app", connection.getKey());
            answer.put("is_active", connection.getValue().contains(userId));
            answer.put("activation_redirect", baseUrl() + "connect/" + connection.getKey());
            connections.add(answer);
        }
        return list(connections);
    }

    /**
     * PUT stores a session over the user's one of the same guid (its edit time the server's) and answers the
     * guid; GET answers a page (page, per_page) of the sessions edited since sync_from (seconds), with the paging
     * and the time of the request.
     */
    private Response trainingSessions(String method, Map<String, String> query, Map<String, Object> body, long userId) {
        if (method.equals("PUT")) {
            if (body.get("guid") == null) return status(420, "Invalid input: no guid");
            trainingSessions.removeIf(held -> asLong(held.get("user_id")) == userId && body.get("guid").equals(held.get("guid")));
            Map<String, Object> session = new LinkedHashMap<>(body);
            session.put("user_id", userId);
            session.put("timestamp_edit", now());
            trainingSessions.add(session);
            return new Response(200, Map.of("data", body.get("guid")));
        }
        if (!method.equals("GET")) return status(405, "Method not allowed");
        long syncFrom = asLong(query.get("sync_from"));
        List<Object> changed = new ArrayList<>();
        for (Map<String, Object> session : trainingSessionsOf(userId)) {
            if (asLong(session.get("timestamp_edit")) >= syncFrom) {
                session.remove("timestamp_edit");
                changed.add(session);
            }
        }
        int perPage = (int) Math.max(1, query.containsKey("per_page") ? asLong(query.get("per_page")) : changed.size());
        int page = (int) Math.max(1, asLong(query.getOrDefault("page", "1")));
        int from = Math.min(changed.size(), (page - 1) * perPage);
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("page", page);
        meta.put("per_page", perPage);
        meta.put("total_results", changed.size());
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("data", changed.subList(from, Math.min(changed.size(), from + perPage)));
        answer.put("timestamp", now());
        answer.put("meta", meta);
        return new Response(200, answer);
    }

    /** The Fitzone zones of a club the user belongs to, under data as the service answers. */
    private Response fitzoneZones(long clubId, Map<String, Object> user) {
        if (clubsOf(user, 0).stream().noneMatch(club -> asLong(club.get("club_id")) == clubId)) {
            return status(403, "Not a member of this club");
        }
        List<Object> clubZones = new ArrayList<>();
        for (Map<String, Object> zone : zones) {
            if (asLong(zone.get("club_id")) == clubId) clubZones.add(zone);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total_zones_count", clubZones.size());
        data.put("zones", clubZones);
        return new Response(200, Map.of("data", data));
    }

    private List<Map<String, Object>> clubsOf(Map<String, Object> user, long syncFrom) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> club : clubs) {
            if (((List<?>) club.get("member_ids")).contains(user.get("id")) && asLong(club.get("timestamp_edit")) >= syncFrom) {
                Map<String, Object> answer = new LinkedHashMap<>(club);
                answer.remove("member_ids");
                found.add(answer);
            }
        }
        return found;
    }

    /** The items of a club sync path of the user's clubs changed since syncFrom (seconds). */
    private List<Map<String, Object>> clubContentOf(String path, Map<String, Object> user, long syncFrom) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> club : clubsOf(user, 0)) {
            for (Map<String, Object> item : clubContent.get(path)) {
                if (asLong(item.get("club_id")) == asLong(club.get("club_id")) && asLong(item.get("timestamp_edit")) >= syncFrom) {
                    found.add(item);
                }
            }
        }
        return found;
    }

    /** The app settings of each of the user's clubs: a plain home screen and no navigation items of their own. */
    private Response clubAppSettings(Map<String, Object> user) {
        List<Object> settings = new ArrayList<>();
        for (Map<String, Object> club : clubsOf(user, 0)) {
            Map<String, Object> clubSettings = new LinkedHashMap<>();
            clubSettings.put("club_id", club.get("club_id"));
            clubSettings.put("custom_homescreen_settings", new LinkedHashMap<>());
            clubSettings.put("navigation_items", new ArrayList<>());
            settings.add(clubSettings);
        }
        return list(settings);
    }

    private Map<String, Object> putBodyMetric(Map<String, Object> sent, long userId) {
        Map<String, Object> metric = null;
        for (Map<String, Object> held : bodyMetrics) {
            if (asLong(held.get("user_id")) == userId && String.valueOf(held.get("type")).equals(String.valueOf(sent.get("type")))
                    && asLong(held.get("timestamp")) == asLong(sent.get("timestamp"))) metric = held;
        }
        if (metric == null) {
            metric = new LinkedHashMap<>();
            metric.put("id", nextId++);
            bodyMetrics.add(metric);
        }
        metric.put("user_id", userId);
        metric.put("type", sent.get("type"));
        metric.put("value", Double.parseDouble(String.valueOf(sent.get("value"))));
        metric.put("unit", sent.get("unit") == null ? "" : sent.get("unit"));
        metric.put("timestamp", asLong(sent.get("timestamp")));
        metric.put("deleted", 0);
        metric.put("timestamp_edit", now());
        return metric;
    }

    private boolean removeBodyMetric(long id, long userId) {
        for (Map<String, Object> metric : bodyMetrics) {
            if (id != 0 && asLong(metric.get("id")) == id && asLong(metric.get("user_id")) == userId) return bodyMetrics.remove(metric);
        }
        return false;
    }

    private Map<String, Object> findActivity(long id, long userId) {
        for (Map<String, Object> activity : activities) {
            if (id != 0 && asLong(activity.get("activity_instance_id")) == id && asLong(activity.get("user_id")) == userId) return activity;
        }
        return null;
    }

    private Response signUp(Map<String, Object> body) {
        String email = String.valueOf(body.get("email"));
        for (Map<String, Object> user : users) {
            if (email.equalsIgnoreCase(String.valueOf(user.get("email")))) return status(406, "Email already in use");
        }
        if (email.isEmpty() || body.get("password") == null) return status(420, "Invalid input");
        return result(publicUser(addUser(email, String.valueOf(body.get("password")), "")));
    }

    private Map<String, Object> authenticate(String authorization) {
        if (authorization == null || !authorization.startsWith("Basic ")) return null;
        String credentials = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8);
        int colon = credentials.indexOf(':');
        if (colon < 0) return null;
        String email = credentials.substring(0, colon);
        String password = credentials.substring(colon + 1);
        for (Map<String, Object> user : users) {
            if (email.equalsIgnoreCase(String.valueOf(user.get("email"))) && password.equals(user.get("password"))) return user;
        }
        return null;
    }

    /**
     * The pictures of the foods it holds whose name is in the query (the quoted name and brand the food editor
     * sends) or holds it, at most count of them.
     */
    private Response searchImages(Map<String, String> query) {
        String term = query.getOrDefault("query", "").replace("'", "").trim().toLowerCase(Locale.ROOT);
        long count = asLong(query.getOrDefault("count", "25"));
        List<Object> images = new ArrayList<>();
        for (Map<String, Object> food : foods) {
            String name = String.valueOf(food.get("name")).toLowerCase(Locale.ROOT);
            String image = food.get("image") == null ? "" : String.valueOf(food.get("image"));
            boolean matches = !term.isEmpty() && (term.contains(name) || name.contains(term));
            if (matches && !image.isEmpty() && asLong(food.get("deleted")) == 0 && images.size() < count) images.add(image);
        }
        return list(images);
    }

    /** A signed-in user's picture (the JPEG bytes of the body), kept under a new file name that the answer names. */
    private Response uploadImage(HttpExchange exchange) throws IOException {
        if (authenticate(exchange.getRequestHeaders().getFirst("Authorization")) == null) return status(401, "Unauthorized");
        String filename = "img" + nextId++ + ".jpg";
        try (InputStream in = exchange.getRequestBody()) {
            images.put(filename, in.readAllBytes());
        }
        return result(Map.of("filename", filename));
    }

    private Response searchFoods(Map<String, String> query, long userId) {
        String barcode = query.getOrDefault("barcode", "");
        String name = query.getOrDefault("name", "").toLowerCase(Locale.ROOT);
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> food : foods) {
            if (asLong(food.get("deleted")) != 0) continue;
            boolean matches = !barcode.isEmpty()
                    ? ((List<?>) food.get("barcodes")).contains(barcode)
                    : String.valueOf(food.get("name")).toLowerCase(Locale.ROOT).contains(name);
            if (matches) found.add(asSeenBy(food, userId));
        }
        return page(found, query);
    }

    private Response foodDefinitions(String method, String[] segments, Map<String, String> query,
                                     Map<String, Object> body, Map<String, Object> user) {
        long userId = asLong(user.get("id"));
        String urlId = segments.length > 2 ? segments[2] : null;
        if (method.equals("GET") && "used".equals(urlId)) {
            long syncFrom = asLong(query.get("sync_from"));
            List<Object> used = new ArrayList<>();
            for (Map<String, Object> food : foods) {
                boolean ownOrEaten = asLong(food.get("user_id_owner")) == userId || isEatenBy(food, userId);
                if (ownOrEaten && asLong(food.get("timestamp_edit")) >= syncFrom) used.add(asSeenBy(food, userId));
            }
            return page(used, query);
        }
        if (method.equals("GET") && "club".equals(urlId)) {
            long syncFrom = asLong(query.get("sync_from"));
            List<Object> clubFoods = new ArrayList<>();
            for (Map<String, Object> club : clubsOf(user, 0)) {
                for (Map<String, Object> food : foods) {
                    if (asLong(food.get("club_id")) == asLong(club.get("club_id")) && asLong(food.get("timestamp_edit")) >= syncFrom) clubFoods.add(asSeenBy(food, userId));
                }
            }
            return page(clubFoods, query);
        }
        Map<String, Object> food = urlId == null ? null : findFood(urlId);
        if (method.equals("GET")) return food == null ? status(404, "Food not found") : list(List.of(asSeenBy(food, userId)));
        if (method.equals("DELETE")) {
            if (food == null) return status(404, "Food not found");
            food.put("deleted", 1);
            food.put("timestamp_edit", now());
            return result(food);
        }
        if (!method.equals("PUT")) return status(405, "Method not allowed");
        if (segments.length > 3 && food != null) {
            if (segments[3].equals("barcode") && body.get("barcode") != null) {
                ((List<Object>) food.get("barcodes")).add(String.valueOf(body.get("barcode")));
            } else if (segments[3].equals("portion")) {
                // a portion of the food: a new one takes the next id, one named by its id is changed
                Map<String, Object> portions = (Map<String, Object>) food.computeIfAbsent("portions", key -> new LinkedHashMap<>());
                long portionId = segments.length > 4 ? asLong(segments[4]) : nextId++;
                Map<String, Object> portion = new LinkedHashMap<>(body);
                portion.put("id", portionId);
                portions.put(String.valueOf(portionId), portion);
                food.put("timestamp_edit", now());
                return result(Map.of("portion_id", portionId));
            } else if (segments[3].equals("favorite")) {
                food.put("favorite", body.get("favorite"));
            } else if (segments[3].equals("report") && segments.length > 4 && segments[4].equals("barcode")) {
                // a barcode reported as wrong for this food is taken off it
                ((List<Object>) food.get("barcodes")).remove(String.valueOf(body.get("barcode")));
                food.put("timestamp_edit", now());
            }
            return result(food);
        }
        if (food == null) {
            long id = nextId++;
            food = new LinkedHashMap<>();
            food.put("id", String.valueOf(id));
            food.put("url_id", "f" + id);
            food.put("user_id_owner", userId);
            foods.add(food);
        }
        for (Map.Entry<String, Object> field : body.entrySet()) {
            if (!field.getKey().equals("id") && !field.getKey().equals("url_id")) food.put(field.getKey(), field.getValue());
        }
        food.putIfAbsent("barcodes", new ArrayList<>());
        food.put("searchfield", String.valueOf(food.get("name")).toLowerCase(Locale.ROOT));
        food.putIfAbsent("deleted", 0);
        food.put("timestamp_edit", now());
        return result(food);
    }

    private Response foodInstances(String method, String id, Map<String, String> query, Map<String, Object> body,
                                   Map<String, Object> user) {
        long userId = asLong(user.get("id"));
        if (method.equals("GET")) {
            long syncFrom = asLong(query.get("sync_from"));
            List<Object> changed = new ArrayList<>();
            for (Map<String, Object> instance : foodInstances) {
                if (asLong(instance.get("user_id_owner")) == userId && asLong(instance.get("timestamp_edit")) >= syncFrom) {
                    changed.add(instance);
                }
            }
            return page(changed, query);
        }
        Map<String, Object> instance = id == null ? null : findInstance(asLong(id), userId);
        if (method.equals("DELETE")) {
            if (instance == null) return status(404, "Food entry not found");
            instance.put("deleted", 1);
            instance.put("timestamp_edit", now());
            return result(instance);
        }
        if (!method.equals("PUT")) return status(405, "Method not allowed");
        if (body.get("food_id") == null || findFood(String.valueOf(body.get("food_id"))) == null && id == null) {
            return status(420, "Invalid input: unknown food_id");
        }
        if (instance == null) {
            instance = new LinkedHashMap<>();
            instance.put("inst_id", nextId++);
            instance.put("user_id_owner", userId);
            foodInstances.add(instance);
        }
        for (Map.Entry<String, Object> field : body.entrySet()) {
            // The entry's flags (eaten, deleted) are stored as 0/1, as the app reads them back.
            Object value = field.getValue() instanceof Boolean ? ((Boolean) field.getValue() ? 1L : 0L) : field.getValue();
            if (!field.getKey().equals("inst_id")) instance.put(field.getKey(), value);
        }
        instance.putIfAbsent("deleted", 0);
        instance.put("timestamp_edit", now());
        Map<String, Object> putResult = new LinkedHashMap<>();
        putResult.put("inst_id", instance.get("inst_id"));
        putResult.put("client_id", String.valueOf(instance.getOrDefault("client_id", "")));
        return result(putResult);
    }

    private Response foodPlans(String method, Map<String, String> query, Map<String, Object> body, Map<String, Object> user) {
        long userId = asLong(user.get("id"));
        if (method.equals("PUT")) {
            Map<String, Object> plan = null;
            for (Map<String, Object> held : foodPlans) {
                if (asLong(held.get("user_id")) == userId && body.get("id") != null && asLong(held.get("id")) == asLong(body.get("id"))) plan = held;
            }
            if (plan == null) {
                plan = new LinkedHashMap<>();
                plan.put("id", nextId++);
                foodPlans.add(plan);
            }
            for (Map.Entry<String, Object> field : body.entrySet()) {
                if (!field.getKey().equals("id")) plan.put(field.getKey(), field.getValue());
            }
            plan.put("user_id", userId);
            plan.put("timestamp_edit", now());
            Map<String, Object> putResult = new LinkedHashMap<>(plan);
            putResult.put("plan_id", plan.get("id"));
            return result(putResult);
        }
        long syncFrom = asLong(query.get("sync_from"));
        List<Object> plans = new ArrayList<>();
        for (Map<String, Object> plan : foodPlans) {
            if (asLong(plan.get("user_id")) == userId && asLong(plan.get("timestamp_edit")) >= syncFrom) plans.add(plan);
        }
        return list(plans);
    }

    private boolean isEatenBy(Map<String, Object> food, long userId) {
        for (Map<String, Object> instance : foodInstances) {
            if (asLong(instance.get("user_id_owner")) == userId && String.valueOf(instance.get("food_id")).equals(food.get("id"))) {
                return true;
            }
        }
        return false;
    }

    /** The food as the asking user gets it: she may edit it if she made it. */
    private static Map<String, Object> asSeenBy(Map<String, Object> food, long userId) {
        Map<String, Object> copy = new LinkedHashMap<>(food);
        copy.put("allowed_to_add_or_edit", asLong(food.get("user_id_owner")) == userId);
        return copy;
    }

    private Map<String, Object> findFood(String idOrUrlId) {
        for (Map<String, Object> food : foods) {
            if (idOrUrlId.equals(food.get("id")) || idOrUrlId.equals(food.get("url_id"))) return food;
        }
        return null;
    }

    private Map<String, Object> findInstance(long id, long userId) {
        for (Map<String, Object> instance : foodInstances) {
            if (asLong(instance.get("inst_id")) == id && asLong(instance.get("user_id_owner")) == userId) return instance;
        }
        return null;
    }

    /** The user as the server sends it: no password, with the ids of the clubs she is a member of. */
    private Map<String, Object> publicUser(Map<String, Object> user) {
        Map<String, Object> copy = new LinkedHashMap<>(user);
        copy.remove("password");
        List<Object> clubIds = new ArrayList<>();
        for (Map<String, Object> club : clubs) {
            if (((List<?>) club.get("member_ids")).contains(user.get("id"))) clubIds.add(club.get("id"));
        }
        copy.put("club_ids", clubIds);
        return copy;
    }

    /** One page of a list, after max_results and page (numbered from 1). */
    private static Response page(List<Object> items, Map<String, String> query) {
        int maxResults = (int) Math.max(1, query.containsKey("max_results") ? asLong(query.get("max_results")) : items.size());
        int page = (int) Math.max(1, asLong(query.getOrDefault("page", "1")));
        int from = Math.min(items.size(), (page - 1) * maxResults);
        return list(items.subList(from, Math.min(items.size(), from + maxResults)));
    }

    private static Response list(List<?> items) {
        Map<String, Object> body = envelope(200, "OK");
        body.put("result_count", items.size());
        body.put("result", items);
        return new Response(200, body);
    }

    private static Response result(Object item) {
        Map<String, Object> body = envelope(200, "OK");
        body.put("result_count", 1);
        body.put("result", item);
        return new Response(200, body);
    }

    private static Response status(int code, String message) {
        return new Response(code, envelope(code, message));
    }

    private static Map<String, Object> envelope(int code, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("statuscode", code);
        body.put("statusmessage", message);
        body.put("timestamp", System.currentTimeMillis());
        return body;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static long asLong(Object value) {
        if (value == null) return 0;
        if (value instanceof Number) return ((Number) value).longValue();
        String text = value.toString().trim();
        return text.isEmpty() ? 0 : (long) Double.parseDouble(text);
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) return new LinkedHashMap<>();
            Object parsed = integral(JSON.fromJson(text));
            return parsed instanceof Map ? (Map<String, Object>) parsed : new LinkedHashMap<>();
        }
    }

    /** JSON numbers parse as doubles: whole ones (ids, counts) are kept as longs, so they are returned as sent. */
    @SuppressWarnings("unchecked")
    private static Object integral(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value) && !((Double) value).isInfinite()) {
            return ((Double) value).longValue();
        }
        if (value instanceof Map) ((Map<String, Object>) value).replaceAll((key, item) -> integral(item));
        if (value instanceof List) ((List<Object>) value).replaceAll(FoodApiServer::integral);
        return value;
    }

    private static final class Response {
        final int code;
        final Object body;

        Response(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }
}
