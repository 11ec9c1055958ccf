/*
 * Centred confirmation dialog asking the user to accept the user agreement and the privacy policy.
 * Each title is a tappable link that opens its document in WebViewActivity. initView, called from
 * the constructor, builds and shows the dialog, so callers set the listener after creating it.
 * Cancel only dismisses; confirm calls the listener, if one is set, and then dismisses.
 */
package com.melmenia.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melmenia.cn.R;
import com.melmenia.cn.page.web.WebViewActivity;
import com.melmenia.cn.utils.SystemUtils;

public class LoginAgreeDialog extends Dialog {
    private Context mContext;
    private View mContentView;
    private TextView txtConfirm, txtCancel,tvText;
    private onClick onClick;
 public LoginAgreeDialog(Context context) {
        super(context);
        this.mContext = context;
        initView();

    }

    private void initView() {
        getWindow().setGravity(Gravity.CENTER);
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_login_agree, null, false);
        txtConfirm= mContentView.findViewById(R.id.txtConfirm);
        txtCancel= mContentView.findViewById(R.id.txtCancel);
        tvText= mContentView.findViewById(R.id.txtContent);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        // A fixed 300dp width keeps the dialog card-sized while the height wraps the content.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(SystemUtils.dp2px(mContext, 300), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Window features must be requested before content is added, so this stays ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mContentView, layoutParams);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        show();
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null){
                    onClick.onConfirm();
                }
                // Dismissing after the callback means the listener runs while the dialog is still
                // showing.
                dismiss();
            }
        });
        // The 8-character lead-in puts the first six-character title at offsets 8 to 14 and the
        // second at 14 to 20, the end of the string; editing the text means moving those offsets.
        String textAgreement = "我已经阅读并同意《用户协议》《隐私政策》";
        SpannableString spanString = new SpannableString(textAgreement);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                mContext.startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("title", "用户协议")
                        .putExtra("url", "http://www.docs-site.example/doc/user-agreement.html")
                );
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // The clickable span is INCLUSIVE_INCLUSIVE while the colour span is EXCLUSIVE_EXCLUSIVE;
        // with this fixed string the flags only matter if text is inserted at a span edge.
        spanString.setSpan(clickableSpan, 8, 14, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF16B4EF")), 8, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                mContext.startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("title", "隐私政策")
                        .putExtra("url", "http://www.docs-site.example/doc/privacy-policy.html")
                );
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        spanString.setSpan(clickableSpan1, 14, 20, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF16B4EF")), 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvText.setText(spanString);
        // LinkMovementMethod delivers taps to the ClickableSpans; without it neither title
        // responds.
        tvText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setOnClick(onClick onClick) {
        this.onClick = onClick;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
    /**
     * Fired when the user confirms, just before the dialog closes.
     */
    public interface onClick{
        void onConfirm();
    }
}
