/*
 * Lists advice titles given as plain strings; each row has a title, an animated loading image and
 * a tap target. Taps go to the base adapter's mOnItemClickListener along with the row position and
 * its string. A keyword lookup maps a title to one of several icons, and the first matching
 * keyword wins.
 */
package com.melmenia.cn.page.facialanalysis.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.ray.common.uiltAdapter.CommentAdapter;
import com.ray.common.uiltAdapter.CommentViewHolder;
import com.melmenia.cn.R;

/**
 * @Description: 推荐适配器
 */
public class ResultAdviceAdapter extends CommentAdapter<String> {

    public ResultAdviceAdapter(Context context) {
        super(context, R.layout.item_result_advices);
    }

    @Override
    public void convert(CommentViewHolder holder, String item, int position) {

        ViewDataBinding binding = holder.getBinding();
        TextView tv_1 = binding.getRoot().findViewById(R.id.tv_title);
        TextView tv_more = binding.getRoot().findViewById(R.id.tv_more);
        ImageView iv_loading = binding.getRoot().findViewById(R.id.iv_loading);
        iv_loading.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        RelativeLayout rlRoot = binding.getRoot().findViewById(R.id.rl_root);

        // The GIF request runs on every bind. DiskCacheStrategy.DATA keeps the source data on
        // disk, and skipMemoryCache(false) leaves the memory cache on, so rebinds can reuse the
        // loaded animation.
        Glide.with(context).asGif()
                .load(R.mipmap.report_loading)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .decode(GifDrawable.class)
                .into(iv_loading);

        try {
            tv_1.setText(item);
            // position and item are captured at bind time, so a click reports the values from this
            // row's latest bind.
            rlRoot.setOnClickListener(v -> {
                // With no listener set, a tap does nothing.
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(position,item);
                }
            });

        }catch (Exception e){

        }


    }

    /**
     * Keywords are checked in the listed order and the first one the title contains decides the
     * icon. For example, a title containing both 护肤 and 妆容 gets ic_hfjy. With no match it returns
     * the same icon as the first check.
     */
    private int getDrawableResId(String evaluatePartType){
        if (evaluatePartType.contains("发型")) return R.mipmap.ic_fxjy;
        if (evaluatePartType.contains("护肤")) return R.mipmap.ic_hfjy;
        if (evaluatePartType.contains("穿搭")) return R.mipmap.ic_cdjy;
        if (evaluatePartType.contains("配饰")) return R.mipmap.ic_spjy;
        if (evaluatePartType.contains("健身")) return R.mipmap.ic_jsjy;
        if (evaluatePartType.contains("妆容")) return R.mipmap.ic_zrjy;

        return R.mipmap.ic_fxjy;
    }

}
