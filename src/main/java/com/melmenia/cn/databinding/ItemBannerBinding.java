/*
 * Exposes the two views of the banner item layout, a rounded image and a shape text view, and
 * gives static ways to get a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.item_banner. An overload that leaves out the component uses the default from
 * DataBindingUtil, and the short inflate forms also pass a null parent with attachToParent false.
 * Both bind overloads end in ViewDataBinding.bind with the same layout id and cast the result.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBannerBinding extends ViewDataBinding {

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView iv1;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tv1;

    /**
     * Takes the views already found by the subclass and stores them as final fields;
     * _localFieldCount is passed on to ViewDataBinding unchanged.
     */
    protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView iv1
        , com.hjq.shape.view.ShapeTextView tv1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv1 = iv1;
        this.tv1 = tv1;
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unused")
    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        //noinspection deprecation
        return inflate(inflater, null, false, bindingComponent);
    }
    
    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unused")
    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // When a parent is given with attachToParent false, the inflated view gets the parent's
        // layout params but is not added to it.
        return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, com.melmenia.cn.R.layout.item_banner, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemBannerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unused")
    @NonNull
    public static ItemBannerBinding bind(@NonNull View view, Object bindingComponent) {
        return (ItemBannerBinding)bind(bindingComponent, view, com.melmenia.cn.R.layout.item_banner);
    }
}
