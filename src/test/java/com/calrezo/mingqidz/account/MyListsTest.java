/*
 * Seeds the server tables with a house, a job and the user's collections, comments or browse
 * records, then opens the matching "my" list through reflection and checks its rows, its grouping
 * and its multi-select delete. Comments and collections are written straight into Store through
 * row, while browse records are made by sending the house and job detail requests the app sends.
 * Every lookup filters by the test's fresh phone, and every wait polls rows(list), because the
 * lists fill only after the server replies.
 */
package com.calrezo.mingqidz.account;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My collections, my comments and my browse records: what the user did in the other parts, with cancel and delete. */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest extends AppTest {

    /**
     * Inserts a row into the named table linking the user to one item through idKey, with ParentId
     * 0 for a top-level entry, and returns the object insert gives back. Callers read its Id or
     * set fields such as Content on it.
     */
    private static JsonObject row(String table, String phone, int type, String idKey, int id) {
        JsonObject row = new JsonObject();
        row.addProperty("Phone", phone);
        row.addProperty("Type", type);
        row.addProperty(idKey, id);
        row.addProperty("ParentId", 0);
        // CreateTime uses the /Date(milliseconds)/ JSON date form, stamped with the current time.
        row.addProperty("CreateTime", "/Date(" + System.currentTimeMillis() + ")/");
        return Store.table(table).insert(row);
    }

    /** A house for rent and a full-time job, as the house and recruitment parts keep them. */
    private static int[] houseAndJob() {
        JsonObject house = new JsonObject();
        house.addProperty("Title", "整租两室");
        house.addProperty("Type", 10178);
        house.addProperty("Rent", "1500");
        house.addProperty("Address", "北京路");
        JsonObject job = new JsonObject();
        job.addProperty("PositionName", "厨师");
        job.addProperty("PlaceName", "盘龙区");
        job.addProperty("Type", 10266);
        job.addProperty("SalaryRangeBigin", "3000");
        job.addProperty("SalaryRangeEnd", "5000");
        job.addProperty("JobDescription", "<p>负责后厨。</p>");
        // Returns {houseId, recruitId} in that order; callers use ids[0] for the house and ids[1]
        // for the job.
        return new int[]{Store.table("House").insert(house).get("Id").getAsInt(), Store.table("Recruit").insert(job).get("Id").getAsInt()};
    }

    private static FragmentActivity open(String name) throws Exception {
        // The fragment class is looked up by name, so the test is skipped, not failed, when it is
        // absent; its static getInstance() builds the instance.
        Fragment list = (Fragment) AccountTestSupport.screen("fragment." + name).getMethod("getInstance").invoke(null);
        return AccountTestSupport.show(list);
    }

    private static int rows(ListView list) {
        // Counts only data rows: a list with 4 adapter items, one header and one footer gives 2. A
        // list with no adapter yet gives 0, so polling can start before the data loads.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void collectionsAreListedAndCancelled() throws Exception {
        String phone = AccountTestSupport.newPhone();
        AccountTestSupport.loggedIn(phone);
        int[] ids = houseAndJob();
        row("Collection", phone, 10192, "HouseId", ids[0]);
        row("Collection", phone, 10194, "RecruitId", ids[1]);
        FragmentActivity activity = open("MyCollectFragment");
        ListView list = activity.findViewById(R.id.my_collect_list);
        // Both collections, the house and the job, must show before any delete is tried.
        TestBackend.waitFor(() -> rows(list) == 2);
        assertEquals(2, rows(list));

        // The title button, the select control and delete are pressed in turn, idling between them
        // so each click gets past the debounce.
        activity.findViewById(R.id.common_btn).performClick();
        AccountTestSupport.idle();
        activity.findViewById(R.id.my_collect_list_select).performClick();
        AccountTestSupport.idle();
        activity.findViewById(R.id.my_collect_list_delete).performClick();
        View prompt = activity.findViewById(R.id.my_collect_list_prompt);
        TestBackend.waitFor(() -> prompt.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        // With two rows listed, the selection has to cover both for the user's Collection rows to
        // be gone from the server.
        assertTrue(Store.table("Collection").where(r -> phone.equals(r.get("Phone").getAsString())).isEmpty());
    }

    @Test
    public void commentsShowTheReplyAndCanBeCancelled() throws Exception {
        String phone = AccountTestSupport.newPhone();
        AccountTestSupport.loggedIn(phone);
        String landlord = AccountTestSupport.newPhone();
        AccountTestSupport.addUser(landlord, "abc123");
        int[] ids = houseAndJob();
        JsonObject comment = row("Comment", phone, 10192, "HouseId", ids[0]);
        comment.addProperty("Content", "房子很好");
        JsonObject reply = row("Comment", landlord, 10192, "HouseId", ids[0]);
        // The landlord's entry points to the user's comment through ParentId, making it a reply
        // rather than a comment of its own.
        reply.addProperty("ParentId", comment.get("Id").getAsInt());
        reply.addProperty("Content", "欢迎入住");
        row("Comment", phone, 10194, "RecruitId", ids[1]).addProperty("Content", "待遇不错");
        FragmentActivity activity = open("MyCommentFragment");
        ListView list = activity.findViewById(R.id.my_collect_list);
        // Three comment rows give two list rows: the reply shows inside the house row, not as a
        // row of its own.
        TestBackend.waitFor(() -> rows(list) == 2);
        assertEquals(2, rows(list));
        // The house row is the second data row, so its position is the header count plus one.
        View houseRow = list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list);
        assertEquals("我的评论:房子很好", ((TextView) houseRow.findViewById(R.id.time_axis_list_txt2)).getText().toString());
        // The reply line uses the landlord's nickname, which addUser sets to "u" plus the phone.
        assertEquals("u" + landlord + "回复:欢迎入住", ((TextView) houseRow.findViewById(R.id.time_axis_list_txt3)).getText().toString());

        activity.findViewById(R.id.common_btn).performClick();
        AccountTestSupport.idle();
        activity.findViewById(R.id.my_collect_list_select).performClick();
        AccountTestSupport.idle();
        activity.findViewById(R.id.my_collect_list_delete).performClick();
        TestBackend.waitFor(() -> Store.table("Comment").where(r -> phone.equals(r.get("Phone").getAsString())).isEmpty());
        assertTrue(Store.table("Comment").where(r -> phone.equals(r.get("Phone").getAsString())).isEmpty());
    }

    @Test
    public void browseRecordsAreGroupedByMonthAndDeleted() throws Exception {
        String phone = AccountTestSupport.newPhone();
        AccountTestSupport.loggedIn(phone);
        int[] ids = houseAndJob();
        // The user opens the house and the job, as their detail screens ask for them.
        com.calrezo.mingqidz.http.post.GetHouseInfoPost house = new com.calrezo.mingqidz.http.post.GetHouseInfoPost();
        house.setId(ids[0] + "");
        house.setPhone(phone);
        cn.finalteam.okhttpfinal.RequestParams params = new cn.finalteam.okhttpfinal.RequestParams();
        params.addFormDataPart("data", com.calrezo.mingqidz.util.Common.getGson().toJson(house));
        new com.calrezo.mingqidz.http.request.HouseInfoRequest(params, new cn.finalteam.okhttpfinal.StringHttpRequestCallback());
        TestBackend.waitFor(() -> Store.table("BrowseLog").where(r -> phone.equals(r.get("Phone").getAsString())).size() == 1);
        // Keeps the two views a few milliseconds apart before the job request goes out.
        Thread.sleep(5);
        com.calrezo.mingqidz.http.post.RecruitInfoPost job = new com.calrezo.mingqidz.http.post.RecruitInfoPost();
        job.setId(ids[1]);
        job.setPhone(phone);
        params = new cn.finalteam.okhttpfinal.RequestParams();
        params.addFormDataPart("data", com.calrezo.mingqidz.util.Common.getGson().toJson(job));
        new com.calrezo.mingqidz.http.request.RecruitInfoRequest(params, new cn.finalteam.okhttpfinal.StringHttpRequestCallback());
        TestBackend.waitFor(() -> Store.table("BrowseLog").where(r -> phone.equals(r.get("Phone").getAsString())).size() == 2);
        FragmentActivity activity = open("BrowseRecordsFragment");
        ListView list = activity.findViewById(R.id.browse_records_year_list);
        // Both views fall in one year, so the list starts with a single collapsed row.
        TestBackend.waitFor(() -> rows(list) == 1);
        list.getAdapter().getView(0, null, list).performClick();
        AccountTestSupport.idle();
        // Opening the year and then its month gives 4 rows: year, month and two records. The job,
        // opened last, is the record at position 2.
        list.getAdapter().getView(1, null, list).performClick();
        assertEquals(4, rows(list));
        View record = list.getAdapter().getView(2, null, list);
        assertEquals("厨师", ((TextView) record.findViewById(R.id.browse_log_time_list_txt4)).getText().toString());
        // The record of a full-time job opens the full-time job page (which records one more view).
        List<JsonObject> shown = Store.table("BrowseLog").where(r -> phone.equals(r.get("Phone").getAsString()));
        record.findViewById(R.id.browse_log_time_list_third).performClick();
        TestBackend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("FullRecruitmentDetailsFragment") != null);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("FullRecruitmentDetailsFragment") != null);
        // Lets the detail page's pending replies arrive before it is closed.
        TestBackend.replies();
        activity.getSupportFragmentManager().findFragmentByTag("FullRecruitmentDetailsFragment").getView().findViewById(R.id.common_back).performClick();
        TestBackend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("FullRecruitmentDetailsFragment") == null);

        activity.findViewById(R.id.common_btn).performClick();
        AccountTestSupport.idle();
        activity.findViewById(R.id.browse_records_year_list_select).performClick();
        AccountTestSupport.idle();
        activity.findViewById(R.id.browse_records_year_list_delete).performClick();
        // Deletion is checked against the snapshot, not against an empty table, because the view
        // logged by the detail page may remain.
        TestBackend.waitFor(() -> Store.table("BrowseLog").all().stream().noneMatch(shown::contains));
        assertTrue(Store.table("BrowseLog").all().stream().noneMatch(shown::contains));
    }
}
