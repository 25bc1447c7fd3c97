/*
 * Opens the join-in and product-display fragments for a company that Company.audited has approved.
 * Each fragment is hosted alone, with a refresh listener that counts its calls in refreshed. Each
 * test first triggers a validation toast, then corrects the input and saves. It waits for the
 * listener to fire once and reads the result from the company's store row, where JoinInList or
 * ProductsList now holds the entry.
 */
package com.calrezo.mingqidz.recruitco;

import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.ListView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.fragment.JoinFragment;
import com.calrezo.mingqidz.fragment.ProductDisplayFragment;
import com.calrezo.mingqidz.model.GetCompanyAuditingList;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An audited company's join-in entry and product display, as the audit list opens them. */
@RunWith(RobolectricTestRunner.class)
public class CompanyPagesTest extends AppTest {

    private JsonObject company;
    /**
     * Raised by the fragments' refresh listeners; a value of 1 means a save was answered and the
     * fragment asked for a refresh.
     */
    private int refreshed;

    @Before
    public void setUp() throws Exception {
        Company.login();
        company = Company.audited("昆明滇池茶业有限公司");
    }

    private String id() {
        return company.get("Id").getAsString();
    }

    @Test
    public void joinInIsSavedAndShownOnTheCompany() throws Exception {
        // No existing join-in data is passed, so the form starts empty.
        JoinFragment join = JoinFragment.getInstance(id(), null);
        join.setOnJoinRefreshListener(() -> refreshed++);
        FragmentActivity activity = Company.host(join, "JoinFragment");
        ((EditText) activity.findViewById(R.id.join_contacts)).setText("赵女士");
        ((EditText) activity.findViewById(R.id.join_contacts_number)).setText("12345");
        ((EditText) activity.findViewById(R.id.join_describe)).setText("诚招云南各州市代理商");
        Company.click(activity.findViewById(R.id.join_preservation));
        // The five-digit number is refused with a toast before any request, read without waiting.
        assertEquals("请填写正确联系电话", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.join_contacts_number)).setText("13887654321");
        Company.click(activity.findViewById(R.id.join_preservation));
        // The listener fires once the save has succeeded; after that, the company's store row
        // holds the new join-in entry.
        assertTrue(TestBackend.idleUntil(() -> refreshed == 1, 10000));
        JsonObject joinIn = company.getAsJsonArray("JoinInList").get(0).getAsJsonObject();
        assertEquals("赵女士", joinIn.get("ContactsName").getAsString());
        assertEquals("诚招云南各州市代理商", joinIn.get("Brief").getAsString());
    }

    @Test
    public void productsNeedAPictureThenAreSaved() throws Exception {
        // Even with an empty product list, the fragment shows one blank entry, as the count of 1
        // asserts.
        ProductDisplayFragment products = ProductDisplayFragment.getInstance(id(), new ArrayList<GetCompanyAuditingList.ProductsListModel>());
        products.setOnProductDisplayRefreshListener(() -> refreshed++);
        FragmentActivity activity = Company.host(products, "ProductDisplayFragment");
        ListView list = activity.findViewById(R.id.product_display_list);
        assertEquals(1, list.getAdapter().getCount());
        Company.click(activity.findViewById(R.id.common_btn));
        // Saving entry 1 without a picture is refused.
        assertEquals("请上传第1产品信息的图片后再保存", ShadowToast.getTextOfLatestToast());

        Company.click(list.getAdapter().getView(0, null, list).findViewById(R.id.product_display_photo1));
        // The picture for entry 1 comes back as a gallery result with request code 101, as in the
        // certification test.
        products.onActivityResult(101, Company.ok(), Company.picture());
        assertTrue(TestBackend.idleUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()), 20000));
        ((EditText) list.getAdapter().getView(0, null, list).findViewById(R.id.product_display_describe)).setText("普洱熟茶357克");
        Company.click(activity.findViewById(R.id.common_btn));
        assertTrue(TestBackend.idleUntil(() -> refreshed == 1, 10000));

        JsonObject product = company.getAsJsonArray("ProductsList").get(0).getAsJsonObject();
        assertEquals("普洱熟茶357克", product.get("Brief").getAsString());
        assertTrue(product.get("Img").getAsString().startsWith("/Upload/"));
        // Exactly one CompanyProducts row exists for this company, so the save stored the product
        // once.
        assertEquals(1, Store.table("CompanyProducts").where(p -> p.get("CompanyId").getAsInt() == company.get("Id").getAsInt()).size());
    }
}
