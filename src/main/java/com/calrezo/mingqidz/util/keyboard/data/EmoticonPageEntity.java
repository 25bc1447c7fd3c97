package com.calrezo.mingqidz.util.keyboard.data;

import java.util.List;

/**
 * One page of the emoticon panel: its emoticons, shown in line rows of row columns, and whether
 * its last cell is the delete button.
 */
public class EmoticonPageEntity<T> {

    private List<T> emoticonList;
    private int line;
    private int row;
    private boolean delBtn;

    public EmoticonPageEntity(List<T> emoticonList, int line, int row, boolean delBtn) {
        this.emoticonList = emoticonList;
        this.line = line;
        this.row = row;
        this.delBtn = delBtn;
    }

    public List<T> getEmoticonList() {
        return emoticonList;
    }

    public int getLine() {
        return line;
    }

    public int getRow() {
        return row;
    }

    public boolean isDelBtn() {
        return delBtn;
    }
}
