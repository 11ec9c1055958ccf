/*
 * Shows the signed-in user's beauty-analysis records in a linear list, paged through
 * AnalysisRecordViewModel.getBeautyScoreRecordList, with a page of fewer than 20 rows treated as
 * the last. setInit and the newScore handler build a fresh adapter and request page 1. When the
 * scroll listener reaches the last row, it works out the next page from the number of rows already
 * shown. Deletion is confirmed in a dialog, sent to the view model and applied locally when the
 * result arrives; the report action opens the analysis screen or, for users without membership, a
 * purchase dialog. Event-bus messages for new scores, login, logout and deletion keep the list in
 * step.
 */
package com.melmenia.cn.page.main.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melmenia.cn.R;
import com.melmenia.cn.base.BaseFragment;
import com.melmenia.cn.databinding.FragmentAnalysRecordsBinding;
import com.melmenia.cn.event.EventBusUtils;
import com.melmenia.cn.event.MessageEvent;
import com.melmenia.cn.page.facialanalysis.FacialAnalysisActivity;
import com.melmenia.cn.page.order.OrderActivity;
import com.melmenia.cn.page.records.adapter.AnalysisRecordsAdapter;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.view.BuyVipDialog;
import com.melmenia.cn.view.CommonDialog;
import com.melmenia.cn.viewmodel.model.AnalysisRecordViewModel;

import java.util.List;

/**
 * 描述:美丽分析
 */
public class AnalysisRecordsFragment extends BaseFragment<FragmentAnalysRecordsBinding> {
    private AnalysisRecordViewModel analysisRecordViewModel;
    /**
     * Page of the latest request; the response replaces the rows when it is 1 or less and appends
     * them otherwise.
     */
    private int pageNum = 1;
    private AnalysisRecordsAdapter mAdapter;
    /**
     * Cleared when a response has no rows or fewer than 20, and reset whenever a fresh adapter is
     * built.
     */
    private boolean isCanLoadMore = true;
    private BuyVipDialog buyVipDialog;
    /**
     * Set only once the user confirms the dialog, and read by the removal observer.
     */
    private int delPosotion;
    /**
     * Kept so setRecycleView can detach the previous listener before adding a new one.
     */
    private RecyclerView.OnScrollListener scrollListener;

