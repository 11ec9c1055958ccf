/*
 * Holds a dialog's content view and caches lookups of its child views by id, so the text, image
 * and click setters avoid repeated searches. Each setter calls getView. getView first checks a
 * SparseArray of weak references. It calls findViewById only when no live cached view exists. The
 * content view must be set before any lookup, either by inflation in the two-argument constructor
 * or by setContentView.
 */
package com.melmenia.cn.dialog.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * 保存 dialog 中的控件
 */
class DialogViewHelper {

    /**
     * Cache keyed by view id. Its weak references let views be collected, after which getView
     * searches the content view again.
     */
    private SparseArray<WeakReference<View>> mViews;
    private int mViewLayoutResId;


    private Context mContext = null;
    private View mContentView = null;

    public DialogViewHelper() {
        mViews = new SparseArray<>();
    }

    public DialogViewHelper(Context context, int mViewLayoutResId) {
        this.mContext = context;
        this.mContentView = LayoutInflater.from(context).inflate(mViewLayoutResId, null);
        mViews = new SparseArray<>();
    }

    public void setContentView(View contentView) {
        this.mContentView = contentView;
    }

    public void setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        if (tv != null) {
            tv.setText(text);
        }
    }

    public void setImageView(int viewId, Integer resid) {
        ImageView iv = getView(viewId);
        if (iv != null) {
            iv.setImageResource(resid);
        }
    }

    /**
     * An id that is not found returns null and is not cached, so the setters then do nothing.
     */
    public <T extends View> T getView(int viewId) {
        WeakReference<View> viewWeakReference = mViews.get(viewId);
        View view = null;
        if (viewWeakReference != null) {
            view = viewWeakReference.get();
        }
        if (view == null) {
            view = mContentView.findViewById(viewId);
            if (view != null) {
                mViews.put(viewId, new WeakReference<View>(view));
            }
        }
        return (T) view;
    }

    public void setClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public View getContentView() {
        return mContentView;
    }
}
