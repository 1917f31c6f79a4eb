/*
 * Holds four unrelated Strings, remindIdList, remindId, future and responseMessage, with a getter
 * and setter each.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;

public class RemindModule {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A single String, not a List, so any splitting into individual ids is left to callers. Unlike
     * PassometerInfo.future, the future field here is plain text.
     */
    private String remindIdList;
    private String remindId;
    private String future;
    private String responseMessage;

    public String getRemindIdList() {
        return remindIdList;
    }

    public void setRemindIdList(String remindIdList) {
        this.remindIdList = remindIdList;
    }

    public String getRemindId() {
        return remindId;
    }

    public void setRemindId(String remindId) {
        this.remindId = remindId;
    }

    public String getFuture() {
        return future;
    }

    public void setFuture(String future) {
        this.future = future;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
