// Replacement for angcyo DslTabLayout (not served), a stand-in: a row of tabs that follows and drives a ViewPager.
package com.angcyo.tablayout;

public interface ViewPagerDelegate {
    int onGetCurrentItem();

    void onSetCurrentItem(int fromIndex, int toIndex, boolean reselect, boolean fromUser);
}
