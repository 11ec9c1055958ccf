/*
 * Non-cancellable centred dialog about insufficient points, shown as soon as it is constructed. A
 * confirm image and a close image call onConfirm or onCancel on the optional listener and then
 * dismiss; they are the only way to close it. A light image spins continuously from construction
 * on.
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
import com.melmenia.cn.utils.SystemUtils;

public class BuyInsufficientPointsDialog extends Dialog {
    private Context mContext;
    private View mContentView;
    private OnClick onClick;

    public BuyInsufficientPointsDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        getWindow().setGravity(Gravity.CENTER);
        mContentView = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_buy_insufficient_points, null, false);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        // The width is 0.9 of SystemUtils.getScreenWidth, truncated to int, e.g. 1080 → 972.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                (int) (SystemUtils.getScreenWidth(mContext) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mContentView, layoutParams);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // show() comes before the listener wiring, which is harmless because the buttons read
        // onClick only when pressed. setOnClick after construction still takes effect.
        show();

        ImageView txtConfirm = mContentView.findViewById(R.id.txtConfirm);
        txtConfirm.setOnClickListener(view -> {
            if (onClick != null) {
                onClick.onConfirm();
            }
            dismiss();
        });

        ImageView iv_light = mContentView.findViewById(R.id.iv_light);
        ImageView ivClose = mContentView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(view -> {
            if (onClick != null) {
                onClick.onCancel();
            }
            dismiss();
        });
        // One full turn per second, repeated forever; the linear interpolator keeps the speed
        // constant, so each loop joins the next without easing.
        ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(iv_light, "rotation", 0f, 360f);
        rotationAnim.setDuration(1000);
        rotationAnim.setRepeatCount(ObjectAnimator.INFINITE); // 无限循环
        rotationAnim.setInterpolator(new LinearInterpolator());
        rotationAnim.start();
    }


    @Override
    public void dismiss() {
        super.dismiss();

    }

    public interface OnClick {
        void onConfirm();

        void onCancel();
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }
}
