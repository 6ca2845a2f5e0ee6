// Stands in for the backend's common routes: version check, country list, file upload, login and
// the signed-in user's details.
package com.dradavel.icanrefer.stub;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

public class CommonRoutes implements ApiServer.Routes {

    @Override
    public void register(ApiServer server) {
        server.route("icr/version/A", this::version);
        server.route("icr/countryList", this::countryList);
        server.route("service_attachment", this::attachment);
        server.route("icr/login", this::login);
        server.route("icr/getUserDetailsNew", this::userDetails);
    }

    /**
     * Store "version": the app's versionCode below minVersionCode asks for a forced update
     * (versionStatus 2), below latestVersionCode for an optional one (1), else 0; underMaintenance
     * 1 shows the maintenance notice instead.
     */
    private JSONObject version(ApiServer.Call call) throws JSONException {
        JSONObject version = call.store.object("version");
        int versionCode = call.body == null ? 0 : call.body.optInt("versionCode", 0);
        int status = 0;
        if (versionCode < version.optInt("minVersionCode", 0)) {
            status = 2;
        } else if (versionCode < version.optInt("latestVersionCode", 0)) {
            status = 1;
        }
        JSONObject data = new JSONObject();
        data.put("versionStatus", status);
        data.put("versionMessage", version.optString("versionMessage", ""));
        data.put("underMaintenance", version.optInt("underMaintenance", 0));
        data.put("underMaintenanceMsg", version.optString("underMaintenanceMsg", ""));
        data.put("languageList", call.store.list("languages"));
        data.put("bannerList", version.optJSONArray("bannerList") != null ? version.getJSONArray("bannerList") : new JSONArray());
        return call.ok(data);
    }

    /** Store "countries", filtered by the body's keywords; sent in both shapes the screens read. */
    private JSONObject countryList(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        String keywords = "";
        for (String field : new String[]{"keywords", "keyword", "search"}) {
            if (call.text(field).trim().length() > 0) {
                keywords = call.text(field).trim().toLowerCase(Locale.ROOT);
            }
        }
        JSONArray countries = call.store.list("countries");
        JSONArray countryList = new JSONArray();
        JSONArray list = new JSONArray();
        for (int i = 0; i < countries.length(); i++) {
            JSONObject country = countries.getJSONObject(i);
            String title = country.optString("title");
            if (!title.toLowerCase(Locale.ROOT).contains(keywords)) {
                continue;
            }
            countryList.put(new JSONObject(country.toString()));
            JSONObject item = new JSONObject();
            item.put("code", country.getInt("countryId"));
            item.put("title", title);
            list.put(item);
        }
        JSONObject data = new JSONObject();
        data.put("countryList", countryList);
        data.put("list", list);
        data.put("count", countryList.length());
        return call.ok(data);
    }

    /** Keeps the "attachment" part; the app reads data.a_url and data.a_fn from plain JSON. */
    private JSONObject attachment(ApiServer.Call call) throws JSONException {
        Multipart.Part file = null;
        for (Multipart.Part part : call.parts) {
            if (part.fileName != null && (file == null || "attachment".equals(part.name))) {
                file = part;
            }
        }
        if (file == null) {
            return Envelope.fail("No file received");
        }
        String fileName = file.fileName.isEmpty() ? "file" : file.fileName;
        JSONObject data = new JSONObject();
        data.put("a_url", call.store.keepFile(fileName, file.bytes));
        data.put("a_fn", fileName);
        data.put("a_size", file.bytes.length);
        return Envelope.plain("File uploaded", data);
    }

    /**
     * Checks the ISD code, mobile number (or e-mail) and password against store "users"; issues a
     * token and remembers the body's secretKey for it (a key is made when the body has none).
     */
    private JSONObject login(ApiServer.Call call) throws JSONException {
        JSONObject user = call.store.findUser(call.text("mobileIsd"), call.text("mobileNumber"));
        if (user == null || !user.optString("password").equals(call.text("password"))) {
            return Envelope.fail("Invalid mobile number or password");
        }
        String secretKey = call.text("secretKey");
        if (secretKey.length() != 32) {
            secretKey = Store.randomText(32);
        }
        JSONObject data = new JSONObject();
        data.put("token", call.store.issueToken(user, secretKey));
        data.put("secretKey", secretKey);
        data.put("userDetails", publicUser(user));
        return call.ok("Logged in", data);
    }

    /**
     * The signed-in user's details, the home counters and the module switches (store "home"), and
     * the maps key of the sign-up settings (androidGKey).
     */
    private JSONObject userDetails(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject data = new JSONObject(call.store.object("home").toString());
        data.put("isFetch", 1);
        data.put("androidGKey", call.store.object("signUp").optString("androidGKey", ""));
        data.put("userDetails", publicUser(call.user));
        return call.ok(data);
    }

    private static JSONObject publicUser(JSONObject user) throws JSONException {
        JSONObject copy = new JSONObject(user.toString());
        copy.remove("password");
        return copy;
    }
}
