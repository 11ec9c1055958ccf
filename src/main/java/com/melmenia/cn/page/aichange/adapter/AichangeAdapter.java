/*
 * Binds category rows, each showing a tab name and a nested list of that category's materials.
 * Each bind builds a fresh AichangelevelAdapter for the row, tagged with the row's redirect type,
 * and fills it with the row's materials. A tap on the row's header passes the whole category to
 * one listener. A tap on a material inside the nested list is relayed to a second listener
 * together with the row's redirect type.
 */
package com.melmenia.cn.page.aichange.adapter;

import android.content.Context;

import com.ray.common.uiltAdapter.CommentAdapter;
import com.ray.common.uiltAdapter.CommentViewHolder;
import com.melmenia.cn.R;
import com.melmenia.cn.bean.AichangeBean;
import com.melmenia.cn.databinding.ItemAiChangeBinding;
import com.melmenia.cn.listener.OnItemListener;
import com.melmenia.cn.listener.OnListener;

public class AichangeAdapter extends CommentAdapter<AichangeBean> {

    private OnItemListener itemlistener;

    public void setItemListener(OnItemListener listener) {
        this.itemlistener = listener;
    }

    private OnListener listener;

    public void setListener(OnListener listener) {
        this.listener = listener;
    }

    private Context context;


    public AichangeAdapter(Context context) {
        super(context, R.layout.item_ai_change);
        this.context = context;
    }

    @Override
    public void convert(CommentViewHolder holder, AichangeBean item, int position) {
        ItemAiChangeBinding binding = (ItemAiChangeBinding) holder.getBinding();

       binding.tvTitle.setText(item.getTabName());

        // A new child adapter is made on every bind, so its items and its click relay always match
        // the category bound here.
        AichangelevelAdapter adapter = new AichangelevelAdapter(context,item.getRedirectType());
        binding.recycleView.setAdapter(adapter);
        adapter.onLoadMoreData(item.getMaterials());


        binding.llyTop.setOnClickListener(
                v->{
                    if (listener == null) {
                        return;
                    }
                    listener.onListen(item);
                }
        );


        adapter.setListener(new OnListener() {
            @Override
            public void onListen(Object object) {

                if (itemlistener == null) {
                    return;
                }

                // Only material objects are forwarded; anything else reaching this callback is
                // dropped.
                if (object instanceof AichangeBean.MaterialsBean) {
                    AichangeBean.MaterialsBean  aichangeBean = (AichangeBean.MaterialsBean ) object;
                    itemlistener.onListen(aichangeBean,item.getRedirectType());
                }

            }
        });




    }
}
