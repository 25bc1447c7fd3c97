/*
 * Carries one province name string, null until setProName stores it unchanged.
 */
package com.calrezo.mingqidz.http.post;

public class GetProvincePost {

    private String ProName;

    public String getProName() {
        return ProName;
    }

    public void setProName(String ProName) {
        this.ProName = ProName;
    }
}
