// Stands in for the backend's routes of Messages tab and chat groups (v2/chat).
// Store: "chatGroups" (groupCode, groupName, groupType, members in "users", "offFor" user ids that
// switched the group off, optional statusList and webUrl), "chatMessages" (messageId, groupCode,
// message, attachmentType, attachments, statusCode), "chatUsers" (people to add) and
// "chatSellerCompanies". A group's "olderMessages" (count and the fields they share) becomes that
// many plain messages older than the stored ones, so one seeded chat holds more than a page.
package com.dradavel.icanrefer.stub;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ChatRoutes implements ApiServer.Routes {

    @Override
    public void register(ApiServer server) {
        addOlderMessages(server.store());
        server.route("icr/get_chatgroup_list", this::groupList);
        server.route("icr/get_chatMessageList", this::messageList);
        server.route("icr/send_message", this::sendMessage);
        server.route("icr/submit_pollMessage", this::submitPoll);
        server.route("icr/update_chatMessage", this::updateMessage);
        server.route("icr/update_user_chatGroup_request", this::acceptRequest);
        server.route("icr/get_chatGroupDetails", this::groupDetails);
        server.route("icr/add_usersToChatGroup", this::addUsers);
        server.route("icr/search_userToAddTochatGroup", this::searchUsers);
        server.route("icr/get_chatGroupSellerCompanyList", this::sellerCompanies);
        server.route("icr/create_chatGroup", this::createGroup);
        server.route("icr/get_user_chatGroup_config", this::groupConfig);
        server.route("icr/update_user_chatGroup_status", this::groupStatus);
    }

    /** The user's groups (member of, or a module entry of types 4-18) not switched off. */
    private JSONObject groupList(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONArray list = new JSONArray();
        JSONArray groups = call.store.list("chatGroups");
        for (int i = 0; i < groups.length(); i++) {
            JSONObject group = groups.getJSONObject(i);
            if (!visible(group, userId(call)) || isOff(group, userId(call))) {
                continue;
            }
            JSONObject item = pick(group, "groupCode", "groupName", "picture", "groupType", "sellerCode", "webUrl");
            JSONObject last = lastMessage(call.store, group.getInt("groupCode"));
            if (last != null) {
                item.put("lastMsg", last.optString("message"));
                item.put("lastMsgDt", last.optString("createdDate"));
            }
            // No route in this class ever changes unReadCount. Each group keeps whatever count it
            // was seeded with, however many messages are later sent to it or read.
            item.put("unReadCount", group.optInt("unReadCount", 0));
            list.put(item);
        }
        JSONObject data = new JSONObject();
        data.put("isAdmin", call.user.optInt("isSeller", 0));
        data.put("list", list);
        return call.ok(data);
    }

    /** The group's detail for the caller, one page of its messages newest first (by statusCode when sent), their total and status list. */
    private JSONObject messageList(ApiServer.Call call) throws JSONException {
        JSONObject group = group(call);
        if (group == null) {
            return call.user == null ? Envelope.invalidToken() : Envelope.fail("No such group");
        }
        int statusCode = call.body.optInt("statusCode", 0);
        String search = call.text("search").toLowerCase(Locale.ROOT);
        JSONArray messages = new JSONArray();
        JSONArray all = call.store.list("chatMessages");
        for (int i = all.length() - 1; i >= 0; i--) {
            JSONObject message = all.getJSONObject(i);
            if (message.getInt("groupCode") != group.getInt("groupCode")
                    || (statusCode != 0 && message.optInt("statusCode") != statusCode)
                    || !message.optString("message").toLowerCase(Locale.ROOT).contains(search)) {
                continue;
            }
            messages.put(answerMessage(call, message));
        }
        int limit = call.body.optInt("limit") > 0 ? call.body.optInt("limit") : messages.length();
        int start = Math.max(0, call.body.optInt("startPage", 1) - 1) * limit;
        JSONArray page = new JSONArray();
        for (int i = start; i < messages.length() && i < start + limit; i++) {
            page.put(messages.get(i));
        }
        JSONObject data = new JSONObject();
        data.put("count", messages.length());
        data.put("detail", detail(call, group));
        data.put("messageList", page);
        data.put("statusList", group.optJSONArray("statusList") != null ? group.getJSONArray("statusList") : new JSONArray());
        return call.ok(data);
    }

    /** Keeps the message; a poll's question and options get their codes. */
    private JSONObject sendMessage(ApiServer.Call call) throws JSONException {
        JSONObject group = group(call);
        if (group == null) {
            return call.user == null ? Envelope.invalidToken() : Envelope.fail("No such group");
        }
        JSONObject message = pick(call.body, "groupCode", "message", "attachmentType", "attachments", "repliedToMessageId");
        message.put("messageId", call.store.nextId("chatMessages", "messageId"));
        message.put("senderId", String.valueOf(userId(call)));
        message.put("senderName", call.user.optString("displayName"));
        message.put("createdDate", now());
        // msgType is always 1 here, whatever the body sends. The sender's id and name always come
        // from the caller's stored user.
        message.put("msgType", 1);
        if (message.optInt("attachmentType") == 6) {
            JSONArray polls = message.optJSONArray("attachments");
            for (int i = 0; polls != null && i < polls.length(); i++) {
                JSONObject poll = polls.getJSONObject(i);
                poll.put("qCode", message.getLong("messageId") * 10 + i);
                JSONArray options = poll.optJSONArray("options");
                for (int k = 0; options != null && k < options.length(); k++) {
                    options.getJSONObject(k).put("optionCode", k + 1);
                    options.getJSONObject(k).put("answeredCount", 0);
                }
            }
        }
        call.store.list("chatMessages").put(message);
        return call.ok(answerMessage(call, message));
    }

    /** Counts the caller's vote on the poll option and answers the poll message. */
    private JSONObject submitPoll(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject message = call.store.find("chatMessages", "messageId", call.body.optLong("messageId"));
        if (message == null || message.optInt("attachmentType") != 6) {
            return Envelope.fail("No such poll");
        }
        JSONObject vote = call.body.getJSONArray("attachments").getJSONObject(0);
        JSONArray polls = message.getJSONArray("attachments");
        for (int i = 0; i < polls.length(); i++) {
            JSONObject poll = polls.getJSONObject(i);
            if (poll.optLong("qCode") != vote.optLong("qCode")) {
                continue;
            }
            JSONArray options = poll.getJSONArray("options");
            for (int k = 0; k < options.length(); k++) {
                JSONObject option = options.getJSONObject(k);
                if (option.optInt("optionCode") == vote.optInt("optionCode")) {
                    // Votes are not tied to the caller. Each call adds one to the option's count
                    // even if the same user voted before. selectedOption is written on the shared
                    // stored option, so every later reader of this poll sees that option as
                    // selected.
                    option.put("answeredCount", option.optInt("answeredCount") + 1);
                    option.put("selectedOption", 1);
                }
            }
        }
        return call.ok(answerMessage(call, message));
    }

    /** Deletes the listed messages (isDelete set). */
    private JSONObject updateMessage(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONArray ids = call.body.optJSONArray("messageId");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            // isDelete is never read from the body. Every listed message id is removed outright,
            // whatever else the request carries.
            call.store.remove("chatMessages", "messageId", ids.get(i));
        }
        JSONObject data = new JSONObject();
        data.put("messageId", ids == null ? new JSONArray() : ids);
        return call.ok(data);
    }

    /** Accepts (1) or declines (2) the caller's invitation to the group. */
    private JSONObject acceptRequest(ApiServer.Call call) throws JSONException {
        JSONObject group = group(call);
        JSONObject member = group == null ? null : member(group, userId(call));
        if (member == null) {
            return call.user == null ? Envelope.invalidToken() : Envelope.fail("No invitation");
        }
        member.put("isAccept", call.body.optInt("isAccept"));
        return call.ok(new JSONObject());
    }

    private JSONObject groupDetails(ApiServer.Call call) throws JSONException {
        JSONObject group = group(call);
        if (group == null) {
            return call.user == null ? Envelope.invalidToken() : Envelope.fail("No such group");
        }
        JSONArray users = new JSONArray();
        JSONArray members = group.optJSONArray("users");
        for (int i = 0; members != null && i < members.length(); i++) {
            users.put(pick(members.getJSONObject(i), "userId", "isAdmin", "isAccept", "name"));
        }
        JSONObject data = new JSONObject();
        data.put("detail", detail(call, group));
        data.put("groupUserList", users);
        return call.ok(data);
    }

    /** Adds members, changes their admin rights, or removes them (status 3). */
    private JSONObject addUsers(ApiServer.Call call) throws JSONException {
        JSONObject group = group(call);
        if (group == null) {
            return call.user == null ? Envelope.invalidToken() : Envelope.fail("No such group");
        }
        saveMembers(group, call.body.optJSONArray("users"));
        return call.ok(new JSONObject());
    }

    /** People matching the search who are not yet members of the group. */
    private JSONObject searchUsers(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject group = call.store.find("chatGroups", "groupCode", call.body.optInt("groupCode"));
        String search = call.text("search").trim().toLowerCase(Locale.ROOT);
        JSONArray list = new JSONArray();
        JSONArray people = call.store.list("chatUsers");
        for (int i = 0; i < people.length(); i++) {
            JSONObject person = people.getJSONObject(i);
            if (person.optString("name").toLowerCase(Locale.ROOT).contains(search)
                    && (group == null || member(group, person.getInt("userId")) == null)) {
                list.put(pick(person, "userId", "name"));
            }
        }
        JSONObject data = new JSONObject();
        data.put("list", list);
        data.put("count", list.length());
        return call.ok(data);
    }

    private JSONObject sellerCompanies(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject data = new JSONObject();
        data.put("list", call.store.list("chatSellerCompanies"));
        return call.ok(data);
    }

    /** Creates (groupCode 0) or edits a group; the creator is its first admin. */
    private JSONObject createGroup(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject item = pick(call.body, "groupCode", "groupName", "status", "sellerCode", "picture", "isRespond");
        boolean isNew = item.optInt("groupCode") == 0;
        item.remove("groupCode");
        if (isNew) {
            // New groups always get groupType 99, whatever the body asks for. That is outside the
            // 4-18 range that visible() opens to everyone, so the creator sees the group only
            // through the membership entry added below.
            item.put("groupType", 99);
            item.put("crDate", now());
            item.put("createdBy", call.user.optString("displayName"));
            item.put("users", new JSONArray().put(new JSONObject().put("userId", userId(call))
                    .put("name", call.user.optString("displayName")).put("isAdmin", 1).put("isAccept", 1)));
        } else {
            item.put("groupCode", call.body.getInt("groupCode"));
        }
        JSONObject group = call.store.save("chatGroups", "groupCode", item);
        saveMembers(group, call.body.optJSONArray("users"));
        JSONObject data = new JSONObject();
        data.put("groupCode", group.getInt("groupCode"));
        return call.ok(data);
    }

    /** The caller's groups by category, each with its on (1) / off (2) switch. */
    private JSONObject groupConfig(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONArray list = new JSONArray();
        JSONArray groups = call.store.list("chatGroups");
        for (int i = 0; i < groups.length(); i++) {
            JSONObject group = groups.getJSONObject(i);
            if (!visible(group, userId(call))) {
                continue;
            }
            JSONObject category = null;
            for (int k = 0; k < list.length(); k++) {
                if (list.getJSONObject(k).getInt("msgCatCode") == group.optInt("msgCatCode", 1)) {
                    category = list.getJSONObject(k);
                }
            }
            if (category == null) {
                category = new JSONObject().put("msgCatCode", group.optInt("msgCatCode", 1))
                        .put("msgCatTitle", group.optString("msgCatTitle", "Groups")).put("msgGroups", new JSONArray());
                list.put(category);
            }
            JSONObject item = pick(group, "groupCode", "groupName", "picture");
            item.put("status", isOff(group, userId(call)) ? 2 : 1);
            category.getJSONArray("msgGroups").put(item);
        }
        JSONObject data = new JSONObject();
        data.put("list", list);
        return call.ok(data);
    }

    private JSONObject groupStatus(ApiServer.Call call) throws JSONException {
        JSONObject group = group(call);
        if (group == null) {
            return call.user == null ? Envelope.invalidToken() : Envelope.fail("No such group");
        }
        JSONArray off = group.optJSONArray("offFor");
        if (off == null) {
            off = new JSONArray();
            group.put("offFor", off);
        }
        for (int i = off.length() - 1; i >= 0; i--) {
            if (off.getInt(i) == userId(call)) {
                off.remove(i);
            }
        }
        if (call.body.optInt("status") == 2) {
            off.put(userId(call));
        }
        return call.ok(new JSONObject().put("groupCode", group.getInt("groupCode")).put("status", call.body.optInt("status")));
    }

    // ---- helpers ----

    private static void addOlderMessages(Store store) {
        try {
            JSONArray messages = new JSONArray();
            long id = store.nextId("chatMessages", "messageId");
            JSONArray groups = store.list("chatGroups");
            for (int i = 0; i < groups.length(); i++) {
                JSONObject older = groups.getJSONObject(i).optJSONObject("olderMessages");
                for (int n = 1; older != null && n <= older.optInt("count"); n++) {
                    JSONObject message = new JSONObject(older.toString());
                    message.remove("count");
                    message.put("messageId", id++);
                    message.put("groupCode", groups.getJSONObject(i).getInt("groupCode"));
                    message.put("message", older.optString("message") + "%20" + n);
                    messages.put(message);
                }
            }
            JSONArray stored = store.list("chatMessages");
            for (int i = 0; i < stored.length(); i++) {
                messages.put(stored.get(i));
            }
            store.root().put("chatMessages", messages);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int userId(ApiServer.Call call) {
        return call.user.optInt("userId");
    }

    /** The body's group, when the caller is signed in. */
    private static JSONObject group(ApiServer.Call call) {
        if (call.user == null || call.body == null) {
            return null;
        }
        return call.store.find("chatGroups", "groupCode", call.body.optInt("groupCode"));
    }

    private static boolean visible(JSONObject group, int userId) throws JSONException {
        int type = group.optInt("groupType");
        return (type >= 4 && type <= 18) || member(group, userId) != null;
    }

    private static boolean isOff(JSONObject group, int userId) throws JSONException {
        JSONArray off = group.optJSONArray("offFor");
        for (int i = 0; off != null && i < off.length(); i++) {
            if (off.getInt(i) == userId) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject member(JSONObject group, int userId) throws JSONException {
        JSONArray users = group.optJSONArray("users");
        for (int i = 0; users != null && i < users.length(); i++) {
            if (users.getJSONObject(i).optInt("userId") == userId) {
                return users.getJSONObject(i);
            }
        }
        return null;
    }

    private static void saveMembers(JSONObject group, JSONArray users) throws JSONException {
        if (users == null) {
            return;
        }
        if (!group.has("users")) {
            group.put("users", new JSONArray());
        }
        JSONArray members = group.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            JSONObject user = users.getJSONObject(i);
            JSONObject member = member(group, user.optInt("userId"));
            if (user.optInt("status", 1) == 3) {
                for (int k = members.length() - 1; k >= 0; k--) {
                    if (members.getJSONObject(k).optInt("userId") == user.optInt("userId")) {
                        members.remove(k);
                    }
                }
            } else if (member == null) {
                members.put(pick(user, "userId", "name", "isAdmin").put("isAccept", user.optInt("isAccept", 0)));
            } else {
                member.put("isAdmin", user.optInt("isAdmin", member.optInt("isAdmin")));
            }
        }
    }

    private static JSONObject detail(ApiServer.Call call, JSONObject group) throws JSONException {
        JSONObject detail = pick(group, "groupCode", "groupName", "sellerCode", "sellerCompanyName", "picture",
                "crDate", "createdBy", "groupType", "isRespond", "addedby");
        JSONObject member = member(group, userId(call));
        detail.put("isAdmin", member == null ? 0 : member.optInt("isAdmin"));
        detail.put("isAccept", member == null ? 1 : member.optInt("isAccept", 1));
        detail.put("status", group.optInt("status", 1));
        return detail;
    }

    private static JSONObject lastMessage(Store store, int groupCode) throws JSONException {
        JSONArray all = store.list("chatMessages");
        for (int i = all.length() - 1; i >= 0; i--) {
            if (all.getJSONObject(i).getInt("groupCode") == groupCode) {
                return all.getJSONObject(i);
            }
        }
        return null;
    }

    /** A stored message as the app reads it: the replied-to message is sent whole. */
    private static JSONObject answerMessage(ApiServer.Call call, JSONObject message) throws JSONException {
        JSONObject answer = new JSONObject(message.toString());
        answer.put("groupId", message.getInt("groupCode"));
        long repliedTo = message.optLong("repliedToMessageId", 0);
        JSONObject quoted = repliedTo > 0 ? call.store.find("chatMessages", "messageId", repliedTo) : null;
        if (quoted != null) {
            answer.put("repliedToMessage", pick(quoted, "messageId", "message", "senderName", "attachmentType", "attachments"));
        }
        return answer;
    }

    private static JSONObject pick(JSONObject from, String... names) throws JSONException {
        JSONObject to = new JSONObject();
        for (String name : names) {
            if (from.has(name) && !from.isNull(name)) {
                to.put(name, from.get(name));
            }
        }
        return to;
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
