/*
 * Shows the profile screen: a three-page pager of record fragments, plus user details and
 * membership state read back from the "userInfo" JSON stored in SharedPreferences. On onResume or
 * when the fragment is shown again, load() either draws the logged-out state at once or asks the
 * view model for user info. The userInfoData observer then saves that JSON and calls setUserInfo
 * to draw it. Tapping points or buy-VIP while logged out opens the login dialog and sets a pending
 * flag. The login-success observer stores the token, refreshes user info and opens the pending
 * screen. initView must run first, because it creates the view model and clipboard that the
 * observers and click handlers use.
 */
package com.melmenia.cn.page.main.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.angcyo.tablayout.delegate.ViewPager1Delegate;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.ray.common.util.DateUtils;
import com.ray.common.widget.CornerTransform;
import com.melmenia.cn.R;
import com.melmenia.cn.base.BaseFragment;
import com.melmenia.cn.databinding.FragmentMineBinding;
import com.melmenia.cn.page.advice.adapter.FragmentPagerAdapter;
import com.melmenia.cn.page.dailyhoroscope.activity.EditDataActivity;
import com.melmenia.cn.page.mine.SetActivity;
import com.melmenia.cn.page.order.OrderActivity;
import com.melmenia.cn.page.points.PointsActivity;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.utils.SystemUtils;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.viewmodel.model.LoginViewModel;
import com.youth.banner.util.LogUtils;

/**
 * @Describe 个人中心
 */
public class MineFragment extends BaseFragment<FragmentMineBinding> {
    private static final String TAG = MineFragment.class.getSimpleName();
    /**
     * Set when buy-VIP is tapped while logged out; the login-success observer clears it and then
     * opens OrderActivity, so the order screen opens at most once per login.
     */
    private boolean isGoToOrder = false;
    /**
     * Same pending-navigation role as isGoToOrder, but for PointsActivity after a login from the
     * points row.
     */
    private boolean isGoToPoints = false;
    private Context context;
    private ClipboardManager myClipboard;
    private ClipData myClip;
    /**
     * Tab to show. setCurrentPage stores it before touching the views, so init() still selects it
     * if the view calls throw.
     */
    private int index = 0;
    /**
     * Tab titles, in the same order as the fragments added to the adapter in init(); index i of
     * one matches page i of the other.
     */
    private String[] tabs = new String[]{"生成记录", "我的照片", "测颜记录"};

    public void setCurrentPage(int index) {
        try {
            this.index = index;
            // Both the tab layout and the pager are moved without animation so the two stay in
            // sync; any exception is only logged.
            binding.dsl.setCurrentItem(index, true, false);
            binding.vp.setCurrentItem(index, false);
        } catch (Exception e) {
            LogUtils.i(e.getMessage());
        }
    }

    @Override
    protected void initView() {
        context = requireContext();
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        myClipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // init() builds the pager, vm() attaches the LiveData observers, and onclick() wires the
        // buttons.
        init();
        vm();
        onclick();
    }

    private void init() {
        initViewp();
        // Pages are added in tab order: AI change records, my photos, analysis records; references
        // to the first two are kept for the delegate below.
        FragmentPagerAdapter fragmentAdapter = new FragmentPagerAdapter(this);
        AiChangeRecordFragment aiChangeRecordFragment = new AiChangeRecordFragment();
        fragmentAdapter.addFragment(aiChangeRecordFragment);
        MyPhotoFragment myPhotoFragment = new MyPhotoFragment();
        fragmentAdapter.addFragment(myPhotoFragment);
        fragmentAdapter.addFragment(new AnalysisRecordsFragment());
        for (int i = 0; i < tabs.length; i++) {
            binding.dsl.addView(createTextView(tabs[i]));
        }
        binding.vp.setAdapter(fragmentAdapter);
        // With three tabs the limit is 2, so every page stays alive and switching tabs never
        // rebuilds a page.
        binding.vp.setOffscreenPageLimit(tabs.length - 1);
        binding.dsl.setCurrentItem(index, true, false);
        binding.vp.setCurrentItem(index, false);

        // Links the tab layout to the ViewPager. On every tab selection the two record fragments
        // first reset their list state, then the pager jumps to the chosen page without animation.
        new ViewPager1Delegate(binding.vp, binding.dsl, false) {
            @Override
            public void onSetCurrentItem(int lastSetCurrentItem, int setCurrentItem, boolean anim, boolean fromClick) {
                myPhotoFragment.setNotify();
                aiChangeRecordFragment.setNotify();
                binding.vp.setCurrentItem(setCurrentItem, false);
            }

            @Override
            public int onGetCurrentItem() {
                return binding.vp.getCurrentItem();
            }
        };
    }

