/*
 * Wraps a list of blood-pressure entries under one future property. Each entry is a FutureBean
 * with the same thirteen string fields and accessors as BloodPressure. The outer object only holds
 * the list reference, while the entries carry the readings, stamps, and device and watch
 * identifiers as unparsed text. Callers read getFuture and then walk the beans. A record whose
 * list was never set returns null rather than an empty list.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class BloodPressureRecord {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This field is never initialized, so it stays null until setFuture runs.
     */
    private List<FutureBean> future;

    /**
     * This returns the stored list itself, so adding or removing entries through the returned list
     * changes this record.
     */
    public List<FutureBean> getFuture() {
        return future;
    }

    /**
     * This keeps the caller's list reference rather than a copy, so later edits to that list show
     * up here. Passing null clears the entries.
     */
    public void setFuture(List<FutureBean> future) {
        this.future = future;
    }

    /**
     * As a static nested class, a bean holds no reference to an outer record and can be created on
     * its own. It is a separate type from BloodPressure, so moving data between the two means
     * copying each field.
     */
    public static class FutureBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String aysRptResume;

        private String aysRptUrl;

        private String bloodPressureId;

        private String createdStamp;

        private String createdTxStamp;

        private String deviceFirmEnum;

        /**
         * This is stored as text. Comparing two values as strings orders them by character, so
         * "90" sorts after "120"; parse the values before comparing them.
         */
        private String highPressure;

        private String lastUpdatedStamp;

        private String lastUpdatedTxStamp;

        /**
         * Nothing here checks that this is below highPressure; both values are kept exactly as
         * set.
         */
        private String lowPressure;

        private String measurationDate;

        private String state;

        private String watchId;

        public String getState() {
            return state;
        }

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

        /**
         * The identifier is kept as text. Two beans with the same id are still unequal, because
         * the class does not override equals or hashCode.
         */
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
}
