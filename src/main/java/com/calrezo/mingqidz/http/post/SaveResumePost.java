/*
 * Carries one résumé as a flat set of string fields plus five lists of nested entries:
 * certificates, works, experience, education and products. It implements Android's Parcelable so
 * the whole tree can be flattened into a Parcel and rebuilt. writeToParcel writes the scalar
 * strings in a fixed order and writes each list through writeTypedList, which hands every element
 * to that element's own writeToParcel. The Parcel constructor reads back in the same order and
 * rebuilds each list through the nested type's CREATOR. The two sides share nothing but the
 * Parcel's read position, so their sequences must match item for item.
 */
package com.calrezo.mingqidz.http.post;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Field declaration order differs from parcel order; for example, Video is declared before Type
 * but written after Salary. Only the order inside writeToParcel and the Parcel constructor decides
 * the layout.
 */
public class SaveResumePost implements Parcelable {

    private String Phone;
    private String PositionId;
    private String PositionName;
    private String PlaceId;
    private String PlaceName;
    /**
     * Both salary bounds are held as strings, so any numeric comparison has to parse them first;
     * this class does no parsing or range check.
     */
    private String SalaryRangeBigin;
    private String SalaryRangeEnd;
    private String Settlement;
    private String Education;
    private String Major;
    private String Graduation;
    private String GraduationTime;
    private String State;
    private String Video;
    private String VideoImg;
    private String Brief;
    private String Type;
    private String SelfEvaluation;
    private String WorkingLife;
    private String ContactsName;
    private String ContactsSex;
    private String ContactsPhone;
    /**
     * Salary is a separate string from the SalaryRangeBigin and SalaryRangeEnd pair; setting one
     * never fills the others.
     */
    private String Salary;
    /**
     * Each list is null until set or until read from a Parcel. A null list survives the parcel
     * round trip as null, because writeTypedList records a negative length for it and
     * createTypedArrayList returns null on seeing that marker.
     */
    private List<CertificateListModel> CertificateList;
    private List<WorksListModel> WorksList;
    private List<ExperienceListModel> ExperienceList;
    private List<EducationListModel> EducationList;
    private List<ProductListModel> ProductList;

    public String getBrief() {
        return Brief;
    }

    public void setBrief(String brief) {
        Brief = brief;
    }

    public List<ProductListModel> getProductList() {
        return ProductList;
    }

    public void setProductList(List<ProductListModel> productList) {
        ProductList = productList;
    }

    /**
     * Product entry with three strings, whose parcel layout is Title, Description, Image.
     */
    public static class ProductListModel implements Parcelable {
        /**
         * Title : asdasd
         * Description : asdasd
         * Image : asdasdasdasd
         */

        private String Title;
        private String Description;
        private String Image;

        /**
         * Reads the strings in the order writeToParcel writes them. All three are strings, so
         * swapping two reads would raise no error; it would just put each value into the wrong
         * field.
         */
        protected ProductListModel(Parcel in) {
            Title = in.readString();
            Description = in.readString();
            Image = in.readString();
        }

        /**
         * Parcel code finds this public static field named CREATOR to rebuild entries; the outer
         * Parcel constructor passes it to createTypedArrayList to rebuild ProductList.
         */
        public static final Creator<ProductListModel> CREATOR = new Creator<ProductListModel>() {
            @Override
            public ProductListModel createFromParcel(Parcel in) {
                return new ProductListModel(in);
            }

            @Override
            public ProductListModel[] newArray(int size) {
                return new ProductListModel[size];
            }
        };

        /**
         * No-arg constructor for building entries in code, leaving all three strings null; in the
         * shown code the Parcel constructor is called only from CREATOR.
         */
        public ProductListModel() {}

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String image) {
            Image = image;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Title);
            dest.writeString(Description);
            dest.writeString(Image);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getSelfEvaluation() {
        return SelfEvaluation;
    }

    public void setSelfEvaluation(String selfEvaluation) {
        SelfEvaluation = selfEvaluation;
    }

    public String getWorkingLife() {
        return WorkingLife;
    }

    public void setWorkingLife(String workingLife) {
        WorkingLife = workingLife;
    }

    public String getContactsName() {
        return ContactsName;
    }

    public void setContactsName(String contactsName) {
        ContactsName = contactsName;
    }

    public String getContactsSex() {
        return ContactsSex;
    }

    public void setContactsSex(String contactsSex) {
        ContactsSex = contactsSex;
    }

    public String getContactsPhone() {
        return ContactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        ContactsPhone = contactsPhone;
    }

    public String getSalary() {
        return Salary;
    }

    public void setSalary(String salary) {
        Salary = salary;
    }

    public List<CertificateListModel> getCertificateList() {
        return CertificateList;
    }

    public void setCertificateList(List<CertificateListModel> certificateList) {
        CertificateList = certificateList;
    }

    public List<WorksListModel> getWorksList() {
        return WorksList;
    }

    public void setWorksList(List<WorksListModel> worksList) {
        WorksList = worksList;
    }

