/*
 * A single flat record: sixteen String fields plus elecFileDataList, a list of Strings, each
 * behind a get/set pair with no logic. Its String fields match
 * ElectrocardioMeasureListModule.FutureBean one for one, but the two types are unrelated. Turning
 * a list entry into this type, or back, means copying each field and then supplying
 * elecFileDataList separately.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * 心电测量实体
 */
public class ElectrocardioMeasureModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The getHRVEnum/setHRVEnum pair maps to a bean property with this same spelling, since a name
     * starting with two capitals is not decapitalized.
     */
    private String HRVEnum;
    private String appTypeEnum;
    private String biologicalAge;
    private String createdStamp;
    private String createdTxStamp;
    private String deviceFirmEnum;
    private String electrocardioId;
    private String fatigueIndex;
    private String fileID;
    private String lastUpdatedStamp;
    private String lastUpdatedTxStamp;
    private String measurationDate;
    private String number;
    private String pressureIndex;
    private String resume;
    private String watchId;
    /**
     * The only field that is not a String and the only one with no counterpart in the list
     * records. It is null until set.
     */
    private List<String> elecFileDataList;

    public String getHRVEnum() {
        return HRVEnum;
    }

    public void setHRVEnum(String HRVEnum) {
        this.HRVEnum = HRVEnum;
    }

    public String getAppTypeEnum() {
        return appTypeEnum;
    }

    public void setAppTypeEnum(String appTypeEnum) {
        this.appTypeEnum = appTypeEnum;
    }

    public String getBiologicalAge() {
        return biologicalAge;
    }

    public void setBiologicalAge(String biologicalAge) {
        this.biologicalAge = biologicalAge;
    }

    public String getCreatedStamp() {
        return createdStamp;
    }

    public void setCreatedStamp(String createdStamp) {
        this.createdStamp = createdStamp;
    }

    public String getCreatedTxStamp() {
        return createdTxStamp;
    }

    public void setCreatedTxStamp(String createdTxStamp) {
        this.createdTxStamp = createdTxStamp;
    }

    public String getDeviceFirmEnum() {
        return deviceFirmEnum;
    }

    public void setDeviceFirmEnum(String deviceFirmEnum) {
        this.deviceFirmEnum = deviceFirmEnum;
    }

    public String getElectrocardioId() {
        return electrocardioId;
    }

    public void setElectrocardioId(String electrocardioId) {
        this.electrocardioId = electrocardioId;
    }

    public String getFatigueIndex() {
        return fatigueIndex;
    }

    public void setFatigueIndex(String fatigueIndex) {
        this.fatigueIndex = fatigueIndex;
    }

    public String getFileID() {
        return fileID;
    }

    public void setFileID(String fileID) {
        this.fileID = fileID;
    }

    public String getLastUpdatedStamp() {
        return lastUpdatedStamp;
    }

    public void setLastUpdatedStamp(String lastUpdatedStamp) {
        this.lastUpdatedStamp = lastUpdatedStamp;
    }

    public String getLastUpdatedTxStamp() {
        return lastUpdatedTxStamp;
    }

    public void setLastUpdatedTxStamp(String lastUpdatedTxStamp) {
        this.lastUpdatedTxStamp = lastUpdatedTxStamp;
    }

    /**
     * Held as text. Turning it into a date is left to the caller, and null means the value was
     * never set.
     */
    public String getMeasurationDate() {
        return measurationDate;
    }

    public void setMeasurationDate(String measurationDate) {
        this.measurationDate = measurationDate;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPressureIndex() {
        return pressureIndex;
    }

    public void setPressureIndex(String pressureIndex) {
        this.pressureIndex = pressureIndex;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public String getWatchId() {
        return watchId;
    }

    public void setWatchId(String watchId) {
        this.watchId = watchId;
    }

    /**
     * Returns the stored list itself, so a caller that appends to it changes this record.
     */
    public List<String> getElecFileDataList() {
        return elecFileDataList;
    }

    /**
     * Keeps the caller's reference unchanged, so a later change to that list by the caller also
     * shows here. Null clears it.
     */
    public void setElecFileDataList(List<String> elecFileDataList) {
        this.elecFileDataList = elecFileDataList;
    }
}
