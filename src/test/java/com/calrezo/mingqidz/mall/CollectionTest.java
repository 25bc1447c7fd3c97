/*
 * Robolectric tests of two lists reached from the mall's more pop-up: the collection and the
 * browse records. Both are seeded by addRow into their tables for the logged-in user. In both
 * tests the last row added shows first. After a delete, each test checks the stored rows through
 * rows and the row count on screen.
 */
package com.calrezo.mingqidz.mall;

import android.view.View;
import android.widget.TextView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.activity.IntegralMallActivity;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.calrezo.mingqidz.mall.MallTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The mall collection and the browse records: list, delete, add to the cart from there. */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest extends AppTest {

    /**
     * Builds a row from the user's phone and the goods' id and Type, and inserts it into the named
     * table; both tables are seeded this way.
     */
    static void addRow(String table, JsonObject user, JsonObject goods) {
        JsonObject row = new JsonObject();
        row.addProperty("Phone", phone(user));
        row.addProperty("PointsMallId", id(goods));
        row.addProperty("Type", goods.get("Type").getAsInt());
        Store.table(table).insert(row);
    }

    /**
     * Taps more, then the pop-up button given by id, and waits for the page's fragment by tag
     * before returning its view.
     */
    static View openFromMore(IntegralMallActivity activity, int button, String tag) throws Exception {
        click(activity.findViewById(R.id.integral_mall_more));
        click(popup().findViewById(button));
        return await(activity, tag).getView();
    }

    @Test
    public void theCollectionListsAddsToTheCartAndDeletes() throws Exception {
        JsonObject user = loggedIn(0);
        addRow("MallCollection", user, goods("蓝牙耳机"));
        addRow("MallCollection", user, goods("纯棉四件套"));
        IntegralMallActivity activity = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        View page = openFromMore(activity, R.id.integral_mall_pop_btn2, "IntegralCollectionFragment");
        assertTrue(awaitCount(page, R.id.integral_collection_list, 2));
        // 纯棉四件套 was added last and shows first.
        assertEquals("纯棉四件套", ((TextView) row(page, R.id.integral_collection_list, 0).findViewById(R.id.adapter_integral_collection_title)).getText().toString());

        // Row 1 is therefore 蓝牙耳机, and its add button puts that goods into the cart.
        click(row(page, R.id.integral_collection_list, 1).findViewById(R.id.adapter_integral_collection_add));
        assertTrue(TestBackend.idleUntil(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(id(goods("蓝牙耳机")), rows("ShoppingCart", user).get(0).get("PointsMallId").getAsInt());

        click(page.findViewById(R.id.common_btn));
        // The title button shows the bottom bar that holds the select-all radio and delete.
        assertEquals(View.VISIBLE, page.findViewById(R.id.integral_collection_view).getVisibility());
        click(page.findViewById(R.id.integral_collection_delete));
        // Delete with nothing ticked only shows a toast.
        assertEquals("请选择要删除的选项", ShadowToast.getTextOfLatestToast());
        // The bottom radio ticks every row, so delete empties the collection.
        click(page.findViewById(R.id.integral_collection_radio));
        click(page.findViewById(R.id.integral_collection_delete));
        assertTrue(TestBackend.idleUntil(() -> rows("MallCollection", user).isEmpty(), 10000));
        assertTrue(awaitCount(page, R.id.integral_collection_list, 0));
    }

    @Test
    public void theBrowseRecordsListAndDelete() throws Exception {
        JsonObject user = loggedIn(0);
        addRow("MallFootprint", user, goods("电影兑换券"));
        addRow("MallFootprint", user, goods("不锈钢保温杯"));
        addRow("MallFootprint", user, goods("蓝牙耳机"));
        IntegralMallActivity activity = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        View page = openFromMore(activity, R.id.integral_mall_pop_btn4, "IntegralBrowseRecordsFragment");
        assertTrue(awaitCount(page, R.id.integral_browse_records_list, 3));
        // 蓝牙耳机 was added last and shows first, which leaves 电影兑换券, the first one added, at row 2.
        assertEquals("蓝牙耳机", ((TextView) row(page, R.id.integral_browse_records_list, 0).findViewById(R.id.adapter_integral_browse_records_title)).getText().toString());

        click(page.findViewById(R.id.common_btn));
        click(row(page, R.id.integral_browse_records_list, 2).findViewById(R.id.adapter_integral_browse_records_radio));
        // Deleting row 2 removes 电影兑换券, so the first stored record left is 不锈钢保温杯.
        click(page.findViewById(R.id.integral_browse_records_delete));
        assertTrue(TestBackend.idleUntil(() -> rows("MallFootprint", user).size() == 2, 10000));
        assertTrue(awaitCount(page, R.id.integral_browse_records_list, 2));
        assertEquals(id(goods("不锈钢保温杯")), rows("MallFootprint", user).get(0).get("PointsMallId").getAsInt());
    }
}
