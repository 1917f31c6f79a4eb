/*
 * Holds the list of reviews from a response, each review a nested bean of read-only strings; the
 * list is null until something fills it.
 */
package com.norvinia.ai.Module;

import java.util.List;

/**
 * 医生收到的全部评价
 */
public class AppraiseModule {
    private List<PartyEstimateListBean> partyEstimateList;

    public List<PartyEstimateListBean> getPartyEstimateList() {
        return partyEstimateList;
    }

    public static class PartyEstimateListBean {
        private String headPortraitUrl;
        private String nickName;
        private String createdStamp;
        private String starLevelEnum;
        private String content;

        public String getHeadPortraitUrl() {
            return headPortraitUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getCreatedStamp() {
            return createdStamp;
        }

        /**
         * The star level stays a string, not a number, so any numeric use needs parsing by the
         * caller.
         */
        public String getStarLevelEnum() {
            return starLevelEnum;
        }

        public String getContent() {
            return content;
        }
    }
}
