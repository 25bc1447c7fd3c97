package com.calrezo.mingqidz.http.post;

/**
 * Holds search filters: a title, begin and end bounds for price and rent, min and max acreage,
 * province, city and district ids, paging and a room value. The numeric filters are primitive
 * longs that start at 0; title, room and paging are strings that start null. Each setter stores
 * its argument unchanged, with no bound or ordering check.
 */
public class GetHouseInfoListPost {
    private long Type;

    public long getType() {
        return Type;
    }

    public void setType(long type) {
        Type = type;
    }

    private String Title;
    /**
     * The begin and end values are separate fields, and nothing keeps BiginPrice at or below
     * EndPrice. An unset bound reads 0, so setting only EndPrice to 500 leaves the pair as 0 and
     * 500; the rent pair behaves the same way.
     */
    private long BiginPrice;
    private long EndPrice;
    private long BiginRent;
    private long EndRent;
    /**
     * MinAcreage and MaxAcreage follow the same rule: both default to 0 and are never compared
     * with each other here.
     */
    private long MinAcreage;
    private long MaxAcreage;
    /**
     * The province, city and district ids are independent longs; nothing checks that a district
     * belongs to the city or province given.
     */
    private long ProvinceID;
    private long CityID;
    private long DistrictID;
    private String PageIndex;
    private String PageSize;
    /**
     * Room is text rather than a number, so whatever count or code it holds is passed through
     * exactly as written.
     */
    private String Room;

    public String getRoom() {
        return Room;
    }

    public void setRoom(String room) {
        Room = room;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public long getBiginPrice() {
        return BiginPrice;
    }

    public void setBiginPrice(long BiginPrice) {
        this.BiginPrice = BiginPrice;
    }

    public long getEndPrice() {
        return EndPrice;
    }

    public void setEndPrice(long EndPrice) {
        this.EndPrice = EndPrice;
    }

    public long getBiginRent() {
        return BiginRent;
    }

    public void setBiginRent(long BiginRent) {
        this.BiginRent = BiginRent;
    }

    public long getEndRent() {
        return EndRent;
    }

    public void setEndRent(long EndRent) {
        this.EndRent = EndRent;
    }

    public long getMinAcreage() {
        return MinAcreage;
    }

    public void setMinAcreage(long MinAcreage) {
        this.MinAcreage = MinAcreage;
    }

    public long getMaxAcreage() {
        return MaxAcreage;
    }

    public void setMaxAcreage(long MaxAcreage) {
        this.MaxAcreage = MaxAcreage;
    }

    public long getProvinceID() {
        return ProvinceID;
    }

    public void setProvinceID(long ProvinceID) {
        this.ProvinceID = ProvinceID;
    }

    public long getCityID() {
        return CityID;
    }

    public void setCityID(long CityID) {
        this.CityID = CityID;
    }

    public long getDistrictID() {
        return DistrictID;
    }

    public void setDistrictID(long DistrictID) {
        this.DistrictID = DistrictID;
    }

    public String getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(String PageIndex) {
        this.PageIndex = PageIndex;
    }

    public String getPageSize() {
        return PageSize;
    }

    public void setPageSize(String PageSize) {
        this.PageSize = PageSize;
    }
}
