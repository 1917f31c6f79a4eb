/*
 * Models a doctor detail payload with four parts. partyGv holds the profile fields, orderInfo
 * holds one order, partyEstimateList holds a list of entries with content text and a star level,
 * and two loose string flags sit beside them. The outer class and each of its three static nested
 * types extend ViewPos and declare their own serialVersionUID. Nested objects are held by
 * reference with no defaults, so callers must check orderInfo, partyGv and the list for null
 * before reading through them. Nearly every value, including prices, ratings and counts, is a
 * String; only amountPaid is numeric.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;
import com.norvinia.ai.base.basic.ViewPos;

import java.util.List;

public class DoctorDetail extends ViewPos{

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Java serialization reads this as the class version. A stream written under a different value
     * is rejected when read back, so changing it breaks data that was stored earlier.
     */
    private static final long serialVersionUID = 409173L;
    /**
     * This flag is kept as text. No allowed values are defined in this class, so meaning comes
     * only from the string the caller compares against.
     */
    private String acceptsMembers;
    /**
     * This holds a single order and is null until set, so check it before calling its getters.
     */
    private OrderInfoBean orderInfo;
    /**
     * This holds the list reference given to the setter, not a copy, and is null until set.
     */
    private List<PartyEstimateListBean> partyEstimateList;
    private PartyGvBean partyGv;
    /**
     * Like acceptsMembers, this is free text with no check on its content.
     */
    private String pay;

    public String getAcceptsMembers() {
        return acceptsMembers;
    }

    public void setAcceptsMembers(String acceptsMembers) {
        this.acceptsMembers = acceptsMembers;
    }

    public PartyGvBean getPartyGv() {
        return partyGv;
    }

    public void setPartyGv(PartyGvBean partyGv) {
        this.partyGv = partyGv;
    }

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * This returns the stored list itself, so changes made through it alter this object.
     */
    public List<PartyEstimateListBean> getPartyEstimateList() {
        return partyEstimateList;
    }

    /**
     * The caller's list is kept by reference; later edits to it by the caller are visible here.
     */
    public void setPartyEstimateList(List<PartyEstimateListBean> partyEstimateList) {
        this.partyEstimateList = partyEstimateList;
    }

    /**
     * As a static nested class, an order object can exist without a DoctorDetail and is versioned
     * separately through its own serialVersionUID.
     */
    public static class OrderInfoBean extends ViewPos{

        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Each nested class is checked against its own number during deserialization, independent
         * of the outer class's value.
         */
        private static final long serialVersionUID = 587302L;
        /**
         * This is a binary double, so a decimal amount such as 0.1 is held approximately. Round or
         * format it before display or exact comparison.
         */
        private double amountPaid;
        private String createdStamp;
        private String createdTxStamp;

        private String doctorId;

        /**
         * This is a plain String. The setter accepts any text, including null, with no check
         * against a fixed set of values.
         */
        private String isEstimateEnum;
        private String lastUpdatedStamp;

        private String lastUpdatedTxStamp;


        private String orderId;

        /**
         * This is held separately from orderId, and neither value is derived from the other here.
         */
        private String orderNo;

        private String orderTypeEnum;

        private String partyId;

        /**
         * Unlike amountPaid, this time is untyped text, so parse it before comparing or ordering
         * payments.
         */
        private String paymentTime;

        private String subject;

        private String tradingId;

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

        public String getPaymentTime() {
            return paymentTime;
        }

        public void setPaymentTime(String paymentTime) {
            this.paymentTime = paymentTime;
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

        /**
         * This returns 0.0 when the amount was never set, because a double field has no null. A
         * zero amount and a missing amount therefore look the same.
         */
        public double getAmountPaid() {
            return amountPaid;
        }

        /**
         * Any double is stored, including negative values and NaN, with no check.
         */
        public void setAmountPaid(double amountPaid) {
            this.amountPaid = amountPaid;
        }

        public String getTradingId() {
            return tradingId;
        }

        public void setTradingId(String tradingId) {
            this.tradingId = tradingId;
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
     * Static nested holder of profile, hospital and department details, prices, online flags,
     * ratings and counts, all kept as text.
     */
    public static class PartyGvBean extends ViewPos{

        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * This version number is separate from the outer class's value and is checked on its own.
         */
        private static final long serialVersionUID = 517603L;
        private String biography;

        private String birthDate;

        private String cellPhone;

        private String consultingNumber;

        private String createdStamp;

        private String deptId;

        private String deptName;

        private String doctorRankEnum;

        private String educationEnum;

        /**
         * Rates, ratings and counts here are strings, and sorting by them as text puts "9" after
         * "10". Parse them before ranking.
         */
        private String favorableRate;

        private String headPortraitUrl;

        private String hospitalId;

        private String hospitalName;

        /**
         * online, inquiryOnline and videoOnline are three independent strings, and nothing here
         * keeps them consistent with each other.
         */
        private String inquiryOnline;

        /**
         * The price is held as text. Totalling or comparing prices needs conversion, for example
         * with BigDecimal, which throws on null or non-numeric text.
         */
        private String inquiryPrice;

        private String isVideoEnum;

        private String name;

        /**
         * This is held apart from name, and neither falls back to the other when one is null.
         */
        private String nikeName;

        private String online;


        private String overallRating;

        private String partyEstimateCount;

        private String partyId;

        private String partyRoleEnum;

        /**
         * This is set independently of pfsnalTitleEnumDes and nothing derives one from the other,
         * so the two can disagree if only one is updated.
         */
        private String pfsnalTitleEnum;

        private String pfsnalTitleEnumDes;

        /**
         * This is separate from headPortraitUrl, and neither is validated as a link.
         */
        private String portraitUri;

        private String rongId;

        private String sexEnum;

        private String specialBusineEs;

        private String token;
        private String videoOnline;

        private String videoPrice;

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

        public String getRongId() {
            return rongId;
        }

        public void setRongId(String rongId) {
            this.rongId = rongId;
        }

        public String getInquiryPrice() {
            return inquiryPrice;
        }

        public void setInquiryPrice(String inquiryPrice) {
            this.inquiryPrice = inquiryPrice;
        }

        public String getNikeName() {
            return nikeName;
        }

        public void setNikeName(String nikeName) {
            this.nikeName = nikeName;
        }

        public String getOnline() {
            return online;
        }

        public void setOnline(String online) {
            this.online = online;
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

        public String getPfsnalTitleEnumDes() {
            return pfsnalTitleEnumDes;
        }

        public void setPfsnalTitleEnumDes(String pfsnalTitleEnumDes) {
            this.pfsnalTitleEnumDes = pfsnalTitleEnumDes;
        }

        public String getConsultingNumber() {
            return consultingNumber;
        }

        public void setConsultingNumber(String consultingNumber) {
            this.consultingNumber = consultingNumber;
        }

        public String getFavorableRate() {
            return favorableRate;
        }

        public void setFavorableRate(String favorableRate) {
            this.favorableRate = favorableRate;
        }

        public String getOverallRating() {
            return overallRating;
        }

        public void setOverallRating(String overallRating) {
            this.overallRating = overallRating;
        }

        /**
         * This is kept apart from partyEstimateList in the outer object. Nothing here keeps this
         * count equal to that list's size.
         */
        public String getPartyEstimateCount() {
            return partyEstimateCount;
        }

        public void setPartyEstimateCount(String partyEstimateCount) {
            this.partyEstimateCount = partyEstimateCount;
        }
    }

    /**
     * Static nested entry type of partyEstimateList. Each entry carries its own partyId and
     * doctorId as text, so linking an entry to the outer profile means comparing those strings.
     */
    public static class PartyEstimateListBean  extends ViewPos{
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * This version number is separate from the other three classes in this file.
         */
        private static final long serialVersionUID = 756984L;
        /**
         * This is a text flag, not a boolean. Callers compare the string, and it is null when
         * unset.
         */
        private String confirmed;

        private String content;

        private String createdStamp;

        private String doctorId;

        private String estimateId;

        private String headPortraitUrl;

        /**
         * The accessor here is getNickName, while PartyGvBean uses getNikeName. Code moving this
         * value between the two must call each by its own name.
         */
        private String nickName;

        private String partyId;

        /**
         * The level is text, so averaging over partyEstimateList needs each value parsed first.
         * For example, levels "4" and "5" give 4.5.
         */
        private String starLevelEnum;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getEstimateId() {
            return estimateId;
        }

        public void setEstimateId(String estimateId) {
            this.estimateId = estimateId;
        }

        public String getConfirmed() {
            return confirmed;
        }

        public void setConfirmed(String confirmed) {
            this.confirmed = confirmed;
        }

        public String getStarLevelEnum() {
            return starLevelEnum;
        }

        public void setStarLevelEnum(String starLevelEnum) {
            this.starLevelEnum = starLevelEnum;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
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

        public String getHeadPortraitUrl() {
            return headPortraitUrl;
        }

        /**
         * Like every setter in this file, this stores the text as given, and null clears the
         * value.
         */
        public void setHeadPortraitUrl(String headPortraitUrl) {
            this.headPortraitUrl = headPortraitUrl;
        }
    }
}
