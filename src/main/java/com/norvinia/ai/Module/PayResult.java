/*
 * Copies the status and result strings out of a payment result map. A null map leaves both null,
 * and a missing key leaves that one field null.
 */
package com.norvinia.ai.Module;

import java.util.Map;

/**
 * 支付宝支付结果：PayTask.payV2返回的resultStatus与result
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
