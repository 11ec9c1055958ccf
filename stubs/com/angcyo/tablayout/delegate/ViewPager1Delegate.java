// Replacement for angcyo DslTabLayout (not served), a stand-in: a row of tabs that follows and drives a ViewPager.
package com.angcyo.tablayout.delegate;

import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.tablayout.ViewPagerDelegate;

public class ViewPager1Delegate implements ViewPager.OnPageChangeListener, ViewPagerDelegate {
    private final ViewPager viewPager;
    private final DslTabLayout dslTabLayout;
    private final boolean forceSmoothScroll;

    public ViewPager1Delegate(ViewPager viewPager, DslTabLayout dslTabLayout, Boolean forceSmoothScroll) {
        this.viewPager = viewPager;
        this.dslTabLayout = dslTabLayout;
        this.forceSmoothScroll = Boolean.TRUE.equals(forceSmoothScroll);
        viewPager.addOnPageChangeListener(this);
        dslTabLayout.setupViewPager(this);
    }

    @Override
    public int onGetCurrentItem() {
        return viewPager.getCurrentItem();
    }

    @Override
    public void onSetCurrentItem(int fromIndex, int toIndex, boolean reselect, boolean fromUser) {
        viewPager.setCurrentItem(toIndex, forceSmoothScroll);
    }

    /**
     * Empty here; the library forwards scroll offsets so the indicator follows the swipe, while
     * this stub's indicator jumps on page selection.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        dslTabLayout.setCurrentItem(position, true, false);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
