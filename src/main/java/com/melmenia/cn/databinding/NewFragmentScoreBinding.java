/*
 * Typed view holder for the score fragment layout. It exposes eighteen views as final public
 * fields, set once by the constructor, and every static inflate or bind entry point uses
 * R.layout.new_fragment_score. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * call into ViewDataBinding, which creates the concrete instance that is returned.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mmin18.widget.RealtimeBlurView;
import com.hjq.shape.view.ShapeTextView;
import com.melmenia.cn.R;
import com.melmenia.cn.view.CircleImageView;

public abstract class NewFragmentScoreBinding extends ViewDataBinding {
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final CardView cvAdvice;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final NestedScrollView nestedRecord;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RelativeLayout rlRecordTitle;

  @NonNull
  public final RecyclerView rvAdvice;

  @NonNull
  public final RecyclerView rvStaticAdvice;

  @NonNull
  public final TextView tvAnimal;

  @NonNull
  public final TextView tvFeaturesScore;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSkinScore;

  @NonNull
  public final TextView tvTemperamentScore;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final ShapeTextView tvTestAgain;

  /**
   * Subclasses pass each view already cast to its field type. _localFieldCount is forwarded
   * unchanged to ViewDataBinding; the score implementation passes 0.
   */
  protected NewFragmentScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RealtimeBlurView blurView, CardView cvAdvice, ImageView ivMine, CircleImageView ivPic,
      ImageView ivVip, LinearLayout llLock, NestedScrollView nestedRecord, RelativeLayout rlRecord,
      RelativeLayout rlRecordTitle, RecyclerView rvAdvice, RecyclerView rvStaticAdvice,
      TextView tvAnimal, TextView tvFeaturesScore, TextView tvScore, TextView tvSkinScore,
      TextView tvTemperamentScore, TextView tvTest, ShapeTextView tvTestAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.cvAdvice = cvAdvice;
    this.ivMine = ivMine;
    this.ivPic = ivPic;
    this.ivVip = ivVip;
    this.llLock = llLock;
    this.nestedRecord = nestedRecord;
    this.rlRecord = rlRecord;
    this.rlRecordTitle = rlRecordTitle;
    this.rvAdvice = rvAdvice;
    this.rvStaticAdvice = rvStaticAdvice;
    this.tvAnimal = tvAnimal;
    this.tvFeaturesScore = tvFeaturesScore;
    this.tvScore = tvScore;
    this.tvSkinScore = tvSkinScore;
    this.tvTemperamentScore = tvTemperamentScore;
    this.tvTest = tvTest;
    this.tvTestAgain = tvTestAgain;
  }

  @NonNull
  public static NewFragmentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout against root. With attachToRoot false, root only supplies layout
    // parameters, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewFragmentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.new_fragment_score so ViewDataBinding builds the binding for this layout;
    // component may be null.
    return ViewDataBinding.<NewFragmentScoreBinding>inflateInternal(inflater, R.layout.new_fragment_score, root, attachToRoot, component);
  }

  @NonNull
  public static NewFragmentScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewFragmentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewFragmentScoreBinding>inflateInternal(inflater, R.layout.new_fragment_score, null, false, component);
  }

  public static NewFragmentScoreBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewFragmentScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to pick the matching binding, and the result is cast
    // to this type.
    return (NewFragmentScoreBinding)bind(component, view, R.layout.new_fragment_score);
  }
}
