/*
 * Bottom-sheet date picker with three linked wheels for year, month and day that reports the
 * chosen date together with a zodiac sign. The constructor fills the wheels through setupPickers,
 * which also installs listeners so any change of year or month rebuilds the day list via
 * updateDays. Confirm reads each wheel at its current position, derives the sign with getZodiac,
 * passes all four values to the optional listener, and dismisses. Cancel, back, or an outside
 * touch only dismiss. Showing is left to the caller.
 */
package com.melmenia.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.melmenia.cn.R;
import com.melmenia.cn.listener.OnEditSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BirthdayDialog extends Dialog {

    private final WheelPicker wpYear;
    private final WheelPicker wpMonth;
    private final WheelPicker wpDay;
    private final TextView tvConfirm, tvCancel;
    private OnEditSelectedListener onEditSelectedListener;


    public BirthdayDialog(Context context) {
        // Starts the wheels at 1 January 2000.
        this(context, 2000, 1, 1);
    }

    /**
     * @param year    传入的生日年
     * @param month   传入的生日月
     * @param day     传入的生日日
     */
    public BirthdayDialog(Context context, int year, int month, int day) {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_birthday, null, false);
        setContentView(view);
        // 设置对话框外部区域可点击取消
        setCanceledOnTouchOutside(true);
        // 设置可取消
        setCancelable(true);

        // 将 Dialog 固定在屏幕底部，设置宽度为充满父布局

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // 初始化控件
        wpYear = view.findViewById(R.id.wp_year);
        wpMonth = view.findViewById(R.id.wp_month);
        wpDay = view.findViewById(R.id.wp_day);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        tvCancel = view.findViewById(R.id.tv_cancel);

        // 配置滚轮选择器的数据与联动逻辑
        setupPickers(year, month, day);

        // 确认
        tvConfirm.setOnClickListener(v -> {
            if (onEditSelectedListener != null) {
                // getData() holds Integers, so each cast unboxes the value at the wheel's current
                // index.
                int selectedYear = (int) wpYear.getData().get(wpYear.getCurrentItemPosition());
                int selectedMonth = (int) wpMonth.getData().get(wpMonth.getCurrentItemPosition());
                int selectedDay = (int) wpDay.getData().get(wpDay.getCurrentItemPosition());
                String zodiac = getZodiac(selectedMonth, selectedDay);
                onEditSelectedListener.onBirthdaySelected(selectedYear, selectedMonth, selectedDay,zodiac);
            }
            dismiss();
        });

        // 取消
        tvCancel.setOnClickListener(v -> dismiss());
    }

    private void setupPickers(int year, int month, int day) {
        // 设置年份列表，从1970到2100
        List<Integer> yearData = new ArrayList<>();

        // This gives 131 years, and a year's wheel position is year − 1970, e.g. 1995 → 25.
        for (int i = 1970; i <= 2100; i++) {
            yearData.add(i);
        }
        wpYear.setData(yearData);

        // 设置月份列表 1~12
        List<Integer> monthData = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            monthData.add(i);
        }
        wpMonth.setData(monthData);

        // 初始化日份列表——调用联动方法
        updateDays(year, month);

        // 初始选中位置，利用 post 保证 adapter 已经初始化完毕
        wpYear.post(() -> {
            // A 0 argument means unset: year 0 becomes 2000 (position 30), and month or day 0
            // becomes 1. For 1995-06-15 the positions are 25, 5 and 14.
            int yearPos = (year == 0 ? 2000 : year) - 1970;
            int monthPos = (month == 0 ? 1 : month) - 1;
            // day 为 0 时按 1 日处理
            int dayPos = (day == 0 ? 1 : day) - 1;
            wpYear.setSelectedItemPosition(yearPos);
            wpMonth.setSelectedItemPosition(monthPos);
            wpDay.setSelectedItemPosition(dayPos);
        });

        // 添加滚动监听，当年或月变化时刷新日期列表
        wpYear.setOnItemSelectedListener((picker, data, position) -> {
            // Rebuilds the days using the month wheel's current value. Moving from 2024 to 2023
            // with February selected shrinks the list from 29 to 28 entries.
            int currentYear = (int) data;
            int currentMonth = getSelectedMonth();
            updateDays(currentYear, currentMonth);
        });

        wpMonth.setOnItemSelectedListener((picker, data, position) -> {
            int currentYear = getSelectedYear();
            int currentMonth = (int) data;
            updateDays(currentYear, currentMonth);
        });
    }

    // 根据年份和月份更新日份列表
    private void updateDays(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // Calendar months are zero-based, hence month − 1. Day 1 exists in every month, so the
        // date cannot roll over before its length is read, e.g. February 2024 → 29.
        cal.set(year, month - 1, 1);
        int maxDays = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<Integer> dayData = new ArrayList<>();
        for (int i = 1; i <= maxDays; i++) {
            dayData.add(i);
        }
        wpDay.setData(dayData);
    }

    // 获取当前选择的年份
    private int getSelectedYear() {
        return (int) wpYear.getData().get(wpYear.getCurrentItemPosition());
    }

    // 获取当前选择的月份
    private int getSelectedMonth() {
        return (int) wpMonth.getData().get(wpMonth.getCurrentItemPosition());
    }

    // 根据月份和日份计算星座
    private String getZodiac(int month, int day) {
        String[] zodiac = {
                "摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
                "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"
        };
        // 各月星座分界日期，当月该日及之前属于上一个星座
        int[] boundaryDays = {19, 18, 20, 19, 20, 21, 22, 22, 22, 23, 22, 21};
        int index = month - 1;
        // Example: March 20 gives index 2, and since 20 ≤ 20 the sign at index 2. March 21 gives
        // the sign at index 3. month % 12 wraps December, so December 25 exceeds 21 and maps to
        // index 0.
        return day <= boundaryDays[index] ? zodiac[index] : zodiac[month % 12];
    }

    public void setOnEditSelectedListener(OnEditSelectedListener onEditSelectedListener) {
        // Read only when confirm is pressed, so setting it after construction works; with null,
        // confirm just dismisses.
        this.onEditSelectedListener = onEditSelectedListener;
    }

    private int sp2px(Context context, float sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }
}