    @Override
    protected void initView() {
        analysisRecordViewModel = new ViewModelProvider(this).get(AnalysisRecordViewModel.class);
        observeViewModels();
        onClick();
        // Runs after the observers are registered, so the first response has a receiver.
        setInit();

        // A new score rebuilds the list from page 1 without a login check.
        LiveEventBus.get("newScore").observe(this, (Object o) -> {
            Log.e("AnalysisRecordsFragment", "newScore:" + o);
            mAdapter = null;
            isCanLoadMore = true;
            setRecycleView();
            pageNum = 1;
            analysisRecordViewModel.getBeautyScoreRecordList(pageNum);
        });

        // Logout clears the rows but keeps the adapter, so a later LOGIN or Analysis message can
        // reload into a new one.
        LiveEventBus.get("LOGOUT").observe(this, (Object o) -> {
            if (mAdapter != null) {
                mAdapter.clearAll();
            }
            binding.llDataNull.setVisibility(View.VISIBLE);
            binding.recycleView.setVisibility(View.GONE);
        });

        LiveEventBus.get("LOGIN").observe(this, (Object o) -> {
            setInit();
        });

        LiveEventBus.get("Analysis").observe(this, (Object o) -> {
            setInit();
        });

        LiveEventBus.get("DELETE_ANALYSIS").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object s) {
                Log.e("DELETE_ANALYSIS", "删除");
                // Payloads that are not a String, or arriving before any adapter exists, are
                // ignored.
                if (mAdapter == null || !(s instanceof String)) {
                    return;
                }
                String msg = (String) s;
                // Compares against each row's recordId field and removes only the first match.
                for (int i = 0; i < mAdapter.getmTList().size(); i++) {
                    if (msg.equals(mAdapter.getmTList().get(i).getString("recordId"))) {
                        mAdapter.remove(i);
                        break;
                    }
                }
                if (mAdapter.getmTList().size() == 0) {
                    binding.recycleView.setVisibility(View.GONE);
                    binding.llDataNull.setVisibility(View.VISIBLE);
                }
            }

        });


    }

    private void setInit() {
        if (!CheckUserInfoUtils.isLogin()) {
            binding.recycleView.setVisibility(View.GONE);
            binding.llDataNull.setVisibility(View.VISIBLE);
        } else {
            mAdapter = null;
            isCanLoadMore = true;
            setRecycleView();
            pageNum = 1;
            analysisRecordViewModel.getBeautyScoreRecordList(pageNum);
        }
    }

    private void observeViewModels() {
        // Handles every list response, both the page-1 reload and later pages.
        analysisRecordViewModel.beautyScoreRecordListData().observe(this, (JSONObject json) -> {
            try {
                JSONArray jsonArray = json.getJSONArray("data");
                if (jsonArray != null && jsonArray.size() > 0) {
                    List<JSONObject> list = jsonArray.toJavaList(JSONObject.class);
                    Log.e("AnalysisRecordsFragment", "list.size():" + list.size());

                    // Example: if a scroll set pageNum to 3 and a newScore then reset it to 1, the
                    // arriving page replaces the rows.
                    if (pageNum <= 1) {
                        mAdapter.setListAll(list);
                    } else {
                        mAdapter.onLoadMoreData(list);
                    }
                    if (jsonArray.size() < 20) {
                        isCanLoadMore = false;
                    }
                } else {
                    isCanLoadMore = false;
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

            }
        });

        analysisRecordViewModel.beautyScoreRecordRemoveData().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                try {
                    // Other screens are notified through both event buses before the local row is
                    // removed; this fragment also receives the DELETE_ANALYSIS post.
                    EventBusUtils.post(new MessageEvent(1));
                    LiveEventBus.get("DELETE_ANALYSIS").post("");
                    mAdapter.remove(delPosotion);
                    ToastUtils.showToast("删除成功");
                    if (mAdapter.getmTList().size() == 0) {
                        binding.recycleView.setVisibility(View.GONE);
                        binding.llDataNull.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    private void setRecycleView() {
        mAdapter = new AnalysisRecordsAdapter(getContext());
        binding.recycleView.setAdapter(mAdapter);
        mAdapter.setRecordListener(new AnalysisRecordsAdapter.RecordListener() {
            @Override
            public void delete(int position, String recordId) {
                CommonDialog dialog = new CommonDialog(getContext(), "确认要删除吗？", "删除后无法恢复");
                dialog.setListerner(() -> {
                    delPosotion = position;
                    analysisRecordViewModel.getBeautyScoreRecordRemove(recordId);
                    dialog.dismiss();
                });
                dialog.show();
            }

            @Override
            public void onReport(String recordId) {
                // Users for whom checkNeverVip holds get the purchase dialog instead of the report
                // screen.
                if (CheckUserInfoUtils.checkNeverVip()) {
                    showBuyVipDialog();
                } else {
                    Intent intent = new Intent(getContext(), FacialAnalysisActivity.class);
                    intent.putExtra("recordId", recordId);
                    startActivity(intent);
                }
            }
        });
        // Removing the old listener keeps exactly one pager attached, even after repeated
        // rebuilds.
        if (scrollListener != null) {
            binding.recycleView.removeOnScrollListener(scrollListener);
        }
        binding.recycleView.addOnScrollListener(scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //获取当前可见多个列表项中的最后一个列表项（即索引值最大的列表项）的索引值
                int lastPosition = -1;
                // The cast assumes a LinearLayoutManager or none, and runs on every scroll-state
                // change, not only at idle.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    if (linearLayoutManager != null) {
                        lastPosition = linearLayoutManager.findLastVisibleItemPosition();
                    }
                    // Example: with 40 rows shown and row 39 visible, the next page is (40 + 19) /
                    // 20 + 1 = 3; with 35 rows it is also 3.
                    if (lastPosition == recyclerView.getLayoutManager().getItemCount() - 1 && isCanLoadMore) {
                        // The next page follows the rows already shown, 20 a page, so a failed
                        // request or a second scroll before the reply asks for the same page again.
                        pageNum = (mAdapter.getmTList().size() + 19) / 20 + 1;
                        analysisRecordViewModel.getBeautyScoreRecordList(pageNum);
                    }

                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_analys_records;
    }

    /**
     * 显示购买会员弹窗
     */
    private void showBuyVipDialog() {
        // One dialog is created and reused; its click handler is set again on every show.
        if (buyVipDialog == null) {
            buyVipDialog = new BuyVipDialog(getContext());
        }
        buyVipDialog.show();
        buyVipDialog.setOnClick(new BuyVipDialog.OnClick() {
            @Override
            public void onConfirm() {
                // Confirming opens the order screen.
                startActivity(new Intent(getContext(), OrderActivity.class));
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void onClick() {
    }
}
