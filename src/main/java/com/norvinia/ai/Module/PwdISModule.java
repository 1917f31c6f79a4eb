/*
 * Holds a wxAct String and a loginPwd String, each with a plain getter and setter; values are
 * stored as given, with no checks.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;

public class PwdISModule {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String wxAct;
    private String loginPwd;

    public String getWxAct() {
        return wxAct;
    }

    public void setWxAct(String wxAct) {
        this.wxAct = wxAct;
    }

    public String getLoginPwd() {
        return loginPwd;
    }

    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
    }
}
