/*
 * Wraps a list of news entries, each a flat record of thirteen String fields: IDs for the entry, a
 * target user and a related item, the content, four enum-style codes, creation and update stamps,
 * and newsEntity. The outer object and each entry only store what their setters receive, so every
 * field stays null until set.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class NewsModule {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until setNewsList runs; the same list reference is stored and returned, so an empty
     * list and a missing one are different states for callers.
     */
    private List<NewsListBean> newsList;

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<NewsListBean> newsList) {
        this.newsList = newsList;
    }

    /**
     * Static nested class, so an entry can be created on its own without an enclosing NewsModule.
     */
    public static class NewsListBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String appTypeEnum;
        private String toUserId;
        /**
         * Read state is a String code rather than a boolean, so callers compare it against the
         * source's exact text; null means it was never set.
         */
        private String isReadEnum;
        private String lastUpdatedStamp;
        private String content;
        private String newsTypeEnum;
        /**
         * newsId and newsRelId are separate keys; nothing here derives one from the other.
         */
        private String newsId;
        private String createdTxStamp;
        private String operationEnum;
        private String lastUpdatedTxStamp;
        private String createdStamp;
        private String newsRelId;
        /**
         * Stored as a String; any structure inside it is not parsed here.
         */
        private String newsEntity;

        public String getAppTypeEnum() {
            return appTypeEnum;
        }

        public void setAppTypeEnum(String appTypeEnum) {
            this.appTypeEnum = appTypeEnum;
        }

        public String getLastUpdatedStamp() {
            return lastUpdatedStamp;
        }

        public void setLastUpdatedStamp(String lastUpdatedStamp) {
            this.lastUpdatedStamp = lastUpdatedStamp;
        }

        public String getNewsEntity() {
            return newsEntity;
        }

        public void setNewsEntity(String newsEntity) {
            this.newsEntity = newsEntity;
        }

        public String getNewsTypeEnum() {
            return newsTypeEnum;
        }

        public void setNewsTypeEnum(String newsTypeEnum) {
            this.newsTypeEnum = newsTypeEnum;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getNewsId() {
            return newsId;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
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

        public String getToUserId() {
            return toUserId;
        }

        public void setToUserId(String toUserId) {
            this.toUserId = toUserId;
        }

        public String getOperationEnum() {
            return operationEnum;
        }

        public void setOperationEnum(String operationEnum) {
            this.operationEnum = operationEnum;
        }

        public String getLastUpdatedTxStamp() {
            return lastUpdatedTxStamp;
        }

        public void setLastUpdatedTxStamp(String lastUpdatedTxStamp) {
            this.lastUpdatedTxStamp = lastUpdatedTxStamp;
        }

        public String getNewsRelId() {
            return newsRelId;
        }

        public void setNewsRelId(String newsRelId) {
            this.newsRelId = newsRelId;
        }

        public String getIsReadEnum() {
            return isReadEnum;
        }

        public void setIsReadEnum(String isReadEnum) {
            this.isReadEnum = isReadEnum;
        }
    }

}
