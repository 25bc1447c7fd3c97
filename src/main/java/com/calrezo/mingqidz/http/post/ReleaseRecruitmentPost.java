/*
 * Holds the full set of values for one recruitment entry: position, place, salary range, head
 * count, education, work years, welfare, settlement, job text, times, three shifts, company,
 * contact details, coordinates, address and a public flag. Most values are kept as text;
 * Settlement, Type and ContactsSex are long and IsPublic is boolean, so those four read 0 or false
 * until set while the rest read null. Each field has one getter and one setter that store and
 * return it unchanged, so nothing here compares the two salary bounds or the begin and end times.
 */
package com.calrezo.mingqidz.http.post;

public class ReleaseRecruitmentPost {
    /**
     * 当Id等于0时为新增Id>0时为修改
     */
    private String Id;
    /**
     * 职位id
     */
    private String PositionId;
    /**
     * 职业名称
     */
    private String PositionName;
    /**
     * 位置id
     */
    private String PlaceId;
    /**
     * 位置名称
     */
    private String PlaceName;
    /**
     * 工资下限
     */
    private String SalaryRangeBigin;
    /**
     * 工资上限
     */
    private String SalaryRangeEnd;
    /**
     * 招聘人数
     */
    private String RecruitsNumbre;
    /**
     * 学历
     */
    private String Education;
    /**
     * 工作年限
     */
    private String WorkingLife;
    /**
     * 福利
     */
    private String Welfare;
    /**
     * 结算 0未知 1每周 2每月 3 日结
     */
    private long Settlement;
    /**
     * 工作描述
     */
    private String JobDescription;
    /**
     * 开始时间
     */
    private String BiginTime;
    /**
     * 结束时间
     */
    private String EndTime;
    /**
     * 早班
     */
    private String MorningShift;
    /**
     * 中班
     */
    private String MiddleShift;
    /**
     * 晚班
     */
    private String EveningShift;
    /**
     * 公司id
     */
    private String CompanyId;
    /**
     * 电话
     */
    private String Phone;
    /**
     * 类型 10266全职 10267兼职
     */
    private long Type;
    /**
     * 工资
     */
    private String Salary;
    /**
     * 联系人
     */
    private String ContactsName;
    /**
     * 联系电话
     */
    private String ContactsPhone;
    /**
     * 联系人性别
     */
    private long ContactsSex;
    /**
     * HR职位
     */
    private String PositionR;
    /**
     * 经度
     */
    private String Long;
    /**
     * 纬度
     */
    private String Lat;
    /**
     * 地址
     */
    private String Address;

    /**
     * 是否公开
     */
    private boolean IsPublic;

    public String getId() {
        return Id;
    }

    /**
     * Id is text, so the 0 named in its field comment has to be passed as the string "0".
     */
    public void setId(String id) {
        Id = id;
    }

    public String getPositionId() {
        return PositionId;
    }

    public void setPositionId(String positionId) {
        PositionId = positionId;
    }

    public String getPositionName() {
        return PositionName;
    }

    public void setPositionName(String positionName) {
        PositionName = positionName;
    }

    public String getPlaceId() {
        return PlaceId;
    }

    public void setPlaceId(String placeId) {
        PlaceId = placeId;
    }

    public String getPlaceName() {
        return PlaceName;
    }

    public void setPlaceName(String placeName) {
        PlaceName = placeName;
    }

    public String getSalaryRangeBigin() {
        return SalaryRangeBigin;
    }

    /**
     * Both salary bounds are strings; a lower bound of "3000" and an upper bound of "5000" are
     * stored as written and never parsed or compared here.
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

    public String getRecruitsNumbre() {
        return RecruitsNumbre;
    }

    /**
     * The head count is held as text under the name RecruitsNumbre, so a count such as 5 is passed
     * as "5".
     */
    public void setRecruitsNumbre(String recruitsNumbre) {
        RecruitsNumbre = recruitsNumbre;
    }

    public String getEducation() {
        return Education;
    }

    public void setEducation(String education) {
        Education = education;
    }

    public String getWorkingLife() {
        return WorkingLife;
    }

    public void setWorkingLife(String workingLife) {
        WorkingLife = workingLife;
    }

    public String getWelfare() {
        return Welfare;
    }

    public void setWelfare(String welfare) {
        Welfare = welfare;
    }

    public long getSettlement() {
        return Settlement;
    }

    /**
     * Settlement reads 0 until set, the code its field comment gives for unknown; 1, 2 and 3 are
     * stored the same way, with no range check.
     */
    public void setSettlement(long settlement) {
        Settlement = settlement;
    }

    public String getJobDescription() {
        return JobDescription;
    }

    public void setJobDescription(String jobDescription) {
        JobDescription = jobDescription;
    }

    public String getBiginTime() {
        return BiginTime;
    }

    /**
     * Begin and end times are plain strings, so their format is whatever the caller passes.
     */
    public void setBiginTime(String biginTime) {
        BiginTime = biginTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getMorningShift() {
        return MorningShift;
    }

    /**
     * Each shift is its own string field; setting one leaves the other two as they were.
     */
    public void setMorningShift(String morningShift) {
        MorningShift = morningShift;
    }

    public String getMiddleShift() {
        return MiddleShift;
    }

    public void setMiddleShift(String middleShift) {
        MiddleShift = middleShift;
    }

    public String getEveningShift() {
        return EveningShift;
    }

    public void setEveningShift(String eveningShift) {
        EveningShift = eveningShift;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    /**
     * An unset Type reads 0, which matches neither of the two codes.
     */
    public long getType() {
        return Type;
    }

    /**
     * 10266 marks a full-time post and 10267 a part-time one; each form sets its own value.
     */
    public void setType(long type) {
        Type = type;
    }

    public String getSalary() {
        return Salary;
    }

    public void setSalary(String salary) {
        Salary = salary;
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

    public long getContactsSex() {
        return ContactsSex;
    }

    /**
     * ContactsSex is held as a long, not as text like the other contact fields, and reads 0 until
     * set.
     */
    public void setContactsSex(long contactsSex) {
        ContactsSex = contactsSex;
    }

    /**
     * PositionR is the HR contact's job title, not an address; Address is set on its own.
     */
    public String getPositionR() {
        return PositionR;
    }

    public void setPositionR(String positionR) {
        PositionR = positionR;
    }

    /**
     * Inside this class the simple name Long means this field, not java.lang.Long, because a
     * variable name obscures a type name; code added here that needs the wrapper type must write
     * java.lang.Long.
     */
    public String getLong() {
        return Long;
    }

    /**
     * The parameter is named aLong because Long is taken by the field; longitude and latitude both
     * travel as strings.
     */
    public void setLong(String aLong) {
        Long = aLong;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String lat) {
        Lat = lat;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    /**
     * The pair isPublic and setPublic follows the bean pattern for booleans, so bean introspection
     * names this property public, not IsPublic; it reads false until set.
     */
    public boolean isPublic() {
        return IsPublic;
    }

    public void setPublic(boolean aPublic) {
        IsPublic = aPublic;
    }
}
