package com.melmenia.cn.dialog;

import android.content.Context;

import com.melmenia.cn.dialog.listener.OnDialogInterface;
import com.melmenia.cn.view.BuyInsufficientPointsDialog;

/**
 * Shows the app's shared dialogs and reports their buttons to an {@link OnDialogInterface}.
 */
public class DataDialogManager {

    /**
     * The points dialog shows itself; its confirm button reports onSureClickListener, its close
     * button onCancleClickListener.
     */
    public static void showBuyInsufficientPoints(Context context, OnDialogInterface listener) {
        BuyInsufficientPointsDialog dialog = new BuyInsufficientPointsDialog(context);
        // Both buttons go through this one OnClick.
        dialog.setOnClick(new BuyInsufficientPointsDialog.OnClick() {
            @Override
            public void onConfirm() {
                // A null listener is allowed, and the buttons then report nothing.
                if (listener != null) listener.onSureClickListener();
            }

            @Override
            public void onCancel() {
                if (listener != null) listener.onCancleClickListener();
            }
        });
    }
}
