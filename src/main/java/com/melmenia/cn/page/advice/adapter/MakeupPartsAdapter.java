/*
 * Binds one makeup part row: its name, its focus text and a row of overlapping colour dots, one
 * dot per hex string in colorHex.
 */
package com.melmenia.cn.page.advice.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ray.common.util.DensityUtil;
import com.melmenia.cn.R;
import com.melmenia.cn.adapter.CommonRcvAdapter;
import com.melmenia.cn.bean.AnalysisBean;
import com.melmenia.cn.widget.CircleView;

import java.util.List;

public class MakeupPartsAdapter extends CommonRcvAdapter<AnalysisBean.MakeUpAdvicesData.MakeupPartsData> {
    public MakeupPartsAdapter(List<AnalysisBean.MakeUpAdvicesData.MakeupPartsData> data) {
        super(R.layout.layout_item_makeup_parts_rcv_view, data);
    }

    @Override
    protected void initView(View view, AnalysisBean.MakeUpAdvicesData.MakeupPartsData data, int position) {

        TextView tv_partName = view.findViewById(R.id.item_tv_partName);
        TextView tv_makeupFocus = view.findViewById(R.id.item_tv_makeupFocus);

        tv_partName.setText(data.partName);
        tv_makeupFocus.setText(data.makeupFocus);

        LinearLayout ll = view.findViewById(R.id.colorContainer);
        // Rows are reused, so the old dots are cleared first; otherwise they would pile up on each
        // rebind.
        ll.removeAllViews();

        // An empty colour list leaves the container empty.
        if (data.colorHex.size() > 0) {
            for (int i = 0; i < data.colorHex.size(); i++) {

                // Each entry must be a colour string that Color.parseColor accepts, such as
                // #RRGGBB, or the call throws IllegalArgumentException.
                CircleView circleView = new CircleView(view.getContext(), Color.parseColor(data.colorHex.get(i)));

                /**
                 * dimension:dp_15
                 */
                int wh = (int) view.getContext().getResources().getDimension(R.dimen.dp_15);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(wh,wh);
                if (i == 0) {
                    params.setMargins(0, 0, 0, 0);
                } else {
                    // Dots after the first get a -5dp left margin so each overlaps the one before;
                    // three 15dp dots span 15 + 10 + 10 = 35dp.
                    params.setMargins(DensityUtil.dip2px(view.getContext(), -5), 0, 0, 0);
                }
                circleView.setLayoutParams(params);
                ll.addView(circleView);
            }
        }

    }
}
