// Stands in for the backend's answer format: {"status", "message", "code", "data"}, where data is
// the payload JSON compressed, then encrypted (Cipher), or JSON null on failures.
package com.dradavel.icanrefer.stub;

import org.json.JSONException;
import org.json.JSONObject;

public class Envelope {
    public static final int OK = 200;
    public static final int BAD_REQUEST = 400;
    public static final int INVALID_TOKEN = 401;
    public static final int NOT_FOUND = 404;
    public static final int SERVER_ERROR = 500;

    /** A success whose payload is encrypted with key (the caller's secret key or the BeforeToken key). */
    public static JSONObject ok(String key, String message, JSONObject data) {
        try {
            return build(true, message, OK, data == null ? JSONObject.NULL : Cipher.compressEncrypt(key, data));
        } catch (Exception e) {
            throw new IllegalStateException("cannot encrypt the answer", e);
        }
    }

    /** A success whose payload is sent as plain JSON (the upload route). */
    public static JSONObject plain(String message, JSONObject data) {
        return build(true, message, OK, data == null ? JSONObject.NULL : data);
    }

    public static JSONObject fail(int code, String message) {
        return build(false, message, code, JSONObject.NULL);
    }

    public static JSONObject fail(String message) {
        return fail(BAD_REQUEST, message);
    }

    /** What the app treats as an expired session: status false with code 401. */
    public static JSONObject invalidToken() {
        return fail(INVALID_TOKEN, "Invalid token, please log in again");
    }

    private static JSONObject build(boolean status, String message, int code, Object data) {
        try {
            JSONObject envelope = new JSONObject();
            envelope.put("status", status);
            envelope.put("message", message == null ? "" : message);
            envelope.put("code", code);
            envelope.put("data", data);
            return envelope;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
