/*
 * Wraps Android runtime permission requests behind one callback interface, using two request
 * paths. applyPermission and the Context overloads of applyPermission2 check
 * XXPermissions.isGranted, then show a PermissionDialog. Only on confirm do they ask through
 * XXPermissions, and they report to the callback they were given. The FragmentActivity overload of
 * applyPermission2 and applyStoragePermission11 instead store the callback in the static
 * mPermissionCallBack and attach a fragment tagged "rxp". Their answer is reported by
 * requestPermissionsResult, which also clears that field. Because the field is a single static
 * slot, a request started before the previous one reports replaces the earlier callback.
 */
package com.melmenia.cn.utils.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.view.PermissionDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 动态申请权限工具类
 */
public class U_permissions {

    /**
     * This slot is shared by every pending request. It is set just before a request is handed off,
     * and requestPermissionsResult sets it to null after reporting.
     */
    private static RequestPermissionCallBack mPermissionCallBack;

    /**
     * The failList keys are permissions that were not granted. The dialog paths, the Map overload
     * of requestPermissionsResult and the pre-Q background location case always set the value to
     * false. Only the array overload fills it from the rationale check.
     */
    public interface RequestPermissionCallBack {
        /**
         * 申请权限成功
         */
        void requestPermissionSuccess();

        /**
         * 申请权限失败
         *
         * @param failList 申请失败的权限值和是否需要提示对应用户点击不在提示
         */
        void requestPermissionFail(Map<String, Boolean> failList);
    }


