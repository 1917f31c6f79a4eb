/*
 * Wraps a list named future whose entries each hold a value, a measurationDate, the ids
 * heartRateId and valueId, a state and four stamps, all as text. The outer class only passes the
 * list in and out, and each entry stores only what its setters receive. Any conversion of value or
 * date therefore happens in callers.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class HeartRateListModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The getter hands out the stored list without copying, and the list is null until setFuture
     * is called.
     */
    private List<FutureBean> future;

    public List<FutureBean> getFuture() {
        return future;
    }

    public void setFuture(List<FutureBean> future) {
        this.future = future;
    }

    public static class FutureBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * state is a free-form string that no code here restricts to a fixed set, so callers
         * comparing it must match the exact text and allow for null.
         */
        private String state;

        private String lastUpdatedStamp;
        private String heartRateId;
        private String createdTxStamp;
        private String createdStamp;
        /**
         * value and valueId are separate fields; setting one leaves the other unchanged.
         */
        private String value;
        private String lastUpdatedTxStamp;
        private String measurationDate;
        private String valueId;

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

        public String getValueId() {
            return valueId;
        }

        public void setValueId(String valueId) {
            this.valueId = valueId;
        }

        public String getHeartRateId() {
            return heartRateId;
        }

        public void setHeartRateId(String heartRateId) {
            this.heartRateId = heartRateId;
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

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getLastUpdatedTxStamp() {
            return lastUpdatedTxStamp;
        }

        public void setLastUpdatedTxStamp(String lastUpdatedTxStamp) {
            this.lastUpdatedTxStamp = lastUpdatedTxStamp;
        }
    }
}
