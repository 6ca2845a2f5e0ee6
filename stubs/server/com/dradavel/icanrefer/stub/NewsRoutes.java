// Stands in for the backend's routes of news (v2/news): the feed and the archived list, a post's
// details with its comments, likes, share texts, comments (save, reply, archive), saving and
// archiving posts, and the referral schemes a post can link to.
// Store: "news" (posts, id "code"), "newsComments" (id "code", "newsCode", "parentCode"),
// "newsSchemes" (linkable scheme branches), "newsMasters" (sourceList, statusList); "homeProducts" gives a
// linked post its refer messages.
package com.dradavel.icanrefer.stub;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class NewsRoutes implements ApiServer.Routes {
    /** Status codes of a post (store "newsMasters".statusList): published, scheduled. */
    private static final int PUBLISHED = 1, SCHEDULED = 2;
    /** Fields a save replaces as a whole: what the body leaves out is cleared. */
    private static final String[] POST_FIELDS = {"banners", "ylink", "url", "content", "productCode",
            "productCodeText", "productName", "visibleCountry", "scheduleDate"};

    @Override
    public void register(ApiServer server) {
        server.route("icr/getNewsList", this::newsList);
        server.route("icr/getNewsDetail", this::newsDetail);
        server.route("icr/saveLikeNews", this::saveLike);
        server.route("icr/shareLinkData", this::shareLink);
        server.route("icr/saveComment", this::saveComment);
        server.route("icr/archiveComment", this::archiveComment);
        server.route("icr/saveNews", this::saveNews);
        server.route("icr/archiveNews", this::archiveNews);
        server.route("icr/getSchemeBranches", this::schemeBranches);
    }

    /** One page (startPage from 1, limit) of the feed or, with isArchived 1, of the archived posts. */
    private JSONObject newsList(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        String search = call.text("search").trim().toLowerCase(Locale.ROOT);
        List<JSONObject> posts = new ArrayList<>();
        for (JSONObject post : visiblePosts(call, call.body.optInt("isArchived", 0))) {
            if (post.optString("title").toLowerCase(Locale.ROOT).contains(search)) {
                posts.add(post);
            }
        }
        int limit = Math.max(1, call.body.optInt("limit", 20));
        int from = Math.max(0, call.body.optInt("startPage", 1) - 1) * limit;
        JSONArray list = new JSONArray();
        for (int i = from; i < Math.min(posts.size(), from + limit); i++) {
            list.put(postView(call, posts.get(i)));
        }
        JSONObject data = new JSONObject();
        data.put("count", posts.size());
        data.put("archiveCount", visiblePosts(call, 1).size());
        data.put("createNew", 1);
        data.put("list", list);
        return call.ok(data);
    }

    /** The post "code" with its comments, and the masters the creation screen needs (code 0: masters only). */
    private JSONObject newsDetail(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject data = new JSONObject();
        String code = call.text("code");
        if (!code.isEmpty() && !"0".equals(code)) {
            JSONObject post = call.store.find("news", "code", code);
            if (post == null) {
                return Envelope.fail("News not found");
            }
            data.put("detail", postView(call, post));
            JSONArray comments = new JSONArray();
            for (JSONObject comment : comments(call, post, 0)) {
                JSONObject view = commentView(call, post, comment, 0);
                JSONArray replies = new JSONArray();
                for (JSONObject reply : comments(call, post, comment.getLong("code"))) {
                    replies.put(commentView(call, post, reply, 1));
                }
                view.put("subCommentList", replies);
                comments.put(view);
            }
            data.put("commentList", comments);
        }
        JSONArray countries = new JSONArray();
        JSONArray stored = call.store.list("countries");
        for (int i = 0; i < stored.length(); i++) {
            JSONObject country = new JSONObject();
            country.put("countryId", stored.getJSONObject(i).getInt("countryId"));
            country.put("countryName", stored.getJSONObject(i).optString("title"));
            countries.put(country);
        }
        data.put("countryList", countries);
        JSONObject masters = call.store.object("newsMasters");
        data.put("sourceList", masters.optJSONArray("sourceList") != null ? masters.getJSONArray("sourceList") : new JSONArray());
        data.put("statusList", masters.optJSONArray("statusList") != null ? masters.getJSONArray("statusList") : new JSONArray());
        return call.ok(data);
    }

    /** Likes (isLike 1) or unlikes a post ("newsCode") or a comment ("commentCode"). */
    private JSONObject saveLike(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        boolean isComment = call.text("commentCode").length() > 0;
        JSONObject item = isComment ? call.store.find("newsComments", "code", call.text("commentCode"))
                : call.store.find("news", "code", call.text("newsCode"));
        if (item == null) {
            return Envelope.fail("Not found");
        }
        JSONArray likedBy = item.optJSONArray("likedBy") != null ? item.getJSONArray("likedBy") : new JSONArray();
        JSONArray kept = new JSONArray();
        long userId = call.user.getLong("userId");
        for (int i = 0; i < likedBy.length(); i++) {
            if (likedBy.getLong(i) != userId) {
                kept.put(likedBy.getLong(i));
            }
        }
        if (call.body.optInt("isLike", 0) == 1) {
            kept.put(userId);
        }
        item.put("likedBy", kept);
        JSONObject data = new JSONObject();
        data.put("likeCount", kept.length());
        data.put("liked", call.body.optInt("isLike", 0));
        return call.ok(data);
    }

    /** The share texts of a post; bannerImage is its first banner when the post is an image post. */
    private JSONObject shareLink(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject post = call.store.find("news", "code", call.text("newsCode"));
        if (post == null) {
            return Envelope.fail("News not found");
        }
        String link = "https://web-host.example/news/" + post.get("code");
        JSONArray banners = post.optJSONArray("banners");
        JSONObject data = new JSONObject();
        data.put("subject", post.optString("title"));
        data.put("mailBody", "<p>" + post.optString("title") + "</p><p>" + link + "</p>");
        data.put("shareLink", link);
        data.put("bannerImage", post.optInt("type") == 1 && banners != null && banners.length() > 0
                ? banners.getJSONObject(0).optString("cdnPath") : "");
        return call.ok(data);
    }

    /** code > 0 edits the user's own comment; otherwise a new comment, a reply when commentCode > 0. */
    private JSONObject saveComment(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        String text = call.text("comment").trim();
        JSONObject post = call.store.find("news", "code", call.text("newsCode"));
        if (post == null || text.isEmpty()) {
            return Envelope.fail(post == null ? "News not found" : "Comment is required");
        }
        long userId = call.user.getLong("userId");
        JSONObject comment = new JSONObject();
        long code = call.body.optLong("code", 0);
        if (code > 0) {
            JSONObject stored = call.store.find("newsComments", "code", code);
            if (stored == null || stored.optLong("crUserId") != userId) {
                return Envelope.fail("You can edit only your own comments");
            }
            comment.put("code", code);
        } else {
            comment.put("newsCode", post.getLong("code"));
            comment.put("parentCode", call.body.optLong("commentCode", 0));
            comment.put("crUserId", userId);
            comment.put("createdBy", call.user.optString("displayName"));
            comment.put("profilePicture", call.user.optString("profilePicture"));
            comment.put("crDate", now());
            comment.put("archived", 0);
        }
        comment.put("comment", text);
        JSONObject saved = call.store.save("newsComments", "code", comment);
        JSONObject data = new JSONObject();
        data.put("code", saved.getLong("code"));
        return call.ok(code > 0 ? "Comment updated" : "Comment saved", data);
    }

    /** Archives (isArchive 1) or restores a comment; the post's owner or the comment's writer may. */
    private JSONObject archiveComment(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject comment = call.store.find("newsComments", "code", call.text("commentCode"));
        JSONObject post = comment == null ? null : call.store.find("news", "code", comment.optLong("newsCode"));
        if (post == null || !mayArchive(call, post, comment)) {
            return Envelope.fail("You cannot archive this comment");
        }
        int archive = call.body.optInt("isArchive", 1);
        comment.put("archived", archive);
        return call.ok(archive == 1 ? "Comment archived" : "Comment restored", new JSONObject());
    }

    /** Creates (code 0) or updates the user's post; what the body leaves out is cleared. */
    private JSONObject saveNews(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject body = call.body;
        long userId = call.user.getLong("userId");
        long code = body.optLong("code", 0);
        if (body.optString("title").trim().isEmpty()) {
            return Envelope.fail("Title is required");
        }
        if (body.optInt("status") == SCHEDULED && body.optString("scheduleDate").trim().isEmpty()) {
            return Envelope.fail("Schedule date is required");
        }
        JSONObject post = new JSONObject();
        if (code > 0) {
            JSONObject stored = call.store.find("news", "code", code);
            if (stored == null || stored.optLong("crUserId") != userId) {
                return Envelope.fail("You can edit only your own news");
            }
            for (String field : POST_FIELDS) {
                stored.remove(field);
            }
        } else {
            post.put("crUserId", userId);
            post.put("archived", 0);
            post.put("likedBy", new JSONArray());
        }
        java.util.Iterator<String> keys = body.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!key.equals("isICR") && !key.equals("isCVMine")) {
                post.put(key, body.get(key));
            }
        }
        post.put("code", code);
        post.put("luDate", now());
        JSONObject scheme = call.store.find("newsSchemes", "productCode", body.optLong("productCode", -1));
        if (scheme != null) {
            post.put("productName", scheme.optString("productName"));
        }
        JSONObject saved = call.store.save("news", "code", post);
        JSONObject data = new JSONObject();
        data.put("code", String.valueOf(saved.getLong("code")));
        return call.ok(code > 0 ? "News updated" : "News saved", data);
    }

    /**
     * Archives (isArchive 1) or restores the user's post. totalCount is the size of the list the
     * post left; nextTransaction is the post that moves into that list's loaded pages.
     */
    private JSONObject archiveNews(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject post = call.store.find("news", "code", call.text("newsCode"));
        if (post == null || post.optLong("crUserId") != call.user.getLong("userId")) {
            return Envelope.fail("You cannot archive this news");
        }
        int archive = call.body.optInt("isArchive", 1);
        post.put("archived", archive);
        List<JSONObject> left = visiblePosts(call, archive == 1 ? 0 : 1);
        int loaded = Math.max(1, call.body.optInt("startPage", 1)) * Math.max(1, call.body.optInt("limit", 20));
        JSONObject data = new JSONObject();
        data.put("totalCount", left.size());
        data.put("archiveCount", visiblePosts(call, 1).size());
        if (left.size() >= loaded) {
            data.put("nextTransaction", postView(call, left.get(loaded - 1)));
        }
        return call.ok(archive == 1 ? "News archived" : "News restored", data);
    }

    /** Store "newsSchemes" whose productCodeText matches the body's (ignoring case). */
    private JSONObject schemeBranches(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONArray schemes = call.store.list("newsSchemes");
        JSONArray list = new JSONArray();
        for (int i = 0; i < schemes.length(); i++) {
            JSONObject scheme = schemes.getJSONObject(i);
            if (scheme.optString("productCodeText").equalsIgnoreCase(call.text("productCodeText").trim())) {
                list.put(scheme);
            }
        }
        JSONObject data = new JSONObject();
        data.put("list", list);
        return call.ok(data);
    }

    /**
     * Posts the user may see, newest first: their own, and others' that are published (or whose
     * schedule has come) and meant for the user's country (by the ISD code) or for all countries.
     */
    private static List<JSONObject> visiblePosts(ApiServer.Call call, int archived) throws JSONException {
        long userId = call.user.getLong("userId");
        JSONObject country = call.store.find("countries", "isd", call.user.optString("mobileIsd"));
        List<JSONObject> posts = new ArrayList<>();
        JSONArray stored = call.store.list("news");
        for (int i = 0; i < stored.length(); i++) {
            JSONObject post = stored.getJSONObject(i);
            if (post.optInt("archived") != archived) {
                continue;
            }
            boolean own = post.optLong("crUserId") == userId;
            boolean live = post.optInt("status") == PUBLISHED
                    || (post.optInt("status") == SCHEDULED && post.optString("scheduleDate").compareTo(now()) <= 0);
            if (own || (live && forCountry(post, country))) {
                posts.add(post);
            }
        }
        posts.sort((a, b) -> {
            int byDate = b.optString("luDate").compareTo(a.optString("luDate"));
            return byDate != 0 ? byDate : Long.compare(b.optLong("code"), a.optLong("code"));
        });
        return posts;
    }

    private static boolean forCountry(JSONObject post, JSONObject country) throws JSONException {
        JSONArray countries = post.optJSONArray("visibleCountry");
        if (countries == null || countries.length() == 0) {
            return true;
        }
        for (int i = 0; i < countries.length(); i++) {
            if (country != null && countries.getJSONObject(i).optInt("countryId") == country.optInt("countryId")) {
                return true;
            }
        }
        return false;
    }

    /** A post as the screens read it, with the user's like, the counts and the edit right. */
    private static JSONObject postView(ApiServer.Call call, JSONObject post) throws JSONException {
        JSONObject view = new JSONObject(post.toString());
        view.remove("likedBy");
        view.put("code", String.valueOf(post.getLong("code")));
        JSONArray likedBy = post.optJSONArray("likedBy");
        view.put("likeCount", likedBy == null ? 0 : likedBy.length());
        view.put("liked", likes(likedBy, call.user.getLong("userId")) ? 1 : 0);
        int comments = 0;
        JSONArray stored = call.store.list("newsComments");
        for (int i = 0; i < stored.length(); i++) {
            JSONObject comment = stored.getJSONObject(i);
            if (comment.optLong("newsCode") == post.getLong("code") && comment.optInt("archived") == 0) {
                comments++;
            }
        }
        view.put("commentCount", comments);
        view.put("isLike", 1);
        view.put("isShare", 1);
        view.put("isComment", 1);
        view.put("isEdit", post.optLong("crUserId") == call.user.getLong("userId") ? 1 : 0);
        JSONObject source = null;
        JSONArray sources = call.store.object("newsMasters").optJSONArray("sourceList");
        for (int i = 0; sources != null && i < sources.length(); i++) {
            if (sources.getJSONObject(i).optInt("code") == post.optInt("source")) {
                source = sources.getJSONObject(i);
            }
        }
        view.put("sourceTitle", source == null ? "" : source.optString("title"));
        if (post.optLong("productCode") != 0) {
            JSONObject referData = new JSONObject();
            referData.put("referLabelText", "Refer now");
            referData.put("referralSchemeTitle", post.optString("productName"));
            // The linked product's refer messages: a refer message opens its terms before the refer step.
            JSONObject product = call.store.find("homeProducts", "productCode", post.optLong("productCode"));
            if (product != null) {
                referData.put("referHtmlMsg", product.optString("referHtmlMsg"));
                referData.put("referTermsMsg", product.optString("referTermsMsg"));
            }
            view.put("referData", referData);
        }
        return view;
    }

    /** Comments of a post under parentCode (0: top level), oldest first; archived ones only for who may restore them. */
    private static List<JSONObject> comments(ApiServer.Call call, JSONObject post, long parentCode) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        JSONArray stored = call.store.list("newsComments");
        for (int i = 0; i < stored.length(); i++) {
            JSONObject comment = stored.getJSONObject(i);
            if (comment.optLong("newsCode") == post.getLong("code") && comment.optLong("parentCode") == parentCode
                    && (comment.optInt("archived") == 0 || mayArchive(call, post, comment))) {
                list.add(comment);
            }
        }
        return list;
    }

    private static JSONObject commentView(ApiServer.Call call, JSONObject post, JSONObject comment, int isSubItem) throws JSONException {
        long userId = call.user.getLong("userId");
        JSONObject view = new JSONObject(comment.toString());
        view.remove("likedBy");
        JSONArray likedBy = comment.optJSONArray("likedBy");
        view.put("likeCount", likedBy == null ? 0 : likedBy.length());
        view.put("liked", likes(likedBy, userId) ? 1 : 0);
        view.put("isEdit", comment.optLong("crUserId") == userId ? 1 : 0);
        view.put("isReply", isSubItem == 0 ? 1 : 0);
        view.put("isArchive", mayArchive(call, post, comment) ? 1 : 0);
        view.put("isSubItem", isSubItem);
        return view;
    }

    private static boolean mayArchive(ApiServer.Call call, JSONObject post, JSONObject comment) throws JSONException {
        long userId = call.user.getLong("userId");
        return post.optLong("crUserId") == userId || comment.optLong("crUserId") == userId;
    }

    private static boolean likes(JSONArray likedBy, long userId) throws JSONException {
        for (int i = 0; likedBy != null && i < likedBy.length(); i++) {
            if (likedBy.getLong(i) == userId) {
                return true;
            }
        }
        return false;
    }

    /** Now in UTC, as the server's dates are written ("yyyy-MM-dd HH:mm:ss"). */
    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