    public List<ExperienceListModel> getExperienceList() {
        return ExperienceList;
    }

    public void setExperienceList(List<ExperienceListModel> experienceList) {
        ExperienceList = experienceList;
    }

    public List<EducationListModel> getEducationList() {
        return EducationList;
    }

    public void setEducationList(List<EducationListModel> educationList) {
        EducationList = educationList;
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

    public void setSalaryRangeBigin(String salaryRangeBigin) {
        SalaryRangeBigin = salaryRangeBigin;
    }

    public String getSalaryRangeEnd() {
        return SalaryRangeEnd;
    }

    public void setSalaryRangeEnd(String salaryRangeEnd) {
        SalaryRangeEnd = salaryRangeEnd;
    }

    public String getSettlement() {
        return Settlement;
    }

    public void setSettlement(String settlement) {
        Settlement = settlement;
    }

    public String getEducation() {
        return Education;
    }

    public void setEducation(String education) {
        Education = education;
    }

    public String getMajor() {
        return Major;
    }

    public void setMajor(String major) {
        Major = major;
    }

    public String getGraduation() {
        return Graduation;
    }

    public void setGraduation(String graduation) {
        Graduation = graduation;
    }

    public String getGraduationTime() {
        return GraduationTime;
    }

    public void setGraduationTime(String graduationTime) {
        GraduationTime = graduationTime;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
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
     * Certificate entry with two strings, whose parcel layout is CertificateName then ObtainTime;
     * a null written by writeString comes back as null from readString.
     */
    public static class CertificateListModel implements Parcelable {

        private String CertificateName;
        private String ObtainTime;

        public CertificateListModel() {}

        /**
         * Must read in the same order as writeToParcel below, or the name and time swap silently.
         */
        protected CertificateListModel(Parcel in) {
            CertificateName = in.readString();
            ObtainTime = in.readString();
        }

        /**
         * The outer Parcel constructor passes this CREATOR to createTypedArrayList to rebuild
         * CertificateList.
         */
        public static final Creator<CertificateListModel> CREATOR = new Creator<CertificateListModel>() {
            @Override
            public CertificateListModel createFromParcel(Parcel in) {
                return new CertificateListModel(in);
            }

            @Override
            public CertificateListModel[] newArray(int size) {
                return new CertificateListModel[size];
            }
        };

        public String getCertificateName() {
            return CertificateName;
        }

        /**
         * The parameter has the same name as the field, so the this qualifier is what makes the
         * assignment reach the field; without it the parameter would be assigned to itself. The
         * same holds for every setter in the nested classes below.
         */
        public void setCertificateName(String CertificateName) {
            this.CertificateName = CertificateName;
        }

        public String getObtainTime() {
            return ObtainTime;
        }

        public void setObtainTime(String ObtainTime) {
            this.ObtainTime = ObtainTime;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(CertificateName);
            dest.writeString(ObtainTime);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Work or project entry whose parcel layout is ProjectName, StartTime, EndTime, Description.
     * The times are opaque strings, and nothing here checks that StartTime comes before EndTime.
     */
    public static class WorksListModel implements Parcelable {

        private String ProjectName;
        private String StartTime;
        private String EndTime;
        private String Description;

        public WorksListModel() {}


        /**
         * The four reads mirror writeToParcel one for one; reordering either side shifts every
         * value into the wrong field.
         */
        protected WorksListModel(Parcel in) {
            ProjectName = in.readString();
            StartTime = in.readString();
            EndTime = in.readString();
            Description = in.readString();
        }

        /**
         * Used by the outer Parcel constructor to rebuild WorksList.
         */
        public static final Creator<WorksListModel> CREATOR = new Creator<WorksListModel>() {
            @Override
            public WorksListModel createFromParcel(Parcel in) {
                return new WorksListModel(in);
            }

            @Override
            public WorksListModel[] newArray(int size) {
                return new WorksListModel[size];
            }
        };

        public String getProjectName() {
            return ProjectName;
        }

        public void setProjectName(String ProjectName) {
            this.ProjectName = ProjectName;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(ProjectName);
            dest.writeString(StartTime);
            dest.writeString(EndTime);
            dest.writeString(Description);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Work-history entry with five strings, whose parcel layout is CompanyName, PositionName,
     * StartTime, EndTime, Description. PositionName here is separate from the outer class's
     * PositionName.
     */
    public static class ExperienceListModel implements Parcelable{

        private String CompanyName;
        private String PositionName;
        private String StartTime;
        private String EndTime;
        private String Description;

        public ExperienceListModel() {
        }

        /**
         * Reads the five strings in the order writeToParcel writes them.
         */
        protected ExperienceListModel(Parcel in) {
            CompanyName = in.readString();
            PositionName = in.readString();
            StartTime = in.readString();
            EndTime = in.readString();
            Description = in.readString();
        }

        /**
         * Used by the outer Parcel constructor to rebuild ExperienceList.
         */
        public static final Creator<ExperienceListModel> CREATOR = new Creator<ExperienceListModel>() {
            @Override
            public ExperienceListModel createFromParcel(Parcel in) {
                return new ExperienceListModel(in);
            }

            @Override
            public ExperienceListModel[] newArray(int size) {
                return new ExperienceListModel[size];
            }
        };

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(CompanyName);
            dest.writeString(PositionName);
            dest.writeString(StartTime);
            dest.writeString(EndTime);
            dest.writeString(Description);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Schooling entry whose parcel layout is School, StartTime, EndTime, Major. This Major belongs
     * to the entry and is independent of the outer class's Major field.
     */
    public static class EducationListModel implements Parcelable {

        private String School;
        private String StartTime;
        private String EndTime;
        private String Major;

        public EducationListModel() {}

        /**
         * Reads the four strings in the order writeToParcel writes them.
         */
        protected EducationListModel(Parcel in) {
            School = in.readString();
            StartTime = in.readString();
            EndTime = in.readString();
            Major = in.readString();
        }

        /**
         * Used by the outer Parcel constructor to rebuild EducationList.
         */
        public static final Creator<EducationListModel> CREATOR = new Creator<EducationListModel>() {
            @Override
            public EducationListModel createFromParcel(Parcel in) {
                return new EducationListModel(in);
            }

            @Override
            public EducationListModel[] newArray(int size) {
                return new EducationListModel[size];
            }
        };

        public String getSchool() {
            return School;
        }

        public void setSchool(String School) {
            this.School = School;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getMajor() {
            return Major;
        }

        public void setMajor(String Major) {
            this.Major = Major;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(School);
            dest.writeString(StartTime);
            dest.writeString(EndTime);
            dest.writeString(Major);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }


    /**
     * Reads 22 strings from Phone through VideoImg, then the four typed lists, then Brief, then
     * ProductList, exactly as writeToParcel writes them. Brief sits between the lists because that
     * is where it is written. Moving it in only one of the two methods would shift every later
     * read, so ProductList would be decoded from the wrong data.
     */
    protected SaveResumePost(Parcel in) {
        Phone = in.readString();
        PositionId = in.readString();
        PositionName = in.readString();
        PlaceId = in.readString();
        PlaceName = in.readString();
        SalaryRangeBigin = in.readString();
        SalaryRangeEnd = in.readString();
        Settlement = in.readString();
        Education = in.readString();
        Major = in.readString();
        Graduation = in.readString();
        GraduationTime = in.readString();
        State = in.readString();
        Type = in.readString();
        SelfEvaluation = in.readString();
        WorkingLife = in.readString();
        ContactsName = in.readString();
        ContactsSex = in.readString();
        ContactsPhone = in.readString();
        Salary = in.readString();
        Video = in.readString();
        VideoImg = in.readString();
        // Each list is rebuilt with its element type's CREATOR, which must match the type written
        // at the same position; otherwise elements are decoded with the wrong field layout.
        CertificateList = in.createTypedArrayList(CertificateListModel.CREATOR);
        WorksList = in.createTypedArrayList(WorksListModel.CREATOR);
        ExperienceList = in.createTypedArrayList(ExperienceListModel.CREATOR);
        EducationList = in.createTypedArrayList(EducationListModel.CREATOR);
        Brief = in.readString();
        ProductList = in.createTypedArrayList(ProductListModel.CREATOR);
    }

    /**
     * Parcel and Bundle code find this field by name to rebuild a SaveResumePost through the
     * Parcel constructor.
     */
    public static final Creator<SaveResumePost> CREATOR = new Creator<SaveResumePost>() {
        @Override
        public SaveResumePost createFromParcel(Parcel in) {
            return new SaveResumePost(in);
        }

        @Override
        public SaveResumePost[] newArray(int size) {
            return new SaveResumePost[size];
        }
    };

    /**
     * No-arg constructor for building a résumé in code; every string and list starts null.
     */
    public SaveResumePost() {}

    @Override
    public int describeContents() {
        // Returns 0 because nothing in the tree is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Phone);
        dest.writeString(PositionId);
        dest.writeString(PositionName);
        dest.writeString(PlaceId);
        dest.writeString(PlaceName);
        dest.writeString(SalaryRangeBigin);
        dest.writeString(SalaryRangeEnd);
        dest.writeString(Settlement);
        dest.writeString(Education);
        dest.writeString(Major);
        dest.writeString(Graduation);
        dest.writeString(GraduationTime);
        dest.writeString(State);
        dest.writeString(Type);
        dest.writeString(SelfEvaluation);
        dest.writeString(WorkingLife);
        dest.writeString(ContactsName);
        dest.writeString(ContactsSex);
        dest.writeString(ContactsPhone);
        dest.writeString(Salary);
        dest.writeString(Video);
        dest.writeString(VideoImg);
        // writeTypedList writes the element count and then calls each element's writeToParcel in
        // list order.
        dest.writeTypedList(CertificateList);
        dest.writeTypedList(WorksList);
        dest.writeTypedList(ExperienceList);
        dest.writeTypedList(EducationList);
        dest.writeString(Brief);
        dest.writeTypedList(ProductList);
    }
}
