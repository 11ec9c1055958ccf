package com.melmenia.cn.page.aichange;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;

import com.melmenia.cn.AppRun;
import com.melmenia.cn.R;
import com.melmenia.cn.utils.CheckUserInfoUtils;

import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** Logs in through the login dialog that a gated button has just opened. */
final class Login {
    private Login() {
    }

    static void through(String phone) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_phone)).setText(phone);
        d.findViewById(R.id.tv_code).performClick();
        assertTrue(AppRun.until(() -> StandInServer.smsCode(phone) != null));
        ((EditText) d.findViewById(R.id.et_code)).setText(StandInServer.smsCode(phone));
        ((CheckBox) d.findViewById(R.id.checkbox)).setChecked(true);
        d.findViewById(R.id.tv_login).performClick();
        assertTrue(AppRun.until(() -> CheckUserInfoUtils.isLogin() && !d.isShowing()));
    }
}
