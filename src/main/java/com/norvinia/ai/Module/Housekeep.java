/*
 * Stores a group of watch and device fields as strings: ids, nickname, phone, birth date, sex and
 * firm enum text, height, weight, reach, deviceHead, uniqueCode, targetQty and four stamps. Every
 * method is a plain accessor, so values arrive and leave unchanged and nothing is validated or
 * converted. The class adds only these fields to whatever ViewPos holds.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;
import com.norvinia.ai.base.basic.ViewPos;

public class Housekeep extends ViewPos {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed serialization id; if ViewPos makes this class serializable, changing the number stops
     * copies written earlier from reading back.
     */
    private static final long serialVersionUID = 6245401L;

    private String lastUpdatedStamp;
    /**
     * Birth date, height and weight are text, so callers must work out any age or unit conversion
     * themselves and must also allow for null.
     */
    private String watchBirthDate;
    private String deviceReach;
    private String deviceFirmEnum;
    private String deviceHeight;
    private String deviceWeight;
    private String watchId;
    /**
     * The enum-named fields hold raw text rather than a Java enum, so an unknown value is stored
     * without any error.
     */
    private String watchSexEnum;
    private String watchPhone;
    private String createdTxStamp;
    private String createdStamp;
    private String watchNickName;
    private String lastUpdatedTxStamp;
    private String deviceHead;

    /**
     * Stored as text like the other fields, so a numeric comparison against it needs parsing and a
     * null check first.
     */
    private String targetQty;//今日健步目标

    /**
     * No code here checks that uniqueCode is actually unique; it is stored exactly as given.
     */
    private String uniqueCode;

    public String getDeviceHead() {
        return deviceHead;
    }

    public void setDeviceHead(String deviceHead) {
        this.deviceHead = deviceHead;
    }

    public String getLastUpdatedStamp() {
        return lastUpdatedStamp;
    }

    public void setLastUpdatedStamp(String lastUpdatedStamp) {
        this.lastUpdatedStamp = lastUpdatedStamp;
    }

    public String getWatchBirthDate() {
        return watchBirthDate;
    }

    public void setWatchBirthDate(String watchBirthDate) {
        this.watchBirthDate = watchBirthDate;
    }

    public String getDeviceReach() {
        return deviceReach;
    }

    public void setDeviceReach(String deviceReach) {
        this.deviceReach = deviceReach;
    }

    public String getDeviceFirmEnum() {
        return deviceFirmEnum;
    }

    public void setDeviceFirmEnum(String deviceFirmEnum) {
        this.deviceFirmEnum = deviceFirmEnum;
    }

    public String getDeviceHeight() {
        return deviceHeight;
    }

    public void setDeviceHeight(String deviceHeight) {
        this.deviceHeight = deviceHeight;
    }

    public String getDeviceWeight() {
        return deviceWeight;
    }

    public void setDeviceWeight(String deviceWeight) {
        this.deviceWeight = deviceWeight;
    }

    public String getWatchId() {
        return watchId;
    }

    public void setWatchId(String watchId) {
        this.watchId = watchId;
    }

    public String getWatchSexEnum() {
        return watchSexEnum;
    }

    public void setWatchSexEnum(String watchSexEnum) {
        this.watchSexEnum = watchSexEnum;
    }

    public String getWatchPhone() {
        return watchPhone;
    }

    public void setWatchPhone(String watchPhone) {
        this.watchPhone = watchPhone;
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

    public String getWatchNickName() {
        return watchNickName;
    }

    public void setWatchNickName(String watchNickName) {
        this.watchNickName = watchNickName;
    }

    public String getLastUpdatedTxStamp() {
        return lastUpdatedTxStamp;
    }

    public void setLastUpdatedTxStamp(String lastUpdatedTxStamp) {
        this.lastUpdatedTxStamp = lastUpdatedTxStamp;
    }


    public String getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public String getTargetQty() {
        return targetQty;
    }

    public void setTargetQty(String targetQty) {
        this.targetQty = targetQty;
    }
}
