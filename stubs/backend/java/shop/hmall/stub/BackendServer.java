/*
 * Backend stand-in for tests (not the app's code): a small HTTP server on 127.0.0.1 that answers
 * the app's HostCall requests from an in-memory store seeded from stubs/backend/data/store.json.
 * Start command (from /work/main, once the test classes are built):
 *   mvn exec:java -Dexec.classpathScope=test -Dexec.mainClass=shop.hmall.stub.BackendServer -Dexec.args=8642
 * In tests: BackendServer server = BackendServer.start(0); ... server.baseUrl() ... server.stop();
 */
package shop.hmall.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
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
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Requests go to BASE_URL + "/hmall/" + a HostCallRequest path; everything after "/hmall/" picks
 * the handler (baseUrl() gives a BASE_URL ending in /api). GET /media/&lt;name&gt; (optional
 * query w, h) answers a generated PNG for any media or photo id (mediaUrl() is the media base).
 */
public final class BackendServer {
    public static final int DEFAULT_PORT = 8642;
    private static final String API_MARK = "/hmall/";
    private static final String MEDIA_PREFIX = "/media/";

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final Router router = new Router();
    private final OrderHandlers orderHandlers;
    private final MediaImages media = new MediaImages();
    private final List<String> requestLog = Collections.synchronizedList(new ArrayList<>());

    private BackendServer(HttpServer server, ExecutorService executor, Store store) {
        this.server = server;
        this.executor = executor;
        this.store = store;
        this.orderHandlers = new OrderHandlers(store);
        new TerminalHandlers(store).register(router);
        new CommonHandlers(store).register(router);
        new MarketingHandlers(store).register(router);
        new HomeHandlers(store).register(router);
        new UserHandlers(store).register(router);
        new WalletHandlers(store).register(router);
        new AccountHandlers(store).register(router);
        orderHandlers.register(router);
        new CartHandlers(store).register(router);
        new CatalogueHandlers(store).register(router);
        new MyPageHandlers(store).register(router);
        new CustServiceHandlers(store).register(router);
    }

    /** Starts on 127.0.0.1 with a store freshly seeded from store.json; port 0 takes a free port. */
    public static BackendServer start(int port) throws IOException {
        return start(port, Store.load());
    }

    public static BackendServer start(int port, Store store) throws IOException {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        BackendServer backend = new BackendServer(http, executor, store);
        http.createContext("/", backend::serve);
        http.setExecutor(executor);
        http.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for HostCall's BASE_URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api";
    }

    /** The value for HostCall's BASE_MEDIA_URL (image ids are appended after a slash). */
    public String mediaUrl() {
        return "http://127.0.0.1:" + port() + "/media";
    }

    public Store store() {
        return store;
    }

    public Router router() {
        return router;
    }

    /** "METHOD path" of each request served so far, in order. */
    public List<String> requests() {
        synchronized (requestLog) {
            return new ArrayList<>(requestLog);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String rawPath = uri.getPath();
            String method = ex.getRequestMethod().toUpperCase();
            Map<String, String> query = parseQuery(uri.getRawQuery());
            if (rawPath.startsWith(MEDIA_PREFIX) && ("GET".equals(method) || "HEAD".equals(method))) {
                requestLog.add(method + " " + rawPath);
                serveMedia(ex, rawPath.substring(MEDIA_PREFIX.length()), query);
                return;
            }
            if (rawPath.equals(CustServiceHandlers.UPLOAD_PATH) && "POST".equals(method)) { // the chat's media upload
                requestLog.add(method + " " + rawPath);
                String url = CustServiceHandlers.upload(store, ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes(), ex.getRequestHeaders().getFirst("Host"));
                send(ex, url == null ? 400 : 200, "text/plain;charset=utf-8", (url == null ? "no file" : url).getBytes(StandardCharsets.UTF_8));
                return;
            }
            int mark = rawPath.indexOf(API_MARK);
            OrderHandlers.Raw raw = mark < 0 ? orderHandlers.raw(rawPath, query, token(ex)) : null;
            if (raw != null) { // invoice PDF, Canada Post lookup
                requestLog.add(method + " " + rawPath);
                send(ex, raw.status, raw.type, raw.bytes);
                return;
            }
            if (mark < 0) {
                requestLog.add(method + " " + rawPath);
                send(ex, 404, "application/json;charset=utf-8",
                        "{\"status\":404,\"statusType\":\"Not Found\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String path = rawPath.substring(mark + API_MARK.length());
            requestLog.add(method + " " + path);
            sendReply(ex, dispatch(method, path, query, readBody(ex), token(ex)));
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            sendReply(ex, Reply.error(Reply.SERVER_ERROR, "Stand-in failure: " + e));
        } finally {
            ex.close();
        }
    }

    private Reply dispatch(String method, String path, Map<String, String> query, String rawBody, String token) {
        Router.Handler handler = router.find(method, path);
        if (handler == null) {
            System.err.println("backend stand-in: no handler for " + method + " " + path);
            return Reply.error(Reply.NO_ENDPOINT, "Not served by the stand-in: " + method + " " + path);
        }
        JsonObject body = new JsonObject();
        if (rawBody != null && !rawBody.trim().isEmpty()) {
            try {
                JsonElement parsed = JsonParser.parseString(rawBody);
                if (!parsed.isJsonObject()) return Reply.error(Reply.BAD_REQUEST, "The body must be a JSON object");
                body = parsed.getAsJsonObject();
            } catch (JsonParseException e) {
                return Reply.error(Reply.BAD_REQUEST, "The body is not JSON");
            }
        }
        try {
            return handler.handle(new Call(method, path, query, body, token, store));
        } catch (Exception e) {
            e.printStackTrace();
            return Reply.error(Reply.SERVER_ERROR, "Stand-in failure in " + path + ": " + e);
        }
    }

    private void serveMedia(HttpExchange ex, String name, Map<String, String> query) throws IOException {
        String id = URLDecoder.decode(name, StandardCharsets.UTF_8);
        if (id.isEmpty()) {
            send(ex, 404, "text/plain", "no media name".getBytes(StandardCharsets.UTF_8));
            return;
        }
        CustServiceHandlers.Upload kept = CustServiceHandlers.kept(store, id); // a file the chat uploaded
        if (kept != null) {
            send(ex, 200, kept.type, kept.bytes);
            return;
        }
        byte[] png = media.png(id, intOr(query.get("w"), 0), intOr(query.get("h"), 0));
        send(ex, 200, "image/png", png);
    }

    private static int intOr(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String token(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null) return "";
        auth = auth.trim();
        if (auth.regionMatches(true, 0, "Bearer", 0, 6)) auth = auth.substring(6).trim();
        return auth;
    }

    private static String readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void sendReply(HttpExchange ex, Reply reply) throws IOException {
        send(ex, reply.status, "application/json;charset=utf-8", reply.toJson().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** Starts on the given port (default 8642), prints the bases and routes, and runs until killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0].trim()) : DEFAULT_PORT;
        BackendServer backend = start(port);
        CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            backend.stop();
            stopped.countDown();
        }));
        System.out.println("Backend stand-in running.");
        System.out.println("  BASE_URL       " + backend.baseUrl());
        System.out.println("  BASE_MEDIA_URL " + backend.mediaUrl());
        for (String route : backend.router().routes()) System.out.println("  " + route);
        System.out.flush();
        stopped.await();
    }
}
