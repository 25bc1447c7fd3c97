/*
 * Describes the same response shape as GetHotJob: a status code, a message, a page-data string and
 * a list of Attr entries. The difference is that each Attr here carries its child list as a single
 * String rather than as nested objects, and no JobTypeList class exists. Attr is again a
 * non-static inner class, so it is built through a GetHotJobP instance and keeps a reference to
 * it. Each accessor simply reads or writes one field, with no checks or copies.
 */
package com.calrezo.mingqidz.model;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so the derived value shifts whenever the fields change. This is a
 * separate type from GetHotJob, so an instance of one can neither be cast to the other nor
 * deserialized as the other.
 */
public class GetHotJobP implements Serializable{
    private int StatusCode;
    private String Message;
    /**
     * The element type is GetHotJobP.Attr, which is unrelated to GetHotJob.Attr despite the equal
     * name and near-equal fields, so a list of one cannot be assigned to the other. The field is
     * null until set.
     */
    private List<Attr> Attr;
    private String PageData;
    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int statusCode) {
        StatusCode = statusCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Returns the held list, not a copy, so edits made through it change this object's entries.
     */
    public List<Attr> getAttr() {
        return Attr;
    }

    /**
     * Stores the given reference as it is, so the caller's later edits to that list show through,
     * and null clears it.
     */
    public void setAttr(List<Attr> attr) {
        Attr = attr;
    }

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String pageData) {
        PageData = pageData;
    }

    /**
     * Matches GetHotJob.Attr field for field, except for the type of the last field. Serializing
     * an Attr through java.io also writes its enclosing GetHotJobP.
     */
    public class Attr implements Serializable{
    	
        private String ID;
        private String CODE;
        private String PARENT_ID;
        private int TYPE_ID;
        private String TITLE;
        private String EN_TITLE;
        private String ABBREVIATION;
        private String CALL_INDEX;
        private String CLASS_LIST;
        private int CLASS_LAYER;
        private String IMG_URL;
        private String LINK_URL;
        private boolean IS_TOP;
        private boolean IS_HOT;
        private boolean IS_RED;
        private int STATE;
        private int SORT;
        /**
         * IS_DELETE (an int) and IsDeleted (a boolean) are separate fields, and setting one leaves
         * the other unchanged.
         */
        private int IS_DELETE;
        /**
         * ADD_TIME, UPDATE_TIME, CreateTime and EditTime all stay strings, so any sorting or
         * comparing of them is textual.
         */
        private String ADD_TIME;
        private String UPDATE_TIME;
        private int SHOW_ID;
        private String CreateTime;
        private String CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private String EditUserId;
        private String Phone;
    	/**
    	 * Held as a String here, where GetHotJob.Attr holds a List of JobTypeList. Whatever text
    	 * arrives is kept unparsed, so a reader wanting separate entries has to convert it.
    	 */
    	private String JobTypeList;

        public String getID() {
			return ID;
		}

		public void setID(String iD) {
			ID = iD;
		}

		public String getCODE() {
			return CODE;
		}

		public void setCODE(String cODE) {
			CODE = cODE;
		}

		public String getPARENT_ID() {
			return PARENT_ID;
		}

		public void setPARENT_ID(String pARENT_ID) {
			PARENT_ID = pARENT_ID;
		}

		public int getTYPE_ID() {
			return TYPE_ID;
		}

		public void setTYPE_ID(int tYPE_ID) {
			TYPE_ID = tYPE_ID;
		}

		public String getTITLE() {
			return TITLE;
		}

		public void setTITLE(String tITLE) {
			TITLE = tITLE;
		}

		public String getEN_TITLE() {
			return EN_TITLE;
		}

		public void setEN_TITLE(String eN_TITLE) {
			EN_TITLE = eN_TITLE;
		}

		public String getABBREVIATION() {
			return ABBREVIATION;
		}

		public void setABBREVIATION(String aBBREVIATION) {
			ABBREVIATION = aBBREVIATION;
		}

		public String getCALL_INDEX() {
			return CALL_INDEX;
		}

		public void setCALL_INDEX(String cALL_INDEX) {
			CALL_INDEX = cALL_INDEX;
		}

		public String getCLASS_LIST() {
			return CLASS_LIST;
		}

		public void setCLASS_LIST(String cLASS_LIST) {
			CLASS_LIST = cLASS_LIST;
		}

		public int getCLASS_LAYER() {
			return CLASS_LAYER;
		}

		public void setCLASS_LAYER(int cLASS_LAYER) {
			CLASS_LAYER = cLASS_LAYER;
		}

		public String getIMG_URL() {
			return IMG_URL;
		}

		public void setIMG_URL(String iMG_URL) {
			IMG_URL = iMG_URL;
		}

		public String getLINK_URL() {
			return LINK_URL;
		}

		public void setLINK_URL(String lINK_URL) {
			LINK_URL = lINK_URL;
		}

		public boolean getIS_TOP() {
			return IS_TOP;
		}

		public void setIS_TOP(boolean iS_TOP) {
			IS_TOP = iS_TOP;
		}

		public boolean getIS_HOT() {
			return IS_HOT;
		}

		public void setIS_HOT(boolean iS_HOT) {
			IS_HOT = iS_HOT;
		}

		public boolean getIS_RED() {
			return IS_RED;
		}

		public void setIS_RED(boolean iS_RED) {
			IS_RED = iS_RED;
		}

		public int getSTATE() {
			return STATE;
		}

		public void setSTATE(int sTATE) {
			STATE = sTATE;
		}

		public int getSORT() {
			return SORT;
		}

		public void setSORT(int sORT) {
			SORT = sORT;
		}

		public int getIS_DELETE() {
			return IS_DELETE;
		}

		public void setIS_DELETE(int iS_DELETE) {
			IS_DELETE = iS_DELETE;
		}

		public String getADD_TIME() {
			return ADD_TIME;
		}

		public void setADD_TIME(String aDD_TIME) {
			ADD_TIME = aDD_TIME;
		}

		public String getUPDATE_TIME() {
			return UPDATE_TIME;
		}

		public void setUPDATE_TIME(String uPDATE_TIME) {
			UPDATE_TIME = uPDATE_TIME;
		}

		public int getSHOW_ID() {
			return SHOW_ID;
		}

		public void setSHOW_ID(int sHOW_ID) {
			SHOW_ID = sHOW_ID;
		}

		public String getCreateTime() {
			return CreateTime;
		}

		public void setCreateTime(String createTime) {
			CreateTime = createTime;
		}

		public String getCreateUserId() {
			return CreateUserId;
		}

		public void setCreateUserId(String createUserId) {
			CreateUserId = createUserId;
		}

		public boolean getIsDeleted() {
			return IsDeleted;
		}

		public void setIsDeleted(boolean isDeleted) {
			IsDeleted = isDeleted;
		}

		public String getEditTime() {
			return EditTime;
		}

		public void setEditTime(String editTime) {
			EditTime = editTime;
		}

		public String getEditUserId() {
			return EditUserId;
		}

		public void setEditUserId(String editUserId) {
			EditUserId = editUserId;
		}

		public String getPhone() {
			return Phone;
		}

		public void setPhone(String phone) {
			Phone = phone;
		}

		/**
		 * Returns the raw text, or null if it was never set; nothing here checks whether it is
		 * empty or well-formed.
		 */
		public String getJobTypeList() {
			return JobTypeList;
		}

		public void setJobTypeList(String jobTypeList) {
			JobTypeList = jobTypeList;
		}
		 
    }
    

}
