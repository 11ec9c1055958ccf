/*
 * Shows local photos whose file paths are the list items, each cropped to fill its view and given
 * rounded corners.
 */
package com.melmenia.cn.page.facialanalysis.adapter;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ray.common.uiltAdapter.CommentAdapter;
import com.ray.common.uiltAdapter.CommentViewHolder;
import com.melmenia.cn.R;
import com.melmenia.cn.utils.SystemUtils;

import java.io.File;

public class SightPhotoAdapter extends CommentAdapter<String> {

    public SightPhotoAdapter(Context context) {
        super(context, R.layout.item_sight_photo);
    }

    @Override
    public void convert(CommentViewHolder holder, String item, int position) {
        ViewDataBinding binding = holder.getBinding();
        ImageView iv1 = binding.getRoot().findViewById(R.id.iv_1);

        File file = new File(item);
        // A photo loads only when the file exists; otherwise the ImageView is left as it was.
        if (file.exists()){
            // CenterCrop runs before RoundedCorners, so the 13dp corners are cut on the edges of
            // the cropped image.
            Glide.with(context).load(Uri.fromFile(file)).transform(new CenterCrop(),new RoundedCorners(SystemUtils.dp2px(context,13))).into(iv1);
        }
    }

}
