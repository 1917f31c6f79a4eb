/*
 * Holds a list of saved search entries. The outer object only wraps the future list, and each
 * FutureBean carries one entry's content, the place it was made, an owner id, a search id and
 * record stamps. Every accessor plainly reads or writes its field with no checks, so a list or
 * field that was never set reads back as null, and the list is stored by reference, not copied.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class SearchHistory  {
    /**
     * Static ChangeQuickRedirect slot from the Robust library, held once per class rather than per
     * object, and null until something assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Entries stay in whatever order the caller supplied; getFuture hands back this same list
     * object, so edits made through it show up here too.
     */
    private List<FutureBean> future;

    public List<FutureBean> getFuture() {
        return future;
    }

    public void setFuture(List<FutureBean> future) {
        this.future = future;
    }

    /**
     * One stored search entry; being a static nested class, it is built without any outer
     * SearchHistory instance.
     */
    public static class FutureBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Every value, the stamps included, is kept as text and never parsed, so callers have to
         * convert or compare them themselves.
         */
        private String searchPlaceEnum;
        private String content;
        private String lastUpdatedStamp;
        private String createdTxStamp;
        private String createdStamp;
        private String partyId;
        private String searchId;
        private String lastUpdatedTxStamp;

        public String getSearchPlaceEnum() {
            return searchPlaceEnum;
        }

        public void setSearchPlaceEnum(String searchPlaceEnum) {
            this.searchPlaceEnum = searchPlaceEnum;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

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

        public String getPartyId() {
            return partyId;
        }

        public void setPartyId(String partyId) {
            this.partyId = partyId;
        }

        public String getSearchId() {
            return searchId;
        }

        public void setSearchId(String searchId) {
            this.searchId = searchId;
        }

        public String getLastUpdatedTxStamp() {
            return lastUpdatedTxStamp;
        }

        public void setLastUpdatedTxStamp(String lastUpdatedTxStamp) {
            this.lastUpdatedTxStamp = lastUpdatedTxStamp;
        }
    }
}
