/*
 * Holds a decoded job type response: a status code, a message, a page-data string and a list of
 * Attr entries, each of which carries its own fields plus a list of JobTypeList children, giving a
 * two-level tree. Every method only reads or writes one field, with no checks, so nulls and
 * default values pass straight through. Attr and JobTypeList are inner classes, so each instance
 * is tied to an enclosing GetJobType. Field names are spelled exactly as the keys of the sample
 * response in the comments, including case.
 */
package com.calrezo.mingqidz.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable so a whole response, with both nested levels, can go into a Java object stream.
 * Every member is a primitive, a String, one of the two Serializable inner classes or a List, and
 * a List field serializes only if the list implementation stored in it does.
 */
public class GetJobType implements Serializable {


    /**
     * StatusCode : 0
     * Message : success
     * Attr : [{"Phone":"string","ID":"string","CModel":"string","CODE":"string","JobTypeList":[{"ID":"string","CODE":"string","PARENT_ID":"string","TYPE_ID":0,"TITLE":"string","EN_TITLE":"string","ABBREVIATION":"string","CALL_INDEX":"string","CLASS_LIST":"string","CLASS_LAYER":0,"IMG_URL":"string","LINK_URL":"string","IS_TOP":true,"IS_HOT":true,"IS_RED":true,"STATE":0,"SORT":0,"IS_DELETE":0,"ADD_TIME":"string","UPDATE_TIME":"string","SHOW_ID":0,"CreateTime":"string","CreateUserId":"string","IsDeleted":true,"EditTime":"string","EditUserId":"string"}],"ADD_TIME":"string","Model":"string","UPDATE_TIME":"string","SHOW_ID":0,"CreateTime":"string","CreateUserId":"string","IsDeleted":true,"EditTime":"string","EditUserId":"string","PARENT_ID":"string","TYPE_ID":0,"TITLE":"string","EN_TITLE":"string","ABBREVIATION":"string","CALL_INDEX":"string","CLASS_LIST":"string","CLASS_LAYER":0,"IMG_URL":"string","LINK_URL":"string","IS_TOP":true,"IS_HOT":true,"IS_RED":true,"STATE":0,"SORT":0,"IS_DELETE":0}]
     * PageData :
     */


    private int StatusCode;
    private String Message;
    /**
     * Kept as a raw string; the sample shows it empty, and nothing here parses it.
     */
    private String PageData;
    /**
     * A field and a nested class share the name Attr: in type positions such as List<Attr> the
     * name means the inner class, and in expressions it means this field. The field stays null
     * until setAttr is called.
     */
    private List<Attr> Attr;

    /**
     * An int that reads 0 when never set, the same value the sample pairs with the success
     * message, so this value alone cannot tell an unset object from that response.
     */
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

    /**
     * Returns the stored list itself, not a copy, so a caller that adds, removes or reorders
     * entries changes this object; returns null when unset. GetJobType.Attr names the same inner
     * class as the plain Attr in the field's type.
     */
    public List<GetJobType.Attr> getAttr() {
        return Attr;
    }

