/*
 * Binds material items to rows that show an image loaded through MyGlide and a title. A tap on a
 * row hands that row's material to the registered OnListener, and taps are ignored while no
 * listener is set. The tab type given to the constructor is stored with the adapter.
 */
package com.melmenia.cn.page.aichange.adapter;

import android.content.Context;

import com.ray.common.uiltAdapter.CommentAdapter;
import com.ray.common.uiltAdapter.CommentViewHolder;
import com.melmenia.cn.R;
import com.melmenia.cn.bean.AichangeBean;
import com.melmenia.cn.databinding.ItemAichangetypeBinding;
import com.melmenia.cn.listener.OnListener;
import com.melmenia.cn.utils.MyGlide;

public class AichangeTypeAdapter extends CommentAdapter<AichangeBean.MaterialsBean> {

    private OnListener listener;

    public void setListener(OnListener listener) {
        this.listener = listener;
    }

    private int tabType;


    public AichangeTypeAdapter(Context context, int tabType) {
        super(context, R.layout.item_aichangetype);
        this.context = context;
        this.tabType = tabType;
    }

    @Override
    public void convert(CommentViewHolder holder, AichangeBean.MaterialsBean item, int position) {
        ItemAichangetypeBinding binding = (ItemAichangetypeBinding) holder.getBinding();

        MyGlide.instance().setImage(binding.iv, item.getImageUrl());
        binding.tvName.setText(item.getTitle());

        // The listener field is read at tap time, so a listener set after binding still receives
        // taps.
        binding.rlRoot.setOnClickListener(
                v->{
                    if (listener == null) {
                        return;
                    }
                    listener.onListen(item);
                }
        );



    }
}
