// Stand-in for the app's server: a plain JDK HTTP server on 127.0.0.1 with the app's API, COS uploads and state in memory.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StandInServer {
    private static final String PORT_KEY = "standin.port";
    private static final String INSTANCE_KEY = "standin.instance";

    final String base;
    final Map<String, byte[]> cos = new ConcurrentHashMap<>();
    private final Api api;

    private StandInServer(int port) {
        base = "http://127.0.0.1:" + port;
        api = new Api(this);
    }

    /** Starts the stand-in once per JVM (the guard is a System property, shared by every class loader). */
    public static synchronized void start(int port) {
        synchronized (System.getProperties()) {
            if (System.getProperty(PORT_KEY) != null) {
                return;
            }
            if (System.getProperty("java.awt.headless") == null) {
                System.setProperty("java.awt.headless", "true");
            }
            StandInServer s = new StandInServer(port);
            try {
                HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                http.createContext("/", s::handle);
                http.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "standin-http");
                    t.setDaemon(true);
                    return t;
                }));
                Thread starter = new Thread(http::start);
                starter.setDaemon(true);
                starter.start();
                starter.join();
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException("stand-in server cannot listen on 127.0.0.1:" + port, e);
            }
            System.setProperty("cos.endpoint", s.base + "/cos");
            System.getProperties().put(INSTANCE_KEY, s);
            System.setProperty(PORT_KEY, String.valueOf(port));
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18686;
        start(port);
        System.out.println("[standin] app server stand-in on http://127.0.0.1:" + port);
        Thread.currentThread().join();
    }

    /** Test hook: the SMS code last sent to this phone, as the gateway would deliver it. */
    public static String smsCode(String phone) {
        return (String) hook("sms", phone);
    }

    /** Test hook: the payment provider confirms this order. */
    public static void payOrder(String orderNo) {
        hook("pay", orderNo);
    }

    /** Test hook: the payment provider confirms the newest order of this user. */
    public static void payLatestOrder(String phone) {
        hook("payLatest", phone);
    }

    /** Test hook: grants this user a year of VIP. */
    public static void grantVip(String phone) {
        hook("vip", phone);
    }

    /** Test hook: the bank ends this user's card signing, so the next unionPay answers 3302. */
    public static void unbindCard(String phone) {
        hook("unbind", phone);
    }

    /** Test hook: forgets every user, session, record, order and upload. */
    public static void reset() {
        hook("clear", null);
    }

    // The running instance may come from another class loader (Robolectric sandboxes), so hooks reach it by reflection.
    private static Object hook(String name, String arg) {
        Object s = System.getProperties().get(INSTANCE_KEY);
        if (s == null) {
            throw new IllegalStateException("stand-in server is not started");
        }
        try {
            Method m = s.getClass().getDeclaredMethod("onHook", String.class, String.class);
            m.setAccessible(true);
            return m.invoke(s, name, arg);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object onHook(String name, String arg) {
        synchronized (api) {
            switch (name) {
                case "sms": return api.smsCodeOf(arg);
                case "pay": api.pay(arg); return null;
                case "payLatest": api.payLatest(arg); return null;
                case "vip": api.grantVip(arg); return null;
                case "unbind": api.unbindCard(arg); return null;
                default: api.clear(); cos.clear(); return null;
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/cos/")) {
                if (method.equals("PUT") || method.equals("POST")) {
                    cos.put(path, body);
                    send(ex, 200, "text/plain", new byte[0]);
                } else {
                    byte[] b = cos.get(path);
                    send(ex, b == null ? 404 : 200, contentType(path), b == null ? new byte[0] : b);
                }
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", Ai.png(path.substring(5)));
            } else if (path.startsWith("/doc/") || path.equals("/pay/bank/sign")) {
                String html = path.equals("/pay/bank/sign") ? api.bankSign(form(new String(body, StandardCharsets.UTF_8)))
                        : "<html><body><h3>" + path.substring(5) + "</h3><p>Stand-in page.</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                JSONObject req = parse(new String(body, StandardCharsets.UTF_8));
                req.putAll(form(ex.getRequestURI().getRawQuery()));
                JSONObject res;
                synchronized (api) {
                    res = api.call(path, ex.getRequestHeaders().getFirst("JC-Authorization"), req);
                }
                byte[] out = JSON.toJSONString(res, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
                send(ex, res.getIntValue("code") == 404 ? 404 : 200, "application/json; charset=utf-8", out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JSONObject parse(String s) {
        s = s.trim();
        if (s.startsWith("{")) {
            return JSON.parseObject(s);
        }
        return form(s);
    }

    private static JSONObject form(String s) {
        JSONObject o = new JSONObject();
        if (s == null || s.isEmpty()) {
            return o;
        }
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                o.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return o;
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".json")) return "application/json; charset=utf-8";
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
