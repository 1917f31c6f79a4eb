/*
 * Read-only weekly report: values as a list of strings, plus a status and advice text, each field
 * null until filled.
 */
package com.norvinia.ai.Module;

import java.util.List;

/**
 * 心电周报：valueList为每天的情绪
 */
public class ElectrocardioReportModule {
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
