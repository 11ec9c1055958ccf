/*
 * Runs the face-analysis journeys end to end under Robolectric: each test signs a phone number in
 * through FaceRun, drives the screens with clicks and synthetic swipes, and checks what they show.
 * The server that AppRun.startServer starts once per class is queried directly through api(), with
 * the token the app saved in SharedPreferences. This lets a test create records, use up a free
 * analysis or upload a file behind the app's back, and then compare the app's lists with the
 * server's. Each test uses its own phone number, so its records stay apart from those of the other
 * tests.
 */
package com.melmenia.cn.page.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.melmenia.cn.AppRun;
import com.melmenia.cn.R;
import com.melmenia.cn.page.advice.AdviceActivity;
import com.melmenia.cn.page.advice.fragment.AdviceFragment;
import com.melmenia.cn.page.facialanalysis.FacialAnalysisActivity;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.viewmodel.model.FacialAnalysisViewModel;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The face-analysis jobs, each from the app's start against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FaceJobsTest {
    @BeforeClass
    public static void server() {
        // Started once in a static method, before any test, so the whole class shares one server.
        AppRun.startServer();
    }

    @Test
    public void j2AnalysisShowsTheReportAndThenItsPlan() throws Exception {
        FacialAnalysisActivity report = FaceRun.report("13800090001");
        // The app keeps the last analysis result as a JSON string under "beautyScore"; the report
        // screen must show each chosen field from it.
        JSONObject r = JSONObject.parseObject((String) SharedPreferencesUtils.getParam("beautyScore", ""));
        List<String> texts = AppRun.texts(report.getWindow().getDecorView());
        // For the list-valued fields only the first element is checked.
        for (String s : new String[]{r.getString("faceScore"), r.getString("skinScore"), r.getString("similarAnimal"),
                r.getString("beautyStyle"), r.getJSONArray("faceFeatureList").getJSONObject(0).getString("result"),
                r.getJSONArray("starSimilarityList").getJSONObject(0).getString("description"),
                r.getJSONArray("faceProportionList").getJSONObject(0).getString("evaluatePartType"),
                r.getJSONArray("skinList").getJSONObject(0).getString("evaluatePartType")}) {
            assertTrue(s + " in " + texts, texts.contains(s));
        }
        RecyclerView plan = report.findViewById(R.id.rv_plan2);
        // The plan list fills in after the report, so the test waits for it to be visible and to
        // have at least one row.
        assertTrue(AppRun.until(() -> plan.isShown() && plan.getChildCount() > 0));
        assertTrue(AppRun.texts(plan).contains("发型建议"));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void j3RecordsOnHomeAndMineOpenAndDelete() throws Exception {
        String phone = "13800090003";
        Activity main = FaceRun.start(phone, true);
        FacialAnalysisActivity first = AppRun.next(FaceRun.analyse(main), FacialAnalysisActivity.class);
        String score = JSONObject.parseObject((String) SharedPreferencesUtils.getParam("beautyScore", "")).getString("faceScore");
        // Together with the analysis made in the app, these two server-side analyses give the
        // three records expected below.
        for (int i = 0; i < 2; i++) analyseElsewhere();
        first.onBackPressed();
        // Lets 3.5 seconds of app time pass after returning to the main screen.
        AppRun.run(3500);
        View carousel = main.findViewById(R.id.xbanner);
        assertTrue(AppRun.until(() -> FaceRun.shown(carousel, R.id.tv_faceScore) != null));
        // The carousel must show the score of the analysis made in the app.
        assertTrue(AppRun.texts(carousel).contains(score));

        RecyclerView list = recordList(main);
        assertTrue(AppRun.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
        list.scrollToPosition(0);
        AppRun.run(200);
        // Opening a record must reach the report again, with its plan filled.
        FaceRun.shown(list, R.id.tv_report).performClick();
        FacialAnalysisActivity report = AppRun.next(main, FacialAnalysisActivity.class);
        RecyclerView plan = report.findViewById(R.id.rv_plan2);
        assertTrue(AppRun.until(() -> plan.isShown() && plan.getChildCount() > 0));
        report.finish();

        FaceRun.shown(list, R.id.tv_delete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.texts(ask.getWindow().getDecorView()).contains("确认要删除吗？"));
        ask.findViewById(R.id.txtConfirm).performClick();
        // Deleting one of the three rows leaves two, and the server's own list must agree.
        assertTrue(AppRun.until(() -> list.getAdapter().getItemCount() == 2));
        assertEquals(2, api("/apps/beautyMaster/beautyScore/v2/record/list", "{\"pageNum\":1,\"pageSize\":30}").getJSONArray("data").size());
        AppRun.tab(main, R.id.action_facial_analysis);
        // The analysis tab's carousel must shrink to the same two records.
        assertTrue(AppRun.until(() -> ((com.stx.xhb.xbanner.XBanner) carousel).getViewPager().getAdapter().getCount() == 2));
    }

    @Test
    public void j4AdvicePagesAndHairstyleTryOn() throws Exception {
        FacialAnalysisActivity report = FaceRun.report("13800090004");
        RecyclerView plan = report.findViewById(R.id.rv_plan2);
        assertTrue(AppRun.until(() -> plan.isShown() && plan.getChildCount() > 0));
        // Clicking the first plan row opens the advice screen for it.
        plan.getChildAt(0).findViewById(R.id.rl_root).performClick();
        AdviceActivity advice = AppRun.next(report, AdviceActivity.class);
        AppRun.run(1000);
        List<String> texts = AppRun.texts(advice.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("穿搭建议") && texts.contains("推荐发型"));

        // The picture count taken before saving lets the save check ask for exactly one new file.
        int saved = pictures();
        FaceRun.shown(advice.getWindow().getDecorView(), R.id.tv_Operation).performClick();
        // The dialog is read through a static field on AdviceFragment, because it is not reached
        // through the activity.
        assertTrue(AppRun.until(() -> AdviceFragment.showDataDialog != null && AdviceFragment.showDataDialog.isShowing()));
        AppRun.run(1000);
        AdviceFragment.showDataDialog.findViewById(R.id.item_tv_save).performClick();
        assertEquals(saved + 1, pictures());
    }

    @Test
    public void j5SaveAndShareTheReport() throws Exception {
        FacialAnalysisActivity report = FaceRun.report("13800090005");
        int saved = pictures();
        report.findViewById(R.id.ll_save).performClick();
        assertEquals(saved + 1, pictures());
        report.findViewById(R.id.ll_share).performClick();
        Intent chooser = shadowOf(report).getNextStartedActivity();
        // Sharing must open a chooser that wraps an ACTION_SEND carrying a stream, which is the
        // report image.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void freeAnalysisLeadsToThePaywallMaskingAndTheVipOffer() throws Exception {
        Activity main = FaceRun.start("13800090006", false);
        Activity analysing = FaceRun.analyse(main);
        // On a free analysis, tapping the analyse image starts the order screen rather than an
        // analysis.
        analysing.findViewById(R.id.iv_analysis).performClick();
        assertEquals(com.melmenia.cn.page.order.OrderActivity.class.getName(),
                shadowOf(analysing).getNextStartedActivity().getComponent().getClassName());
        View carousel = main.findViewById(R.id.xbanner);
        assertTrue(AppRun.until(() -> FaceRun.shown(carousel, R.id.tv_similarAnimal) != null));
        // The similar-animal text has a mask filter set on its paint, so it is shown masked.
        assertNotNull(((android.widget.TextView) FaceRun.shown(carousel, R.id.tv_similarAnimal)).getPaint().getMaskFilter());
        main.findViewById(R.id.rl_test).performClick();
        // Tapping rl_test shows a BuyVipDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.melmenia.cn.view.BuyVipDialog);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void j3RecordsPageOnScrollAndAFailedOneOffersANewPhoto() throws Exception {
        FaceRun.start("13800090007", true);
        api("/cos/standin/notes.txt", "not a photo"); // a text file uploaded to the stand-in's cloud storage
        String notPhoto = standInUrl("/cos/standin/notes.txt");
        // The record id of an analysis of a text file, which the later retry screen must carry.
        String failed = analyse(notPhoto).getJSONObject("data").getString("recordId");
        // 22 more analyses bring the total to 23 records: 20 on the first page and 3 on the next.
        for (int i = 0; i < 22; i++) analyse(standInUrl("/img/face" + i + ".png"));
        // Launched after all 23 records exist, so the list loads them from the server.
        Activity main = AppRun.launch();
        assertTrue(AppRun.until(() -> main.findViewById(R.id.vp) != null));
        RecyclerView list = recordList(main);
        assertTrue(AppRun.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20));
        // Jumps to the bottom of the 20 loaded rows, so the swipes that follow happen at the end
        // of the list.
        list.scrollBy(0, 100_000);
        AppRun.run(50);
        swipe(list);
        swipe(list); // a second swipe at the end, before the next page arrives
        // Exactly 23 rows must appear, so a second page request from the extra swipe must not add
        // duplicate rows.
        assertTrue(AppRun.until(() -> list.getAdapter().getItemCount() == 23));
        swipeToEnd(list);
        // Position 22 is the last row; the failed analysis was made first, so this relies on the
        // list putting the newest records first.
        View last = list.findViewHolderForAdapterPosition(22).itemView;
        last.findViewById(R.id.tv_report).performClick();
        FacialAnalysisActivity report = AppRun.next(main, FacialAnalysisActivity.class);
        // Opening the failed record's report moves straight on to the retry screen, with the file
        // URL and record id in its intent.
        AgainPhotoActivity again = AppRun.next(report, AgainPhotoActivity.class);
        assertEquals(notPhoto, again.getIntent().getStringExtra("resultUrl"));
        assertEquals(failed, again.getIntent().getStringExtra("recordId"));
        again.findViewById(R.id.tv_again).performClick();
        AppRun.next(again, com.melmenia.cn.page.takephoto.TakePhotoNewActivity.class);
    }

    @Test
    public void genderIsJudgedFromTheSentPhoto() throws Exception {
        FaceRun.start("13800090009", false);
        FacialAnalysisViewModel model = new FacialAnalysisViewModel();
        model.gender(standInUrl("/img/face0.png"));
        assertTrue(AppRun.until(() -> model.genderData().getValue() != null));
        // A code of 0 in the response counts as success.
        assertEquals(0, model.genderData().getValue().getIntValue("code"));
    }

    /** The server has counted the user's free analysis (e.g. on another install) while this phone's flag says unused. */
    @Test
    public void usedFreeAnalysisOnAFreshInstallGetsTheVipOffer() throws Exception {
        Activity main = FaceRun.start("13800090008", false);
        // Uses up the free analysis on the server only, so the app's local flag still says it is
        // unused.
        analyse(standInUrl("/img/elsewhere.png"));
        // The server's answer has to override that flag and show the VIP offer; confirming it
        // opens the order screen.
        FaceRun.analyse(main);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer instanceof com.melmenia.cn.view.BuyVipDialog && offer.isShowing());
        offer.findViewById(R.id.txtConfirm).performClick();
        AppRun.next(main, com.melmenia.cn.page.order.OrderActivity.class);
    }

    /** Drags the list up, a finger's slow swipe at a time (no fling), until its last row shows. */
    private static void swipeToEnd(RecyclerView list) {
        // Capped at 50 swipes, so a list that never reaches its end fails at the next lookup
        // instead of looping forever.
        for (int i = 0; i < 50 && list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1) == null; i++) {
            swipe(list);
            AppRun.run(50);
        }
    }

    /**
     * One slow upward drag of 290px at x = 100: down at y 300, a move to y 10 after 500 ms, and up
     * at 1000 ms.
     */
    private static void swipe(RecyclerView list) {
        long t = android.os.SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 0, 300}, {MotionEvent.ACTION_MOVE, 500, 10}, {MotionEvent.ACTION_UP, 1000, 10}}) {
            // Each row of the table gives the action, its time offset in ms and its y position;
            // every event shares the same down time t.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + e[1], e[0], 100, e[2], 0));
        }
    }

    /** The mine tab's "face-test records" page, opened as the user does. */
    private static RecyclerView recordList(Activity main) {
        AppRun.tab(main, R.id.action_mine);
        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.vp)).setCurrentItem(2, false);
        return records(((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager()).getView().findViewById(R.id.recycleView);
    }

    private static androidx.fragment.app.Fragment records(androidx.fragment.app.FragmentManager fm) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            // Searches depth-first through child fragment managers and returns the first
            // AnalysisRecordsFragment found, or null.
            androidx.fragment.app.Fragment r = f instanceof com.melmenia.cn.page.main.fragment.AnalysisRecordsFragment ? f : records(f.getChildFragmentManager());
            if (r != null) return r;
        }
        return null;
    }

    private static int pictures() {
        String[] names = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list();
        // A directory that does not exist yet makes list() return null, which counts as zero
        // pictures.
        return names == null ? 0 : names.length;
    }

    /** The same user analyses the uploaded photo again from another device. */
    private static void analyseElsewhere() throws Exception {
        // Reuses the image URL the app saved, so the server records another analysis of the same
        // photo for the same user.
        analyse((String) SharedPreferencesUtils.getParam("uploadUrl", ""));
    }

    private static JSONObject analyse(String imageUrl) throws Exception {
        // The bodyType and gender values are fixed for every analysis made this way.
        return api("/apps/beautyMaster/beautyScore/v5", new JSONObject().fluentPut("imageUrl", imageUrl)
                .fluentPut("bodyType", 1).fluentPut("gender", 2).toJSONString());
    }

    private static String standInUrl(String path) {
        // Removes one trailing slash from the base URL, so a base ending in "/" joined to
        // "/img/face0.png" gives a single slash between them.
        return com.melmenia.cn.config.Config.BASE_URL.replaceAll("/$", "") + path;
    }

    private static JSONObject api(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(standInUrl(path)).openConnection();
        // Enabling output makes HttpURLConnection send a POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The app's saved token, or an empty string if none was saved, so requests act as the
        // signed-in user.
        c.setRequestProperty("JC-Authorization", (String) SharedPreferencesUtils.getParam("token", ""));
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an HTTP error status, so a failed request fails the test
        // instead of returning a result.
        return JSONObject.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }
}
