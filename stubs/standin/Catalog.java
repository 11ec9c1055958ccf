// Stand-in for the app's server: the configuration, material, product and bank catalogue it serves.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class Catalog {
    static final String[] BODY_TYPES = {"沙漏型", "梨型", "苹果型", "H型", "倒三角型"};
    static final String[] HAIR_LEVELS = {"短发", "中发", "长发"};
    static final String[] HAIR_STYLES = {"清爽", "甜美", "干练", "复古"};
    static final String[] DRESS_STYLES = {"通勤", "休闲", "街头", "优雅"};
    static final String[] MAKEUP_SCENES = {"日常", "约会", "职场"};
    static final String[] MAKEUP_LEVELS = {"简单", "进阶"};
    static final String[] MAKEUP_STYLES = {"裸妆", "元气", "复古", "韩系"};
    static final String[] POSE_TABS = {"站姿", "坐姿", "合影"};
    static final int AI_DRESS_CREDIT = 20;

    private Catalog() {
    }

    static JSONArray dictionary(String... labels) {
        JSONArray a = new JSONArray();
        for (int i = 0; i < labels.length; i++) {
            a.add(new JSONObject().fluentPut("value", i + 1).fluentPut("label", labels[i]));
        }
        return a;
    }

    static JSONObject config(String base) {
        JSONArray bodyTypes = new JSONArray();
        for (int i = 0; i < BODY_TYPES.length; i++) {
            String p = base + "/img/body" + (i + 1);
            bodyTypes.add(new JSONObject().fluentPut("value", i + 1).fluentPut("label", BODY_TYPES[i])
                    .fluentPut("femaleImageUrl", p + "f_300x600.png").fluentPut("maleImageUrl", p + "m_300x600.png")
                    .fluentPut("femaleImageUrlV2", p + "f2_300x600.png").fluentPut("maleImageUrlV2", p + "m2_300x600.png")
                    .fluentPut("femaleSelectedImageUrlV2", p + "fs_300x600.png").fluentPut("maleSelectedImageUrlV2", p + "ms_300x600.png"));
        }
        JSONObject dict = new JSONObject()
                .fluentPut("apps.user.gender", dictionary("男", "女"))
                .fluentPut("apps.beauty-master.hairStyle", dictionary(HAIR_STYLES))
                .fluentPut("apps.beauty-master.hairLevel", dictionary(HAIR_LEVELS))
                .fluentPut("apps.beauty-master.makeUpLevel", dictionary(MAKEUP_LEVELS))
                .fluentPut("apps.beauty-master.makeUpScene", dictionary(MAKEUP_SCENES))
                .fluentPut("apps.beauty-master.makeUpStyle", dictionary(MAKEUP_STYLES))
                .fluentPut("apps.beauty-master.dressUpStyle", dictionary(DRESS_STYLES));
        return new JSONObject().fluentPut("bodyTypeConfigs", bodyTypes)
                .fluentPut("aiDressConsumeCredit", AI_DRESS_CREDIT).fluentPut("appDictionary", dict);
    }

    static JSONObject initialData(String base) {
        JSONArray tabs = new JSONArray();
        String[][] kinds = {{"1", "发型"}, {"2", "穿搭"}, {"3", "妆容"}};
        for (String[] k : kinds) {
            tabs.add(new JSONObject().fluentPut("tabType", Integer.parseInt(k[0])).fluentPut("tabId", Integer.parseInt(k[0]) * 10).fluentPut("tabName", k[1]));
        }
        for (int i = 0; i < POSE_TABS.length; i++) {
            tabs.add(new JSONObject().fluentPut("tabType", 4).fluentPut("tabId", 41 + i).fluentPut("tabName", POSE_TABS[i]));
        }
        return new JSONObject().fluentPut("allAppTabs", tabs).fluentPut("auditSwitch", false)
                .fluentPut("wechatPay", true).fluentPut("aliPaySwitch", true)
                .fluentPut("androidShareLink", base + "/doc/share.html");
    }

    /** Every material: hair, outfit and makeup (filtered by extendField1..3) and pose templates (by tabId). */
    static List<JSONObject> materials(String base) {
        List<JSONObject> all = new ArrayList<>();
        for (int g = 2; g >= 1; g--) {
            String sex = g == 2 ? "女生" : "男生";
            for (int l = 1; l <= HAIR_LEVELS.length; l++) {
                for (int s = 1; s <= HAIR_STYLES.length; s++) {
                    all.add(material(base, 1, 10, g, l, s, sex + HAIR_LEVELS[l - 1] + "·" + HAIR_STYLES[s - 1]));
                }
            }
            for (int s = 1; s <= DRESS_STYLES.length; s++) {
                for (int v = 1; v <= 3; v++) {
                    all.add(material(base, 2, 20, g, 0, s, sex + DRESS_STYLES[s - 1] + "穿搭 " + v));
                }
            }
        }
        for (int sc = 1; sc <= MAKEUP_SCENES.length; sc++) {
            for (int l = 1; l <= MAKEUP_LEVELS.length; l++) {
                for (int s = 1; s <= MAKEUP_STYLES.length; s++) {
                    all.add(material(base, 3, 30, sc, l, s, MAKEUP_SCENES[sc - 1] + MAKEUP_STYLES[s - 1] + "妆·" + MAKEUP_LEVELS[l - 1]));
                }
            }
        }
        for (int t = 0; t < POSE_TABS.length; t++) {
            for (int v = 1; v <= 8; v++) {
                all.add(material(base, 4, 41 + t, 0, 0, 0, POSE_TABS[t] + " " + v));
            }
        }
        return all;
    }

    private static JSONObject material(String base, int tabType, int tabId, int e1, int e2, int e3, String title) {
        String name = (tabType == 4 ? "pose" : "mat") + tabType + "-" + tabId + "-" + e1 + e2 + e3 + "-" + title.hashCode();
        JSONArray urls = new JSONArray();
        urls.add(base + "/img/" + name + "t_600x800.png");
        return new JSONObject().fluentPut("title", title).fluentPut("imageUrl", base + "/img/" + name + "_600x800.png")
                .fluentPut("imageUrls", urls).fluentPut("tabType", tabType).fluentPut("tabId", tabId)
                .fluentPut("extendField1", e1 == 0 ? "" : String.valueOf(e1))
                .fluentPut("extendField2", e2 == 0 ? "" : String.valueOf(e2))
                .fluentPut("extendField3", e3 == 0 ? "" : String.valueOf(e3));
    }

    static JSONArray groups(List<JSONObject> materials) {
        String[][] g = {{"热门发型", "1", "2,0,0"}, {"流行穿搭", "2", "2,0,0"}, {"精致妆容", "3", "2,0,0"}, {"拍照姿势", "4", "41"}};
        JSONArray out = new JSONArray();
        for (String[] x : g) {
            int type = Integer.parseInt(x[1]);
            JSONArray list = new JSONArray();
            for (JSONObject m : materials) {
                if (m.getIntValue("tabType") == type && list.size() < 6
                        && (type == 4 ? m.getString("tabId").equals(x[2]) : m.getString("extendField1").equals("2"))) {
                    list.add(m);
                }
            }
            out.add(new JSONObject().fluentPut("tabName", x[0]).fluentPut("redirectType", type)
                    .fluentPut("redirectParam", x[2]).fluentPut("materials", list));
        }
        return out;
    }

    /** Products: productType 1 is VIP (vipCycle 3 month, 4 year, 5 for ever), 2 is points; prices in fen. */
    static List<JSONObject> products() {
        String rows = "["
                + "{productId:101,productName:'连续包月会员',productType:1,purchaseType:3,payTypeSet:[2],payTypeSetStr:['支付宝'],vipCycle:3,vipCycleStr:'月',vipCycleCount:1,vipLevel:1,payPrice:1990,firstPayPrice:990,marketingPrice:3000,credit:50,vipFreeDay:0,isSubscription:true},"
                + "{productId:102,productName:'年度会员',productType:1,purchaseType:1,payTypeSet:[1,2],payTypeSetStr:['微信','支付宝'],vipCycle:4,vipCycleStr:'年',vipCycleCount:1,vipLevel:2,payPrice:9800,firstPayPrice:9800,marketingPrice:19800,credit:300,vipFreeDay:3,isSubscription:false},"
                + "{productId:103,productName:'永久会员',productType:1,purchaseType:1,payTypeSet:[1,2],payTypeSetStr:['微信','支付宝'],vipCycle:5,vipCycleStr:'永久',vipCycleCount:1,vipLevel:5,payPrice:19800,firstPayPrice:19800,marketingPrice:39800,credit:500,vipFreeDay:0,isSubscription:false},"
                + "{productId:104,productName:'银联卡月度会员',productType:1,purchaseType:3,payTypeSet:[3],payTypeSetStr:['银联卡'],vipCycle:3,vipCycleStr:'月',vipCycleCount:1,vipLevel:1,payPrice:1990,firstPayPrice:1990,marketingPrice:3000,credit:50,vipFreeDay:0,isSubscription:true},"
                + "{productId:201,productName:'100积分',productType:2,purchaseType:1,payTypeSet:[1,2],payTypeSetStr:['微信','支付宝'],payPrice:600,marketingPrice:1000,credit:100,freeCredit:0},"
                + "{productId:202,productName:'300积分',productType:2,purchaseType:1,payTypeSet:[1,2],payTypeSetStr:['微信','支付宝'],payPrice:1500,marketingPrice:3000,credit:300,freeCredit:30},"
                + "{productId:203,productName:'1000积分',productType:2,purchaseType:1,payTypeSet:[1,2],payTypeSetStr:['微信','支付宝'],payPrice:4500,marketingPrice:10000,credit:1000,freeCredit:200}]";
        List<JSONObject> list = JSON.parseArray(rows, JSONObject.class);
        for (JSONObject p : list) {
            int type = p.getIntValue("productType");
            p.put("productTypeStr", type == 1 ? "会员" : "积分");
            p.put("purchaseTypeStr", p.getIntValue("purchaseType") == 3 ? "自动续费" : "单次购买");
            p.put("showPlaceSet", JSON.parseArray(type == 1 ? "[1]" : "[3]"));
            p.put("productDescription", p.getString("productName") + (type == 1 ? "，赠送" + p.getIntValue("credit") + "积分"
                    : p.getIntValue("freeCredit") > 0 ? "，加赠" + p.getIntValue("freeCredit") + "积分" : ""));
            p.put("sort", p.getIntValue("productId") % 100);
            p.put("outerProductId", "standin." + p.getIntValue("productId"));
            int cycleDays = p.getIntValue("vipCycle") == 3 ? 30 : 365;
            p.put("pricePerDay", type == 1 ? p.getIntValue("payPrice") / cycleDays : 0);
        }
        return list;
    }

    static JSONArray banks(String base) {
        String[][] b = {{"ICBC", "中国工商银行"}, {"CCB", "中国建设银行"}, {"ABC", "中国农业银行"}, {"BOC", "中国银行"}, {"CMB", "招商银行"}};
        JSONArray out = new JSONArray();
        for (String[] x : b) {
            out.add(new JSONObject().fluentPut("bankCode", x[0]).fluentPut("bankName", x[1]).fluentPut("cardType", 1)
                    .fluentPut("bankIcon", base + "/img/bank-" + x[0] + "_96x96.png"));
        }
        return out;
    }

    static JSONArray protocols(String base) {
        String[][] p = {{"P001", "委托扣款协议", "entrust"}, {"P002", "会员服务协议", "member"}};
        JSONArray out = new JSONArray();
        for (String[] x : p) {
            out.add(new JSONObject().fluentPut("protocolNo", x[0]).fluentPut("protocolVersion", "1.0").fluentPut("protocolScene", x[2])
                    .fluentPut("protocolTitle", x[1]).fluentPut("protocolUrl", base + "/doc/protocol-" + x[0] + ".html"));
        }
        return out;
    }
}
