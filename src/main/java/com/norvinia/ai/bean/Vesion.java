/*
 * Holds update information as strings (two version numbers, an update type, update text, prompt
 * text and an app URL) on top of whatever ViewPos provides, with plain accessors that store and
 * return values unchanged.
 */
package com.norvinia.ai.bean;

import com.norvinia.ai.base.basic.ViewPos;

public class Vesion extends ViewPos {
    /**
     * If the class is serializable, Java serialization compares this value when reading an
     * instance back, so changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 77574574L;
    private String    outVersionNum;//外部版本号
    /**
     * Version numbers are text, so comparing them needs parsing; compared as strings, "10" sorts
     * before "9".
     */
    private String    inVersionNum;//内部版本号
    private String    updateType;
    private String    updateContent;//更新内容
    private String    promptInfo;//提示信息
    private String    appUrl;

    public String getOutVersionNum() {
        return outVersionNum;
    }

    public void setOutVersionNum(String outVersionNum) {
        this.outVersionNum = outVersionNum;
    }

    public String getInVersionNum() {
        return inVersionNum;
    }

    public void setInVersionNum(String inVersionNum) {
        this.inVersionNum = inVersionNum;
    }

    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getPromptInfo() {
        return promptInfo;
    }

    public void setPromptInfo(String promptInfo) {
        this.promptInfo = promptInfo;
    }
}
