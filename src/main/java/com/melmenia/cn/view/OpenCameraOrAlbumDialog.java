/*
 * Bottom sheet offering a camera or album choice. Taps on either choice are forwarded to the
 * OnClick callback, and the close icon dismisses the sheet. The constructor inflates and sizes the
 * window in initView, then attaches listeners in onClick. show() is not called here.
 */
package com.melmenia.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melmenia.cn.R;
import com.melmenia.cn.utils.SystemUtils;

public class OpenCameraOrAlbumDialog extends Dialog {
    private Context mContext;
    private View mContentView;
    private OnClick onClick;
    private ImageView imgCancel;
    private TextView txtOpenCamera,txtOpenAlbum;

    public OpenCameraOrAlbumDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        initView();
        onClick();
    }

    private void initView() {
        getWindow().setGravity(Gravity.BOTTOM);
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_open_camera_or_album, null, false);
        imgCancel = mContentView.findViewById(R.id.imgCancel);
        txtOpenCamera = mContentView.findViewById(R.id.txtOpenCamera);
        txtOpenAlbum = mContentView.findViewById(R.id.txtOpenAlbum);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        // The width is the screen width from SystemUtils, and the height follows the layout.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(SystemUtils.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mContentView, params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }


    private void onClick(){
        imgCancel.setOnClickListener(view -> dismiss());
        // Neither choice dismisses the dialog, so closing after a choice is left to the callback
        // owner.
        txtOpenCamera.setOnClickListener(view -> {
            if (onClick != null) onClick.openCamera();
        });
        txtOpenAlbum.setOnClickListener(view -> {
            if (onClick != null) onClick.openAlbum();
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * The callback can be set before or after show(), because the listeners read the field at tap
     * time; with a null callback, the two choices do nothing.
     */
    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void openCamera();
        void openAlbum();
    }
}
