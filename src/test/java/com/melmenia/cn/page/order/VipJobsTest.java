package com.melmenia.cn.page.order;

import static com.melmenia.cn.page.order.Steps.dialog;
import static com.melmenia.cn.page.order.Steps.next;
import static com.melmenia.cn.page.order.Steps.text;
import static com.melmenia.cn.page.order.Steps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.cn.AppRun;
import com.melmenia.cn.R;
import com.melmenia.cn.utils.CheckUserInfoUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class VipJobsTest {
    @BeforeClass
    public static void server() {
        AppRun.startServer();
    }

    /** J13: logged out the mine tab asks to log in; logged in it shows the user, points and VIP line. */
    @Test
    public void mineShowsTheAccount() throws Exception {
        Activity main = AppRun.launch();
        Steps.mine(main);
        assertTrue(main.findViewById(R.id.txtGoLogin).isShown());
        assertFalse(main.findViewById(R.id.ll_points).isShown());
        assertEquals("成为会员，解锁全部特权", text(main, R.id.txtVipTime));

        Steps.login(main, R.id.imageViewHead, "13800001301");
        assertFalse(main.findViewById(R.id.txtGoLogin).isShown());
        assertEquals("用户1301", text(main, R.id.txtName));
        assertEquals("20", text(main, R.id.tv_points));
        assertEquals("成为会员，解锁全部特权", text(main, R.id.txtVipTime));
        String id = text(main, R.id.txtID);
        assertTrue(id.matches("ID:\\d+"));
        main.findViewById(R.id.txtID).performClick();
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(id.substring(3), clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", Steps.toast());

        StandInServer.grantVip("13800001301");
        Steps.backToMine(main);
        assertTrue(AppRun.until(() -> text(main, R.id.txtVipTime).startsWith("会员时间")));
        assertTrue(text(main, R.id.txtVipTime).matches("会员时间\\s+\\d{4}-\\d{2}-\\d{2}到期"));
        assertEquals("马上续费", text(main, R.id.txtGoBuyVip));
    }

    /**
     * J14: the gate opens the VIP page after login;
     * Alipay and WeChat end unpaid; the test pays; back offers the retention dialog; mine shows VIP.
     */
    @Test
    public void buyVipStaysUnpaidUntilTheTestPays() throws Exception {
        String phone = "13800001302";
        Activity main = AppRun.launch();
        Steps.login(main, R.id.txtGoBuyVip, phone);
        OrderActivity order = next(main, OrderActivity.class);

        RecyclerView products = order.findViewById(R.id.recycleView);
        assertTrue(AppRun.until(() -> products.getChildCount() > 0));
        String screen = texts(order.findViewById(R.id.txtBuyVipNow));
        assertTrue(screen, screen.startsWith("[✓, 连续包月会员") && screen.contains("年度会员") && screen.contains("永久会员"));
        assertEquals("支付宝支付", text(order, R.id.tv_pay_type));
        assertTrue(order.findViewById(R.id.rl_agreement_check).isShown());

        order.findViewById(R.id.txtBuyVipNow).performClick();
        dialog().findViewById(R.id.txtConfirm).performClick();
        assertTrue(((CheckBox) order.findViewById(R.id.agreement_check)).isChecked());
        assertTrue(AppRun.until(() -> "系统异常".equals(ShadowToast.getTextOfLatestToast())
                || "支付异常，请联系客服".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(order.isFinishing());

        products.getChildAt(2).findViewById(R.id.layout).performClick();
        assertEquals("微信支付", text(order, R.id.tv_pay_type));
        assertFalse(order.findViewById(R.id.rl_agreement_check).isShown());
        order.findViewById(R.id.txtBuyVipNow).performClick();
        AppRun.run(1500);
        assertFalse(order.isFinishing());
        Steps.backToMine(main);
        AppRun.run(500);
        assertFalse(CheckUserInfoUtils.checkVip());

        StandInServer.payLatestOrder(phone);
        order.findViewById(R.id.imgBack).performClick();
        assertTrue(texts(dialog().findViewById(R.id.cancel)).contains("仅98元"));
        dialog().findViewById(R.id.cancel).performClick();
        assertTrue(order.isFinishing());
        Steps.backToMine(main);
        assertTrue(AppRun.until(() -> text(main, R.id.txtVipTime).startsWith("您是永久会员")));
        assertFalse(main.findViewById(R.id.txtGoBuyVip).isShown());
        assertTrue(CheckUserInfoUtils.checkVip());
    }
}
