/*
 * Carries a step report: advice text, average steps, total calories and a list of values, each
 * stored as given with nothing computed here.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class StepReportModule  {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String advise;
    private String avgSteps;
    private String totalCalorie;
    /**
     * Shared by reference with whoever called setValueList; the values are strings, and avgSteps
     * is not derived from them, so the two can disagree.
     */
    private List<String> valueList;

    public String getAdvise() {
        return advise;
    }

    public void setAdvise(String advise) {
        this.advise = advise;
    }

    public String getAvgSteps() {
        return avgSteps;
    }

    public void setAvgSteps(String avgSteps) {
        this.avgSteps = avgSteps;
    }

    public String getTotalCalorie() {
        return totalCalorie;
    }

    public void setTotalCalorie(String totalCalorie) {
        this.totalCalorie = totalCalorie;
    }

    public List<String> getValueList() {
        return valueList;
    }

    public void setValueList(List<String> valueList) {
        this.valueList = valueList;
    }
}
