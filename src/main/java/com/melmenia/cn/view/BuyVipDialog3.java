/*
 * Builds and immediately shows a centered dialog from the dialog_buy_vip3 layout, with a confirm
 * image, a close image and a light image that keeps spinning. The constructor runs initView, which
 * ends its window setup with show(), so the caller never needs to call show itself. setOnClick may
 * be called afterwards, because each click handler checks the listener only when tapped. Confirm
 * reports onConfirm and close reports onCancel before the dialog dismisses.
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

public class BuyVipDialog3 extends Dialog {

    private Context mContext;
    private View mContentView;
    /**
     * Optional listener, read at click time, so a null value means taps only close the dialog.
     */
    private BuyVipDialog3.OnClick onClick;

    public void setOnClick(BuyVipDialog3.OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void onConfirm();

        void onCancel();
    }


    public BuyVipDialog3(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        getWindow().setGravity(Gravity.CENTER);
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_buy_vip3, null, false);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Placed before setContentView, because requesting a window feature after content exists
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mContentView, layoutParams);
        setCanceledOnTouchOutside(false);
        // Not cancellable, so no system back or outside tap can close it, and onCancel comes only
        // from iv_close.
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
        // One 360 degree turn per 1000 ms, repeated without limit, so the light turns once each
        // second.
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
