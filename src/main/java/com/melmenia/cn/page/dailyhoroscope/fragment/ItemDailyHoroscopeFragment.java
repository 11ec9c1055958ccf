/*
 * initView builds seven Dates starting from the chosen week's Monday and shows them in one
 * seven-column row. The tapped index is kept in selected, which the item binder reads to style the
 * chosen day. A tap redraws every cell; resetSelection clears the mark from outside.
 */
package com.melmenia.cn.page.dailyhoroscope.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melmenia.cn.R;
import com.melmenia.cn.base.BaseFragment;
import com.melmenia.cn.databinding.FragmentItemDaliyHoroscopeBinding;
import com.melmenia.cn.databinding.FragmentWeekDayBinding;
import com.melmenia.cn.utils.LiveEventBusConstant;
import com.ray.common.uiltAdapter.CommentAdapter;
import com.ray.common.uiltAdapter.CommentViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 运势日期页：type 0 上周、1 本周、2 下周，每页七天（周一到周日）；点选某天发送 EVENT_SELECT_DATE
 */
public class ItemDailyHoroscopeFragment extends BaseFragment<FragmentItemDaliyHoroscopeBinding> {

    private static final String[] WEEK = {"一", "二", "三", "四", "五", "六", "日"};
    private final List<Date> days = new ArrayList<>();
    private CommentAdapter<Date> adapter;
    private int selected = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_item_daliy_horoscope;
    }

    @Override
    protected void initView() {
        // Without arguments, or without a type key, the current week is shown.
        int type = getArguments() == null ? 1 : getArguments().getInt("type", 1);
        Calendar calendar = Calendar.getInstance();
        // 与周一相差的天数：周一为 0，周日为 6
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // Only the current week opens with today marked; the other weeks open with nothing
        // selected. Calendar's DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so the offset for
        // Wednesday is (4 + 5) % 7 = 2 and for Sunday is (1 + 5) % 7 = 6.
        if (type == 1) selected = offset;
        // Moves to that week's Monday: on a Wednesday (offset 2), type 0 adds -9 days, type 1 adds
        // -2 and type 2 adds +5. Each Date keeps the current time of day.
        calendar.add(Calendar.DAY_OF_MONTH, (type - 1) * 7 - offset);
        days.clear();
        for (int i = 0; i < 7; i++) {
            days.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        SimpleDateFormat dayFormat = new SimpleDateFormat("d");
        adapter = new CommentAdapter<Date>(getContext(), R.layout.fragment_week_day) {
            @Override
            public void convert(CommentViewHolder holder, Date date, int position) {
                FragmentWeekDayBinding item = (FragmentWeekDayBinding) holder.getBinding();
                // WEEK[position] matches the date because days starts on Monday. dayFormat prints
                // the day of month without a leading zero.
                item.tvDayContent.setText(WEEK[position] + "\n" + dayFormat.format(date));
                item.tvDayContent.setSelected(position == selected);
                item.tvDayContent.setBackgroundResource(position == selected ? R.drawable.bg_day_selected : 0);
                item.getRoot().setOnClickListener(v -> {
                    selected = position;
                    notifyDataSetChanged();
                    LiveEventBus.get(LiveEventBusConstant.EVENT_SELECT_DATE).post(date);
                });
            }
        };
        binding.recyclerWeek.setLayoutManager(new GridLayoutManager(getContext(), 7));
        binding.recyclerWeek.setAdapter(adapter);
        adapter.setListAll(days);
    }

    /**
     * 清除本页的日期选中状态
     */
    public void resetSelection() {
        selected = -1;
        // adapter is null until initView has run.
        if (adapter != null) adapter.notifyDataSetChanged();
    }
}
