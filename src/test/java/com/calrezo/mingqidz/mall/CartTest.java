/*
 * Robolectric tests of the points-mall cart. MallTestSupport seeds a logged-in user and cart lines
 * in the ShoppingCart table. openCart taps the cart icon and waits for ShoppingCartFragment; the
 * tests then act on rows and on the bottom bar, and check both the list and the stored lines. Here
 * rows show in the order the lines were added, so row 0 is the first line seeded.
 */
package com.calrezo.mingqidz.mall;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The cart: change a count, delete, move to the collection, choose and settle. */
@RunWith(RobolectricTestRunner.class)
public class CartTest extends AppTest {

    /**
     * Opens the cart from the mall page and returns its fragment once that fragment is found by
     * tag.
     */
    static Fragment openCart(IntegralMallActivity activity) throws Exception {
        click(activity.findViewById(R.id.integral_mall_car));
        return await(activity, "ShoppingCartFragment");
    }

    @Test
    public void changeACountDeleteAndMoveToTheCollection() throws Exception {
        JsonObject user = loggedIn(5000);
        JsonObject sheets = cartLine(user, goods("纯棉四件套"), 1);
        // The first two lines are kept so their ids can be looked up after the app changes or
        // removes them.
        JsonObject cup = cartLine(user, goods("不锈钢保温杯"), 1);
        cartLine(user, goods("电影兑换券"), 2);
        IntegralMallActivity activity = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        View cart = openCart(activity).getView();
        assertTrue(awaitCount(cart, R.id.shopping_cart_list, 3));

        click(row(cart, R.id.shopping_cart_list, 0).findViewById(R.id.adapter_shopping_car_num));
        TestBackend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("NumberModifyDialog") != null, 2000);
        // The count tap opens NumberModifyDialog; the number field and confirm button live in its
        // own dialog, not in the cart view.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("NumberModifyDialog");
        ((EditText) dialog.getDialog().findViewById(R.id.number_modify_num)).setText("3");
        click(dialog.getDialog().findViewById(R.id.number_modify_confirm));
        // Confirming 3 writes Quantity 3 on row 0's line, which is the sheets.
        assertTrue(TestBackend.idleUntil(() -> Store.table("ShoppingCart").get(id(sheets)).get("Quantity").getAsInt() == 3, 10000));

        // The title button turns on select mode, where the row radios choose lines for delete or
        // for moving to the collection.
        click(cart.findViewById(R.id.common_btn));
        // Row 1 is the cup, so only the cup's line is deleted.
        click(row(cart, R.id.shopping_cart_list, 1).findViewById(R.id.adapter_shopping_car_radio));
        click(cart.findViewById(R.id.shopping_cart_delete));
        assertTrue(TestBackend.idleUntil(() -> Store.table("ShoppingCart").get(id(cup)) == null, 10000));
        assertTrue(awaitCount(cart, R.id.shopping_cart_list, 2));

        click(row(cart, R.id.shopping_cart_list, 0).findViewById(R.id.adapter_shopping_car_radio));
        // Moving to the collection removes the sheets' line from the cart and adds a
        // MallCollection row with the same goods id.
        click(cart.findViewById(R.id.shopping_cart_collection));
        assertTrue(TestBackend.idleUntil(() -> Store.table("ShoppingCart").get(id(sheets)) == null, 10000));
        assertEquals(id(goods("纯棉四件套")), rows("MallCollection", user).get(0).get("PointsMallId").getAsInt());
        assertTrue(awaitCount(cart, R.id.shopping_cart_list, 1));
    }

    @Test
    public void settlingNeedsAChoiceAndEnoughPoints() throws Exception {
        JsonObject user = loggedIn(1000);
        cartLine(user, goods("纯棉四件套"), 2);
        IntegralMallActivity activity = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        View cart = openCart(activity).getView();
        assertTrue(awaitCount(cart, R.id.shopping_cart_list, 1));
        // Settling with nothing ticked only shows a toast.
        click(cart.findViewById(R.id.shopping_cart_settlement));
        assertEquals("请选择需要结算的商品", ShadowToast.getTextOfLatestToast());

        click(cart.findViewById(R.id.shopping_cart_settlement_radio));
        // The bottom radio chooses all lines. Two sheets show 1600.0, so one sheet is 800.0.
        assertEquals("1600.0积分", ((TextView) cart.findViewById(R.id.shopping_cart_point)).getText().toString());
        click(cart.findViewById(R.id.shopping_cart_settlement));
        // The 1000 passed to loggedIn, less the 1600.0 chosen, gives the -600.0 in the toast, and
        // the settlement page stays closed.
        assertEquals("积分不足-600.0", ShadowToast.getTextOfLatestToast());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("IntegralSettlementFragment"));

        // Reducing the count from 2 to 1 updates both the row and the stored Quantity.
        click(row(cart, R.id.shopping_cart_list, 0).findViewById(R.id.adapter_shopping_car_reduce));
        assertTrue(TestBackend.idleUntil(() -> "1".equals(((TextView) row(cart, R.id.shopping_cart_list, 0).findViewById(R.id.adapter_shopping_car_num)).getText().toString()), 10000));
        assertEquals(1, rows("ShoppingCart", user).get(0).get("Quantity").getAsInt());
        assertEquals("800.0积分", ((TextView) cart.findViewById(R.id.shopping_cart_point)).getText().toString());
        // The line is still chosen and its 800.0 now fits within 1000, so the settlement page
        // opens.
        click(cart.findViewById(R.id.shopping_cart_settlement));
        assertTrue(await(activity, "IntegralSettlementFragment") != null);
    }
}
