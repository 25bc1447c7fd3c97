/*
 * Holds one response made of a status code, a message, a page data string and a list of Attr
 * entries. Each entry is a district record with ids, a name, a post code, a sort value, two double
 * coordinates and five relation strings. Every accessor reads or overwrites one field with no
 * checks or conversion.
 */
package com.calrezo.mingqidz.model;

import java.util.List;

/**
 * Reference fields start null and StatusCode starts at 0 until set, so getAttr can return null as
 * well as an empty list.
 */
public class GetDistrictList {

    private int StatusCode;
    private String Message;
    private String PageData;
    private List<Attr> Attr;

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Returns the stored list itself, and setAttr keeps the caller's list, so both sides share one
     * list object; the fully qualified name refers to the nested Attr class because the field is
     * also called Attr.
     */
    public List<com.calrezo.mingqidz.model.GetDistrictList.Attr> getAttr() {
        return Attr;
    }

    public void setAttr(List<com.calrezo.mingqidz.model.GetDistrictList.Attr> Attr) {
        this.Attr = Attr;
    }

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String PageData) {
        this.PageData = PageData;
    }

    /**
     * Declared as an inner (non-static) class, so new Attr() needs an enclosing GetDistrictList
     * instance, unlike the static nested Attr in GetCompanyAuditingList.
     */
    public class Attr {

        private int ID;
        private String DisName;
        private int CityID;
        private int ProID;
        private String PostCode;
        /**
         * DisSort is stored as given; no sorting happens in this class.
         */
        private int DisSort;
        /**
         * X and Y are doubles defaulting to 0.0, so an unset pair cannot be told from a stored
         * 0.0, 0.0 by value alone.
         */
        private double X;
        private double Y;
        /**
         * The five T_District_Rel fields are plain strings with separate accessors; nothing here
         * reads or links them.
         */
        private String T_District_Rel1;
        private String T_District_Rel2;
        private String T_District_Rel3;
        private String T_District_Rel4;
        private String T_District_Rel5;
        private boolean IsDeleted;
        private String CreateTime;
        private String EditTime;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getDisName() {
            return DisName;
        }

        public void setDisName(String DisName) {
            this.DisName = DisName;
        }

        public int getCityID() {
            return CityID;
        }

        public void setCityID(int CityID) {
            this.CityID = CityID;
        }

        public int getProID() {
            return ProID;
        }

        public void setProID(int ProID) {
            this.ProID = ProID;
        }

        public String getPostCode() {
            return PostCode;
        }

        public void setPostCode(String PostCode) {
            this.PostCode = PostCode;
        }

        public int getDisSort() {
            return DisSort;
        }

        public void setDisSort(int DisSort) {
            this.DisSort = DisSort;
        }

        public double getX() {
            return X;
        }

        public void setX(double X) {
            this.X = X;
        }

        public double getY() {
            return Y;
        }

        public void setY(double Y) {
            this.Y = Y;
        }

        public String getT_District_Rel1() {
            return T_District_Rel1;
        }

        public void setT_District_Rel1(String T_District_Rel1) {
            this.T_District_Rel1 = T_District_Rel1;
        }

        public String getT_District_Rel2() {
            return T_District_Rel2;
        }

        public void setT_District_Rel2(String T_District_Rel2) {
            this.T_District_Rel2 = T_District_Rel2;
        }

        public String getT_District_Rel3() {
            return T_District_Rel3;
        }

        public void setT_District_Rel3(String T_District_Rel3) {
            this.T_District_Rel3 = T_District_Rel3;
        }

        public String getT_District_Rel4() {
            return T_District_Rel4;
        }

        public void setT_District_Rel4(String T_District_Rel4) {
            this.T_District_Rel4 = T_District_Rel4;
        }

        public String getT_District_Rel5() {
            return T_District_Rel5;
        }

        public void setT_District_Rel5(String T_District_Rel5) {
            this.T_District_Rel5 = T_District_Rel5;
        }

        public boolean getIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(boolean IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getEditTime() {
            return EditTime;
        }

        public void setEditTime(String EditTime) {
            this.EditTime = EditTime;
        }
    }
}
