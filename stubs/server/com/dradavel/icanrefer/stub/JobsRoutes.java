// Stands in for the backend's routes of jobs (ATS): job lists, applicants, flash jobs, screening alerts (v2/jobmanagerutils, v2/alerts).
// Store: "atsJobs" (productCode; the job editor's JobEditorRoutes reads and saves them too, with its
// "jobType" list), "atsApplicants" (alertId: one resume mapped to one job, with its
// workflow stage and status, and its "interviewList"), "atsResumes" (resId), "atsMaster" (status,
// reason, interviewer, interview round and mode, and filter lists).
package com.dradavel.icanrefer.stub;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

public class JobsRoutes implements ApiServer.Routes {

    @Override
    public void register(ApiServer server) {
        server.route("icr/jobView", this::jobView);
        server.route("icr/transactionView", this::transactionView);
        server.route("icr/updateJobStatus", this::updateJobStatus);
        server.route("icr/screeningAlertDetail_v1", this::alertDetail);
        server.route("icr/assessmentEvaluation_v1", this::evaluation);
        server.route("icr/flashJobList", this::flashJobList);
        server.route("icr/flashJobMaster", call -> master(call, "currencyList", "scaleDurationList"));
        server.route("icr/resumeSearchMaster_v1", call -> master(call, "jobTypeList", "scaleDurationList",
                "currencyList", "monthList", "yearList", "cvRatingLevels", "commSkillRatingLevels", "genderList"));
        server.route("icr/resumeSearch_v1", this::resumeSearch);
        server.route("icr/mapCVtoJob", this::mapCV);
        server.route("icr/save_delete_mapping", this::unmapCV);
        server.route("icr/JobDetails_v3", this::jobDetails);
    }

    /** Jobs matching "search", with a "statusCode" array as a filter; paged by startPage/limit. */
    private JSONObject jobView(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONArray statuses = call.body.optJSONArray("statusCode");
        JSONArray matches = new JSONArray();
        JSONArray jobs = call.store.list("atsJobs");
        for (int i = 0; i < jobs.length(); i++) {
            JSONObject job = jobs.getJSONObject(i);
            if (matches(job, call.text("search"), "productName", "productCodeText", "sellerCompanyName")
                    && (statuses == null || statuses.length() == 0 || contains(statuses, job.optInt("status")))) {
                matches.put(withCounts(call.store, job));
            }
        }
        JSONObject data = page(call, matches, "list");
        data.put("jobStatusList", call.store.object("atsMaster").getJSONArray("jobStatusList"));
        return call.ok(data);
    }

    /** Applicants of the jobs in "productCode" (all jobs when empty), filtered by stage ("statusCode"). */
    private JSONObject transactionView(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONArray products = call.body.optJSONArray("productCode");
        JSONArray stages = call.body.optJSONArray("statusCode");
        JSONArray matches = new JSONArray();
        JSONArray applicants = call.store.list("atsApplicants");
        for (int i = 0; i < applicants.length(); i++) {
            JSONObject applicant = applicants.getJSONObject(i);
            if ((products == null || products.length() == 0 || contains(products, applicant.optInt("productCode")))
                    && (stages == null || stages.length() == 0 || contains(stages, applicant.optInt("stageCode")))
                    && matches(applicant, call.text("search"), "firstName", "lastName", "emailId")) {
                matches.put(applicantRow(call.store, applicant));
            }
        }
        JSONObject data = page(call, matches, "list");
        JSONObject master = call.store.object("atsMaster");
        data.put("jobStatusList", master.getJSONArray("jobStatusList"));
        if (products != null && products.length() == 1) {
            JSONObject job = call.store.find("atsJobs", "productCode", products.getInt(0));
            if (job != null) {
                data.put("jobDetail", withCounts(call.store, job));
                JSONArray wfList = new JSONArray();
                JSONArray stageList = master.getJSONArray("wfList");
                for (int i = 0; i < stageList.length(); i++) {
                    JSONObject stage = new JSONObject(stageList.getJSONObject(i).toString());
                    stage.put("count", count(call.store, job.getInt("productCode"), stage.getInt("statusCode")));
                    wfList.put(stage);
                }
                data.put("wfList", wfList);
            }
        }
        return call.ok(data);
    }

    /** Sets a job's status (body "status", "productCode"). */
    private JSONObject updateJobStatus(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject job = call.store.find("atsJobs", "productCode", call.body.optInt("productCode"));
        JSONObject status = find(call.store.object("atsMaster").getJSONArray("jobStatusList"), "status", call.body.optInt("status"));
        if (job == null || status == null) {
            return Envelope.fail("Job or status not found");
        }
        job.put("status", status.getInt("status"));
        job.put("statusTitle", status.getString("statusTitle"));
        return call.ok("Job status updated", new JSONObject());
    }

