// Replacement for XBanner (not served), a stand-in: pages of the app's own layouts in a ViewPager.
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
