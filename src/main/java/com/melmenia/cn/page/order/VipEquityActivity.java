/*
 * Shows the static VIP benefits layout through data binding, with a back button that closes the
 * screen.
 */
package com.melmenia.cn.page.order;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.melmenia.cn.R;
import com.melmenia.cn.base.BaseActivity;
import com.melmenia.cn.databinding.ActivityVipEquityBindingImpl;

public class VipEquityActivity extends BaseActivity {

    private ActivityVipEquityBindingImpl binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil both inflates the layout and sets it as the content view, so no separate
        // setContentView call is needed.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vip_equity);
        binding.imgBack.setOnClickListener(v -> finish());
    }
}
