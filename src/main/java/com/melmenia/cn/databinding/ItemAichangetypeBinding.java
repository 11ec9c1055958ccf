/*
 * Holds typed references to the three views of the item_aichangetype layout (an image, a root
 * RelativeLayout and a text view). It offers static ways to get an instance, either by inflating
 * that layout or by binding a view already inflated from it. Each inflate and bind overload
 * without a component argument fills in DataBindingUtil's default component and delegates to its
 * @Deprecated twin. That twin passes the layout id to ViewDataBinding, and the concrete subclass
 * it creates supplies the view references through the protected constructor.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

public abstract class ItemAichangetypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses pass in the views they have already located in the inflated tree. The fields are
   * final, so a binding keeps the same views for its whole lifetime.
   */
  protected ItemAichangetypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, RelativeLayout rlRoot, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.rlRoot = rlRoot;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemAichangetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAichangetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root at once. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ItemAichangetypeBinding>inflateInternal(inflater, R.layout.item_aichangetype, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAichangetypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAichangetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and attachToRoot false, so the returned root view is detached
    // and the caller must add it to a hierarchy.
    return ViewDataBinding.<ItemAichangetypeBinding>inflateInternal(inflater, R.layout.item_aichangetype, null, false, component);
  }

  public static ItemAichangetypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAichangetypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAichangetypeBinding)bind(component, view, R.layout.item_aichangetype);
  }
}
