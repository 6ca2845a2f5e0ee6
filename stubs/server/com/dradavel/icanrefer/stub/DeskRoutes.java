// Stands in for the backend's routes of help desk, planner and sales tasks (v2/helpdesk, v2/planner, v2/sales).
// Seed keys: hdMaster, hdTickets, hdResponses, hdFaq; plannerMaster, plannerTasks, plannerUsers;
// salesMaster, salesTasks.
package com.dradavel.icanrefer.stub;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Serves help-desk, planner and sales-task requests from the shared store. register wraps every
 * route in signedIn, so a handler runs only when the call carries a known user; any other call
 * gets invalidToken. Handlers read the JSON body and check codes against the master objects with
 * byCode. They save records through store.save under an id field, and ticket, FAQ, planner and
 * sales lists go out as copies cut into pages by limit and startPage.
 */
public class DeskRoutes implements ApiServer.Routes {

    @Override
    public void register(ApiServer server) {
        server.route("icr/hdTktMaster", signedIn(this::ticketMaster));
        server.route("icr/hdTktList", signedIn(this::ticketList));
        server.route("icr/hdTktSubmit", signedIn(this::submitTicket));
        server.route("icr/hdTktDetails", signedIn(this::ticketDetails));
        server.route("icr/hdTktSubmitResp", signedIn(this::submitResponse));
        server.route("icr/hdTktRespList", signedIn(this::responseList));
        server.route("icr/hdFaq", signedIn(this::faq));
        server.route("icr/get_task_list", signedIn(this::plannerList));
        server.route("icr/get_task_detail", signedIn(this::plannerDetail));
        server.route("icr/create_task", signedIn(this::createPlannerTask));
        server.route("icr/get_company_user_list_new", signedIn(this::companyUsers));
        server.route("icr/taskList", signedIn(this::salesTaskList));
        server.route("icr/taskMaster", signedIn(this::salesTaskMaster));
        server.route("icr/saveTask", signedIn(this::saveSalesTask));
    }

    /** Answers 401 for a request without a known token. */
    private static ApiServer.Handler signedIn(ApiServer.Handler handler) {
        return call -> call.user == null ? Envelope.invalidToken() : handler.handle(call);
    }

    // ---- help desk ----

    private JSONObject ticketMaster(ApiServer.Call call) throws JSONException {
        return call.ok(copy(call.store.object("hdMaster")));
    }

    /** The caller's tickets of one status, a page at a time. */
    private JSONObject ticketList(ApiServer.Call call) throws JSONException {
        List<JSONObject> tickets = new ArrayList<>();
        for (JSONObject ticket : items(call.store.list("hdTickets"))) {
            if (ticket.optLong("userId") == call.user.optLong("userId")
                    && ticket.optInt("statusCode") == call.body.optInt("statusCode")) {
                tickets.add(ticket);
            }
        }
        Collections.reverse(tickets);
        JSONObject data = new JSONObject();
        data.put("count", tickets.size());
        data.put("ticketList", page(tickets, call.body));
        return call.ok(data);
    }

    /** A new ticket: the category must be a known one; it starts in the first status. */
    private JSONObject submitTicket(ApiServer.Call call) throws JSONException {
        JSONObject master = call.store.object("hdMaster");
        JSONObject category = byCode(master.optJSONArray("categoryList"), "catCode", call.body.optInt("catCode"));
        if (category == null) {
            return Envelope.fail("Please select a category");
        }
        JSONObject priority = byCode(master.optJSONArray("priorityList"), "priorityCode", call.body.optInt("priorityCode"));
        JSONObject status = master.getJSONArray("statusList").getJSONObject(0);
        JSONObject ticket = new JSONObject();
        ticket.put("userId", call.user.opt("userId"));
        ticket.put("catCode", category.getInt("catCode"));
        ticket.put("category", category.getString("title"));
        ticket.put("priorityCode", call.body.optInt("priorityCode"));
        ticket.put("priority", priority == null ? "" : priority.getString("title"));
        ticket.put("statusCode", status.getInt("statusCode"));
        ticket.put("status", status.getString("title"));
        ticket.put("description", call.text("description"));
        ticket.put("attachments", attachments(call.body));
        ticket.put("crDate", now());
        putContact(ticket, call.user);
        ticket = call.store.save("hdTickets", "ticketId", ticket);
        ticket.put("ticketNo", "HD-" + ticket.getLong("ticketId"));
        JSONObject page = new JSONObject();
        page.put("line1", "Thank you");
        page.put("line2", "Your ticket " + ticket.getString("ticketNo") + " is raised.");
        page.put("line3", "Category: " + ticket.getString("category"));
        page.put("line4", "We will get back to you soon.");
        page.put("line5", "Done");
        JSONObject data = new JSONObject();
        data.put("ticketId", ticket.getLong("ticketId"));
        data.put("ticketNo", ticket.getString("ticketNo"));
        data.put("resPageData", page);
        return call.ok("Ticket raised", data);
    }

