// Stand-in for the app's backend (its api host for LogoApi/OrderApi and its report host for
// ReportApi), which can't be had here. A small HTTP server on 127.0.0.1 that answers every endpoint
// the app calls in the app's envelope {success,state,message,data}, serves catalogue content from
// the JSON files in stubs/server/data (with "{base}" replaced by this server's URL) and keeps
// users, captchas, SMS codes, collections, orders and reports in memory. Orders stay unpaid unless
// test code calls markOrderPaid.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Font;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class StubServer {

    /** One report/submit call: its text fields and the files it carried. */
    public static final class Report {
        public final String userId;
        public final String resourceType;
        public final String resourceId;
        public final String resourceConfig;
        public final List<FilePart> files;

        Report(Map<String, String> fields, List<FilePart> files) {
            this.userId = fields.get("userId");
            this.resourceType = fields.get("resourceType");
            this.resourceId = fields.get("resourceId");
            this.resourceConfig = fields.get("resourceConfig");
            this.files = Collections.unmodifiableList(files);
        }
    }

    /** A file part of a multipart upload: form field ("file"/"file1"), file name and byte count. */
    public static final class FilePart {
        public final String field;
        public final String fileName;
        public final int size;

        FilePart(String field, String fileName, int size) {
            this.field = field;
            this.fileName = fileName;
            this.size = size;
        }
    }

    /** An error the client gets as {success:false,state,message}. */
    static final class ApiError extends RuntimeException {
        final int state;

        ApiError(int state, String message) {
            super(message);
            this.state = state;
        }
    }

    static final class Identity {
        long id;
        String thirdType, thirdIdPrimary, nickname, headImage;
    }

    static final class User {
        long id;
        String userCode;
        Long vipStartTime, vipEndTime;
        boolean vipForever;
        final Map<String, Identity> identities = new LinkedHashMap<>();
    }

    static final class Order {
        long id, userId, createTimestamp;
        JsonObject product;
        byte payType, state = ORDER_PENDING;
        String logoId, autoLogoJson, templateId;
        double payFee, realFee;
    }

    static final byte ORDER_PENDING = 1;
    static final byte ORDER_PAID = 2;
    private static final String CAPTCHA_CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final String[] THIRD_TYPES = {"phone", "qq", "weixin"};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new SecureRandom();
    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final File dataDir;

    private final JsonObject config, designs, industries;
    private final JsonArray categories, fonts, packs, banners, cards, posterCategories;
    private final Map<String, byte[]> fileCache = new ConcurrentHashMap<>();

    private final AtomicLong ids = new AtomicLong(10000);
    private final AtomicLong orderIds = new AtomicLong(2024000000L);
    private final Map<String, String> captchas = new HashMap<>(), smsCodes = new HashMap<>();
    private final Map<String, Long> smsExpiry = new HashMap<>();
    /**
     * Accounts, identities, codes, collections, discounts, orders and reports live only in these
     * in-memory maps, so all of it is lost when the process stops.
     */
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> identityOwners = new HashMap<>();
    private final Map<Long, LinkedHashSet<String>> collections = new HashMap<>();
    private final Map<Long, String> discounts = new HashMap<>();
    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private final List<Report> reports = new ArrayList<>();

    private StubServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        config = load("config.json").getAsJsonObject();
        designs = load("designs.json").getAsJsonObject();
        categories = load("logo_categories.json").getAsJsonArray();
        fonts = load("fonts.json").getAsJsonArray();
        packs = load("packs.json").getAsJsonArray();
        banners = load("banners.json").getAsJsonArray();
        cards = load("cards.json").getAsJsonArray();
        posterCategories = load("posters.json").getAsJsonArray();
        industries = load("industries.json").getAsJsonObject();
        for (JsonArray parents : new JsonArray[] {categories, posterCategories}) {
            for (JsonElement c : parents) {
                JsonArray children = c.getAsJsonObject().getAsJsonArray(parents == categories ? "logos" : "posters");
                for (JsonElement child : children == null ? new JsonArray() : children) {
                    child.getAsJsonObject().add("_parent", c.getAsJsonObject().get("id"));
                }
            }
        }
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1 at port (0 = a free port), data from -Dstub.server.data or stubs/server/data. */
    public static StubServer start(int port) {
        File dir = new File(System.getProperty("stub.server.data", "stubs/server/data"));
        if (!new File(dir, "config.json").isFile()) {
            throw new IllegalStateException("stub server data not found in " + dir.getAbsolutePath());
        }
        try {
            return new StubServer(port, dir);
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start on port " + port, e);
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

    public static void main(String[] args) throws InterruptedException {
        System.setProperty("java.awt.headless", "true");
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8808);
        System.out.println("[stub-server] serving " + server.baseUrl() + " from " + server.dataDir.getAbsolutePath());
        new CountDownLatch(1).await();
    }

    // ---- for test code ----

    /** The one way an order gets paid: state 2, the user's VIP period and buy list follow. */
    public synchronized void markOrderPaid(String orderId) {
        Order order = orders.get(Long.valueOf(orderId));
        if (order == null) {
            throw new IllegalArgumentException("no order " + orderId);
        }
        if (order.state == ORDER_PAID) {
            return;
        }
        order.state = ORDER_PAID;
        User user = users.get(order.userId);
        String vip = str(order.product, "vip");
        if (user == null || vip == null) {
            return;
        }
        long now = System.currentTimeMillis() / 1000;
        if (user.vipEndTime == null || user.vipEndTime <= now) {
            user.vipStartTime = now;
        }
        // a running period is extended from its end
        ZonedDateTime from = ZonedDateTime.now().withNano(0).plusSeconds(Math.max(0, user.vipEndTime == null ? 0 : user.vipEndTime - now));
        if ("week".equals(vip)) {
            user.vipEndTime = from.plusWeeks(1).toEpochSecond();
        } else if ("year".equals(vip)) {
            user.vipEndTime = from.plusYears(1).toEpochSecond();
        } else if ("forever".equals(vip)) {
            user.vipForever = true;
            if (user.vipEndTime == null) {
                user.vipEndTime = now;
            }
        }
        String code = str(order.product, "productCode");
        if (code.endsWith("_discount")) {
            // a limited-sale offer ends once it is bought
            List<String> left = new ArrayList<>();
            for (String sku : discountOf(user.id).split(",")) {
                if (!sku.isEmpty() && !sku.contains(vip)) {
                    left.add(sku);
                }
            }
            discounts.put(user.id, String.join(",", left));
        }
    }

    public synchronized List<Report> reports() {
        return new ArrayList<>(reports);
    }

    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /**
     * Gives test code the captcha answer, which the client is only meant to see as drawn outlines;
     * the entry is removed once getSmsAuthCode accepts it, so afterwards this returns null.
     */
    public synchronized String captchaCode(String captchaId) {
        return captchas.get(captchaId);
    }

    /** Sets the limited-sale SKUs ("week"/"forever" in the text) user/discount answers for that user. */
    public synchronized void setDiscount(Long userId, String skus) {
        discounts.put(userId, skus);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            // the report base may keep its "app/api/" folder and the api base its "app/" folder
            path = path.replaceFirst("^app/(api/)?", "");
            if (path.startsWith("img/") || path.startsWith("files/")) {
                byte[] bytes = file(path);
                if (bytes == null) {
                    send(ex, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, path.endsWith(".png") ? "image/png" : path.endsWith(".zip")
                            ? "application/zip" : "application/octet-stream", bytes);
                }
                return;
            }
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            try {
                JsonElement data;
                synchronized (this) {
                    data = route(path, q, body, ex.getRequestHeaders().getFirst("Content-Type"));
                }
                envelope(ex, 200, 0, "ok", data);
            } catch (ApiError e) {
                envelope(ex, e.getMessage().startsWith("no endpoint") ? 404 : 200, e.state, e.getMessage(), null);
            }
        } catch (RuntimeException e) {
            envelope(ex, 500, 500, "server error: " + e, null);
        } finally {
            ex.close();
        }
    }

    /** {success,state,message,data}: success is state 0; data is left out when null. */
    private void envelope(HttpExchange ex, int status, int state, String message, JsonElement data) throws IOException {
        JsonObject out = new JsonObject();
        out.addProperty("success", state == 0);
        out.addProperty("state", state);
        out.addProperty("message", message);
        out.add("data", data == null ? JsonNull.INSTANCE : data);
        send(ex, status, "application/json;charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JsonElement route(String path, Map<String, String> q, byte[] body, String contentType) {
        switch (path) {
            case "logo/v2024/config":
                return config.get("appConfig");
            case "config/isOriginal":
                return config.get("isOriginal");
            case "logo/v2024/user/getSmsCaptcha":
                return captcha();
            case "logo/v2024/user/getSmsAuthCode":
                sendSmsCode(q.get("phoneNumber"), q.get("captchaId"), q.get("captchaCode"));
                return null;
            case "logo/v2024/user/login":
                return login(json(body));
            case "logo/v2024/user/bind":
                return bind(json(body));
            case "logo/v2024/user/delete":
                deleteUser(user(q));
                return null;
            case "logo/v2024/user/info":
                return userJson(user(q));
            case "logo/v2024/user/discount":
                return new JsonPrimitive(discountOf(lng(q, "userId")));
            case "logo/v2024/buy/list":
                return buyList(user(q));
            case "logo/v2024/collection/list":
                return collectionList(user(q));
            case "logo/v2024/collection/add":
                collections.computeIfAbsent(user(q).id, k -> new LinkedHashSet<>()).add(required(q, "logoId"));
                return null;
            case "logo/v2024/collection/delete":
                collections.computeIfAbsent(user(q).id, k -> new LinkedHashSet<>()).remove(required(q, "logoId"));
                return null;
            case "logo/v2024/list":
                return logoCategories(isTest(q));
            case "logo/v2024/font/list":
                return publicList(fonts, null, true);
            case "logo/v2024/listElement":
                return packs("element");
            case "logo/v2024/listBackground":
                return packs("background");
            case "logo/v2024/banner/list":
                return publicList(banners, "banner", isTest(q));
            case "logo/v2024/card/list":
                return publicList(cards, "card", isTest(q));
            case "logo/v2024/poster/list":
                return posterCategories(isTest(q));
            case "logo/v2024/auto/industry/v2":
                return industries;
            case "logo/v2024/auto/svg":
                return autoSvg(lng(q, "industryId"), required(q, "title"), q.get("slogan"));
            case "logo/v2024/font/generateSvg":
                return new JsonPrimitive(generateSvg(required(q, "text"), q.get("fontName"), q.get("orientation"), q.get("wordSpace")));
            case "order/v2024/create/logo":
                return orderJson(createOrder(json(body)));
            case "order/v2024/query": {
                Order order = orders.get(lng(q, "orderId"));
                if (order == null) {
                    throw new ApiError(404, "order not found");
                }
                return orderJson(order);
            }
            case "report/submit":
                reports.add(report(body, contentType));
                return null;
            default:
                throw new ApiError(404, "no endpoint " + path);
        }
    }

    // ---- account ----

    private JsonObject captcha() {
        int length = config.has("captchaLength") ? config.get("captchaLength").getAsInt() : 4;
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) {
            code.append(CAPTCHA_CHARS.charAt(random.nextInt(CAPTCHA_CHARS.length())));
        }
        String id = UUID.randomUUID().toString().replace("-", "");
        captchas.put(id, code.toString());
        JsonObject out = new JsonObject();
        out.addProperty("captchaId", id);
        out.addProperty("captchaSvg", Assets.captchaSvg(defaultFont(), code.toString(), random));
        return out;
    }

    private void sendSmsCode(String phone, String captchaId, String captchaCode) {
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) {
            throw new ApiError(400, "invalid phone number");
        }
        String code = captchaId == null ? null : captchas.get(captchaId);
        if (code == null) {
            throw new ApiError(401, "captcha expired, get a new one");
        }
        if (captchaCode == null || !code.equalsIgnoreCase(captchaCode.trim())) {
            throw new ApiError(401, "wrong captcha");
        }
        captchas.remove(captchaId);
        String sms = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        smsCodes.put(phone, sms);
        int minutes = config.has("smsCodeMinutes") ? config.get("smsCodeMinutes").getAsInt() : 5;
        smsExpiry.put(phone, System.currentTimeMillis() + minutes * 60000L);
        // No SMS is sent: the six-digit code is only printed to standard output and kept for
        // lastSmsCode, so a phone login has to read it from one of those.
        System.out.println("[stub-server] SMS code for " + phone + ": " + sms);
    }

    private void checkSmsCode(String phone, String authCode) {
        String code = smsCodes.get(phone);
        Long expiry = smsExpiry.get(phone);
        if (code == null || expiry == null || expiry < System.currentTimeMillis()) {
            throw new ApiError(401, "SMS code expired, send a new one");
        }
        if (!code.equals(authCode == null ? null : authCode.trim())) {
            throw new ApiError(401, "wrong SMS code");
        }
        smsCodes.remove(phone);
        smsExpiry.remove(phone);
    }

    /** The identity named in a login/bind body; a phone identity must carry the SMS code sent to it. */
    private Identity identity(JsonObject dto) {
        String type = str(dto, "thirdType");
        String primary = str(dto, "thirdIdPrimary");
        if (type == null || !java.util.Arrays.asList(THIRD_TYPES).contains(type)) {
            throw new ApiError(400, "unknown thirdType " + type);
        }
        if (primary == null || primary.isEmpty()) {
            throw new ApiError(400, "thirdIdPrimary required");
        }
        if ("phone".equals(type)) {
            checkSmsCode(primary, str(dto, "authCode"));
        }
        Identity identity = new Identity();
        identity.thirdType = type;
        identity.thirdIdPrimary = primary;
        identity.nickname = str(dto, "nickname");
        identity.headImage = str(dto, "headImage");
        if ("phone".equals(type) && (identity.nickname == null || identity.nickname.isEmpty())) {
            identity.nickname = primary.substring(0, 3) + "****" + primary.substring(7);
        }
        return identity;
    }

    private JsonObject login(JsonObject dto) {
        Identity identity = identity(dto);
        Long owner = identityOwners.get(identity.thirdType + ":" + identity.thirdIdPrimary);
        User user = owner == null ? null : users.get(owner);
        if (user == null) {
            user = new User();
            user.id = ids.incrementAndGet();
            user.userCode = String.format(Locale.ROOT, "%08d", random.nextInt(100000000));
            users.put(user.id, user);
        }
        attach(user, identity);
        return userJson(user);
    }

    private JsonObject bind(JsonObject dto) {
        Long userId = jsonLong(dto, "userId");
        User user = userId == null ? null : users.get(userId);
        if (user == null) {
            throw new ApiError(404, "user not found");
        }
        Identity identity = identity(dto);
        Long owner = identityOwners.get(identity.thirdType + ":" + identity.thirdIdPrimary);
        if (owner != null && owner != user.id) {
            throw new ApiError(409, "this account is already bound to another user");
        }
        attach(user, identity);
        return userJson(user);
    }

    private void attach(User user, Identity identity) {
        Identity old = user.identities.get(identity.thirdType);
        if (old != null) {
            identityOwners.remove(old.thirdType + ":" + old.thirdIdPrimary);
        }
        identity.id = old != null && old.thirdIdPrimary.equals(identity.thirdIdPrimary) ? old.id : ids.incrementAndGet();
        user.identities.put(identity.thirdType, identity);
        identityOwners.put(identity.thirdType + ":" + identity.thirdIdPrimary, user.id);
    }

    private void deleteUser(User user) {
        users.remove(user.id);
        for (Identity identity : user.identities.values()) {
            identityOwners.remove(identity.thirdType + ":" + identity.thirdIdPrimary);
        }
        collections.remove(user.id);
        discounts.remove(user.id);
        orders.values().removeIf(o -> o.userId == user.id);
    }

    private User user(Map<String, String> q) {
        Long id = lng(q, "userId");
        if (id == null) {
            throw new ApiError(400, "userId required");
        }
        User user = users.get(id);
        if (user == null) {
            throw new ApiError(404, "user not found");
        }
        return user;
    }

    private JsonObject userJson(User user) {
        JsonObject out = new JsonObject();
        out.addProperty("id", user.id);
        out.addProperty("userCode", user.userCode);
        out.addProperty("vipStartTime", user.vipStartTime);
        out.addProperty("vipEndTime", user.vipEndTime);
        out.addProperty("vipForever", user.vipForever);
        for (Identity identity : user.identities.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", identity.id);
            o.addProperty("nickname", identity.nickname);
            o.addProperty("headImage", identity.headImage);
            o.addProperty("thirdType", identity.thirdType);
            o.addProperty("thirdIdPrimary", identity.thirdIdPrimary);
            out.add(identity.thirdType, o);
        }
        return out;
    }

    private String discountOf(Long userId) {
        String d = userId == null ? null : discounts.get(userId);
        return d != null ? d : config.has("discount") ? config.get("discount").getAsString() : "";
    }

    private JsonArray collectionList(User user) {
        JsonArray out = new JsonArray();
        for (String logoId : collections.getOrDefault(user.id, new LinkedHashSet<>())) {
            JsonObject template = findTemplate(logoId);
            if (template == null) {
                template = new JsonObject();
                template.addProperty("id", logoId);
            }
            out.add(template);
        }
        return out;
    }

    private JsonArray buyList(User user) {
        JsonArray out = new JsonArray();
        for (Order order : orders.values()) {
            if (order.userId != user.id || order.state != ORDER_PAID || order.templateId == null) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("userId", order.userId);
            o.addProperty("orderId", order.id);
            o.addProperty("id", order.templateId);
            o.addProperty("payFee", order.payFee);
            o.addProperty("realFee", order.realFee);
            o.addProperty("createTimestamp", order.createTimestamp);
            o.addProperty("logoType", order.logoId != null ? "template" : "auto_logo");
            o.addProperty("logoJson", order.autoLogoJson);
            out.add(o);
        }
        return out;
    }

    // ---- orders ----

    private Order createOrder(JsonObject dto) {
        Long userId = jsonLong(dto, "userId");
        if (userId == null || !users.containsKey(userId)) {
            throw new ApiError(401, "please log in first");
        }
        String code = str(dto, "productCode");
        JsonObject product = null;
        for (JsonElement p : config.getAsJsonArray("products")) {
            if (p.getAsJsonObject().get("productCode").getAsString().equals(code)) {
                product = p.getAsJsonObject();
            }
        }
        if (product == null) {
            throw new ApiError(400, "unknown product " + code);
        }
        Long payType = jsonLong(dto, "payType");
        if (payType == null || payType != 3 && payType != 4) {
            throw new ApiError(400, "unsupported payType " + payType);
        }
        Order order = new Order();
        order.userId = userId;
        order.product = product;
        order.payType = payType.byteValue();
        order.payFee = product.get("price").getAsDouble();
        order.realFee = order.payFee;
        order.logoId = emptyToNull(str(dto, "logoId"));
        order.autoLogoJson = emptyToNull(str(dto, "autoLogoJson"));
        if (order.logoId != null) {
            JsonObject template = findTemplate(order.logoId);
            if (template == null) {
                throw new ApiError(404, "template not found " + order.logoId);
            }
            order.templateId = order.logoId;
            order.payFee = num(template, "priceOriginal", order.payFee);
            order.realFee = num(template, "priceDiscount", order.payFee);
        } else if (order.autoLogoJson != null) {
            JsonObject logo;
            try {
                logo = JsonParser.parseString(order.autoLogoJson).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiError(400, "autoLogoJson is not a logo config");
            }
            order.templateId = str(logo, "autoLogoId") != null ? str(logo, "autoLogoId") : str(logo, "id");
            order.payFee = num(logo, "priceOriginal", order.payFee);
            order.realFee = num(logo, "priceDiscount", order.payFee);
        } else if (!product.has("vip")) {
            throw new ApiError(400, "logoId or autoLogoJson required for " + code);
        }
        order.id = orderIds.incrementAndGet();
        order.createTimestamp = System.currentTimeMillis();
        orders.put(order.id, order);
        return order;
    }

    private JsonObject orderJson(Order order) {
        JsonObject out = new JsonObject();
        out.addProperty("orderId", order.id);
        out.add("productId", order.product.get("productId"));
        out.add("productCode", order.product.get("productCode"));
        out.add("productName", order.product.get("productName"));
        out.addProperty("orderState", order.state);
        String nonce = md5(order.id + ":" + order.createTimestamp).substring(0, 16);
        if (order.payType == 3) {
            // The Alipay order string is built from a fixed app_id, the order id, the fee and the
            // nonce, with no signature, so the Alipay SDK cannot pay it; it only has the shape the
            // app passes on.
            out.addProperty("aliPayOrderInfo", "app_id=stub&out_trade_no=" + order.id + "&total_amount="
                    + String.format(Locale.ROOT, "%.2f", order.realFee) + "&nonce=" + nonce);
        } else {
            JsonObject wx = new JsonObject();
            // Fixed app and partner ids, a prepayId of "wx" plus the order id, and a sign that is
            // just the MD5 of the nonce instead of a WeChat Pay signature over the fields, so
            // WeChat Pay would not accept this request.
            String[] kv = {"appId", "stub-wx-app", "partnerId", "stub-partner", "prepayId", "wx" + order.id, "packageValue",
                    "Sign=WXPay", "nonceStr", nonce, "timeStamp", String.valueOf(order.createTimestamp / 1000), "sign", md5(nonce)};
            for (int i = 0; i < kv.length; i += 2) {
                wx.addProperty(kv[i], kv[i + 1]);
            }
            out.add("wxPayOrder", wx);
        }
        return out;
    }

    // ---- reports ----

    private Report report(byte[] body, String contentType) {
        String boundary = contentType == null ? null : param(contentType, "boundary");
        if (boundary == null) {
            throw new ApiError(400, "multipart body required");
        }
        Map<String, String> fields = new HashMap<>();
        List<FilePart> files = new ArrayList<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int contentStart = headerEnd + 4;
            int contentEnd = Math.max(contentStart, next - 2); // CRLF before the next delimiter
            String disposition = null;
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
                    disposition = line;
                }
            }
            String name = disposition == null ? null : param(disposition, "name");
            String fileName = disposition == null ? null : param(disposition, "filename");
            if (name != null && fileName != null) {
                // Only the byte count of an uploaded file is kept and its contents are dropped, so
                // reports() can show that a file arrived but not what it held.
                files.add(new FilePart(name, fileName, contentEnd - contentStart));
            } else if (name != null) {
                fields.put(name, new String(body, contentStart, contentEnd - contentStart, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        if (!fields.containsKey("resourceType")) {
            throw new ApiError(400, "resourceType required");
        }
        return new Report(fields, files);
    }

    private static String param(String header, String key) {
        for (String part : header.split(";")) {
            String p = part.trim();
            if (p.regionMatches(true, 0, key + "=", 0, key.length() + 1)) {
                String v = p.substring(key.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- catalogue ----

    private JsonElement load(String name) throws IOException {
        String text = new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
        return JsonParser.parseString(text.replace("{base}", base));
    }

    /** A copy without the server-only "_" keys, with zip URL, font URLs and category id filled in. */
    private JsonObject publicCopy(JsonObject item, String kind) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : item.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                out.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        JsonObject design = item.has("_design") ? designs.getAsJsonObject(item.get("_design").getAsString()) : null;
        if (design != null && kind != null && !out.has("fileBlobUrl")) {
            out.addProperty("fileBlobUrl", base + "files/" + kind + "/" + item.get("id").getAsString() + ".zip");
        }
        if (design != null && !out.has("fontUrls")) {
            LinkedHashSet<String> urls = new LinkedHashSet<>();
            for (JsonElement t : design.getAsJsonObject("config").getAsJsonArray("text")) {
                if (t.getAsJsonObject().has("fontUrl")) {
                    urls.add(t.getAsJsonObject().get("fontUrl").getAsString());
                }
            }
            out.add("fontUrls", gson.toJsonTree(urls));
        }
        if (item.has("_parent") && !out.has("categoryId")) {
            out.add("categoryId", item.get("_parent"));
        }
        return out;
    }

    private JsonArray publicList(JsonArray items, String kind, boolean isTest) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            if (isTest || !bool(e.getAsJsonObject(), "_test")) {
                out.add(publicCopy(e.getAsJsonObject(), kind));
            }
        }
        return out;
    }

    private JsonArray packs(String type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : packs) {
            if (type.equals(str(e.getAsJsonObject(), "packType"))) {
                out.add(publicCopy(e.getAsJsonObject(), null));
            }
        }
        return out;
    }

    private JsonArray logoCategories(boolean isTest) {
        JsonArray out = new JsonArray();
        for (JsonElement e : categories) {
            JsonObject category = e.getAsJsonObject();
            JsonObject copy = publicCopy(category, null);
            JsonArray logos = new JsonArray();
            if (category.has("_refs")) {
                for (JsonElement ref : category.getAsJsonArray("_refs")) {
                    JsonObject template = findTemplate(ref.getAsString());
                    if (template != null) {
                        logos.add(template);
                    }
                }
            } else if (category.has("logos")) {
                for (JsonElement l : category.getAsJsonArray("logos")) {
                    JsonObject logo = l.getAsJsonObject();
                    if (isTest || !bool(logo, "_test")) {
                        logos.add(publicCopy(logo, "template"));
                    }
                }
            }
            copy.add("logos", logos);
            out.add(copy);
        }
        return out;
    }

    private JsonArray posterCategories(boolean isTest) {
        JsonArray out = new JsonArray();
        for (JsonElement e : posterCategories) {
            JsonObject category = e.getAsJsonObject();
            JsonObject copy = publicCopy(category, null);
            JsonArray posters = new JsonArray();
            for (JsonElement p : category.getAsJsonArray("posters")) {
                if (isTest || !bool(p.getAsJsonObject(), "_test")) {
                    posters.add(publicCopy(p.getAsJsonObject(), "poster"));
                }
            }
            copy.add("posters", posters);
            out.add(copy);
        }
        return out;
    }

    /** The raw data entry of a catalogue item of that kind (template, banner, card, poster). */
    private JsonObject rawItem(String kind, String id) {
        List<JsonElement> items = new ArrayList<>();
        JsonArray source = "banner".equals(kind) ? banners : "card".equals(kind) ? cards : null;
        if (source != null) {
            source.forEach(items::add);
        } else {
            JsonArray parents = "poster".equals(kind) ? posterCategories : "template".equals(kind) ? categories : new JsonArray();
            for (JsonElement c : parents) {
                JsonArray children = c.getAsJsonObject().getAsJsonArray("poster".equals(kind) ? "posters" : "logos");
                if (children != null) {
                    children.forEach(items::add);
                }
            }
        }
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject findTemplate(String id) {
        JsonObject item = rawItem("template", id);
        return item == null ? null : publicCopy(item, "template");
    }

    // ---- generated logos and text ----

    private JsonArray autoSvg(Long industryId, String title, String slogan) {
        boolean known = false;
        for (JsonElement i : industries.getAsJsonArray("industryList")) {
            known |= industryId != null && i.getAsJsonObject().get("id").getAsLong() == industryId;
        }
        if (!known) {
            throw new ApiError(404, "unknown industry " + industryId);
        }
        List<String> chosen = new ArrayList<>();
        List<String> all = new ArrayList<>();
        for (Map.Entry<String, JsonElement> d : designs.entrySet()) {
            JsonArray list = d.getValue().getAsJsonObject().getAsJsonArray("industries");
            if (list != null) {
                all.add(d.getKey());
                if (list.contains(new JsonPrimitive(industryId))) {
                    chosen.add(d.getKey());
                }
            }
        }
        JsonObject prices = config.getAsJsonObject("autoLogo");
        JsonArray out = new JsonArray();
        for (String name : chosen.isEmpty() ? all : chosen) {
            JsonObject design = designs.getAsJsonObject(name);
            JsonObject files = design.getAsJsonObject("files");
            JsonObject logo = design.getAsJsonObject("config").deepCopy();
            logo.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
            logo.addProperty("autoLogoId", "auto_" + name + "_" + industryId + "_" + md5(title + "\n" + slogan).substring(0, 8));
            logo.addProperty("logoThumbUrl", base + "img/" + files.entrySet().iterator().next().getValue().getAsString() + "/auto_" + name + ".png");
            for (Map.Entry<String, JsonElement> p : prices.entrySet()) {
                logo.add(p.getKey(), p.getValue());
            }
            for (JsonElement t : logo.getAsJsonArray("text")) {
                JsonObject text = t.getAsJsonObject();
                String value = "title".equals(str(text, "type")) ? title : slogan == null ? "" : slogan;
                text.addProperty("string", value);
                fitFontSize(text, value);
            }
            // images travel as URLs; the app downloads each one beside the logo
            for (JsonElement i : logo.getAsJsonArray("image")) {
                JsonObject image = i.getAsJsonObject();
                String file = str(image, "imageName");
                // Each image of a generated logo points at a flat-colour PNG in the design's
                // colour, sized from the image's rounded width and height; for example, 120.4 x
                // 80.6 gives .../120x81/name. No real artwork is served.
                image.addProperty("imageName", base + "img/" + files.get(file).getAsString() + "/"
                        + Math.round(num(image, "width", 64)) + "x" + Math.round(num(image, "height", 64)) + "/" + file);
            }
            JsonObject background = logo.getAsJsonObject("basic").getAsJsonObject("background");
            if (background != null && background.has("imageName") && files.has(str(background, "imageName"))) {
                background.addProperty("imageName", base + "img/" + files.get(str(background, "imageName")).getAsString() + "/" + str(background, "imageName"));
            }
            out.add(logo);
        }
        return out;
    }

    /** Shrinks a text's font size so the new string fits the box it had in the design. */
    private static void fitFontSize(JsonObject text, String value) {
        int n = Math.max(1, value.codePointCount(0, value.length()));
        boolean vertical = !"landscape".equals(str(text, "orientation"));
        double fit = vertical ? num(text, "height", 100) / (n * 1.2) : num(text, "width", 100) / (n * 0.6);
        text.addProperty("fontSize", Math.round(Math.min(num(text, "fontSize", 30), fit) * 10) / 10.0);
    }

    private String generateSvg(String text, String fontName, String orientation, String wordSpace) {
        float space;
        try {
            space = wordSpace == null || wordSpace.isEmpty() ? 0f : Float.parseFloat(wordSpace);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "wordSpace must be a number");
        }
        // as the app reads it: anything but "landscape" is vertical
        return Assets.textSvg(fontFor(fontName), text, !"landscape".equals(orientation), space);
    }

    private Font fontFor(String fontName) {
        for (JsonElement f : fonts) {
            if (f.getAsJsonObject().get("fontFileName").getAsString().equals(fontName)) {
                return Assets.font(Assets.fontFile(str(f.getAsJsonObject(), "_source")));
            }
        }
        return defaultFont();
    }

    private Font defaultFont() {
        return Assets.font(Assets.fontFile(fonts.size() > 0 ? str(fonts.get(0).getAsJsonObject(), "_source") : null));
    }

    // ---- files ----

    /** img/HEX[/WxH]/name.png, files/font/NAME[.zip], files/pack/ID.zip, files/KIND/ID.zip; null when unknown. */
    private byte[] file(String path) throws IOException {
        byte[] cached = fileCache.get(path);
        if (cached != null) {
            return cached;
        }
        String[] parts = path.split("/");
        byte[] bytes = null;
        if (parts[0].equals("img") && (parts.length == 3 || parts.length == 4) && parts[1].matches("[0-9A-Fa-f]{6}([0-9A-Fa-f]{2})?")) {
            int w = 64;
            int h = 64;
            if (parts.length == 4) {
                String[] size = parts[2].split("x");
                w = Math.min(2000, Integer.parseInt(size[0]));
                h = Math.min(2000, Integer.parseInt(size[1]));
            }
            bytes = Assets.png(Assets.parseColor(parts[1]), w, h);
        } else if (parts.length == 3 && parts[1].equals("font")) {
            String name = parts[2].endsWith(".zip") ? parts[2].substring(0, parts[2].length() - 4) : parts[2];
            for (JsonElement f : fonts) {
                if (f.getAsJsonObject().get("fontFileName").getAsString().equals(name)) {
                    Path source = Assets.fontFile(str(f.getAsJsonObject(), "_source"));
                    if (source == null) {
                        return null;
                    }
                    byte[] font = Files.readAllBytes(source);
                    bytes = parts[2].endsWith(".zip") ? Assets.zip(Collections.singletonMap(name, font)) : font;
                }
            }
        } else if (parts.length == 3 && parts[1].equals("pack") && parts[2].endsWith(".zip")) {
            String id = parts[2].substring(0, parts[2].length() - 4);
            for (JsonElement p : packs) {
                if (p.getAsJsonObject().get("id").getAsString().equals(id)) {
                    Map<String, byte[]> entries = new LinkedHashMap<>();
                    for (JsonElement url : p.getAsJsonObject().getAsJsonArray("imageUrls")) {
                        String local = url.getAsString().substring(base.length());
                        entries.put(local.substring(local.lastIndexOf('/') + 1), file(local));
                    }
                    bytes = Assets.zip(entries);
                }
            }
        } else if (parts.length == 3 && parts[2].endsWith(".zip")) {
            JsonObject item = rawItem(parts[1], parts[2].substring(0, parts[2].length() - 4));
            if (item != null && item.has("_design")) {
                bytes = designZip(item, parts[1]);
            }
        }
        if (bytes != null) {
            fileCache.put(path, bytes);
        }
        return bytes;
    }

    /** config.json (the design's TemplateConfig) plus one solid PNG per file the design names. */
    private byte[] designZip(JsonObject item, String kind) {
        JsonObject design = designs.getAsJsonObject(item.get("_design").getAsString());
        JsonObject config = design.getAsJsonObject("config").deepCopy();
        if ("template".equals(kind)) {
            config.addProperty("logoId", item.get("id").getAsString());
            for (String key : new String[] {"productCode", "priceOriginal", "priceDiscount", "discountLeft"}) {
                if (item.has(key)) {
                    config.add(key, item.get(key));
                }
            }
            if (item.has("thumbnailMedium")) {
                config.add("logoThumbUrl", item.get("thumbnailMedium"));
            }
        }
        Map<String, int[]> sizes = new HashMap<>();
        for (JsonElement i : config.getAsJsonArray("image")) {
            JsonObject image = i.getAsJsonObject();
            sizes.put(str(image, "imageName"), new int[] {(int) num(image, "width", 64), (int) num(image, "height", 64)});
        }
        JsonObject basic = config.getAsJsonObject("basic");
        JsonObject background = basic.getAsJsonObject("background");
        if (background != null && background.has("imageName")) {
            sizes.put(str(background, "imageName"), new int[] {(int) num(basic, "width", 64), (int) num(basic, "height", 64)});
        }
        Map<String, byte[]> entries = new LinkedHashMap<>();
        entries.put("config.json", gson.toJson(config).getBytes(StandardCharsets.UTF_8));
        for (Map.Entry<String, JsonElement> f : design.getAsJsonObject("files").entrySet()) {
            int[] size = sizes.getOrDefault(f.getKey(), new int[] {64, 64});
            // Each file the design names becomes a flat PNG. It is sized from the config: the
            // image's width and height, or the basic canvas size for the background. Any other
            // file is 64 x 64. A downloaded template therefore has its layout but no real artwork.
            entries.put(f.getKey(), Assets.png(Assets.parseColor(f.getValue().getAsString()), size[0], size[1]));
        }
        return Assets.zip(entries);
    }

    // ---- small helpers ----

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.putIfAbsent(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static JsonObject json(byte[] body) {
        try {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(400, "JSON body required");
        }
    }

    private static String required(Map<String, String> q, String key) {
        String v = q.get(key);
        if (v == null || v.isEmpty()) {
            throw new ApiError(400, key + " required");
        }
        return v;
    }

    private static Long lng(Map<String, String> q, String key) {
        String v = q.get(key);
        try {
            return v == null || v.isEmpty() || v.equals("null") ? null : Long.valueOf(v);
        } catch (NumberFormatException e) {
            throw new ApiError(400, key + " must be a number");
        }
    }

    private static boolean isTest(Map<String, String> q) {
        return "true".equals(q.get("isTest"));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Long jsonLong(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsLong();
    }

    private static double num(JsonObject o, String key, double fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsDouble();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static String emptyToNull(String s) {
        return s == null || s.isEmpty() ? null : s;
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
