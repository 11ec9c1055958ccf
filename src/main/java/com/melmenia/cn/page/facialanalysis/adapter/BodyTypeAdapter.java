/*
 * Shows body-type choices as a single-select list of JSONObject rows. Each bind paints its row as
 * selected or not by comparing its position with currentPos. It also picks the male or female
 * image URL from the stored gender setting. A tap records the new position, hands the row's object
 * to the registered listener, then redraws every row so only one stays highlighted.
 */
package com.melmenia.cn.page.facialanalysis.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.ray.common.uiltAdapter.CommentAdapter;
import com.ray.common.uiltAdapter.CommentViewHolder;
import com.melmenia.cn.R;
import com.melmenia.cn.utils.SharedPreferencesUtils;

/**
 * 身材类型
 */
public class BodyTypeAdapter extends CommentAdapter<JSONObject> {

    /**
     * Index of the highlighted row; starting at 0 means the first row shows as selected before any
     * tap.
     */
    private int currentPos = 0;
    private OnItemClickListener onItemClickListener;
    private Context context;

    public BodyTypeAdapter(Context context) {
        super(context, R.layout.item_body_type);
        this.context=context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the tapped row's JSONObject as it was bound.
     */
    public interface OnItemClickListener{
        void click(JSONObject bodyType);
    }


    @Override
    public void convert(CommentViewHolder holder, JSONObject item, int position) {

        ViewDataBinding binding = holder.getBinding();
        TextView tvContent = binding.getRoot().findViewById(R.id.tv_content);
        ImageView ivPic = binding.getRoot().findViewById(R.id.iv_pic);
        tvContent.setText(item.getString("label"));

        RelativeLayout rlItem = binding.getRoot().findViewById(R.id.rl_item);
        if (currentPos == position) {
            rlItem.setBackgroundResource(R.mipmap.bg_body_select);
            tvContent.setTextColor(Color.parseColor("#FF333333"));
            // A gender value of 1, which is also the default when none is stored, selects the male
            // image keys; any other value selects the female ones.
            if ((int)SharedPreferencesUtils.getParam("gender",1)==1){
                Glide.with(context).load(item.getString("maleSelectedImageUrlV2")).into(ivPic);
            } else {
                Glide.with(context).load(item.getString("femaleSelectedImageUrlV2")).into(ivPic);
            }

        } else {
            rlItem.setBackgroundResource(R.mipmap.bg_body_unselect);
            tvContent.setTextColor(Color.parseColor("#FF666666"));

            if ((int)SharedPreferencesUtils.getParam("gender",1)==1){
                Glide.with(context).load(item.getString("maleImageUrlV2")).into(ivPic);
            } else {
                Glide.with(context).load(item.getString("femaleImageUrlV2")).into(ivPic);
            }
        }
        // The lambda captures this bind's position, so it stays correct only because
        // notifyDataSetChanged below rebinds every row.
        rlItem.setOnClickListener(v -> {
            // Without a registered listener a tap changes nothing, not even the highlight.
            if (onItemClickListener != null) {
                currentPos = position;
                onItemClickListener.click(item);
                // A full refresh makes the previously selected row rebind too, so it drops its
                // selected background and text color.
                notifyDataSetChanged();
            }
        });
    }
}
