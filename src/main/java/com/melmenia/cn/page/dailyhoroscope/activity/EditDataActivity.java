/*
 * Lets the user view and edit profile data (sex, birthday, zodiac sign, birth place and current
 * residence) and save it through DailyHoroscopeModel. On start it requests the stored profile and
 * fills the text views, and each row opens a picker dialog that writes its choice back into that
 * row's text view. Saving checks all five fields, converts the zodiac name to a number and calls
 * bodyInfo. When bodyInfoData fires, the profile is fetched again through getBodyInfo1; that reply
 * is cached, announced on EVENT_EDIT_DATA, and the screen closes.
 */
package com.melmenia.cn.page.dailyhoroscope.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melmenia.cn.R;
import com.melmenia.cn.base.MyBaseActivity;
import com.melmenia.cn.bean.BobyBean;
import com.melmenia.cn.databinding.ActivityEditdataBinding;
import com.melmenia.cn.listener.NoDoubleClickListener;
import com.melmenia.cn.listener.OnEditSelectedListener;
import com.melmenia.cn.page.dailyhoroscope.viewmodel.DailyHoroscopeModel;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.view.BirthdayDialog;
import com.melmenia.cn.view.RegionDialog;
import com.melmenia.cn.view.SexNewDialog;

public class EditDataActivity extends MyBaseActivity<ActivityEditdataBinding> {

    /**
     * Created in initView and read in initVm, so initView has to run first.
     */
    private DailyHoroscopeModel viewModel;
    /**
     * True when the fetched profile was empty and false when one existed. It is posted on
     * EVENT_EDIT_DATA after a save, so listeners can tell a first entry from an edit.
     */
    private boolean isEdit = false;

    @Override
    public void initView() {
        viewModel = new ViewModelProvider(this).get(DailyHoroscopeModel.class);
        // Starts the profile fetch; the result arrives through getBodyInfoData in initVm.
        viewModel.getBodyInfo();
    }

    @Override
    public void initOnClick() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        // The picker opens at 2000/1/1 unless a birthday is already shown.
        binding.llyBirthday.setOnClickListener(v -> {
            int year =2000;
            int month=1;
            int day=1;
            String s = binding.tvBirthday.getText().toString();
            if (!TextUtils.isEmpty(s)) {
                // Expects year/month/day text, as written by the dialog callback below or loaded
                // from the profile; for example, "1995/7/23" gives year 1995, month 7 and day 23.
                String[] split = s.split("/");
                 year = Integer.parseInt(split[0]);
                 month = Integer.parseInt(split[1]);
                 day = Integer.parseInt(split[2]);
            }
            BirthdayDialog birthdayDialog = new BirthdayDialog(this, year, month, day);
            birthdayDialog.setOnEditSelectedListener(new OnEditSelectedListener() {
                @Override
                public void onBirthdaySelected(int year, int month, int day, String constellation) {
                    // Month and day are written without zero padding, in the same slash form the
                    // split above parses back.
                    binding.tvBirthday.setText(year + "/" + month + "/" + day);
                    // The dialog supplies the zodiac name along with the date, so the sign row is
                    // filled here and has no picker of its own.
                    binding.tvConstellation.setText(constellation);
                }

                @Override
                public void onSelected(String personalImage) {

                }
            });
            birthdayDialog.show();
        });
        binding.llySex.setOnClickListener(v -> {
            SexNewDialog sexDialog = new SexNewDialog(this,binding.tvSex.getText().toString());
            sexDialog.setOnEditSelectedListener(new OnEditSelectedListener() {
                @Override
                public void onSelected(String personalImage) {
                    // trim removes spaces around the chosen sex label before it is shown and later
                    // sent.
                    binding.tvSex.setText(personalImage.trim());
                }

                @Override
                public void onBirthdaySelected(int year, int month, int day, String constellation) {

                }
            });
            sexDialog.show();
        });
        binding.llyCurrentResidence.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Each region row passes RegionDialog a label and its current text, and writes the
                // selection back into that same row.
                RegionDialog cityDialog = new RegionDialog(EditDataActivity.this,"现居地",binding.tvCurrentResidence.getText().toString());

