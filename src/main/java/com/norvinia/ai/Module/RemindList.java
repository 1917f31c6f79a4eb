/*
 * Holds a list of reminders. RemindList wraps a List of RemindListBean entries, and each entry is
 * keyed by remindId and carries title, content, start and end, type and setting values, a partyId
 * and a watchId, plus creation and update stamps. Both classes implement java.io.Serializable, so
 * an instance can be written with ObjectOutputStream as long as the List implementation stored in
 * remindList is itself serializable.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class RemindList implements Serializable {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Must stay the same for streams written earlier to read back, because a different number
     * makes ObjectInputStream throw InvalidClassException. The static changeQuickRedirect above is
     * not part of the serialized form.
     */
    private static final long serialVersionUID = 928670L;
    /**
     * Stored by reference with no copy. A null list serializes as null, while a List type that
     * does not implement Serializable makes writeObject throw NotSerializableException.
     */
    private List<RemindListBean> remindList;

    public List<RemindListBean> getRemindList() {
        return remindList;
    }

    public void setRemindList(List<RemindListBean> remindList) {
        this.remindList = remindList;
    }

    /**
     * Implements Serializable itself because each list element is written as part of the outer
     * object; without it, serializing a RemindList that has entries would fail.
     */
    public static class RemindListBean implements Serializable {

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Checked separately from RemindList's number, since serialization versions each class on
         * its own.
         */
        private static final long serialVersionUID = 974816L;
        private String createdStamp;
        private String createdTxStamp;
        private String partyId;
        private String remindContent;
        private String remindId;
        /**
         * remindStart and remindEnd are independent Strings; nothing here checks that the end
         * comes after the start or parses either value.
         */
        private String remindEnd;
        private String remindSettingEnum;
        private String watchId;
        private String remindTitle;
        private String remindStart;
        private String lastUpdatedTxStamp;
        private String lastUpdatedStamp;
        /**
         * Held as free text rather than a Java enum, so an unknown value is kept as it is instead
         * of failing.
         */
        private String remindTypeEnum;

        public String getRemindTypeEnum() {
            return remindTypeEnum;
        }

        public void setRemindTypeEnum(String remindTypeEnum) {
            this.remindTypeEnum = remindTypeEnum;
        }

        public String getLastUpdatedStamp() {
            return lastUpdatedStamp;
        }

        public void setLastUpdatedStamp(String lastUpdatedStamp) {
            this.lastUpdatedStamp = lastUpdatedStamp;
        }

        public String getRemindEnd() {
            return remindEnd;
        }

        public void setRemindEnd(String remindEnd) {
            this.remindEnd = remindEnd;
        }

        public String getRemindSettingEnum() {
            return remindSettingEnum;
        }

        public void setRemindSettingEnum(String remindSettingEnum) {
            this.remindSettingEnum = remindSettingEnum;
        }

        public String getWatchId() {
            return watchId;
        }

        public void setWatchId(String watchId) {
            this.watchId = watchId;
        }

        public String getRemindTitle() {
            return remindTitle;
        }

        public void setRemindTitle(String remindTitle) {
            this.remindTitle = remindTitle;
        }

        public String getRemindStart() {
            return remindStart;
        }

        public void setRemindStart(String remindStart) {
            this.remindStart = remindStart;
        }

        public String getCreatedTxStamp() {
            return createdTxStamp;
        }

        public void setCreatedTxStamp(String createdTxStamp) {
            this.createdTxStamp = createdTxStamp;
        }

        public String getCreatedStamp() {
            return createdStamp;
        }

        public void setCreatedStamp(String createdStamp) {
            this.createdStamp = createdStamp;
        }

        public String getPartyId() {
            return partyId;
        }

        public void setPartyId(String partyId) {
            this.partyId = partyId;
        }

        public String getRemindContent() {
            return remindContent;
        }

        public void setRemindContent(String remindContent) {
            this.remindContent = remindContent;
        }

        public String getRemindId() {
            return remindId;
        }

        public void setRemindId(String remindId) {
            this.remindId = remindId;
        }

        public String getLastUpdatedTxStamp() {
            return lastUpdatedTxStamp;
        }

        public void setLastUpdatedTxStamp(String lastUpdatedTxStamp) {
            this.lastUpdatedTxStamp = lastUpdatedTxStamp;
        }
    }
}
