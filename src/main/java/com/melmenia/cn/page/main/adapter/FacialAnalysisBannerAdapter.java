/*
 * Feeds a banner carousel with drawable resource ids: onCreateHolder inflates one page layout, and
 * onBindView shows the id's image plus a second bitmap that BitmapUtils.reverseBitmap builds from
 * the same resource for the reflection view.
 */
package com.melmenia.cn.page.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.cn.R;
import com.melmenia.cn.utils.BitmapUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class FacialAnalysisBannerAdapter extends BannerAdapter<Integer, FacialAnalysisBannerAdapter.BannerViewHolder> {
    private Context context;

    public FacialAnalysisBannerAdapter(Context context, List<Integer> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_facial_analysis_viewpager, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, Integer data, int position, int size) {
        holder.imageView.setImageResource(data);
        // A new reflection bitmap is built on every bind; this adapter keeps none between pages.
        holder.imageViewReflection.setImageBitmap(BitmapUtils.reverseBitmap(context,data, true, 16));
    }

    /**
     * Looks up both image views once per inflated page, so later binds reuse them.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView, imageViewReflection;

        public BannerViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            imageViewReflection = itemView.findViewById(R.id.imageViewReflection);

        }
    }
}
