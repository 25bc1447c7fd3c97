/*
 * Tests the company's view of applications. It covers the CV library list, the résumé preview
 * reached from it with its contact and invitation steps, and the received-résumé list of one job
 * with its chat buttons. setUp logs in a company user, audits one company and has two seekers
 * apply through Seeker.applied. The kept JsonObjects are the store rows the backend updates, so
 * State and deletion are checked on them directly. The helpers unwrap a HeaderViewListAdapter, so
 * positions count data rows only.
 */
package com.calrezo.mingqidz.recruitco;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.activity.ChatActivity;
import com.calrezo.mingqidz.fragment.CVLibraryFragment;
import com.calrezo.mingqidz.fragment.ReceivedResumeFragment;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The company's CV library and the résumés received for a job: open, delete, contact by chat. */
@RunWith(RobolectricTestRunner.class)
public class CVLibraryTest extends AppTest {

    /**
     * The company's Id and the first application's RecruitId also serve as arguments for
     * ReceivedResumeFragment.
     */
    private JsonObject company;
    private JsonObject first;
    private JsonObject second;

    @Before
    public void setUp() throws Exception {
        Company.login();
        company = Company.audited("昆明滇池茶业有限公司");
        first = Seeker.applied(company, "张伟", "13711112222");
        second = Seeker.applied(company, "李娜", "13733334444");
    }

    /**
     * A ListView with header or footer views wraps the adapter it was given; unwrapping keeps
     * position 0 the first data row rather than a header.
     */
    private static ListAdapter adapter(ListView list) {
        return list.getAdapter() instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() : list.getAdapter();
    }

    private static int rows(ListView list) {
        // Returns -1 until the first load sets an adapter, so a wait on a count keeps polling
        // instead of failing on null.
        return list.getAdapter() == null ? -1 : adapter(list).getCount();
    }

    private static String text(ListView list, int position, int id) {
        return ((TextView) adapter(list).getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void theLibraryListsApplicationsNewestFirstAndDeletesOne() throws Exception {
        FragmentActivity activity = Company.host(CVLibraryFragment.getInstance(), "CVLibraryFragment");
        ListView list = activity.findViewById(R.id.cv_library_list);
        // The newest application comes first: row 0 is second (李娜), who applied after 张伟.
        assertTrue(TestBackend.idleUntil(() -> rows(list) == 2, 10000));
        assertEquals("李娜", text(list, 0, R.id.adapter_cv_library_txt3));
        assertEquals("应聘职位：茶艺师", text(list, 0, R.id.adapter_cv_library_txt1));
        // Row 0 is also expected to show the job 茶艺师 and a match of 100%.
        assertEquals("匹配度100%", text(list, 0, R.id.adapter_cv_library_txt5));

        // Deleting row 0 removes second's Apply row from the store and reloads the list to one
        // row, now 张伟.
        Company.click(adapter(list).getView(0, null, list).findViewById(R.id.btn_delete));
        assertTrue(TestBackend.idleUntil(() -> rows(list) == 1, 10000));
        assertEquals("张伟", text(list, 0, R.id.adapter_cv_library_txt3));
        assertNull(Store.table("Apply").get(second.get("Id").getAsInt()));
    }

    @Test
    public void fromTheResumeTheContactIsTakenAndAnInterviewOffered() throws Exception {
        FragmentActivity activity = Company.host(CVLibraryFragment.getInstance(), "CVLibraryFragment");
        ListView list = activity.findViewById(R.id.cv_library_list);
        assertTrue(TestBackend.idleUntil(() -> rows(list) == 2, 10000));
        // Row 1 is the older application, that of first (张伟).
        Company.click(adapter(list).getView(1, null, list).findViewById(R.id.adapter_cv_library_view));
        assertTrue(TestBackend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("ResumePreviewFragment") != null, 10000));
        // The expected age is computed with Period.between from the seeded birth date and today,
        // counting completed years only, so the assertion does not go stale over time.
        assertEquals("年龄：" + java.time.Period.between(java.time.LocalDate.of(1990, 5, 6), java.time.LocalDate.now()).getYears() + "岁",
                ((TextView) activity.findViewById(R.id.full_resume_preview_age)).getText().toString());
        TextView contact = activity.findViewById(R.id.full_resume_preview_get_contact);
        assertEquals("获取联系方式", contact.getText().toString());
        Company.click(contact);
        // Taking the contact moves the application's State in the store to 10277; the wait polls
        // the shared store object.
        assertTrue(TestBackend.idleUntil(() -> first.get("State").getAsInt() == 10277, 10000));
        // The offer shows half a second after the contact arrives.
        assertTrue(TestBackend.idleUntil(() -> {
            // Each poll moves the main looper's clock on by 100 ms, so the half-second delay can
            // pass within the wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return activity.getSupportFragmentManager().findFragmentByTag("InformationHintsDialog") != null;
        }, 10000));
        // Confirming the hint opens SendEmailFragment; the wait also requires send_email_txt2 to
        // have text before the invitation is sent.
        Company.click(activity.getSupportFragmentManager().findFragmentByTag("InformationHintsDialog").getView().findViewById(R.id.information_hints_confirm));
        assertTrue(TestBackend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("SendEmailFragment") != null
                && ((TextView) activity.findViewById(R.id.send_email_txt2)).getText().length() > 0, 10000));

        // Sending the invitation marks the résumé and reloads the library, where the application shows as invited.
        Company.click(activity.getSupportFragmentManager().findFragmentByTag("SendEmailFragment").getView().findViewById(R.id.send_email_txt3));
        // The same contact button, still on screen, turns to 已邀请 (invited), and the application's
        // State moves on to 10278.
        assertTrue(TestBackend.idleUntil(() -> "已邀请".equals(contact.getText().toString()), 10000));
        assertEquals(10278, first.get("State").getAsInt());
        // After the reload, both applications are still listed.
        assertTrue(TestBackend.idleUntil(() -> rows(list) == 2, 10000));
    }

    @Test
    public void aResumeIsOpenedAndItsOwnerContactedByChat() throws Exception {
        // Opened for the company's id and the job first applied to; one row, 张伟, is expected.
        FragmentActivity activity = Company.host(ReceivedResumeFragment.getInstance(company.get("Id").getAsInt(), first.get("RecruitId").getAsInt()), "ReceivedResumeFragment");
        ListView list = activity.findViewById(R.id.received_resume_list1);
        assertTrue(TestBackend.idleUntil(() -> rows(list) == 1, 10000));
        assertEquals("张伟", text(list, 0, R.id.adapter_received_resume_txt3));

        Company.click(adapter(list).getView(0, null, list).findViewById(R.id.adapter_received_resume_view));
        assertTrue(TestBackend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("ResumePreviewFragment") != null, 10000));
        // Opening the résumé alone sets first's State to 10276, before any contact is taken.
        assertEquals(10276, first.get("State").getAsInt());
        Company.click(activity.findViewById(R.id.full_resume_preview_talk));
        // peek leaves the intent queued so that the next get consumes it; the chat target is the
        // seeker's phone.
        assertTrue(TestBackend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000));
        assertEquals("13711112222", shadowOf(activity).getNextStartedActivity().getStringExtra("targetId"));

        // The row's own chat button reaches ChatActivity with the same targetId.
        Company.click(adapter(list).getView(0, null, list).findViewById(R.id.btn_small_talk));
        assertTrue(TestBackend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000));
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("13711112222", chat.getStringExtra("targetId"));
    }
}
