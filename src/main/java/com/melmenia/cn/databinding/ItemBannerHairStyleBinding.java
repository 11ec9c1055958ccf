/*
 * Exposes eight views of the hair-style banner item and gives static inflate and bind entry points
 * for R.layout.item_banner_hair_style. The views include a scan container with a scan line and a
 * loading row with its image. The shorter inflate overloads fill in the default component from
 * DataBindingUtil, and a null parent with attachToParent false, before reaching inflateInternal.
 * bind(view) adds the default component and casts what ViewDataBinding.bind returns.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBannerHairStyleBinding extends ViewDataBinding {

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView iv1;
    @NonNull
    public final android.widget.LinearLayout llLoading;
    @NonNull
    public final android.widget.ImageView llLoadingIv;
    /**
     * In the implementation this field is the layout root itself, slot 0 of the mapped views, not
     * a child.
     */
    @NonNull
    public final android.widget.RelativeLayout scanContainer;
    @NonNull
    public final android.view.View scanLine;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tv1;
    @NonNull
    public final android.widget.TextView tvOperation;
    @NonNull
    public final android.widget.TextView tvScene;

    /**
     * The arguments arrive in field order, which differs from the slot order of the id table in
     * the implementation; each is stored as given.
     */
    protected ItemBannerHairStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView iv1
        , android.widget.LinearLayout llLoading
        , android.widget.ImageView llLoadingIv
        , android.widget.RelativeLayout scanContainer
        , android.view.View scanLine
        , com.hjq.shape.view.ShapeTextView tv1
        , android.widget.TextView tvOperation
        , android.widget.TextView tvScene
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv1 = iv1;
        this.llLoading = llLoading;
        this.llLoadingIv = llLoadingIv;
        this.scanContainer = scanContainer;
        this.scanLine = scanLine;
        this.tv1 = tv1;
        this.tvOperation = tvOperation;
        this.tvScene = tvScene;
    }

    @NonNull
    public static ItemBannerHairStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unused")
    @NonNull
    public static ItemBannerHairStyleBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        //noinspection deprecation
        return inflate(inflater, null, false, bindingComponent);
    }
    
    @NonNull
    public static ItemBannerHairStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unused")
    @NonNull
    public static ItemBannerHairStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding for it, typed here as
        // ItemBannerHairStyleBinding.
        return ViewDataBinding.<ItemBannerHairStyleBinding>inflateInternal(inflater, com.melmenia.cn.R.layout.item_banner_hair_style, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemBannerHairStyleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unused")
    @NonNull
    public static ItemBannerHairStyleBinding bind(@NonNull View view, Object bindingComponent) {
        // The cast relies on the view having been inflated from R.layout.item_banner_hair_style;
        // bind is given that layout id to pick the binding class.
        return (ItemBannerHairStyleBinding)bind(bindingComponent, view, com.melmenia.cn.R.layout.item_banner_hair_style);
    }
}
