// Stands in for the backend's routes of Home, Activities and Settings tabs and the referral screens (v2/home).
// Store keys: homeProducts, homeSellers, homeReviewTypes, homeReviews, homeSearchFilters, homeStages,
// homeTransactions, homeWalletTable, homeHistory, homeWallet, homeWalletTransactions, homePartners;
// what the app sends is kept in homeReviews, homeSellerRequests, homePartnerMessages. Referring a
// resume (icr/resumeSearch_v1, icr/mapCVtoJob, icr/save_delete_mapping) is served by JobsRoutes.
package com.dradavel.icanrefer.stub;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Registers the home, activity, wallet, partner and product routes on ApiServer. Each handler
 * reads the caller (call.user), the body and the query, and answers through call.ok or an Envelope
 * failure; most handlers answer invalidToken first when there is no user. Data comes from
 * call.store lists, filtered by case-insensitive substring match and paged by page(), where
 * startPage counts from 1 and limit defaults to 20. searchProduct adds a great-circle distance
 * from the body's latitude and longitude and sorts nearest first. Likes change the stored product
 * in place, reviews and requests go through store.save, logout ends the token's session, and
 * shareLink returns null when there is no productCode.
 */
public class HomeRoutes implements ApiServer.Routes {

    @Override
    public void register(ApiServer server) {
        server.route("icr/searchProduct", this::searchProduct);
        server.route("icr/saveLikeProduct", this::saveLike);
        server.route("icr/shareLinkData", this::shareLink);
        server.route("icr/searchFilters", this::searchFilters);
        server.route("icr/prodDetail", this::productDetail);
        server.route("icr/get_productJobSummary", this::jobSummary);
        server.route("icr/getProductReviewDetails", this::reviewDetails);
        server.route("icr/saveProductReview", this::saveReview);
        server.route("icr/newSellerRequestSubmit", this::sellerRequest);
        server.route("icr/get_home_page", this::homePage);
        server.route("icr/get_home_page_filter_master", this::stageMaster);
        server.route("icr/get_applicant_activity_history", this::history);
        server.route("icr/get_wallet_data", this::wallet);
        server.route("icr/get_wallet_transactions", this::walletTransactions);
        server.route("icr/myreferredPartners", this::partners);
        server.route("icr/sendPartnersMessage", this::partnersMessage);
        server.route("icr/logout", this::logout);
    }

    /** Paging from the query (startPage from 1, limit), or from the body when the query has none. */
    private static JSONArray page(ApiServer.Call call, List<JSONObject> items) {
        int startPage = Integer.parseInt(call.query.getOrDefault("startPage", String.valueOf(Math.max(1, call.body == null ? 1 : call.body.optInt("startPage", 1)))));
        int limit = Integer.parseInt(call.query.getOrDefault("limit", String.valueOf(call.body == null ? 20 : call.body.optInt("limit", 20))));
        JSONArray out = new JSONArray();
        for (int i = (Math.max(1, startPage) - 1) * limit; i < items.size() && out.length() < limit; i++) {
            out.put(items.get(i));
        }
        return out;
    }

