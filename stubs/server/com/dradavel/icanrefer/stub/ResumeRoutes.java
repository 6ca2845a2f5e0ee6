// Stands in for the backend's routes of resume bank (CV bank) (v2/resumebank).
// Resumes are kept in store "resumes" in the shape icr/saveResume sends; the search list and the
// details answer are made from them. Masters: "resumeMaster" (editor), "resumeSearchMaster"
// (filter); pickers: "resumeSkills", "resumeIndustries", "resumeEducations", "resumeSpecializations", "resumeUniversities",
// "resumeColleges", "resumeCities", "resumeRequirements"; career advisers: "resumePartners".
package com.dradavel.icanrefer.stub;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

/**
 * Serves the resume bank's calls from the shared store: each handler except get_city_list first
 * returns invalidToken when the call has no user. Searches walk store "resumes" from last to
 * first, keep those matching every given filter, and page them with startPage and limit, both
 * raised to at least 1. Answers turn code lists into titles through the "resumeMaster" object, and
 * findResume falls back from a missing or "0" resId to the applicant's resId, then to
 * "atsResumes". saveResume drops the control fields, stamps luDate and saves under resId.
 */
public class ResumeRoutes implements ApiServer.Routes {

    @Override
    public void register(ApiServer server) {
        server.route("icr/resumeSearch", this::resumeSearch);
        server.route("icr/resumeSearchMaster", call -> master(call, "resumeSearchMaster"));
        server.route("icr/resumeDetails_v3", this::resumeDetails);
        server.route("icr/resumeMaster", this::resumeMaster);
        server.route("icr/resumeDuplicateCheck", this::duplicateCheck);
        server.route("icr/findPartner", this::findPartner);
        server.route("icr/saveResume", this::saveResume);
        server.route("icr/saveSkill", this::saveSkill);
        server.route("icr/searchSkill", call -> codeTitleList(call, "resumeSkills"));
        server.route("icr/searchIndustry", call -> codeTitleList(call, "resumeIndustries"));
        server.route("icr/searchUniversity", call -> codeTitleList(call, "resumeUniversities"));
        server.route("icr/searchCollege", call -> codeTitleList(call, "resumeColleges"));
        server.route("icr/educationList", this::educationList);
        server.route("icr/specializationList", this::specializationList);
        server.route("icr/get_searchpage_joblist", call -> codeTitleList(call, "resumeRequirements"));
        server.route("icr/get_city_list", this::cityList);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    private static boolean contains(String text, String part) {
        return text.toLowerCase(Locale.ROOT).contains(part.trim().toLowerCase(Locale.ROOT));
    }

    /** The titles of a [{code, title}] list joined with ", ". */
    private static String titles(JSONArray list) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item != null) {
                text.append(text.length() > 0 ? ", " : "").append(item.optString("title"));
            }
        }
        return text.toString();
    }

    private static boolean hasCode(JSONArray list, String field, JSONArray wanted) {
        if (wanted == null || wanted.length() == 0) {
            return true;
        }
        for (int i = 0; list != null && i < list.length(); i++) {
            for (int j = 0; j < wanted.length(); j++) {
                JSONObject item = list.optJSONObject(i);
                if (item != null && item.optInt(field) == wanted.optInt(j)) {
                    return true;
                }
            }
        }
        return false;
    }

    private String masterTitle(Store store, String list, int code) {
        JSONArray items = store.object("resumeMaster").optJSONArray(list);
        for (int i = 0; items != null && i < items.length(); i++) {
            if (items.optJSONObject(i).optInt("code") == code) {
                return items.optJSONObject(i).optString("title");
            }
        }
        return "";
    }

    private boolean matches(JSONObject resume, JSONObject body) {
        String name = resume.optString("firstName") + " " + resume.optString("lastName");
        String search = body.optString("search");
        if (search.trim().length() > 0 && !contains(name + " " + titles(resume.optJSONArray("keySkills"))
                + " " + resume.optString("emailId") + " " + resume.optString("designation"), search)) {
            return false;
        }
        if (!contains(name, body.optString("byName")) || !contains(resume.optString("emailId"), body.optString("emailId"))
                || !contains(resume.optString("mobileNumber"), body.optString("mobileNumber"))) {
            return false;
        }
        if (!hasCode(resume.optJSONArray("keySkills"), "code", body.optJSONArray("skillCode"))
                || !hasCode(resume.optJSONArray("education"), "educationCode", body.optJSONArray("education"))) {
            return false;
        }
        JSONArray status = body.optJSONArray("resumeStatusCode");
        boolean statusWanted = status == null || status.length() == 0;
        for (int i = 0; !statusWanted && i < status.length(); i++) {
            statusWanted = status.optInt(i) == resume.optInt("resumeStatusCode");
        }
        if (!statusWanted) {
            return false;
        }
        String luDate = resume.optString("luDate");
        String from = body.optString("fromDate");
        String to = body.optString("toDate");
        return (from.isEmpty() || luDate.compareTo(from) >= 0) && (to.isEmpty() || luDate.compareTo(to) <= 0);
    }

    /** Store "resumes" matching the body's search and filter, newest first, one page of startPage/limit. */
    private JSONObject resumeSearch(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject body = call.body != null ? call.body : new JSONObject();
        JSONArray resumes = call.store.list("resumes");
        JSONArray found = new JSONArray();
        for (int i = resumes.length() - 1; i >= 0; i--) {
            if (matches(resumes.getJSONObject(i), body)) {
                found.put(resumes.getJSONObject(i));
            }
        }
        int limit = Math.max(1, body.optInt("limit", 20));
        int start = (Math.max(1, body.optInt("startPage", 1)) - 1) * limit;
        JSONArray page = new JSONArray();
        for (int i = start; i < found.length() && i < start + limit; i++) {
            JSONObject resume = found.getJSONObject(i);
            JSONObject item = new JSONObject();
            for (String field : new String[]{"resId", "firstName", "lastName", "mobileIsd", "mobileNumber", "emailId",
                    "profilePicture", "resumeStatusCode", "cvPath", "totalExp", "presentSalary", "luDate"}) {
                item.put(field, resume.opt(field));
            }
            item.put("skills", titles(resume.optJSONArray("keySkills")));
            item.put("resumeStatusTitle", masterTitle(call.store, "resumeStatus", resume.optInt("resumeStatusCode")));
            JSONObject location = resume.optJSONObject("presentLocation");
            item.put("presentLocation", location != null ? location.optString("prefLocation") : "");
            item.put("presentSalaryeDuration", masterTitle(call.store, "salaryDuration", resume.optInt("presentSalaryScaleDurationId")));
            page.put(item);
        }
        JSONObject data = new JSONObject();
        data.put("count", found.length());
        data.put("resumeList", page);
        return call.ok(data);
    }

    private JSONObject master(ApiServer.Call call, String name) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        return call.ok(new JSONObject(call.store.object(name).toString()));
    }

    /**
     * The body's resId (without one, the resId of the job applicant "alertId") in "resumes", else
     * in "atsResumes" (the resumes the jobs' searches list).
     */
    private JSONObject findResume(ApiServer.Call call) {
        String id = call.text("resId");
        if (id.isEmpty() || id.equals("0")) {
            JSONObject applicant = call.store.find("atsApplicants", "alertId", call.text("alertId"));
            if (applicant == null) {
                return null;
            }
            id = applicant.optString("resId");
        }
        JSONObject resume = call.store.find("resumes", "resId", id);
        return resume != null ? resume : call.store.find("atsResumes", "resId", id);
    }

    /** The editor's masters, and the resume (as saved) when resId names one. */
    private JSONObject resumeMaster(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject data = new JSONObject(call.store.object("resumeMaster").toString());
        JSONObject resume = findResume(call);
        if (resume != null) {
            data.put("resumeDetails", new JSONObject(resume.toString()));
        }
        return call.ok(data);
    }

    /** One resume in the detail screen's shape: lists of titles become text. */
    private JSONObject resumeDetails(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject resume = findResume(call);
        if (resume == null) {
            return Envelope.fail(Envelope.NOT_FOUND, "Resume not found");
        }
        JSONObject details = new JSONObject(resume.toString());
        details.put("keySkills", titles(resume.optJSONArray("keySkills")));
        details.put("industry", titles(resume.optJSONArray("industry")));
        StringBuilder jobTypes = new StringBuilder();
        JSONArray jobType = resume.optJSONArray("jobType");
        for (int i = 0; jobType != null && i < jobType.length(); i++) {
            jobTypes.append(jobTypes.length() > 0 ? ", " : "").append(masterTitle(call.store, "jobType", jobType.getInt(i)));
        }
        details.put("jobType", jobTypes.toString());
        JSONObject location = resume.optJSONObject("presentLocation");
        details.put("presentLocation", location != null ? location.optString("prefLocation") : "");
        details.put("latitude", location != null ? location.optString("latitude") : "");
        details.put("longitude", location != null ? location.optString("longitude") : "");
        details.put("genderTitle", masterTitle(call.store, "gender", resume.optInt("genderCode")));
        details.put("resumeStatusTitle", masterTitle(call.store, "resumeStatus", resume.optInt("resumeStatusCode")));
        details.put("noticePeriod", resume.optInt("noticePeriod"));
        JSONObject data = new JSONObject();
        data.put("resumeDetails", details);
        return call.ok(data);
    }

    /** isDuplicate 1 when another resume has the same mobile number (and ISD code) or e-mail. */
    private JSONObject duplicateCheck(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONArray resumes = call.store.list("resumes");
        JSONObject data = new JSONObject();
        data.put("isDuplicate", 0);
        for (int i = 0; i < resumes.length(); i++) {
            JSONObject resume = resumes.getJSONObject(i);
            boolean sameMobile = call.text("mobileNumber").length() > 0
                    && resume.optString("mobileNumber").equals(call.text("mobileNumber"))
                    && resume.optString("mobileIsd").equals(call.text("mobileIsd"));
            boolean sameEmail = call.text("emailId").length() > 0 && resume.optString("emailId").equalsIgnoreCase(call.text("emailId"));
            if ((sameMobile || sameEmail) && !resume.optString("resId").equals(call.text("resId"))) {
                data.put("isDuplicate", 1);
                data.put("message", "A resume of " + resume.optString("firstName") + " " + resume.optString("lastName")
                        + " already has this " + (sameMobile ? "mobile number" : "e-mail"));
            }
        }
        return call.ok(data);
    }

    private JSONObject findPartner(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject data = new JSONObject();
        JSONObject partner = call.store.find("resumePartners", "partnerCode", call.text("partnerCode"));
        data.put("partner", partner != null ? new JSONObject(partner.toString()) : JSONObject.NULL);
        return call.ok(data);
    }

    /** Keeps the form as sent (control fields left out); the answer carries the resume's id. */
    private JSONObject saveResume(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        if (call.text("firstName").trim().isEmpty() || call.text("mobileNumber").trim().isEmpty()) {
            return Envelope.fail("First name and mobile number are required");
        }
        JSONObject resume = new JSONObject();
        Iterator<String> keys = call.body.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!key.equals("isICR") && !key.equals("isCVMine") && !key.equals("declaration")) {
                resume.put(key, call.body.get(key));
            }
        }
        resume.put("resId", call.text("resId").isEmpty() ? 0 : Long.parseLong(call.text("resId")));
        resume.put("luDate", now());
        JSONObject saved = call.store.save("resumes", "resId", resume);
        JSONObject data = new JSONObject();
        data.put("resId", String.valueOf(saved.get("resId")));
        return call.ok(resume.optLong("resId") > 0 ? "Resume updated" : "Resume saved", data);
    }

    /** Adds a skill (type 1: an industry) to its master unless the name is there; answers {code, title}. */
    private JSONObject saveSkill(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        String name = call.text("skillName").trim();
        if (name.isEmpty()) {
            return Envelope.fail("Skill name is required");
        }
        String list = call.body.optInt("type") == 1 ? "resumeIndustries" : "resumeSkills";
        JSONArray items = call.store.list(list);
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).optString("title").equalsIgnoreCase(name)) {
                return call.ok("Skill already exists", new JSONObject(items.getJSONObject(i).toString()));
            }
        }
        JSONObject skill = new JSONObject();
        skill.put("title", name);
        skill.put("alternateName", call.text("alternateName"));
        return call.ok("Skill saved", new JSONObject(call.store.save(list, "code", skill).toString()));
    }

    /** A store list whose titles hold the body's search text; each item also as universityCode. */
    private JSONObject codeTitleList(ApiServer.Call call, String name) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        String search = call.text("searchText").length() > 0 ? call.text("searchText") : call.text("search");
        JSONArray items = call.store.list(name);
        JSONArray list = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = new JSONObject(items.getJSONObject(i).toString());
            if (contains(item.optString("title", item.optString("productName")), search)) {
                item.put("universityCode", item.opt("code"));
                list.put(item);
            }
        }
        JSONObject data = new JSONObject();
        data.put("list", list);
        data.put("count", list.length());
        return call.ok(data);
    }

    private JSONObject educationList(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject data = new JSONObject();
        data.put("educationList", call.store.list("resumeEducations"));
        return call.ok(data);
    }

    /** Specializations of the body's educationCode. */
    private JSONObject specializationList(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONArray items = call.store.list("resumeSpecializations");
        JSONArray list = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).optInt("educationCode") == call.body.optInt("educationCode")) {
                list.put(items.getJSONObject(i));
            }
        }
        JSONObject data = new JSONObject();
        data.put("specializationList", list);
        return call.ok(data);
    }

    /** Store "resumeCities" holding the search text, one page of startPage/limit (no sign-in needed). */
    private JSONObject cityList(ApiServer.Call call) throws JSONException {
        JSONObject body = call.body != null ? call.body : new JSONObject();
        JSONArray cities = call.store.list("resumeCities");
        JSONArray found = new JSONArray();
        for (int i = 0; i < cities.length(); i++) {
            if (contains(cities.getJSONObject(i).optString("title"), body.optString("search"))) {
                found.put(cities.getJSONObject(i));
            }
        }
        int limit = Math.max(1, body.optInt("limit", 20));
        int start = (Math.max(1, body.optInt("startPage", 1)) - 1) * limit;
        JSONArray list = new JSONArray();
        for (int i = start; i < found.length() && i < start + limit; i++) {
            list.put(found.getJSONObject(i));
        }
        JSONObject data = new JSONObject();
        data.put("count", found.length());
        data.put("list", list);
        return call.ok(data);
    }
}
