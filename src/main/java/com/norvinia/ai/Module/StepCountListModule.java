/*
 * Wraps a list of step records, each FutureBean holding one measurement's date, step count,
 * calorie value, watch, device and record identifiers, and record stamps. Outer and inner types
 * only get and set: values are stored as given, unset ones are null, and the list is shared by
 * reference. StepCountModule holds the same record fields for a single entry, plus target
 * quantities.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class StepCountListModule {
    /**
     * Static Robust ChangeQuickRedirect slot, null until assigned.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until setFuture is called; nothing here sorts by measurationDate, so order is whatever
     * the caller supplied.
     */
    private List<FutureBean> future;

    public List<FutureBean> getFuture() {
        return future;
    }

    public void setFuture(List<FutureBean> future) {
        this.future = future;
    }

    /**
     * One step record; as a static nested type it is built without an outer instance, and unlike
     * StepCountModule it does not extend ViewPos.
     */
    public static class FutureBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String lastUpdatedStamp;
        /**
         * Steps and cal are strings, so totals across the list need each entry parsed, and a null
         * or non-numeric entry has to be handled by the caller.
         */
        private String steps;
        private String watchId;
        private String createdTxStamp;
        private String createdStamp;
        private String cal;
        private String passometerId;
        private String lastUpdatedTxStamp;
        private String deviceFirmEnum;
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

        public String getSteps() {
            return steps;
        }

        public void setSteps(String steps) {
            this.steps = steps;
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

        public String getCal() {
            return cal;
        }

        public void setCal(String cal) {
            this.cal = cal;
        }

        public String getLastUpdatedTxStamp() {
            return lastUpdatedTxStamp;
        }

        public void setLastUpdatedTxStamp(String lastUpdatedTxStamp) {
            this.lastUpdatedTxStamp = lastUpdatedTxStamp;
        }

        public String getPassometerId() {
            return passometerId;
        }

        public void setPassometerId(String passometerId) {
            this.passometerId = passometerId;
        }
    }
}
