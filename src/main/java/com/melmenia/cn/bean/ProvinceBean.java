/*
 * Immutable province entry whose name and city list are fixed at construction; the list is kept by
 * reference, so later changes by the caller show through getCityList.
 */
package com.melmenia.cn.bean;

import java.util.List;

/**
 * A province of assets/province.json with its cities.
 */
public class ProvinceBean {
    private final String name;
    private final List<City> cityList;

    public ProvinceBean(String name, List<City> cityList) {
        this.name = name;
        this.cityList = cityList;
    }

    public String getName() {
        return name;
    }

    public List<City> getCityList() {
        return cityList;
    }

    /**
     * Static nested with a public name and no constructor, so it is filled by field access.
     */
    public static class City {
        public String name;

        public String getName() {
            return name;
        }
    }
}
