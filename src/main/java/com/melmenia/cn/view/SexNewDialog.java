/*
 * Bottom sheet with a single wheel offering two gender labels, female first and male second. The
 * constructor maps the incoming label to a wheel position and applies it once the wheel is laid
 * out. Confirm turns the wheel's current position back into a label, passes it to the
 * OnEditSelectedListener, then dismisses. Cancel only dismisses.
 */
package com.melmenia.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aigestudio.wheelpicker.WheelPicker;
import com.melmenia.cn.R;
import com.melmenia.cn.listener.OnEditSelectedListener;

import java.util.Arrays;

public class SexNewDialog extends Dialog {
    private OnEditSelectedListener onEditSelectedListener;
    private final TextView tvConfirm;
    private final TextView tvCancel;
    private final WheelPicker wheelsex;
    /**
     * Position 1 is the male label. It is used whenever sex is empty or anything other than the
     * female label.
     */
    private int sexPosition = 1;
    private String sex;//默认选中实体

    public SexNewDialog(@NonNull Context context, String sex) {
        super(context);
        this.sex = sex;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 使用指定的布局文件初始化对话框
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sexnew, null, false);
        setContentView(view);

        // 设置对话框属性
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Transparent background and full-width layout, so the sheet spans the bottom edge and
            // shows its own background.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        // 初始化 UI 组件
        wheelsex = view.findViewById(R.id.sex);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        tvCancel = view.findViewById(R.id.tv_cancel);
        // The item order fixes the mapping used below: position 0 is "女" and position 1 is "男".
        wheelsex.setData(Arrays.asList("女", "男"));
        if (!TextUtils.isEmpty(sex)) {
            if (sex.equals("女")) {
                sexPosition = 0;
            } else {
                sexPosition = 1;
            }
        } else {
            sexPosition = 1;
        }
        // Posted so the selection is applied after the wheel has been measured. invalidate forces
        // a redraw at the new position.
        wheelsex.post(new Runnable() {
            @Override
            public void run() {
                wheelsex.setSelectedItemPosition(sexPosition);
                wheelsex.invalidate();
            }
        });
        Log.e("sad0", wheelsex.getCurrentItemPosition() + "");
        tvConfirm.setOnClickListener(v -> {
            // Reads the wheel itself rather than sexPosition, so any scroll the user made is what
            // gets reported.
            String selection = wheelsex.getCurrentItemPosition() == 0 ? "女" : "男";
            if (onEditSelectedListener != null) {
                onEditSelectedListener.onSelected(selection);
            }
            dismiss();
        });

        tvCancel.setOnClickListener(v -> dismiss());
    }

    public void setOnEditSelectedListener(OnEditSelectedListener listener) {
        this.onEditSelectedListener = listener;
    }
}
