/*
 * Groups two activity-result contracts for images. One reuses the platform multiple-content picker
 * unchanged. The other launches the camera to write a photo into a caller-supplied Uri, and
 * reports success only as a fixed string or failure as null, so callers read the image from the
 * Uri they passed.
 */
package com.ray.common.resultcontract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 相机
 */

public class ImageResultContract {
    /**
     * 调用本地相册
     */
    public static class photoResultContract extends ActivityResultContracts.GetMultipleContents {
        public photoResultContract() {
            super();
        }

        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, @NonNull String s) {
            // Delegates unchanged; s is the MIME type filter given at launch.
            return super.createIntent(context, s);
        }
    }


    /**
     * 调用相机拍照
     */
    public static class cameraResultContract extends ActivityResultContract<Uri, String> {
        public cameraResultContract() {
        }

        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Uri uri) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera app writes the full-size image to this Uri, so the caller must supply one
            // it can write to.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            return intent;
        }

        @Override
        public String parseResult(int resultCode, @Nullable Intent intent) {
            if (resultCode == Activity.RESULT_OK) {
                return "200";
            }
            // Any result code other than RESULT_OK, including a cancel, yields null.
            return null;
        }
    }
}
