/*
 * Holds one record with a heartRateValue, an rptUrl, a watchId, a resume text, four stamps, and
 * the measurement time given two ways: as one measurationDate and as separate year, month and day
 * strings. Every member is a plain accessor, so the class stores exactly what it is given and
 * derives nothing.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;

public class HeartRateModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String lastUpdatedStamp;
    private String heartRateId;
    private String createdTxStamp;
    private String createdStamp;
    /**
     * Day, month and year are independent of measurationDate. Setting the date does not fill them,
     * and setting them does not rebuild the date, so a caller that needs all four to agree must
     * set them together.
     */
    private String measurationDay;
    private String rptUrl;
    private String watchId;
    private String measurationMonth;
    /**
     * Kept as text, so callers must parse it before doing arithmetic and must handle null when it
     * was never set.
     */
    private String heartRateValue;
    private String resume;
    /**
     * The Tx and plain stamps are separate pairs, and each setter touches only its own field.
     */
    private String lastUpdatedTxStamp;
    private String measurationYear;
    private String measurationDate;

    public String getMeasurationDate() {
        return measurationDate;
    }

    public void setMeasurationDate(String measurationDate) {
        this.measurationDate = measurationDate;
    }

    public String getLastUpdatedStamp() {
        return lastUpdatedStamp;
    }

    public void setLastUpdatedStamp(String lastUpdatedStamp) {
        this.lastUpdatedStamp = lastUpdatedStamp;
    }

    public String getMeasurationDay() {
        return measurationDay;
    }

    public void setMeasurationDay(String measurationDay) {
        this.measurationDay = measurationDay;
    }

    public String getRptUrl() {
        return rptUrl;
    }

    public void setRptUrl(String rptUrl) {
        this.rptUrl = rptUrl;
    }

    public String getWatchId() {
        return watchId;
    }

    public void setWatchId(String watchId) {
        this.watchId = watchId;
    }

    public String getHeartRateId() {
        return heartRateId;
    }

    public void setHeartRateId(String heartRateId) {
        this.heartRateId = heartRateId;
    }

    public String getMeasurationMonth() {
        return measurationMonth;
    }

    public void setMeasurationMonth(String measurationMonth) {
        this.measurationMonth = measurationMonth;
    }

    public String getHeartRateValue() {
        return heartRateValue;
    }

    public void setHeartRateValue(String heartRateValue) {
        this.heartRateValue = heartRateValue;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public String getCreatedTxStamp() {
        return createdTxStamp;
    }

    public void setCreatedTxStamp(String createdTxStamp) {
        this.createdTxStamp = createdTxStamp;
    }

    public String getMeasurationYear() {
        return measurationYear;
    }

    public void setMeasurationYear(String measurationYear) {
        this.measurationYear = measurationYear;
    }

    public String getCreatedStamp() {
        return createdStamp;
    }

    public void setCreatedStamp(String createdStamp) {
        this.createdStamp = createdStamp;
    }

    public String getLastUpdatedTxStamp() {
        return lastUpdatedTxStamp;
    }

    public void setLastUpdatedTxStamp(String lastUpdatedTxStamp) {
        this.lastUpdatedTxStamp = lastUpdatedTxStamp;
    }
}
