/*
 * Groups image URLs under one advice type, given both as a numeric value and as a label; both the
 * outer bean and ImageBean implement Serializable.
 */
package com.melmenia.cn.bean;

import java.io.Serializable;
import java.util.List;

public class FaceFusionImageUrlBean implements Serializable {
    /**
     * Leaves images null, as the two-argument constructor does; call setImages before iterating
     * getImages.
     */
    public FaceFusionImageUrlBean() {
    }

    public FaceFusionImageUrlBean(int adviceTypeValue, String adviceType) {
        this.adviceTypeValue = adviceTypeValue;
        this.adviceType = adviceType;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to it show in this bean.
     */
    public FaceFusionImageUrlBean(int adviceTypeValue, String adviceType, List<ImageBean> images) {
        this.adviceTypeValue = adviceTypeValue;
        this.adviceType = adviceType;
        this.images = images;
    }

    private int adviceTypeValue;
    private String adviceType;
    private List<ImageBean> images;

    public int getAdviceTypeValue() {
        return adviceTypeValue;
    }

    public void setAdviceTypeValue(int adviceTypeValue) {
        this.adviceTypeValue = adviceTypeValue;
    }

    public String getAdviceType() {
        return adviceType;
    }

    public void setAdviceType(String adviceType) {
        this.adviceType = adviceType;
    }

    /**
     * Returns the stored list reference, or null if neither setImages nor the three-argument
     * constructor supplied one.
     */
    public List<ImageBean> getImages() {
        return images;
    }

    public void setImages(List<ImageBean> images) {
        this.images = images;
    }

    /**
     * Wraps a single image URL; the no-argument constructor leaves it null.
     */
    public static class ImageBean implements Serializable {
        public ImageBean(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public ImageBean() {
        }

        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
