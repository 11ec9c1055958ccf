/*
 * Runs one permission request from a fragment with no UI and passes the outcome to U_permissions.
 * onCreate starts either a runtime permission request or the all-files access settings screen,
 * depending on which argument is present. The matching result callback reports the outcome and
 * then removes the fragment, so each instance serves a single request.
 */
package com.melmenia.cn.utils.permission;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.Collections;

/**
 * Headless fragment that asks for the permissions in its arguments ("permissions"), or sends the
 * user to the all-files access setting ("StoragePermission", Android 11+), and reports back
 * through U_permissions, as ApplyPermissionActivity does.
 */
public class ApplyPermissionFragment extends Fragment {

    /**
     * Each callback uses its request code to ignore results belonging to other requests.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 1211;
    private static final int REQUEST_CODE_STORAGE = 1212;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipping when state is restored keeps a recreated fragment from starting the request a
        // second time.
        if (savedInstanceState != null || getArguments() == null) {
            return;
        }
        String[] permissions = getArguments().getStringArray("permissions");
        // The permissions array wins; StoragePermission is only checked when it is absent, and
        // with neither argument nothing starts and the fragment stays attached.
        if (permissions != null) {
            requestPermissions(permissions, REQUEST_CODE_PERMISSIONS);
        } else if (getArguments().getString("StoragePermission") != null) {
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + requireContext().getPackageName())), REQUEST_CODE_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            boolean[] alwaysFailResult = new boolean[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                // Marks each permission for which the system would show no rationale; this is also
                // the case for granted permissions, so those are marked too.
                alwaysFailResult[i] = !shouldShowRequestPermissionRationale(permissions[i]);
            }
            U_permissions.requestPermissionsResult(permissions, grantResults, alwaysFailResult);
            // Removal comes after reporting, so the result is delivered while the fragment is
            // still attached.
            remove();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_STORAGE) {
            // resultCode is not used; the flag comes from Environment.isExternalStorageManager,
            // which is only called on API 30 or newer, and is false below that.
            U_permissions.requestPermissionsResult(Collections.singletonMap(
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                    Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()));
            remove();
        }
    }

    private void remove() {
        // commitAllowingStateLoss lets removal go ahead even after the host has saved its state,
        // where a plain commit would throw.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
