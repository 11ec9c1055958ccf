/*
 * Binds one facial-feature result per JSONObject: the part name, result, description, numeric
 * score, an arc progress bar set to that score, and an icon chosen from the part name. Glide loads
 * the icon resource into the image view using the context held by the base adapter.
 */
package com.melmenia.cn.page.facialanalysis.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.ray.common.uiltAdapter.CommentAdapter;
import com.ray.common.uiltAdapter.CommentViewHolder;
import com.melmenia.cn.R;
import com.melmenia.cn.view.ArcProgressBar;

public class FeatureAdapter extends CommentAdapter<JSONObject> {

    public FeatureAdapter(Context context) {
        super(context, R.layout.item_feature);
    }

    @Override
    public void convert(CommentViewHolder holder, JSONObject item, int position) {
        ViewDataBinding binding = holder.getBinding();

        TextView tv_1 = binding.getRoot().findViewById(R.id.tv_1);
        TextView tv_2 = binding.getRoot().findViewById(R.id.tv_2);
        TextView tv_3 = binding.getRoot().findViewById(R.id.tv_3);
        TextView tv_4 = binding.getRoot().findViewById(R.id.tv_4);
        ImageView iv_1 = binding.getRoot().findViewById(R.id.iv_1);

        ArcProgressBar arcProgressBar = binding.getRoot().findViewById(R.id.arc_progress_bar);

        // All the binding sits in one try whose catch does nothing. A failure part way through
        // leaves the later views as the recycled row had them.
        try {
            tv_1.setText(item.getString("evaluatePartType"));
            tv_2.setText(item.getString("result"));
            tv_3.setText(item.getString("description"));
            // getIntValue reads a missing score as 0, so both the arc and the text show 0 instead
            // of failing.
            int scoreValue = item.getIntValue("score");
            tv_4.setText(scoreValue+"");

            arcProgressBar.setProgress(scoreValue);

            Glide.with(context).load(getDrawableResId(item.getString("evaluatePartType"))).into(iv_1);

        }catch (Exception e){

        }
    }

    /**
     * Maps a part label to its icon by exact match; the brow label and any unlisted label share
     * ic_feature_3. A null label makes the switch throw, and the catch in convert absorbs it, so
     * the icon is not set.
     */
    private int getDrawableResId(String evaluatePartType){
        switch (evaluatePartType){
            case "眼型":
                return R.mipmap.ic_feature_2;
            case "唇型":
                return R.mipmap.ic_feature_4;
            case "脸型":
                return R.mipmap.ic_feature_1;
            case "鼻型":
                return R.mipmap.ic_feature_5;
            case "下巴":
                return R.mipmap.ic_feature_6;
            case "眉型":
                return R.mipmap.ic_feature_3;
            default:
                return R.mipmap.ic_feature_3;
        }
    }

}
