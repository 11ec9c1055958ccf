package com.melmenia.cn.page.order;

import static com.melmenia.cn.page.order.Steps.dialog;
import static com.melmenia.cn.page.order.Steps.next;
import static com.melmenia.cn.page.order.Steps.text;
import static com.melmenia.cn.page.order.Steps.texts;
import static com.melmenia.cn.page.order.Steps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.cn.AppRun;
import com.melmenia.cn.R;
import com.melmenia.cn.page.order.pay.BankBindActivity;
import com.melmenia.cn.page.order.pay.OrderDetailsActivity;
import com.melmenia.cn.page.order.pay.SelectBankActivity;
import com.melmenia.cn.utils.CheckUserInfoUtils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class BankCardTest {
    private static final String PHONE = "13800001303";

    @BeforeClass
    public static void server() {
        AppRun.startServer();
    }

    /**
     * J15: the bank-card product goes through the bank list, the identity check, the bank's signing page
     * and the order details to the result the stand-in gives; a signing the bank has ended (3302) sends
     * the user to pick a card again, with the identity kept.
     */
    @Test
    public void bankCardPaymentWithARepick() throws Exception {
        Activity main = AppRun.launch();
        Steps.login(main, R.id.txtGoBuyVip, PHONE);
        OrderActivity order = next(main, OrderActivity.class);
        RecyclerView products = order.findViewById(R.id.recycleView);
        assertTrue(AppRun.until(() -> products.getChildCount() > 0));
        products.scrollToPosition(3);
        AppRun.run(100);
        products.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.layout).performClick();
        assertEquals("银联卡", text(order, R.id.tv_pay_type));
        order.findViewById(R.id.txtBuyVipNow).performClick();
        dialog().findViewById(R.id.txtConfirm).performClick();

        SelectBankActivity banks = next(order, SelectBankActivity.class);
        pickBank(banks);
        Dialog auth = dialog();
        auth.findViewById(R.id.input_tv_submit).performClick();
        assertEquals("请输入您的姓名", toast());
        ((EditText) auth.findViewById(R.id.input_edit_name)).setText("张三");
        auth.findViewById(R.id.input_tv_submit).performClick();
        assertEquals("请输入您的身份证号", toast());
        ((EditText) auth.findViewById(R.id.input_edit_id_card)).setText("110101199003071234");
        auth.findViewById(R.id.input_tv_submit).performClick();
        assertTrue(error().contains("身份证号"));
        dialog().findViewById(R.id.dialog_ll_back).performClick();
        ((EditText) auth.findViewById(R.id.input_edit_id_card)).setText("110101199003071233");
        auth.findViewById(R.id.input_tv_submit).performClick();

        OrderDetailsActivity details = signAtTheBank(next(banks, BankBindActivity.class));
        assertTrue(AppRun.until(() -> text(details, R.id.tv_orderNo).startsWith("SI")));
        assertTrue(text(details, R.id.tv_product_desc).startsWith("银联卡月度会员"));
        WebLinksTest.tapLink(details.findViewById(R.id.tv_agreement), 0);
        WebLinksTest.assertWebPage(details, "委托扣款协议", "/doc/protocol-P001.html");
        details.findViewById(R.id.tv_submit).performClick();
        assertEquals("请务必审慎阅读、充分理解各协议内容", toast());

        StandInServer.unbindCard(PHONE);
        details.findViewById(R.id.agreement_check).performClick();
        details.findViewById(R.id.tv_submit).performClick();
        assertTrue(error().contains("重新选择银行卡"));
        dialog().findViewById(R.id.dialog_ll_back).performClick();
        SelectBankActivity repick = next(details, SelectBankActivity.class);
        pickBank(repick);
        OrderDetailsActivity again = signAtTheBank(next(repick, BankBindActivity.class));
        assertTrue(AppRun.until(() -> text(again, R.id.tv_orderNo).startsWith("SI")));
        again.findViewById(R.id.agreement_check).performClick();
        again.findViewById(R.id.tv_submit).performClick();
        AppRun.run(3500);
        assertTrue(!again.isFinishing() && !CheckUserInfoUtils.checkVip());

        StandInServer.payOrder(text(again, R.id.tv_orderNo));
        assertTrue(AppRun.until(again::isFinishing));
        assertEquals("支付完成", toast());
        assertTrue(order.isFinishing());
        assertTrue(CheckUserInfoUtils.checkVip());
    }

    /** The text of the error dialog the app shows next. */
    private static String error() {
        assertTrue(AppRun.until(() -> dialog().isShowing() && dialog().findViewById(R.id.dialog_ll_back) != null));
        return text(dialog().findViewById(R.id.dialog_tv_content));
    }

    private static void pickBank(SelectBankActivity banks) {
        RecyclerView list = banks.findViewById(R.id.select_bank_list_rcv_view);
        assertTrue(AppRun.until(() -> list.getChildCount() > 0));
        assertTrue(texts(list).contains("中国工商银行"));
        list.getChildAt(0).findViewById(R.id.item_tv_go).performClick();
        AppRun.run(100);
    }

    /** The WebView can't post its form here: the test posts it, then the bank sends the user back. */
    private static OrderDetailsActivity signAtTheBank(BankBindActivity bind) throws Exception {
        Intent in = bind.getIntent();
        HttpURLConnection c = (HttpURLConnection) new URL(in.getStringExtra("entrustSignUrl")).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write((in.getStringExtra("secFieldName") + "=" + URLEncoder.encode(in.getStringExtra("secFieldValue"), "UTF-8"))
                    .getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("签约成功"));
        AppRun.run(3100);
        WebView web = bind.findViewById(R.id.webView);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.merchant-return.example/?result=success");
        return next(bind, OrderDetailsActivity.class);
    }
}
