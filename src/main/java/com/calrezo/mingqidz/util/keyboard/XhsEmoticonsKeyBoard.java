/*
 * Builds the chat input bar from view_xhs_keyboard and keeps one shared panel, ly_func, whose
 * content is either the emoticon grid or the phrase list. The two panel buttons go through
 * toggleFuncView, which picks the content and shows the panel; a tap on the text field closes it.
 * The host screen fills the grid and the list and wires up the send and photo buttons through the
 * getters.
 */
package com.calrezo.mingqidz.util.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calrezo.mingqidz.R;

/**
 * The input bar of the chat screen: a text field with a send button, a photo button, and two
 * buttons that open a panel below it with the emoticons or with the common phrases (a second
 * click on the same button closes it).
 */
public class XhsEmoticonsKeyBoard extends LinearLayout implements View.OnClickListener {

    private EditText et_chat;
    private TextView btn_send;
    private TextView btn_photo;
    private View ly_func;
    private GridView gv_emoticon;
    private ListView lv_common_language;

    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflating with this view as the root attaches the layout's views directly to this
        // vertical LinearLayout, so the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_xhs_keyboard, this);
        et_chat = (EditText) findViewById(R.id.et_chat);
        btn_send = (TextView) findViewById(R.id.btn_send);
        btn_photo = (TextView) findViewById(R.id.btn_photo);
        ly_func = findViewById(R.id.ly_func);
        gv_emoticon = (GridView) findViewById(R.id.gv_emoticon);
        lv_common_language = (ListView) findViewById(R.id.lv_common_language);
        findViewById(R.id.btn_face).setOnClickListener(this);
        findViewById(R.id.btn_common_language).setOnClickListener(this);
        // The text field shares onClick; any view other than the two panel buttons falls through
        // to reset.
        et_chat.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_face) {
            toggleFuncView(gv_emoticon);
        } else if (view.getId() == R.id.btn_common_language) {
            toggleFuncView(lv_common_language);
        } else {
            // Reached only for the text field, the one other view registered with this listener.
            reset();
        }
    }

    private void toggleFuncView(View view) {
        // A second click on the button whose content is already showing closes the panel; clicking
        // the other button while the panel is open switches the content instead.
        if (ly_func.getVisibility() == VISIBLE && view.getVisibility() == VISIBLE) {
            reset();
            return;
        }
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(et_chat.getWindowToken(), 0);
        // The view passed in is matched by identity, so exactly one of the two contents is visible
        // afterwards.
        gv_emoticon.setVisibility(view == gv_emoticon ? VISIBLE : GONE);
        lv_common_language.setVisibility(view == lv_common_language ? VISIBLE : GONE);
        ly_func.setVisibility(VISIBLE);
    }

    /** Closes the panel. */
    public void reset() {
        ly_func.setVisibility(GONE);
    }

    /** Shows a page of emoticons in that many columns. */
    public void setEmoticonsAdapter(ListAdapter adapter, int numColumns) {
        gv_emoticon.setNumColumns(numColumns);
        gv_emoticon.setAdapter(adapter);
    }

    public EditText getEtChat() {
        return et_chat;
    }

    public TextView getBtnSend() {
        return btn_send;
    }

    public TextView getBtnPhoto() {
        return btn_photo;
    }

    public ListView getLvCommonLanguage() {
        return lv_common_language;
    }
}
