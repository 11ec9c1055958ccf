package com.melmenia.cn.page.aichange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** J8 to J10: the AI makeover from its tab, its result page and the generated records on Mine. */
@RunWith(RobolectricTestRunner.class)
public class AiMakeoverTest {
    @BeforeClass
    public static void server() {
        AppRun.startServer();
    }

    @Before
    public void device() {
        Steps.freshFileProvider();
    }

    @Test
    public void levelPageFiltersAndMakePageCreatesAResult() throws Exception {
        Activity main = AppRun.launch();
        RecyclerView groups = Steps.tab(main, R.id.action_ai_fitting_on, AiChangeFragment.class).findViewById(R.id.recycleView);
        View hair = Steps.row(groups, 4, 0);
        assertEquals("热门发型", text(hair, R.id.tv_title));
        hair.findViewById(R.id.lly_top).performClick();
        Login.through("13800011001");
        AppRun.run(400);
        hair.findViewById(R.id.lly_top).performClick();
        Activity level = Steps.next(main, AiChangelevelActivity.class);
        assertTrue(AppRun.until(() -> AppRun.texts(level.getWindow().getDecorView()).containsAll(List.of("发型", "穿搭", "妆容"))));

        View page = Steps.fragment(level, AiChangeTypeFragment.class).getView();
        RecyclerView materials = page.findViewById(R.id.recycleView);
        assertTrue(text(Steps.row(materials, 1, 0), R.id.tv_name).startsWith("女生"));
        page.findViewById(R.id.tv_type3).performClick();
        PopupWindow styles = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View sweet = Steps.row(styles.getContentView().findViewById(R.id.recycleView), 5, 2);
        assertEquals("甜美", text(sweet, R.id.tv_typename));
        sweet.findViewById(R.id.rl_root).performClick();
        assertTrue(AppRun.until(() -> materials.getAdapter().getItemCount() == 3));
        View material = Steps.row(materials, 3, 0);
        assertEquals("女生短发·甜美", text(material, R.id.tv_name));
        material.findViewById(R.id.rl_root).performClick();

        Activity make = Steps.next(level, MakeChangeActivity.class);
        assertEquals(List.of("AI发型", "女生短发·甜美", "立即生成"), AppRun.texts(make.getWindow().getDecorView()));
        AppRun.run(400);
        make.findViewById(R.id.tv_create).performClick();
        AppRun.run(100);
        toast("请上传自己的照片");
        addPhoto(make);
        Dialog progress = create(make, false);
        assertTrue(AppRun.texts(progress.getWindow().getDecorView()).get(1).startsWith("预计剩余"));
        Activity result = Steps.next(make, AiMakeChangeDetailActivity.class);
        assertTrue(result.getIntent().getStringExtra("resultUrl").endsWith(".png"));
        assertTrue(make.isFinishing());
    }

    @Test
    public void resultPageSavesWithWatermarkSharesAndDeletes() throws Exception {
        Activity main = AppRun.launch();
        Activity make = makePage(main, "13800011002");
        addPhoto(make);
        create(make, false);
        Activity result = Steps.next(make, AiMakeChangeDetailActivity.class);
        assertEquals(View.VISIBLE, result.findViewById(R.id.yseViewshuiying).getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);

        result.findViewById(R.id.iv_save).performClick();
        Steps.dialog().findViewById(R.id.tv_add).performClick();
        toast("保存成功！");
        AppRun.run(400);
        result.findViewById(R.id.iv_share).performClick();
        Steps.dialog().findViewById(R.id.tv_add).performClick();
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertNotNull(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));

