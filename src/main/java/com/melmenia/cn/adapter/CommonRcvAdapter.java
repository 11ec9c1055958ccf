/*
 * Adapts a list to a RecyclerView in which every row inflates the same layout, and leaves filling
 * each row to subclasses through initView, which receives the row view, the list element at that
 * position and the position itself.
 */
package com.melmenia.cn.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class CommonRcvAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int layoutId;
    /**
     * The list is stored by reference, so changes made through the caller's list show up after a
     * notify call, and getItemCount reads its size directly.
     */
    private final List<T> data;

    public CommonRcvAdapter(int layoutId, List<T> list) {
        this.layoutId = layoutId;
        this.data = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the layout's own LayoutParams and
        // leaves attaching the view to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ItemViewHolder instances.
        initView(((ItemViewHolder) holder).itemView, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    protected abstract void initView(View view, T bean, int position);

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
