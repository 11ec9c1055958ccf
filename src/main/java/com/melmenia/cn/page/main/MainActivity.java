/*
 * Hosts the app's four bottom-navigation tabs as fragments in one container, showing one and
 * hiding the others instead of replacing them. onCreate starts the BDConvert SDK, wires the
 * navigation listener, adds the first tab at once and adds the other three 300 ms later through
 * preloadOtherFragments, which a tab tap can also run early. The fragments list and
 * currentFragment are shared state: list positions map tabs to fragments, and showFragment swaps
 * visibility against currentFragment. The activity also reports activation, may build a one-time
 * notification-permission dialog, and needs two back presses within two seconds to exit.
 */
package com.melmenia.cn.page.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.ads.convert.BDConvert;
import com.bytedance.ads.convert.config.BDConvertConfig;
import com.bytedance.ads.convert.depend.CustomAndroidIDCallback;
import com.bytedance.ads.convert.depend.CustomOaidCallback;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ray.common.util.ActivityManager;
import com.melmenia.cn.R;
import com.melmenia.cn.base.BaseActivity;
import com.melmenia.cn.databinding.NewActivityMainBinding;
import com.melmenia.cn.page.aichange.fragment.AiChangeFragment;
import com.melmenia.cn.page.dailyhoroscope.fragment.DailyHoroscopeFragment;
import com.melmenia.cn.page.main.fragment.AiFittingOnFragment;
import com.melmenia.cn.page.main.fragment.MainFragment;
import com.melmenia.cn.page.main.fragment.MineFragment;
import com.melmenia.cn.page.main.fragment.NewScoreFragment;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.view.CommonDialog;
import com.melmenia.cn.viewmodel.model.PublicApiViewModel;

import java.util.ArrayList;
import java.util.function.Supplier;

public class MainActivity extends BaseActivity {

    private NewActivityMainBinding binding;
    /**
     * Looked up in onCreate and used by the selection listener, which resets all four icons to the
     * unselected image before marking the tapped one, so they must be set before any tap.
     */
    MenuItem menuMain = null;
    MenuItem menuScore = null;
    MenuItem menuAiFitting = null;
    MenuItem menuMine = null;

    /**
     * Time of the back press that last showed the exit toast; 0 means no press yet.
     */
    private long exitTime = 0;

    private MainFragment mainFragment;
    private NewScoreFragment scoreFragment;
    private DailyHoroscopeFragment dailyHoroscopeFragment;

    private AiChangeFragment aiChangeFragment;
    private AiFittingOnFragment aiFittingOnFragment;
    private MineFragment mineFragment;

    /**
     * Tab fragments in the order they were added; a list index is the tab position used by the
     * listener and goPager.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The fragment now visible; showFragment hides it before showing another.
     */
    private Fragment currentFragment = null;


    private PublicApiViewModel publicApiViewModel;
    /**
     * Set in onCreate to the most recently created instance and read through getInstance; null
     * before any creation.
     */
    private static MainActivity mainActivity;

    /**
     * Starts the BDConvert SDK with launch events, foreground/background session tracking and OAID
     * enabled, and supplies the OAID and Android ID from values cached in SharedPreferences; each
     * callback returns an empty string when nothing was stored under its key.
     */
    private void initDouYinSdk(){
        BDConvertConfig config = new BDConvertConfig();
        config.setAutoSendLaunchEvent(true);

        config.setEnableLog(false);//关闭日志
        config.setPlaySessionEnable(true); //统计app前后台切换

        //开启oaid
        config.setEnableOAID(true);
        config.setCustomOaidCallback(new CustomOaidCallback() {
            /**
             * 返回本地保存的OAID
             */
            @NonNull
            @Override
            public String get() {
                return (String) SharedPreferencesUtils.getParam("oaid","");
            }
        });

        //设置抖音sdk androidID
        config.setCustomAndroidIDCallback(new CustomAndroidIDCallback() {
            @NonNull
            @Override
            public String get() {
                return (String) SharedPreferencesUtils.getParam("androidId","");
            }
        });
        BDConvert.INSTANCE.init(this, config,this);
    }

    /**
     * Returns the last instance assigned in onCreate, or null if none has been created.
     */
    public static MainActivity getInstance() {
        return mainActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDouYinSdk();
        mainActivity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.new_activity_main);
        publicApiViewModel = new ViewModelProvider(this).get(PublicApiViewModel.class);

