/*
 * Binds banner pages that show an image, a title or scene label, and a submit button. Each page
 * loads the face-fusion image when present and otherwise the plain image. The submit button
 * appears only on the page at currentRealPosition, and click events go to the optional
 * OnItemClickListener.
 */
package com.melmenia.cn.page.advice.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.melmenia.cn.R;
import com.melmenia.cn.bean.AnalysisBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<AnalysisBean.ImagesData, ImageHolder> {
    public String ByType;
    /**
     * Real data index of the page whose submit button is shown; starts at 0.
     */
    private int currentRealPosition = 0;


    public ImageAdapter(List<AnalysisBean.ImagesData> data,String ByType) {
        super(data);
        this.ByType = ByType;
    }

    public void updateData(List<AnalysisBean.ImagesData> data) {
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_hair_style, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindView(ImageHolder holder, AnalysisBean.ImagesData data, int position, int size) {
        if (TextUtils.isEmpty(data.faceFusionImageUrl)) {
            Glide.with(holder.itemView).load(data.imageUrl).into(holder.ivContent);
        } else {
            Glide.with(holder.itemView).load(data.faceFusionImageUrl).into(holder.ivContent);
        }

        // For this one type literal, the scene label replaces the title, and only positions 0 to 2
        // get a scene background; for other positions the background is left unchanged.
        if (ByType.equals("推荐穿搭")){
            holder.tvSubmit.setText("一键试穿");
            holder.tvTitle.setVisibility(View.GONE);
            holder.tv_scene.setVisibility(View.VISIBLE);
            holder.tv_scene.setText(data.scene);
            if (position==0){
                holder.tv_scene.setBackgroundResource(R.mipmap.icon_dressing_style_item4);
            }else if (position==1){
                holder.tv_scene.setBackgroundResource(R.mipmap.icon_dressing_style_item5);
            }else if (position==2){
                holder.tv_scene.setBackgroundResource(R.mipmap.icon_dressing_style_item7);
            }
        }else {
            holder.tv_scene.setVisibility(View.GONE);
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(data.name);
        }
        // Only the current page shows its submit button; updateCurrentRealPosition rebinds pages
        // so that the button moves.
        holder.tvSubmit.setVisibility(position == currentRealPosition ? View.VISIBLE : View.GONE);
        // Listeners are replaced on every bind so a reused holder reports its current position and
        // data.
        holder.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.submit(position, holder.itemView, data);
                }
            }
        });
        holder.ivContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.click(position, data);
                }
            }
        });
            // Loads the production GIF into the loading image on every bind; the loading row's
            // visibility is not changed here.
            Glide.with(holder.itemView)
                    .asGif() // 确保加载GIF
                    .load(R.mipmap.icon_in_production)
                    .into(holder.ll_loading_iv);

    }

    /**
     * Rebinds the old page and the new page, and the +1 treats adapter positions as one ahead of
     * real indices. For example, moving from 0 to 2 notifies adapter positions 1 and 3, and
     * repeating the current position does nothing.
     */
    public void updateCurrentRealPosition(int position) {
        if (position == currentRealPosition) {
            return;
        }
        int previousPosition = currentRealPosition;
        currentRealPosition = position;
        notifyItemChanged(previousPosition + 1);//更新上一个position
        notifyItemChanged(currentRealPosition + 1);//更新当前position

    }


    public interface OnItemClickListener {
        void submit(int position, View view, AnalysisBean.ImagesData data);

        void click(int position, AnalysisBean.ImagesData data);
    }
}
