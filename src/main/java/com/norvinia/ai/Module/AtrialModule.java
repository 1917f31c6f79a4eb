/*
 * Holds one record of eleven text fields: watch, atrial and file identifiers, a measurement date,
 * heart-rate list and heart data, a status, and created and last-updated stamps with their
 * transaction variants. Each field is stored and returned unchanged by a plain getter and setter,
 * with no parsing or validation. Every field is null until set.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;

public class AtrialModule {

    public static ChangeQuickRedirect changeQuickRedirect;

    private String watchId;
    /**
     * The date is kept as text, so ordering records by it is a string comparison unless the caller
     * parses it first.
     */
    private String measurationDate;
    private String atrialId;
    private String hrList;
    private String status;
    /**
     * All four stamp fields are Strings, so none is checked or converted; two stamps compare only
     * as text.
     */
    private String lastUpdatedTxStamp;
    private String createdStamp;
    private String lastUpdatedStamp;
    private String createdTxStamp;
    private String heartData;
    /**
     * Last field declared, but its accessors come third; accessor order follows no field order and
     * has no effect.
     */
    private String fileID;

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

    public String getFileID() {
        return fileID;
    }

    public void setFileID(String fileID) {
        this.fileID = fileID;
    }

    public String getAtrialId() {
        return atrialId;
    }

    public void setAtrialId(String atrialId) {
        this.atrialId = atrialId;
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

    public String getHrList() {
        return hrList;
    }

    public void setHrList(String hrList) {
        this.hrList = hrList;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWatchId() {
        return watchId;
    }

    public void setWatchId(String watchId) {
        this.watchId = watchId;
    }

    public String getLastUpdatedTxStamp() {
        return lastUpdatedTxStamp;
    }

    public void setLastUpdatedTxStamp(String lastUpdatedTxStamp) {
        this.lastUpdatedTxStamp = lastUpdatedTxStamp;
    }

    public String getHeartData() {
        return heartData;
    }

    public void setHeartData(String heartData) {
        this.heartData = heartData;
    }
}
