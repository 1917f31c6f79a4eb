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
import java.util.List;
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
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, JsonArray> remindsByParty = new HashMap<>();
    private final JsonArray feedback = new JsonArray();
    private final JsonArray enrolments = new JsonArray();
    private final Map<String, JsonObject> watches = new LinkedHashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final JsonArray estimates = new JsonArray();
    private final Map<String, JsonArray> searchesByParty = new HashMap<>();
    private final Map<String, JsonObject> queue = new LinkedHashMap<>();
    private int nextId = 1;
    /** The merchant's key that the stand-in signs WeChat pay requests with, made anew each start. */
    private final String merchantKey = Long.toHexString(random.nextLong());

    public ApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PREFIX, this::handle);
        server.createContext(FILES, this::file);
        // an ECG record's wave, as the watch uploaded it (fileID)
        server.createContext("/NewGTSmartDevice/fileDownload.do", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            byte[] wave;
            synchronized (this) {
                wave = uploads.get(FILES + "up/" + (query == null ? "" : query.replace("fileId=", "")));
            }
            exchange.sendResponseHeaders(wave == null ? 404 : 200, wave == null ? -1 : wave.length);
            try (OutputStream body = exchange.getResponseBody()) {
                if (wave != null) {
                    body.write(wave);
                }
            }
        });
        // the seed's addresses of pictures and files name this server: {base}
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            seed = JsonParser.parseString(readBody(in).replace("{base}", baseUrl())).getAsJsonObject();
        }
        for (JsonElement doctor : seed.getAsJsonArray("doctors")) {
            JsonObject d = doctor.getAsJsonObject().deepCopy();
            d.addProperty("partyRoleEnum", "partyRoleEnum_1");
            d.addProperty("cellPhone", d.get("phone").getAsString());
            d.addProperty("rongId", d.get("partyId").getAsString());
            d.addProperty("approveEnum", "认证通过");
            usersByPhone.put(d.get("phone").getAsString(), d);
        }
        for (JsonElement watch : seed.getAsJsonArray("watches")) {
            JsonObject w = watch.getAsJsonObject().deepCopy();
            w.add("contacts", new JsonArray());
            watches.put(w.get("watchId").getAsString(), w);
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

    /** A version published with what is new in it and its package, which is served from here. */
    public synchronized void release(String inVersionNum, String outVersionNum, String updateType, String updateContent, byte[] apk) {
        release(inVersionNum, outVersionNum, updateType);
        seed.getAsJsonObject("version").addProperty("updateContent", updateContent);
        seed.getAsJsonObject("version").addProperty("appUrl", keep("app.apk", apk));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(PREFIX.length());
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> form = new HashMap<>();
        String answer;
        synchronized (this) {
            if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), form);
            } else {
                form = parseForm(new String(body, StandardCharsets.UTF_8));
            }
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
        byte[] uploaded;
        synchronized (this) {
            uploaded = uploads.get(path);
        }
        if (uploaded != null) {
            exchange.sendResponseHeaders(200, uploaded.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(uploaded);
            }
            return;
        }
        if (path.equals(FILES + "register")) {
            register(exchange);
            return;
        }
        java.util.regex.Matcher page = java.util.regex.Pattern.compile("/files/(article|source)/(\\w+)\\.html").matcher(path);
        if (page.matches()) {
            page(exchange, page.group(1), page.group(2));
            return;
        }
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

    /**
     * The sign-up page that a doctor's invitation link names (register?inviter=...): a phone gets an
     * SMS code, and the code signs it up as a user invited by that doctor.
     */
    private void register(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseForm(String.valueOf(exchange.getRequestURI().getRawQuery()));
        String inviter = String.valueOf(form.get("inviter"));
        String phone = form.get("phone");
        String html;
        synchronized (this) {
            if (phone == null) {
                html = "<form>手机号 <input name=\"phone\"><input type=\"hidden\" name=\"inviter\" value=\"" + inviter + "\"><button>获取验证码</button></form>";
            } else if (form.get("codeValue") == null) {
                String sent = sendCode(phone);
                html = sent.contains("\"code\":1") ? "<form>验证码 <input name=\"codeValue\"><input type=\"hidden\" name=\"phone\" value=\"" + phone
                        + "\"><input type=\"hidden\" name=\"inviter\" value=\"" + inviter + "\"><button>注册</button></form>" : "手机号格式不正确";
            } else if (usersByPhone.containsKey(phone)) {
                html = "该手机号已注册";
            } else if (!form.get("codeValue").equals(smsCodes.remove(phone))) {
                html = "验证码错误";
            } else {
                codeLoginUser(phone).addProperty("inviter", inviter);
                html = "注册成功，请下载健康管家并用手机号登录";
            }
        }
        html(exchange, "<html><head><meta charset=\"utf-8\"><title>注册</title></head><body>" + html + "</body></html>");
    }

    /** An article's page (article) or the page it was taken from (source), made from its title and summary. */
    private void page(HttpExchange exchange, String kind, String id) throws IOException {
        String html = null;
        synchronized (this) {
            for (JsonElement item : seed.getAsJsonArray("articles")) {
                JsonObject row = item.getAsJsonObject();
                if (row.get("articleId").getAsString().equals(id)) {
                    String title = ("source".equals(kind) ? "原文：" : "") + row.get("title").getAsString();
                    html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                            + "</h1><p>" + row.get("artDesc").getAsString() + "</p></body></html>";
                }
            }
        }
        html(exchange, html);
    }

    /** A page in answer, or 404 without one. */
    private static void html(HttpExchange exchange, String html) throws IOException {
        byte[] bytes = html == null ? new byte[0] : html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(html == null ? 404 : 200, html == null ? -1 : bytes.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(bytes);
        }
    }

    private String answer(String name, Map<String, String> form, HttpExchange exchange) {
        JsonObject me = usersByToken.get(exchange.getRequestHeaders().getFirst("ACCESSTOKEN"));
        switch (name) {
            case "sendVerificationCode":
                return sendCode(form.get("phone"));
            case "pwdUserLogin":
                if ("appTypeEnum_0".equals(form.get("APPCLIENT")) && usersByPhone.containsKey(form.get("phone")) && !isDoctor(usersByPhone.get(form.get("phone")))) {
                    return notADoctor();
                }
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
                if (me == null) {
                    return notLoggedIn();
                }
                return "appTypeEnum_0".equals(form.get("appTypeEnum")) && !isDoctor(me) ? notADoctor() : ok(withoutSecrets(me));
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
                JsonObject enums = seed.getAsJsonObject("enums").deepCopy();
                enums.add("provinceList", seed.get("provinces"));
                return ok(enums);
            case "getParty":
                if (me == null) {
                    return notLoggedIn();
                }
                if ("appTypeEnum_0".equals(form.get("appTypeEnum")) && !form.containsKey("rongId") && isDoctor(me)) {
                    return ok(doctorProfile(me));
                }
                return ok(form.containsKey("rongId") ? byRongId(form.get("rongId")) : withoutSecrets(me));
            case "updateParty":
                if (me == null) {
                    return notLoggedIn();
                }
                for (String key : new String[]{"nickName", "sexEnum", "birthDate", "stature", "weight", "operation", "diseasesHistory",
                        "profession", "professionEnum", "deptId", "pfsnalTitleEnum", "hospitalId", "headPortraitUrl"}) {
                    if (form.containsKey(key)) {
                        me.addProperty(key, form.get(key));
                    }
                }
                namePlaces(me);
                return ok(new JsonObject());
            case "shareRegister":
                return me == null ? notLoggedIn() : shareRegister(me);
            case "addPriceAudit":
                return me == null ? notLoggedIn() : addPriceAudit(me, form);
            case "getPriceAudit":
                return me == null ? notLoggedIn() : ok(listOf("priceAuditList", page(newestFirst(filter(audits(me), "auditTypeEnum", form.get("auditTypeEnum"))), form)));
            case "getNewsInfo":
                return me == null ? notLoggedIn() : ok(listOf("newsList", seed.getAsJsonArray("news")));
            case "getArticle":
                return ok(listOf("future", page(likedBy(me, filter(seed.getAsJsonArray("articles"), "atcTypeEnum", form.get("atcTypeEnum"))), form)));
            case "getHealthVideo":
                return ok(listOf("future", page(likedBy(me, seed.getAsJsonArray("videos")), form)));
            case "clickAssist":
            case "cancelAssist":
                return me == null ? notLoggedIn() : like(me, form.get("foreignKeyId"), "clickAssist".equals(name));
            case "ajaxImportPicUrl":
                return me == null ? notLoggedIn() : importPicture(me, form);
            case "verifyIdNumber":
                return me == null ? notLoggedIn() : verifyIdNumber(me, form);
            case "uploadIdentityCard":
                return me == null ? notLoggedIn() : uploadIdentityCard(me, form);
            case "getApproveInfo":
                return me == null ? notLoggedIn() : ok(approveInfo(me));
            case "addCoupleBack":
                return me == null ? notLoggedIn() : addFeedback(me, form);
            case "activateMemberCombo":
                return me == null ? notLoggedIn() : activateMember(me, form.get("serialNo"), form.get("serialPwd"));
            case "getDept":
                return ok(seed.get("departments"));
            case "getHospital":
                return ok(listOf("deptTypeList", hospitals(form.get("geoId"), form.get("hospitalName"))));
            case "uploadSigningDoctorData":
                return enrol(form);
            case "getRegularlyRemindHis":
                return me == null ? notLoggedIn() : ok(listOf("remindList", remindsOn(me, form.get("searchDate"))));
            case "setRegularlyRemind":
            case "upRegularlyRemindInfo":
                return me == null ? notLoggedIn() : saveRemind(me, form);
            case "delRegularlyRemindInfo":
                return me == null ? notLoggedIn() : deleteReminds(me, form.get("remindIds"));
            case "getDisease":
                return ok(listOf("future", filter(seed.getAsJsonArray("diseases"), "parentId", form.get("parentId"))));
            case "getServeDoctor":
                return ok(listOf("future", page(doctors(form), form)));
            case "searchDoctor":
                return me == null ? notLoggedIn() : searchDoctor(me, form.get("searchInfo"));
            case "getSearchHistory":
                return me == null ? notLoggedIn() : ok(listOf("future", searchesByParty.computeIfAbsent(stringOf(me, "partyId"), k -> new JsonArray())));
            case "emptyPartySearchHis":
                if (me == null) {
                    return notLoggedIn();
                }
                searchesByParty.remove(stringOf(me, "partyId"));
                return ok(listOf("future", new JsonArray()));
            case "getDoctorDetail":
                return me == null ? notLoggedIn() : doctorDetail(me, form.get("doctorId"), form.get("searchPlaceEnum"));
            case "getPartyEstimateAll":
                return ok(listOf("partyEstimateList", page(estimatesOf(form.get("partyId")), form)));
            case "setOrderInfo":
                return me == null ? notLoggedIn() : newOrder(me, form);
            case "aliypaySignature":
            case "weixinPaySignature":
                return me == null ? notLoggedIn() : paySignature(me, form.get("orderId"));
            case "getPaymentResults":
            case "getWxPaymentResults":
                return me == null ? notLoggedIn() : paymentResult(me, form.get("orderNo"));
            case "memberRightsCondition":
                return me == null ? notLoggedIn() : ok(memberRights(me));
            case "preferentialOrder":
                return me == null ? notLoggedIn() : payAsMember(me, form.get("orderId"));
            case "getOrderListByStatus":
                return me == null ? notLoggedIn() : ok(listOf("orderInfo", page(ordersOf(me, form.get("orderStatusEnum")), form)));
            case "delOrderInfo":
                return me == null ? notLoggedIn() : deleteOrder(me, form.get("orderId"));
            case "getWaitingVideoInfo":
                return me == null ? notLoggedIn() : waitingInfo(me, form.get("orderId"));
            case "goVideo":
                return me == null ? notLoggedIn() : joinQueue(me, form.get("orderId"));
            case "quiteWaitingQueue":
                return me == null ? notLoggedIn() : leaveQueue(me, form.get("queueId"));
            case "getDocPatient":
                return me == null ? notLoggedIn() : ok(listOf("future", page(doctorsPatients(me), form)));
            case "docPatientFocus":
                if (me == null) {
                    return notLoggedIn();
                }
                JsonArray followed = me.has("followed") ? me.getAsJsonArray("followed") : new JsonArray();
                followed.remove(new com.google.gson.JsonPrimitive(String.valueOf(form.get("docPatientId"))));
                if ("whetherEnum_0".equals(form.get("focusEnum"))) {
                    followed.add(form.get("docPatientId"));
                }
                me.add("followed", followed);
                return ok(new JsonObject());
            case "getUserSettingData":
                return me == null ? notLoggedIn() : ok(settings(me));
            case "updateSettingState":
                if (me == null) {
                    return notLoggedIn();
                }
                me.addProperty("settingEnum_1".equals(form.get("settingEnum")) ? "videoOnline" : "inquiryOnline", "onoffEnum_0".equals(form.get("onoffEnum")) ? "1" : "0");
                return ok(new JsonObject());
            case "getReservationInfo":
                return me == null ? notLoggedIn() : ok(listOf("queueList", page(doctorsQueue(me), form)));
            case "videoCallbackAfter":
                return me == null ? notLoggedIn() : videoDone(me, form.get("orderId"), form.get("operation"));
            case "setPartyEstimateData":
                return me == null ? notLoggedIn() : appraise(me, form);
            case "uploadRefundCause":
            case "getPaymentRefund":
                return me == null ? notLoggedIn() : refund(me, form);
            case "getAdvisoryResidueTime":
                return me == null ? notLoggedIn() : consultTime(me, form);
            case "setElectronicFence":
                return me == null ? notLoggedIn() : fence(me, form);
            case "getWatchLocationInfo":
                return me == null ? notLoggedIn() : watchLocation(me, form.get("watchId"));
            case "getHeartRateInfo":
            case "getBloodPressure":
            case "getSleepRecordInfo":
            case "getPassometerInfo":
            case "getAtrialFibrillation":
            case "getElectrocardio":
                return me == null ? notLoggedIn() : readings(me, name, form);
            case "getReportFormsXY":
            case "getReportFormsSM":
            case "getReportFormsFC":
                return me == null ? notLoggedIn() : dayReport(me, name, form.get("watchId"), form.get("startTime"));
            case "getReportFormsXD":
                return me == null ? notLoggedIn() : ecgReport(me, form.get("watchId"), form.get("startTime"));
            case "getReportFormsXL":
            case "getReportFormsJB":
                return me == null ? notLoggedIn() : report(me, name, form.get("watchId"), form.get("startTime"));
            case "updateTargetQty":
                return me == null ? notLoggedIn() : targetSteps(me, form.get("watchId"), form.get("targetQty"));
            case "deviceHome":
                return me == null ? notLoggedIn() : ok(deviceHome(me, form.get("watchId")));
            case "getHealthManagerInfo":
                return me == null ? notLoggedIn() : ok(listOf("future", myWatches(me)));
            case "byQRBindEquipment":
                return me == null ? notLoggedIn() : bindWatch(me, form.get("uniqueCode"));
            case "updateDeviceInfo":
                return me == null ? notLoggedIn() : updateWatch(me, form);
            case "getWatchContactInfo":
                return me == null ? notLoggedIn() : watchContacts(me, form.get("watchId"));
            case "verificationFamilyCode":
                return me == null ? notLoggedIn() : addRelative(me, form);
            case "familyContactBindParty":
                return me == null ? notLoggedIn() : relativeProfile(me, form);
            case "updWatchContact":
                return me == null ? notLoggedIn() : updateContact(me, form);
            case "relieveMultiWatchEquipment":
                if (me == null) {
                    return notLoggedIn();
                }
                for (String watchId : String.valueOf(form.get("watchIds")).split(",")) {
                    if (!watchId.isEmpty() && watches.containsKey(watchId)) {
                        relieveWatch(me, watchId, "");
                    }
                }
                return ok(new JsonObject());
            case "relieveWatchEquipment":
                return me == null ? notLoggedIn() : relieveWatch(me, form.get("watchId"), form.get("operaPartyId"));
            default:
                return error(404, "没有这个接口：" + name);
        }
    }

    /**
     * The operators' review of a real-name check: passed or failed.
     */
    public synchronized void reviewRealName(String phone, boolean passed) {
        JsonObject user = usersByPhone.get(phone);
        user.addProperty("approveEnum", passed ? "认证通过" : "认证失败");
        if (passed) {
            user.addProperty("partyName", stringOf(user, "realName"));
        }
    }

    /**
     * The operators' review of a doctor's enrolment: the applicant becomes a signed doctor.
     */
    public synchronized void signDoctor(String phone) {
        for (JsonElement e : enrolments) {
            JsonObject application = e.getAsJsonObject();
            if (phone.equals(stringOf(application, "cellPhone"))) {
                JsonObject user = usersByPhone.get(phone);
                if (user == null) {
                    user = new JsonObject();
                    user.addProperty("partyId", "P" + (1000 + nextId++));
                    user.addProperty("cellPhone", phone);
                    user.addProperty("nickName", stringOf(application, "partyName"));
                    user.addProperty("rongId", user.get("partyId").getAsString());
                    user.addProperty("approveEnum", "认证通过");
                    usersByPhone.put(phone, user);
                }
                user.addProperty("partyRoleEnum", "partyRoleEnum_1");
                for (String key : new String[]{"partyName", "pfsnalTitleEnum", "hospitalId", "deptId", "headPortraitUrl"}) {
                    user.add(key, application.get(key));
                }
            }
        }
    }

    public synchronized JsonArray feedback() {
        return feedback.deepCopy();
    }

    private String keep(String name, byte[] bytes) {
        String path = FILES + "up/" + (uploads.size() + 1) + "-" + name;
        uploads.put(path, bytes);
        return baseUrl() + path.substring(1);
    }

    /**
     * A picture uploaded for a place (alyOssPathEnum): kept and served from here; a head portrait
     * (alyOssPathEnum_1) becomes the user's.
     */
    private String importPicture(JsonObject me, Map<String, String> form) {
        String url = form.get("@filename");
        if (url == null) {
            return error(0, "请选择图片");
        }
        if ("alyOssPathEnum_1".equals(form.get("alyOssPathEnum"))) {
            me.addProperty("headPortraitUrl", url);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("filePath", url);
        return ok(answer);
    }

    private String verifyIdNumber(JsonObject me, Map<String, String> form) {
        String idCard = form.get("idCard");
        if (form.get("realName") == null || idCard == null || !idCard.matches("\\d{17}[\\dXx]")) {
            return error(0, "身份证号格式不正确");
        }
        for (JsonObject user : usersByPhone.values()) {
            if (user != me && idCard.equalsIgnoreCase(stringOf(user, "idCardNum"))) {
                return error(0, "该身份证号已被认证");
            }
        }
        me.addProperty("realName", form.get("realName"));
        me.addProperty("idCardNum", idCard);
        return ok(withoutSecrets(me));
    }

    private String uploadIdentityCard(JsonObject me, Map<String, String> form) {
        if (!me.has("idCardNum")) {
            return error(0, "请先填写身份信息");
        }
        if (form.get("@uploadedFileList") == null || form.get("@reverseImage") == null) {
            return error(0, "请上传身份证正反面照片");
        }
        me.addProperty("idCardFront", form.get("@uploadedFileList"));
        me.addProperty("idCardBack", form.get("@reverseImage"));
        me.addProperty("approveEnum", "认证中");
        return ok(new JsonObject());
    }

    private static JsonObject approveInfo(JsonObject me) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"approveEnum", "realName", "idCardNum", "headPortraitUrl", "professionEnum", "sexEnum"}) {
            info.add(key, me.get(key));
        }
        return info;
    }

    private String addFeedback(JsonObject me, Map<String, String> form) {
        if (form.get("cbContent") == null || form.get("cbContent").isEmpty()) {
            return error(0, "请输入反馈内容");
        }
        JsonObject item = new JsonObject();
        item.addProperty("partyId", stringOf(me, "partyId"));
        item.addProperty("cbContent", form.get("cbContent"));
        item.addProperty("contactWay", form.get("contactWay"));
        item.addProperty("image1", form.get("@image1"));
        item.addProperty("image2", form.get("@image2"));
        feedback.add(item);
        return ok(new JsonObject());
    }

    /**
     * A membership card is used once; its months run on from a membership that has not ended.
     */
    private String activateMember(JsonObject me, String serialNo, String serialPwd) {
        for (JsonElement e : seed.getAsJsonArray("cards")) {
            JsonObject card = e.getAsJsonObject();
            if (card.get("serialNo").getAsString().equals(serialNo) && card.get("serialPwd").getAsString().equals(serialPwd)) {
                if (card.has("usedBy")) {
                    return error(0, "该会员卡已被使用");
                }
                card.addProperty("usedBy", stringOf(me, "partyId"));
                java.time.LocalDateTime from = java.time.LocalDateTime.now();
                java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("yyyy年MM月dd日 HH时mm分ss秒");
                if ("true".equals(stringOf(me, "whetherMember"))) {
                    from = java.time.LocalDateTime.parse(stringOf(me, "memberExpirationTime"), format);
                }
                me.addProperty("whetherMember", "true");
                me.addProperty("memberExpirationTime", from.plusMonths(card.get("months").getAsInt()).format(format));
                return ok(new JsonObject());
            }
        }
        return error(0, "卡号或密码错误");
    }

    private JsonArray hospitals(String geoId, String name) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("hospitals")) {
            JsonObject hospital = e.getAsJsonObject();
            if ((geoId == null || geoId.isEmpty() || geoId.equals(stringOf(hospital, "geoId")))
                    && (name == null || stringOf(hospital, "hospitalName").contains(name))) {
                out.add(hospital);
            }
        }
        return out;
    }

    /**
     * An enrolment comes from the login screen, before any session: the applicant is the phone.
     */
    private String enrol(Map<String, String> form) {
        for (String key : new String[]{"partyName", "cellPhone", "pfsnalTitleEnum", "hospitalId", "deptId", "@headPortraitUrl", "@medicalCertificateUrl"}) {
            if (form.get(key) == null || form.get(key).isEmpty()) {
                return error(0, "请填写完整信息");
            }
        }
        JsonObject application = new JsonObject();
        for (Map.Entry<String, String> field : form.entrySet()) {
            application.addProperty(field.getKey().replace("@", ""), field.getValue());
        }
        enrolments.add(application);
        return ok(new JsonObject());
    }

    /**
     * The reminders of one day (yyyy-MM-dd or y-M-d): those whose span covers it.
     */
    private JsonArray remindsOn(JsonObject me, String day) {
        JsonArray out = new JsonArray();
        java.time.LocalDate date = java.time.LocalDate.parse(day, java.time.format.DateTimeFormatter.ofPattern("y-M-d"));
        for (JsonElement e : remindsByParty.computeIfAbsent(stringOf(me, "partyId"), k -> new JsonArray())) {
            JsonObject remind = e.getAsJsonObject();
            java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("yyyy年MM月dd日 HH时mm分ss秒");
            java.time.LocalDate start = java.time.LocalDateTime.parse(stringOf(remind, "remindStart"), format).toLocalDate();
            java.time.LocalDate end = java.time.LocalDateTime.parse(stringOf(remind, "remindEnd"), format).toLocalDate();
            if (!date.isBefore(start) && !date.isAfter(end)) {
                out.add(remind);
            }
        }
        return out;
    }

    private String saveRemind(JsonObject me, Map<String, String> form) {
        JsonArray reminds = remindsByParty.computeIfAbsent(stringOf(me, "partyId"), k -> new JsonArray());
        JsonObject remind = null;
        if (form.get("remindId") != null) {
            for (JsonElement e : reminds) {
                if (form.get("remindId").equals(stringOf(e.getAsJsonObject(), "remindId"))) {
                    remind = e.getAsJsonObject();
                }
            }
            if (remind == null) {
                return error(0, "提醒不存在");
            }
        } else {
            remind = new JsonObject();
            remind.addProperty("remindId", "R" + (1000 + nextId++));
            remind.addProperty("partyId", stringOf(me, "partyId"));
            reminds.add(remind);
        }
        java.time.format.DateTimeFormatter in = java.time.format.DateTimeFormatter.ofPattern("y-M-d H:m:s");
        java.time.format.DateTimeFormatter out = java.time.format.DateTimeFormatter.ofPattern("yyyy年MM月dd日 HH时mm分ss秒");
        for (Map.Entry<String, String> field : form.entrySet()) {
            String value = field.getValue();
            if (field.getKey().equals("remindStart") || field.getKey().equals("remindEnd")) {
                // as the app sends it: "2026-12-16 9:5:00", or an edit's shown "2026-12-16 09:05" with ":00"
                value = java.time.LocalDateTime.parse(value, in).format(out);
            }
            remind.addProperty(field.getKey(), value);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("remindId", stringOf(remind, "remindId"));
        return ok(answer);
    }

    private String deleteReminds(JsonObject me, String remindIds) {
        JsonArray reminds = remindsByParty.computeIfAbsent(stringOf(me, "partyId"), k -> new JsonArray());
        java.util.List<String> ids = java.util.Arrays.asList(String.valueOf(remindIds).split(","));
        for (int i = reminds.size() - 1; i >= 0; i--) {
            if (ids.contains(stringOf(reminds.get(i).getAsJsonObject(), "remindId"))) {
                reminds.remove(i);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("remindIdList", remindIds);
        return ok(answer);
    }

    /**
     * What the payment platforms tell the server of an order; tests alone change it.
     */
    public synchronized JsonObject order(String orderNo) {
        for (JsonObject order : orders.values()) {
            if (orderNo.equals(stringOf(order, "orderNo"))) {
                return order;
            }
        }
        return null;
    }

    private static JsonArray page(JsonArray items, Map<String, String> form) {
        int rows = form.containsKey("rows") ? Integer.parseInt(form.get("rows")) : items.size();
        int from = form.containsKey("page") ? (Integer.parseInt(form.get("page")) - 1) * rows : 0;
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, from); i < items.size() && i < from + rows; i++) {
            out.add(items.get(i));
        }
        return out;
    }

    /**
     * The doctor's own profile as the profile screen reads it: the title by its description, and
     * whether a price change of each kind waits for review (inquiryByauth, videoByauth).
     */
    private JsonObject doctorProfile(JsonObject me) {
        JsonObject out = withoutSecrets(me);
        out.addProperty("pfsnalTitleEnum", titleOf(stringOf(me, "pfsnalTitleEnum")));
        out.addProperty("inquiryByauth", String.valueOf(filter(filter(audits(me), "auditTypeEnum", "auditTypeEnum_0"), "auditStatusEnum", "auditStatusEnum_0").size() > 0));
        out.addProperty("videoByauth", String.valueOf(filter(filter(audits(me), "auditTypeEnum", "auditTypeEnum_1"), "auditStatusEnum", "auditStatusEnum_0").size() > 0));
        return out;
    }

    /** The department's and the hospital's names that a profile's ids give. */
    private void namePlaces(JsonObject user) {
        for (JsonElement type : seed.getAsJsonObject("departments").getAsJsonArray("deptTypeList")) {
            for (JsonElement dept : type.getAsJsonObject().getAsJsonArray("deptList")) {
                if (dept.getAsJsonObject().get("deptId").getAsString().equals(stringOf(user, "deptId"))) {
                    user.addProperty("deptName", dept.getAsJsonObject().get("deptName").getAsString());
                }
            }
        }
        for (JsonElement hospital : seed.getAsJsonArray("hospitals")) {
            if (hospital.getAsJsonObject().get("hospitalId").getAsString().equals(stringOf(user, "hospitalId"))) {
                user.addProperty("hospitalName", hospital.getAsJsonObject().get("hospitalName").getAsString());
            }
        }
    }

    /** The doctor's invitation: a link that names them, and how many users signed up through it. */
    private String shareRegister(JsonObject me) {
        int invited = 0;
        for (JsonObject user : usersByPhone.values()) {
            invited += stringOf(me, "partyId").equals(stringOf(user, "inviter")) ? 1 : 0;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("shareRegisterUrl", baseUrl() + "files/register?inviter=" + stringOf(me, "partyId"));
        answer.addProperty("shareRegisterNum", String.valueOf(invited));
        return ok(answer);
    }

    private static JsonArray newestFirst(JsonArray items) {
        JsonArray out = new JsonArray();
        for (int i = items.size() - 1; i >= 0; i--) {
            out.add(items.get(i));
        }
        return out;
    }

    private JsonArray audits(JsonObject doctor) {
        if (!doctor.has("priceAudits")) {
            doctor.add("priceAudits", new JsonArray());
        }
        return doctor.getAsJsonArray("priceAudits");
    }

    /**
     * A doctor asks for a new price (auditTypeEnum_0 text, _1 video); it waits for the operators'
     * review (auditStatusEnum_0). A price that is no number, or not above 0, is refused.
     */
    private String addPriceAudit(JsonObject me, Map<String, String> form) {
        double price;
        try {
            price = Double.parseDouble(form.get("updPrice"));
        } catch (RuntimeException e) {
            price = 0;
        }
        if (price <= 0) {
            return error(0, "价格须大于0");
        }
        boolean video = "auditTypeEnum_1".equals(form.get("auditTypeEnum"));
        JsonObject audit = new JsonObject();
        audit.addProperty("priceAuditId", "P" + (audits(me).size() + 1));
        audit.addProperty("auditTypeEnum", video ? "auditTypeEnum_1" : "auditTypeEnum_0");
        audit.addProperty("orgPrice", stringOf(me, video ? "videoPrice" : "inquiryPrice"));
        audit.addProperty("updPrice", form.get("updPrice"));
        audit.addProperty("auditStatusEnum", "auditStatusEnum_0");
        audit.addProperty("createdStamp", java.time.LocalDateTime.now().format(STAMP));
        audit.addProperty("promptContent", (video ? "视频咨询" : "图文咨询") + "价格由" + stringOf(me, video ? "videoPrice" : "inquiryPrice")
                + "元改为" + form.get("updPrice") + "元，审核中");
        audits(me).add(audit);
        return ok(new JsonObject());
    }

    private String titleOf(String pfsnalTitleEnum) {
        for (JsonElement e : seed.getAsJsonObject("enums").getAsJsonArray("pfsnalTitleEnum")) {
            if (e.getAsJsonObject().get("enumId").getAsString().equals(pfsnalTitleEnum)) {
                return e.getAsJsonObject().get("description").getAsString();
            }
        }
        return null;
    }

    /**
     * A doctor as the lists and the detail read them, with the counts computed from orders and
     * appraisals.
     */
    private JsonObject publicDoctor(JsonObject doctor) {
        JsonObject out = withoutSecrets(doctor);
        out.remove("accessToken");
        out.remove("token");
        out.remove("diseases");
        out.addProperty("pfsnalTitleEnumDes", titleOf(stringOf(doctor, "pfsnalTitleEnum")));
        out.addProperty("pfsnalTitleEnum", titleOf(stringOf(doctor, "pfsnalTitleEnum")));
        out.addProperty("nikeName", stringOf(doctor, "nickName"));
        JsonArray appraisals = estimatesOf(stringOf(doctor, "partyId"));
        int good = 0;
        int stars = 0;
        for (JsonElement e : appraisals) {
            int star = Integer.parseInt(stringOf(e.getAsJsonObject(), "starLevelEnum").substring("starLevelEnum_".length()));
            stars += star;
            good += star >= 4 ? 1 : 0;
        }
        int consulted = 0;
        for (JsonObject order : orders.values()) {
            consulted += stringOf(doctor, "partyId").equals(stringOf(order, "doctorId")) && !"orderStatusEnum_1".equals(stringOf(order, "orderStatus")) ? 1 : 0;
        }
        out.addProperty("consultingNumber", String.valueOf(consulted));
        out.addProperty("partyEstimateCount", String.valueOf(appraisals.size()));
        out.addProperty("favorableRate", appraisals.size() == 0 ? "100%" : (100 * good / appraisals.size()) + "%");
        out.addProperty("overallRating", appraisals.size() == 0 ? "5.0" : String.format("%.1f", (double) stars / appraisals.size()));
        return out;
    }

    private JsonArray doctors(Map<String, String> form) {
        JsonArray out = new JsonArray();
        for (JsonObject user : usersByPhone.values()) {
            if (!isDoctor(user) || !user.has("deptId")) {
                continue;
            }
            boolean matches = true;
            for (String key : new String[]{"deptId", "hospitalId", "pfsnalTitleEnum"}) {
                String wanted = form.get(key);
                matches &= wanted == null || wanted.isEmpty() || wanted.equals(stringOf(user, key));
            }
            String disease = form.get("diseaseId");
            matches &= disease == null || disease.isEmpty() || (user.has("diseases") && user.get("diseases").getAsString().contains(disease));
            String name = form.get("nickName");
            matches &= name == null || name.isEmpty() || String.valueOf(stringOf(user, "name")).contains(name);
            if (matches) {
                out.add(publicDoctor(user));
            }
        }
        return out;
    }

    /**
     * A search is kept in the user's history and finds doctors by name, department, hospital or
     * what they are good at.
     */
    private String searchDoctor(JsonObject me, String searchInfo) {
        if (searchInfo == null || searchInfo.trim().isEmpty()) {
            return error(0, "请输入搜索内容");
        }
        JsonArray history = searchesByParty.computeIfAbsent(stringOf(me, "partyId"), k -> new JsonArray());
        JsonObject item = new JsonObject();
        item.addProperty("content", searchInfo);
        history.add(item);
        JsonArray out = new JsonArray();
        for (JsonElement e : doctors(new HashMap<>())) {
            JsonObject doctor = e.getAsJsonObject();
            for (String key : new String[]{"name", "deptName", "hospitalName", "specialBusineEs"}) {
                if (String.valueOf(stringOf(doctor, key)).contains(searchInfo)) {
                    out.add(doctor);
                    break;
                }
            }
        }
        return ok(listOf("future", out));
    }

    private JsonArray estimatesOf(String doctorId) {
        JsonArray out = new JsonArray();
        for (int i = estimates.size() - 1; i >= 0; i--) {
            if (String.valueOf(doctorId).equals(stringOf(estimates.get(i).getAsJsonObject(), "doctorId"))) {
                out.add(estimates.get(i));
            }
        }
        return out;
    }

    private static String orderType(String searchPlaceEnum) {
        return "searchPlaceEnum_1".equals(searchPlaceEnum) ? "orderTypeEnum_1" : "orderTypeEnum_2";
    }

    /**
     * The patient's latest order of this kind with this doctor that is unpaid or paid and not yet
     * used up.
     */
    private JsonObject openOrder(JsonObject me, String doctorId, String orderTypeEnum) {
        JsonObject found = null;
        for (JsonObject order : orders.values()) {
            if (stringOf(me, "partyId").equals(stringOf(order, "partyId")) && doctorId.equals(stringOf(order, "doctorId"))
                    && orderTypeEnum.equals(stringOf(order, "orderTypeEnum"))
                    && ("orderStatusEnum_1".equals(stringOf(order, "orderStatus")) || "orderStatusEnum_5".equals(stringOf(order, "orderStatus")))) {
                found = order;
            }
        }
        return found;
    }

    private JsonObject doctorById(String doctorId) {
        JsonObject doctor = userById(String.valueOf(doctorId));
        return doctor != null && isDoctor(doctor) ? doctor : null;
    }

    private String doctorDetail(JsonObject me, String doctorId, String searchPlaceEnum) {
        JsonObject doctor = doctorById(doctorId);
        if (doctor == null) {
            return error(0, "医生不存在");
        }
        JsonObject detail = new JsonObject();
        detail.add("partyGv", publicDoctor(doctor));
        detail.add("partyEstimateList", page(estimatesOf(doctorId), Map.of("rows", "3", "page", "1")));
        detail.addProperty("acceptsMembers", stringOf(doctor, "acceptsMembers"));
        JsonObject order = openOrder(me, doctorId, orderType(searchPlaceEnum));
        if (order != null) {
            detail.addProperty("pay", String.valueOf("orderStatusEnum_5".equals(stringOf(order, "orderStatus"))));
            detail.add("orderInfo", order);
        }
        return ok(detail);
    }

    private String newOrder(JsonObject me, Map<String, String> form) {
        JsonObject doctor = doctorById(form.get("doctorId"));
        if (doctor == null) {
            return error(0, "医生不存在");
        }
        String type = form.get("orderTypeEnum");
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "O" + (1000 + nextId++));
        order.addProperty("orderNo", "NO" + System.currentTimeMillis() + nextId);
        order.addProperty("orderTypeEnum", type);
        order.addProperty("subject", form.get("subject"));
        order.addProperty("partyId", stringOf(me, "partyId"));
        order.addProperty("doctorId", stringOf(doctor, "partyId"));
        order.addProperty("amountPaid", Double.parseDouble(stringOf(doctor, "orderTypeEnum_1".equals(type) ? "videoPrice" : "inquiryPrice")));
        order.addProperty("createdStamp", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy年MM月dd日 HH时mm分ss秒")));
        order.addProperty("orderStatus", "orderStatusEnum_1");
        order.addProperty("isEstimateEnum", "whetherEnum_1");
        orders.put(order.get("orderId").getAsString(), order);
        JsonObject answer = new JsonObject();
        answer.add("orderInfo", order);
        answer.add("doctorInfo", publicDoctor(doctor));
        if ("true".equals(stringOf(me, "whetherMember"))) {
            answer.addProperty("useNum", "1");
        }
        return ok(answer);
    }

    private JsonObject myOrder(JsonObject me, String orderId) {
        JsonObject order = orders.get(String.valueOf(orderId));
        return order != null && stringOf(me, "partyId").equals(stringOf(order, "partyId")) ? order : null;
    }

    /**
     * A signed request for the payment platform; the platforms themselves are not here, so what
     * they answer on this machine leaves the order unpaid.
     */
    private String paySignature(JsonObject me, String orderId) {
        JsonObject order = myOrder(me, orderId);
        if (order == null || !"orderStatusEnum_1".equals(stringOf(order, "orderStatus"))) {
            return error(0, "订单不存在或已支付");
        }
        JsonObject answer = new JsonObject();
        // This order string holds only the trade number and the amount and carries no signature.
        // An Alipay app-pay order string also holds app_id, method and biz_content and is signed
        // with the merchant's RSA key (sign, sign_type).
        answer.addProperty("orderStr", "out_trade_no=" + stringOf(order, "orderNo") + "&total_amount=" + order.get("amountPaid").getAsString());
        answer.addProperty("appid", "WECHAT_APP_ID");
        answer.addProperty("mch_id", "WECHAT_MCH_ID");
        // The prepay id is made here from the order number; in WeChat Pay it is issued by the
        // unified-order call that the merchant's server makes to WeChat.
        answer.addProperty("prepay_id", "prepay_" + stringOf(order, "orderNo"));
        answer.addProperty("nonce_str", Long.toHexString(random.nextLong()));
        answer.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // the app-pay request signed as the platform checks it: MD5 of its fields in name order and the merchant key
        String signed = "appid=WECHAT_APP_ID&noncestr=" + stringOf(answer, "nonce_str") + "&package=Sign=WXPay&partnerid=WECHAT_MCH_ID&prepayid="
                + stringOf(answer, "prepay_id") + "&timestamp=" + stringOf(answer, "timestamp") + "&key=" + merchantKey;
        try {
            answer.addProperty("sign", String.format("%032X", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(signed.getBytes(StandardCharsets.UTF_8)))));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return ok(answer);
    }

    private String paymentResult(JsonObject me, String orderNo) {
        JsonObject order = order(String.valueOf(orderNo));
        if (order == null || !stringOf(me, "partyId").equals(stringOf(order, "partyId"))) {
            return error(0, "订单不存在");
        }
        return "orderStatusEnum_1".equals(stringOf(order, "orderStatus")) ? error(0, "订单未支付") : ok(new JsonObject());
    }

    private JsonObject memberRights(JsonObject me) {
        int used = 0;
        for (JsonObject order : orders.values()) {
            used += stringOf(me, "partyId").equals(stringOf(order, "partyId")) && "true".equals(stringOf(order, "memberOrder")) ? 1 : 0;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("residueNum", String.valueOf("true".equals(stringOf(me, "whetherMember")) ? Math.max(0, 3 - used) : 0));
        return answer;
    }

    private String payAsMember(JsonObject me, String orderId) {
        JsonObject order = myOrder(me, orderId);
        if (order == null || Integer.parseInt(memberRights(me).get("residueNum").getAsString()) <= 0) {
            return error(0, "会员特权次数不足");
        }
        order.addProperty("memberOrder", "true");
        order.addProperty("orderStatus", "orderStatusEnum_5");
        return ok(new JsonObject());
    }

    /** The user's orders of a status; orderStatusEnum_10 (未评价) names the finished ones not yet rated. */
    private JsonArray ordersOf(JsonObject me, String status) {
        JsonArray out = new JsonArray();
        for (JsonObject order : orders.values()) {
            boolean unrated = "orderStatusEnum_40".equals(stringOf(order, "orderStatus")) && "whetherEnum_1".equals(stringOf(order, "isEstimateEnum"));
            if (stringOf(me, "partyId").equals(stringOf(order, "partyId"))
                    && (status == null || status.isEmpty() || status.equals(stringOf(order, "orderStatus")) || "orderStatusEnum_10".equals(status) && unrated)) {
                JsonObject row = order.deepCopy();
                row.add("doctorInfo", publicDoctor(doctorById(stringOf(order, "doctorId"))));
                out.add(row);
            }
        }
        return out;
    }

    private String deleteOrder(JsonObject me, String orderId) {
        return myOrder(me, orderId) == null ? error(0, "订单不存在") : ok(orders.remove(orderId));
    }

    private static final java.time.format.DateTimeFormatter STAMP = java.time.format.DateTimeFormatter.ofPattern("yyyy年MM月dd日 HH时mm分ss秒");

    private String waitingInfo(JsonObject me, String orderId) {
        JsonObject order = myOrder(me, orderId);
        if (order == null) {
            return error(0, "订单不存在");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("orderStatus", "orderStatusEnum_40".equals(stringOf(order, "orderStatus")) ? "订单完成" : "已付款");
        answer.addProperty("isConsumption", String.valueOf("orderStatusEnum_40".equals(stringOf(order, "orderStatus"))));
        answer.addProperty("viedoStartTime", stringOf(order, "paymentTime"));
        JsonObject party = new JsonObject();
        party.addProperty("nickName", stringOf(me, "nickName"));
        party.addProperty("cellPhone", stringOf(me, "cellPhone"));
        answer.add("partyInfo", party);
        return ok(answer);
    }

    /**
     * A paid video order joins its doctor's queue; the wait is ten minutes for each one ahead.
     */
    private String joinQueue(JsonObject me, String orderId) {
        JsonObject order = myOrder(me, orderId);
        if (order == null || !"orderStatusEnum_5".equals(stringOf(order, "orderStatus"))) {
            return error(0, "订单未支付");
        }
        int ahead = 0;
        JsonObject place = null;
        for (JsonObject waiting : queue.values()) {
            if (stringOf(waiting, "doctorId").equals(stringOf(order, "doctorId"))) {
                if (orderId.equals(stringOf(waiting, "orderId"))) {
                    place = waiting;
                    break;
                }
                ahead++;
            }
        }
        if (place == null) {
            place = new JsonObject();
            place.addProperty("queueId", "Q" + (1000 + nextId++));
            place.addProperty("reservationId", "V" + (1000 + nextId++));
            place.addProperty("orderId", orderId);
            place.addProperty("doctorId", stringOf(order, "doctorId"));
            place.addProperty("partyId", stringOf(me, "partyId"));
            queue.put(place.get("queueId").getAsString(), place);
            place.addProperty("createdStamp", java.time.LocalDateTime.now().format(STAMP));
            order.addProperty("paymentTime", java.time.LocalDateTime.now().format(STAMP));
        }
        JsonObject answer = place.deepCopy();
        answer.addProperty("waitingTime", (ahead * 10) + "分钟");
        return ok(answer);
    }

    /**
     * The patients who paid this doctor for a consultation: how many text and video ones, how many
     * ratings they gave, and whether the doctor follows them (focusEnum whetherEnum_0).
     */
    private JsonArray doctorsPatients(JsonObject doctor) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject order : orders.values()) {
            if (stringOf(order, "doctorId").equals(stringOf(doctor, "partyId")) && !"orderStatusEnum_1".equals(stringOf(order, "orderStatus"))) {
                JsonObject patient = userById(stringOf(order, "partyId"));
                JsonObject row = rows.computeIfAbsent(stringOf(order, "partyId"), id -> new JsonObject());
                row.addProperty("patientId", stringOf(patient, "partyId"));
                row.addProperty("nickName", stringOf(patient, "nickName"));
                row.addProperty("headPortraitUrl", stringOf(patient, "headPortraitUrl"));
                String count = "orderTypeEnum_1".equals(stringOf(order, "orderTypeEnum")) ? "videoCount" : "advisoryCount";
                row.addProperty(count, (row.has(count) ? row.get(count).getAsInt() : 0) + 1);
            }
        }
        JsonArray followed = doctor.has("followed") ? doctor.getAsJsonArray("followed") : new JsonArray();
        JsonArray ratings = estimatesOf(stringOf(doctor, "partyId"));
        for (JsonObject row : rows.values()) {
            int rated = 0;
            for (JsonElement e : ratings) {
                rated += stringOf(row, "patientId").equals(stringOf(e.getAsJsonObject(), "partyId")) ? 1 : 0;
            }
            row.addProperty("estimateCount", String.valueOf(rated));
            row.addProperty("focusEnum", followed.contains(row.get("patientId")) ? "whetherEnum_0" : "whetherEnum_1");
        }
        JsonArray out = new JsonArray();
        rows.values().forEach(out::add);
        return out;
    }

    /**
     * The doctor's switches: settingEnum_0 takes members (first in the text queue), settingEnum_1
     * video consultations, settingEnum_2 text ones (onoffEnum_0 on).
     */
    private static JsonObject settings(JsonObject doctor) {
        JsonObject answer = new JsonObject();
        answer.addProperty("settingEnum_0", "true".equals(stringOf(doctor, "acceptsMembers")) ? "onoffEnum_0" : "onoffEnum_1");
        answer.addProperty("settingEnum_1", "1".equals(stringOf(doctor, "videoOnline")) ? "onoffEnum_0" : "onoffEnum_1");
        answer.addProperty("settingEnum_2", "1".equals(stringOf(doctor, "inquiryOnline")) ? "onoffEnum_0" : "onoffEnum_1");
        return answer;
    }

    /** The patients waiting for this doctor, first come first, with who they are and whether they are members. */
    private JsonArray doctorsQueue(JsonObject doctor) {
        JsonArray out = new JsonArray();
        for (JsonObject place : queue.values()) {
            if (stringOf(place, "doctorId").equals(stringOf(doctor, "partyId"))) {
                JsonObject row = place.deepCopy();
                JsonObject patient = userById(stringOf(place, "partyId"));
                for (String key : new String[]{"rongId", "nickName", "headPortraitUrl"}) {
                    row.addProperty(key, stringOf(patient, key));
                }
                row.addProperty("whetherMember", String.valueOf("true".equals(stringOf(patient, "whetherMember"))));
                row.addProperty("IsVideo", String.valueOf("orderTypeEnum_1".equals(stringOf(orders.get(stringOf(place, "orderId")), "orderTypeEnum"))));
                row.addProperty("interruptNum", String.valueOf(3 - (place.has("missed") ? place.get("missed").getAsInt() : 0)));
                out.add(row);
            }
        }
        return out;
    }

    private String leaveQueue(JsonObject me, String queueId) {
        JsonObject place = queue.get(String.valueOf(queueId));
        if (place == null || !stringOf(me, "partyId").equals(stringOf(place, "partyId"))) {
            return error(0, "不在排队中");
        }
        queue.remove(queueId);
        return ok(new JsonObject());
    }

    /**
     * The consultation's end, by the patient (operation 1) or the doctor (2), completes the order
     * and takes it off the queue; an unanswered call (no operation) uses one of its three tries.
     */
    private String videoDone(JsonObject me, String orderId, String operation) {
        JsonObject order = orders.get(String.valueOf(orderId));
        if (order == null) {
            return error(0, "订单不存在");
        }
        if ("1".equals(operation) || "2".equals(operation)) {
            order.addProperty("orderStatus", "orderStatusEnum_40");
            order.addProperty("isConsumption", "whetherEnum_0");
            order.addProperty("orderEndTime", java.time.LocalDateTime.now().format(STAMP));
            queue.values().removeIf(place -> orderId.equals(stringOf(place, "orderId")));
        } else if (operation == null || operation.isEmpty()) {
            // a call the patient did not answer: one of the three tries is used
            for (JsonObject place : queue.values()) {
                if (orderId.equals(stringOf(place, "orderId"))) {
                    place.addProperty("missed", (place.has("missed") ? place.get("missed").getAsInt() : 0) + 1);
                }
            }
        }
        return ok(new JsonObject());
    }

    /**
     * A rating of a doctor by a patient who has ordered from them, once for each order.
     */
    private String appraise(JsonObject me, Map<String, String> form) {
        JsonObject order = myOrder(me, form.get("orderId"));
        if (order == null || "whetherEnum_0".equals(stringOf(order, "isEstimateEnum"))) {
            return error(0, "该订单不能评价");
        }
        if (form.get("starLevelEnum") == null || !form.get("starLevelEnum").matches("starLevelEnum_[1-5]")) {
            return error(0, "请选择评价星级");
        }
        order.addProperty("isEstimateEnum", "whetherEnum_0");
        JsonObject estimate = new JsonObject();
        estimate.addProperty("estimateId", "E" + (1000 + nextId++));
        estimate.addProperty("doctorId", stringOf(order, "doctorId"));
        estimate.addProperty("partyId", stringOf(me, "partyId"));
        estimate.addProperty("nickName", stringOf(me, "nickName"));
        estimate.addProperty("headPortraitUrl", stringOf(me, "headPortraitUrl"));
        estimate.addProperty("content", form.get("content"));
        estimate.addProperty("starLevelEnum", form.get("starLevelEnum"));
        estimate.addProperty("confirmed", form.get("confirmed"));
        estimate.addProperty("createdStamp", java.time.LocalDateTime.now().format(STAMP));
        estimates.add(estimate);
        return ok(new JsonObject());
    }

    /**
     * A paid order that has not been used, or whose time ended unused, can be refunded (with a
     * reason, for a consultation).
     */
    private String refund(JsonObject me, Map<String, String> form) {
        JsonObject order = order(String.valueOf(form.get("orderNo")));
        boolean unused = "orderStatusEnum_5".equals(stringOf(order, "orderStatus"))
                || "orderStatusEnum_40".equals(stringOf(order, "orderStatus")) && "whetherEnum_1".equals(stringOf(order, "isConsumption"));
        if (order == null || !stringOf(me, "partyId").equals(stringOf(order, "partyId")) || !unused) {
            return error(0, "该订单不能退款");
        }
        order.addProperty("orderStatus", "orderStatusEnum_45");
        order.addProperty("rfReason", form.get("rfReason"));
        order.addProperty("rfImage", form.get("@uploadedFileList"));
        return ok(new JsonObject());
    }

    /**
     * A paid consultation lasts thirty minutes from its first opening; the time left is asked by
     * the order, or by the other side of the chat (its rongId).
     */
    private String consultTime(JsonObject me, Map<String, String> form) {
        JsonObject found = null;
        String other = form.get("rongId");
        for (JsonObject order : orders.values()) {
            if (!"orderTypeEnum_2".equals(stringOf(order, "orderTypeEnum"))) {
                continue;
            }
            JsonObject patient = userById(stringOf(order, "partyId"));
            JsonObject doctor = userById(stringOf(order, "doctorId"));
            boolean mine = order.get("orderId").getAsString().equals(form.get("orderId")) && (patient == me || doctor == me)
                    || patient == me && other != null && (other.equals(stringOf(doctor, "rongId")) || other.equals(stringOf(doctor, "partyId")))
                    || doctor == me && other != null && other.equals(stringOf(patient, "rongId"));
            if (mine && ("orderStatusEnum_5".equals(stringOf(order, "orderStatus")) || found == null)) {
                found = order;
            }
        }
        if (found == null) {
            return error(0, "订单不存在");
        }
        if ("orderStatusEnum_1".equals(stringOf(found, "orderStatus"))) {
            return error(0, "请先支付订单！");
        }
        if (!found.has("consultStart")) {
            found.addProperty("consultStart", System.currentTimeMillis());
        }
        long left = 30 * 60 - (System.currentTimeMillis() - found.get("consultStart").getAsLong()) / 1000;
        if (left <= 0 || !"orderStatusEnum_5".equals(stringOf(found, "orderStatus"))) {
            if ("orderStatusEnum_5".equals(stringOf(found, "orderStatus"))) {
                found.addProperty("orderStatus", "orderStatusEnum_40");
            }
            return error(0, "订单已经超时");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("orderId", stringOf(found, "orderId"));
        answer.addProperty("residueTime", left);
        return ok(answer);
    }

    /**
     * A reading that the watch sends: heart rate (heartRateValue), blood pressure (highPressure,
     * lowPressure), sleep (sleepTime, deepTime, noSleepTime in seconds), steps (steps, cal) or atrial
     * fibrillation (hrList, heartData, status) or an ECG (HRVEnum, resume, biologicalAge,
     * pressureIndex, fatigueIndex, and its wave in base64: kept, and named by fileID), at the time given.
     */
    public synchronized void reading(String watchId, String kind, JsonObject values, java.time.LocalDateTime at) {
        JsonObject reading = values.deepCopy();
        if (reading.has("wave")) {
            String url = keep("ecg.dat", java.util.Base64.getDecoder().decode(reading.remove("wave").getAsString()));
            reading.addProperty("fileID", url.substring(url.lastIndexOf('/') + 1));
        }
        reading.addProperty("measurationDate", at.format(STAMP));
        reading.addProperty("at", at.toString());
        JsonObject watch = watches.get(watchId);
        List<JsonElement> all = new java.util.ArrayList<>();
        (watch.has(kind) ? watch.getAsJsonArray(kind) : new JsonArray()).forEach(all::add);
        all.add(reading);
        // kept in the order of the readings' own times, whenever they arrive
        all.sort(java.util.Comparator.comparing(e -> java.time.LocalDateTime.parse(stringOf(e.getAsJsonObject(), "at"))));
        JsonArray kept = new JsonArray();
        all.forEach(kept::add);
        watch.add(kind, kept);
    }

    /**
     * A fence set on each of the user's watches that watchIds names ("a" or "a,b,"): its centre and
     * its radius in metres, as sent; with no geocoder here, the fence's place is told by its
     * coordinates.
     */
    private String fence(JsonObject me, Map<String, String> form) {
        JsonObject answer = new JsonObject();
        answer.addProperty("latitude", form.get("latitude"));
        answer.addProperty("longitude", form.get("longitude"));
        answer.addProperty("scope", form.get("scope"));
        answer.addProperty("location", String.format("纬度%.4f，经度%.4f", Double.parseDouble(form.get("latitude")), Double.parseDouble(form.get("longitude"))));
        for (String watchId : String.valueOf(form.get("watchIds")).split(",")) {
            JsonObject watch = myWatch(me, watchId);
            if (watch == null) {
                return error(0, "请先绑定设备！");
            }
            for (String key : new String[]{"latitude", "longitude", "scope"}) {
                watch.addProperty(key, answer.get(key).getAsString());
            }
            watch.addProperty("fenceLocation", answer.get("location").getAsString());
        }
        return ok(answer);
    }

    /** The watch that an id names, if the user is one of its contacts; else null. */
    private JsonObject myWatch(JsonObject me, String watchId) {
        JsonObject watch = watches.get(watchId);
        return watch == null || contactOf(watch, stringOf(me, "partyId")) == null ? null : watch;
    }

    /** Where the watch last said it was (a "location" reading: gpsLatitude, gpsLongitude, gpsAddress), with its number. */
    private String watchLocation(JsonObject me, String watchId) {
        JsonObject watch = myWatch(me, String.valueOf(watchId));
        if (watch == null) {
            return error(0, "请先绑定设备！");
        }
        JsonArray all = watch.has("location") ? watch.getAsJsonArray("location") : new JsonArray();
        JsonObject answer = all.size() == 0 ? new JsonObject() : rowOf(all.get(all.size() - 1).getAsJsonObject());
        answer.addProperty("watchId", watchId);
        answer.addProperty("watchPhone", stringOf(watch, "watchPhone"));
        return ok(answer);
    }

    private static final Map<String, String> KINDS = Map.of("getHeartRateInfo", "heartRate", "getBloodPressure", "bloodPressure",
            "getSleepRecordInfo", "sleep", "getPassometerInfo", "steps", "getAtrialFibrillation", "atrial", "getElectrocardio", "ecg");

    /**
     * The latest reading of a kind (flag_0), or those of the month that startTime names (flag_1),
     * newest first.
     */
    private String readings(JsonObject me, String name, Map<String, String> form) {
        JsonObject watch = myWatch(me, String.valueOf(form.get("watchId")));
        if (watch == null) {
            return error(0, "请先绑定设备！");
        }
        JsonArray all = watch.has(KINDS.get(name)) ? watch.getAsJsonArray(KINDS.get(name)) : new JsonArray();
        if ("flag_1".equals(form.get("flag"))) {
            JsonArray month = new JsonArray();
            String wanted = form.get("startTime") == null ? "" : form.get("startTime").replaceAll("^(\\d{4})-(\\d{1,2}).*$", "$1-$2");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject reading = rowOf(all.get(i).getAsJsonObject());
                java.time.LocalDateTime at = java.time.LocalDateTime.parse(stringOf(all.get(i).getAsJsonObject(), "at"));
                if (wanted.isEmpty() || wanted.equals(at.getYear() + "-" + at.getMonthValue()) || wanted.equals(at.getYear() + "-" + String.format("%02d", at.getMonthValue()))) {
                    month.add(reading);
                }
            }
            return ok(listOf("future", page(month, form)));
        }
        JsonObject latest = all.size() == 0 ? new JsonObject() : rowOf(all.get(all.size() - 1).getAsJsonObject());
        latest.addProperty("watchId", watch.get("watchId").getAsString());
        latest.addProperty("deviceFirmEnum", watch.get("deviceFirmEnum").getAsString());
        if ("getPassometerInfo".equals(name)) {
            latest.addProperty("targetQty", watch.get("targetQty").getAsString());
            latest.addProperty("maxTargetQty", "30000");
        }
        return ok(latest);
    }

    /**
     * A reading as the screens read it: its value also under "value", its state judged from it,
     * a night's sleep also under its start time.
     */
    private static JsonObject rowOf(JsonObject reading) {
        JsonObject row = reading.deepCopy();
        row.remove("at");
        if (row.has("heartRateValue")) {
            int rate = row.get("heartRateValue").getAsInt();
            row.add("value", row.get("heartRateValue"));
            row.addProperty("state", rate < 60 ? "过缓" : rate > 100 ? "过快" : "正常");
        }
        if (row.has("highPressure")) {
            int high = row.get("highPressure").getAsInt();
            int low = row.get("lowPressure").getAsInt();
            row.addProperty("state", high < 90 || low < 60 ? "低血压" : high < 120 && low < 80 ? "理想血压" : high < 130 && low < 85 ? "正常"
                    : high < 140 && low < 90 ? "正常偏高血压" : high < 160 && low < 100 ? "轻度高血压" : "高血压");
        }
        if (row.has("sleepTime")) {
            double hours = row.get("sleepTime").getAsDouble() / 3600;
            row.addProperty("state", hours >= 7 ? "好" : hours >= 5 ? "一般" : "差");
            row.add("startTime", row.get("measurationDate"));
        }
        return row;
    }

    /**
     * A report of the weeks (Monday to Sunday) up to startTime's: the heart rate's daily averages of
     * that week with the state and advice of startTime's day (XL), or the steps' weekly
     * totals of four weeks with their average and calories (JB).
     */
    private String report(JsonObject me, String name, String watchId, String startTime) {
        JsonObject watch = myWatch(me, String.valueOf(watchId).replace(",", ""));
        if (watch == null) {
            return error(0, "请先绑定设备！");
        }
        java.time.LocalDate asked = java.time.LocalDate.parse(startTime, java.time.format.DateTimeFormatter.ofPattern("y-M-d"));
        java.time.LocalDate last = sundayOf(asked);
        boolean heart = "getReportFormsXL".equals(name);
        int periods = heart ? 7 : 4;
        int days = heart ? 1 : 7;
        String kind = heart ? "heartRate" : "steps";
        String field = heart ? "heartRateValue" : "steps";
        JsonArray values = new JsonArray();
        double total = 0;
        double calories = 0;
        double lastValue = 0;
        for (int p = periods - 1; p >= 0; p--) {
            java.time.LocalDate to = last.minusDays((long) p * days);
            java.time.LocalDate from = to.minusDays(days - 1);
            double sum = 0;
            int count = 0;
            for (JsonElement e : watch.has(kind) ? watch.getAsJsonArray(kind) : new JsonArray()) {
                java.time.LocalDate day = java.time.LocalDateTime.parse(stringOf(e.getAsJsonObject(), "at")).toLocalDate();
                if (!day.isBefore(from) && !day.isAfter(to)) {
                    sum += e.getAsJsonObject().get(field).getAsDouble();
                    calories += e.getAsJsonObject().has("cal") ? e.getAsJsonObject().get("cal").getAsDouble() : 0;
                    count++;
                }
            }
            double value = heart ? (count == 0 ? 0 : Math.round(sum / count)) : sum;
            lastValue = to.equals(asked) ? value : lastValue;
            total += value;
            values.add(String.valueOf((long) value));
        }
        JsonObject answer = new JsonObject();
        answer.add("valueList", values);
        if (heart) {
            answer.addProperty("status", lastValue == 0 ? "暂无数据" : lastValue < 60 ? "心率过缓" : lastValue > 100 ? "心率过快" : "心率正常");
            answer.addProperty("advise", lastValue > 100 ? "心率偏快，请注意休息，必要时就医" : lastValue > 0 && lastValue < 60 ? "心率偏慢，如有不适请就医" : "请保持规律作息");
        } else {
            answer.addProperty("avgSteps", String.valueOf((long) (total / periods / 7)));
            answer.addProperty("totalCalorie", String.valueOf((long) calories));
            answer.addProperty("advise", total / periods / 7 < 6000 ? "活动偏少，建议每天步行六千步以上" : "运动量适中，请继续保持");
        }
        return ok(answer);
    }

    /** The Sunday that ends a day's week (Monday to Sunday), as the reports' bars are labelled. */
    private static java.time.LocalDate sundayOf(java.time.LocalDate day) {
        return day.plusDays(7 - day.getDayOfWeek().getValue());
    }

    private static final Map<String, String> MOODS = Map.of("HRVEnum_0", "正常", "HRVEnum_1", "兴奋", "HRVEnum_2", "良好",
            "HRVEnum_3", "焦虑", "HRVEnum_4", "抑郁");

    /**
     * The ECG's week (Monday to Sunday) around startTime: each day's last mood, or 暂无数据, and the
     * day's mood with advice.
     */
    private String ecgReport(JsonObject me, String watchId, String startTime) {
        JsonObject watch = myWatch(me, String.valueOf(watchId));
        if (watch == null) {
            return error(0, "请先绑定设备！");
        }
        java.time.LocalDate day = java.time.LocalDate.parse(startTime, java.time.format.DateTimeFormatter.ofPattern("y-M-d"));
        java.time.LocalDate monday = day.minusDays(day.getDayOfWeek().getValue() - 1);
        String[] week = new String[7];
        java.util.Arrays.fill(week, "暂无数据");
        for (JsonElement e : watch.has("ecg") ? watch.getAsJsonArray("ecg") : new JsonArray()) {
            long index = java.time.temporal.ChronoUnit.DAYS.between(monday,
                    java.time.LocalDateTime.parse(stringOf(e.getAsJsonObject(), "at")).toLocalDate());
            if (index >= 0 && index < 7) {
                week[(int) index] = MOODS.getOrDefault(stringOf(e.getAsJsonObject(), "HRVEnum"), "暂无数据");
            }
        }
        JsonArray values = new JsonArray();
        for (String mood : week) {
            values.add(mood);
        }
        String status = week[day.getDayOfWeek().getValue() - 1];
        JsonObject answer = new JsonObject();
        answer.add("valueList", values);
        answer.addProperty("status", status);
        answer.addProperty("advise", "焦虑".equals(status) || "抑郁".equals(status) ? "情绪欠佳，请注意休息、放松心情" : "暂无数据".equals(status) ? "今天还没有心电记录" : "状态良好，请继续保持");
        return ok(answer);
    }

    /**
     * The readings of one day: blood pressure's average with its judgement (XY), sleep's totals in
     * hours and deep sleep's share with the week's nightly hours (SM), atrial fibrillation's heart
     * data (FC); each with advice and its items.
     */
    private String dayReport(JsonObject me, String name, String watchId, String startTime) {
        JsonObject watch = myWatch(me, String.valueOf(watchId).replace(",", ""));
        if (watch == null) {
            return error(0, "请先绑定设备！");
        }
        java.time.LocalDate day = java.time.LocalDate.parse(startTime, java.time.format.DateTimeFormatter.ofPattern("y-M-d"));
        java.time.LocalDate sunday = sundayOf(day);
        String kind = "getReportFormsXY".equals(name) ? "bloodPressure" : "getReportFormsSM".equals(name) ? "sleep" : "atrial";
        List<JsonObject> today = new java.util.ArrayList<>();
        double[] nightly = new double[7];
        for (JsonElement e : watch.has(kind) ? watch.getAsJsonArray(kind) : new JsonArray()) {
            java.time.LocalDate at = java.time.LocalDateTime.parse(stringOf(e.getAsJsonObject(), "at")).toLocalDate();
            if (at.equals(day)) {
                today.add(e.getAsJsonObject());
            }
            long back = java.time.temporal.ChronoUnit.DAYS.between(at, sunday);
            if ("sleep".equals(kind) && back >= 0 && back < 7) {
                nightly[6 - (int) back] += e.getAsJsonObject().get("sleepTime").getAsDouble() / 3600;
            }
        }
        JsonObject answer = new JsonObject();
        JsonArray options = new JsonArray();
        if ("bloodPressure".equals(kind)) {
            int high = (int) today.stream().mapToInt(r -> r.get("highPressure").getAsInt()).average().orElse(0);
            int low = (int) today.stream().mapToInt(r -> r.get("lowPressure").getAsInt()).average().orElse(0);
            String result = today.isEmpty() ? "" : high < 90 || low < 60 ? "低血压" : high >= 140 || low >= 90 ? "高血压" : "正常血压";
            answer.addProperty("formResult", result);
            answer.addProperty("highPressure", String.valueOf(high));
            answer.addProperty("lowPressure", String.valueOf(low));
            answer.addProperty("advise", "高血压".equals(result) ? "血压偏高，请低盐饮食并按时服药" : "低血压".equals(result) ? "血压偏低，注意起身不要过快" : "血压正常，请继续保持");
            options.add(option("收缩压", high + " mmHg"));
            options.add(option("舒张压", low + " mmHg"));
        } else if ("sleep".equals(kind)) {
            double total = today.stream().mapToDouble(r -> r.get("sleepTime").getAsDouble()).sum() / 3600;
            double deep = today.stream().mapToDouble(r -> r.get("deepTime").getAsDouble()).sum() / 3600;
            JsonArray values = new JsonArray();
            for (double hours : nightly) {
                values.add(String.format("%.1f", hours));
            }
            answer.add("valueList", values);
            answer.addProperty("sleepTime", String.format("%.1f", total));
            answer.addProperty("deepTime", String.format("%.1f", deep));
            answer.addProperty("avgTime", total == 0 ? "0" : String.valueOf(Math.round(100 * deep / total)));
            answer.addProperty("formResult", total >= 7 ? "睡眠充足" : "睡眠不足");
            answer.addProperty("advise", total >= 7 ? "睡眠充足，请继续保持" : "睡眠偏少，建议早睡");
        } else {
            String heartData = today.isEmpty() ? "" : stringOf(today.get(today.size() - 1), "heartData");
            boolean atrial = today.stream().anyMatch(r -> "2".equals(stringOf(r, "status")));
            answer.addProperty("heartData", heartData);
            answer.addProperty("formResult", atrial ? "疑似房颤" : "未见房颤");
            answer.addProperty("advise", atrial ? "检测到疑似房颤，请尽快就医" : "心律规整，请继续保持");
            options.add(option("检测次数", today.size() + " 次"));
        }
        answer.add("reportOptionsList", options);
        return ok(answer);
    }

    private static JsonObject option(String title, String context) {
        JsonObject option = new JsonObject();
        option.addProperty("optTitle", title);
        option.addProperty("optContext", context);
        return option;
    }

    private String targetSteps(JsonObject me, String watchId, String targetQty) {
        JsonObject watch = myWatch(me, String.valueOf(watchId));
        if (watch == null || targetQty == null || !targetQty.matches("\\d+")) {
            return error(0, "设置失败");
        }
        watch.addProperty("targetQty", targetQty);
        JsonObject answer = new JsonObject();
        answer.addProperty("targetQty", targetQty);
        return ok(answer);
    }

    private JsonObject contactOf(JsonObject watch, String partyId) {
        for (JsonElement e : watch.getAsJsonArray("contacts")) {
            if (partyId.equals(stringOf(e.getAsJsonObject(), "partyId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject userById(String partyId) {
        for (JsonObject user : usersByPhone.values()) {
            if (partyId.equals(stringOf(user, "partyId"))) {
                return user;
            }
        }
        return null;
    }

    /**
     * A watch as its screens read it, with what the asking user is to it (contactOneEnum_0 the
     * administrator, contactOneEnum_1 a relative).
     */
    private JsonObject watchFor(JsonObject watch, JsonObject me) {
        JsonObject out = watch.deepCopy();
        for (String kind : KINDS.values()) {
            out.remove(kind);
        }
        out.remove("location");
        out.remove("contacts");
        JsonObject contact = contactOf(watch, stringOf(me, "partyId"));
        out.addProperty("contactOneEnum", contact != null && "管理员".equals(stringOf(contact, "contactOneEnum")) ? "contactOneEnum_0" : "contactOneEnum_1");
        return out;
    }

    private JsonArray myWatches(JsonObject me) {
        JsonArray out = new JsonArray();
        for (JsonObject watch : watches.values()) {
            if (contactOf(watch, stringOf(me, "partyId")) != null) {
                out.add(watchFor(watch, me));
            }
        }
        return out;
    }

    /**
     * The watch that the app shows: the one it asks for if it is the user's, else the user's first.
     */
    private JsonObject deviceHome(JsonObject me, String watchId) {
        JsonArray mine = myWatches(me);
        for (JsonElement e : mine) {
            if (e.getAsJsonObject().get("watchId").getAsString().equals(watchId)) {
                return e.getAsJsonObject();
            }
        }
        return mine.size() > 0 ? mine.get(0).getAsJsonObject() : new JsonObject();
    }

    /**
     * The code on a watch binds it: its first user administers it; others are added by them.
     */
    private String bindWatch(JsonObject me, String uniqueCode) {
        for (JsonObject watch : watches.values()) {
            if (watch.get("uniqueCode").getAsString().equals(uniqueCode)) {
                if (contactOf(watch, stringOf(me, "partyId")) == null) {
                    if (watch.getAsJsonArray("contacts").size() > 0) {
                        return error(0, "该设备已被绑定，请联系管理员添加");
                    }
                    addContact(watch, stringOf(me, "partyId"), "管理员");
                    if (stringOf(watch, "watchNickName").isEmpty()) {
                        watch.addProperty("watchNickName", "手表" + uniqueCode.substring(uniqueCode.length() - 4));
                    }
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("watchId", watch.get("watchId").getAsString());
                return ok(answer);
            }
        }
        return error(0, "设备不存在");
    }

    private void addContact(JsonObject watch, String partyId, String role) {
        JsonObject contact = new JsonObject();
        contact.addProperty("contactId", "C" + (1000 + nextId++));
        contact.addProperty("partyId", partyId);
        contact.addProperty("contactOneEnum", role);
        contact.addProperty("fenceMsgEnum", "whetherEnum_1");
        watch.getAsJsonArray("contacts").add(contact);
    }

    private String updateWatch(JsonObject me, Map<String, String> form) {
        JsonObject watch = myWatch(me, String.valueOf(form.get("watchId")));
        if (watch == null) {
            return error(0, "设备不存在");
        }
        for (String key : new String[]{"watchNickName", "watchPhone", "fenceStatusEnum", "fenceMsgEnum"}) {
            if (form.containsKey(key)) {
                watch.addProperty(key, form.get(key));
            }
        }
        return ok(new JsonObject());
    }

    private String watchContacts(JsonObject me, String watchId) {
        JsonObject watch = myWatch(me, String.valueOf(watchId));
        if (watch == null) {
            return error(0, "设备不存在");
        }
        JsonArray future = new JsonArray();
        for (JsonElement e : watch.getAsJsonArray("contacts")) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            JsonObject user = userById(stringOf(row, "partyId"));
            for (String key : new String[]{"nickName", "partyName", "cellPhone", "sexEnum", "birthDate"}) {
                row.add(key, user.get(key));
            }
            row.addProperty("age", ageOf(user));
            row.addProperty("watchId", watchId);
            future.add(row);
        }
        JsonObject answer = listOf("future", future);
        answer.addProperty("records", future.size());
        // what the asking user is to the watch
        answer.add("controller", contactOf(watch, stringOf(me, "partyId")).get("contactOneEnum"));
        return ok(answer);
    }

    /**
     * A relative is added with the SMS code sent to their phone; a phone not seen before becomes a
     * new user, whose profile the app then completes (code 2).
     */
    private String addRelative(JsonObject me, Map<String, String> form) {
        String phone = form.get("phone");
        JsonObject watch = myWatch(me, String.valueOf(form.get("watchId")));
        if (watch == null) {
            return error(0, "设备不存在");
        }
        if (form.get("codeValue") == null || !form.get("codeValue").equals(smsCodes.get(phone))) {
            return error(0, "验证码错误");
        }
        smsCodes.remove(phone);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", usersByPhone.containsKey(phone) ? 1 : 2);
        if (!usersByPhone.containsKey(phone)) {
            codeLoginUser(phone);
        }
        String partyId = stringOf(usersByPhone.get(phone), "partyId");
        if (contactOf(watch, partyId) == null) {
            addContact(watch, partyId, "亲属");
        }
        return ok(answer);
    }

    private String relativeProfile(JsonObject me, Map<String, String> form) {
        JsonObject user = usersByPhone.get(form.get("phone"));
        JsonObject watch = watches.get(String.valueOf(form.get("watchId")));
        if (user == null || watch == null || contactOf(watch, stringOf(user, "partyId")) == null) {
            return error(0, "联系人不存在");
        }
        for (String key : new String[]{"nickName", "sexEnum", "birthDate"}) {
            if (form.containsKey(key)) {
                user.addProperty(key, form.get(key));
            }
        }
        return ok(new JsonObject());
    }

    /**
     * A contact's notice switch, or the administrator handing the watch over to a relative.
     */
    private String updateContact(JsonObject me, Map<String, String> form) {
        for (JsonObject watch : watches.values()) {
            for (JsonElement e : watch.getAsJsonArray("contacts")) {
                JsonObject contact = e.getAsJsonObject();
                if (stringOf(contact, "contactId").equals(form.get("contactId"))) {
                    contact.addProperty("fenceMsgEnum", form.get("fenceMsgEnum"));
                    return ok(new JsonObject());
                }
                if (stringOf(contact, "contactId").equals(form.get("slaveId")) && watch.get("watchId").getAsString().equals(form.get("watchId"))) {
                    JsonObject mine = contactOf(watch, stringOf(me, "partyId"));
                    if (mine == null || !"管理员".equals(stringOf(mine, "contactOneEnum"))) {
                        return error(0, "只有管理员可以移交");
                    }
                    mine.addProperty("contactOneEnum", "亲属");
                    contact.addProperty("contactOneEnum", "管理员");
                    return ok(new JsonObject());
                }
            }
        }
        return error(0, "联系人不存在");
    }

    /**
     * A contact leaves the watch (operaPartyId: the administrator removing someone else).
     */
    private String relieveWatch(JsonObject me, String watchId, String operaPartyId) {
        JsonObject watch = watches.get(String.valueOf(watchId));
        String partyId = operaPartyId == null || operaPartyId.isEmpty() ? stringOf(me, "partyId") : operaPartyId;
        JsonObject contact = watch == null ? null : contactOf(watch, partyId);
        if (contact == null) {
            return error(0, "联系人不存在");
        }
        watch.getAsJsonArray("contacts").remove(contact);
        return ok(new JsonObject());
    }

    private static JsonObject withoutSecrets(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        copy.remove("phone");
        return copy;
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

    private static boolean isDoctor(JsonObject user) {
        return "partyRoleEnum_1".equals(stringOf(user, "partyRoleEnum"));
    }

    /**
     * The doctor's side is for signed doctors: anyone else is asked to enrol (code 7).
     */
    private static String notADoctor() {
        return error(7, "您还不是签约医生，请先入驻");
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
            user = codeLoginUser(phone);
        }
        return ok(session(user));
    }

    private JsonObject codeLoginUser(String phone) {
        JsonObject user = new JsonObject();
        user.addProperty("partyId", "P" + (1000 + nextId++));
        user.addProperty("cellPhone", phone);
        user.addProperty("nickName", "用户" + phone.substring(7));
        user.addProperty("partyRoleEnum", "partyRoleEnum_0");
        user.addProperty("headPortraitUrl", baseUrl() + "files/head/default.png");
        user.addProperty("rongId", user.get("partyId").getAsString());
        user.addProperty("approveEnum", "未认证");
        usersByPhone.put(phone, user);
        return user;
    }

    /**
     * WeChat's sign-in service is not rebuilt: the code that the app hands on names the WeChat
     * account. An account bound to a phone logs its user in; another one gets a login id to bind.
     */
    private String weChatLogin(String wxCode) {
        if (wxCode == null || wxCode.isEmpty()) {
            return error(0, "微信授权失败");
        }
        // The login id is built from the code itself, so each new code counts as a different
        // account. A real WeChat authorization code is good only once and is exchanged with WeChat
        // for the account's openid, which stays the same from one sign-in to the next.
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
        if (newPassword == null || newPassword.isEmpty()) {
            return error(0, "请输入新密码");
        }
        // A first password is typed twice; a change with an SMS code is typed once
        if (form.containsKey("currentPassword") && !newPassword.equals(form.get("currentPassword"))) {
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

    /** The full years since the user's birth date (y-M-d), as the screens show an age; none without one. */
    private static String ageOf(JsonObject user) {
        String[] date = String.valueOf(stringOf(user, "birthDate")).split("-");
        if (date.length != 3) {
            return null;
        }
        java.time.LocalDate born = java.time.LocalDate.of(Integer.parseInt(date[0]), Integer.parseInt(date[1]), Integer.parseInt(date[2].trim()));
        return String.valueOf(java.time.Period.between(born, java.time.LocalDate.now()).getYears());
    }

    private JsonObject byRongId(String rongId) {
        for (JsonObject user : usersByPhone.values()) {
            if (rongId != null && rongId.equals(stringOf(user, "rongId"))) {
                JsonObject copy = user.deepCopy();
                copy.remove("password");
                copy.remove("phone");
                copy.remove("accessToken");
                copy.addProperty("age", ageOf(user));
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

    /** Articles or videos as one user sees them: whetherAssist tells whether they like each. */
    private JsonArray likedBy(JsonObject me, JsonArray items) {
        JsonArray out = new JsonArray();
        for (JsonElement item : items) {
            JsonObject row = item.getAsJsonObject().deepCopy();
            JsonArray fans = row.has("fans") ? row.remove("fans").getAsJsonArray() : new JsonArray();
            row.addProperty("whetherAssist", String.valueOf(me != null && fans.contains(me.get("partyId"))));
            out.add(row);
        }
        return out;
    }

    /** A like given or taken back (assistTypeEnum_0 an article, _1 a video): countNum counts the users who like it. */
    private String like(JsonObject me, String id, boolean liked) {
        for (String list : new String[]{"articles", "videos"}) {
            for (JsonElement item : seed.getAsJsonArray(list)) {
                JsonObject row = item.getAsJsonObject();
                if (row.get("articleId").getAsString().equals(id)) {
                    if (!row.has("fans")) {
                        row.add("fans", new JsonArray());
                    }
                    JsonArray fans = row.getAsJsonArray("fans");
                    if (liked != fans.contains(me.get("partyId"))) {
                        if (liked) {
                            fans.add(me.get("partyId"));
                        } else {
                            fans.remove(me.get("partyId"));
                        }
                        row.addProperty("countNum", row.get("countNum").getAsInt() + (liked ? 1 : -1));
                    }
                    return ok(new JsonObject());
                }
            }
        }
        return error(0, "内容不存在");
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

    /**
     * A multipart form: text parts go into the form; each file part is kept and served from here,
     * its address in the form under "@" and the part's name.
     */
    private void parseMultipart(byte[] body, String boundary, Map<String, String> form) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                form.merge("@" + name.group(1), keep(file.group(1), content), (kept, next) -> kept + "," + next);
            } else {
                form.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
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
