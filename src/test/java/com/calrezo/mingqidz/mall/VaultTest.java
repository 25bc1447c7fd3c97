/*
 * Drives the points vault screen against three entries recorded for a logged-in user and checks
 * its three lists, one per tab, for row counts and signed amounts. Choosing a tab hides the first
 * list and fills the list for that tab.
 */
package com.calrezo.mingqidz.mall;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.fragment.integral.ZQVaultFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.calrezo.mingqidz.mall.MallTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The vault lists the capital flow of the user's points, all, income and expense. */
@RunWith(RobolectricTestRunner.class)
public class VaultTest extends AppTest {

    @Test
    public void allIncomeAndExpense() throws Exception {
        JsonObject user = loggedIn(0);
        points(user, "每日签到", 5, 10096);
        points(user, "积分商城兑换", 200, 10097);
        points(user, "每日签到", 5, 10096);
        View page = show(ZQVaultFragment.getInstance()).getSupportFragmentManager().findFragmentByTag("test").getView();
        assertEquals("mall user", ((TextView) page.findViewById(R.id.vault_nickname)).getText().toString());
        assertTrue(awaitCount(page, R.id.vault_list1, 3));
        // The 200-point entry was recorded second, so it is row 1 whether the list runs oldest or
        // newest first; it shows with a minus sign and one decimal.
        assertEquals("-200.0", ((TextView) row(page, R.id.vault_list1, 1).findViewById(R.id.adapter_vault_money)).getText().toString());

        click(((ViewGroup) page.findViewById(R.id.vault_tab)).getChildAt(1));
        // The two 5-point entries make up this tab's two rows.
        assertTrue(awaitCount(page, R.id.vault_list2, 2));
        assertEquals(View.GONE, page.findViewById(R.id.vault_list1).getVisibility());
        click(((ViewGroup) page.findViewById(R.id.vault_tab)).getChildAt(2));
        // The 200-point entry is this tab's one row.
        assertTrue(awaitCount(page, R.id.vault_list3, 1));
        // The second list keeps its rows after the third tab is chosen, and a 5-point entry shows
        // with a plus sign.
        assertEquals("+5.0", ((TextView) row(page, R.id.vault_list2, 0).findViewById(R.id.adapter_vault_money)).getText().toString());
    }
}
