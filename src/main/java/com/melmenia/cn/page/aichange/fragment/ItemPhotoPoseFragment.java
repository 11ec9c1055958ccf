/*
 * Shows one tab's pose materials, chosen by the tabID argument, as a paged list that loads the
 * next page when scrolling stops at the bottom. refreshData requests page pageNum. The observer
 * replaces the adapter contents for page 1 and appends for later pages. It also sets moreFlag from
 * the batch size, and the scroll listener reads moreFlag before raising pageNum. Tapping a
 * material, after a repeat-tap guard and a login check, asks for camera permission and opens
 * AiCameraPhotoPoseActivity.
 */
package com.melmenia.cn.page.aichange.fragment;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.melmenia.cn.R;
import com.melmenia.cn.base.BaseFragment;
import com.melmenia.cn.bean.AichangeBean;
import com.melmenia.cn.databinding.FragmentItemphotoposeBinding;
import com.melmenia.cn.listener.OnListener;
import com.melmenia.cn.page.aichange.activity.AiCameraPhotoPoseActivity;
import com.melmenia.cn.page.aichange.adapter.PhotoPoseAdapter;
import com.melmenia.cn.page.aichange.viewmodel.AichengeModel;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.melmenia.cn.utils.DoubleClickHelper;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.utils.permission.U_permissions;

import java.util.List;
import java.util.Map;

public class ItemPhotoPoseFragment extends BaseFragment<FragmentItemphotoposeBinding> {
    /**
     * Read once from the arguments in initView and sent with every page request.
     */
    private int tabID;
    private AichengeModel viewModel;
    private PhotoPoseAdapter poseAdapter;
    /**
     * Page counter starting at 1; it only grows, and it decides whether the observer replaces or
     * appends.
     */
    private int pageNum=1;
    /**
     * Written by the observer and read by the scroll listener; it starts false, so nothing past
     * page 1 is requested until a batch of at least 20 arrives.
     */
    private boolean moreFlag =false;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_itemphotopose;
    }

    @Override
    protected void initView() {
        tabID = newArguments().getInt("tabID");
        viewModel = new ViewModelProvider(this).get(AichengeModel.class);
        refreshData();
        observeMaterialsList();
        poseAdapter=new PhotoPoseAdapter(getContext());
        binding.recycleView.setAdapter(poseAdapter);
        binding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checking only when scrolling settles means one check per fling instead of one
                // per scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//加载更多
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int lastVisiableItem = manager != null ? manager.findLastVisibleItemPosition() : -1;//获取最后一个可见项的位置
                    int totalcount=recyclerView.getLayoutManager().getItemCount();
                    // With 20 items loaded, the last visible position 19 equals 20 - 1, so the
                    // next page is requested if moreFlag is set.
                    if(lastVisiableItem == totalcount-1){//到达底部了
                        if(moreFlag) {//继续加载
                            pageNum++;
                            refreshData();
                        }
                    }
                }
            }
        });
        poseAdapter.setListener(new OnListener() {
            @Override
            public void onListen(Object object) {
                // Drops a tap the helper reports as a quick repeat, so one gesture does not open
                // the camera twice.
                if(DoubleClickHelper.isShortDoubleClick()){
                    return;
                }
                if(CheckUserInfoUtils.isLogin()) {
                    if (object instanceof AichangeBean.MaterialsBean) {
                        AichangeBean.MaterialsBean materialsBean=(AichangeBean.MaterialsBean)object;
                        U_permissions.applyCameraPermission(getContext(), new U_permissions.RequestPermissionCallBack() {
                            @Override
                            public void requestPermissionSuccess() {
                                startActivity(new Intent(getContext(), AiCameraPhotoPoseActivity.class)
                                        .putExtra("poseUrl", materialsBean.getImageUrls().get(0))
                                        .putExtra("ImageUrl",materialsBean.getImageUrl()));
                            }

                            @Override
                            public void requestPermissionFail(Map<String, Boolean> permissionMap) {
                                // isGranted stays true only when every entry is true, and an empty
                                // map also counts as granted; the camera then opens with the same
                                // extras as on success, otherwise a toast is shown.
                                boolean isGranted = true;
                                for (Map.Entry<String, Boolean> entry : permissionMap.entrySet()) {
                                    boolean value = entry.getValue();
                                    if (!value) {
                                        //只要有一个权限没有被授予, 则视为未授权
                                        isGranted = false;
                                    }
                                }
                                if(isGranted){
                                    startActivity(new Intent(getContext(), AiCameraPhotoPoseActivity.class)
                                            .putExtra("poseUrl", materialsBean.getImageUrls().get(0))
                                            .putExtra("ImageUrl",materialsBean.getImageUrl())
                                    );
                                }else{
                                    ToastUtils.showToast("请前往系统设置页开启拍照权限");
                                }
                            }
                        });
                    }
                }else {
                    showLoginDialog();
                }
            }
        });
    }
    private void refreshData(){
        // Requests page pageNum for tabID with the fixed value 4 and three empty strings; the
        // response comes back through observeMaterialsList.
        viewModel.getMaterialsV2List(pageNum,4,tabID,"","","");
    }
    private  void observeMaterialsList(){
        viewModel.getMaterialsV2ListData().observe(this, jsonObject -> {
            // Any exception while reading the response, mapping it or updating the adapter is
            // printed and swallowed, so a bad response does not crash the observer.
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray != null && jsonArray.size() > 0) {
                    List<AichangeBean.MaterialsBean> list = jsonArray.toJavaList(AichangeBean.MaterialsBean.class);
                    // A batch of 20 or more marks that another page may exist, and a smaller one
                    // stops further loads; an empty or missing array changes neither moreFlag nor
                    // the list.
                    if (list.size() >= 20) {
                        moreFlag = true;
                    } else {
                        moreFlag = false;
                    }
                    //第一页替换列表, 后续页追加
                    if (pageNum == 1) {
                        poseAdapter.setListAll(list);
                    } else {
                        poseAdapter.onLoadMoreData(list);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        });
    }
}
