/*
 * Exposes the picture, the content text and the root container of the body-type list item, and
 * offers static inflate and bind calls for R.layout.item_body_type. The inflate overloads without
 * a component use DataBindingUtil.getDefaultComponent, and the two-argument one also supplies a
 * null parent and attachToParent false. All inflate calls end in inflateInternal, and the bind
 * overloads end in ViewDataBinding.bind with the same layout id and a cast.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBodyTypeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivPic;
    /**
     * rlItem is the layout root: the implementation passes slot 0 of the mapped views for it.
     */
    @NonNull
    public final android.widget.RelativeLayout rlItem;
    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * Stores the three views as final fields, so they cannot be reassigned after construction.
     */
    protected ItemBodyTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPic
        , android.widget.RelativeLayout rlItem
        , android.widget.TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.rlItem = rlItem;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ItemBodyTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unused")
    @NonNull
    public static ItemBodyTypeBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        //noinspection deprecation
        return inflate(inflater, null, false, bindingComponent);
    }
    
    @NonNull
    public static ItemBodyTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unused")
    @NonNull
    public static ItemBodyTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Each call inflates a new view tree, and the returned binding's fields point into that
        // tree.
        return ViewDataBinding.<ItemBodyTypeBinding>inflateInternal(inflater, com.melmenia.cn.R.layout.item_body_type, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemBodyTypeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unused")
    @NonNull
    public static ItemBodyTypeBinding bind(@NonNull View view, Object bindingComponent) {
        return (ItemBodyTypeBinding)bind(bindingComponent, view, com.melmenia.cn.R.layout.item_body_type);
    }
}
