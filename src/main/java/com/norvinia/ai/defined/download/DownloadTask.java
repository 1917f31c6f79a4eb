/*
 * Holds one download's source address, target directory and file name, fixed once built. A Builder
 * collects the three values through chained setters, and build() copies them into the task's
 * package-visible final fields.
 */
package com.norvinia.ai.defined.download;

import java.io.File;

/**
 * 一个下载：地址，以及保存的目录和文件名
 */
public class DownloadTask {
    final String name;
    final String url;
    final File dir;

    private DownloadTask(Builder builder) {
        name = builder.name;
        url = builder.url;
        dir = builder.dir;
    }

    public static class Builder {
        private String name;
        private String url;
        private File dir;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setDir(File dir) {
            this.dir = dir;
            return this;
        }

        /**
         * Nothing is checked here, so any field never set stays null in the task.
         */
        public DownloadTask build() {
            return new DownloadTask(this);
        }
    }
}
