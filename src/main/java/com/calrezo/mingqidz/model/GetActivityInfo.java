/*
 * Carries one response made of a status code, a message, raw Data and PageData strings and a
 * nested AttrModel, and makes the whole tree Parcelable so it can be written into an Android
 * Parcel and rebuilt from one. Each class writes its fields in writeToParcel and reads them back
 * in its Parcel constructor in the same order and with matching types, which keeps the byte stream
 * aligned. AttrModel nests a RuleModel and a PrivacyModel through writeParcelable, so one write of
 * GetActivityInfo serialises the full tree. The three nested classes share one thirteen-field
 * layout, and AttrModel adds the two nested objects at its end.
 */
package com.calrezo.mingqidz.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GetActivityInfo implements Parcelable {

    private int StatusCode;
    private String Message;
    private AttrModel Attr;
    private String Data;

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel. It is the only declared
     * constructor, so new instances come from CREATOR or from code in this package or a subclass.
     * Reads must follow the write order exactly: StatusCode, Message, Attr, Data, PageData.
     * Swapping two reads of the same type silently exchanges their values, and swapping reads of
     * different types misaligns every read after them.
     */
    protected GetActivityInfo(Parcel in) {
        StatusCode = in.readInt();
        Message = in.readString();
        // readParcelable needs AttrModel's class loader to find its CREATOR; an Attr written as
        // null comes back as null.
        Attr = in.readParcelable(AttrModel.class.getClassLoader());
        Data = in.readString();
        // PageData is declared further down but is still read last, matching its last place in
        // writeToParcel.
        PageData = in.readString();
    }

    /**
     * Android looks up a static field with exactly this name to rebuild instances.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of the
     * given size with every slot null.
     */
    public static final Creator<GetActivityInfo> CREATOR = new Creator<GetActivityInfo>() {
        @Override
        public GetActivityInfo createFromParcel(Parcel in) {
            return new GetActivityInfo(in);
        }

        @Override
        public GetActivityInfo[] newArray(int size) {
            return new GetActivityInfo[size];
        }
    };

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    private String PageData;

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

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String PageData) {
        this.PageData = PageData;
    }

    /**
     * Returns 0 because no field, here or in the nested classes, holds a file descriptor, which is
     * what this bit mask would flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the five fields in the order the Parcel constructor reads them, so a field added here
     * has to be read at the same position there. flags is passed on unchanged to the nested
     * AttrModel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(StatusCode);
        dest.writeString(Message);
        // writeParcelable records the class name before the contents so the reader can find
        // AttrModel's CREATOR, and it writes a null marker when Attr is null.
        dest.writeParcelable(Attr, flags);
        dest.writeString(Data);
        dest.writeString(PageData);
    }

    /**
     * Static nested, so it can be created and parcelled without an outer GetActivityInfo. It holds
     * thirteen scalar and string fields followed by the Rule and Privacy objects.
     */
    public static class AttrModel implements Parcelable {

        private String Phone;
        /**
         * Booleans travel as one byte each: writeToParcel stores 1 for true and 0 for false, and
         * the reader treats any non-zero byte as true.
         */
        private boolean IsRealName;
        private boolean IsResume;
        private int Id;
        /**
         * CreateTime and EditTime are kept as strings and are not parsed here.
         */
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        private String Introduce;
        private String Video;
        private String VideoImg;
        private int Type;
        private RuleModel Rule;
        private PrivacyModel Privacy;

        /**
         * Reads in the order writeToParcel writes: the thirteen shared fields, then Rule, then
         * Privacy. Rule has to stay before Privacy in both methods.
         */
        protected AttrModel(Parcel in) {
            Phone = in.readString();
            // readByte() != 0 turns the stored byte back into a boolean, so 1 gives true and 0
            // gives false.
            IsRealName = in.readByte() != 0;
            IsResume = in.readByte() != 0;
            Id = in.readInt();
            CreateTime = in.readString();
            CreateUserId = in.readInt();
            IsDeleted = in.readByte() != 0;
            EditTime = in.readString();
            EditUserId = in.readInt();
            Introduce = in.readString();
            Video = in.readString();
            VideoImg = in.readString();
            Type = in.readInt();
            // Each nested object is resolved through its own class loader, and a value written as
            // null comes back as null.
            Rule = in.readParcelable(RuleModel.class.getClassLoader());
            Privacy = in.readParcelable(PrivacyModel.class.getClassLoader());
        }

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

        public RuleModel getRule() {
            return Rule;
        }

        public void setRule(RuleModel Rule) {
            this.Rule = Rule;
        }

        public PrivacyModel getPrivacy() {
            return Privacy;
        }

        public void setPrivacy(PrivacyModel Privacy) {
            this.Privacy = Privacy;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public boolean getIsRealName() {
            return IsRealName;
        }

        public void setIsRealName(boolean IsRealName) {
            this.IsRealName = IsRealName;
        }

        public boolean getIsResume() {
            return IsResume;
        }

        public void setIsResume(boolean IsResume) {
            this.IsResume = IsResume;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(int CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

        public boolean getIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(boolean IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public String getEditTime() {
            return EditTime;
        }

        public void setEditTime(String EditTime) {
            this.EditTime = EditTime;
        }

        public int getEditUserId() {
            return EditUserId;
        }

        public void setEditUserId(int EditUserId) {
            this.EditUserId = EditUserId;
        }

        public String getIntroduce() {
            return Introduce;
        }

        public void setIntroduce(String Introduce) {
            this.Introduce = Introduce;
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

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors the Parcel constructor field by field, and passes the same flags value into both
         * nested writes.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Phone);
            // The ternary maps true to 1 and false to 0 so the boolean fits in a single byte.
            dest.writeByte((byte) (IsRealName ? 1 : 0));
            dest.writeByte((byte) (IsResume ? 1 : 0));
            dest.writeInt(Id);
            dest.writeString(CreateTime);
            dest.writeInt(CreateUserId);
            dest.writeByte((byte) (IsDeleted ? 1 : 0));
            dest.writeString(EditTime);
            dest.writeInt(EditUserId);
            dest.writeString(Introduce);
            dest.writeString(Video);
            dest.writeString(VideoImg);
            dest.writeInt(Type);
            dest.writeParcelable(Rule, flags);
            dest.writeParcelable(Privacy, flags);
        }
    }

    /**
     * Has the same thirteen-field layout as the scalar part of AttrModel but no nested objects. In
     * this file it is written and read through AttrModel's Privacy field.
     */
    public static class PrivacyModel implements Parcelable {

        private String Phone;
        private boolean IsRealName;
        private boolean IsResume;
        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        private String Introduce;
        private String Video;
        private String VideoImg;
        private int Type;

        /**
         * The read order is Phone, the two flags, Id, the creation fields, IsDeleted, the edit
         * fields, Introduce, Video, VideoImg and Type, and it has to stay identical to
         * writeToParcel below.
         */
        protected PrivacyModel(Parcel in) {
            Phone = in.readString();
            IsRealName = in.readByte() != 0;
            IsResume = in.readByte() != 0;
            Id = in.readInt();
            CreateTime = in.readString();
            CreateUserId = in.readInt();
            IsDeleted = in.readByte() != 0;
            EditTime = in.readString();
            EditUserId = in.readInt();
            Introduce = in.readString();
            Video = in.readString();
            VideoImg = in.readString();
            Type = in.readInt();
        }

        /**
         * Found by name when AttrModel calls readParcelable for its Privacy field.
         */
        public static final Creator<PrivacyModel> CREATOR = new Creator<PrivacyModel>() {
            @Override
            public PrivacyModel createFromParcel(Parcel in) {
                return new PrivacyModel(in);
            }

            @Override
            public PrivacyModel[] newArray(int size) {
                return new PrivacyModel[size];
            }
        };

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public boolean getIsRealName() {
            return IsRealName;
        }

        public void setIsRealName(boolean IsRealName) {
            this.IsRealName = IsRealName;
        }

        public boolean getIsResume() {
            return IsResume;
        }

        public void setIsResume(boolean IsResume) {
            this.IsResume = IsResume;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(int CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

        public boolean getIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(boolean IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public String getEditTime() {
            return EditTime;
        }

        public void setEditTime(String EditTime) {
            this.EditTime = EditTime;
        }

        public int getEditUserId() {
            return EditUserId;
        }

        public void setEditUserId(int EditUserId) {
            this.EditUserId = EditUserId;
        }

        public String getIntroduce() {
            return Introduce;
        }

        public void setIntroduce(String Introduce) {
            this.Introduce = Introduce;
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

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the thirteen fields in constructor order; PrivacyModel has no nested objects, so
         * nothing follows Type.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Phone);
            dest.writeByte((byte) (IsRealName ? 1 : 0));
            dest.writeByte((byte) (IsResume ? 1 : 0));
            dest.writeInt(Id);
            dest.writeString(CreateTime);
            dest.writeInt(CreateUserId);
            dest.writeByte((byte) (IsDeleted ? 1 : 0));
            dest.writeString(EditTime);
            dest.writeInt(EditUserId);
            dest.writeString(Introduce);
            dest.writeString(Video);
            dest.writeString(VideoImg);
            dest.writeInt(Type);
        }
    }

    /**
     * Has the same field layout and parcel order as PrivacyModel. The stream still tells the two
     * apart, because writeParcelable stores each class name and AttrModel reads Rule through
     * RuleModel's class loader.
     */
    public static class RuleModel implements Parcelable {

        private String Phone;
        private boolean IsRealName;
        private boolean IsResume;
        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        private String Introduce;
        private String Video;
        private String VideoImg;
        private int Type;

        /**
         * Must read the thirteen fields in exactly the order writeToParcel writes them; changing
         * only one of the two methods shifts every later value.
         */
        protected RuleModel(Parcel in) {
            Phone = in.readString();
            IsRealName = in.readByte() != 0;
            IsResume = in.readByte() != 0;
            Id = in.readInt();
            CreateTime = in.readString();
            CreateUserId = in.readInt();
            IsDeleted = in.readByte() != 0;
            EditTime = in.readString();
            EditUserId = in.readInt();
            Introduce = in.readString();
            Video = in.readString();
            VideoImg = in.readString();
            Type = in.readInt();
        }

        /**
         * Found by name when AttrModel calls readParcelable for its Rule field.
         */
        public static final Creator<RuleModel> CREATOR = new Creator<RuleModel>() {
            @Override
            public RuleModel createFromParcel(Parcel in) {
                return new RuleModel(in);
            }

            @Override
            public RuleModel[] newArray(int size) {
                return new RuleModel[size];
            }
        };

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public boolean getIsRealName() {
            return IsRealName;
        }

        public void setIsRealName(boolean IsRealName) {
            this.IsRealName = IsRealName;
        }

        public boolean getIsResume() {
            return IsResume;
        }

        public void setIsResume(boolean IsResume) {
            this.IsResume = IsResume;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(int CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

        public boolean getIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(boolean IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public String getEditTime() {
            return EditTime;
        }

        public void setEditTime(String EditTime) {
            this.EditTime = EditTime;
        }

        public int getEditUserId() {
            return EditUserId;
        }

        public void setEditUserId(int EditUserId) {
            this.EditUserId = EditUserId;
        }

        public String getIntroduce() {
            return Introduce;
        }

        public void setIntroduce(String Introduce) {
            this.Introduce = Introduce;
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

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes Phone first and Type last, the same sequence the Parcel constructor expects.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Phone);
            dest.writeByte((byte) (IsRealName ? 1 : 0));
            dest.writeByte((byte) (IsResume ? 1 : 0));
            dest.writeInt(Id);
            dest.writeString(CreateTime);
            dest.writeInt(CreateUserId);
            dest.writeByte((byte) (IsDeleted ? 1 : 0));
            dest.writeString(EditTime);
            dest.writeInt(EditUserId);
            dest.writeString(Introduce);
            dest.writeString(Video);
            dest.writeString(VideoImg);
            dest.writeInt(Type);
        }
    }
}
