/*
 * Holds one response made of an int status code, a message, a page-data string and a list of Attr
 * entries, where each Attr carries its own list of JobTypeList entries and the nesting ends there.
 * Attr and JobTypeList are non-static inner classes of GetHotJob, so each instance is created
 * through a GetHotJob object (outer.new Attr()) and keeps a hidden reference to it. Every accessor
 * reads or writes one field directly, with no checks and no copies, and unset fields keep Java's
 * defaults (0, false, null). Readers walk from GetHotJob to Attr to JobTypeList.
 */
package com.calrezo.mingqidz.model;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring a serialVersionUID, so the runtime derives one from
 * the class shape. Adding, removing or retyping a field changes that value, and serialized forms
 * written before the change will no longer read back.
 */
public class GetHotJob implements Serializable{
    /**
     * Stored as given; nothing in this class treats any value as success or failure, and it reads
     * 0 until set.
     */
    private int StatusCode;
    private String Message;
    /**
     * Starts as null, not as an empty list, so readers must check for null before iterating. The
     * field and its element type share the name Attr, which Java keeps apart because one is a
     * variable and the other a type.
     */
    private List<Attr> Attr;
    /**
     * Kept as one raw string; nothing here splits or parses it.
     */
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
     * Returns the stored list itself, not a copy, so changes made through it are seen by every
     * holder of this GetHotJob. The fully qualified element type names the same nested Attr as the
     * field's List<Attr>.
     */
    public List<com.calrezo.mingqidz.model.GetHotJob.Attr> getAttr() {
        return Attr;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through here; passing
     * null clears the entries.
     */
    public void setAttr(List<com.calrezo.mingqidz.model.GetHotJob.Attr> attr) {
        Attr = attr;
    }

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String pageData) {
        PageData = pageData;
    }

    /**
     * Because this is an inner class rather than a static nested one, an Attr can only be made
     * with an enclosing GetHotJob. Serializing an Attr through java.io also writes that enclosing
     * GetHotJob and its whole list, because the hidden outer reference is an ordinary serialized
     * field.
     */
    public class Attr implements Serializable{
    	
        private String ID;
        private String CODE;
        private String PARENT_ID;
        /**
         * Numeric codes such as this one, CLASS_LAYER, STATE, SORT and SHOW_ID are held as given,
         * with no range check, and read 0 when unset.
         */
        private int TYPE_ID;
        private String TITLE;
        private String EN_TITLE;
        private String ABBREVIATION;
        private String CALL_INDEX;
        private String CLASS_LIST;
        private int CLASS_LAYER;
        private String IMG_URL;
        private String LINK_URL;
        /**
         * IS_TOP, IS_HOT and IS_RED are plain booleans that read false until set.
         */
        private boolean IS_TOP;
        private boolean IS_HOT;
        private boolean IS_RED;
        private int STATE;
        private int SORT;
        /**
         * Two deletion markers coexist: IS_DELETE as an int and IsDeleted as a boolean. Setting
         * one never changes the other, so code that filters out deleted entries must choose which
         * one to read.
         */
        private int IS_DELETE;
        /**
         * These times, like CreateTime and EditTime, are plain strings. No parsing is done, so
         * comparing or sorting them compares text.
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
    	 * This is the only field whose type differs from GetHotJobP.Attr, where the same name
    	 * holds a String. Here it holds JobTypeList objects, and the field name matches its
    	 * element type's name.
    	 */
    	private List<JobTypeList> JobTypeList;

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
		 * Returns the stored list itself, or null when it was never set. Each element is an inner
		 * instance tied to some GetHotJob, not to this Attr.
		 */
		public List<JobTypeList> getJobTypeList() {
			return JobTypeList;
		}

		public void setJobTypeList(List<JobTypeList> jobTypeList) {
			JobTypeList = jobTypeList;
		}

		 
    }
    /**
     * Repeats Attr's fields except Phone and the child list, so the nesting stops at this level.
     * It is an inner class of GetHotJob, not of Attr, so building one needs a GetHotJob instance,
     * and serializing one through java.io also writes that GetHotJob.
     */
    public class JobTypeList implements Serializable{
    	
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
        private int IS_DELETE;
        private String ADD_TIME;
        private String UPDATE_TIME;
        private int SHOW_ID;
        private String CreateTime;
        private String CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private String EditUserId;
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
		public boolean  getIS_RED() {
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
		/**
		 * Independent of IS_DELETE above; the two are never reconciled here.
		 */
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

		 
    }

}