                cityDialog.setOnEditSelectedListener(new OnEditSelectedListener() {
                    @Override
                    public void onSelected(String personalImage) {
                        binding.tvCurrentResidence.setText(personalImage);
                    }

                    @Override
                    public void onBirthdaySelected(int year, int month, int day, String constellation) {

                    }
                });
                cityDialog.show();
            }
        });
        binding.llyPlaceOfBirth.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                RegionDialog cityDialog = new RegionDialog(EditDataActivity.this,"出生地",binding.tvPlaceOfBirth.getText().toString());

                cityDialog.setOnEditSelectedListener(new OnEditSelectedListener() {
                    @Override
                    public void onSelected(String personalImage) {
                        binding.tvPlaceOfBirth.setText(personalImage);
                    }

                    @Override
                    public void onBirthdaySelected(int year, int month, int day, String constellation) {

                    }
                });
                cityDialog.show();
            }
        });
        binding.tvSave.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Checks run in display order and stop at the first empty field, so each tap shows
                // at most one toast.
                if (TextUtils.isEmpty(binding.tvSex.getText().toString())) {
                    ToastUtils.showToast("请选择性别");
                    return;
                }
                if (TextUtils.isEmpty(binding.tvBirthday.getText().toString())) {
                    ToastUtils.showToast("请选择出生日期");
                    return;
                }
                if (TextUtils.isEmpty(binding.tvConstellation.getText().toString())) {
                    ToastUtils.showToast("请选择星座");
                    return;
                }
                if (TextUtils.isEmpty(binding.tvPlaceOfBirth.getText().toString())) {
                    ToastUtils.showToast("请选择出生地");
                    return;
                }
                if (TextUtils.isEmpty(binding.tvCurrentResidence.getText().toString())) {
                    ToastUtils.showToast("请选择现居地");
                    return;
                }
                // The sign is sent as its number, not its name; the other four values are sent as
                // displayed.
                viewModel.bodyInfo(binding.tvSex.getText().toString(),binding.tvBirthday.getText().toString(),constellation(binding.tvConstellation.getText().toString()),binding.tvPlaceOfBirth.getText().toString(),binding.tvCurrentResidence.getText().toString());
            }
        });
    }

    /**
     * Maps a zodiac name to 1–12, with 白羊座 as 1 up to 双鱼座 as 12. Any unmatched name returns the
     * default 1, the same as 白羊座.
     */
    private int constellation(String name) {
        int type=1;
        switch (name) {
            case "水瓶座":
                type=11;
                break;
            case "双鱼座":
                type=12;
                break;
            case "白羊座":
                type=1;
                break;
            case "金牛座":
                type=2;
                break;
            case "双子座":
                type=3;
                break;
            case "巨蟹座":
                type=4;
                break;
            case "狮子座":
                type=5;
                break;
            case "处女座":
                type=6;
                break;
            case "天秤座":
                type=7;
                break;
            case "天蝎座":
                type=8;
                break;
            case "射手座":
                type=9;
                break;
            case "摩羯座":
                type=10;
                break;
        }
        return type;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initVm() {
        viewModel.getBodyInfoData().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                // The reply's data object is cached as JSON under Userdata whether or not it has
                // any fields.
                JSONObject data = jsonObject.getJSONObject("data");
                SharedPreferencesUtils.setParam("Userdata",data.toJSONString());
                // An empty data object means no profile is saved yet, so the screen is in
                // first-entry mode and the fields stay blank.
                if (data.size()!=0) {
                    isEdit=false;
                    BobyBean bobyBean = data.toJavaObject(BobyBean.class);
                    binding.tvSex.setText(bobyBean.getSex());
                    binding.tvBirthday.setText(bobyBean.getBirthday());
                    binding.tvConstellation.setText(bobyBean.getConstellationStr());
                    binding.tvPlaceOfBirth.setText(bobyBean.getBirthPlace());
                    binding.tvCurrentResidence.setText(bobyBean.getCurrentPlace());
                }else {
                    isEdit=true;
                }



            }
        });
        // Fires after the re-fetch that follows a save: it caches the fresh profile, notifies
        // listeners with isEdit, then closes the screen.
        viewModel.getBodyInfoData1().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                JSONObject data = jsonObject.getJSONObject("data");
                SharedPreferencesUtils.setParam("Userdata",data.toJSONString());
                ToastUtils.showToast("修改成功");
                LiveEventBus.get("EVENT_EDIT_DATA").post(isEdit);
                finish();

            }
        });
        // A save reply does not update the screen directly. It triggers getBodyInfo1, so the cache
        // is refreshed from a second fetch before the screen closes.
        viewModel.bodyInfoData().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                viewModel.getBodyInfo1();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editdata;
    }
}
