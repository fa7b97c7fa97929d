/*
 * Copies the three keys of Alipay's result map into fields that callers read through the getters.
 */
package com.prilano.djc.entity;

import java.util.Map;

/**
 * 支付宝 PayTask.payV2 的结果：resultStatus（9000 为支付成功）、result、memo
 */
public class PayResult {

    /**
     * Compare it as text: success is the string "9000", not a number.
     */
    public String resultStatus;
    public String result;
    public String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null instead of throwing, and a missing key likewise
        // gives null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
