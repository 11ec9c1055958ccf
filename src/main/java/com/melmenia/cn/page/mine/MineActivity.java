/*
 * Hosts MineFragment in R.id.id_content, so the profile screen shows the same content as the
 * "mine" tab.
 */
package com.melmenia.cn.page.mine;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.melmenia.cn.R;
import com.melmenia.cn.base.BaseActivity;
import com.melmenia.cn.page.main.fragment.MineFragment;

/**
 * 个人中心页面（首页右上角进入），内容同「我的」标签页
 */
public class MineActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_mine);
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.id_content, new MineFragment()).commit();
        }
    }
}
