/*
 * Holds the list of articles and videos from a response, each a nested bean. The beans are
 * Serializable while the outer wrapper is not, so single entries can be passed in Intent or Bundle
 * extras but the whole wrapper cannot.
 */
package com.norvinia.ai.Module;

import java.io.Serializable;
import java.util.List;

/**
 * 发现页文章与视频列表
 */
public class FindParentModule {
    private List<FutureBean> future;

    public List<FutureBean> getFuture() {
        return future;
    }

    public static class FutureBean implements Serializable {
        private String articleId;
        private String atcTypeEnum;
        private String title;
        private String artDesc;
        private String artPath;
        private String vdoPath;
        private String link;
        private String imageurls;
        private String pubDate;
        /**
         * Kept as a string flag with a setter, so a caller can change it in place on a shown entry
         * without reloading the list.
         */
        private String whetherAssist;
        /**
         * Primitive count, 0 when not filled; its setter lets a caller adjust the count on the
         * same entry.
         */
        private int countNum;

        public String getArticleId() {
            return articleId;
        }

        public String getAtcTypeEnum() {
            return atcTypeEnum;
        }

        public String getTitle() {
            return title;
        }

        public String getArtDesc() {
            return artDesc;
        }

        public String getArtPath() {
            return artPath;
        }

        public String getVdoPath() {
            return vdoPath;
        }

        public String getLink() {
            return link;
        }

        public String getImageurls() {
            return imageurls;
        }

        public String getPubDate() {
            return pubDate;
        }

        public String getWhetherAssist() {
            return whetherAssist;
        }

        public void setWhetherAssist(String whetherAssist) {
            this.whetherAssist = whetherAssist;
        }

        public int getCountNum() {
            return countNum;
        }

        public void setCountNum(int countNum) {
            this.countNum = countNum;
        }
    }
}
