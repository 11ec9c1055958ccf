/*
 * Shows the signed-in user's AI transfer records in a staggered grid, paged through
 * AichengeModel.getAiTransferList, with a page of fewer than 20 rows treated as the last. getLogin
 * builds a fresh adapter and requests page 1. A single list observer then either replaces the rows
 * (page 1) or appends them, and checks the task statuses to decide whether a 5-second poll of page
 * 1 runs. pageNum, isCanLoadMore, isLoadingMore and delPosotion are shared by the scroll listener,
 * the poll runnable, the delete flow and the observers, so the resets in getLogin keep them
 * consistent. Event-bus messages for generation, deletion, login and logout trigger reloads or
 * local removals.
 */
package com.melmenia.cn.page.main.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melmenia.cn.R;
import com.melmenia.cn.base.BaseFragment;
import com.melmenia.cn.bean.AichangeRecorBean;
import com.melmenia.cn.databinding.FargmentAichangerecordBinding;
import com.melmenia.cn.page.aichange.viewmodel.AichengeModel;
import com.melmenia.cn.page.main.adapter.AiChangeRecordAdapter;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.view.CommonDialog;

import java.util.List;

public class AiChangeRecordFragment  extends BaseFragment<FargmentAichangerecordBinding> {
    /**
     * Page sent with each list request; when the response arrives, 1 makes it replace the rows and
     * anything higher makes it append.
     */
    private int pageNum = 1;
    private AiChangeRecordAdapter mAdapter;
    private AichengeModel aichengeModel;
    /**
     * Cleared once a response has no rows or fewer than 20, which stops scroll paging until
     * getLogin resets it.
     */
    private boolean isCanLoadMore = true;
    /**
     * Row to drop when a delete result arrives; set by the delete dialog listener or by the
     * DEL_MYPHOTO handler.
     */
    private int delPosotion;
    /**
     * True from a scroll-triggered next-page request until any list response arrives, so a poll
     * tick does not reset pageNum under it.
     */
    private boolean isLoadingMore;

    // 轮询相关：有进行中项目时定时刷新列表（状态不大于 3），使“生成中”最新状态能更新
    private final Handler pollHandler = new Handler();
    /**
     * Milliseconds between poll ticks, and also the delay before the first tick.
     */
    private static final long POLL_INTERVAL = 5000L;
    /**
     * Null whenever no poll is scheduled; stopPollingLatestRecord uses it to find the pending
     * callback.
     */
    private Runnable pollRunnable;

    @Override
    protected int getLayoutId() {
        return R.layout.fargment_aichangerecord;
    }

    /**
     * 清除选中状态
     */
    protected void setNotify() {
        if (mAdapter != null) {
            // -1 matches no adapter position, and the full rebind redraws every row with that
            // value.
            mAdapter.showDelPosition = -1;
            mAdapter.notifyDataSetChanged();
        }
    }
    /**
     * 添加Item
     *
     * @param view
     */
    private void addItemView(View view, LinearLayout llView) {
        llView.addView(view);
    }

    /**
     * 开始轮询最新记录（列表中存在进行中任务时生效）
     */
    private void startPollingLatestRecord() {
        // Cancels any earlier runnable so repeated calls never stack several polls, and restarts
        // the 5-second wait.
        stopPollingLatestRecord();
        pollRunnable = new Runnable() {
            @Override
            public void run() {
                // Each tick resets to page 1, so the next response replaces the whole list and any
                // loaded extra pages are dropped. A tick is skipped while a next page is pending.
                if (!isLoadingMore) {
                    pageNum = 1;
                    aichengeModel.getAiTransferList(pageNum);
                }
                // Reposts itself even on a skipped tick, so polling continues until
                // stopPollingLatestRecord removes it.
                pollHandler.postDelayed(this, POLL_INTERVAL);
            }
        };
        pollHandler.postDelayed(pollRunnable, POLL_INTERVAL);
    }

    /**
     * 停止轮询
     */
    private void stopPollingLatestRecord() {
        if (pollRunnable != null) {
            pollHandler.removeCallbacks(pollRunnable);
            pollRunnable = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this the runnable would keep reposting and requesting pages after the view is
        // gone.
        stopPollingLatestRecord();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    protected void initView() {
        // The view model must exist before getLogin, which sends the first request through it.
        aichengeModel = new ViewModelProvider(this).get(AichengeModel.class);

        getLogin();

        observeViewModels();

        onClick();

        // After a generation, polling starts at once and page 1 is reloaded; the list observer
        // stops the poll once page 1 holds no item with status 3 or less.
        LiveEventBus.get("GENERATED").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                startPollingLatestRecord();
                getLogin();

            }
        });

        LiveEventBus.get("DEL_MYPHOTO").observe(this, (Object face) -> {
            if (face instanceof String) {
                String picUrl = (String)face;
                // Looks up the position by record id; if none matches, nothing is removed.
                boolean found = false;
                // The first record whose id equals the posted string wins; later duplicates stay.
                if (mAdapter != null && mAdapter.getmTList().size() > 0) {
                    for(int i=0;i<mAdapter.getmTList().size();i++){
                        if (mAdapter.getmTList().get(i).getRecordId().equals(picUrl)){
                            delPosotion=i;
                            found = true;
                            break;
                        }
                    }
                }
                if (!found) {
                    return;
                }
                // mAdapter is non-null here, since a match was found above.
                mAdapter.remove(delPosotion);
                // When the last row goes, the empty placeholder replaces the list.
                if (mAdapter.getmTList().size() == 0) {
                    binding.recycleView.setVisibility(View.GONE);
                    binding.llDataNull.setVisibility(View.VISIBLE);
                }
            }
        });

