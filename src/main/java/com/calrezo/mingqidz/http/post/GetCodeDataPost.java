/*
 * Holds two string values, TypeId and Graduations, each null until its setter runs; nothing checks
 * their format.
 */
package com.calrezo.mingqidz.http.post;

public class GetCodeDataPost {
    private String TypeId;
    private String Graduations;

    public String getTypeId() {
        return TypeId;
    }

    public void setTypeId(String typeId) {
        TypeId = typeId;
    }

    public String getGraduations() {
        return Graduations;
    }

    public void setGraduations(String graduations) {
        Graduations = graduations;
    }
}
