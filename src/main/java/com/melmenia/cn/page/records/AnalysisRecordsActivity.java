/*
 * Shows the signed-in user's past face-analysis records as a vertical list that is filled 20 rows
 * a page. The first page is requested in onResume only while the list is empty, and later pages
 * are requested when scrolling stops on the last row, until a short or empty page clears
 * isCanLoadMore. Each list reply is appended to the adapter, so the adapter's row count is what
 * the next page number is worked out from. Deleting asks for confirmation, sends the remove
 * request and drops the row at once. Opening a report is gated on membership, with non-members
 * shown the buy-membership dialog instead.
 */
package com.melmenia.cn.page.records;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melmenia.cn.R;
import com.melmenia.cn.base.BaseActivity;
import com.melmenia.cn.databinding.ActivityAnalysisRecordsBinding;
import com.melmenia.cn.event.EventBusUtils;
import com.melmenia.cn.event.MessageEvent;
import com.melmenia.cn.page.facialanalysis.FacialAnalysisActivity;
import com.melmenia.cn.page.order.OrderActivity;
import com.melmenia.cn.page.records.adapter.AnalysisRecordsAdapter;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.melmenia.cn.view.BuyVipDialog;
import com.melmenia.cn.view.CommonDialog;
import com.melmenia.cn.viewmodel.model.AnalysisRecordViewModel;

import java.util.List;

/**
 * AnalysisRecordsActivity 为 分析记录页面
 */
public class AnalysisRecordsActivity extends BaseActivity {


    private ActivityAnalysisRecordsBinding binding;
    private AnalysisRecordViewModel analysisRecordViewModel;
    private AnalysisRecordsAdapter mAdapter;
    /**
     * Page last requested; it is always recomputed from the adapter's row count before each
     * request, so it is never simply incremented.
     */
    private int pageNum = 1;
    /**
     * Stays true until a reply brings fewer than 20 rows or none. onResume sets it back to true
     * whenever the list is empty again.
     */
    private boolean isCanLoadMore = true;
    private BuyVipDialog buyVipDialog;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.setContentView(this, R.layout.activity_analysis_records);
        analysisRecordViewModel = new ViewModelProvider(this).get(AnalysisRecordViewModel.class);


        // The adapter must exist before vm() registers observers, because the list observer
        // appends straight into mAdapter.
        setRecycleView();
        vm();
        onClick();



    }


    private void vm() {

        //  加载记录列表，不足一页时停止加载更多
        analysisRecordViewModel.beautyScoreRecordListData().observe(this, jsonObject -> {
            try {
                JSONArray data = jsonObject.getJSONArray("data");
                if (data != null && data.size() > 0) {
                    List<JSONObject> list = data.toJavaList(JSONObject.class);
                    mAdapter.onLoadMoreData(list);
                    // A full page of exactly 20 keeps loading enabled. If that was the last page,
                    // the next request returns no rows and the else branch stops loading.
                    if (data.size() < 20) {
                        isCanLoadMore = false;
                    }
                } else {
                    isCanLoadMore = false;

                }
            } catch (Exception e) {

            }
        });

        //  删除记录请求返回后发送事件
        analysisRecordViewModel.beautyScoreRecordRemoveData().observe(this, jsonObject -> {

            try {
                // Posted on every reply the remove call emits, whatever its content.
                EventBusUtils.post(new MessageEvent(1));
            } catch (Exception e) {

            }
        });


    }

    private void onClick() {

        //返回
        binding.imgBack.setOnClickListener(v -> onBackPressed());

    }


    private void setRecycleView() {
        /**
         * 首先创建 一个 LayoutManager 对象
         */
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycleView.setLayoutManager(linearLayoutManager);

        /**
         * 创建 RecycleView 适配器
         */
        mAdapter = new AnalysisRecordsAdapter(this);
        binding.recycleView.setAdapter(mAdapter);
        mAdapter.setRecordListener(new AnalysisRecordsAdapter.RecordListener() {
            @Override
            public void delete(int position, String recordId) {

                CommonDialog dialog = new CommonDialog(AnalysisRecordsActivity.this, "确认要删除吗？", "删除后无法恢复");
                // Confirming sends the remove request and removes the row locally without waiting
                // for the reply. position is the index captured when the row was bound.
                dialog.setListerner(() -> {
                    analysisRecordViewModel.getBeautyScoreRecordRemove(recordId);
                    dialog.dismiss();

                    //删除子条目时刷新
                    mAdapter.remove(position);
                });
                dialog.show();


            }

            @Override
            public void onReport(String recordId) {

                // Users who have never been members get the purchase dialog. Everyone else opens
                // the report screen with only the record id as an extra.
                if (CheckUserInfoUtils.checkNeverVip()) {
                    showBuyVipDialog();
                } else {
                    Intent intent = new Intent(AnalysisRecordsActivity.this, FacialAnalysisActivity.class);
                    intent.putExtra("recordId", recordId);
                    startActivity(intent);
                }

            }
        });


        /**
         * 给 RecycleView 设置 滑动监听
         */
        binding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Index of the last row fully or partly on screen. It matches getItemCount() - 1
                // only when the final row is visible.
                int myPosition = layoutManager != null ? layoutManager.findLastVisibleItemPosition() : -1;
                //滑到最底部自动加载更多
                if (newState == RecyclerView.SCROLL_STATE_IDLE && myPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                    if (isCanLoadMore) {
                        // The next page follows the rows already shown, 20 a page, so a failed
                        // request or a second scroll before the reply asks for the same page again.
                        pageNum = (mAdapter.getmTList().size() + 19) / 20 + 1;
                        // With 20 rows shown, (20 + 19) / 20 + 1 = 2. With 25 rows, (25 + 19) / 20
                        // + 1 = 3, which asks again for the page holding the partial rows.
                        analysisRecordViewModel.getBeautyScoreRecordList(pageNum);
                    }
                }
            }
        });


    }



    // 初始化页面数据
    @Override
    protected void onResume() {
        super.onResume();

        // Loads only when no rows are shown, so returning from the report or order screen keeps
        // the current rows instead of appending page 1 again.
        if (mAdapter != null && mAdapter.getmTList().size() == 0) {
            isCanLoadMore = true;
            pageNum = 1;
            analysisRecordViewModel.getBeautyScoreRecordList(pageNum);

        }
    }




    private void showBuyVipDialog() {
        // The dialog is created once and reused on later taps.
        if (buyVipDialog == null) {
            buyVipDialog = new BuyVipDialog(this);
        }
        buyVipDialog.show();
        // The click handler is set again on each show. Confirm opens the order screen, and cancel
        // does nothing here.
        buyVipDialog.setOnClick(new BuyVipDialog.OnClick() {
            @Override
            public void onConfirm() {
                startActivity(new Intent(AnalysisRecordsActivity.this, OrderActivity.class));
            }

            @Override
            public void onCancel() {
            }
        });
    }



}
