/*
 * Parses an authorization result map into its status and the result_code and auth_code values
 * found in the ampersand-separated result string.
 */
package com.norvinia.ai.Module;

import java.util.Map;

/**
 * 支付宝授权结果：resultStatus，以及result中"&"分隔的result_code与auth_code
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    /**
     * @param removeBrackets 为true时去掉值两边的引号或大括号
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves all three fields null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        // Without a result string, resultStatus stays set while both codes stay null.
        if (result == null) {
            return;
        }
        // Each pair is split at its first '='; pairs with no '=' are skipped, and a later
        // duplicate key overwrites an earlier one.
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String value = pair.substring(eq + 1);
            if (removeBrackets) {
                // Strips a leading run of quotes or braces and a trailing run of quotes or braces,
                // so the value "200" with quotes around it yields 200.
                value = value.replaceAll("^[\"{]+|[\"}]+$", "");
            }
            if (pair.startsWith("result_code=")) {
                resultCode = value;
            } else if (pair.startsWith("auth_code=")) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
