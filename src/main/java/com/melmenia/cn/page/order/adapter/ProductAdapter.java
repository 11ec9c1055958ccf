/*
 * Binds each Product into an item_order_product row. The row whose product id equals the stored
 * productId is styled as selected, and every other row is styled as unselected. Tapping a row
 * notifies the listener, records that row's position and id, and redraws every row so only the new
 * match is highlighted. A caller can preselect a product by id through setProductId.
 */
package com.melmenia.cn.page.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ray.common.uiltAdapter.CommentAdapter;
import com.ray.common.uiltAdapter.CommentViewHolder;
import com.melmenia.cn.R;
import com.melmenia.cn.bean.Product;

public class ProductAdapter extends CommentAdapter<Product> {

    private Context context;
    // 会员等级点击监听
    private OnItemClickListener onItemClickListener;


    /**
     * Changes only when a row is tapped; setProductId does not update it, so after a preselect it
     * can still point at position 0.
     */
    private int selectPosition = 0;
    /**
     * Highlighting is decided by product id rather than position, so before any selection a
     * product whose id is 0 would appear selected.
     */
    private long productId = 0;

    public ProductAdapter(Context context) {
        super(context, R.layout.item_order_product);
        this.context = context;
    }

    @Override
    public void convert(CommentViewHolder holder, Product model, int position) {
        ViewDataBinding binding = holder.getBinding();
        ShapeConstraintLayout layout = binding.getRoot().findViewById(R.id.layout);
        LinearLayout llSelect = binding.getRoot().findViewById(R.id.ll_select);
        TextView txtTitle = binding.getRoot().findViewById(R.id.txtTitle);
        TextView txtPrice = binding.getRoot().findViewById(R.id.txtPrice);
        TextView txtPriceSymbol = binding.getRoot().findViewById(R.id.txtPriceSymbol);
        TextView tv_free = binding.getRoot().findViewById(R.id.tv_free);
        ShapeTextView txtDetail = binding.getRoot().findViewById(R.id.txtDetail);
        // Selected rows get a flat light-blue card and blue price; unselected rows get a pale
        // gradient card and black price text.
        if (productId == model.getProductId()) {
            txtDetail.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FF8FD2FE")).intoBackground();
            layout.getShapeDrawableBuilder().setSolidGradientColors(Color.parseColor("#FF8FD2FE"), Color.parseColor(
                    "#FF8FD2FE")).intoBackground();
            llSelect.setVisibility(View.VISIBLE);
            txtDetail.setTextColor(Color.parseColor("#FFFFFFFF"));
            txtPrice.setTextColor(Color.parseColor("#FF0080FF"));
            txtPriceSymbol.setTextColor(Color.parseColor("#FF0080FF"));
        } else {
            txtDetail.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFDDE5F1")).intoBackground();
            layout.getShapeDrawableBuilder().setSolidGradientColors(Color.parseColor("#FFEBF2FD"), Color.parseColor(
                    "#FFDEE9FC")).intoBackground();
            llSelect.setVisibility(View.GONE);
            txtDetail.setTextColor(Color.parseColor("#FF23468C"));
            txtPrice.setTextColor(Color.parseColor("#FF000000"));
            txtPriceSymbol.setTextColor(Color.parseColor("#FF000000"));
        }

        // A first-pay price of 0 shows the regular pay price; any other value shows the first-pay
        // price instead.
        if (model.getFirstPayPrice() == 0 || model.getFirstPayPrice() == 0) {
            txtPrice.setText(model.getPayPriceFormat());
        } else {
            txtPrice.setText(model.getFirstPayPriceFormat());
        }

        txtTitle.setText(model.getProductName());
        // This per-day text is overwritten below when the product has free days.
        txtDetail.setText(model.getPricePerDay() + "/天");

        //如果限时优惠
        if (model.getVipFreeDay() > 0) {
            txtDetail.setText("限时特惠");
            tv_free.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so rows with and without the
            // badge keep the same layout.
            tv_free.setVisibility(View.INVISIBLE);
        }

        //选择会员等级
        layout.setOnClickListener(view -> {
            // The listener is told first, then the selection is stored and all rows are rebound,
            // which clears the previous row's highlight.
            if (onItemClickListener != null) {
                onItemClickListener.vipLevel(model);
            }
            selectPosition = position;
            productId = model.getProductId();
            notifyDataSetChanged();
        });
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Rebinds every row so the row with this id, if any, becomes the highlighted one.
     */
    public void setProductId(long productId) {
        this.productId = productId;
        notifyDataSetChanged();
    }


    /**
     * Receives the tapped Product before the adapter updates its selection.
     */
    public interface OnItemClickListener {
        void vipLevel(Product product);
    }

    /**
     * 点击事件
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