        // Both login changes go through getLogin, which shows the placeholder when signed out and
        // reloads page 1 when signed in.
        LiveEventBus.get("LOGOUT").observe(this, (Object o) -> getLogin());

        LiveEventBus.get("LOGIN").observe(this, (Object o) -> getLogin());
    }

    /**
     * 加载数据
     */
    private void getLogin() {
        if (!CheckUserInfoUtils.isLogin()) {
            binding.recycleView.setVisibility(View.GONE);
            binding.llDataNull.setVisibility(View.VISIBLE);
        } else {
            // Paging flags go back to their start values and a new adapter is attached, so the
            // page-1 response fills it through setListAll.
            mAdapter = null;
            isCanLoadMore = true;
            isLoadingMore = false;
            pageNum = 1;
            binding.recycleView.setVisibility(View.VISIBLE);
            binding.llDataNull.setVisibility(View.GONE);
            aichengeModel.getAiTransferList(pageNum);
            mAdapter = new AiChangeRecordAdapter(getContext());
            binding.recycleView.setAdapter(mAdapter);
            mAdapter.setRecordListener(new AiChangeRecordAdapter.RecordListener() {
                @Override
                public void delete(int position, String recordId) {
                    // The position is recorded when the dialog opens; the row is removed only
                    // later, in the getAiremoveData observer.
                    delPosotion = position;
                    CommonDialog dialog = new CommonDialog(getContext(), "确认要删除吗？", "删除后无法恢复");
                    dialog.setListerner(() -> {
                        aichengeModel.getAiremove(recordId);
                        dialog.dismiss();
                    });
                    dialog.show();
                }

                @Override
                public void onReport(String recordId) {

                }
            });
            // Earlier scroll listeners are cleared first, so only one listener handles paging.
            binding.recycleView.clearOnScrollListeners();
            binding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Paging is checked only when scrolling settles, not on every scroll frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //获取当前可见多个列表项中的最后一个列表项（即索引值最大的列表项）的索引值
                        int lastPosition = -1;
                        //lastVisiblePositions用来存储正交叉错列布局管理器的每一列的最后一个条目的索引值
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        // With any other layout manager lastPosition stays -1, which equals
                        // getItemCount() - 1 only when the list is empty.
                        if (layoutManager instanceof StaggeredGridLayoutManager) {
                            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                            int[] lastVisiblePositions = new int[staggeredGridLayoutManager.getSpanCount()];
                            //将每一列的最后一个条目的索引值放到上面这个数组里面
                            staggeredGridLayoutManager.findLastVisibleItemPositions(lastVisiblePositions);
                            //找出该数组中最大值。就找到了最后一列最底部的那个条目的索引值，，就赋值给lastPosition
                            lastPosition = findMax(lastVisiblePositions);
                        }
                        // Example: 40 rows, last visible index 39 and isCanLoadMore true, so
                        // pageNum goes from 2 to 3 and that page is requested.
                        if (lastPosition == recyclerView.getLayoutManager().getItemCount() - 1 && isCanLoadMore) {
                            pageNum++;
                            isLoadingMore = true;
                            aichengeModel.getAiTransferList(pageNum);
                        }

                    }
                }
            });
        }
    }

    /**
     * Returns the largest entry, e.g. {17, 19} gives 19; arr must have at least one element, which
     * a grid's span count provides.
     */
    private int findMax(int[] arr) {
        int max = arr[0];
        for (int value : arr) {
            if (max < value) {
                max = value;
            }
        }
        return max;
    }

    /**
     * viewmodel监听
     */
    private void observeViewModels() {
        // Any removal response drops the row at delPosotion and shows the success toast.
        aichengeModel.getAiremoveData().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                mAdapter.remove(delPosotion);
                ToastUtils.showToast("删除成功");
                if (mAdapter.getmTList().size() == 0) {
                    binding.recycleView.setVisibility(View.GONE);
                    binding.llDataNull.setVisibility(View.VISIBLE);
                }
            }
        });

        aichengeModel.aiTransferListData().observe(this, (JSONObject jsonObject) -> {
            // Cleared on every list response, whether it answers a poll tick or a next page.
            isLoadingMore = false;
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // Any page with unfinished items starts polling; only page 1 can stop it.
                if(jsonArray!=null&&jsonArray.size()>0){
                    List<AichangeRecorBean> list = jsonArray.toJavaList(AichangeRecorBean.class);
                    if (isHasMakingItem(list)) {
                        startPollingLatestRecord();
                    } else if (pageNum <= 1) {
                        stopPollingLatestRecord();
                    }
                    // pageNum is read when the response arrives, so a poll tick that set it to 1
                    // makes the reply replace the whole list.
                    if (pageNum <= 1) {
                        mAdapter.setListAll(list);
                    } else {
                        mAdapter.onLoadMoreData(list);
                    }
                    if (jsonArray.size()<20) {isCanLoadMore=false;};
                }else {
                    isCanLoadMore=false;
                }
                //如果多图列表数据为空则不显示该列表
                if (mAdapter.getmTList().size() == 0) {
                    binding.llDataNull.setVisibility(View.VISIBLE);
                    binding.recycleView.setVisibility(View.GONE);
                } else {
                    binding.llDataNull.setVisibility(View.GONE);
                    binding.recycleView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * 列表中是否存在进行中的记录（状态不大于 3），用于决定是否轮询
     */
    public static boolean isHasMakingItem(List<AichangeRecorBean> list) {
        // Returns true at the first item with status 3 or less, e.g. statuses {4, 2} give true and
        // {4, 5} give false; an empty list gives false.
        for (AichangeRecorBean item : list) {
            if (item.getTaskStatus() <= 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * 监听
     */
    private void onClick() {

    }
}
