package com.melmenia.cn.page.aichange;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melmenia.cn.AppRun;
import com.melmenia.cn.R;
import com.melmenia.cn.permission.SDCardUtils;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The steps the makeover and pose tests share: tabs, fragments, started screens and the camera app. */
final class Steps {
    private Steps() {
    }

    /** Shows a bottom tab of the started app and returns the view of its fragment. */
    static View tab(Activity main, int item, Class<? extends Fragment> cls) {
        AppRun.run(400);
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation_view)).setSelectedItemId(item);
        AppRun.run(300);
        return fragment(main, cls).getView();
    }

    /** The fragment of this class in the activity, its pages included. */
    static <T extends Fragment> T fragment(Activity activity, Class<T> cls) {
        AppRun.until(() -> find(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), cls) != null);
        T found = find(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), cls);
        assertNotNull("no " + cls.getSimpleName(), found);
        return found;
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> cls) {
        for (Fragment f : fragments) {
            if (cls.isInstance(f)) return cls.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), cls) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Waits for the app to start a screen of this class and builds it, as the host would. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        assertTrue("started " + cls.getSimpleName(), AppRun.until(() -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            return i != null && i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName());
        }));
        return Robolectric.buildActivity(cls, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Waits for a list to show n rows and returns row i. */
    static View row(RecyclerView list, int n, int i) {
        assertTrue("rows shown", AppRun.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= n && list.getChildCount() > i));
        return list.getChildAt(i);
    }

    /** FileProvider keeps its roots in a static cache, which would still point at an earlier test's files. */
    static void freshFileProvider() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    static Dialog dialog() {
        AppRun.run(200);
        return ShadowDialog.getLatestDialog();
    }

    /** The camera app: waits for its start, writes a photo where it was asked to and returns RESULT_OK. */
    static void cameraApp(Activity from) throws IOException {
        Intent[] capture = {null};
        assertTrue(AppRun.until(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(i.getAction())) capture[0] = i;
            return capture[0] != null;
        }));
        BufferedImage img = new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.ORANGE);
        g.fillRect(0, 0, 60, 80);
        g.dispose();
        ImageIO.write(img, "jpg", new File(SDCardUtils.getSDBasePath()));
        shadowOf(from).receiveResult(capture[0], Activity.RESULT_OK, null);
    }
}
