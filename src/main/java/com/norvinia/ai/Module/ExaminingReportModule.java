/*
 * Stores one report as plain text fields plus an ordered list of option entries, each entry a
 * nested ReportOptionsListBean. Data goes in only through the setters and comes out through the
 * getters. No method computes, checks or converts anything, so every field is null until set,
 * except the int icon, which is 0. Both classes carry a reportFormsId and the same four stamp
 * fields, but nothing here checks that an option's reportFormsId equals its report's.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class ExaminingReportModule {
    /**
     * Public and static, so one value is shared by every instance. Being static, it is also left
     * out when an instance's fields are serialized.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String lastUpdatedStamp;
    private String createdTxStamp;
    /**
     * The created and last-updated stamps come in pairs, with and without Tx, and are carried as
     * unparsed strings.
     */
    private String createdStamp;
    private String reportTypeEnum;
    private String reportFormsId;
    private String formResult;
    private String advise;
    private String lastUpdatedTxStamp;
    /**
     * Both pressure values are kept as text exactly as supplied, so callers that compare or chart
     * them must parse them and handle null or non-numeric values themselves.
     */
    private String highPressure;
    private String lowPressure;
    /**
     * Null until setReportOptionsList is called. The list keeps its caller's order, and
     * getReportOptionsList hands back this same list object, so adding to or removing from it
     * changes this report.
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

    public String getHighPressure() {
        return highPressure;
    }

    public void setHighPressure(String highPressure) {
        this.highPressure = highPressure;
    }

    public String getLowPressure() {
        return lowPressure;
    }

    public void setLowPressure(String lowPressure) {
        this.lowPressure = lowPressure;
    }

    public List<ReportOptionsListBean> getReportOptionsList() {
        return reportOptionsList;
    }

    /**
     * Stores the reference without copying, so afterwards the caller and this report share one
     * list.
     */
    public void setReportOptionsList(List<ReportOptionsListBean> reportOptionsList) {
        this.reportOptionsList = reportOptionsList;
    }

    /**
     * One option entry inside a report. Because it is a static nested class, it can be created
     * without an enclosing report instance.
     */
    public static class ReportOptionsListBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String lastUpdatedStamp;
        private String optContext;
        private String createdTxStamp;
        private String createdStamp;
        private String optionsId;
        private String optTitle;
        private String reportFormsId;
        private String lastUpdatedTxStamp;
        private String optNum;

        /**
         * The only int field, so an entry whose icon was never set reads as 0 rather than null. No
         * other field is derived from it, and setting it changes no other field.
         */
        private int icon;

        public int getIcon() {
            return icon;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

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
