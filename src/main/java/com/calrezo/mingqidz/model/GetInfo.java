/*
 * Carries a single-record response: a status code, a message and a page-data string around one
 * Attr object that holds job-seeker and recruiter names, sexes, position, company and phone
 * fields. Unlike GetHouseTimeList, neither class here implements Serializable. Attr is a
 * non-static inner class, so it needs an enclosing GetInfo instance. Each method only reads or
 * writes one field.
 */
package com.calrezo.mingqidz.model;

public class GetInfo {
    private int StatusCode;
    private String Message;
    /**
     * A single object, not a list, and null when unset. The accessors spell the type in full as
     * com.calrezo.mingqidz.model.GetInfo.Attr, the nested class declared below.
     */
    private Attr Attr;
    private String PageData;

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

    public com.calrezo.mingqidz.model.GetInfo.Attr getAttr() {
        return Attr;
    }

    public void setAttr(com.calrezo.mingqidz.model.GetInfo.Attr attr) {
        Attr = attr;
    }

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String pageData) {
        PageData = pageData;
    }

    public class Attr {
        /**
         * An int, so an unset id reads 0 rather than null.
         */
        private int InviteId;//求职id
        private String InviteName;//求职名称
        /**
         * RecruitSex and InviteSex are ints that read 0 when unset; nothing here restricts them to
         * a range.
         */
        private int RecruitSex;//招聘人性别
        private String RecruitName;//招聘人名称
        private int InviteSex;//求职人性别
        private String PositionName;//求职岗位名称
        private String PositionR;//求职岗位职责
        private String CompanyAddress;//公司地址
        private String RecruitPhone;//招聘电话
        private String CompanyName;

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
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

        public String getCompanyAddress() {
            return CompanyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            CompanyAddress = companyAddress;
        }

        public String getRecruitPhone() {
            return RecruitPhone;
        }

        public void setRecruitPhone(String recruitPhone) {
            RecruitPhone = recruitPhone;
        }

        public int getRecruitSex() {
            return RecruitSex;
        }

        public void setRecruitSex(int recruitSex) {
            RecruitSex = recruitSex;
        }

        public String getRecruitName() {
            return RecruitName;
        }

        public void setRecruitName(String recruitName) {
            RecruitName = recruitName;
        }

        public int getInviteSex() {
            return InviteSex;
        }

        public void setInviteSex(int inviteSex) {
            InviteSex = inviteSex;
        }

        public String getInviteName() {
            return InviteName;
        }

        public void setInviteName(String inviteName) {
            InviteName = inviteName;
        }

        public int getInviteId() {
            return InviteId;
        }

        public void setInviteId(int inviteId) {
            InviteId = inviteId;
        }
    }
}
