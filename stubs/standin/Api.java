// Stand-in for the app's server: the API routes and the per-user state (sessions, records, tasks, points, orders) in memory.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

final class Api {
    static final int OK = 0, LOGIN = 106, NO_VIP = 23001, REPICK_CARD = 3302, BAD = 400;
    static final int SIGNUP_CREDIT = 20, TRANSFER_CREDIT = 10;
    private static final String BUCKET = "standin";
    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    interface Handler {
        Object handle(Req q);
    }

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Req {
        final JSONObject body;
        final User user;
        final String token;

        Req(JSONObject body, User user, String token) {
            this.body = body;
            this.user = user;
            this.token = token;
        }

        String str(String k) {
            String v = body.getString(k);
            return v == null ? "" : v.trim();
        }

        int num(String k, int def) {
            try {
                String v = str(k);
                return v.isEmpty() ? def : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new Fail(BAD, "参数错误: " + k);
            }
        }
    }

    static final class User {
        final String id, phone;
        int points, vipLevel;
        long expire;
        boolean forever, freeUsed, cardBound;
        String holder = "", certNo = "", signToken;
        JSONObject profile = new JSONObject(), sign;
        final List<JSONObject> ledger = new ArrayList<>();
        final Map<String, JSONObject> fortunes = new HashMap<>();

        User(String id, String phone) {
            this.id = id;
            this.phone = phone;
        }

        boolean vip() {
            return forever || expire > System.currentTimeMillis();
        }
    }

    static final class Task {
        final int id;
        final String kind, userId;
        final JSONObject input;
        final long created = System.currentTimeMillis(), estimate = created + 8000;
        int status = 1, polls, width, height, credit;
        String resultUrl = "", error = "";

        Task(int id, String kind, String userId, JSONObject input) {
            this.id = id;
            this.kind = kind;
            this.userId = userId;
            this.input = input;
        }
    }

    private final StandInServer server;
    private final Map<String, Handler> routes = new HashMap<>();
    private final java.util.Set<String> open = new java.util.HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<JSONObject> records = new ArrayList<>();
    private final Map<String, Integer> recordPolls = new HashMap<>();
    private final List<Task> tasks = new ArrayList<>();
    private final List<JSONObject> orders = new ArrayList<>();
    private final List<JSONObject> products = Catalog.products();
    private final List<JSONObject> materials;
    private int seq = 1000;

