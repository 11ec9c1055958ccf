/*
 * Supplies a fixed series of four full-page images to a RecyclerView-based pager, one image per
 * page, with each page inflating the same layout and its holder setting the image for its
 * position.
 */
package com.melmenia.cn.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.cn.R;

public class GuidePagerAdapter extends RecyclerView.Adapter<GuidePagerAdapter.PagerViewHolder> {
    /**
     * The array order is the page order, and getItemCount returns the array length, so adding an
     * entry adds a page.
     */
    private final int[] images = {
            R.mipmap.guide_1,
            R.mipmap.guide_2,
            R.mipmap.guide_3,
            R.mipmap.guide_4
    };

    @NonNull
    @Override
    public PagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide_page, parent, false);
        return new PagerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PagerViewHolder holder, int position) {
        holder.bind(images[position]);
    }

    @Override
    public int getItemCount() {
        return images.length;
    }

    static class PagerViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;

        PagerViewHolder(@NonNull View itemView) {
            super(itemView);
            // The image view is looked up once per holder, so binding a recycled page does no view
            // search.
            imageView = itemView.findViewById(R.id.ivGuide);
        }

        void bind(int imageRes) {
            // The position indexes images directly and stays within 0..3 because the item count is
            // the array length.
            imageView.setImageResource(imageRes);
        }
    }
}
