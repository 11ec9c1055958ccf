/*
 * Lets a logged-in user choose or upload a photo of themselves, submit it with a chosen material
 * as an AI transformation job, and then poll until the result is ready. Gallery or camera images
 * are compressed and sent through a temp-key request and a storage upload. They are then saved in
 * a per-user local list that backs the adapter, and `img` tracks the selected URL. Creating a job
 * stores `recordId` and calls `startPolling`, where a main-looper handler and a LiveData observer
 * take turns requesting and checking the result. Polling runs until status 4 or 5 appears, the
 * progress dialog is closed, or the screen is destroyed. `recordId`, `resultHandled` and
 * `nanoResultObserver` are shared by these steps, and `stopPolling` resets them.
 */
package com.melmenia.cn.page.aichange.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melmenia.cn.R;
import com.melmenia.cn.base.MyBaseActivity;
import com.melmenia.cn.config.Config;
import com.melmenia.cn.databinding.ActivityMakechangeBinding;
import com.melmenia.cn.dialog.MakingProgressDialog;
import com.melmenia.cn.listener.MakingItem;
import com.melmenia.cn.listener.NoDoubleClickListener;
import com.melmenia.cn.page.aichange.adapter.AddPhotoAdapter;
import com.melmenia.cn.page.aichange.repository.AichangeRepository;
import com.melmenia.cn.page.main.MainActivity;
import com.melmenia.cn.page.order.OrderActivity;
import com.melmenia.cn.permission.FileUtils;
import com.melmenia.cn.permission.PhotoUtils;
import com.melmenia.cn.permission.SDCardUtils;
import com.melmenia.cn.tool.ImageCompressorTool;
import com.melmenia.cn.tool.LocalListStorageTool;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.melmenia.cn.utils.CodeUtils;
import com.melmenia.cn.utils.DoubleClickHelper;
import com.melmenia.cn.utils.FileUtil;
import com.melmenia.cn.utils.MyGlide;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.utils.TimeUtils;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.utils.cosxml.CosXmlUploadUtils;
import com.melmenia.cn.utils.permission.U_permissions;
import com.melmenia.cn.view.AIMakeChangeDialog;
import com.melmenia.cn.view.CommonDialog;
import com.melmenia.cn.viewmodel.model.UploadViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;

public class MakeChangeActivity extends MyBaseActivity<ActivityMakechangeBinding> {

    /**
     * Request code for the gallery picker; `onActivityResult` sends results with this code to
     * `doUpload`.
     */
    public static final int CHOOSE_HEAD_PICTURE = 10000;

    public static final int TAKE_PHOTO_0 = 11000;

    /**
     * Mirrors `listStorageTool` in the same order as the adapter, so an index from an adapter
     * callback can be used directly on this list.
     */
    private List<String> list = new ArrayList<>();
    private AddPhotoAdapter adapter;


    private UploadViewModel uploadViewModel;

    private AichangeRepository aichangeRepository;

    private String itemurl;
    /**
     * Read from the intent with a default of 1; values 1, 2 and 3 choose the title and the storage
     * key, and any other value keeps the default storage tool.
     */
    private int type;

    /**
     * URL of the currently selected photo; null means nothing is selected, and the create button
     * refuses to start a job.
     */
    private String img;
    private LocalListStorageTool<String> listStorageTool;

    /**
     * Stays empty when no user info can be parsed, so the storage key is then just the suffix, for
     * example "ADD_FX".
     */
    private String userId = "";

    private MakingProgressDialog makingProgressDialog;
    private String materialImageUrl;
    /**
     * Passed unchanged to the job request together with `materialImageUrl`.
     */
    private boolean isUserMaterial = false;

