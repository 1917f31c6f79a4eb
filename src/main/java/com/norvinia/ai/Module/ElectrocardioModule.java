/*
 * Wraps a list, future, of nested FutureBean records, each with fifteen String fields behind
 * get/set pairs that read or write the field directly. The record has the same fields as
 * ElectrocardioMeasureListModule.FutureBean except appTypeEnum, so copying an entry from there
 * into this type drops that value. Neither type extends the other, and nothing here checks, parses
 * or copies data.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * 心电测量
 */
public class ElectrocardioModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until setFuture is called, so readers must handle both a null list and an empty one.
     */
    private List<FutureBean> future;

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this instance.
     */
    public List<FutureBean> getFuture() {
        return future;
    }

    /**
     * Keeps the given reference as is, and null is accepted.
     */
    public void setFuture(List<FutureBean> future) {
        this.future = future;
    }

    /**
     * Other files name it ElectrocardioModule.FutureBean, which keeps it distinct from the other
     * FutureBean classes in this package.
     */
    public static class FutureBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String measurationDate;
        private String lastUpdatedStamp;
        private String pressureIndex;
        private String fatigueIndex;
        private String deviceFirmEnum;
        private String watchId;
        private String number;
        private String electrocardioId;
        private String fileID;
        private String resume;
        private String HRVEnum;
        private String createdTxStamp;
        private String createdStamp;
        private String lastUpdatedTxStamp;
        /**
         * Text rather than a number: Integer.parseInt("35") gives 35, while a null value makes
         * Integer.parseInt throw NumberFormatException.
         */
        private String biologicalAge;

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

        public String getPressureIndex() {
            return pressureIndex;
        }

        public void setPressureIndex(String pressureIndex) {
            this.pressureIndex = pressureIndex;
        }

        public String getFatigueIndex() {
            return fatigueIndex;
        }

        public void setFatigueIndex(String fatigueIndex) {
            this.fatigueIndex = fatigueIndex;
        }

        public String getDeviceFirmEnum() {
            return deviceFirmEnum;
        }

        public void setDeviceFirmEnum(String deviceFirmEnum) {
            this.deviceFirmEnum = deviceFirmEnum;
        }

        public String getWatchId() {
            return watchId;
        }

        public void setWatchId(String watchId) {
            this.watchId = watchId;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getElectrocardioId() {
            return electrocardioId;
        }

        public void setElectrocardioId(String electrocardioId) {
            this.electrocardioId = electrocardioId;
        }

        public String getFileID() {
            return fileID;
        }

        public void setFileID(String fileID) {
            this.fileID = fileID;
        }

        public String getResume() {
            return resume;
        }

        public void setResume(String resume) {
            this.resume = resume;
        }

        /**
         * Introspection keeps the property name HRVEnum unchanged, because its first two letters
         * are upper case.
         */
        public String getHRVEnum() {
            return HRVEnum;
        }

        public void setHRVEnum(String HRVEnum) {
            this.HRVEnum = HRVEnum;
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

        public String getLastUpdatedTxStamp() {
            return lastUpdatedTxStamp;
        }

        public void setLastUpdatedTxStamp(String lastUpdatedTxStamp) {
            this.lastUpdatedTxStamp = lastUpdatedTxStamp;
        }

        public String getBiologicalAge() {
            return biologicalAge;
        }

        public void setBiologicalAge(String biologicalAge) {
            this.biologicalAge = biologicalAge;
        }
    }
}