    /**
     * Last avatar URL handed to Glide. setUserInfo compares it to skip reloading the same image
     * and clears it on logout, so the next login loads the avatar again.
     */
    private String userAvatar = "";

    private void vm() {
        loginViewModel.loginSuccessData().observe(this, object -> {
            try {
                Log.d(TAG, object.toString());
                // A code of 0 marks success; any other code leaves the dialog and pending flags
                // untouched.
                if (object.getLong("code") == 0) {
                    if (loginDialog != null) loginDialog.dismiss();
                    // The JWT from data.jwt is saved under "token"; getUserInfo below then
                    // refreshes the profile, and its observer redraws the screen.
                    SharedPreferencesUtils.setParam("token", object.getJSONObject("data").getString("jwt"));
                    loginViewModel.getUserInfo();

                    if (isGoToOrder) {
                        isGoToOrder = false;
                        startActivity(new Intent(context, OrderActivity.class));
                    }
                    if (isGoToPoints) {
                        isGoToPoints = false;
                        startActivity(new Intent(context, PointsActivity.class));
                    }
                }
            } catch (Exception e) {
            }
        });
        loginViewModel.smsSuccessData().observe(this, object -> {
            try {
                if (loginDialog != null) loginDialog.updateSmsCode();
            } catch (Exception e) {
            }
        });

        loginViewModel.userInfoData().observe(this, object -> {
            try {
                // Runs before the code check, so it is called for every response that arrives,
                // including failed ones.
                dismissLoading();
                Log.d(TAG, object.toString());
                if (object.getLong("code") == 0) {
                    // Only the data object is stored, under "userInfo", which setUserInfo parses
                    // back.
                    SharedPreferencesUtils.setParam("userInfo", object.getJSONObject("data").toJSONString());
                    setUserInfo();
                }
            } catch (Exception e) {
            }
        });
    }

