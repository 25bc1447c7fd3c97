/*
 * Tests the whole-rent house list of QueryHouseActivity: first page, loading more, the rent filter
 * and the title search. setUp publishes a fixed set of houses only when "湖景整租" is not yet stored,
 * so the set is written once and later tests reuse it. The helpers rows and title read the list
 * through the wrapped adapter, so header views never count as rows. Each test clicks a kind button
 * and polls the list through TestBackend.idleUntil until the backend's reply has arrived.
 */
package com.calrezo.mingqidz.houses;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import co.lujun.androidtagview.TagContainerLayout;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.activity.QueryHouseActivity;
import com.calrezo.mingqidz.fragment.housingresources.query.HouseListFragment;
import com.calrezo.mingqidz.model.GetCodeData;
import com.calrezo.mingqidz.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HouseSearchTest extends AppTest {

    private QueryHouseActivity activity;

    /** Twelve whole-rent houses and a newer one in the located city (published once), one of another kind, one elsewhere. */
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        int cityId = Houses.city();
        long now = System.currentTimeMillis();
        // The Store keeps rows across tests, so the set is published only when its newest house is
        // missing.
        if (Store.table("House").where(h -> h.get("Title").getAsString().equals("湖景整租")).isEmpty()) {
            for (int i = 1; i <= 12; i++) {
                // House i gets rent 1000 + 100·i and a time 13 − i minutes back: house 1 costs
                // 1100 and is 12 minutes old, house 12 costs 2200 and is 1 minute old.
                Houses.publish("13700000001", 10178, cityId, "整租房源" + i, "" + (1000 + i * 100), "80", now - 60000L * (13 - i));
            }
            // Published at now, so it is the newest whole-rent house and comes first in the list.
            Houses.publish("13700000001", 10178, cityId, "湖景整租", "3000", "120", now);
            // Same city but kind 10179, so it must not show among the whole-rent results.
            Houses.publish("13700000001", 10179, cityId, "湖景合租", "800", "20", now);
            // Same kind but city id plus 1000, so it must not show either.
            Houses.publish("13700000001", 10178, cityId + 1000, "别城整租", "900", "60", now);
        }
        activity = Robolectric.buildActivity(QueryHouseActivity.class).setup().get();
    }

    /** Runs what the last click posted (ButterKnife re-enables clicks there for the next test). */
    private ListView list() {
        return (ListView) activity.findViewById(R.id.house_list_list);
    }

    private int rows() {
        ListView list = list();
        // -1 means the list or its adapter is not there yet; the cast assumes the list sets a
        // HeaderViewListAdapter.
        return list == null || list.getAdapter() == null ? -1 : ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    private String title(int row) {
        // Builds a fresh row view for the given position of the wrapped adapter and reads its
        // title.
        View view = ((HeaderViewListAdapter) list().getAdapter()).getWrappedAdapter().getView(row, null, list());
        return ((TextView) view.findViewById(R.id.house_list_title)).getText().toString();
    }

    @Test
    public void searchesWholeRentInTheCityAndLoadsMore() throws Exception {
        activity.findViewById(R.id.query_house_rental_1).performClick();
        // The first page holds 10 rows even though 13 matching houses exist.
        assertTrue(TestBackend.idleUntil(() -> rows() == 10, 10000));
        assertEquals("湖景整租", title(0));
        // Rows are newest first: the lake-view house published at now, then house 12 from one
        // minute back.
        assertEquals("整租房源12", title(1));

        ((HouseListFragment) activity.getSupportFragmentManager().findFragmentByTag("HouseListFragment")).onLoadingMore();
        // Houses that other tests left in the city are older, so they come after these.
        assertTrue(TestBackend.idleUntil(() -> rows() >= 13, 10000));
        // Of the 13 houses published here, row 12 is house 1, the oldest.
        assertEquals("整租房源1", title(12));
    }

    @Test
    public void filtersByRentFromTheSideList() throws Exception {
        activity.findViewById(R.id.query_house_rental_1).performClick();
        assertTrue(TestBackend.idleUntil(() -> rows() == 10, 10000));

        TagContainerLayout tags = (TagContainerLayout) activity.findViewById(R.id.house_list_tag);
        // Tag 2 opens the side list of rent ranges.
        tags.getTagView(2).performClick();
        ListView side = (ListView) activity.findViewById(R.id.view_integral_detail_select_list);
        assertTrue(TestBackend.idleUntil(() -> side.getAdapter() != null && side.getAdapter().getCount() > 0, 10000));
        // The side list's first entry is "不限", no limit.
        assertEquals("不限", ((GetCodeData.Attr) side.getAdapter().getItem(0)).getName());
        // Position 2 picks the 1000–1500 range; houses 1 to 5 cost 1100 to 1500, so these five
        // match and house 5 is the newest of them.
        side.performItemClick(null, 2, 0);
        assertTrue(TestBackend.idleUntil(() -> rows() > 0 && title(0).equals("整租房源5"), 10000));
        assertEquals("1000-1500元 >", tags.getTagView(2).getText().toString());
        // House 1, the oldest match, comes fifth at row 4.
        assertEquals("整租房源1", title(4));
    }

    @Test
    public void searchesByTitleAndSaysWhenNothingIsFound() throws Exception {
        activity.findViewById(R.id.query_house_rental_1).performClick();
        assertTrue(TestBackend.idleUntil(() -> rows() == 10, 10000));
        EditText input = (EditText) activity.findViewById(R.id.house_list_query_input);

        input.setText("湖景");
        // The search button sends the title typed in the input field.
        activity.findViewById(R.id.house_list_back_query).performClick();
        // Only "湖景整租" matches, since the other lake-view house is of a different kind.
        assertTrue(TestBackend.idleUntil(() -> rows() == 1, 10000));
        assertEquals("湖景整租", title(0));

        input.setText("没有这样的房子");
        activity.findViewById(R.id.house_list_back_query).performClick();
        View none = activity.findViewById(R.id.house_list_no_record);
        // A search with no match shows the no-record text once its reply is in.
        assertTrue(TestBackend.idleUntil(() -> none.getVisibility() == View.VISIBLE, 10000));
        assertEquals("暂无房源", ((TextView) none).getText().toString());
    }
}
