/*
 * Shows an account-cancellation confirmation dialog as soon as it is constructed, using the
 * dialog_cancel_account layout at a fixed width of 300 dp. The cancel text only closes the dialog,
 * while the confirm text calls onConfirm on the listener set through setOnClick and then closes
 * it. The listener can be set after construction, because it is read only when confirm is tapped.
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
import com.melmenia.cn.utils.SystemUtils;

/**
 * Comments: 注销账号
 */
public class CancelAccountDialog extends Dialog {

    /**
     * May be null, and then confirm just closes the dialog.
     */
    private onClick onClick;

    public void setOnClick(onClick onClick) {
        this.onClick = onClick;
    }

    public interface onClick {
        void onConfirm();
    }

    private Context mContext;
    private View mContentView;
    private TextView txtCancel;
    private TextView txtConfirm;

    public CancelAccountDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {

        getWindow().setGravity(Gravity.CENTER);//可以应用其它的显示效果, 此处为默认
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_cancel_account, null, false);
        txtConfirm = mContentView.findViewById(R.id.txtConfirm);
        txtCancel = mContentView.findViewById(R.id.txtCancel);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        // The width of 300 dp is converted to pixels for the device, so the dialog is physically
        // the same size on any screen density, while its height follows the content.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(SystemUtils.dp2px(mContext, 300), ViewGroup.LayoutParams.WRAP_CONTENT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mContentView, layoutParams);
        // Unlike confirm, dismissal by back press or outside tap reports nothing to the listener.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        show();
        // Closes without any callback, so callers only learn of a confirmation, never of a
        // refusal.
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) onClick.onConfirm();
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
