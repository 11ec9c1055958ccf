/*
 * Builds and immediately shows a centered dialog from the dialog_buy_vip layout, with a confirm
 * image, a close image and a light image that spins without end. The constructor does all setup
 * through initView, so creating the object is enough to display it. Callers can attach an OnClick
 * afterwards with setOnClick, because both click handlers read the field only when tapped. Confirm
 * reports onConfirm and close reports onCancel, each before the dialog is dismissed.
 */
package com.melmenia.cn.view;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.melmenia.cn.R;

public class BuyVipDialog extends Dialog {

    private Context mContext;
    private View mContentView;
    /**
     * May stay null, in which case both buttons only close the dialog.
     */
    private BuyVipDialog.OnClick onClick;

    public void setOnClick(BuyVipDialog.OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void onConfirm();

        void onCancel();
    }


    public BuyVipDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        getWindow().setGravity(Gravity.CENTER);
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_buy_vip, null, false);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mContentView, layoutParams);
        setCanceledOnTouchOutside(false);
        // Back presses and outside taps are ignored, so onCancel only fires from the close image
        // and never from a system cancel.
        setCancelable(false);
        show();
        ImageView txtConfirm = mContentView.findViewById(R.id.txtConfirm);
        txtConfirm.setOnClickListener(v -> {
            if (onClick != null)
                onClick.onConfirm();
            dismiss();
        });


        ImageView iv_light = mContentView.findViewById(R.id.iv_light);
        ImageView iv_close = mContentView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v -> {
            if (onClick != null)
                onClick.onCancel();
            dismiss();
        });

        // 创建ObjectAnimator对象
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(iv_light, "rotation", 0f, 360f);
        // With the 0 to 360 range, this gives one full turn per second, and each repeat starts
        // where the last ended without a visible jump.
        rotationAnimator.setDuration(1000); // 设置动画持续时间为1秒
        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE); // 设置动画无限循环
        rotationAnimator.setInterpolator(new LinearInterpolator()); // 设置插值器为线性插值器，即匀速转动
        rotationAnimator.start(); // 开始动画

    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

}
