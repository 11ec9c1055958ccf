/*
 * Builds the screen that starts the image-change flows. Four fixed entry views open
 * AiChangelevelActivity with an intExtra of 0, 1 or 2, or open PhotoPoseActivity, and a list fed
 * by AichengeModel offers further entries. initView does all the setup: it creates the view model,
 * starts the grouped request, registers the observer, and attaches the adapter and both tap
 * listeners. Group taps are routed by redirectType and material taps by list position. Each list
 * tap first passes a repeat-tap guard and a login check, and the camera path also asks for camera
 * permission.
 */
package com.melmenia.cn.page.aichange.fragment;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONArray;
import com.melmenia.cn.R;
import com.melmenia.cn.base.BaseFragment;
import com.melmenia.cn.bean.AichangeBean;
import com.melmenia.cn.databinding.FragmentAichangeBinding;
import com.melmenia.cn.listener.OnItemListener;
import com.melmenia.cn.listener.OnListener;
import com.melmenia.cn.page.aichange.activity.AiCameraPhotoPoseActivity;
import com.melmenia.cn.page.aichange.activity.AiChangelevelActivity;
import com.melmenia.cn.page.aichange.activity.MakeChangeActivity;
import com.melmenia.cn.page.aichange.activity.PhotoPoseActivity;
import com.melmenia.cn.page.aichange.adapter.AichangeAdapter;
import com.melmenia.cn.page.aichange.viewmodel.AichengeModel;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.melmenia.cn.utils.DoubleClickHelper;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.utils.permission.U_permissions;

import java.util.List;
import java.util.Map;

