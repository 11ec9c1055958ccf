/*
 * Dialog with a spinning progress image and an optional message set through setTxtToast. The
 * rotation starts in initView and is restarted by both showLoading variants. showLoading() leaves
 * the dialog closable by touch outside or back, showLoading(boolean) makes it non-cancelable, and
 * dismiss stops the animation.
 */
package com.melmenia.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmenia.cn.R;
import com.melmenia.cn.utils.SystemUtils;

public class LoadingDialog extends Dialog {
    RotateAnimation animation;
    private Context mContext;
    private View mContentView;
    private TextView txtToast;
    private ImageView progress;

    public LoadingDialog(Context context) {
        super(context);
        this.mContext = context;
        initView();

    }

    private void initView() {
        getWindow().setGravity(Gravity.BOTTOM);
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_loading, null, false);
        progress = mContentView.findViewById(R.id.progress);
        txtToast = mContentView.findViewById(R.id.txtToast);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(SystemUtils.getScreenWidth(mContext), SystemUtils.getScreenHeight(mContext));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mContentView, layoutParams);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        //开始动画
        animation = new RotateAnimation(0f, 200000f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        // 200000 degrees over 1000000 ms is 200 degrees per second, a little over half a turn each
        // second, and one run lasts 1000 seconds; fillAfter holds the final angle once it ends.
        animation.setDuration(1000000);//设置动画持续时间，越小转的越快
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        progress.startAnimation(animation);   //开始动画
    }


    public void setTxtToast(String txtToast) {
        this.txtToast.setText(txtToast);
    }

    public void showLoading(){
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        //开始动画
        animation = new RotateAnimation(0f, 200000f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        animation.setDuration(1000000);//设置动画持续时间，越小转的越快
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        // A fresh animation replaces the field each time, so dismiss cancels the one started most
        // recently.
        progress.startAnimation(animation);   //开始动画
        show();
    }

    public void showLoading(boolean b) {
        //开始动画
        animation = new RotateAnimation(0f, 200000f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        animation.setDuration(1000000);//设置动画持续时间，越小转的越快
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        progress.startAnimation(animation);   //开始动画
        // This variant blocks outside touches and the back key, so the dialog closes only through
        // dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        show();
    }
    @Override
    public void dismiss() {
        super.dismiss();
        // The dialog is dismissed first, and any exception from stopping the animation is
        // swallowed, so it never escapes dismiss.
        if (animation != null) {
            try {
                animation.cancel();
                progress.clearAnimation();
            } catch (Exception E) {

            }
        }
    }
}
