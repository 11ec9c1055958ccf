/*
 * Binds records of AI image-change tasks into a two-column grid of cards, and each card's look
 * depends on the task status. Status 4 shows the finished image at its own aspect ratio, status 5
 * shows a blurred source image with a failure mark, and lower statuses show a blurred source with
 * a progress ring driven by a per-row MyCountDownTimer. A long press marks one row to show its
 * delete button; the mark is tracked in showDelPosition and redrawn through notifyItemChanged, and
 * tapping delete passes the record to the RecordListener. Each bind first cancels the timer left
 * on the recycled view.
 */
package com.melmenia.cn.page.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ray.common.uiltAdapter.CommentAdapter;
import com.ray.common.uiltAdapter.CommentViewHolder;
import com.melmenia.cn.R;
import com.melmenia.cn.bean.AichangeRecorBean;
import com.melmenia.cn.databinding.ItemAichangeRecordBinding;
import com.melmenia.cn.page.aichange.activity.AiMakeChangeDetailActivity;
import com.melmenia.cn.utils.SystemUtils;
import com.melmenia.cn.utils.TimeUtils;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.widget.DonutProgress;

import jp.wasabeef.blurry.Blurry;

public class AiChangeRecordAdapter extends CommentAdapter<AichangeRecorBean> {
    private RotateAnimation animation;

    private RecordListener recordListener;
    private int width = 0;
    private Context context;
    private int selectPosition = 0;

    /**
     * Holds only the timer started by the latest bind; each row's own timer is kept in its
     * progress bar's tag, and convert cancels it from there.
     */
    private CountDownTimer myCountDownTimer;

    public AiChangeRecordAdapter(Context context) {
        super(context, R.layout.item_aichange_record);
        this.context = context;
        // Card width is half of the screen width minus SystemUtils.dp2px(context, 15); e.g. a 1080
        // px screen with that conversion giving 45 yields (1080 - 45) / 2 = 517.
        width = (SystemUtils.getScreenWidth(context) - SystemUtils.dp2px(context, 15)) / 2;
    }


