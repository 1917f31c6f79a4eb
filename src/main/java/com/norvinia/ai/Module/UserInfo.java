/*
 * Plain mutable holder for a party record with seven string fields, each getter and setter storing
 * and returning the value unchanged, with no validation, parsing or defaults, so every field is
 * null until set.
 */
package com.norvinia.ai.Module;

public class UserInfo {

    /**
     * Kept as a raw string rather than an enum type, so any value passes through unchecked.
     */
    private String partyRoleEnum;
    /**
     * The stamp fields are strings, so this class does not parse them, and any ordering or date
     * arithmetic falls to the caller.
     */
    private String createdTxStamp;
    private String createdStamp;
    private String lastUpdatedStamp;
    private String lastUpdatedTxStamp;
    private String projectFlag;
    private String partyId;

    public String getPartyRoleEnum() {
        return partyRoleEnum;
    }

    public void setPartyRoleEnum(String partyRoleEnum) {
        this.partyRoleEnum = partyRoleEnum;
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

    public String getLastUpdatedStamp() {
        return lastUpdatedStamp;
    }

    public void setLastUpdatedStamp(String lastUpdatedStamp) {
        this.lastUpdatedStamp = lastUpdatedStamp;
    }

    public String getProjectFlag() {
        return projectFlag;
    }

    public void setProjectFlag(String projectFlag) {
        this.projectFlag = projectFlag;
    }

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public String getLastUpdatedTxStamp() {
        return lastUpdatedTxStamp;
    }

    public void setLastUpdatedTxStamp(String lastUpdatedTxStamp) {
        this.lastUpdatedTxStamp = lastUpdatedTxStamp;
    }
}
