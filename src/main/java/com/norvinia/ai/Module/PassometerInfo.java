/*
 * Wraps one record under a single field named future. PassometerInfo holds a FutureBean, which
 * carries a watch identifier, step, distance, weight and cal readings, and creation and update
 * stamps. Neither class implements Serializable or extends another class. Every value,
 * numeric-looking ones included, is a String that the getters return unchanged.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;

public class PassometerInfo {
    /**
     * Static and shared by all instances; typed for the Robust hot-patch library and not used by
     * this class's own code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until setFuture is called, so calling getFuture().getSteps() on a fresh object throws
     * NullPointerException.
     */
    private FutureBean future;

    public FutureBean getFuture() {
        return future;
    }

    public void setFuture(FutureBean future) {
        this.future = future;
    }

    public static class FutureBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String passometerId;
        private String watchId;
        private String cal;
        private String createdTxStamp;
        private String createdStamp;
        private String lastUpdatedStamp;
        /**
         * steps, distance, weight and cal are text: compared as Strings, "1000" sorts before
         * "999", so totals or comparisons need Integer.parseInt or similar first.
         */
        private String steps;
        private String distance;
        private String weight;
        /**
         * Stored and returned as given; no unit conversion or parsing is applied.
         */
        private String strpLong;
        private String lastUpdatedTxStamp;

        public String getLastUpdatedStamp() {
            return lastUpdatedStamp;
        }

        public void setLastUpdatedStamp(String lastUpdatedStamp) {
            this.lastUpdatedStamp = lastUpdatedStamp;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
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

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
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

        public String getStrpLong() {
            return strpLong;
        }

        public void setStrpLong(String strpLong) {
            this.strpLong = strpLong;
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
