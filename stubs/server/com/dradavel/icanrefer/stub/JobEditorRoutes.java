// Stands in for the backend's routes of the job editor and its pickers (v2/seller and the pickers).
// Companies are ClientRoutes' "sellerCompanies" (isClient 0: the user's own); the editor reads a
// company's "recruitmentTeam" as "team". Jobs are JobsRoutes' "atsJobs", kept as the editor sends them.
package com.dradavel.icanrefer.stub;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Registers the job editor and picker routes, which share the store lists atsJobs,
 * sellerCompanies, sellerBranches, assessmentTemplates and assessmentQuestions. Save handlers copy
 * the body, or only chosen keys through fields(). They then add titles and symbols looked up in
 * jobEditorMaster, clientMaster or the store, and call store.save with the id field. A zero id
 * also gets a creation time from stamp() or postedOn. Lists are filtered by exact field value or
 * title substring and paged by page(), which returns every item when limit is missing or not
 * positive. Companies are copied with recruitmentTeam shown as team and a statusTitle added.
 */
public class JobEditorRoutes implements ApiServer.Routes {

    @Override
    public void register(ApiServer server) {
        server.route("icr/JobDetailsWithMaster_v3", this::jobWithMaster);
        server.route("icr/saveJob_v3", this::saveJob);
        server.route("icr/branchList", this::branchList);
        server.route("icr/saveSellerBranch", this::saveBranch);
        server.route("icr/branchDetails", this::branchDetails);
        server.route("icr/sellerClientMaster", this::clientMaster);
        server.route("icr/get_vendors_of_company", call -> list(call, "companyVendors", "sellerCode"));
        server.route("icr/getJobTeamList", this::teamList);
        server.route("icr/getAssessmentList", this::assessmentList);
        server.route("icr/getAssessmentDetail", this::assessmentDetail);
        server.route("icr/saveAssessmentTemplate", this::saveAssessment);
        server.route("icr/getQuestions", this::questionList);
        server.route("icr/getQuestionDetail", this::questionDetail);
        server.route("icr/saveQuestions", this::saveQuestion);
    }

    /** Store "jobEditorMaster" plus the companies; "jobDetails" and its stage summary for a known productCode. */
    private JSONObject jobWithMaster(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject data = new JSONObject(call.store.object("jobEditorMaster").toString());
        data.put("sellerCompanyList", companies(call, null));
        JSONObject job = call.store.find("atsJobs", "productCode", call.body.optInt("productCode"));
        if (job != null) {
            JSONObject details = new JSONObject(job.toString());
            data.put("stageWiseSummary", details.remove("stageWiseSummary"));
            data.put("jobDetails", details);
        }
        return call.ok(data);
    }

