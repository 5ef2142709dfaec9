// Stand-in for the app's own backend (which can't be had): a small HTTP server with the same paths and answers.
package com.elvatix.luck.happywork.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the API paths of unnamed.ApiServices under /app/, answering with the envelope
 * {"errCode":0,"errMsg":"","data":{...}} that ApiResultCallback reads, plus the captcha page, the
 * uploaded and seed images, the policy pages and a few admin routes. All data is kept in memory
 * and every answer is computed from it. Bound to 127.0.0.1 only.
 *
 * <p>Start: {@code new StandInServer().start(0)} (0 = a free port), then point the app at
 * {@link #getBaseUrl()}; or run {@link #main} for a standalone server.
 */
public class StandInServer {

    /** Which callers a route serves. */
    enum Auth {
        /** Login routes: any identity sent is ignored. */
        NONE,
        /** Anonymous callers are served; a token, when sent, must be valid. */
        OPTIONAL,
        /** Only logged-in callers. */
        REQUIRED
    }

    interface Handler {
        Object handle(Req req) throws ApiFail;
    }

    private static final class Route {
        final String method;
        final Auth auth;
        final Handler handler;

        Route(String method, Auth auth, Handler handler) {
            this.method = method;
            this.auth = auth;
            this.handler = handler;
        }
    }

    static final long TOKEN_LIFETIME = 30L * 24 * 3600 * 1000;
    static final String LOG_PREFIX = "[stand-in server] ";

    final Store store = new Store();
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService executor;
    private boolean verbose = Boolean.getBoolean("happywork.server.verbose");
    final AuthRoutes auth;
    final Pages pages;
    final OcrRoutes ocr;

    public StandInServer() {
        auth = new AuthRoutes(this);
        pages = new Pages(this);
        ocr = new OcrRoutes(this);
        auth.register();
        new PositionRoutes(this).register();
        new ResumeRoutes(this).register();
        new ClockRoutes(this).register();
        new PointsRoutes(this).register();
        new PayrollRoutes(this).register();
        new MessageRoutes(this).register();
        new EnterpriseRoutes(this).register();
    }

    /** Starts on 127.0.0.1 at the port (0 = a free one) and loads the seed data. */
    public synchronized StandInServer start(int port) throws IOException {
        if (http != null) {
            throw new IllegalStateException("already started");
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        synchronized (store) {
            Seed.load(this);
        }
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    public int getPort() {
        if (http == null) {
            throw new IllegalStateException("not started");
        }
        return http.getAddress().getPort();
    }

    /** The API base the app's ServerUrl takes: http://127.0.0.1:PORT/app/ */
    public String getBaseUrl() {
        return getRootUrl() + "app/";
    }

    /** The host root, where the captcha page (captcha/captcha), images and policy pages live. */
    public String getRootUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    // ---- hooks for tests and the admin routes ----

    /** The last SMS code issued for the phone, or null. */
    public String getLastSmsCode(String phone) {
        synchronized (store) {
            Model.SmsCode c = store.smsCodes.get(phone);
            return c == null ? null : c.code;
        }
    }

    /** Does what passing the captcha page does: issues (and returns) an SMS code for the phone. */
    public String passCaptcha(String phone) {
        synchronized (store) {
            return auth.issueSmsCode(phone);
        }
    }

    /** Decides a pending real-name check of the account(s) on the phone. */
    public void approveRealName(String phone, boolean pass) {
        synchronized (store) {
            for (Model.User u : store.usersByPhone(phone)) {
                ResumeRoutes.decideRealName(store, u, pass);
            }
        }
    }

    /** Decides a pending company certification of the account(s) on the phone. */
    public void approveCompany(String phone, boolean pass) {
        synchronized (store) {
            for (Model.User u : store.usersByPhone(phone)) {
                EnterpriseRoutes.decide(store, u, pass);
            }
        }
    }

    /** Sets an employer position's audit state: 1 in review, 2 rejected, 3 passed. */
    public void auditPosition(String positionId, int status) {
        synchronized (store) {
            PositionRoutes.audit(store, positionId, status);
        }
    }

    /** Credits (or, negative, debits) the wallet of the account(s) on the phone. */
    public void creditWallet(String phone, long cents) {
        synchronized (store) {
            for (Model.User u : store.usersByPhone(phone)) {
                store.addMoney(u, cents >= 0 ? 1 : 2, cents);
            }
        }
    }

    /** Credits (or, negative, debits) the points of the account(s) on the phone, as support would. */
    public void creditPoints(String phone, int points) {
        synchronized (store) {
            for (Model.User u : store.usersByPhone(phone)) {
                store.addPoints(u, PointsRoutes.POINTS_SERVICE, points, null, null);
            }
        }
    }

    /** Marks a WeChat or Alipay order paid, as the payment provider's notice would. */
    public boolean markOrderPaid(String orderId) {
        synchronized (store) {
            return PointsRoutes.orderPaid(store, orderId);
        }
    }

    /** Moves the server's clock forward (group deadlines, clock punches, daily tasks). */
    public void advanceClock(long millis) {
        synchronized (store) {
            store.clockOffsetMillis += millis;
        }
    }

    /** The texts the server noted of the given kind (complaint, login, agent), oldest first. */
    public java.util.List<String> notes(String kind) {
        synchronized (store) {
            java.util.List<String> texts = new java.util.ArrayList<>();
            for (Model.Note n : store.notes) {
                if (n.kind.equals(kind)) {
                    texts.add(n.text);
                }
            }
            return texts;
        }
    }

    /** The server's time, with the moves of advanceClock. */
    public long currentTimeMillis() {
        synchronized (store) {
            return store.now();
        }
    }

    /** Publishes a newer app version for the version check. */
    public void publishVersion(String version, String description, boolean forceUpdate) {
        synchronized (store) {
            Model.Version v = new Model.Version();
            v.version = version;
            v.description = description;
            v.forceUpdate = forceUpdate;
            v.downUrl = getRootUrl() + "apk-download/happywork-" + version + ".apk";
            store.versions.add(v);
        }
    }

    /** Lets real-name, company and position reviews pass on their own when set. */
    public void setAutoApprove(boolean autoApprove) {
        synchronized (store) {
            store.autoApprove = autoApprove;
        }
    }

    // ---- routing ----

    void get(String path, Auth auth, Handler handler) {
        routes.put(path, new Route("GET", auth, handler));
    }

    void post(String path, Auth auth, Handler handler) {
        routes.put(path, new Route("POST", auth, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (verbose) {
                System.out.println(LOG_PREFIX + ex.getRequestMethod() + " " + ex.getRequestURI());
            }
            if (path.startsWith("/app/f/")) {
                serveApi(ex, path.substring("/app/".length()));
            } else if (path.startsWith("/ocr/")) {
                ocr.serve(ex);
            } else {
                pages.serve(ex, path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=UTF-8", ("Internal error: " + e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveApi(HttpExchange ex, String path) throws IOException {
        Route route = routes.get(path);
        if (route == null) {
            send(ex, 404, "text/plain; charset=UTF-8", ("No such path: /app/" + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (!route.method.equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Allow", route.method);
            send(ex, 405, "text/plain; charset=UTF-8", ("Use " + route.method).getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] body = Req.readAll(ex.getRequestBody());
        Map<String, Object> envelope = new LinkedHashMap<>();
        Object data;
        int code = 0;
        String message = "";
        synchronized (store) {
            try {
                Req req = new Req(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(),
                        ex.getRequestHeaders().getFirst("Content-Type"), body);
                if (route.auth != Auth.NONE) {
                    req.user = auth.caller(req);
                    if (route.auth == Auth.REQUIRED) {
                        req.me();
                    }
                }
                data = route.handler.handle(req);
            } catch (ApiFail fail) {
                code = fail.code;
                message = fail.getMessage();
                data = fail.data;
            }
            envelope.put("errCode", code);
            envelope.put("errMsg", message);
            // The app reads data even on errors, and some screens need it non-null.
            envelope.put("data", data == null ? new LinkedHashMap<String, Object>() : data);
            body = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        }
        if (verbose && code != 0) {
            System.out.println(LOG_PREFIX + "  -> " + code + " " + message);
        }
        send(ex, 200, "application/json; charset=UTF-8", body);
    }

    static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Standalone: {@code StandInServer [port]} (default 8080, or -Dhappywork.server.port). */
    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("happywork.server.port", 8080);
        if (args.length > 0) {
            port = Integer.parseInt(args[0]);
        }
        StandInServer server = new StandInServer().start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(LOG_PREFIX + "API at " + server.getBaseUrl());
        System.out.println(LOG_PREFIX + "captcha at " + server.getRootUrl() + "captcha/captcha?phone=...");
        System.out.println(LOG_PREFIX + "OCR at " + server.getRootUrl() + "ocr/ (for -Dhappywork.ocr.url)");
        // The worker threads are daemons; keep the JVM alive until it is stopped.
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            server.stop();
        }
    }
}
