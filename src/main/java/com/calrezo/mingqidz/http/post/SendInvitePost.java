/*
 * Carries the details of one invitation: a phone and company id, the invited user's id and name, a
 * position name and a PositionR string, a contact's name and phone, free content text, an Id and a
 * recruit id. Three of the ids are primitive long and the rest are String, so unset numeric ids
 * read as 0 while unset strings read as null.
 */
package com.calrezo.mingqidz.http.post;

public class SendInvitePost {

    /**
     * Phone : phone
     * CompanyId : comid
     * InviteUserId : 0
     * Id : 0
     * Content : para
     * InviteName : name
     * PositionName : pname
     * ContactsName : conname
     * PositionR : posr
     * ContactsPhone : conphone
     * RecruitId : 0
     */

    private String Phone;
    private String CompanyId;
    /**
     * InviteUserId, Id and RecruitId are long, but CompanyId is a String. A caller filling these
     * from string ids must parse them, and Long.parseLong throws NumberFormatException on text
     * that is not a number.
     */
    private long InviteUserId;
    private long Id;
    private String Content;
    private String InviteName;
    private String PositionName;
    private String ContactsName;
    /**
     * PositionR is kept apart from PositionName; both are plain strings passed through unchanged.
     */
    private String PositionR;
    private String ContactsPhone;
    private long RecruitId;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String CompanyId) {
        this.CompanyId = CompanyId;
    }

    public long getInviteUserId() {
        return InviteUserId;
    }

    public void setInviteUserId(long InviteUserId) {
        this.InviteUserId = InviteUserId;
    }

    public long getId() {
        return Id;
    }

    public void setId(long Id) {
        this.Id = Id;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getInviteName() {
        return InviteName;
    }

    public void setInviteName(String InviteName) {
        this.InviteName = InviteName;
    }

    public String getPositionName() {
        return PositionName;
    }

    public void setPositionName(String PositionName) {
        this.PositionName = PositionName;
    }

    public String getContactsName() {
        return ContactsName;
    }

    public void setContactsName(String ContactsName) {
        this.ContactsName = ContactsName;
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

    public void setContactsPhone(String ContactsPhone) {
        this.ContactsPhone = ContactsPhone;
    }

    public long getRecruitId() {
        return RecruitId;
    }

    public void setRecruitId(long RecruitId) {
        this.RecruitId = RecruitId;
    }
}