    /** Keeps the job (productCode 0 adds one), naming its assessment template, currencies, company, job types and status. */
    private JSONObject saveJob(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject job = new JSONObject(call.body.toString());
        JSONObject template = call.store.find("assessmentTemplates", "templateCode", job.optInt("assessmentTemplateCode"));
        if (template != null) {
            job.put("assessmentTemplateTitle", template.optString("title"));
            job.put("assessmentCutOff", template.optString("cutOff"));
        }
        job.put("expSalaryCurrSymbol", currencySymbol(call, job.optInt("expSalaryCurrId")));
        job.put("presentSalaryCurrSymbol", currencySymbol(call, job.optInt("presentSalaryCurrId")));
        job.put("cvPriceCurrencySymbol", currencySymbol(call, job.optInt("cvPriceCurrencyId")));
        JSONObject company = call.store.find("sellerCompanies", "sellerCode", job.optInt("sellerCode"));
        job.put("sellerCompanyName", company == null ? "" : company.optString("sellerCompanyName"));
        StringBuilder types = new StringBuilder();
        JSONArray jobTypes = job.optJSONArray("jobType");
        for (int i = 0; jobTypes != null && i < jobTypes.length(); i++) {
            types.append(types.length() > 0 ? ", " : "").append(jobTypes.getJSONObject(i).optString("title"));
        }
        job.put("jobTypeTitle", types.toString());
        JSONArray statuses = call.store.object("jobEditorMaster").optJSONArray("jobStatusList");
        for (int i = 0; statuses != null && i < statuses.length(); i++) {
            if (statuses.getJSONObject(i).optInt("status") == job.optInt("status")) {
                job.put("statusTitle", statuses.getJSONObject(i).optString("statusTitle"));
            }
        }
        job.put("totalCVReq", job.optInt("positions"));
        if (job.optLong("productCode", 0) == 0) {
            job.put("isSellerUser", 1);
            job.put("postedOn", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        }
        JSONObject stored = call.store.save("atsJobs", "productCode", job);
        JSONObject data = new JSONObject();
        data.put("productCode", stored.getLong("productCode"));
        return call.ok("Job saved", data);
    }

    private static String currencySymbol(ApiServer.Call call, int currencyId) {
        JSONArray currencies = call.store.object("jobEditorMaster").optJSONArray("currencyList");
        for (int i = 0; currencies != null && i < currencies.length(); i++) {
            if (currencies.optJSONObject(i).optInt("currencyId") == currencyId) {
                return currencies.optJSONObject(i).optString("currencySymbol");
            }
        }
        return "";
    }

    /** The branches of the query's sellerCode. */
    private JSONObject branchList(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject data = new JSONObject();
        data.put("isAdmin", 1);
        data.put("isPartnerForCompany", 0);
        data.put("branchList", filter(call.store.list("sellerBranches"), "sellerCode", call.query.get("sellerCode")));
        return call.ok(data);
    }

    /**
     * Keeps a business location in "sellerBranches" (branchCode 0 adds one), with its address and status
     * title, filed in its company's group (isInternal 1 for an internal company, clientTypeId 1).
     */
    private JSONObject saveBranch(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject branch = new JSONObject(call.body.toString());
        branch.remove("isICR");
        branch.remove("isCVMine");
        branch.put("address", String.join(", ", call.text("addressLine1"), call.text("city")));
        branch.put("statusTitle", call.body.optInt("status") == 1 ? "Active" : "Inactive");
        JSONObject company = call.store.find("sellerCompanies", "sellerCode", branch.optInt("sellerCode"));
        branch.put("isInternal", company != null && company.optInt("clientTypeId") == 1 ? 1 : 0);
        JSONObject stored = call.store.save("sellerBranches", "branchCode", branch);
        return call.ok("Location saved", new JSONObject().put("sellerBranchDetails", stored));
    }

    /** One business location of "sellerBranches" by the query's branchCode. */
    private JSONObject branchDetails(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject branch = call.store.find("sellerBranches", "branchCode", call.query.get("branchCode"));
        if (branch == null) {
            return Envelope.fail("Location not found");
        }
        return call.ok(new JSONObject().put("sellerBranchDetails", branch));
    }

    /** Client companies and the user's own companies, with their statuses. */
    private JSONObject clientMaster(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject data = new JSONObject();
        data.put("clientCompanyList", companies(call, true));
        data.put("sellerCompanyList", companies(call, false));
        data.put("statusList", call.store.object("clientMaster").optJSONArray("statusList"));
        return call.ok(data);
    }

    /** All companies, or the clients (true) or the user's own (false), each with "team" and "statusTitle". */
    private static JSONArray companies(ApiServer.Call call, Boolean clients) throws JSONException {
        JSONArray statuses = call.store.object("clientMaster").optJSONArray("statusList");
        JSONArray out = new JSONArray();
        JSONArray companies = call.store.list("sellerCompanies");
        for (int i = 0; i < companies.length(); i++) {
            JSONObject company = new JSONObject(companies.getJSONObject(i).toString());
            if (clients != null && clients != (company.optInt("isClient", 1) != 0)) {
                continue;
            }
            company.put("team", company.has("recruitmentTeam") ? company.get("recruitmentTeam") : new JSONArray());
            for (int k = 0; statuses != null && k < statuses.length(); k++) {
                if (statuses.getJSONObject(k).optInt("status") == company.optInt("status")) {
                    company.put("statusTitle", statuses.getJSONObject(k).optString("statusTitle"));
                }
            }
            out.put(company);
        }
        return out;
    }

    /**
     * The team of the body's sellerCode: its company's recruitmentTeam ids with the users' names; a new
     * company (0) is offered the team of the caller's own company.
     */
    private JSONObject teamList(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject company = call.store.find("sellerCompanies", "sellerCode", call.text("sellerCode"));
        JSONArray own = companies(call, false);
        for (int i = 0; call.text("sellerCode").equals("0") && i < own.length() && company == null; i++) {
            JSONArray members = own.getJSONObject(i).getJSONArray("team");
            for (int k = 0; k < members.length(); k++) {
                if (members.optInt(k) == call.user.optInt("userId")) {
                    company = own.getJSONObject(i);
                }
            }
        }
        JSONArray ids = company == null ? null : company.optJSONArray("recruitmentTeam");
        JSONArray team = new JSONArray();
        for (int i = 0; ids != null && i < ids.length(); i++) {
            JSONObject user = call.store.find("users", "userId", ids.optInt(i));
            team.put(new JSONObject().put("userId", ids.optInt(i)).put("name", user == null ? "" : user.optString("displayName")));
        }
        return call.ok(new JSONObject().put("list", team).put("count", team.length()));
    }

    /** A list filtered by the body's field (when given) and its "search" text, as {"list", "count"}. */
    private JSONObject list(ApiServer.Call call, String listName, String bodyField) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONArray items = call.store.list(listName);
        if (bodyField != null && call.body != null && call.body.has(bodyField)) {
            items = filter(items, bodyField, call.text(bodyField));
        }
        String search = call.text("search").toLowerCase(Locale.ROOT);
        JSONArray list = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            String title = item.optString("title", item.optString("name"));
            if (title.toLowerCase(Locale.ROOT).contains(search)) {
                list.put(item);
            }
        }
        return call.ok(new JSONObject().put("list", list).put("count", list.length()));
    }

    private JSONObject assessmentList(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONArray items = page(call, call.store.list("assessmentTemplates"));
        return call.ok(new JSONObject().put("assessmentList", items).put("count", call.store.list("assessmentTemplates").length()));
    }

    private JSONObject assessmentDetail(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject template = call.store.find("assessmentTemplates", "templateCode", call.body.optInt("templateCode"));
        if (template == null) {
            return Envelope.fail(Envelope.NOT_FOUND, "No such assessment template");
        }
        return call.ok(new JSONObject().put("assessmentDetail", template));
    }

    /** Keeps the template with its questions' titles. */
    private JSONObject saveAssessment(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject template = fields(call.body, "templateCode", "sellerCode", "title", "cutOff", "status", "questions");
        JSONArray questions = template.optJSONArray("questions");
        for (int i = 0; questions != null && i < questions.length(); i++) {
            JSONObject question = call.store.find("assessmentQuestions", "qCode", questions.getJSONObject(i).optInt("qCode"));
            questions.getJSONObject(i).put("title", question == null ? "" : question.optString("title"));
        }
        stamp(template, "templateCode");
        JSONObject stored = call.store.save("assessmentTemplates", "templateCode", template);
        return call.ok("Assessment template saved", new JSONObject().put("templateCode", stored.getLong("templateCode")));
    }

    private JSONObject questionList(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONArray items = page(call, call.store.list("assessmentQuestions"));
        return call.ok(new JSONObject().put("questionList", items).put("count", call.store.list("assessmentQuestions").length()));
    }

    private JSONObject questionDetail(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject question = call.store.find("assessmentQuestions", "qCode", call.body.optInt("qCode"));
        if (question == null) {
            return Envelope.fail(Envelope.NOT_FOUND, "No such question");
        }
        return call.ok(new JSONObject().put("questionDetail", question));
    }

    /** Keeps the question; its weightage is its best option's score. */
    private JSONObject saveQuestion(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject question = fields(call.body, "qCode", "sellerCode", "title", "status", "options");
        JSONArray options = question.optJSONArray("options");
        int best = 0;
        for (int i = 0; options != null && i < options.length(); i++) {
            JSONObject option = options.getJSONObject(i);
            if (option.optInt("optionCode") == 0) {
                option.put("optionCode", i + 1);
            }
            best = Math.max(best, option.optInt("score"));
        }
        question.put("weightage", String.valueOf(best));
        question.put("qType", 1);
        stamp(question, "qCode");
        JSONObject stored = call.store.save("assessmentQuestions", "qCode", question);
        return call.ok("Question saved", new JSONObject().put("qCode", stored.getLong("qCode")));
    }

    /** The body's page: startPage counts from 1, limit items a page. */
    private static JSONArray page(ApiServer.Call call, JSONArray items) throws JSONException {
        int limit = call.body == null || call.body.optInt("limit") <= 0 ? items.length() : call.body.optInt("limit");
        int start = Math.max(0, (call.body == null ? 1 : call.body.optInt("startPage", 1)) - 1) * limit;
        JSONArray page = new JSONArray();
        for (int i = start; i < items.length() && i < start + limit; i++) {
            page.put(items.get(i));
        }
        return page;
    }

    private static JSONArray filter(JSONArray items, String field, String value) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (value == null || item.opt(field) != null && item.opt(field).toString().equals(value)) {
                out.put(item);
            }
        }
        return out;
    }

    private static JSONObject fields(JSONObject body, String... names) throws JSONException {
        JSONObject out = new JSONObject();
        for (String name : names) {
            if (body != null && body.has(name)) {
                out.put(name, body.get(name));
            }
        }
        return out;
    }

    private static void stamp(JSONObject item, String idField) throws JSONException {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        if (item.optLong(idField, 0) == 0) {
            item.put("crDate", now);
        }
        item.put("luDate", now);
    }
}
