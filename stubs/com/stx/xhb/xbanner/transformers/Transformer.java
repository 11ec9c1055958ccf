// Replacement for XBanner (not served), a stand-in: pages of the app's own layouts in a ViewPager.
package com.stx.xhb.xbanner.transformers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public enum Transformer {
    Scale(new ViewPager.PageTransformer() {
        @Override
        public void transformPage(@NonNull View page, float position) {
            float scale = 1f - 0.15f * Math.min(Math.abs(position), 1f);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    });

    public final ViewPager.PageTransformer pageTransformer;

    Transformer(ViewPager.PageTransformer pageTransformer) {
        this.pageTransformer = pageTransformer;
    }
}
