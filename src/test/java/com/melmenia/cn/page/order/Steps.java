package com.melmenia.cn.page.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melmenia.cn.AppRun;
import com.melmenia.cn.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** What a user does on the way to the VIP and points jobs. */
public final class Steps {
    private Steps() {
    }

    /** Opens the mine tab, taps its gated view and logs in through the real SMS login dialog. */
    public static void login(Activity main, int gate, String phone) {
        mine(main);
        main.findViewById(gate).performClick();
        AppRun.run(200);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_phone)).setText(phone);
        TextView code = d.findViewById(R.id.tv_code);
        code.performClick();
        assertTrue(AppRun.until(() -> code.getText().toString().endsWith("秒后重发")));
        ((EditText) d.findViewById(R.id.et_code)).setText(StandInServer.smsCode(phone));
        d.findViewById(R.id.checkbox).performClick();
        d.findViewById(R.id.tv_login).performClick();
        TextView id = main.findViewById(R.id.txtID);
        assertTrue(AppRun.until(() -> !d.isShowing() && id.isShown()));
    }

    /** Opens the mine tab once the other tabs are there (they are added 300 ms after the start). */
    public static void mine(Activity main) {
        AppRun.run(400);
        main.findViewById(R.id.action_mine).performClick();
        AppRun.run(200);
    }

    /** Builds the activity that from has started, checking it is the one expected. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        assertTrue(AppRun.until(() -> shadowOf(from).peekNextStartedActivity() != null));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Goes to the home tab and back to mine, which refreshes the user from the server. */
    public static void backToMine(Activity main) {
        main.findViewById(R.id.action_facial_analysis).performClick();
        AppRun.run(200);
        main.findViewById(R.id.action_mine).performClick();
        AppRun.run(200);
    }

    public static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    public static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    public static String texts(View v) {
        return AppRun.texts(v.getRootView()).toString();
    }

    /** The latest toast, once the main looper has shown it (the app posts its toasts). */
    public static String toast() {
        AppRun.run(60);
        return ShadowToast.getTextOfLatestToast();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
