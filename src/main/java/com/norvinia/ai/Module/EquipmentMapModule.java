/*
 * Read-only fence record; latitude, longitude and scope are strings, so map or distance code has
 * to parse them before use.
 */
package com.norvinia.ai.Module;

/**
 * 电子围栏
 */
public class EquipmentMapModule {
    private String latitude;
    private String longitude;
    private String location;
    private String scope;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLocation() {
        return location;
    }

    public String getScope() {
        return scope;
    }
}
