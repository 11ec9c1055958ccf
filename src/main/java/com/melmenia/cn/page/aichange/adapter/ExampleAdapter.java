/*
 * Binds image paths to grid cells, each with a check mark that reflects a single selected index. A
 * tap toggles that index, reports it, and redraws all cells so the previous check mark clears. No
 * cell is selected at the start.
 */
package com.melmenia.cn.page.aichange.adapter;

import android.content.Context;
import android.view.View;

import com.ray.common.uiltAdapter.CommentAdapter;
import com.ray.common.uiltAdapter.CommentViewHolder;
import com.melmenia.cn.R;
import com.melmenia.cn.databinding.ItemGridImageBinding;
import com.melmenia.cn.utils.MyGlide;

public class ExampleAdapter extends CommentAdapter<String> {


    private OnItemClickListener listener;

    private int selectIndex = -1;


    public ExampleAdapter(Context context) {
        super(context, R.layout.item_grid_image);
    }

    @Override
    public void convert(CommentViewHolder holder, String path, final int position) {
        final ItemGridImageBinding binding = (ItemGridImageBinding) holder.getBinding();


        MyGlide.instance().setImage(binding.ivPicture, path);

        if (selectIndex == position) {
            binding.tvCheck.setSelected(true);
        } else {
            binding.tvCheck.setSelected(false);
        }

        binding.rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps leave the selection unchanged.
                if (listener == null) {
                    return;
                }
                // A second tap on the checked cell unchecks it: with cell 3 checked, tapping 3
                // reports -1 and tapping 5 reports 5.
                if (selectIndex != position) {
                    selectIndex = position;
                } else {
                    selectIndex = -1;
                }
                listener.onSelect(selectIndex);
                notifyDataSetChanged();
            }
        });

    }


    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onSelect(int position);
    }

}
