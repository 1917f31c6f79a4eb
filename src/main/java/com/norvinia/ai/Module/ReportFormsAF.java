/*
 * Holds one report form. A ReportFormsAF carries an id, a result, advice text, a report type,
 * heart data and timestamps, plus a list of ReportOptionsListBean entries that each hold a title,
 * text, number and their own reportFormsId. Neither class implements Serializable or extends
 * another class. All scalar values are Strings, stored and returned without checks.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class ReportFormsAF {
    /**
     * Static and shared by every instance; typed for the Robust hot-patch library and not used by
     * the methods here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String reportFormsId;
    private String formResult;
    private String advise;
    private String createdTxStamp;
    private String createdStamp;
    private String lastUpdatedStamp;
    private String lastUpdatedTxStamp;
    /**
     * Free text, not a Java enum, so any value, null included, is accepted.
     */
    private String reportTypeEnum;
    /**
     * Kept as one String; this class does not parse or split it.
     */
    private String heartData;
    /**
     * Null until set. The getter returns this same list, so edits through it change the report,
     * and the order of entries is whatever the caller supplied.
     */
    private List<ReportOptionsListBean> reportOptionsList;

    public String getLastUpdatedStamp() {
        return lastUpdatedStamp;
    }

    public void setLastUpdatedStamp(String lastUpdatedStamp) {
        this.lastUpdatedStamp = lastUpdatedStamp;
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

    public String getReportTypeEnum() {
        return reportTypeEnum;
    }

    public void setReportTypeEnum(String reportTypeEnum) {
        this.reportTypeEnum = reportTypeEnum;
    }

    public String getReportFormsId() {
        return reportFormsId;
    }

    public void setReportFormsId(String reportFormsId) {
        this.reportFormsId = reportFormsId;
    }

    public String getFormResult() {
        return formResult;
    }

    public void setFormResult(String formResult) {
        this.formResult = formResult;
    }

    public String getAdvise() {
        return advise;
    }

    public void setAdvise(String advise) {
        this.advise = advise;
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

    public List<ReportOptionsListBean> getReportOptionsList() {
        return reportOptionsList;
    }

    public void setReportOptionsList(List<ReportOptionsListBean> reportOptionsList) {
        this.reportOptionsList = reportOptionsList;
    }

    /**
     * One option row of a report. Static nested, so it can be created and used without a
     * ReportFormsAF and keeps no reference to one.
     */
    public static class ReportOptionsListBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String createdTxStamp;
        private String createdStamp;
        private String optionsId;
        private String lastUpdatedStamp;
        /**
         * optContext and optTitle are free text with no length or content checks.
         */
        private String optContext;
        private String optTitle;
        /**
         * Set independently of the enclosing report's reportFormsId; adding an option to
         * reportOptionsList neither fills nor checks this field.
         */
        private String reportFormsId;
        private String lastUpdatedTxStamp;
        /**
         * A String, so ordering options by it as text puts "10" before "9". Numeric order needs
         * Integer.parseInt first, which throws NumberFormatException on non-numeric text.
         */
        private String optNum;

        public String getLastUpdatedStamp() {
            return lastUpdatedStamp;
        }

        public void setLastUpdatedStamp(String lastUpdatedStamp) {
            this.lastUpdatedStamp = lastUpdatedStamp;
        }

        public String getOptContext() {
            return optContext;
        }

        public void setOptContext(String optContext) {
            this.optContext = optContext;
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

        public String getOptionsId() {
            return optionsId;
        }

        public void setOptionsId(String optionsId) {
            this.optionsId = optionsId;
        }

        public String getOptTitle() {
            return optTitle;
        }

        public void setOptTitle(String optTitle) {
            this.optTitle = optTitle;
        }

        public String getReportFormsId() {
            return reportFormsId;
        }

        public void setReportFormsId(String reportFormsId) {
            this.reportFormsId = reportFormsId;
        }

        public String getLastUpdatedTxStamp() {
            return lastUpdatedTxStamp;
        }

        public void setLastUpdatedTxStamp(String lastUpdatedTxStamp) {
            this.lastUpdatedTxStamp = lastUpdatedTxStamp;
        }

        public String getOptNum() {
            return optNum;
        }

        public void setOptNum(String optNum) {
            this.optNum = optNum;
        }
    }
}
