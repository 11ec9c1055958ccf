/*
 * Drives the daily horoscope tab and the profile editor from a fresh app launch against the test
 * server. The tab is checked for a guest, for a logged-in user without a profile, for a user with
 * a profile but no VIP, and for a VIP. Screens are reached through start and click, which select a
 * bottom tab and then run the looper. A tab's view is found by its fragment class, not by
 * position. Profile edits go through the EditDataActivity that main last started. Each field is
 * filled by tapping its row, turning the wheel in the dialog that opens and confirming, and save
 * waits past the save button's tap guard.
 */
package com.melmenia.cn.page.dailyhoroscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melmenia.cn.AppRun;
import com.melmenia.cn.R;
import com.melmenia.cn.page.dailyhoroscope.activity.EditDataActivity;
import com.melmenia.cn.page.dailyhoroscope.fragment.DailyHoroscopeFragment;
import com.melmenia.cn.page.main.fragment.MineFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.StandInServer;

/** The daily horoscope and editing the profile, from the app's start against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HoroscopeJobsTest {
    @BeforeClass
    public static void server() {
        // Once per class, before any launch, so the app's first requests reach the server.
        AppRun.startServer();
    }

    /** The horoscope for a user who never had VIP: guest example, no profile, masked fortune, 23001 on another date, logout. */
    @Test
    public void horoscopeFromGuestToMaskedFortuneAndBack() throws Exception {
        Activity main = start(R.id.action_professional_opinions);
        View tab = tab(main, DailyHoroscopeFragment.class);
        // A guest sees the example data, marked with this notice.
        assertTrue(AppRun.until(() -> AppRun.texts(tab).contains("当前为示例数据")));
        assertTrue(AppRun.texts(tab).stream().anyMatch(t -> t.startsWith("白羊座今天整体运势")));
        // Example rows have no lock overlay.
        assertFalse("example rows are not locked", lockedRows(tab));

        // tv_test works as the login gate here. Once the user is logged in, the same view opens
        // the profile editor.
        login(tab.findViewById(R.id.tv_test), "13800100601");
        // Logged in but with no profile, the tab asks for the profile to be completed.
        assertTrue(AppRun.until(() -> AppRun.texts(tab).contains("请先完善个人资料")));
        assertTrue(AppRun.texts(tab).contains("完善资料"));

        tab.findViewById(R.id.tv_test).performClick();
        // Month wheel position 4 is May. The day stays at 1, as "2000/8/1" for position 7 in
        // editProfileFromMine shows, so the sign becomes 金牛座.
        saveProfile(main, 4, 2, 3);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.until(() -> AppRun.texts(tab).stream().anyMatch(t -> t.startsWith("金牛座今天整体运势"))));
        assertEquals(R.mipmap.ic_jinniu, shadowOf(((ImageView) tab.findViewById(R.id.iv_xz)).getDrawable()).getCreatedFromResId());
        assertFalse(tab.findViewById(R.id.top_bottom).isShown());
        // Without VIP, the fortune is masked: the top_bottom view is hidden and both lock views
        // are shown.
        assertTrue(tab.findViewById(R.id.rl_lock).isShown() && tab.findViewById(R.id.rl_promptlock).isShown());
        assertTrue(lockedRows(tab));

        pickOtherDay(tab);
        // The server answers a non-VIP's other date with 23001, and the tab shows its error view
        // over the example.
        assertTrue("23001 falls back to the example", AppRun.until(() -> tab.findViewById(R.id.lly_error).isShown()));
        assertTrue(AppRun.texts(tab).stream().anyMatch(t -> t.startsWith("白羊座今天整体运势")));

        click(main, R.id.action_mine);
        tab(main, MineFragment.class).findViewById(R.id.iv_set).performClick();
        // The settings screen is whatever main started last. It is built from that intent's class
        // name.
        Activity set = Robolectric.buildActivity(Class.forName(shadowOf(main).getNextStartedActivity().getComponent().getClassName())
                .asSubclass(Activity.class)).setup().get();
        set.findViewById(R.id.layoutLogout).performClick();
        assertTrue(AppRun.until(set::isFinishing));
        click(main, R.id.action_professional_opinions);
        // After logout the tab returns to guest data, and the error view from the other date is no
        // longer shown.
        assertTrue(AppRun.until(() -> AppRun.texts(tab).contains("当前为示例数据")));
        assertFalse(tab.findViewById(R.id.lly_error).isShown());
    }

    /** The horoscope for a VIP: today's fortune unmasked, and another date on the date pages loads that date's fortune. */
    @Test
    public void vipPicksAnotherDate() throws Exception {
        Activity main = start(R.id.action_professional_opinions);
        View tab = tab(main, DailyHoroscopeFragment.class);
        login(tab.findViewById(R.id.tv_test), "13800100602");
        // VIP is granted only after login. The trip to Mine and back, with a second's run, comes
        // before the tab is checked for the unmasked fortune.
        StandInServer.grantVip("13800100602");
        click(main, R.id.action_mine);
        AppRun.run(1000);
        click(main, R.id.action_professional_opinions);
        assertTrue(AppRun.until(() -> AppRun.texts(tab).contains("完善资料")));
        tab.findViewById(R.id.tv_test).performClick();
        // Month position 10 is November, so with day 1 the sign is 天蝎座.
        saveProfile(main, 10, 0, 0);
        assertTrue(AppRun.until(() -> AppRun.texts(tab).stream().anyMatch(t -> t.startsWith("天蝎座今天整体运势"))));
        assertFalse(tab.findViewById(R.id.rl_lock).isShown());
        assertFalse(lockedRows(tab));
        // A snapshot of today's texts, to tell the other date's load apart from it.
        List<String> today = AppRun.texts(tab);

        pickOtherDay(tab);
        // Waits until the data view is shown and its texts have changed, so the new date's fortune
        // has replaced today's.
        assertTrue(AppRun.until(() -> tab.findViewById(R.id.data).isShown() && !AppRun.texts(tab).equals(today)));
        assertFalse(tab.findViewById(R.id.lly_error).isShown());
        // The first text differs between the two dates.
        assertNotEquals(today.get(0), AppRun.texts(tab).get(0));
        assertTrue(AppRun.texts(tab).stream().anyMatch(t -> t.startsWith("天蝎座今天整体运势")));
    }

    /** The profile from Mine: every field is required, saving stores it, the profile and the horoscope show it. */
    @Test
    public void editProfileFromMine() throws Exception {
        Activity main = start(R.id.action_mine);
        View mine = tab(main, MineFragment.class);
        // The head image works as Mine's login gate.
        login(mine.findViewById(R.id.imageViewHead), "13800100701");
        assertTrue(AppRun.until(() -> mine.findViewById(R.id.lly_edit).isShown()));
        mine.findViewById(R.id.lly_edit).performClick();
        EditDataActivity edit = next(main);
        save(edit);
        // Saving with nothing filled in is refused, and sex is the first field reported.
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        // Position 1 on the sex wheel is the one that later shows as "男".
        pick(edit, R.id.lly_sex, R.id.sex, 1);
        pick(edit, R.id.lly_birthday, R.id.wp_month, 7);
        pick(edit, R.id.lly_place_of_birth, R.id.name_city, 5);
        save(edit);
        // With every field but residence filled in, the refusal names residence.
        assertEquals("请选择现居地", ShadowToast.getTextOfLatestToast());
        pick(edit, R.id.lly_current_residence, R.id.name_city, 2);
        save(edit);
        assertTrue(AppRun.until(edit::isFinishing));
        // A successful save finishes the editor and toasts "修改成功".
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        mine.findViewById(R.id.lly_edit).performClick();
        EditDataActivity again = next(main);
        // Reopening the editor shows the saved values, the sign derived from 2000/8/1 among them.
        assertTrue(AppRun.until(() -> AppRun.texts(again.getWindow().getDecorView())
                .containsAll(List.of("男", "2000/8/1", "狮子座", "四川省  成都市", "广东省  广州市"))));
        click(main, R.id.action_professional_opinions);
        View tab = tab(main, DailyHoroscopeFragment.class);
        // The horoscope tab now uses the saved sign.
        assertTrue(AppRun.until(() -> AppRun.texts(tab).stream().anyMatch(t -> t.startsWith("狮子座今天整体运势"))));
    }

    private static Activity start(int item) throws Exception {
        Activity main = AppRun.launch();
        // Lets the main activity's first loads run before a tab is selected.
        AppRun.run(500);
        click(main, item);
        return main;
    }

    private static void click(Activity main, int item) {
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation_view)).setSelectedItemId(item);
        AppRun.run(300);
    }

    private static View tab(Activity main, Class<? extends Fragment> cls) {
        // Matches by class among main's fragments. It throws if the tab has not been added yet.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no tab " + cls);
    }

    private static EditDataActivity next(Activity from) {
        // Takes the next started intent without checking its class; callers use it just after a
        // tap that opens the editor.
        return Robolectric.buildActivity(EditDataActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Fills the profile through its pickers (birthday month, birthplace and residence provinces) and saves it. */
    private static void saveProfile(Activity main, int month, int birthPlace, int residence) {
        EditDataActivity edit = next(main);
        // Lets the editor load before its rows are tapped.
        AppRun.run(500);
        pick(edit, R.id.lly_sex, R.id.sex, 0);
        pick(edit, R.id.lly_birthday, R.id.wp_month, month);
        pick(edit, R.id.lly_place_of_birth, R.id.name_city, birthPlace);
        pick(edit, R.id.lly_current_residence, R.id.name_city, residence);
        save(edit);
        assertTrue(AppRun.until(edit::isFinishing));
        // Destroyed by hand once finished, as the host does when main shows again.
        AppRun.destroy(edit);
    }

    /** Taps save as a user would, past the save button's one-second double-tap guard. */
    private static void save(Activity edit) {
        AppRun.run(1100);
        edit.findViewById(R.id.tv_save).performClick();
        // Gives the save tap a moment to respond before the caller checks a toast or finish.
        AppRun.run(100);
    }

    private static void pick(Activity edit, int row, int wheel, int position) {
        edit.findViewById(row).performClick();
        AppRun.run(200);
        // The 200 ms run lets the picker dialog show, and the latest dialog is taken to be that
        // picker.
        Dialog d = ShadowDialog.getLatestDialog();
        ((WheelPicker) d.findViewById(wheel)).setSelectedItemPosition(position);
        d.findViewById(R.id.tv_confirm).performClick();
    }

    /** Clicks a day of this week's page other than the selected one. */
    private static void pickOtherDay(View tab) {
        ViewPager pager = tab.findViewById(R.id.viewPager);
        // Only the week page that is currently shown is searched.
        RecyclerView week = pager.getChildAt(pager.getCurrentItem()).findViewById(R.id.recycler_week);
        for (int i = 0; i < week.getChildCount(); i++) {
            // The selected day is marked by isSelected on its tv_day_content. The first day that
            // is not selected is tapped; if every day is selected, nothing is tapped.
            if (!week.getChildAt(i).findViewById(R.id.tv_day_content).isSelected()) {
                week.getChildAt(i).performClick();
                return;
            }
        }
    }

    private static boolean lockedRows(View tab) {
        ViewGroup rows = tab.findViewById(R.id.recycleView);
        // Checks only the first row. An empty list counts as not locked.
        return rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.rl_lock).isShown();
    }

    static void login(View gated, String phone) {
        gated.performClick();
        AppRun.login(phone);
    }
}
