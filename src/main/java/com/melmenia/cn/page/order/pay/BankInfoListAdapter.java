/*
 * Binds a list of BankInfoBean rows, showing each bank's name and its icon loaded through Glide
 * with the launcher image as placeholder. Tapping a row's go label reports that row's position to
 * the registered listener.
 */
package com.melmenia.cn.page.order.pay;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melmenia.cn.R;
import com.melmenia.cn.bean.BankInfoBean;
import com.melmenia.cn.view.recyclerview.RCommonAdapter;
import com.melmenia.cn.view.recyclerview.base.RViewHolder;

import java.util.ArrayList;

public class BankInfoListAdapter extends RCommonAdapter<BankInfoBean> {
    private BankInfoListAdapter.OnItemClickListener onItemClickListener;
    private Context context;


    public BankInfoListAdapter(Context context, ArrayList<BankInfoBean> data) {
        // The data list goes to the base adapter together with the row layout, and the context is
        // kept for Glide.
        super(context, R.layout.item_order_bank_info_list_view, data);
        this.context = context;

    }

    public interface OnItemClickListener {
        void onSelect(int position);
    }

    public void setOnItemClickListener(BankInfoListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    protected void convert(RViewHolder holder, BankInfoBean model, int position) {
        ImageView itemIvLogo = holder.getView(R.id.item_iv_logo);
        TextView itemTvName = holder.getView(R.id.item_tv_name);
        TextView itemTvGo = holder.getView(R.id.item_tv_go);
        // asBitmap loads the icon as a static bitmap, and the placeholder is shown until the load
        // completes.
        Glide.with(context).asBitmap()
                .load(model.getBankIcon())
                .placeholder(R.mipmap.ic_launcher)
                .into(itemIvLogo);
        itemTvName.setText(model.getBankName());
        itemTvGo
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            // The position is captured when the row is bound, so the listener
                            // receives the index the row had at that moment; nothing is reported
                            // if no listener was set.
                            onItemClickListener.onSelect(position);
                        }
                    }
                });
    }
}
