/*
 * Mutable holder of five string values: a phone number, a company id, a contact's name and phone,
 * and a brief text. Each has one getter and setter with no validation, and every field stays null
 * until its setter is called.
 */
package com.calrezo.mingqidz.http.post;

public class SaveCompanyJoinInPost {

    /**
     * Phone and ContactsPhone are separate fields; setting one never changes the other.
     */
    private String Phone;
    private String CompanyId;
    private String ContactsName;
    private String ContactsPhone;
    private String Brief;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public String getContactsName() {
        return ContactsName;
    }

    public void setContactsName(String contactsName) {
        ContactsName = contactsName;
    }

    public String getContactsPhone() {
        return ContactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        ContactsPhone = contactsPhone;
    }

    public String getBrief() {
        return Brief;
    }

    public void setBrief(String brief) {
        Brief = brief;
    }
}
