package com.melmenia.cn.page.aichange.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.ray.common.uiltAdapter.CommentAdapter;
import com.ray.common.uiltAdapter.CommentViewHolder;
import com.melmenia.cn.R;
import com.melmenia.cn.bean.AichangeBean;
import com.melmenia.cn.databinding.ItemPhotoposeBinding;
import com.melmenia.cn.listener.OnListener;
import com.melmenia.cn.utils.MyGlide;

/**
 * Adapter for pose materials; each image's height is kept at 1.4 times its measured width.
 */
public class PhotoPoseAdapter extends CommentAdapter<AichangeBean.MaterialsBean> {
    private OnListener listener;

    public void setListener(OnListener listener) {
        this.listener = listener;
    }


    public PhotoPoseAdapter(Context context) {
        super(context, R.layout.item_photopose);
    }

    @Override
    public void convert(CommentViewHolder holder, AichangeBean.MaterialsBean item, int position) {
        ItemPhotoposeBinding binding = (ItemPhotoposeBinding) holder.getBinding();


        MyGlide.instance().setImage(binding.iv, item.getImageUrl());

        //测量iv
        binding.iv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int w = binding.iv.getWidth();
                int h = binding.iv.getHeight();

                //计算出高度
                ViewGroup.LayoutParams params = binding.iv.getLayoutParams();
                // Example: a width of 200 px gives a height of 280 px. If the width is still 0,
                // the height is 0 until a later layout pass.
                // Setting the layout params always triggers another layout, so they are set only
                // when the height changes; then the value settles.
                if (params.height != (int)(w*1.4)) {
                params.height = (int)(w*1.4);
                binding.iv.setLayoutParams(params);
                }
                if (w > 0) {
                    binding.iv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }



            }
        });


        // Taps do nothing until setListener has been called.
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