    private static List<JSONObject> items(JSONArray list) {
        List<JSONObject> items = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            items.add(list.optJSONObject(i));
        }
        return items;
    }

    private static boolean contains(String text, String search) {
        return text.toLowerCase(Locale.ROOT).contains(search.trim().toLowerCase(Locale.ROOT));
    }

    private static double km(String lat1, String lon1, String lat2, String lon2) {
        try {
            double a1 = Math.toRadians(Double.parseDouble(lat1));
            double a2 = Math.toRadians(Double.parseDouble(lat2));
            double dLon = Math.toRadians(Double.parseDouble(lon2) - Double.parseDouble(lon1));
            double cos = Math.sin(a1) * Math.sin(a2) + Math.cos(a1) * Math.cos(a2) * Math.cos(dLon);
            return 6371 * Math.acos(Math.min(1, Math.max(-1, cos)));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Products matching the search text and job types, nearest to the body's location first. */
    private JSONObject searchProduct(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        String search = call.text("search");
        JSONArray jobTypes = call.body == null ? null : call.body.optJSONArray("jobType");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject product : items(call.store.list("homeProducts"))) {
            String text = product.optString("productName") + " " + product.optString("companyName") + " " + product.optString("keySkills");
            boolean typeMatches = jobTypes == null || jobTypes.length() == 0 || jobTypes.toString().contains(String.valueOf(product.optInt("jobTypeId")));
            if (contains(text, search) && typeMatches) {
                JSONObject copy = new JSONObject(product.toString());
                double distance = km(call.text("latitude"), call.text("longitude"), product.optString("latitude"), product.optString("longitude"));
                copy.put("distance", String.format(Locale.ROOT, "%.1f km", distance));
                copy.put("sortKm", distance);
                found.add(copy);
            }
        }
        found.sort((a, b) -> Double.compare(a.optDouble("sortKm"), b.optDouble("sortKm")));
        JSONObject data = new JSONObject();
        data.put("count", found.size());
        data.put("productList", page(call, found));
        data.put("noDataMessage", "Nothing found for \"" + search + "\".");
        data.put("noDataButtonText", "Suggest a seller");
        return call.ok(data);
    }

    private JSONObject saveLike(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject product = call.store.find("homeProducts", "productCode", call.text("productCode"));
        if (product == null) {
            return Envelope.fail("No such product");
        }
        int isLike = call.body.optInt("isLike");
        if (isLike != product.optInt("isLike")) {
            product.put("likeCount", product.optInt("likeCount") + (isLike == 1 ? 1 : -1));
        }
        product.put("isLike", isLike);
        return call.ok(new JSONObject().put("isLike", isLike));
    }

    /** A product's share link; a request without productCode (a news post) passes on to NewsRoutes. */
    private JSONObject shareLink(ApiServer.Call call) throws JSONException {
        if (call.body == null || !call.body.has("productCode")) {
            return null;
        }
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject product = call.store.find("homeProducts", "productCode", call.text("productCode"));
        if (product == null) {
            return Envelope.fail("No such product");
        }
        JSONObject data = new JSONObject();
        String link = "https://share.example/p/" + product.optString("productCode") + "?by=" + call.user.opt("userId");
        data.put("subject", product.optString("productName") + " at " + product.optString("companyName"));
        data.put("mailBody", "<p>" + product.optString("shortDescription") + "</p><p>" + link + "</p>");
        data.put("shareLink", link);
        data.put("bannerImage", "");
        return call.ok(data);
    }

    private JSONObject searchFilters(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        return call.ok(new JSONObject(call.store.object("homeSearchFilters").toString()));
    }

    private JSONObject productDetail(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject product = call.store.find("homeProducts", "productCode", call.text("productCode"));
        if (product == null) {
            return Envelope.fail("No such product");
        }
        JSONObject details = new JSONObject(product.toString());
        JSONObject seller = call.store.find("homeSellers", "sellerCode", product.optString("sellerCode"));
        details.put("description", product.optString("shortDescription"));
        details.put("sellerProfile", seller == null ? "" : seller.optString("sellerProfile"));
        details.put("jobLocation", seller == null ? new JSONArray() : seller.getJSONArray("branchList"));
        details.put("distance", String.format(Locale.ROOT, "%.1f km", km(call.text("latitude"), call.text("longitude"),
                product.optString("latitude"), product.optString("longitude"))));
        details.put("shareLink", "https://share.example/p/" + product.optString("productCode"));
        return call.ok(new JSONObject().put("productDetails", details));
    }

    private JSONObject jobSummary(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject product = call.store.find("homeProducts", "productCode", call.text("productCode"));
        if (product == null) {
            return Envelope.fail("No such product");
        }
        JSONObject summary = new JSONObject();
        summary.put("productCode", product.optInt("productCode"));
        summary.put("productName", product.optString("productName"));
        summary.put("expFrom", product.optInt("expFrom"));
        summary.put("expTo", product.optInt("expTo"));
        summary.put("jobType", product.optInt("jobTypeId"));
        JSONObject currency = call.store.object("atsMaster").getJSONArray("currencyList").getJSONObject(0);
        summary.put("presentSalaryCurrId", currency.getInt("currencyId"));
        summary.put("presentSalaryCurrSymbol", currency.getString("currencySymbol"));
        summary.put("expSalaryCurrId", currency.getInt("currencyId"));
        summary.put("expSalaryCurrSymbol", currency.getString("currencySymbol"));
        JSONArray skills = new JSONArray();
        JSONArray ranking = product.optJSONArray("skillRankingList");
        for (int i = 0; ranking != null && i < ranking.length(); i++) {
            skills.put(new JSONObject().put("skillCode", i + 1).put("title", ranking.getJSONObject(i).optString("title")));
        }
        summary.put("skillRankingList", skills);
        summary.put("education", new JSONArray());
        summary.put("prefJobseekerBranch", new JSONArray());
        return call.ok(new JSONObject().put("requirementSummary", summary));
    }

    /** Rating summary per type, the user's own ratings, the reviews and the seller's company. */
    private JSONObject reviewDetails(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        String productCode = call.query.getOrDefault("productCode", "");
        String sellerCode = call.query.getOrDefault("sellerCode", "");
        String userId = call.user.opt("userId").toString();
        JSONArray recent = new JSONArray();
        JSONObject mine = null;
        for (JSONObject review : items(call.store.list("homeReviews"))) {
            if (review.optString("productCode").equals(productCode) || (productCode.isEmpty() && review.optString("sellerCode").equals(sellerCode))) {
                JSONObject copy = new JSONObject(review.toString());
                copy.put("rating", String.valueOf(average(review.getJSONArray("ratings"), 0)));
                copy.remove("ratings");
                recent.put(copy);
                if (review.optString("userId").equals(userId)) {
                    mine = review;
                }
            }
        }
        JSONArray master = new JSONArray();
        JSONArray detailed = new JSONArray();
        double total = 0;
        for (JSONObject type : items(call.store.list("homeReviewTypes"))) {
            int typeId = type.getInt("ratingTypeId");
            double sum = 0;
            for (int i = 0; i < recent.length(); i++) {
                JSONObject review = call.store.find("homeReviews", "reviewId", recent.getJSONObject(i).get("reviewId"));
                sum += average(review.getJSONArray("ratings"), typeId);
            }
            double avg = recent.length() == 0 ? 0 : sum / recent.length();
            total += avg;
            master.put(new JSONObject().put("ratingTypeId", typeId).put("ratingName", type.optString("ratingName"))
                    .put("rating", mine == null ? 0 : (int) average(mine.getJSONArray("ratings"), typeId)));
            detailed.put(new JSONObject().put("ratingType", typeId).put("rating", String.format(Locale.ROOT, "%.1f", avg)));
        }
        JSONObject avgReviewData = new JSONObject();
        avgReviewData.put("totalReviews", String.valueOf(recent.length()));
        avgReviewData.put("rating", String.format(Locale.ROOT, "%.1f", master.length() == 0 ? 0 : total / master.length()));
        JSONObject data = new JSONObject();
        data.put("avgReviewData", avgReviewData);
        data.put("masterReviewTypes", master);
        data.put("avgReviewDetailedData", detailed);
        data.put("recentReviews", recent);
        JSONObject seller = call.store.find("homeSellers", "sellerCode", sellerCode);
        if (seller != null) {
            data.put("companyDetails", new JSONObject(seller.toString()));
            data.put("branchList", seller.getJSONArray("branchList"));
        }
        return call.ok(data);
    }

    /** The rating of one type (0: the mean over all types) in a review's ratings. */
    private static double average(JSONArray ratings, int typeId) {
        double sum = 0;
        int n = 0;
        for (int i = 0; i < ratings.length(); i++) {
            JSONObject rating = ratings.optJSONObject(i);
            if (typeId == 0 || rating.optInt("ratingTypeId") == typeId) {
                sum += rating.optDouble("rating", 0);
                n++;
            }
        }
        return n == 0 ? 0 : sum / n;
    }

    /** Keeps the review (a reviewId of an existing review edits it); one review per user and product. */
    private JSONObject saveReview(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject review = new JSONObject();
        review.put("reviewId", call.body.optLong("reviewId", 0));
        review.put("userId", call.user.opt("userId").toString());
        review.put("createdBy", call.user.optString("displayName"));
        review.put("productCode", call.text("productCode"));
        review.put("sellerCode", call.text("sellerCode"));
        review.put("comments", call.text("comments"));
        review.put("createdDate", "2024-04-01 10:00:00");
        review.put("ratings", call.body.optJSONArray("ratings") == null ? new JSONArray() : call.body.getJSONArray("ratings"));
        JSONObject saved = call.store.save("homeReviews", "reviewId", review);
        return call.ok("Thank you for the review", new JSONObject().put("reviewId", saved.get("reviewId")));
    }

    private JSONObject sellerRequest(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject request = new JSONObject(call.body.toString());
        request.put("userId", call.user.opt("userId"));
        JSONObject saved = call.store.save("homeSellerRequests", "requestId", request);
        return call.ok("Thank you, we will reach the seller", new JSONObject().put("requestId", saved.get("requestId")));
    }

    /** The wallet table and the user's referred applicants, filtered by stage and search text. */
    private JSONObject homePage(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONArray stages = call.body.optJSONArray("stage");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject trans : items(call.store.list("homeTransactions"))) {
            boolean mine = trans.optString("referrerId").equals(call.user.opt("userId").toString());
            boolean stageMatches = stages == null || stages.length() == 0;
            for (int i = 0; stages != null && i < stages.length(); i++) {
                stageMatches |= stages.get(i).toString().equals(trans.optString("stage"));
            }
            String text = trans.optString("firstName") + " " + trans.optString("lastName") + " " + trans.optString("productName");
            if (mine && stageMatches && contains(text, call.text("search"))) {
                found.add(trans);
            }
        }
        JSONObject data = new JSONObject();
        data.put("wallet", call.store.list("homeWalletTable"));
        data.put("count", found.size());
        data.put("list", page(call, found));
        return call.ok(data);
    }

    private JSONObject stageMaster(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        return call.ok(new JSONObject().put("list", call.store.list("homeStages")));
    }

    private JSONObject history(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONArray list = new JSONArray();
        for (JSONObject step : items(call.store.list("homeHistory"))) {
            if (step.optString("transId").equals(call.text("transId"))) {
                list.put(step);
            }
        }
        return call.ok(new JSONObject().put("list", list));
    }

    private JSONObject wallet(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        return call.ok(new JSONObject(call.store.object("homeWallet").toString()));
    }

    private JSONObject walletTransactions(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject trans : items(call.store.list("homeWalletTransactions"))) {
            if (trans.optString("transactionType").equals(call.text("transactionType")) && contains(trans.optString("title"), call.text("search"))) {
                found.add(trans);
            }
        }
        return call.ok(new JSONObject().put("count", found.size()).put("list", page(call, found)));
    }

    private JSONObject partners(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject partner : items(call.store.list("homePartners"))) {
            if (contains(partner.optString("displayName"), call.text("keywords"))) {
                found.add(partner);
            }
        }
        return call.ok(new JSONObject().put("count", found.size()).put("partnerList", page(call, found)));
    }

    private JSONObject partnersMessage(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        if (call.text("message").trim().isEmpty()) {
            return Envelope.fail("Write a message");
        }
        JSONObject message = new JSONObject(call.body.toString()).put("userId", call.user.opt("userId"));
        call.store.save("homePartnerMessages", "messageId", message);
        int sent = call.body.optInt("isSelectAll") == 1
                ? call.store.list("homePartners").length() - call.body.getJSONArray("unselectedPartnerList").length()
                : call.body.getJSONArray("partnerList").length();
        return call.ok("Message sent to " + sent + " partners", new JSONObject().put("sentCount", sent));
    }

    private JSONObject logout(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        call.store.endSession(call.token);
        return call.ok("Logged out", new JSONObject());
    }
}
