/*
 * Builds a fixed-width window, draws the starting state, then starts a CountDownTimer that ticks
 * every second and routes each tick and the finish through update. update turns milliseconds left
 * into a percent for the bar and a whole-second label. dismiss cancels the timer before closing,
 * so no later tick touches the views.
 */
package com.melmenia.cn.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melmenia.cn.R;
import com.melmenia.cn.listener.MakingItem;

/**
 * Progress dialog of an AI makeover job: counts down the estimated time left, moving the bar
 * from the part already done to full. "查看" and "关闭" go to the {@link MakingItem}.
 */
public class MakingProgressDialog extends Dialog {
    private final long totalTime;
    private final ProgressBar progressBar;
    private final TextView tvTime;
    private CountDownTimer timer;
    private OnTimerFinishListener onTimerFinishListener;
    private MakingItem makingItem;

    /**
     * @param remainingTime ms left until the estimated end
     * @param totalTime     ms the whole job is estimated to take
     */
    public MakingProgressDialog(Context context, long remainingTime, long totalTime) {
        super(context);
        this.totalTime = totalTime;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_making, null, false);
        setContentView(view, new ViewGroup.LayoutParams(
                context.getResources().getDisplayMetrics().widthPixels * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog);
        setCanceledOnTouchOutside(false);
        // The back key and outside touches do not close the dialog. The two buttons only notify
        // makingItem, so closing is left to that handler or to another dismiss call.
        setCancelable(false);
        progressBar = view.findViewById(R.id.progress_horizontal);
        tvTime = view.findViewById(R.id.tv_time);
        view.findViewById(R.id.tv_look).setOnClickListener(v -> {
            if (makingItem != null) makingItem.onSee();
        });
        view.findViewById(R.id.txtCancel).setOnClickListener(v -> {
            if (makingItem != null) makingItem.onDismiss();
        });
        // Negative remaining time is treated as 0. Drawing once here shows the state before the
        // first tick arrives.
        update(Math.max(remainingTime, 0));
        timer = new CountDownTimer(Math.max(remainingTime, 0), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                update(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                update(0);
                if (onTimerFinishListener != null) onTimerFinishListener.onFinish();
            }
        };
        timer.start();
    }

    private void update(long left) {
        // Percent done: with total 60000 and left 45000, the bar is 15000 * 100 / 60000 = 25; with
        // no positive total it shows 100. Seconds round up, so 44001 ms shows 45 and 0 shows 0.
        progressBar.setProgress(totalTime > 0 ? (int) ((totalTime - left) * 100 / totalTime) : 100);
        tvTime.setText("预计剩余" + (left + 999) / 1000 + "秒");
    }

    public void setOnTimerFinishListener(OnTimerFinishListener listener) {
        this.onTimerFinishListener = listener;
    }

    public void setOnClick(MakingItem makingItem) {
        this.makingItem = makingItem;
    }

    @Override
    public void dismiss() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.dismiss();
    }

    public interface OnTimerFinishListener {
        void onFinish();
    }
}
