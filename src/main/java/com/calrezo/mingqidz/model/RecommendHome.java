/*
 * Models the home-page recommendation reply: the status and message wrap an AttrModel that carries
 * three separate lists, one each of houses, resumes and job postings. Each list element has its
 * own compact class with only what a list row shows, such as title, images and place name, plus an
 * int Type code.
 */
package com.calrezo.mingqidz.model;

import java.util.List;

/**
 * Reply of Home/RecommendHome: recommended houses, resumes and jobs for the home pages.
 */
public class RecommendHome {

    private int StatusCode;
    private String Message;
    private AttrModel Attr;

    public int getStatusCode() {
        return StatusCode;
    }

    public String getMessage() {
        return Message;
    }

    public AttrModel getAttr() {
        return Attr;
    }

    public static class AttrModel {

        /**
         * Any of the three lists stays null if the reply leaves it out, since nothing here
         * defaults them to empty lists.
         */
        private List<HouseList> HouseList;
        private List<ResumeList> ResumeList;
        private List<RecruitList> RecruitList;

        public List<HouseList> getHouseList() {
            return HouseList;
        }

        public List<ResumeList> getResumeList() {
            return ResumeList;
        }

        public List<RecruitList> getRecruitList() {
            return RecruitList;
        }
    }

    public static class HouseList {

        private int Id;
        private int Type;
        private String Title;
        private String Address;
        /**
         * Kept as a single string. If it holds several comma-separated paths, Common.subPhotoStr
         * can split it and prefix each path for loading.
         */
        private String HouseImg;
        private String Video;
        private String VideoImg;

        public int getId() {
            return Id;
        }

        public int getType() {
            return Type;
        }

        public String getTitle() {
            return Title;
        }

        public String getAddress() {
            return Address;
        }

        public String getHouseImg() {
            return HouseImg;
        }

        public String getVideo() {
            return Video;
        }

        public String getVideoImg() {
            return VideoImg;
        }
    }

    public static class ResumeList {

        /**
         * Resume rows are identified by Phone rather than by an Id, unlike the house and job rows.
         */
        private String Phone;
        private int Type;
        private String UserImg;
        private String PositionName;
        private String PlaceName;

        public String getPhone() {
            return Phone;
        }

        public int getType() {
            return Type;
        }

        public String getUserImg() {
            return UserImg;
        }

        public String getPositionName() {
            return PositionName;
        }

        public String getPlaceName() {
            return PlaceName;
        }
    }

    /**
     * Job-posting row: Id and Type, the company image, the position, the place name and the
     * address.
     */
    public static class RecruitList {

        private int Id;
        private int Type;
        private String ComanyImg;
        private String PositionName;
        private String PlaceName;
        private String Address;

        public int getId() {
            return Id;
        }

        public int getType() {
            return Type;
        }

        public String getComanyImg() {
            return ComanyImg;
        }

        public String getPositionName() {
            return PositionName;
        }

        public String getPlaceName() {
            return PlaceName;
        }

        public String getAddress() {
            return Address;
        }
    }
}