public class AiChangeFragment extends BaseFragment<FragmentAichangeBinding> {
    /**
     * Created in initView and shared with the observer, which hands each loaded batch of groups to
     * it.
     */
    private AichangeAdapter aichangeAdapter;
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it is kept across configuration
     * changes but is not shared with other fragments.
     */
    private AichengeModel viewModel;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_aichange;
    }

    @Override
    protected void initView() {
        viewModel = new ViewModelProvider(this).get(AichengeModel.class);
        // The three level entries share AiChangelevelActivity and differ only in intExtra (0, 1,
        // 2); unlike the list listeners, these fixed entries skip the repeat-tap and login checks.
        binding.llyAifaxing.setOnClickListener(v -> {
            startActivity(new Intent(getLifecycleActivity(), AiChangelevelActivity.class)
                    .putExtra("intExtra", 0));
        });
        binding.llyAiChuanda.setOnClickListener(v -> {
            startActivity(new Intent(getLifecycleActivity(), AiChangelevelActivity.class)
                    .putExtra("intExtra", 1));
        });
        binding.llyAiZhuangrong.setOnClickListener(v -> {
            startActivity(new Intent(getLifecycleActivity(), AiChangelevelActivity.class)
                    .putExtra("intExtra", 2));
        });
        binding.llyZishi.setOnClickListener(v -> {
            startActivity(new Intent(getLifecycleActivity(), PhotoPoseActivity.class));
        });
        // Starts the grouped load; its result arrives through the observer that
        // observeMaterialsGroupByTab registers on the next line.
        viewModel.getMaterialsV2ListGroupByTab();
        observeMaterialsGroupByTab();
        aichangeAdapter=new AichangeAdapter(getContext());
        binding.recycleView.setAdapter(aichangeAdapter);
        // Handles a tap on a whole group; the adapter passes the group object, which is ignored
        // unless it is an AichangeBean.
        aichangeAdapter.setListener(new OnListener() {
            @Override
            public void onListen(Object object) {
                // Drops a tap the helper reports as a quick repeat, so one gesture does not open
                // the target activity twice.
                if(DoubleClickHelper.isShortDoubleClick()){
                    return;
                }
                if(CheckUserInfoUtils.isLogin()) {
                    if (object instanceof AichangeBean) {
                        AichangeBean aichangeBean = (AichangeBean) object;
                        // redirectType picks the target: 1 to 3 map to intExtra 0 to 2, each with
                        // its own extra key, so type 2 sends intExtra 1 plus redirectParam2; type
                        // 4 opens PhotoPoseActivity with redirectParam, and any other value does
                        // nothing.
                        switch (aichangeBean.getRedirectType()) {
                            case 1:
                                startActivity(new Intent(getContext(), AiChangelevelActivity.class)
                                        .putExtra("intExtra", 0)
                                        .putExtra("redirectParam1", aichangeBean.getRedirectParam()));
                                break;
                            case 2:
                                startActivity(new Intent(getContext(), AiChangelevelActivity.class)
                                        .putExtra("intExtra", 1)
                                        .putExtra("redirectParam2", aichangeBean.getRedirectParam()));
                                break;
                            case 3:
                                startActivity(new Intent(getContext(), AiChangelevelActivity.class)
                                        .putExtra("intExtra", 2)
                                        .putExtra("redirectParam3", aichangeBean.getRedirectParam()));
                                break;
                            case 4:
                                startActivity(new Intent(getContext(), PhotoPoseActivity.class)
                                        .putExtra("redirectParam", aichangeBean.getRedirectParam()));
                                break;
                            default:
                                break;
                        }
                    }
                }else {
                    // When the login check fails, the login dialog is shown instead of navigating.
                    showLoginDialog();
                }
            }
        });
        // Handles a tap on one material; the position argument, not the material's content,
        // chooses between the camera path, the position-3 editor variant and the default editor
        // path.
        aichangeAdapter.setItemListener(new OnItemListener() {
            @Override
            public void onListen(Object object, int position) {
                if(DoubleClickHelper.isShortDoubleClick()){
                    return;
                }
                if(CheckUserInfoUtils.isLogin()) {
                    if (object instanceof AichangeBean.MaterialsBean) {
                        AichangeBean.MaterialsBean materialsBean=(AichangeBean.MaterialsBean)object;
                        // Position 4 asks for camera permission before AiCameraPhotoPoseActivity
                        // opens with the first entry of getImageUrls() as poseUrl and
                        // getImageUrl() as ImageUrl.
                        if(position==4){
                            U_permissions.applyCameraPermission(getContext(), new U_permissions.RequestPermissionCallBack() {
                                @Override
                                public void requestPermissionSuccess() {
                                    startActivity(new Intent(getContext(), AiCameraPhotoPoseActivity.class)
                                            .putExtra("poseUrl", materialsBean.getImageUrls().get(0))
                                            .putExtra("ImageUrl",materialsBean.getImageUrl()));
                                }

                                @Override
                                public void requestPermissionFail(Map<String, Boolean> permissionMap) {
                                    // isGranted stays true only if every map value is true, so a
                                    // map such as {camera: true, storage: false} ends as false and
                                    // shows the toast; an empty map leaves it true and opens the
                                    // camera with poseUrl alone.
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
                                                .putExtra("poseUrl", materialsBean.getImageUrls().get(0)));
                                    }else{
                                        ToastUtils.showToast("请前往系统设置页开启拍照权限");
                                    }
                                }
                            });
                        }else{
                            // Position 3 passes getImageUrl() as materialImageUrl; every other
                            // position passes the first entry of getImageUrls(), so that list must
                            // hold at least one entry.
                            if(position==3){
                                startActivity(new Intent(getContext(), MakeChangeActivity.class)
                                        .putExtra("itemtitle",materialsBean.getTitle())
                                        .putExtra("itemurl",materialsBean.getImageUrl())
                                        .putExtra("type",position)
                                        .putExtra("materialImageUrl",materialsBean.getImageUrl()));
                            }else {
                                startActivity(new Intent(getContext(), MakeChangeActivity.class)
                                        .putExtra("itemtitle", materialsBean.getTitle())
                                        .putExtra("itemurl", materialsBean.getImageUrl())
                                        .putExtra("type", position)
                                        .putExtra("materialImageUrl", materialsBean.getImageUrls().get(0)));
                            }
                        }
                    }
                }else {
                    showLoginDialog();
                }
            }
        });
    }

    private  void observeMaterialsGroupByTab(){
        // Registered with this fragment as lifecycle owner, so updates are delivered only while it
        // is active and stop once it is destroyed.
        viewModel.getMaterialsV2ListGroupByTabData().observe(this, jsonObject -> {
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            // A missing or empty data array leaves the adapter untouched; otherwise fastjson maps
            // each element to an AichangeBean and the whole batch goes to onLoadMoreData.
            if(jsonArray!=null&&jsonArray.size()>0){
                List<AichangeBean> list = jsonArray.toJavaList(AichangeBean.class);
                aichangeAdapter.onLoadMoreData(list);
            }
        });
    }
}
