/*
 * Models a serializable response envelope whose payload is a list of coded entries, each with a
 * name, a type, a sort value, a parent reference and three free data strings. Each entry refers to
 * its parent by ParentId and carries the parent's name in ParentName, but nothing here keeps the
 * two in step or builds a tree from them. Attr is an inner class, not a static one, so each entry
 * belongs to an enclosing GetCodeData.
 */
package com.calrezo.mingqidz.model;

import java.io.Serializable;
import java.util.List;

public class GetCodeData implements Serializable{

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
     * Also Serializable; writing out an entry also writes its enclosing GetCodeData through the
     * hidden outer reference.
     */
    public class Attr implements Serializable {
        /**
         * ParentName and ParentId are set separately, so changing one leaves the other as it was.
         */
        private String ParentName;
        private int TypeId;
        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        private String Name;
        /**
         * An int, so an entry with no parent reads as 0 unless a value is set.
         */
        private int ParentId;
        private int Sort;
        /**
         * Stored as one string, not a list; any splitting into separate ids is left to callers.
         */
        private String AllId;

        /**
         * Data, Data2 and Data3 are three independent optional strings, and this class gives them
         * no meaning.
         */
        private String Data;
        private String Data2;
        private String Data3;

        public String getParentName() {
            return ParentName;
        }

        /**
         * Assigns without this because the lowercase parameter does not shadow the capitalised
         * field; setTypeId works the same way.
         */
        public void setParentName(String parentName) {
            ParentName = parentName;
        }

        public int getTypeId() {
            return TypeId;
        }

        public void setTypeId(int typeId) {
            TypeId = typeId;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(int CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

        public boolean getIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(boolean IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public String getEditTime() {
            return EditTime;
        }

        public void setEditTime(String EditTime) {
            this.EditTime = EditTime;
        }

        public int getEditUserId() {
            return EditUserId;
        }

        public void setEditUserId(int EditUserId) {
            this.EditUserId = EditUserId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getParentId() {
            return ParentId;
        }

        public void setParentId(int ParentId) {
            this.ParentId = ParentId;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public String getAllId() {
            return AllId;
        }

        public void setAllId(String AllId) {
            this.AllId = AllId;
        }

        public String getData() {
            return Data;
        }

        public void setData(String Data) {
            this.Data = Data;
        }

        public String getData2() {
            return Data2;
        }

        public void setData2(String Data2) {
            this.Data2 = Data2;
        }

        public String getData3() {
            return Data3;
        }

        public void setData3(String Data3) {
            this.Data3 = Data3;
        }
    }
}
