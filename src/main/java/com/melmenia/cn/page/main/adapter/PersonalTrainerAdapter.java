/*
 * Shows each JSON object's "title" as a label with exactly one row selected, tracked by currentPos
 * (first row by default). The selected row gets black text and the selected background, and other
 * rows get white text and the normal background. A tap moves the selection, redraws every row, and
 * then passes the tapped object to the BodyTypeAdapter.OnItemClickListener, if one is set.
 */
package com.melmenia.cn.page.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ray.common.uiltAdapter.CommentAdapter;
import com.ray.common.uiltAdapter.CommentViewHolder;
import com.melmenia.cn.R;
import com.melmenia.cn.page.facialanalysis.adapter.BodyTypeAdapter;

public class PersonalTrainerAdapter extends CommentAdapter<com.alibaba.fastjson.JSONObject> {

    private BodyTypeAdapter.OnItemClickListener onItemClickListener;

    private int currentPos = 0; // 默认选中第一项

    public PersonalTrainerAdapter(Context context) {
        super(context, R.layout.item_personal_trainer);
    }

    /**
     * Only stores the index. The caller must notify the adapter for the highlight to move.
     */
    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
    }

    public void setOnItemClickListener(BodyTypeAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void convert(CommentViewHolder holder, com.alibaba.fastjson.JSONObject jsonObject, int position) {

        TextView txtTitle = holder.getBinding().getRoot().findViewById(R.id.txtTitle);
        txtTitle.setText(jsonObject.getString("title"));
        // Both branches set the colour and background, so recycled views never keep another row's
        // look.
        if (currentPos == position) {
            txtTitle.setTextColor(Color.parseColor("#FF000000"));
            txtTitle.setBackgroundResource(R.drawable.bg_item_suggest_s_radius_6);
        } else {
            txtTitle.setTextColor(Color.parseColor("#FFFFFFFF"));
            txtTitle.setBackgroundResource(R.drawable.bg_item_suggest_n_radius_6);
        }
        txtTitle.setOnClickListener(v -> {
            currentPos = position;
            // Redrawing all rows clears the highlight on the previously selected row before the
            // listener runs.
            notifyDataSetChanged();
            if (this.onItemClickListener != null) {
                onItemClickListener.click(jsonObject);
            }
        });
    }

}
