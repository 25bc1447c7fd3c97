/*
 * Connects a details fragment's layout to its fields and click handling, using ButterKnife helper
 * calls. The constructor looks up every view under one root view, stores 21 of them in the
 * fragment's fields, and attaches a debounced click listener to nine views. All nine listeners
 * forward to the fragment's single onViewClicked(View). The binding keeps each clickable view in
 * its own field so that unbind() can later clear the fragment's fields and detach every listener.
 * unbind() works only once per instance.
 */
package com.calrezo.mingqidz.fragment.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.RoundImageView;

/**
 * Ties one fragment instance to one view tree, from the constructor until unbind(). Every bound id
 * is required, so the layout handed in must contain all of them.
 */
public class PartRecruitmentDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind(). unbind() checks it for null to detect a second
     * call.
     */
    private PartRecruitmentDetailsFragment target;
    /**
     * This and the following eight fields hold the clickable views, so unbind() can remove their
     * listeners. The names are used as they stand, and each field is paired with its view only by
     * the assignment in the constructor.
     */
    private View view2131296639;
    private View view2131296642;
    private View view2131297387;
    private View view2131297390;
    private View view2131297391;
    private View view2131297386;
    private View view2131296638;
    private View view2131296837;
    private View view2131297400;

    /**
     * Must run on the UI thread. The source is the root that holds every id below. A missing id
     * makes Utils throw IllegalStateException, with the quoted description in the message, so the
     * first absent view stops the binding partway.
     */
    @UiThread
    public PartRecruitmentDetailsFragment_ViewBinding(final PartRecruitmentDetailsFragment target, View source) {
        this.target = target;

        View view;
        // Looks up the view and casts it in one call. A view of the wrong type also throws rather
        // than leaving the field null.
        target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
        // A view that is both a field and a click target is fetched as a plain View first, so the
        // same instance can be cast into the fragment field and also kept in view2131296639 for
        // unbind().
        view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
        target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
        view2131296639 = view;
        // The debouncing listener suppresses repeated clicks in quick succession. The anonymous
        // class captures target, so the view holds a path back to the fragment until unbind()
        // detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on, since that is the only way one shared onViewClicked
                // can tell these nine sources apart.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.common_modify, "field 'common_modify' and method 'onViewClicked'");
        target.common_modify = Utils.castView(view, R.id.common_modify, "field 'common_modify'", TextView.class);
        view2131296642 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The logo is clickable as well as bound, so it follows the two-step lookup rather than
        // findRequiredViewAsType.
        view = Utils.findRequiredView(source, R.id.part_recruitment_details_logo1, "field 'part_recruitment_details_logo1' and method 'onViewClicked'");
        target.part_recruitment_details_logo1 = Utils.castView(view, R.id.part_recruitment_details_logo1, "field 'part_recruitment_details_logo1'", RoundImageView.class);
        view2131297387 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The text views txt1 to txt9 are bound as fields only. Making one clickable would also
        // need a view field here and a matching detach line in unbind().
        target.part_recruitment_details_txt1 = Utils.findRequiredViewAsType(source, R.id.part_recruitment_details_txt1, "field 'part_recruitment_details_txt1'", TextView.class);
        target.part_recruitment_details_txt2 = Utils.findRequiredViewAsType(source, R.id.part_recruitment_details_txt2, "field 'part_recruitment_details_txt2'", TextView.class);
        target.part_recruitment_details_txt3 = Utils.findRequiredViewAsType(source, R.id.part_recruitment_details_txt3, "field 'part_recruitment_details_txt3'", TextView.class);
        target.part_recruitment_details_txt4 = Utils.findRequiredViewAsType(source, R.id.part_recruitment_details_txt4, "field 'part_recruitment_details_txt4'", TextView.class);
        target.part_recruitment_details_txt5 = Utils.findRequiredViewAsType(source, R.id.part_recruitment_details_txt5, "field 'part_recruitment_details_txt5'", TextView.class);
        target.part_recruitment_details_txt6 = Utils.findRequiredViewAsType(source, R.id.part_recruitment_details_txt6, "field 'part_recruitment_details_txt6'", TextView.class);
        target.part_recruitment_details_txt7 = Utils.findRequiredViewAsType(source, R.id.part_recruitment_details_txt7, "field 'part_recruitment_details_txt7'", TextView.class);
        target.part_recruitment_details_txt8 = Utils.findRequiredViewAsType(source, R.id.part_recruitment_details_txt8, "field 'part_recruitment_details_txt8'", TextView.class);
        target.part_recruitment_details_txt9 = Utils.findRequiredViewAsType(source, R.id.part_recruitment_details_txt9, "field 'part_recruitment_details_txt9'", TextView.class);
        // Unlike txt1 to txt9, txt10 and txt11 both receive clicks.
        view = Utils.findRequiredView(source, R.id.part_recruitment_details_txt10, "field 'part_recruitment_details_txt10' and method 'onViewClicked'");
        target.part_recruitment_details_txt10 = Utils.castView(view, R.id.part_recruitment_details_txt10, "field 'part_recruitment_details_txt10'", TextView.class);
        view2131297390 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.part_recruitment_details_txt11, "field 'part_recruitment_details_txt11' and method 'onViewClicked'");
        target.part_recruitment_details_txt11 = Utils.castView(view, R.id.part_recruitment_details_txt11, "field 'part_recruitment_details_txt11'", TextView.class);
        view2131297391 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The map and web view are bound as plain fields. Nothing here forwards lifecycle calls to
        // them.
        target.part_recruitment_details_map = Utils.findRequiredViewAsType(source, R.id.part_recruitment_details_map, "field 'part_recruitment_details_map'", MapView.class);
        target.part_recruitment_details_webview = Utils.findRequiredViewAsType(source, R.id.part_recruitment_details_webview, "field 'part_recruitment_details_webview'", WebView.class);
        // These full_ ids are looked up in the same root as the part_ ids, so both sets must exist
        // in the one layout.
        target.full_recruitment_details_txt7 = Utils.findRequiredViewAsType(source, R.id.full_recruitment_details_txt7, "field 'full_recruitment_details_txt7'", TextView.class);
        target.full_recruitment_details_txt8 = Utils.findRequiredViewAsType(source, R.id.full_recruitment_details_txt8, "field 'full_recruitment_details_txt8'", TextView.class);
        target.full_recruitment_details_txt9 = Utils.findRequiredViewAsType(source, R.id.full_recruitment_details_txt9, "field 'full_recruitment_details_txt9'", TextView.class);
        target.full_recruitment_details_logo1 = Utils.findRequiredViewAsType(source, R.id.full_recruitment_details_logo1, "field 'full_recruitment_details_logo1'", RoundImageView.class);
        // The back view gets a listener but no fragment field, so view2131296638 is the only
        // reference kept to it.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
        view2131296638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.full_recruitment_details_layout, "method 'onViewClicked'");
        view2131296837 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.part_recruitment_details_view, "method 'onViewClicked'");
        view2131297400 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Registered last, although its field is declared earlier. The order of these blocks has
        // no effect, because each listener is independent.
        view = Utils.findRequiredView(source, R.id.part_recruitment_details_12, "method 'onViewClicked'");
        view2131297386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PartRecruitmentDetailsFragment target = this.target;
        // A second unbind() on the same binding fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, fragment code that reads any of these 21 fields gets null.
        target.common_title = null;
        target.common_btn = null;
        target.common_modify = null;
        target.part_recruitment_details_logo1 = null;
        target.part_recruitment_details_txt1 = null;
        target.part_recruitment_details_txt2 = null;
        target.part_recruitment_details_txt3 = null;
        target.part_recruitment_details_txt4 = null;
        target.part_recruitment_details_txt5 = null;
        target.part_recruitment_details_txt6 = null;
        target.part_recruitment_details_txt7 = null;
        target.part_recruitment_details_txt8 = null;
        target.part_recruitment_details_txt9 = null;
        target.part_recruitment_details_txt10 = null;
        target.part_recruitment_details_txt11 = null;
        target.part_recruitment_details_map = null;
        target.part_recruitment_details_webview = null;
        target.full_recruitment_details_txt7 = null;
        target.full_recruitment_details_txt8 = null;
        target.full_recruitment_details_txt9 = null;
        target.full_recruitment_details_logo1 = null;

        // Each view field is non-null here, because the constructor either set all nine or threw.
        // Removing the listener drops the view's reference to the captured fragment, and the field
        // is then cleared as well.
        view2131296639.setOnClickListener(null);
        view2131296639 = null;
        view2131296642.setOnClickListener(null);
        view2131296642 = null;
        view2131297387.setOnClickListener(null);
        view2131297387 = null;
        view2131297390.setOnClickListener(null);
        view2131297390 = null;
        view2131297391.setOnClickListener(null);
        view2131297391 = null;
        view2131296638.setOnClickListener(null);
        view2131296638 = null;
        view2131296837.setOnClickListener(null);
        view2131296837 = null;
        view2131297400.setOnClickListener(null);
        view2131297400 = null;
        view2131297386.setOnClickListener(null);
        view2131297386 = null;
    }
}
