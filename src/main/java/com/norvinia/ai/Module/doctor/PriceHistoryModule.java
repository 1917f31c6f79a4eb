/*
 * Wraps a list of price-audit entries, where each nested PriceAuditListBean holds one entry's ids,
 * original and updated prices, type and status codes, prompt text and create and update stamps,
 * all as strings. The list is stored and returned by reference with no copy, so changes made to
 * the list obtained from the getter show in the module. A null list stays null, and nothing here
 * filters, sorts or validates entries.
 */
package com.norvinia.ai.Module.doctor;

import java.util.List;

public class PriceHistoryModule {


    /**
     * Null until set, so code iterating it must guard against null.
     */
    private List<PriceAuditListBean> priceAuditList;

    public List<PriceAuditListBean> getPriceAuditList() {
        return priceAuditList;
    }

    public void setPriceAuditList(List<PriceAuditListBean> priceAuditList) {
        this.priceAuditList = priceAuditList;
    }

    /**
     * Static nested bean, so entries can be built without an outer PriceHistoryModule.
     */
    public static class PriceAuditListBean {

        private String createdTxStamp;
        private String createdStamp;
        private String lastUpdatedStamp;
        private String priceAuditId;
        private String partyId;
        /**
         * Prices are strings, so comparing orgPrice with updPrice needs parsing first: as text
         * "10.5" sorts before "9" because '1' is less than '9', although 10.5 is the larger value.
         */
        private String orgPrice;
        private String updPrice;
        /**
         * The enum-named fields are plain strings; no set of allowed values is checked here.
         */
        private String auditTypeEnum;
        private String promptContent;
        private String lastUpdatedTxStamp;
        private String auditStatusEnum;
        private String updTypeEnum;
        private String appTypeEnum;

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

        public String getLastUpdatedStamp() {
            return lastUpdatedStamp;
        }

        public void setLastUpdatedStamp(String lastUpdatedStamp) {
            this.lastUpdatedStamp = lastUpdatedStamp;
        }

        public String getPriceAuditId() {
            return priceAuditId;
        }

        public void setPriceAuditId(String priceAuditId) {
            this.priceAuditId = priceAuditId;
        }

        public String getPartyId() {
            return partyId;
        }

        public void setPartyId(String partyId) {
            this.partyId = partyId;
        }

        public String getOrgPrice() {
            return orgPrice;
        }

        public void setOrgPrice(String orgPrice) {
            this.orgPrice = orgPrice;
        }

        public String getUpdPrice() {
            return updPrice;
        }

        public void setUpdPrice(String updPrice) {
            this.updPrice = updPrice;
        }

        public String getAuditTypeEnum() {
            return auditTypeEnum;
        }

        public void setAuditTypeEnum(String auditTypeEnum) {
            this.auditTypeEnum = auditTypeEnum;
        }

        public String getPromptContent() {
            return promptContent;
        }

        public void setPromptContent(String promptContent) {
            this.promptContent = promptContent;
        }

        public String getLastUpdatedTxStamp() {
            return lastUpdatedTxStamp;
        }

        public void setLastUpdatedTxStamp(String lastUpdatedTxStamp) {
            this.lastUpdatedTxStamp = lastUpdatedTxStamp;
        }

        public String getAuditStatusEnum() {
            return auditStatusEnum;
        }

        public void setAuditStatusEnum(String auditStatusEnum) {
            this.auditStatusEnum = auditStatusEnum;
        }

        public String getUpdTypeEnum() {
            return updTypeEnum;
        }

        public void setUpdTypeEnum(String updTypeEnum) {
            this.updTypeEnum = updTypeEnum;
        }

        public String getAppTypeEnum() {
            return appTypeEnum;
        }

        public void setAppTypeEnum(String appTypeEnum) {
            this.appTypeEnum = appTypeEnum;
        }
    }
}
