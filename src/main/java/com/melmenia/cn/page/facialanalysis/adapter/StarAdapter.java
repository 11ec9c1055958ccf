/*
 * Shows look-alike rows built from JSONObjects: a description, a percentage and a remote image
 * drawn with rounded corners. The corner transform is built once in the constructor and reused
 * through one RequestOptions for every image load.
 */
package com.melmenia.cn.page.facialanalysis.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ray.common.uiltAdapter.CommentAdapter;
import com.ray.common.uiltAdapter.CommentViewHolder;
import com.ray.common.widget.CornerTransform;
import com.melmenia.cn.R;
import com.melmenia.cn.utils.SystemUtils;

public class StarAdapter extends CommentAdapter<JSONObject> {

    /**
     * Shared by every bind, so each image gets the same corner transform without building a new
     * one per row.
     */
    private final RequestOptions options;

    public StarAdapter(Context context) {
        super(context, R.layout.item_star);

        // The radius is passed in pixels, converted from 100dp once when the adapter is built.
        CornerTransform cornerTransform = new CornerTransform(context, SystemUtils.dp2px(context, 100));
        //四个角都绘制圆角
        cornerTransform.setNeedCorner(true, true, true, true);
        options = new RequestOptions()
                .transform(cornerTransform);

    }

    @Override
    public void convert(CommentViewHolder holder, JSONObject item, int position) {

        ViewDataBinding binding = holder.getBinding();
        TextView tvContent = binding.getRoot().findViewById(R.id.tv_content);
        TextView tvSimilar = binding.getRoot().findViewById(R.id.tv_similar);
        ImageView ivPic = binding.getRoot().findViewById(R.id.iv_pic);

        try {
            tvContent.setText(item.getString("description"));
            // The result value is shown with a percent sign appended; for example, "87" becomes
            // "87%".
            tvSimilar.setText(item.getString("result")+"%");
            Glide.with(context).load(item.getString("imgUrl"))
                    .apply(options).into(ivPic);
        }catch (Exception e){}

    }
}
