/*
 * Checks MainActivity's bottom navigation: four menu items, each showing one fragment in
 * id_content, with home's MainFragment first. The shown helper finds the single visible fragment
 * in that container and fails if two are visible at once. The tests walk every item, pick mine
 * right after launch before the remaining tabs load, and recreate the activity. After recreation
 * the fragment manager must still hold exactly four tab fragments.
 */
package com.melmenia.cn.page.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melmenia.cn.AppRun;
import com.melmenia.cn.R;
import com.melmenia.cn.page.aichange.fragment.AiChangeFragment;
import com.melmenia.cn.page.dailyhoroscope.fragment.DailyHoroscopeFragment;
import com.melmenia.cn.page.main.fragment.MainFragment;
import com.melmenia.cn.page.main.fragment.MineFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @BeforeClass
    public static void server() {
        AppRun.startServer();
    }

    @Test
    public void startsOnHomeAndEachMenuItemShowsItsTab() throws Exception {
        Activity activity = AppRun.launch();
        assertTrue(activity instanceof MainActivity);
        assertEquals(MainFragment.class, shown(activity).getClass());

        // Gives the tabs that arrive after launch time to be added before the menu is used.
        AppRun.run(500);
        BottomNavigationView nav = activity.findViewById(R.id.main_bottom_navigation_view);
        assertEquals(4, nav.getMenu().size());
        // items[i] must show tabs[i]; the walk ends on home, so MainFragment is checked again
        // after leaving it.
        int[] items = {R.id.action_professional_opinions, R.id.action_ai_fitting_on, R.id.action_mine, R.id.action_facial_analysis};
        Class<?>[] tabs = {DailyHoroscopeFragment.class, AiChangeFragment.class, MineFragment.class, MainFragment.class};
        for (int i = 0; i < items.length; i++) {
            nav.setSelectedItemId(items[i]);
            AppRun.run(100);
            assertEquals(tabs[i], shown(activity).getClass());
        }
    }

    @Test
    public void aTabTappedBeforeTheOthersLoadIsShown() throws Exception {
        Activity activity = AppRun.launch();
        ((BottomNavigationView) activity.findViewById(R.id.main_bottom_navigation_view)).setSelectedItemId(R.id.action_mine);
        AppRun.run(500);
        assertEquals(MineFragment.class, shown(activity).getClass());
    }

    @Test
    public void aRecreatedScreenKeepsOneOfEachTab() throws Exception {
        // A controller is built directly, unlike AppRun.launch, so that the activity can be
        // recreated.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppRun.tab(controller.get(), R.id.action_mine);
        Activity activity = controller.recreate().get();
        AppRun.run(500);
        // Recreation restores the saved fragments; if the activity also added fresh ones, this
        // count would exceed four.
        assertEquals(4, ((FragmentActivity) activity).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.id_content).count());
        assertEquals(MineFragment.class, shown(activity).getClass());
        AppRun.tab(activity, R.id.action_facial_analysis);
        assertEquals(MainFragment.class, shown(activity).getClass());
    }

    private static Fragment shown(Activity activity) {
        Fragment shown = null;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.id_content && f.isVisible()) {
                // A second visible fragment fails here, since shown is no longer null.
                assertEquals("one tab at a time", null, shown);
                shown = f;
            }
        }
        // Null when no tab fragment is visible.
        return shown;
    }
}