    Api(StandInServer server) {
        this.server = server;
        materials = Catalog.materials(server.base);
        // Paths containing "/public" answer without a session; every other path needs JC-Authorization.
        route("/public/appInitialData", q -> Catalog.initialData(server.base));
        route("/public/getSmsCode", this::sendSms);
        route("/user/public/loginBySMS", this::loginBySms);
        // WeChat login and one-key login always fail here with a message, so SMS login is the only
        // route that opens a session.
        route("/user/public/loginByWechat", q -> {
            throw new Fail(BAD, "微信授权已失效，请重新授权或使用验证码登录");
        });
        route("/user/public/loginByOneKey/ali", q -> {
            throw new Fail(BAD, "本机号码校验失败，请使用验证码登录");
        });
        route("/user/getUserInfo", q -> userInfo(q.user));
        route("/user/logout", q -> {
            sessions.remove(q.token);
            return null;
        });
        route("/user/cancelAccount", this::cancelAccount);
        route("/promote/douyin/public/reportActivate", q -> null);
        route("/user/bindJPush", q -> null);
        route("/user/getBodyInfo", q -> q.user.profile);
        route("/user/bodyInfo", this::saveBodyInfo);
        route("/user/extendsInfo", q -> new JSONObject().fluentPut("isBindCard", q.user.cardBound)
                .fluentPut("cardHolderName", q.user.holder).fluentPut("certNo", q.user.certNo));

        route("/apps/beautyMaster/public/config", q -> Catalog.config(server.base));
        for (String v : new String[]{"v2", "v3", "v4", "v5", "basic/array", "advance/array"}) {
            route("/apps/beautyMaster/beautyScore/" + v, q -> analyse(q, v));
        }
        route("/apps/beautyMaster/beautyScore/v5/real", q -> poll(record(q)));
        route("/apps/beautyMaster/beautyScore/judge/gender", q -> {
            // Gender is picked as 1 or 2 from a hash of the image bytes, not detected; only images
            // that don't decode are refused.
            byte[] b = fetch(q.str("imageUrl"));
            if (Ai.decode(b) == null) {
                throw new Fail(BAD, "图片不存在，请重新上传");
            }
            return new JSONObject().fluentPut("gender", 1 + Ai.pick(Ai.hash(b), 0, 2));
        });
        route("/apps/beautyMaster/beautyScore/v2/record/list", q -> page(mine(q.user), q));
        route("/apps/beautyMaster/beautyScore/v2/record/latest", q -> {
            List<JSONObject> mine = mine(q.user);
            return mine.isEmpty() ? null : poll(mine.get(0));
        });
        route("/apps/beautyMaster/beautyScore/v2/record/detail", q -> poll(record(q)));
        route("/apps/beautyMaster/beautyScore/v2/record/remove", q -> {
            records.remove(record(q));
            return null;
        });
        route("/apps/beautyMaster/beautyScore/v2/record/tips", q -> {
            List<JSONObject> mine = mine(q.user);
            JSONArray tips = new JSONArray();
            if (!mine.isEmpty() && ready(mine.get(0))) {
                for (Object a : adviceOf(mine.get(0))) {
                    tips.addAll(((JSONObject) a).getJSONArray("tips"));
                }
            }
            return tips;
        });
        route("/apps/beautyMaster/beautyScore/resultWithAdvices", this::resultWithAdvices);

        route("/apps/beautyMaster/make/adviceImage/faceFusion", q -> {
            if (!q.user.vip()) {
                throw new Fail(NO_VIP, "开通会员后可使用AI试戴");
            }
            need(fetch(q.str("userFaceUrl")), "userFaceUrl");
            need(fetch(q.str("templateUrl")), "templateUrl");
            return new JSONObject().fluentPut("recordId", task("fusion", q, 0).id);
        });
        route("/apps/beautyMaster/query/adviceImage/faceFusion/result", q -> taskJson(poll(task(q, "fusion", "id"))));
        route("/apps/beautyMaster/aiTransfer/create", q -> {
            need(fetch(q.str("userImageUrl")), "userImageUrl");
            need(fetch(q.str("materialImageUrl")), "materialImageUrl");
            Task t = task("transfer", q, TRANSFER_CREDIT);
            return taskJson(t);
        });
        route("/apps/beautyMaster/aiTransfer/result", q -> taskJson(poll(task(q, "transfer", "recordId"))));
        route("/apps/beautyMaster/aiTransfer/list", q -> page(taskList(q.user, "transfer"), q));
        route("/apps/beautyMaster/aiTransfer/record/remove", q -> removeTask(task(q, "transfer", "recordId")));
        route("/apps/beautyMaster/aiDress/record/create", q -> {
            need(fetch(q.str("userImageUrl")), "userImageUrl");
            need(fetch(q.str("topClothUrl").isEmpty() ? q.str("bottomClothUrl") : q.str("topClothUrl")), "clothUrl");
            return taskJson(task("dress", q, Catalog.AI_DRESS_CREDIT));
        });
        route("/apps/beautyMaster/aiDress/record/result", q -> taskJson(poll(task(q, "dress", "id"))));
        route("/apps/beautyMaster/aiDress/record/list", q -> page(taskList(q.user, "dress"), q));
        route("/apps/beautyMaster/aiDress/record/remove", q -> removeTask(task(q, "dress", "id")));

        route("/apps/beautyMaster/public/getMaterialsV2ListGroupByTab", q -> Catalog.groups(materials));
        route("/apps/beautyMaster/public/getMaterialsV2List", q -> {
            List<JSONObject> hits = new ArrayList<>();
            for (JSONObject m : materials) {
                if (m.getIntValue("tabType") == q.num("tabType", 0) && (q.str("tabId").isEmpty() || q.str("tabId").equals(m.getString("tabId")))
                        && matches(m, q, "extendField1") && matches(m, q, "extendField2") && matches(m, q, "extendField3")) {
                    hits.add(m);
                }
            }
            return page(hits, q);
        });
        route("/public/getUploadTempKey", q -> uploadKey("tmp/" + UUID.randomUUID() + "/" + fileName(q)));
        route("/public/getUploadTempKey/forever", q -> uploadKey("forever/" + UUID.randomUUID() + "/" + fileName(q)));
        route("/public/getUploadKeyByUrl", q -> {
            String prefix = server.base + "/cos/" + BUCKET + "/";
            String url = q.str("fileUrl");
            if (!url.startsWith(prefix) || !server.cos.containsKey(url.substring(server.base.length()))) {
                throw new Fail(BAD, "文件不存在");
            }
            return uploadKey(url.substring(prefix.length()));
        });

        route("/apps/beautyMaster/dailyFortune/record/getOrGenerate", this::fortune);
        route("/apps/beautyMaster/public/dailyFortune/record/getExample", q ->
                Ai.fortune("1995/4/1", 1, new SimpleDateFormat("yyyy/MM/dd").format(new Date())));

        route("/public/getAppProductListV4", q -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject p : products) {
                if (p.getIntValue("productType") == q.num("productType", 0) && p.getJSONArray("showPlaceSet").contains(q.num("showPlaceType", 0))) {
                    list.add(p);
                }
            }
            return list;
        });
        route("/product/v4/list", q -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject p : products) {
                if (p.getIntValue("productType") == 1) {
                    list.add(p);
                }
            }
            return list;
        });
        open.add("/product/v4/list");
        route("/order/createPreOrder", this::createOrder);
        route("/order/preOrder/create", this::createOrder);
        route("/order/wechat/payOrder", q -> {
            JSONObject o = order(q.user, q.str("orderNo")).fluentPut("payType", 1);
            // No WeChat Pay order is created. The app id and partner are fixed text, the prepay id
            // is built from the order number, and sign is not a real signature. This route only
            // records payType; the order becomes paid only through pay.
            return new JSONObject().fluentPut("appId", "YOUR_WECHAT_APP_ID").fluentPut("partnerId", "standin")
                    .fluentPut("prepayId", "standin-" + o.getString("orderNo")).fluentPut("packageValue", "Sign=WXPay")
                    .fluentPut("nonceStr", UUID.randomUUID().toString().replace("-", ""))
                    .fluentPut("timeStamp", String.valueOf(System.currentTimeMillis() / 1000)).fluentPut("sign", "standin-unsigned");
        });
        route("/order/alipay/payOrder", q -> {
            JSONObject o = order(q.user, q.str("orderNo")).fluentPut("payType", 2);
            // The Alipay order string is likewise unsigned text. payAmount is in cents, so 1800
            // shows as total_amount 18.0.
            return new JSONObject().fluentPut("body", "app_id=standin&method=alipay.trade.app.pay&biz_content="
                    + "{\"out_trade_no\":\"" + o.getString("orderNo") + "\",\"total_amount\":\"" + o.getIntValue("payAmount") / 100.0 + "\"}&sign=standin-unsigned");
        });
        route("/user/credit/consume/record/list", q -> {
            List<JSONObject> list = new ArrayList<>();
            for (int i = q.user.ledger.size() - 1; i >= 0; i--) {
                JSONObject e = q.user.ledger.get(i);
                if (q.str("transactionType").isEmpty() || e.getIntValue("transactionType") == q.num("transactionType", 0)) {
                    list.add(e);
                }
            }
            return page(list, q);
        });
        route("/pay/bank/list", q -> Catalog.banks(server.base));
        route("/pay/idCard/validation", q -> {
            String err = idCardError(q.str("name"), q.str("idCardNo"));
            return new JSONObject().fluentPut("isValid", err == null).fluentPut("errorMsg", err == null ? "" : err);
        });
        route("/pay/bank/bindCard", this::bindCard);
        route("/pay/bank/queryProtocol", q -> new JSONObject().fluentPut("orderResult", orderResult(order(q.user, q.str("orderNo"))))
                .fluentPut("protocols", Catalog.protocols(server.base)));
        route("/pay/bank/unionPay", q -> {
            JSONObject o = order(q.user, q.str("orderNo"));
            if (!q.user.cardBound) {
                throw new Fail(REPICK_CARD, "银行卡签约无效，请重新选择银行卡");
            }
            if (o.getIntValue("orderStatus") == 1) {
                o.put("orderStatus", 2);
                o.put("payType", q.num("payType", 3));
            }
            return queryOrder(q.user, o);
        });
        route("/order/autoQuery", q -> queryOrder(q.user, order(q.user, q.str("orderNo"))));
        route("/pay/sign/detail", q -> q.user.sign == null ? new JSONObject().fluentPut("productName", "") : q.user.sign);
        route("/pay/sign/cancel", q -> {
            if (q.user.sign == null || q.user.sign.getIntValue("subscriptionStatus") != 1) {
                throw new Fail(BAD, "暂无可取消的签约");
            }
            q.user.sign.put("subscriptionStatus", 2);
            return null;
        });
    }

    private void route(String path, Handler h) {
        routes.put(path, h);
        if (path.contains("/public")) {
            open.add(path);
        }
    }

    JSONObject call(String path, String token, JSONObject body) {
        Handler h = routes.get(path);
        JSONObject res = new JSONObject();
        if (h == null) {
            return res.fluentPut("code", 404).fluentPut("msg", "no such path: " + path).fluentPut("data", null);
        }
        String userId = token == null ? null : sessions.get(token);
        User user = null;
        for (User u : users.values()) {
            if (u.id.equals(userId)) {
                user = u;
            }
        }
        try {
            if (user == null && !open.contains(path)) {
                throw new Fail(LOGIN, "登录已失效，请重新登录");
            }
            Object data = h.handle(new Req(body, user, token));
            return res.fluentPut("code", OK).fluentPut("msg", "success").fluentPut("data", data);
        } catch (Fail f) {
            return res.fluentPut("code", f.code).fluentPut("msg", f.getMessage()).fluentPut("data", null);
        }
    }

    // ---- users and sessions

    private Object sendSms(Req q) {
        String phone = q.str("phoneNumber");
        if (!phone.matches("^1[3-9]\\d{9}$")) {
            throw new Fail(BAD, "请输入正确的手机号");
        }
        // The code goes to standard output rather than out by SMS. It is kept as code:expiry, with
        // the expiry five minutes ahead, and smsCodeOf reads the code part back.
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, code + ":" + (System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(5)));
        System.out.println("[standin sms] " + phone + " 验证码 " + code);
        return null;
    }

    String smsCodeOf(String phone) {
        String v = smsCodes.get(phone);
        return v == null ? null : v.substring(0, v.indexOf(':'));
    }

    private Object loginBySms(Req q) {
        String phone = q.str("phone"), v = smsCodes.get(phone);
        if (v == null || !v.startsWith(q.str("smsCode") + ":") || q.str("smsCode").isEmpty()
                || Long.parseLong(v.substring(v.indexOf(':') + 1)) < System.currentTimeMillis()) {
            throw new Fail(BAD, "验证码错误或已过期");
        }
        smsCodes.remove(phone);
        User u = users.get(phone);
        if (u == null) {
            u = new User(String.valueOf(10000000 + users.size() + 1 + random.nextInt(1000) * 1000), phone);
            users.put(phone, u);
            credit(u, SIGNUP_CREDIT, "新用户注册赠送");
        }
        String jwt = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
        sessions.put(jwt, u.id);
        return new JSONObject().fluentPut("jwt", jwt).fluentPut("userId", u.id);
    }

    JSONObject userInfo(User u) {
        return new JSONObject().fluentPut("userId", u.id).fluentPut("nickname", "用户" + u.phone.substring(7))
                .fluentPut("avatar", server.base + "/img/avatar" + u.id + "_200x200.png")
                .fluentPut("phone", u.phone.substring(0, 3) + "****" + u.phone.substring(7))
                .fluentPut("remainNum", u.points).fluentPut("memberExpireTime", u.expire)
                .fluentPut("isForeverVip", u.forever).fluentPut("vipLevel", u.vip() ? u.vipLevel : 0);
    }

    private Object cancelAccount(Req q) {
        users.remove(q.user.phone);
        sessions.values().removeIf(id -> id.equals(q.user.id));
        records.removeIf(r -> r.getString("userId").equals(q.user.id));
        tasks.removeIf(t -> t.userId.equals(q.user.id));
        return null;
    }

    private Object saveBodyInfo(Req q) {
        String sex = q.str("sex"), birthday = q.str("birthday");
        int c = q.num("constellation", 0);
        if (!sex.equals("男") && !sex.equals("女")) {
            throw new Fail(BAD, "请选择性别");
        }
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy/M/d");
            f.setLenient(false);
            if (f.parse(birthday).after(new Date())) {
                throw new Fail(BAD, "生日不能晚于今天");
            }
        } catch (java.text.ParseException e) {
            throw new Fail(BAD, "生日格式错误");
        }
        if (c < 1 || c > 12 || q.str("birthPlace").isEmpty() || q.str("currentPlace").isEmpty()) {
            throw new Fail(BAD, "请完善全部资料");
        }
        q.user.profile = new JSONObject().fluentPut("sex", sex).fluentPut("birthday", birthday).fluentPut("constellation", c)
                .fluentPut("constellationStr", Ai.CONSTELLATIONS[c - 1]).fluentPut("birthPlace", q.str("birthPlace"))
                .fluentPut("currentPlace", q.str("currentPlace"));
        q.user.fortunes.clear();
        return null;
    }

    private Object fortune(Req q) {
        if (q.user.profile.isEmpty()) {
            throw new Fail(BAD, "请先完善个人资料");
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd");
        String date;
        try {
            f.setLenient(false);
            date = f.format(f.parse(q.str("generateDate")));
        } catch (java.text.ParseException e) {
            throw new Fail(BAD, "日期格式错误");
        }
        if (!date.equals(f.format(new Date())) && !q.user.vip()) {
            throw new Fail(NO_VIP, "开通会员可查看其他日期的运势");
        }
        return q.user.fortunes.computeIfAbsent(date, d -> Ai.fortune(q.user.profile.getString("birthday"), q.user.profile.getIntValue("constellation"), d));
    }

    // ---- points and VIP

    private void credit(User u, int amount, String detail) {
        u.points += amount;
        u.ledger.add(new JSONObject().fluentPut("transactionType", amount >= 0 ? 1 : -1).fluentPut("modifyCredit", Math.abs(amount))
                .fluentPut("balanceCredit", u.points).fluentPut("detail", detail).fluentPut("createTime", now()));
    }

    private void spend(User u, int amount, String detail) {
        if (u.points < amount) {
            throw new Fail(NO_VIP, "积分不足，需要" + amount + "积分");
        }
        credit(u, -amount, detail);
    }

    void grantVip(String phone) {
        User u = userByPhone(phone);
        u.expire = Math.max(u.expire, System.currentTimeMillis()) + 365 * DAY;
        u.vipLevel = Math.max(u.vipLevel, 1);
    }

    void unbindCard(String phone) {
        userByPhone(phone).cardBound = false;
    }

    // ---- face analysis records

    private Object analyse(Req q, String version) {
        String imageUrl = q.str("imageUrl");
        byte[] bytes = fetch(imageUrl);
        if (bytes == null) {
            throw new Fail(BAD, "图片不存在，请重新上传");
        }
        boolean vip = q.user.vip();
        if (!vip && q.user.freeUsed) {
            throw new Fail(NO_VIP, "免费检测次数已用完，开通会员后可继续检测");
        }
        int gender = q.num("gender", 2) == 1 ? 1 : 2, bodyType = q.num("bodyType", 1);
        JSONObject r = Ai.analyse(bytes, gender, bodyType, server.base);
        r.put("recordId", String.valueOf(++seq));
        r.put("userId", q.user.id);
        r.put("imageUrl", imageUrl);
        r.put("gender", gender);
        r.put("genderStr", gender == 1 ? "男" : "女");
        r.put("bodyType", bodyType);
        r.put("interfaceVersion", version.startsWith("v") ? Integer.parseInt(version.substring(1)) : 3);
        r.put("recommendJsonUrl", "");
        r.put("isTemp", !vip);
        r.put("createTime", now());
        r.put("created", System.currentTimeMillis());
        records.add(0, r);
        if (r.getString("errorMsg").isEmpty() && !vip) {
            q.user.freeUsed = true;
        }
        return r;
    }

    private List<JSONObject> mine(User u) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : records) {
            if (r.getString("userId").equals(u.id)) {
                out.add(poll(r, false));
            }
        }
        return out;
    }

    private JSONObject record(Req q) {
        for (JSONObject r : records) {
            if (r.getString("recordId").equals(q.str("recordId")) && r.getString("userId").equals(q.user.id)) {
                return r;
            }
        }
        throw new Fail(BAD, "记录不存在");
    }

    private JSONObject poll(JSONObject r) {
        return poll(r, true);
    }

    /** The advice file is written a little after the analysis: after two polls or five seconds. */
    private JSONObject poll(JSONObject r, boolean count) {
        // In this stub the advice file appears on a timer, not when a job ends. The detail, latest
        // and v5/real routes each count one poll, and listings count none. The second counted
        // poll, or any poll five seconds after creation, writes the JSON into the COS map.
        String id = r.getString("recordId");
        int polls = recordPolls.merge(id, count ? 1 : 0, Integer::sum);
        if (r.getString("recommendJsonUrl").isEmpty() && r.getString("errorMsg").isEmpty()
                && (polls >= 2 || System.currentTimeMillis() - r.getLongValue("created") >= 5000)) {
            String path = "/cos/" + BUCKET + "/advice/" + id + ".json";
            server.cos.put(path, Ai.advice(r, server.base).toJSONString().getBytes(StandardCharsets.UTF_8));
            r.put("recommendJsonUrl", server.base + path);
        }
        return r;
    }

    private boolean ready(JSONObject r) {
        return !poll(r, false).getString("recommendJsonUrl").isEmpty();
    }

    private JSONArray adviceOf(JSONObject r) {
        byte[] b = fetch(r.getString("recommendJsonUrl"));
        return b == null ? new JSONArray() : JSON.parseArray(new String(b, StandardCharsets.UTF_8));
    }

    private Object resultWithAdvices(Req q) {
        List<JSONObject> mine = mine(q.user);
        if (mine.isEmpty() || !ready(mine.get(0))) {
            return new JSONObject().fluentPut("advices", new JSONArray());
        }
        JSONObject r = mine.get(0);
        JSONObject fields = new JSONObject();
        for (String k : new String[]{"faceScore", "featuresScore", "temperamentScore", "skinScore", "similarAnimal", "beautyStyle", "beautyColor"}) {
            fields.put(k, r.get(k));
        }
        JSONObject arrays = new JSONObject();
        for (String k : new String[]{"faceFeatureList", "faceProportionList", "skinList", "starSimilarityList"}) {
            arrays.put(k, r.get(k));
        }
        JSONArray advices = new JSONArray();
        for (Object o : adviceOf(r)) {
            JSONObject a = (JSONObject) o;
            JSONArray details = new JSONArray();
            for (Object x : a.getJSONArray("advices")) {
                details.add(((JSONObject) x).getString("advice"));
            }
            advices.add(new JSONObject().fluentPut("adviceType", a.getString("adviceType")).fluentPut("details", details).fluentPut("images", a.getJSONArray("images")));
        }
        return new JSONObject().fluentPut("fieldResult", fields).fluentPut("arrayResult", arrays).fluentPut("advices", advices);
    }

    // ---- AI tasks (face fusion, makeover transfer, dressing)

    private Task task(String kind, Req q, int credit) {
        if (credit > 0) {
            spend(q.user, credit, kind.equals("dress") ? "AI试衣" : "AI换装");
        }
        Task t = new Task(++seq, kind, q.user.id, q.body);
        t.credit = credit;
        tasks.add(0, t);
        return t;
    }

    private Task task(Req q, String kind, String idKey) {
        for (Task t : tasks) {
            if (t.kind.equals(kind) && t.userId.equals(q.user.id) && String.valueOf(t.id).equals(q.str(idKey))) {
                return t;
            }
        }
        throw new Fail(BAD, "记录不存在");
    }

    private List<JSONObject> taskList(User u, String kind) {
        List<JSONObject> out = new ArrayList<>();
        for (Task t : tasks) {
            if (t.kind.equals(kind) && t.userId.equals(u.id)) {
                out.add(taskJson(poll(t)));
            }
        }
        return out;
    }

    private Object removeTask(Task t) {
        if (t.status <= 3) {
            throw new Fail(BAD, "制作尚未完成，无法删除");
        }
        tasks.remove(t);
        return null;
    }

    /** A task finishes on the second poll after it was made, or once its estimate has passed. */
    private Task poll(Task t) {
        // Tasks finish on a timer. The first poll moves status to 3, and the second poll, or any
        // poll after the 8 s estimate, renders the blend. Unreadable inputs give status 5 and
        // refund any points taken when the task was made.
        if (t.status >= 4) {
            return t;
        }
        t.polls++;
        t.status = 3;
        if (t.polls < 2 && System.currentTimeMillis() < t.estimate) {
            return t;
        }
        JSONObject in = t.input;
        BufferedImage user = Ai.decode(fetch(in.getString(t.kind.equals("fusion") ? "userFaceUrl" : "userImageUrl")));
        String tpl = t.kind.equals("fusion") ? in.getString("templateUrl") : t.kind.equals("transfer") ? in.getString("materialImageUrl")
                : in.getString(in.getString("topClothUrl") == null || in.getString("topClothUrl").isEmpty() ? "bottomClothUrl" : "topClothUrl");
        BufferedImage template = Ai.decode(fetch(tpl));
        if (user == null || template == null) {
            t.status = 5;
            t.error = "图片无法识别，请更换照片重试";
            if (t.credit > 0) {
                for (User u : users.values()) {
                    if (u.id.equals(t.userId)) {
                        credit(u, t.credit, "制作失败退还");
                    }
                }
            }
            return t;
        }
        // For transfer, the request's transformType is used as the blend mode. A missing
        // transformType reads as 0, which gives the fusion layout.
        int mode = t.kind.equals("fusion") ? 0 : t.kind.equals("dress") ? 2 : in.getIntValue("transformType");
        BufferedImage out = Ai.blend(user, template, mode);
        String path = "/cos/" + BUCKET + "/result/" + t.kind + "-" + t.id + ".png";
        server.cos.put(path, Ai.encode(out));
        t.resultUrl = server.base + path;
        t.width = out.getWidth();
        t.height = out.getHeight();
        t.status = 4;
        return t;
    }

    private JSONObject taskJson(Task t) {
        String[] words = {"", "排队中", "排队中", "制作中", "已完成", "制作失败"};
        JSONObject in = t.input;
        JSONArray userImages = new JSONArray();
        userImages.add(in.getString(t.kind.equals("fusion") ? "userFaceUrl" : "userImageUrl"));
        return new JSONObject().fluentPut("recordId", t.id).fluentPut("jobId", "job-" + t.id).fluentPut("taskStatus", t.status)
                .fluentPut("taskStatusStr", t.status == 5 ? t.error : words[t.status]).fluentPut("result", t.resultUrl)
                .fluentPut("resultUrl", t.resultUrl).fluentPut("width", t.width).fluentPut("height", t.height)
                .fluentPut("createTime", format(t.created)).fluentPut("estimateCompleteTime", t.estimate / 1000)
                .fluentPut("currentProgress", t.status >= 4 ? 1f : Math.min(0.99f, (System.currentTimeMillis() - t.created) / 8000f))
                .fluentPut("transformType", in.getIntValue("transformType")).fluentPut("userImageUrls", userImages)
                .fluentPut("userImageUrl", in.getString("userImageUrl")).fluentPut("materialImageUrl", in.getString("materialImageUrl"))
                .fluentPut("topClothUrl", in.getString("topClothUrl")).fluentPut("bottomClothUrl", in.getString("bottomClothUrl"))
                .fluentPut("fullClothUrl", t.resultUrl).fluentPut("errorMessage", t.error);
    }

    // ---- uploads

    private static String fileName(Req q) {
        String n = q.str("fileName").replaceAll("[^A-Za-z0-9._-]", "_");
        return n.isEmpty() ? "file" : n;
    }

    private JSONObject uploadKey(String key) {
        // The temporary id, key and token are random UUID text, not credentials from Tencent
        // Cloud's token service, and the region is a fixed name.
        return new JSONObject().fluentPut("tmpSecretId", "standin-" + UUID.randomUUID()).fluentPut("tmpSecretKey", UUID.randomUUID().toString())
                .fluentPut("sessionToken", UUID.randomUUID().toString()).fluentPut("bucketName", BUCKET).fluentPut("key", key)
                .fluentPut("region", "ap-standin");
    }

    /** The bytes behind a URL that this stand-in serves (an upload, a written file or a generated image). */
    private byte[] fetch(String url) {
        if (url == null || !url.startsWith(server.base + "/")) {
            return null;
        }
        String path = url.substring(server.base.length());
        int q = path.indexOf('?');
        path = q < 0 ? path : path.substring(0, q);
        return path.startsWith("/img/") ? Ai.png(path.substring(5)) : server.cos.get(path);
    }

    private static void need(byte[] b, String what) {
        if (b == null) {
            throw new Fail(BAD, "图片不存在，请重新上传(" + what + ")");
        }
    }

    // ---- orders and payment

    private Object createOrder(Req q) {
        JSONObject p = null;
        for (JSONObject x : products) {
            if (x.getString("productId").equals(q.str("productId"))) {
                p = x;
            }
        }
        if (p == null) {
            throw new Fail(BAD, "商品不存在");
        }
        boolean first = true;
        for (JSONObject o : orders) {
            if (o.getString("userId").equals(q.user.id) && o.getIntValue("productId") == p.getIntValue("productId") && o.getIntValue("orderStatus") == 4) {
                first = false;
            }
        }
        JSONObject o = new JSONObject().fluentPut("orderNo", "SI" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++seq))
                .fluentPut("userId", q.user.id).fluentPut("productId", p.getIntValue("productId")).fluentPut("productName", p.getString("productName"))
                .fluentPut("productDesc", p.getString("productDescription")).fluentPut("orderStatus", 1).fluentPut("createTime", now())
                .fluentPut("payAmount", first && p.getIntValue("firstPayPrice") > 0 ? p.getIntValue("firstPayPrice") : p.getIntValue("payPrice"));
        orders.add(o);
        return new JSONObject().fluentPut("orderNo", o.getString("orderNo"));
    }

    private JSONObject order(User u, String orderNo) {
        for (JSONObject o : orders) {
            if (o.getString("orderNo").equals(orderNo) && o.getString("userId").equals(u.id)) {
                return o;
            }
        }
        throw new Fail(BAD, "订单不存在");
    }

    private JSONObject orderResult(JSONObject o) {
        String[] words = {"", "待支付", "支付中", "", "已支付"};
        JSONObject r = (JSONObject) o.clone();
        r.remove("userId");
        r.put("orderStatusStr", words[o.getIntValue("orderStatus")]);
        r.put("cancelTime", 0);
        return r;
    }

    private JSONObject queryOrder(User u, JSONObject o) {
        return new JSONObject().fluentPut("orderResult", orderResult(o)).fluentPut("userInfo", userInfo(u));
    }

    void pay(String orderNo) {
        for (JSONObject o : orders) {
            if (o.getString("orderNo").equals(orderNo)) {
                // No payment service ever confirms a payment here; this method is the only place
                // that sets status 4, and calling it again for a paid order changes nothing. For
                // example, vipCycle 4 with count 1 and 7 free days adds 372 days to the later of
                // now and the current expiry, and vipCycle 5 makes the VIP permanent.
                if (o.getIntValue("orderStatus") == 4) {
                    return;
                }
                o.put("orderStatus", 4);
                User u = null;
                for (User x : users.values()) {
                    if (x.id.equals(o.getString("userId"))) {
                        u = x;
                    }
                }
                if (u == null) {
                    return;
                }
                JSONObject p = null;
                for (JSONObject x : products) {
                    if (x.getIntValue("productId") == o.getIntValue("productId")) {
                        p = x;
                    }
                }
                if (p.getIntValue("productType") == 1) {
                    if (p.getIntValue("vipCycle") == 5) {
                        u.forever = true;
                    } else {
                        long days = (p.getIntValue("vipCycle") == 4 ? 365L : 30L) * p.getIntValue("vipCycleCount") + p.getIntValue("vipFreeDay");
                        u.expire = Math.max(u.expire, System.currentTimeMillis()) + days * DAY;
                    }
                    u.vipLevel = Math.max(u.vipLevel, p.getIntValue("vipLevel"));
                    if (p.getIntValue("purchaseType") == 3) {
                        u.sign = new JSONObject().fluentPut("productName", p.getString("productName")).fluentPut("subscriptionStatus", 1)
                                .fluentPut("subscriptionEndTime", format(u.expire))
                                .fluentPut("payTypeStr", o.getIntValue("payType") == 1 ? "微信" : o.getIntValue("payType") == 2 ? "支付宝" : "银联卡");
                    }
                }
                int c = p.getIntValue("credit") + p.getIntValue("freeCredit");
                if (c > 0) {
                    credit(u, c, "购买" + p.getString("productName"));
                }
                return;
            }
        }
        throw new IllegalArgumentException("no order " + orderNo);
    }

    void payLatest(String phone) {
        User u = userByPhone(phone);
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (orders.get(i).getString("userId").equals(u.id)) {
                pay(orders.get(i).getString("orderNo"));
                return;
            }
        }
        throw new IllegalArgumentException("no order for " + phone);
    }

    private User userByPhone(String phone) {
        User u = users.get(phone);
        if (u == null) {
            throw new IllegalArgumentException("no user " + phone);
        }
        return u;
    }

    // ---- bank card

    /** Checks a Chinese name and an 18-digit resident ID (birth date and GB 11643 check digit); null when both are valid. */
    static String idCardError(String name, String id) {
        if (!name.matches("^[\\u4e00-\\u9fa5]{1,15}(·[\\u4e00-\\u9fa5]{1,15})?$") || name.length() < 2) {
            return "姓名格式不正确";
        }
        if (!id.matches("^\\d{17}[\\dXx]$")) {
            return "身份证号格式不正确";
        }
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
            f.setLenient(false);
            Date birth = f.parse(id.substring(6, 14));
            if (birth.after(new Date()) || birth.before(f.parse("19000101"))) {
                return "身份证号出生日期不正确";
            }
        } catch (java.text.ParseException e) {
            return "身份证号出生日期不正确";
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * w[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17)) ? null : "身份证号校验位不正确";
    }

    private Object bindCard(Req q) {
        String err = idCardError(q.str("cardHolderName"), q.str("certNo"));
        if (err != null) {
            throw new Fail(BAD, err);
        }
        boolean known = false;
        for (Object b : Catalog.banks(server.base)) {
            known |= ((JSONObject) b).getString("bankCode").equals(q.str("bankCode"));
        }
        if (!known) {
            throw new Fail(BAD, "不支持该银行");
        }
        order(q.user, q.str("orderNo"));
        q.user.holder = q.str("cardHolderName");
        q.user.certNo = q.str("certNo");
        q.user.signToken = UUID.randomUUID().toString();
        return new JSONObject().fluentPut("entrustSignUrl", server.base + "/pay/bank/sign").fluentPut("secFieldName", "signData")
                .fluentPut("secFieldValue", q.user.signToken);
    }

    /** The bank's signing page: the form's signData marks the card of that user as bound, then it returns to the merchant. */
    String bankSign(JSONObject form) {
        // No bank takes part: posting the signData token that bindCard issued marks the card as
        // bound and clears the token, so a second post with it fails.
        String token = form.getString("signData");
        for (User u : users.values()) {
            if (token != null && token.equals(u.signToken)) {
                u.cardBound = true;
                u.signToken = null;
                return "<html><body><p>签约成功</p><script>location.href='http://www.merchant-return.example/?result=success';</script></body></html>";
            }
        }
        return "<html><body><p>签约失败</p></body></html>";
    }

    void clear() {
        users.clear();
        sessions.clear();
        smsCodes.clear();
        records.clear();
        recordPolls.clear();
        tasks.clear();
        orders.clear();
    }

    // ---- helpers

    private static boolean matches(JSONObject m, Req q, String key) {
        String want = q.str(key);
        return want.isEmpty() || want.equals("0") || want.equals(m.getString(key));
    }

    private static <T> List<T> page(List<T> all, Req q) {
        int size = Math.max(1, q.num("pageSize", 20)), from = (Math.max(1, q.num("pageNum", 1)) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static String now() {
        return format(System.currentTimeMillis());
    }

    private static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
