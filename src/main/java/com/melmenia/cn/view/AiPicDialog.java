/*
 * Bottom-anchored, full-width dialog that reports a yes or no choice through onConfirm(true) or
 * onConfirm(false). Building the dialog also shows it, because initView ends its setup with
 * show(). The add and no-add buttons notify the optional listener and then dismiss. The cancel
 * image, the back key and touches outside dismiss without any callback.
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

import com.melmenia.cn.R;

public class AiPicDialog extends Dialog {
    private Context mContext;
    private View mContentView;

    private onClick onClick;
    private TextView tv_noadd;
    private TextView tv_add;
    private ImageView imgCancel;

    public AiPicDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        getWindow().setGravity(Gravity.BOTTOM);

        mContentView = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_aipic, null, false);
        tv_noadd = mContentView.findViewById(R.id.tv_noadd);
        tv_add = mContentView.findViewById(R.id.tv_add);
        imgCancel = mContentView.findViewById(R.id.imgCancel);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(mContentView, layoutParams);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // show() runs inside the constructor, so the dialog is already visible before the caller
        // can call setOnClick. That works because the buttons read the listener only when pressed.
        show();

        // Dismisses with no callback, so a listener cannot tell this apart from a back-key or
        // outside-touch cancel.
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AiPicDialog.this.onClick != null) {
                    AiPicDialog.this.onClick.onConfirm(true);
                }
                dismiss();
            }
        });
        tv_noadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(AiPicDialog.this.onClick!=null){
                    AiPicDialog.this.onClick.onConfirm(false);
                }

                dismiss();
            }
        });
    }


    @Override
    public void dismiss() {
        super.dismiss();

    }

    public interface onClick {
        void onConfirm(boolean isAdd);
    }

    /**
     * May be called after construction; with null, the buttons only dismiss.
     */
    public void setOnClick(AiPicDialog.onClick onClick) {
        this.onClick = onClick;
    }
}
