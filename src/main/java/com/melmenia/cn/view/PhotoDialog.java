/*
 * Shows a bottom-anchored sheet, as wide as the screen, offering a choice between picking from the
 * album and taking a photo. The constructor inflates the layout and sets up the window first, then
 * attaches the click listeners, so the view fields are filled before any listener uses them. The
 * album and camera rows forward to a callback registered through setOnClick. Each click reads that
 * field when it happens, so the callback may be set after construction. The cancel icon only
 * dismisses.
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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.melmenia.cn.R;
import com.melmenia.cn.utils.SystemUtils;

public class PhotoDialog extends Dialog {
    private OnClick onClick;
    private final Context mContext;
    private View mContentView;
    private ImageView imgCancel;
    private RelativeLayout rlAlbum, rlTakePhoto;

    public PhotoDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
        onClick();
    }

    private void initView() {
        getWindow().setGravity(Gravity.BOTTOM);
        // Inflated without a parent so that the layout params passed to setContentView below
        // decide the size. The width comes from SystemUtils' screen width, so the sheet spans the
        // whole bottom edge.
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_photo, null, false);
        imgCancel = mContentView.findViewById(R.id.imgCancel);
        rlAlbum = mContentView.findViewById(R.id.rl_album);
        rlTakePhoto = mContentView.findViewById(R.id.rl_take_photo);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(SystemUtils.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT);
        // requestWindowFeature has to run before setContentView, because the platform rejects
        // window features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mContentView, layoutParams);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    private void onClick() {
        imgCancel.setOnClickListener(v -> {
            dismiss();
        });
        // Album and camera clicks do not dismiss the dialog here, so it stays open unless the
        // callback closes it.
        rlAlbum.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.onAlbum();
            }
        });
        rlTakePhoto.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.onTakePhoto();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void onAlbum();

        void onTakePhoto();
    }
}
