/*
 * Drives the app from AppRun.launch through SMS login, an expired session, logout and account
 * cancellation. After each step it checks dialogs, toasts, stored preferences and the texts on the
 * mine tab. The StandInServer is started once for the class and issues the SMS codes and holds the
 * accounts; tests change its state directly with reset and grantVip and read codes with smsCode.
 * Tests that log in each use their own phone number. The settings helper builds SetActivity by
 * hand from the intent the mine tab started.
 */
package com.melmenia.cn.page.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melmenia.cn.AppRun;
import com.melmenia.cn.R;
import com.melmenia.cn.page.mine.SetActivity;
import com.melmenia.cn.page.order.OrderActivity;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.view.CancelAccountDialog;
import com.melmenia.cn.view.LoginAgreeDialog;
import com.melmenia.cn.view.LoginDialog;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Logging in and staying logged in, logging out and cancelling the account, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    @BeforeClass
    public static void server() {
        AppRun.startServer();
    }

    @Test
    public void smsLoginFromMineGoesOnAndShowsTheUser() throws Exception {
        Activity main = AppRun.launch();
        // While logged out, tapping the buy-VIP button on mine opens the login dialog; after login
        // the app carries on to OrderActivity, which is checked further down.
        AppRun.tab(main, R.id.action_mine);
        main.findViewById(R.id.txtGoBuyVip).performClick();
        Dialog dialog = loginDialog();
        TextView phone = dialog.findViewById(R.id.et_phone), code = dialog.findViewById(R.id.et_code);
        TextView getCode = dialog.findViewById(R.id.tv_code);
        // A number starting 128 must be refused with a toast; 13800000801 is then accepted and
        // starts the resend countdown at 60.
        phone.setText("12800000801");
        getCode.performClick();
        assertEquals("请输入正确的手机号码", toast());
        phone.setText("13800000801");
        getCode.performClick();
        assertTrue(AppRun.until(() -> getCode.getText().toString().equals("60秒后重发")));
        // About one second later the countdown must have dropped by exactly one, from 60 to 59.
        AppRun.run(1100);
        assertEquals("59秒后重发", getCode.getText().toString());

        String sent = StandInServer.smsCode("13800000801");
        // Types a code that cannot match the one sent: a sent 0000 gives 1111, and anything else
        // gives 0000.
        code.setText(sent.equals("0000") ? "1111" : "0000");
        dialog.findViewById(R.id.tv_login).performClick();
        // The agreement box is unticked here, so the login tap must first raise LoginAgreeDialog;
        // confirming it sends the wrong code, and the error toast must appear while the login
        // dialog stays open.
        Dialog agree = ShadowDialog.getLatestDialog();
        assertTrue("agreement first", agree instanceof LoginAgreeDialog);
        agree.findViewById(R.id.txtConfirm).performClick();
        assertTrue(AppRun.until(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(dialog.isShowing());

        // Clearing the phone, typing the right code and then refilling the phone checks that the
        // login button enables whichever field is filled last.
        phone.setText("");
        code.setText(sent);
        phone.setText("13800000801");
        assertTrue("code typed before the phone", dialog.findViewById(R.id.tv_login).isEnabled());
        dialog.findViewById(R.id.tv_login).performClick();
        // A correct code must close the dialog and leave a token and a userInfo JSON in
        // SharedPreferences; that JSON's nickname and userId are then looked for on screen.
        assertTrue(AppRun.until(() -> !dialog.isShowing()));
        AppRun.run(500);
        assertFalse(SharedPreferencesUtils.getParam("token", "").toString().isEmpty());
        JSONObject user = JSONObject.parseObject(SharedPreferencesUtils.getParam("userInfo", "").toString());
        assertEquals(OrderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        List<String> texts = AppRun.texts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(user.getString("nickname")));
        assertTrue(texts.contains("ID:" + user.getString("userId")));
        // 20 is the points balance a new account shows.
        assertTrue(texts.contains("20"));
    }

    @Test
    public void oneKeyFallsBackToSmsAndWechatSaysNotInstalled() throws Exception {
        Activity main = AppRun.launch();
        AppRun.run(500);
        // Tapping rl_test while logged out opens the login dialog with the one-key button hidden,
        // which leaves SMS and WeChat.
        main.findViewById(R.id.rl_test).performClick();
        Dialog dialog = loginDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_one_key).getVisibility());
        dialog.findViewById(R.id.iv_wechat).performClick();
        // The WeChat tap raises a confirm dialog first; confirming it must end in the
        // not-installed toast with the login dialog still showing.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtConfirm).performClick();
        assertEquals("您还未安装微信客户端", toast());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void deadSessionBringsLoginBackAndOneLoginClosesIt() throws Exception {
        Activity main = AppRun.launch();
        login(main, "13800000803");
        // After the reset, leaving mine and returning fetches the user again, which must clear the
        // stored token and bring up the login dialog.
        StandInServer.reset();
        AppRun.tab(main, R.id.action_facial_analysis);
        AppRun.tab(main, R.id.action_mine);
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() instanceof LoginDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("", SharedPreferencesUtils.getParam("token", ""));
        // Logging in once more must close every dialog shown so far, so the expired session may
        // not leave a second login dialog open behind it.
        login(main, "13800000803");
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing());
    }

    @Test
    public void settingsLogOutAndCancelAccount() throws Exception {
        Activity main = AppRun.launch();
        login(main, "13800000804");
        // Logout must toast, clear the token and return every tab to its logged-out look: the
        // start prompt and fiest_view on home, the sample-data notice on the opinions tab and the
        // login/register label on mine.
        settings(main).findViewById(R.id.layoutLogout).performClick();
        assertEquals("已退出登录", toast());
        assertEquals("", SharedPreferencesUtils.getParam("token", ""));
        assertTrue(shown(main, R.id.action_facial_analysis).contains("开始测颜"));
        assertTrue(main.findViewById(R.id.fiest_view).isShown());
        assertTrue(shown(main, R.id.action_professional_opinions).contains("当前为示例数据"));
        assertTrue(shown(main, R.id.action_mine).contains("登录/注册"));

        login(main, "13800000804");
        // VIP is granted on the server after login, so mine shows the renew button only after
        // leaving and re-entering the tab fetches the user again.
        StandInServer.grantVip("13800000804");
        AppRun.tab(main, R.id.action_facial_analysis);
        assertTrue(shown(main, R.id.action_mine).contains("马上续费"));
        settings(main).findViewById(R.id.layoutCancelAccount).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof CancelAccountDialog);
        // Confirming CancelAccountDialog must toast, clear the token and return mine to its
        // login/register label.
        confirm.findViewById(R.id.txtConfirm).performClick();
        assertEquals("账号已注销", toast());
        assertEquals("", SharedPreferencesUtils.getParam("token", ""));
        AppRun.tab(main, R.id.action_facial_analysis);
        assertTrue(shown(main, R.id.action_mine).contains("登录/注册"));
        // The same number signs in again after cancellation and must come back without the renew
        // button, so the server no longer holds the VIP account.
        login(main, "13800000804");
        assertFalse("the server forgot the VIP user", AppRun.texts(main.getWindow().getDecorView()).contains("马上续费"));
    }

    /** Logs in from mine's header as a user would, with the agreement ticked. */
    private static void login(Activity main, String number) {
        AppRun.tab(main, R.id.action_mine);
        main.findViewById(R.id.imageViewHead).performClick();
        Dialog dialog = loginDialog();
        ((TextView) dialog.findViewById(R.id.et_phone)).setText(number);
        dialog.findViewById(R.id.tv_code).performClick();
        // Waits until StandInServer holds a code for this number, then types that code back with
        // the agreement box ticked.
        assertTrue(AppRun.until(() -> StandInServer.smsCode(number) != null));
        ((TextView) dialog.findViewById(R.id.et_code)).setText(StandInServer.smsCode(number));
        ((CheckBox) dialog.findViewById(R.id.checkbox)).setChecked(true);
        dialog.findViewById(R.id.tv_login).performClick();
        // The dialog closing marks success; the extra second lets mine load the new user.
        assertTrue(AppRun.until(() -> !dialog.isShowing()));
        AppRun.run(1000);
    }

    /**
     * Robolectric records started activities without launching them, so SetActivity is built and
     * set up from the intent recorded after the gear tap.
     */
    private static Activity settings(Activity main) {
        AppRun.tab(main, R.id.action_mine);
        main.findViewById(R.id.iv_set).performClick();
        Activity set = Robolectric.buildActivity(SetActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppRun.run(200);
        return set;
    }

    /**
     * Returns the newest dialog and fails unless it is a LoginDialog that is still showing.
     */
    private static Dialog loginDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoginDialog && dialog.isShowing());
        return dialog;
    }

    /**
     * Switches to the given tab and returns every text under the window's decor view, which the
     * logout and cancellation checks search.
     */
    private static List<String> shown(Activity main, int item) {
        AppRun.tab(main, item);
        return AppRun.texts(main.getWindow().getDecorView());
    }

    /**
     * Waits one second so a toast from the last action can appear, then returns the newest toast's
     * text.
     */
    private static String toast() {
        AppRun.run(1000);
        return ShadowToast.getTextOfLatestToast();
    }
}