    /**
     * 检查权限
     * ContextCompat v4兼容包
     *
     * @return true：已拥有权限；false：不拥有权限
     */
    public static boolean checkPermission(Context mContext, String permission) {
        // A null name counts as not granted instead of being passed to ContextCompat.
        if (permission == null) {
            return false;
        } else {
            return ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * 申请已授权
     *
     * @param mContext
     */
    public static void applyGranted(Context mContext, RequestPermissionCallBack mPermissionCallBack) {
        applyPermission(mContext, mPermissionCallBack, "android.permission.PERMISSION_GRANTED");
    }

    /**
     * 存储权限（包含读/写）
     *
     * @param mActivity
     * @param permissionCallBack
     */
    public static void applyWriteStoragePermission(Context mActivity,
                                                   RequestPermissionCallBack permissionCallBack) {
        applyPermission(mActivity, permissionCallBack,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 录音权限
     */
    public static void applyRecordAudioPermission(Context mContext,
                                                  RequestPermissionCallBack permissionCallBack) {
        applyPermission(mContext, permissionCallBack,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
    }

    /**
     * 地理位置权限
     *
     * @param mActivity
     * @param permissionCallBack
     */
    public static void applyLocationPermission(Context mActivity,
                                               RequestPermissionCallBack permissionCallBack) {
        applyPermission(mActivity, permissionCallBack,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * 申请定位后台权限
     *
     * @param mActivity
     * @param permissionCallBack
     */
    public static void applyLocationOnBackPermission(Context mActivity,
                                                     RequestPermissionCallBack permissionCallBack) {
        // ACCESS_BACKGROUND_LOCATION exists only from Android 10 (Q). On older releases failure is
        // reported at once without asking, with the flag false, so permissionCallBack must not be
        // null here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            applyPermission(mActivity, permissionCallBack,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        } else {
            Map<String, Boolean> failNum = new HashMap<>();
            failNum.put(Manifest.permission.ACCESS_BACKGROUND_LOCATION, false);
            permissionCallBack.requestPermissionFail(failNum);
        }
    }

    /**
     * 短信权限
     *
     * @param mActivity
     * @param permissionCallBack
     */
    public static void applySmsPermission(Context mActivity,
                                          RequestPermissionCallBack permissionCallBack) {
        applyPermission(mActivity, permissionCallBack,
                Manifest.permission.READ_SMS,
                Manifest.permission.SEND_SMS,
                Manifest.permission.RECEIVE_SMS);
    }


    /**
     * 摄像机权限
     *
     * @param mActivity
     * @param permissionCallBack
     */
    public static void applyCameraPermission(Context mActivity,
                                             RequestPermissionCallBack permissionCallBack) {
        applyPermission(mActivity, permissionCallBack, Manifest.permission.CAMERA);
    }

    /**
     * 相册权限
     *
     * @param mActivity
     * @param permissionCallBack
     */
    public static void applyAlbumPermission(Context mActivity,
                                            RequestPermissionCallBack permissionCallBack) {
        // mActivity is typed Context, so this call resolves to the Context overload of
        // applyPermission2. It therefore goes through the confirmation dialog and XXPermissions,
        // not the fragment path.
        applyPermission2(mActivity, permissionCallBack,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO);
    }

    /**
     * 壁纸权限
     *
     * @param mActivity
     * @param permissionCallBack
     */
    public static void applyWallpaperPermission(Context mActivity,
                                                RequestPermissionCallBack permissionCallBack) {
        applyPermission(mActivity, permissionCallBack,
                Manifest.permission.SET_WALLPAPER,
                Manifest.permission.SET_WALLPAPER_HINTS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * 检查并且申请对应的权限
     */

    public static void applyPermission2(FragmentActivity mContext,
                                        RequestPermissionCallBack permissionCallBack,
                                        String... permission) {
        // The static type FragmentActivity makes this call pick the FragmentActivity String[]
        // overload, which uses the fragment path.
        applyPermission2(mContext, permission, permissionCallBack);
    }

    /**
     * 存储访问权限（成功与否）MANAGE_EXTERNAL_STORAGE
     *
     * @param activity
     */
    public static void applyStoragePermission11(FragmentActivity activity,
                                                RequestPermissionCallBack permissionCallBack) {
        //Android 低于11
        if (Build.VERSION.SDK_INT < 30 || activity == null) {

            // Below API 30, ordinary read/write storage is requested instead. A null activity also
            // lands here and, through applyPermission's null-context check, is reported as
            // success.
            applyWriteStoragePermission(activity, permissionCallBack);
            return;
        }
        boolean isGetPermission = checkExternalStorageManager();
        if (isGetPermission) {
            if (permissionCallBack != null) {
                permissionCallBack.requestPermissionSuccess();
            }
            return;
        }
        // The callback is stored before the fragment is attached, because this path reports only
        // through the static field, which requestPermissionsResult reads and clears.
        mPermissionCallBack = permissionCallBack;
        ApplyPermissionFragment applyPermissionFragment =
                (ApplyPermissionFragment) activity.getSupportFragmentManager()
                        .findFragmentByTag("rxp");
        // An "rxp" fragment left from an earlier request is reused rather than adding a second
        // one.
        if (applyPermissionFragment == null) {
            applyPermissionFragment = new ApplyPermissionFragment();
        }
        Bundle bundle = new Bundle();
        // Only this marker goes into the arguments, with no "permissions" array, unlike the
        // fragment path of applyPermission2.
        bundle.putString("StoragePermission", "StoragePermission");
        applyPermissionFragment.setArguments(bundle);
        // commitNow attaches the fragment synchronously, before this method returns. A fragment
        // that is already added is not added again and only gets the new arguments.
        if (!applyPermissionFragment.isAdded()) {
            activity.getSupportFragmentManager().beginTransaction()
                    .add(applyPermissionFragment, "rxp")
                    .commitNow();
        }
    }


    /**
     * 检查是否有存取权限（始终返回false）
     */
    public static boolean checkExternalStorageManager() {
        return false;
    }

    /**
     * 检查并且申请对应的权限
     */
    public static void applyPermission2(FragmentActivity mContext,
                                        String[] permissionList,
                                        RequestPermissionCallBack permissionCallBack) {
        // An empty list returns without calling either callback method.
        if (permissionList.length == 0) {
            return; //申请的权限为空
        }
        //Android 低于6.0
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || mContext == null) {
            if (permissionCallBack != null) {
                permissionCallBack.requestPermissionSuccess();
            }
            return;
        }
        //是否具备当前权限
        boolean canSkip = true;
        // The loop stops at the first permission not yet granted. For example, with CAMERA granted
        // and RECORD_AUDIO not, canSkip becomes false at RECORD_AUDIO and the whole list is still
        // requested.
        for (String p : permissionList) {
            if (!checkPermission(mContext, p)) {
                canSkip = false;
                break;
            }
        }
        //具有权限直接跳过
        if (canSkip) {
            if (permissionCallBack != null) {
                permissionCallBack.requestPermissionSuccess();
            }
            return;
        }
        mPermissionCallBack = permissionCallBack;
        ApplyPermissionFragment applyPermissionFragment =
                (ApplyPermissionFragment) mContext.getSupportFragmentManager().findFragmentByTag("rxp");
        if (applyPermissionFragment == null) {
            applyPermissionFragment = new ApplyPermissionFragment();
        }
        Bundle bundle = new Bundle();
        // The full list is passed, including permissions that are already granted.
        bundle.putStringArray("permissions", permissionList);
        applyPermissionFragment.setArguments(bundle);
        if (!applyPermissionFragment.isAdded()) {
            mContext.getSupportFragmentManager().beginTransaction()
                    .add(applyPermissionFragment, "rxp")
                    .commitNow();
        }
    }


    /**
     * 检查并且申请对应的权限
     */
    public static void applyPermission(Context mContext,
                                       RequestPermissionCallBack permissionCallBack,
                                       String... permission) {
        // The varargs array is forwarded, so both forms share the array overload's body.
        applyPermission(mContext, permission, permissionCallBack);
    }

    /**
     * 检查并且申请对应的权限
     */
    public static void applyPermission2(Context mContext,
                                        RequestPermissionCallBack permissionCallBack,
                                        String... permission) {
        applyPermission2(mContext, permission, permissionCallBack);
    }


    /**
     * 检查并且申请对应的权限
     */
    public static void applyPermission(Context mContext,
                                       String[] permissionList,
                                       RequestPermissionCallBack permissionCallBack) {
        if (permissionList.length == 0) {
            return; //申请的权限为空
        }
        //Android 低于6.0
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || mContext == null) {
            if (permissionCallBack != null) {
                permissionCallBack.requestPermissionSuccess();
            }
            return;
        }
        //是否具备当前权限
        boolean canSkip = XXPermissions.isGranted(mContext, permissionList);

        //具有权限直接跳过
        if (canSkip) {
            if (permissionCallBack != null) {
                permissionCallBack.requestPermissionSuccess();
            }
            return;
        }

        // The dialog text is fixed whatever permissionList holds, and nothing is requested until
        // the user confirms.
        PermissionDialog dialog = new PermissionDialog(mContext, "相机权限:为了让用户使用本地相机拍摄");
        dialog.setOnClick(new PermissionDialog.OnClick() {
            // Cancelling calls neither callback method, so the caller gets no result for this
            // request.
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // The results below go to the local permissionCallBack, not this field, and
                // nothing on this path sets the field back to null.
                mPermissionCallBack = permissionCallBack;
                // 动态权限申请
                XXPermissions.with(mContext)
                        .permission(permissionList)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // A partial grant shows a toast and reports to neither callback
                                // method. Success is reported only when XXPermissions says all
                                // requested permissions were granted.
                                if (!all) {
                                    ToastUtils.showToast("获取部分权限成功，但部分权限未正常授予");
                                    return;
                                }
                                permissionCallBack.requestPermissionSuccess();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // On a permanent denial, the app's permission settings page is
                                // opened and failure is reported at once, without waiting for the
                                // user to return from that page.
                                if (never) {
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(mContext, permissions);
                                    if (permissionCallBack != null) {
                                        Map<String, Boolean> failNum = new HashMap<>();
                                        for (String p : permissions) {
                                            failNum.put(p, false);
                                        }
                                        permissionCallBack.requestPermissionFail(failNum);
                                    }
                                } else {
                                    Map<String, Boolean> failNum = new HashMap<>();
                                    for (String p : permissions) {
                                        // Every failed entry is marked false, meaning not
                                        // granted, as in the branch above.
                                        failNum.put(p, false);
                                    }
                                    permissionCallBack.requestPermissionFail(failNum);
                                }
                            }
                        });
            }
        });
        dialog.show();
    }


    /**
     * 检查并且申请对应的权限
     */
    public static void applyPermission2(Context mContext,
                                        String[] permissionList,
                                        RequestPermissionCallBack permissionCallBack) {
        if (permissionList.length == 0) {
            return; //申请的权限为空
        }
        //Android 低于6.0
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || mContext == null) {
            if (permissionCallBack != null) {
                permissionCallBack.requestPermissionSuccess();
            }
            return;
        }
        //是否具备当前权限
        boolean canSkip = XXPermissions.isGranted(mContext, permissionList);

        //具有权限直接跳过
        if (canSkip) {
            if (permissionCallBack != null) {
                permissionCallBack.requestPermissionSuccess();
            }
            return;
        }

        // This is the same flow as applyPermission. Only the fixed dialog text differs, and it too
        // is shown regardless of permissionList.
        PermissionDialog dialog = new PermissionDialog(mContext, "相册以及储存:为了让用户使用本地相册导入图片");
        dialog.setOnClick(new PermissionDialog.OnClick() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                mPermissionCallBack = permissionCallBack;
                // 动态权限申请
                XXPermissions.with(mContext)
                        .permission(permissionList)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (!all) {
                                    ToastUtils.showToast("获取部分权限成功，但部分权限未正常授予");
                                    return;
                                }
                                permissionCallBack.requestPermissionSuccess();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(mContext, permissions);
                                    if (permissionCallBack != null) {
                                        Map<String, Boolean> failNum = new HashMap<>();
                                        for (String p : permissions) {
                                            failNum.put(p, false);
                                        }
                                        permissionCallBack.requestPermissionFail(failNum);
                                    }
                                } else {
                                    // In both branches every denied permission maps to false,
                                    // unlike the activity path, where the flag comes from the
                                    // rationale check.
                                    Map<String, Boolean> failNum = new HashMap<>();
                                    for (String p : permissions) {
                                        failNum.put(p, false);
                                    }
                                    permissionCallBack.requestPermissionFail(failNum);
                                }
                            }
                        });
            }
        });
        dialog.show();

    }

    /**
     * 风控SDK所需所有权限
     *
     * @param mActivity
     * @param permissionCallBack
     */
    public static void applyRiskControlPermission(Context mActivity,
                                                  RequestPermissionCallBack permissionCallBack) {
        // All eight permissions go through one applyPermission call, so the user sees a single
        // dialog and the callback gets one combined outcome.
        applyPermission(mActivity, permissionCallBack,
                Manifest.permission.READ_CALL_LOG,//读取通话记录
                Manifest.permission.READ_CALENDAR,//读取日历
                Manifest.permission.ACCESS_NETWORK_STATE,//检查网络状态
                Manifest.permission.ACCESS_WIFI_STATE,//WI-FI状态
                Manifest.permission.INTERNET,//连接网络
                Manifest.permission.CAMERA,//拍摄照片和视频
                Manifest.permission.READ_MEDIA_IMAGES,//照片
                Manifest.permission.ACCESS_COARSE_LOCATION//访问大概位置
        );
    }


    /**
     * 申请回调结果
     *
     * @param activeResult
     */
    public static void requestPermissionsResult(Map<String, Boolean> activeResult) {
        // Only entries whose value is false are collected. For example, {CAMERA=true,
        // RECORD_AUDIO=false} reports failure with {RECORD_AUDIO=false}. An empty map counts as
        // success, and a null value would throw NullPointerException when unboxed.
        Map<String, Boolean> failNum = new HashMap<>();
        boolean isSuccess = true;
        for (Map.Entry<String, Boolean> m : activeResult.entrySet()) {
            if (!m.getValue()) {
                isSuccess = false;
                failNum.put(m.getKey(), false);
            }
        }
        if (!isSuccess) {
            if (mPermissionCallBack != null) {
                mPermissionCallBack.requestPermissionFail(failNum);
            }
        } else {
            if (mPermissionCallBack != null) {
                mPermissionCallBack.requestPermissionSuccess();
            }
        }
        /* 清空回调 */
        mPermissionCallBack = null;

    }

    /**
     * 申请回调结果
     *
     * @param permissions
     * @param activeResult
     */
    public static void requestPermissionsResult(String[] permissions, int[] activeResult, boolean[] alwaysFailResult) {
        // The three arrays are parallel and index-aligned, as ApplyPermissionActivity builds them.
        // For example, [CAMERA, RECORD_AUDIO] with results [GRANTED, DENIED] and flags [false,
        // true] reports failure with {RECORD_AUDIO=true}; a granted entry's flag is never read. An
        // empty permissions array counts as success.
        Map<String, Boolean> failNum = new HashMap<>();
        boolean isSuccess = true;
        for (int index = 0; index < permissions.length; index++) {
            if (activeResult[index] != PackageManager.PERMISSION_GRANTED) {
                isSuccess = false;
                failNum.put(permissions[index], alwaysFailResult[index]);
            }
        }
        // The field is cleared after reporting whether or not a callback was set, so any later
        // result finds nothing to call until a new request stores one.
        if (!isSuccess) {
            if (mPermissionCallBack != null) {
                mPermissionCallBack.requestPermissionFail(failNum);
            }
        } else {
            if (mPermissionCallBack != null) {
                mPermissionCallBack.requestPermissionSuccess();
            }
        }
        /* 清空回调 */
        mPermissionCallBack = null;
    }

    /**
     * 判断申请权限是否不在提示
     *
     * @param activity   触发权限申请的activity
     * @param permission {@link Manifest.permission}
     * @return true：用户点击过不在提示
     */
    public static boolean checkIsAlwaysFail(Activity activity, String permission) {
        // shouldShowRequestPermissionRationale is false both before a permission was ever
        // requested and after the user chose not to be asked again. A true result here is
        // therefore only telling after a denial.
        return !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

}