    @Override
    public void initView() {

        aichangeRepository = new AichangeRepository();


        uploadViewModel = new ViewModelProvider(this).get(UploadViewModel.class);

        // Placeholder tool, replaced in the switch below for types 1 to 3.
        listStorageTool = new LocalListStorageTool<>(this, "", String.class);

        String itemtitle = getIntent().getStringExtra("itemtitle");
        itemurl = getIntent().getStringExtra("itemurl");
        materialImageUrl = getIntent().getStringExtra("materialImageUrl");
        type = getIntent().getIntExtra("type", 1);
        isUserMaterial = getIntent().getBooleanExtra("isUserMaterial", false);

        JSONObject jsonObject = JSONObject.parseObject(SharedPreferencesUtils.getParam(
                "userInfo",
                "").toString());
        // A null parse result leaves `userId` empty, so stored photos are not tied to any user.
        if (jsonObject != null)
            userId = jsonObject.getString("userId");
        switch (type) {
            case 1:
                binding.tvTitle.setText("AI发型");
                // Each type keeps its own per-user list; for example, user "42" with type 1 reads
                // and writes key "42ADD_FX".
                listStorageTool = new LocalListStorageTool<>(this, userId + "ADD_FX", String.class);
                break;
            case 2:
                binding.tvTitle.setText("AI穿搭");
                listStorageTool = new LocalListStorageTool<>(this, userId + "ADD_CD", String.class);
                break;
            case 3:
                binding.tvTitle.setText("AI妆容");
                listStorageTool = new LocalListStorageTool<>(this, userId + "ADD_ZR", String.class);
                break;
            default:
                break;
        }

        // The item title row is hidden when the intent carries no title.
        if (TextUtils.isEmpty(itemtitle)) {
            binding.tvItemtile.setVisibility(View.GONE);
        } else {
            binding.tvItemtile.setVisibility(View.VISIBLE);
            binding.tvItemtile.setText(itemtitle);
        }
        MyGlide.instance().setImage(binding.ivPhoto, itemurl);


        // Restores saved photos and preselects the first one; for example, list [a, b] gives `img`
        // = a.
        list.addAll(listStorageTool.getList());
        if (list.size() > 0) {
            img = list.get(0);
            binding.recycleView.setVisibility(View.VISIBLE);
        } else {
            binding.recycleView.setVisibility(View.GONE);
        }

        adapter = new AddPhotoAdapter(this);
        binding.recycleView.setAdapter(adapter);
        adapter.onLoadMoreData(list);

        adapter.setListener(new AddPhotoAdapter.OnItemClickListener() {
            @Override
            public void onSelect(int index) {
                // An index of -1 means the adapter cleared its selection, so `img` is cleared as
                // well.
                if (index > -1) {
                    img = list.get(index);
                } else {
                    img = null;
                }
            }
        });

        adapter.setDelListener(new AddPhotoAdapter.OnItemDelClickListener() {
            @Override
            public void onSelect(int index) {

                // Deletion runs only after the user confirms in the dialog.
                CommonDialog dialog = new CommonDialog(MakeChangeActivity.this, "确认要删除吗？",
                        "删除后无法恢复");
                dialog.setListerner(() -> {
                    // Storage, adapter and `list` are all trimmed at the same index to keep them
                    // aligned; for example, [a, b, c] with `img` = b and index 1 leaves [a, c] and
                    // sets `img` to null.
                    listStorageTool.removeAt(index);
                    adapter.remove(index);
                    String removed = list.remove(index);
                    if (removed != null && removed.equals(img)) {
                        img = null;
                    }
                    // The photo strip is hidden once the adapter is empty.
                    if (adapter.getmTList().size() == 0) {
                        binding.recycleView.setVisibility(View.GONE);
                    } else {
                        binding.recycleView.setVisibility(View.VISIBLE);
                    }
                    dialog.dismiss();
                });

                dialog.show();

            }
        });


    }

    /**
     * 实时返回结果甭动事件
     */
    private Observer<JSONObject> nanoResultObserver;
    /**
     * ID of the job being polled; setting it to null makes the next poll tick call `stopPolling`
     * instead of querying.
     */
    private String recordId;
    private boolean resultHandled = false; // flag to stop polling flow

