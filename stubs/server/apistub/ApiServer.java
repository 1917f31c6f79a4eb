// Stand-in for the app's REST backend (zhjk/control/restful/<name>), which can't be had: a small
// HTTP server on loopback that keeps its state in memory and answers in the HttpResult envelope
// (code 1 success, 1314 not logged in). Starting data that no request can create is in seed.json.
// An SMS code is made here and printed on the console, as the SMS gateway's part.
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.imageio.ImageIO;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ApiServer {
    public static final String PREFIX = "/zhjk/control/restful/";
    public static final String FILES = "/files/";
    private final HttpServer server;
    private final JsonObject seed;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> usersByPhone = new LinkedHashMap<>();
    private final Map<String, JsonObject> usersByToken = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private int nextId = 1;

    public ApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PREFIX, this::handle);
        server.createContext(FILES, this::file);
        // the seed's addresses of pictures and files name this server: {base}
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            seed = JsonParser.parseString(readBody(in).replace("{base}", baseUrl())).getAsJsonObject();
        }
        for (JsonElement doctor : seed.getAsJsonArray("doctors")) {
            JsonObject d = doctor.getAsJsonObject().deepCopy();
            d.addProperty("partyRoleEnum", "partyRoleEnum_2");
            d.addProperty("cellPhone", d.get("phone").getAsString());
            d.addProperty("rongId", "rong_" + d.get("partyId").getAsString());
            usersByPhone.put(d.get("phone").getAsString(), d);
        }
    }

    public ApiServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The base URL that the app's setting api.base.url takes.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * The last SMS code sent to a phone (the SMS gateway's part).
     */
    public synchronized String smsCodeFor(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized JsonObject user(String phone) {
        return usersByPhone.get(phone);
    }

    /**
     * Publishes a new version of the app, as the operators do; getVersionInfo answers it from then on.
     */
    public synchronized void release(String inVersionNum, String outVersionNum, String updateType) {
        JsonObject version = seed.getAsJsonObject("version");
        version.addProperty("inVersionNum", inVersionNum);
        version.addProperty("outVersionNum", outVersionNum);
        version.addProperty("updateType", updateType);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(PREFIX.length());
        Map<String, String> form = parseForm(readBody(exchange.getRequestBody()));
        String answer;
        synchronized (this) {
            answer = answer(name, form, exchange);
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The pictures that the data names: a plain placeholder, one solid shape in a colour of its own
     * for each address.
     */
    private void file(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 240, 240);
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.6f, 0.8f));
        g.fillOval(20, 20, 200, 200);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        exchange.getResponseHeaders().add("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, out.size());
        try (OutputStream body = exchange.getResponseBody()) {
            out.writeTo(body);
        }
    }

    private String answer(String name, Map<String, String> form, HttpExchange exchange) {
        JsonObject me = usersByToken.get(exchange.getRequestHeaders().getFirst("ACCESSTOKEN"));
        switch (name) {
            case "sendVerificationCode":
                return sendCode(form.get("phone"));
            case "pwdUserLogin":
                return passwordLogin(form.get("phone"), form.get("password"));
            case "ajaxLoginPhone":
                if (exchange.getRequestHeaders().containsKey("USERNAME")) {
                    return passwordLogin(exchange.getRequestHeaders().getFirst("USERNAME"), exchange.getRequestHeaders().getFirst("PASSWORD"));
                }
                return me == null ? notLoggedIn() : ok(home(me));
            case "ajaxUserLogin":
                if (form.containsKey("codeValue")) {
                    return codeLogin(form.get("phone"), form.get("codeValue"));
                }
                return me == null ? notLoggedIn() : ok(me);
            case "wxUserLogin":
                return weChatLogin(form.get("wxCode"));
            case "wxBindingUserLogin":
                return weChatBind(form.get("phone"), form.get("codeValue"), form.get("loginId"));
            case "updateUserPassword":
                return updatePassword(form, me);
            case "getAdvertisingData":
                return ok(seed.get("advert"));
            case "getVersionInfo":
                return ok(seed.get("version"));
            case "getEnumInfo":
                return ok(seed.get("enums"));
            case "getParty":
                if (me == null) {
                    return notLoggedIn();
                }
                return ok(form.containsKey("rongId") ? byRongId(form.get("rongId")) : me);
            case "updateParty":
                if (me == null) {
                    return notLoggedIn();
                }
                for (String key : new String[]{"nickName", "sexEnum", "birthDate", "stature", "weight", "operation", "diseasesHistory"}) {
                    if (form.containsKey(key)) {
                        me.addProperty(key, form.get(key));
                    }
                }
                return ok(new JsonObject());
            case "getNewsInfo":
                return me == null ? notLoggedIn() : ok(listOf("newsList", seed.getAsJsonArray("news")));
            case "getArticle":
                return ok(listOf("future", filter(seed.getAsJsonArray("articles"), "atcTypeEnum", form.get("atcTypeEnum"))));
            case "getHealthVideo":
                return ok(listOf("future", filter(seed.getAsJsonArray("articles"), "atcTypeEnum", "atcTypeEnum_2")));
            case "deviceHome":
                return me == null ? notLoggedIn() : ok(new JsonObject());
            default:
                return error(404, "没有这个接口：" + name);
        }
    }

    private String sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return error(0, "手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[SMS] " + phone + " 验证码 " + code);
        return ok(new JsonObject());
    }

    private String passwordLogin(String phone, String password) {
        JsonObject user = usersByPhone.get(phone);
        if (user == null || password == null || !password.equals(stringOf(user, "password"))) {
            return error(0, "手机号或密码错误");
        }
        return ok(session(user));
    }

    /**
     * A right code logs the phone in, and a phone seen for the first time becomes a new patient.
     */
    private String codeLogin(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) {
            return error(0, "验证码错误");
        }
        smsCodes.remove(phone);
        JsonObject user = usersByPhone.get(phone);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("partyId", "P" + (1000 + nextId++));
            user.addProperty("cellPhone", phone);
            user.addProperty("nickName", "用户" + phone.substring(7));
            user.addProperty("partyRoleEnum", "partyRoleEnum_1");
            user.addProperty("headPortraitUrl", baseUrl() + "files/head/default.png");
            user.addProperty("rongId", "rong_" + user.get("partyId").getAsString());
            usersByPhone.put(phone, user);
        }
        return ok(session(user));
    }

    /**
     * WeChat's sign-in service is not rebuilt: the code that the app hands on names the WeChat
     * account. An account bound to a phone logs its user in; another one gets a login id to bind.
     */
    private String weChatLogin(String wxCode) {
        if (wxCode == null || wxCode.isEmpty()) {
            return error(0, "微信授权失败");
        }
        String loginId = "wx_" + wxCode;
        for (JsonObject user : usersByPhone.values()) {
            if (loginId.equals(stringOf(user, "loginId"))) {
                JsonObject answer = session(user);
                answer.addProperty("isBinding", "true");
                return ok(answer);
            }
        }
        JsonObject unbound = new JsonObject();
        unbound.addProperty("loginId", loginId);
        unbound.addProperty("isBinding", "false");
        return ok(unbound);
    }

    /**
     * Binding is an SMS-code login of the phone that also ties the WeChat account to its user.
     */
    private String weChatBind(String phone, String code, String loginId) {
        if (loginId == null || !loginId.startsWith("wx_")) {
            return error(0, "微信授权失败");
        }
        if (code == null || !code.equals(smsCodes.get(phone))) {
            return error(0, "验证码错误");
        }
        String answer = codeLogin(phone, code);
        usersByPhone.get(phone).addProperty("loginId", loginId);
        return answer;
    }

    private String updatePassword(Map<String, String> form, JsonObject me) {
        String newPassword = form.get("newPassword");
        if (newPassword == null || !newPassword.equals(form.get("currentPassword"))) {
            return error(0, "两次输入的密码不一致");
        }
        JsonObject user;
        if (form.containsKey("codeValue")) {
            String phone = form.get("phone");
            if (!form.get("codeValue").equals(smsCodes.get(phone)) || !usersByPhone.containsKey(phone)) {
                return error(0, "验证码错误");
            }
            smsCodes.remove(phone);
            user = usersByPhone.get(phone);
        } else if (me != null) {
            user = me;
        } else {
            return notLoggedIn();
        }
        user.addProperty("password", newPassword);
        return ok(user);
    }

    private JsonObject session(JsonObject user) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        user.addProperty("accessToken", token);
        user.addProperty("token", user.get("rongId").getAsString());
        user.addProperty("code", 1);
        usersByToken.put(token, user);
        JsonObject answer = user.deepCopy();
        answer.remove("password");
        answer.remove("phone");
        return answer;
    }

    private JsonObject byRongId(String rongId) {
        for (JsonObject user : usersByPhone.values()) {
            if (rongId != null && rongId.equals(stringOf(user, "rongId"))) {
                JsonObject copy = user.deepCopy();
                copy.remove("password");
                copy.remove("phone");
                copy.remove("accessToken");
                return copy;
            }
        }
        return null;
    }

    private JsonObject home(JsonObject me) {
        JsonObject home = new JsonObject();
        home.addProperty("judgeWatch", "false");
        home.addProperty("number", "0");
        home.addProperty("serviceTel", "400-000-0000");
        home.addProperty("watchAdvise", "还没有绑定手表，绑定后可查看健康建议");
        return home;
    }

    private static JsonArray filter(JsonArray items, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement item : items) {
            if (value == null || value.equals(stringOf(item.getAsJsonObject(), key))) {
                out.add(item);
            }
        }
        return out;
    }

    private static JsonObject listOf(String key, JsonArray items) {
        JsonObject object = new JsonObject();
        object.add(key, items);
        return object;
    }

    private static String stringOf(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String ok(JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 1);
        envelope.addProperty("message", "成功");
        envelope.add("data", data);
        return new Gson().toJson(envelope);
    }

    private static String error(int code, String message) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        return new Gson().toJson(envelope);
    }

    private static String notLoggedIn() {
        return error(1314, "未登录");
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toString("UTF-8");
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }
}
