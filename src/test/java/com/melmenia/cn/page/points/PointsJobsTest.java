package com.melmenia.cn.page.points;

import static com.melmenia.cn.page.order.Steps.next;
import static com.melmenia.cn.page.order.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.cn.AppRun;
import com.melmenia.cn.R;
import com.melmenia.cn.config.Config;
import com.melmenia.cn.page.order.Steps;
import com.melmenia.cn.utils.SharedPreferencesUtils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.alibaba.fastjson.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PointsJobsTest {
    @BeforeClass
    public static void server() {
        AppRun.startServer();
    }

    /** J16: mine points opens the balance and the point products; buying stays unpaid until the test pays. */
    @Test
    public void buyPoints() throws Exception {
        String phone = "13800001601";
        Activity main = AppRun.launch();
        Steps.login(main, R.id.imageViewHead, phone);
        main.findViewById(R.id.ll_points).performClick();
        PointsActivity points = next(main, PointsActivity.class);
        assertEquals("用户1601", text(points, R.id.points_tv_name));
        assertEquals(text(main, R.id.txtID), text(points, R.id.points_tv_id));
        assertEquals("20", text(points, R.id.points_tv_remainNum));
        RecyclerView list = points.findViewById(R.id.points_rcv_list);
        assertTrue(AppRun.until(() -> list.getAdapter().getItemCount() == 3));
        AppRun.run(100);
        assertTrue(AppRun.texts(list).toString().contains("[100积分, 6, 300积分, 15, 1000积分, 45"));
        assertEquals("微信支付", text(points, R.id.tv_pay_type));

        points.findViewById(R.id.txtBuyVipNow).performClick();
        AppRun.run(1500);
        points.findViewById(R.id.layoutPayType).performClick();
        assertEquals("支付宝支付", text(points, R.id.tv_pay_type));
        points.findViewById(R.id.txtBuyVipNow).performClick();
        assertTrue(AppRun.until(() -> "系统异常".equals(Steps.toast()) || "支付异常，请联系客服".equals(Steps.toast())));
        assertEquals("20", text(points, R.id.points_tv_remainNum));
        assertFalse(points.isFinishing());

        StandInServer.payLatestOrder(phone);
        points.findViewById(R.id.imgBack).performClick();
        assertTrue(points.isFinishing());
        Steps.backToMine(main);
        assertTrue(AppRun.until(() -> text(main, R.id.tv_points).equals("120")));
    }

    /** J17: the history lists earned and spent points, 20 a page, the next page on scrolling to the end. */
    @Test
    public void pointsHistoryPages() throws Exception {
        String phone = "13800001701";
        Activity main = AppRun.launch();
        Steps.login(main, R.id.imageViewHead, phone);
        for (int i = 0; i < 20; i++) {
            post("/order/createPreOrder", "{\"productId\":201}");
            StandInServer.payLatestOrder(phone);
        }
        String img = Config.BASE_URL + "img/a_64x64.png";
        post("/apps/beautyMaster/aiTransfer/create", "{\"userImageUrl\":\"" + img + "\",\"materialImageUrl\":\"" + img + "\"}");

        main.findViewById(R.id.ll_points).performClick();
        PointsActivity points = next(main, PointsActivity.class);
        points.findViewById(R.id.points_ll_record).performClick();
        PointsRecordActivity record = next(points, PointsRecordActivity.class);
        RecyclerView list = record.findViewById(R.id.points_record_rcv_list);
        assertTrue(AppRun.until(() -> list.getAdapter().getItemCount() == 20));
        assertTrue(AppRun.texts(list).toString(), AppRun.texts(list).toString().startsWith("[购买100积分, ") && AppRun.texts(list).toString().contains("+100"));
        list.smoothScrollToPosition(19);
        assertTrue(AppRun.until(() -> list.getAdapter().getItemCount() == 21));
        list.smoothScrollToPosition(20);
        assertTrue(AppRun.until(() -> AppRun.texts(list).toString().contains("新用户注册赠送")));

        record.findViewById(R.id.points_record_tv_item2).performClick();
        assertTrue(AppRun.until(() -> list.getAdapter().getItemCount() == 1));
        AppRun.run(100);
        assertTrue(AppRun.texts(list).toString(), AppRun.texts(list).toString().matches("\\[AI换装, 10, .+]"));
    }

    /** A call the user's session makes elsewhere (another device), to fill the ledger. */
    private static void post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Config.BASE_URL + path.substring(1)).openConnection();
        c.setRequestProperty("JC-Authorization", SharedPreferencesUtils.getParam("token", "").toString());
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        JSONObject res = JSONObject.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        assertEquals(res.toString(), 0, res.getIntValue("code"));
    }
}
