/*
 * Holds the filters and paging for a list query: phone, position id, place id, salary and
 * settlement sort values, a salary range, page size and index, and a type code. Every field is a
 * String, so numbers such as the page size travel as text, and all fields read null until set.
 */
package com.calrezo.mingqidz.http.post;

public class ResumeListPost {
    /**
     * 手机号
     */
    private String Phone;
    /**
     * 职业id
     */
    private String PositionId;
    /**
     * 位置id 用户省 用户市 用户所在区id 包含传递
     */
    private String PlaceId;
    /**
     * 工资 升序
     */
    private String Salary;
    /**
     * 结算 升序
     */
    private String Settlement;
    /**
     * 页大小
     */
    private String PageSize;
    /**
     * 页索引
     */
    private String PageIndex;
    /**
     * 工资低
     */
    private String SalaryRangeBigin;
    /**
     * 工资高
     */
    private String SalaryRangeEnd;
    /**
     * 类型 10266全职 10267兼职
     */
    private String Type;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getType() {
        return Type;
    }

    /**
     * Type "10266" asks for full-time résumés and "10267" for part-time ones, the codes of the
     * long Type of ReleaseRecruitmentPost but as text.
     */
    public void setType(String type) {
        Type = type;
    }

    public String getSalaryRangeBigin() {
        return SalaryRangeBigin;
    }

    /**
     * Both salary bounds are text, stored as given without parsing, matching the bounds in
     * ReleaseRecruitmentPost.
     */
    public void setSalaryRangeBigin(String salaryRangeBigin) {
        SalaryRangeBigin = salaryRangeBigin;
    }

    public String getSalaryRangeEnd() {
        return SalaryRangeEnd;
    }

    public void setSalaryRangeEnd(String salaryRangeEnd) {
        SalaryRangeEnd = salaryRangeEnd;
    }

    public String getPositionId() {
        return PositionId;
    }

    public void setPositionId(String positionId) {
        PositionId = positionId;
    }

    public String getPlaceId() {
        return PlaceId;
    }

    public void setPlaceId(String placeId) {
        PlaceId = placeId;
    }

    public String getSalary() {
        return Salary;
    }

    /**
     * Salary and Settlement are strings separate from the salary range, so the range can be set
     * with or without them.
     */
    public void setSalary(String salary) {
        Salary = salary;
    }

    public String getSettlement() {
        return Settlement;
    }

    public void setSettlement(String settlement) {
        Settlement = settlement;
    }

    public String getPageSize() {
        return PageSize;
    }

    /**
     * Page size and index are strings here, unlike the int and long paging fields of the other
     * holders, so a page size of 20 is passed as "20".
     */
    public void setPageSize(String pageSize) {
        PageSize = pageSize;
    }

    public String getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(String pageIndex) {
        PageIndex = pageIndex;
    }
}
