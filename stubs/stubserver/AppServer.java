// Stand-in for the app's backend (the server behind repo/net/UserApiService): a small HTTP server on
// this machine, on the port of ServerConfig.BASE_URL. Its answers come from a config file that it
// reads again on every request (audit switch, switch list, ad ids) and from what it keeps: the push
// registrations sent to it and the requests it served. It also answers the calendar SDK's server
// (repository/ApiService: holidays of the newest year, a sign's fortune) from a calendar data file.
package stubserver;

import com.evviza.geek.config.ServerConfig;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Config file (java.util.Properties):
 * <pre>
 * audit.switch=1                                  # answer of app/auditSwitch
 * audit.switch.&lt;channel&gt;=0                       # the same for one channel
 * switch.&lt;configKey&gt;.&lt;advertPosition&gt;=on|off     # the switch list (app/switchInfoList)
 * adid.&lt;configKey&gt;.&lt;advertPosition&gt;=&lt;ad id&gt;     # the ad ids (ad/screenSwitch)
 * calendar.data=stubs/stubserver/calendar.json    # holidays by year and fortunes by sign (the default)
 * </pre>
 * Start: {@code AppServer.start(configFile)} in-process, or {@code main([configFile])}.
 */
public class AppServer {
    private static final String OK = "000000";

    private final HttpServer server;
    private final File configFile;
    private final Gson gson = new Gson();
    private final Map<String, Long> pushAliases = new ConcurrentHashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private AppServer(HttpServer server, File configFile) {
        this.server = server;
        this.configFile = configFile;
        server.createContext("/", this::handle);
    }

    /**
     * Starts on the port of ServerConfig.BASE_URL. While another run holds the port, binding is
     * tried again for up to a minute.
     */
    public static AppServer start(File configFile) throws IOException, InterruptedException {
        URI uri = URI.create(ServerConfig.BASE_URL);
        InetSocketAddress address = new InetSocketAddress(InetAddress.getByName(uri.getHost()), uri.getPort());
        long deadline = System.nanoTime() + 60_000_000_000L;
        while (true) {
            try {
                AppServer appServer = new AppServer(HttpServer.create(address, 0), configFile);
                appServer.server.start();
                return appServer;
            } catch (BindException e) {
                if (System.nanoTime() > deadline) {
                    throw e;
                }
                Thread.sleep(500);
            }
        }
    }

    public void stop() {
        server.stop(0);
    }

    /** The push registration ids sent to push/alias. */
    public TreeSet<String> pushAliases() {
        return new TreeSet<>(pushAliases.keySet());
    }

