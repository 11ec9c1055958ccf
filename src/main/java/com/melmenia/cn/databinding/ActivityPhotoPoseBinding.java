/*
 * Declares the typed view fields for the activity_photo_pose layout and the static entry points
 * that create them. Each inflate overload inflates the layout, and bind wraps a view already
 * inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component. ActivityPhotoPoseBindingImpl fills the four fields through the protected constructor.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.melmenia.cn.R;

public abstract class ActivityPhotoPoseBinding extends ViewDataBinding {
  @NonNull
  public final DslTabLayout dsl;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vp;

  /**
   * The fields are final and set only here; the subclass passes views already cast to these types.
   */
  protected ActivityPhotoPoseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DslTabLayout dsl, ImageView imgBack, TextView tvTitle, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dsl = dsl;
    this.imgBack = imgBack;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @NonNull
  public static ActivityPhotoPoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoPoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoPoseBinding>inflateInternal(inflater, R.layout.activity_photo_pose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoPoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoPoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is not attached to any ViewGroup.
    return ViewDataBinding.<ActivityPhotoPoseBinding>inflateInternal(inflater, R.layout.activity_photo_pose, null, false, component);
  }

  public static ActivityPhotoPoseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoPoseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_photo_pose.
    return (ActivityPhotoPoseBinding)bind(component, view, R.layout.activity_photo_pose);
  }
}