    private static final int MSG_POLL = 1;
    /**
     * Runs on the main thread. Each `MSG_POLL` sends exactly one `getAiResult` request, and the
     * next message is scheduled only when the observer handles a response, so at most one request
     * cycle is in flight.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_POLL) {
                // 如果已标记为处理了结果，停止轮询
                if (resultHandled) return;
                // With no job ID left there is nothing to query, so polling shuts itself down.
                if (!TextUtils.isEmpty(recordId))
                    aichangeRepository.getAiResult(recordId);
                else
                    stopPolling();
            }
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Broadcasts "GENERATED" on the event bus after the default back handling runs.
        LiveEventBus.get("GENERATED").post("");
    }


    @Override
    public void initOnClick() {
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // 添加照片
        binding.ivAdd.setOnClickListener(v -> {
            // `getUpload` checks login itself before offering album or camera.
            getUpload(type);

        });


        binding.tvCreate.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Adds a second, time-based guard on top of `NoDoubleClickListener`, so one tap
                // cannot submit two jobs.
                if (DoubleClickHelper.isShortDoubleClick()) {
                    return;
                }
                if (!CheckUserInfoUtils.isLogin()) {
                    showLoginDialog();
                    return;
                }
                // A job needs a selected uploaded photo; this check stops a request with a null
                // image.
                if (img == null) {
                    ToastUtils.showShortToast("请上传自己的照片");
                    return;
                }


                if (loadingDialog != null) {
                    loadingDialog.setTxtToast("图片上传中");
                }
                // The response arrives in the `AiTransferCreateData` observer registered in
                // `initVm`.
                uploadViewModel.getAiTransferCreate(type, img, materialImageUrl, isUserMaterial);
            }
        });
    }

    @Override
    public void initVm() {
        // Handles the job-creation response. Code 0 starts polling and shows the progress dialog,
        // code 23001 opens `OrderActivity`, and any other code shows a mapped error message.
        uploadViewModel.AiTransferCreateData().observe(this,
                jsonObject -> {
                    if (jsonObject.getLong("code") == 0) {
                        // The record ID is stored before `startPolling` runs, because the poll
                        // handler and observer both read it.
                        recordId = jsonObject.getJSONObject("data").getString("recordId");

                        long estimateCompleteTime = jsonObject.getJSONObject("data").getLong(
                                "estimateCompleteTime");
                        long createTime = TimeUtils.stringToDate(jsonObject.getJSONObject(
                                "data").getString("createTime"));

                        // The estimate is multiplied by 1000 so it matches `createTime` when the
                        // subtraction below is done. For example, 1700000060 becomes
                        // 1700000060000, and with `createTime` 1700000000000 the dialog receives
                        // 60000 for both arguments.
                        estimateCompleteTime = estimateCompleteTime * 1000;
                        // Polling starts before the dialog is shown, so the first query runs at
                        // once rather than waiting for the countdown.
                        startPolling();
                        if (loadingDialog != null) loadingDialog.dismiss();
                        makingProgressDialog = new MakingProgressDialog(this,
                                estimateCompleteTime - createTime,
                                estimateCompleteTime - createTime);

                        makingProgressDialog.show();
                        makingProgressDialog.setOnTimerFinishListener(() -> {
                            // 倒计时结束无操作
                        });
                        makingProgressDialog.setOnClick(new MakingItem() {

                            @Override
                            public void onDismiss() {
                                // Clearing `recordId` and stopping polling here means a result
                                // that arrives after the dialog closes will not open the detail
                                // screen.
                                recordId = null;
                                stopPolling();
                                makingProgressDialog.dismiss();
                            }

                            @Override
                            public void onSee() {
                                recordId = null;
                                stopPolling();
                                makingProgressDialog.dismiss();
                                // Switches the main screen to page 0 and posts "FINISH" before
                                // closing this activity.
                                MainActivity.getInstance().goPager(0);
                                //关闭界面
                                LiveEventBus.get("FINISH").post("");
                                finish();
                            }
                        });

                    } else {
                        if (loadingDialog != null) loadingDialog.dismiss();
                        // A failed create leaves no job to track, so any earlier polling state is
                        // cleared.
                        recordId = null;
                        stopPolling();
                        if (jsonObject.getLong("code") == 23001) {
                            startActivity(new Intent(this, OrderActivity.class));
                        } else {
                            ToastUtils.showToast(CodeUtils.netCodeToMessage(jsonObject));
                        }

                    }
                });
        // Receives the temporary upload key requested in `checkVipAndUpload` and uploads the
        // compressed file from `path`. Every branch, including exceptions, dismisses the loading
        // dialog.
        uploadViewModel.uploadTempKeyforeverData().observe(this, jsonObject -> {
            // 捕获异常，避免上传流程崩溃
            try {
                if (jsonObject.getLong("code") == 0) {
                    CosXmlUploadUtils.uploadAvatar(this, jsonObject.getString("path"),
                            jsonObject.getJSONObject(
                            "data"), new CosXmlUploadUtils.CosXmlUploadResult() {
                        @Override
                        public void onUploadSuccess(String url) {
                            // The uploaded URL becomes the selection and is saved in the per-user
                            // list.
                            img = url;
                            listStorageTool.addItem(img, true);
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Rebuilds `list` and the adapter from storage, so
                                            // indexes used by the select and delete callbacks
                                            // match the stored order again.
                                            list.clear();
                                            adapter.clearAll();
                                            adapter.notifyDataSetChanged();
                                            adapter.delaytime = 1000;
                                            // Resets the adapter's selection to the first entry
                                            // before reloading.
                                            adapter.selectIndex = 0;
                                            list.addAll(listStorageTool.getList());
                                            adapter.onLoadMoreData(list);
                                            binding.recycleView.setVisibility(View.VISIBLE);
                                            dismissLoading();
                                        }
                                    });
                                }
                            }).start();
                        }

                        @Override
                        public void onUploadFail() {
                            ToastUtils.showToast("上传失败，请重试");
                            dismissLoading();
                        }
                    });
                } else {
                    ToastUtils.showToast(CodeUtils.netCodeToMessage(jsonObject));
                    dismissLoading();
                }
            } catch (Exception e) {
                // Any error from the response or the upload call is shown as a toast instead of
                // crashing.
                ToastUtils.showToast(e.getMessage());
                dismissLoading();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Removes pending poll messages and the LiveData observer so no result callback runs after
        // the activity is gone.
        stopPolling();
        if (makingProgressDialog != null) {
            // Dismissing the dialog here keeps it from outliving its activity.
            makingProgressDialog.dismiss();
            makingProgressDialog = null;
        }
        super.onDestroy();
    }

    private void startPolling() {
        // `stopPolling` leaves this flag true, so it must be reset here or every response would be
        // ignored.
        resultHandled = false;
        // `stopPolling` sets the observer to null, so each polling run creates a fresh one.
        if (nanoResultObserver == null) {
            nanoResultObserver = new Observer<JSONObject>() {
                @Override
                public void onChanged(JSONObject jsonObject) {
                    // Null responses and responses that arrive after a final status are dropped.
                    if (jsonObject != null && !resultHandled) {
                        if (jsonObject.getLong("code") == 0) {
                            // A result kept from an earlier job is skipped; only the current
                            // recordId counts.
                            if (!TextUtils.equals(recordId,
                                    jsonObject.getJSONObject("data").getString("recordId"))) {
                                return;
                            }
                            // Status 4 opens the detail screen with the result's size, URL and
                            // record ID. Status 5 reports failure. Any other status schedules
                            // another query 3000 ms later.
                            int taskStatus = jsonObject.getJSONObject("data").getIntValue(
                                    "taskStatus");
                            if (taskStatus == 4) {
                                // Set before navigating, so a duplicate emission cannot start the
                                // detail activity twice.
                                resultHandled = true;
                                makingProgressDialog.dismiss();
                                stopPolling();
                                Intent intent = new Intent(MakeChangeActivity.this,
                                        AiMakeChangeDetailActivity.class);
                                intent.putExtra("width",
                                        jsonObject.getJSONObject("data").getIntValue("width"));
                                intent.putExtra("height",
                                        jsonObject.getJSONObject("data").getIntValue("height"));
                                intent.putExtra("resultUrl",
                                        jsonObject.getJSONObject("data").getString("resultUrl"));
                                intent.putExtra("recordId",
                                        jsonObject.getJSONObject("data").getString("recordId"));
                                // `isMake` tells the detail screen that it was opened right after
                                // a job finished.
                                intent.putExtra("isMake", true);
                                startActivity(intent);
                                finish();
                            } else if (taskStatus == 5) {
                                resultHandled = true;
                                makingProgressDialog.dismiss();
                                ToastUtils.showToast("制作失败，请重新制作");
                                stopPolling();
                            } else {
                                // 继续轮询
                                if (handler != null) {
                                    // Removing any queued message first keeps exactly one pending
                                    // poll.
                                    handler.removeMessages(MSG_POLL);
                                    handler.sendEmptyMessageDelayed(MSG_POLL, 3000);
                                }
                            }
                        } else {
                            // 查询异常继续轮询
                            if (handler != null) {
                                handler.removeMessages(MSG_POLL);
                                handler.sendEmptyMessageDelayed(MSG_POLL, 3000);
                            }
                        }
                    }
                }
            };
        }
        // LiveData observers must be registered on the main thread. Binding to this activity's
        // lifecycle also detaches the observer once the activity is destroyed.
        runOnUiThread(() -> aichangeRepository.getAiResultData.observe(MakeChangeActivity.this, nanoResultObserver));
        // 启动第一次
        if (handler != null) {
            handler.removeMessages(MSG_POLL);
            handler.sendEmptyMessage(MSG_POLL);
        }
    }

    private void stopPolling() {
        // Setting this flag makes the observer ignore any responses already queued before it is
        // removed.
        resultHandled = true;
        if (handler != null) {
            handler.removeMessages(MSG_POLL);
            // Clears every message and callback on this handler, not just `MSG_POLL`.
            handler.removeCallbacksAndMessages(null);
        }
        if (nanoResultObserver != null) {
            // Detaches the observer so a later emission for an old job cannot reach this screen.
            aichangeRepository.getAiResultData.removeObserver(nanoResultObserver);
            nanoResultObserver = null;
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Asks for login, then shows a dialog that leads to either the album or the camera, each
     * behind its own permission request.
     */
    private void getUpload(int type) {
        if (!CheckUserInfoUtils.isLogin()) {
            showLoginDialog();
            return;
        }
        AIMakeChangeDialog aiTryOnDialog = new AIMakeChangeDialog(this, type);
        aiTryOnDialog.setOnClick(new AIMakeChangeDialog.OnClick() {
            @Override
            public void onOpenAlum() {
                if (!CheckUserInfoUtils.isLogin()) {
                    showLoginDialog();
                    return;
                }
                U_permissions.applyAlbumPermission(MakeChangeActivity.this,
                        new U_permissions.RequestPermissionCallBack() {
                            @Override
                            public void requestPermissionSuccess() {
                                choosePhoto(CHOOSE_HEAD_PICTURE);
                            }

                            @Override
                            public void requestPermissionFail(Map<String, Boolean> failPerList) {
                                // Proceeds only if every entry in `failPerList` is true; an empty
                                // map also proceeds. For example, {storage: false} shows the
                                // settings hint instead.
                                boolean requestPermission = true;
                                for (Map.Entry<String, Boolean> entry :
                                        failPerList.entrySet()) {
                                    requestPermission = requestPermission && entry.getValue();
                                }
                                if (requestPermission) {
                                    choosePhoto(CHOOSE_HEAD_PICTURE);
                                } else {
                                    ToastUtils.showToast("请前往系统设置页开启存储权限");
                                }
                            }
                        });

            }

            @Override
            public void onTakePhoto() {
                U_permissions.applyCameraPermission(MakeChangeActivity.this,
                        new U_permissions.RequestPermissionCallBack() {
                            @Override
                            public void requestPermissionSuccess() {
                                // The captured image comes back through `onActivityResult` under
                                // request code 200.
                                takeOriginalPhoto();
                            }

                            @Override
                            public void requestPermissionFail(Map<String, Boolean> failPerList) {
                                boolean requestPermission = true;
                                for (Map.Entry<String, Boolean> entry :
                                        failPerList.entrySet()) {
                                    requestPermission = requestPermission && entry.getValue();
                                }
                                if (requestPermission) {
                                    takeOriginalPhoto();
                                } else {
                                    ToastUtils.showToast("请前往系统设置页开启拍照权限");
                                }
                            }
                        });


            }

            @Override
            public void onCancel() {
            }

        });
        aiTryOnDialog.show();
    }

