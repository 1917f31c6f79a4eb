/*
 * Holds two strings for a share link and its count; shareRegisterNum is text, so any arithmetic on
 * it needs parsing first.
 */
package com.norvinia.ai.bean;

public class ShareRegisterModule {

    private String shareRegisterUrl;
    private String shareRegisterNum;

    public String getShareRegisterUrl() {
        return shareRegisterUrl;
    }

    public void setShareRegisterUrl(String shareRegisterUrl) {
        this.shareRegisterUrl = shareRegisterUrl;
    }

    public String getShareRegisterNum() {
        return shareRegisterNum;
    }

    public void setShareRegisterNum(String shareRegisterNum) {
        this.shareRegisterNum = shareRegisterNum;
    }
}
