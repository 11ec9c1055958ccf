/*
 * Bottom-anchored dialog that collects a name and an ID card number and shows two tappable
 * agreement links. All setup happens in initView, which the constructors call and which also shows
 * the dialog, so creating one makes it visible at once. setOnClick may be called afterwards,
 * because the submit handler reads the listener at tap time. Submit checks the name, then the
 * number, for emptiness, toasts the first one missing, and otherwise passes both to the listener
 * without dismissing.
 */
package com.melmenia.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.luck.picture.lib.tools.ScreenUtils;
import com.melmenia.cn.R;
import com.melmenia.cn.page.web.WebViewActivity;
import com.melmenia.cn.utils.ToastUtils;

public class InputAuthDialog extends Dialog {
    private Context mContext;
    private View mContentView;
    private onClick onClick;

    public InputAuthDialog(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public InputAuthDialog(@NonNull Context context, String msg) {
        super(context);
        this.mContext = context;
        initView();
    }

    private void initView() {
        getWindow().setGravity(Gravity.BOTTOM);
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_input_auth_view, null, false);
        ImageView input_iv_close = (ImageView) mContentView.findViewById(R.id.input_iv_close);
        EditText input_edit_name = (EditText) mContentView.findViewById(R.id.input_edit_name);
        EditText input_edit_id_card = (EditText) mContentView.findViewById(R.id.input_edit_id_card);
        TextView input_tv_submit = (TextView) mContentView.findViewById(R.id.input_tv_submit);
        TextView input_tv_agreement = (TextView) mContentView.findViewById(R.id.input_tv_agreement);

        getWindow().setBackgroundDrawableResource(R.color.transparent);
        // The content spans the full screen width and wraps its height; the transparent window
        // background lets the layout's own shape show.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Android requires window features to be requested before content is added, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mContentView, layoutParams);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        show();
        input_iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        input_tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = input_edit_name.getText().toString();
                String identity = input_edit_id_card.getText().toString();
                // Only emptiness is checked, so whitespace or any number format passes through to
                // the listener.
                if (TextUtils.isEmpty(name)){
                    ToastUtils.showToast("请输入您的姓名");
                    return;
                }
                if (TextUtils.isEmpty(identity)){
                    ToastUtils.showToast("请输入您的身份证号");
                    return;
                }
                // With no listener set the tap does nothing, and either way the dialog stays open.
                if (onClick != null){
                    onClick.onConfirm(name, identity);
                }

            }
        });
        // Each bracketed title is 8 characters, so the spans below cover offsets 0 to 8 and 8 to
        // 16; changing either title means moving those offsets.
        String textAgreement = "《会员服务协议》" + "《自动续费协议》" + "为了保障您的权益，请您在点击按钮之前，务必审慎阅读、充分理解各协议内容。";
        SpannableString spanString = new SpannableString(textAgreement);
        ClickableSpan clickableDashiyhxyZc = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Each link opens WebViewActivity with a title and a url extra for its document.
                mContext.startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("title", "会员协议")
                        .putExtra("url", "http://www.docs-site.example/doc/member-agreement.html")
                );
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // This replaces the default link colour with ps_color_66 and removes the
                // underline.
                ds.setColor(ContextCompat.getColor(mContext, R.color.ps_color_66));
                ds.setUnderlineText(false);
            }
        };
        spanString.setSpan(clickableDashiyhxyZc, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ps_color_66)), 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableDashiyXfhyxy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                mContext.startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("title", "自动续费协议")
                        .putExtra("url", "http://www.docs-site.example/doc/auto-renew-agreement.html")

                );
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(mContext, R.color.ps_color_66));

                ds.setUnderlineText(false);
            }
        };
        spanString.setSpan(clickableDashiyXfhyxy, 8, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ps_color_66)), 8, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        input_tv_agreement.setText(spanString);
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the links
        // do not respond.
        input_tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setOnClick(onClick onClick) {
        this.onClick = onClick;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Receives the non-empty name and ID number on submit.
     */
    public interface onClick {
        void onConfirm(String name, String identity);
    }
}
