/*
 * The constructor parses the raw map once into three fields; the getters only return them, and any
 * value not found stays null.
 */
package com.alvavio.thxs.standard.alipay.pay.util;

import android.text.TextUtils;

import java.util.Map;

/**
 * The map Alipay's authorisation answers with. resultStatus "9000" and result_code "200" mean
 * authorised; auth_code is then the code the backend exchanges. result holds
 * "key=value&key=value" pairs, with values in quotes when removeBrackets is asked for.
 */
public class AuthResult {

    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        String result = null;
        // Keys other than resultStatus and result are ignored.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            }
        }
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // For result auth_code="abc"&result_code="200" with removeBrackets, authCode is abc and
        // resultCode is 200; without it the quotes stay in the values.
        for (String pair : result.split("&")) {
            // Pairs without '=' are skipped; the split is at the first '=', so a value may itself
            // contain '='.
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String name = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            // The length test keeps a lone quote from being stripped.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            if ("auth_code".equals(name)) {
                authCode = value;
            } else if ("result_code".equals(name)) {
                resultCode = value;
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
