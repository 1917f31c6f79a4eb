/*
 * Holds one message record made of text fields for content, ids, title, description, account and
 * time, three int codes, and two boolean flags with their own starting values. Accessors store and
 * return values directly with no checks.
 */
package com.norvinia.ai.bean;

public class MyMessageBean {
    private String content;//内容
    private boolean isNotifiied = false;//用于记录是否为通知
    private String userid;
    private String messageid;//消息ID
    private String description;
    private String title;
    /**
     * The int codes default to 0 when never set, so a stored 0 cannot be told apart from an unset
     * value.
     */
    private int messagetype;
    private int notifyid;
    private int notifyType;
    private String userAccount;
    private String time;
    /**
     * arrived starts true and isNotifiied starts false, so a freshly built message counts as
     * arrived and as not a notification until a setter changes it.
     */
    private boolean arrived = true;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public boolean isArrived() {
        return arrived;
    }

    public void setArrived(boolean arrived) {
        this.arrived = arrived;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isNotifiied() {
        return isNotifiied;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this qualifier; the
     * bean property exposed by these accessors is named notifiied.
     */
    public void setNotifiied(boolean notifiied) {
        isNotifiied = notifiied;
    }

    public String getMessageid() {
        return messageid;
    }

    public void setMessageid(String messageid) {
        this.messageid = messageid;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMessagetype() {
        return messagetype;
    }

    public void setMessagetype(int messagetype) {
        this.messagetype = messagetype;
    }

    public int getNotifyid() {
        return notifyid;
    }

    public void setNotifyid(int notifyid) {
        this.notifyid = notifyid;
    }

    public int getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(int notifyType) {
        this.notifyType = notifyType;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
