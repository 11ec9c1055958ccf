/*
 * Holds one day's fortune reading: scores, text interpretations for overall, love, career, wealth
 * and health, do and don't lists, and lucky items and tips, all behind plain getters and setters.
 * overallScore is a primitive int that defaults to 0, while constellation, luckyNumber and the
 * other four scores are Integer and stay null when unset, so code must tell a missing value apart
 * from zero differently for the two groups.
 */
package com.melmenia.cn.bean;

import java.io.Serializable;
import java.util.List;

public class DailyFortuneBean implements Serializable {

    /**
     * recordDate and birthday are kept as raw strings; no date parsing or format check happens
     * here.
     */
    private String recordDate;
    private String birthday;
    private Integer constellation;
    private int overallScore;
    private Integer loveScore;
    private Integer careerScore;
    private Integer wealthScore;
    private Integer healthScore;
    private List<String> canDo;
    private List<String> cantDo;
    private String overallInterpretation;
    private String loveInterpretation;
    private String careerInterpretation;
    private String wealthInterpretation;
    private String healthInterpretation;
    private String luckyFood;
    private String luckyPlace;
    private Integer luckyNumber;
    private String luckyObject;
    private List<String> luckyTips;

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Returns null when no constellation was set; assigning the result to an int unboxes it and
     * throws NullPointerException in that case.
     */
    public Integer getConstellation() {
        return constellation;
    }

    public void setConstellation(Integer constellation) {
        this.constellation = constellation;
    }

    /**
     * Never null; an absent overall score reads as 0, the same as a real score of 0.
     */
    public int getOverallScore() {
        return overallScore;
    }

    public void setOverallScore(int overallScore) {
        this.overallScore = overallScore;
    }

    /**
     * Like the career, wealth and health getters, this can return null, so unbox only after a null
     * check.
     */
    public Integer getLoveScore() {
        return loveScore;
    }

    public void setLoveScore(Integer loveScore) {
        this.loveScore = loveScore;
    }

    public Integer getCareerScore() {
        return careerScore;
    }

    public void setCareerScore(Integer careerScore) {
        this.careerScore = careerScore;
    }

    public Integer getWealthScore() {
        return wealthScore;
    }

    public void setWealthScore(Integer wealthScore) {
        this.wealthScore = wealthScore;
    }

    public Integer getHealthScore() {
        return healthScore;
    }

    public void setHealthScore(Integer healthScore) {
        this.healthScore = healthScore;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * bean; null when never set.
     */
    public List<String> getCanDo() {
        return canDo;
    }

    /**
     * Stores the caller's list as given, without copying it or checking for null.
     */
    public void setCanDo(List<String> canDo) {
        this.canDo = canDo;
    }

    /**
     * Same sharing and null behaviour as getCanDo.
     */
    public List<String> getCantDo() {
        return cantDo;
    }

    public void setCantDo(List<String> cantDo) {
        this.cantDo = cantDo;
    }

    public String getOverallInterpretation() {
        return overallInterpretation;
    }

    public void setOverallInterpretation(String overallInterpretation) {
        this.overallInterpretation = overallInterpretation;
    }

    public String getLoveInterpretation() {
        return loveInterpretation;
    }

    public void setLoveInterpretation(String loveInterpretation) {
        this.loveInterpretation = loveInterpretation;
    }

    public String getCareerInterpretation() {
        return careerInterpretation;
    }

    public void setCareerInterpretation(String careerInterpretation) {
        this.careerInterpretation = careerInterpretation;
    }

    public String getWealthInterpretation() {
        return wealthInterpretation;
    }

    public void setWealthInterpretation(String wealthInterpretation) {
        this.wealthInterpretation = wealthInterpretation;
    }

    public String getHealthInterpretation() {
        return healthInterpretation;
    }

    public void setHealthInterpretation(String healthInterpretation) {
        this.healthInterpretation = healthInterpretation;
    }

    public String getLuckyFood() {
        return luckyFood;
    }

    public void setLuckyFood(String luckyFood) {
        this.luckyFood = luckyFood;
    }

    public String getLuckyPlace() {
        return luckyPlace;
    }

    public void setLuckyPlace(String luckyPlace) {
        this.luckyPlace = luckyPlace;
    }

    /**
     * Integer, so null when absent; the same unboxing caution as getConstellation applies.
     */
    public Integer getLuckyNumber() {
        return luckyNumber;
    }

    public void setLuckyNumber(Integer luckyNumber) {
        this.luckyNumber = luckyNumber;
    }

    public String getLuckyObject() {
        return luckyObject;
    }

    public void setLuckyObject(String luckyObject) {
        this.luckyObject = luckyObject;
    }

    /**
     * Returns the stored list reference or null, as getCanDo does.
     */
    public List<String> getLuckyTips() {
        return luckyTips;
    }

    public void setLuckyTips(List<String> luckyTips) {
        this.luckyTips = luckyTips;
    }
}
