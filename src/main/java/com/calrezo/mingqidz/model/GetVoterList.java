/*
 * Plain holder for a status code, a message, Data and PageData strings and a list of Attr records,
 * each with an Id, a Name, an int Sex, a UserImg string, a Tickets count and an Introduce text.
 * Every member is a bare getter or setter, so the class stores what it is given and checks
 * nothing; getAttr returns the stored list itself, so changes made to it show through to this
 * object.
 */
package com.calrezo.mingqidz.model;

import java.util.List;

public class GetVoterList {

    private int StatusCode;
    private String Message;
    private List<GetVoterList.Attr> Attr;
    private String Data;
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

    public List<GetVoterList.Attr> getAttr() {
        return Attr;
    }

    public void setAttr(List<GetVoterList.Attr> attr) {
        Attr = attr;
    }

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String pageData) {
        PageData = pageData;
    }

    /**
     * Being an inner class rather than a static one, each Attr created in code needs an enclosing
     * GetVoterList instance; the meaning of the int values in Sex is not defined here.
     */
    public class Attr {
        private int Id;
        private String Name;
        private int Sex;
        private String UserImg;
        private int Tickets;
        private String Introduce;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int sex) {
            Sex = sex;
        }

        public String getUserImg() {
            return UserImg;
        }

        public void setUserImg(String userImg) {
            UserImg = userImg;
        }

        public int getTickets() {
            return Tickets;
        }

        public void setTickets(int tickets) {
            Tickets = tickets;
        }

        public String getIntroduce() {
            return Introduce;
        }

        public void setIntroduce(String introduce) {
            Introduce = introduce;
        }
    }
}
