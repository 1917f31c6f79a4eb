/*
 * Holds three independent String values, settingEnum_0 to settingEnum_2, each with a get/set pair
 * and no checks. Unlike the list types in this package, it neither extends ViewPos nor declares a
 * serialVersionUID.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;

public class DoctorStateModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String settingEnum_0;
    private String settingEnum_1;
    private String settingEnum_2;

    public String getSettingEnum_0() {
        return settingEnum_0;
    }

    public void setSettingEnum_0(String settingEnum_0) {
        this.settingEnum_0 = settingEnum_0;
    }

    public String getSettingEnum_1() {
        return settingEnum_1;
    }

    public void setSettingEnum_1(String settingEnum_1) {
        this.settingEnum_1 = settingEnum_1;
    }

    public String getSettingEnum_2() {
        return settingEnum_2;
    }

    public void setSettingEnum_2(String settingEnum_2) {
        this.settingEnum_2 = settingEnum_2;
    }
}
