package com.melmenia.cn.page.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.melmenia.cn.AppRun;
import com.melmenia.cn.R;
import com.melmenia.cn.page.facialanalysis.AnalysingActivity;
import com.melmenia.cn.page.facialanalysis.BodyTypeActivity;
import com.melmenia.cn.page.facialanalysis.FacialAnalysisActivity;
import com.melmenia.cn.page.takephoto.TakePhotoNewActivity;
import com.melmenia.cn.page.uploadphoto.UploadPhotoActivity;
import com.melmenia.cn.permission.SDCardUtils;
import com.melmenia.cn.utils.CheckUserInfoUtils;

import java.io.FileOutputStream;
import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** Shared steps of the face-analysis job tests, as a user takes them. */
final class FaceRun {
    private FaceRun() {
    }

    /** Clicks a gated view of the logged-out app and logs in through the SMS login dialog it opens. */
    static void login(View gated, String phone) {
        gated.performClick();
        AppRun.login(phone);
    }

    /** Launches the app and logs in from the home "start test" button; with vip, grants VIP and lets the mine tab fetch it. */
    static Activity start(String phone, boolean vip) throws Exception {
        Activity main = AppRun.launch();
        // The 300 ms run lets the other tabs be added after the start before the home button is
        // clicked.
        AppRun.run(300);
        login(main.findViewById(R.id.rl_test), phone);
        if (vip) {
            // VIP is granted on the server after login, so the app only sees it after mine fetches
            // the user again. Going back to the home tab leaves the caller where analyse() begins.
            StandInServer.grantVip(phone);
            AppRun.tab(main, R.id.action_mine);
            assertTrue(AppRun.until(CheckUserInfoUtils::checkVip));
            AppRun.tab(main, R.id.action_facial_analysis);
        }
        return main;
    }

    /** Home "start test" → camera photo → upload → body type → analysing, until the analysis has answered. */
    static AnalysingActivity analyse(Activity main) throws Exception {
        // The same home button that opened the login dialog in start() now leads to the camera
        // page.
        main.findViewById(R.id.rl_test).performClick();
        TakePhotoNewActivity take = AppRun.next(main, TakePhotoNewActivity.class);
        shoot(take);
        UploadPhotoActivity upload = AppRun.next(take, UploadPhotoActivity.class);
        // The upload page has its own view with the id rl_test, so it is looked up in upload, not
        // main.
        upload.findViewById(R.id.rl_test).performClick();
        BodyTypeActivity body = AppRun.next(upload, BodyTypeActivity.class);
        AppRun.run(300);
        body.findViewById(R.id.txtDetection).performClick();
        AnalysingActivity analysing = AppRun.next(body, AnalysingActivity.class);
        // The analysis gets 1.5 s, then 20 s of the main looper's delayed posts, then 0.5 s more.
        // Only after that has it answered, so the caller can look for the page it starts next.
        AppRun.run(1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        AppRun.run(500);
        return analysing;
    }

    /** A VIP user's analysis from the start, up to its report. */
    static FacialAnalysisActivity report(String phone) throws Exception {
        // analyse() returns the analysing page; the report is the page that page starts next.
        return AppRun.next(analyse(start(phone, true)), FacialAnalysisActivity.class);
    }

    /** Grants the camera, clicks the shutter tile and answers with a picture where the camera writes it. */
    static void shoot(Activity takePhoto) throws Exception {
        // The permission is granted before the click, so the shutter tile starts the camera intent
        // that is read next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        takePhoto.findViewById(R.id.rl_take_photo).performClick();
        Intent camera = shadowOf(takePhoto).getNextStartedActivityForResult().intent;
        // The picture is written to SDCardUtils.getSDBasePath(), where the page looks for the
        // camera's output. A blank 240×320 JPEG at quality 90 is enough. The stream is closed
        // before receiveResult, so the file is complete when the page reads it.
        try (FileOutputStream out = new FileOutputStream(SDCardUtils.getSDBasePath())) {
            Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries an empty intent, because the picture is taken from the file.
        shadowOf(takePhoto).receiveResult(camera, Activity.RESULT_OK, new Intent());
    }

    /** The first shown view with this id under v. */
    static View shown(View v, int id) {
        // Hidden views with the id are passed over. The search is depth-first in child index
        // order, so the first match in that order wins, and null means none.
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
