/*
 * Exercises the mine tab against StandInServer from a fresh launch. It covers the logged-out
 * header and privacy link, the profile and ID copying, and VIP purchases by Alipay, WeChat and
 * bank card. It also covers the points store and the points ledger. The main field holds the
 * launched MainActivity, and mine, backToMine, login and loginTo all act on it, so each test first
 * sets it through AppRun.launch or loginTo. Orders stay unpaid until the test pays them on the
 * server with payLatestOrder or payOrder and returns to mine so the user is fetched again. The
 * post helper calls the server directly with the user's token or a bank-supplied URL.
 */
package com.melmenia.cn.page.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.melmenia.cn.AppRun;
import com.melmenia.cn.R;
import com.melmenia.cn.config.Config;
import com.melmenia.cn.page.order.OrderActivity;
import com.melmenia.cn.page.order.pay.BankBindActivity;
import com.melmenia.cn.page.order.pay.OrderDetailsActivity;
import com.melmenia.cn.page.order.pay.SelectBankActivity;
import com.melmenia.cn.page.points.PointsActivity;
import com.melmenia.cn.page.points.PointsRecordActivity;
import com.melmenia.cn.page.web.WebViewActivity;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.melmenia.cn.utils.SharedPreferencesUtils;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The mine tab's jobs from the start: account, VIP, points and agreements. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /**
     * Set in each test; JUnit builds a new instance for each test method, so it never carries a
     * previous test's activity.
     */
    private Activity main;

    @BeforeClass
    public static void server() {
        AppRun.startServer();
    }

    @Test
    public void accountOverviewAndLoginPolicyLinks() throws Exception {
        main = AppRun.launch();
        mine();
        // Logged out, mine shows the login prompt and hides the points row.
        assertTrue(main.findViewById(R.id.txtGoLogin).isShown());
        assertFalse(main.findViewById(R.id.ll_points).isShown());
        main.findViewById(R.id.imageViewHead).performClick();
        AppRun.run(200);
        Dialog login = ShadowDialog.getLatestDialog();
        // The privacy link in the login dialog must open WebViewActivity with the policy title,
        // loading privacy.html.
        login.findViewById(R.id.txtPrivacy).performClick();
        webPage(main, "隐私政策", "privacy.html");
        login.dismiss();

        login(R.id.imageViewHead, "13800001301");
        // The default name ends with the phone's last four digits, 1301, and a new account starts
        // with 20 points and the not-a-member prompt.
        assertEquals("用户1301", text(main, R.id.txtName));
        assertEquals("20", text(main, R.id.tv_points));
        assertEquals("成为会员，解锁全部特权", text(main, R.id.txtVipTime));
        main.findViewById(R.id.txtID).performClick();
        ClipboardManager clip = main.getSystemService(ClipboardManager.class);
        // Tapping the ID copies only the number: a label of ID:42 must leave 42 on the clipboard,
        // followed by the copy toast.
        assertEquals(text(main, R.id.txtID), "ID:" + clip.getPrimaryClip().getItemAt(0).getText());
        assertEquals("复制成功", toast());

        StandInServer.grantVip("13800001301");
        backToMine();
        // After the server grants VIP, the user fetched again shows an expiry date in the form
        // 2024-01-31, and the buy button turns into renew.
        assertTrue(AppRun.until(() -> text(main, R.id.txtVipTime).matches("会员时间\\s+\\d{4}-\\d{2}-\\d{2}到期")));
        assertEquals("马上续费", text(main, R.id.txtGoBuyVip));
    }

    @Test
    public void vipStaysUnpaidUntilTheTestPays() throws Exception {
        OrderActivity order = loginTo(R.id.txtGoBuyVip, "13800001302", OrderActivity.class);
        RecyclerView products = order.findViewById(R.id.recycleView);
        assertTrue(AppRun.until(() -> products.getChildCount() > 0));
        // The first row carries the ✓ of the selected product and is the monthly plan, followed by
        // the yearly and lifetime ones; Alipay is the default payment.
        assertTrue(AppRun.texts(products).toString().matches("\\[✓, 连续包月会员, .*年度会员.*永久会员.*"));
        assertEquals("支付宝支付", text(order, R.id.tv_pay_type));

        order.findViewById(R.id.txtBuyVipNow).performClick();
        // The confirm dialog's second link, index 1, must open the auto-renewal agreement page.
        tapLink(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sub_title), 1);
        webPage(order, "自动续费协议", "yandashixfhyxy.html");
        ShadowDialog.getLatestDialog().findViewById(R.id.txtConfirm).performClick();
        // The Alipay attempt must end in either of the two error toasts.
        assertTrue(AppRun.until(() -> toast().matches("系统异常|支付异常，请联系客服")));

        // Row 2 is the lifetime product, and choosing it switches the payment to WeChat.
        products.getChildAt(2).findViewById(R.id.layout).performClick();
        assertEquals("微信支付", text(order, R.id.tv_pay_type));
        order.findViewById(R.id.txtBuyVipNow).performClick();
        AppRun.run(1500);
        backToMine();
        AppRun.run(500);
        // 1.5 s after the WeChat attempt and a trip back to mine, the order page must still be
        // open and the user not yet VIP.
        assertFalse(order.isFinishing() || CheckUserInfoUtils.checkVip());

        StandInServer.payLatestOrder("13800001302");
        // Leaving the page now raises a dialog showing the first-payment price, and cancelling it
        // must finish OrderActivity.
        order.findViewById(R.id.imgBack).performClick();
        assertEquals("仅98元", text(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_firstPayPrice)));
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertTrue(order.isFinishing());
        backToMine();
        // The refreshed profile must read as a lifetime member, with the buy button gone.
        assertTrue(AppRun.until(() -> text(main, R.id.txtVipTime).startsWith("您是永久会员")));
        assertFalse(main.findViewById(R.id.txtGoBuyVip).isShown());
    }

    @Test
    public void bankCardWithIdentityCheckAndA3302Repick() throws Exception {
        OrderActivity order = loginTo(R.id.txtGoBuyVip, "13800001303", OrderActivity.class);
        RecyclerView products = order.findViewById(R.id.recycleView);
        assertTrue(AppRun.until(() -> products.getChildCount() > 0));
        // Row 3, the bank-card product, may lie below the visible rows, so it is scrolled into
        // view to get a bound view holder.
        products.scrollToPosition(3);
        AppRun.run(100);
        products.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.layout).performClick();
        assertEquals("银联卡", text(order, R.id.tv_pay_type));
        order.findViewById(R.id.txtBuyVipNow).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtConfirm).performClick();

        SelectBankActivity banks = AppRun.next(order, SelectBankActivity.class);
        pickBank(banks);
        Dialog auth = ShadowDialog.getLatestDialog();
        // The ID numbers are empty, then two that differ only in the last digit, the check digit.
        // The empty one must give a toast and the one ending 4 an error dialog; the one ending 3
        // is accepted and leads to BankBindActivity.
        String[] ids = {"", "110101199003071234", "110101199003071233"};
        String[] answers = {"请输入您的身份证号", "身份证号校验位不正确"};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) auth.findViewById(R.id.input_edit_name)).setText("张三");
            ((EditText) auth.findViewById(R.id.input_edit_id_card)).setText(ids[i]);
            auth.findViewById(R.id.input_tv_submit).performClick();
            if (i < 2) assertEquals(answers[i], i == 0 ? toast() : error());
        }
        // Signing yields order details for the monthly bank-card membership.
        OrderDetailsActivity details = signAtTheBank(AppRun.next(banks, BankBindActivity.class));
        assertTrue(text(details, R.id.tv_product_desc).startsWith("银联卡月度会员"));
        tapLink(details.findViewById(R.id.tv_agreement), 0);
        webPage(details, "委托扣款协议", "/doc/protocol-P001.html");
        // Submitting with the agreement box unticked must be refused with the toast asking to read
        // the agreements.
        details.findViewById(R.id.tv_submit).performClick();
        assertEquals("请务必审慎阅读、充分理解各协议内容", toast());

        // The server drops the bound card before the ticked submit, which must fail with an error
        // asking to pick a card again and reopen SelectBankActivity. This second pick goes
        // straight to BankBindActivity without the identity dialog.
        StandInServer.unbindCard("13800001303");
        details.findViewById(R.id.agreement_check).performClick();
        details.findViewById(R.id.tv_submit).performClick();
        assertTrue(error().contains("重新选择银行卡"));
        SelectBankActivity repick = AppRun.next(details, SelectBankActivity.class);
        pickBank(repick);
        OrderDetailsActivity again = signAtTheBank(AppRun.next(repick, BankBindActivity.class));
        again.findViewById(R.id.agreement_check).performClick();
        again.findViewById(R.id.tv_submit).performClick();
        // After 3.5 s unpaid, the details page must still be open and the user not VIP.
        AppRun.run(3500);
        assertFalse(again.isFinishing() || CheckUserInfoUtils.checkVip());

        // Paying this exact order number on the server must close the details page with the done
        // toast and also finish the OrderActivity opened at the start.
        StandInServer.payOrder(text(again, R.id.tv_orderNo));
        assertTrue(AppRun.until(again::isFinishing));
        assertEquals("支付完成", toast());
        assertTrue(order.isFinishing() && CheckUserInfoUtils.checkVip());
    }

    @Test
    public void pointsBalanceProductsAndPurchase() throws Exception {
        // With null nothing is opened, so the test stays on main after login.
        loginTo(R.id.imageViewHead, "13800001601", null);
        main.findViewById(R.id.ll_points).performClick();
        PointsActivity points = AppRun.next(main, PointsActivity.class);
        assertEquals(text(main, R.id.txtID), text(points, R.id.points_tv_id));
        assertEquals("20", text(points, R.id.points_tv_remainNum));
        RecyclerView list = points.findViewById(R.id.points_rcv_list);
        assertTrue(AppRun.until(() -> list.getAdapter().getItemCount() == 3));
        AppRun.run(100);
        // Each package shows its points and then its price.
        assertEquals("[100积分, 6, 300积分, 15, 1000积分, 45]", AppRun.texts(list).toString());

        // The first buy attempt is left to settle; after the payment-type row is tapped, a second
        // attempt must end in an error toast and leave the balance at 20.
        points.findViewById(R.id.txtBuyVipNow).performClick();
        AppRun.run(1500);
        points.findViewById(R.id.layoutPayType).performClick();
        points.findViewById(R.id.txtBuyVipNow).performClick();
        assertTrue(AppRun.until(() -> toast().matches("系统异常|支付异常，请联系客服")));
        assertEquals("20", text(points, R.id.points_tv_remainNum));

        StandInServer.payLatestOrder("13800001601");
        points.findViewById(R.id.imgBack).performClick();
        assertTrue(points.isFinishing());
        backToMine();
        // Paying the latest order adds its 100 points to the starting 20, so mine must show 120
        // once it fetches the user again.
        assertTrue(AppRun.until(() -> text(main, R.id.tv_points).equals("120")));
    }

    @Test
    public void pointsHistoryEarnedSpentAndPaging() throws Exception {
        loginTo(R.id.imageViewHead, "13800001701", null);
        String token = SharedPreferencesUtils.getParam("token", "").toString();
        // Creates and pays twenty orders over HTTP with the user's own token, so they land in the
        // ledger without using the UI.
        for (int i = 0; i < 20; i++) {
            post("order/createPreOrder", "{\"productId\":201}", token);
            StandInServer.payLatestOrder("13800001701");
        }
        String img = "\"" + Config.BASE_URL + "img/a_64x64.png\"";
        // One AI change spends points and gives the only row under the second filter.
        post("apps/beautyMaster/aiTransfer/create", "{\"userImageUrl\":" + img + ",\"materialImageUrl\":" + img + "}", token);

        main.findViewById(R.id.ll_points).performClick();
        PointsActivity points = AppRun.next(main, PointsActivity.class);
        points.findViewById(R.id.points_ll_record).performClick();
        PointsRecordActivity record = AppRun.next(points, PointsRecordActivity.class);
        RecyclerView list = record.findViewById(R.id.points_record_rcv_list);
        // The default list holds earned rows: 20 purchases plus the sign-up gift make 21. The
        // first load shows 20, starting with a +100 purchase, and scrolling to the end loads the
        // 21st, the registration gift.
        assertTrue(AppRun.until(() -> list.getAdapter().getItemCount() == 20));
        assertTrue(AppRun.texts(list).toString().startsWith("[购买100积分, +100, "));
        list.smoothScrollToPosition(19);
        assertTrue(AppRun.until(() -> list.getAdapter().getItemCount() == 21));
        list.smoothScrollToPosition(20);
        assertTrue(AppRun.until(() -> AppRun.texts(list).contains("新用户注册赠送")));

        // The second filter shows only spending: the single AI change, costing 10.
        record.findViewById(R.id.points_record_tv_item2).performClick();
        assertTrue(AppRun.until(() -> list.getAdapter().getItemCount() == 1));
        AppRun.run(100);
        assertTrue(AppRun.texts(list).toString().matches("\\[AI换装, 10, .+]"));
    }

    private void mine() {
        AppRun.run(400); // the other tabs are added 300 ms after the start
        main.findViewById(R.id.action_mine).performClick();
        AppRun.run(200);
    }

    /** Goes to the home tab and back to mine, which fetches the user again. */
    private void backToMine() {
        main.findViewById(R.id.action_facial_analysis).performClick();
        AppRun.run(200);
        mine();
    }

    /** From the start: the mine tab's gated view, the SMS login dialog, then the page the gate opens. */
    private <T extends Activity> T loginTo(int gate, String phone, Class<T> opens) throws Exception {
        main = AppRun.launch();
        login(gate, phone);
        // With opens null the test stays on main; otherwise the page that the gate started is
        // returned.
        return opens == null ? null : AppRun.next(main, opens);
    }

    private void login(int gate, String phone) {
        mine();
        main.findViewById(gate).performClick();
        // AppRun.login fills the dialog the gate opened; the test then waits until the ID row is
        // shown on mine.
        AppRun.login(phone);
        assertTrue(AppRun.until(() -> main.findViewById(R.id.txtID).isShown()));
    }

    /**
     * Waits for the bank list, checks the first bank's name and taps its go button. The first time
     * this leads to the identity dialog, and on the repick it goes straight to BankBindActivity.
     */
    private static void pickBank(SelectBankActivity banks) {
        RecyclerView list = banks.findViewById(R.id.select_bank_list_rcv_view);
        assertTrue(AppRun.until(() -> list.getChildCount() > 0));
        assertEquals("中国工商银行", text(list.getChildAt(0).findViewById(R.id.item_tv_name)));
        list.getChildAt(0).findViewById(R.id.item_tv_go).performClick();
        AppRun.run(100);
    }

    /** The WebView posts no form here: the test posts it, then the bank sends the user back. */
    private static OrderDetailsActivity signAtTheBank(BankBindActivity bind) throws Exception {
        Intent in = bind.getIntent();
        // The form is a single name=value pair built from the secFieldName and secFieldValue
        // extras.
        String form = in.getStringExtra("secFieldName") + "=" + in.getStringExtra("secFieldValue");
        // A null token makes post use entrustSignUrl as given and skip the JSON code check; the
        // reply page must report a successful signing.
        assertTrue(post(in.getStringExtra("entrustSignUrl"), form, null).contains("签约成功"));
        AppRun.run(3100);
        WebView web = bind.findViewById(R.id.webView);
        // Handing the WebViewClient the merchant return URL with result=success moves
        // BankBindActivity on to OrderDetailsActivity.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.merchant-return.example/?result=success");
        OrderDetailsActivity details = AppRun.next(bind, OrderDetailsActivity.class);
        // Waits for the order number, which starts with SI.
        assertTrue(AppRun.until(() -> text(details, R.id.tv_orderNo).startsWith("SI")));
        return details;
    }

    /** With a token: the user's session on another device (it fills the ledger). */
    private static String post(String url, String body, String token) throws Exception {
        // A null token means an absolute URL; with a token the path is relative to Config.BASE_URL
        // and the token goes in the JC-Authorization header.
        HttpURLConnection c = (HttpURLConnection) new URL(token == null ? url : Config.BASE_URL + url).openConnection();
        if (token != null) c.setRequestProperty("JC-Authorization", token);
        // Writing a body with setDoOutput(true) turns the request into a POST.
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        String out = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Calls made with a token must answer with code 0, and the response body serves as the
        // failure message.
        assertTrue(out, token == null || JSON.parseObject(out).getIntValue("code") == 0);
        return out;
    }

    private static String error() {
        // Waits for the error dialog, recognised by its back button, reads its message and closes
        // it through that button.
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ll_back) != null));
        Dialog d = ShadowDialog.getLatestDialog();
        String text = text(d.findViewById(R.id.dialog_tv_content));
        d.findViewById(R.id.dialog_ll_back).performClick();
        return text;
    }

    /**
     * Runs the index-th clickable span of the text, just as a tap on that link would.
     */
    private static void tapLink(TextView view, int index) {
        ((Spanned) view.getText()).getSpans(0, view.length(), ClickableSpan.class)[index].onClick(view);
    }

    /**
     * The page just opened must be a WebViewActivity with this title, whose WebView last loaded a
     * URL ending in page.
     */
    private static void webPage(Activity from, String title, String page) {
        WebViewActivity web = AppRun.next(from, WebViewActivity.class);
        assertEquals(title, text(web, R.id.txtTitle));
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl().endsWith(page));
    }

    private static String toast() {
        // String.valueOf turns a missing toast into the text null, so matches inside polled
        // conditions cannot throw.
        AppRun.run(60);
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}
