/*
 * Holds a page of watch contacts: the entry list, a record count and a controller value, with each
 * entry a nested bean of strings. Only the contact-one flag has a setter, so it is the one entry
 * field this code lets callers change after the data is filled.
 */
package com.norvinia.ai.Module;

import java.util.List;

/**
 * 手表亲情号列表
 */
public class FamilyLoveModule {
    private List<FutureBean> future;
    /**
     * Primitive int, so it reads 0 rather than null when no count was filled in.
     */
    private int records;
    private String controller;

    public List<FutureBean> getFuture() {
        return future;
    }

    public int getRecords() {
        return records;
    }

    public String getController() {
        return controller;
    }

    public static class FutureBean {
        private String watchId;
        private String partyId;
        private String contactId;
        private String contactOneEnum;
        private String partyName;
        private String nickName;
        private String cellPhone;
        private String sexEnum;
        private String age;
        private String fenceMsgEnum;

        public String getWatchId() {
            return watchId;
        }

        public String getPartyId() {
            return partyId;
        }

        public String getContactId() {
            return contactId;
        }

        public String getContactOneEnum() {
            return contactOneEnum;
        }

        /**
         * Lets a caller update the flag in place on an entry already in the list.
         */
        public void setContactOneEnum(String contactOneEnum) {
            this.contactOneEnum = contactOneEnum;
        }

        public String getPartyName() {
            return partyName;
        }

        public String getNickName() {
            return nickName;
        }

        public String getCellPhone() {
            return cellPhone;
        }

        public String getSexEnum() {
            return sexEnum;
        }

        public String getAge() {
            return age;
        }

        public String getFenceMsgEnum() {
            return fenceMsgEnum;
        }
    }
}
