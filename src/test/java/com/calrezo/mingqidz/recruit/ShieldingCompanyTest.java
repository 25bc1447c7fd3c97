/*
 * Drives the résumé side's shielding-company screen in Robolectric against the in-process test
 * backend. setUp logs in a seeker and creates two companies, each owned by a newly made employer
 * user. Their names carry a tag taken from the seeker's phone. The single test goes through
 * shield() for each step: it types a name, taps the one suggestion and waits out the hint dialog.
 * It then checks both the list on screen and the MaskingCompany rows the store holds for this
 * phone. Each later step relies on what the earlier ones left, so their order matters.
 */
package com.calrezo.mingqidz.recruit;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.fragment.recruit.ShieldingCompanyFragment;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shielding companies from my résumé: search, add, remove (the screen as the résumé centre opens it). */
@RunWith(RobolectricTestRunner.class)
public class ShieldingCompanyTest extends AppTest {

    /**
     * The seeker's phone; masked() filters the store's MaskingCompany rows by it.
     */
    private String phone;
    private String tag;
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        phone = RecruitFixtures.phone();
        // The last five characters of the phone, appended to both company names so that each
        // search in shield() can match exactly the one suggestion it asserts on.
        tag = phone.substring(phone.length() - 5);
        RecruitFixtures.login(phone, "张三", true);
        // Each company gets its own employer, made with a fresh phone; that user's Phone becomes
        // the company's owner.
        RecruitFixtures.company(RecruitFixtures.user(RecruitFixtures.phone(), "王经理", true).get("Phone").getAsString(), "屏蔽甲" + tag + "公司");
        RecruitFixtures.company(RecruitFixtures.user(RecruitFixtures.phone(), "王经理", true).get("Phone").getAsString(), "屏蔽乙" + tag + "公司");
    }

    @Test
    public void searchesAddsAndRemovesShieldedCompanies() throws Exception {
        ShieldingCompanyFragment screen = ShieldingCompanyFragment.getInstance();
        activity = RecruitFixtures.host(screen, "ShieldingCompanyFragment");
        View v = screen.getView();
        ListView shielded = v.findViewById(R.id.shielding_company_list);
        // The adapter is only set once the first reply arrives, so the wait must come before
        // reading the count; a new seeker starts with nothing shielded.
        assertTrue(TestBackend.idleUntil(() -> shielded.getAdapter() != null, 10000));
        assertEquals(0, shielded.getAdapter().getCount());

        shield(v, "屏蔽甲" + tag);
        shield(v, "屏蔽乙" + tag);
        // The list is read again after each hint, so the wait covers the reload that follows the
        // second tap.
        assertTrue(TestBackend.idleUntil(() -> shielded.getAdapter().getCount() == 2, 10000));
        assertEquals("屏蔽甲" + tag + "公司", ((TextView) row(shielded, 0).findViewById(R.id.adapter_masking_company_list_name)).getText().toString());

        // Shielding the first company a second time must not add a row: the store still holds two
        // entries for this phone.
        shield(v, "屏蔽甲" + tag);
        assertEquals(2, masked().size());

        // Deleting row 0 (屏蔽甲) removes its store entry by the time the hint shows, which is why
        // the store is checked before the looper is advanced.
        RecruitFixtures.click(row(shielded, 0).findViewById(R.id.adapter_masking_company_list_delete));
        assertTrue(TestBackend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("InformationHintsDialog") != null, 10000));
        assertEquals(1, masked().size());
        // Moves the main looper past the hint's one-second display so that the delayed reload of
        // the list can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(TestBackend.idleUntil(() -> shielded.getAdapter().getCount() == 1, 10000));
        // The remaining entry is the second company, 屏蔽乙 plus the tag plus 公司.
        assertEquals("屏蔽乙" + tag + "公司", masked().get(0).get("CompanyName").getAsString());

        // A search that finds a company shows it; a later one that finds none shows no suggestion.
        EditText name = v.findViewById(R.id.shielding_company_edit);
        name.setText("屏蔽甲" + tag);
        // replies() follows each text change so the search answer is delivered before the
        // suggestion area's visibility is read.
        TestBackend.replies();
        assertEquals(View.VISIBLE, v.findViewById(R.id.shielding_company_linear).getVisibility());
        name.setText("不存在的公司" + tag);
        TestBackend.replies();
        assertEquals(View.GONE, v.findViewById(R.id.shielding_company_linear).getVisibility());
    }

    /** Types a name, waits for the suggestions and taps the first one. */
    private void shield(View v, String name) throws Exception {
        ((EditText) v.findViewById(R.id.shielding_company_edit)).setText(name);
        // The suggestion list, separate from the shielded list; for example, typing 屏蔽甲12345 must
        // yield the single item 屏蔽甲12345公司.
        ListView found = v.findViewById(R.id.shielding_company_title_list);
        assertTrue(TestBackend.idleUntil(() -> found.getAdapter() != null && found.getAdapter().getCount() == 1
                && ((String) found.getAdapter().getItem(0)).startsWith(name), 10000));
        // A null view and id 0 suffice: performItemClick hands the position to the list's
        // item-click listener.
        found.performItemClick(null, 0, 0);
        // The answer shows a hint for a second, then the list is read again.
        assertTrue(TestBackend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("InformationHintsDialog") != null, 10000));
        // Leaves the dialog's delay behind so the next step starts with the list already read
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Reads the backend store directly, so assertions see what was saved whatever the screen
     * shows.
     */
    private java.util.List<JsonObject> masked() {
        return Store.table("MaskingCompany").where(m -> m.get("Phone").getAsString().equals(phone));
    }

    /**
     * Passing null as convertView makes the adapter build a new row for the position, which can be
     * read without the list laying out its children.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }
}
