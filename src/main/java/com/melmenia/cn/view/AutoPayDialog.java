/*
 * Centred payment-agreement dialog that builds, wires and shows itself from the constructor. Its
 * subtitle holds two clickable agreement titles, each opening WebViewActivity with title and url
 * extras. The cancel button only dismisses, while confirm calls the OkListener's onOK before
 * dismissing. AutoPayListener lets callers implement onPayConfirm instead of onOK.
 */
package com.melmenia.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.melmenia.cn.R;
import com.melmenia.cn.page.web.WebViewActivity;

import java.text.SimpleDateFormat;

public class AutoPayDialog extends Dialog {

    private Context activity = null;
    private SimpleDateFormat format = new SimpleDateFormat("MM-dd HH-mm-ss");
    TextView titleV;
    private OkListener listener;

    public AutoPayDialog(Context context) {
        super(context);
        this.activity = context;
        init();
    }

    private void initWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(R.drawable.bg_dialog);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // Integer arithmetic: a 1080 px wide display gives 960 px.
        params.width = activity.getResources().getDisplayMetrics().widthPixels * 8 / 9;
        window.setAttributes(params);
    }


    public void setListerner(OkListener listener) {
        this.listener = listener;
    }


    private void init() {
        initWindow();
        // Inflated after initWindow, because the no-title feature must be requested before
        // setContentView at the end of init.
        View root = View.inflate(activity, R.layout.dialog_auto_pay, null);
        titleV = root.findViewById(R.id.tv_sub_title);
        root.findViewById(R.id.txtCancel).setOnClickListener(v -> AutoPayDialog.this.dismiss());
        // listener is read at click time, so calling setListerner after construction, when the
        // dialog is already showing, still works.
        root.findViewById(R.id.txtConfirm).setOnClickListener(v -> {
            if (listener != null) {
                listener.onOK();
            }
            dismiss();
        });
        String allText = "请充分阅读并理解《自动续费协议》和《会员服务协议》，点击同意按钮代表您已知悉并同意签署协议。";
        SpannableString spannableString = new SpannableString(allText);
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                activity.startActivity(new Intent(activity, WebViewActivity.class)
                        .putExtra("title", "会员协议")
                        .putExtra("url", "http://docs.example/doc/yandashihyxy.html"));
            }
        };
        // The span runs from the opening bracket of the member-service title up to, but not
        // including, the comma before the click hint.
        spannableString.setSpan(clickSpan, allText.indexOf("《会员服务协议》"), allText.indexOf("，点击"),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        ClickableSpan clickSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                activity.startActivity(new Intent(activity, WebViewActivity.class)
                        .putExtra("title", "自动续费协议")
                        .putExtra("url", "http://docs.example/doc/yandashixfhyxy.html"));

            }
        };
        // The bracketed auto-renew title is 8 characters (two brackets plus six characters), so
        // start + 8 ends just after its closing bracket.
        spannableString.setSpan(clickSpan2, allText.indexOf("《自动续费协议》"), allText.indexOf("《自动续费协议》") + 8,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        titleV.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpans.
        titleV.setMovementMethod(LinkMovementMethod.getInstance());

        setContentView(root);
        this.show();
    }

    public interface OkListener {
        void onOK();
    }

    public interface AutoPayListener extends OkListener {
        void onPayConfirm();

        /**
         * Default bridge: implementers of AutoPayListener write only onPayConfirm, and a confirm
         * click reaches it through onOK.
         */
        @Override
        default void onOK() {
            onPayConfirm();
        }
    }
}
