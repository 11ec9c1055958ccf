/*
 * Requests runtime permissions from its own activity. launch starts it in a new task with the
 * permission names as an extra, and handleIntent passes them to the system dialog.
 * onRequestPermissionsResult then adds a per-permission "not asked again" flag and hands
 * everything to U_permissions.requestPermissionsResult before finishing. The outcome goes to the
 * callback held in U_permissions' static field.
 */
package com.melmenia.cn.utils.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

/**
 * 权限申请透明Activity
 */
public class ApplyPermissionActivity extends Activity {

    private final int REQUEST_CODE_PERMISSIONS = 1211;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is skipped when the activity is restored from saved state, so a configuration
        // change does not start a second request.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }
    }

    private void handleIntent(Intent intent) {
        if (intent != null) {
            // 获取申请权限的参数
            String[] permissionList = intent.getStringArrayExtra("permissions");
            if (permissionList != null) {
                // 批量申请权限
                ActivityCompat.requestPermissions(this, permissionList, REQUEST_CODE_PERMISSIONS);
            }
        }
    }

    // 使用场景：当activity的启动模式为singleTask，或singleTop，之前已经启动过，然后重新启动activity，而不执行onCreate
    @Override
    protected void onNewIntent(Intent intent) {
        handleIntent(intent);
    }

    public static void launch(Context mContext, String[] permissions) {
        Intent i = new Intent(mContext, ApplyPermissionActivity.class);
        i.putExtra("permissions", permissions);
        // This flag is needed because mContext may be an application or service context, which
        // cannot start an activity outside a new task.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(i);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 回调结果
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            boolean[] alwaysFailResult = new boolean[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                // The flag is true when the system would not show a rationale for this permission.
                alwaysFailResult[i] = !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
            }
            // 回调结果
            U_permissions.requestPermissionsResult(permissions,grantResults, alwaysFailResult);

            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
