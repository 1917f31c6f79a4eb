/*
 * Holds three strings, sid, verifyCode and ts, each set and returned unchanged with no checks, so
 * any left unset is null.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;

public class UserAndroid  {
    /**
     * Static Robust ChangeQuickRedirect slot, null until assigned.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String sid;
    private String verifyCode;
    private String ts;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }
}
