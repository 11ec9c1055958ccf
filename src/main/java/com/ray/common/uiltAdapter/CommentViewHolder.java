/*
 * Holds the data binding inflated for a row and uses its root view as the item view, so adapters
 * reach the bound views through getBinding.
 */
package com.ray.common.uiltAdapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CommentViewHolder extends RecyclerView.ViewHolder {

    ViewDataBinding mDataBinding;
    private Context mContext;

    public CommentViewHolder(ViewDataBinding dataBinding) {
        super(dataBinding.getRoot());
        this.mDataBinding = dataBinding;
    }

    public ViewDataBinding getBinding() {
        return this.mDataBinding;
    }

}