    /** One applicant (alertId) with the statuses of its stage, reject reasons, interviewers, rounds and modes. */
    private JSONObject alertDetail(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject applicant = call.store.find("atsApplicants", "alertId", call.body.optInt("alertId"));
        if (applicant == null) {
            return Envelope.fail("Applicant not found");
        }
        JSONObject master = call.store.object("atsMaster");
        JSONObject data = new JSONObject();
        data.put("detail", applicantRow(call.store, applicant));
        data.put("statusList", stageStatuses(master, applicant.getInt("stageCode")));
        data.put("reasonList", master.getJSONArray("reasonList"));
        data.put("interviewerList", master.getJSONArray("interviewerList"));
        data.put("interviewRoundList", master.getJSONArray("interviewRoundList"));
        data.put("interviewModeList", master.getJSONArray("interviewModeList"));
        return call.ok(data);
    }

    /** Keeps an applicant's new status, reason, notes, answers and stage fields; a scheduled interview (intSch) in its interviewList, one per round. */
    private JSONObject evaluation(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject applicant = call.store.find("atsApplicants", "alertId", call.body.optInt("alertId"));
        if (applicant == null) {
            return Envelope.fail("Applicant not found");
        }
        JSONObject master = call.store.object("atsMaster");
        JSONObject status = find(stageStatuses(master, applicant.getInt("stageCode")), "statusCode", call.body.optInt("statusCode"));
        if (status == null) {
            return Envelope.fail("Select a status");
        }
        applicant.put("statusCode", status.getInt("statusCode"));
        applicant.put("statusTitle", status.getString("title"));
        applicant.put("reasonCode", call.body.optInt("reasonCode"));
        applicant.put("notes", call.text("notes"));
        for (String field : new String[]{"avlDate", "interviewPanel", "offerAmount", "empCode", "isResigned", "isRelieved", "isReadyToJoin"}) {
            if (call.body.has(field)) {
                applicant.put(field, call.body.get(field));
            }
        }
        if (!call.text("intSch").isEmpty()) {
            if (applicant.optJSONArray("interviewList") == null) {
                applicant.put("interviewList", new JSONArray());
            }
            JSONArray interviews = applicant.getJSONArray("interviewList");
            JSONObject interview = find(interviews, "interviewRoundId", call.body.optInt("interviewRoundId"));
            if (interview == null) {
                interview = new JSONObject().put("interviewId", interviews.length() + 1);
                interviews.put(interview);
            }
            for (String field : new String[]{"intSch", "interviewRoundId", "interviewModeId", "duration", "address", "entryProcess", "interviewPanel"}) {
                interview.put(field, call.body.opt(field));
            }
            JSONObject round = find(master.getJSONArray("interviewRoundList"), "interviewRoundId", call.body.optInt("interviewRoundId"));
            JSONObject mode = find(master.getJSONArray("interviewModeList"), "interviewModeId", call.body.optInt("interviewModeId"));
            interview.put("interviewRoundTitle", round == null ? "" : round.getString("title"));
            interview.put("interviewModeTitle", mode == null ? "" : mode.getString("title"));
        }
        JSONArray answers = call.body.optJSONArray("answers");
        JSONArray questions = applicant.optJSONArray("assessmentQuestions");
        for (int i = 0; answers != null && questions != null && i < answers.length(); i++) {
            JSONObject question = find(questions, "qCode", answers.getJSONObject(i).optInt("qCode"));
            if (question != null) {
                question.put("selectedOption", answers.getJSONObject(i).optInt("optionCode"));
            }
        }
        if (status.optInt("nextStage") > 0) {
            applicant.put("stageCode", status.getInt("nextStage"));
        }
        return call.ok("Status saved", new JSONObject());
    }

    /** Flash jobs (atsJobs with isFlash 1) matching "search" and the salary filter. */
    private JSONObject flashJobList(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        int currency = call.body.optInt("salaryCurrency");
        int minSalary = call.body.optInt("minSalary");
        int maxSalary = call.body.optInt("maxSalary");
        JSONArray matches = new JSONArray();
        JSONArray jobs = call.store.list("atsJobs");
        for (int i = 0; i < jobs.length(); i++) {
            JSONObject job = jobs.getJSONObject(i);
            if (job.optInt("isFlash") == 1 && matches(job, call.text("search"), "productName", "productCodeText", "sellerCompanyName")
                    && (currency == 0 || job.optInt("expSalaryCurrId") == currency)
                    && (maxSalary == 0 || (job.optInt("expSalaryTo") >= minSalary && job.optInt("expSalaryFrom") <= maxSalary))) {
                matches.put(listed(job));
            }
        }
        JSONObject data = page(call, matches, "jobList");
        data.put("jobStatusList", call.store.object("atsMaster").getJSONArray("jobStatusList"));
        return call.ok(data);
    }

