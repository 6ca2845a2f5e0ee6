// Stands in for the backend's database: the data of every route, kept in memory as JSON and seeded
// from ONE data file, stubs/server/seed.json, read from the file system (the system property
// "icanrefer.stub.seed" names another file; a relative path is tried against the working folder
// and then against Maven's "basedir"). Also holds the login sessions (token -> user, secret key)
// and the uploaded files.
package com.dradavel.icanrefer.stub;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class Store {
    public static final String SEED_PROPERTY = "icanrefer.stub.seed";
    public static final String DEFAULT_SEED = "stubs/server/seed.json";

    private static final SecureRandom RANDOM = new SecureRandom();

    private final JSONObject data;
    private final Map<String, String> tokenUsers = new HashMap<>();
    private final Map<String, String> tokenKeys = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    public Store(JSONObject data) {
        this.data = data;
    }

    /** A fresh store from the seed file (each call reads it again, so tests don't share state). */
    public static Store load() {
        return load(seedPath());
    }

    public static Store load(Path seed) {
        try {
            return new Store(new JSONObject(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read the seed " + seed.toAbsolutePath(), e);
        }
    }

    static Path seedPath() {
        Path path = Paths.get(System.getProperty(SEED_PROPERTY, DEFAULT_SEED));
        if (!path.isAbsolute() && !Files.exists(path) && System.getProperty("basedir") != null) {
            path = Paths.get(System.getProperty("basedir")).resolve(path);
        }
        return path;
    }

    /** The whole data set; tests may change it directly (e.g. object("version").put(...)). */
    public synchronized JSONObject root() {
        return data;
    }

    /** A named object of the data, created empty when missing. */
    public synchronized JSONObject object(String name) {
        try {
            if (!data.has(name) || data.isNull(name)) {
                data.put(name, new JSONObject());
            }
            return data.getJSONObject(name);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A named list of the data, created empty when missing. */
    public synchronized JSONArray list(String name) {
        try {
            if (!data.has(name) || data.isNull(name)) {
                data.put(name, new JSONArray());
            }
            return data.getJSONArray(name);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first item of a list whose field has the value (compared as text), or null. */
    public synchronized JSONObject find(String listName, String field, Object value) {
        JSONArray items = list(listName);
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item != null && item.has(field) && item.opt(field).toString().equals(String.valueOf(value))) {
                return item;
            }
        }
        return null;
    }

    /**
     * Keeps what a save sends: an item whose idField names a stored item updates that item's
     * fields; otherwise it is added under the next free id. Returns the stored item.
     */
    public synchronized JSONObject save(String listName, String idField, JSONObject item) {
        try {
            long id = item.optLong(idField, 0);
            JSONObject stored = id > 0 ? find(listName, idField, id) : null;
            if (stored == null) {
                stored = new JSONObject(item.toString());
                stored.put(idField, id > 0 ? id : nextId(listName, idField));
                list(listName).put(stored);
            } else {
                java.util.Iterator<String> keys = item.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    stored.put(key, item.get(key));
                }
            }
            return stored;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Removes the item with that id; false when none matched. */
    public synchronized boolean remove(String listName, String idField, Object id) {
        JSONArray items = list(listName);
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item != null && item.has(idField) && item.opt(idField).toString().equals(String.valueOf(id))) {
                items.remove(i);
                return true;
            }
        }
        return false;
    }

    public synchronized long nextId(String listName, String idField) {
        long max = 0;
        JSONArray items = list(listName);
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item != null) {
                max = Math.max(max, item.optLong(idField, 0));
            }
        }
        return max + 1;
    }

    /** The user whose ISD code and mobile number (or e-mail) match, or null. */
    public synchronized JSONObject findUser(String mobileIsd, String login) {
        JSONArray users = list("users");
        for (int i = 0; i < users.length(); i++) {
            JSONObject user = users.optJSONObject(i);
            if (user == null) {
                continue;
            }
            boolean sameIsd = digits(user.optString("mobileIsd")).equals(digits(mobileIsd));
            boolean sameMobile = user.optString("mobileNumber").equals(login.trim());
            boolean sameEmail = user.optString("emailId").length() > 0 && user.optString("emailId").equalsIgnoreCase(login.trim());
            if ((sameIsd && sameMobile) || sameEmail) {
                return user;
            }
        }
        return null;
    }

    /** Starts a session: a new token for the user, remembering the secret key its answers use. */
    public synchronized String issueToken(JSONObject user, String secretKey) {
        String token = randomText(40);
        tokenUsers.put(token, user.opt("userId").toString());
        tokenKeys.put(token, secretKey);
        return token;
    }

    public synchronized JSONObject userForToken(String token) {
        String userId = token == null ? null : tokenUsers.get(token);
        return userId == null ? null : find("users", "userId", userId);
    }

    public synchronized String secretKeyFor(String token) {
        return token == null ? null : tokenKeys.get(token);
    }

    public synchronized void endSession(String token) {
        tokenUsers.remove(token);
        tokenKeys.remove(token);
    }

    /** Keeps an uploaded file and returns the relative address the app stores ("a_url"). */
    public synchronized String keepFile(String fileName, byte[] bytes) {
        String url = "attachments/" + (files.size() + 1) + "/" + fileName;
        files.put(url, bytes);
        return url;
    }

    public synchronized byte[] file(String url) {
        return files.get(url);
    }

    /** Random letters and digits, e.g. for tokens and generated secret keys. */
    public static String randomText(int length) {
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return text.toString();
    }

    private static String digits(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }
}
