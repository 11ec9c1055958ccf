/*
 * Covers pose templates from the AI tab, the camera page that lays the template over the preview,
 * and the shots kept in the local SQLite table and listed under Mine's my photos. shoot is the
 * shared path. It opens the pose page, passes the login gate on the first template tap, opens the
 * camera, takes one shot, and waits until the table holds one row for the logged-in user. The
 * tests then check that shot's file, then save, share and delete from the detail page, and last
 * the deletion of a shot whose file is gone. The qualifiers give every test a 360×780 dp screen.
 */
package com.melmenia.cn.page.aichange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.cn.AppRun;
import com.melmenia.cn.R;
import com.melmenia.cn.page.aichange.activity.AiCameraPhotoPoseActivity;
import com.melmenia.cn.page.aichange.activity.MyPhotoDetailActivity;
import com.melmenia.cn.page.aichange.activity.PhotoPoseActivity;
import com.melmenia.cn.page.aichange.fragment.AiChangeFragment;
import com.melmenia.cn.page.aichange.fragment.ItemPhotoPoseFragment;
import com.melmenia.cn.page.main.adapter.MyPhotoAdapter;
import com.melmenia.cn.page.main.fragment.MyPhotoFragment;
import com.melmenia.cn.sqlite.MySQLiteOpenHelper;
import com.melmenia.cn.utils.SharedPreferencesUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Pose templates, the camera page with its overlay, and the shots kept under Mine, my photos. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class PoseCameraTest {
    @BeforeClass
    public static void server() {
        // Once per class, before any launch, so the app's first requests reach the server.
        AppRun.startServer();
    }

    @Before
    public void device() {
        Steps.grantCameraAndMedia();
    }

    @Test
    public void poseTemplateOpensTheCameraAndTheShotIsKept() throws Exception {
        Activity main = AppRun.launch();
        Activity camera = shoot(main, "13800011101");
        // The camera page shows the chosen template as a drawable on iv_box.
        assertNotNull("overlay shown", ((ImageView) camera.findViewById(R.id.iv_box)).getDrawable());
        List<Map<String, Object>> shots = MySQLiteOpenHelper.getInstance().selectVideosByUser(userId());
        assertEquals(1, shots.size());
        // The row's path column names a file that was really written and is not empty.
        assertTrue(new File(shots.get(0).get("path").toString()).length() > 0);
    }

    @Test
    public void myPhotosOpenToSaveShareAndDelete() throws Exception {
        Activity main = AppRun.launch();
        Activity camera = shoot(main, "13800011102");
        // iv_myphoto sends the main activity to Mine's photo list, so the fragment is looked up in
        // main.
        camera.findViewById(R.id.iv_myphoto).performClick();
        View mine = Steps.fragment(main, MyPhotoFragment.class).getView();
        Steps.row(mine.findViewById(R.id.recycleView), 1, 0).performClick();
        Activity detail = AppRun.next(main, MyPhotoDetailActivity.class);
        // The detail page shows its watermark view.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.Viewshuiying).getVisibility());

        detail.findViewById(R.id.iv_save).performClick();
        Steps.inDialog(R.id.tv_add);
        Steps.toast("保存成功！");
        AppRun.run(1000);
        detail.findViewById(R.id.iv_share).performClick();
        Steps.inDialog(R.id.tv_add);
        // Sharing starts a system chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(detail).getNextStartedActivity().getAction());

        detail.findViewById(R.id.iv_del).performClick();
        Steps.inDialog(R.id.txtConfirm);
        // Delete, once confirmed, finishes the detail page, removes the row from the table and
        // leaves Mine's list on its empty view.
        assertTrue(AppRun.until(detail::isFinishing));
        assertEquals(0, MySQLiteOpenHelper.getInstance().selectVideosByUser(userId()).size());
        assertTrue(AppRun.until(() -> mine.findViewById(R.id.ll_data_null).isShown()));
    }

    @Test
    public void aShotWhoseFileIsGoneIsDeletedAlone() throws Exception {
        Activity main = AppRun.launch();
        Activity camera = shoot(main, "13800011103");
        // Waits more than a second after the first shot before the second shutter tap.
        AppRun.run(1100);
        camera.findViewById(R.id.iv_record).performClick();
        assertTrue(AppRun.until(() -> MySQLiteOpenHelper.getInstance().selectVideosByUser(userId()).size() == 2));
        camera.findViewById(R.id.iv_myphoto).performClick();
        RecyclerView photos = Steps.fragment(main, MyPhotoFragment.class).getView().findViewById(R.id.recycleView);
        View row = Steps.row(photos, 2, 0);
        // The adapter's first entry; its file is deleted next, so its row now points at nothing.
        Map<String, Object> gone = ((MyPhotoAdapter) photos.getAdapter()).getmTList().get(0);
        // delete returns true only if the file existed and was removed, which proves the setup
        // took effect.
        assertTrue(new File(gone.get("path").toString()).delete());
        row.performLongClick();
        AppRun.run(200);
        // The row is looked up again after the long press, which may rebind the list, before its
        // delete button is tapped.
        Steps.row(photos, 2, 0).findViewById(R.id.delete).performClick();
        Steps.inDialog(R.id.txtConfirm);
        // The missing file gets this toast, and the row is removed anyway.
        Steps.toast("照片内容不存在,已删除");
        AppRun.run(200);
        assertEquals(1, photos.getAdapter().getItemCount());
        // Only the stale shot goes. The other shot stays in both the list and the table.
        assertEquals(1, MySQLiteOpenHelper.getInstance().selectVideosByUser(userId()).size());
    }

    /** AI tab, pose tile, first template of the first pose tab (login), then one shot. */
    private static Activity shoot(Activity main, String phone) throws Exception {
        Steps.tab(main, R.id.action_ai_fitting_on, AiChangeFragment.class).findViewById(R.id.lly_zishi).performClick();
        Activity poses = AppRun.next(main, PhotoPoseActivity.class);
        // The pose page has loaded once its three pose tabs are drawn.
        assertTrue(AppRun.texts(poses.getWindow().getDecorView()).containsAll(List.of("站姿", "坐姿", "合影")));
        RecyclerView templates = Steps.fragment(poses, ItemPhotoPoseFragment.class).getView().findViewById(R.id.recycleView);
        View template = Steps.row(templates, 8, 0).findViewById(R.id.rl_root);
        // The first tap only opens the login gate. After the login, the repeated tap opens the
        // camera.
        template.performClick();
        AppRun.login(phone);
        AppRun.run(400);
        template.performClick();
        Activity camera = AppRun.next(poses, AiCameraPhotoPoseActivity.class);
        // Gives the camera page time to set up before the shutter is tapped.
        AppRun.run(400);
        camera.findViewById(R.id.iv_record).performClick();
        assertTrue(AppRun.until(() -> MySQLiteOpenHelper.getInstance().selectVideosByUser(userId()).size() == 1));
        return camera;
    }

    private static String userId() {
        // Taken from the user info stored at login, so every table lookup is scoped to the current
        // test's user.
        return SharedPreferencesUtils.getUserInfo().getString("userId");
    }
}
