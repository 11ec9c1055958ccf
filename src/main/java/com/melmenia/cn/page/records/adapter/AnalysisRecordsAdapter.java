/*
 * Binds one record JSON object per row of the records list: a date-only creation time, a rounded
 * image loaded with Glide, and the overall face score. The three detailed scores are shown only to
 * users who have ever been members, and are masked as "**" for others. Delete and report taps are
 * passed to a single RecordListener together with the record's "recordId", so the hosting screen
 * decides what each action does.
 */
package com.melmenia.cn.page.records.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ray.common.uiltAdapter.CommentAdapter;
import com.ray.common.uiltAdapter.CommentViewHolder;
import com.ray.common.widget.CornerTransform;
import com.melmenia.cn.R;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.melmenia.cn.utils.SystemUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class AnalysisRecordsAdapter extends CommentAdapter<JSONObject> {

    /**
     * Null until setRecordListener is called. Taps on a row are ignored while it is null.
     */
    private RecordListener recordListener;
    private final RequestOptions options;
    private Context context;

    public AnalysisRecordsAdapter(Context context) {
        super(context, R.layout.item_analysis_records);
        this.context = context;
        // Corner radius is 8 dp converted to pixels once. The same RequestOptions is then applied
        // to every row's image load.
        CornerTransform cornerTransform = new CornerTransform(context, SystemUtils.dp2px(context, 8.0F));
        //四个角都设置为圆角
        cornerTransform.setNeedCorner(true, true, true, true);
        options = new RequestOptions().transform(cornerTransform);
    }

    @Override
    public void convert(CommentViewHolder holder, JSONObject entity, int position) {
        ViewDataBinding binding = holder.getBinding();
        TextView tvDelete = binding.getRoot().findViewById(R.id.tv_delete);
        TextView txtTime = binding.getRoot().findViewById(R.id.txtTime);
        TextView txtScore = binding.getRoot().findViewById(R.id.txtScore);
        TextView txtFace = binding.getRoot().findViewById(R.id.txtFace);
        TextView txtQuality = binding.getRoot().findViewById(R.id.txtQuality);
        TextView txtSkin = binding.getRoot().findViewById(R.id.txtSkin);
        TextView tvReport = binding.getRoot().findViewById(R.id.tv_report);
        ImageView ivPicture = binding.getRoot().findViewById(R.id.iv_picture);
        try {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            txtTime.setText(entity.getString("createTime"));
            // SimpleDateFormat.parse reads from the start of the string and ignores trailing text,
            // so a createTime carrying a time after the date is shown as the date alone.
            txtTime.setText(sdf.format(sdf.parse(entity.getString("createTime"))));
            //图片
            Glide.with(context).load(entity.getString("imageUrl")).apply(options).into(ivPicture);
            // getIntValue gives 0 when the key is missing or null, so a record without faceScore
            // shows "0".
            txtScore.setText(entity.getIntValue("faceScore") + "");

                if (!CheckUserInfoUtils.checkNeverVip()) {
                    txtSkin.setText(entity.getIntValue("skinScore") + "");
                    txtFace.setText(entity.getIntValue("featuresScore") + "");
                    txtQuality.setText(entity.getIntValue("temperamentScore") + "");
                } else {
                    txtSkin.setText("**");
                    txtFace.setText("**");
                    txtQuality.setText("**");
                }



        } catch (ParseException e) {
            // A createTime that does not fit yyyy-MM-dd is rethrown as an unchecked exception.
            throw new RuntimeException(e);
        }


        // The position captured here at bind time is what the host later uses to remove the row.
        tvDelete.setOnClickListener(v -> {
            if (recordListener != null) {
                recordListener.delete(position, entity.getString("recordId"));
            }
        });

        tvReport.setOnClickListener(v -> {
            if (recordListener != null) {
                recordListener.onReport(entity.getString("recordId"));
            }
        });
    }


    public void setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
    }


    /**
     * Implemented by the hosting screen: delete receives the row index and record id, and onReport
     * receives only the record id.
     */
    public interface RecordListener {

        void delete(int position, String recordId);

        void onReport(String recordId);

    }


}
