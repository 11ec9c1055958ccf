/*
 * Lists saved photos, each a map with "path" and "id" entries. A long press toggles a delete
 * control, and showDelPosition keeps it open on at most one row at a time. A tap opens the detail
 * screen for the record. Delete asks for confirmation, then removes the database record and passes
 * the row position to the OnListener. That listener must be set before a deletion is confirmed,
 * since it is called without a null check.
 */
package com.melmenia.cn.page.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ray.common.uiltAdapter.CommentAdapter;
import com.ray.common.uiltAdapter.CommentViewHolder;
import com.melmenia.cn.R;
import com.melmenia.cn.databinding.ItemMyphotoBinding;
import com.melmenia.cn.listener.NoDoubleClickListener;
import com.melmenia.cn.listener.OnListener;
import com.melmenia.cn.page.aichange.activity.MyPhotoDetailActivity;
import com.melmenia.cn.sqlite.MySQLiteOpenHelper;
import com.melmenia.cn.utils.MyGlide;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.view.CommonDialog;

import java.io.File;
import java.util.Map;

public class MyPhotoAdapter extends CommentAdapter<Map<String, Object>> {
    /**
     * -1 means no row shows its delete control.
     */
    public int showDelPosition = -1;

    public void setListener(OnListener listener) {
        this.listener = listener;
    }

    public MyPhotoAdapter(Context context) {
        super(context, R.layout.item_myphoto);
    }

    private OnListener listener;



    @Override
    public void convert(CommentViewHolder holder, Map<String, Object> map, int position) {
        //holder.getBinding() 和 item 的binding 一致
        ItemMyphotoBinding binding =
                (ItemMyphotoBinding) holder.getBinding();

        // Both "path" and "id" are read with toString, so every map must hold non-null values for
        // them.
        MyGlide.instance().setImage(binding.iv, map.get("path").toString());

        // The control is set on every bind because views are recycled. A reused view would
        // otherwise keep the previous row's state.
        binding.llyDel.setVisibility(View.GONE);

        if (position == showDelPosition) {
            binding.llyDel.setVisibility(View.VISIBLE);
        } else {
            binding.llyDel.setVisibility(View.GONE);
        }


        // For example, with showDelPosition 2, long-pressing row 5 sets it to 5 and refreshes rows
        // 2 and 5. Long-pressing row 5 again sets it to -1 and refreshes row 5.
        binding.rlRoot.setOnLongClickListener(v -> {
            int tempDeletePos = showDelPosition;
            if (tempDeletePos == position) {
                showDelPosition = -1;
            } else {
                showDelPosition = position;
            }
            if (tempDeletePos != -1) {
                notifyItemChanged(tempDeletePos);
            }
            notifyItemChanged(position);

            // Returning true consumes the long press.
            return true;
        });


        binding.rlRoot.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(context, MyPhotoDetailActivity.class);
                intent.putExtra("resultUrl", map.get("path").toString());
                intent.putExtra("recordId", map.get("id").toString());
                intent.putExtra("isFromMyPhoto", true);
                context.startActivity(intent);
            }
        });

        binding.delete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                CommonDialog tipsDialog = new CommonDialog(context, "确认要删除吗？", "删除后无法恢复");
                tipsDialog.setListerner(() -> {

                    // The record and row are removed once, whether or not the file is still there;
                    // if it is already gone, the user is also told so.
                    showDelPosition = -1;
                    //删除本地的
                    MySQLiteOpenHelper.getInstance().deleteVideo(map.get("id").toString());
                    // The listener gets the position captured at bind time. Removing the row from
                    // the list is left to the listener.
                    listener.onListen(position);

                    // The dialog is dismissed here only in the branch where the file still exists.
                    File videoFile = new File(map.get("path").toString());
                    if (!videoFile.exists()) {
                        ToastUtils.showToast("照片内容不存在,已删除");
                    } else {
                        tipsDialog.dismiss();
                    }
                });
                tipsDialog.show();
            }
        });

    }
}
