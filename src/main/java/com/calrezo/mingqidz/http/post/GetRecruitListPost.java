/*
 * Holds job search filters: position id and name, place id and name, a salary range as two
 * strings, type and settlement as longs, long paging, coordinates as strings, a company id,
 * keywords and a phone. The longs start at 0 and the strings at null, and each setter stores its
 * argument unchanged.
 */
package com.calrezo.mingqidz.http.post;

public class GetRecruitListPost {

    private String PositionId;
    private String PositionName;
    private long PlaceId;
    /**
     * The salary bounds are strings, so nothing here parses them or checks that SalaryRangeBigin
     * is at most SalaryRangeEnd.
     */
    private String SalaryRangeBigin;
    private String SalaryRangeEnd;
    private long Type;
    private long Settlement;

    /**
     * getKeywords and setKeywords appear above the Keywords field. Java lets a method use a field
     * declared further down, so this ordering has no effect.
     */
    public String getKeywords() {
        return Keywords;
    }

    public void setKeywords(String keywords) {
        Keywords = keywords;
    }

    /**
     * Paging is long here, unlike the string paging in several sibling requests, so callers pass
     * numbers directly, e.g. setPageIndex(1).
     */
    private long PageIndex;
    private long PageSize;
    /**
     * A field named Long obscures java.lang.Long inside this class. Where a bare Long could mean
     * either, Java picks this String field, so code added here should write java.lang.Long for the
     * wrapper type.
     */
    private String Long;
    private String Lat;
    private String CompanyId;
    private String Keywords;
    private String PlaceName;
    private String Phone;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getPositionId() {
        return PositionId;
    }

    public void setPositionId(String PositionId) {
        this.PositionId = PositionId;
    }

    public String getPositionName() {
        return PositionName;
    }

    public void setPositionName(String PositionName) {
        this.PositionName = PositionName;
    }

    public long getPlaceId() {
        return PlaceId;
    }

    public void setPlaceId(long PlaceId) {
        this.PlaceId = PlaceId;
    }

    public String getSalaryRangeBigin() {
        return SalaryRangeBigin;
    }

    public void setSalaryRangeBigin(String SalaryRangeBigin) {
        this.SalaryRangeBigin = SalaryRangeBigin;
    }

    public String getSalaryRangeEnd() {
        return SalaryRangeEnd;
    }

    public void setSalaryRangeEnd(String SalaryRangeEnd) {
        this.SalaryRangeEnd = SalaryRangeEnd;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String CompanyId) {
        this.CompanyId = CompanyId;
    }

    public long getType() {
        return Type;
    }

    public void setType(long Type) {
        this.Type = Type;
    }

    public long getSettlement() {
        return Settlement;
    }

    public void setSettlement(long Settlement) {
        this.Settlement = Settlement;
    }

    public long getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(long PageIndex) {
        this.PageIndex = PageIndex;
    }

    public long getPageSize() {
        return PageSize;
    }

    public void setPageSize(long PageSize) {
        this.PageSize = PageSize;
    }

    public String getLong() {
        return Long;
    }

    /**
     * The parameter is named longX because long is a keyword and cannot be used as a parameter
     * name.
     */
    public void setLong(String longX) {
        this.Long = longX;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String lat) {
        this.Lat = lat;
    }

    public String getPlaceName() {
        return PlaceName;
    }

    public void setPlaceName(String placeName) {
        PlaceName = placeName;
    }
}
