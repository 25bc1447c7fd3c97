/*
 * Checks the points screen for a logged-in user who has two Integral rows, which the points helper
 * seeds. It opens MyPointsFragment with a balance of 2, then opens the detail list and the rules
 * page, and waits on each for TestBackend's data.
 */
package com.calrezo.mingqidz.account;

import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.fragment.MyPointsFragment;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My points, their detail list and the point rules. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest extends AppTest {

    /**
     * Adds one Integral row that carries the user's Phone. CreateTime takes the form
     * /Date(millis)/ and uses the current time.
     */
    private static void points(JsonObject user, String content, int amount, int payments) {
        JsonObject row = new JsonObject();
        row.addProperty("Phone", user.get("Phone").getAsString());
        row.addProperty("Content", content);
        row.addProperty("Amount", amount);
        row.addProperty("Payments", payments);
        row.addProperty("CreateTime", "/Date(" + System.currentTimeMillis() + ")/");
        Store.table("Integral").insert(row);
    }

    @Test
    public void theDetailListsEachEntryAndTheRulesComeFromTheServer() throws Exception {
        JsonObject user = AccountTestSupport.loggedIn(AccountTestSupport.newPhone());
        points(user, "每日签到", 5, 10096);
        points(user, "兑换商品", 3, 10097);
        FragmentActivity activity = AccountTestSupport.show(MyPointsFragment.getInstance(2));
        // The balance comes from the argument: it shows 2.0, not the 8 that the rows' amounts 5
        // and 3 would give.
        assertEquals("2.0", ((TextView) activity.findViewById(R.id.points_my_balance)).getText().toString());

        activity.findViewById(R.id.points_detailed).performClick();
        // The list view and its adapter both appear only after the detail page has loaded, so the
        // wait checks for both.
        TestBackend.idleUntil(() -> {
            ListView list = activity.findViewById(R.id.view_integral_detail_list);
            return list != null && list.getAdapter() != null;
        }, 10000);
        ListView list = activity.findViewById(R.id.view_integral_detail_list);
        assertEquals("积分剩余：2.0", ((TextView) activity.findViewById(R.id.view_integral_detail_point)).getText().toString());
        // The adapter's count includes header and footer views; subtracting them leaves the two
        // seeded rows.
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        // Child 0 is the pull-down header; a height of 0 means it has not been pulled open.
        assertEquals("the pull-down header stays folded", 0, list.getChildAt(0).getHeight());

        // The rules text is loaded from the server, so the test waits until it is non-empty before
        // checking how it begins.
        activity.findViewById(R.id.common_btn).performClick();
        TestBackend.idleUntil(() -> {
            TextView rule = activity.findViewById(R.id.rule_txt);
            return rule != null && rule.getText().length() > 0;
        }, 10000);
        assertTrue(((TextView) activity.findViewById(R.id.rule_txt)).getText().toString().startsWith("积分规则"));
    }
}
