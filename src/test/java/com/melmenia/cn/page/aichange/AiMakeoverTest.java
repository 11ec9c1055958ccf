/*
 * Drives the AI makeover flow through the running app. A test picks a material from the AI tab and
 * passes the login gate, then adds a camera photo, starts a making, and checks the result page,
 * the server's record list and Mine's generated records. Each test launches the main activity
 * again and logs in with its own phone number. The helpers are called in the order makePage,
 * addPhoto, create. create drives the main looper itself until the progress dialog shows.
 * transfers reads the record list straight from the server with the stored token, to confirm what
 * the screens did.
 */
package com.melmenia.cn.page.aichange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.cn.AppRun;
import com.melmenia.cn.R;
import com.melmenia.cn.config.Config;
import com.melmenia.cn.dialog.MakingProgressDialog;
import com.melmenia.cn.page.aichange.activity.AiChangelevelActivity;
import com.melmenia.cn.page.aichange.activity.AiMakeChangeDetailActivity;
import com.melmenia.cn.page.aichange.activity.MakeChangeActivity;
import com.melmenia.cn.page.aichange.fragment.AiChangeFragment;
import com.melmenia.cn.page.aichange.fragment.AiChangeTypeFragment;
import com.melmenia.cn.page.main.fragment.AiChangeRecordFragment;
import com.melmenia.cn.page.order.OrderActivity;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.melmenia.cn.utils.SharedPreferencesUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The AI makeover from its tab, its result page and Mine's generated records. */
@RunWith(RobolectricTestRunner.class)
public class AiMakeoverTest {
    @BeforeClass
    public static void server() {
        // Starts the server once per class, before any launch, so the app's first requests find
        // it.
        AppRun.startServer();
    }

    @Before
    public void device() {
        Steps.grantCameraAndMedia();
    }

    @Test
    public void groupOpensLevelPageWithFiltersAndAMaterialIsMade() throws Exception {
        Activity main = AppRun.launch();
        View hair = Steps.row(Steps.tab(main, R.id.action_ai_fitting_on, AiChangeFragment.class).findViewById(R.id.recycleView), 4, 0);
        assertEquals("热门发型", text(hair, R.id.tv_title));
        // No one is logged in yet, so this first tap only opens the login dialog. After the login
        // and a 400 ms run, the same tap opens the level page.
        hair.findViewById(R.id.lly_top).performClick();
        AppRun.login("13800011001");
        AppRun.run(400);
        hair.findViewById(R.id.lly_top).performClick();
        Activity level = AppRun.next(main, AiChangelevelActivity.class);
        // The level page has loaded once all three category tabs are drawn.
        assertTrue(AppRun.until(() -> AppRun.texts(level.getWindow().getDecorView()).containsAll(List.of("发型", "穿搭", "妆容"))));

        View page = Steps.fragment(level, AiChangeTypeFragment.class).getView();
        RecyclerView materials = page.findViewById(R.id.recycleView);
        // With no filter chosen, the first material is a "女生" item.
        assertTrue(text(Steps.row(materials, 1, 0), R.id.tv_name).startsWith("女生"));
        // tv_type3 opens a popup of sub-types. Its list is reached through the application's
        // latest popup window, because it is not part of the page.
        page.findViewById(R.id.tv_type3).performClick();
        View sweet = Steps.row(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.recycleView), 5, 2);
        assertEquals("甜美", text(sweet, R.id.tv_typename));
        sweet.findViewById(R.id.rl_root).performClick();
        // Choosing "甜美" reloads the material list. The test counts three items before it taps one.
        assertTrue(AppRun.until(() -> materials.getAdapter().getItemCount() == 3));
        AppRun.run(300); // past the 300 ms double-tap guard that the group tap started
        Steps.row(materials, 3, 0).findViewById(R.id.rl_root).performClick();

