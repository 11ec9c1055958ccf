/*
 * Three-tab main screen that drives a ViewPager2 from the bottom navigation instead of showing and
 * hiding fragments itself. onCreate builds the three fragments once, registers this class as both
 * selection and reselection listener, installs a FragmentStateAdapter that hands back those fixed
 * instances by position, and selects the first tab. Swiping is disabled, so the navigation items
 * are the only way to change pages. It also reports activation, clears the isFirstFacialAnalysis
 * flag on stop, and exits only on two back presses within two seconds.
 */
package com.melmenia.cn.page.main;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bytedance.ads.convert.BDConvert;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ray.common.util.ActivityManager;
import com.melmenia.cn.R;
import com.melmenia.cn.base.BaseActivity;
import com.melmenia.cn.databinding.ActivityMainBinding;
import com.melmenia.cn.page.main.fragment.MainFragment;
import com.melmenia.cn.page.main.fragment.MineFragment;
import com.melmenia.cn.page.main.fragment.ScoreFragment;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.viewmodel.model.PublicApiViewModel;

public class OldMainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemReselectedListener {

    private ActivityMainBinding binding;

    private long exitTime = 0;

    private MainFragment mainFragment;
    private ScoreFragment scoreFragment;

    private MineFragment mineFragment;

    private PublicApiViewModel publicApiViewModel;
    private static OldMainActivity mainActivity;

    public static OldMainActivity getInstance() {
        return mainActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        BDConvert.INSTANCE.init(this, this);
        publicApiViewModel = new ViewModelProvider(this).get(PublicApiViewModel.class);

        // 初始化 Fragment
        mainFragment = new MainFragment();
        scoreFragment = new ScoreFragment();
        mineFragment = new MineFragment();

        binding.mainBottomNavigationView.setOnNavigationItemSelectedListener(this);
        binding.mainBottomNavigationView.setOnNavigationItemReselectedListener(this);
        // Runs before the adapter is attached; the later setCurrentItem(0, false) and
        // setSelectedItemId calls set the start page once the adapter exists.
        onNavigationItemSelected(binding.mainBottomNavigationView.getMenu().findItem(R.id.action_facial_analysis));
        binding.mainBottomNavigationView.setItemBackground(null);
        binding.mainBottomNavigationView.setItemIconTintList(null);
        binding.mainBottomNavigationView.setItemTextColor(null);

        // 设置颜色状态列表
        ColorStateList colorStateList = ContextCompat.getColorStateList(this, R.color.bottom_nav_color_new);
        // The text color is first set to null and then to the bottom_nav_color_new state list, so
        // labels follow each item's checked state.
        binding.mainBottomNavigationView.setItemTextColor(colorStateList);

        // 初始化 ViewPager 适配器
        initViewPager();

        // 默认显示第一个Fragment
        binding.fragmentHome.setCurrentItem(0, false);

        // 禁用左右滑动
        binding.fragmentHome.setUserInputEnabled(false);

        // 默认选中第一个导航项
        binding.mainBottomNavigationView.setSelectedItemId(R.id.action_facial_analysis);

        publicApiViewModel.reportActivate();

    }

    // ViewPager 适配器
    private void initViewPager() {
        // createFragment returns the instances built in onCreate instead of new ones, and any
        // position past 2 falls back to mainFragment; the offscreen limit of 3 below keeps all
        // three pages attached at once.
        binding.fragmentHome.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        return mainFragment;
                    case 1:
                        return scoreFragment;
                    case 2:
                        return mineFragment;
                    default:
                        return mainFragment;
                }
            }

            @Override
            public int getItemCount() {
                // Three pages, one for each navigation item handled in onNavigationItemSelected.
                return 3;
            }
        });

        // 设置预加载页数并禁止左右滑动
        binding.fragmentHome.setOffscreenPageLimit(3);
        binding.fragmentHome.setUserInputEnabled(false);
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
        // The same flag reset as MainActivity performs when it stops.
        SharedPreferencesUtils.setParam("isFirstFacialAnalysis", false);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onNavigationItemReselected(@NonNull MenuItem item) {
        // 重新选择时不做处理
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The facial analysis, score and mine items move the pager. Any other item still returns
        // true and becomes selected without changing the page.
        switch (item.getItemId()) {
            case R.id.action_facial_analysis:
                // setCurrentItem without a second argument animates the page change.
                binding.fragmentHome.setCurrentItem(0);
                break;
            case R.id.action_professional_opinions:
                binding.fragmentHome.setCurrentItem(1);
                break;
            case R.id.action_mine:
                binding.fragmentHome.setCurrentItem(2);
                break;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Two presses less than 2000 ms apart exit: a toast at 1000 ms, then a press at 2800 ms
        // exits, while a press at 3200 ms shows the toast again.
        if (exitTime == 0 || currentTime - exitTime >= 2000) {
            exitTime = System.currentTimeMillis();
            ToastUtils.showToast("再次按退出应用程序");
        } else {
            finish();
            ActivityManager.getInstance().AppExit();
        }
    }
}
