/*
 * Shows a centered confirm dialog with a title, a content line and cancel and confirm texts as
 * soon as any constructor finishes. Each constructor stores its strings and calls init, which
 * first configures the window through initWindow, then inflates dialog_common, fills the texts,
 * wires the buttons, sets the content and shows the dialog. Cancel only dismisses. Confirm calls
 * OkListener.onOK, if one was set with setListerner, and then dismisses. ImageListerner lets a
 * caller supply toUploadImg in place of onOK.
 */
package com.melmenia.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.melmenia.cn.R;

import java.text.SimpleDateFormat;

public class CommonDialog extends Dialog {

    private TextView titleV;
    private TextView tvTitle;
    private SimpleDateFormat format = new SimpleDateFormat("MM-dd HH-mm-ss");
    private OkListener listener;
    private String title;
    private String content;
    private String Confirm;
    private Context activity = null;
    String cancel;

    /**
     * Sets Confirm to empty, so init keeps the confirm text from the layout; cancel stays null
     * with the same effect.
     */
    public CommonDialog(Context context, String title, String content) {
        super(context);
        Confirm = "";
        activity = context;
        this.title = title;
        this.content = content;
        init();
    }

    public CommonDialog(Context context, String title, String content, String confirmstr) {
        super(context);
        activity = context;
        this.title = title;
        this.content = content;
        this.Confirm = confirmstr;
        init();
    }

    /**
     * Any of cancel or confirmstr given as null or empty leaves the layout's own text for that
     * button.
     */
    public CommonDialog(Context context, String title, String content, String cancel, String confirmstr) {
        super(context);
        activity = context;
        this.title = title;
        this.content = content;
        this.cancel = cancel;
        this.Confirm = confirmstr;
        init();
    }

    private void initWindow() {
        // Called from init before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog);//设置背景
        window.setGravity(Gravity.CENTER);//可以应用其它的显示效果, 此处为默认

        WindowManager.LayoutParams wlp = window.getAttributes();
        // Integer math multiplies before dividing: a 1080 pixel wide screen gives 1080 * 8 / 9 =
        // 960 pixels.
        wlp.width = activity.getResources().getDisplayMetrics().widthPixels * 8 / 9;
        window.setAttributes(wlp);

    }

    public void setListerner(OkListener listerner) {
        this.listener = listerner;
    }

    private void init() {
        initWindow();
        View view = View.inflate(activity, R.layout.dialog_common, null);
        titleV = view.findViewById(R.id.tv_sub_title);
        tvTitle = view.findViewById(R.id.tv_title);


        TextView Confirmtv = view.findViewById(R.id.txtConfirm);
        // TextUtils.isEmpty treats null and "" alike, so both keep the default label.
        if (!TextUtils.isEmpty(Confirm)) {
            Confirmtv.setText(Confirm);
        }

        TextView cancelTV = view.findViewById(R.id.txtCancel);
        if (!TextUtils.isEmpty(cancel)) {
            cancelTV.setText(cancel);
        }
        // Dismisses without calling the listener, so OkListener hears only about confirmations.
        view.findViewById(R.id.txtCancel).setOnClickListener(v -> {
            dismiss();
        });

        Confirmtv.setOnClickListener(v -> {
            // The listener is read at tap time, so setListerner works even though the dialog is
            // already showing.
            if (listener != null) {
                listener.onOK();
            }
            dismiss();
        });


        // The title goes to tv_title and the content to tv_sub_title, whose field is named titleV.
        tvTitle.setText(title);
        titleV.setText(content);

        setContentView(view);
        show();
    }


    public interface OkListener {
        void onOK();
    }

    /**
     * Its default onOK forwards to toUploadImg, so implementers write only toUploadImg and can
     * still be passed to setListerner as an OkListener.
     */
    public interface ImageListerner extends OkListener {
        void toUploadImg();

        @Override
        default void onOK() {
            toUploadImg();
        }
    }


}
