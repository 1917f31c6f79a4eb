/*
 * Holds one account's data in a single object: identity and login fields, several tokens, profile
 * details such as sex, birth date, stature and weight, hospital and department fields, membership
 * state, and a TextMessage with a send time and a boolean red. It extends ViewPos and fixes its
 * own serialVersionUID. Every accessor just reads or writes one field, with no validation, parsing
 * or derived values, so an object filled only in part returns null for unset references, while the
 * booleans read as false and code reads as 0.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;
import com.norvinia.ai.base.basic.ViewPos;

import io.rong.message.TextMessage;

public class User extends ViewPos {
    /**
     * Static Robust ChangeQuickRedirect slot, one per class, null until assigned.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stream version for Java serialization; getSerialVersionUID returns this same constant,
     * 817260.
     */
    private static final long serialVersionUID = 817260L;

    /**
     * Several identifiers sit side by side: rongId, partyId, loginId, userLogin and watchId are
     * independent strings, and nothing here keeps them consistent with each other.
     */
    private String rongId;
    private String partyId;
    /**
     * Token, h5Token and accessToken are separate fields, and setting one leaves the others
     * unchanged.
     */
    private String token;

    /**
     * Fields ending in Enum hold codes as strings; no set of allowed values is checked, so any
     * text is accepted.
     */
    private String sexEnum;
    private String biography;
    private String portraitUri;
    private String specialBusineEs;
    private String nickName;
    private String createdStamp;
    private String name;
    private String headPortraitUrl;
    private String hospitalName;
    /**
     * Both birthDate and age are stored; age is not computed from birthDate, so updating one does
     * not change the other.
     */
    private String birthDate;
    private String isVideoEnum;
    private String hospitalId;
    private String deptId;
    private String partyRoleEnum;
    private String cellPhone;
    private String doctorRankEnum;
    private String educationEnum;
    private String pfsnalTitleEnum;
    private String userLogin;
    /**
     * Stored and returned exactly as given; nothing here hashes, masks or clears it, so it stays
     * in the object for as long as the object lives.
     */
    private String pwd;
    private String diseasesHistory;
    /**
     * doctornickName and doctorpartyId are separate from nickName and partyId; setting one pair
     * never changes the other.
     */
    private String doctornickName;
    private String doctorpartyId;
    private String operation;
    private String profession;
    private String nativePlace;
    /**
     * Weight and stature are text with no unit fixed here, so any calculation from them needs both
     * parsed first.
     */
    private String weight;
    private String stature;
    /**
     * Primitive flag defaulting to false; exposed as isAny and setAny, so tools that derive
     * property names from accessors see it as any, not isAny.
     */
    private boolean isAny;
    private String loginId;
    private String approveEnum;
    private String partyName;
    private String deptName;
    private String h5Token;
    private String age;
    /**
     * Kept as plain text; no URL format is checked.
     */
    private String shareRegisterUrl;
    private String whetherMember;
    /**
     * Holds the library's TextMessage object itself, shared by reference; sendTime and red sit
     * beside it, but nothing here links them.
     */
    private TextMessage content;
    private String sendTime;
    /**
     * Defaults to false; read back through isRed.
     */
    private boolean red;
    /**
     * Despite the is prefix this is a String, so a check needs a string comparison rather than a
     * boolean test, and null is possible.
     */
    private String isBinding;
    private String appTypeEnum;
    private String accessToken;
    private String professionEnum;
    private String watchId;
    /**
     * Expiry is kept as text beside whetherMember; no method compares it with the current time or
     * updates whetherMember from it.
     */
    private String memberExpirationTime;

    /**
     * Returns the int code field declared just below; a method may use a field declared later in
     * the class, and the value is 0 until setCode runs.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Declared after its accessors, which has no effect on behaviour; it defaults to 0.
     */
    private int code;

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

    public boolean isRed() {
        return red;
    }

    public void setRed(boolean red) {
        this.red = red;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public TextMessage getContent() {
        return content;
    }

    public void setContent(TextMessage content) {
        this.content = content;
    }

    public String getWhetherMember() {
        return whetherMember;
    }

    public void setWhetherMember(String whetherMember) {
        this.whetherMember = whetherMember;
    }

    public String getShareRegisterUrl() {
        return shareRegisterUrl;
    }

    public void setShareRegisterUrl(String shareRegisterUrl) {
        this.shareRegisterUrl = shareRegisterUrl;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getH5Token() {
        return h5Token;
    }

    public void setH5Token(String h5Token) {
        this.h5Token = h5Token;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getApproveEnum() {
        return approveEnum;
    }

    public void setApproveEnum(String approveEnum) {
        this.approveEnum = approveEnum;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    /**
     * Static, so it is called on the class itself; it returns the constant 817260, not a
     * per-object value.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public boolean isAny() {
        return isAny;
    }

    /**
     * Assigns the parameter any to the field isAny; no this prefix is needed because the two names
     * differ.
     */
    public void setAny(boolean any) {
        isAny = any;
    }

    public String getStature() {
        return stature;
    }

    public void setStature(String stature) {
        this.stature = stature;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getDoctorpartyId() {
        return doctorpartyId;
    }

    public void setDoctorpartyId(String doctorpartyId) {
        this.doctorpartyId = doctorpartyId;
    }

    public String getDoctornickName() {
        return doctornickName;
    }

    public void setDoctornickName(String doctornickName) {
        this.doctornickName = doctornickName;
    }

    public String getDiseasesHistory() {
        return diseasesHistory;
    }

    public void setDiseasesHistory(String diseasesHistory) {
        this.diseasesHistory = diseasesHistory;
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

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getIsBinding() {
        return isBinding;
    }

    public void setIsBinding(String isBinding) {
        this.isBinding = isBinding;
    }

    public String getAppTypeEnum() {
        return appTypeEnum;
    }

    public void setAppTypeEnum(String appTypeEnum) {
        this.appTypeEnum = appTypeEnum;
    }

    public String getProfessionEnum() {
        return professionEnum;
    }

    public void setProfessionEnum(String professionEnum) {
        this.professionEnum = professionEnum;
    }

    public String getWatchId() {
        return watchId;
    }

    public void setWatchId(String watchId) {
        this.watchId = watchId;
    }
}
