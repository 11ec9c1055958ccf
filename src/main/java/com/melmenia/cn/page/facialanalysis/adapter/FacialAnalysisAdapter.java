/*
 * Renders one facial-analysis line per JSONObject: a title, the numeric score, a bar whose width
 * is proportional to that score, and an optional bracketed description. The bar's fill drawable is
 * chosen from the row's type label, so labels in the same group share a color. The context kept
 * from the constructor is used to convert the bar's dp track to pixels.
 */
package com.melmenia.cn.page.facialanalysis.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSONObject;
import com.ray.common.uiltAdapter.CommentAdapter;
import com.ray.common.uiltAdapter.CommentViewHolder;
import com.melmenia.cn.R;
import com.melmenia.cn.utils.SystemUtils;

public class FacialAnalysisAdapter extends CommentAdapter<JSONObject> {

    private Context context;
    public FacialAnalysisAdapter(Context context) {
        super(context, R.layout.item_facial_analysis);
        this.context=context;
    }

    @Override
    public void convert(CommentViewHolder holder, JSONObject item, int position) {
        ViewDataBinding binding = holder.getBinding();

        ImageView imageViewProgress = binding.getRoot().findViewById(R.id.imageViewProgress);
        TextView txtTitle = binding.getRoot().findViewById(R.id.txtTitle);
        TextView txtDes = binding.getRoot().findViewById(R.id.txtDes);
        TextView txtScore = binding.getRoot().findViewById(R.id.txtScore);
        txtTitle.setText(item.getString("type"));
        txtScore.setText(item.getIntValue("score")+"");
        // The bar width scales the score onto a 130dp track; for example, a score of 80 with 130dp
        // equal to 390px gives 80*390/100 = 312px. Multiplying before dividing keeps precision in
        // integer math. A missing score counts as 0.
        int scoreValue = item.getIntValue("score")*SystemUtils.dp2px(context,130)/100;
        // The existing LayoutParams object is changed and then set back, so the view lays out
        // again with the new width; a score of 0 gives a zero-width bar.
        ViewGroup.LayoutParams layoutParams
                = imageViewProgress.getLayoutParams();
        layoutParams.width = scoreValue;
        imageViewProgress.setLayoutParams(layoutParams);

        // Only sort values 1 through 6 show the description; for example, sort 0, a missing sort
        // (read as 0) or sort 7 hides it.
        int  sort = item.getIntValue("sort");
        if (sort<1||item.getIntValue("sort")>6) {
            // INVISIBLE rather than GONE keeps the text's space, so rows line up whether or not a
            // description appears.
            txtDes.setVisibility(View.INVISIBLE);
        }else {
            txtDes.setVisibility(View.VISIBLE);
            // The description is wrapped in full-width parentheses.
            txtDes.setText("（"+item.getString("description")+"）");
        }

        // Labels are grouped in twos or fours, one gradient drawable per group; any unlisted label
        // falls back to the same yellow drawable as the eye and skin group.
        switch (item.getString("type")){
            case "下巴":
            case "黄金三角":
                imageViewProgress.setImageResource(R.drawable.bg_color_3378fd_3cb7fd_radius_5);//蓝
                break;
            case "眼睛":
            case "斑点":
            case "唇形":
            case "肤质":
                imageViewProgress.setImageResource(R.drawable.bg_color_eda348_f7cb60_radius_5);//黄
                break;
            case "五眼":
            case "脸型":
                imageViewProgress.setImageResource(R.drawable.bg_color_b48b5f_eed8bd_radius_5);//褐色
                break;
            case "三庭":
            case "皱纹":
                imageViewProgress.setImageResource(R.drawable.bg_color_ff6262_ffb9cd_radius_5);
                break;
            case "鼻型":
            case "肤龄检测":
                imageViewProgress.setImageResource(R.drawable.bg_color_7ce647_34b71a_radius_5);//绿
                break;
            case "眼型":
            case "皮肤颜色":
                imageViewProgress.setImageResource(R.drawable.bg_color_fb6e52_f7422d_radius_5);
                break;
            default:
                imageViewProgress.setImageResource(R.drawable.bg_color_eda348_f7cb60_radius_5);//黄
                break;
        }

    }
}
