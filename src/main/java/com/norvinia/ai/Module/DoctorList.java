/*
 * Holds a list, future, of nested FutureBean records, and each record is a flat set of String
 * fields whose getters and setters read or write the field directly. Both types extend ViewPos and
 * declare their own serialVersionUID. No method validates, converts or copies anything, so values
 * come back exactly as they were set and fields never set stay null. Amounts such as inquiryPrice,
 * videoPrice and yearsOfWorking are text, so any arithmetic needs parsing where the value is used.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;
import com.norvinia.ai.base.basic.ViewPos;

import java.util.List;

public class DoctorList extends ViewPos{
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This id only takes effect if the ViewPos hierarchy is Serializable. In that case, changing
     * it makes instances serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 789405L;
    /**
     * Null until setFuture is called, so readers must handle both a null list and an empty one
     * before looping.
     */
    private List<FutureBean> future;

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this object's contents.
     */
    public List<FutureBean> getFuture() {
        return future;
    }

    /**
     * Keeps the caller's list reference as given, so later changes the caller makes to that list
     * also show here. Passing null clears the field.
     */
    public void setFuture(List<FutureBean> future) {
        this.future = future;
    }

    /**
     * Static nested class, so an instance needs no enclosing DoctorList. Other files name it
     * DoctorList.FutureBean, which keeps it apart from the other FutureBean classes in this
     * package.
     */
    public static class FutureBean extends ViewPos{
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Separate from the outer class's id. Under the same Serializable condition, changing it
         * breaks reading FutureBean objects that were serialized earlier.
         */
        private static final long serialVersionUID = 987302L;
        private String videoOnline;
        private String online;
        private String inquiryOnline;
        private String acceptsMembers;
        /**
         * Kept as text: Double.parseDouble("25.5") gives 25.5, while a null value throws
         * NullPointerException and non-numeric text throws NumberFormatException, so check before
         * parsing.
         */
        private String inquiryPrice;
        private String biography;
        private String birthDate;
        private String pfsnalTitleEnum;
        private String pfsnalTitleEnumDes;
        private String cellPhone;
        private String hospitalId;
        private String hospitalName;
        private String deptId;
        private String deptName;
        private String doctorRankEnum;
        private String sexEnum;
        /**
         * Text, not an int: Integer.parseInt("8") gives 8, but "8.5" throws NumberFormatException,
         * so the parse has to match the data.
         */
        private String yearsOfWorking;
        private String educationEnum;
        private String specialBusineEs;
        private String token;
        private String createdStamp;
        private String name;
        private String partyId;
        private String headPortraitUrl;
        private String videoPrice;
        private String portraitUri;
        private String nickName;

        public String getVideoOnline() {
            return videoOnline;
        }

        public void setVideoOnline(String videoOnline) {
            this.videoOnline = videoOnline;
        }

        public String getInquiryOnline() {
            return inquiryOnline;
        }

        public void setInquiryOnline(String inquiryOnline) {
            this.inquiryOnline = inquiryOnline;
        }

        public String getAcceptsMembers() {
            return acceptsMembers;
        }

        public void setAcceptsMembers(String acceptsMembers) {
            this.acceptsMembers = acceptsMembers;
        }

        public String getInquiryPrice() {
            return inquiryPrice;
        }

        public void setInquiryPrice(String inquiryPrice) {
            this.inquiryPrice = inquiryPrice;
        }

        public String getOnline() {
            return online;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        /**
         * Same parsing rule as inquiryPrice, with no currency or range check on the way in or out.
         */
        public String getVideoPrice() {
            return videoPrice;
        }

        public void setVideoPrice(String videoPrice) {
            this.videoPrice = videoPrice;
        }

        /**
         * Independent of headPortraitUrl. Setting one never fills the other, so code that shows a
         * picture must choose which field to read and handle either being null.
         */
        public String getPortraitUri() {
            return portraitUri;
        }

        public void setPortraitUri(String portraitUri) {
            this.portraitUri = portraitUri;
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

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * Accessor pair for partyRoleEnum, whose field is declared just below. Java lets methods
         * use instance fields declared later, so moving the declaration changes nothing.
         */
        public String getPartyRoleEnum() {
            return partyRoleEnum;
        }

        public void setPartyRoleEnum(String partyRoleEnum) {
            this.partyRoleEnum = partyRoleEnum;
        }

        private String partyRoleEnum;


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPartyId() {
            return partyId;
        }

        public void setPartyId(String partyId) {
            this.partyId = partyId;
        }

        public String getHeadPortraitUrl() {
            return headPortraitUrl;
        }

        public void setHeadPortraitUrl(String headPortraitUrl) {
            this.headPortraitUrl = headPortraitUrl;
        }

        /**
         * Stored apart from pfsnalTitleEnum, and nothing here keeps the two in step, so setting
         * one leaves the other unchanged.
         */
        public String getPfsnalTitleEnumDes() {
            return pfsnalTitleEnumDes;
        }

        public void setPfsnalTitleEnumDes(String pfsnalTitleEnumDes) {
            this.pfsnalTitleEnumDes = pfsnalTitleEnumDes;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getDoctorRankEnum() {
            return doctorRankEnum;
        }

        public void setDoctorRankEnum(String doctorRankEnum) {
            this.doctorRankEnum = doctorRankEnum;
        }

        public String getSexEnum() {
            return sexEnum;
        }

        public void setSexEnum(String sexEnum) {
            this.sexEnum = sexEnum;
        }

        public String getYearsOfWorking() {
            return yearsOfWorking;
        }

        public void setYearsOfWorking(String yearsOfWorking) {
            this.yearsOfWorking = yearsOfWorking;
        }

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getEducationEnum() {
            return educationEnum;
        }

        public void setEducationEnum(String educationEnum) {
            this.educationEnum = educationEnum;
        }

        /**
         * hospitalName and hospitalId, like deptName and deptId, are set independently, and
         * nothing checks that a name belongs to its id.
         */
        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public String getBiography() {
            return biography;
        }

        public void setBiography(String biography) {
            this.biography = biography;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        public String getPfsnalTitleEnum() {
            return pfsnalTitleEnum;
        }

        public void setPfsnalTitleEnum(String pfsnalTitleEnum) {
            this.pfsnalTitleEnum = pfsnalTitleEnum;
        }

        public String getHospitalId() {
            return hospitalId;
        }

        public void setHospitalId(String hospitalId) {
            this.hospitalId = hospitalId;
        }

        public String getSpecialBusineEs() {
            return specialBusineEs;
        }

        public void setSpecialBusineEs(String specialBusineEs) {
            this.specialBusineEs = specialBusineEs;
        }

        public String getCellPhone() {
            return cellPhone;
        }

        public void setCellPhone(String cellPhone) {
            this.cellPhone = cellPhone;
        }
    }
}
