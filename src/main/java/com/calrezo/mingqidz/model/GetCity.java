/*
 * Models a response envelope that carries a single city record rather than a list: a status code,
 * a message and a page string alongside one Attr object. Attr is an inner class, not a static one,
 * so a city object can only be created from an existing GetCity instance. Unlike the list-based
 * envelopes, neither class here implements Serializable.
 */
package com.calrezo.mingqidz.model;

public class GetCity {

    private int StatusCode;
    private String Message;
    /**
     * A single object, not a list; it is null when unset, so callers must check it before reading
     * city fields.
     */
    private Attr Attr;
    private String PageData;

    /**
     * The parameter differs from the field only by case, so the assignment needs no this
     * qualifier.
     */
    public void setStatusCode(int statusCode) {
        StatusCode = statusCode;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getMessage() {
        return Message;
    }

    public void setAttr(Attr Attr) {
        this.Attr = Attr;
    }

    /**
     * The qualified return type names the same nested class the field holds, GetCity.Attr, not
     * GetCityList.Attr.
     */
    public com.calrezo.mingqidz.model.GetCity.Attr getAttr() {
        return Attr;
    }

    public void setPageData(String PageData) {
        this.PageData = PageData;
    }

    public String getPageData() {
        return PageData;
    }

    /**
     * Has the same fields as GetCityList.Attr minus the selection flag, but it is a distinct type,
     * so an instance of one cannot be assigned to the other.
     */
    public class Attr {

        private int ID;
        private String CityName;
        private int ProID;
        private String AreaCode;
        private String PostCode;
        private int CitySort;
        /**
         * X and Y default to 0.0 when not set, so an unset pair cannot be told apart from a stored
         * 0.0, 0.0.
         */
        private double X;
        private double Y;
        private String T_City_Rel1;
        private String T_City_Rel2;
        private String T_City_Rel3;
        private String T_City_Rel4;
        private String T_City_Rel5;
        /**
         * Defaults to false; nothing in this class filters out records that have it set.
         */
        private boolean IsDeleted;
        /**
         * Creation and edit times are kept as raw strings, with no parsing or format check in this
         * class.
         */
        private String CreateTime;
        private String EditTime;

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
    }
}
