/*
 * Builds and immediately shows a centered dialog from the dialog_buy_vip4 layout, with a confirm
 * image, a close image and a light image that spins forever. Constructing the object runs
 * initView, which configures the window, sets the content and calls show(). A listener passed to
 * setOnClick afterwards still works, since the handlers look it up only on tap. Confirm triggers
 * onConfirm and close triggers onCancel, and each then dismisses the dialog.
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

public class BuyVipDialog4 extends Dialog {

    private Context mContext;
    private View mContentView;
    /**
     * Can be null, and the buttons then close the dialog without reporting anything.
     */
    private BuyVipDialog4.OnClick onClick;

    public void setOnClick(BuyVipDialog4.OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void onConfirm();

        void onCancel();
    }


    public BuyVipDialog4(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        getWindow().setGravity(Gravity.CENTER);
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_buy_vip4, null, false);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Needs to run before setContentView, because Android forbids requesting features once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mContentView, layoutParams);
        setCanceledOnTouchOutside(false);
        // Back and outside taps do nothing, so closing depends entirely on the confirm and close
        // images.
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
        // The 0 to 360 rotation over one second means a steady full turn per second, looping
        // seamlessly.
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
