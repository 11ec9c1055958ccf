/*
 * Lists every image in external MediaStore, newest first, in a grid. The Preview and Confirm
 * buttons stay disabled and grey until an item is selected. Preview opens PreviewActivity with the
 * chosen file path.
 */
package com.melmenia.cn.page.aichange.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.ray.common.util.DensityUtil;
import com.melmenia.cn.R;
import com.melmenia.cn.base.MyBaseActivity;
import com.melmenia.cn.databinding.PsFragmentSelectorBinding;
import com.melmenia.cn.page.aichange.adapter.ExampleAdapter;
import com.melmenia.cn.utils.DoubleClickHelper;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectActivity extends MyBaseActivity<PsFragmentSelectorBinding> {
    /**
     * Path of the selected image; null until the first selection.
     */
    private String currentSelectedImage;

    @Override
    protected int getLayoutId() {
        return R.layout.ps_fragment_selector;
    }

    @Override
    public void initView() {
        // Both actions start disabled and are enabled by the adapter's selection callback.
        binding.tvPreview.setEnabled(false);
        binding.tvConfirm.setEnabled(false);
        initRecyclerView();

    }

    @Override
    public void initData() {

    }

    @Override
    public void initOnClick() {
        binding.imgSearchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.tvPreview.setOnClickListener(view -> {
            // Checks that the button is enabled and that a path has been chosen before opening the
            // preview.
            if (binding.tvPreview.isEnabled()) {
                if (currentSelectedImage!=null)
                {
                    Intent intent = new Intent(PictureSelectActivity.this, PreviewActivity.class);
                    intent.putExtra("image_path", currentSelectedImage);
                    startActivity(intent);
                }

            }
        });
        binding.tvConfirm.setOnClickListener(view -> {
            if (DoubleClickHelper.isShortDoubleClick()) {
                return;
            }
            if (binding.tvConfirm.isEnabled()) {
            }
        });
    }

    @Override
    public void initVm() {

    }

    private void initRecyclerView() {
        // Four columns with 1dp spacing between items.
        binding.rvExample.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 1), true));
        List<String> images = getAllImages(this);
        ExampleAdapter adapter = new ExampleAdapter(this);
        binding.rvExample.setAdapter(adapter);
        adapter.onLoadMoreData(images);
        adapter.setListener(new ExampleAdapter.OnItemClickListener() {
            @Override
            public void onSelect(int position) {
                // A negative position means the selection was cleared, so both buttons turn grey
                // and are disabled. A non-negative position indexes the same list handed to the
                // adapter.
                if (position > -1) {
                    currentSelectedImage = images.get(position);
                    binding.tvPreview.setTextColor(Color.parseColor("#1997F6"));
                    binding.tvConfirm.setTextColor(Color.parseColor("#1997F6"));
                    binding.tvPreview.setEnabled(true);
                    binding.tvConfirm.setEnabled(true);
                } else {
                    binding.tvPreview.setTextColor(Color.parseColor("#E6E6E6"));
                    binding.tvConfirm.setTextColor(Color.parseColor("#E6E6E6"));
                    binding.tvPreview.setEnabled(false);
                    binding.tvConfirm.setEnabled(false);
                }
            }
        });

    }

    /**
     * Queries only the DATA column, ordered by DATE_ADDED descending. A null cursor yields an
     * empty list, and the cursor is closed after reading.
     */
    private List<String> getAllImages(Context context) {
        List<String> imagePaths = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();
        Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media.DATA};

        Cursor cursor = contentResolver.query(imageUri, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");

        if (cursor != null) {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                String imagePath = cursor.getString(columnIndex);
                imagePaths.add(imagePath);
            }
            cursor.close();
        }
        return imagePaths;
    }


}
