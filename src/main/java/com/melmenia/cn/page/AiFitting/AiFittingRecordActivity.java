/*
 * Shows the user's AI fitting records in a two-column grid, loaded page by page through
 * AiFittingOnViewModel, and animates a progress ring for each unfinished record. Page loads and
 * status polls share one LiveData observer, the isRefreshing guard and progressRefreshDataFlag,
 * which tells the observer that a response is a poll. Each in-progress row gets a Runnable on the
 * main-thread handler, stored in updaters by position. It estimates progress from the record's
 * create and estimated completion times and, once overdue, polls page 1 until the newest record
 * has finished. Swipe refresh, recycling, deletion and onDestroy cancel these runnables.
 */
package com.melmenia.cn.page.AiFitting;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.mmin18.widget.RealtimeBlurView;
import com.hjq.toast.Toaster;
import com.melmenia.cn.R;
import com.melmenia.cn.adapter.CommonRcvAdapter;
import com.melmenia.cn.base.BaseActivity;
import com.melmenia.cn.bean.AIFittingRecordBean;
import com.melmenia.cn.databinding.ActivityAiFittingRecordBinding;
import com.melmenia.cn.utils.JsonUtil;
import com.melmenia.cn.utils.TimeUtils;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.view.CommonDialog;
import com.melmenia.cn.viewmodel.model.AiFittingOnViewModel;
import com.melmenia.cn.widget.circle_progress.MyCircleProgressView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class AiFittingRecordActivity extends BaseActivity {

    private ActivityAiFittingRecordBinding binding;

    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Progress updaters keyed by adapter position, so a position owns at most one pending tick;
     * delayed poll lambdas are not stored here.
     */
    private SparseArray<Runnable> updaters = new SparseArray<>();

    private CommonRcvAdapter<AIFittingRecordBean.DataData> mAdapter;
    private ArrayList<AIFittingRecordBean.DataData> mDataList = new ArrayList<>();
    /**
     * 1-based page requested next; reaching the bottom increments it, and swipe refresh or a
     * finished poll resets it to 1.
     */
    private int pageNum = 1;
    /**
     * True when the last list response held 20 or more records, which is taken to mean another
     * page may exist.
     */
    private boolean moreFlag = false;
    /**
     * Guard so only one list request is in flight, whether from refreshData or from polling.
     */
    private boolean isRefreshing = false;
    /**
     * Record id of the last confirmed delete, matched against mDataList when the delete response
     * arrives.
     */
    private String deleteRecordId = "";
    private AiFittingOnViewModel aiFittingOnViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ai_fitting_record);
        aiFittingOnViewModel = new ViewModelProvider(this).get(AiFittingOnViewModel.class);
        vm();
        binding.aiFittingRecordSwipeRefreshLayout.setColorSchemeResources(R.color.color_72D9FF, R.color.color_72D9FF, R.color.color_72D9FF);
        // The spinner is shown up front for the first load started below; the list observer turns
        // it off.
        binding.aiFittingRecordSwipeRefreshLayout.setRefreshing(true);
        binding.aiFittingRecordSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Clearing the guard lets this reload start even while a poll or page load is pending;
            // clear() cancels every updater and queued poll before the rows they point at are
            // emptied.
            isRefreshing = false;
            pageNum = 1;
            clear();
            mDataList.clear();
            mAdapter.notifyDataSetChanged();
            refreshData();
        });

        binding.imgBack.setOnClickListener(view -> {
            finish();
        });

        setAdapter();

        showLoading();

        refreshData();
    }

    /**
     * Set by an overdue updater just before its request, so the list observer treats the next
     * response as a poll rather than a page load.
     */
    private boolean progressRefreshDataFlag = false;

    private void vm() {

        aiFittingOnViewModel.getAiDressRecordListData().observe(this, o -> {
            // Every list response, page or poll, ends the spinner and releases the isRefreshing
            // guard, whether or not it parses.
            binding.aiFittingRecordSwipeRefreshLayout.setRefreshing(false);
            isRefreshing = false;
            try {
                AIFittingRecordBean aiFittingRecordBean = (AIFittingRecordBean) JsonUtil.stringToObject(o.toString(), AIFittingRecordBean.class);
                dismissLoading();
                if (aiFittingRecordBean.code == 0) {
                    // For example, 20 records set moreFlag and 13 clear it, so paging stops after
                    // a short page.
                    if (aiFittingRecordBean.data.size() >= 20) {
                        moreFlag = true;
                    } else {
                        moreFlag = false;
                    }
                    // For a poll response only the first record of page 1 is checked. If it has
                    // status 4 or 5, the list is replaced with page 1 and pageNum reset, dropping
                    // any later pages. Otherwise nothing changes and the overdue updater polls
                    // again.
                    if (progressRefreshDataFlag) {
                        progressRefreshDataFlag = false;
                        AIFittingRecordBean.DataData dataData = aiFittingRecordBean.data.get(0);
                        if (dataData.taskStatus == 4 || dataData.taskStatus == 5) {
                            pageNum = 1;
                            mDataList.clear();
                            mDataList.addAll(aiFittingRecordBean.data);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Page 1 replaces the list; higher pages append to it.
                        if (pageNum == 1) {
                            mDataList.clear();
                        }
                        mDataList.addAll(aiFittingRecordBean.data);
                        mAdapter.notifyDataSetChanged();
                    }
                    if (mDataList.isEmpty()) {
                        binding.llDataNull.setVisibility(View.VISIBLE);
                    } else {
                        binding.llDataNull.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.showToast(aiFittingRecordBean.msg);
                }
            } catch (Exception e) {
                // Parse failures and missing fields land here: the message is toasted and the
                // loading view closed.
                isRefreshing = false;
                ToastUtils.showToast(e.getMessage());
                dismissLoading();
            }
        });

        aiFittingOnViewModel.getAiDressRecordDeleteData().observe(this, o -> {
            dismissLoading();
            // The first row whose recordId matches deleteRecordId is removed; its updater is
            // stopped first because updaters are looked up by the position being removed.
            for (int i = 0; i < mDataList.size(); i++) {
                if (mDataList.get(i).recordId.equals(deleteRecordId)) {
                    stopProgressUpdate(i);
                    mDataList.remove(i);
                    mAdapter.notifyItemRemoved(i);
                    break;
                }
            }
            binding.llDataNull.setVisibility(mDataList.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    private void setAdapter() {
        mAdapter = new CommonRcvAdapter<AIFittingRecordBean.DataData>(R.layout.item_ai_fitting_records, mDataList) {

            @Override
            public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
                super.onViewRecycled(holder);
                // Stops the updater stored under this holder's adapter position, so a row leaving
                // the screen stops ticking.
                stopProgressUpdate(holder.getAdapterPosition());
            }

            @Override
            protected void initView(View itemview, AIFittingRecordBean.DataData dataData, int position) {
                LinearLayout itemLlContent = itemview.findViewById(R.id.item_ll_content);
                LinearLayout itemLlInProgress = itemview.findViewById(R.id.item_ll_in_progress);
                ImageView itemIv = itemview.findViewById(R.id.item_iv);
                TextView itemTvCreateTime = itemview.findViewById(R.id.item_tv_create_time);
                TextView itemTvStatus = itemview.findViewById(R.id.item_tv_status);
                ImageView itemIvDelete = itemview.findViewById(R.id.item_iv_delete);
                RealtimeBlurView blurView = itemview.findViewById(R.id.blurView);
                // Rows are recycled, so the in-progress block, status label and blur are hidden
                // first and each branch below shows only what it needs.
                itemLlInProgress.setVisibility(View.GONE);
                itemTvStatus.setVisibility(View.GONE);
                blurView.setVisibility(View.GONE);
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    // Parsing with a date-only pattern reads the leading yyyy-MM-dd and ignores
                    // the rest, so a value like yyyy-MM-dd HH:mm:ss shows only its date;
                    // unparsable text leaves the view unchanged.
                    itemTvCreateTime.setText(sdf2.format(sdf2.parse(dataData.createTime)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Status 4 is labelled as success and shows the result image, and status 5 is
                // labelled as failure and shows the uploaded photo; any other status counts as in
                // progress. Finished rows stop any updater left on their position from an earlier
                // binding.
                if (dataData.taskStatus == 4) {
                    Glide.with(AiFittingRecordActivity.this.mContext).load(dataData.resultUrl).into(itemIv);
                    stopProgressUpdate(position);
                    itemTvStatus.setVisibility(View.VISIBLE);
                    itemTvStatus.setText("成功");
                    itemTvStatus.setBackgroundResource(R.drawable.bg_color_2cbf22_radius_8);
                } else if (dataData.taskStatus == 5) {
                    Glide.with(AiFittingRecordActivity.this.mContext).load(dataData.userImageUrl).into(itemIv);
                    stopProgressUpdate(position);
                    itemTvStatus.setVisibility(View.VISIBLE);
                    itemTvStatus.setText("失败");
                    itemTvStatus.setBackgroundResource(R.drawable.bg_color_c42121_radius_8);
                } else {
                    Glide.with(AiFittingRecordActivity.this.mContext).load(dataData.userImageUrl).into(itemIv);
                    blurView.setVisibility(View.VISIBLE);
                    // The rounded outline clips the blur overlay to corners of radius dp_14.
                    blurView.post(() -> {
                        // 设置模糊圆角裁剪
                        blurView.setClipToOutline(true);
                        blurView.setOutlineProvider(new ViewOutlineProvider() {
                            @Override
                            public void getOutline(View view, Outline outline) {
                                float radius = getResources().getDimension(R.dimen.dp_14);
                                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                            }
                        });
                    });
                    itemLlInProgress.setVisibility(View.VISIBLE);
                    // The stored progress is drawn at once, before the updater's first tick
                    // replaces it.
                    updateProgressUI(itemview, dataData.currentProgress);
                    startProgressUpdate(itemview, position, dataData);
                }

                itemIvDelete.setOnClickListener(v -> {
                    // Only finished records can be deleted; the id is saved before the request so
                    // the delete observer can find the row.
                    if (dataData.taskStatus == 4 || dataData.taskStatus == 5) {
                        CommonDialog commonDialog = new CommonDialog(AiFittingRecordActivity.this,"提示","确定删除吗？");
                        commonDialog.setListerner(()->{
                            showLoading();
                            deleteRecordId = dataData.recordId;
                            aiFittingOnViewModel.getAiDressRecordDelete(dataData.recordId);
                            commonDialog.dismiss();
                        });
                        commonDialog.show();
                    } else {
                        Toaster.show("制作中，请稍后再试");
                    }
                });

                itemLlContent.setOnClickListener(v -> {
                    // Only successful records open the details screen, which reads the record from
                    // the same dataData key.
                    if (dataData.taskStatus == 4) {
                        Intent intent = new Intent(AiFittingRecordActivity.this, AiFittingDetailsActivity.class);
                        intent.putExtra("dataData", dataData);
                        startActivity(intent);
                    }
                });

            }
        };

        binding.recycleView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recycleView.setAdapter(mAdapter);
        binding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 判断RecyclerView的状态是 空闲时，同时，是最后一个可见的ITEM时才加载
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // GridLayoutManager is a LinearLayoutManager, so this cast holds for the grid
                    // set above.
                    LinearLayoutManager linearLayout = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int lastVisibleItemPosition = linearLayout != null ? linearLayout.findLastVisibleItemPosition() : -1;
                    // 判断lastItem是不是最后一个item
                    if (lastVisibleItemPosition == (recyclerView.getLayoutManager().getItemCount() - 1)) {
                        // Checking the guard here keeps pageNum from advancing when refreshData
                        // would drop the request anyway.
                        if (moreFlag && !isRefreshing) {
                            pageNum++;
                            refreshData();
                        }
                    }
                }
            }
        });
    }

    private void refreshData() {
        // Allows one list request at a time; the list observer releases the flag.
        if (isRefreshing) {
            return;
        }
        isRefreshing = true;
        aiFittingOnViewModel.getAiDressRecordList(pageNum);
    }

    private void startProgressUpdate(View itemview, int position, AIFittingRecordBean.DataData task) {
        // Replacing any earlier updater keeps one ticking Runnable per position when a row is
        // rebound.
        stopProgressUpdate(position); // 先停止该位置旧的更新器

        if (task.taskStatus == 4 || task.taskStatus == 5) {
            itemview.findViewById(R.id.item_ll_in_progress).setVisibility(View.GONE);
            return;
        }

        Runnable updater = new Runnable() {
            @Override
            public void run() {
                // Times are re-read on every tick, so progress follows the clock rather than
                // counting ticks.
                long now = System.currentTimeMillis();
                long start = TimeUtils.parseTimeStringToMillis(task.createTime);
                long end = TimeUtils.unixSecondToMillis(task.estimateCompleteTime);

                // When overdue, progress is pinned at 99.9, a page-1 poll is queued for 3 seconds
                // later, and the updater reschedules itself every 3 seconds, so polling repeats
                // until a rebind or clear() stops it.
                if (now >= end) {
                    // 已到预计完成时间，进度停在 99.9
                    task.currentProgress = 99.9f;
                    updateProgressUI(itemview, task.currentProgress);
                    // The guard is checked when the poll runs, so the poll is skipped while
                    // another list request is pending; the flag marks the response for the
                    // observer.
                    handler.postDelayed(() -> {
                        if (isRefreshing) {
                            return;
                        }
                        isRefreshing = true;
                        progressRefreshDataFlag = true;
                        aiFittingOnViewModel.getAiDressRecordList(1); //调一次接口查看是否完成
                    }, 3000);
                    handler.postDelayed(this, 3000);
                } else {
                    // 时间还没到完成时间，正常按时间推算进度
                    task.currentProgress = Math.min(99f, calculateProgress(start, end, now));
                    // 正常更新UI
                    updateProgressUI(itemview, task.currentProgress);
                    // Before the estimated time, progress is the elapsed share of the time window,
                    // capped at 99 and redrawn every second.
                    handler.postDelayed(this, 1000);
                }
            }
        };

        // Stored before posting so stopProgressUpdate can cancel it; handler.post runs the first
        // tick on the main thread's next loop pass.
        updaters.put(position, updater);
        handler.post(updater);
    }

    private float calculateProgress(long start, long end, long now) {
        long total = end - start;
        long passed = now - start;
        // Long integer division gives a whole percentage: with start 0, end 120000 and now 30000,
        // 3000000 / 120000 = 25.
        return (passed * 100) / total;
    }

    private void updateProgressUI(View itemview, double progress) {
        MyCircleProgressView progressView = itemview.findViewById(R.id.progress_view);
        progressView.setIsGradient(true);
        progressView.setGradientColors(new int[]{
                Color.parseColor("#6AC9FA"),
                Color.parseColor("#3FFEBE"),
                Color.parseColor("#3FFEBE")
        });

        // The value is passed as text with 100 as the maximum; the gradient is set again on every
        // call.
        progressView.setValue(progress + "", 100f);
    }

    private void stopProgressUpdate(int position) {
        Runnable r = updaters.get(position);
        if (r != null) {
            handler.removeCallbacks(r);
            updaters.remove(position);
        }
    }

    public void clear() {
        // A null token removes every pending callback on this handler, including delayed poll
        // lambdas not kept in updaters.
        handler.removeCallbacksAndMessages(null);
        updaters.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps updaters from touching item views after the screen is gone.
        clear();
    }
}
