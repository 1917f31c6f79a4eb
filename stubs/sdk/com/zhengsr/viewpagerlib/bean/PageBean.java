// Stand-in for viewpagerlib (com.zhengsr.viewpagerlib), which no registry serves: a banner of
// pages built from a layout and a list of data, with a row of dots under it.
package com.zhengsr.viewpagerlib.bean;

import com.zhengsr.viewpagerlib.indicator.ZoomIndicator;

import java.util.List;

public class PageBean {
    public final List<?> datas;
    public final ZoomIndicator indicator;

    private PageBean(List<?> datas, ZoomIndicator indicator) {
        this.datas = datas;
        this.indicator = indicator;
    }

    public static class Builder<T> {
        private List<T> datas;
        private ZoomIndicator indicator;

        public Builder<T> setDataObjects(List<T> datas) {
            this.datas = datas;
            return this;
        }

        public Builder<T> setIndicator(ZoomIndicator indicator) {
            this.indicator = indicator;
            return this;
        }

        public PageBean builder() {
            return new PageBean(datas, indicator);
        }
    }
}
