/*
 * Shows a chooser of listing kinds, for selling or for renting, and opens the first form screen of
 * the chosen kind on top of it. Each tap builds a new SavdHousePost and hands it to that kind's
 * fragment. The fragment is added over the whole content area and tagged with its own class's
 * simple name. onBackPressed later relies on those tags: it looks them up in a fixed order and
 * passes the back press to the first fragment it finds, or closes the activity when none is open.
 * Activity results are forwarded to UMShareAPI.
 */
package com.calrezo.mingqidz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingLand1Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingLand2Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingLand3Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingLand4Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingOfficeBuilding1Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingOfficeBuilding2Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingOfficeBuilding3Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingOfficeBuilding4Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingShops1Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingShops2Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingShops3Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingShops4Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingShops5Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingWholeRent1Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingWholeRent2Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingWholeRent3Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingWholeRent4Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingWholeRent5Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingWorkshop1Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingWorkshop2Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingWorkshop3Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingWorkshop4Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingLand1Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingLand2Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingLand3Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingLand4Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingNewHouse1Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingNewHouse2Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingNewHouse3Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingNewHouse4Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingNewHouse5Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingNewHouse6Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingOfficeBuildingHouse1Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingOfficeBuildingHouse2Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingOfficeBuildingHouse3Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingOfficeBuildingHouse4Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingOldHouse1Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingOldHouse2Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingOldHouse3Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingOldHouse4Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingShops1Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingShops2Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingShops3Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingShops4Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingWorkshop1Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingWorkshop2Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingWorkshop3Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingWorkshop4Fragment;
import com.calrezo.mingqidz.http.post.SavdHousePost;
import com.umeng.socialize.UMShareAPI;

/**
 * Chooser screen for the listing kind. It holds no state of its own beyond the two bound title-bar
 * views; which form is open is read back from the support FragmentManager by tag whenever it is
 * needed.
 */
public class ReleaseHouseActivity extends BaseActivity {
    /**
     * Title text of the shared title bar, bound by ButterKnife from activity_release_house. It
     * stays null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.common_title)
    TextView common_title;
    /**
     * Action button of the shared title bar, bound the same way. This screen has no action for it,
     * so initView hides it.
     */
    @BindView(R.id.common_btn)
    TextView common_btn;

    /**
     * Inflates the layout, binds the views, then fills them in. The order matters: bind needs the
     * inflated layout to find the views, and initView needs the bound fields to be non-null.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The superclass must run first so the activity is fully set up before setContentView is
        // called.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_house);
        // Binds both the @BindView fields and the @OnClick handler below; no click in the
        // annotation's list reaches OnViewClicked before this call.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * One-time setup of the title bar. It is called only from onCreate, after binding.
     */
    private void initView() {
        common_title.setText("房源性质选择");
        // GONE rather than INVISIBLE, so the hidden button takes no space in the title bar layout.
        common_btn.setVisibility(View.GONE);
    }

