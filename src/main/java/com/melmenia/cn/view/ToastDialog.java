/*
 * A centred confirmation dialog built from the dialog_toast layout, with title, message and both
 * button labels set at construction. Either button first notifies the listener given to
 * setOnClick, if there is one, and then dismisses the dialog. Closing it any other way calls
 * neither listener method.
 */
package com.melmenia.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.melmenia.cn.R;

/**
 * Title/message dialog with a cancel and a confirm button; the caller shows it.
 */
public class ToastDialog extends Dialog {
    private OnClick onClick;

    public ToastDialog(Context context, String title, String content, String cancelText, String confirmText) {
        super(context);
        // Has to come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_toast, null, false);
        // Width is eight ninths of the screen width, for example 960 px on a 1080 px screen;
        // height follows the content.
        setContentView(view, new ViewGroup.LayoutParams(
                context.getResources().getDisplayMetrics().widthPixels * 8 / 9, ViewGroup.LayoutParams.WRAP_CONTENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.txtContent)).setText(content);
        TextView txtCancel = view.findViewById(R.id.txtCancel);
        txtCancel.setText(cancelText);
        txtCancel.setOnClickListener(v -> {
            // The listener is read at click time, so setOnClick can be called after construction
            // or after show.
            if (onClick != null) onClick.onCancel();
            dismiss();
        });
        TextView txtConfirm = view.findViewById(R.id.txtConfirm);
        txtConfirm.setText(confirmText);
        txtConfirm.setOnClickListener(v -> {
            if (onClick != null) onClick.onConfirm();
            dismiss();
        });
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void onConfirm();

        void onCancel();
    }
}
