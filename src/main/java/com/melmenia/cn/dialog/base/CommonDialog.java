/*
 * Builder collects a content view and an optional size. Its show method creates the CommonDialog,
 * installs the view through that dialog's own DialogViewHelper, sizes the window and shows it, all
 * in one step.
 */
package com.melmenia.cn.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.melmenia.cn.R;

/**
 * Dialog built by {@link Builder} around a content view that the caller inflated.
 */
public class CommonDialog extends Dialog {

    private final DialogViewHelper mViewHelper = new DialogViewHelper();

    public CommonDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context mContext;
        private View mContentView;
        private int mWidth;
        private int mHeight;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setContentView(View view) {
            mContentView = view;
            return this;
        }

        /**
         * Sizes are in pixels and are applied through Window.setLayout when show runs.
         */
        public Builder setWidthAndHeight(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        /**
         * Builds the dialog, shows it and returns it; a width or height left at 0 wraps the content.
         */
        public CommonDialog show() {
            CommonDialog dialog = new CommonDialog(mContext);
            // Must come before setContentView, because Android rejects window feature requests
            // once content has been set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.mViewHelper.setContentView(mContentView);
            dialog.setContentView(dialog.mViewHelper.getContentView());
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(R.drawable.bg_dialog);
            // Only positive sizes are used. A 0, or a negative value such as MATCH_PARENT (-1),
            // becomes WRAP_CONTENT.
            window.setLayout(mWidth > 0 ? mWidth : ViewGroup.LayoutParams.WRAP_CONTENT,
                    mHeight > 0 ? mHeight : ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();
            return dialog;
        }
    }
}
