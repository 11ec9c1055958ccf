/*
 * Pairs a RoundedImageView with an integer id.
 */
package com.melmenia.cn.bean;

import com.makeramen.roundedimageview.RoundedImageView;

public class BannerViewBean {
    public RoundedImageView roundedImageView;
    public int mId;
}
