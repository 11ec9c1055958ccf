/*
 * Exposes four text views of the face-score item (a name, a score and two descriptions) and offers
 * static inflate and bind calls for R.layout.item_face_score. Inflate overloads that omit the
 * component use DataBindingUtil.getDefaultComponent, and the two-argument one also passes a null
 * parent and attachToParent false. All of them reach inflateInternal. bind(view) adds the default
 * component and casts the result of ViewDataBinding.bind.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFaceScoreBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvDes1;
    @NonNull
    public final android.widget.TextView tvDes2;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvScore;

    /**
     * Subclasses look up the four text views and pass them in; each is kept as a public final
     * field.
     */
    protected ItemFaceScoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDes1
        , android.widget.TextView tvDes2
        , android.widget.TextView tvName
        , android.widget.TextView tvScore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDes1 = tvDes1;
        this.tvDes2 = tvDes2;
        this.tvName = tvName;
        this.tvScore = tvScore;
    }

    @NonNull
    public static ItemFaceScoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent, through the deprecated two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unused")
    @NonNull
    public static ItemFaceScoreBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        //noinspection deprecation
        return inflate(inflater, null, false, bindingComponent);
    }
    
    @NonNull
    public static ItemFaceScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unused")
    @NonNull
    public static ItemFaceScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // With a parent and attachToParent false, the view gets the parent's layout params but is
        // not added to it.
        return ViewDataBinding.<ItemFaceScoreBinding>inflateInternal(inflater, com.melmenia.cn.R.layout.item_face_score, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemFaceScoreBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unused")
    @NonNull
    public static ItemFaceScoreBinding bind(@NonNull View view, Object bindingComponent) {
        // The layout id tells bind which binding class to create for this view.
        return (ItemFaceScoreBinding)bind(bindingComponent, view, com.melmenia.cn.R.layout.item_face_score);
    }
}
