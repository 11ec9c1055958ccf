/*
 * Centered rules dialog that cannot be cancelled, whose only exit is a close icon. The icon calls
 * the optional callback's onCancel and then dismisses. The callback field is read at click time,
 * so setOnClick can be called any time before the user taps.
 */
package com.melmenia.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.melmenia.cn.R;

public class PhotoRulesDialog extends Dialog {
    private OnClick onClick;
    private final Context mContext;
    private View mContentView;

    public PhotoRulesDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        getWindow().setGravity(Gravity.CENTER);
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_photo_rules, null, false);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mContentView, layoutParams);
        // Outside touches and the back key are both disabled, which leaves the close icon as the
        // only way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ImageView iv_close = mContentView.findViewById(R.id.iv_close);
        // onCancel runs before dismiss, so the callback still sees the dialog showing. With no
        // callback set, the dialog simply closes.
        iv_close.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.onCancel();
            }
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void onConfirm();
        void onCancel();
    }
}
