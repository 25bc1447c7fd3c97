package com.calrezo.mingqidz.recruitco;

import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

/** The job seeker's side, put straight into the store: a user, a public résumé, a job of the company and an application to it. */
final class Seeker {

    private Seeker() {
    }

    static JsonObject job(JsonObject company, String position, int type) {
        JsonObject job = new JsonObject();
        job.add("CompanyId", company.get("Id"));
        job.addProperty("PositionId", "301");
        job.addProperty("PositionName", position);
        job.addProperty("PlaceId", 530102);
        job.addProperty("PlaceName", "云南省昆明市五华区");
        job.addProperty("Type", type);
        job.addProperty("ContactsName", "王经理");
        job.addProperty("ContactsSex", 10066);
        job.addProperty("ContactsPhone", "13912345678");
        job.addProperty("PositionR", "人事经理");
        job.addProperty("SalaryRangeBigin", 3000);
        job.addProperty("SalaryRangeEnd", 5000);
        job.addProperty("RecruitsNumbre", 2);
        job.addProperty("Education", 10247);
        job.addProperty("WorkingLife", "1,3");
        job.addProperty("Welfare", "五险一金");
        job.addProperty("Salary", "150");
        job.addProperty("Settlement", 10261);
        job.addProperty("JobDescription", "<p>负责" + position + "工作。</p>");
        job.addProperty("Address", "人民中路1号");
        job.addProperty("EditTime", "2026-12-01 09:00:00");
        return Store.table("Recruit").insert(job);
    }

    static JsonObject resume(String name, String phone, int type) {
        JsonObject user = new JsonObject();
        user.addProperty("Phone", phone);
        user.addProperty("UserName", name);
        user.addProperty("Type", 36);
        user.addProperty("Birth", "1990/05/06");
        Store.table("User").insert(user);
        JsonObject resume = new JsonObject();
        resume.add("UserId", user.get("Id"));
        resume.addProperty("ContactsName", name);
        resume.addProperty("ContactsSex", 10066);
        resume.addProperty("ContactsPhone", phone);
        resume.addProperty("PositionId", "301");
        resume.addProperty("PositionName", "茶艺师");
        resume.addProperty("PlaceId", 530102);
        resume.addProperty("Type", type);
        resume.addProperty("IsPublic", true);
        resume.addProperty("CreateTime", "2026-12-01 10:00:00");
        return Store.table("Resume").insert(resume);
    }

    /** A seeker with a résumé who applied to a new full-time job of the company; the résumé was seen. */
    static JsonObject applied(JsonObject company, String name, String phone) {
        JsonObject job = job(company, "茶艺师", 10266);
        JsonObject resume = resume(name, phone, 10266);
        JsonObject apply = new JsonObject();
        apply.add("UserId", resume.get("UserId"));
        apply.add("RecruitId", job.get("Id"));
        apply.add("ResumeId", resume.get("Id"));
        apply.add("CompanyId", company.get("Id"));
        apply.addProperty("State", 10276);
        apply.addProperty("IsComment", false);
        apply.addProperty("CreateTime", "2026-12-02 10:00:00");
        return Store.table("Apply").insert(apply);
    }
}
