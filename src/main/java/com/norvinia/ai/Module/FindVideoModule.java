/*
 * Only the nested bean carries data: an icon resource id, title and info text fixed at
 * construction with no setters, so an entry cannot change once built.
 */
package com.norvinia.ai.Module;

/**
 * 发现页的健康视频
 */
public class FindVideoModule {

    public static class FutureBean {
        private int icon;
        private String title;
        private String info;

        public FutureBean(int icon, String title, String info) {
            this.icon = icon;
            this.title = title;
            this.info = info;
        }

        public int getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getInfo() {
            return info;
        }
    }
}
