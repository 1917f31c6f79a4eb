/*
 * Wraps a list, future, of nested FutureBean records, and both types extend ViewPos and carry
 * their own serialVersionUID. Each record holds String fields behind plain get/set pairs plus one
 * boolean, isSeletor, which is the only field with an initializer. Coordinates, sizes and counts
 * such as longitude, latitude, deviceHeight, deviceWeight and targetQty are kept as text, so any
 * numeric use needs parsing first.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;
import com.norvinia.ai.base.basic.ViewPos;

import java.util.List;

public class EquipmentList extends ViewPos{
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This id only takes effect if the ViewPos hierarchy is Serializable. In that case, changing
     * it makes older serialized instances fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 623749L;
    /**
     * Null until setFuture is called. The getter and setter pass the same list object in and out
     * with no copy.
     */
    private List<FutureBean> future;

    public List<FutureBean> getFuture() {
        return future;
    }

    public void setFuture(List<FutureBean> future) {
        this.future = future;
    }

    /**
     * Static nested class, named EquipmentList.FutureBean from other files to avoid clashing with
     * the other FutureBean types in this package.
     */
    public static class FutureBean extends ViewPos{
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Separate from the outer class's id, under the same Serializable condition.
         */
        private static final long serialVersionUID = 149720L;
        private String scope;
        private String fenceLocation;
        /**
         * Text: Double.parseDouble("116.4") gives 116.4, while null throws NullPointerException,
         * so check before parsing. Nothing ties this field to latitude or fenceLocation.
         */
        private String longitude;
        private String latitude;
        private String contactOneEnum;
        /**
         * The only primitive field, so it reads false rather than null when never set. The
         * explicit initializer matches Java's default.
         */
        private boolean isSeletor=false;
        private String watchNickName;
        private String checkedEnum;
        private String createdStamp;
        private String deviceFirmEnum;
        private String deviceHead;
        private String deviceHeight;
        private String deviceReach;
        private String deviceWeight;
        private String fenceMsgEnum;
        private String fenceStatusEnum;
        private String partyId;
        private String targetQty;
        private String uniqueCode;
        private String watchBirthDate;
        private String watchId;
        private String watchPhone;
        private String watchSexEnum;
        private String wcPartyId;

        public String getScope() {
            return scope;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getContactOneEnum() {
            return contactOneEnum;
        }

        public void setContactOneEnum(String contactOneEnum) {
            this.contactOneEnum = contactOneEnum;
        }

        /**
         * Bean introspection treats isSeletor() and setSeletor(boolean) as a property named
         * seletor, while field-based mappers see the field name isSeletor. Which spelling a mapper
         * uses decides whether this value is read or written.
         */
        public boolean isSeletor() {
            return isSeletor;
        }

        public void setSeletor(boolean seletor) {
            isSeletor = seletor;
        }

        public String getCheckedEnum() {
            return checkedEnum;
        }

        public void setCheckedEnum(String checkedEnum) {
            this.checkedEnum = checkedEnum;
        }

        public String getCreatedStamp() {
            return createdStamp;
        }

        public void setCreatedStamp(String createdStamp) {
            this.createdStamp = createdStamp;
        }

        public String getDeviceFirmEnum() {
            return deviceFirmEnum;
        }

        public void setDeviceFirmEnum(String deviceFirmEnum) {
            this.deviceFirmEnum = deviceFirmEnum;
        }

        public String getDeviceHead() {
            return deviceHead;
        }

        public void setDeviceHead(String deviceHead) {
            this.deviceHead = deviceHead;
        }

        public String getDeviceHeight() {
            return deviceHeight;
        }

        public void setDeviceHeight(String deviceHeight) {
            this.deviceHeight = deviceHeight;
        }

        public String getDeviceReach() {
            return deviceReach;
        }

        public void setDeviceReach(String deviceReach) {
            this.deviceReach = deviceReach;
        }

        public String getDeviceWeight() {
            return deviceWeight;
        }

        public void setDeviceWeight(String deviceWeight) {
            this.deviceWeight = deviceWeight;
        }

        public String getFenceLocation() {
            return fenceLocation;
        }

        public void setFenceLocation(String fenceLocation) {
            this.fenceLocation = fenceLocation;
        }

        public String getFenceMsgEnum() {
            return fenceMsgEnum;
        }

        public void setFenceMsgEnum(String fenceMsgEnum) {
            this.fenceMsgEnum = fenceMsgEnum;
        }

        public String getFenceStatusEnum() {
            return fenceStatusEnum;
        }

        public void setFenceStatusEnum(String fenceStatusEnum) {
            this.fenceStatusEnum = fenceStatusEnum;
        }

        public String getPartyId() {
            return partyId;
        }

        public void setPartyId(String partyId) {
            this.partyId = partyId;
        }

        /**
         * A count kept as text: Integer.parseInt("12") gives 12, but a null value makes
         * Integer.parseInt throw NumberFormatException.
         */
        public String getTargetQty() {
            return targetQty;
        }

        public void setTargetQty(String targetQty) {
            this.targetQty = targetQty;
        }

        public String getUniqueCode() {
            return uniqueCode;
        }

        public void setUniqueCode(String uniqueCode) {
            this.uniqueCode = uniqueCode;
        }

        public String getWatchBirthDate() {
            return watchBirthDate;
        }

        public void setWatchBirthDate(String watchBirthDate) {
            this.watchBirthDate = watchBirthDate;
        }

        public String getWatchId() {
            return watchId;
        }

        public void setWatchId(String watchId) {
            this.watchId = watchId;
        }

        public String getWatchNickName() {
            return watchNickName;
        }

        public void setWatchNickName(String watchNickName) {
            this.watchNickName = watchNickName;
        }

        public String getWatchPhone() {
            return watchPhone;
        }

        public void setWatchPhone(String watchPhone) {
            this.watchPhone = watchPhone;
        }

        public String getWatchSexEnum() {
            return watchSexEnum;
        }

        public void setWatchSexEnum(String watchSexEnum) {
            this.watchSexEnum = watchSexEnum;
        }

        /**
         * Stored separately from partyId, and no code here links the two values.
         */
        public String getWcPartyId() {
            return wcPartyId;
        }

        public void setWcPartyId(String wcPartyId) {
            this.wcPartyId = wcPartyId;
        }
    }
}
