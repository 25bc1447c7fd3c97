/*
 * Binds the views of a part-time recruit list screen into the target fragment. These are a search
 * input with an icon beside it, a scroll view holding a ViewPager, a container, three clickable
 * LinearLayout rows, two plain views, six text views, a list and a prompt text. Five controls
 * forward clicks to the fragment's onViewClicked, which receives the tapped view. The constructor
 * binds in one pass. unbind undoes it once, by clearing the fields and the listeners.
 */
package com.calrezo.mingqidz.fragment.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.SmartScrollView;

public class PartRecruitListFragment_ViewBinding implements Unbinder {
    /**
     * Target fragment, cleared by unbind so that a second call can be detected.
     */
    private PartRecruitListFragment target;

    /**
     * Views that received a debounced click listener, kept only so unbind can detach them. That
     * includes the back control, which has no field on the fragment.
     */
    private View view2131297368;
    private View view2131297370;
    private View view2131297371;
    private View view2131297372;
    private View view2131297367;

    /**
     * Must run on the main thread. Each required lookup throws IllegalStateException if the id is
     * missing from source or the view has the wrong class. The description string names the field
     * or method involved.
     */
    @UiThread
    public PartRecruitListFragment_ViewBinding(final PartRecruitListFragment target, View source) {
        this.target = target;

        View view;
        target.part_recruit_list_query_input = Utils.findRequiredViewAsType(source, R.id.part_recruit_list_query_input, "field 'part_recruit_list_query_input'", EditText.class);
        // Found once as a plain View, then cast for the fragment field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.part_recruit_list_back_query, "field 'part_recruit_list_back_query' and method 'onViewClicked'");
        target.part_recruit_list_back_query = Utils.castView(view, R.id.part_recruit_list_back_query, "field 'part_recruit_list_back_query'", ImageView.class);
        view2131297368 = view;
        // The anonymous listener captures target. The shared debounce flag in
        // DebouncingOnClickListener drops a second click that arrives before the re-enable post
        // runs, even on another control.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // SmartScrollView and NoneScrollListView are the app's own view classes. The layout must
        // declare those exact types, or castView throws.
        target.part_recruit_list_scrollview = Utils.findRequiredViewAsType(source, R.id.part_recruit_list_scrollview, "field 'part_recruit_list_scrollview'", SmartScrollView.class);
        target.part_recruit_list_viewpager = Utils.findRequiredViewAsType(source, R.id.part_recruit_list_viewpager, "field 'part_recruit_list_viewpager'", ViewPager.class);
        target.part_recruit_list_container = Utils.findRequiredViewAsType(source, R.id.part_recruit_list_container, "field 'part_recruit_list_container'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.part_recruit_list_linear1, "field 'part_recruit_list_linear1' and method 'onViewClicked'");
        target.part_recruit_list_linear1 = Utils.castView(view, R.id.part_recruit_list_linear1, "field 'part_recruit_list_linear1'", LinearLayout.class);
        view2131297370 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.part_recruit_list_linear2, "field 'part_recruit_list_linear2' and method 'onViewClicked'");
        target.part_recruit_list_linear2 = Utils.castView(view, R.id.part_recruit_list_linear2, "field 'part_recruit_list_linear2'", LinearLayout.class);
        view2131297371 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The local view keeps the linear3 row across the two plain-view lookups that follow. Only
        // then is the row cast and given its listener.
        view = Utils.findRequiredView(source, R.id.part_recruit_list_linear3, "field 'part_recruit_list_linear3' and method 'onViewClicked'");
        target.part_recruit_list_view1 = Utils.findRequiredView(source, R.id.part_recruit_list_view1, "field 'part_recruit_list_view1'");
        target.part_recruit_list_view2 = Utils.findRequiredView(source, R.id.part_recruit_list_view2, "field 'part_recruit_list_view2'");
        target.part_recruit_list_linear3 = Utils.castView(view, R.id.part_recruit_list_linear3, "field 'part_recruit_list_linear3'", LinearLayout.class);
        view2131297372 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.part_recruit_list_view1 = Utils.findRequiredView(source, R.id.part_recruit_list_view1, "field 'part_recruit_list_view1'");
        target.part_recruit_list_view2 = Utils.findRequiredView(source, R.id.part_recruit_list_view2, "field 'part_recruit_list_view2'");
        target.part_recruit_list_txt1 = Utils.findRequiredViewAsType(source, R.id.part_recruit_list_txt1, "field 'part_recruit_list_txt1'", TextView.class);
        target.part_recruit_list_txt2 = Utils.findRequiredViewAsType(source, R.id.part_recruit_list_txt2, "field 'part_recruit_list_txt2'", TextView.class);
        target.part_recruit_list_txt3 = Utils.findRequiredViewAsType(source, R.id.part_recruit_list_txt3, "field 'part_recruit_list_txt3'", TextView.class);
        target.part_recruit_list_txt4 = Utils.findRequiredViewAsType(source, R.id.part_recruit_list_txt4, "field 'part_recruit_list_txt4'", TextView.class);
        target.part_recruit_list_txt5 = Utils.findRequiredViewAsType(source, R.id.part_recruit_list_txt5, "field 'part_recruit_list_txt5'", TextView.class);
        target.part_recruit_list_txt6 = Utils.findRequiredViewAsType(source, R.id.part_recruit_list_txt6, "field 'part_recruit_list_txt6'", TextView.class);
        target.part_recruit_list_list = Utils.findRequiredViewAsType(source, R.id.part_recruit_list_list, "field 'part_recruit_list_list'", NoneScrollListView.class);
        target.part_recruit_list_prompt = Utils.findRequiredViewAsType(source, R.id.part_recruit_list_prompt, "field 'part_recruit_list_prompt'", TextView.class);
        // Bound for its click only. Nothing is stored on the fragment, so view2131297367 is the
        // sole reference.
        view = Utils.findRequiredView(source, R.id.part_recruit_list_back, "method 'onViewClicked'");
        view2131297367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * CallSuper obliges overriding subclasses to call this.
     */
    @Override
    @CallSuper
    public void unbind() {
        PartRecruitListFragment target = this.target;
        // The null check on target makes repeated unbinding throw IllegalStateException instead of
        // touching views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the views be collected while the fragment object lives on.
        target.part_recruit_list_query_input = null;
        target.part_recruit_list_back_query = null;
        target.part_recruit_list_scrollview = null;
        target.part_recruit_list_viewpager = null;
        target.part_recruit_list_container = null;
        target.part_recruit_list_linear1 = null;
        target.part_recruit_list_linear2 = null;
        target.part_recruit_list_linear3 = null;
        target.part_recruit_list_view1 = null;
        target.part_recruit_list_view2 = null;
        target.part_recruit_list_view1 = null;
        target.part_recruit_list_view2 = null;
        target.part_recruit_list_txt1 = null;
        target.part_recruit_list_txt2 = null;
        target.part_recruit_list_txt3 = null;
        target.part_recruit_list_txt4 = null;
        target.part_recruit_list_txt5 = null;
        target.part_recruit_list_txt6 = null;
        target.part_recruit_list_list = null;
        target.part_recruit_list_prompt = null;

        // Removing the listeners drops each view's hold on the fragment through the captured
        // target. All five fields are set whenever a binding exists, because the constructor would
        // otherwise have thrown.
        view2131297368.setOnClickListener(null);
        view2131297368 = null;
        view2131297370.setOnClickListener(null);
        view2131297370 = null;
        view2131297371.setOnClickListener(null);
        view2131297371 = null;
        view2131297372.setOnClickListener(null);
        view2131297372 = null;
        view2131297367.setOnClickListener(null);
        view2131297367 = null;
    }
}
