/*
 * Carries a sleep report: totals, an average, a result text, advice and a list of values, all
 * stored as given with no computation or checks.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class SleepReportModule  {
    /**
     * Class-wide Robust ChangeQuickRedirect slot, null until assigned.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String sleepTime;
    private String deepTime;
    private String avgTime;
    private String formResult;
    private String advise;
    /**
     * Kept by reference exactly as passed to setValueList; its entries are strings, so plotting or
     * summing them needs parsing, and an unset list reads as null.
     */
    private List<String> valueList;

    public String getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(String sleepTime) {
        this.sleepTime = sleepTime;
    }

    public String getDeepTime() {
        return deepTime;
    }

    public void setDeepTime(String deepTime) {
        this.deepTime = deepTime;
    }

    public String getAvgTime() {
        return avgTime;
    }

    public void setAvgTime(String avgTime) {
        this.avgTime = avgTime;
    }

    public String getFormResult() {
        return formResult;
    }

    public void setFormResult(String formResult) {
        this.formResult = formResult;
    }

    public String getAdvise() {
        return advise;
    }

    public void setAdvise(String advise) {
        this.advise = advise;
    }

    public List<String> getValueList() {
        return valueList;
    }

    public void setValueList(List<String> valueList) {
        this.valueList = valueList;
    }
}
