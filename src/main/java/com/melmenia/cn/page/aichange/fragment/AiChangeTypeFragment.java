/*
 * Shows a paged list of AI makeover materials for one tab (1, 2 or 3, taken from the fragment
 * arguments) and lets the user narrow it with three dropdown filters or start from a photo of
 * their own. initView builds the dropdown option lists from the appDictionary JSON argument and
 * applies any comma-separated redirect parameter to the filter fields and labels. It then wires
 * the click and scroll listeners, subscribes to both view models and requests page 1. Dropdown
 * picks and reaching the end of the list both call AichengeModel.getMaterialsV2List with pageNum,
 * tabType and the three extendField values, and the LiveData observer decides whether the rows
 * replace or extend the adapter contents. A photo pick runs through the login check, the album
 * permission, the gallery intent, onActivityResult, compression, a temporary upload key and
 * CosXmlUploadUtils, and ends in MakeChangeActivity.
 */
package com.melmenia.cn.page.aichange.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ray.common.uiltAdapter.CommentAdapter;
import com.melmenia.cn.R;
import com.melmenia.cn.base.BaseFragment;
import com.melmenia.cn.bean.AiTypeConfigBean;
import com.melmenia.cn.bean.AichangeBean;
import com.melmenia.cn.config.Config;
import com.melmenia.cn.databinding.FragmentAichangelevelBinding;
import com.melmenia.cn.listener.OnListener;
import com.melmenia.cn.page.aichange.activity.MakeChangeActivity;
import com.melmenia.cn.page.aichange.adapter.AichangePopTypeAdapter;
import com.melmenia.cn.page.aichange.adapter.AichangeTypeAdapter;
import com.melmenia.cn.page.aichange.viewmodel.AichengeModel;
import com.melmenia.cn.tool.ImageCompressorTool;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.melmenia.cn.utils.DoubleClickHelper;
import com.melmenia.cn.utils.FileUtil;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.utils.cosxml.CosXmlUploadUtils;
import com.melmenia.cn.utils.permission.U_permissions;
import com.melmenia.cn.viewmodel.model.UploadViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;

/**
 * Filter state is shared by initView, the popup item listener and the scroll listener.
 * extendField1 to extendField3 go with every list request and are empty when unset, while pageNum
 * and moreFlag drive paging together with the materials observer.
 */
public class AiChangeTypeFragment extends BaseFragment<FragmentAichangelevelBinding> {
    /**
     * Request code that choosePhoto passes to startActivityForResult and that onActivityResult
     * matches, so both sides must use this same constant.
     */
    public static final int CHOOSE_HEAD_PICTURE = 10000;
    private UploadViewModel uploadViewModel;
    private AichengeModel viewModel;
    private PopupWindow popupWindow;
    /**
     * Read from the "tabType" argument with a default of 1. It picks the option list behind each
     * dropdown and the placeholder labels, and it is sent with every list request and to
     * MakeChangeActivity.
     */
    private int tabType;
    private AichangeTypeAdapter aichangeTypeAdapter;
    /**
     * One-based page sent by refreshData. The scroll listener increments it, a filter pick resets
     * it to 1, and the materials observer compares it with 1 to choose between replacing the rows
     * and appending them.
     */
    private int pageNum = 1;
    /**
     * Set by the materials observer when the last response held 20 or more rows. While it is
     * false, reaching the end of the list requests nothing.
     */
    private boolean moreFlag = false;

    /**
     * Option lists for the dropdowns. Each list that initView fills starts with an entry of value
     * 0, and the popup handler treats that value as clearing the filter for its slot.
     */
    private List<AiTypeConfigBean> genderList = new ArrayList<>();
    private List<AiTypeConfigBean> hairStyleList = new ArrayList<>();
    private List<AiTypeConfigBean> hairLevelList = new ArrayList<>();
    private List<AiTypeConfigBean> makeUpLevelList = new ArrayList<>();
    private List<AiTypeConfigBean> makeUpSceneList = new ArrayList<>();
    private List<AiTypeConfigBean> makeUpList = new ArrayList<>();
    private List<AiTypeConfigBean> dressUpList = new ArrayList<>();

