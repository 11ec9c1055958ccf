/*
 * Holds an ordered list of fragments for a ViewPager, built from either an activity's or a
 * fragment's manager. Pages are appended with addFragment, and getItem and getCount read straight
 * from that list.
 */
package com.melmenia.cn.page.advice.adapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public FragmentPagerAdapter(AppCompatActivity activity) {
        super(activity.getSupportFragmentManager());
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
    }

    public FragmentPagerAdapter(Fragment fragment) {
        super(fragment.getParentFragmentManager());
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
    }

    /**
     * Assigned in either constructor, so it is set before the pager reads it; pages must be added
     * before setAdapter, because getCount reads this list.
     */
    private List<Fragment> fragments;

    public void addFragment(Fragment fragment) {
        if (fragments != null) {
            fragments.add(fragment);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }


    /**
     * Calls onPause directly on every page, outside the fragment manager's own lifecycle handling.
     */
    public void notifyPause() {
        for (Fragment fragment : fragments) {
            fragment.onPause();
        }
    }

    public void notifyFirstResume() {
        if (fragments != null && fragments.size() > 0) {
            fragments.get(0).setUserVisibleHint(true);
        }
    }

    public void notifyIndexResume(int index) {
        if (fragments != null && fragments.size() > index) {
            fragments.get(index).setUserVisibleHint(true);
        }
    }

}
