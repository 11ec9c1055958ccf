/*
 * Modal photo-rules dialog whose background picture depends on the type passed in, with close,
 * open-album and take-photo buttons. Construction inflates and wires the layout but leaves showing
 * to the caller. Each button calls the matching method of the optional OnClick listener and then
 * dismisses. Cancelling by back key or outside touch is disabled, so a button press is the only
 * way to close it.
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

import com.melmenia.cn.R;

public class AIPhotoRulesDialog extends Dialog {
    private Context mContext;
    private View mContentView;

    private OnClick onClick;
    /**
     * 1 selects the rule background and any other value the rule_up background. The constructor
     * always replaces this default.
     */
    private int type = 1;

    public AIPhotoRulesDialog(Context context, int typet) {
        super(context);
        mContext = context;
        type = typet;
        initView();
    }

    private void initView() {
        getWindow().setGravity(Gravity.CENTER);
        mContentView = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_ai_photo_rules, null, false);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Requested before setContentView because the window rejects feature requests once content
        // is installed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mContentView, layoutParams);
        setCanceledOnTouchOutside(false);
        setCancelable(false);


        RelativeLayout rlPic = mContentView.findViewById(R.id.rl_pic);
        if (type == 1) {
            rlPic.setBackgroundResource(R.mipmap.bg_dialog_ai_rule);
        } else {
            rlPic.setBackgroundResource(R.mipmap.bg_dialog_ai_rule_up);
        }
        ImageView ivClose = mContentView.findViewById(R.id.iv_close);
        RelativeLayout rlOpenAlbum = mContentView.findViewById(R.id.rlOpenAlbum);
        RelativeLayout rlTakePhoto = mContentView.findViewById(R.id.rlTakePhoto);
        // onClick is looked up on each click, so a listener set after construction still takes
        // effect. Without one, the dialog simply dismisses.
        ivClose.setOnClickListener(view -> {
            if (onClick != null) {
                onClick.onCancel();
            }
            dismiss();
        });

        rlOpenAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AIPhotoRulesDialog.this.onClick != null) {
                    AIPhotoRulesDialog.this.onClick.onOpenAlum();
                }
                dismiss();
            }
        });
        rlTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AIPhotoRulesDialog.this.onClick != null) {
                    AIPhotoRulesDialog.this.onClick.onTakePhoto();
                }
                dismiss();
            }
        });

    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    public interface OnClick {
        void onCancel();

        void onOpenAlum();

        void onTakePhoto();
    }

    /**
     * The last call wins; passing null disables all three callbacks.
     */
    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }
}
