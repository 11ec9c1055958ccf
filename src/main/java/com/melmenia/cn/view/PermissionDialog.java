/*
 * Centered confirm-or-cancel prompt that shows the given message and reports the choice through
 * OnClick. Back and outside touches cannot close it, so the user ends it with one of the two
 * buttons. Each button calls its callback first and then dismisses the dialog. show() is left to
 * the caller.
 */
package com.melmenia.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melmenia.cn.R;

public class PermissionDialog extends Dialog {
    private Context mContext;
    private View mContentView;
    private String message;
    private OnClick onClick;

    public PermissionDialog(@NonNull Context context, String message) {
        super(context);
        this.mContext = context;
        this.message = message;
        initView();
    }

    private void initView() {
        getWindow().setGravity(Gravity.CENTER);
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_permission, null, false);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mContentView, params);
        // Both are false, so the two buttons are the user's only way out and a set callback is
        // reached on every close by the user.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ((TextView) mContentView.findViewById(R.id.tv_tip)).setText(message);
        ((TextView) mContentView.findViewById(R.id.txtCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, while the dialog is still showing; with no
                // callback set, the button still closes the dialog.
                if (onClick!=null)onClick.onCancel();
                dismiss();
            }
        });
        ((TextView) mContentView.findViewById(R.id.txtConfirm)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick!=null)onClick.onConfirm();
                dismiss();
            }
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
