// Stand-in for the app's server (http://203.0.113.1:8980/maoku/… and http://203.0.113.10:8980/maoku/…)
// and for WeChat's sign-in step (api.weixin.qq.com/sns/oauth2/access_token). A game server on
// loopback: accounts, grass, sheep, wool, machines, wallet, friends, downloads and installs live in
// memory; the app catalogue and fixed data come from stubs/server/catalogue.json. Verification codes
// are printed on the console, as an SMS gateway would send them.
package stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class StubServer {
    static final int OK = 200, RE_LOGIN = 400, REGISTERED = 403, FAIL = 300;
    static final long HOUR = 3600_000L, DAY = 24 * HOUR;

    /** A failure answer: its status and message go into the envelope. */
    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: its parameters (query, form, JSON or multipart), its files and its user. */
    static class Call {
        JSONObject p = new JSONObject();
        Map<String, byte[]> files = new HashMap<>();
        JSONObject u;

        JSONObject me() {
            if (u == null) throw new Fail(RE_LOGIN, "请先登录");
            return u;
        }

        String s(String key) {
            String v = p.getString(key);
            return v == null ? "" : v.trim();
        }
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final String base;
    private final JSONObject cat, start;
    private final Map<String, Function<Call, Object>> routes = new HashMap<>();
    private final Map<String, JSONObject> users = new LinkedHashMap<>(); // account -> state
    private final Map<String, JSONObject> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Set<String> verified = new HashSet<>();
    private final Map<String, byte[]> avatars = new HashMap<>();
    private final Map<String, List<Long>> downloads = new HashMap<>(); // appId -> times
    private final LinkedList<String> news = new LinkedList<>();
    private final JSONObject totals = new JSONObject();
    private final Random random = new Random();
    private int keyId;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        String file = System.getProperty("stub.catalogue", "stubs/server/catalogue.json");
        cat = JSON.parseObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8).replace("{base}", base));
        start = cat.getJSONObject("newUser");
        routes();
        http.setExecutor(pool);
        http.createContext("/", ex -> {
            try {
                handle(ex);
            } catch (Exception e) {
                e.printStackTrace();
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                ex.close();
            }
        });
    }

    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last verification code sent to an account, as the SMS console shows it. */
    public synchronized String lastCode(String account) {
        return codes.get(account);
    }

    /** The live state of an account (null when unknown); a test may read or change it. */
    public synchronized JSONObject state(String account) {
        return users.get(account);
    }

    /** The live update config (sys/updateConfig); a test may change it. */
    public synchronized JSONObject update() {
        return cat.getJSONObject("update");
    }

    /** Registers an account without the code step and logs it in: the data user/login answers. */
    public synchronized JSONObject signUp(String account, String md5Password) {
        if (!users.containsKey(account)) create(account, md5Password, null);
        return login(users.get(account));
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8980));
        System.out.println("服务器替身已启动：" + server.baseUrl() + "/maoku/");
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Call c = parse(ex);
        // WeChat's endpoint checks appid, secret and grant_type, accepts a code only once and
        // answers an errcode when it fails, and it also returns expires_in, refresh_token and
        // scope; here any code gets tokens built from it, nothing is checked and those fields are
        // never sent.
        if (path.startsWith("/sns/oauth2/access_token")) {
            String code = c.s("code");
            JSONObject o = new JSONObject(true);
            o.put("access_token", "token-" + code);
            o.put("openid", "openid-" + code);
            o.put("unionid", "unionid-" + code);
            send(ex, 200, "application/json;charset=utf-8", o.toJSONString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = path.startsWith("/maoku/") ? path.substring(7) : path.substring(1);
        if (name.startsWith("apk/")) {
            apk(ex, name.substring(4).replaceAll("\\.apk$", ""));
            return;
        }
        if (name.startsWith("img/") || name.startsWith("avatar/") || name.endsWith(".png")) {
            byte[] b;
            synchronized (this) {
                b = avatars.get(name);
            }
            send(ex, 200, b == null ? "image/png" : "image/jpeg", b == null ? png() : b);
            return;
        }
        if (name.startsWith("web/")) {
            send(ex, 200, "text/html;charset=utf-8", ("<html><body><h1>" + name.substring(4) + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        Function<Call, Object> route = routes.get(name);
        if (route == null) {
            send(ex, 404, "text/plain", ("no endpoint " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        JSONObject env = new JSONObject(true);
        synchronized (this) {
            try {
                c.u = tokens.get(c.s("token"));
                if (c.u != null) settle(c.u);
                Object data = route.apply(c);
                env.put("status", OK);
                env.put("message", "成功");
                env.put("data", data);
            } catch (Fail f) {
                env.put("status", f.status);
                env.put("message", f.getMessage());
            }
        }
        send(ex, 200, "application/json;charset=utf-8", JSON.toJSONString(env, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Call parse(HttpExchange ex) throws IOException {
        Call c = new Call();
        form(c.p, ex.getRequestURI().getRawQuery());
        byte[] body = read(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("application/json") && text.startsWith("{")) {
            c.p.putAll(JSON.parseObject(text));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form(c.p, text);
        } else if (type.startsWith("multipart/form-data")) {
            multipart(c, body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        }
        return c;
    }

    private static void form(JSONObject p, String s) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    /** A minimal multipart/form-data reader: text parts become parameters, file parts files. */
    private static void multipart(Call c, byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String sep = "--" + boundary;
        for (int at = all.indexOf(sep); at >= 0; ) {
            int next = all.indexOf(sep, at + sep.length());
            if (next < 0) break;
            String part = all.substring(at + sep.length(), next);
            at = next;
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String name = attr(headers, "name"), file = attr(headers, "filename");
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file != null) c.files.put(name, bytes);
            else if (name != null) c.p.put(name, new String(bytes, StandardCharsets.UTF_8));
        }
    }

    private static String attr(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0) i = headers.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int from = i + key.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Serves the APK a catalogue entry names: a zip of the declared size (MB), same bytes each time; honours a Range start. */
    private void apk(HttpExchange ex, String pkg) throws IOException {
        JSONObject found = "com.brarovik.maoku".equals(pkg) ? cat.getJSONObject("update") : null;
        for (JSONObject a : list("apps")) if (a.getString("packageName").equals(pkg)) found = a;
        if (found == null) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        byte[] data = new byte[(int) (found.getDoubleValue("appSize") * 1024 * 1024)];
        new Random(pkg.hashCode()).nextBytes(data);
        CRC32 crc = new CRC32();
        crc.update(data);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            ZipEntry manifest = new ZipEntry("AndroidManifest.xml");
            manifest.setTime(0);
            zip.putNextEntry(manifest);
            zip.write(("<manifest package=\"" + pkg + "\"/>").getBytes(StandardCharsets.UTF_8));
            ZipEntry entry = new ZipEntry("assets/data.bin");
            entry.setTime(0);
            entry.setMethod(ZipEntry.STORED);
            entry.setSize(data.length);
            entry.setCrc(crc.getValue());
            zip.putNextEntry(entry);
            zip.write(data);
        }
        byte[] all = bytes.toByteArray();
        String range = ex.getRequestHeaders().getFirst("Range");
        int from = range != null && range.matches("bytes=\\d+-.*") ? Integer.parseInt(range.substring(6, range.indexOf('-'))) : 0;
        from = Math.min(from, all.length);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (from > 0) ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (all.length - 1) + "/" + all.length);
        byte[] body = new byte[all.length - from];
        System.arraycopy(all, from, body, 0, body.length);
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.sendResponseHeaders(from > 0 ? 206 : 200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            // paced like a network (about 1 MB/s), so a download's progress shows and it can be paused
            for (int at = 0; at < body.length; at += 16384) {
                out.write(body, at, Math.min(16384, body.length - at));
                out.flush();
                Thread.sleep(16);
            }
        } catch (IOException e) {
            // the client went away: the download was paused or stopped
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    /** A small one-colour PNG, served for every icon, screenshot and banner image. */
    private static byte[] png() throws IOException {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64; i++) image.setRGB(i % 8, i / 8, 0xF8145B);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- helpers ----

    private static Fail fail(String message) {
        return new Fail(FAIL, message);
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private static String fmt(double d) {
        return String.format("%.2f", d);
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    private static String date(long t) {
        return Instant.ofEpochMilli(t).atZone(ZoneId.systemDefault()).toLocalDate().toString();
    }

    private List<JSONObject> list(String key) {
        return list(cat, key);
    }

    /** The objects of an array, live: changing one changes the state. */
    private static List<JSONObject> list(JSONObject o, String key) {
        List<JSONObject> l = new ArrayList<>();
        for (Object x : o.getJSONArray(key)) l.add((JSONObject) x);
        return l;
    }

    private JSONObject find(String key, String field, String value) {
        for (JSONObject o : list(key)) if (o.getString(field).equals(value)) return o;
        throw fail("不存在：" + value);
    }

    private JSONObject app(String appId) {
        JSONObject a = (JSONObject) find("apps", "appId", appId).clone();
        a.put("downloadTimes", String.valueOf(a.getIntValue("downloadTimes") + downloads.getOrDefault(appId, new ArrayList<>()).size()));
        return a;
    }

    private List<JSONObject> apps(List<String> ids) {
        return ids.stream().map(this::app).collect(Collectors.toList());
    }

    private List<JSONObject> allApps() {
        return apps(list("apps").stream().map(a -> a.getString("appId")).collect(Collectors.toList()));
    }

    private static JSONObject page(List<?> rows, Call c, int defaultSize) {
        int size = c.p.getIntValue("pageSize") > 0 ? c.p.getIntValue("pageSize") : defaultSize;
        int n = Math.max(1, c.p.containsKey("pageNum") ? c.p.getIntValue("pageNum") : c.p.getIntValue("pageNumber"));
        int from = Math.min(rows.size(), (n - 1) * size);
        return obj("rows", rows.subList(from, Math.min(rows.size(), from + size)), "total", rows.size(),
                "pageNum", (rows.size() + size - 1) / size);
    }

    private JSONObject userByAccount(String account) {
        JSONObject u = users.get(account);
        if (u == null) throw fail("该账号还没有注册");
        return u;
    }

    private JSONObject userById(String userId) {
        for (JSONObject u : users.values()) if (u.getString("userId").equals(userId)) return u;
        return null;
    }

    private List<JSONObject> friends(JSONObject u) {
        return users.values().stream().filter(f -> u.getString("userId").equals(f.getString("inviter"))).collect(Collectors.toList());
    }

    private static String masked(String account) {
        return account.length() >= 11 ? account.substring(0, 3) + "****" + account.substring(7) : account;
    }

    // ---- accounts ----

    private JSONObject create(String account, String password, String inviteCode) {
        JSONObject u = new JSONObject(true);
        u.put("userId", String.valueOf(10001 + users.size()));
        u.put("account", account);
        u.put("password", password);
        u.put("userName", "毛库" + account.substring(Math.max(0, account.length() - 4)));
        u.put("headPortrait", "");
        String code;
        do code = Integer.toString(100000 + random.nextInt(900000), 36).toUpperCase();
        while (inviter(code) != null);
        u.put("inviteCode", code);
        JSONObject inviter = inviteCode == null ? null : inviter(inviteCode);
        u.put("inviter", inviter == null ? null : inviter.getString("userId"));
        u.put("created", now());
        for (String k : new String[]{"grass", "wool", "balance", "auth", "feedEnd"}) u.put(k, 0);
        for (String k : new String[]{"signDay", "phone", "name", "giveCash"}) u.put(k, "");
        u.put("settled", now());
        for (String k : new String[]{"sheep", "machines", "grassLog", "woolLog", "walletLog", "installed", "rewarded"})
            u.put(k, new JSONArray());
        users.put(account, u);
        grass(u, -1, "注册奖励", start.getIntValue("grass"));
        wool(u, 1, "注册奖励", start.getDoubleValue("wool"), null);
        u.put("balance", start.getDoubleValue("balance"));
        addSheep(u, start.getString("sheep"));
        if (inviter != null) grass(inviter, 6, "邀请奖励", start.getIntValue("inviteGrass"));
        return u;
    }

    private JSONObject inviter(String inviteCode) {
        for (JSONObject u : users.values()) if (u.getString("inviteCode").equalsIgnoreCase(inviteCode)) return u;
        return null;
    }

    private JSONObject login(JSONObject u) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, u);
        JSONObject bean = userBean(u);
        bean.put("sessionId", token);
        return bean;
    }

    private JSONObject userBean(JSONObject u) {
        double help = help(u);
        return obj("userPhone", u.getString("account"), "sessionId", "", "userName", u.getString("userName"),
                "userId", u.getString("userId"), "headPortrait", u.getString("headPortrait"),
                "miningNum", String.valueOf(friends(u).stream().filter(this::mining).count()),
                "balance", fmt(u.getDoubleValue("balance")), "fleece", fmt(u.getDoubleValue("wool")),
                "daysOfGross", String.valueOf((now() - u.getLongValue("created")) / DAY + 1),
                "helpFromFriends", fmt(help), "inviteCode", u.getString("inviteCode"));
    }

    private JSONObject friendBean(JSONObject f) {
        JSONObject b = obj("userName", f.getString("userName"), "userId", f.getString("userId"), "headPortrait", f.getString("headPortrait"),
                "basicSpeed", fmt(speed(f)), "daysOfGross", String.valueOf((now() - f.getLongValue("created")) / DAY + 1),
                "woolReceived", fmt(list(f, "sheep").stream().mapToDouble(s -> s.getDoubleValue("fleece")).sum()),
                "helpActive", fmt(mining(f) ? speed(f) * start.getDoubleValue("friendHelp") : 0));
        b.put("isPass", f.getIntValue("auth") >= 3 ? 1 : 0);
        b.put("mining", mining(f) ? 1 : 0);
        return b;
    }

    // ---- records ----

    private void grass(JSONObject u, int type, String title, int n) {
        u.put("grass", u.getIntValue("grass") + n);
        u.getJSONArray("grassLog").add(0, obj("type", type, "title", title, "desc", title, "taskId", 0,
                "number", String.valueOf(n), "createTime", now()));
    }

    private JSONObject wool(JSONObject u, int type, String title, double n, JSONObject extra) {
        u.put("wool", u.getDoubleValue("wool") + n);
        JSONObject r = obj("keyId", ++keyId, "type", type, "title", title, "number", (n > 0 ? "+" : "") + fmt(n),
                "amount", n, "day", today(), "createTime", now());
        if (extra != null) r.putAll(extra);
        u.getJSONArray("woolLog").add(0, r);
        return r;
    }

    private void wallet(JSONObject u, String desc, double n) {
        u.put("balance", u.getDoubleValue("balance") + n);
        u.getJSONArray("walletLog").add(0, obj("dividendMoney", fmt(n), "dividendDesc", desc, "creatTime", now()));
    }

    private void add(String key, double n) {
        totals.put(key, totals.getDoubleValue(key) + n);
    }

    private void news(String line) {
        news.addFirst(line);
        if (news.size() > 10) news.removeLast();
    }

    // ---- sheep, wool and machines ----

    private void addSheep(JSONObject u, String code) {
        JSONObject kind = find("sheep", "sheepCode", code);
        u.getJSONArray("sheep").add(obj("sheepCode", code, "start", now(),
                "endTime", now() + kind.getIntValue("duration") * DAY, "fleece", 0.0));
    }

    private List<JSONObject> sheep(JSONObject u, boolean active) {
        long now = now();
        return list(u, "sheep").stream().filter(s -> (s.getLongValue("endTime") > now) == active).collect(Collectors.toList());
    }

    private double speed(JSONObject u) {
        return sheep(u, true).stream().mapToDouble(s -> find("sheep", "sheepCode", s.getString("sheepCode")).getDoubleValue("outputHour")).sum();
    }

    private boolean mining(JSONObject u) {
        return speed(u) > 0 && u.getLongValue("feedEnd") > now();
    }

    private double help(JSONObject u) {
        return friends(u).stream().filter(this::mining).mapToDouble(this::speed).sum() * start.getDoubleValue("friendHelp");
    }

    /** Credits the wool grown while the sheep were fed, and the machine dividends of past days. */
    private void settle(JSONObject u) {
        long now = now(), last = u.getLongValue("settled"), end = Math.min(now, u.getLongValue("feedEnd"));
        u.put("settled", now);
        if (end > last) {
            double got = help(u) * (end - last) / HOUR;
            for (JSONObject s : list(u, "sheep")) {
                long from = Math.max(last, s.getLongValue("start")), to = Math.min(end, s.getLongValue("endTime"));
                if (to <= from) continue;
                double w = find("sheep", "sheepCode", s.getString("sheepCode")).getDoubleValue("outputHour") * (to - from) / HOUR;
                s.put("fleece", s.getDoubleValue("fleece") + w);
                got += w;
            }
            JSONObject r = list(u, "woolLog").stream().filter(x -> x.getIntValue("type") == 0 && today().equals(x.getString("day"))).findFirst().orElse(null);
            if (r == null) r = wool(u, 0, "羊毛产出", 0, null);
            r.put("amount", r.getDoubleValue("amount") + got);
            r.put("number", "+" + fmt(r.getDoubleValue("amount")));
            u.put("wool", u.getDoubleValue("wool") + got);
            add("produceWool", got);
        }
        for (JSONObject m : list(u, "machines")) {
            JSONObject kind = find("machines", "machineCode", m.getString("machineCode"));
            int days = (int) ((Math.min(now, m.getLongValue("endDate")) - m.getLongValue("startDate")) / DAY);
            if (days <= m.getIntValue("paid")) continue;
            double d = (days - m.getIntValue("paid")) * kind.getDoubleValue("expectedDividend");
            m.put("paid", days);
            m.put("income", m.getDoubleValue("income") + d);
            wallet(u, kind.getString("machineName") + "分红", d);
            add("dividendSum", d);
        }
    }

    private JSONArray sheepFactors(JSONObject u, JSONObject kind) {
        JSONArray f = new JSONArray();
        double price = kind.getDoubleValue("sheepPrice");
        int have = (int) sheep(u, true).stream().filter(s -> s.getString("sheepCode").equals(kind.getString("sheepCode"))).count();
        if ("1".equals(kind.getString("type"))) f.add(obj("title", "首次提现后自动获得", "isHave", "false"));
        f.add(obj("title", "羊毛余额不少于" + kind.getString("sheepPrice") + "kg", "isHave", String.valueOf(u.getDoubleValue("wool") >= price)));
        f.add(obj("title", "已完成提现认证", "isHave", String.valueOf(u.getIntValue("auth") >= 3)));
        f.add(obj("title", "持有数量未达上限(" + have + "/" + kind.getString("ownNumber") + ")", "isHave", String.valueOf(have < kind.getIntValue("ownNumber"))));
        return f;
    }

    private List<JSONObject> machines(JSONObject u, String code, boolean active) {
        long now = now();
        return list(u, "machines").stream().filter(m -> (code == null || code.equals(m.getString("machineCode")))
                && (m.getLongValue("endDate") > now) == active).collect(Collectors.toList());
    }

    private JSONArray machineRules(JSONObject u, JSONObject kind) {
        JSONArray rules = new JSONArray();
        for (JSONObject r : list(kind, "rules")) {
            String k = r.getString("kind");
            double v = "wool".equals(k) ? u.getDoubleValue("wool") : "auth".equals(k) ? u.getIntValue("auth")
                    : "friends".equals(k) ? friends(u).size() : sheep(u, true).size();
            rules.add(obj("ruleDesc", r.getString("ruleDesc"), "satisfyFlag", v >= r.getDoubleValue("min") ? "1" : "0"));
        }
        int have = machines(u, kind.getString("machineCode"), true).size();
        rules.add(obj("ruleDesc", "持有数量未达上限(" + have + "/" + kind.getString("ownNumber") + ")",
                "satisfyFlag", have < kind.getIntValue("ownNumber") ? "1" : "0"));
        return rules;
    }

    private JSONObject machineBean(JSONObject kind, JSONObject u, JSONObject m) {
        JSONObject b = (JSONObject) kind.clone();
        b.remove("rules");
        b.remove("days");
        b.put("ownFlag", String.valueOf(u == null ? 0 : machines(u, kind.getString("machineCode"), true).size()));
        if (m != null) {
            b.put("startDate", m.getLongValue("startDate"));
            b.put("endDate", m.getLongValue("endDate"));
            b.put("cumulativeIncome", fmt(m.getDoubleValue("income")));
        }
        return b;
    }

    private List<JSONObject> dividendRanking(String code) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject u : users.values()) {
            List<JSONObject> ms = list(u, "machines").stream().filter(m -> code == null || code.equals(m.getString("machineCode"))).collect(Collectors.toList());
            if (ms.isEmpty()) continue;
            rows.add(obj("userId", u.getString("userId"), "userName", u.getString("userName"), "userPhone", masked(u.getString("account")),
                    "headPortrait", u.getString("headPortrait"), "buddyNum", String.valueOf(friends(u).size()),
                    "sum", ms.stream().mapToDouble(m -> m.getDoubleValue("income")).sum()));
        }
        rows.sort(Comparator.comparingDouble((JSONObject r) -> -r.getDoubleValue("sum")));
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("dividend", fmt(rows.get(i).getDoubleValue("sum")));
            rows.get(i).put("rank", String.valueOf(i + 1));
            rows.get(i).remove("sum");
        }
        return rows;
    }

    // ---- endpoints ----

    private void on(String name, Function<Call, Object> handler) {
        routes.put(name, handler);
    }

    private void routes() {
        // accounts
        on("user/hasRegister", c -> {
            if (users.containsKey(c.s("account"))) throw new Fail(REGISTERED, "该账号已被注册");
            return null;
        });
        on("user/getVerCode", c -> {
            String account = c.s("account");
            if (account.isEmpty()) throw fail("请输入账号");
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(account, code);
            verified.remove(account);
            System.out.println("[短信] 发送给 " + account + " 的验证码：" + code);
            return null;
        });
        on("user/matchCode", c -> {
            String account = c.s("account");
            if (codes.get(account) == null || !codes.get(account).equals(c.s("code"))) throw fail("验证码错误");
            codes.remove(account);
            verified.add(account);
            return null;
        });
        on("user/register", c -> {
            String account = c.s("account");
            if (users.containsKey(account)) throw new Fail(REGISTERED, "该账号已被注册");
            if (!verified.remove(account)) throw fail("请先验证手机号");
            if (c.s("password").isEmpty()) throw fail("请设置密码");
            create(account, c.s("password"), c.p.getString("inviteCode"));
            return null;
        });
        on("user/resetPwd", c -> {
            JSONObject u = userByAccount(c.s("account"));
            if (!verified.remove(c.s("account"))) throw fail("请先验证手机号");
            u.put("password", c.s("password"));
            return null;
        });
        on("user/login", c -> {
            JSONObject u = users.get(c.s("account"));
            if (u == null || !u.getString("password").equals(c.s("password"))) throw fail("账号或密码错误");
            return login(u);
        });
        on("user/getUserInfoByUserId", c -> userBean(c.me()));
        on("user/updateUserInfo", c -> {
            JSONObject u = c.me();
            if (!c.s("name").isEmpty()) u.put("userName", c.s("name"));
            byte[] file = c.files.get("file");
            if (file != null && file.length > 0) {
                String name = "avatar/" + u.getString("userId") + "-" + (++keyId) + ".jpg";
                avatars.put(name, file);
                u.put("headPortrait", base + "/maoku/" + name);
            }
            return null;
        });
        on("user/getBalanceByUserId", c -> obj("balance", fmt(c.me().getDoubleValue("balance"))));
        on("user/getInviteUserInfo", c -> {
            JSONObject inviter = userById(String.valueOf(c.me().getString("inviter")));
            return inviter == null ? null : friendBean(inviter);
        });
        on("user/myFriendList", c -> {
            int type = c.p.getIntValue("type"); // 3 all, 0 certified, 1 not certified, 2 growing wool
            List<JSONObject> rows = friends(c.me()).stream().map(this::friendBean).filter(f -> type == 3
                    || type == 0 && f.getIntValue("isPass") == 1 || type == 1 && f.getIntValue("isPass") == 0
                    || type == 2 && f.getIntValue("mining") == 1).collect(Collectors.toList());
            return page(rows, c, 20);
        });
        // wallet and certification
        on("wallet/getWalletRecord", c -> {
            JSONObject u = c.me(), p = page(list(u, "walletLog"), c, 30);
            p.put("valSum", fmt(u.getDoubleValue("balance")));
            return p;
        });
        on("user/getAuthInfoByUserId", c -> {
            JSONObject u = c.me();
            return obj("type", u.getIntValue("auth"), "giveCash", u.getString("giveCash"), "phone", u.getString("phone"), "name", u.getString("name"));
        });
        on("user/saveCertificationSteps", c -> {
            JSONObject u = c.me();
            int type = c.p.getIntValue("type");
            Object raw = c.p.get("params");
            JSONObject params = raw instanceof JSONObject ? (JSONObject) raw
                    : String.valueOf(raw).trim().startsWith("{") ? JSON.parseObject(String.valueOf(raw)) : new JSONObject();
            if (type != u.getIntValue("auth") + 1) throw fail("请按步骤完成认证");
            if (type == 1) {
                if (params.getString("code") == null) throw fail("微信授权失败");
                u.put("wechat", params.getString("code"));
                u.put("giveCash", start.getString("giveCash"));
                wallet(u, "绑定微信奖励", start.getDoubleValue("giveCash"));
            } else if (type == 3) {
                if (params.getString("phone") == null || params.getString("phone").isEmpty()
                        || params.getString("name") == null || params.getString("name").isEmpty()) throw fail("请填写支付宝账号和姓名");
                u.put("phone", params.getString("phone"));
                u.put("name", params.getString("name"));
            } else if (type != 2) throw fail("认证步骤不存在");
            u.put("auth", type);
            return obj("giveCash", u.getString("giveCash"));
        });
        on("user/saveWithdrawRecord", c -> {
            JSONObject u = c.me();
            double amount = c.p.getDoubleValue("amount");
            if (u.getIntValue("auth") < 3) throw fail("请先完成提现认证");
            if (amount <= 0 || amount > u.getDoubleValue("balance")) throw fail("可提现金额不足");
            boolean first = !u.getBooleanValue("withdrawn");
            wallet(u, "提现", -amount);
            u.put("withdrawn", true);
            if (first) for (JSONObject k : list("sheep")) if ("1".equals(k.getString("type"))) addSheep(u, k.getString("sheepCode"));
            news("用户" + masked(u.getString("account")) + "成功提现" + fmt(amount) + "元");
            return null;
        });
        // wool
        on("fleeceLog/getWoolRecord", c -> {
            JSONObject u = c.me(), p = page(list(u, "woolLog"), c, 30);
            p.put("valSum", fmt(u.getDoubleValue("wool")));
            p.put("valSum1", fmt(list(u, "woolLog").stream().filter(r -> r.getIntValue("type") == 0 && today().equals(r.getString("day")))
                    .mapToDouble(r -> r.getDoubleValue("amount")).sum()));
            return p;
        });
        on("fleeceLog/transferInfo", c -> {
            JSONObject r = list(c.me(), "woolLog").stream().filter(x -> x.getString("keyId").equals(c.s("keyId")) && x.containsKey("transferId"))
                    .findFirst().orElseThrow(() -> fail("记录不存在"));
            return obj("number", r.getString("number").replace("-", "").replace("+", ""), "createTime", date(r.getLongValue("createTime")),
                    "transferId", r.getString("transferId"), "userName", r.getString("userName"));
        });
        on("fleeceLog/getNameByTransferId", c -> {
            JSONObject other = userById(c.s("transferId"));
            if (other == null) throw fail("用户不存在");
            return obj("name", other.getString("userName"));
        });
        on("fleeceLog/transferFleece", c -> {
            JSONObject u = c.me(), other = userById(c.s("transferId"));
            double num = c.p.getDoubleValue("num");
            if (other == null) throw fail("用户不存在");
            if (other == u) throw fail("不能赠送给自己");
            if (num < 0.1) throw fail("赠送数量不能少于0.1kg");
            if (num > u.getDoubleValue("wool")) throw fail("羊毛不足");
            wool(u, 2, "赠送羊毛", -num, obj("transferId", other.getString("userId"), "userName", other.getString("userName")));
            wool(other, 3, "获赠羊毛", num, obj("transferId", u.getString("userId"), "userName", u.getString("userName")));
            return null;
        });
        // grass and the sheepfold
        on("user/getGrass", c -> {
            JSONObject u = c.me();
            Object raw = c.p.get("paramJson");
            JSONObject params = raw instanceof JSONObject ? (JSONObject) raw : JSON.parseObject(String.valueOf(raw));
            String appId = params == null ? "" : params.getString("appId");
            if (c.p.getIntValue("type") == 2) { // a reward video watched to the end
                grass(u, 2, "看视频得小草", start.getIntValue("videoGrass"));
                return null;
            }
            JSONObject app = app(appId);
            if (c.p.getIntValue("type") != 1) throw fail("任务不存在");
            if (!u.getJSONArray("installed").contains(appId)) throw fail("还没有安装该应用");
            if (u.getJSONArray("rewarded").contains(appId)) throw fail("已领取过该应用的小草");
            if (app.getIntValue("grassReward") <= 0) throw fail("该应用没有小草奖励");
            u.getJSONArray("rewarded").add(appId);
            grass(u, 1, "下载" + app.getString("appName"), app.getIntValue("grassReward"));
            return null;
        });
        on("grass/getGrassList", c -> {
            JSONObject u = c.me(), p = page(list(u, "grassLog"), c, 20);
            p.put("valSum", String.valueOf(u.getIntValue("grass")));
            return p;
        });
        on("grass/feedSheep", c -> {
            JSONObject u = c.me();
            int num = c.p.getIntValue("num"), sheep = sheep(u, true).size();
            if (num < 0) throw fail("数量不正确");
            boolean frozen = u.getBooleanValue("frozen"); // set on an account the game has frozen
            if (num > 0) {
                if (frozen) throw fail("当前为冻结状态，无法喂草");
                if (sheep == 0) throw fail("你现在没有小羊");
                if (num > u.getIntValue("grass")) throw fail("小草不足");
                long end = Math.max(now(), u.getLongValue("feedEnd")) + num * 1800_000L;
                u.put("feedEnd", Math.min(end, now() + 12 * HOUR));
                grass(u, 8, "喂羊", -num);
            }
            return obj("status", frozen ? "0" : "1", "countdown", Math.max(0, (u.getLongValue("feedEnd") - now()) / 1000), "sheepNum", sheep);
        });
        on("task/signIn", c -> {
            JSONObject u = c.me();
            if (today().equals(u.getString("signDay"))) throw fail("今天已经签到过了");
            u.put("signDay", today());
            grass(u, 0, "每日签到", start.getIntValue("signInGrass"));
            return String.valueOf(start.getIntValue("signInGrass"));
        });
        on("task/grassTaskList", c -> obj("taskList", cat.getJSONArray("grassTasks")));
        on("sheep/userSpeed", c -> {
            JSONObject u = c.me();
            double day = list(u, "woolLog").stream().filter(r -> r.getIntValue("type") == 0 && today().equals(r.getString("day")))
                    .mapToDouble(r -> r.getDoubleValue("amount")).sum();
            return obj("allSpeed", fmt(speed(u) + help(u)), "dayFleece", fmt(day), "list", cat.getJSONArray("speedTasks"));
        });
        // the sheep shop
        on("sheep/sheepShopExchange", c -> obj("baseSpeed", fmt(c.u == null ? 0 : speed(c.u)), "sheeps", list("sheep").stream().map(k -> {
            JSONObject b = (JSONObject) k.clone();
            b.put("userHaveNum", String.valueOf(c.u == null ? 0 : sheep(c.u, true).stream().filter(s -> s.getString("sheepCode").equals(k.getString("sheepCode"))).count()));
            return b;
        }).collect(Collectors.toList())));
        Function<Boolean, Function<Call, Object>> owned = active -> c -> obj("baseSpeed", fmt(speed(c.me())), "sheeps", sheep(c.me(), active).stream().map(s -> {
            JSONObject b = (JSONObject) find("sheep", "sheepCode", s.getString("sheepCode")).clone();
            b.put("endTime", s.getLongValue("endTime"));
            b.put("fleece", fmt(s.getDoubleValue("fleece")));
            b.put("validityTime", date(s.getLongValue("endTime")));
            return b;
        }).collect(Collectors.toList()));
        on("sheep/sheepShopMy", owned.apply(true));
        on("sheep/sheepShopInvalid", owned.apply(false));
        on("sheep/exchangeCheck", c -> {
            JSONArray f = sheepFactors(c.me(), find("sheep", "sheepCode", c.s("sheepCode")));
            return obj("isRight", f.stream().allMatch(x -> "true".equals(((JSONObject) x).getString("isHave"))), "factor", f);
        });
        on("sheep/exchangeSheep", c -> {
            JSONObject u = c.me(), kind = find("sheep", "sheepCode", c.s("sheepCode"));
            for (Object x : sheepFactors(u, kind))
                if (!"true".equals(((JSONObject) x).getString("isHave"))) throw fail("不满足兑换条件：" + ((JSONObject) x).getString("title"));
            double price = kind.getDoubleValue("sheepPrice");
            if (price > 0) wool(u, 1, "兑换" + kind.getString("sheepName"), -price, null);
            add("consumeWool", price);
            addSheep(u, kind.getString("sheepCode"));
            return null;
        });
        // yarn machines
        on("sheepMachine/exchangeMachineList", c -> list("machines").stream().map(k -> machineBean(k, c.u, null)).collect(Collectors.toList()));
        on("sheepMachine/dividendingMachineList", c -> machines(c.me(), null, c.p.getIntValue("type") != 2).stream()
                .map(m -> machineBean(find("machines", "machineCode", m.getString("machineCode")), c.u, m)).collect(Collectors.toList()));
        on("sheepMachine/exchangeMachineCheck", c -> machineRules(c.me(), find("machines", "machineCode", c.s("machineCode"))));
        on("sheepMachine/exchangeSheepMachine", c -> {
            JSONObject u = c.me(), kind = find("machines", "machineCode", c.s("machineCode"));
            for (Object x : machineRules(u, kind))
                if (!"1".equals(((JSONObject) x).getString("satisfyFlag"))) throw fail("不满足兑换条件：" + ((JSONObject) x).getString("ruleDesc"));
            double price = kind.getDoubleValue("machinePrice");
            if (price > u.getDoubleValue("wool")) throw fail("羊毛不足");
            wool(u, 1, "兑换" + kind.getString("machineName"), -price, null);
            add("consumeWool", price);
            u.getJSONArray("machines").add(obj("machineCode", kind.getString("machineCode"), "startDate", now(),
                    "endDate", now() + kind.getIntValue("days") * DAY, "paid", 0, "income", 0.0));
            news("用户" + masked(u.getString("account")) + "兑换了" + kind.getString("machineName"));
            return null;
        });
        on("sheepMachine/dividendAndUserNum", c -> {
            double pool = 0;
            int holders = 0;
            for (JSONObject u : users.values()) {
                List<JSONObject> ms = machines(u, null, true);
                if (!ms.isEmpty()) holders++;
                for (JSONObject m : ms) pool += find("machines", "machineCode", m.getString("machineCode")).getDoubleValue("expectedDividend");
            }
            List<JSONObject> top = dividendRanking(null);
            return obj("balance", fmt(pool), "userNum", String.valueOf(holders), "userAnnouncementList", new ArrayList<>(news),
                    "userRankingList", top.subList(0, Math.min(3, top.size())));
        });
        on("sheepMachine/dividendRankingList", c -> {
            List<JSONObject> rows = dividendRanking(c.s("machineCode"));
            JSONObject mine = c.u == null ? null : rows.stream().filter(r -> r.getString("userId").equals(c.u.getString("userId"))).findFirst().orElse(null);
            return obj("userRanking", mine, "userRankingList", rows);
        });
        // system
        on("sys/woolStatisticalData", c -> obj("produceWool", fmt(totals.getDoubleValue("produceWool")),
                "consumeWool", fmt(totals.getDoubleValue("consumeWool")), "dividendSum", fmt(totals.getDoubleValue("dividendSum"))));
        on("sys/getExplainByType", c -> obj("subValue", cat.getJSONObject("explains").getString(c.s("type"))));
        on("sys/bannerList", c -> list("banners").stream().filter(b -> b.getIntValue("type") == c.p.getIntValue("type")).collect(Collectors.toList()));
        on("sys/updateConfig", c -> cat.getJSONObject("update"));
        on("sys/types", c -> cat.getJSONArray("types"));
        on("sys/activityItem", c -> list("activities").stream().map(a -> {
            JSONObject b = (JSONObject) a.clone();
            List<String> ids = a.getJSONArray("appIds").toJavaList(String.class);
            b.remove("appIds");
            b.put("itemIds", String.join(",", ids));
            b.put("apps", apps(ids));
            return b;
        }).collect(Collectors.toList()));
        // the app catalogue
        on("app/searchApp", c -> {
            String k = c.s("keyWords").toLowerCase();
            return k.isEmpty() ? new ArrayList<>() : allApps().stream().filter(a -> (a.getString("appName") + "," + a.getString("labels") + ","
                    + a.getString("introduction")).toLowerCase().contains(k)).collect(Collectors.toList());
        });
        on("app/findAppByActivity", c -> apps(find("activities", "keyId", c.s("activityId")).getJSONArray("appIds").toJavaList(String.class)));
        on("app/findAppByType", c -> allApps().stream().filter(a -> a.getString("typeId").equals(c.s("typeId"))
                || list("types").stream().anyMatch(t -> t.getString("keyId").equals(c.s("typeId"))
                && list(t, "items").stream().anyMatch(i -> i.getString("keyId").equals(a.getString("typeId"))))).collect(Collectors.toList()));
        on("app/appInfo", c -> app(c.s("appId")));
        on("app/latestApps", c -> allApps().stream().sorted(Comparator.comparing((JSONObject a) -> a.getString("updateTime")).reversed()).collect(Collectors.toList()));
        on("app/appRank", c -> {
            long week = now() - 7 * DAY;
            List<JSONObject> all = allApps();
            return obj("week", all.stream().sorted(Comparator.comparingLong((JSONObject a) -> -downloads.getOrDefault(a.getString("appId"), new ArrayList<>())
                            .stream().filter(t -> t > week).count())).collect(Collectors.toList()),
                    "total", all.stream().sorted(Comparator.comparingInt((JSONObject a) -> -a.getIntValue("downloadTimes"))).collect(Collectors.toList()));
        });
        on("app/downloadApp", c -> {
            app(c.s("appId"));
            downloads.computeIfAbsent(c.s("appId"), k -> new ArrayList<>()).add(now());
            return null;
        });
        on("app/installApp", c -> {
            app(c.s("appId"));
            if (c.u != null && !c.u.getJSONArray("installed").contains(c.s("appId"))) c.u.getJSONArray("installed").add(c.s("appId"));
            return null;
        });
    }
}
