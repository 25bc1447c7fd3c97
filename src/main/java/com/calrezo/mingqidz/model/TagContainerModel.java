package com.calrezo.mingqidz.model;

/**
 * One option of a tag group on a form: the code-table entry it shows and whether it is selected.
 */
public class TagContainerModel {

    private boolean isSelect;
    private GetCodeData.Attr tagContainerData;

    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public GetCodeData.Attr getTagContainerData() {
        return tagContainerData;
    }

    public void setTagContainerData(GetCodeData.Attr tagContainerData) {
        this.tagContainerData = tagContainerData;
    }
}
