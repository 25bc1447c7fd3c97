/*
 * Carries a single phone string, null until setPhone stores it unchanged.
 */
package com.calrezo.mingqidz.http.post;

public class GetCompanyAuditingListPost {
    private String Phone;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }
}
