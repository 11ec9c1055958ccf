/*
 * Shows an error message dialog 300 dp wide from the dialog_error_toast layout, which appears as
 * soon as it is constructed and cannot be closed by back press or outside tap. The optional text
 * replaces the layout's message before the dialog is shown. A tap on the dialog_ll_back area is
 * the only way to close it, and it first calls onConfirm on a listener set through setOnClick.
 */
package com.melmenia.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.melmenia.cn.R;

/**
 * Comments: 错误提示弹窗，点击后关闭
 */
public class ErrorToastDialog extends Dialog {

    /**
     * Read only when the back area is tapped, so it may be set after construction or left null.
     */
    private onClick onClick;

    public void setOnClick(onClick onClick) {
        this.onClick = onClick;
    }

    public interface onClick {
        void onConfirm();
    }

    private Context mContext;
    private View mContentView;
    private String txt;

    /**
     * Without a text argument, txt stays null, and the layout's message is shown unchanged.
     */
    public ErrorToastDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public ErrorToastDialog(Context context, String txt) {
        super(context);
        mContext = context;
        this.txt = txt;
        initView();
    }

    private void initView() {

        getWindow().setGravity(Gravity.CENTER);//可以应用其它的显示效果, 此处为默认
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_error_toast, null, false);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        // Converts 300 dp to pixels for the current density, so the width stays physically the
        // same across devices.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ScreenUtils.dip2px(mContext,300), ViewGroup.LayoutParams.WRAP_CONTENT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mContentView, layoutParams);
        setCanceledOnTouchOutside(false);
        // With both settings off, the dialog stays on screen until the dialog_ll_back area is
        // tapped.
        setCancelable(false);
        TextView dialog_tv_content = mContentView.findViewById(R.id.dialog_tv_content);
        LinearLayout dialog_ll_back = mContentView.findViewById(R.id.dialog_ll_back);
        // Null or empty text keeps whatever message the layout defines.
        if (!TextUtils.isEmpty(txt)) {
            dialog_tv_content.setText(txt);
        }
        show();

        dialog_ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, while the dialog is still showing.
                if (onClick != null) onClick.onConfirm();
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
