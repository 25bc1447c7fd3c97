/*
 * Tests of the winning-record dialog and prize page. They cover listing the signed-in user's
 * prizes with the courier number and refusing to save without an address. They also cover keeping
 * a single VoteAddress row per user that later edits change in place, the empty state, and a
 * dialog brought back after the activity is recreated.
 */
package com.calrezo.mingqidz.active;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.activity.ActivePageActivity;
import com.calrezo.mingqidz.fragment.active.ActiveWinningRecordFragment;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PrizeTest extends AppTest {

    private static String row(ListView list, int id) {
        // Builds row 0 afresh from the adapter with a null convert view and reads one of its text
        // views.
        return ((TextView) list.getAdapter().getView(0, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void prizesShowAndTakeTheAddressToSendThemTo() throws Exception {
        JsonObject me = Active.login("冯三");
        String phone = me.get("Phone").getAsString();
        // State 20421 with courier number SF1001; the row then shows the number with a copy hint.
        Active.prize(me, "充电宝", 20421, "SF1001");
        ActivePageActivity activity = Active.open();

        Active.click(activity.findViewById(R.id.active_page_record));
        Fragment dialog = Active.await(activity, "ActiveWinningDialog");
        ListView list = dialog.getView().findViewById(R.id.active_winning_list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("充电宝", row(list, R.id.adapter_winning_record_name));
        assertEquals("单号：SF1001点击复制", row(list, R.id.adapter_winning_record_state));
        Active.click(dialog.getView().findViewById(R.id.active_winning_confirm));
        // An empty address is refused at once: the toast is checked with no wait.
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.getView().findViewById(R.id.active_winning_address)).setText("南京市鼓楼区中山路1号");
        ((EditText) dialog.getView().findViewById(R.id.active_winning_contact)).setText("13900001111");
        Active.click(dialog.getView().findViewById(R.id.active_winning_confirm));
        assertTrue(TestBackend.idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The list holds the stored rows themselves, so the poll at the end sees an in-place
        // update of this same object.
        List<JsonObject> address = Store.table("VoteAddress").where(r -> r.get("UserPhone").getAsString().equals(phone));
        assertEquals(1, address.size());
        assertEquals("南京市鼓楼区中山路1号", address.get(0).get("Address").getAsString());

        // The prize page shows the address saved; a change is kept on the same address.
        Fragment record = Active.add(activity, ActiveWinningRecordFragment.getInstance(), "ActiveWinningRecordFragment");
        EditText where = record.getView().findViewById(R.id.active_winning_record_address);
        assertTrue(TestBackend.idleUntil(() -> where.getText().length() > 0, 10000));
        assertEquals("南京市鼓楼区中山路1号", where.getText().toString());
        assertEquals("13900001111", Active.text(record, R.id.active_winning_record_contact));
        where.setText("南京市玄武区北京东路2号");
        Active.click(record.getView().findViewById(R.id.active_winning_record_confirm));
        assertTrue(TestBackend.idleUntil(() -> "南京市玄武区北京东路2号".equals(address.get(0).get("Address").getAsString()), 10000));
        // Still one row: the edit changed the saved address rather than adding another.
        assertEquals(1, Store.table("VoteAddress").where(r -> r.get("UserPhone").getAsString().equals(phone)).size());
    }

    @Test
    public void noPrizesSaySo() throws Exception {
        Active.login("陈四");
        FragmentActivity activity = Active.open();
        // The draw page has the same button.
        Active.click(LuckDrawTest.drawPage(activity).getView().findViewById(R.id.active_success_record));
        Fragment dialog = Active.await(activity, "ActiveWinningDialog");
        // With no prizes, the empty note shows and the list view is gone.
        assertEquals(View.VISIBLE, dialog.getView().findViewById(R.id.active_winning_no).getVisibility());
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.active_winning_view).getVisibility());
    }

    @Test
    public void prizesStillShowWhenThePageIsRecreated() throws Exception {
        Active.prize(Active.login("褚五"), "保温杯", 20421, "SF1002");
        // The controller is kept so the activity can be recreated below.
        ActivityController<ActivePageActivity> screen = Active.screen();
        Active.click(screen.get().findViewById(R.id.active_page_record));
        Active.await(screen.get(), "ActiveWinningDialog");

        // recreate destroys and rebuilds the activity; the fragment manager brings the dialog back
        // under its tag, with the prize list.
        ActivePageActivity activity = screen.recreate().get();
        Fragment dialog = Active.await(activity, "ActiveWinningDialog");
        assertEquals("保温杯", row(dialog.getView().findViewById(R.id.active_winning_list), R.id.adapter_winning_record_name));
        // The page that would save the address is gone: the button only closes the dialog.
        ((EditText) dialog.getView().findViewById(R.id.active_winning_address)).setText("南京市鼓楼区中山路1号");
        ((EditText) dialog.getView().findViewById(R.id.active_winning_contact)).setText("13900001111");
        // With the activity that showed it gone, the confirm tap closes the dialog, which is then
        // absent from the manager.
        Active.click(dialog.getView().findViewById(R.id.active_winning_confirm));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ActiveWinningDialog"));
    }
}
