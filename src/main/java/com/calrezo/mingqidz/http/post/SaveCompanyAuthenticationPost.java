/*
 * Holds a phone, a nullable Long ID and fourteen text fields about a company, such as name, logo,
 * contact data, images, legal-person data, licence and video, and lets the object cross an Android
 * Parcel. It is built empty and filled through setters, or rebuilt by CREATOR from the Parcel
 * constructor. writeToParcel and that constructor share one fixed order in which CID comes last.
 * Nothing is validated or derived.
 */
package com.calrezo.mingqidz.http.post;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel order follows the declaration order except for CID, which is declared second but sent
 * last.
 */
public class SaveCompanyAuthenticationPost implements Parcelable{

    /**
     * Phone is the first value written and read.
     */
    private String Phone;

    /**
     * ID
     */
    private Long CID;

    /**
     * 公司名称
     */
    private String CompanyName;

    /**
     * 公司logo
     */
    private String CompanyLogo;

    /**
     * 工作电话
     */
    private String CompanyTel;

    /**
     * 公司地址
     */
    private String CompanyAddress;

    /**
     * 公司简介
     */
    private String CompanyDescribe;

    /**
     * 公司照片
     */
    private String CompanyImg;

    /**
     * 公司规模
     */
    private String CompanyScale;

    /**
     * 公司性质
     */
    private String CompanyNature;

    /**
     * 法人姓名
     */
    private String CompanyCorporation;

    /**
     * 身份证正面
     */
    private String CorporationImg;

    /**
     * 身份证反面
     */
    private String CorporationImg2;

    /**
     * 营业执照
     */
    private String Companylicense;


    /**
     * 展示视频
     */
    private String Video;

    /**
     * 视频封面
     */
    private String VideoImg;

    /**
     * Reads fifteen strings and then CID in the order writeToParcel writes them, starting with
     * Phone. Any field added or moved must change both methods together, or every later value
     * shifts.
     */
    protected SaveCompanyAuthenticationPost(Parcel in) {
        Phone = in.readString();
        CompanyName = in.readString();
        CompanyLogo = in.readString();
        CompanyTel = in.readString();
        CompanyAddress = in.readString();
        CompanyDescribe = in.readString();
        CompanyImg = in.readString();
        CompanyScale = in.readString();
        CompanyNature = in.readString();
        CompanyCorporation = in.readString();
        CorporationImg = in.readString();
        CorporationImg2 = in.readString();
        Companylicense = in.readString();
        Video = in.readString();
        VideoImg = in.readString();
        // CID is boxed and may be null. readValue reads the type tag that writeValue stored,
        // returns null for a null tag, and the cast restores the Long.
        CID = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Leaves every field null, CID included, for filling through setters.
     */
    public SaveCompanyAuthenticationPost(){

    }

    /**
     * Android finds this factory by name when unparceling, and createFromParcel hands the Parcel
     * to the constructor above.
     */
    public static final Creator<SaveCompanyAuthenticationPost> CREATOR = new Creator<SaveCompanyAuthenticationPost>() {
        @Override
        public SaveCompanyAuthenticationPost createFromParcel(Parcel in) {
            return new SaveCompanyAuthenticationPost(in);
        }

        @Override
        public SaveCompanyAuthenticationPost[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new SaveCompanyAuthenticationPost[size];
        }
    };

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    /**
     * Returns CID, which can be null, so unboxing the result into a long without a check throws
     * NullPointerException.
     */
    public Long getID() {
        return CID;
    }

    /**
     * Sets CID. Null is allowed and survives the parcel round trip because CID is written with
     * writeValue.
     */
    public void setID(Long ID) {
        this.CID = ID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getCompanyLogo() {
        return CompanyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        CompanyLogo = companyLogo;
    }

    public String getCompanyTel() {
        return CompanyTel;
    }

    public void setCompanyTel(String companyTel) {
        CompanyTel = companyTel;
    }

    public String getCompanyAddress() {
        return CompanyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        CompanyAddress = companyAddress;
    }

    public String getCompanyDescribe() {
        return CompanyDescribe;
    }

    public void setCompanyDescribe(String companyDescribe) {
        CompanyDescribe = companyDescribe;
    }

    public String getCompanyImg() {
        return CompanyImg;
    }

    public void setCompanyImg(String companyImg) {
        CompanyImg = companyImg;
    }

    public String getCompanyScale() {
        return CompanyScale;
    }

    public void setCompanyScale(String companyScale) {
        CompanyScale = companyScale;
    }

    public String getCompanyNature() {
        return CompanyNature;
    }

    public void setCompanyNature(String companyNature) {
        CompanyNature = companyNature;
    }

    public String getCompanyCorporation() {
        return CompanyCorporation;
    }

    public void setCompanyCorporation(String companyCorporation) {
        CompanyCorporation = companyCorporation;
    }

    public String getCorporationImg() {
        return CorporationImg;
    }

    public void setCorporationImg(String corporationImg) {
        CorporationImg = corporationImg;
    }

    public String getCorporationImg2() {
        return CorporationImg2;
    }

    public void setCorporationImg2(String corporationImg2) {
        CorporationImg2 = corporationImg2;
    }

    public String getCompanylicense() {
        return Companylicense;
    }

    public void setCompanylicense(String companylicense) {
        Companylicense = companylicense;
    }

    public String getVideo() {
        return Video;
    }

    public void setVideo(String video) {
        Video = video;
    }

    public String getVideoImg() {
        return VideoImg;
    }

    public void setVideoImg(String videoImg) {
        VideoImg = videoImg;
    }

    /**
     * 0: no file descriptors, only strings and the ID.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Phone);
        parcel.writeString(CompanyName);
        parcel.writeString(CompanyLogo);
        parcel.writeString(CompanyTel);
        parcel.writeString(CompanyAddress);
        parcel.writeString(CompanyDescribe);
        parcel.writeString(CompanyImg);
        parcel.writeString(CompanyScale);
        parcel.writeString(CompanyNature);
        parcel.writeString(CompanyCorporation);
        parcel.writeString(CorporationImg);
        parcel.writeString(CorporationImg2);
        parcel.writeString(Companylicense);
        parcel.writeString(Video);
        parcel.writeString(VideoImg);
        // writeValue puts a type tag before the number, so the reader must use readValue, not
        // readLong. A null CID goes out as a bare null tag.
        parcel.writeValue(CID);
    }
}
