/*
 * Models a three-level nested structure: the outer object holds a list of department types, each
 * type holds an ID, a name and a list of departments, and each department repeats its type's ID
 * next to its own ID and name. Every level extends ViewPos and only stores what its setters
 * receive. A department is tied to its type only by the matching deptTypeId string.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;
import com.norvinia.ai.base.basic.ViewPos;

import java.util.List;

public class InquiryFilter extends ViewPos {
    /**
     * Static hook of the kind other classes pass to PatchProxy; no method in this structure
     * consults it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Each level pins its own serialVersionUID; under Java serialization, changing one makes
     * earlier serialized copies of that level fail to read.
     */
    private static final long serialVersionUID = 307582L;
    /**
     * Null until setDeptTypeList runs; the getter returns the same list reference the setter
     * stored, so changes made through it show up here.
     */
    private List<DeptTypeListBean> deptTypeList;

    public List<DeptTypeListBean> getDeptTypeList() {
        return deptTypeList;
    }

    public void setDeptTypeList(List<DeptTypeListBean> deptTypeList) {
        this.deptTypeList = deptTypeList;
    }

    public static class DeptTypeListBean extends ViewPos {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 287049L;
        private String deptTypeId;
        private String typeName;
        private List<DeptListBean> deptList;

        public String getDeptTypeId() {
            return deptTypeId;
        }

        public void setDeptTypeId(String deptTypeId) {
            this.deptTypeId = deptTypeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public List<DeptListBean> getDeptList() {
            return deptList;
        }

        public void setDeptList(List<DeptListBean> deptList) {
            this.deptList = deptList;
        }

        public static class DeptListBean extends ViewPos {
            public static ChangeQuickRedirect changeQuickRedirect;
            private static final long serialVersionUID = 427051L;
            /**
             * Repeats the owning type's deptTypeId instead of pointing at the parent object, so
             * keeping the two in step is up to whoever fills the data.
             */
            private String deptTypeId;
            private String deptName;
            /**
             * The four stamp fields are typed Object, so any value shape is accepted, and callers
             * must check the runtime type before reading one.
             */
            private Object lastUpdatedStamp;
            private Object createdTxStamp;
            private Object createdStamp;
            private String deptId;
            private Object lastUpdatedTxStamp;

            public String getDeptTypeId() {
                return deptTypeId;
            }

            public void setDeptTypeId(String deptTypeId) {
                this.deptTypeId = deptTypeId;
            }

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

            public String getDeptId() {
                return deptId;
            }

            public void setDeptId(String deptId) {
                this.deptId = deptId;
            }

            public Object getLastUpdatedTxStamp() {
                return lastUpdatedTxStamp;
            }

            public void setLastUpdatedTxStamp(Object lastUpdatedTxStamp) {
                this.lastUpdatedTxStamp = lastUpdatedTxStamp;
            }
        }
    }
}
