/*
 * Describes a purchasable product with prices held as integers in hundredths, plus VIP cycle data,
 * credits, display places and a selected flag. The price getters scale differently: getPayPrice
 * and getMarketingPrice return whole units by integer division, getPricePerDay returns a float,
 * getFirstPayPrice returns the raw stored value, and the two Format methods return text without a
 * trailing ".0".
 */
package com.melmenia.cn.bean;

import java.io.Serializable;
import java.util.List;

public class Product implements Serializable {
    private int productId;
    private String productName;
    private int productType;
    private String productTypeStr;
    /**
     * These five fields are public with no accessors, unlike the private fields around them.
     */
    public int purchaseType;
    public List<Integer> payTypeSet;
    public List<String> payTypeSetStr;

    private int vipCycle;
    private String vipCycleStr;
    private int vipCycleCount;

    private int vipFreeDay;

    private int pricePerDay;

    private int payPrice;
    private int firstPayPrice;
    private int marketingPrice;
    private int credit;
    public int firstCredit;
    public int freeCredit;
    private List<Integer> showPlaceSet;
    private String productDescription;
    private int sort;
    private boolean select;
    private boolean isSubscription;

    /**
     * Same formatting as OrderDetailsBean.OrderResultDTO.getPayAmount: 2990 gives "29.9", and 3000
     * gives "30.0" then "30".
     */
    public String getPayPriceFormat() {
        String payPriceS = payPrice / 100f + "";
        if (payPriceS.contains(".")) {
            if (payPriceS.endsWith(".0")) {
                payPriceS = payPriceS.replace(".0", "");
            } else if (payPriceS.endsWith(".00")) {
                payPriceS = payPriceS.replace(".00", "");
            }
        }
        return payPriceS;
    }

    /**
     * Formats firstPayPrice the same way, so 0 gives "0".
     */
    public String getFirstPayPriceFormat() {
        String payPriceS = firstPayPrice / 100f + "";
        if (payPriceS.contains(".")) {
            if (payPriceS.endsWith(".0")) {
                payPriceS = payPriceS.replace(".0", "");
            } else if (payPriceS.endsWith(".00")) {
                payPriceS = payPriceS.replace(".00", "");
            }
        }
        return payPriceS;
    }

    /**
     * Named getSelect rather than isSelect; the flag starts false until setSelect is called.
     */
    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public boolean getSubscription() {
        return isSubscription;
    }

    public void setSubscription(boolean subscription) {
        isSubscription = subscription;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getProductTypeStr() {
        return productTypeStr;
    }

    public void setProductTypeStr(String productTypeStr) {
        this.productTypeStr = productTypeStr;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getVipCycle() {
        return vipCycle;
    }

    public void setVipCycle(int vipCycle) {
        this.vipCycle = vipCycle;
    }

    public String getVipCycleStr() {
        return vipCycleStr;
    }

    public void setVipCycleStr(String vipCycleStr) {
        this.vipCycleStr = vipCycleStr;
    }

    public int getVipCycleCount() {
        return vipCycleCount;
    }

    public void setVipCycleCount(int vipCycleCount) {
        this.vipCycleCount = vipCycleCount;
    }

    public int getVipFreeDay() {
        return vipFreeDay;
    }

    public void setVipFreeDay(int vipFreeDay) {
        this.vipFreeDay = vipFreeDay;
    }

    /**
     * Integer division drops the fraction: a stored 1990 returns 19, and 99 returns 0. Use
     * getPayPriceFormat to keep the decimals.
     */
    public int getPayPrice() {
        return payPrice / 100;
    }

    /**
     * Takes the value in hundredths, the scale getPayPrice divides by 100, so a set followed by a
     * get does not return the same number.
     */
    public void setPayPrice(int payPrice) {
        this.payPrice = payPrice;
    }

    /**
     * Same truncation as getPayPrice: a stored 2999 returns 29.
     */
    public int getMarketingPrice() {
        return marketingPrice / 100;
    }

    public void setMarketingPrice(int marketingPrice) {
        this.marketingPrice = marketingPrice;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    /**
     * Returns the stored list reference, or null if never set.
     */
    public List<Integer> getShowPlaceSet() {
        return showPlaceSet;
    }

    public void setShowPlaceSet(List<Integer> showPlaceSet) {
        this.showPlaceSet = showPlaceSet;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Float division keeps the fraction: a stored 33 returns 0.33.
     */
    public float getPricePerDay() {
        return pricePerDay / 100f;
    }

    public void setPricePerDay(int pricePerDay) {
        this.pricePerDay = pricePerDay;
    }

    /**
     * Returns the raw stored value without dividing by 100, unlike getPayPrice, so a stored 1990
     * returns 1990.
     */
    public int getFirstPayPrice() {
        return firstPayPrice;
    }

    public void setFirstPayPrice(int firstPayPrice) {
        this.firstPayPrice = firstPayPrice;
    }
}
