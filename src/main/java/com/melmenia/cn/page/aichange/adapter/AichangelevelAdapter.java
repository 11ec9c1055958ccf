/*
 * Binds the materials of one category, shown nested inside an AichangeAdapter row, as an image
 * loaded through MyGlide plus a title. A tap hands the material to the listener. The parent
 * adapter registers a listener that checks the type and relays the material upward with the
 * category's redirect type.
 */
package com.melmenia.cn.page.aichange.adapter;

import android.content.Context;

import com.ray.common.uiltAdapter.CommentAdapter;
import com.ray.common.uiltAdapter.CommentViewHolder;
import com.melmenia.cn.R;
import com.melmenia.cn.bean.AichangeBean;
import com.melmenia.cn.databinding.ItemAiChangeLevelBinding;
import com.melmenia.cn.listener.OnListener;
import com.melmenia.cn.utils.MyGlide;

public class AichangelevelAdapter extends CommentAdapter<AichangeBean.MaterialsBean> {

    private OnListener listener;

    public void setListener(OnListener listener) {
        this.listener = listener;
    }


    private Context context;

    private  int type;


    public AichangelevelAdapter(Context context,int type) {
        super(context, R.layout.item_ai_change_level);
        this.context = context;
        this.type = type;
    }

    @Override
    public void convert(CommentViewHolder holder, AichangeBean.MaterialsBean item, int position) {
        ItemAiChangeLevelBinding binding = (ItemAiChangeLevelBinding) holder.getBinding();

        MyGlide.instance().setImage(binding.iv, item.getImageUrl());
        binding.tvItemTitle.setText(item.getTitle());
        binding.rlRoot.setOnClickListener(
                v->{
                    // Without a listener a tap does nothing, and nothing is queued for a listener
                    // set later.
                    if (listener == null) {
                        return;
                    }
                    listener.onListen(item);
                }
        );





    }
}
