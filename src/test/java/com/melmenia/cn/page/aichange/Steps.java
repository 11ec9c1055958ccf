package com.melmenia.cn.page.aichange;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.cn.AppRun;
import com.melmenia.cn.permission.SDCardUtils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Steps the makeover and pose tests share. */
final class Steps {
    private Steps() {
    }

    /** The camera and media permissions the makeover and pose screens ask for, as a user grants them. */
    static void grantCameraAndMedia() {
        // The READ_MEDIA_* permissions are the per-type media reads that replace storage reads
        // from Android 13 on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
    }

    /** Shows a bottom tab and returns its view. */
    static View tab(Activity main, int item, Class<? extends Fragment> cls) {
        AppRun.tab(main, item);
        return fragment(main, cls).getView();
    }

    /** Waits for a fragment of this class in the activity or in its pages. */
    static <T extends Fragment> T fragment(Activity activity, Class<T> cls) {
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        // The wait's result is not checked here. If time runs out, the assertNotNull below fails
        // with the class name.
        AppRun.until(() -> find(fm.getFragments(), cls) != null);
        T found = find(fm.getFragments(), cls);
        assertNotNull(cls.getSimpleName(), found);
        return found;
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> cls) {
        for (Fragment f : fragments) {
            // Depth-first: a match at this level wins, otherwise the fragment's children are
            // searched. Fragments that are not added are skipped, since getChildFragmentManager
            // throws on a fragment that is not attached.
            T inner = cls.isInstance(f) ? cls.cast(f) : f.isAdded() ? find(f.getChildFragmentManager().getFragments(), cls) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Waits for a list to hold n items and returns shown row i. */
    static View row(RecyclerView list, int n, int i) {
        // n counts adapter items and i counts laid-out children. Both are needed, because the
        // adapter can hold items before any row is laid out.
        assertTrue("rows", AppRun.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= n && list.getChildCount() > i));
        // This is child i on screen, which is not adapter position i once the list has scrolled.
        return list.getChildAt(i);
    }

    /** Clicks a view of the latest dialog. */
    static void inDialog(int id) {
        // Gives the dialog time to show, so an earlier dialog is not the one clicked.
        AppRun.run(200);
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    static void toast(String text) {
        assertTrue(text, AppRun.until(() -> text.equals(ShadowToast.getTextOfLatestToast())));
    }

    /** The camera app: writes a photo where it was asked to and answers RESULT_OK. */
    static void cameraApp(Activity from) throws Exception {
        // A one-slot array lets the lambda keep the intent. Any other started intents are popped
        // and skipped.
        Intent[] capture = {null};
        assertTrue(AppRun.until(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(i.getAction())) capture[0] = i;
            return capture[0] != null;
        }));
        // A 60x80 image with a block filled from (10,10) to (50,70), so the file is a decodable
        // JPEG with content in it.
        BufferedImage img = new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB);
        img.getGraphics().fillRect(10, 10, 40, 60);
        ImageIO.write(img, "jpg", new File(SDCardUtils.getSDBasePath()));
        // The file is written before the result is delivered, so it exists when the app handles
        // RESULT_OK.
        shadowOf(from).receiveResult(capture[0], Activity.RESULT_OK, null);
    }
}
