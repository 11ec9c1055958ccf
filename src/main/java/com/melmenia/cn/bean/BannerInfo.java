/*
 * Describes one slide of an XBanner carousel and also carries a face analysis record's details:
 * scores, gender, body type, style, color and the URL of recommendation JSON. The two
 * BaseBannerInfo methods expose imageUrl and title to the banner. The two filling constructors set
 * different subsets: the long one sets the record fields but not title, and the short one sets
 * only the five display fields, leaving every other string null and every number 0 or false.
 */
package com.melmenia.cn.bean;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

import java.io.Serializable;

public class BannerInfo implements BaseBannerInfo, Serializable {
    private String imageUrl;
    private String title;
    private String faceFusionImageUrl;
    private String scene;
    private String name;
    /**
     * recordId is a String here, unlike the int recordId of FaceFusionBean.DataData.
     */
    private String recordId;
    private String genderStr;
    private int gender;
    private int bodyType;
    private int faceScore;
    /**
     * The only double among the scores; faceScore and the three part scores are int and default to
     * 0.
     */
    private double faceScoreBeyondPercentage;
    private int featuresScore;
    private int temperamentScore;
    private int skinScore;
    private String similarAnimal;
    private String beautyStyle;
    private String beautyColor;
    private String createTime;
    /**
     * Only the URL of the recommendation JSON is kept; its content is not part of this bean.
     */
    private String recommendJsonUrl;
    private int interfaceVersion;
    /**
     * Exposed as isTemp() and setTemp(boolean) in JavaBean boolean style; defaults to false.
     */
    private boolean isTemp;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFaceFusionImageUrl() {
        return faceFusionImageUrl;
    }

    public void setFaceFusionImageUrl(String faceFusionImageUrl) {
        this.faceFusionImageUrl = faceFusionImageUrl;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getGenderStr() {
        return genderStr;
    }

    public void setGenderStr(String genderStr) {
        this.genderStr = genderStr;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getBodyType() {
        return bodyType;
    }

    public void setBodyType(int bodyType) {
        this.bodyType = bodyType;
    }

    public int getFaceScore() {
        return faceScore;
    }

    public void setFaceScore(int faceScore) {
        this.faceScore = faceScore;
    }

    public double getFaceScoreBeyondPercentage() {
        return faceScoreBeyondPercentage;
    }

    public void setFaceScoreBeyondPercentage(double faceScoreBeyondPercentage) {
        this.faceScoreBeyondPercentage = faceScoreBeyondPercentage;
    }

    public int getFeaturesScore() {
        return featuresScore;
    }

    public void setFeaturesScore(int featuresScore) {
        this.featuresScore = featuresScore;
    }

    public int getTemperamentScore() {
        return temperamentScore;
    }

    public void setTemperamentScore(int temperamentScore) {
        this.temperamentScore = temperamentScore;
    }

    public int getSkinScore() {
        return skinScore;
    }

    public void setSkinScore(int skinScore) {
        this.skinScore = skinScore;
    }

    public String getSimilarAnimal() {
        return similarAnimal;
    }

    public void setSimilarAnimal(String similarAnimal) {
        this.similarAnimal = similarAnimal;
    }

    public String getBeautyStyle() {
        return beautyStyle;
    }

    public void setBeautyStyle(String beautyStyle) {
        this.beautyStyle = beautyStyle;
    }

    public String getBeautyColor() {
        return beautyColor;
    }

    public void setBeautyColor(String beautyColor) {
        this.beautyColor = beautyColor;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRecommendJsonUrl() {
        return recommendJsonUrl;
    }

    public void setRecommendJsonUrl(String recommendJsonUrl) {
        this.recommendJsonUrl = recommendJsonUrl;
    }

    public int getInterfaceVersion() {
        return interfaceVersion;
    }

    public void setInterfaceVersion(int interfaceVersion) {
        this.interfaceVersion = interfaceVersion;
    }

    public boolean isTemp() {
        return isTemp;
    }

    /**
     * Assigns the unqualified field isTemp because the parameter is named temp, so no this. prefix
     * is needed.
     */
    public void setTemp(boolean temp) {
        isTemp = temp;
    }

    /**
     * Leaves every field at its default; values are then filled through the setters.
     */
    public BannerInfo() {
    }

    /**
     * Sets every field except title, so getXBannerTitle returns null for items built this way
     * unless setTitle is called afterwards.
     */
    public BannerInfo(String imageUrl, String faceFusionImageUrl, String scene, String name, String recordId, String genderStr, int gender, int bodyType, int faceScore, double faceScoreBeyondPercentage, int featuresScore, int temperamentScore, int skinScore, String similarAnimal, String beautyStyle, String beautyColor, String createTime, String recommendJsonUrl, int interfaceVersion, boolean isTemp) {
        this.imageUrl = imageUrl;
        this.faceFusionImageUrl = faceFusionImageUrl;
        this.scene = scene;
        this.name = name;
        this.recordId = recordId;
        this.genderStr = genderStr;
        this.gender = gender;
        this.bodyType = bodyType;
        this.faceScore = faceScore;
        this.faceScoreBeyondPercentage = faceScoreBeyondPercentage;
        this.featuresScore = featuresScore;
        this.temperamentScore = temperamentScore;
        this.skinScore = skinScore;
        this.similarAnimal = similarAnimal;
        this.beautyStyle = beautyStyle;
        this.beautyColor = beautyColor;
        this.createTime = createTime;
        this.recommendJsonUrl = recommendJsonUrl;
        this.interfaceVersion = interfaceVersion;
        this.isTemp = isTemp;
    }

    /**
     * Sets only the fields a banner slide displays; record fields such as the scores and recordId
     * stay 0 or null.
     */
    public BannerInfo(String imageUrl, String title, String faceFusionImageUrl, String scene, String name) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.faceFusionImageUrl = faceFusionImageUrl;
        this.scene = scene;
        this.name = name;
    }

    /**
     * Returns imageUrl rather than faceFusionImageUrl, so changing which picture a slide shows
     * means setting imageUrl or changing this method; a null imageUrl is passed through unchanged.
     */
    @Override
    public Object getXBannerUrl() {
        return imageUrl;
    }

    /**
     * Returns title as stored, which is null after the long constructor.
     */
    @Override
    public String getXBannerTitle() {
        return title;
    }
}
