/*
 * Carries one invitation record: a status code, a message and a page-data string around an Attr
 * object with contact, position, phone, company, recruit and invite fields, plus create and edit
 * fields. Attr is a non-static inner class, so it needs an enclosing GetInvite instance, and
 * neither class implements Serializable. Most fields are declared after their accessors, which has
 * no effect in Java. Each method reads or writes a single field.
 */
package com.calrezo.mingqidz.model;

public class GetInvite {
    private int StatusCode;

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int statusCode) {
        StatusCode = statusCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public com.calrezo.mingqidz.model.GetInvite.Attr getAttr() {
        return Attr;
    }

    public void setAttr(com.calrezo.mingqidz.model.GetInvite.Attr attr) {
        Attr = attr;
    }

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String pageData) {
        PageData = pageData;
    }

    private String Message;
    /**
     * A single Attr object, null until setAttr is called; the field and the nested type share the
     * name.
     */
    private Attr Attr;
    private String PageData;

    public class Attr {
        public String getContactsName() {
            return ContactsName;
        }

        public void setContactsName(String contactsName) {
            ContactsName = contactsName;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String positionName) {
            PositionName = positionName;
        }

        public String getPositionR() {
            return PositionR;
        }

        public void setPositionR(String positionR) {
            PositionR = positionR;
        }

        private String ContactsName;//公司联系名称
        private String PositionName;//求职岗位名称
        private String PositionR;//岗位职责

        public String getContactsPhone() {
            return ContactsPhone;
        }

        public void setContactsPhone(String contactsPhone) {
            ContactsPhone = contactsPhone;
        }

        private String ContactsPhone;//联系电话

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public int getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(int createUserId) {
            CreateUserId = createUserId;
        }

        public boolean getIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(boolean isDeleted) {
            IsDeleted = isDeleted;
        }

        public String getEditTime() {
            return EditTime;
        }

        public void setEditTime(String editTime) {
            EditTime = editTime;
        }

        public int getEditUserId() {
            return EditUserId;
        }

        public void setEditUserId(int editUserId) {
            EditUserId = editUserId;
        }

        /**
         * These accessors use UserID with a capital D, unlike getUserId in GetHouseTimeList, so
         * code that moves values between the two models must call the matching name.
         */
        public int getUserID() {
            return UserID;
        }

        public void setUserID(int userID) {
            UserID = userID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public int getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(int companyId) {
            CompanyId = companyId;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        /**
         * RecruitId is an int here but a String in GetHouseTimeList.CommentList. Copying between
         * them needs String.valueOf in one direction and Integer.parseInt in the other, and
         * parseInt throws NumberFormatException on null or non-numeric text.
         */
        public int getRecruitId() {
            return RecruitId;
        }

        public void setRecruitId(int recruitId) {
            RecruitId = recruitId;
        }
        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        public int getInviteUserId() {
            return InviteUserId;
        }

        public void setInviteUserId(int inviteUserId) {
            InviteUserId = inviteUserId;
        }

        public String getInviteName() {
            return InviteName;
        }

        public void setInviteName(String inviteName) {
            InviteName = inviteName;
        }

        private String InviteName;
        /**
         * InviteUserId is an int that reads 0 when unset, while InviteName is a String that reads
         * null when unset.
         */
        private int InviteUserId;
        private String Phone;
        private int RecruitId;
        private int Id;
        private String CreateTime;//创建时间
        private int CreateUserId;//创建人
        /**
         * A primitive boolean, so a record with no deletion flag reads as not deleted.
         */
        private boolean IsDeleted;//是否已删除
        private String EditTime;//修改时间
        private int EditUserId;//修改人
        private int UserID;//需求用户id
        private String Title;
        private String Content;
        /**
         * An int here, matching House.CompanyId but not the String CompanyId in CommentList.
         */
        private int CompanyId;
        /**
         * An int that is 0 when unset; no value range is checked.
         */
        private int Type;

    }
}
