/*
 * Robolectric tests of a company answering an application by letter. setUp logs a company user in,
 * audits a company, and has a seeker apply to a new job of that company; setUp keeps the
 * application record. open then walks the CV library, the résumé preview and the contact dialog
 * into the letter screen. Each test sends the letter from that screen and checks the contact
 * button's text, the latest toast and the application's State, which is read again after sending.
 * The invitation test also shows that the next letter starts from the text just sent.
 */
package com.calrezo.mingqidz.recruitco;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.fragment.CVLibraryFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The company invites an applicant to an interview, or refuses one, by letter. */
@RunWith(RobolectricTestRunner.class)
public class InterviewLetterTest extends AppTest {

    private JsonObject company;
    private JsonObject apply;
    /**
     * The résumé preview's get-contact button. open stores it here so the tests can wait for its
     * text to change once the letter has been sent.
     */
    private TextView contact;

    @Before
    public void setUp() throws Exception {
        Company.login();
        company = Company.audited("昆明滇池茶业有限公司");
        // Seeker.applied publishes the job, saves the seeker's résumé and posts the application,
        // in that order. It returns the Apply row whose State the tests check.
        apply = Seeker.applied(company, "张伟", "13711112222");
    }

    /** Opens the letter as a company user does: the applicant's résumé in the CV library, 获取联系方式, then 确定 (invite) or 取消 (refuse). */
    private FragmentActivity open(String name, boolean invite) throws Exception {
        FragmentActivity activity = Company.host(CVLibraryFragment.getInstance(), "CVLibraryFragment");
        ListView list = activity.findViewById(R.id.cv_library_list);
        // The library loads asynchronously, so the test polls until row finds the applicant. The
        // next line calls row again because each call rebuilds the rows.
        assertTrue(TestBackend.idleUntil(() -> row(list, name) != null, 10000));
        Company.click(row(list, name).findViewById(R.id.adapter_cv_library_view));
        assertTrue(TestBackend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("ResumePreviewFragment") != null, 10000));
        contact = activity.findViewById(R.id.full_resume_preview_get_contact);
        Company.click(contact);
        // The offer shows half a second after the contact arrives.
        assertTrue(TestBackend.idleUntil(() -> {
            // Each poll moves the main looper's clock forward 100 ms, so about five polls pass the
            // half-second delay before the dialog is added.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return activity.getSupportFragmentManager().findFragmentByTag("InformationHintsDialog") != null;
        }, 10000));
        // invite picks the dialog's confirm button, otherwise its cancel button. Both lead to the
        // letter screen, which opens with different text for each.
        Company.click(activity.getSupportFragmentManager().findFragmentByTag("InformationHintsDialog").getView()
                .findViewById(invite ? R.id.information_hints_confirm : R.id.information_hints_cancel));
        // Waiting for text in the body field, and not only for the fragment, means the letter's
        // template is filled before a test reads it.
        assertTrue(TestBackend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("SendEmailFragment") != null
                && ((TextView) activity.findViewById(R.id.send_email_txt2)).getText().length() > 0, 10000));
        return activity;
    }

    /** The library's row of that applicant, or null. */
    private static View row(ListView list, String name) {
        // If the list has header or footer views, its adapter is a HeaderViewListAdapter;
        // unwrapping it means position k is the k-th applicant row and no header is ever
        // inspected.
        ListAdapter rows = list.getAdapter() instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() : list.getAdapter();
        // A list with no adapter yet leaves the loop at once and yields null, which open's wait
        // treats as not ready.
        for (int k = 0; rows != null && k < rows.getCount(); k++) {
            // Passing null as convertView makes the adapter build a new row view instead of
            // reusing one.
            View row = rows.getView(k, null, list);
            if (name.equals(((TextView) row.findViewById(R.id.adapter_cv_library_txt3)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void anInvitationIsSentAndKeptAsTheTemplate() throws Exception {
        FragmentActivity activity = open("张伟", true);
        assertEquals("收件人:张伟", ((TextView) activity.findViewById(R.id.send_email_txt1)).getText().toString());
        String text = ((EditText) activity.findViewById(R.id.send_email_txt2)).getText().toString();
        // The letter is the failure message, so a mismatch prints the whole text.
        assertTrue(text, text.startsWith("    张先生 您好！") && text.contains("昆明滇池茶业有限公司的茶艺师岗位"));
        Company.click(activity.findViewById(R.id.send_email_txt3));
        assertTrue(TestBackend.idleUntil(() -> "已邀请".equals(contact.getText().toString()), 10000));
        // After an invitation the application's State must be 10278; the refusal test expects
        // 10280.
        assertEquals(10278, apply.get("State").getAsInt());
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());

        // The next letter, to another applicant of another job, starts from the one just sent.
        Seeker.applied(company, "李娜", "13733334444", "茶叶销售");
        FragmentActivity again = open("李娜", true);
        // Every character of the new letter must match the sent one, except the surname in the
        // greeting and the job name.
        assertEquals(text.replace("张先生", "李先生").replace("的茶艺师岗位", "的茶叶销售岗位"), ((EditText) again.findViewById(R.id.send_email_txt2)).getText().toString());
    }

    @Test
    public void aRefusalNeedsText() throws Exception {
        FragmentActivity activity = open("张伟", false);
        EditText text = activity.findViewById(R.id.send_email_txt2);
        assertTrue(text.getText().toString().contains("纳入我们昆明滇池茶业有限公司的人才储备库"));
        // A body of a single space is refused like an empty one, with the 请输入邮件内容 toast.
        text.setText(" ");
        Company.click(activity.findViewById(R.id.send_email_txt3));
        assertEquals("请输入邮件内容", ShadowToast.getTextOfLatestToast());
        text.setText("感谢您的关注，该职位已招满。");
        Company.click(activity.findViewById(R.id.send_email_txt3));
        assertTrue(TestBackend.idleUntil(() -> "已拒绝".equals(contact.getText().toString()), 10000));
        // A refusal that was sent changes the button to 已拒绝 and sets State to 10280.
        assertEquals(10280, apply.get("State").getAsInt());
    }
}
