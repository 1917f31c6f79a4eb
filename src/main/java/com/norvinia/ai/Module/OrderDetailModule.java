/*
 * Holds the details of one order as two nested records plus two counters. OrderInfoBean carries
 * the order's IDs, number, type and estimate codes, paid amount, subject and stamps;
 * DoctorInfoBean carries a doctor's profile, hospital and department, prices and contact fields.
 * Every level extends ViewPos and stores what its setters receive without checks, so any field may
 * be null until set. The outer object ties one doctor record to one order record only by holding
 * both references.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;
import com.norvinia.ai.base.basic.ViewPos;

public class OrderDetailModule extends ViewPos {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The outer class and both nested records each pin their own serialVersionUID; under Java
     * serialization, changing one makes earlier serialized copies of that class fail to read.
     */
    private static final long serialVersionUID = 423085L;
    /**
     * Both counters are Strings, so any arithmetic, such as comparing used against remaining,
     * needs parsing, and the caller must handle a null or non-numeric value.
     */
    private String useNum;//咨询次数
    private String residueNum;//剩余次数
    /**
     * Each nested record is null until its setter runs; getters return the stored reference, so
     * edits made through it change this object.
     */
    private DoctorInfoBean doctorInfo;
    private OrderInfoBean orderInfo;

    public String getUseNum() {
        return useNum;
    }

    public void setUseNum(String useNum) {
        this.useNum = useNum;
    }

    public String getResidueNum() {
        return residueNum;
    }

    public void setResidueNum(String residueNum) {
        this.residueNum = residueNum;
    }

    public DoctorInfoBean getDoctorInfo() {
        return doctorInfo;
    }

    public void setDoctorInfo(DoctorInfoBean doctorInfo) {
        this.doctorInfo = doctorInfo;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * Static nested classes, so an order record can be built without an enclosing
     * OrderDetailModule.
     */
    public static class OrderInfoBean extends ViewPos {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 874095L;
        /**
         * Enum-suffixed fields here and in DoctorInfoBean hold codes as raw Strings, so unknown
         * codes pass through without error and comparisons must match the source's exact text.
         */
        private String orderTypeEnum;
        private String partyId;
        private String doctorId;
        private String isEstimateEnum;
        /**
         * orderNo and orderId are kept as separate Strings; nothing here derives one from the
         * other.
         */
        private String orderNo;
        /**
         * The four stamp Strings stay in the source's text format; nothing here parses them, so
         * ordering by them needs a format-aware comparison.
         */
        private String lastUpdatedStamp;
        private String createdStamp;
        private String createdTxStamp;
        /**
         * amountPaid is the only non-String field in the order record: a double that defaults to
         * 0.0 until set, so an unset amount reads the same as a paid amount of zero.
         */
        private double amountPaid;
        private String lastUpdatedTxStamp;
        private String orderId;
        private String subject;

        public String getLastUpdatedStamp() {
            return lastUpdatedStamp;
        }

        public void setLastUpdatedStamp(String lastUpdatedStamp) {
            this.lastUpdatedStamp = lastUpdatedStamp;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getOrderTypeEnum() {
            return orderTypeEnum;
        }

        public void setOrderTypeEnum(String orderTypeEnum) {
            this.orderTypeEnum = orderTypeEnum;
        }

        public String getIsEstimateEnum() {
            return isEstimateEnum;
        }

        public void setIsEstimateEnum(String isEstimateEnum) {
            this.isEstimateEnum = isEstimateEnum;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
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

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public double getAmountPaid() {
            return amountPaid;
        }

        public void setAmountPaid(double amountPaid) {
            this.amountPaid = amountPaid;
        }

        public String getLastUpdatedTxStamp() {
            return lastUpdatedTxStamp;
        }

        public void setLastUpdatedTxStamp(String lastUpdatedTxStamp) {
            this.lastUpdatedTxStamp = lastUpdatedTxStamp;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }

    /**
     * Profile of one doctor held in 23 String fields, none of them derived from another; each
     * setter stores its value as given and each getter returns it unchanged.
     */
    public static class DoctorInfoBean extends ViewPos {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 940653L;
        private String partyRoleEnum;
        private String cellPhone;
        private String deptId;
        private String pfsnalTitleEnum;
        /**
         * Two image references sit side by side, headPortraitUrl and portraitUri; nothing here
         * picks between them or falls back from one to the other.
         */
        private String headPortraitUrl;
        private String sexEnum;
        private String educationEnum;
        /**
         * nickName and name are separate fields, each set on its own; neither is derived from the
         * other.
         */
        private String nickName;
        private String doctorRankEnum;
        /**
         * Hospital and department each carry an ID and a display name in separate fields set
         * independently, so changing an ID does not update its name.
         */
        private String hospitalId;
        private String hospitalName;
        /**
         * Both prices are Strings, so callers parse them before any arithmetic or comparison; a
         * non-numeric price passes through unchanged.
         */
        private String inquiryPrice;
        /**
         * isVideoEnum is a String code, not a boolean, so any yes or no test compares text.
         */
        private String isVideoEnum;
        private String token;
        private String name;
        private String biography;
        private String videoPrice;
        private String partyId;
        private String specialBusineEs;
        /**
         * yearsOfWorking and birthDate are plain text as well; no age or duration is computed
         * here.
         */
        private String yearsOfWorking;
        private String portraitUri;
        private String birthDate;
        private String deptName;

        public String getInquiryPrice() {
            return inquiryPrice;
        }

        public void setInquiryPrice(String inquiryPrice) {
            this.inquiryPrice = inquiryPrice;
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
    }
}
