/*
 * Builds and immediately shows a centered dialog from the dialog_buy_vip2 layout, with a confirm
 * image, a close image and a continuously spinning light image. All setup runs from the
 * constructor through initView, so constructing the object displays it. An OnClick set later with
 * setOnClick still takes effect, since the handlers read the field at tap time. Confirm calls
 * onConfirm and close calls onCancel, then each dismisses the dialog.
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

public class BuyVipDialog2 extends Dialog {

    private Context mContext;
    private View mContentView;
    /**
     * Null is allowed, and then the buttons just dismiss the dialog.
     */
    private BuyVipDialog2.OnClick onClick;

    public void setOnClick(BuyVipDialog2.OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void onConfirm();

        void onCancel();
    }


    public BuyVipDialog2(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        getWindow().setGravity(Gravity.CENTER);
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_buy_vip2, null, false);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Has to precede setContentView, or Android refuses the window feature.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mContentView, layoutParams);
        setCanceledOnTouchOutside(false);
        // Together with the outside-touch setting, this leaves the two image buttons as the only
        // way to close the dialog.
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
        // Rotating from 0 to 360 over 1000 ms gives 0.36 degrees per millisecond, and since 360
        // looks like 0 the repeats join smoothly.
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