        assertTrue(transfers().contains("\"taskStatus\":4"));
        result.findViewById(R.id.iv_del).performClick();
        Steps.dialog().findViewById(R.id.txtConfirm).performClick();
        assertTrue(AppRun.until(result::isFinishing));
        toast("删除成功");
        assertFalse(transfers().contains("recordId"));
    }

    @Test
    public void generatedRecordsCountDownRefreshOpenAndDelete() throws Exception {
        Activity main = AppRun.launch();
        Activity make = makePage(main, "13800011003");
        StandInServer.grantVip("13800011003");
        addPhoto(make);
        create(make, true).findViewById(R.id.tv_look).performClick();
        View mine = Steps.fragment(main, AiChangeRecordFragment.class).getView();
        assertTrue(AppRun.until(mine::isShown));
        View row = Steps.row(mine.findViewById(R.id.recycleView), 1, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.lly_progress).getVisibility());
        row.findViewById(R.id.delete).performClick();
        toast("制作尚未完成，无法删除");

        assertTrue(AppRun.until(() -> ((RecyclerView) mine.findViewById(R.id.recycleView)).getChildAt(0)
                .findViewById(R.id.lly_progress).getVisibility() == View.GONE));
        View done = ((RecyclerView) mine.findViewById(R.id.recycleView)).getChildAt(0);
        assertTrue(AppRun.until(CheckUserInfoUtils::checkVip));
        done.performClick();
        Activity vip = Steps.next(main, AiMakeChangeDetailActivity.class);
        assertEquals("no watermark for VIP", View.GONE, vip.findViewById(R.id.yseViewshuiying).getVisibility());
        done.findViewById(R.id.rl_root).performLongClick();
        AppRun.run(200);
        View delete = ((RecyclerView) mine.findViewById(R.id.recycleView)).getChildAt(0).findViewById(R.id.delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        Steps.dialog().findViewById(R.id.txtConfirm).performClick();
        toast("删除成功");
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_data_null).getVisibility());
    }

    @Test
    public void tooFewPointsOpensTheVipPage() throws Exception {
        Activity main = AppRun.launch();
        Activity make = makePage(main, "13800011004");
        addPhoto(make);
        for (int i = 0; i < 2; i++) {
            create(make, true).findViewById(R.id.txtCancel).performClick();
        }
        AppRun.run(1000);
        make.findViewById(R.id.tv_create).performClick();
        Steps.next(make, OrderActivity.class);
    }

    /** The AI tab's first hair material, after logging in through its gate. */
    private static Activity makePage(Activity main, String phone) throws Exception {
        RecyclerView groups = Steps.tab(main, R.id.action_ai_fitting_on, AiChangeFragment.class).findViewById(R.id.recycleView);
        View material = Steps.row(Steps.row(groups, 4, 0).findViewById(R.id.recycleView), 1, 0).findViewById(R.id.rl_root);
        material.performClick();
        Login.through(phone);
        AppRun.run(400);
        material.performClick();
        return Steps.next(main, MakeChangeActivity.class);
    }

    /** Adds an own photo taken with the camera; it is uploaded and kept first in the list. */
    private static void addPhoto(Activity make) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        make.findViewById(R.id.iv_add).performClick();
        Steps.dialog().findViewById(R.id.rlTakePhoto).performClick();
        Steps.cameraApp(make);
        Steps.row(make.findViewById(R.id.recycleView), 1, 0);
        AppRun.run(1000);
    }

    /**
     * Taps create and returns the progress dialog. With exact, the main looper runs one task at a time,
     * so the test acts on the dialog before the page's first poll goes out.
     */
    private static Dialog create(Activity make, boolean exact) {
        AppRun.run(1000);
        make.findViewById(R.id.tv_create).performClick();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 15_000;
        while (!(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof MakingProgressDialog
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing())) {
            assertTrue(System.currentTimeMillis() < end);
            if (exact) {
                sleep();
                if (!looper.isIdle()) looper.runOneTask();
            } else {
                AppRun.run(20);
            }
        }
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /** The user's makeover records as the server lists them. */
    private static String transfers() throws Exception {
        Request request = new Request.Builder().url(Config.BASE_URL + "apps/beautyMaster/aiTransfer/list")
                .header("JC-Authorization", (String) SharedPreferencesUtils.getParam("token", ""))
                .post(RequestBody.create("{\"pageNum\":1,\"pageSize\":20}", MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    private static void toast(String text) {
        assertTrue(text, AppRun.until(() -> text.equals(ShadowToast.getTextOfLatestToast())));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
