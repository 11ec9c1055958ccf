/*
 * Lists the current user's saved videos, read from the local SQLite database by userId into a
 * RecyclerView, with an empty-state view shown when there are none. initView subscribes to bus
 * events: "Analysis" and "LOGIN" clear the shared list and reload it through initData, and
 * "LOGOUT" empties the adapter. initData queries the database, switches between list and empty
 * view, and registers the "DEL_MYPHOTO" reload and the adapter's delete callback. The list field
 * is a buffer that each reload appends to, so it is cleared before every reload.
 */
package com.melmenia.cn.page.main.fragment;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melmenia.cn.R;
import com.melmenia.cn.base.BaseFragment;
import com.melmenia.cn.databinding.FargmentMyphotoBinding;
import com.melmenia.cn.listener.OnListener;
import com.melmenia.cn.page.main.adapter.MyPhotoAdapter;
import com.melmenia.cn.sqlite.MySQLiteOpenHelper;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.melmenia.cn.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyPhotoFragment extends BaseFragment<FargmentMyphotoBinding> {
    private MyPhotoAdapter poseAdapter;
    private List<Map<String, Object>> list = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Called by MineFragment on each tab switch; it resets the adapter's showDelPosition to -1 and
     * redraws.
     */
    protected void setNotify() {
        if (poseAdapter != null) {
            poseAdapter.showDelPosition = -1;
            poseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initView() {
        poseAdapter = new MyPhotoAdapter(getContext());
        binding.recycleView.setAdapter(poseAdapter);

        LiveEventBus.get("Analysis").observe(this, o -> {
            // Cleared first because initData appends with addAll; otherwise the rows would appear
            // twice.
            list.clear();
            poseAdapter.notifyDataSetChanged();
            initData();
        });
        LiveEventBus.get("LOGIN").observe(this, o -> {
            list.clear();
            poseAdapter.notifyDataSetChanged();
            initData();
        });
        LiveEventBus.get("LOGOUT").observe(this, o -> {
            if (poseAdapter != null)
                poseAdapter.clearAll();
            binding.llDataNull.setVisibility(View.VISIBLE);
            binding.recycleView.setVisibility(View.GONE);
        });
        initData();
    }

    private void initData() {
        // When logged out, only the empty view is shown and the database is not queried.
        if (!CheckUserInfoUtils.isLogin()) {
            binding.recycleView.setVisibility(View.GONE);
            binding.llDataNull.setVisibility(View.VISIBLE);
            return;
        }
        JSONObject userInfo = SharedPreferencesUtils.getUserInfo();
        list.addAll(MySQLiteOpenHelper.getInstance().selectVideosByUser(userInfo.getString("userId")));
        poseAdapter.setListAll(list);
        if (poseAdapter.getmTList().size() == 0) {
            binding.recycleView.setVisibility(View.GONE);
            binding.llDataNull.setVisibility(View.VISIBLE);
        } else {
            binding.recycleView.setVisibility(View.VISIBLE);
            binding.llDataNull.setVisibility(View.GONE);
        }

        // Reloads from the database after a delete event; the views are switched only when the
        // result is empty.
        LiveEventBus.get("DEL_MYPHOTO").observe(this, o -> {
            list.clear();
            poseAdapter.notifyDataSetChanged();
            list.addAll(MySQLiteOpenHelper.getInstance().selectVideosByUser(userInfo.getString("userId")));
            poseAdapter.setListAll(list);
            if (list.size() == 0) {
                binding.recycleView.setVisibility(View.GONE);
                binding.llDataNull.setVisibility(View.VISIBLE);
            }
        });

        poseAdapter.setListener(new OnListener() {
            @Override
            public void onListen(Object obj) {
                // The adapter reports a position as an Integer. The item is removed from the
                // adapter, then the database is queried again to decide whether to show the empty
                // view.
                if (obj instanceof Integer) {
                    int position = (int) obj;
                    poseAdapter.remove(position);

                    if (MySQLiteOpenHelper.getInstance().selectVideosByUser(userInfo.getString("userId")).size() == 0) {
                        binding.recycleView.setVisibility(View.GONE);
                        binding.llDataNull.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fargment_myphoto;
    }
}
