// Stands in for the backend's routes of client manager (companies, contacts) and requirement approvals (v2/clients).
package com.dradavel.icanrefer.stub;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Store keys: "clientMaster" (filter, status, client type, access type, job title, contact group
 * and contact type lists), "sellerCompanies" (the clients, and the user's own companies with
 * isClient 0, which the client manager does not list), "sellerBranches", "clientContacts", "formNotes",
 * "mailTemplates", "mailsSent", "reqApprovalStatuses", "reqApprovals".
 */
public class ClientRoutes implements ApiServer.Routes {

    @Override
    public void register(ApiServer server) {
        server.route("icr/get_company_clients_view", this::companyList);
        server.route("icr/get_client_manager_filter_master", this::filterMaster);
        server.route("icr/sellerCompanyDetails", this::companyDetails);
        server.route("icr/saveSellerCompany", this::saveCompany);
        server.route("icr/get_client_contacts_view", this::contactList);
        server.route("icr/get_job_client_contact_Detail", this::contactDetails);
        server.route("icr/save_job_client_contacts", this::saveContact);
        server.route("icr/get_form_notes", this::notes);
        server.route("icr/save_form_notes", this::saveNote);
        server.route("icr/getMailTemplateList", this::templates);
        server.route("icr/getMailTemplateDetails", this::templateDetails);
        server.route("icr/atsMailer", this::sendMail);
        server.route("icr/get_requirement_approval_master", this::approvalMaster);
        server.route("icr/get_requirement_approvals", this::approvals);
        server.route("icr/submit_requirement_approvals", this::submitApproval);
    }

    /** Companies filtered by search, access type (2: managed by the caller), status and client type; paged. */
    private JSONObject companyList(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONArray companies = call.store.list("sellerCompanies");
        JSONArray matches = new JSONArray();
        for (int i = 0; i < companies.length(); i++) {
            JSONObject company = companies.getJSONObject(i);
            if (!isClient(company) || !contains(company.optString("sellerCompanyName"), call.text("search"))
                    || (call.body.optInt("type") == 2 && company.optInt("accountManagerId") != call.user.optInt("userId"))
                    || !allows(call.body.optJSONArray("status"), company.optInt("status"))
                    || !allows(call.body.optJSONArray("clientType"), company.optInt("clientTypeId"))) {
                continue;
            }
            JSONObject row = new JSONObject();
            row.put("sellerCode", company.getInt("sellerCode"));
            row.put("sellerCompanyName", company.optString("sellerCompanyName"));
            row.put("sellerLogo", company.optString("sellerLogo"));
            row.put("clientType", title(call, "clientTypeList", "id", company.optInt("clientTypeId"), "title"));
            row.put("accountManager", userName(call, company.optInt("accountManagerId")));
            row.put("businessLocation", branchNames(call, company.getInt("sellerCode")));
            row.put("status", title(call, "statusList", "status", company.optInt("status"), "statusTitle"));
            matches.put(row);
        }
        return call.ok(page(call, matches));
    }

    /** The filter lists of both tabs; clientList names every company. */
    private JSONObject filterMaster(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject master = call.store.object("clientMaster");
        JSONObject data = new JSONObject();
        data.put("clientStatusList", master.optJSONArray("clientStatusList"));
        data.put("accessTypeList", master.optJSONArray("accessTypeList"));
        data.put("clientTypeList", master.optJSONArray("clientTypeList"));
        JSONArray clients = new JSONArray();
        JSONArray companies = call.store.list("sellerCompanies");
        for (int i = 0; i < companies.length(); i++) {
            JSONObject company = companies.getJSONObject(i);
            if (isClient(company)) {
                clients.put(new JSONObject().put("id", company.getInt("sellerCode"))
                        .put("clientParentCode", company.optInt("clientParentCode"))
                        .put("title", company.optString("sellerCompanyName")));
            }
        }
        data.put("clientList", clients);
        return call.ok(data);
    }

