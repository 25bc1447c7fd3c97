/*
 * Holds a response of a status code, a message, a String PageData and an Attr object with three
 * Strings and an int Size, all reached only through getters and setters. Unlike several of the
 * sibling response classes, it implements neither Parcelable nor Serializable.
 */
package com.calrezo.mingqidz.model;

public class UploadedHouseVideo {
    private int StatusCode;
    private String Message;
    private Attr Attr;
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

    public Attr getAttr() {
        return Attr;
    }

    public void setAttr(Attr Attr) {
        this.Attr = Attr;
    }

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String PageData) {
        this.PageData = PageData;
    }

    /**
     * Attr is a non-static inner class, so Java creates it only through an enclosing
     * UploadedHouseVideo instance, for example outer.new Attr().
     */
    public class Attr {
        private String VideoUrl;
        private String VideoCover;
        private String Time;
        private int Size;

        public String getVideoUrl() {
            return VideoUrl;
        }

        public void setVideoUrl(String VideoUrl) {
            this.VideoUrl = VideoUrl;
        }

        public String getVideoCover() {
            return VideoCover;
        }

        public void setVideoCover(String VideoCover) {
            this.VideoCover = VideoCover;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public int getSize() {
            return Size;
        }

        public void setSize(int Size) {
            this.Size = Size;
        }
    }
}