    private void onclick() {
        binding.llyEdit.setOnClickListener(view -> {
            if (!CheckUserInfoUtils.isLogin()) {
                showLoginDialog();
                return;
            }
            startActivity(new Intent(context, EditDataActivity.class));
        });
        // Tapping the avatar only prompts for login; for a logged-in user it does nothing.
        binding.imageViewHead.setOnClickListener(view -> {
            if (!CheckUserInfoUtils.isLogin()) showLoginDialog();
        });
        binding.ivSet.setOnClickListener(view -> startActivity(new Intent(context, SetActivity.class)));
        binding.txtID.setOnClickListener(view -> {
            // Removes the "ID:" prefix that setUserInfo adds, so a label of "ID:123" copies "123".
            ClipData clipData = myClip = ClipData.newPlainText("text", binding.txtID.getText().toString().replace("ID:", ""));
            myClipboard.setPrimaryClip(clipData);
            ToastUtils.showToast("复制成功");
        });

        binding.llPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CheckUserInfoUtils.isLogin()) {
                    showLoginDialog();
                    isGoToPoints = true;
                } else startActivity(new Intent(context, PointsActivity.class));
            }
        });

        binding.txtGoBuyVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CheckUserInfoUtils.isLogin()) {
                    showLoginDialog();
                    isGoToOrder = true;
                } else
                    startActivity(new Intent(context, OrderActivity.class));
            }
        });
    }

    /**
     * Guards the default avatar load while logged out, so repeated resumes do not reload it. It is
     * set back to true once logged in, so the next logout loads the default again.
     */
    private boolean loadDefaultAvatar = true;

    /**
     * Draws either the logged-out layout or the stored user profile. In the logged-in branch a
     * missing or unparsable "userInfo" throws, and the empty catch leaves the views as they were.
     */
    private void setUserInfo() {
        if (!CheckUserInfoUtils.isLogin()) {
            binding.txtName.setVisibility(View.GONE);
            binding.txtID.setVisibility(View.GONE);
            binding.txtGoLogin.setVisibility(View.VISIBLE);
            binding.llyEdit.setVisibility(View.GONE);
            binding.llPoints.setVisibility(View.GONE);
            binding.ivTxt.setImageResource(R.mipmap.ic_nu_vip);
            binding.txtVipTime.setText("成为会员，解锁全部特权");
            binding.txtGoBuyVip.setVisibility(View.VISIBLE);
            binding.txtGoBuyVip.setText("立即开通");

            // 35dp rounded corners on all four corners of the avatar.
            CornerTransform transformation = new CornerTransform(context, SystemUtils.dp2px(context, 35F));
            transformation.setNeedCorner(true, true, true, true);
            RequestOptions options = new RequestOptions().transform(transformation);

            if (loadDefaultAvatar) {
                Glide.with(context).asBitmap().load(R.mipmap.ic_avatar).apply(options).into(binding.imageViewHead);
                loadDefaultAvatar = false;
            }
            userAvatar = "";
            SharedPreferencesUtils.setParam("latestRecord", "");
        } else {
            loadDefaultAvatar = true;

            try {
                JSONObject userInfo = JSONObject.parseObject(SharedPreferencesUtils.getParam("userInfo", "").toString());
                // An empty avatar shows the default image without the corner transform.
                if (TextUtils.isEmpty(userInfo.getString("avatar")))
                    Glide.with(context).asBitmap().load(R.mipmap.ic_avatar).into(binding.imageViewHead);

                // Reloads only when the URL differs from the last one. The same URL on each resume
                // loads nothing new, while an empty URL after logout (userAvatar "") counts as
                // unchanged.
                if (!TextUtils.equals(userAvatar, userInfo.getString("avatar"))) {
                    userAvatar = userInfo.getString("avatar");
                    CornerTransform transformation = new CornerTransform(context, SystemUtils.dp2px(context, 35F));
                    transformation.setNeedCorner(true, true, true, true);
                    RequestOptions options = new RequestOptions().transform(transformation);
                    Glide.with(context).asBitmap().load(userAvatar).error(R.mipmap.ic_avatar).placeholder(R.mipmap.ic_avatar).apply(options).into(binding.imageViewHead);
                }

                binding.llyEdit.setVisibility(View.VISIBLE);
                binding.llPoints.setVisibility(View.VISIBLE);
                binding.tvPoints.setText(userInfo.getInteger("remainNum") + "");
                binding.txtName.setVisibility(View.VISIBLE);
                binding.txtID.setVisibility(View.VISIBLE);
                binding.txtGoLogin.setVisibility(View.GONE);
                binding.txtName.setText(userInfo.getString("nickname"));
                binding.txtID.setText("ID:" + userInfo.getString("userId"));


                // checkVip picks between the "open" and "renew" states. The isForeverVip check
                // below runs afterwards and overrides the text, icon and button for permanent
                // members.
                if (!CheckUserInfoUtils.checkVip()) {
                    binding.ivTxt.setImageResource(R.mipmap.txt_open_vip);
                    binding.txtVipTime.setText("成为会员，解锁全部特权");
                    binding.ivTxt.setImageResource(R.mipmap.ic_nu_vip);
                    binding.txtGoBuyVip.setVisibility(View.VISIBLE);
                    binding.txtGoBuyVip.setText("立即开通");
                } else {
                    binding.ivTxt.setVisibility(View.VISIBLE);
                    binding.ivTxt.setImageResource(R.mipmap.txt_member_time);
                    binding.txtGoBuyVip.setVisibility(View.VISIBLE);
                    binding.txtGoBuyVip.setText("马上续费");
                    binding.ivTxt.setImageResource(R.mipmap.ic_vip);
                    // memberExpireTime is a timestamp formatted by DateUtils as year-month-day.
                    binding.txtVipTime.setText("会员时间  " + DateUtils.stampToDateYMD(userInfo.getLong("memberExpireTime")) + "到期");
                }

                if (userInfo.getBoolean("isForeverVip")) {
                    binding.txtVipTime.setText("您是永久会员  享受永久会员权益");

                    binding.ivTxt.setImageResource(R.mipmap.ic_forevervip);
                    binding.txtGoBuyVip.setVisibility(View.GONE);
                }

            } catch (Exception e) {
            }
        }
    }

    private void initViewp() {

    }

    /**
     * Builds one tab label, centered, with 17dp of horizontal padding.
     */
    private AppCompatTextView createTextView(String text) {
        AppCompatTextView textView = new AppCompatTextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        textView.setPadding(SystemUtils.dp2px(getContext(), 17), 0, SystemUtils.dp2px(getContext(), 17), 0);
        return textView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes when the fragment is shown again after being hidden, since onResume does not
        // run for show and hide.
        if (!hidden) load();
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    /**
     * When logged out, the screen is drawn right away from local state; when logged in, it is
     * drawn later by the userInfoData observer.
     */
    private void load() {
        if (!CheckUserInfoUtils.isLogin()) setUserInfo();
        else loginViewModel.getUserInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }
}
