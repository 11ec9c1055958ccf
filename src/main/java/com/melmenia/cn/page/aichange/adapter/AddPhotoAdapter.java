/*
 * Binds a list of image paths to rows that each show the loaded image, a selection highlight and a
 * delete icon. Tapping a row toggles a single selected index, reports it to the click listener and
 * redraws every row, so only that row stays highlighted. Tapping the delete icon reports the row's
 * position and leaves the selection as it is. Callers register the two callbacks through the
 * setters, and with no callback set the matching tap is ignored.
 */
package com.melmenia.cn.page.aichange.adapter;

import android.content.Context;
import android.view.View;

import com.ray.common.uiltAdapter.CommentAdapter;
import com.ray.common.uiltAdapter.CommentViewHolder;
import com.melmenia.cn.R;
import com.melmenia.cn.databinding.ItemAddphotoBinding;
import com.melmenia.cn.utils.MyGlide;

public class AddPhotoAdapter extends CommentAdapter<String> {


    private OnItemClickListener listener;

    private OnItemDelClickListener delClickListener;

    private Context context;

    public interface OnItemClickListener {
        void onSelect(int position);
    }

    public interface OnItemDelClickListener {
        void onSelect(int position);
    }

    /**
     * Starts at 0, so the first row is drawn highlighted before any tap; -1 means nothing is
     * selected.
     */
    public int selectIndex = 0;

    public int delaytime = 0;


    public AddPhotoAdapter(Context context) {
        super(context, R.layout.item_addphoto);
        this.context = context;
    }

    @Override
    public void convert(CommentViewHolder holder, String path, final int position) {
        final ItemAddphotoBinding binding = (ItemAddphotoBinding) holder.getBinding();


        MyGlide.instance().setImage(binding.iv, path);



        if (selectIndex == position) {
            binding.llyBg.setSelected(true);
        } else {
            binding.llyBg.setSelected(false);
        }
        binding.rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                delaytime = 0;
                // Tapping the selected row clears it: with selectIndex 2, a tap on row 2 sends -1
                // and a tap on row 4 sends 4.
                if (selectIndex != position) {
                    selectIndex = position;
                } else {
                    selectIndex = -1;
                }
                listener.onSelect(selectIndex);
                notifyDataSetChanged();
            }
        });

        binding.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (delClickListener == null) {
                    return;
                }
                delClickListener.onSelect(position);
            }
        });




    }


    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setDelListener(OnItemDelClickListener listener) {
        this.delClickListener = listener;
    }


}