        Activity make = AppRun.next(level, MakeChangeActivity.class);
        // The exact list also proves that no photo row or other text is shown yet.
        assertEquals(List.of("AI发型", "女生短发·甜美", "立即生成"), AppRun.texts(make.getWindow().getDecorView()));
        AppRun.run(400);
        make.findViewById(R.id.tv_create).performClick();
        Steps.toast("请上传自己的照片");
        addPhoto(make);
        // Removing the one uploaded photo, through the confirm dialog, puts the page back in its
        // no-photo state.
        Steps.row(make.findViewById(R.id.recycleView), 1, 0).findViewById(R.id.iv_del).performClick();
        Steps.inDialog(R.id.txtConfirm);
        AppRun.run(400);
        // Clears the recorded toasts, so the identical toast from the first attempt cannot satisfy
        // the next check.
        ShadowToast.reset();
        make.findViewById(R.id.tv_create).performClick();
        Steps.toast("请上传自己的照片");
        addPhoto(make);
        // The progress dialog's second text is the remaining-time line.
        assertTrue(AppRun.texts(create(make, false).getWindow().getDecorView()).get(1).startsWith("预计剩余"));
        AppRun.next(make, AiMakeChangeDetailActivity.class);
        // Once the making completes, the make page opens the result and finishes itself.
        assertTrue(make.isFinishing());
    }

    @Test
    public void resultSavesWithWatermarkSharesAndDeletesOnTheServer() throws Exception {
        Activity make = makePage(AppRun.launch(), "13800011002");
        addPhoto(make);
        create(make, false);
        Activity result = AppRun.next(make, AiMakeChangeDetailActivity.class);
        // The watermark view is shown for a user without VIP.
        assertEquals(View.VISIBLE, result.findViewById(R.id.yseViewshuiying).getVisibility());
        result.findViewById(R.id.iv_save).performClick();
        Steps.inDialog(R.id.tv_add);
        Steps.toast("保存成功！");
        AppRun.run(400);
        result.findViewById(R.id.iv_share).performClick();
        Steps.inDialog(R.id.tv_add);
        Intent chooser = shadowOf(result).getNextStartedActivity();
        // Sharing starts a chooser whose wrapped intent carries the image as EXTRA_STREAM.
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).hasExtra(Intent.EXTRA_STREAM));

        // Before the delete, the server already lists this record with taskStatus 4.
        assertTrue(transfers().contains("\"taskStatus\":4"));
        result.findViewById(R.id.iv_del).performClick();
        Steps.inDialog(R.id.txtConfirm);
        Steps.toast("删除成功");
        assertTrue(result.isFinishing());
        // After the delete, the server's list holds no record at all.
        assertFalse(transfers().contains("recordId"));
    }

    @Test
    public void recordsCountDownRefreshOpenAndDeleteOnlyWhenDone() throws Exception {
        Activity main = AppRun.launch();
        Activity make = makePage(main, "13800011003");
        // VIP is granted after login, so the app learns of it only when it next reloads the user's
        // state; checkVip is awaited below before the result is opened.
        StandInServer.grantVip("13800011003");
        addPhoto(make);
        // Exact mode returns as soon as the dialog shows, before any poll, so tv_look opens Mine's
        // records while the making is still in progress.
        create(make, true).findViewById(R.id.tv_look).performClick();
        View mine = Steps.fragment(main, AiChangeRecordFragment.class).getView();
        RecyclerView list = mine.findViewById(R.id.recycleView);
        View row = Steps.row(list, 1, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.lly_progress).getVisibility());
        row.findViewById(R.id.delete).performClick();
        // While the row still shows progress, delete is refused with this toast.
        Steps.toast("制作尚未完成，无法删除");

        // The row's progress view hides once the making is done.
        assertTrue(AppRun.until(() -> list.getChildAt(0).findViewById(R.id.lly_progress).getVisibility() == View.GONE));
        assertTrue(AppRun.until(CheckUserInfoUtils::checkVip));
        list.getChildAt(0).performClick();
        Activity vip = AppRun.next(main, AiMakeChangeDetailActivity.class);
        assertEquals("no watermark for VIP", View.GONE, vip.findViewById(R.id.yseViewshuiying).getVisibility());
        list.getChildAt(0).performLongClick();
        AppRun.run(200);
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        Steps.inDialog(R.id.txtConfirm);
        Steps.toast("删除成功");
        // Deleting the only record switches Mine to its empty view.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_data_null).getVisibility());
    }

    @Test
    public void tooFewPointsOpensTheVipPage() throws Exception {
        Activity make = makePage(AppRun.launch(), "13800011004");
        addPhoto(make);
        // Each call starts a making and cancels it from the dialog create returns. The third tap
        // then opens OrderActivity instead of a progress dialog.
        create(make, true).findViewById(R.id.txtCancel).performClick();
        create(make, true).findViewById(R.id.txtCancel).performClick();
        AppRun.run(1000);
        make.findViewById(R.id.tv_create).performClick();
        AppRun.next(make, OrderActivity.class);
    }

    /** The AI tab's first hair material, after logging in through its gate. */
    private static Activity makePage(Activity main, String phone) {
        RecyclerView groups = Steps.tab(main, R.id.action_ai_fitting_on, AiChangeFragment.class).findViewById(R.id.recycleView);
        // The first material inside the fourth group row's own nested list.
        View material = Steps.row(Steps.row(groups, 4, 0).findViewById(R.id.recycleView), 1, 0).findViewById(R.id.rl_root);
        material.performClick();
        AppRun.login(phone);
        AppRun.run(400);
        // As in the first test, the first tap only opens the login gate and the second one
        // navigates.
        material.performClick();
        return AppRun.next(main, MakeChangeActivity.class);
    }

    /** Adds an own photo taken with the camera; it is uploaded and shown in the list. */
    private static void addPhoto(Activity make) throws Exception {
        make.findViewById(R.id.iv_add).performClick();
        Steps.inDialog(R.id.rlTakePhoto);
        Steps.cameraApp(make);
        // Waits for the uploaded photo to show as a row in the page's list.
        Steps.row(make.findViewById(R.id.recycleView), 1, 0);
    }

    /** Taps create and returns the progress dialog; exact runs one task at a time, so the page has not polled yet. */
    private static Dialog create(Activity make, boolean exact) throws InterruptedException {
        // Lets earlier work on the page settle before create is tapped.
        AppRun.run(1000);
        make.findViewById(R.id.tv_create).performClick();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 15_000;
        // Fails after 15 s of wall time if no MakingProgressDialog is showing by then.
        while (!(ShadowDialog.getLatestDialog() instanceof MakingProgressDialog && ShadowDialog.getLatestDialog().isShowing())) {
            assertTrue(System.currentTimeMillis() < end);
            Thread.sleep(20);
            // The normal mode advances real and fake time by 20 ms each pass. Exact mode runs one
            // queued task and never moves fake time, so delayed posts such as a poll cannot fire
            // before the dialog appears.
            if (!exact) AppRun.run(20);
            else if (!looper.isIdle()) looper.runOneTask();
        }
        return ShadowDialog.getLatestDialog();
    }

    /** The user's makeover records as the server lists them. */
    private static String transfers() throws Exception {
        // Posts page 1 with the token the app stored at login, so the server answers for the
        // logged-in test user.
        Request request = new Request.Builder().url(Config.BASE_URL + "apps/beautyMaster/aiTransfer/list")
                .header("JC-Authorization", (String) SharedPreferencesUtils.getParam("token", ""))
                .post(RequestBody.create("{\"pageNum\":1}", MediaType.get("application/json"))).build();
        // try-with-resources closes the response after its body has been read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
