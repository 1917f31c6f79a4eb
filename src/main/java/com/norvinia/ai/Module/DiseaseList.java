/*
 * Wraps a list of disease entries, each an id and an index name as strings; the list and its
 * entries are read-only here.
 */
package com.norvinia.ai.Module;

import java.util.List;

/**
 * 疾病列表（按上级科室）
 */
public class DiseaseList {
    private List<FutureBean> future;

    public List<FutureBean> getFuture() {
        return future;
    }

    public static class FutureBean {
        private String diseaseId;
        private String indexName;

        public String getDiseaseId() {
            return diseaseId;
        }

        public String getIndexName() {
            return indexName;
        }
    }
}