    @Override
    public void convert(CommentViewHolder holder, final AichangeRecorBean bean, final int position) {
        final ItemAichangeRecordBinding binding = (ItemAichangeRecordBinding) holder.getBinding();



            // Views are recycled, so the overlays and the previous record's timer are reset before
            // the new state is applied. The iv tag lets the async image callbacks below ignore
            // results for a bean this view no longer shows.
            binding.llyBg.setVisibility(View.GONE);
            binding.ivFail.setVisibility(View.GONE);
            binding.iv.setTag(bean);
            Object oldTimer = binding.progressBar.getTag();
            if (oldTimer instanceof CountDownTimer) {
                ((CountDownTimer) oldTimer).cancel();
                binding.progressBar.setTag(null);
            }


        binding.llyProgress.setVisibility(View.GONE);

        final int taskStatus = bean.getTaskStatus();
        ViewGroup.LayoutParams params;
        if (taskStatus == 4) {
            // Keeps the result's aspect ratio at the fixed card width; e.g. a 864x1184 result in a
            // 517 px card gives 1184 * 517 / 864 = 708.
            int height = bean.getHeight() * width / bean.getWidth();
            params = binding.rlRoot.getLayoutParams();
            params.height = height;
            binding.rlRoot.setLayoutParams(params);
            Glide.with(context).asBitmap().load(bean.getResultUrl()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Glide may deliver after the view was rebound to another record; this
                    // identity check drops such bitmaps.
                    if (binding.iv.getTag() == bean) {
                        binding.iv.setImageBitmap(resource);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } else {
            Glide.with(context).asBitmap().load(bean.getUserImageUrls().get(0).toString()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (binding.iv.getTag() == bean) {
                        Blurry.with(context).radius(25).sampling(25).from(resource).into(binding.iv);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
            params = binding.rlRoot.getLayoutParams();
            // Unfinished cards use a fixed 864:1184 ratio; with width 517, 517 * 1184 / 864 = 708
            // in integer division.
            params.height = width * 1184 / 864;

            binding.rlRoot.setLayoutParams(params);
            if (taskStatus == 5) {
                binding.llyBg.setVisibility(View.VISIBLE);
                binding.ivFail.setVisibility(View.VISIBLE);
            } else {
                binding.llyBg.setVisibility(View.GONE);
                binding.llyProgress.setVisibility(View.VISIBLE);
                try {
                    long nowTime = System.currentTimeMillis();
                    // Creation time arrives as a string parsed to milliseconds, while the estimate
                    // is in seconds, hence the multiply by 1000. If parsing fails, the empty catch
                    // leaves the progress area visible and sets no value here.
                    long starTime = TimeUtils.stringToDate(bean.getCreateTime());
                    long endTime = bean.getEstimateCompleteTime() * 1000L;
                    // No estimate from the server: no countdown is started for this row.
                    if(endTime == 0L){
                        // nothing to count down
                    } else if (endTime < nowTime) {
                        // The estimate has passed but the task isn't marked done, so the ring
                        // holds at 99 rather than reaching 100.
                        binding.progressBar.setProgress(99);
                    } else {
                        // Counts down the remaining time, scaling progress against the full span
                        // from creation to estimated completion. Each row keeps its own timer.
                        myCountDownTimer = new MyCountDownTimer((endTime - nowTime), 1000, binding.progressBar, endTime - starTime);
                        myCountDownTimer.start();
                        binding.progressBar.setTag(myCountDownTimer);
                    }
                } catch (Exception e) {

                }


            }
        }

        // Only finished (4) or failed (5) records can show the delete button; for lower statuses
        // neither view is touched here.
        if (taskStatus > 3) {
            if (position == showDelPosition) {
                binding.delete.setVisibility(View.VISIBLE);
                binding.llyBg.setVisibility(View.VISIBLE);
            } else {
                binding.delete.setVisibility(View.GONE);
                binding.llyBg.setVisibility(View.GONE);
            }
        }


        // Toggles delete mode: pressing the marked row clears the mark to -1, and pressing another
        // row moves it. E.g. with the mark on 2, a long press on 5 sets it to 5 and redraws rows 2
        // and 5, so only one button shows.
        binding.rlRoot.setOnLongClickListener(v -> {
            int oldPosition = showDelPosition;
            if (showDelPosition == position) {
                showDelPosition = -1;
            } else {
                showDelPosition = position;
            }

            if(oldPosition != -1){
                notifyItemChanged(oldPosition);
            }

            notifyItemChanged(position);
            return true;
        });
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mark is cleared without a redraw here.
                showDelPosition = -1;
                if (taskStatus <= 3) {
                    binding.delete.setVisibility(View.GONE);
                    ToastUtils.showToast("制作尚未完成，无法删除");
                    return;
                }

                if(recordListener != null){
                    recordListener.delete(position,bean.getRecordId());
                }
            }
        });


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only finished records open the detail screen, with the size, result URL and
                // record id passed as extras.
                if (taskStatus == 4) {
                    Intent intent = new Intent(context, AiMakeChangeDetailActivity.class);
                    intent.putExtra("width", bean.getWidth());
                    intent.putExtra("height", bean.getHeight());
                    intent.putExtra("resultUrl", bean.getResultUrl());

                    intent.putExtra("recordId", bean.getRecordId());
                    context.startActivity(intent);
                    return;
                }
                if (taskStatus == 5) {
                    ToastUtils.showToast("生成失败");
                    return;
                }
                ToastUtils.showToast("生成中");
            }
        });
    }


    /**
     * 启动动画
     */
    public void startLoading(ImageView imgLoading) {
        // Spins the view about its centre from 0 to 200000 degrees over 1000000 ms at a constant
        // rate, which is 200 degrees per second; setFillAfter keeps the last angle if it ends.
        animation = new RotateAnimation(0, 200000,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        animation.setDuration(1000000);
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        imgLoading.startAnimation(animation);

    }


    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * -1 means no row shows its delete button; otherwise it holds the adapter position of the one
     * row that does.
     */
    public int showDelPosition = -1;

    public void setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
    }

    public interface RecordListener {
        void onReport(String id);

        void delete(int position,String id);

    }

    /**
     * Drives one row's progress ring, showing the elapsed share of allTime, the span from creation
     * to the estimated end.
     */
    public class MyCountDownTimer extends CountDownTimer {
        private DonutProgress progress;
        private long allTime;

        public MyCountDownTimer(long millisInFuture, long countDownInterval, DonutProgress progress, long allTime) {
            super(millisInFuture, countDownInterval);
            this.progress = progress;
            this.allTime = allTime;
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // E.g. with allTime 600000 and 150000 ms left, 150000 * 100 / 600000 = 25 gives 75. If
            // more time remains than allTime, the result is negative and shows as 0, and values of
            // 99 or more are capped so a running ring never reads 100.
            int progress = 100 - (int) (millisUntilFinished * 100 / allTime);

            if (progress >= 0) {
                this.progress.setProgress(progress >= 99 ? 99 : progress);
            } else {
                this.progress.setProgress(0);
            }
            // Also writes the remaining milliseconds to a static field on SystemUtils, which is
            // overwritten by whichever timer ticks last.
            SystemUtils.videoLoading = millisUntilFinished;
        }

        @Override
        public void onFinish() {
            //结束时进度条停在99
            progress.setProgress(99);
        }
    }
}
