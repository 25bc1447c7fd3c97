/*
 * Holds a status response with an optional user-profile record and carries it between Android
 * components as a Parcelable. MUserInfo writes its status code, message, nested AttrModel and two
 * strings in a fixed order, and reads them back in the same order in its Parcel constructor.
 * AttrModel does the same for its own fields, including a typed list of ProductImagesModel entries
 * that each hold one image string. Each class exposes a public static CREATOR that the Parcel
 * machinery uses to rebuild instances. The only declared constructors take a Parcel, so none of
 * these classes has a no-argument constructor.
 */
package com.calrezo.mingqidz.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MUserInfo implements Parcelable {

    private int StatusCode;
    private String Message;
    private AttrModel Attr;
    private String Data;
    private String PageData;

    /**
     * Reads values in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so moving, adding or removing a read on one side without the other shifts every later
     * value; swapping the Message and Data reads, for example, would silently exchange their
     * contents.
     */
    protected MUserInfo(Parcel in) {
        StatusCode = in.readInt();
        Message = in.readString();
        // readParcelable uses AttrModel's class loader to resolve the class name stored in the
        // parcel. A null Attr written by writeParcelable reads back as null.
        Attr = in.readParcelable(AttrModel.class.getClassLoader());
        Data = in.readString();
        PageData = in.readString();
    }

    /**
     * Must stay public, static, final and named CREATOR, because the Parcel framework looks it up
     * by that name when rebuilding a MUserInfo.
     */
    public static final Creator<MUserInfo> CREATOR = new Creator<MUserInfo>() {
        @Override
        public MUserInfo createFromParcel(Parcel in) {
            return new MUserInfo(in);
        }

        @Override
        public MUserInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new MUserInfo[size];
        }
    };

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public AttrModel getAttr() {
        return Attr;
    }

    public void setAttr(AttrModel Attr) {
        this.Attr = Attr;
    }

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String PageData) {
        this.PageData = PageData;
    }

    @Override
    public int describeContents() {
        // 0 means none of the written contents are file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.StatusCode);
        dest.writeString(this.Message);
        // Writes AttrModel's class name before its fields and passes the flags through, matching
        // the readParcelable call on the read side.
        dest.writeParcelable(this.Attr, flags);
        dest.writeString(this.Data);
        dest.writeString(this.PageData);
    }

    /**
     * A static nested class, so its instances need no enclosing MUserInfo, unlike the inner
     * classes of LoginInfo.
     */
    public static class AttrModel implements Parcelable {

        private int Id;
        private int Code;
        private String UserImg;
        private String Phone;
        private int Sex;
        private String Name;
        private String Video;
        private String VideoImg;
        private String Brief;
        private String SelfEvaluation;
        private List<ProductImagesModel> ProductImages;
        private int Ticket;
        private String Introduce;
        private String EnterpriseVideo;
        private String EnterpriseVideoImg;
        private int AuditingState;
        private String AuditingRemarks;

        protected AttrModel(Parcel in) {
            Id = in.readInt();
            Code = in.readInt();
            UserImg = in.readString();
            Phone = in.readString();
            Sex = in.readInt();
            Name = in.readString();
            Video = in.readString();
            VideoImg = in.readString();
            Brief = in.readString();
            SelfEvaluation = in.readString();
            // Pairs with writeTypedList. A null list written out reads back as null, and each
            // element is rebuilt through ProductImagesModel.CREATOR.
            ProductImages = in.createTypedArrayList(ProductImagesModel.CREATOR);
            Ticket = in.readInt();
            Introduce = in.readString();
            EnterpriseVideo = in.readString();
            EnterpriseVideoImg = in.readString();
            AuditingState = in.readInt();
            AuditingRemarks = in.readString();
        }

        /**
         * The same naming rule applies. readParcelable in MUserInfo finds this field after
         * resolving the class name.
         */
        public static final Creator<AttrModel> CREATOR = new Creator<AttrModel>() {
            @Override
            public AttrModel createFromParcel(Parcel in) {
                return new AttrModel(in);
            }

            @Override
            public AttrModel[] newArray(int size) {
                return new AttrModel[size];
            }
        };

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getCode() {
            return Code;
        }

        public void setCode(int Code) {
            this.Code = Code;
        }

        public String getUserImg() {
            return UserImg;
        }

        public void setUserImg(String UserImg) {
            this.UserImg = UserImg;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getVideo() {
            return Video;
        }

        public void setVideo(String Video) {
            this.Video = Video;
        }

        public String getVideoImg() {
            return VideoImg;
        }

        public void setVideoImg(String VideoImg) {
            this.VideoImg = VideoImg;
        }

        public String getBrief() {
            return Brief;
        }

        public void setBrief(String Brief) {
            this.Brief = Brief;
        }

        public String getSelfEvaluation() {
            return SelfEvaluation;
        }

        public void setSelfEvaluation(String SelfEvaluation) {
            this.SelfEvaluation = SelfEvaluation;
        }

        public List<ProductImagesModel> getProductImages() {
            return ProductImages;
        }

        public void setProductImages(List<ProductImagesModel> ProductImages) {
            this.ProductImages = ProductImages;
        }

        public int getTicket() {
            return Ticket;
        }

        public void setTicket(int Ticket) {
            this.Ticket = Ticket;
        }

        public String getIntroduce() {
            return Introduce;
        }

        public void setIntroduce(String Introduce) {
            this.Introduce = Introduce;
        }

        public String getEnterpriseVideo() {
            return EnterpriseVideo;
        }

        public void setEnterpriseVideo(String EnterpriseVideo) {
            this.EnterpriseVideo = EnterpriseVideo;
        }

        public String getEnterpriseVideoImg() {
            return EnterpriseVideoImg;
        }

        public void setEnterpriseVideoImg(String EnterpriseVideoImg) {
            this.EnterpriseVideoImg = EnterpriseVideoImg;
        }

        public int getAuditingState() {
            return AuditingState;
        }

        public void setAuditingState(int AuditingState) {
            this.AuditingState = AuditingState;
        }

        public String getAuditingRemarks() {
            return AuditingRemarks;
        }

        public void setAuditingRemarks(String AuditingRemarks) {
            this.AuditingRemarks = AuditingRemarks;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Follows the same sequence as the Parcel constructor: two ints, two strings, an int,
            // five strings, the list, an int, three strings, an int and a string. Keep each write
            // matched in type and position to its read, because a readInt on a slot written by
            // writeString misreads every value after it.
            dest.writeInt(Id);
            dest.writeInt(Code);
            dest.writeString(UserImg);
            dest.writeString(Phone);
            dest.writeInt(Sex);
            dest.writeString(Name);
            dest.writeString(Video);
            dest.writeString(VideoImg);
            dest.writeString(Brief);
            dest.writeString(SelfEvaluation);
            // writeTypedList writes the size, or -1 for null, and then each element without its
            // class name. That is why the reader must name ProductImagesModel.CREATOR explicitly.
            dest.writeTypedList(ProductImages);
            dest.writeInt(Ticket);
            dest.writeString(Introduce);
            dest.writeString(EnterpriseVideo);
            dest.writeString(EnterpriseVideoImg);
            dest.writeInt(AuditingState);
            dest.writeString(AuditingRemarks);
        }
    }

    public static class ProductImagesModel implements Parcelable {

        /**
         * This is the only field, so the parcel form of an instance is a single string, possibly
         * null.
         */
        private String Image;

        protected ProductImagesModel(Parcel in) {
            Image = in.readString();
        }

        public static final Creator<ProductImagesModel> CREATOR = new Creator<ProductImagesModel>() {
            @Override
            public ProductImagesModel createFromParcel(Parcel in) {
                return new ProductImagesModel(in);
            }

            @Override
            public ProductImagesModel[] newArray(int size) {
                return new ProductImagesModel[size];
            }
        };

        public String getImage() {
            return Image;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Mirrors the single readString in the constructor. Adding a field means adding a
            // write here and a read there in the same position.
            dest.writeString(Image);
        }
    }
}
