/*
 * Shows the photo of a record whose analysis failed, loaded from the "resultUrl" extra, and offers
 * a retake. The retake button opens TakePhotoNewActivity and closes this screen, so pressing back
 * in the new capture flow does not return here.
 */
package com.melmenia.cn.page.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.melmenia.cn.R;
import com.melmenia.cn.base.BaseActivity;
import com.melmenia.cn.databinding.ActivityAgainPhotoBinding;
import com.melmenia.cn.page.takephoto.TakePhotoNewActivity;
import com.melmenia.cn.utils.MyGlide;

/**
 * 分析失败的记录：显示该记录的照片（resultUrl），重新拍照后走测颜流程
 */
public class AgainPhotoActivity extends BaseActivity {

    private ActivityAgainPhotoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_again_photo);
        MyGlide.instance().setImage(binding.ivPic, getIntent().getStringExtra("resultUrl"));
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvAgain.setOnClickListener(v -> {
            startActivity(new Intent(this, TakePhotoNewActivity.class));
            finish();
        });
    }
}
