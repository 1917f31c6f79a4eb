/*
 * Holds a single step record plus target quantities, extending ViewPos so it can be passed
 * wherever that base type is expected. Its fields are those of StepCountListModule.FutureBean with
 * targetQty, maxTargetQty and minTargetQty added, all strings set and returned unchanged. No
 * method relates steps to the targets or checks that minimum, target and maximum are in order, so
 * any such rule falls to callers.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;
import com.norvinia.ai.base.basic.ViewPos;

public class StepCountModule extends ViewPos {
    /**
     * Class-wide Robust ChangeQuickRedirect slot, null until assigned.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Java serialization reads this name as the class's stream version; if instances are
     * serialized, changing 182739 makes forms written under the old number fail to load.
     */
    private static final long serialVersionUID = 182739L;
    private String lastUpdatedStamp;
    private String measurationDate;
    private String deviceFirmEnum;
    private String watchId;
    private String steps;
    private String createdTxStamp;
    private String createdStamp;
    private String cal;
    private String passometerId;
    private String lastUpdatedTxStamp;
    /**
     * Targets are text, so comparing steps with targetQty, for example 8000 against 10000, needs
     * both parsed to numbers first, because string comparison would put "8000" after "10000".
     */
    private String targetQty;
    private String maxTargetQty;
    private String minTargetQty;

    public String getMeasurationDate() {
        return measurationDate;
    }

    public void setMeasurationDate(String measurationDate) {
        this.measurationDate = measurationDate;
    }

    public String getLastUpdatedStamp() {
        return lastUpdatedStamp;
    }

    public void setLastUpdatedStamp(String lastUpdatedStamp) {
        this.lastUpdatedStamp = lastUpdatedStamp;
    }

    public String getDeviceFirmEnum() {
        return deviceFirmEnum;
    }

    public void setDeviceFirmEnum(String deviceFirmEnum) {
        this.deviceFirmEnum = deviceFirmEnum;
    }

    public String getWatchId() {
        return watchId;
    }

    public void setWatchId(String watchId) {
        this.watchId = watchId;
    }

    public String getSteps() {
        return steps;
    }

    public void setSteps(String steps) {
        this.steps = steps;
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

    public String getCal() {
        return cal;
    }

    public void setCal(String cal) {
        this.cal = cal;
    }

    public String getLastUpdatedTxStamp() {
        return lastUpdatedTxStamp;
    }

    public void setLastUpdatedTxStamp(String lastUpdatedTxStamp) {
        this.lastUpdatedTxStamp = lastUpdatedTxStamp;
    }

    public String getPassometerId() {
        return passometerId;
    }

    public void setPassometerId(String passometerId) {
        this.passometerId = passometerId;
    }

    public String getMinTargetQty() {
        return minTargetQty;
    }

    public void setMinTargetQty(String minTargetQty) {
        this.minTargetQty = minTargetQty;
    }

    public String getMaxTargetQty() {
        return maxTargetQty;
    }

    public void setMaxTargetQty(String maxTargetQty) {
        this.maxTargetQty = maxTargetQty;
    }

    public String getTargetQty() {
        return targetQty;
    }

    public void setTargetQty(String targetQty) {
        this.targetQty = targetQty;
    }
}
