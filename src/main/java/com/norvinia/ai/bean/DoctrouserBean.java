/*
 * Holds a user record that mixes string fields (token, identifiers, names, images, login and pwd)
 * with Object-typed fields for body measurements, history, contact and personal details. Every
 * field starts as null, and each accessor pair just stores and returns the reference it is given,
 * with no checks or conversion. Several names match fields of DoctroBean, but birthDate, cellPhone
 * and sexEnum are Object here and String there, so moving values between the two needs a cast or
 * conversion.
 */
package com.norvinia.ai.bean;

public class DoctrouserBean {

    private String token;
    private String partyId;
    private String nickName;
    private String partyRoleEnum;
    private String headPortraitUrl;
    /**
     * Object-typed fields accept any value: setWeight(60) stores an Integer and setWeight("60") a
     * String, and getWeight returns whichever was stored, so readers must check the runtime type
     * before casting.
     */
    private Object birthDate;
    private Object cellPhone;
    private Object operation;
    private Object weight;
    private Object sexEnum;
    private String portraitUri;
    private Object stature;
    private Object profession;
    /**
     * pwd is a plain string that getPwd returns unchanged, so it stays in memory and goes wherever
     * the instance is passed.
     */
    private String pwd;
    private Object diseasesHistory;
    private Object nativePlace;
    /**
     * userLogin and name are independent fields, and setting one does not fill the other.
     */
    private String userLogin;
    private String name;

    public Object getStature() {
        return stature;
    }

    public void setStature(Object stature) {
        this.stature = stature;
    }

    public Object getWeight() {
        return weight;
    }

    public void setWeight(Object weight) {
        this.weight = weight;
    }

    public Object getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(Object nativePlace) {
        this.nativePlace = nativePlace;
    }

    public Object getProfession() {
        return profession;
    }

    public void setProfession(Object profession) {
        this.profession = profession;
    }

    public String getPartyRoleEnum() {
        return partyRoleEnum;
    }

    public void setPartyRoleEnum(String partyRoleEnum) {
        this.partyRoleEnum = partyRoleEnum;
    }

    public Object getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(Object cellPhone) {
        this.cellPhone = cellPhone;
    }

    public Object getSexEnum() {
        return sexEnum;
    }

    public void setSexEnum(Object sexEnum) {
        this.sexEnum = sexEnum;
    }

    public Object getOperation() {
        return operation;
    }

    public void setOperation(Object operation) {
        this.operation = operation;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getDiseasesHistory() {
        return diseasesHistory;
    }

    public void setDiseasesHistory(Object diseasesHistory) {
        this.diseasesHistory = diseasesHistory;
    }

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }

    public void setHeadPortraitUrl(String headPortraitUrl) {
        this.headPortraitUrl = headPortraitUrl;
    }

    public Object getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Object birthDate) {
        this.birthDate = birthDate;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getUserLogin() {
        return userLogin;
    }

    public void setUserLogin(String userLogin) {
        this.userLogin = userLogin;
    }
}
