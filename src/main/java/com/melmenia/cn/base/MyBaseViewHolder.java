/*
 * Exposes the holder's itemView through a public getter for adapter code using BaseViewHolder
 * rows.
 */
package com.melmenia.cn.base;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class MyBaseViewHolder extends BaseViewHolder {
    public MyBaseViewHolder(View view) {
        super(view);
    }

    public View getItemView() {
        return itemView;
    }
}
