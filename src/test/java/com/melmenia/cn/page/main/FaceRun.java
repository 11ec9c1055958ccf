package com.melmenia.cn.page.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melmenia.cn.AppRun;
import com.melmenia.cn.R;
import com.melmenia.cn.page.facialanalysis.AnalysingActivity;
import com.melmenia.cn.page.facialanalysis.BodyTypeActivity;
import com.melmenia.cn.page.facialanalysis.FacialAnalysisActivity;
import com.melmenia.cn.page.takephoto.TakePhotoNewActivity;
import com.melmenia.cn.page.uploadphoto.UploadPhotoActivity;
import com.melmenia.cn.permission.SDCardUtils;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.melmenia.cn.view.LoginDialog;

import java.io.FileOutputStream;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Shared steps of the face-analysis job tests, as a user takes them. */
final class FaceRun {
    private FaceRun() {
    }

    /** Clicks a gated view of the logged-out app and logs in through the SMS login dialog it opens. */
    static void login(View gated, String phone) {
        gated.performClick();
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() instanceof LoginDialog));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_phone)).setText(phone);
        d.findViewById(R.id.tv_code).performClick();
        assertTrue(AppRun.until(() -> StandInServer.smsCode(phone) != null));
        ((EditText) d.findViewById(R.id.et_code)).setText(StandInServer.smsCode(phone));
        ((CheckBox) d.findViewById(R.id.checkbox)).setChecked(true);
        d.findViewById(R.id.tv_login).performClick();
        assertTrue(AppRun.until(CheckUserInfoUtils::isLogin));
    }

    /** Launches the app and logs in from the home "start test" button; with vip, grants VIP and lets the mine tab fetch it. */
    static Activity start(String phone, boolean vip) throws Exception {
        // FileProvider keeps the roots of the first test's app dirs in a static cache, which Robolectric's sandboxes share
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        Activity main = AppRun.launch();
        AppRun.run(300);
        login(main.findViewById(R.id.rl_test), phone);
        if (vip) {
            StandInServer.grantVip(phone);
            tab(main, R.id.action_mine);
            assertTrue(AppRun.until(CheckUserInfoUtils::checkVip));
            tab(main, R.id.action_facial_analysis);
        }
        return main;
    }

    static void tab(Activity main, int item) {
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation_view)).setSelectedItemId(item);
        AppRun.run(300);
    }

    /** Home "start test" → camera photo → upload → body type → analysing, until the analysis has answered. */
    static AnalysingActivity analyse(Activity main) throws Exception {
        main.findViewById(R.id.rl_test).performClick();
        TakePhotoNewActivity take = next(main, TakePhotoNewActivity.class);
        shoot(take);
        UploadPhotoActivity upload = next(take, UploadPhotoActivity.class);
        upload.findViewById(R.id.rl_test).performClick();
        BodyTypeActivity body = next(upload, BodyTypeActivity.class);
        AppRun.run(300);
        body.findViewById(R.id.txtDetection).performClick();
        AnalysingActivity analysing = next(body, AnalysingActivity.class);
        AppRun.run(1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        AppRun.run(500);
        return analysing;
    }

    /** A VIP user's analysis from the start, up to its report. */
    static FacialAnalysisActivity report(String phone) throws Exception {
        return next(analyse(start(phone, true)), FacialAnalysisActivity.class);
    }

    /** The screen the given one started, built and shown (waits for it up to 15 s). */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent[] found = {null};
        AppRun.until(() -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        assertTrue(cls.getSimpleName() + " not started; toast " + ShadowToast.getTextOfLatestToast(), found[0] != null);
        return Robolectric.buildActivity(cls, found[0]).setup().get();
    }

    /** Grants the camera, clicks the shutter tile and answers with a picture where the camera writes it. */
    static void shoot(Activity takePhoto) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        takePhoto.findViewById(R.id.rl_take_photo).performClick();
        Intent camera = shadowOf(takePhoto).getNextStartedActivityForResult().intent;
        try (FileOutputStream out = new FileOutputStream(SDCardUtils.getSDBasePath())) {
            Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(takePhoto).receiveResult(camera, Activity.RESULT_OK, new Intent());
    }

    /** The first shown view with this id under v. */
    static View shown(View v, int id) {
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = shown(((ViewGroup) v).getChildAt(i), id);
                if (r != null) return r;
            }
        }
        return null;
    }
}
