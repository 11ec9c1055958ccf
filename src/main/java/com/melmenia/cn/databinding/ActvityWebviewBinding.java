/*
 * Gives typed access to the actvity_webview layout through three final view fields, imgBack,
 * txtTitle and webView, which the constructor sets once. Callers get an instance from an inflate
 * overload, which builds the tree from R.layout.actvity_webview, or from bind, which wraps a tree
 * already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that do the work.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

public abstract class ActvityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final WebView webView;

  protected ActvityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, TextView txtTitle, WebView webView) {
    // Takes the views that the implementing class has already pulled from its bindings array and
    // cast, in this parameter order rather than the array's index order.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.txtTitle = txtTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActvityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActvityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActvityWebviewBinding>inflateInternal(inflater, R.layout.actvity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActvityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActvityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag give a detached tree, as an activity needs before
    // calling setContentView on the root.
    return ViewDataBinding.<ActvityWebviewBinding>inflateInternal(inflater, R.layout.actvity_webview, null, false, component);
  }

  public static ActvityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActvityWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having come from actvity_webview, so the base bind returns this
    // layout's binding.
    return (ActvityWebviewBinding)bind(component, view, R.layout.actvity_webview);
  }
}
