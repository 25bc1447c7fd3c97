/*
 * Binds a ReleaseHouseActivity layout for ButterKnife. The constructor puts two TextViews into
 * fields of the activity and gives fourteen more views debounced click listeners. Every one of
 * those listeners calls target.OnViewClicked with the clicked view. The binding keeps its own
 * references to the fourteen clickable views so that unbind can detach their listeners later. It
 * must be built on the UI thread after the layout is set. unbind can run only once and throws if
 * called again.
 */
package com.calrezo.mingqidz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class ReleaseHouseActivity_ViewBinding implements Unbinder {
	/**
	 * Held until unbind, which sets it to null. A null value is how unbind detects that the
	 * bindings were already cleared.
	 */
	private ReleaseHouseActivity target;

	/**
	 * These fields exist only so unbind can remove each listener; the activity has no fields for
	 * these views.
	 */
	private View viewCommonBack;
	private View viewReleaseHouseRental1;
	private View viewReleaseHouseRental2;
	private View viewReleaseHouseRental3;
	private View viewReleaseHouseRental4;
	private View viewReleaseHouseRental5;
	private View viewReleaseHouseRental6;
	private View viewReleaseHouseRental7;
	private View viewReleaseHouseSellingHouse1;
	private View viewReleaseHouseSellingHouse2;
	private View viewReleaseHouseSellingHouse3;
	private View viewReleaseHouseSellingHouse4;
	private View viewReleaseHouseSellingHouse5;
	private View viewReleaseHouseSellingHouse6;

	@UiThread
	public ReleaseHouseActivity_ViewBinding(ReleaseHouseActivity target) {
		// Searches from the window's decor view, so the activity's content view must already be
		// set or the required lookups throw.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ReleaseHouseActivity_ViewBinding(ReleaseHouseActivity target,
			View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is absent from source or the view is not a
		// TextView; the quoted text only names the field in that error message.
		target.common_title = Utils.findRequiredViewAsType(source,
				R.id.common_title, "field 'common_title'", TextView.class);
		target.common_btn = Utils.findRequiredViewAsType(source,
				R.id.common_btn, "field 'common_btn'", TextView.class);
		View view;
		// One local is reused for every clickable view, so each one is copied into its field
		// before the next lookup overwrites it.
		view = Utils.findRequiredView(source, R.id.common_back,
				"method 'OnViewClicked'");
		viewCommonBack = view;
		// The debouncing listener suppresses repeated clicks that arrive in quick succession.
		// OnViewClicked receives the clicked view as p0 and can tell the buttons apart by its id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnViewClicked(p0);
			}
		});
		// Rental views 1 to 7 are wired exactly like the back view and share the same handler.
		view = Utils.findRequiredView(source, R.id.release_house_rental_1,
				"method 'OnViewClicked'");
		viewReleaseHouseRental1 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.release_house_rental_2,
				"method 'OnViewClicked'");
		viewReleaseHouseRental2 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.release_house_rental_3,
				"method 'OnViewClicked'");
		viewReleaseHouseRental3 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.release_house_rental_4,
				"method 'OnViewClicked'");
		viewReleaseHouseRental4 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.release_house_rental_5,
				"method 'OnViewClicked'");
		viewReleaseHouseRental5 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.release_house_rental_6,
				"method 'OnViewClicked'");
		viewReleaseHouseRental6 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.release_house_rental_7,
				"method 'OnViewClicked'");
		viewReleaseHouseRental7 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnViewClicked(p0);
			}
		});
		// Selling-house views 1 to 6 follow the same pattern, so adding a view means adding a
		// field, a lookup here and a clearing step in unbind.
		view = Utils.findRequiredView(source,
				R.id.release_house_selling_house_1, "method 'OnViewClicked'");
		viewReleaseHouseSellingHouse1 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source,
				R.id.release_house_selling_house_2, "method 'OnViewClicked'");
		viewReleaseHouseSellingHouse2 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source,
				R.id.release_house_selling_house_3, "method 'OnViewClicked'");
		viewReleaseHouseSellingHouse3 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source,
				R.id.release_house_selling_house_4, "method 'OnViewClicked'");
		viewReleaseHouseSellingHouse4 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source,
				R.id.release_house_selling_house_5, "method 'OnViewClicked'");
		viewReleaseHouseSellingHouse5 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source,
				R.id.release_house_selling_house_6, "method 'OnViewClicked'");
		viewReleaseHouseSellingHouse6 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		// The field is read into a local, then nulled before anything else is cleared. A second
		// call therefore sees null and throws IllegalStateException instead of clearing twice.
		ReleaseHouseActivity target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Only these two activity fields were assigned by the constructor, so only they are reset
		// on the activity.
		target.common_title = null;
		target.common_btn = null;

		// Removing each listener drops the anonymous class's hold on the activity, so the views
		// stop keeping it reachable. The field is then cleared.
		viewCommonBack.setOnClickListener(null);
		viewCommonBack = null;
		viewReleaseHouseRental1.setOnClickListener(null);
		viewReleaseHouseRental1 = null;
		viewReleaseHouseRental2.setOnClickListener(null);
		viewReleaseHouseRental2 = null;
		viewReleaseHouseRental3.setOnClickListener(null);
		viewReleaseHouseRental3 = null;
		viewReleaseHouseRental4.setOnClickListener(null);
		viewReleaseHouseRental4 = null;
		viewReleaseHouseRental5.setOnClickListener(null);
		viewReleaseHouseRental5 = null;
		viewReleaseHouseRental6.setOnClickListener(null);
		viewReleaseHouseRental6 = null;
		viewReleaseHouseRental7.setOnClickListener(null);
		viewReleaseHouseRental7 = null;
		viewReleaseHouseSellingHouse1.setOnClickListener(null);
		viewReleaseHouseSellingHouse1 = null;
		viewReleaseHouseSellingHouse2.setOnClickListener(null);
		viewReleaseHouseSellingHouse2 = null;
		viewReleaseHouseSellingHouse3.setOnClickListener(null);
		viewReleaseHouseSellingHouse3 = null;
		viewReleaseHouseSellingHouse4.setOnClickListener(null);
		viewReleaseHouseSellingHouse4 = null;
		viewReleaseHouseSellingHouse5.setOnClickListener(null);
		viewReleaseHouseSellingHouse5 = null;
		viewReleaseHouseSellingHouse6.setOnClickListener(null);
		viewReleaseHouseSellingHouse6 = null;
	}
}
