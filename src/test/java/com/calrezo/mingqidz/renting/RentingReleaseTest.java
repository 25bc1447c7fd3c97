/*
 * Robolectric tests that publish a rental from the house release screen. Each test opens one
 * rental type from the screen's entries and walks its chain of step fragments, each found by tag
 * after the previous step's next button. The private helpers act as a user would: they type, tap
 * tags, go through the region picker or call its listener directly, and answer gallery requests
 * for pictures and videos through activity results. Every tap is followed by a short main-looper
 * idle. A release ends with the activity finishing, and released then reads the single House row
 * whose title carries this run's random phone.
 */
package com.calrezo.mingqidz.renting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import co.lujun.androidtagview.TagContainerLayout;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.activity.ReleaseHouseActivity;
import com.calrezo.mingqidz.callback.ItemDragHelperCallback;
import com.calrezo.mingqidz.houses.Houses;
import com.calrezo.mingqidz.fragment.util.RegionalSelectionFragment;
import com.calrezo.mingqidz.model.GetCityList;
import com.calrezo.mingqidz.model.GetDistrictList;
import com.calrezo.mingqidz.model.GetProvinceList;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing a house for rent from the release screen, each type through its own steps. */
@RunWith(RobolectricTestRunner.class)
public class RentingReleaseTest extends AppTest {

