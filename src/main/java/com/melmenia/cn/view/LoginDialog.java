/*
 * Bottom-sheet login dialog offering three routes: phone plus SMS code, WeChat, and a one-key
 * route through AuthSDKManager. Validated results go out through the OnClick callback set by
 * setOnClick. The constructors build views in initView and then wire taps in onClick, which reads
 * the fields initView fills. Two text watchers keep the login button's enabled state in step with
 * both input fields. A self-rescheduling countdown on the code button blocks repeat code requests,
 * and show() closes any other instance still showing.
 */
package com.melmenia.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.melmenia.cn.R;
import com.melmenia.cn.page.web.WebViewActivity;
import com.melmenia.cn.utils.AuthSDKManager;
import com.melmenia.cn.utils.HandlerUtils;
import com.melmenia.cn.utils.SystemUtils;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.utils.social.IShareCallBack;
import com.melmenia.cn.utils.social.WechatUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginDialog extends Dialog {
    private Context mContext;
    private View mContentView;
    private OnClick onClick;
    private LinearLayout llPhoneLogin,llOneKey,llWechat;
    private ImageView imgCancel,ivWechat;
    private TextView txtPrivacy,txtUser,tvLogin,tvCode,tvOneKey;
    private CheckBox checkbox;
    private EditText etPhone,etCode;
    /**
     * When true, the one-key entry is hidden; only the two-argument constructor sets it.
     */
    private boolean isOneKeyFail = false;
    /**
     * The instance that last called show(), shared across all instances so a new sheet can close
     * the one before it.
     */
    private static LoginDialog shown;

    public LoginDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        // initView must run first, because onClick() attaches listeners to the views that initView
        // looks up.
        initView();
        onClick();
    }

    public LoginDialog(@NonNull Context context, boolean isOneKeyFail) {
        super(context);
        this.mContext = context;
        this.isOneKeyFail = isOneKeyFail;
        initView();
        onClick();
    }

    private void initView() {
        getWindow().setGravity(Gravity.BOTTOM);
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_login, null, false);
        imgCancel = mContentView.findViewById(R.id.imgCancel);
        llPhoneLogin = mContentView.findViewById(R.id.ll_phone_input);
        llOneKey = mContentView.findViewById(R.id.ll_one_key);
        checkbox = mContentView.findViewById(R.id.checkbox);
        txtPrivacy = mContentView.findViewById(R.id.txtPrivacy);
        txtUser = mContentView.findViewById(R.id.txtUserAgree);
        tvCode = mContentView.findViewById(R.id.tv_code);
        etPhone = mContentView.findViewById(R.id.et_phone);
        etCode = mContentView.findViewById(R.id.et_code);
        tvLogin = mContentView.findViewById(R.id.tv_login);
        ivWechat = mContentView.findViewById(R.id.iv_wechat);
        tvOneKey = mContentView.findViewById(R.id.tv_one_key);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        // The content is sized to the full screen width and height from SystemUtils rather than
        // wrapped, so the inflated layout fills the window.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(SystemUtils.getScreenWidth(mContext), SystemUtils.getScreenHeight(mContext));
        // Window features must be requested before content is set; calling requestWindowFeature
        // after setContentView throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mContentView, params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // The 11-character cap equals the exact length that validateMobileNumber accepts, and the
        // code field is capped at 4 characters.
        etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // i2 is the number of characters this edit inserted; the phone text is passed as
                // the other field, so both fields must hold text.
                updateLogin(i2, etPhone.getText());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // This is the mirror of the code watcher: text added to the phone field plus a
                // non-empty code field enables login.
                updateLogin(i2, etCode.getText());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tvOneKey.setOnClickListener(v-> {
            // Starts the auth SDK and asks it for a login token with a 3000 timeout argument; the
            // return value is not used in this dialog.
            AuthSDKManager.getInstance(mContext).initSDK(mContext, null);
            AuthSDKManager.getInstance(mContext).getAuthHelper().getLoginToken(mContext, 3000);
            // The sheet closes after a 1000 delay whatever the token request does.
            HandlerUtils.postUiMessageDelayed(1000, new HandlerUtils.HandleMessageListener() {
                @Override
                public void doRun() {
                    dismiss();
                }
            });
        });
        // When the dialog is built with isOneKeyFail true, the one-key entry is hidden and only
        // phone and WeChat login remain.
        if (isOneKeyFail){
            tvOneKey.setVisibility(View.GONE);
        }  else {
            tvOneKey.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Enables login when an edit just added text to one field and the other field is filled.
     */
    private void updateLogin(int added, CharSequence otherField) {
        // Example: typing "5" into the code field while the phone holds "13812345678" gives added
        // 1 and a non-empty other field, so login turns on; deleting a character gives added 0 and
        // turns it off.
        if (added>0&&!TextUtils.isEmpty(otherField)){
            tvLogin.setBackground(ContextCompat.getDrawable(mContext,R.mipmap.btn_login_true));
            tvLogin.setTextColor(ContextCompat.getColor(mContext,R.color.black));
            tvLogin.setEnabled(true);
        }else{
            // The disabled branch changes only the text colour and the enabled flag; the
            // background drawable set by the enabled branch stays.
            tvLogin.setEnabled(false);
            tvLogin.setTextColor(Color.parseColor("#FF999999"));
        }
    }

    public boolean validateMobileNumber(String inputPhoneNumber) {
        // Accepts exactly 11 digits where the first is 1 and the second is 3 to 9: "13812345678"
        // matches, while "12812345678" and any 10-digit string do not. The pattern is compiled
        // again on each call.
        Pattern pattern = Pattern.compile("^1[3-9]\\d{9}$");
        Matcher matcher = pattern.matcher(inputPhoneNumber);
        return matcher.matches();
    }


    private void onClick(){

        // Each agreement link opens WebViewActivity with a title extra and a url extra.
        txtPrivacy.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title","隐私政策").putExtra("url","http://www.docs-site.example/doc/privacy.html")));
        txtUser.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title","用户协议").putExtra("url","http://www.docs-site.example/doc/user_agreement.html")));
        imgCancel.setOnClickListener(view -> dismiss());

        tvCode.setOnClickListener(v-> {
            // While the countdown runs, the label shows the remaining seconds, so this equality
            // check drops taps until updateCode restores the idle label at zero.
            if (!tvCode.getText().toString().equals("获取验证码"))return;
            String phone = etPhone.getText().toString();
            if (TextUtils.isEmpty(phone))ToastUtils.showToast("请输入手机号码");
            else {
                if (!validateMobileNumber(phone)) ToastUtils.showToast("请输入正确的手机号码");
                else {
                    // This tap does not start the countdown; updateSmsCode does.
                    if (onClick != null) onClick.getPhoneCode(phone);
                }
            }
        });
        // Checks run in this order: empty phone, empty code, phone format, then agreement; the
        // first failure shows a toast and stops.
        tvLogin.setOnClickListener(v->{
            String phone = etPhone.getText().toString();
            String code = etCode.getText().toString();
            if (TextUtils.isEmpty(phone))ToastUtils.showToast("请输入手机号码");
            else if (TextUtils.isEmpty(code))ToastUtils.showToast("请输入验证码");
            else {
                if (!validateMobileNumber(phone)) ToastUtils.showToast("请输入正确的手机号码");
                else {
                    // If the agreement box is not ticked, confirming in LoginAgreeDialog ticks it
                    // and then logs in with the phone and code captured at tap time.
                    if (!checkbox.isChecked()){
                        new LoginAgreeDialog(mContext).setOnClick(new LoginAgreeDialog.onClick() {
                            @Override
                            public void onConfirm() {
                                checkbox.setChecked(true);
                                if (onClick != null) onClick.loginByPhone(phone,code);
                            }
                        });
                    }else {
                        if (onClick != null) onClick.loginByPhone(phone,code);
                    }
                }
            }
        });
        ivWechat.setOnClickListener(v->{
            // With the agreement ticked, login goes straight to WechatUtils.login; success
            // forwards the WeChat identity fields to loginByWechat, and a failure message is shown
            // as a toast.
            if (checkbox.isChecked()){
                WechatUtils.login(mContext, new IShareCallBack() {
                    @Override
                    public void loginSuccess(String openId, String unionId, String nickName, String headImageUrl, String credential) {
                        if (onClick != null) onClick.loginByWechat(openId, unionId, nickName, headImageUrl, credential);
                    }

                    @Override
                    public void shareSuccess(String backmessage) {

                    }

                    @Override
                    public void Fail(String backmessage) {
                        ToastUtils.showToast(backmessage);
                    }

                    @Override
                    public void Cancel() {

                    }
                });
            }else{
                // This is the same WeChat flow behind a consent dialog: confirming closes that
                // dialog, ticks the box, then starts login.
                LoginAgreeDialog dialog = new LoginAgreeDialog(mContext);
                dialog.setOnClick(()->{
                    dialog.dismiss();
                    checkbox.setChecked(true);
                    WechatUtils.login(mContext, new IShareCallBack() {
                        @Override
                        public void loginSuccess(String openId, String unionId, String nickName, String headImageUrl, String credential) {
                            if (onClick != null) onClick.loginByWechat(openId, unionId, nickName, headImageUrl, credential);
                        }

                        @Override
                        public void shareSuccess(String backmessage) {

                        }

                        @Override
                        public void Fail(String backmessage) {
                            ToastUtils.showToast(backmessage);
                        }

                        @Override
                        public void Cancel() {

                        }
                    });
                });
                dialog.show();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * The soft input mode is set after super.show(), so the window exists by then. PAN keeps the
     * focused field visible above the keyboard without resizing the sheet. A dead session asks
     * every open screen for a login, so only the latest sheet stays: one login closes it.
     */
    @Override
    public void show() {
        // It only closes a different instance that is still showing; showing the same instance
        // again skips this step.
        if (shown != null && shown != this && shown.isShowing()) shown.dismiss();
        shown = this;
        super.show();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * This dialog calls getPhoneCode after a valid phone number, loginByPhone after every check
     * and the agreement pass, and loginByWechat on WeChat success.
     */
    public interface OnClick {
        void loginByPhone(String phone, String code);
        void loginByWechat(String openId, String unionId, String nickName, String headImageUrl, String credential);
        void getPhoneCode(String phone);
        void oneKeyLogin(String phone);
        void shareSuccess(String backmessage);
        void Fail(String backmessage);
        void Cancel();
    }

    public void updateSmsCode(){
        // Starts a 60-step countdown on the code button.
        updateCodeTime(60);
    }

    /**
     * Shows the time, then reschedules itself with time-1 after a 1000 delay until it reaches 0.
     * Starting from 60 gives 61 updates, from 60 down to 0, and the chain stops at 0.
     */
    private void updateCodeTime(int time){
        updateCode(time);
        if (time>0)HandlerUtils.postUiMessageDelayed(1000, new HandlerUtils.HandleMessageListener() {
            @Override
            public void doRun() {
                updateCodeTime(time-1);
            }
        });
    }

    private void updateCode(int time){
        // The label is written first and replaced at zero, so the last step shows the idle label
        // and clears the selected state.
        tvCode.setText(time+"秒后重发");
        if (time<=0){
            tvCode.setSelected(false);
            tvCode.setText("获取验证码");
        }
    }
}
