/*
 * openCamera and openCamera1 build the same capture intent and differ only in which component
 * receives onActivityResult. CAMERA_REQUEST_CODE must stay equal to
 * TakePhotoNewActivity.TAKE_PHOTO for resultFile to recognize the answer. The captured file can
 * then be decoded and written out as a JPEG copy.
 */
package com.melmenia.cn.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.melmenia.cn.utils.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Camera capture with request code 200; the photo lands at SDCardUtils.getSDBasePath().
 */
public class PhotoUtils {

    private static final int CAMERA_REQUEST_CODE = 200;

    public static void openCamera(Fragment fragment) {
        fragment.startActivityForResult(cameraIntent(fragment.requireContext()), CAMERA_REQUEST_CODE);
    }

    public static void openCamera1(Activity activity) {
        activity.startActivityForResult(cameraIntent(activity), CAMERA_REQUEST_CODE);
    }

    private static Intent cameraIntent(Context context) {
        File file = new File(SDCardUtils.getSDBasePath());
        // An earlier photo at the fixed path is deleted first, so a file found there after the
        // result comes from this capture.
        file.delete();
        // The camera app receives a FileProvider content URI with the authority
        // "<package>.fileprovider", together with read and write grants, rather than a file path.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    public static Bitmap getImageView(String path) {
        // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(path);
    }

    public static File saveBitmapFile(Bitmap bitmap) throws IOException {
        // The name is "camera" plus a 17-digit millisecond timestamp, so saves made in different
        // milliseconds do not overwrite each other. The JPEG quality is 90.
        File file = new File(FileUtil.cachePath, "camera" + FileUtil.getDateName() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
