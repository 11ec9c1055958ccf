// Device stand-in for CameraView (the served library): where no camera can be opened, the view acts as one and takes a plain picture made from its preview.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import java.io.ByteArrayOutputStream;

public class StandInCameraView extends CameraView {
    private boolean standInOpened;

    public StandInCameraView(@NonNull Context context) {
        this(context, null);
    }

    public StandInCameraView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        addCameraListener(new CameraListener() {
            @Override
            public void onCameraError(@NonNull CameraException exception) {
                if (exception.getReason() == CameraException.REASON_NO_CAMERA && !standInOpened) {
                    standInOpened = true;
                    mCameraCallbacks.dispatchOnCameraOpened(new CameraOptions() {
                    });
                }
            }
        });
    }

    @Override
    public boolean isOpened() {
        return super.isOpened() || standInOpened;
    }

    @Override
    public void close() {
        super.close();
        if (standInOpened) {
            standInOpened = false;
            mCameraCallbacks.dispatchOnCameraClosed();
        }
    }

    @Override
    public void takePicture() {
        if (!standInOpened) {
            super.takePicture();
            return;
        }
        // Unlike CameraView, which captures from the camera engine, this path draws the view
        // itself over gray, falling back to 480 by 640 before layout.
        int width = getWidth() > 0 ? getWidth() : 480;
        int height = getHeight() > 0 ? getHeight() : 640;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.GRAY);
        draw(canvas);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        bitmap.recycle();
        PictureResult.Stub stub = new PictureResult.Stub();
        stub.data = jpeg.toByteArray();
        stub.size = new Size(width, height);
        stub.facing = getFacing();
        stub.format = PictureFormat.JPEG;
        mCameraCallbacks.dispatchOnPictureTaken(stub);
    }
}
