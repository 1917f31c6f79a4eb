/*
 * Holds the data for a list of orders. An OrderListModule carries two independent lists, one of
 * PartyInfoBean records and one of OrderInfoBean records, and each OrderInfoBean may carry one
 * nested DoctorInfoBean. Every class is a mutable bean with private fields and a plain getter and
 * setter per field, with no validation and no derived values. Whatever a setter receives, null
 * included, is what the getter later returns. All four classes extend ViewPos, and each declares
 * its own static changeQuickRedirect and serialVersionUID. Nothing here links the lists; callers
 * do any matching by the partyId and doctorId Strings.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;
import com.norvinia.ai.base.basic.ViewPos;

import java.util.List;

public class OrderListModule extends ViewPos {
    /**
     * Static, so one value is shared by every OrderListModule instance rather than stored per
     * object; its type comes from the Robust hot-patch library, and no code in this class reads or
     * writes it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Serialization version for this class only; it takes effect if ViewPos makes the class
     * Serializable, and changing it makes streams written with the old number fail to read back
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 352491L;
    /**
     * Null until setPartyInfo is called; an empty list and null are different states, and the
     * class never turns one into the other.
     */
    private List<PartyInfoBean> partyInfo;
    /**
     * Kept separate from partyInfo: no code here requires the two lists to have the same length,
     * and index i in one says nothing about index i in the other.
     */
    private List<OrderInfoBean> orderInfo;

    /**
     * Returns the stored reference itself, not a copy, so adding to or removing from the returned
     * list changes this object's partyInfo.
     */
    public List<PartyInfoBean> getPartyInfo() {
        return partyInfo;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * through getPartyInfo.
     */
    public void setPartyInfo(List<PartyInfoBean> partyInfo) {
        this.partyInfo = partyInfo;
    }

    public List<OrderInfoBean> getOrderInfo() {
        return orderInfo;
    }

    /**
     * Same reference rule as setPartyInfo: no copy is taken and null is accepted.
     */
    public void setOrderInfo(List<OrderInfoBean> orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * One party record. Static nested, so it holds no reference to an OrderListModule and can be
     * built on its own as OrderListModule.PartyInfoBean; every field is a String that defaults to
     * null.
     */
    public static class PartyInfoBean extends ViewPos {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * A private static serialVersionUID belongs only to the class that declares it, which is
         * why each nested bean declares its own rather than sharing the outer one.
         */
        private static final long serialVersionUID = 5563155L;

        /**
         * Has the same name and type as OrderInfoBean.partyId and DoctorInfoBean.partyId; nothing
         * in this file compares them.
         */
        private String partyId;
        private String name;
        private String nickName;
        /**
         * portraitUri and headPortraitUrl are separate fields with separate setters, and setting
         * one leaves the other unchanged.
         */
        private String portraitUri;
        private String headPortraitUrl;
        private String token;
        private String rongId;
        /**
         * Enum-named fields here are plain Strings: any text is stored without checking and no
         * Java enum type is involved, so callers compare with String.equals.
         */
        private String partyRoleEnum;
        private String cellPhone;
        /**
         * A String, not a date type; the class never parses it, so comparing expiry times is left
         * to callers and needs a known format.
         */
        private String memberExpirationTime;
        private String approveEnum;
        private String partyName;
        private String appTypeEnum;

        public String getAppTypeEnum() {
            return appTypeEnum;
        }

        public void setAppTypeEnum(String appTypeEnum) {
            this.appTypeEnum = appTypeEnum;
        }

        public String getPartyName() {
            return partyName;
        }

        public void setPartyName(String partyName) {
            this.partyName = partyName;
        }

        public String getRongId() {
            return rongId;
        }

        public void setRongId(String rongId) {
            this.rongId = rongId;
        }

        public String getMemberExpirationTime() {
            return memberExpirationTime;
        }

        public void setMemberExpirationTime(String memberExpirationTime) {
            this.memberExpirationTime = memberExpirationTime;
        }

        public String getApproveEnum() {
            return approveEnum;
        }

        public void setApproveEnum(String approveEnum) {
            this.approveEnum = approveEnum;
        }

        public String getPartyRoleEnum() {
            return partyRoleEnum;
        }

        public void setPartyRoleEnum(String partyRoleEnum) {
            this.partyRoleEnum = partyRoleEnum;
        }

        public String getCellPhone() {
            return cellPhone;
        }

        public void setCellPhone(String cellPhone) {
            this.cellPhone = cellPhone;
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

        public String getHeadPortraitUrl() {
            return headPortraitUrl;
        }

        public void setHeadPortraitUrl(String headPortraitUrl) {
            this.headPortraitUrl = headPortraitUrl;
        }
    }

    /**
     * One order record. Identifiers, status values and timestamps are Strings, and amountPaid is
     * the only primitive, so it is the only field that is never null and reads 0.0 when unset.
     */
    public static class OrderInfoBean extends ViewPos {
        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 1501945L;
        /**
         * The four stamp fields are independent Strings; no setter updates another, so
         * lastUpdatedStamp does not change when other fields are set.
         */
        private String createdTxStamp;
        private String createdStamp;
        /**
         * orderId and orderNo are two distinct fields; neither is derived from the other.
         */
        private String orderId;
        private String lastUpdatedStamp;
        private String orderTypeEnum;
        private String isEstimateEnum;
        private String orderNo;
        /**
         * Independent of doctorInfo: setDoctorInfo leaves doctorId unchanged and setDoctorId
         * leaves doctorInfo unchanged, so the two can hold values that do not match.
         */
        private String doctorId;
        private String partyId;
        private String reTradingId;
        /**
         * A double, so amounts are held in binary floating point: 0.1 + 0.2 gives
         * 0.30000000000000004, which matters if callers sum amounts rather than only display them.
         */
        private double amountPaid;
        private String lastUpdatedTxStamp;
        private String initiveTradingId;
        /**
         * Null until setDoctorInfo is called, so calling getDoctorInfo().getName() on an unset
         * order throws NullPointerException.
         */
        private DoctorInfoBean doctorInfo;
        private String paymentTime;
        private String subject;
        private String appTypeEnum;
        /**
         * Held as free text; the class has no list of allowed statuses and no transitions, so any
         * String can be set at any time.
         */
        private String orderStatus;
        private String memberOrder;
        private String orderEndTime;
        /**
         * A String despite the is prefix: unset reads as null, not false, and callers compare
         * text.
         */
        private String isConsumption;

        public String getAppTypeEnum() {
            return appTypeEnum;
        }

        public void setAppTypeEnum(String appTypeEnum) {
            this.appTypeEnum = appTypeEnum;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getPaymentTime() {
            return paymentTime;
        }

        public void setPaymentTime(String paymentTime) {
            this.paymentTime = paymentTime;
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

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getLastUpdatedStamp() {
            return lastUpdatedStamp;
        }

        public void setLastUpdatedStamp(String lastUpdatedStamp) {
            this.lastUpdatedStamp = lastUpdatedStamp;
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

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public String getPartyId() {
            return partyId;
        }

        public void setPartyId(String partyId) {
            this.partyId = partyId;
        }

        /**
         * Returns the primitive directly, so an order whose amount was never set looks the same
         * here as one set to 0.0.
         */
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

        public String getInitiveTradingId() {
            return initiveTradingId;
        }

        public void setInitiveTradingId(String initiveTradingId) {
            this.initiveTradingId = initiveTradingId;
        }

        /**
         * Returns the stored DoctorInfoBean itself, so changes made through it affect this order's
         * doctorInfo.
         */
        public DoctorInfoBean getDoctorInfo() {
            return doctorInfo;
        }

        public void setDoctorInfo(DoctorInfoBean doctorInfo) {
            this.doctorInfo = doctorInfo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getMemberOrder() {
            return memberOrder;
        }

        public void setMemberOrder(String memberOrder) {
            this.memberOrder = memberOrder;
        }

        public String getOrderEndTime() {
            return orderEndTime;
        }

        public void setOrderEndTime(String orderEndTime) {
            this.orderEndTime = orderEndTime;
        }

        public String getIsConsumption() {
            return isConsumption;
        }

        public void setIsConsumption(String isConsumption) {
            this.isConsumption = isConsumption;
        }

        public String getReTradingId() {
            return reTradingId;
        }

        public void setReTradingId(String reTradingId) {
            this.reTradingId = reTradingId;
        }

        /**
         * Doctor details for one order. It is a static nested class of OrderInfoBean, so it can be
         * created without an order as OrderListModule.OrderInfoBean.DoctorInfoBean and holds no
         * link back to the order that contains it.
         */
        public static class DoctorInfoBean extends ViewPos {
            public static ChangeQuickRedirect changeQuickRedirect;
            /**
             * Its own version number, kept apart from the enclosing beans for the same per-class
             * reason.
             */
            private static final long serialVersionUID = 1794529L;
            private String headPortraitUrl;
            private String rongId;
            private String partyId;
            private String portraitUri;
            private String nickName;
            private String name;
            /**
             * A String; no date parsing or age calculation happens in this class.
             */
            private String birthDate;
            private String createdStamp;
            private String deptName;
            private String doctorRankEnum;
            private String pfsnalTitleEnum;
            private String token;
            /**
             * inquiryPrice and videoPrice are Strings, unlike OrderInfoBean.amountPaid, which is a
             * double. Arithmetic on them needs parsing first, for example with Double.parseDouble,
             * which throws NumberFormatException for non-numeric text and NullPointerException for
             * null.
             */
            private String inquiryPrice;
            private String videoPrice;
            private String sexEnum;
            private String cellPhone;
            private String partyRoleEnum;
            private String educationEnum;
            /**
             * appTypeEnum appears with the same name in all three nested beans; each copy is set
             * separately and none reads another.
             */
            private String appTypeEnum;
            /**
             * Text, not a boolean, so an unset value reads as null.
             */
            private String acceptsMembers;
            private String hospitalName;

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public String getHospitalName() {
                return hospitalName;
            }

            public void setHospitalName(String hospitalName) {
                this.hospitalName = hospitalName;
            }

            public String getAppTypeEnum() {
                return appTypeEnum;
            }

            public void setAppTypeEnum(String appTypeEnum) {
                this.appTypeEnum = appTypeEnum;
            }

            public String getRongId() {
                return rongId;
            }

            public void setRongId(String rongId) {
                this.rongId = rongId;
            }

            public String getEducationEnum() {
                return educationEnum;
            }

            public void setEducationEnum(String educationEnum) {
                this.educationEnum = educationEnum;
            }

            public String getPartyRoleEnum() {
                return partyRoleEnum;
            }

            public void setPartyRoleEnum(String partyRoleEnum) {
                this.partyRoleEnum = partyRoleEnum;
            }

            public String getCellPhone() {
                return cellPhone;
            }

            public void setCellPhone(String cellPhone) {
                this.cellPhone = cellPhone;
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

            public String getInquiryPrice() {
                return inquiryPrice;
            }

            public void setInquiryPrice(String inquiryPrice) {
                this.inquiryPrice = inquiryPrice;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getCreatedStamp() {
                return createdStamp;
            }

            public void setCreatedStamp(String createdStamp) {
                this.createdStamp = createdStamp;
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

            public String getBirthDate() {
                return birthDate;
            }

            public void setBirthDate(String birthDate) {
                this.birthDate = birthDate;
            }

            public String getPortraitUri() {
                return portraitUri;
            }

            public void setPortraitUri(String portraitUri) {
                this.portraitUri = portraitUri;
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

            public String getDoctorRankEnum() {
                return doctorRankEnum;
            }

            public void setDoctorRankEnum(String doctorRankEnum) {
                this.doctorRankEnum = doctorRankEnum;
            }

            public String getPfsnalTitleEnum() {
                return pfsnalTitleEnum;
            }

            public void setPfsnalTitleEnum(String pfsnalTitleEnum) {
                this.pfsnalTitleEnum = pfsnalTitleEnum;
            }

            public String getAcceptsMembers() {
                return acceptsMembers;
            }

            public void setAcceptsMembers(String acceptsMembers) {
                this.acceptsMembers = acceptsMembers;
            }
        }
    }
}
