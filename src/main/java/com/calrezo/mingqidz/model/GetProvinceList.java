/*
 * Mutable holder of a status code, a message, a page string and a list of Attr entries. Each entry
 * carries an int ID, a name, an int sort value, a remark, five further strings, a deleted flag,
 * two time strings and a selection flag. Values pass through the setters and come back out of the
 * getters untouched; nothing sorts, filters or checks them. Attr is a non-static inner class, so
 * each entry is bound to an enclosing GetProvinceList.
 */
package com.calrezo.mingqidz.model;

import java.util.List;

public class GetProvinceList {

    private int StatusCode;
    private String Message;
    /**
     * The list reference is stored and returned exactly as given. It is null until setAttr is
     * called, and callers share the same list object.
     */
    private List<Attr> Attr;
    private String PageData;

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

    public class Attr {
        /**
         * IsSelect is the only field with an initializer. False is also the default a boolean
         * field gets anyway, so a fresh entry reads as unselected either way; only setIsSelect
         * changes it.
         */
        private boolean IsSelect = false;

        private int ID;
        private String ProName;
        /**
         * ProSort is an int stored as given; nothing in this class orders the list by it.
         */
        private int ProSort;
        private String ProRemark;
        /**
         * The five T_Province_Rel fields are independent Strings, each with its own getter and
         * setter; none is derived from another.
         */
        private String T_Province_Rel1;
        private String T_Province_Rel2;
        private String T_Province_Rel3;
        private String T_Province_Rel4;
        private String T_Province_Rel5;
        private boolean IsDeleted;
        private String CreateTime;
        private String EditTime;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getProName() {
            return ProName;
        }

        public void setProName(String ProName) {
            this.ProName = ProName;
        }

        public int getProSort() {
            return ProSort;
        }

        public void setProSort(int ProSort) {
            this.ProSort = ProSort;
        }

        public String getProRemark() {
            return ProRemark;
        }

        public void setProRemark(String ProRemark) {
            this.ProRemark = ProRemark;
        }

        public String getT_Province_Rel1() {
            return T_Province_Rel1;
        }

        public void setT_Province_Rel1(String T_Province_Rel1) {
            this.T_Province_Rel1 = T_Province_Rel1;
        }

        public String getT_Province_Rel2() {
            return T_Province_Rel2;
        }

        public void setT_Province_Rel2(String T_Province_Rel2) {
            this.T_Province_Rel2 = T_Province_Rel2;
        }

        public String getT_Province_Rel3() {
            return T_Province_Rel3;
        }

        public void setT_Province_Rel3(String T_Province_Rel3) {
            this.T_Province_Rel3 = T_Province_Rel3;
        }

        public String getT_Province_Rel4() {
            return T_Province_Rel4;
        }

        public void setT_Province_Rel4(String T_Province_Rel4) {
            this.T_Province_Rel4 = T_Province_Rel4;
        }

        public String getT_Province_Rel5() {
            return T_Province_Rel5;
        }

        public void setT_Province_Rel5(String T_Province_Rel5) {
            this.T_Province_Rel5 = T_Province_Rel5;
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

        public boolean getIsSelect() {
            return IsSelect;
        }

        public void setIsSelect(boolean IsSelect) {
            this.IsSelect = IsSelect;
        }
    }
}
