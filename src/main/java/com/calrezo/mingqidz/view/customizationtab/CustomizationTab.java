/*
 * Selection lives only in each child's selected flag and text colour, which setTabIndex sets. With
 * a pager attached, a tap only moves the pager, and the page-change callback selects the tab and
 * notifies the listener, so each change is reported once. Every child must be a TextView, because
 * setTabIndex, setTitles and onSelected all cast them.
 */
package com.calrezo.mingqidz.view.customizationtab;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrezo.mingqidz.R;

/**
 * 自定义选项卡：一排标签，选中的标签用主题色显示。
 * The tabs are the TextView children that the layout puts inside this view, in order; their text
 * is the tab title (setTitles replaces it). Tapping a tab selects it, moves the ViewPager given
 * to setViewPager, and tells the listener; swiping the pager selects the matching tab.
 */
public class CustomizationTab extends LinearLayout {
    private ViewPager viewPager;
    private OnCustomizationTabSelectedListener onCustomizationTabSelectedListener;

    public CustomizationTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public interface OnCustomizationTabSelectedListener {
        void onTabSelected(String tabName, int index);
    }

    public void setOnCustomizationTabSelectedListener(OnCustomizationTabSelectedListener onCustomizationTabSelectedListener) {
        this.onCustomizationTabSelectedListener = onCustomizationTabSelectedListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Listeners are attached once, after inflation, so children added later are not clickable
        // tabs.
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewPager != null) {
                        // the pager's page change selects the tab
                        viewPager.setCurrentItem(index);
                    } else {
                        // With no pager, the tap selects the tab and notifies the listener
                        // directly.
                        setTabIndex(index);
                        onSelected(index);
                    }
                }
            });
        }
        // The first tab shows as selected until a pager or a caller says otherwise.
        setTabIndex(0);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // A new listener is added on every call, so calling this twice reports each page change
        // twice.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTabIndex(position);
                onSelected(position);
            }
        });
        // Matches the highlight to the pager's current page without notifying the listener.
        setTabIndex(viewPager.getCurrentItem());
    }

    public void setTitles(String[] titles) {
        // Stops at the shorter of the array and the children, so extra titles are dropped and
        // extra tabs keep their text.
        for (int i = 0; i < titles.length && i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(titles[i]);
        }
    }

    /**
     * 显示第 index 个标签为选中（不通知监听器）
     */
    public void setTabIndex(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            // The selected flag drives any state-list drawables, while the colour is set directly.
            tab.setSelected(i == index);
            tab.setTextColor(ContextCompat.getColor(getContext(), i == index ? R.color.colorPrimary : R.color.textTitle));
        }
    }

    private void onSelected(int index) {
        if (onCustomizationTabSelectedListener != null) {
            // The name is read from the tab's current text, so it reflects any change made by
            // setTitles.
            onCustomizationTabSelectedListener.onTabSelected(((TextView) getChildAt(index)).getText().toString(), index);
        }
    }
}
