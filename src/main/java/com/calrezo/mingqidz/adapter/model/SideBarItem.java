/*
 * Carries one row of the three-level time-axis tree; the constructor used decides what kind of row
 * it is. The tree links (parentItem, level, hasChild) and the open and check flags are set
 * afterwards through setters. A row made by one constructor leaves the fields the other
 * constructors fill at their defaults, so getters for fields it was not given return 0, null or
 * false.
 */
package com.calrezo.mingqidz.adapter.model;

/**
 * 按 年 / 月 / 记录 三级显示的时间轴中的一项（浏览记录、发布管理）。
 * Year and month rows carry only a key and their text; record rows carry the record's ids.
 * check/expand are the row's open state, isCheck the check box (0 none, 1 unchecked, 2 checked).
 */
public class SideBarItem {
    private float key;
    private String time;
    private String title;
    /**
     * ID and id are two separate fields that differ only in case. Only the browsing-record
     * constructor sets id, so a publish-management row keeps id at 0.
     */
    private int ID;
    private int id;
    private int type;
    private int houseId;
    private int carId;
    private int recruitId;
    private int lifeId;
    private int characteristicId;
    private String cityName;
    private int resumeId;
    private String h_Type;
    private String r_Type;
    private int s_Type;
    private String s_Title;
    private String s_Phone;
    private boolean isNewComment;
    private boolean isCommentList;

    /**
     * These stay null and 0 until setParentItem and setLevel are called.
     */
    private SideBarItem parentItem;
    private int level;
    private boolean hasChild;
    private boolean check;
    private boolean expand;
    /**
     * Starts at 0 (none) until setIsCheck gives 1 or 2; check and expand both start false.
     */
    private int isCheck;

    /**
     * Used for year and month rows: only key and time are set, so title is null and every id and
     * type getter returns 0.
     */
    public SideBarItem(float key, String time) {
        this.key = key;
        this.time = time;
    }

    /**
     * 发布管理的记录
     */
    public SideBarItem(float key, String time, String title, int ID, int type, int houseId, int carId, int recruitId,
                       int lifeId, int characteristicId, boolean isNewComment, boolean isCommentList) {
        // resumeId, s_Type and s_Phone are not parameters here, so for a publish row getResumeId
        // and getS_Type return 0 and getS_Phone returns null.
        this.key = key;
        this.time = time;
        this.title = title;
        this.ID = ID;
        this.type = type;
        this.houseId = houseId;
        this.carId = carId;
        this.recruitId = recruitId;
        this.lifeId = lifeId;
        this.characteristicId = characteristicId;
        this.isNewComment = isNewComment;
        this.isCommentList = isCommentList;
    }

    /**
     * 浏览记录
     */
    public SideBarItem(float key, String time, String title, int ID, int id, int type, int houseId, int carId, int recruitId,
                       int lifeId, int characteristicId, String cityName, int resumeId, String h_Type, String r_Type,
                       int s_Type, String s_Title, String s_Phone) {
        // The comment flags are not taken here, so getIsNewComment and getIsCommentList return
        // false for a browsing row.
        this.key = key;
        this.time = time;
        this.title = title;
        this.ID = ID;
        this.id = id;
        this.type = type;
        this.houseId = houseId;
        this.carId = carId;
        this.recruitId = recruitId;
        this.lifeId = lifeId;
        this.characteristicId = characteristicId;
        this.cityName = cityName;
        this.resumeId = resumeId;
        this.h_Type = h_Type;
        this.r_Type = r_Type;
        this.s_Type = s_Type;
        this.s_Title = s_Title;
        this.s_Phone = s_Phone;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getID() {
        return ID;
    }

    public int getType() {
        return type;
    }

    public int getHouseId() {
        return houseId;
    }

    public int getRecruitId() {
        return recruitId;
    }

    public int getResumeId() {
        return resumeId;
    }

    public int getS_Type() {
        return s_Type;
    }

    public String getS_Phone() {
        return s_Phone;
    }

    public boolean getIsNewComment() {
        return isNewComment;
    }

    public boolean getIsCommentList() {
        return isCommentList;
    }

    public SideBarItem getParentItem() {
        return parentItem;
    }

    public void setParentItem(SideBarItem parentItem) {
        this.parentItem = parentItem;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }
}
