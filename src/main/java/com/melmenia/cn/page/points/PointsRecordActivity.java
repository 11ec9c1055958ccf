/*
 * Shows a paged list of points records filtered by a transactionType of 1 or -1, chosen with two
 * tabs. Every request goes through OrderViewModel.getRecordList with the current pageNum and
 * transactionType. The getRecordListData observer replaces the list when pageNum is 1 and appends
 * to it otherwise. Pull-to-refresh and tab switches reset pageNum to 1, and stopping a scroll on
 * the last row requests the next page. loadType only changes the amount prefix and which tab is
 * highlighted.
 */
package com.melmenia.cn.page.points;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.melmenia.cn.R;
import com.melmenia.cn.adapter.CommonRcvAdapter;
import com.melmenia.cn.base.BaseActivity;
import com.melmenia.cn.bean.PointsRecordBean;
import com.melmenia.cn.databinding.ActivityPointsRecordBinding;
import com.melmenia.cn.page.order.viewmodel.OrderViewModel;
import com.melmenia.cn.utils.JsonUtil;
import com.melmenia.cn.utils.ToastUtils;

import java.util.ArrayList;

public class PointsRecordActivity extends BaseActivity {
    private ActivityPointsRecordBinding binding;
    private OrderViewModel viewModel;

    private ArrayList<PointsRecordBean.DataData> mDataList = new ArrayList<>();
    private CommonRcvAdapter<PointsRecordBean.DataData> mAdapter;
    /**
     * Page numbers start at 1. The observer reads this value to choose between clearing and
     * appending, so it must be set before the matching request.
     */
    private int pageNum = 1;
    private int transactionType = 1; // 1 或 -1，随请求传给接口
    private int loadType = 1;// 为1时金额前加"+"

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_points_record);
        viewModel = new ViewModelProvider(this).get(OrderViewModel.class);

        binding.pointsRecordSwipeRefreshLayout.setColorSchemeResources(R.color.color_72D9FF, R.color.color_72D9FF, R.color.color_72D9FF);
        // The spinner starts on, and the record observer turns it off on every reply.
        binding.pointsRecordSwipeRefreshLayout.setRefreshing(true);

        setAdapter();
        showLoading();
        // Requested before vm() registers the observer. LiveData still delivers the latest value
        // once the activity becomes active.
        viewModel.getRecordList(pageNum, transactionType);
        binding.pointsRecordSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                viewModel.getRecordList(pageNum, transactionType);
            }
        });

        vm();
        onClick();
    }

    private void vm() {

        viewModel
                .getRecordListData()
                .observe(this, jsonObject -> {
                    // Cleared first so pull-to-refresh stops even when the reply fails or parsing
                    // throws.
                    binding.pointsRecordSwipeRefreshLayout.setRefreshing(false);
                    try {
                        PointsRecordBean pointsRecordBean = JsonUtil.stringToObject(jsonObject.toString(), PointsRecordBean.class);
                        dismissLoading();
                        if (pointsRecordBean.code == 0) {
                            // Page 1 means a fresh load, such as the first load, a refresh or a
                            // tab switch, so old rows are dropped before adding.
                            if (pageNum == 1) {
                                mDataList.clear();
                            }
                            mDataList.addAll(pointsRecordBean.data);
                            mAdapter.notifyDataSetChanged();

                            // The empty-state view follows the combined list. An empty page after
                            // earlier pages keeps the rows visible.
                            if (mDataList.size() == 0) {
                                binding.llDataNull.setVisibility(View.VISIBLE);
                            } else {
                                binding.llDataNull.setVisibility(View.GONE);
                            }

                        } else {
                            ToastUtils.showToast(pointsRecordBean.msg);
                        }
                    } catch (Exception e) {
                        ToastUtils.showToast(e.getMessage());
                        dismissLoading();
                    }
                });
    }

    private void setAdapter() {
        mAdapter = new CommonRcvAdapter<PointsRecordBean.DataData>(R.layout.item_points_record_rcv_list_view, mDataList) {
            @Override
            protected void initView(View view, PointsRecordBean.DataData item, int position) {
                TextView type = view.findViewById(R.id.item_tv_type);
                TextView createTime = view.findViewById(R.id.item_tv_create_time);
                TextView money = view.findViewById(R.id.item_tv_money);

                type.setText(item.detail);
                createTime.setText(item.createTime);
                // The sign comes from the tab, not the data. With loadType 1 and modifyCredit 50
                // the row shows "+50", while loadType 2 shows the value exactly as stored.
                money.setText((loadType == 1 ? "+" : "") + item.modifyCredit);
            }
        };
        binding.pointsRecordRcvList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.pointsRecordRcvList.setAdapter(mAdapter);
        // Loads the next page when scrolling settles with the last row visible. With 20 rows
        // loaded, a last visible position of 19 equals 20 - 1, so pageNum goes from 1 to 2 and
        // page 2 is requested.
        binding.pointsRecordRcvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastItemPosition = manager != null ? manager.findLastVisibleItemPosition() : -1;
                    if (lastItemPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                        pageNum = pageNum + 1;
                        viewModel.getRecordList(pageNum, transactionType);
                    }
                }
            }
        });
    }

    private void onClick() {
        binding.imgBack.setOnClickListener(v -> {
            finish();
        });
        binding.pointsRecordTvItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First tab: transactionType 1 with the "+" prefix.
                transactionType = 1;
                loadType = 1;
                setViewData();
            }
        });
        binding.pointsRecordTvItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Second tab: transactionType -1 with no prefix added.
                transactionType = -1;
                loadType = 2;
                setViewData();
            }
        });
    }

    private void setViewData() {
        // A tab switch restarts from page 1, so the observer clears the previous tab's rows. The
        // selected tab is then tinted by loadType.
        pageNum = 1;
        viewModel.getRecordList(pageNum, transactionType);
        if (loadType == 1){
            binding.pointsRecordTvItem1.setTextColor(Color.parseColor("#16B4EF"));
            binding.pointsRecordTvItem2.setTextColor(Color.parseColor("#1A1A1A"));
        }else{
            binding.pointsRecordTvItem1.setTextColor(Color.parseColor("#1A1A1A"));
            binding.pointsRecordTvItem2.setTextColor(Color.parseColor("#16B4EF"));
        }
    }
}
