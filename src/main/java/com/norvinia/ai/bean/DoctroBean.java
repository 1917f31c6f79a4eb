/*
 * Holds a flat set of string values describing a doctor record: hospital and department
 * identifiers and names, personal details, prices, flags and a token, each reached through a plain
 * getter and setter pair. There is no constructor, validation or conversion. Every field starts as
 * null, each setter stores its argument as given, and each getter returns the stored reference.
 * Callers therefore choose the formats and parse numeric or date values themselves, and setting
 * one field never changes another.
 */
package com.norvinia.ai.bean;

public class DoctroBean {

    /**
     * The id fields and their matching name fields (hospitalId with hospitalName, deptId with
     * deptName) are set independently, so nothing here keeps an id and its name consistent.
     */
    private String hospitalId;
    private String deptId;
    private String name;
    /**
     * Fields ending in Enum are plain strings rather than Java enums, so any text is accepted and
     * comparisons must be string comparisons such as equals.
     */
    private String pfsnalTitleEnum;
    private String deptName;
    private String hospitalName;
    private String cellPhone;
    /**
     * portraitUri and headPortraitUrl are separate fields, and writing one leaves the other
     * unchanged, so code that shows an image has to choose which one to read.
     */
    private String portraitUri;
    private String sexEnum;
    private String doctorRankEnum;
    /**
     * birthDate and createdStamp are strings with no format checked here, so sorting or date
     * arithmetic needs parsing first.
     */
    private String birthDate;
    /**
     * The token sits alongside the profile fields, so any code that serializes or logs a whole
     * instance carries it too.
     */
    private String token;
    private String educationEnum;
    private String partyId;
    /**
     * inquiryPrice and videoPrice are strings, so a value such as "30" must be parsed to a number
     * before summing, and non-numeric text only fails at the point of parsing.
     */
    private String inquiryPrice;
    private String nickName;
    private String specialBusineEs;
    private String partyRoleEnum;
    private String videoPrice;
    private String inquiryByauth;
    private String videoByauth;
    private String createdStamp;
    private String headPortraitUrl;
    private String biography;
    private String isVideoEnum;

    public String getInquiryPrice() {
        return inquiryPrice;
    }

    public void setInquiryPrice(String inquiryPrice) {
        this.inquiryPrice = inquiryPrice;
    }

    public String getInquiryByauth() {
        return inquiryByauth;
    }

    public void setInquiryByauth(String inquiryByauth) {
        this.inquiryByauth = inquiryByauth;
    }

    public String getVideoByauth() {
        return videoByauth;
    }

    public void setVideoByauth(String videoByauth) {
        this.videoByauth = videoByauth;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getPfsnalTitleEnum() {
        return pfsnalTitleEnum;
    }

    public void setPfsnalTitleEnum(String pfsnalTitleEnum) {
        this.pfsnalTitleEnum = pfsnalTitleEnum;
    }

    public String getEducationEnum() {
        return educationEnum;
    }

    public void setEducationEnum(String educationEnum) {
        this.educationEnum = educationEnum;
    }

    public String getDoctorRankEnum() {
        return doctorRankEnum;
    }

    public void setDoctorRankEnum(String doctorRankEnum) {
        this.doctorRankEnum = doctorRankEnum;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getPartyRoleEnum() {
        return partyRoleEnum;
    }

    public void setPartyRoleEnum(String partyRoleEnum) {
        this.partyRoleEnum = partyRoleEnum;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getSexEnum() {
        return sexEnum;
    }

    public void setSexEnum(String sexEnum) {
        this.sexEnum = sexEnum;
    }

    public String getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(String videoPrice) {
        this.videoPrice = videoPrice;
    }

    public String getBiography() {
        return biography;
    }

    public void setBiography(String biography) {
        this.biography = biography;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public String getSpecialBusineEs() {
        return specialBusineEs;
    }

    public void setSpecialBusineEs(String specialBusineEs) {
        this.specialBusineEs = specialBusineEs;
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

    public String getCreatedStamp() {
        return createdStamp;
    }

    public void setCreatedStamp(String createdStamp) {
        this.createdStamp = createdStamp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }

    public void setHeadPortraitUrl(String headPortraitUrl) {
        this.headPortraitUrl = headPortraitUrl;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getIsVideoEnum() {
        return isVideoEnum;
    }

    public void setIsVideoEnum(String isVideoEnum) {
        this.isVideoEnum = isVideoEnum;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }
}