    /** One company (query sellerCode; 0 for a new one, with empty details) with its branches, contacts and the form's lists. */
    private JSONObject companyDetails(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        int sellerCode = parse(call.query.get("sellerCode"));
        JSONObject master = call.store.object("clientMaster");
        JSONObject data = new JSONObject();
        data.put("statusList", master.optJSONArray("statusList"));
        data.put("clientTypeList", master.optJSONArray("clientTypeList"));
        JSONArray users = new JSONArray();
        JSONArray storedUsers = call.store.list("users");
        for (int i = 0; i < storedUsers.length(); i++) {
            JSONObject user = storedUsers.getJSONObject(i);
            users.put(new JSONObject().put("userId", user.getInt("userId")).put("name", user.optString("displayName")));
        }
        data.put("userList", users);
        JSONArray parents = new JSONArray();
        JSONArray companies = call.store.list("sellerCompanies");
        for (int i = 0; i < companies.length(); i++) {
            JSONObject company = companies.getJSONObject(i);
            if (isClient(company) && company.getInt("sellerCode") != sellerCode) {
                parents.put(new JSONObject().put("sellerCode", company.getInt("sellerCode"))
                        .put("sellerCompanyName", company.optString("sellerCompanyName"))
                        .put("status", company.optInt("status")));
            }
        }
        data.put("clientCompanyList", parents);
        JSONArray internal = new JSONArray();
        JSONArray external = new JSONArray();
        JSONArray branches = call.store.list("sellerBranches");
        for (int i = 0; i < branches.length(); i++) {
            JSONObject branch = branches.getJSONObject(i);
            if (branch.optInt("sellerCode") == sellerCode) {
                (branch.optInt("isInternal") == 1 ? internal : external).put(branch);
            }
        }
        data.put("internalBusinessLocationList", internal);
        data.put("businessLocationList", external);
        JSONArray contacts = new JSONArray();
        JSONArray storedContacts = call.store.list("clientContacts");
        for (int i = 0; i < storedContacts.length(); i++) {
            JSONObject contact = storedContacts.getJSONObject(i);
            if (contact.optInt("sellerCode") == sellerCode) {
                JSONObject row = contactRow(call, contact);
                row.put("status", contact.optInt("status"));
                contacts.put(row);
            }
        }
        data.put("contactList", contacts);
        JSONObject company = sellerCode == 0 ? new JSONObject() : call.store.find("sellerCompanies", "sellerCode", sellerCode);
        if (company != null) {
            data.put("sellerCompanyDetails", company);
        }
        return call.ok(data);
    }

    /** Keeps the company form (sellerCode 0 adds one); a new company's "notes" becomes its first note. */
    private JSONObject saveCompany(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        if (call.text("sellerCompanyName").trim().isEmpty()) {
            return Envelope.fail("Client name is required");
        }
        JSONObject company = new JSONObject(call.body.toString());
        String notes = (String) company.remove("notes");
        JSONObject stored = call.store.save("sellerCompanies", "sellerCode", company);
        if (notes != null && !notes.trim().isEmpty()) {
            addNote(call, stored.getInt("sellerCode"), 100, notes);
        }
        return call.ok("Client saved", new JSONObject().put("sellerCode", stored.getInt("sellerCode")));
    }

    /** Contacts filtered by search, access type, status (1 active, 2 inactive) and company; paged. */
    private JSONObject contactList(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONArray contacts = call.store.list("clientContacts");
        JSONArray matches = new JSONArray();
        for (int i = 0; i < contacts.length(); i++) {
            JSONObject contact = contacts.getJSONObject(i);
            if (!contains(name(contact) + " " + contact.optString("emailId"), call.text("search"))
                    || (call.body.optInt("type") == 2 && contact.optInt("sellerUserId") != call.user.optInt("userId"))
                    || !allows(call.body.optJSONArray("status"), contact.optInt("status") == 1 ? 1 : 2)
                    || !allows(call.body.optJSONArray("sellerCode"), contact.optInt("sellerCode"))) {
                continue;
            }
            JSONObject row = contactRow(call, contact);
            row.put("status", contact.optInt("status") == 1 ? "Active" : "Inactive");
            row.put("sellerCode", contact.optInt("sellerCode"));
            row.put("sellerCompanyName", companyName(call, contact.optInt("sellerCode")));
            row.put("createdBy", contact.optString("createdBy"));
            row.put("crDate", contact.optString("crDate"));
            matches.put(row);
        }
        return call.ok(page(call, matches));
    }

    /** The contact form's lists, and the contact itself when the body's contactId names one. */
    private JSONObject contactDetails(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject master = call.store.object("clientMaster");
        JSONObject data = new JSONObject();
        data.put("groupList", master.optJSONArray("contactGroupList"));
        data.put("jobTitleList", master.optJSONArray("jobTitleList"));
        data.put("contactTypeList", master.optJSONArray("contactTypeList"));
        JSONArray users = new JSONArray();
        JSONArray storedUsers = call.store.list("users");
        for (int i = 0; i < storedUsers.length(); i++) {
            JSONObject user = storedUsers.getJSONObject(i);
            users.put(new JSONObject().put("userId", user.getInt("userId")).put("status", 1)
                    .put("name", user.optString("displayName")).put("firstName", user.optString("firstName"))
                    .put("lastName", user.optString("lastName")).put("mobileIsd", user.optString("mobileIsd"))
                    .put("mobileNumber", user.optString("mobileNumber")).put("emailId", user.optString("emailId")));
        }
        data.put("userList", users);
        JSONObject contact = call.store.find("clientContacts", "contactId", call.body.optInt("contactId"));
        if (contact != null) {
            JSONObject detail = new JSONObject(contact.toString());
            detail.put("sellerCompanyName", companyName(call, contact.optInt("sellerCode")));
            data.put("detail", detail);
        }
        return call.ok(data);
    }