    /**
     * The camera result is read back from the SD base path in `onActivityResult`.
     */
    private void takeOriginalPhoto() {
        PhotoUtils.openCamera1(this);
    }

    /**
     * 打开图片库
     */
    private void choosePhoto(int REQUESTCODE) {
        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        openAlbumIntent.setType("image/*");
        startActivityForResult(openAlbumIntent, REQUESTCODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers or cameras return without uploading; any exception while handling the
        // result closes the loading dialog.
        if (resultCode == Activity.RESULT_OK) {
            try {
                switch (requestCode) {
                    case CHOOSE_HEAD_PICTURE:
                        doUpload(data, 0);
                        break;
                    // 来自拍照返回的图片数据
                    case 200: {

                        // The camera image at the SD base path is decoded and saved to a new file,
                        // and only that new file is uploaded.
                        File photoFile = new File(SDCardUtils.getSDBasePath());
                        if (FileUtils.isFile(photoFile)) {
                            Bitmap bitmap = PhotoUtils.getImageView(photoFile.getPath());
                            photoFile = PhotoUtils.saveBitmapFile(bitmap);
                            if (FileUtils.isFile(photoFile)) {
                                // `Config.uploadPicPath` is a static slot that `checkVipAndUpload`
                                // reads, so it must be set before that call.
                                Config.uploadPicPath = photoFile.getAbsolutePath();
                                checkVipAndUpload();
                            }
                        }
                        break;
                    }
                }
            } catch (Exception e) {
                dismissLoading();
                e.printStackTrace();
            }
        }
    }

    // 从相册获取图片并上传
    private void doUpload(Intent data, int uploadType) {
        try {
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = this.getContentResolver().query(selectedImage, filePathColumn, null,
                    null,
                    null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = cursor.getString(columnIndex);
            cursor.close();
            // 开始上传
            Config.uploadPicPath = picturePath;
            checkVipAndUpload();

            cursor.close();
        } catch (Exception e) {

            dismissLoading();
        }
    }

    /**
     * Shows the loading dialog, compresses the file in `Config.uploadPicPath`, and requests a
     * temporary upload key for the compressed file. The upload itself continues in the
     * `uploadTempKeyforeverData` observer, which dismisses the loading dialog on every outcome.
     */
    private void checkVipAndUpload() {
        showLoading();
        if (loadingDialog != null) {
            loadingDialog.setTxtToast("图片上传中");
        }
        try {
            String path = ImageCompressorTool.prepareUploadFile(this,
                    new File(Config.uploadPicPath),
                    5).getAbsolutePath();
            // The path sent here comes back in the response as "path" and is the file that gets
            // uploaded.
            uploadViewModel.getUploadTempKeyforever(path, true);
        } catch (Exception e) {
            // If compression or the request fails, the loading dialog is closed here, because no
            // response will arrive to close it.
            e.printStackTrace();
            dismissLoading();
        }

    }

    /**
     * Compresses the image with Luban into the cache directory from `getPath`, leaving files under
     * 50 KB uncompressed; it throws `IOException` if compression fails.
     */
    private File luBan(String path) throws IOException {
        //压缩图片
        return Luban.with(this)
                // 不压缩的阈值，单位为K
                .ignoreBy(50)
                .setTargetDir(getPath())
                .get(path);


    }


    private String getPath() {
        // Makes sure the cache directory exists before returning it; if it already exists,
        // `mkdirs` just returns false.
        String path = FileUtil.cachePath;
        Log.d("", path);
        File file = new File(path);
        file.mkdirs();
        return path;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_makechange;
    }


}
