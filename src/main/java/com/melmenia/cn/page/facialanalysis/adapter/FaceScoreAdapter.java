/*
 * Fills a score row with a part name, a result, a numeric score and a description, all read from
 * one JSONObject.
 */
package com.melmenia.cn.page.facialanalysis.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSONObject;
import com.ray.common.uiltAdapter.CommentAdapter;
import com.ray.common.uiltAdapter.CommentViewHolder;
import com.melmenia.cn.R;

public class FaceScoreAdapter extends CommentAdapter<JSONObject> {

    public FaceScoreAdapter(Context context) {
        super(context, R.layout.item_face_score);
    }

    @Override
    public void convert(CommentViewHolder holder, JSONObject item, int position) {
        ViewDataBinding binding = holder.getBinding();

        TextView tvName = binding.getRoot().findViewById(R.id.tv_name);
        TextView tvDes1 = binding.getRoot().findViewById(R.id.tv_des1);
        TextView tvNum = binding.getRoot().findViewById(R.id.tv_score);
        TextView tvDes2 = binding.getRoot().findViewById(R.id.tv_des2);

        // The texts are set in order inside one try whose catch drops the exception. If a read
        // throws, the views before it keep their new values and those after it keep whatever the
        // recycled view last showed.
        try {
            tvName.setText(item.getString("evaluatePartType"));
            tvDes1.setText(item.getString("result"));
            // getInteger yields an Integer, and appending "" turns it into the text that is shown.
            tvNum.setText(item.getInteger("score")+"");
            tvDes2.setText(item.getString("description"));
        }catch (Exception e){

        }
    }
}
