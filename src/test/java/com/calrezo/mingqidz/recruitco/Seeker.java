package com.calrezo.mingqidz.recruitco;

import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.http.post.ApplyPositionPost;
import com.calrezo.mingqidz.http.post.ReleaseRecruitmentPost;
import com.calrezo.mingqidz.http.post.SaveResumePost;
import com.calrezo.mingqidz.http.request.ApplyPositionRequest;
import com.calrezo.mingqidz.http.request.ReleaseRecruitmentRequest;
import com.calrezo.mingqidz.http.request.SaveResumeRequest;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import java.util.List;

import static com.calrezo.mingqidz.TestBackend.post;

/** The job seeker's side, sent as the app's forms send it: a job of the company, a seeker's résumé and an application to the job. */
final class Seeker {

    private Seeker() {
    }

    /** A job of the current company published as the job forms send it, full-time in 杭州市西湖区, part-time in 杭州市. */
    static JsonObject job(JsonObject company, String position, int type) throws Exception {
        ReleaseRecruitmentPost job = new ReleaseRecruitmentPost();
        job.setCompanyId(company.get("Id").getAsString());
        job.setPhone(company.get("Phone").getAsString());
        job.setPositionId("31");
        job.setPositionName(position);
        if (type == 10266) {
            job.setPlaceId(Store.table("District").where(d -> d.get("DisName").getAsString().equals("西湖区")).get(0).get("ID").getAsString());
            job.setPlaceName("浙江省杭州市西湖区");
        } else {
            job.setPlaceName("杭州市");
        }
        job.setType(type);
        job.setContactsName("王经理");
        job.setContactsSex(10066);
        job.setContactsPhone("13912345678");
        job.setPositionR("人事经理");
        job.setSalaryRangeBigin("3000");
        job.setSalaryRangeEnd("5000");
        job.setRecruitsNumbre("2");
        job.setEducation("10247");
        job.setWorkingLife("1,3");
        job.setWelfare("五险一金");
        job.setSalary("150");
        job.setSettlement(10261);
        job.setJobDescription("<p>负责" + position + "工作。</p>");
        job.setAddress("人民中路1号");
        return Store.table("Recruit").get(Integer.parseInt(post(ReleaseRecruitmentRequest::new, job)));
    }

    /** A seeker (a registered user, born 1990/05/06 as the personal information screen keeps it) who saved a résumé of that type in 杭州市. */
    static JsonObject resume(String name, String phone, int type) throws Exception {
        if (Store.table("User").where(u -> phone.equals(u.get("Phone").getAsString())).isEmpty()) {
            TestBackend.user(phone, name).addProperty("Birth", "1990/05/06");
        }
        SaveResumePost resume = new SaveResumePost();
        resume.setPhone(phone);
        resume.setContactsName(name);
        resume.setContactsSex("10066");
        resume.setContactsPhone(phone);
        resume.setPositionId("31");
        resume.setPositionName("茶艺师");
        resume.setPlaceId(Store.table("City").where(c -> c.get("CityName").getAsString().equals("杭州市")).get(0).get("ID").getAsString());
        resume.setPlaceName("杭州市");
        resume.setType(String.valueOf(type));
        post(SaveResumeRequest::new, resume);
        return Store.table("Resume").where(r -> phone.equals(r.get("Phone").getAsString()) && r.get("Type").getAsInt() == type).get(0);
    }

    /** A seeker with a résumé who applied, as the job page does, to a new full-time job of the company. */
    static JsonObject applied(JsonObject company, String name, String phone) throws Exception {
        return applied(company, name, phone, "茶艺师");
    }

    /** The same, to a new full-time job of that name. */
    static JsonObject applied(JsonObject company, String name, String phone, String position) throws Exception {
        JsonObject job = job(company, position, 10266);
        resume(name, phone, 10266);
        ApplyPositionPost apply = new ApplyPositionPost();
        apply.setPhone(phone);
        apply.setRecruitId(job.get("Id").getAsString());
        apply.setCompanyId(company.get("Id").getAsString());
        apply.setType("10266");
        post(ApplyPositionRequest::new, apply);
        List<JsonObject> applies = Store.table("Apply").where(a -> a.get("RecruitId").getAsInt() == job.get("Id").getAsInt());
        return applies.get(0);
    }

}
