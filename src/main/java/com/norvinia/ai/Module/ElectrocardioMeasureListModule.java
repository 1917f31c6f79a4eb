/*
 * Wraps a list, future, of nested FutureBean records, each holding sixteen String fields behind
 * get/set pairs that read and write the field directly. Each record has the fields of
 * ElectrocardioModule.FutureBean plus appTypeEnum, and matches ElectrocardioMeasureModule without
 * its elecFileDataList. None of these types share a parent, so moving data between them means
 * copying each field by hand. Nothing here parses or validates values.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * 心电文件列表
 */
public class ElectrocardioMeasureListModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until setFuture runs. The getter returns this same list object, so edits made through
     * it change this instance.
     */
    private List<FutureBean> future;

    public List<FutureBean> getFuture() {
        return future;
    }

    /**
     * Stores the given reference without copying. Null is accepted and clears the list.
     */
    public void setFuture(List<FutureBean> future) {
        this.future = future;
    }

    /**
     * Other files name it ElectrocardioMeasureListModule.FutureBean, which avoids a clash with the
     * other FutureBean types in this package.
     */
    public static class FutureBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String appTypeEnum;
        /**
         * The date is raw text with no format check. Comparing two of these strings orders them
         * character by character, which matches time order only when every value uses the same
         * fixed-width layout.
         */
        private String measurationDate;
        private String lastUpdatedStamp;
        /**
         * Index values are text: Integer.parseInt("42") gives 42, but "42.5" needs
         * Double.parseDouble. Integer.parseInt(null) throws NumberFormatException.
         */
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
        private String biologicalAge;

        public String getAppTypeEnum() {
            return appTypeEnum;
        }

        public void setAppTypeEnum(String appTypeEnum) {
            this.appTypeEnum = appTypeEnum;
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
         * Bean introspection keeps the property name as HRVEnum, because java.beans.Introspector
         * leaves a name unchanged when its first two letters are both upper case. Field-based
         * mappers also see HRVEnum.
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