        menuMain = binding.mainBottomNavigationView.getMenu().findItem(R.id.action_facial_analysis);
        menuMain.setIcon(R.drawable.select_facial_analysis_bg);
        menuScore = binding.mainBottomNavigationView.getMenu().findItem(R.id.action_professional_opinions);
        menuScore.setIcon(R.drawable.select_professional_opinions_bg);
        menuAiFitting = binding.mainBottomNavigationView.getMenu().findItem(R.id.action_ai_fitting_on);
        menuAiFitting.setIcon(R.drawable.select_ai_fitting_on_bg);
        menuMine = binding.mainBottomNavigationView.getMenu().findItem(R.id.action_mine);
        menuMine.setIcon(R.drawable.select_mine_bg);
        // A null tint keeps the icon drawables in their own colors instead of tinting them.
        binding.mainBottomNavigationView.setItemIconTintList(null);

        binding.mainBottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                // Clearing every icon first leaves only the tapped item highlighted; from the
                // first tap on, these plain images replace the selector drawables set above.
                menuMain.setIcon(R.mipmap.icon_facial_analysis_select_false);
                menuScore.setIcon(R.mipmap.icon_professional_opinions_select_false);
                menuAiFitting.setIcon(R.mipmap.icon_ai_fitting_on_select_false);
                menuMine.setIcon(R.mipmap.icon_mine_select_false);
                // mineFragment is the last fragment the preload creates, so null here means the
                // delayed preload has not run.
                if (mineFragment == null) {
                    preloadOtherFragments();
                }
                switch (item.getItemId()){
                    case R.id.action_facial_analysis:
                        item.setIcon(R.mipmap.icon_facial_analysis_select_true);
                        // Tab positions depend on the order fragments were added: 0 is
                        // mainFragment, then dailyHoroscopeFragment, aiChangeFragment and
                        // mineFragment. A tap before the delayed preload has run starts the
                        // preload first, so indexes 1 to 3 exist.
                        showFragment(fragments.get(0));
                        return true;
                    case R.id.action_professional_opinions:
                        item.setIcon(R.mipmap.icon_professional_opinions_select_true);
                        showFragment(fragments.get(1));
                        return true;
                    case R.id.action_ai_fitting_on:
                        item.setIcon(R.mipmap.icon_ai_fitting_on_select_true);
                        showFragment(fragments.get(2));
                        return true;
                    case R.id.action_mine:
                        item.setIcon(R.mipmap.icon_mine_select_true);
                        showFragment(fragments.get(3));
                        return true;

                }

