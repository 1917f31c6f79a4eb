/*
 * Holds one blood-pressure measurement as plain string fields, each read and written through its
 * own getter and setter. Nothing is parsed or checked: the readings, dates and stamps all stay as
 * text, so code that compares, charts or sorts them must convert them itself. Any field that was
 * never set stays null.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;

public class BloodPressure {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String aysRptResume;

    private String aysRptUrl;

    private String bloodPressureId;

    private String createdStamp;

    private String createdTxStamp;

    private String deviceFirmEnum;

    /**
     * This is text, not a number, so arithmetic needs parsing first, and parsing throws on null or
     * non-numeric text. Comparing two readings as strings goes by characters, so "90" sorts after
     * "120".
     */
    private String highPressure;

    private String lastUpdatedStamp;

    private String lastUpdatedTxStamp;

    /**
     * This is paired with highPressure, but no order between the two is checked here, so a record
     * whose low value is above its high value is stored as given.
     */
    private String lowPressure;

    /**
     * The date is kept in whatever text form it arrives in. Sorting records by this string matches
     * time order only if the text uses a sortable layout such as year-month-day.
     */
    private String measurationDate;

    private String state;

    private String watchId;

    public String getState() {
        return state;
    }

    /**
     * Like every setter in this class, this stores the argument as is, null included. It
     * overwrites any earlier value with no check and no side effect.
     */
    public void setState(String state) {
        this.state = state;
    }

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

    public String getDeviceFirmEnum() {
        return deviceFirmEnum;
    }

    public void setDeviceFirmEnum(String deviceFirmEnum) {
        this.deviceFirmEnum = deviceFirmEnum;
    }

    public String getHighPressure() {
        return highPressure;
    }

    public void setHighPressure(String highPressure) {
        this.highPressure = highPressure;
    }

    public String getWatchId() {
        return watchId;
    }

    public void setWatchId(String watchId) {
        this.watchId = watchId;
    }

    public String getAysRptResume() {
        return aysRptResume;
    }

    public void setAysRptResume(String aysRptResume) {
        this.aysRptResume = aysRptResume;
    }

    public String getAysRptUrl() {
        return aysRptUrl;
    }

    public void setAysRptUrl(String aysRptUrl) {
        this.aysRptUrl = aysRptUrl;
    }

    public String getCreatedTxStamp() {
        return createdTxStamp;
    }

    public void setCreatedTxStamp(String createdTxStamp) {
        this.createdTxStamp = createdTxStamp;
    }

    public String getCreatedStamp() {
        return createdStamp;
    }

    public void setCreatedStamp(String createdStamp) {
        this.createdStamp = createdStamp;
    }

    public String getLowPressure() {
        return lowPressure;
    }

    public void setLowPressure(String lowPressure) {
        this.lowPressure = lowPressure;
    }

    public String getBloodPressureId() {
        return bloodPressureId;
    }

    public void setBloodPressureId(String bloodPressureId) {
        this.bloodPressureId = bloodPressureId;
    }

    public String getLastUpdatedTxStamp() {
        return lastUpdatedTxStamp;
    }

    public void setLastUpdatedTxStamp(String lastUpdatedTxStamp) {
        this.lastUpdatedTxStamp = lastUpdatedTxStamp;
    }
}
