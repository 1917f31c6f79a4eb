/*
 * Holds a list of FutureBean entries, each with one indexName. Neither class assigns its field, so
 * the getters return null until the field is filled.
 */
package com.norvinia.ai.bean;

import java.util.List;

/**
 * 科室下的全部疾病
 */
public class IllBean {
    private List<FutureBean> future;

    public List<FutureBean> getFuture() {
        return future;
    }

    public static class FutureBean {
        private String indexName;

        public String getIndexName() {
            return indexName;
        }
    }
}
