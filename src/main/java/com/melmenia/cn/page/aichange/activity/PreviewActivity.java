/*
 * Full-screen preview of a single image: the path comes from the "image_path" extra, MyGlide loads
 * it, and there is a back button.
 */
package com.melmenia.cn.page.aichange.activity;

import android.view.View;

import com.melmenia.cn.R;
import com.melmenia.cn.base.MyBaseActivity;
import com.melmenia.cn.databinding.ActivityPreviewBinding;
import com.melmenia.cn.utils.MyGlide;

public class PreviewActivity extends MyBaseActivity<ActivityPreviewBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview;

    }

    @Override
    public void initView() {
        String currentSelectedImage = getIntent().getStringExtra("image_path");
        MyGlide.instance().setImage(binding.ivPreview, currentSelectedImage);
        // The back listener is attached here, so initOnClick stays empty.
        binding.imgSearchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initOnClick() {

    }

    @Override
    public void initVm() {

    }
}
