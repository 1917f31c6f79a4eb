/*
 * Wraps a single list named future whose elements are records of text fields: watch, atrial and
 * file identifiers, a measurement date, heart-rate and heart data, a status, and creation and
 * update stamps. The list is filled through its setter and read back through its getter by
 * reference, with no copying or checks. The element type repeats every field of the standalone
 * atrial record class but is a separate type, so one cannot be used in place of the other.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class AtrialListModule {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Starts null and stays null until setFuture is called; an empty list and an unset list look
     * different to callers.
     */
    private List<AtrialListBean> future;

    public List<AtrialListBean> getFuture() {
        return future;
    }

    public void setFuture(List<AtrialListBean> future) {
        this.future = future;
    }

    /**
     * Static nested, so elements can be built without an outer instance. There is no conversion to
     * or from the standalone record type; copying between them means moving each of the eleven
     * fields by hand.
     */
    public static class AtrialListBean {

        public static ChangeQuickRedirect changeQuickRedirect;

        private String watchId;
        private String measurationDate;
        private String atrialId;
        /**
         * A single String, not a list; any splitting into separate values is left to the code that
         * reads it.
         */
        private String hrList;
        private String status;
        private String lastUpdatedTxStamp;
        private String createdStamp;
        private String lastUpdatedStamp;
        private String createdTxStamp;
        private String heartData;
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
}
