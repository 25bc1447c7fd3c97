/*
 * Drives the release screen's selling wizards end to end under Robolectric by tapping views in
 * each step fragment, then reads the saved row back from the Store's House table. setUp starts
 * TestBackend, logs in a user with a fresh phone number and launches ReleaseHouseActivity. Each
 * test opens a wizard with a button, walks its steps with next(), and ends with release, which
 * finishes the activity. The helpers act as the user, share the activity field, and idle the main
 * looper after most taps so posted work and fragment transactions run. house() finds the saved row
 * by the phone field and requires exactly one such row.
 */
package com.calrezo.mingqidz.selling;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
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
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.activity.ReleaseHouseActivity;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingOldHouse3Fragment;
import com.calrezo.mingqidz.houses.Houses;
import com.calrezo.mingqidz.http.post.SavdHousePost;
import com.calrezo.mingqidz.model.GetProvinceList;
import com.calrezo.mingqidz.server.Store;
import com.calrezo.mingqidz.util.Common;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Publishing a house for sale through the release screen's wizards, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SellingTest extends AppTest {

    /**
     * Replaced by start() after each kind in publishesTheOtherKindsOfHouse, so fragment() and the
     * helpers look at the live activity.
     */
    private ReleaseHouseActivity activity;
    /**
     * Differs per test, so house() and the emptiness check see only this run's rows in the shared
     * House table.
     */
    private String phone;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // "139" plus the last eight decimal digits of nanoTime, zero-padded. For example,
        // 1234567890123 % 100000000 = 67890123, which gives 13967890123.
        phone = "139" + String.format("%08d", System.nanoTime() % 100000000);
        // A person, logged in through the login screen: no company is chosen.
        Houses.login(Houses.user(phone, "卖家", false));
        // Granted before the activity starts, so permission checks in the photo and video paths
        // find them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Started after login, so the screen comes up with the logged-in user.
        activity = start();
    }

    @Test
    public void publishesAnOldHouse() throws Exception {
        Fragment f = open(R.id.release_house_selling_house_2, "SellingOldHouse1Fragment");
        assertEquals("发布二手房", text(f, R.id.common_title));
        pickRegion(f, R.id.selling_old_house1_txt1);
        fill(f, R.id.selling_old_house1_txt2, "人民路1号", R.id.selling_old_house1_txt3, "98", R.id.selling_old_house1_txt4, "85",
                R.id.selling_old_house1_txt5, "13", R.id.selling_old_house1_txt7, "南", R.id.selling_old_house1_txt8, "3室2厅",
                R.id.selling_old_house1_txt9, "12000", R.id.selling_old_house1_txt11, "6", R.id.selling_old_house1_txt13, "70");
        // Sets the answer on this step's yes/no option. Step 1 cannot advance until it is set.
        click(f, R.id.selling_old_house1_yes);
        f = next(f, "SellingOldHouse2Fragment");
        // Two pictures here become the two comma-separated HouseImg entries asserted below.
        addPictures(f, R.id.selling_old_house2_photo, 2);
        fill(f, R.id.selling_old_house2_txt, "南北通透");
        f = next(f, "SellingOldHouse3Fragment");
        fill(f, R.id.selling_old_house3_txt1, "王先生", R.id.selling_old_house3_txt2, "13812345678", R.id.selling_old_house3_txt3, "人民路三室出售");
        // radio1 is the choice the saved row later carries as ContactsSex 10066.
        click(f, R.id.selling_old_house3_radio1);
        // The first tag of the loaded code list is saved as HousingAllocation "空调".
        clickTag(f, R.id.selling_old_house3_tag, 0);
        click(f, R.id.selling_old_house3_uploading);
        // 90 seconds lies inside the accepted 60 to 120 second window, so the player is shown. The
        // 30 second case below is refused.
        pickVideo(90);
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.selling_old_house3_player).getVisibility());

        // The preview shows what was entered; back from it to release.
        // The video is uploaded first, then the preview opens.
        click(f, R.id.selling_old_house_preview);
        // Polls instead of a single idle() because the preview opens only after the video upload
        // round trip completes.
        assertTrue(TestBackend.idleUntil(() -> fragment("SellingOldHouse4Fragment") != null, 10000));
        Fragment preview = fragment("SellingOldHouse4Fragment");
        assertEquals("人民路三室出售", text(preview, R.id.selling_old_house4_txt1));
        assertEquals("12000元/㎡", text(preview, R.id.selling_old_house4_txt3));
        TestBackend.replies();
        click(preview, R.id.common_back);
        // Back removes the preview fragment and leaves step 3 in place for release.
        assertNull(fragment("SellingOldHouse4Fragment"));

        click(f, R.id.selling_old_house_release);
        // A successful release finishes the activity, so that is the signal to wait for.
        assertTrue(TestBackend.idleUntil(() -> activity.isFinishing(), 10000));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        JsonObject house = house();
        assertEquals(10186, house.get("Type").getAsInt());
        assertEquals("人民路三室出售", house.get("Title").getAsString());
        assertEquals(2, house.get("HouseImg").getAsString().split(",").length);
        assertEquals("空调", house.get("HousingAllocation").getAsString());
        assertEquals("10066", house.get("ContactsSex").getAsString());
        assertEquals("有", house.get("Warrant").getAsString());
        // Built from the province, city and district chosen in pickRegion.
        assertEquals("云南省昆明市五华区", house.get("WorkPlace").getAsString());
        assertTrue(house.get("Video").getAsString().startsWith("/Upload/"));
    }

    @Test
    public void publishesANewHouseWithItsLayouts() throws Exception {
        Fragment f = open(R.id.release_house_selling_house_1, "SellingNewHouse1Fragment");
        pickRegion(f, R.id.selling_new_house1_txt1);
        fill(f, R.id.selling_new_house1_txt2, "滇池路8号", R.id.selling_new_house1_txt3, "湖畔花园");
        click(f, R.id.selling_new_house1_txt5);
        // Submits the picker dialog with whatever value it shows by default.
        ShadowDialog.getLatestDialog().findViewById(R.id.pickerview_time_submit).performClick();
        f = next(f, "SellingNewHouse2Fragment");
        fill(f, R.id.selling_new_house2_txt1, "李女士", R.id.selling_new_house2_txt2, "13912345678");
        click(f, R.id.selling_new_house2_radio2);
        clickTag(f, R.id.selling_new_house2_tag, 0);
        f = next(f, "SellingNewHouse3Fragment");
        fill(f, R.id.selling_new_house3_txt1, "湖景");
        f = next(f, "SellingNewHouse4Fragment");

        // Two layouts: a second one may be added only once the first is complete.
        ListView layouts = f.getView().findViewById(R.id.apartment_layout_list);
        // The first layout is completed before the add button, which only adds a row after the
        // previous one is complete.
        fillLayout(layouts, 0, "3室2厅", "120");
        click(f, R.id.apartment_layout_add);
        assertEquals(2, layouts.getAdapter().getCount());
        // Lets the list lay out the new second row so fillLayout can reach it with getChildAt(1).
        idle();
        fillLayout(layouts, 1, "2室1厅", "89");
        f = next(f, "SellingNewHouse5Fragment");
        addPictures(f, R.id.selling_new_house5_photo, 1);
        fill(f, R.id.selling_new_house5_txt, "湖畔花园新房");

        click(f, R.id.selling_new_house_preview);
        Fragment preview = fragment("SellingNewHouse6Fragment");
        GridView grid = preview.getView().findViewById(R.id.selling_new_house6_grid);
        // One grid cell per layout entered.
        assertEquals(2, grid.getChildCount());
        // The cell joins the layout's room and reference area: "2室1厅" and "89" give "2室1厅 89㎡".
        assertEquals("2室1厅 89㎡", ((TextView) grid.getChildAt(1).findViewById(R.id.unit_details_item_txt1)).getText().toString());
        // A layout's details open from the grid (the preview adds them under this tag).
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        idle();
        Fragment unit = fragment("SellingNewHouseFragment");
        // "5" and "18" are the floor and total floor that fillLayout writes into every row.
        assertEquals("楼层：5/18层", text(unit, R.id.unit_details_txt9));
        TestBackend.replies();
        click(unit, R.id.common_back);
        // The preview shows the tag chosen at step 2, index 0 of the code list.
        assertEquals("地铁", ((TextView) ((ViewGroup) preview.getView().findViewById(R.id.selling_new_house6_tag)).getChildAt(0)).getText().toString());
        TestBackend.replies();
        click(preview, R.id.common_back);

        click(f, R.id.selling_new_house_release);
        assertTrue(TestBackend.idleUntil(() -> activity.isFinishing(), 10000));
        JsonObject house = house();
        assertEquals(10185, house.get("Type").getAsInt());
        assertEquals(2, house.getAsJsonArray("HouseLayout").size());
        assertEquals("2室1厅", house.getAsJsonArray("HouseLayout").get(1).getAsJsonObject().get("Room").getAsString());
        // The layout picture was uploaded during fillLayout, so the saved value is a server path.
        assertTrue(house.getAsJsonArray("HouseLayout").get(0).getAsJsonObject().get("HouseLayoutImg").getAsString().startsWith("/Upload/"));
    }

    /** Office building, workshop, land and shops, each through its own three steps. */
    @Test
    public void publishesTheOtherKindsOfHouse() throws Exception {
        // Each row holds a step number, the fragment class prefix and the Type code expected in
        // the saved row.
        String[][] kinds = {{"3", "SellingOfficeBuildingHouse", "10187"}, {"4", "SellingWorkshop", "10188"},
                {"5", "SellingLand", "10189"}, {"6", "SellingShops", "10190"}};
        int[] buttons = {R.id.release_house_selling_house_3, R.id.release_house_selling_house_4,
                R.id.release_house_selling_house_5, R.id.release_house_selling_house_6};
        for (int i = 0; i < kinds.length; i++) {
            String name = kinds[i][1];
            Fragment f = open(buttons[i], name + "1Fragment");
            // snake turns the prefix into the id part. For example, "SellingOfficeBuildingHouse"
            // becomes "office_building", giving "selling_office_building1_txt1".
            pickRegion(f, id("selling_" + snake(name) + "1_txt1"));
            // Puts "10" into every empty text field of step 1 so its required checks pass. Fields
            // that already hold text keep it.
            for (EditText e : views(f.getView(), EditText.class)) {
                if (e.getText().length() == 0) {
                    e.setText("10");
                }
            }
            click(f, id("selling_" + snake(name) + "1_yes"));
            f = next(f, name + "2Fragment");
            addPictures(f, id("selling_" + snake(name) + "2_photo"), 1);
            f = next(f, name + "3Fragment");
            String p = "selling_" + snake(name) + "3_";
            fill(f, id(p + "txt1"), "赵先生", id(p + "txt2"), "13612345678", id(p + "txt3"), name + " 出售");
            // Land's preview and release ids sit under "selling_land3_". The others use
            // "selling_<snake>_", for example "selling_office_building_preview".
            String action = name.equals("SellingLand") ? "selling_land3_" : "selling_" + snake(name) + "_";
            click(f, id(action + "preview"));
            Fragment preview = fragment(name + "4Fragment");
            assertEquals(name + " 出售", text(preview, id("selling_" + snake(name) + "4_txt1")));
            TestBackend.replies();
            click(preview, R.id.common_back);
            click(f, id(action + "release"));
            assertTrue(name, TestBackend.idleUntil(() -> activity.isFinishing(), 10000));
            assertEquals(Integer.parseInt(kinds[i][2]), house().get("Type").getAsInt());
            // Removing the row keeps house() at exactly one match for the next kind, which saves
            // under the same phone.
            Store.table("House").remove(house().get("Id").getAsInt());
            // The previous activity finished on release, so each kind starts on a fresh screen.
            activity = start();
        }
    }

    @Test
    public void aRequiredFieldLeftEmptySaysSoAndDoesNotGoOn() throws Exception {
        Fragment f = open(R.id.release_house_selling_house_2, "SellingOldHouse1Fragment");
        // Advancing with no region picked only toasts, and no step 2 is added.
        click(f, R.id.common_btn);
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        assertNull(fragment("SellingOldHouse2Fragment"));

        // The last step, as step 2 adds it: the contact, then a valid phone, then the title are required.
        SavdHousePost post = new SavdHousePost();
        post.setPhone(phone);
        post.setType(10186L);
        f = last(post);
        click(f, R.id.selling_old_house_release);
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        // "12345" fills the phone field but is not a valid number, so the next check fails on the
        // phone.
        fill(f, R.id.selling_old_house3_txt1, "王先生", R.id.selling_old_house3_txt2, "12345");
        click(f, R.id.selling_old_house_release);
        assertEquals("请输入正确的联系人电话", ShadowToast.getTextOfLatestToast());
        fill(f, R.id.selling_old_house3_txt2, "13812345678");
        click(f, R.id.selling_old_house_release);
        assertEquals("请输入发布标题", ShadowToast.getTextOfLatestToast());
        // A video must run 60 to 120 seconds.
        click(f, R.id.selling_old_house3_uploading);
        pickVideo(30);
        assertEquals("只允许添加60s-120s的视频", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, f.getView().findViewById(R.id.selling_old_house3_player).getVisibility());
        // None of the failed attempts saved a row for this phone.
        assertTrue(Store.table("House").where(r -> phone.equals(r.get("Phone").getAsString())).isEmpty());
    }

    @Test
    public void editsAHouseThroughItsLastStep() throws Exception {
        JsonObject row = Common.getGson().fromJson("{\"Type\":10186,\"Title\":\"旧标题\",\"ContactsName\":\"王先生\","
                + "\"ContactsPhone\":\"13812345678\",\"ContactsSex\":\"10067\",\"HouseImg\":\"/Upload/1/a.jpg\"}", JsonObject.class);
        row.addProperty("Phone", phone);
        // The post is parsed from the inserted row, so the step opens on the stored values.
        SavdHousePost post = Common.getGson().fromJson(Store.table("House").insert(row), SavdHousePost.class);
        Fragment f = last(post);
        assertEquals("王先生", text(f, R.id.selling_old_house3_txt1));
        // The stored ContactsSex 10067 shows as radio2 checked.
        assertTrue(((RadioButton) f.getView().findViewById(R.id.selling_old_house3_radio2)).isChecked());
        fill(f, R.id.selling_old_house3_txt3, "新标题");
        click(f, R.id.selling_old_house_release);
        assertTrue(TestBackend.idleUntil(() -> activity.isFinishing(), 10000));
        // house() still finds exactly one row, so release changed the stored row instead of adding
        // one.
        assertEquals("新标题", house().get("Title").getAsString());
    }

    // ---- what a user does ----

    private static ReleaseHouseActivity start() {
        // setup() runs the activity through create, start and resume, so its views exist on
        // return.
        return Robolectric.buildActivity(ReleaseHouseActivity.class).setup().get();
    }

    /**
     * Returns null if the tapped button did not add a fragment under that tag.
     */
    private Fragment open(int button, String tag) throws Exception {
        activity.findViewById(button).performClick();
        // Lets the fragment transaction commit so findFragmentByTag can see it.
        idle();
        return fragment(tag);
    }

    /** The old house's last step, added as the step before adds it. */
    private Fragment last(SavdHousePost post) throws Exception {
        Fragment step = SellingOldHouse3Fragment.getInstance(post);
        // Added under its class name as tag, matching how the wizard's own steps are looked up by
        // fragment().
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, step, "SellingOldHouse3Fragment").commit();
        idle();
        return step;
    }

    private Fragment next(Fragment step, String tag) throws Exception {
        // common_btn is each step's advance button.
        click(step, R.id.common_btn);
        Fragment next = fragment(tag);
        // The failure message carries the latest toast, which is usually the validation text that
        // blocked the step.
        assertTrue("no " + tag + ", toast: " + ShadowToast.getTextOfLatestToast(), next != null);
        return next;
    }

    /** Picks 云南省, 昆明市, 五华区 in the region picker the field opens. */
    private void pickRegion(Fragment step, int field) throws Exception {
        click(step, field);
        View picker = fragment("RegionalSelectionFragment").getView();
        ListView provinces = picker.findViewById(R.id.province_list);
        // The province list is filled from the backend, so its adapter appears only after a reply.
        assertTrue(TestBackend.idleUntil(() -> provinces.getAdapter() != null, 10000));
        for (int i = 0; i < provinces.getAdapter().getCount(); i++) {
            if (((GetProvinceList.Attr) provinces.getAdapter().getItem(i)).getProName().equals("云南省")) {
                // Clicks every row named 云南省 by position, with no view.
                provinces.performItemClick(null, i, i);
            }
        }
        ListView cities = picker.findViewById(R.id.city_list);
        // Waits until the city list shows exactly one row, then works only with that row.
        assertTrue(TestBackend.idleUntil(() -> cities.getChildCount() == 1, 10000));
        // Tapping the city name opens its district list inside the same row.
        cities.getChildAt(0).findViewById(R.id.city_list_txt).performClick();
        assertTrue(TestBackend.idleUntil(() -> {
            ListView districts = cities.getChildAt(0).findViewById(R.id.city_list_list);
            return districts.getVisibility() == View.VISIBLE && districts.getChildCount() > 0;
        }, 10000));
        ((ListView) cities.getChildAt(0).findViewById(R.id.city_list_list)).performItemClick(null, 0, 0);
        idle();
        assertNull(fragment("RegionalSelectionFragment"));
    }

    /** Taps the grid's last cell, picks from the gallery and gets back a picture file, count times. */
    private void addPictures(Fragment step, int grid, int count) throws Exception {
        // The last cell of the grid is the add cell, at position itemCount - 1.
        RecyclerView photos = step.getView().findViewById(grid);
        for (int i = 0; i < count; i++) {
            int before = photos.getAdapter().getItemCount();
            photos.findViewHolderForAdapterPosition(before - 1).itemView.performClick();
            pickFromGallery();
            // The result of this wait is not checked here. The final count assertion catches a
            // picture that never arrived.
            TestBackend.idleUntil(() -> photos.getAdapter().getItemCount() == before + 1, 10000);
            idle();
        }
        // One add cell plus count pictures. For example, count 2 takes the count from 1 to 2 to 3.
        assertEquals(count + 1, photos.getAdapter().getItemCount());
    }

    private void pickFromGallery() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The second option of the bottom dialog is expected to start a gallery pick, which the
        // next assertion checks.
        dialog.findViewById(R.id.ios_bottom_second).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File file = File.createTempFile("house", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 40 by 30 PNG, so code that decodes the picked image gets a valid bitmap.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the recorded pick request as if the gallery had returned this file.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Answers the video picker or camera with a video file of that length. */
    private void pickVideo(int seconds) throws Exception {
        // Takes the pick request started by the preceding tap on the upload button.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        File file = File.createTempFile("house", ".mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        Uri uri = Uri.fromFile(file);
        // Registers the duration in milliseconds for this uri, so MediaMetadataRetriever reports
        // it. For example, 90 seconds gives "90000". The file's 2048 zero bytes are never parsed
        // for it.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri),
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(seconds * 1000));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
    }

    private void fillLayout(ListView layouts, int row, String room, String area) throws Exception {
        View v = layouts.getChildAt(row);
        v.findViewById(R.id.apartment_layout_img).performClick();
        pickFromGallery();
        // The layout image is uploaded on pick, and its success toast marks the end of the upload.
        TestBackend.idleUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        idle();
        // The row is looked up again because the list may have rebound its child views while
        // idling.
        v = layouts.getChildAt(row);
        int[] ids = {R.id.apartment_layout_room, R.id.apartment_layout_orientation, R.id.apartment_layout_floor,
                R.id.apartment_layout_total_floor, R.id.apartment_layout_reference_area, R.id.apartment_layout_inner_area,
                R.id.apartment_layout_years, R.id.apartment_layout_public_area, R.id.apartment_layout_average_price};
        // These values pair position by position with the nine ids above, from room through
        // average price.
        String[] values = {room, "南", "5", "18", area, "80", "70", "9", "15000"};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) v.findViewById(ids[i])).setText(values[i]);
        }
        // Clearing the toast keeps a later fillLayout from matching this upload's stale "操作成功".
        ShadowToast.reset();
    }

    /** Waits for the code list's tags, then taps one. */
    private void clickTag(Fragment step, int id, int index) throws Exception {
        ViewGroup tags = step.getView().findViewById(id);
        // Tags come from a code list loaded from the backend, so it waits until the wanted index
        // exists.
        assertTrue(TestBackend.idleUntil(() -> tags.getChildCount() > index, 10000));
        tags.getChildAt(index).performClick();
    }

    /**
     * Arguments alternate between an Integer view id and the String to put in that EditText, so
     * their count must be even.
     */
    private void fill(Fragment step, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((EditText) step.getView().findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    private void click(Fragment step, int id) throws Exception {
        step.getView().findViewById(id).performClick();
        // Idles after each tap so handlers posted by the click have run before the next step.
        idle();
    }

    // ---- what the screen and the server hold ----

    private Fragment fragment(String tag) {
        // Returns null when no fragment holds that tag.
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private String text(Fragment step, int id) {
        return ((TextView) step.getView().findViewById(id)).getText().toString();
    }

    private JsonObject house() {
        // Rows are matched by the Phone field set in setUp or by the test.
        List<JsonObject> houses = Store.table("House").where(r -> phone.equals(r.get("Phone").getAsString()));
        assertEquals(1, houses.size());
        return houses.get(0);
    }

    private static void idle() throws Exception {
        // Advances the main looper clock by 500 ms in five 100 ms slices. Work posted with a
        // longer delay is still pending afterward.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static int id(String name) {
        // Looks up a view id by name in the app package. getIdentifier returns 0 when no id has
        // that name.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.calrezo.mingqidz");
    }

    private static String snake(String name) {
        // Drops "Selling" and "House", puts "_" before each capital that follows a lowercase
        // letter, then lowercases. "SellingShops" gives "shops".
        return name.replace("Selling", "").replace("House", "").replaceAll("(?<=[a-z])([A-Z])", "_$1").toLowerCase();
    }

    /**
     * Depth-first walk that lists the root before its children, so fields come back in layout
     * order.
     */
    private static <T> java.util.List<T> views(View root, Class<T> type) {
        java.util.List<T> found = new java.util.ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}
