/*
 * Robolectric test of the mall's receiving addresses, opened from the more pop-up of
 * IntegralMallActivity and checked both on screen and in the MallAddress table. fill types a
 * contact into the add or edit form, sets the region through the form's callback, and saves. The
 * test adds addresses, checks the form's validation, edits an address, moves the default and
 * deletes, waiting with idleUntil for each backend write before it reads the store. Here the
 * on-screen rows and addresses(user) are in the same order, so list position 0 and get(0) are the
 * same address.
 */
package com.calrezo.mingqidz.mall;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.activity.IntegralMallActivity;
import com.calrezo.mingqidz.fragment.integral.IntegralAddReceivingAddressFragment;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.calrezo.mingqidz.mall.MallTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The receiving addresses: add, edit, delete, choose the default. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends AppTest {

    /** Fills the form as a user does; the region comes back from the region picker. */
    static void fill(IntegralMallActivity activity, String name, String phone, boolean isDefault) throws Exception {
        IntegralAddReceivingAddressFragment form = (IntegralAddReceivingAddressFragment) await(activity, "IntegralAddReceivingAddressFragment");
        View v = form.getView();
        ((EditText) v.findViewById(R.id.integral_add_receiving_address_name)).setText(name);
        ((EditText) v.findViewById(R.id.integral_add_receiving_address_phone)).setText(phone);
        // Calling the region callback directly gives the form ids and names for province, city and
        // district; the store keeps the district name as DistrictName.
        form.onSelectRegion(440000, "广东省", 440300, "深圳市", 440305, "南山区");
        ((EditText) v.findViewById(R.id.integral_add_receiving_address_detailed)).setText("科技园" + name);
        ((Switch) v.findViewById(R.id.integral_add_receiving_address_switch)).setChecked(isDefault);
        click(v.findViewById(R.id.common_btn));
    }

    @Test
    public void addEditChooseTheDefaultAndDelete() throws Exception {
        JsonObject user = loggedIn(0);
        IntegralMallActivity activity = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        click(activity.findViewById(R.id.integral_mall_more));
        click(popup().findViewById(R.id.integral_mall_pop_btn5));
        View list = await(activity, "ReceivingAddressFragment").getView();
        // A freshly logged-in user has no addresses yet.
        assertTrue(awaitCount(list, R.id.receiving_address_list, 0));

        click(list.findViewById(R.id.common_btn));
        View form = await(activity, "IntegralAddReceivingAddressFragment").getView();
        // Saving the empty form stops at the first missing field, the contact name, with a toast.
        click(form.findViewById(R.id.common_btn));
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.integral_add_receiving_address_name)).setText("张三");
        ((EditText) form.findViewById(R.id.integral_add_receiving_address_phone)).setText("12345");
        // Five digits are not accepted as a phone number, so this time the toast is about the
        // phone.
        click(form.findViewById(R.id.common_btn));
        assertEquals("请输入正确的联系人电话", ShadowToast.getTextOfLatestToast());
        fill(activity, "张三", "13912345678", false);
        assertTrue(awaitCount(list, R.id.receiving_address_list, 1));

        click(list.findViewById(R.id.common_btn));
        fill(activity, "李四", "13887654321", true);
        // The second address is saved with the switch on, so it is the default; the first, saved
        // with the switch off, is not.
        assertTrue(awaitCount(list, R.id.receiving_address_list, 2));
        List<JsonObject> saved = addresses(user);
        assertEquals("张三", saved.get(0).get("Contacts").getAsString());
        assertEquals("南山区", saved.get(0).get("DistrictName").getAsString());
        assertFalse(saved.get(0).get("IsDefault").getAsBoolean());
        assertTrue(saved.get(1).get("IsDefault").getAsBoolean());

        click(row(list, R.id.receiving_address_list, 0).findViewById(R.id.adapter_address_list_edit));
        View edit = await(activity, "IntegralAddReceivingAddressFragment").getView();
        assertEquals("张三", ((EditText) edit.findViewById(R.id.integral_add_receiving_address_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.integral_add_receiving_address_name)).setText("张三丰");
        click(edit.findViewById(R.id.common_btn));
        assertTrue(TestBackend.idleUntil(() -> "张三丰".equals(addresses(user).get(0).get("Contacts").getAsString()), 10000));
        // Saving the edit keeps the count at two, so the address was updated in place rather than
        // added again.
        assertEquals(2, addresses(user).size());

        // Making the first address the default clears the flag on the second, leaving one default.
        click(row(list, R.id.receiving_address_list, 0).findViewById(R.id.adapter_address_list_default));
        assertTrue(TestBackend.idleUntil(() -> addresses(user).get(0).get("IsDefault").getAsBoolean(), 10000));
        assertFalse(addresses(user).get(1).get("IsDefault").getAsBoolean());

        // Deleting row 1, the former default, leaves one address both in the store and in the
        // list.
        click(row(list, R.id.receiving_address_list, 1).findViewById(R.id.adapter_address_list_delete));
        assertTrue(TestBackend.idleUntil(() -> addresses(user).size() == 1, 10000));
        assertTrue(awaitCount(list, R.id.receiving_address_list, 1));
    }

    /**
     * Filters MallAddress by comparing UserPhone with the user's phone, and keeps the order in
     * which the store returns the rows.
     */
    static List<JsonObject> addresses(JsonObject user) {
        return Store.table("MallAddress").where(r -> phone(user).equals(r.get("UserPhone").getAsString()));
    }
}
