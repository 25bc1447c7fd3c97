/*
 * Keeps two independent flows apart with flags. The header TextView grows by half the finger's
 * downward travel while the list sits at its top; a release at or past refreshHeight pins the
 * header at that height and calls onRefresh. The footer text appears whenever scrolling stops with
 * the last row showing. refreshing blocks new pulls and loading blocks repeated load calls until
 * the caller clears them.
 */
package com.calrezo.mingqidz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的ListView。
 * Pulling down from the top past the header height and letting go calls onRefresh, until the
 * caller's refreshComplete. Stopping the scroll on the last row calls onLoadingMore, until the
 * caller's hideFooterView or noLoadText; after noLoadText nothing more is loaded until
 * initLoadText. closeRefreable turns the pull-down off.
 */
public class RefreshLoadListView extends ListView implements AbsListView.OnScrollListener {
    private OnRefreshListener onRefreshListener;
    private TextView headerText;
    private TextView footerText;
    /**
     * 60dp in pixels. The header must reach this height for a release to refresh, and the footer
     * text is two thirds of it; at density 2 that is 120px and 80px.
     */
    private int refreshHeight;
    /**
     * Mirrors the height last set on the header, so onTouchEvent reads it from here instead of
     * from the view.
     */
    private int headerHeight;
    /**
     * -1 means no start point is recorded; a MOVE seen before any DOWN starts measuring from its
     * own position.
     */
    private float downY = -1;
    private boolean refreshable = true;
    private boolean refreshing;
    private boolean canLoad = true;
    private boolean loading;

    public RefreshLoadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshHeight = (int) (60 * context.getResources().getDisplayMetrics().density);

        headerText = new TextView(context);
        headerText.setGravity(Gravity.CENTER);
        headerText.setText("下拉刷新");
        // A height of 0 hides the header until a pull; it is added as non-selectable, so taps on
        // it do nothing.
        headerText.setHeight(0);
        addHeaderView(headerText, null, false);

        LinearLayout footer = new LinearLayout(context);
        footer.setGravity(Gravity.CENTER);
        footerText = new TextView(context);
        footerText.setGravity(Gravity.CENTER);
        // Only the text inside the wrapper LinearLayout is hidden later, so the footer row always
        // stays in the list and counts in getCount.
        footerText.setHeight(refreshHeight * 2 / 3);
        footerText.setText("加载更多");
        footerText.setVisibility(View.GONE);
        footer.addView(footerText);
        addFooterView(footer, null, false);

        setOnScrollListener(this);
    }

    public interface OnRefreshListener {
        void onRefresh();

        void onLoadingMore();
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * 刷新完成：收起头部
     */
    public void refreshComplete() {
        refreshing = false;
        headerText.setText("下拉刷新");
        // Collapsing the header releases the position where it was pinned during the refresh.
        setHeaderHeight(0);
    }

    /**
     * 关闭下拉刷新
     */
    public void closeRefreable() {
        refreshable = false;
        // Any header left over from a pull is collapsed, and from now on onTouchEvent skips the
        // pull handling.
        setHeaderHeight(0);
    }

    /**
     * 还有更多数据：滑到底部会再加载
     */
    public void initLoadText() {
        canLoad = true;
        footerText.setText("加载更多");
    }

    /**
     * 没有更多数据了：不再加载
     */
    public void noLoadText() {
        canLoad = false;
        // Clearing loading here lets noLoadText alone end a pending load; the footer stays visible
        // with the all-loaded text.
        loading = false;
        footerText.setText("已加载全部数据");
    }

    /**
     * 加载结束：隐藏底部
     */
    public void hideFooterView() {
        loading = false;
        // The next time scrolling stops at the bottom, the footer is shown again.
        footerText.setVisibility(View.GONE);
    }

    private void setHeaderHeight(int height) {
        headerHeight = height;
        headerText.setHeight(height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With no listener, during a refresh, or after closeRefreable, every event goes straight
        // to normal list handling.
        if (refreshable && !refreshing && onRefreshListener != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (downY < 0) {
                        downY = ev.getY();
                    }
                    // Halving the travel adds resistance: a 240px drag gives a 120px header, which
                    // is exactly refreshHeight at density 2.
                    int pull = (int) (ev.getY() - downY) / 2;
                    // Only a downward pull with the first row fully at the top stretches the
                    // header; any other move scrolls the list as usual.
                    if (pull > 0 && getFirstVisiblePosition() == 0 && getChildCount() > 0 && getChildAt(0).getTop() >= 0) {
                        setHeaderHeight(pull);
                        headerText.setText(pull >= refreshHeight ? "松开刷新" : "下拉刷新");
                        // Consuming the move keeps the list from scrolling while the header grows.
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Cleared so that the next gesture takes a fresh start point.
                    downY = -1;
                    // Example with refreshHeight 120: a release at 130 pins the header at 120 and
                    // calls onRefresh; a release at 50 collapses it to 0.
                    if (headerHeight >= refreshHeight) {
                        refreshing = true;
                        headerText.setText("正在刷新...");
                        setHeaderHeight(refreshHeight);
                        onRefreshListener.onRefresh();
                    } else if (headerHeight > 0) {
                        setHeaderHeight(0);
                    }
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the header and footer rows, so this holds once the footer row is on
        // screen after scrolling stops.
        if (scrollState == SCROLL_STATE_IDLE && onRefreshListener != null && getLastVisiblePosition() == getCount() - 1) {
            footerText.setVisibility(View.VISIBLE);
            // The footer is shown even when nothing more can load, so the all-loaded text appears;
            // loading blocks a second call until hideFooterView or noLoadText.
            if (canLoad && !loading) {
                loading = true;
                footerText.setText("正在加载...");
                onRefreshListener.onLoadingMore();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
