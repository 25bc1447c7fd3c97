/*
 * Checks server rules through the app's own request classes rather than its screens: one
 * application per job, and only once a résumé exists; collecting the same job twice undoes it;
 * shielding a company drops the seeker's résumé from that company's search. setUp logs in a seeker
 * and makes a second user who owns a certified company with one job. post() serializes a request
 * object as JSON into the "data" form part, has the Send lambda build the request, and waits for
 * the reply body to come back through cb().
 */
package com.calrezo.mingqidz.recruit;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.ApplyPositionPost;
import com.calrezo.mingqidz.http.post.CollectionPost;
import com.calrezo.mingqidz.http.post.MaskingCompanyPost;
import com.calrezo.mingqidz.http.post.ResumeListPost;
import com.calrezo.mingqidz.http.request.ApplyPositionRequest;
import com.calrezo.mingqidz.http.request.CollectionRequest;
import com.calrezo.mingqidz.http.request.IsCollectionRequest;
import com.calrezo.mingqidz.http.request.MaskingCompanyRequest;
import com.calrezo.mingqidz.http.request.ResumeListRequest;
import com.calrezo.mingqidz.model.ResumeList;
import com.calrezo.mingqidz.util.Common;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules the seeker's screens rest on, through the app's own requests: one application a job, collecting toggles, shielded companies don't see the résumé. */
@RunWith(RobolectricTestRunner.class)
public class RecruitRulesTest extends AppTest {

    /**
     * Seeker is the logged-in user; company and job belong to a second, separate user, so the
     * seeker applies to and shields someone else's company.
     */
    private JsonObject seeker;
    private JsonObject company;
    private JsonObject job;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        seeker = RecruitFixtures.login(RecruitFixtures.phone(), "韩梅梅", true);
        company = RecruitFixtures.company(RecruitFixtures.user(RecruitFixtures.phone(), "王经理", true).get("Phone").getAsString(), "规则测试公司");
        // The job's type 10266 and position 11 are the values apply() and resumesSeenBy() send, so
        // both hit this job.
        job = RecruitFixtures.recruit(company, 10266, "11", "Java工程师", 8000, 12000);
    }

    @Test
    public void aSecondApplicationIsRefusedAndOneWithoutResumeToo() throws Exception {
        // With no résumé yet the application is refused with status 100; the same call succeeds
        // once a résumé exists.
        assertEquals(100, apply().getStatusCode());
        RecruitFixtures.resume(seeker, 10266, "11", "Java工程师");
        assertEquals(200, apply().getStatusCode());
        CommonResponse again = apply();
        // A repeat application by the same phone for the same job is refused with this message.
        assertEquals(100, again.getStatusCode());
        assertEquals("您已申请过该职位", again.getMessage());
    }

    @Test
    public void collectingTwiceTakesTheCollectionBack() throws Exception {
        CollectionPost post = new CollectionPost();
        post.setPhone(seeker.get("Phone").getAsString());
        post.setType(10194L);
        post.setRecruitId(job.get("Id").getAsLong());
        // The same post is sent twice, and IsCollection answers 200 after the first and 100 after
        // the second, so the call toggles rather than adds.
        post(p -> new CollectionRequest(p, cb(null)), post);
        assertEquals(200, post(p -> new IsCollectionRequest(p, cb(null)), post).getStatusCode());
        post(p -> new CollectionRequest(p, cb(null)), post);
        assertEquals(100, post(p -> new IsCollectionRequest(p, cb(null)), post).getStatusCode());
    }

    @Test
    public void aShieldedCompanyNoLongerFindsTheResume() throws Exception {
        RecruitFixtures.resume(seeker, 10266, "11", "Java工程师");
        // resumesSeenBy joins phones with spaces, and contains() on that string checks whether the
        // seeker's phone is among them.
        assertTrue(resumesSeenBy(company).contains(seeker.get("Phone").getAsString()));
        MaskingCompanyPost mask = new MaskingCompanyPost();
        mask.setPhone(seeker.get("Phone").getAsString());
        mask.setCompanyId(company.get("Id").getAsString());
        mask.setCompanyName(company.get("CompanyName").getAsString());
        // Shielding the same company a second time is refused with status 100, so a company is
        // shielded once per seeker.
        assertEquals(200, post(p -> new MaskingCompanyRequest(p, cb(null)), mask).getStatusCode());
        assertEquals(100, post(p -> new MaskingCompanyRequest(p, cb(null)), mask).getStatusCode());
        assertTrue(!resumesSeenBy(company).contains(seeker.get("Phone").getAsString()));
    }

    /**
     * Searches résumés of type 10266 and position 11 as the company's owner, with a page size of
     * 1000 so the one page covers every match.
     */
    private String resumesSeenBy(JsonObject company) throws Exception {
        ResumeListPost post = new ResumeListPost();
        post.setPhone(company.get("Phone").getAsString());
        post.setType("10266");
        post.setPositionId("11");
        post.setPageIndex("1");
        post.setPageSize("1000");
        // Uses its own holder rather than last, because this reply is read as a ResumeList, not a
        // CommonResponse.
        AtomicReference<String> body = new AtomicReference<>();
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        // The request is not kept: building it sends it, and only the callback's write to body
        // signals the reply.
        new ResumeListRequest(params, cb(body));
        assertTrue(TestBackend.idleUntil(() -> body.get() != null, 10000));
        StringBuilder phones = new StringBuilder();
        for (ResumeList.Attr r : Common.getGson().fromJson(body.get(), ResumeList.class).getAttr()) {
            phones.append(r.getPhone()).append(' ');
        }
        return phones.toString();
    }

    private CommonResponse apply() throws Exception {
        ApplyPositionPost post = new ApplyPositionPost();
        post.setPhone(seeker.get("Phone").getAsString());
        post.setRecruitId(job.get("Id").getAsString());
        post.setCompanyId(company.get("Id").getAsString());
        post.setType("10266");
        return post(p -> new ApplyPositionRequest(p, cb(null)), post);
    }

    /**
     * Lets each test pass in how to build a request from the prepared params, each built with
     * cb(null) so its reply lands in last.
     */
    interface Send {
        void send(RequestParams params);
    }

    private AtomicReference<String> last;

    /**
     * Replaces last before sending, so a reply left from the previous call cannot satisfy the
     * wait; only onSuccess fills it, so a failed request makes idleUntil return false and the
     * assert fail.
     */
    private CommonResponse post(Send send, Object post) throws Exception {
        last = new AtomicReference<>();
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        send.send(params);
        assertTrue(TestBackend.idleUntil(() -> last.get() != null, 10000));
        return Common.getGson().fromJson(last.get(), CommonResponse.class);
    }

    /**
     * With null, onSuccess reads the field last when the reply arrives, not when the callback is
     * made, so it writes into the holder of the post() that is waiting.
     */
    private StringHttpRequestCallback cb(AtomicReference<String> into) {
        return new StringHttpRequestCallback() {
            @Override
            protected void onSuccess(String s) {
                (into != null ? into : last).set(s);
            }
        };
    }
}
