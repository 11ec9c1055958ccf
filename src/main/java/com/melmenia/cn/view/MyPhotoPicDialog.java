/*
 * Bottom dialog with two choices that reports the tapped one as a boolean through onConfirm and
 * then closes; the close icon dismisses it without any callback. Building the dialog also shows
 * it, because initView calls show() before wiring the buttons.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melmenia.cn.R;

public class MyPhotoPicDialog extends Dialog {
    private Context mContext;
    private View mContentView;
    private onClick onClick;
    private TextView tv_noadd;
    private TextView tv_add;
    private ImageView imgCancel;

    public MyPhotoPicDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    private void initView() {
        getWindow().setGravity(Gravity.BOTTOM);
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_myphotopic, null, false);
        tv_noadd = mContentView.findViewById(R.id.tv_noadd);
        tv_add = mContentView.findViewById(R.id.tv_add);
        imgCancel = mContentView.findViewById(R.id.imgCancel);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        // The dialog is full width, and its height comes from the layout.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mContentView, params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // The dialog is shown from the constructor, so callers need not call show(). setOnClick
        // can still follow construction, because the listeners read the onClick field at tap time.
        show();
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tv_add reports true and tv_noadd reports false; both dismiss after the callback,
                // and both dismiss even when no callback is set.
                if (onClick != null) {
                    onClick.onConfirm(true);
                }
                dismiss();
            }
        });
        tv_noadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick != null) {
                    onClick.onConfirm(false);
                }
                dismiss();
            }
        });
    }

    public void setOnClick(MyPhotoPicDialog.onClick onClick) {
        this.onClick = onClick;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * isClick is true for tv_add and false for tv_noadd.
     */
    public interface onClick {
        void onConfirm(boolean isClick);
    }
}