    /** "METHOD /path" of every request served, in order. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(exchange.getRequestMethod() + " " + path);
        Object answer;
        try {
            JsonObject body = readBody(exchange);
            Properties config = readConfig();
            switch (path) {
                case "/app/auditSwitch":
                    answer = success(auditSwitch(config, body));
                    break;
                case "/app/switchInfoList":
                    answer = success(switchList(config));
                    break;
                case "/ad/screenSwitch":
                    answer = success(adIds(config));
                    break;
                case "/push/alias":
                    answer = pushAlias(body);
                    break;
                case "/calendar/holiday":
                    answer = success(holiday(config, query(exchange)));
                    break;
                case "/calendar/fortune":
                    answer = success(fortune(config, query(exchange)));
                    break;
                default:
                    send(exchange, 404, result("404", "no such endpoint: " + path));
                    return;
            }
        } catch (RuntimeException | IOException e) {
            send(exchange, 500, result("500", String.valueOf(e)));
            return;
        }
        send(exchange, 200, answer);
    }

    private String auditSwitch(Properties config, JsonObject body) {
        String channel = body.has("channel") ? body.get("channel").getAsString() : "";
        return config.getProperty("audit.switch." + channel, config.getProperty("audit.switch", "0"));
    }

    private List<Map<String, Object>> switchList(Properties config) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String key : new TreeSet<>(config.stringPropertyNames())) {
            String[] parts = key.split("\\.", 3);
            if (parts.length == 3 && parts[0].equals("switch")) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("configKey", parts[1]);
                item.put("advertPosition", parts[2]);
                item.put("open", "on".equalsIgnoreCase(config.getProperty(key).trim()));
                list.add(item);
            }
        }
        return list;
    }

    private List<Map<String, Object>> adIds(Properties config) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String key : new TreeSet<>(config.stringPropertyNames())) {
            String[] parts = key.split("\\.", 3);
            if (parts.length == 3 && parts[0].equals("adid")) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("configKey", parts[1]);
                item.put("advertPosition", parts[2]);
                item.put("adId", config.getProperty(key).trim());
                list.add(item);
            }
        }
        return list;
    }

    private Map<String, Object> pushAlias(JsonObject body) {
        if (!body.has("registrationId") || body.get("registrationId").getAsString().isEmpty()) {
            return result("100001", "registrationId missing");
        }
        pushAliases.put(body.get("registrationId").getAsString(), System.currentTimeMillis());
        return result(OK, "success");
    }

    /**
     * The newest year of the data file's "holidays" (entries {year, version, jiejiari, buxiuri}) when
     * its version is above the client's versionCode; null (no data) when the client has it already.
     */
    private Map<String, Object> holiday(Properties config, Map<String, String> query) throws IOException {
        int clientVersion = Integer.parseInt(query.getOrDefault("versionCode", "0"));
        JsonObject newest = null;
        for (JsonElement entry : calendarData(config).getAsJsonArray("holidays")) {
            JsonObject year = entry.getAsJsonObject();
            if (newest == null || year.get("year").getAsInt() > newest.get("year").getAsInt()) {
                newest = year;
            }
        }
        if (newest == null || newest.get("version").getAsInt() <= clientVersion) {
            return null;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("versionNum", newest.get("version").getAsInt());
        data.put("jiejiari", gson.fromJson(newest.get("jiejiari"), List.class));
        data.put("buxiuri", gson.fromJson(newest.get("buxiuri"), List.class));
        return data;
    }

    /** The data file's fortune of the sign named (pinyin) by "star"; an empty list for an unknown sign. */
    private List<Map<String, Object>> fortune(Properties config, Map<String, String> query) throws IOException {
        String star = query.getOrDefault("star", "");
        JsonObject fortunes = calendarData(config).getAsJsonObject("fortunes");
        List<Map<String, Object>> list = new ArrayList<>();
        if (fortunes.has(star)) {
            JsonObject fortune = fortunes.getAsJsonObject(star);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("startName", star);
            item.put("luckyColor", fortune.get("luckyColor").getAsString());
            item.put("luckyNum", fortune.get("luckyNum").getAsInt());
            item.put("luckyDirection", fortune.get("luckyDirection").getAsString());
            item.put("summaryStar", fortune.get("summaryStar").getAsInt());
            list.add(item);
        }
        return list;
    }

    private JsonObject calendarData(Properties config) throws IOException {
        File file = new File(config.getProperty("calendar.data", "stubs/stubserver/calendar.json").trim());
        try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private Map<String, Object> success(Object data) {
        Map<String, Object> answer = result(OK, "success");
        answer.put("data", data);
        return answer;
    }

    private static Map<String, Object> result(String code, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }

    private Properties readConfig() throws IOException {
        Properties config = new Properties();
        try (Reader in = new InputStreamReader(new FileInputStream(configFile), StandardCharsets.UTF_8)) {
            config.load(in);
        }
        return config;
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            return text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        }
    }

    private void send(HttpExchange exchange, int status, Object answer) throws IOException {
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs until killed: java -cp target/classes:... stubserver.AppServer [config file]. */
    public static void main(String[] args) throws Exception {
        File config = new File(args.length > 0 ? args[0] : "stubs/stubserver/server.properties");
        start(config);
        System.out.println("app server on " + ServerConfig.BASE_URL + " with " + config);
    }
}
