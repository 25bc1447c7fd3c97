/*
 * Mutable holder of a status code, a message, a page string and a single Attr record, which
 * carries ids, names, phone numbers, a title, content and audit fields. Setters store values and
 * getters return them unchanged; no method derives, checks or copies a value. Attr is a non-static
 * inner class, so it can only be created through an enclosing GetRefuse instance, as outer.new
 * Attr().
 */
package com.calrezo.mingqidz.model;

public class GetRefuse {

    private int StatusCode;
    private String Message;
    /**
     * The field and the nested type share the name Attr. In type positions the name resolves to
     * the class, and the accessors write it in qualified form as GetRefuse.Attr. The field is null
     * until setAttr is called.
     */
    private Attr Attr;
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

    public GetRefuse.Attr getAttr() {
        return Attr;
    }

    public void setAttr(GetRefuse.Attr Attr) {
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
         * Phone and ContactsPhone are two separate Strings; setting one leaves the other as it
         * was.
         */
        private String Phone;
        /**
         * InviteUserId and InviteName are independent, so setting the id does not fill in the
         * name.
         */
        private int InviteUserId;
        private String InviteName;
        private int RecruitId;
        private int CompanyId;
        /**
         * Type is a plain int. No values are defined or checked in this class, and an unset record
         * reads 0.
         */
        private int Type;
        private String ContactsName;
        private String PositionName;
        private String Content;
        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        /**
         * UserID ends in a capital D, so its accessors are getUserID and setUserID, unlike
         * getUserId in GetRecruitList.Attr and GetRealName.Attr.
         */
        private int UserID;
        private String Title;
        private String PositionR;
        private String ContactsPhone;
        /**
         * CompanyName sits beside CompanyId but is not derived from it; the two must be set
         * separately.
         */
        private String CompanyName;

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public int getInviteUserId() {
            return InviteUserId;
        }

        public void setInviteUserId(int InviteUserId) {
            this.InviteUserId = InviteUserId;
        }

        public int getRecruitId() {
            return RecruitId;
        }

        public void setRecruitId(int RecruitId) {
            this.RecruitId = RecruitId;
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

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public int getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(int CompanyId) {
            this.CompanyId = CompanyId;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getContactsName() {
            return ContactsName;
        }

        public void setContactsName(String ContactsName) {
            this.ContactsName = ContactsName;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public String getInviteName() {
            return InviteName;
        }

        public void setInviteName(String InviteName) {
            this.InviteName = InviteName;
        }

        public String getPositionR() {
            return PositionR;
        }

        public void setPositionR(String PositionR) {
            this.PositionR = PositionR;
        }

        public String getContactsPhone() {
            return ContactsPhone;
        }

        /**
         * The parameter is lower case, so the field is assigned without this, the same as in
         * setCompanyName.
         */
        public void setContactsPhone(String contactsPhone) {
            ContactsPhone = contactsPhone;
        }
    }
}
