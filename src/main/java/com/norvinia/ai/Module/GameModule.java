/*
 * Wraps a list named future whose entries each hold a testId, title, testTagEnum, image, url and
 * four stamps as strings. The outer class only stores and returns the list, and each entry only
 * stores and returns its strings, so no value is checked, parsed or defaulted.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class GameModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until setFuture runs. The getter returns the stored list itself, so callers that modify
     * it change this object's contents.
     */
    private List<FutureBean> future;

    public List<FutureBean> getFuture() {
        return future;
    }

    public void setFuture(List<FutureBean> future) {
        this.future = future;
    }

    /**
     * Shares its name with HeartRateListModule.FutureBean but is a separate class, so an instance
     * of one cannot be used where the other is expected.
     */
    public static class FutureBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String lastUpdatedStamp;
        private String testTagEnum;
        private String title;
        private String createdTxStamp;
        private String testId;
        private String createdStamp;
        private String image;
        private String lastUpdatedTxStamp;
        /**
         * image and url are kept exactly as given; nothing here validates or resolves them.
         */
        private String url;

        public String getLastUpdatedStamp() {
            return lastUpdatedStamp;
        }

        public void setLastUpdatedStamp(String lastUpdatedStamp) {
            this.lastUpdatedStamp = lastUpdatedStamp;
        }

        public String getTestTagEnum() {
            return testTagEnum;
        }

        public void setTestTagEnum(String testTagEnum) {
            this.testTagEnum = testTagEnum;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreatedTxStamp() {
            return createdTxStamp;
        }

        public void setCreatedTxStamp(String createdTxStamp) {
            this.createdTxStamp = createdTxStamp;
        }

        public String getTestId() {
            return testId;
        }

        public void setTestId(String testId) {
            this.testId = testId;
        }

        public String getCreatedStamp() {
            return createdStamp;
        }

        public void setCreatedStamp(String createdStamp) {
            this.createdStamp = createdStamp;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getLastUpdatedTxStamp() {
            return lastUpdatedTxStamp;
        }

        public void setLastUpdatedTxStamp(String lastUpdatedTxStamp) {
            this.lastUpdatedTxStamp = lastUpdatedTxStamp;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
