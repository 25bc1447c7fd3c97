package com.calrezo.mingqidz.model;

import java.util.Map;

/**
 * The result map that the Alipay SDK's PayTask.payV2 returns, read by key.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
