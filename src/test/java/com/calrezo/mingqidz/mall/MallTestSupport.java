package com.calrezo.mingqidz.mall;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.util.List;
import java.util.UUID;

/** Shared steps of the mall tests: a user with points in the server's store, logged in on the app, and the screens. */
final class MallTestSupport {

    private MallTestSupport() {
    }

    /** A new user with that many points, logged in on the app through the login screen. */
    static JsonObject loggedIn(double points) throws Exception {
        TestBackend.start();
        JsonObject user = TestBackend.user("138" + String.format("%08d", Math.abs(UUID.randomUUID().hashCode()) % 100000000), "mall user");
        if (points > 0) {
            points(user, "每日签到", points, 10096);
        }
        TestBackend.logIn(phone(user), "abc123");
        return user;
    }

    /** A row of the user's points, as the account part's sign-in (10096) or a spending (10097) writes it. */
    static void points(JsonObject user, String content, double amount, int payments) {
        JsonObject row = new JsonObject();
        row.addProperty("Phone", phone(user));
        row.addProperty("Content", content);
        row.addProperty("Amount", amount);
        row.addProperty("Payments", payments);
        row.addProperty("CreateTime", "/Date(" + System.currentTimeMillis() + ")/");
        Store.table("Integral").insert(row);
    }

    /** The user's points on the server: income less expense. */
    static double balance(JsonObject user) {
        double sum = 0;
        for (JsonObject r : rows("Integral", user)) {
            sum += r.get("Payments").getAsInt() == 10097 ? -r.get("Amount").getAsDouble() : r.get("Amount").getAsDouble();
        }
        return sum;
    }

    static String phone(JsonObject user) {
        return user.get("Phone").getAsString();
    }

    /** The first goods of the catalogue with that title. */
    static JsonObject goods(String title) {
        return Store.table("PointsMall").where(r -> title.equals(r.get("Title").getAsString())).get(0);
    }

    static int id(JsonObject row) {
        return row.get("Id").getAsInt();
    }

    /** A cart line of the user, as AddToShoppingCart writes it. */
    static JsonObject cartLine(JsonObject user, JsonObject goods, int quantity) {
        JsonObject line = new JsonObject();
        line.addProperty("Phone", phone(user));
        line.addProperty("PointsMallId", id(goods));
        line.addProperty("Quantity", quantity);
        return Store.table("ShoppingCart").insert(line);
    }

    /** An address of the user, as AddOrEditAddress writes it. */
    static JsonObject address(JsonObject user, String contacts, boolean isDefault) {
        JsonObject a = new JsonObject();
        a.addProperty("UserPhone", phone(user));
        a.addProperty("Contacts", contacts);
        a.addProperty("Phone", "13900000000");
        a.addProperty("ProvinceName", "广东省");
        a.addProperty("CityName", "深圳市");
        a.addProperty("DistrictName", "南山区");
        a.addProperty("Address", "科技园1号");
        a.addProperty("IsDefault", isDefault);
        return Store.table("MallAddress").insert(a);
    }

    /** An order of the user in that state, as CreateOrder writes it (then moved on by payment and shipping). */
    static JsonObject order(JsonObject user, JsonObject address, JsonObject goods, int quantity, int state) {
        JsonObject o = new JsonObject();
        o.addProperty("Phone", phone(user));
        o.addProperty("CreateTime", "/Date(" + System.currentTimeMillis() + ")/");
        o.addProperty("AddressId", id(address));
        o.addProperty("PaymentMethod", 20483);
        o.addProperty("Amount", quantity * goods.get("Price").getAsDouble());
        o.addProperty("Integral", quantity * goods.get("Integral").getAsDouble());
        o.addProperty("ExpressFee", "0.0");
        o.addProperty("State", state);
        JsonArray items = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("PointsMallId", id(goods));
        item.addProperty("Quantity", quantity);
        items.add(item);
        o.add("OrderQuantityList", items);
        Store.table("MallOrder").insert(o);
        o.addProperty("OrderId", "T" + UUID.randomUUID().toString().replace("-", "").substring(0, 12));
        return o;
    }

    static List<JsonObject> rows(String table, JsonObject user) {
        return Store.table(table).where(r -> r.has("Phone") && phone(user).equals(r.get("Phone").getAsString()));
    }

    /** An activity holding the fragment over its content, the way the app's screens add one another. */
    static FragmentActivity show(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "test").commitNow();
        return activity;
    }

    /** The fragment of that tag once it is added and has its view, after idling until then. */
    static Fragment await(FragmentActivity activity, String tag) throws Exception {
        TestBackend.idleUntil(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null;
        }, 10000);
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Waits until the list view has that many rows. */
    static boolean awaitCount(View root, int id, int count) throws Exception {
        return TestBackend.idleUntil(() -> {
            AdapterView<?> list = root.findViewById(id);
            ListAdapter adapter = list == null ? null : (ListAdapter) list.getAdapter();
            return adapter != null && adapter.getCount() == count;
        }, 10000);
    }

    /** The row view at that position, laid out by the list's adapter. */
    static View row(View root, int id, int position) {
        AdapterView<?> list = root.findViewById(id);
        return ((ListAdapter) list.getAdapter()).getView(position, null, (android.view.ViewGroup) list);
    }

    /** Taps the view and lets the main looper run (ButterKnife takes one tap a frame). */
    static void click(View view) {
        view.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The content of the pop-up window shown last. */
    static View popup() {
        android.widget.PopupWindow window = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window == null ? new View(org.robolectric.RuntimeEnvironment.getApplication()) : window.getContentView();
    }
}
