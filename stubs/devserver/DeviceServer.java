// Stand-in for the device server the app's app.php address names, and the cloud behind the IoT SDK stand-in:
// a small local HTTP server (127.0.0.1) that keeps accounts and simulated cookers with their data points. It runs in
// the app's process: the SDK stand-in starts it on the device.server port when none runs yet.
package devserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceServer {

    /** A simulated cooker; its data points keep their own types (Status is a Boolean). */
    public static class Device {
        public final String mac, did, name;
        public final boolean witt;
        public volatile String owner;
        /** False while the cooker is off the cloud: the SDK then reports it offline. */
        public volatile boolean online = true;
        public final ConcurrentHashMap<String, Object> data = new ConcurrentHashMap<>();
        public final ConcurrentHashMap<String, Object> alerts = new ConcurrentHashMap<>();
        public final List<Runnable> watchers = new CopyOnWriteArrayList<>();

        Device(String mac, String did, String name, boolean witt) {
            this.mac = mac; this.did = did; this.name = name; this.witt = witt;
            data.put("Status", false); data.put("Mode", 1); data.put("curTemp", 25.0); data.put("TarTemp", 55.0);
            data.put("tempShowUnit", 0); data.put("CookingTime", 180); data.put("DelayTime", 0);
            alerts.put("cookTimeReach", false); alerts.put("waterBelowMin", false); alerts.put("rearchedTarTem", false);
        }

        /** Stores each written value in the type its data point already has, then reports. */
        public void write(Map<String, Object> values) {
            for (Map.Entry<String, Object> e : values.entrySet()) {
                Object old = data.get(e.getKey()), v = e.getValue();
                if (old instanceof Boolean && v instanceof Number) v = ((Number) v).intValue() != 0;
                else if (old instanceof Double && v instanceof Number) v = ((Number) v).doubleValue();
                else if (old instanceof Integer && v instanceof Number) v = ((Number) v).intValue();
                data.put(e.getKey(), v);
            }
            report();
        }

        /** Raises one alert (cookTimeReach, waterBelowMin, rearchedTarTem) as the cooker would. */
        public void alert(String key) {
            alerts.put(key, true);
            report();
        }

        public void report() {
            for (Runnable r : watchers) r.run();
        }

        private int i(String k) { return ((Number) data.get(k)).intValue(); }
        private int a(String k) { return Boolean.TRUE.equals(alerts.get(k)) ? 1 : 0; }

        /** The app.php status frame: header, MAC, state, command 3, length 16 and the 16 payload bytes. */
        String frame() {
            int[] b = {0xDB, 0x32, 0x01, 0x00, 0x03, 0xE9};
            StringBuilder s = new StringBuilder();
            for (int x : b) s.append(String.format("%02X", x));
            s.append(mac).append("FFFF").append("03FF0001").append("0010").append("FAFF");
            int tar = (int) Math.round(((Number) data.get("TarTemp")).doubleValue() * 10);
            int cur = (int) Math.round(((Number) data.get("curTemp")).doubleValue() * 10);
            s.append(String.format("%02X%04X%04X%02X%02X%04X%04X%02X%02X%02X3E", i("tempShowUnit"), tar, cur, i("Mode"),
                    Boolean.TRUE.equals(data.get("Status")) ? 1 : 0, i("CookingTime"), i("DelayTime"),
                    a("rearchedTarTem"), a("waterBelowMin"), a("cookTimeReach")));
            return s.toString();
        }

        /** Applies a command-3 frame: unit, target x10, mode, status, cooking and delay minutes. */
        void applyFrame(String hex) {
            if (hex == null || hex.length() < 62 || !hex.startsWith("03", 28)) return;
            Map<String, Object> v = new HashMap<>();
            v.put("tempShowUnit", Integer.parseInt(hex.substring(44, 46), 16));
            v.put("TarTemp", Integer.parseInt(hex.substring(46, 50), 16) / 10.0);
            v.put("Mode", Integer.parseInt(hex.substring(50, 52), 16));
            v.put("Status", Integer.parseInt(hex.substring(52, 54), 16));
            v.put("CookingTime", Integer.parseInt(hex.substring(54, 58), 16));
            v.put("DelayTime", Integer.parseInt(hex.substring(58, 62), 16));
            write(v);
        }
    }

    public static class Account {
        public final String password, uid, token;
        Account(String password, String uid, String token) { this.password = password; this.uid = uid; this.token = token; }
    }

    private static volatile DeviceServer current;
    public final List<Device> devices = new CopyOnWriteArrayList<>();
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private HttpServer http;

    /** The running server, which the SDK stand-in uses as its cloud; null when none runs. */
    public static DeviceServer current() { return current; }

    /** Starts on 127.0.0.1 (port 0 picks a free one) with two cloud cookers and one WITT cooker. */
    public static DeviceServer start(int port) throws IOException {
        DeviceServer s = new DeviceServer();
        s.devices.add(new Device("ACCF23A1B201", "did-b201", "Sous vide A", false));
        s.devices.add(new Device("ACCF23A1B202", "did-b202", "Sous vide B", false));
        s.devices.add(new Device("5ccf7fb221dd", null, "WITT cooker", true));
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/app.php", s::appPhp);
        s.http.start();
        current = s;
        return s;
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        current = null;
    }

    /** A new account owns the cloud cookers nobody owns yet: they were set up with this phone. */
    public synchronized Account register(String user, String password) {
        if (accounts.containsKey(user)) return null;
        Account a = new Account(password, "uid-" + (accounts.size() + 1), UUID.randomUUID().toString());
        accounts.put(user, a);
        for (Device d : devices) if (!d.witt && d.owner == null) d.owner = a.uid;
        return a;
    }

    public Account login(String user, String password) {
        Account a = accounts.get(user);
        return a != null && a.password.equals(password) ? a : null;
    }

    public boolean valid(String uid, String token) {
        for (Account a : accounts.values()) if (a.uid.equals(uid) && a.token.equals(token)) return true;
        return false;
    }

    public List<Device> boundTo(String uid) {
        List<Device> out = new ArrayList<>();
        for (Device d : devices) if (uid.equals(d.owner)) out.add(d);
        return out;
    }

    public Device byMac(String mac) {
        for (Device d : devices) if (d.mac.equalsIgnoreCase(mac)) return d;
        return null;
    }

    private void appPhp(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        for (String kv : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] t = kv.split("=", 2);
            if (t.length == 2) p.put(URLDecoder.decode(t[0], "UTF-8"), URLDecoder.decode(t[1], "UTF-8"));
        }
        Device d = byMac(String.valueOf(p.get("deviceid")));
        String reply;
        if (d == null || !d.witt) {
            reply = "{\"code\":\"103\",\"msg\":\"device offline\"}";
        } else if ("senddata".equals(p.get("type"))) {
            d.applyFrame(p.get("parameter"));
            reply = "{\"code\":\"100\",\"msg\":\"ok\"}";
        } else {
            reply = "{\"code\":\"100\",\"msg\":\"ok\",\"data\":{\"01\":\"03\",\"02\":\"" + d.frame() + "\"}}";
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }
}
