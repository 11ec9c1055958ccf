/*
 * Binds one skin-detail finding per JSONObject: its result text, its part label, and an icon
 * picked from that label. The icon is loaded through Glide with the base adapter's context.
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

public class SkinDetailAdapter extends CommentAdapter<JSONObject> {

    public SkinDetailAdapter(Context context) {
        super(context, R.layout.item_skin_detail);
    }

    @Override
    public void convert(CommentViewHolder holder, JSONObject item, int position) {
        ViewDataBinding binding = holder.getBinding();

        TextView tv_1 = binding.getRoot().findViewById(R.id.tv_1);
        TextView tv_2 = binding.getRoot().findViewById(R.id.tv_2);
        ImageView iv_1 = binding.getRoot().findViewById(R.id.iv_1);

        try {
            // tv_2 gets the part label and tv_1 gets the result; if the first read throws, neither
            // text is updated.
            tv_2.setText(item.getString("evaluatePartType"));
            tv_1.setText(item.getString("result"));

            Glide.with(context).load(getDrawableResId(item.getString("evaluatePartType"))).into(iv_1);
        }catch (Exception e){

        }

    }

    /**
     * An exact label match picks an icon. Any other non-null label, even one differing only by
     * spaces, falls to ic_heitou, while a null label throws and the catch in convert absorbs it.
     */
    private int getDrawableResId(String evaluatePartType){
        switch (evaluatePartType){
            case "痣":
                return R.mipmap.ic_zhi;
            case "斑点":
                return R.mipmap.ic_bandian;
            case "毛孔":
                return R.mipmap.ic_maokong;
            case "皱纹":
                return R.mipmap.ic_zhouwen;
            case "痘痘":
                return R.mipmap.ic_doudou;
            case "眼袋":
                return R.mipmap.ic_yandai;
            case "黑眼圈":
                return R.mipmap.ic_heiyanquan;
            default:
                return R.mipmap.ic_heitou;
        }
    }

}
