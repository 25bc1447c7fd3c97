/*
 * Pairs a phone string with an old-password string; both are stored and returned exactly as
 * passed, with no transformation.
 */
package com.calrezo.mingqidz.http.post;

public class VerificationPwdPost {

    /**
     * OldPWD : art
     */

    private String Phone;
    private String OldPWD;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getOldPWD() {
        return OldPWD;
    }

    public void setOldPWD(String OldPWD) {
        this.OldPWD = OldPWD;
    }
}