    /**
     * Starts as "2" so the first load on tabs 1 and 2 already filters on the option with value 2,
     * which the label "女生" set in initView matches; tab 3 clears it. Redirect params or a
     * dropdown pick overwrite it.
     */
    private String extendField1 = "2";
    /**
     * Second and third filter values, stored as the option value in string form (picking value 3
     * stores "3"). An empty string means no filter.
     */
    private String extendField2 = "";
    private String extendField3 = "";

    /**
     * One comma-separated triple of option values per tab, read from the arguments, where "0" at a
     * position means unset. A missing argument gives null, which TextUtils.isEmpty treats as
     * empty, so the defaults stay.
     */
    private String redirectParam1 = "";
    private String redirectParam2 = "";
    private String redirectParam3 = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_aichangelevel;
    }

    @Override
    protected void initView() {
        // Tabs other than 1, 2 and 3 still load, but no redirect triple applies to them and the
        // third dropdown opens nothing.
        tabType = newArguments().getInt("tabType", 1);
        redirectParam1 = newArguments().getString("redirectParam1");
        redirectParam2 = newArguments().getString("redirectParam2");
        redirectParam3 = newArguments().getString("redirectParam3");
        // Precondition: the appDictionary argument holds a JSON object string carrying the
        // dictionary keys read below, because the parsed object is used at once.
        JSONObject jsonObject = JSONObject.parseObject(newArguments().getString("appDictionary"));
        JSONArray gender = jsonObject.getJSONArray("apps.user.gender");
        if (gender != null) {
            List<AiTypeConfigBean> list = gender.toJavaList(AiTypeConfigBean.class);
            // The gender dropdown uses three fixed entries in this order: value 0, then value 2,
            // then value 1.
            genderList.add(0, new AiTypeConfigBean(0, "全部"));
            genderList.add(1, new AiTypeConfigBean(2, "女生"));
            genderList.add(2, new AiTypeConfigBean(1, "男生"));
        }


        // Each remaining dictionary array becomes AiTypeConfigBean rows appended after a value-0
        // entry, so the first option of every dropdown resets that filter.
        JSONArray hairStyle = jsonObject.getJSONArray("apps.beauty-master.hairStyle");
        List<AiTypeConfigBean> hairStyleList1 = hairStyle.toJavaList(AiTypeConfigBean.class);
        hairStyleList.add(0, new AiTypeConfigBean(0, "全部"));
        hairStyleList.addAll(hairStyleList1);
        JSONArray hairLevel1 = jsonObject.getJSONArray("apps.beauty-master.hairLevel");
        List<AiTypeConfigBean> hairLevels = hairLevel1.toJavaList(AiTypeConfigBean.class);
        hairLevelList.add(0, new AiTypeConfigBean(0, "全部"));
        hairLevelList.addAll(hairLevels);
        JSONArray makeUpLevel1 = jsonObject.getJSONArray("apps.beauty-master.makeUpLevel");
        List<AiTypeConfigBean> makeUpLevels = makeUpLevel1.toJavaList(AiTypeConfigBean.class);
        makeUpLevelList.add(0, new AiTypeConfigBean(0, "全部"));
        makeUpLevelList.addAll(makeUpLevels);
        JSONArray makeUpScene1 = jsonObject.getJSONArray("apps.beauty-master.makeUpScene");
        List<AiTypeConfigBean> makeUpScenes = makeUpScene1.toJavaList(AiTypeConfigBean.class);
        makeUpSceneList.add(0, new AiTypeConfigBean(0, "全部"));
        makeUpSceneList.addAll(makeUpScenes);
        JSONArray makeUpStyle = jsonObject.getJSONArray("apps.beauty-master.makeUpStyle");
        List<AiTypeConfigBean> makeUpList1 = makeUpStyle.toJavaList(AiTypeConfigBean.class);
        makeUpList.add(0, new AiTypeConfigBean(0, "全部"));
        makeUpList.addAll(makeUpList1);
        JSONArray dressUpStyles = jsonObject.getJSONArray("apps.beauty-master.dressUpStyle");
        List<AiTypeConfigBean> dressUpStyles1 = dressUpStyles.toJavaList(AiTypeConfigBean.class);
        dressUpList.add(0, new AiTypeConfigBean(0, "全部"));
        dressUpList.addAll(dressUpStyles1);
        // Both view models are scoped to this fragment through ViewModelProvider(this), so their
        // LiveData is observed against the fragment's lifecycle.
        uploadViewModel = new ViewModelProvider(this).get(UploadViewModel.class);
        viewModel = new ViewModelProvider(this).get(AichengeModel.class);
        aichangeTypeAdapter = new AichangeTypeAdapter(getContext(), tabType);
        binding.recycleView.setAdapter(aichangeTypeAdapter);
        // Tab 2 hides the second dropdown, so its second filter is only set from a redirect
        // triple, and that sets it to empty. Tab 3's first dropdown offers scenes rather than
        // genders, so the default gender value "2" is cleared for it.
        if (tabType == 2) {
            binding.tvType1.setText("女生");
            binding.tvType2.setVisibility(View.GONE);
        } else {
            binding.tvType2.setVisibility(View.VISIBLE);
            if (tabType == 1) {
                binding.tvType2.setText("选择长短");
                binding.tvType1.setText("女生");
            } else {
                binding.tvType2.setText("选择难度");
                binding.tvType1.setText("选择场景");
                extendField1 = "";
            }
        }

        // A redirect triple overrides the defaults. Position i feeds extendField(i+1): "0" clears
        // the field and restores the placeholder label, and any other value is stored as given
        // while the label is taken from the option with that value. For example, "2,0,5" on tab 1
        // gives extendField1 "2" with the matching gender label, an empty extendField2, and
        // extendField3 "5" labelled from hairStyleList.
        switch (tabType) {
            case 1:
                // A triple with fewer than three parts, or a part that is not a number, throws
                // inside this try, and the catch keeps whatever fields were already assigned.
                try {
                    if (!TextUtils.isEmpty(redirectParam1)) {
                        String[] split = redirectParam1.split(",");
                        if (!split[0].equals("0")) {
                            extendField1 = split[0];
                            for (AiTypeConfigBean aiTypeConfigBean : genderList) {
                                // When no option matches, the field still keeps the value, and the
                                // label stays as initView set it.
                                if (aiTypeConfigBean.getValue() == Integer.parseInt(split[0])) {
                                    binding.tvType1.setText(aiTypeConfigBean.getLabel());
                                }
                            }
                        } else {
                            extendField1 = "";
                            binding.tvType1.setText("选择性别");
                        }
                        if (!split[1].equals("0")) {
                            extendField2 = split[1];
                            for (AiTypeConfigBean aiTypeConfigBean : hairLevelList) {
                                if (aiTypeConfigBean.getValue() == Integer.parseInt(split[1])) {
                                    binding.tvType2.setText(aiTypeConfigBean.getLabel());
                                }
                            }
                        } else {
                            extendField2 = "";
                            binding.tvType2.setText("选择长短");
                        }
                        if (!split[2].equals("0")) {
                            extendField3 = split[2];
                            for (AiTypeConfigBean aiTypeConfigBean : hairStyleList) {
                                if (aiTypeConfigBean.getValue() == Integer.parseInt(split[2])) {
                                    binding.tvType3.setText(aiTypeConfigBean.getLabel());
                                }
                            }
                        } else {
                            extendField3 = "";
                            binding.tvType3.setText("选择风格");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 2:
                try {
                    if (!TextUtils.isEmpty(redirectParam2)) {
                        String[] split = redirectParam2.split(",");
                        // Tab 2 has no second dropdown, so position 1 of its triple is ignored and
                        // the second filter is forced to empty.
                        extendField2 = "";
                        if (!split[0].equals("0")) {
                            extendField1 = split[0];
                            for (AiTypeConfigBean aiTypeConfigBean : genderList) {
                                if (aiTypeConfigBean.getValue() == Integer.parseInt(split[0])) {
                                    binding.tvType1.setText(aiTypeConfigBean.getLabel());
                                }
                            }
                        } else {
                            extendField1 = "";
                            binding.tvType1.setText("选择性别");
                        }
                        if (!split[2].equals("0")) {
                            extendField3 = split[2];
                            // On tab 2 the third position is matched against the dress-up options
                            // rather than the hair styles.
                            for (AiTypeConfigBean aiTypeConfigBean : dressUpList) {
                                if (aiTypeConfigBean.getValue() == Integer.parseInt(split[2])) {
                                    binding.tvType3.setText(aiTypeConfigBean.getLabel());
                                }
                            }
                        } else {
                            extendField3 = "";
                            binding.tvType3.setText("选择风格");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
                break;
            case 3:
                try {
                    if (!TextUtils.isEmpty(redirectParam3)) {
                        String[] split = redirectParam3.split(",");
                        // Tab 3 reads scene, difficulty and style from the three positions, using
                        // makeUpSceneList, makeUpLevelList and makeUpList.
                        if (!split[0].equals("0")) {
                            extendField1 = split[0];
                            for (AiTypeConfigBean aiTypeConfigBean : makeUpSceneList) {
                                if (aiTypeConfigBean.getValue() == Integer.parseInt(split[0])) {
                                    binding.tvType1.setText(aiTypeConfigBean.getLabel());
                                }
                            }
                        } else {
                            extendField1 = "";
                            binding.tvType1.setText("选择场景");
                        }
                        if (!split[1].equals("0")) {
                            extendField2 = split[1];
                            for (AiTypeConfigBean aiTypeConfigBean : makeUpLevelList) {
                                if (aiTypeConfigBean.getValue() == Integer.parseInt(split[1])) {
                                    binding.tvType2.setText(aiTypeConfigBean.getLabel());
                                }
                            }
                        } else {
                            extendField2 = "";
                            binding.tvType2.setText("选择难度");
                        }
                        if (!split[2].equals("0")) {
                            extendField3 = split[2];
                            for (AiTypeConfigBean aiTypeConfigBean : makeUpList) {
                                if (aiTypeConfigBean.getValue() == Integer.parseInt(split[2])) {
                                    binding.tvType3.setText(aiTypeConfigBean.getLabel());
                                }
                            }
                        } else {
                            extendField3 = "";
                            binding.tvType3.setText("选择风格");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }


        // The upload button ignores rapid repeat taps and needs a logged-in user before asking for
        // album permission. The failure callback still opens the picker when every entry in the
        // result map is true, so an empty map counts as granted; otherwise it shows a toast.
        binding.ivUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DoubleClickHelper.isShortDoubleClick()) return;
                if (CheckUserInfoUtils.isLogin()) {
                    U_permissions.applyAlbumPermission(getLifecycleActivity(), new U_permissions.RequestPermissionCallBack() {
                        @Override
                        public void requestPermissionSuccess() {
                            choosePhoto(CHOOSE_HEAD_PICTURE);
                        }

                        @Override
                        public void requestPermissionFail(Map<String, Boolean> map) {
                            boolean writeExternalStorage = true;
                            for (Map.Entry<String, Boolean> position : map.entrySet()) {
                                if (!position.getValue()) writeExternalStorage = false;
                            }
                            if (writeExternalStorage) {
                                choosePhoto(CHOOSE_HEAD_PICTURE);
                            } else {
                                ToastUtils.showToast("请前往系统设置页开启存储权限");
                            }

                        }
                    });
                } else {
                    showLoginDialog();
                }
            }
        });
        // Each filter label first highlights itself and shows the overlay, then opens its
        // dropdown. The slot number 1, 2 or 3 tells getPopView which extendField a pick changes.
        binding.tvType1.setOnClickListener(view -> {
            getTextStar(binding.tvType1, binding.tvType2, binding.tvType3);
            if (tabType == 3) {
                showPopWindow(getPopView(makeUpSceneList, 1, tabType, binding.tvType1), binding.tvType1);
            } else {
                showPopWindow(getPopView(genderList, 1, tabType, binding.tvType1), binding.tvType1);
            }
        });
        binding.tvType2.setOnClickListener(view -> {
            getTextStar(binding.tvType2, binding.tvType1, binding.tvType3);
            if (tabType == 3) {
                showPopWindow(getPopView(makeUpLevelList, 2, tabType, binding.tvType2), binding.tvType2);
            } else {
                showPopWindow(getPopView(hairLevelList, 2, tabType, binding.tvType2), binding.tvType2);
            }
        });
        // The third slot's options depend on the tab: hair styles for tab 1, dress-up styles for
        // tab 2 and makeup styles for tab 3.
        binding.tvType3.setOnClickListener(view -> {
            getTextStar(binding.tvType3, binding.tvType2, binding.tvType1);
            switch (tabType) {
                case 1:
                    showPopWindow(getPopView(hairStyleList, 3, tabType, binding.tvType3), binding.tvType3);
                    break;
                case 2:
                    showPopWindow(getPopView(dressUpList, 3, tabType, binding.tvType3), binding.tvType3);
                    break;
                case 3:
                    showPopWindow(getPopView(makeUpList, 3, tabType, binding.tvType3), binding.tvType3);
                    break;
            }

        });
        // Tapping a material needs a login and opens MakeChangeActivity with the title and
        // imageUrl. On tabs 1 and 2, materialImageUrl is the first entry of imageUrls when that
        // list is non-empty and imageUrl otherwise; tab 3 always sends imageUrl.
        aichangeTypeAdapter.setListener(new OnListener() {
            @Override
            public void onListen(Object o) {
                if (DoubleClickHelper.isShortDoubleClick()) return;
                if (CheckUserInfoUtils.isLogin()) {
                    if (o instanceof AichangeBean.MaterialsBean) {
                        AichangeBean.MaterialsBean materialsBean = (AichangeBean.MaterialsBean) o;
                        if (tabType == 3) {
                            startActivity(new Intent(getContext(), MakeChangeActivity.class).putExtra("itemtitle", materialsBean.getTitle())
                                    .putExtra("itemurl", materialsBean.getImageUrl()).putExtra("type", tabType)
                                    .putExtra("materialImageUrl", materialsBean.getImageUrl()));
                        } else {
                            if (materialsBean.getImageUrls() == null || materialsBean.getImageUrls().size() == 0) {
                                startActivity(new Intent(getContext(), MakeChangeActivity.class).putExtra("itemtitle", materialsBean.getTitle())
                                        .putExtra("itemurl", materialsBean.getImageUrl()).putExtra("type", tabType)
                                        .putExtra("materialImageUrl", materialsBean.getImageUrl()));
                            } else {
                                startActivity(new Intent(getContext(), MakeChangeActivity.class).putExtra("itemtitle", materialsBean.getTitle())
                                        .putExtra("itemurl", materialsBean.getImageUrl()).putExtra("type", tabType)
                                        .putExtra("materialImageUrl", materialsBean.getImageUrls().get(0)));
                            }
                        }
                    }
                } else {
                    showLoginDialog();
                }
            }
        });
        // Paging triggers only once scrolling stops. If the last visible position is itemCount - 1
        // and moreFlag is set, the next page is requested; for example, with 20 rows shown and
        // position 19 visible, pageNum becomes 2.
        binding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastItem = -1;
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (linearLayoutManager != null) {
                        lastItem = linearLayoutManager.findLastVisibleItemPosition();//获取可视的最后一个view items position
                    }

                    if (lastItem == recyclerView.getLayoutManager().getItemCount() - 1) {
                        if (moreFlag) {
                            pageNum++;
                            refreshData();
                        }

                    }

                }
            }
        });
        observeViewModels();
        refreshData();
    }

    /**
     * Opens the system gallery limited to images, and the chosen item comes back through
     * onActivityResult under the given request code.
     */
    private void choosePhoto(int type) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);//相册的Action
        intent.setType("image/*");//图片类型
        startActivityForResult(intent, type);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick does nothing. Any exception while handling the pick closes the loading
        // dialog so the screen is not left blocked.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_HEAD_PICTURE:
                    try {
                        doUpload(data);
                    } catch (Exception e) {
                        dismissLoading();
                        e.printStackTrace();
                    }
                    break;

            }

        }


    }

    /**
     * Turns the picked Uri into a file path through the MediaStore DATA column and then starts the
     * upload. A null cursor or an unreadable column ends in the catch, which only dismisses the
     * loading dialog.
     */
    private void doUpload(Intent data) {
        try {
            Uri photoUri = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContext().getContentResolver().query(photoUri, filePathColumn, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = cursor.getString(columnIndex);
            cursor.close();
            // checkVipAndUpload reads the path from this static Config field, so the field must be
            // set before that call.
            Config.uploadPicPath = picturePath;
            checkVipAndUpload();
            cursor.close();

        } catch (Exception e) {
            dismissLoading();
        }


    }

    /**
     * Shows the loading dialog with an uploading caption, compresses the picked file through
     * ImageCompressorTool and asks for a temporary upload key for the compressed file. The dialog
     * closes in the uploadTempKeyData observer or, on a local failure, in the catch here.
     */
    private void checkVipAndUpload() {
        showLoading();
        if (loadingDialog != null) {
            loadingDialog.setTxtToast("图片上传中");
        }
        try {
            File file = new File(Config.uploadPicPath);
            String newImgFile = ImageCompressorTool.prepareUploadFile(getContext(), file, 5).getAbsolutePath();
            uploadViewModel.getUploadTempKey(newImgFile, true);
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoading();

        }
    }

    /**
     * Compresses the image at the given path with Luban, skipping files under 50 KB, and writes
     * the result into the cache directory from getPath.
     */
    private File luBan(String photoUri) throws IOException {
        return Luban.with(getContext())
                .ignoreBy(50)
                .setTargetDir(getPath())
                .get(photoUri);
    }

    /**
     * Creates the FileUtil.cachePath directory if it is absent and returns the path; the mkdirs
     * result is ignored, so the path comes back either way.
     */
    private String getPath() {
        String path = FileUtil.cachePath;
        Log.d("", path);
        File file = new File(path);
        file.mkdirs();
        return path;
    }

    /**
     * Sends the current page, tab and three filter values in one request; the third argument is
     * always 0 here and in the popup handler.
     */
    private void refreshData() {
        viewModel.getMaterialsV2List(pageNum, tabType, 0, extendField1, extendField2, extendField3);
    }


    private void observeViewModels() {
        // A response with code 0 passes its "path" field and "data" object to
        // CosXmlUploadUtils.uploadAvatar. On success it opens MakeChangeActivity with the uploaded
        // URL as both itemurl and materialImageUrl and isUserMaterial true. Any other code shows
        // the response's msg, and each branch closes the loading dialog.
        uploadViewModel.uploadTempKeyData().observe(this, jsonObject -> {
            try {
                if (jsonObject.getLong("code") == 0) {
                    CosXmlUploadUtils.uploadAvatar(getContext(), jsonObject.getString("path"), jsonObject.getJSONObject("data"), new CosXmlUploadUtils.CosXmlUploadResult() {
                        @Override
                        public void onUploadSuccess(String netPath) {
                            dismissLoading();
                            startActivity(new Intent(getContext(), MakeChangeActivity.class).putExtra("itemtitle", "")
                                    .putExtra("itemurl", netPath).putExtra("type", tabType)
                                    .putExtra("materialImageUrl", netPath).putExtra("isUserMaterial", true));
                        }

                        @Override
                        public void onUploadFail() {
                            ToastUtils.showToast("上传失败，请重试");
                            dismissLoading();
                        }
                    });
                } else {
                    ToastUtils.showToast(jsonObject.getString("msg"));
                    dismissLoading();

                }
            } catch (Exception e) {
                ToastUtils.showToast(e.getMessage());
                dismissLoading();
            }
        });
        // Page 1 replaces the adapter contents and later pages append. An empty or missing data
        // array stops further loading, and on page 1 shows the empty view instead of the list.
        viewModel.getMaterialsV2ListData().observe(this, jsonObject -> {
            try {
                JSONArray rows = jsonObject.getJSONArray("data");
                if (rows != null && rows.size() > 0) {
                    binding.llDataNull.setVisibility(View.GONE);
                    binding.recycleView.setVisibility(View.VISIBLE);
                    List<AichangeBean.MaterialsBean> detailsBeanList = rows.toJavaList(AichangeBean.MaterialsBean.class);
                    // A response with 20 or more rows counts as a full page, so more may follow.
                    // For example, 13 rows clear moreFlag and end paging for this filter set.
                    if (detailsBeanList.size() >= 20) {
                        moreFlag = true;
                    } else {
                        moreFlag = false;
                    }
                    if (pageNum <= 1) {
                        aichangeTypeAdapter.setListAll(detailsBeanList);
                    } else {
                        aichangeTypeAdapter.onLoadMoreData(detailsBeanList);
                    }
                } else {
                    moreFlag = false;
                    if (pageNum <= 1) {
                        binding.llDataNull.setVisibility(View.VISIBLE);
                        binding.recycleView.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Marks the first label active with the highlight color and an up arrow, greys the other two
     * with down arrows, and shows the viewbg overlay. setBounds must come first because
     * setCompoundDrawables draws with the bounds the drawable already has.
     */
    private void getTextStar(TextView view, TextView tvType2, TextView tvType3) {
        view.setTextColor(Color.parseColor("#1997F6"));
        tvType2.setTextColor(Color.parseColor("#666666"));
        tvType3.setTextColor(Color.parseColor("#666666"));
        Drawable drawable1 = getResources().getDrawable(R.mipmap.ic_up); // 获取Drawable资源
        drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight()); // 设置Drawable的边界（这里设置为0，0表示原始大小）
        view.setCompoundDrawables(null, null, drawable1, null); // 设置文本框的右侧绘图
        Drawable drawable2 = getResources().getDrawable(R.mipmap.ic_down); // 获取Drawable资源
        drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight()); // 设置Drawable的边界（这里设置为0，0表示原始大小）
        tvType2.setCompoundDrawables(null, null, drawable2, null); // 设置文本框的右侧绘图

        Drawable drawable3 = getResources().getDrawable(R.mipmap.ic_down); // 获取Drawable资源
        drawable3.setBounds(0, 0, drawable3.getIntrinsicWidth(), drawable3.getIntrinsicHeight()); // 设置Drawable的边界（这里设置为0，0表示原始大小）

        tvType3.setCompoundDrawables(null, null, drawable3, null); // 设置文本框的右侧绘图
        binding.viewbg.setVisibility(View.VISIBLE);
    }

    /**
     * Puts all three labels back to the grey, down-arrow state and hides the overlay. The popup's
     * dismiss listener calls it.
     */
    private void getTextStar1(TextView view, TextView tvType2, TextView tvType3) {
        view.setTextColor(Color.parseColor("#666666"));
        tvType2.setTextColor(Color.parseColor("#666666"));
        tvType3.setTextColor(Color.parseColor("#666666"));
        Drawable drawable2 = getResources().getDrawable(R.mipmap.ic_down); // 获取Drawable资源
        drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight()); // 设置Drawable的边界（这里设置为0，0表示原始大小）
        view.setCompoundDrawables(null, null, drawable2, null); // 设置文本框的右侧绘图

        Drawable drawable1 = getResources().getDrawable(R.mipmap.ic_down); // 获取Drawable资源
        drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight()); // 设置Drawable的边界（这里设置为0，0表示原始大小）
        tvType2.setCompoundDrawables(null, null, drawable1, null); // 设置文本框的右侧绘图

        Drawable drawable3 = getResources().getDrawable(R.mipmap.ic_down); // 获取Drawable资源
        drawable3.setBounds(0, 0, drawable3.getIntrinsicWidth(), drawable3.getIntrinsicHeight()); // 设置Drawable的边界（这里设置为0，0表示原始大小）
        tvType3.setCompoundDrawables(null, null, drawable3, null); // 设置文本框的右侧绘图
        binding.viewbg.setVisibility(View.GONE);
    }

    /**
     * Each call builds a new PopupWindow and stores it in the field that the item handler
     * dismisses. Focusable plus outside-touchable lets an outside tap or back press close it, and
     * onDismiss then clears the field and resets the label styling.
     */
    private void showPopWindow(View popView, TextView tvTarget) {
        try {
            popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.style_pop_animation);
            popupWindow.showAsDropDown(tvTarget);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    popupWindow = null;
                    getTextStar1(binding.tvType1, binding.tvType2, binding.tvType3);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds the list view for one dropdown. type picks the extendField a selection writes (1, 2
     * or 3), tabType picks the placeholder labels, and t is the label that shows the choice.
     */
    public View getPopView(List<AiTypeConfigBean> list, int type, int tabType, TextView t) {
        View contentView = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.layout_pop_item, null);
        RecyclerView recycleView = contentView.findViewById(R.id.recycleView);
        AichangePopTypeAdapter aichangePopTypeAdapter = new AichangePopTypeAdapter(getContext(), type, t);
        recycleView.setAdapter(aichangePopTypeAdapter);
        aichangePopTypeAdapter.onLoadMoreData(list);
        aichangePopTypeAdapter.setListener(new CommentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int p, Object o) {
                // Dismissing first runs onDismiss, which resets every label's style before this
                // handler sets the chosen text.
                popupWindow.dismiss();
                if (o instanceof AiTypeConfigBean) {
                    // Existing rows are cleared at once, so results for the old filters are not
                    // shown while the new page loads.
                    aichangeTypeAdapter.clearAll();
                    Log.e("", "rows.size():" + aichangeTypeAdapter.getmTList().size());
                    AiTypeConfigBean configBean = (AiTypeConfigBean) o;
                    // Value 0 clears this slot's filter and restores its placeholder. Any other
                    // value is stored as a string, so picking value 3 in slot 2 sets extendField2
                    // to "3".
                    if (configBean.getValue() == 0) {
                        switch (type) {
                            case 1:
                                if (tabType == 1 || tabType == 2) {
                                    t.setText("选择性别");
                                }
                                if (tabType == 3) {
                                    t.setText("选择场景");
                                }
                                extendField1 = "";
                                break;
                            case 2:
                                if (tabType == 1) {
                                    t.setText("选择长短");
                                } else if (tabType == 3) {
                                    t.setText("选择难度");
                                }
                                extendField2 = "";

                                break;
                            case 3:
                                t.setText("选择风格");
                                extendField3 = "";
                                break;
                        }
                    } else {
                        t.setText(configBean.getLabel());
                        switch (type) {
                            case 1:
                                extendField1 = String.valueOf(configBean.getValue());
                                break;
                            case 2:
                                extendField2 = String.valueOf(configBean.getValue());
                                break;
                            case 3:
                                extendField3 = String.valueOf(configBean.getValue());
                                break;
                        }
                    }
                    // 筛选条件变化后从第一页重新加载
                    pageNum = 1;
                    viewModel.getMaterialsV2List(pageNum, tabType, 0, extendField1, extendField2, extendField3);
                }

            }
        });
        return contentView;
    }


    /**
     * Sets the host activity window's alpha, where 1.0 is fully opaque and lower values dim the
     * whole window.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getLifecycleActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getLifecycleActivity().getWindow().setAttributes(lp);
    }


}
