// Stand-in for the app server's AI services: scores, advice, fortunes and images computed from the request, no real model.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import javax.imageio.ImageIO;
import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Ai {
    static final String[] CONSTELLATIONS = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};
    private static final String[][] FEATURES = {
            {"脸型", "鹅蛋脸", "圆脸", "方脸", "心形脸", "长脸"}, {"眼型", "杏眼", "桃花眼", "丹凤眼", "圆眼", "细长眼"},
            {"眉型", "柳叶眉", "平眉", "挑眉", "弯眉"}, {"鼻型", "直鼻", "翘鼻", "小巧鼻", "宽鼻"},
            {"唇型", "M唇", "薄唇", "丰唇", "微笑唇"}, {"下巴", "尖下巴", "圆下巴", "方下巴", "短下巴"}};
    private static final String[] SKIN_PARTS = {"黑头", "痘痘", "斑点", "毛孔", "皱纹", "眼袋", "黑眼圈", "痣"};
    private static final String[] LEVELS = {"无", "轻度", "中度"};
    private static final String[] ANIMALS_F = {"小鹿", "猫咪", "狐狸", "兔子", "天鹅"};
    private static final String[] ANIMALS_M = {"狼", "豹子", "柴犬", "鹰", "狮子"};
    private static final String[] STYLES = {"清新自然", "甜美可爱", "知性优雅", "酷飒个性", "温柔文艺"};
    private static final String[] COLORS = {"暖春型", "冷夏型", "暖秋型", "冷冬型"};
    private static final String[] STARS = {"清冷系明星", "甜美系明星", "大气系明星", "少年感明星", "文艺系明星", "英气系明星"};
    private static final String[][] ADVICE_TYPES = {{"发型建议", "1"}, {"护肤建议", "2"}, {"妆容建议", "3"}, {"配饰建议", "4"}, {"穿搭建议", "5"}, {"健身建议", "6"}};
    private static final String[] SCENES = {"日常", "通勤", "约会", "聚会", "运动"};
    private static final String[] GOOD = {"整理房间", "学习新技能", "与朋友聚会", "运动健身", "制定计划", "读书", "旅行", "表达心意"};
    private static final String[] BAD = {"冲动消费", "熬夜", "与人争执", "拖延", "暴饮暴食", "轻易承诺", "独自生闷气", "过度操劳"};
    private static final String[] FOODS = {"草莓", "燕麦粥", "清蒸鱼", "番茄炒蛋", "抹茶蛋糕", "酸奶", "坚果"};
    private static final String[] PLACES = {"公园", "图书馆", "咖啡馆", "海边", "美术馆", "书店", "花园"};
    private static final String[] OBJECTS = {"银饰", "蓝色围巾", "香薰", "手账本", "水晶", "白色帆布鞋", "耳机"};
    private static final String[] TIPS = {"早起喝一杯温水", "给家人打个电话", "整理一下桌面", "出门前多看一眼天气", "午后适当休息", "保持微笑", "记录今天的三件好事", "少看手机多看风景"};

    private Ai() {
    }

    static long hash(Object... parts) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            for (Object p : parts) {
                md.update(p instanceof byte[] ? (byte[]) p : String.valueOf(p).getBytes(StandardCharsets.UTF_8));
                md.update((byte) 0);
            }
            byte[] d = md.digest();
            long h = 0;
            for (int i = 0; i < 8; i++) {
                h = (h << 8) | (d[i] & 0xff);
            }
            return h;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A number in [0, n) taken from the seed and a salt. */
    static int pick(long seed, int salt, int n) {
        return (int) Math.floorMod(hash(seed, salt), (long) n);
    }

    private static String of(String[] a, long seed, int salt) {
        return a[pick(seed, salt, a.length)];
    }

    private static List<String> some(String[] pool, long seed, int salt, int n) {
        List<String> out = new ArrayList<>();
        for (int i = 0; out.size() < n; i++) {
            String s = pool[pick(seed, salt + i, pool.length)];
            if (!out.contains(s)) {
                out.add(s);
            }
        }
        return out;
    }

    static BufferedImage decode(byte[] bytes) {
        try {
            return bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            return null;
        }
    }

    /** The face report of one photo: every number and word comes from the photo's pixels and bytes and the chosen options. */
    static JSONObject analyse(byte[] bytes, int gender, int bodyType, String base) {
        JSONObject r = new JSONObject();
        BufferedImage im = decode(bytes);
        if (im == null) {
            r.put("errorMsg", "未识别到人脸，请重新拍摄");
            return r;
        }
        // Nothing here finds a face: any image that decodes gets a full report. Every score and
        // label comes from this SHA-256 seed of the photo bytes, gender and body type, so the same
        // inputs give the same report.
        long s = hash(bytes, gender, bodyType);
        int w = im.getWidth(), h = im.getHeight();
        double sum = 0, sq = 0;
        int n = 0;
        // Luminance, sampled on a grid of about 64 by 64 points, is the only pixel reading. Its
        // mean sets the skin tone and part of the skin score, and its spread sets the skin type.
        for (int y = 0; y < h; y += Math.max(1, h / 64)) {
            for (int x = 0; x < w; x += Math.max(1, w / 64)) {
                int p = im.getRGB(x, y);
                double l = 0.299 * ((p >> 16) & 255) + 0.587 * ((p >> 8) & 255) + 0.114 * (p & 255);
                sum += l;
                sq += l * l;
                n++;
            }
        }
        double mean = sum / n, dev = Math.sqrt(Math.max(0, sq / n - mean * mean));
        int face = 62 + pick(s, 1, 33);
        int skin = Math.min(98, 55 + (int) (mean / 255 * 25) + pick(s, 2, 15));
        r.put("faceScore", face);
        r.put("featuresScore", Math.min(99, face - 4 + pick(s, 3, 9)));
        r.put("temperamentScore", Math.min(99, face - 4 + pick(s, 4, 9)));
        r.put("skinScore", skin);
        r.put("faceScoreBeyondPercentage", Math.min(99.9, Math.round((face - 50) * 20.0) / 10.0));
        r.put("similarAnimal", of(gender == 1 ? ANIMALS_M : ANIMALS_F, s, 5));
        r.put("beautyStyle", of(STYLES, s, 6));
        r.put("beautyColor", of(COLORS, s, 7));
        r.put("gender", gender);
        r.put("genderStr", gender == 1 ? "男" : "女");
        r.put("bodyType", bodyType);
        JSONArray features = new JSONArray();
        for (int i = 0; i < FEATURES.length; i++) {
            String result = FEATURES[i][1 + pick(s, 10 + i, FEATURES[i].length - 1)];
            features.add(part(FEATURES[i][0], result, 70 + pick(s, 20 + i, 28), "你的" + FEATURES[i][0] + "是" + result + "，比例协调，辨识度高。"));
        }
        r.put("faceFeatureList", features);
        JSONArray stars = new JSONArray();
        for (String star : some(STARS, s, 30, 3)) {
            stars.add(new JSONObject().fluentPut("description", star).fluentPut("result", String.valueOf(60 + pick(s, star.hashCode(), 35)))
                    .fluentPut("imgUrl", base + "/img/star" + Math.abs(star.hashCode() % 1000) + "_200x200.png"));
        }
        r.put("starSimilarityList", stars);
        JSONArray proportions = new JSONArray();
        proportions.add(part("三庭", pick(s, 40, 3) == 0 ? "中庭偏长" : "标准", 75 + pick(s, 41, 24), "上中下三庭比例接近1:1:1。"));
        proportions.add(part("五眼", pick(s, 42, 3) == 0 ? "眼距偏宽" : "标准", 75 + pick(s, 43, 24), "面部宽度约为五只眼睛的宽度。"));
        proportions.add(part("黄金比例", (78 + pick(s, 44, 20)) + "%", 70 + pick(s, 45, 29), "五官与脸型接近黄金分割比例。"));
        r.put("faceProportionList", proportions);
        JSONArray skinList = new JSONArray();
        skinList.add(part("肤色", mean > 170 ? "白皙" : mean > 110 ? "自然" : "小麦色", skin, "整体肤色均匀度良好。"));
        skinList.add(part("肤质", dev > 60 ? "混合性" : dev > 35 ? "中性" : "干性", Math.max(50, skin - pick(s, 46, 8)), "注意补水保湿。"));
        for (int i = 0; i < SKIN_PARTS.length; i++) {
            skinList.add(part(SKIN_PARTS[i], LEVELS[pick(s, 50 + i, 3)], 60 + pick(s, 60 + i, 39), ""));
        }
        r.put("skinList", skinList);
        // The face box is made of fixed fractions of the image, not a detection: an 800x1000 photo
        // gives left 200, top 200, width 400, height 550 and a forehead point at (400, 117).
        int left = w / 4, top = h / 5, fw = w / 2, fh = h * 11 / 20;
        r.put("faceCoordinates", new JSONObject().fluentPut("left", left).fluentPut("top", top).fluentPut("width", fw).fluentPut("height", fh)
                .fluentPut("foreheadTop", new JSONObject().fluentPut("x", left + fw / 2).fluentPut("y", top - h / 12)));
        r.put("partsRatio", String.format(Locale.ROOT, "%.2f:%.2f:%.2f", 0.9 + pick(s, 70, 20) / 100.0, 0.9 + pick(s, 71, 20) / 100.0, 0.9 + pick(s, 72, 20) / 100.0));
        r.put("errorMsg", "");
        return r;
    }

    private static JSONObject part(String type, String result, int score, String description) {
        return new JSONObject().fluentPut("evaluatePartType", type).fluentPut("result", result).fluentPut("score", score).fluentPut("description", description);
    }

    /** The advice file of a record: 6 kinds for women, 5 (no makeup) for men, worded from the record's features. */
    static JSONArray advice(JSONObject rec, String base) {
        // Advice is text assembled from the record's own labels and seeded picks. Its image names
        // point under /img/, where png draws them when they are fetched.
        long s = hash(rec.getString("recordId"), rec.getIntValue("faceScore"), rec.getString("imageUrl"));
        boolean male = rec.getIntValue("gender") == 1;
        String shape = rec.getJSONArray("faceFeatureList").getJSONObject(0).getString("result");
        String body = Catalog.BODY_TYPES[Math.max(0, Math.min(Catalog.BODY_TYPES.length - 1, rec.getIntValue("bodyType") - 1))];
        String skin = rec.getJSONArray("skinList").getJSONObject(1).getString("result");
        JSONArray out = new JSONArray();
        for (String[] t : ADVICE_TYPES) {
            int type = Integer.parseInt(t[1]);
            if (male && type == 3) {
                continue;
            }
            String subject = type == 2 ? skin + "肌肤" : type == 5 || type == 6 ? body + "身材" : shape;
            String kind = t[0].substring(0, 2);
            JSONObject a = new JSONObject();
            a.put("adviceType", t[0]);
            a.put("adviceTypeValue", type);
            a.put("analysis", "根据你的" + subject + "和" + rec.getString("beautyStyle") + "气质，" + kind + "上适合扬长避短，突出自身优势。");
            JSONArray advices = new JSONArray();
            for (String scene : some(SCENES, s, type * 10, 3)) {
                advices.add(new JSONObject().fluentPut("adviceTitle", scene + kind + "方案").fluentPut("scene", scene)
                        .fluentPut("advice", "适合" + subject + "的" + scene + kind + "：选择" + of(STYLES, s, type * 10 + scene.hashCode()) + "风格。")
                        .fluentPut("reason", "能够修饰" + subject + "，让整体更协调。"));
            }
            a.put("advices", advices);
            JSONArray images = new JSONArray();
            int count = type == 1 || type == 5 ? 3 : 1;
            for (int i = 0; i < count; i++) {
                String name = "advice" + type + "-" + Long.toHexString(s) + "-" + i;
                images.add(new JSONObject().fluentPut("scene", SCENES[i]).fluentPut("name", name)
                        .fluentPut("imageUrl", base + "/img/" + name + "_600x800.png").fluentPut("faceFusionImageUrl", "")
                        .fluentPut("width", 600).fluentPut("height", 800));
            }
            a.put("images", images);
            JSONArray tips = new JSONArray();
            tips.addAll(some(TIPS, s, type * 20, 3));
            a.put("tips", tips);
            if (type == 3) {
                JSONArray makeups = new JSONArray();
                for (int i = 0; i < 2; i++) {
                    String style = of(Catalog.MAKEUP_STYLES, s, 90 + i);
                    JSONArray colors = new JSONArray();
                    colors.add(String.format("#%06X", (int) (hash(s, 91 + i) & 0xFFFFFF)));
                    colors.add(String.format("#%06X", (int) (hash(s, 92 + i) & 0xFFFFFF)));
                    JSONArray parts = new JSONArray();
                    for (String p : new String[]{"眼妆", "唇妆", "腮红"}) {
                        parts.add(new JSONObject().fluentPut("partName", p).fluentPut("colorHex", colors).fluentPut("makeupFocus", p + "突出" + style + "感"));
                    }
                    JSONArray tags = new JSONArray();
                    tags.add(style);
                    tags.add(SCENES[i]);
                    makeups.add(new JSONObject().fluentPut("makeupType", style).fluentPut("makeupTitle", style + "妆容")
                            .fluentPut("desc", "适合" + shape + "的" + style + "妆容").fluentPut("videoIframe", base + "/doc/makeup-video.html?v=" + i)
                            .fluentPut("perfume", new JSONObject().fluentPut("perfumeName", of(OBJECTS, s, 95 + i) + "香调")
                                    .fluentPut("desc", "清新持久").fluentPut("imageUrl", base + "/img/perfume" + i + "-" + Long.toHexString(s) + "_200x200.png"))
                            .fluentPut("tags", tags).fluentPut("makeupParts", parts));
                }
                a.put("makeUpAdvices", makeups);
            }
            out.add(a);
        }
        return out;
    }

    /** A day's fortune for a birthday and constellation (1..12) on a date "yyyy/MM/dd". */
    static JSONObject fortune(String birthday, int constellation, String date) {
        // A fortune comes only from the hash of birthday, constellation and date, so the same
        // day's fortune repeats exactly; scores run from 35 to 99.
        long s = hash(birthday, constellation, date);
        String name = CONSTELLATIONS[Math.floorMod(constellation - 1, 12)];
        JSONObject f = new JSONObject();
        f.put("recordDate", date);
        f.put("birthday", birthday);
        f.put("constellation", constellation);
        String[] keys = {"overall", "love", "career", "wealth", "health"};
        String[] words = {"整体", "爱情", "事业", "财富", "健康"};
        for (int i = 0; i < keys.length; i++) {
            int score = 35 + pick(s, i, 65);
            f.put(keys[i] + "Score", score);
            f.put(keys[i] + "Interpretation", name + "今天" + words[i] + "运势"
                    + (score >= 80 ? "旺盛，把握机会大胆行动。" : score >= 60 ? "平稳，按计划推进即可。" : "偏弱，宜放慢节奏、多做准备。"));
        }
        f.put("canDo", some(GOOD, s, 10, 2));
        f.put("cantDo", some(BAD, s, 20, 2));
        f.put("luckyFood", of(FOODS, s, 30));
        f.put("luckyPlace", of(PLACES, s, 31));
        f.put("luckyNumber", pick(s, 32, 10));
        f.put("luckyObject", of(OBJECTS, s, 33));
        f.put("luckyTips", some(TIPS, s, 40, 3));
        return f;
    }

    /** A generated picture for a name "<seed>[_WxH].png"; names starting with "pose" are transparent outlines. */
    static byte[] png(String name) {
        // Pictures are drawn here, not stored. Each is a gradient taken from the name's hash, with
        // an oval and a rounded rectangle on top. The size is 400x400 by default, or the _WxH
        // suffix clamped to 1..2000. The transparent outline form also needs t_ in the name, so
        // pose_200x200 stays opaque.
        String n = name.endsWith(".png") ? name.substring(0, name.length() - 4) : name;
        int w = 400, h = 400;
        int u = n.lastIndexOf('_');
        if (u > 0 && n.substring(u + 1).matches("\\d{1,4}x\\d{1,4}")) {
            String[] d = n.substring(u + 1).split("x");
            w = Math.max(1, Math.min(2000, Integer.parseInt(d[0])));
            h = Math.max(1, Math.min(2000, Integer.parseInt(d[1])));
        }
        long s = hash(n);
        boolean outline = n.startsWith("pose") && n.contains("t_");
        BufferedImage im = new BufferedImage(w, h, outline ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        Graphics2D g = im.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Color c1 = new Color((int) (s & 0xFFFFFF)), c2 = new Color((int) ((s >>> 24) & 0xFFFFFF));
        if (outline) {
            g.setColor(Color.WHITE);
            g.setStroke(new BasicStroke(Math.max(2, w / 80f)));
        } else {
            g.setPaint(new GradientPaint(0, 0, c1, w, h, c2));
            g.fillRect(0, 0, w, h);
            g.setColor(new Color(255, 255, 255, 150));
        }
        int cx = w / 2 + (pick(s, 1, 21) - 10) * w / 100;
        g.drawOval(cx - w / 8, h / 10, w / 4, w / 4);
        g.drawRoundRect(cx - w / 5, h / 10 + w / 4 + 4, w * 2 / 5, h / 2, w / 10, w / 10);
        if (!outline) {
            g.fillOval(cx - w / 10, h / 10 + w / 40, w / 5, w / 5);
        }
        g.dispose();
        return encode(im);
    }

    static byte[] encode(BufferedImage im) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(im, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /**
     * A result picture made from the user's photo and a template: mode 1 lays the template over the top (hair),
     * 2 over the lower part (outfit), 3 lightly over the face (makeup), 0 puts the face into the template (fusion).
     */
    static BufferedImage blend(BufferedImage user, BufferedImage template, int mode) {
        // Results are plain alpha overlays, not generated edits. Width is capped at 720 and height
        // is scaled to match, so 1440x1920 becomes 720x960. Fusion (mode 0) draws the face centre
        // at 0.7 over the template. Mode 1 covers the top two fifths at 0.55, mode 2 the lower
        // half at 0.55, and mode 3 the whole photo at 0.25.
        int w = Math.min(720, user.getWidth()), h = Math.max(1, user.getHeight() * w / user.getWidth());
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        if (mode == 0) {
            g.drawImage(template, 0, 0, w, h, null);
            g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.7f));
            g.drawImage(user, w / 4, h / 5, w * 3 / 4, h * 3 / 4, user.getWidth() / 4, user.getHeight() / 5,
                    user.getWidth() * 3 / 4, user.getHeight() * 3 / 4, null);
        } else {
            g.drawImage(user, 0, 0, w, h, null);
            g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, mode == 3 ? 0.25f : 0.55f));
            int y0 = mode == 2 ? h / 2 : 0, y1 = mode == 1 ? h * 2 / 5 : h;
            g.drawImage(template, 0, y0, w, y1, 0, template.getHeight() * y0 / h, template.getWidth(), template.getHeight() * y1 / h, null);
        }
        g.dispose();
        return out;
    }
}
