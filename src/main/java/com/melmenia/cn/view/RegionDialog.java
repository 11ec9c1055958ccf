/*
 * Bottom sheet with two linked wheels, provinces and their cities, both built from the
 * province.json asset parsed by getProvinceInfos. The constructor fills both wheels and preselects
 * entries that match the data string, using post to apply wheel positions after layout. Choosing a
 * province replaces cityList and resets the city wheel through updateCityList. Choosing a city
 * indexes whichever cityList is current, so the two listeners share that field. Confirm passes
 * "province  city" (two spaces) to the OnEditSelectedListener only when both selections are set,
 * then dismisses.
 */
package com.melmenia.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melmenia.cn.R;
import com.melmenia.cn.bean.ProvinceBean;
import com.melmenia.cn.listener.OnEditSelectedListener;
import com.melmenia.cn.utils.FileUtil;

import java.util.ArrayList;
import java.util.List;

public class RegionDialog extends Dialog {
    private final TextView tv_title;
    private final TextView tvConfirm;
    private final TextView tvCancel;
    private final WheelPicker name_city;
    private final WheelPicker name_area;
    /**
     * Index into the province list. It stays 0 when data is empty or no province name matches.
     */
    private int selPosition = 0; // 默认选中项
    /**
     * Index into the chosen province's city list, defaulting to 0 in the same way.
     */
    private int selPosition1 = 0; // 默认选中项
    private ProvinceBean selectedProvince;
    /**
     * Reassigned rather than mutated whenever the province changes, so the city listener always
     * indexes the list currently on the wheel.
     */
    private List<ProvinceBean.City> cityList = new ArrayList<>();  // 城市数据
    private ProvinceBean.City selectedCity;
    private OnEditSelectedListener onEditSelectedListener;

    /**
     * msg becomes the title text. data is an earlier selection in the format that confirm
     * produces.
     */
    public RegionDialog(@NonNull Context context, String msg, String data) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_region, null, false);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // The transparent window background lets the layout's own background show, and
            // setLayout makes the sheet full width.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        name_city = view.findViewById(R.id.name_city);
        name_area = view.findViewById(R.id.name_area);
        tv_title = view.findViewById(R.id.tv_title);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tv_title.setText(msg);
        List<String> city = new ArrayList<>();
        // Reads and parses the asset on every construction. The list order is also the province
        // wheel's order, so a wheel position is an index into provinceData.
        List<ProvinceBean> provinceData = getProvinceInfos(context);
        if (provinceData != null && !provinceData.isEmpty()) {
            for (ProvinceBean provinceBean : provinceData) {
                city.add(provinceBean.getName());  // 省份名称
            }
        }

        // 设置默认选中项实体省份
        if (!TextUtils.isEmpty(data)) {
            // Only the first token is compared, and only against province names.
            String[] split = data.split(" ");
            for (int i = 0; i < city.size(); i++) {
                if (city.get(i).equals(split[0])) {
                    selPosition = i;
                    break;
                }
            }
        }
        name_city.setData(city);
        // Posted so the selection is applied after the wheel has its data and has been laid out.
        name_city.post(new Runnable() {
            @Override
            public void run() {
                name_city.setSelectedItemPosition(selPosition);
            }
        });

        // Uses the index found above, or 0, as the starting province, so provinceData needs at
        // least one entry here.
        selectedProvince = provinceData.get(selPosition);

        cityList = provinceData.get(selPosition).getCityList();  // 获取城市数据
        List<String> areaList = new ArrayList<>();
        for (ProvinceBean.City city1 : cityList) {
            areaList.add(city1.getName());
        }
        name_area.setData(areaList);
        // 设置默认选中项实体地区
        if (!TextUtils.isEmpty(data)) {
            // Example: confirm builds "Prov  City" with two spaces. Splitting on one space gives
            // ["Prov", "", "City"], so index 2 holds the city name.
            String[] split = data.split(" ");
            for (int i = 0; i < areaList.size(); i++) {
                if (areaList.get(i).equals(split[2])) {
                    selPosition1 = i;
                    selectedCity = cityList.get(i);
                    break;
                }
            }
        }
        name_area.post(new Runnable() {
            @Override
            public void run() {
                name_area.setSelectedItemPosition(selPosition1);
            }
        });
        // Sets the initial city even when no name matched, falling back to the city at
        // selPosition1 (0 by default).
        selectedCity = cityList.get(selPosition1);
        name_city.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // The wheel position maps straight into provinceData because the wheel was filled
                // from it in the same order.
                selectedProvince = provinceData.get(position);
                updateCityList();
            }
        });
        // 设置城市选择监听
        name_area.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // cityList here is whatever updateCityList last assigned, which matches the items
                // now shown on the city wheel.
                selectedCity = cityList.get(position);
            }
        });
        // 确定按钮
        tvConfirm.setOnClickListener(v -> {
            // Nothing is reported unless a listener is set and both selections exist, but the
            // dialog dismisses either way.
            if (onEditSelectedListener != null && selectedProvince != null && selectedCity != null) {
                String selection = selectedProvince.getName() + "  " + selectedCity.getName();
                onEditSelectedListener.onSelected(selection);
            }
            dismiss();
        });

        // 取消按钮
        tvCancel.setOnClickListener(v -> dismiss());
    }

    private void updateCityList() {
        // When the province has no cities, the wheel is emptied while cityList and selectedCity
        // keep their previous values.
        if (selectedProvince != null && selectedProvince.getCityList() != null && !selectedProvince.getCityList().isEmpty()) {
            cityList = selectedProvince.getCityList();
            List<String> areaList = new ArrayList<>();
            for (ProvinceBean.City city : cityList) {
                areaList.add(city.getName());
            }
            name_area.setData(areaList);
            // Resets to the first city both on screen and in selectedCity, so the two agree after
            // each province change.
            name_area.setSelectedItemPosition(0);  // 默认选中第一个
            selectedCity = cityList.get(0);
        } else {
            name_area.setData(new ArrayList<>());  // 如果没有城市数据，清空城市列表
        }
    }

    public void setOnEditSelectedListener(OnEditSelectedListener listener) {
        this.onEditSelectedListener = listener;
    }

    public static List<ProvinceBean> getProvinceInfos(Context context) {
        // Each array element is read for a "name" string and a "city" array. The cities are
        // converted to ProvinceBean.City objects by fastjson's bean mapping.
        JSONArray provinceArray = JSON.parseArray(FileUtil.readAssetsFile(context, "province.json"));
        List<ProvinceBean> provinceList = new ArrayList<>();
        for (int i = 0; i < provinceArray.size(); i++) {
            JSONObject provinceJsonObject = provinceArray.getJSONObject(i);
            String provinceName = provinceJsonObject.getString("name");
            JSONArray citiesArray = provinceJsonObject.getJSONArray("city");
            List<ProvinceBean.City> cityList = citiesArray.toJavaList(ProvinceBean.City.class);
            ProvinceBean provinceBean = new ProvinceBean(provinceName, cityList);
            provinceList.add(provinceBean);
        }
        return provinceList;
    }
}
