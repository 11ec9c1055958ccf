/*
 * Binds one tag string per row and tints the row background according to its position.
 */
package com.melmenia.cn.page.advice.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmenia.cn.R;
import com.melmenia.cn.adapter.CommonRcvAdapter;

import java.util.List;

public class MakeupTagsAdapter extends CommonRcvAdapter<String> {

    public MakeupTagsAdapter(List<String> data) {
        super(R.layout.layout_item_tags_rcv_view, data);
    }

    @Override
    protected void initView(View view, String data, int position) {
        // The casts assume item_ll_content is a LinearLayout and item_tv is a TextView in the row
        // layout.
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.item_ll_content);
        TextView item_tv = (TextView) view.findViewById(R.id.item_tv);
        item_tv.setText(data);
        // Only the first four positions get a background here; from position 4 on, the background
        // is left as it is.
        if (position == 0) {
            linearLayout.setBackgroundResource(R.drawable.bg_color_d6fcff_radius_6);
        } else if (position == 1) {
            linearLayout.setBackgroundResource(R.drawable.bg_color_d6ffec_radius_6);
        } else if (position == 2) {
            linearLayout.setBackgroundResource(R.drawable.bg_color_d4e2ff_radius_6);
        } else if (position == 3) {
            linearLayout.setBackgroundResource(R.drawable.bg_color_fffdd4_radius_6);
        }
    }


}
