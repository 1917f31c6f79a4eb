/*
 * Wraps a list of hospital entries under the deptTypeList field, each entry just an id and a name
 * as strings; nothing here sets them.
 */
package com.norvinia.ai.Module;

import java.util.List;

/**
 * 医院列表
 */
public class HospitalNameModule {
    private List<DeptTypeListBean> deptTypeList;

    public List<DeptTypeListBean> getDeptTypeList() {
        return deptTypeList;
    }

    public static class DeptTypeListBean {
        private String hospitalId;
        private String hospitalName;

        public String getHospitalId() {
            return hospitalId;
        }

        public String getHospitalName() {
            return hospitalName;
        }
    }
}