    /** Keeps the contact form (contactId 0 adds one). */
    private JSONObject saveContact(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject contact = new JSONObject(call.body.toString());
        if (contact.optInt("contactId") == 0) {
            contact.put("createdBy", call.user.optString("displayName"));
            contact.put("crDate", now());
        }
        JSONObject stored = call.store.save("clientContacts", "contactId", contact);
        JSONObject data = new JSONObject().put("contactId", stored.getInt("contactId")).put("name", name(stored))
                .put("mobileNumber", stored.optString("mobileNumber")).put("emailId", stored.optString("emailId"))
                .put("status", stored.optInt("status"));
        return call.ok("Contact saved", data);
    }

    /** The notes of one record (body refId and type), newest first. */
    private JSONObject notes(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        return call.ok(new JSONObject().put("list", notesOf(call, call.body.optInt("refId"), call.body.optInt("type"))));
    }

    private JSONObject saveNote(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        if (call.text("notes").trim().isEmpty()) {
            return Envelope.fail("Notes are required");
        }
        addNote(call, call.body.optInt("refId"), call.body.optInt("type"), call.text("notes"));
        return call.ok("Note saved", new JSONObject().put("list", notesOf(call, call.body.optInt("refId"), call.body.optInt("type"))));
    }

    /** The templates of the body's mailType and the trackers that can be attached. */
    private JSONObject templates(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONArray list = new JSONArray();
        JSONArray templates = call.store.list("mailTemplates");
        for (int i = 0; i < templates.length(); i++) {
            JSONObject template = templates.getJSONObject(i);
            if (template.optInt("mailType") == call.body.optInt("mailType")) {
                list.put(new JSONObject().put("templateCode", template.getInt("templateCode"))
                        .put("sellerCode", template.optInt("sellerCode")).put("title", template.optString("title"))
                        .put("subject", template.optString("subject")));
            }
        }
        JSONObject data = new JSONObject().put("list", list);
        data.put("trackerList", call.store.object("clientMaster").optJSONArray("trackerList"));
        return call.ok(data);
    }

    private JSONObject templateDetails(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject template = call.store.find("mailTemplates", "templateCode", call.body.optInt("templateCode"));
        if (template == null) {
            return Envelope.fail("No such template");
        }
        return call.ok(new JSONObject().put("details", template));
    }

    /** Keeps what was sent in "mailsSent"; needs at least one recipient and one channel. */
    private JSONObject sendMail(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        int recipients = 0;
        for (String key : new String[]{"applicantList", "contactList", "clientIds"}) {
            JSONArray ids = call.body.optJSONArray(key);
            recipients += ids == null ? 0 : ids.length();
        }
        if (recipients == 0 || call.body.optInt("sendMail") + call.body.optInt("sendSMS") + call.body.optInt("sendWhatsapp") == 0) {
            return Envelope.fail("Choose a recipient and a channel");
        }
        // No mail, SMS or other message is sent here: this stub only copies the request body into
        // "mailsSent" with id 0 and reports success with the recipient count, unlike the backend's
        // mailer route, which sends the message.
        JSONObject sent = new JSONObject(call.body.toString());
        sent.put("id", 0);
        call.store.save("mailsSent", "id", sent);
        return call.ok("Mail sent to " + recipients + " recipient(s)", new JSONObject());
    }

    private JSONObject approvalMaster(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        return call.ok(new JSONObject().put("statusList", call.store.list("reqApprovalStatuses")));
    }

    /** The body's transactionId gives that record (with the status list); otherwise the records of the body's status, paged. */
    private JSONObject approvals(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONArray records = call.store.list("reqApprovals");
        JSONArray matches = new JSONArray();
        String transactionId = call.text("transactionId");
        for (int i = 0; i < records.length(); i++) {
            JSONObject record = records.getJSONObject(i);
            boolean match = transactionId.isEmpty() ? record.optInt("status") == call.body.optInt("status")
                    : record.optString("transactionId").equals(transactionId);
            if (match) {
                JSONObject row = new JSONObject(record.toString());
                row.put("statusTitle", title(call.store.list("reqApprovalStatuses"), "id", record.optInt("status"), "title"));
                matches.put(row);
            }
        }
        JSONObject data = transactionId.isEmpty() ? page(call, matches) : new JSONObject().put("list", matches).put("count", matches.length());
        data.put("statusList", call.store.list("reqApprovalStatuses"));
        return call.ok(data);
    }

