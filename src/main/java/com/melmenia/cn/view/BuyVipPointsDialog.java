/*
 * Builds and immediately shows a centered dialog from the dialog_buy_vip_points layout, with a
 * confirm image, a close image and a light image that spins continuously. The constructor calls
 * initView, which sets up the window, sets the content, shows the dialog and only then wires the
 * buttons. OnClick can be supplied later through setOnClick, because the click handlers read it
 * only when tapped. Confirm reports onConfirm and close reports onCancel, and each dismisses the
 * dialog afterwards.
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

public class BuyVipPointsDialog extends Dialog {

    private Context mContext;
    private View mContentView;
    /**
     * A null value is handled: taps then only dismiss the dialog.
     */
    private BuyVipPointsDialog.OnClick onClick;

    public void setOnClick(BuyVipPointsDialog.OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void onConfirm();

        void onCancel();
    }


    public BuyVipPointsDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        getWindow().setGravity(Gravity.CENTER);
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_buy_vip_points, null, false);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Must be called before setContentView, because Android does not accept window features
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mContentView, layoutParams);
        setCanceledOnTouchOutside(false);
        // Being non-cancellable means back presses and outside taps are ignored, so only the two
        // images end the dialog.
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
        // A 0 to 360 rotation in 1000 ms gives one full, evenly paced turn per second, and the
        // loop repeats without a jump.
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
