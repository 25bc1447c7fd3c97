// Stand-in for the Tencent QQ SDK (com.tencent.tauth, com.tencent.connect), which no registry serves: written from this app's calls; QQ is not installed here.
package com.tencent.tauth;

public class UiError {

    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
