package com.calrezo.mingqidz.recruitco;

import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.fragment.SendEmailFragment;
import com.calrezo.mingqidz.model.CVLibrary;
import com.calrezo.mingqidz.model.GetResumeInfo;
import com.calrezo.mingqidz.server.Store;
import com.calrezo.mingqidz.util.Common;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 9: the company invites an applicant to an interview, or refuses one, by letter. */
@RunWith(RobolectricTestRunner.class)
public class InterviewLetterTest {

    private JsonObject apply;
    private GetResumeInfo.AttrModel resume;
    private String result;

    @Before
    public void setUp() throws Exception {
        Company.login();
        apply = Seeker.applied(Company.audited("昆明滇池茶业有限公司"), "张伟", "13711112222");
        resume = Common.getGson().fromJson(Store.table("Resume").get(apply.get("ResumeId").getAsInt()), GetResumeInfo.AttrModel.class);
        MyApplication.getInstance().setCVLibraryAttr(Common.getGson().fromJson(apply, CVLibrary.Attr.class));
    }

    /** Opens the letter as the résumé preview does, and waits for its text. */
    private FragmentActivity open(int inType) throws Exception {
        SendEmailFragment letter = SendEmailFragment.getInstance(resume, inType);
        letter.setOnOperationListener(new SendEmailFragment.OnOperationListener() {
            @Override
            public void onInvitation() {
                result = "invited";
            }

            @Override
            public void onRefuse() {
                result = "refused";
            }
        });
        FragmentActivity activity = Company.host(letter, "SendEmailFragment");
        EditText text = activity.findViewById(R.id.send_email_txt2);
        assertTrue(TestBackend.idleUntil(() -> text.getText().length() > 0, 10000));
        return activity;
    }

    @Test
    public void anInvitationIsSentAndKeptAsTheTemplate() throws Exception {
        FragmentActivity activity = open(1);
        assertEquals("收件人:张伟", ((TextView) activity.findViewById(R.id.send_email_txt1)).getText().toString());
        String text = ((EditText) activity.findViewById(R.id.send_email_txt2)).getText().toString();
        assertTrue(text, text.startsWith("    张先生 您好！") && text.contains("昆明滇池茶业有限公司的茶艺师岗位"));
        Company.click(activity.findViewById(R.id.send_email_txt3));
        assertTrue(TestBackend.idleUntil(() -> "invited".equals(result), 10000));
        assertEquals(10278, apply.get("State").getAsInt());
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());

        // The next letter starts from the one just sent.
        FragmentActivity again = open(1);
        assertEquals(text, ((EditText) again.findViewById(R.id.send_email_txt2)).getText().toString());
    }

    @Test
    public void aRefusalNeedsText() throws Exception {
        FragmentActivity activity = open(0);
        EditText text = activity.findViewById(R.id.send_email_txt2);
        assertTrue(text.getText().toString().contains("纳入我们昆明滇池茶业有限公司的人才储备库"));
        text.setText(" ");
        Company.click(activity.findViewById(R.id.send_email_txt3));
        assertEquals("请输入邮件内容", ShadowToast.getTextOfLatestToast());
        text.setText("感谢您的关注，该职位已招满。");
        Company.click(activity.findViewById(R.id.send_email_txt3));
        assertTrue(TestBackend.idleUntil(() -> "refused".equals(result), 10000));
        assertEquals(10280, apply.get("State").getAsInt());
    }
}