    private JSONObject ticketDetails(ApiServer.Call call) throws JSONException {
        JSONObject ticket = ownTicket(call);
        if (ticket == null) {
            return Envelope.fail(Envelope.NOT_FOUND, "No such ticket");
        }
        JSONObject data = new JSONObject();
        data.put("ticketDetails", copy(ticket));
        return call.ok(data);
    }

    /** A reply to a ticket: kept in the ticket's history, and the ticket takes the reply's status. */
    private JSONObject submitResponse(ApiServer.Call call) throws JSONException {
        JSONObject ticket = ownTicket(call);
        if (ticket == null) {
            return Envelope.fail(Envelope.NOT_FOUND, "No such ticket");
        }
        JSONObject status = byCode(call.store.object("hdMaster").optJSONArray("statusList"), "statusCode", call.body.optInt("statusCode"));
        if (status == null) {
            return Envelope.fail("Please select a status");
        }
        JSONObject response = new JSONObject();
        response.put("ticketId", ticket.getLong("ticketId"));
        response.put("description", call.text("description"));
        response.put("statusCode", status.getInt("statusCode"));
        response.put("status", status.getString("title"));
        response.put("createdBy", call.user.optString("displayName"));
        response.put("crDate", now());
        response.put("attachments", attachments(call.body));
        response = call.store.save("hdResponses", "respId", response);
        ticket.put("statusCode", status.getInt("statusCode"));
        ticket.put("status", status.getString("title"));
        JSONObject data = new JSONObject();
        data.put("respId", response.getLong("respId"));
        return call.ok("Response saved", data);
    }

    /** The ticket's replies, newest first. */
    private JSONObject responseList(ApiServer.Call call) throws JSONException {
        JSONObject ticket = ownTicket(call);
        if (ticket == null) {
            return Envelope.fail(Envelope.NOT_FOUND, "No such ticket");
        }
        JSONArray list = new JSONArray();
        List<JSONObject> responses = items(call.store.list("hdResponses"));
        Collections.reverse(responses);
        for (JSONObject response : responses) {
            if (response.optLong("ticketId") == ticket.getLong("ticketId")) {
                list.put(copy(response));
            }
        }
        JSONObject data = new JSONObject();
        data.put("respList", list);
        return call.ok(data);
    }

