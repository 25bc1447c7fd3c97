/*
 * Models a response envelope whose payload is a list of city records, each carrying the same
 * fields as GetCity.Attr plus a selection flag. The list is stored and returned by reference. Each
 * Attr is an inner class, not a static one, so it is tied to an enclosing GetCityList. Selection
 * state lives on each record, so marking a city means setting IsSelected on an Attr object inside
 * getAttr().
 */
package com.calrezo.mingqidz.model;

import java.util.List;

public class GetCityList {

    private int StatusCode;
    private String Message;
    private String PageData;
    /**
     * Null until set; both a null list and an empty list are possible, and this class treats
     * neither specially.
     */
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
     * Returns the stored list itself, so adding, removing or toggling entries through it alters
     * this response.
     */
    public List<Attr> getAttr() {
        return Attr;
    }

    public void setAttr(List<Attr> Attr) {
        this.Attr = Attr;
    }

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String PageData) {
        this.PageData = PageData;
    }

    /**
     * A separate type from GetCity.Attr despite the shared fields, so converting between the two
     * means copying field by field.
     */
    public class Attr {

        private int ID;
        private String CityName;
        private int ProID;
        private String AreaCode;
        private String PostCode;
        /**
         * Kept as given; this class never sorts the list by it.
         */
        private int CitySort;
        private double X;
        private double Y;
        /**
         * The five relation strings are independent nullable values, with no link to each other or
         * to ID in this class.
         */
        private String T_City_Rel1;
        private String T_City_Rel2;
        private String T_City_Rel3;
        private String T_City_Rel4;
        private String T_City_Rel5;
        private boolean IsDeleted;
        private String CreateTime;
        private String EditTime;
        /**
         * The only field with an explicit initializer, so each new Attr starts unselected; setting
         * it on one record does not clear it on others, so callers must enforce a single selection
         * themselves.
         */
        private boolean IsSelected=false;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public int getProID() {
            return ProID;
        }

        public void setProID(int ProID) {
            this.ProID = ProID;
        }

        public String getAreaCode() {
            return AreaCode;
        }

        public void setAreaCode(String AreaCode) {
            this.AreaCode = AreaCode;
        }

        public String getPostCode() {
            return PostCode;
        }

        public void setPostCode(String PostCode) {
            this.PostCode = PostCode;
        }

        public int getCitySort() {
            return CitySort;
        }

        public void setCitySort(int CitySort) {
            this.CitySort = CitySort;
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

        public String getT_City_Rel1() {
            return T_City_Rel1;
        }

        public void setT_City_Rel1(String T_City_Rel1) {
            this.T_City_Rel1 = T_City_Rel1;
        }

        public String getT_City_Rel2() {
            return T_City_Rel2;
        }

        public void setT_City_Rel2(String T_City_Rel2) {
            this.T_City_Rel2 = T_City_Rel2;
        }

        public String getT_City_Rel3() {
            return T_City_Rel3;
        }

        public void setT_City_Rel3(String T_City_Rel3) {
            this.T_City_Rel3 = T_City_Rel3;
        }

        public String getT_City_Rel4() {
            return T_City_Rel4;
        }

        public void setT_City_Rel4(String T_City_Rel4) {
            this.T_City_Rel4 = T_City_Rel4;
        }

        public String getT_City_Rel5() {
            return T_City_Rel5;
        }

        public void setT_City_Rel5(String T_City_Rel5) {
            this.T_City_Rel5 = T_City_Rel5;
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

        public boolean getIsSelected() {
            return IsSelected;
        }

        public void setIsSelected(boolean IsSelected) {
            this.IsSelected = IsSelected;
        }
    }
}
