/*
 * Binds a list to a RecyclerView with one item layout: each holder inflates that layout once, and
 * subclasses fill it in convert for every bind. The adapter keeps a reference to the caller's
 * list, not a copy, so changes to that list show only once the caller notifies the adapter.
 */
package com.melmenia.cn.view.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.cn.view.recyclerview.base.RViewHolder;

import java.util.List;

/**
 * One-layout list adapter over the caller's own list: refill it and call notifyDataSetChanged.
 */
public abstract class RCommonAdapter<T> extends RecyclerView.Adapter<RViewHolder> {
    private final Context context;
    private final int layoutId;
    private final List<T> data;

    public RCommonAdapter(Context context, int layoutId, List<T> data) {
        this.context = context;
        this.layoutId = layoutId;
        this.data = data;
    }

    protected abstract void convert(RViewHolder holder, T model, int position);

    @NonNull
    @Override
    public RViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent only
        // supplies layout params.
        return new RViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RViewHolder holder, int position) {
        convert(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }
}