    /**
     * Each release finishes the activity, so the office, workshop and shops test builds a new
     * ReleaseHouseActivity before each further type.
     */
    private ReleaseHouseActivity activity;
    /**
     * The login number, also appended to every title so that released matches one house only.
     */
    private String phone;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // The number is 139 followed by 10000000 plus the remainder of nanoTime modulo 89999999.
        // For example, a remainder of 5 gives 13910000005.
        phone = "139" + (10000000 + System.nanoTime() % 89999999);
        // A person, logged in through the login screen: no company is chosen.
        Houses.login(Houses.user(phone, "房东", false));
        // Camera and storage permissions are granted up front so the permission checks in the
        // picture and video flows pass.
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(ReleaseHouseActivity.class).setup().get();
    }

    @Test
    public void landWithPicturesDragVideoPreviewAndRelease() throws Exception {
        assertEquals("房源性质选择", text(activity.findViewById(R.id.common_title)));
        Fragment step1 = open(R.id.release_house_rental_6, "RentingLand1Fragment");
        assertEquals("发布出租土地", text(step1.getView().findViewById(R.id.common_title)));
        // Goes through the real picker and returns the province, city and district names that the
        // field must then show.
        String place = pickRegion(step1.getView().findViewById(R.id.renting_land1_txt1));
        assertEquals(place, text(step1.getView().findViewById(R.id.renting_land1_txt1)));
        fill(step1, R.id.renting_land1_txt2, "滇池路1号", R.id.renting_land1_txt3, "300", R.id.renting_land1_txt4, "5000");
        Fragment step2 = next(step1, "RentingLand2Fragment");

        // No picture yet: the step says so and stays.
        click(step2.getView().findViewById(R.id.common_btn));
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast());
        assertNull(fragment("RentingLand3Fragment"));
        RecyclerView grid = step2.getView().findViewById(R.id.renting_land2_photo);
        // The uploaded paths are kept to check their order in HouseImg.
        String first = addPicture(grid, "a.png");
        String second = addPicture(grid, "b.png");
        // Drag the second picture before the first.
        new ItemDragHelperCallback((ItemDragHelperCallback.ItemTouchHelperAdapter) grid.getAdapter())
                .onMove(grid, grid.findViewHolderForAdapterPosition(1), grid.findViewHolderForAdapterPosition(0));
        fill(step2, R.id.renting_land2_txt, "平整，通水通电");
        Fragment step3 = next(step2, "RentingLand3Fragment");

        // 12345 is not accepted as a contact phone; the release stays refused until the field is
        // refilled below.
        fill(step3, R.id.renting_land3_txt1, "王先生", R.id.renting_land3_txt2, "12345", R.id.renting_land3_txt3, "滇池边土地出租 " + phone);
        click(step3.getView().findViewById(R.id.renting_land_release));
        assertEquals("请输入正确的联系人电话", ShadowToast.getTextOfLatestToast());
        fill(step3, R.id.renting_land3_txt2, "13800138000");

        // A video of 30 s is refused, one of 90 s is taken.
        assertEquals("只允许添加60s-120s的视频", addVideo(step3, R.id.renting_land3_uploading, 30));
        assertEquals(View.GONE, step3.getView().findViewById(R.id.renting_land3_player).getVisibility());
        addVideo(step3, R.id.renting_land3_uploading, 90);
        assertEquals(View.VISIBLE, step3.getView().findViewById(R.id.renting_land3_player).getVisibility());

        click(step3.getView().findViewById(R.id.renting_land_preview));
        assertTrue(TestBackend.idleUntil(() -> fragment("RentingLand4Fragment") != null, 10000));
        Fragment preview = fragment("RentingLand4Fragment");
        assertEquals("滇池边土地出租 " + phone, text(preview.getView().findViewById(R.id.renting_land4_txt1)));
        // The rent of 5000 entered in step one shows on the preview as 租金：5000元/月.
        assertEquals("租金：5000元/月", text(preview.getView().findViewById(R.id.renting_land4_txt3)));
        assertEquals("联系人：王先生", text(preview.getView().findViewById(R.id.renting_land4_txt5)));
        // The map stand-in finds no place for the address, so the map says so.
        click(preview.getView().findViewById(R.id.renting_land4_map_view));
        assertEquals("无法获取到该地址的定位", ShadowToast.getTextOfLatestToast());
        // Replies are drained before leaving the preview. Back then returns to step three, whose
        // release button is used next.
        TestBackend.replies();
        click(preview.getView().findViewById(R.id.common_back));

        click(step3.getView().findViewById(R.id.renting_land_release));
        JsonObject house = released("滇池边土地出租 " + phone);
        assertEquals(10183, house.get("Type").getAsInt());
        // The two paths are joined with a comma in the dragged order.
        assertEquals(second + "," + first, house.get("HouseImg").getAsString());
        assertEquals("300", house.get("Acreage").getAsString());
        assertEquals("平整，通水通电", house.get("Description").getAsString());
        assertEquals("13800138000", house.get("ContactsPhone").getAsString());
        assertEquals(place, house.get("WorkPlace").getAsString());
        // DistrictID is filled from the district that pickRegion chose.
        assertFalse(house.get("DistrictID").getAsString().isEmpty());
        assertTrue(house.get("Video").getAsString().startsWith("/Upload/"));
    }

    @Test
    public void wholeRentThroughItsFourSteps() throws Exception {
        Fragment step1 = open(R.id.release_house_rental_2, "RentingWholeRent1Fragment");
        assertEquals("发布合租", text(step1.getView().findViewById(R.id.common_title)));
        // fillAll types 88 into every EditText of the step, numeric and text fields alike.
        fillAll(step1, "88");
        // Calls the step's region listener directly instead of going through the picker.
        region(step1);
        Fragment step2 = next(step1, "RentingWholeRent2Fragment");
        fill(step2, R.id.renting_whole_rent2_txt1, "李女士", R.id.renting_whole_rent2_txt2, "13800138001");
        String highlight = tag(step2, R.id.renting_whole_rent2_tag1);
        Fragment step3 = next(step2, "RentingWholeRent3Fragment");
        String allocation = tag(step3, R.id.renting_whole_rent3_tag1);
        Fragment step4 = next(step3, "RentingWholeRent4Fragment");
        fill(step4, R.id.renting_whole_rent4_txt, "合租次卧 " + phone);
        addPicture(step4.getView().findViewById(R.id.renting_whole_rent4_photo), "c.png");
        addPicture(step4.getView().findViewById(R.id.renting_whole_rent4_photo), "c2.png");

        click(step4.getView().findViewById(R.id.renting_whole_rent4_preview));
        assertTrue(TestBackend.idleUntil(() -> fragment("RentingWholeRent5Fragment") != null, 10000));
        assertEquals("合租次卧 " + phone, text(fragment("RentingWholeRent5Fragment").getView().findViewById(R.id.renting_whole_rent5_txt1)));
        TestBackend.replies();
        click(fragment("RentingWholeRent5Fragment").getView().findViewById(R.id.common_back));

        click(step4.getView().findViewById(R.id.renting_whole_rent4_release));
        JsonObject house = released("合租次卧 " + phone);
        assertEquals(10179, house.get("Type").getAsInt());
        assertEquals("李女士", house.get("ContactsName").getAsString());
        // Two pictures give two comma-separated paths.
        assertEquals(2, house.get("HouseImg").getAsString().split(",").length);
        assertEquals(highlight, house.get("Highlights").getAsString());
        assertEquals(allocation, house.get("HousingAllocation").getAsString());
        assertEquals(phone, house.get("Phone").getAsString());
    }

    @Test
    public void officeBuildingWorkshopAndShopsThroughTheirSteps() throws Exception {
        Fragment step = open(R.id.release_house_rental_4, "RentingOfficeBuilding1Fragment");
        fillAll(step, "66");
        region(step);
        // The network is lost as the second step asks for its tags; it asks again after a pause, and they come once
        // the network is back.
        String port = System.getProperty("http.proxyPort");
        // Port 1 and the eviction of pooled connections make the second step's tag request fail.
        // replies() runs inside the try so the failure happens before the finally block restores
        // the port.
        System.setProperty("http.proxyPort", "1");
        TestBackend.client().connectionPool().evictAll();
        try {
            step = next(step, "RentingOfficeBuilding2Fragment");
            TestBackend.replies();
        } finally {
            System.setProperty("http.proxyPort", port);
        }
        TagContainerLayout tags = step.getView().findViewById(R.id.renting_office_building2_tag1);
        // The tags can come only from the later request, made once the port is back, so the test
        // waits until at least one tag is shown.
        assertTrue(TestBackend.waitFor(() -> tags.getChildCount() > 0));
        addPicture(step.getView().findViewById(R.id.renting_office_building2_photo), "d.png");
        String periphery = tag(step, R.id.renting_office_building2_tag1);
        step = next(step, "RentingOfficeBuilding3Fragment");
        contactsAndTitle(step, "写字楼 " + phone);
        click(step.getView().findViewById(R.id.renting_office_building_release));
        assertEquals(periphery, released("写字楼 " + phone).get("PeripheryAllocation").getAsString());

        // The previous release finished the activity, so a new one is built for the workshop.
        activity = Robolectric.buildActivity(ReleaseHouseActivity.class).setup().get();
        step = open(R.id.release_house_rental_5, "RentingWorkshop1Fragment");
        fillAll(step, "77");
        region(step);
        step = next(step, "RentingWorkshop2Fragment");
        addPicture(step.getView().findViewById(R.id.renting_workshop2_photo), "e.png");
        step = next(step, "RentingWorkshop3Fragment");
        contactsAndTitle(step, "厂房 " + phone);
        String facility = tag(step, R.id.renting_workshop3_tap);
        click(step.getView().findViewById(R.id.renting_workshop_release));
        JsonObject workshop = released("厂房 " + phone);
        assertEquals(10182, workshop.get("Type").getAsInt());
        assertEquals(facility, workshop.get("SupportingFacilities").getAsString());

        activity = Robolectric.buildActivity(ReleaseHouseActivity.class).setup().get();
        step = open(R.id.release_house_rental_7, "RentingShops1Fragment");
        fillAll(step, "55");
        region(step);
        step = next(step, "RentingShops2Fragment");
        fill(step, R.id.renting_shops2_txt1, "赵先生", R.id.renting_shops2_txt2, "13800138003");
        String matching = tag(step, R.id.renting_shops2_tag1);
        step = next(step, "RentingShops3Fragment");
        // Step three of a shop rental needs no input here and is passed straight through.
        step = next(step, "RentingShops4Fragment");
        fill(step, R.id.renting_shops4_txt, "临街商铺 " + phone);
        addPicture(step.getView().findViewById(R.id.renting_shops4_photo), "f.png");
        click(step.getView().findViewById(R.id.renting_shops4_release));
        assertEquals(matching, released("临街商铺 " + phone).get("HousingAllocation").getAsString());
    }

    @Test
    public void aStepWithARequiredFieldLeftEmptySaysSoAndStays() throws Exception {
        Fragment step1 = open(R.id.release_house_rental_6, "RentingLand1Fragment");
        fill(step1, R.id.renting_land1_txt2, "滇池路2号", R.id.renting_land1_txt3, "300", R.id.renting_land1_txt4, "5000");
        click(step1.getView().findViewById(R.id.common_btn));
        // With no region chosen, the region check refuses first, with 请选择地区.
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        region(step1);
        fill(step1, R.id.renting_land1_txt3, "0");
        click(step1.getView().findViewById(R.id.common_btn));
        // Once the region is set, an area of 0 is refused with 土地面积不能为0, and step two never
        // appears.
        assertEquals("土地面积不能为0", ShadowToast.getTextOfLatestToast());
        assertNull(fragment("RentingLand2Fragment"));
    }

    // ---- what a user does ----

    private Fragment open(int entry, String tag) throws Exception {
        click(activity.findViewById(entry));
        assertTrue(TestBackend.idleUntil(() -> fragment(tag) != null, 10000));
        return fragment(tag);
    }

    private Fragment next(Fragment step, String tag) throws Exception {
        click(step.getView().findViewById(R.id.common_btn));
        // A refused step shows its reason only as a toast, so the toast goes into the failure
        // message.
        assertTrue("no " + tag + ", toast: " + ShadowToast.getTextOfLatestToast(), TestBackend.idleUntil(() -> fragment(tag) != null, 10000));
        return fragment(tag);
    }

    /** Opens the region picker from the field and taps the first province, its first city and that city's first district. */
    private String pickRegion(View field) throws Exception {
        click(field);
        assertTrue(TestBackend.idleUntil(() -> fragment("RegionalSelectionFragment") != null, 10000));
        View picker = fragment("RegionalSelectionFragment").getView();
        ListView provinces = picker.findViewById(R.id.province_list);
        assertTrue(TestBackend.idleUntil(() -> provinces.getAdapter() != null && provinces.getAdapter().getCount() > 0, 10000));
        // performItemClick with a null view still calls the item click listener, here for position
        // 0.
        provinces.performItemClick(null, 0, 0);
        ListView cities = picker.findViewById(R.id.city_list);
        assertTrue(TestBackend.idleUntil(() -> cities.getAdapter() != null && cities.getAdapter().getCount() > 0, 10000));
        click(cities.getAdapter().getView(0, null, cities).findViewById(R.id.city_list_txt));
        assertTrue(TestBackend.idleUntil(() -> ((ListView) cities.getAdapter().getView(0, null, cities).findViewById(R.id.city_list_list)).getAdapter() != null, 10000));
        ListView districts = cities.getAdapter().getView(0, null, cities).findViewById(R.id.city_list_list);
        // The expected name is built from the adapters' model items, province + city + district,
        // which is the text the field must show after the choice.
        String place = ((GetProvinceList.Attr) provinces.getAdapter().getItem(0)).getProName()
                + ((GetCityList.Attr) cities.getAdapter().getItem(0)).getCityName()
                + ((GetDistrictList.Attr) districts.getAdapter().getItem(0)).getDisName();
        districts.performItemClick(null, 0, 0);
        // The idle lets the picker report the district to the step before the name is returned.
        idle();
        return place;
    }

    /** What the region picker reports when a district is chosen. */
    private void region(Fragment step) {
        ((RegionalSelectionFragment.OnSelectRegionListener) step).onSelectRegion(25, "云南省", 2501, "昆明市", 250101, "五华区");
    }

    private void contactsAndTitle(Fragment step, String title) {
        // edits collects EditTexts in layout order, so this expects the step's fields to be the
        // contact name, the contact phone and the title, in that order.
        List<EditText> edits = edits(step.getView(), new java.util.ArrayList<>());
        edits.get(0).setText("周先生");
        edits.get(1).setText("13800138002");
        edits.get(2).setText(title);
    }

    /** Waits for the step's tags and taps the first; returns its name. */
    private String tag(Fragment step, int layout) throws Exception {
        TagContainerLayout tags = step.getView().findViewById(layout);
        assertTrue(TestBackend.idleUntil(() -> tags.getChildCount() > 0, 10000));
        click(tags.getTagView(0));
        // Returns the tapped tag's text, which the tests compare with the stored field.
        return text(tags.getTagView(0));
    }

    /** Taps the grid's add slot, picks the gallery, and the gallery answers with a picture file; returns its uploaded path. */
    private String addPicture(RecyclerView grid, String name) throws Exception {
        // The add slot is the grid's last item, so the tap goes to position before - 1.
        int before = grid.getAdapter().getItemCount();
        // findViewHolderForAdapterPosition returns null for an item that has not been laid out, so
        // the looper is idled first.
        idle();
        click(grid.findViewHolderForAdapterPosition(before - 1).itemView);
        // ios_bottom_second is the dialog's second choice, the gallery; the gallery is then
        // expected to be started for a result.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ios_bottom_second));
        File file = new File(activity.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 40x30 PNG is written, so the picked file is a valid image.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery request for a picture must carry request code 101.
        answer(101, Uri.fromFile(file));
        assertTrue(TestBackend.idleUntil(() -> grid.getAdapter().getItemCount() == before + 1, 10000));
        List<String> urls = ((com.calrezo.mingqidz.adapter.RecycleAdapter) grid.getAdapter()).getmData();
        // The add slot stays last, so the new picture is the second-to-last entry. With one
        // picture, the list is [path, slot] and index 0 is returned.
        return urls.get(urls.size() - 2);
    }

    /** Taps the upload-video button and the gallery answers with a video of that length; returns the latest toast. */
    private String addVideo(Fragment step, int button, int seconds) throws Exception {
        click(step.getView().findViewById(button));
        File file = new File(activity.getFilesDir(), "v" + seconds + ".mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only an MP4 header is written; the duration comes from the metadata registered
            // below, not from the file.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        Uri uri = Uri.fromFile(file);
        // The shadow retriever reports this duration in milliseconds for the URI, for example
        // 90000 for 90 s.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(activity, uri),
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(seconds * 1000));
        // The gallery request for a video must carry request code 103.
        answer(103, uri);
        return ShadowToast.getTextOfLatestToast();
    }

    private void answer(int requestCode, Uri data) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        // Only the low 16 bits are compared, since the support FragmentActivity keeps a fragment's
        // index in the upper bits of a request code started from that fragment.
        assertEquals(requestCode, started.requestCode & 0xffff);
        // Delivers RESULT_OK with the file's URI as data, as the gallery would.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(data));
        idle();
    }

    /** The release screen closes once the house is saved; returns the house the server now holds. */
    private JsonObject released(String title) throws Exception {
        assertTrue(TestBackend.idleUntil(() -> activity.isFinishing(), 10000));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> houses = Store.table("House").where(r -> r.has("Title") && title.equals(r.get("Title").getAsString()));
        // Exactly one House row may carry the title, so a second release with the same title fails
        // here.
        assertEquals(1, houses.size());
        return houses.get(0);
    }

    private void fill(Fragment step, Object... idsAndTexts) {
        // The arguments alternate between a view id and its text, so they must come in pairs.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((EditText) step.getView().findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    private void fillAll(Fragment step, String value) {
        for (EditText edit : edits(step.getView(), new java.util.ArrayList<>())) {
            edit.setText(value);
        }
    }

    /**
     * Walks the view tree depth first and adds each EditText in child order to the list it was
     * given, which it also returns.
     */
    private List<EditText> edits(View view, List<EditText> found) {
        if (view instanceof EditText) {
            found.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                edits(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private Fragment fragment(String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private void click(View view) {
        // A missing view fails here with an assertion instead of a NullPointerException.
        assertFalse(view == null);
        view.performClick();
        idle();
    }

    private static void idle() {
        // Runs what is posted to the main looper within the next 50 ms. This is enough for the
        // immediate effects of a tap, while longer delays need the idleUntil polls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
