/*
 * Stores one location record for a watch: identifiers, an energy value, a phone number, GPS
 * coordinates with an address, two enum-style codes and four creation and update stamps. All
 * thirteen fields are Strings that the setters store as given, so numbers such as the coordinates
 * must be parsed before any arithmetic and may be null.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;

public class LocationModule {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String locationId;
    private String watchEnergy;
    /**
     * Stamps are text in whatever format the source supplies; comparing them as Strings orders
     * them correctly only if that format is fixed-width and zero-padded.
     */
    private String lastUpdatedStamp;
    /**
     * Enum-suffixed fields hold codes as plain Strings, so unknown codes are accepted without
     * error.
     */
    private String deviceFirmEnum;
    private String locationTypeEnum;
    private String watchId;
    /**
     * Longitude and latitude sit in separate String fields; nothing here checks their range or
     * format, so malformed text reaches callers unchanged.
     */
    private String gpsLongitude;
    private String createdTxStamp;
    private String createdStamp;
    private String gpsLatitude;
    private String lastUpdatedTxStamp;
    private String gpsAddress;
    private String watchPhone;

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

    public String getLocationTypeEnum() {
        return locationTypeEnum;
    }

    public void setLocationTypeEnum(String locationTypeEnum) {
        this.locationTypeEnum = locationTypeEnum;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getWatchEnergy() {
        return watchEnergy;
    }

    public void setWatchEnergy(String watchEnergy) {
        this.watchEnergy = watchEnergy;
    }

    public String getWatchId() {
        return watchId;
    }

    public void setWatchId(String watchId) {
        this.watchId = watchId;
    }

    public String getGpsLongitude() {
        return gpsLongitude;
    }

    public void setGpsLongitude(String gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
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

    public String getGpsLatitude() {
        return gpsLatitude;
    }

    public void setGpsLatitude(String gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }

    public String getLastUpdatedTxStamp() {
        return lastUpdatedTxStamp;
    }

    public void setLastUpdatedTxStamp(String lastUpdatedTxStamp) {
        this.lastUpdatedTxStamp = lastUpdatedTxStamp;
    }

    public String getGpsAddress() {
        return gpsAddress;
    }

    public void setGpsAddress(String gpsAddress) {
        this.gpsAddress = gpsAddress;
    }

    public String getWatchPhone() {
        return watchPhone;
    }

    public void setWatchPhone(String watchPhone) {
        this.watchPhone = watchPhone;
    }
}
