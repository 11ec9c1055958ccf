/*
 * Centered offer dialog for an auto-renewing membership. The constructor stores prices and credit
 * counts, and initView fills the texts, builds a clickable agreement line and shows the dialog.
 * Submitting requires the agreement box; if it is unticked, AutoPayDialog opens, and its confirm
 * ticks the box before onConfirm runs. Cancel reports onDismiss and closes the dialog, while
 * submit leaves closing to the callback.
 */
package com.melmenia.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melmenia.cn.R;
import com.melmenia.cn.page.web.WebViewActivity;

public class PayStayDialog extends Dialog {
    private Context mContext;
    private View mContentView;
    private onClick onClick;

    private int vipFreeDay;
    private String firstPayPrice,payPrice;
    private int credit,credit2,markPrice;
    private String cycleStr;

    public PayStayDialog(@NonNull Context context, int vipFreeDay, String firstPayPrice,
                         String payPrice, int credit, int credit2, int markPrice, String cycleStr) {
        super(context);
        this.mContext = context;
        this.vipFreeDay = vipFreeDay;
        this.firstPayPrice = firstPayPrice;
        this.credit = credit;
        this.credit2 = credit2;
        this.payPrice = payPrice;
        this.markPrice = markPrice;
        this.cycleStr = cycleStr;
        initView();
    }

    private void initView() {
        getWindow().setGravity(Gravity.CENTER);
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_pay_stay, null, false);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mContentView, params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        TextView tv_firstPayPrice = mContentView.findViewById(R.id.dialog_tv_firstPayPrice);
        TextView tv_price = mContentView.findViewById(R.id.dialog_tv_price);
        TextView tv_firstPayPrice_2 = mContentView.findViewById(R.id.dialog_tv_firstPayPrice_2);
        TextView tv_credit = mContentView.findViewById(R.id.dialog_tv_credit);
        CheckBox agreement = mContentView.findViewById(R.id.dialog_agreement_check);
        TextView tv_read = mContentView.findViewById(R.id.dialog_tv_read);

        // onDismiss fires before dismiss(), while the dialog is still showing.
        mContentView.findViewById(R.id.cancel).setOnClickListener(v -> {
            if(onClick!=null){
                onClick.onDismiss();
            }
            dismiss();
        });
        // With no callback set, submit does nothing at all, not even the agreement prompt.
        mContentView.findViewById(R.id.dialog_tv_submit).setOnClickListener(v->{
            if(onClick!=null){
                if(!agreement.isChecked()){
                    new AutoPayDialog(mContext).setListerner(new AutoPayDialog.AutoPayListener() {
                        @Override
                        public void onPayConfirm() {
                            agreement.setChecked(true);
                            onClick.onConfirm();
                        }
                    });
                }else{
                    onClick.onConfirm();
                }
            }
        });


        tv_firstPayPrice.setText("仅" + firstPayPrice + "元");
        tv_price.setText("原价 ¥" + markPrice);
        // This is the same view as tv_price, looked up through the dialog after setContentView.
        TextView tv = findViewById(R.id.dialog_tv_price);
        // setFlags replaces every paint flag with strike-through, so anti-aliasing is turned back
        // on in the next line.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv.getPaint().setAntiAlias(true);

        tv_firstPayPrice_2.setText(firstPayPrice + "");
        // credit2 and credit are inserted into one sentence, with credit2 first.
        tv_credit.setText("试用赠送" + credit2 + "特效币,续费后每月送" + credit + "特效币");

        // Span indices are computed on this text, which is the exact prefix of str2, so the
        // positions carry over. The first 《 at 6 and first 》 at 11 give the range 6 to 12; the
        // last 《 at 13 and last 》 at 20 give 13 to 21; each range includes both brackets.
        String str = "已阅读并同意《会员协议》和《自动续费协议》";
        SpannableString str2 = new SpannableString("已阅读并同意《会员协议》和《自动续费协议》到期按￥" + payPrice + "/" + cycleStr + "自动续费，可随时取消");
        // Each bracketed title gets a ClickableSpan that opens WebViewActivity with its own title
        // and url, with the underline removed in updateDrawState, plus a grey ForegroundColorSpan
        // over the same range.
        str2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title","会员协议").putExtra("url","http://www.docs-site.example/doc/member_agreement.html"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, str.indexOf("《"), str.indexOf("》")+1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        str2.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), str.indexOf("《"), str.indexOf("》")+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        str2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title","自动续费协议").putExtra("url","http://www.docs-site.example/doc/auto_renew_agreement.html"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, str.lastIndexOf("《"), str.lastIndexOf("》")+1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        str2.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), str.lastIndexOf("《"), str.lastIndexOf("》")+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_read.setText(str2);
        // The TextView needs LinkMovementMethod to deliver taps to the ClickableSpans.
        tv_read.setMovementMethod(LinkMovementMethod.getInstance());


        // The dialog is shown at the end of construction, so callers need not call show().
        // setOnClick afterwards still takes effect, because the click handlers read the field at
        // tap time.
        show();
    }

    /**
     * Drops ".0" from the decimal string of a number: 9.0 becomes "9", and 9.5 stays "9.5".
     */
    private String getPriceString(double number) {
        String result = String.valueOf(number);
        if (result.contains(".0")){
            result = result.replace(".0","");
        }

        return result;
    }

    public void setOnClick(PayStayDialog.onClick onClick) {
        this.onClick = onClick;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface onClick {
        void onConfirm();
        void onDismiss();
    }
}
