/*
 * Models a two-level grouping. The outer object holds a list of type entries. Each type entry
 * holds a typeName, a deptTypeId and a list of inner entries, and each inner entry holds a
 * deptName, a deptId, its own deptTypeId and four timestamp values typed as Object. Accessors only
 * store and return references, so lists start as null and the getter returns the same list object
 * that was passed to the setter.
 */
package com.norvinia.ai.bean;

import java.util.List;

public class KeshiBean {
    /**
     * This stays null until setDeptTypeList is called, so callers must check for null before
     * iterating, because a list that was never set is not the same as an empty one.
     */
    private List<DeptTypeListBean> deptTypeList;

    public List<DeptTypeListBean> getDeptTypeList() {
        return deptTypeList;
    }

    public void setDeptTypeList(List<DeptTypeListBean> deptTypeList) {
        this.deptTypeList = deptTypeList;
    }

    public static class DeptTypeListBean {

        private String typeName;
        private String deptTypeId;
        /**
         * The setter keeps the caller's list reference, so entries added to or removed from that
         * list afterwards are visible through getDeptList.
         */
        private List<DeptListBean> deptList;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getDeptTypeId() {
            return deptTypeId;
        }

        public void setDeptTypeId(String deptTypeId) {
            this.deptTypeId = deptTypeId;
        }

        public List<DeptListBean> getDeptList() {
            return deptList;
        }

        public void setDeptList(List<DeptListBean> deptList) {
            this.deptList = deptList;
        }

        public static class DeptListBean {

            private Object createdTxStamp;
            private String deptName;
            private Object lastUpdatedTxStamp;
            private Object lastUpdatedStamp;
            private String deptId;
            private Object createdStamp;
            /**
             * The parent link is stored twice, once by nesting and once in this deptTypeId, and
             * nothing here checks that it equals the enclosing entry's deptTypeId.
             */
            private String deptTypeId;

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public Object getLastUpdatedStamp() {
                return lastUpdatedStamp;
            }

            public void setLastUpdatedStamp(Object lastUpdatedStamp) {
                this.lastUpdatedStamp = lastUpdatedStamp;
            }

            public Object getCreatedTxStamp() {
                return createdTxStamp;
            }

            public void setCreatedTxStamp(Object createdTxStamp) {
                this.createdTxStamp = createdTxStamp;
            }

            public Object getCreatedStamp() {
                return createdStamp;
            }

            public void setCreatedStamp(Object createdStamp) {
                this.createdStamp = createdStamp;
            }

            public Object getLastUpdatedTxStamp() {
                return lastUpdatedTxStamp;
            }

            public void setLastUpdatedTxStamp(Object lastUpdatedTxStamp) {
                this.lastUpdatedTxStamp = lastUpdatedTxStamp;
            }

            public String getDeptTypeId() {
                return deptTypeId;
            }

            public void setDeptTypeId(String deptTypeId) {
                this.deptTypeId = deptTypeId;
            }

            public String getDeptId() {
                return deptId;
            }

            public void setDeptId(String deptId) {
                this.deptId = deptId;
            }
        }
    }
}