    private JSONObject master(ApiServer.Call call, String... lists) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject master = call.store.object("atsMaster");
        JSONObject data = new JSONObject();
        for (String list : lists) {
            data.put(list, master.getJSONArray(list));
        }
        return call.ok(data);
    }

    /** Resumes matching "search" (and "keySkills" titles); each shows the alertId mapping it to the job. */
    private JSONObject resumeSearch(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONArray products = call.body.optJSONArray("productCode");
        int productCode = products != null && products.length() > 0 ? products.optInt(0) : 0;
        JSONArray skills = call.body.optJSONArray("keySkills");
        JSONArray matches = new JSONArray();
        JSONArray resumes = call.store.list("atsResumes");
        for (int i = 0; i < resumes.length(); i++) {
            JSONObject resume = new JSONObject(resumes.getJSONObject(i).toString());
            boolean skillMatch = skills == null || skills.length() == 0;
            for (int s = 0; !skillMatch && s < skills.length(); s++) {
                skillMatch = matches(resume, skills.getJSONObject(s).optString("title"), "skills");
            }
            if (skillMatch && matches(resume, call.text("search"), "firstName", "lastName", "skills")) {
                JSONObject mapping = mapping(call.store, productCode, resume.getInt("resId"));
                resume.put("alertId", mapping == null ? 0 : mapping.getInt("alertId"));
                matches.put(resume);
            }
        }
        return call.ok(page(call, matches, "resumeList"));
    }

    /** Maps each of "resumes" to each job of "productCode": a new applicant in the screening stage. */
    private JSONObject mapCV(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONArray products = call.body.optJSONArray("productCode");
        JSONArray resumes = call.body.optJSONArray("resumes");
        JSONArray alertIds = new JSONArray();
        int isAssessment = 0;
        for (int p = 0; products != null && p < products.length(); p++) {
            JSONObject job = call.store.find("atsJobs", "productCode", products.optInt(p));
            for (int r = 0; job != null && resumes != null && r < resumes.length(); r++) {
                JSONObject resume = call.store.find("atsResumes", "resId", resumes.optInt(r));
                if (resume == null) {
                    continue;
                }
                JSONObject mapping = mapping(call.store, job.getInt("productCode"), resume.getInt("resId"));
                if (mapping == null) {
                    JSONObject applicant = new JSONObject(resume.toString());
                    applicant.put("productCode", job.getInt("productCode"));
                    applicant.put("stageCode", 3);
                    applicant.put("statusCode", 0);
                    applicant.put("statusTitle", "New");
                    applicant.put("isStatusReadOnly", 0);
                    applicant.put("assessmentQuestions", job.optJSONArray("assessmentQuestions") == null
                            ? new JSONArray() : new JSONArray(job.getJSONArray("assessmentQuestions").toString()));
                    applicant.put("assessmentTemplateCode", job.optInt("assessmentTemplateCode"));
                    mapping = call.store.save("atsApplicants", "alertId", applicant);
                }
                alertIds.put(mapping.getInt("alertId"));
                isAssessment = Math.max(isAssessment, job.optInt("assessmentTemplateCode") > 0 ? 1 : 0);
            }
        }
        if (alertIds.length() == 0) {
            return Envelope.fail("Nothing to map");
        }
        JSONObject data = new JSONObject();
        data.put("alertIds", alertIds);
        data.put("isAssessment", isAssessment);
        return call.ok("Resume mapped to the job", data);
    }

    /** Removes the mapping (applicant) "alertId". */
    private JSONObject unmapCV(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        if (!call.store.remove("atsApplicants", "alertId", call.body.optInt("alertId"))) {
            return Envelope.fail("Mapping not found");
        }
        return call.ok("Mapping removed", new JSONObject());
    }

    /** The job description of "productCode" under "jobDetails". */
    private JSONObject jobDetails(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject job = call.store.find("atsJobs", "productCode", call.body.optInt("productCode"));
        if (job == null) {
            return Envelope.fail("Job not found");
        }
        JSONObject details = new JSONObject(job.toString());
        JSONArray skills = job.optJSONArray("keySkills");
        StringBuilder titles = new StringBuilder();
        for (int i = 0; skills != null && i < skills.length(); i++) {
            titles.append(titles.length() > 0 ? ", " : "").append(skills.getJSONObject(i).optString("title"));
        }
        details.put("keySkills", titles.toString());
        details.put("jobType", job.optString("jobTypeTitle"));
        JSONObject data = new JSONObject();
        data.put("jobDetails", details);
        return call.ok(data);
    }

    // ---- helpers --------------------------------------------------------------------------

    /** The job as the lists read it: "jobType" is the id of the first of the editor's job types. */
    private static JSONObject listed(JSONObject job) throws JSONException {
        JSONObject copy = new JSONObject(job.toString());
        JSONArray types = job.optJSONArray("jobType");
        copy.put("jobType", types == null || types.length() == 0 ? 0 : types.getJSONObject(0).optInt("jobType"));
        return copy;
    }

    /** The listed job with its applicant total and per-stage counts ("statusDetail"). */
    private static JSONObject withCounts(Store store, JSONObject job) throws JSONException {
        JSONObject copy = listed(job);
        int productCode = job.getInt("productCode");
        JSONArray detail = new JSONArray();
        JSONArray stages = store.object("atsMaster").getJSONArray("wfList");
        for (int i = 0; i < stages.length(); i++) {
            JSONObject stage = stages.getJSONObject(i);
            JSONObject item = new JSONObject();
            item.put("statusCode", stage.getInt("statusCode"));
            item.put("title", stage.getString("title"));
            item.put("colorCode", stage.optString("colorCode", ""));
            item.put("count", count(store, productCode, stage.getInt("statusCode")));
            detail.put(item);
        }
        copy.put("statusDetail", detail);
        copy.put("totalResCount", count(store, productCode, 0));
        return copy;
    }

    /** An applicant with its job's name, company and code text. */
    private static JSONObject applicantRow(Store store, JSONObject applicant) throws JSONException {
        JSONObject row = new JSONObject(applicant.toString());
        row.put("fullName", (applicant.optString("firstName") + " " + applicant.optString("lastName")).trim());
        JSONObject job = store.find("atsJobs", "productCode", applicant.optInt("productCode"));
        if (job != null) {
            for (String field : new String[]{"productName", "productCodeText", "sellerCompanyName", "description", "assessmentTemplateCode", "assessmentTemplateTitle"}) {
                if (!row.has(field) && job.has(field)) {
                    row.put(field, job.get(field));
                }
            }
        }
        return row;
    }

    private static JSONArray stageStatuses(JSONObject master, int stageCode) throws JSONException {
        JSONArray statuses = new JSONArray();
        JSONArray all = master.getJSONArray("statusList");
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).optInt("stageCode") == stageCode) {
                statuses.put(all.getJSONObject(i));
            }
        }
        return statuses;
    }

    /** Applicants of a job, in one stage (0: all stages). */
    private static int count(Store store, int productCode, int stageCode) throws JSONException {
        int count = 0;
        JSONArray applicants = store.list("atsApplicants");
        for (int i = 0; i < applicants.length(); i++) {
            JSONObject applicant = applicants.getJSONObject(i);
            if (applicant.optInt("productCode") == productCode && (stageCode == 0 || applicant.optInt("stageCode") == stageCode)) {
                count++;
            }
        }
        return count;
    }

    private static JSONObject mapping(Store store, int productCode, int resId) throws JSONException {
        JSONArray applicants = store.list("atsApplicants");
        for (int i = 0; i < applicants.length(); i++) {
            JSONObject applicant = applicants.getJSONObject(i);
            if (applicant.optInt("productCode") == productCode && applicant.optInt("resId") == resId) {
                return applicant;
            }
        }
        return null;
    }

    /** One page (startPage from 1, limit) of the items under listName, with the total as "count". */
    private static JSONObject page(ApiServer.Call call, JSONArray items, String listName) throws JSONException {
        int limit = call.body.optInt("limit", 20);
        int start = (Math.max(call.body.optInt("startPage", 1), 1) - 1) * limit;
        JSONArray page = new JSONArray();
        for (int i = start; i < items.length() && i < start + limit; i++) {
            page.put(items.get(i));
        }
        JSONObject data = new JSONObject();
        data.put(listName, page);
        data.put("count", items.length());
        return data;
    }

    private static boolean matches(JSONObject item, String search, String... fields) {
        String query = search == null ? "" : search.trim().toLowerCase(Locale.ROOT);
        if (query.isEmpty()) {
            return true;
        }
        for (String field : fields) {
            if (item.optString(field).toLowerCase(Locale.ROOT).contains(query)) {
                return true;
            }
        }
        return false;
    }

    private static boolean contains(JSONArray values, int value) {
        for (int i = 0; i < values.length(); i++) {
            if (values.optInt(i) == value) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject find(JSONArray items, String field, int value) throws JSONException {
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).optInt(field) == value) {
                return items.getJSONObject(i);
            }
        }
        return null;
    }
}
