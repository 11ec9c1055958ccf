/*
 * Caches the views of one banner page, looked up once by id so ImageAdapter can bind them without
 * searching each time.
 */
package com.melmenia.cn.page.advice.adapter;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmenia.cn.R;

public class ImageHolder extends RecyclerView.ViewHolder {
    public RoundedImageView ivContent;
    public TextView tvTitle;
    public View scanLine;
    public LinearLayout ll_loading;
    /**
     * Not set in the constructor, so it stays null until other code assigns it.
     */
    public ObjectAnimator animator;
    public TextView tv_scene;
    public TextView tvSubmit;
    public RelativeLayout scanContainer;
    public ImageView ll_loading_iv;

    /**
     * Each lookup returns null if the inflated layout lacks that id; ImageAdapter inflates
     * item_banner_hair_style for it.
     */
    public ImageHolder(View view) {
        super(view);
        ivContent = view.findViewById(R.id.iv_1);
        tvTitle = view.findViewById(R.id.tv_1);
        tvSubmit = view.findViewById(R.id.tv_Operation);
        scanContainer = view.findViewById(R.id.scanContainer);
        scanLine = view.findViewById(R.id.scan_line);
        ll_loading= view.findViewById(R.id.ll_loading);
        tv_scene=view.findViewById(R.id.tv_scene);
        ll_loading_iv=view.findViewById(R.id.ll_loading_iv);
    }
}
