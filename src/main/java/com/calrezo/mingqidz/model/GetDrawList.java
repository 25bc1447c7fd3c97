/*
 * A flat mutable record of one draw entry: ids, create and edit metadata, prize and winner fields,
 * a redemption flag, a state value, a courier number and display strings, each with a plain setter
 * and getter.
 */
package com.calrezo.mingqidz.model;

/**
 * Unlike the response classes beside it, it has no StatusCode, Message or nested Attr. Setters are
 * listed before getters, and all ints start at 0, booleans at false and strings at null.
 */
public class GetDrawList{

    private int Id;
    private String CreateTime;
    private int CreateUserId;
    private boolean IsDeleted;
    private String EditTime;
    private int EditUserId;
    private int PrizeId;
    /**
     * Winner is an int and WinnerName a separate string; setting one does not update the other.
     */
    private int Winner;
    private boolean IsRedeem;
    /**
     * State is an unchecked int and IsRedeem a separate boolean; no code here keeps the two
     * consistent with each other.
     */
    private int State;
    private String CourierNumber;
    private String UserImage;
    private String PrizeName;
    private String WinnerName;

    public void setWinnerName(String winnerName) {
        WinnerName = winnerName;
    }

    public String getWinnerName() {
        return WinnerName;
    }

    public void setPrizeName(String prizeName) {
        PrizeName = prizeName;
    }

    public String getPrizeName() {
        return PrizeName;
    }

    public void setUserImage(String userImage) {
        UserImage = userImage;
    }

    public String getUserImage() {
        return UserImage;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getId() {
        return Id;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateUserId(int createUserId) {
        CreateUserId = createUserId;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setIsDeleted(boolean isDeleted) {
        IsDeleted = isDeleted;
    }

    public boolean getIsDeleted() {
        return IsDeleted;
    }

    public void setEditTime(String editTime) {
        EditTime = editTime;
    }

    public String getEditTime() {
        return EditTime;
    }

    public void setEditUserId(int editUserId) {
        EditUserId = editUserId;
    }

    public int getEditUserId() {
        return EditUserId;
    }

    public void setPrizeId(int prizeId) {
        PrizeId = prizeId;
    }

    public int getPrizeId() {
        return PrizeId;
    }

    public void setWinner(int winner) {
        Winner = winner;
    }

    public int getWinner() {
        return Winner;
    }

    public void setIsRedeem(boolean isRedeem) {
        IsRedeem = isRedeem;
    }

    public boolean getIsRedeem() {
        return IsRedeem;
    }

    public void setState(int state) {
        State = state;
    }

    public int getState() {
        return State;
    }

    public void setCourierNumber(String courierNumber) {
        CourierNumber = courierNumber;
    }

    public String getCourierNumber() {
        return CourierNumber;
    }
}