                // Ids not handled above return false, so the navigation view keeps its previous
                // selection.
                return false;
            }
        });

        // 初始化fragment
        initFragments();

        // Runs on every creation of this activity, including recreation after a configuration
        // change.
        publicApiViewModel.reportActivate();

        // The dialog is built only while notifications are off and noticeTip is unset; noticeTip
        // is saved as true first, so this branch runs at most once for the stored preferences.
        boolean isTip = NotificationManagerCompat.from(this).areNotificationsEnabled();
        boolean noticeTip = (boolean) SharedPreferencesUtils.getParam("noticeTip", false);
        if (!isTip && !noticeTip){
            SharedPreferencesUtils.setParam("noticeTip", true);
            CommonDialog dialog = new CommonDialog(this,"开启通知权限，获得及时更新", "为了确保你不错过任何重要消息和通知，我们需要获取您的通知权限。请允许我们在设置中开启通知功能。", "稍后再说","去设置");
            dialog.setListerner(new CommonDialog.ImageListerner() {
                @Override
                public void toUploadImg() {
                    // The callback opens this app's details screen in system settings, addressed
                    // by a package: URI.
                    Uri uri = Uri.parse("package:" + getPackageName());
                    startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri));
                }

            });
        }
    }

    // 先只加载起始页面的fragment，其他的延迟加载
    private void initFragments() {

        // 第一个Fragment
        mainFragment = (MainFragment) getSupportFragmentManager().findFragmentByTag("main");

        // 添加 Fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After recreation the manager may already hold a fragment tagged "main"; reusing it
        // avoids stacking a second copy in the container.
        if (mainFragment == null) {
            mainFragment = new MainFragment();
            transaction.add(R.id.id_content, mainFragment, "main");
        }
        fragments.add(mainFragment);
        // commitAllowingStateLoss lets the commit go through even after state has been saved,
        // accepting that this transaction may be lost on restore.
        transaction.commitAllowingStateLoss();
        currentFragment = mainFragment;

        // The Handler posts to the thread running onCreate, here the main thread; if a tap already
        // ran the preload, this later call finds every fragment set and adds nothing.
        new Handler().postDelayed(() -> {
            // 延迟加载其余 Fragment
            preloadOtherFragments();

        }, 300);

    }

    // 加载后续的Fragment
    private void preloadOtherFragments() {
        // All missing fragments go into one transaction; the call order fixes their list positions
        // as 1, 2 and 3, and the null checks keep a second call from adding duplicates or
        // appending them again.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (dailyHoroscopeFragment == null) {
            dailyHoroscopeFragment = restoreOrAddHidden(transaction, "dailyHoroscopeFragment", DailyHoroscopeFragment::new);
        }

        if (aiChangeFragment == null) {
            aiChangeFragment = restoreOrAddHidden(transaction, "aiChange", AiChangeFragment::new);
        }

        if (mineFragment == null) {
            mineFragment = restoreOrAddHidden(transaction, "mine", MineFragment::new);
        }

        transaction.commitAllowingStateLoss();
    }

    /**
     * Takes the fragment the system restored under this tag, or adds a new one hidden, and appends
     * it to the tab list. A restored fragment that is showing becomes the current one.
     */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T restoreOrAddHidden(FragmentTransaction transaction, String tag, Supplier<T> create) {
        T fragment = (T) getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            fragment = create.get();
            transaction.add(R.id.id_content, fragment, tag);
            // Added hidden so it stays off screen until showFragment reveals it.
            transaction.hide(fragment);
        } else if (!fragment.isHidden()) {
            currentFragment = fragment;
        }
        fragments.add(fragment);
        return fragment;
    }

    // 添加Fragment
    private void addFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.id_content, fragment).commitAllowingStateLoss();
    }

    /**
     * Shows the mine tab at index 3 and selects its menu item; setSelectedItemId also fires the
     * listener, which updates the icons while its showFragment call does nothing because the tab
     * is already current. Then passes page to mineFragment and posts empty events on the Analysis
     * and GENERATED channels. Needs the preload to have run, since it reads index 3 and
     * mineFragment directly.
     */
    public void goPager(int page) {
        showFragment(fragments.get(3));
        binding.mainBottomNavigationView.setSelectedItemId(R.id.action_mine);
        mineFragment.setCurrentPage(page);
        LiveEventBus.get("Analysis").post("");
        LiveEventBus.get("GENERATED").post("");
    }

    private void showFragment(Fragment targetFragment) {
        // Null and the already-visible fragment are ignored, so tapping the current tab commits no
        // transaction.
        if (targetFragment != null && currentFragment != targetFragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(currentFragment);
            transaction.show(targetFragment);
            transaction.commitAllowingStateLoss();
            currentFragment = targetFragment;
        }
    }

    /**
     * Hides, in one transaction, every listed fragment that is visible and is not currentFragment.
     */
    private void hideFragments() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (!fragments.get(i).isHidden() && !currentFragment.equals(fragments.get(i))) {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commitAllowingStateLoss();
    }

    // 还原icon的默认状态
    private void resetIcons() {
        menuMain.setIcon(R.mipmap.icon_facial_analysis_select_false);
        menuScore.setIcon(R.mipmap.icon_professional_opinions_select_false);
        menuAiFitting.setIcon(R.mipmap.icon_ai_fitting_on_select_false);
        menuMine.setIcon(R.mipmap.icon_mine_select_false);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stores isFirstFacialAnalysis as false each time the activity stops.
        SharedPreferencesUtils.setParam("isFirstFacialAnalysis",false);
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // The first press, or one 2000 ms or more after the last toast, only shows the toast and
        // restarts the window: toast at 10000 ms, then a press at 11500 ms exits, while a press at
        // 12500 ms shows the toast again.
        if (exitTime == 0 || currentTime - exitTime >= 2000) {
            exitTime = System.currentTimeMillis();
            ToastUtils.showToast("再次按退出应用程序");
        } else {
            finish();
            ActivityManager.getInstance().AppExit();
        }
    }
}
