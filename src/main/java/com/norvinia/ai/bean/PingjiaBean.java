/*
 * Wraps a list of entries, each holding one set of string values: ids for the entry, the party and
 * the doctor, a confirmed value, a star level, a nickname, an image URL, a timestamp and text
 * content. All values start as null, and the accessors only store and return references, including
 * the reference to the list itself.
 */
package com.norvinia.ai.bean;

import java.util.List;

public class PingjiaBean {

    /**
     * The field name starts with an uppercase letter while the accessors use getPartyEstimateList,
     * so anything that maps by field name sees PartyEstimateList and bean-property tools see
     * partyEstimateList.
     */
    private List<PartyEstimateListBean> PartyEstimateList;

    public List<PartyEstimateListBean> getPartyEstimateList() {
        return PartyEstimateList;
    }

    public void setPartyEstimateList(List<PartyEstimateListBean> PartyEstimateList) {
        this.PartyEstimateList = PartyEstimateList;
    }

    public static class PartyEstimateListBean {

        private String partyId;
        private String confirmed;
        private String createdStamp;
        /**
         * starLevelEnum and confirmed are strings, so a level such as "4" has to be parsed before
         * any averaging, and no range is enforced here.
         */
        private String starLevelEnum;
        private String headPortraitUrl;
        private String nickName;
        private String estimateId;
        private String doctorId;
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getEstimateId() {
            return estimateId;
        }

        public void setEstimateId(String estimateId) {
            this.estimateId = estimateId;
        }

        public String getConfirmed() {
            return confirmed;
        }

        public void setConfirmed(String confirmed) {
            this.confirmed = confirmed;
        }

        public String getStarLevelEnum() {
            return starLevelEnum;
        }

        public void setStarLevelEnum(String starLevelEnum) {
            this.starLevelEnum = starLevelEnum;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public String getCreatedStamp() {
            return createdStamp;
        }

        public void setCreatedStamp(String createdStamp) {
            this.createdStamp = createdStamp;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPartyId() {
            return partyId;
        }

        public void setPartyId(String partyId) {
            this.partyId = partyId;
        }

        public String getHeadPortraitUrl() {
            return headPortraitUrl;
        }

        public void setHeadPortraitUrl(String headPortraitUrl) {
            this.headPortraitUrl = headPortraitUrl;
        }
    }
}