    private JSONObject submitApproval(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject record = call.store.find("reqApprovals", "transactionId", call.text("transactionId"));
        if (record == null) {
            return Envelope.fail("No such requirement");
        }
        if (call.store.find("reqApprovalStatuses", "id", call.body.optInt("status")) == null) {
            return Envelope.fail("Choose a status");
        }
        record.put("status", call.body.optInt("status"));
        record.put("updatedBy", call.user.optString("displayName"));
        record.put("updatedOn", now());
        return call.ok("Status updated", new JSONObject().put("transactionId", record.optString("transactionId")));
    }

    private static JSONObject page(ApiServer.Call call, JSONArray matches) throws JSONException {
        int limit = Math.max(1, call.body.optInt("limit", 20));
        int start = (Math.max(1, call.body.optInt("startPage", 1)) - 1) * limit;
        JSONArray list = new JSONArray();
        for (int i = start; i < matches.length() && i < start + limit; i++) {
            list.put(matches.get(i));
        }
        return new JSONObject().put("count", matches.length()).put("list", list);
    }

    private static boolean contains(String text, String search) {
        return text.toLowerCase(Locale.ROOT).contains(search.trim().toLowerCase(Locale.ROOT));
    }

    /** An empty or missing id list allows every value. */
    private static boolean allows(JSONArray ids, int value) {
        if (ids == null || ids.length() == 0) {
            return true;
        }
        for (int i = 0; i < ids.length(); i++) {
            if (ids.optInt(i) == value) {
                return true;
            }
        }
        return false;
    }

    private static int parse(String number) {
        try {
            return Integer.parseInt(number);
        } catch (Exception e) {
            return 0;
        }
    }

    private static String title(ApiServer.Call call, String masterList, String idField, int id, String titleField) {
        return title(call.store.object("clientMaster").optJSONArray(masterList), idField, id, titleField);
    }

    private static String title(JSONArray list, String idField, int id, String titleField) {
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item != null && item.optInt(idField) == id) {
                return item.optString(titleField);
            }
        }
        return "";
    }

    private static String companyName(ApiServer.Call call, int sellerCode) {
        JSONObject company = call.store.find("sellerCompanies", "sellerCode", sellerCode);
        return company == null ? "" : company.optString("sellerCompanyName");
    }

    /** False for the user's own companies (isClient 0); companies saved without the flag are clients. */
    private static boolean isClient(JSONObject company) {
        return company.optInt("isClient", 1) != 0;
    }

    private static String userName(ApiServer.Call call, int userId) {
        JSONObject user = call.store.find("users", "userId", userId);
        return user == null ? "" : user.optString("displayName");
    }

    private static String branchNames(ApiServer.Call call, int sellerCode) {
        StringBuilder names = new StringBuilder();
        JSONArray branches = call.store.list("sellerBranches");
        for (int i = 0; i < branches.length(); i++) {
            JSONObject branch = branches.optJSONObject(i);
            if (branch != null && branch.optInt("sellerCode") == sellerCode) {
                names.append(names.length() > 0 ? ", " : "").append(branch.optString("branchName"));
            }
        }
        return names.toString();
    }

    private static String name(JSONObject contact) {
        return (contact.optString("firstName") + " " + contact.optString("lastName")).trim();
    }

    /** The fields a contact row shows: name, job title, group titles, mobile and e-mail. */
    private static JSONObject contactRow(ApiServer.Call call, JSONObject contact) throws JSONException {
        JSONObject row = new JSONObject();
        row.put("contactId", contact.getInt("contactId"));
        row.put("name", name(contact));
        row.put("jobTitle", title(call, "jobTitleList", "id", contact.optInt("jobTitleId"), "title"));
        StringBuilder groups = new StringBuilder();
        JSONArray ids = contact.optJSONArray("contactGroups");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            String group = title(call, "contactGroupList", "id", ids.optInt(i), "title");
            groups.append(groups.length() > 0 && !group.isEmpty() ? ", " : "").append(group);
        }
        row.put("contactGroups", groups.toString());
        row.put("mobileNumber", contact.optString("mobileNumber"));
        row.put("emailId", contact.optString("emailId"));
        return row;
    }

    private static JSONArray notesOf(ApiServer.Call call, int refId, int type) throws JSONException {
        JSONArray list = new JSONArray();
        JSONArray notes = call.store.list("formNotes");
        for (int i = notes.length() - 1; i >= 0; i--) {
            JSONObject note = notes.getJSONObject(i);
            if (note.optInt("refId") == refId && note.optInt("type") == type) {
                list.put(note);
            }
        }
        return list;
    }

    private static void addNote(ApiServer.Call call, int refId, int type, String text) throws JSONException {
        JSONObject note = new JSONObject().put("id", 0).put("refId", refId).put("type", type).put("notes", text)
                .put("isJS", 0).put("createdBy", call.user.optString("displayName")).put("crDate", now());
        call.store.save("formNotes", "id", note);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }
}