    /** FAQ entries whose title or answer holds the search text, a page at a time. */
    private JSONObject faq(ApiServer.Call call) throws JSONException {
        String search = call.text("search").trim().toLowerCase(Locale.ROOT);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject entry : items(call.store.list("hdFaq"))) {
            String text = (entry.optString("title") + " " + entry.optString("description")).toLowerCase(Locale.ROOT);
            if (text.contains(search)) {
                found.add(entry);
            }
        }
        JSONObject data = new JSONObject();
        data.put("count", found.size());
        data.put("list", page(found, call.body));
        return call.ok(data);
    }

    private JSONObject ownTicket(ApiServer.Call call) {
        JSONObject ticket = call.store.find("hdTickets", "ticketId", call.body.optLong("ticketId"));
        return ticket != null && ticket.optLong("userId") == call.user.optLong("userId") ? ticket : null;
    }

    // ---- planner ----

    /**
     * The caller's tasks (made by or shared with them): status 0 with fromDt/toDt gives the tasks
     * starting on those days; status -1 gives every task whose status is not a closed one.
     */
    private JSONObject plannerList(ApiServer.Call call) throws JSONException {
        JSONObject master = call.store.object("plannerMaster");
        String from = call.text("fromDt");
        String to = call.text("toDt");
        List<JSONObject> tasks = new ArrayList<>();
        for (JSONObject task : items(call.store.list("plannerTasks"))) {
            if (!sharedWith(task, call.user)) {
                continue;
            }
            String day = task.optString("startDt").length() >= 10 ? task.optString("startDt").substring(0, 10) : "";
            JSONObject status = byCode(master.optJSONArray("statusList"), "code", task.optInt("status"));
            boolean keep = call.body.optInt("status") == -1
                    ? status == null || status.optInt("isClosed") == 0
                    : day.compareTo(from) >= 0 && day.compareTo(to) <= 0;
            if (keep) {
                tasks.add(withTitles(task, master));
            }
        }
        JSONObject data = new JSONObject();
        data.put("count", tasks.size());
        data.put("list", page(tasks, call.body));
        return call.ok(data);
    }

    /** The planner's lists, and the task itself ("detail") when taskId names one. */
    private JSONObject plannerDetail(ApiServer.Call call) throws JSONException {
        JSONObject master = call.store.object("plannerMaster");
        JSONObject data = copy(master);
        long taskId = call.body.optLong("taskId");
        if (taskId > 0) {
            JSONObject task = call.store.find("plannerTasks", "taskId", taskId);
            if (task == null || !sharedWith(task, call.user)) {
                return Envelope.fail(Envelope.NOT_FOUND, "No such task");
            }
            JSONObject detail = withTitles(task, master);
            detail.put("isEdit", task.optLong("userId") == call.user.optLong("userId") ? 1 : 0);
            data.put("detail", detail);
        }
        return call.ok(data);
    }

    /** Adds (taskId 0) or updates a task; it needs a title, a known activity type and invited users. */
    private JSONObject createPlannerTask(ApiServer.Call call) throws JSONException {
        JSONObject master = call.store.object("plannerMaster");
        if (call.text("title").trim().isEmpty()
                || byCode(master.optJSONArray("activityList"), "code", call.body.optInt("activityType")) == null) {
            return Envelope.fail("Please enter the task's type and title");
        }
        JSONArray members = call.body.optJSONArray("members");
        if (members == null || members.length() == 0) {
            return Envelope.fail("Please add users");
        }
        long taskId = call.body.optLong("taskId");
        JSONObject stored = taskId > 0 ? call.store.find("plannerTasks", "taskId", taskId) : null;
        if (taskId > 0 && (stored == null || stored.optLong("userId") != call.user.optLong("userId"))) {
            return Envelope.fail(Envelope.NOT_FOUND, "No such task");
        }
        JSONObject task = copy(call.body);
        if (stored == null) {
            task.put("userId", call.user.opt("userId"));
            task.put("createdBy", call.user.optString("displayName"));
            task.put("crDate", now());
        }
        task.put("luDate", now());
        task.put("endDt", plusHour(call.text("startDt")));
        task = call.store.save("plannerTasks", "taskId", task);
        JSONObject data = new JSONObject();
        data.put("taskId", task.getLong("taskId"));
        return call.ok("Task saved", data);
    }

    private JSONObject companyUsers(ApiServer.Call call) throws JSONException {
        JSONObject data = new JSONObject();
        data.put("list", call.store.list("plannerUsers"));
        return call.ok(data);
    }

    private static boolean sharedWith(JSONObject task, JSONObject user) {
        long userId = user.optLong("userId");
        if (task.optLong("userId") == userId) {
            return true;
        }
        JSONArray members = task.optJSONArray("members");
        for (int i = 0; members != null && i < members.length(); i++) {
            if (members.optJSONObject(i).optLong("userId") == userId) {
                return true;
            }
        }
        return false;
    }

    /** A copy of the task with the titles of its codes and its contact under taskTypeData. */
    private static JSONObject withTitles(JSONObject task, JSONObject master) throws JSONException {
        JSONObject out = copy(task);
        out.put("activityTypeTitle", title(master.optJSONArray("activityList"), task.optInt("activityType")));
        out.put("statusTitle", title(master.optJSONArray("statusList"), task.optInt("status")));
        out.put("priorityTitle", title(master.optJSONArray("priorityList"), task.optInt("priority")));
        out.put("reminderBeforeTitle", title(master.optJSONArray("reminderList"), task.optInt("remindBefore")));
        JSONObject contact = new JSONObject();
        contact.put("emailId", task.optString("emailId"));
        contact.put("mobileNumber", task.optString("mobileNumber"));
        out.put("taskTypeData", contact);
        return out;
    }

    // ---- sales tasks ----

    /** Tasks of the given sales leads whose notes or type hold the search text. */
    private JSONObject salesTaskList(ApiServer.Call call) throws JSONException {
        JSONObject master = call.store.object("salesMaster");
        JSONArray codes = call.body.optJSONArray("salesCode");
        String search = call.text("search").trim().toLowerCase(Locale.ROOT);
        List<JSONObject> tasks = new ArrayList<>();
        for (JSONObject task : items(call.store.list("salesTasks"))) {
            boolean ofLead = false;
            for (int i = 0; codes != null && i < codes.length(); i++) {
                ofLead |= codes.optLong(i) == task.optLong("salesCode");
            }
            JSONObject out = salesTitles(task, master);
            String text = (out.optString("notes") + " " + out.optString("taskTypeTitle")).toLowerCase(Locale.ROOT);
            if (ofLead && text.contains(search)) {
                tasks.add(out);
            }
        }
        JSONObject data = new JSONObject();
        data.put("count", tasks.size());
        data.put("list", page(tasks, call.body));
        return call.ok(data);
    }

    /** Task types and statuses, and the task ("taskDetails") when taskCode names one of the lead's. */
    private JSONObject salesTaskMaster(ApiServer.Call call) throws JSONException {
        JSONObject master = call.store.object("salesMaster");
        JSONObject data = copy(master);
        long taskCode = call.body.optLong("taskCode");
        if (taskCode > 0) {
            JSONObject task = call.store.find("salesTasks", "taskCode", taskCode);
            if (task == null) {
                return Envelope.fail(Envelope.NOT_FOUND, "No such task");
            }
            data.put("taskDetails", salesTitles(task, master));
        }
        return call.ok(data);
    }

    /** Adds (taskCode 0) or updates a lead's task; the type must be a known one. */
    private JSONObject saveSalesTask(ApiServer.Call call) throws JSONException {
        JSONObject master = call.store.object("salesMaster");
        if (byCode(master.optJSONArray("taskTypeList"), "code", call.body.optInt("taskType")) == null) {
            return Envelope.fail("Please select the task type");
        }
        JSONObject task = copy(call.body);
        task.remove("isICR");
        task.remove("isCVMine");
        if (call.store.find("salesTasks", "taskCode", call.body.optLong("taskCode")) == null) {
            task.put("createdBy", call.user.optString("displayName"));
            task.put("crDate", now());
        }
        task.put("luDate", now());
        task = call.store.save("salesTasks", "taskCode", task);
        JSONObject data = new JSONObject();
        data.put("taskCode", task.getLong("taskCode"));
        return call.ok("Task saved", data);
    }

    private static JSONObject salesTitles(JSONObject task, JSONObject master) throws JSONException {
        JSONObject out = copy(task);
        out.put("taskTypeTitle", title(master.optJSONArray("taskTypeList"), task.optInt("taskType")));
        out.put("statusTitle", title(master.optJSONArray("taskStatusList"), task.optInt("status")));
        return out;
    }

    // ---- shared helpers ----

    private static void putContact(JSONObject item, JSONObject user) throws JSONException {
        item.put("createdBy", user.optString("displayName"));
        item.put("mobileNumber", user.optString("mobileNumber"));
        item.put("emailId", user.optString("emailId"));
    }

    /** The body's attachments as the app sends them ({fileName, cdnPath}). */
    private static JSONArray attachments(JSONObject body) throws JSONException {
        JSONArray sent = body.optJSONArray("attachments");
        return sent == null ? new JSONArray() : new JSONArray(sent.toString());
    }

    private static List<JSONObject> items(JSONArray array) {
        List<JSONObject> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            if (array.optJSONObject(i) != null) {
                items.add(array.optJSONObject(i));
            }
        }
        return items;
    }

    /** Copies of the items of page startPage (from 1) of size limit. */
    private static JSONArray page(List<JSONObject> items, JSONObject body) throws JSONException {
        int limit = body.optInt("limit", 20) > 0 ? body.optInt("limit", 20) : 20;
        int start = (Math.max(body.optInt("startPage", 1), 1) - 1) * limit;
        JSONArray page = new JSONArray();
        for (int i = start; i < Math.min(items.size(), start + limit); i++) {
            page.put(copy(items.get(i)));
        }
        return page;
    }

    private static JSONObject byCode(JSONArray list, String field, int code) {
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item != null && item.optInt(field, Integer.MIN_VALUE) == code) {
                return item;
            }
        }
        return null;
    }

    private static String title(JSONArray list, int code) {
        JSONObject item = byCode(list, "code", code);
        return item == null ? "" : item.optString("title");
    }

    private static JSONObject copy(JSONObject item) throws JSONException {
        return new JSONObject(item.toString());
    }

    private static SimpleDateFormat utcFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    private static String now() {
        return utcFormat().format(new Date());
    }

    private static String plusHour(String utc) {
        try {
            return utcFormat().format(new Date(utcFormat().parse(utc).getTime() + 3600_000L));
        } catch (Exception e) {
            return utc;
        }
    }
}
