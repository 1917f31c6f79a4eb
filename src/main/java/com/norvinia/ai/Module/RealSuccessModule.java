/*
 * Read-only view of submitted identity details: avatar URL, real name, ID card number and three
 * enum values (approval, profession, sex) kept as strings, so callers compare them as text rather
 * than as Java enums.
 */
package com.norvinia.ai.Module;

/**
 * 已提交的实名认证信息
 */
public class RealSuccessModule {
    private String headPortraitUrl;
    private String realName;
    private String idCardNum;
    private String approveEnum;
    private String professionEnum;
    private String sexEnum;

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public String getApproveEnum() {
        return approveEnum;
    }

    public String getProfessionEnum() {
        return professionEnum;
    }

    public String getSexEnum() {
        return sexEnum;
    }
}
