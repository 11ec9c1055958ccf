/*
 * Holds one makeover group read from the server: a tab name, a redirect type with its parameter,
 * and a list of materials, each with a title, one image URL and a list of image URLs.
 */
package com.melmenia.cn.bean;

import java.util.List;

/**
 * A makeover group: redirectType 1 to 3 open the makeover kinds, 4 the pose camera.
 */
public class AichangeBean {
    public String tabName;
    public int redirectType;
    public String redirectParam;
    public List<MaterialsBean> materials;

    public String getTabName() {
        return tabName;
    }

    public int getRedirectType() {
        return redirectType;
    }

    public String getRedirectParam() {
        return redirectParam;
    }

    public List<MaterialsBean> getMaterials() {
        return materials;
    }

    /**
     * Static nested, so a parser can create it without an enclosing group instance.
     */
    public static class MaterialsBean {
        public String title;
        public String imageUrl;
        public List<String> imageUrls;

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public List<String> getImageUrls() {
            return imageUrls;
        }
    }
}
