/*
 * Tests of joining the vote activity with the page's join button. The app checks, in order, the
 * real-name row, a résumé of Type 10266, and that résumé's self-evaluation. Each missing item
 * shows an InformationHintsDialog whose confirm button opens FullResumeFragment, and only a
 * complete résumé adds a VoteCandidate row. The first test changes its résumé after inserting it,
 * so it relies on the store keeping the inserted object itself.
 */
package com.calrezo.mingqidz.active;

import android.support.v4.app.Fragment;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.activity.ActivePageActivity;
import com.calrezo.mingqidz.fragment.recruit.FullResumeFragment;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class JoinTest extends AppTest {

    @Test
    public void joiningTakesACompleteFullTimeResume() throws Exception {
        JsonObject me = Active.login("周九");
        String phone = me.get("Phone").getAsString();
        JsonObject realName = new JsonObject();
        realName.addProperty("Phone", phone);
        // AuditingState 61 passes the real-name check, as the second test shows when its hint
        // moves on to the résumé.
        realName.addProperty("AuditingState", 61);
        Store.table("RealName").insert(realName);
        JsonObject resume = new JsonObject();
        resume.addProperty("Phone", phone);
        resume.addProperty("Type", 10266);
        resume.addProperty("ContactsName", "周九");
        resume.addProperty("Brief", "三年销售经验");
        resume.add("UserId", me.get("Id"));
        // All five lists exist but are empty; SelfEvaluation is the one field still missing.
        for (String list : new String[]{"CList", "EdList", "ExList", "WList", "PList"}) {
            resume.add(list, new JsonArray());
        }
        Store.table("Resume").insert(resume);
        ActivePageActivity activity = Active.open();

        // No self-evaluation yet: asked to complete the résumé, which opens in its editor.
        Active.click(activity.findViewById(R.id.active_page_join));
        Fragment hint = Active.await(activity, "InformationHintsDialog");
        assertEquals("您的简历还没有完善", Active.text(hint, R.id.information_hints_content));
        Active.click(hint.getView().findViewById(R.id.information_hints_confirm));
        // The editor is added under the tag PartResumeFragment even though it is a
        // FullResumeFragment.
        assertTrue(Active.await(activity, "PartResumeFragment") instanceof FullResumeFragment);

        // This changes the row already in the store, so the next tap passes the check.
        resume.addProperty("SelfEvaluation", "踏实肯干");
        Active.click(activity.findViewById(R.id.active_page_join));
        Fragment page = Active.await(activity, "ActivePersonalInformationFragment");
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        // The page shows the résumé's Brief in its self field.
        assertEquals("三年销售经验", Active.text(page, R.id.active_personal_information_self));
        assertTrue(Active.text(page, R.id.active_personal_information_name).startsWith("姓名:周九"));
        // Exactly one candidate row for this phone; the refused second join below must leave it at
        // one.
        assertEquals(1, Store.table("VoteCandidate").where(r -> r.get("Phone").getAsString().equals(phone)).size());
        // Joining twice is refused.
        Active.click(activity.findViewById(R.id.active_page_join));
        assertTrue(TestBackend.idleUntil(() -> "您已经报名参加过本次活动了".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(1, Store.table("VoteCandidate").where(r -> r.get("Phone").getAsString().equals(phone)).size());
    }

    @Test
    public void joiningAsksForTheRealNameThenForAFullTimeResume() throws Exception {
        JsonObject me = Active.login("郑五");
        ActivePageActivity activity = Active.open();
        Active.click(activity.findViewById(R.id.active_page_join));
        Fragment hint = Active.await(activity, "InformationHintsDialog");
        assertEquals("您还未进行实名认证,请先认证", Active.text(hint, R.id.information_hints_content));

        JsonObject realName = new JsonObject();
        realName.addProperty("Phone", me.get("Phone").getAsString());
        realName.addProperty("AuditingState", 61);
        Store.table("RealName").insert(realName);
        // A new page instance, opened after the RealName row exists, makes the next tap run the
        // checks again.
        ActivePageActivity again = Active.open();
        Active.click(again.findViewById(R.id.active_page_join));
        Fragment create = Active.await(again, "InformationHintsDialog");
        assertEquals("您还没有创建全职简历,还不能申请职位", Active.text(create, R.id.information_hints_content));
        Active.click(create.getView().findViewById(R.id.information_hints_confirm));
        // Confirming the résumé hint opens the same editor as in the first test.
        assertTrue(Active.await(again, "PartResumeFragment") instanceof FullResumeFragment);
    }

}
