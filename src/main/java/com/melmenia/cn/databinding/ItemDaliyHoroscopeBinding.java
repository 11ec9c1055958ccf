/*
 * Exposes seven views of the item_daliy_horoscope layout, including a blur view and a lock
 * container with its text, and offers static inflate and bind calls for that layout. Overloads
 * that omit the component take DataBindingUtil's default, and the shortest inflate also uses a
 * null parent and attachToParent false. Every inflate call ends in inflateInternal, and bind casts
 * what ViewDataBinding.bind returns for the same layout id.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDaliyHoroscopeBinding extends ViewDataBinding {

    /**
     * blurView, lly and tvLock use classes from the app's widget package rather than platform
     * views.
     */
    @NonNull
    public final com.melmenia.cn.widget.RoundRealtimeBlurView blurView;
    @NonNull
    public final com.melmenia.cn.widget.MyLinearLayout lly;
    /**
     * rlItem is the layout root; the implementation passes slot 0 of the mapped views for it.
     */
    @NonNull
    public final android.widget.RelativeLayout rlItem;
    @NonNull
    public final android.widget.RelativeLayout rlLock;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final com.melmenia.cn.widget.BackgroundTextView tvLock;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Arguments are stored in the order given; the implementation supplies them from slots 4, 2,
     * 0, 5, 3, 6 and 1 in turn.
     */
    protected ItemDaliyHoroscopeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.melmenia.cn.widget.RoundRealtimeBlurView blurView
        , com.melmenia.cn.widget.MyLinearLayout lly
        , android.widget.RelativeLayout rlItem
        , android.widget.RelativeLayout rlLock
        , android.widget.TextView tvContent
        , com.melmenia.cn.widget.BackgroundTextView tvLock
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.lly = lly;
        this.rlItem = rlItem;
        this.rlLock = rlLock;
        this.tvContent = tvContent;
        this.tvLock = tvLock;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemDaliyHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unused")
    @NonNull
    public static ItemDaliyHoroscopeBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        //noinspection deprecation
        return inflate(inflater, null, false, bindingComponent);
    }
    
    @NonNull
    public static ItemDaliyHoroscopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unused")
    @NonNull
    public static ItemDaliyHoroscopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The layout id passed here is what ties the inflated view to this binding type, so it has
        // to be item_daliy_horoscope for the result to be an ItemDaliyHoroscopeBinding.
        return ViewDataBinding.<ItemDaliyHoroscopeBinding>inflateInternal(inflater, com.melmenia.cn.R.layout.item_daliy_horoscope, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemDaliyHoroscopeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unused")
    @NonNull
    public static ItemDaliyHoroscopeBinding bind(@NonNull View view, Object bindingComponent) {
        return (ItemDaliyHoroscopeBinding)bind(bindingComponent, view, com.melmenia.cn.R.layout.item_daliy_horoscope);
    }
}
