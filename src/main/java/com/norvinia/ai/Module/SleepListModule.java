/*
 * Wraps a list of sleep records, each FutureBean holding one record's state, start time, sleep,
 * deep and no-sleep durations, identifiers and record stamps. The types only store and return
 * values: no method validates, parses or copies, so the list is shared by reference and unset
 * fields are null. The per-record fields are the same set SleepModule holds for a single record,
 * plus state.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class SleepListModule  {
    /**
     * Robust ChangeQuickRedirect slot, static and so shared by all instances; it starts as null.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until setFuture is called; an empty list passed in is kept as empty, and no sorting
     * happens here.
     */
    private List<FutureBean> future;

    public List<FutureBean> getFuture() {
        return future;
    }

    public void setFuture(List<FutureBean> future) {
        this.future = future;
    }

    /**
     * One sleep record; as a static nested type it needs no outer instance, and it is a separate
     * type from SleepModule, so moving values between them means copying field by field.
     */
    public static class FutureBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * State and every time value are strings with no unit or format enforced here, so
         * arithmetic on sleepTime or deepTime needs parsing first, and a null or non-numeric value
         * has to be handled by the caller.
         */
        private String state;
        private String lastUpdatedStamp;
        private String noSleepTime;
        private String id;
        private String startTime;
        private String resume;
        private String createdTxStamp;
        private String createdStamp;
        private String sleepTime;
        private String deepTime;
        private String sleepId;
        private String lastUpdatedTxStamp;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getLastUpdatedStamp() {
            return lastUpdatedStamp;
        }

        public void setLastUpdatedStamp(String lastUpdatedStamp) {
            this.lastUpdatedStamp = lastUpdatedStamp;
        }

        public String getNoSleepTime() {
            return noSleepTime;
        }

        public void setNoSleepTime(String noSleepTime) {
            this.noSleepTime = noSleepTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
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

        public String getCreatedStamp() {
            return createdStamp;
        }

        public void setCreatedStamp(String createdStamp) {
            this.createdStamp = createdStamp;
        }

        public String getSleepTime() {
            return sleepTime;
        }

        public void setSleepTime(String sleepTime) {
            this.sleepTime = sleepTime;
        }

        public String getDeepTime() {
            return deepTime;
        }

        public void setDeepTime(String deepTime) {
            this.deepTime = deepTime;
        }

        public String getSleepId() {
            return sleepId;
        }

        public void setSleepId(String sleepId) {
            this.sleepId = sleepId;
        }

        public String getLastUpdatedTxStamp() {
            return lastUpdatedTxStamp;
        }

        public void setLastUpdatedTxStamp(String lastUpdatedTxStamp) {
            this.lastUpdatedTxStamp = lastUpdatedTxStamp;
        }
    }
}