    /**
     * Only the ids listed here are routed to this handler: the back arrow, six selling buttons and
     * seven rental buttons. A new button needs its id added here and a matching case in the
     * switch.
     */
    @OnClick({R.id.common_back, R.id.release_house_selling_house_1, R.id.release_house_selling_house_2, R.id.release_house_selling_house_3, R.id.release_house_selling_house_4, R.id.release_house_selling_house_5, R.id.release_house_selling_house_6,//出售
            R.id.release_house_rental_1, R.id.release_house_rental_2, R.id.release_house_rental_3, R.id.release_house_rental_4, R.id.release_house_rental_5, R.id.release_house_rental_6, R.id.release_house_rental_7})//租赁
    public void OnViewClicked(View view) {
        // Each case runs the same kind of transaction. Animations are set before add so they apply
        // to it, and add on android.R.id.content places the fragment over the chooser instead of
        // replacing it. No back-stack entry is made, so removing the fragment is left to the
        // fragment's own back() as called from onBackPressed. The tag passed to add is the
        // fragment's simple class name, which onBackPressed depends on.
        switch (view.getId()) {
            // The first three rental buttons all open RentingWholeRent1Fragment under the same
            // tag. They differ only in the long value passed to getInstance, so that fragment
            // receives which of the three was tapped.
            case R.id.release_house_rental_1:
                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingWholeRent1Fragment.getInstance(10178L, new SavdHousePost()), "RentingWholeRent1Fragment").commit();
                break;
            case R.id.release_house_rental_2:
                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingWholeRent1Fragment.getInstance(10179L, new SavdHousePost()), "RentingWholeRent1Fragment").commit();
                break;
            case R.id.release_house_rental_3:
                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingWholeRent1Fragment.getInstance(10180L, new SavdHousePost()), "RentingWholeRent1Fragment").commit();
                break;
            case R.id.release_house_rental_4:
                // From the fourth rental button on, each button maps to its own fragment class,
                // and getInstance takes only the new SavdHousePost.
                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingOfficeBuilding1Fragment.getInstance(new SavdHousePost()), "RentingOfficeBuilding1Fragment").commit();
                break;
            case R.id.release_house_rental_5://厂房租售
                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingWorkshop1Fragment.getInstance(new SavdHousePost()), "RentingWorkshop1Fragment").commit();
                break;
            case R.id.release_house_rental_6://土地租售
                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingLand1Fragment.getInstance(new SavdHousePost()), "RentingLand1Fragment").commit();
                break;
            case R.id.release_house_rental_7://商铺
                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingShops1Fragment.getInstance(new SavdHousePost()), "RentingShops1Fragment").commit();
                break;
            // Selling buttons follow the same pattern. Each opens the first fragment of its kind
            // with a fresh SavdHousePost, so no entered data carries over from an earlier choice.
            case R.id.release_house_selling_house_1:
                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, SellingNewHouse1Fragment.getInstance(new SavdHousePost()), "SellingNewHouse1Fragment").commit();
                break;
            case R.id.release_house_selling_house_2:
                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, SellingOldHouse1Fragment.getInstance(new SavdHousePost()), "SellingOldHouse1Fragment").commit();
                break;
            case R.id.release_house_selling_house_3:
                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, SellingOfficeBuildingHouse1Fragment.getInstance(new SavdHousePost()), "SellingOfficeBuildingHouse1Fragment").commit();
                break;
            case R.id.release_house_selling_house_4:
                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, SellingWorkshop1Fragment.getInstance(new SavdHousePost()), "SellingWorkshop1Fragment").commit();
                break;
            case R.id.release_house_selling_house_5://土地出售
                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, SellingLand1Fragment.getInstance(new SavdHousePost()), "SellingLand1Fragment").commit();
                break;
            case R.id.release_house_selling_house_6://商铺
                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, SellingShops1Fragment.getInstance(new SavdHousePost()), "SellingShops1Fragment").commit();
                break;
            // The title-bar back arrow closes the activity directly through back(), without the
            // fragment lookup that onBackPressed does.
            case R.id.common_back:
                back();
                break;
        }
    }

    /**
     * Sends the system back press to the top open form fragment instead of the activity. Tags are
     * checked in a fixed order: selling kinds before renting kinds, and within each kind from the
     * highest step number down to 1. The first match gets back() and nothing else runs. For
     * example, if RentingLand1Fragment and RentingLand2Fragment are both present, Land2 is matched
     * first, because 2 is checked before 1. super.onBackPressed is never called, so the
     * framework's default handling never runs here.
     */
    @Override
    public void onBackPressed() {
        // The cast after each lookup holds only if each fragment is added with its own simple
        // class name as the tag. Later-step fragments must follow that rule wherever they are
        // added, or the cast fails or the fragment is skipped. A new step class also needs its own
        // branch here, placed above its lower-numbered steps.
        if (getSupportFragmentManager().findFragmentByTag("SellingWorkshop4Fragment") != null) {
            ((SellingWorkshop4Fragment) getSupportFragmentManager().findFragmentByTag("SellingWorkshop4Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("SellingWorkshop3Fragment") != null) {
            ((SellingWorkshop3Fragment) getSupportFragmentManager().findFragmentByTag("SellingWorkshop3Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("SellingWorkshop2Fragment") != null) {
            ((SellingWorkshop2Fragment) getSupportFragmentManager().findFragmentByTag("SellingWorkshop2Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("SellingWorkshop1Fragment") != null) {
            ((SellingWorkshop1Fragment) getSupportFragmentManager().findFragmentByTag("SellingWorkshop1Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("SellingShops4Fragment") != null) {
            ((SellingShops4Fragment) getSupportFragmentManager().findFragmentByTag("SellingShops4Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("SellingShops3Fragment") != null) {
            ((SellingShops3Fragment) getSupportFragmentManager().findFragmentByTag("SellingShops3Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("SellingShops2Fragment") != null) {
            ((SellingShops2Fragment) getSupportFragmentManager().findFragmentByTag("SellingShops2Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("SellingShops1Fragment") != null) {
            ((SellingShops1Fragment) getSupportFragmentManager().findFragmentByTag("SellingShops1Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("SellingOldHouse4Fragment") != null) {
            ((SellingOldHouse4Fragment) getSupportFragmentManager().findFragmentByTag("SellingOldHouse4Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("SellingOldHouse3Fragment") != null) {
            ((SellingOldHouse3Fragment) getSupportFragmentManager().findFragmentByTag("SellingOldHouse3Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("SellingOldHouse2Fragment") != null) {
            ((SellingOldHouse2Fragment) getSupportFragmentManager().findFragmentByTag("SellingOldHouse2Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("SellingOldHouse1Fragment") != null) {
            ((SellingOldHouse1Fragment) getSupportFragmentManager().findFragmentByTag("SellingOldHouse1Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("SellingOfficeBuildingHouse4Fragment") != null) {
            ((SellingOfficeBuildingHouse4Fragment) getSupportFragmentManager().findFragmentByTag("SellingOfficeBuildingHouse4Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("SellingOfficeBuildingHouse3Fragment") != null) {
            ((SellingOfficeBuildingHouse3Fragment) getSupportFragmentManager().findFragmentByTag("SellingOfficeBuildingHouse3Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("SellingOfficeBuildingHouse2Fragment") != null) {
            ((SellingOfficeBuildingHouse2Fragment) getSupportFragmentManager().findFragmentByTag("SellingOfficeBuildingHouse2Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("SellingOfficeBuildingHouse1Fragment") != null) {
            ((SellingOfficeBuildingHouse1Fragment) getSupportFragmentManager().findFragmentByTag("SellingOfficeBuildingHouse1Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("SellingNewHouse6Fragment") != null) {
            ((SellingNewHouse6Fragment) getSupportFragmentManager().findFragmentByTag("SellingNewHouse6Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("SellingNewHouse5Fragment") != null) {
            ((SellingNewHouse5Fragment) getSupportFragmentManager().findFragmentByTag("SellingNewHouse5Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("SellingNewHouse4Fragment") != null) {
            ((SellingNewHouse4Fragment) getSupportFragmentManager().findFragmentByTag("SellingNewHouse4Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("SellingNewHouse3Fragment") != null) {
            ((SellingNewHouse3Fragment) getSupportFragmentManager().findFragmentByTag("SellingNewHouse3Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("SellingNewHouse2Fragment") != null) {
            ((SellingNewHouse2Fragment) getSupportFragmentManager().findFragmentByTag("SellingNewHouse2Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("SellingNewHouse1Fragment") != null) {
            ((SellingNewHouse1Fragment) getSupportFragmentManager().findFragmentByTag("SellingNewHouse1Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("SellingLand4Fragment") != null) {
            ((SellingLand4Fragment) getSupportFragmentManager().findFragmentByTag("SellingLand4Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("SellingLand3Fragment") != null) {
            ((SellingLand3Fragment) getSupportFragmentManager().findFragmentByTag("SellingLand3Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("SellingLand2Fragment") != null) {
            ((SellingLand2Fragment) getSupportFragmentManager().findFragmentByTag("SellingLand2Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("SellingLand1Fragment") != null) {
            ((SellingLand1Fragment) getSupportFragmentManager().findFragmentByTag("SellingLand1Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("RentingWorkshop4Fragment") != null) {
            ((RentingWorkshop4Fragment) getSupportFragmentManager().findFragmentByTag("RentingWorkshop4Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("RentingWorkshop3Fragment") != null) {
            ((RentingWorkshop3Fragment) getSupportFragmentManager().findFragmentByTag("RentingWorkshop3Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("RentingWorkshop2Fragment") != null) {
            ((RentingWorkshop2Fragment) getSupportFragmentManager().findFragmentByTag("RentingWorkshop2Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("RentingWorkshop1Fragment") != null) {
            ((RentingWorkshop1Fragment) getSupportFragmentManager().findFragmentByTag("RentingWorkshop1Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("RentingWholeRent5Fragment") != null) {
            ((RentingWholeRent5Fragment) getSupportFragmentManager().findFragmentByTag("RentingWholeRent5Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("RentingWholeRent4Fragment") != null) {
            ((RentingWholeRent4Fragment) getSupportFragmentManager().findFragmentByTag("RentingWholeRent4Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("RentingWholeRent3Fragment") != null) {
            ((RentingWholeRent3Fragment) getSupportFragmentManager().findFragmentByTag("RentingWholeRent3Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("RentingWholeRent2Fragment") != null) {
            ((RentingWholeRent2Fragment) getSupportFragmentManager().findFragmentByTag("RentingWholeRent2Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("RentingWholeRent1Fragment") != null) {
            ((RentingWholeRent1Fragment) getSupportFragmentManager().findFragmentByTag("RentingWholeRent1Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("RentingShops5Fragment") != null) {
            ((RentingShops5Fragment) getSupportFragmentManager().findFragmentByTag("RentingShops5Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("RentingShops4Fragment") != null) {
            ((RentingShops4Fragment) getSupportFragmentManager().findFragmentByTag("RentingShops4Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("RentingShops3Fragment") != null) {
            ((RentingShops3Fragment) getSupportFragmentManager().findFragmentByTag("RentingShops3Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("RentingShops2Fragment") != null) {
            ((RentingShops2Fragment) getSupportFragmentManager().findFragmentByTag("RentingShops2Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("RentingShops1Fragment") != null) {
            ((RentingShops1Fragment) getSupportFragmentManager().findFragmentByTag("RentingShops1Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("RentingOfficeBuilding4Fragment") != null) {
            ((RentingOfficeBuilding4Fragment) getSupportFragmentManager().findFragmentByTag("RentingOfficeBuilding4Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("RentingOfficeBuilding3Fragment") != null) {
            ((RentingOfficeBuilding3Fragment) getSupportFragmentManager().findFragmentByTag("RentingOfficeBuilding3Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("RentingOfficeBuilding2Fragment") != null) {
            ((RentingOfficeBuilding2Fragment) getSupportFragmentManager().findFragmentByTag("RentingOfficeBuilding2Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("RentingOfficeBuilding1Fragment") != null) {
            ((RentingOfficeBuilding1Fragment) getSupportFragmentManager().findFragmentByTag("RentingOfficeBuilding1Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("RentingLand4Fragment") != null) {
            ((RentingLand4Fragment) getSupportFragmentManager().findFragmentByTag("RentingLand4Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("RentingLand3Fragment") != null) {
            ((RentingLand3Fragment) getSupportFragmentManager().findFragmentByTag("RentingLand3Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("RentingLand2Fragment") != null) {
            ((RentingLand2Fragment) getSupportFragmentManager().findFragmentByTag("RentingLand2Fragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("RentingLand1Fragment") != null) {
            ((RentingLand1Fragment) getSupportFragmentManager().findFragmentByTag("RentingLand1Fragment")).back();
        } else {
            // No known form fragment is attached, so only the chooser is showing and the back
            // press closes the activity.
            back();
        }
    }

    /**
     * Shared exit path for the title-bar arrow and the fallback branch of onBackPressed. It only
     * finishes the activity; any attached fragments go away with it.
     */
    private void back() {
        finish();
    }

    /**
     * Adds nothing beyond the superclass; it releases nothing, since this class holds no resources
     * of its own.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Passes every activity result on to the UMShare SDK, so share or login flows started while
     * this activity is in front receive their callbacks. The superclass runs first so that its
     * handling of the result still takes place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI.get(this) is called with this activity as the context.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
