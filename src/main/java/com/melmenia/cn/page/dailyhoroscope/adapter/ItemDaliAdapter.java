/*
 * convert sets the title and content, then gives rlLock and blurView the same visibility. When
 * they are shown, it resizes both to the height of lly after layout.
 */
package com.melmenia.cn.page.dailyhoroscope.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melmenia.cn.R;
import com.melmenia.cn.bean.ItemDailyBean;
import com.melmenia.cn.databinding.ItemDaliyHoroscopeBinding;
import com.melmenia.cn.page.order.OrderActivity;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.ray.common.uiltAdapter.CommentAdapter;
import com.ray.common.uiltAdapter.CommentViewHolder;

/**
 * 运势解读列表。示例数据不加锁；个人运势对从未开通会员的用户盖上模糊和解锁按钮（去开通会员）
 */
public class ItemDaliAdapter extends CommentAdapter<ItemDailyBean> {

    private final boolean isExample;

    public ItemDaliAdapter(Context context, boolean isExample) {
        super(context, R.layout.item_daliy_horoscope);
        this.isExample = isExample;
    }

    @Override
    public void convert(CommentViewHolder holder, ItemDailyBean data, int position) {
        ItemDaliyHoroscopeBinding binding = (ItemDaliyHoroscopeBinding) holder.getBinding();
        binding.tvTitle.setText(data.getTitle());
        binding.tvContent.setText(data.getContent());

        int lock = !isExample && CheckUserInfoUtils.checkNeverVip() ? View.VISIBLE : View.GONE;
        binding.rlLock.setVisibility(lock);
        binding.blurView.setVisibility(lock);
        // The unlock tap opens OrderActivity. The listener is set on every bind, even when the
        // cover is hidden.
        binding.tvLock.setOnClickListener(v -> context.startActivity(new Intent(context, OrderActivity.class)));
        if (lock == View.VISIBLE) {
            // 遮罩高度与内容一致
            binding.lly.post(() -> {
                binding.rlLock.getLayoutParams().height = binding.lly.getHeight();
                binding.blurView.getLayoutParams().height = binding.lly.getHeight();
                binding.rlLock.requestLayout();
                binding.blurView.requestLayout();
            });
        }
    }
}
