/*
 * Binds selectable type labels for a pop-up list and keeps at most one of them highlighted. The
 * initial selection comes from the text of a TextView passed in at construction: the row whose
 * label matches that text, minus a two-character prompt prefix, is marked as selected. Tapping a
 * row toggles the selection, reports the index and the item, and redraws all rows.
 */
package com.melmenia.cn.page.aichange.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ray.common.uiltAdapter.CommentAdapter;
import com.ray.common.uiltAdapter.CommentViewHolder;
import com.melmenia.cn.R;
import com.melmenia.cn.bean.AiTypeConfigBean;
import com.melmenia.cn.databinding.ItemAichangepoptypeBinding;

public class AichangePopTypeAdapter extends CommentAdapter<AiTypeConfigBean> {


    private OnItemClickListener listener;
    private int selectIndex = -1;

    private int tabType;

    private TextView texyview;



    public AichangePopTypeAdapter(Context context, int tabType, TextView view) {
        super(context, R.layout.item_aichangepoptype);
        this.context = context;
        this.tabType = tabType;
        texyview = view;
    }



    public void setListener(OnItemClickListener listener) {

        this.listener = listener;

    }



    @Override
    public void convert(CommentViewHolder holder, AiTypeConfigBean item, int position) {
        ItemAichangepoptypeBinding binding = (ItemAichangepoptypeBinding) holder.getBinding();

        binding.tvTypename.setText(item.getLabel());


        String oldname = texyview.getText().toString();

        // Drops the first two characters when the prompt word is present, so "选择X" becomes "X"; a
        // text of two characters or fewer is compared unchanged.
        if(oldname.contains("选择") && oldname.length() > 2) {
            oldname = oldname.substring(2);
        }

        // This runs on every bind, so a label equal to the TextView text is selected again each
        // time the rows are redrawn.
        if (oldname.equals(item.getLabel()) ) {
            selectIndex = position;
        }


        if (selectIndex == position) {
            binding.tvTypename.setSelected(true);
        } else {
            binding.tvTypename.setSelected(false);
        }

        binding.rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener == null) {
                    return;
                }

                if (selectIndex != position) {
                    selectIndex = position;
                } else {
                    selectIndex = -1;
                }


                listener.onItemClick(selectIndex,item);
                notifyDataSetChanged();


            }
        });


    }

}