    /**
     * Keeps the reference as given, null included, so later changes to the caller's list show up
     * here.
     */
    public void setAttr(List<GetJobType.Attr> Attr) {
        this.Attr = Attr;
    }

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String PageData) {
        this.PageData = PageData;
    }

    /**
     * An inner, non-static class: each Attr holds a hidden reference to the GetJobType it was
     * created in, so code outside an instance must build one with outer.new Attr(), and
     * serializing an Attr also writes that enclosing object with its whole list.
     */
    public class Attr implements Serializable {
        /**
         * Phone : string
         * ID : string
         * CModel : string
         * CODE : string
         * JobTypeList : [{"ID":"string","CODE":"string","PARENT_ID":"string","TYPE_ID":0,"TITLE":"string","EN_TITLE":"string","ABBREVIATION":"string","CALL_INDEX":"string","CLASS_LIST":"string","CLASS_LAYER":0,"IMG_URL":"string","LINK_URL":"string","IS_TOP":true,"IS_HOT":true,"IS_RED":true,"STATE":0,"SORT":0,"IS_DELETE":0,"ADD_TIME":"string","UPDATE_TIME":"string","SHOW_ID":0,"CreateTime":"string","CreateUserId":"string","IsDeleted":true,"EditTime":"string","EditUserId":"string"}]
         * ADD_TIME : string
         * Model : string
         * UPDATE_TIME : string
         * SHOW_ID : 0
         * CreateTime : string
         * CreateUserId : string
         * IsDeleted : true
         * EditTime : string
         * EditUserId : string
         * PARENT_ID : string
         * TYPE_ID : 0
         * TITLE : string
         * EN_TITLE : string
         * ABBREVIATION : string
         * CALL_INDEX : string
         * CLASS_LIST : string
         * CLASS_LAYER : 0
         * IMG_URL : string
         * LINK_URL : string
         * IS_TOP : true
         * IS_HOT : true
         * IS_RED : true
         * STATE : 0
         * SORT : 0
         * IS_DELETE : 0
         */

        private String Phone;
        private String ID;
        private String CModel;
        private String CODE;
        private String Model;
        private String ADD_TIME;
        private String UPDATE_TIME;
        private int SHOW_ID;
        private String CreateTime;
        private String CreateUserId;
        /**
         * A boolean kept apart from the int IS_DELETE below; they come from separate keys and no
         * code here keeps them in step.
         */
        private boolean IsDeleted;
        /**
         * Not among the keys of the sample response; it starts false on every new Attr and changes
         * only through setIsSelect.
         */
        private boolean IsSelect = false;
        private String EditTime;
        private String EditUserId;
        private String PARENT_ID;
        private int TYPE_ID;
        private String TITLE;
        private String EN_TITLE;
        private String ABBREVIATION;
        private String CALL_INDEX;

        public boolean getIsSelect() {
            return IsSelect;
        }

        /**
         * The assignment needs no this. because the parameter isSelect differs in case from the
         * field IsSelect; renaming the parameter to IsSelect would shadow the field and turn the
         * line into a self-assignment.
         */
        public void setIsSelect(boolean isSelect) {
            IsSelect = isSelect;
        }

        /**
         * Field declarations continue after the IsSelect accessors; where they sit in the class
         * has no effect on behavior.
         */
        private String CLASS_LIST;
        private int CLASS_LAYER;
        private String IMG_URL;
        private String LINK_URL;
        private boolean IS_TOP;
        private boolean IS_HOT;
        private boolean IS_RED;
        /**
         * Plain ints that read 0 when unset; nothing here orders entries by SORT or acts on STATE,
         * so any ordering or filtering is left to callers.
         */
        private int STATE;
        private int SORT;
        private int IS_DELETE;
        /**
         * The child level of the tree, null until setJobTypeList is called. As with Attr, the name
         * JobTypeList means the inner class in type positions and this field in expressions.
         */
        private List<JobTypeList> JobTypeList;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getCODE() {
            return CODE;
        }

        public void setCODE(String CODE) {
            this.CODE = CODE;
        }

        public String getPARENT_ID() {
            return PARENT_ID;
        }

        public void setPARENT_ID(String PARENT_ID) {
            this.PARENT_ID = PARENT_ID;
        }

        public int getTYPE_ID() {
            return TYPE_ID;
        }

        public void setTYPE_ID(int TYPE_ID) {
            this.TYPE_ID = TYPE_ID;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public String getEN_TITLE() {
            return EN_TITLE;
        }

        public void setEN_TITLE(String EN_TITLE) {
            this.EN_TITLE = EN_TITLE;
        }

        public String getABBREVIATION() {
            return ABBREVIATION;
        }

        public void setABBREVIATION(String ABBREVIATION) {
            this.ABBREVIATION = ABBREVIATION;
        }

        public String getCALL_INDEX() {
            return CALL_INDEX;
        }

        public void setCALL_INDEX(String CALL_INDEX) {
            this.CALL_INDEX = CALL_INDEX;
        }

        public String getCLASS_LIST() {
            return CLASS_LIST;
        }

        public void setCLASS_LIST(String CLASS_LIST) {
            this.CLASS_LIST = CLASS_LIST;
        }

        public int getCLASS_LAYER() {
            return CLASS_LAYER;
        }

        public void setCLASS_LAYER(int CLASS_LAYER) {
            this.CLASS_LAYER = CLASS_LAYER;
        }

        public String getIMG_URL() {
            return IMG_URL;
        }

        public void setIMG_URL(String IMG_URL) {
            this.IMG_URL = IMG_URL;
        }

        public String getLINK_URL() {
            return LINK_URL;
        }

        public void setLINK_URL(String LINK_URL) {
            this.LINK_URL = LINK_URL;
        }

        public boolean getIS_TOP() {
            return IS_TOP;
        }

        public void setIS_TOP(boolean IS_TOP) {
            this.IS_TOP = IS_TOP;
        }

        public boolean getIS_HOT() {
            return IS_HOT;
        }

        public void setIS_HOT(boolean IS_HOT) {
            this.IS_HOT = IS_HOT;
        }

        public boolean getIS_RED() {
            return IS_RED;
        }

        public void setIS_RED(boolean IS_RED) {
            this.IS_RED = IS_RED;
        }

        public int getSTATE() {
            return STATE;
        }

        public void setSTATE(int STATE) {
            this.STATE = STATE;
        }

        public int getSORT() {
            return SORT;
        }

        public void setSORT(int SORT) {
            this.SORT = SORT;
        }

        public int getIS_DELETE() {
            return IS_DELETE;
        }

        public void setIS_DELETE(int IS_DELETE) {
            this.IS_DELETE = IS_DELETE;
        }

        public String getADD_TIME() {
            return ADD_TIME;
        }

        public void setADD_TIME(String ADD_TIME) {
            this.ADD_TIME = ADD_TIME;
        }

        public String getUPDATE_TIME() {
            return UPDATE_TIME;
        }

        public void setUPDATE_TIME(String UPDATE_TIME) {
            this.UPDATE_TIME = UPDATE_TIME;
        }

        public int getSHOW_ID() {
            return SHOW_ID;
        }

        public void setSHOW_ID(int SHOW_ID) {
            this.SHOW_ID = SHOW_ID;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(String CreateUserId) {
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

        public String getEditUserId() {
            return EditUserId;
        }

        public void setEditUserId(String EditUserId) {
            this.EditUserId = EditUserId;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getCModel() {
            return CModel;
        }

        public void setCModel(String CModel) {
            this.CModel = CModel;
        }

        /**
         * Returns the live child list; its JobTypeList entries hold no list of their own, so the
         * tree stops at this depth.
         */
        public List<JobTypeList> getJobTypeList() {
            return JobTypeList;
        }

        /**
         * Stores the caller's list without copying it; passing null clears the child level.
         */
        public void setJobTypeList(List<JobTypeList> JobTypeList) {
            this.JobTypeList = JobTypeList;
        }
        /**
         * The parameter model is lowercase, so the plain assignment reaches the field Model, by
         * the same case rule as setIsSelect.
         */
        public void setModel(String model) {
            Model = model;
        }
        public String getModel() {
            return Model;
        }
    }

    /**
     * Also an inner class, so each child is bound to an enclosing GetJobType, not to the Attr
     * whose list holds it. It has the Attr fields without Phone, CModel, Model, IsSelect and the
     * nested list, which is why the tree has only two levels.
     */
    public class JobTypeList implements Serializable {
        /**
         * ID : string
         * CODE : string
         * PARENT_ID : string
         * TYPE_ID : 0
         * TITLE : string
         * EN_TITLE : string
         * ABBREVIATION : string
         * CALL_INDEX : string
         * CLASS_LIST : string
         * CLASS_LAYER : 0
         * IMG_URL : string
         * LINK_URL : string
         * IS_TOP : true
         * IS_HOT : true
         * IS_RED : true
         * STATE : 0
         * SORT : 0
         * IS_DELETE : 0
         * ADD_TIME : string
         * UPDATE_TIME : string
         * SHOW_ID : 0
         * CreateTime : string
         * CreateUserId : string
         * IsDeleted : true
         * EditTime : string
         * EditUserId : string
         */

        private String ID;
        private String CODE;
        /**
         * PARENT_ID is a plain string that no code here matches against any ID; the tree shape
         * comes only from list nesting.
         */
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
        /**
         * The three flags read false when unset, so a missing key cannot be told apart from an
         * explicit false.
         */
        private boolean IS_TOP;
        private boolean IS_HOT;
        private boolean IS_RED;
        private int STATE;
        private int SORT;
        private int IS_DELETE;
        private String ADD_TIME;
        private String UPDATE_TIME;
        private int SHOW_ID;
        /**
         * Times stay as strings with no parsing, so their format is whatever was stored, and
         * comparing them as text is not the same as comparing them as times.
         */
        private String CreateTime;
        private String CreateUserId;
        /**
         * Held beside the int IS_DELETE above, with nothing here linking the two.
         */
        private boolean IsDeleted;
        private String EditTime;
        private String EditUserId;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getCODE() {
            return CODE;
        }

        public void setCODE(String CODE) {
            this.CODE = CODE;
        }

        public String getPARENT_ID() {
            return PARENT_ID;
        }

        public void setPARENT_ID(String PARENT_ID) {
            this.PARENT_ID = PARENT_ID;
        }

        public int getTYPE_ID() {
            return TYPE_ID;
        }

        public void setTYPE_ID(int TYPE_ID) {
            this.TYPE_ID = TYPE_ID;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public String getEN_TITLE() {
            return EN_TITLE;
        }

        public void setEN_TITLE(String EN_TITLE) {
            this.EN_TITLE = EN_TITLE;
        }

        public String getABBREVIATION() {
            return ABBREVIATION;
        }

        public void setABBREVIATION(String ABBREVIATION) {
            this.ABBREVIATION = ABBREVIATION;
        }

        public String getCALL_INDEX() {
            return CALL_INDEX;
        }

        public void setCALL_INDEX(String CALL_INDEX) {
            this.CALL_INDEX = CALL_INDEX;
        }

        public String getCLASS_LIST() {
            return CLASS_LIST;
        }

        public void setCLASS_LIST(String CLASS_LIST) {
            this.CLASS_LIST = CLASS_LIST;
        }

        public int getCLASS_LAYER() {
            return CLASS_LAYER;
        }

        public void setCLASS_LAYER(int CLASS_LAYER) {
            this.CLASS_LAYER = CLASS_LAYER;
        }

        public String getIMG_URL() {
            return IMG_URL;
        }

        public void setIMG_URL(String IMG_URL) {
            this.IMG_URL = IMG_URL;
        }

        public String getLINK_URL() {
            return LINK_URL;
        }

        public void setLINK_URL(String LINK_URL) {
            this.LINK_URL = LINK_URL;
        }

        public boolean getIS_TOP() {
            return IS_TOP;
        }

        public void setIS_TOP(boolean IS_TOP) {
            this.IS_TOP = IS_TOP;
        }

        public boolean getIS_HOT() {
            return IS_HOT;
        }

        public void setIS_HOT(boolean IS_HOT) {
            this.IS_HOT = IS_HOT;
        }

        public boolean getIS_RED() {
            return IS_RED;
        }

        public void setIS_RED(boolean IS_RED) {
            this.IS_RED = IS_RED;
        }

        public int getSTATE() {
            return STATE;
        }

        public void setSTATE(int STATE) {
            this.STATE = STATE;
        }

        public int getSORT() {
            return SORT;
        }

        public void setSORT(int SORT) {
            this.SORT = SORT;
        }

        public int getIS_DELETE() {
            return IS_DELETE;
        }

        public void setIS_DELETE(int IS_DELETE) {
            this.IS_DELETE = IS_DELETE;
        }

        public String getADD_TIME() {
            return ADD_TIME;
        }

        public void setADD_TIME(String ADD_TIME) {
            this.ADD_TIME = ADD_TIME;
        }

        public String getUPDATE_TIME() {
            return UPDATE_TIME;
        }

        public void setUPDATE_TIME(String UPDATE_TIME) {
            this.UPDATE_TIME = UPDATE_TIME;
        }

        public int getSHOW_ID() {
            return SHOW_ID;
        }

        public void setSHOW_ID(int SHOW_ID) {
            this.SHOW_ID = SHOW_ID;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(String CreateUserId) {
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

        public String getEditUserId() {
            return EditUserId;
        }

        public void setEditUserId(String EditUserId) {
            this.EditUserId = EditUserId;
        }
    }
}
