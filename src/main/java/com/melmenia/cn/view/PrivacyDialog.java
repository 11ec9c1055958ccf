/*
 * Centered consent dialog for the privacy and user agreements that cannot be cancelled. The agree
 * and disagree buttons report to the optional OnClick callback and then dismiss. The two agreement
 * links open WebViewActivity with "title" and "url" extras and leave the dialog showing
 * underneath. All four views use NoDoubleClickListener, so repeated taps in quick succession are
 * filtered before they reach onNoDoubleClick. Because back and outside touches are disabled, the
 * user can leave only by agreeing or declining.
 */
package com.melmenia.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melmenia.cn.R;
import com.melmenia.cn.listener.NoDoubleClickListener;
import com.melmenia.cn.page.web.WebViewActivity;

public class PrivacyDialog extends Dialog {
    private OnClick onClick;
    private final Context mContext;
    private View mContentView;

    public PrivacyDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        getWindow().setGravity(Gravity.CENTER);
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_privacy, null, false);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mContentView, layoutParams);
        // Cancelling is switched off so the consent choice can't be skipped with the back key or a
        // tap outside.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        TextView txtCancel = mContentView.findViewById(R.id.txtCancel);
        TextView txtConfirm = mContentView.findViewById(R.id.txtConfirm);
        // Looked up as a plain View because only a click listener is attached to it.
        View txtPrivate = mContentView.findViewById(R.id.txtPrivacy);
        View txtUser = mContentView.findViewById(R.id.txtUserAgree);
        // 不同意协议
        txtCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The callback fires before dismiss. With no callback registered, the dialog still
                // closes.
                if (onClick != null) {
                    onClick.onCancel();
                }
                dismiss();
            }
        });
        // 同意协议
        txtConfirm.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onClick != null) {
                    onClick.onConfirm();
                }
                dismiss();
            }
        });
        // 查看隐私协议
        txtPrivate.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Starts the activity from the dialog's own Context without dismissing, so the
                // consent choice is still on screen when the user comes back.
                mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title", "隐私协议").putExtra("url", "http://www.docs-host.example/doc/yandashiyszc.html"));
            }
        });
        // 查看用户协议
        txtUser.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Same pattern as the privacy link, with a different title and page.
                mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title", "用户协议").putExtra("url", "http://www.docs-host.example/doc/ydsdashiyhxy.html"));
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
