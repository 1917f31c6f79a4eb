/*
 * Read-only weekly report with the same shape as the electrocardio report: string values, a status
 * and advice text.
 */
package com.norvinia.ai.Module;

import java.util.List;

/**
 * 心率周报
 */
public class HeartRateReportModule {
    private List<String> valueList;
    private String status;
    private String advise;

    public List<String> getValueList() {
        return valueList;
    }

    public String getStatus() {
        return status;
    }

    public String getAdvise() {
        return advise;
    }
}
