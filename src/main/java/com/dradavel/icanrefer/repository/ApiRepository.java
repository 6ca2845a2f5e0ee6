/*
 * Sends signed HTTP requests through an application-wide Volley queue and returns a LiveData that
 * the caller observes for the result. Each call gathers the device IP, the current time in
 * milliseconds, a country ISD code (from CommonClass, or from shared preferences if that is blank)
 * and a token. It hashes their concatenation and sends those values as headers, along with a fixed
 * device-agent header. serviceCallAFL signs with the stored user token and also sends it as a
 * header, while serviceCallBFL signs with a fixed constant and sends no token header.
 * uploadAttachment chooses between the two by its flag. Success and failure both arrive as values
 * in the same LiveData, so observers tell errors apart by content.
 */
package com.dradavel.icanrefer.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.dradavel.icanrefer.dto.CountryDto;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.PreferenceHelper;
import com.dradavel.icanrefer.utils.Utils;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRepository {
    /**
     * Passed as the tag of every queued request. getSimpleName gives "ApiRepository" for this
     * class, or a subclass's own name if it is subclassed.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * These fields are overwritten on every call. Each call copies them into final locals, which
     * getHeaders() reads later when Volley builds that call's request.
     */
    private String newIp4 = "";
    private String timeStamp = "";
    private String countryIsd = "";
    private String hashData = "";
    /**
     * Read from preferences on every call and sent as the "lngId" header in decimal text, so 2
     * becomes "2".
     */
    private int languageId;


    /**
     * Both values are read inside each getHeaders at send time, so assigning new values to these
     * statics changes the header of any request sent afterwards, even one already queued.
     */
    public static String DEVICE_AGENT = "Device-Agent";
    public static String DEVICE_AGENT_VALUE = "$__EZEONE_|_2015_|_ANDROID_|_APP__$";
    /**
     * With a 10 s initial timeout, 5 retries and a multiplier of 1, each attempt keeps a 10 s
     * timeout. A GET, PUT or DELETE request can therefore run up to six attempts, about 60 s,
     * before the error listener fires. POST and upload requests are sent once.
     */
    private static final int initialTimeoutMs = 10000;
    private static final int maxNumRetries = 5;
    private static final float backoffMultiplier = 1f;
    /**
     * Used instead of the stored user token by serviceCallBFL, and by uploadAttachment when isBFL
     * is true. It enters the hash input but is never sent as a header.
     */
    private static final String BFL_TEMP_TOKEN = "YOUR_BFL_TEMP_TOKEN";


    // requestMethod: 1 = GET, 2 = POST, 3 = PUT, 4 = DELETE
    public MutableLiveData<JSONObject> serviceCallAFL(final Context ctx, String url, int requestMethod, JSONObject jsonObject) {
        // The method returns at once with an empty LiveData. A Volley listener fills it later with
        // either the response JSON or an error object, and exactly one of the two listeners sets
        // it for each queued request.
        final MutableLiveData<JSONObject> jsonObjectMutableLiveData = new MutableLiveData<>();
        try {
            // Supplies the fallback ISD code, the user token and the language id. Each is read
            // fresh on every call.
            final PreferenceHelper preferenceHelper = new PreferenceHelper(ctx);
            Utils.getMACAddress("wlan0");
            Utils.getMACAddress("eth0");
            // The same IP string goes into the hash input and the "ip" header, so the two always
            // agree for a given request.
            newIp4 = Utils.getIPAddress(true);
            // Milliseconds since the epoch, as decimal text. It is both hashed and sent as
            // "timestamp", so the hash input can be rebuilt from the headers plus the token.
            timeStamp = String.valueOf(System.currentTimeMillis());
            CountryDto countryDto = CommonClass.getCountryCode(ctx);
            // If getCountryCode returns null, countryIsd keeps whatever value the previous call
            // left in the field. Only the blank check below can then replace it.
            if (countryDto != null) {
                countryIsd = countryDto.getCountryIsd();
            }

            // For example, a DTO whose ISD is "  " trims to length 0, so the value saved under
            // "countryIsd" in preferences is used instead.
            if (countryIsd == null || countryIsd.trim().length() == 0) {
                countryIsd = preferenceHelper.getValueFromSharedPrefs("countryIsd");
            }
            final String inputToken = preferenceHelper.getValueFromSharedPrefs("token");
            languageId = preferenceHelper.getIntFromSharedPrefs("languageId");
            hashData = CommonClass.getHash(timeStamp + newIp4 + countryIsd + inputToken);
            // From here on, the unqualified names refer to these final locals, not to the fields.
            // The listeners and getHeaders below may capture only locals that are final or
            // effectively final.
            final String timeStamp = this.timeStamp, newIp4 = this.newIp4, countryIsd = this.countryIsd, hashData = this.hashData;
            final int languageId = this.languageId;
            JsonObjectRequest jsonObjectRequest;
            // A requestMethod that matches none of the four AppConstant cases falls to default.
            // Nothing is queued, and the returned LiveData never receives a value.
            switch (requestMethod) {
                case AppConstant.REST_CALL_GET:
                    // The success listener posts the parsed response body as is. The error
                    // listener posts into the same LiveData, so one observer sees both outcomes.
                    jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, jsonObject,
                            response -> jsonObjectMutableLiveData.setValue(response), error -> {
                        // Errors with no response body, such as timeouts and no-network, emit an
                        // empty object so the observer is still notified.
                        if (error.networkResponse != null && error.networkResponse.data != null) {
                            // For a 401 whose body is {"msg":"x"}, the observer gets
                            // {"msg":"x","code":401}. The put replaces any "code" key the server
                            // already sent.
                            NetworkResponse networkResponse = error.networkResponse;
                            // Decodes the bytes with the platform default charset, which is UTF-8
                            // on Android.
                            String errorStr = new String(networkResponse.data);
                            JSONObject serverErrorJsonObj;
                            try {
                                serverErrorJsonObj = new JSONObject(errorStr);
                                serverErrorJsonObj.put("code", networkResponse.statusCode);
                                jsonObjectMutableLiveData.setValue(serverErrorJsonObj);
                            } catch (JSONException e) {
                                // A body that is not a JSON object, such as an HTML page returned
                                // with status 502, yields just {"code":502}.
                                e.printStackTrace();
                                jsonObjectMutableLiveData.setValue(new JSONObject(Collections.singletonMap("code", networkResponse.statusCode)));
                            }
                        } else {
                            jsonObjectMutableLiveData.setValue(new JSONObject());
                        }
                    }) {

                        // Volley calls this when it sends the request, and again on each retry.
                        // Every call builds a fresh map from the same captured locals, so every
                        // retry carries the same timestamp and hash.
                        @Override
                        public Map<String, String> getHeaders() {
                            Map<String, String> headers = new HashMap<>();
                            headers.put(DEVICE_AGENT, DEVICE_AGENT_VALUE);
                            headers.put("token", inputToken);
                            headers.put("timestamp", timeStamp);
                            headers.put("ip", newIp4);
                            headers.put("hash", hashData);
                            headers.put("region", countryIsd);
                            headers.put("lngId", String.valueOf(languageId));
                            return headers;
                        }
                    };
                    // Responses are not stored in Volley's cache, so every call goes to the
                    // network and no cached body is ever delivered.
                    jsonObjectRequest.setShouldCache(false);
                    jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(initialTimeoutMs, maxNumRetries, backoffMultiplier));
                    // The request is queued on the shared queue. This method returns before any
                    // response arrives.
                    ApplicationManager.getInstance().addToRequestQueue(jsonObjectRequest, TAG);
                    break;
                // The listeners and headers are the same as for GET. Only the HTTP method and the
                // retry count differ.
                case AppConstant.REST_CALL_POST:
                    jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                            response -> jsonObjectMutableLiveData.setValue(response), error -> {
                        if (error.networkResponse != null && error.networkResponse.data != null) {

                            NetworkResponse networkResponse = error.networkResponse;
                            String errorStr = new String(networkResponse.data);
                            JSONObject serverErrorJsonObj;
                            try {
                                serverErrorJsonObj = new JSONObject(errorStr);
                                serverErrorJsonObj.put("code", networkResponse.statusCode);
                                jsonObjectMutableLiveData.setValue(serverErrorJsonObj);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                jsonObjectMutableLiveData.setValue(new JSONObject(Collections.singletonMap("code", networkResponse.statusCode)));
                            }
                        } else {
                            jsonObjectMutableLiveData.setValue(new JSONObject());
                        }
                    }) {

                        @Override
                        public Map<String, String> getHeaders() {
                            Map<String, String> headers = new HashMap<>();
                            headers.put(DEVICE_AGENT, DEVICE_AGENT_VALUE);
                            headers.put("token", inputToken);
                            headers.put("timestamp", timeStamp);
                            headers.put("ip", newIp4);
                            headers.put("hash", hashData);
                            headers.put("region", countryIsd);
                            headers.put("lngId", String.valueOf(languageId));
                            return headers;
                        }

                    };
                    jsonObjectRequest.setShouldCache(false);
                    // With 0 retries, a POST that times out fails after one 10 s attempt. It
                    // reaches the error listener with no response, so the observer gets {}.
                    jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(initialTimeoutMs, 0, backoffMultiplier));
                    ApplicationManager.getInstance().addToRequestQueue(jsonObjectRequest, TAG);
                    break;
                // The only difference from the GET branch, apart from the method, is the explicit
                // JSON Content-Type header below.
                case AppConstant.REST_CALL_PUT:
                    jsonObjectRequest = new JsonObjectRequest(Request.Method.PUT, url, jsonObject,
                            response -> jsonObjectMutableLiveData.setValue(response), error -> {
                        if (error.networkResponse != null && error.networkResponse.data != null) {

                            NetworkResponse networkResponse = error.networkResponse;
                            String errorStr = new String(networkResponse.data);
                            JSONObject serverErrorJsonObj;
                            try {
                                serverErrorJsonObj = new JSONObject(errorStr);
                                serverErrorJsonObj.put("code", networkResponse.statusCode);
                                jsonObjectMutableLiveData.setValue(serverErrorJsonObj);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                jsonObjectMutableLiveData.setValue(new JSONObject(Collections.singletonMap("code", networkResponse.statusCode)));
                            }
                        } else {
                            jsonObjectMutableLiveData.setValue(new JSONObject());
                        }
                    }) {

                        @Override
                        public Map<String, String> getHeaders() {
                            Map<String, String> headers = new HashMap<>();
                            headers.put(DEVICE_AGENT, DEVICE_AGENT_VALUE);
                            headers.put("Content-Type", "application/json; charset=utf-8");
                            headers.put("token", inputToken);
                            headers.put("timestamp", timeStamp);
                            headers.put("ip", newIp4);
                            headers.put("hash", hashData);
                            headers.put("region", countryIsd);
                            headers.put("lngId", String.valueOf(languageId));
                            return headers;
                        }

                    };
                    jsonObjectRequest.setShouldCache(false);
                    jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(initialTimeoutMs, maxNumRetries, backoffMultiplier));
                    ApplicationManager.getInstance().addToRequestQueue(jsonObjectRequest, TAG);
                    break;

                // The jsonObject argument is not used here, because DELETE is built with a null
                // body.
                case AppConstant.REST_CALL_DELETE:
                    jsonObjectRequest = new JsonObjectRequest(Request.Method.DELETE, url, null,
                            response -> jsonObjectMutableLiveData.setValue(response), error -> {
                        if (error.networkResponse != null && error.networkResponse.data != null) {
                            NetworkResponse networkResponse = error.networkResponse;
                            String errorStr = new String(networkResponse.data);
                            JSONObject serverErrorJsonObj;
                            try {
                                serverErrorJsonObj = new JSONObject(errorStr);
                                serverErrorJsonObj.put("code", networkResponse.statusCode);
                                jsonObjectMutableLiveData.setValue(serverErrorJsonObj);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                jsonObjectMutableLiveData.setValue(new JSONObject(Collections.singletonMap("code", networkResponse.statusCode)));
                            }
                        } else {
                            jsonObjectMutableLiveData.setValue(new JSONObject());
                        }
                    }) {

                        @Override
                        public Map<String, String> getHeaders() {
                            Map<String, String> headers = new HashMap<>();
                            headers.put(DEVICE_AGENT, DEVICE_AGENT_VALUE);
                            headers.put("token", inputToken);
                            headers.put("timestamp", timeStamp);
                            headers.put("ip", newIp4);
                            headers.put("hash", hashData);
                            headers.put("region", countryIsd);
                            headers.put("lngId", String.valueOf(languageId));
                            return headers;
                        }
                    };
                    jsonObjectRequest.setShouldCache(false);
                    jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(initialTimeoutMs, maxNumRetries, backoffMultiplier));
                    ApplicationManager.getInstance().addToRequestQueue(jsonObjectRequest, TAG);
                    break;
                default:
                    break;

            }
        } catch (Exception e) {
            // An exception during setup, for example from preferences or hashing, is printed here.
            // The LiveData is then returned without a value, so its observers are never notified.
            e.printStackTrace();
        }
        return jsonObjectMutableLiveData;
    }

    // requestMethod: 1 = GET, 2 = POST, 3 = PUT, 4 = DELETE
    public MutableLiveData<JSONObject> serviceCallBFL(Context ctx, String url, int requestMethod, JSONObject jsonObject) {
        // Follows serviceCallAFL step for step, except that no stored token is read. The hash uses
        // BFL_TEMP_TOKEN, and no "token" header is sent.
        final MutableLiveData<JSONObject> jsonObjectMutableLiveData = new MutableLiveData<>();
        try {
            Utils.getMACAddress("wlan0");
            Utils.getMACAddress("eth0");
            newIp4 = Utils.getIPAddress(true);
            timeStamp = String.valueOf(System.currentTimeMillis());
            final PreferenceHelper preferenceHelper = new PreferenceHelper(ctx);
            CountryDto countryDto = CommonClass.getCountryCode(ctx);
            if (countryDto != null) {
                countryIsd = countryDto.getCountryIsd();
            }

            // The same fallback as in serviceCallAFL applies: a null or blank ISD is replaced by
            // the preference value.
            if (countryIsd == null || countryIsd.trim().length() == 0) {
                countryIsd = preferenceHelper.getValueFromSharedPrefs("countryIsd");
            }
            languageId = preferenceHelper.getIntFromSharedPrefs("languageId");
            // With the inputs from the earlier example, the hashed text is "100010.0.0.5+91"
            // followed by the BFL_TEMP_TOKEN text.
            hashData = CommonClass.getHash(timeStamp + newIp4 + countryIsd + BFL_TEMP_TOKEN);
            final String timeStamp = this.timeStamp, newIp4 = this.newIp4, countryIsd = this.countryIsd, hashData = this.hashData;
            final int languageId = this.languageId;
            JsonObjectRequest jsonObjectRequest;
            // An unknown requestMethod again queues nothing and leaves the returned LiveData
            // without a value.
            switch (requestMethod) {
                case AppConstant.REST_CALL_GET:
                    jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, jsonObject,
                            response -> jsonObjectMutableLiveData.setValue(response), error -> {
                        if (error.networkResponse != null && error.networkResponse.data != null) {
                            NetworkResponse networkResponse = error.networkResponse;
                            String errorStr = new String(networkResponse.data);
                            JSONObject serverErrorJsonObj;
                            try {
                                serverErrorJsonObj = new JSONObject(errorStr);
                                serverErrorJsonObj.put("code", networkResponse.statusCode);
                                jsonObjectMutableLiveData.setValue(serverErrorJsonObj);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                jsonObjectMutableLiveData.setValue(new JSONObject(Collections.singletonMap("code", networkResponse.statusCode)));
                            }
                        } else {
                            jsonObjectMutableLiveData.setValue(new JSONObject());
                        }
                    }) {

                        // The header set is the same as serviceCallAFL's GET, minus "token".
                        @Override
                        public Map<String, String> getHeaders() {
                            Map<String, String> headers = new HashMap<>();
                            headers.put(DEVICE_AGENT, DEVICE_AGENT_VALUE);
                            headers.put("timestamp", timeStamp);
                            headers.put("ip", newIp4);
                            headers.put("hash", hashData);
                            headers.put("region", countryIsd);
                            headers.put("lngId", String.valueOf(languageId));
                            return headers;
                        }
                    };
                    jsonObjectRequest.setShouldCache(false);
                    jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(initialTimeoutMs, maxNumRetries, backoffMultiplier));
                    ApplicationManager.getInstance().addToRequestQueue(jsonObjectRequest, TAG);
                    break;
                case AppConstant.REST_CALL_POST:
                    jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                            response -> jsonObjectMutableLiveData.setValue(response), error -> {
                        if (error.networkResponse != null && error.networkResponse.data != null) {

                            NetworkResponse networkResponse = error.networkResponse;
                            String errorStr = new String(networkResponse.data);
                            JSONObject serverErrorJsonObj;
                            try {
                                serverErrorJsonObj = new JSONObject(errorStr);
                                serverErrorJsonObj.put("code", networkResponse.statusCode);
                                jsonObjectMutableLiveData.setValue(serverErrorJsonObj);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                jsonObjectMutableLiveData.setValue(new JSONObject(Collections.singletonMap("code", networkResponse.statusCode)));
                            }
                        } else {
                            jsonObjectMutableLiveData.setValue(new JSONObject());
                        }
                    }) {

                        @Override
                        public Map<String, String> getHeaders() {
                            Map<String, String> headers = new HashMap<>();
                            headers.put(DEVICE_AGENT, DEVICE_AGENT_VALUE);
                            headers.put("timestamp", timeStamp);
                            headers.put("ip", newIp4);
                            headers.put("hash", hashData);
                            headers.put("region", countryIsd);
                            headers.put("lngId", String.valueOf(languageId));
                            return headers;
                        }

                    };
                    jsonObjectRequest.setShouldCache(false);
                    // POST is sent once, so a timeout reaches the error listener after a single 10
                    // s attempt.
                    jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(initialTimeoutMs, 0, backoffMultiplier));
                    ApplicationManager.getInstance().addToRequestQueue(jsonObjectRequest, TAG);
                    break;
                case AppConstant.REST_CALL_PUT:
                    jsonObjectRequest = new JsonObjectRequest(Request.Method.PUT, url, jsonObject,
                            response -> jsonObjectMutableLiveData.setValue(response), error -> {
                        if (error.networkResponse != null && error.networkResponse.data != null) {

                            NetworkResponse networkResponse = error.networkResponse;
                            String errorStr = new String(networkResponse.data);
                            JSONObject serverErrorJsonObj;
                            try {
                                serverErrorJsonObj = new JSONObject(errorStr);
                                serverErrorJsonObj.put("code", networkResponse.statusCode);
                                jsonObjectMutableLiveData.setValue(serverErrorJsonObj);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                jsonObjectMutableLiveData.setValue(new JSONObject(Collections.singletonMap("code", networkResponse.statusCode)));
                            }
                        } else {
                            jsonObjectMutableLiveData.setValue(new JSONObject());
                        }
                    }) {

                        @Override
                        public Map<String, String> getHeaders() {
                            Map<String, String> headers = new HashMap<>();
                            headers.put(DEVICE_AGENT, DEVICE_AGENT_VALUE);
                            // Only the PUT branch adds the JSON Content-Type header.
                            headers.put("Content-Type", "application/json; charset=utf-8");
                            headers.put("timestamp", timeStamp);
                            headers.put("ip", newIp4);
                            headers.put("hash", hashData);
                            headers.put("region", countryIsd);
                            headers.put("lngId", String.valueOf(languageId));
                            return headers;
                        }

                    };
                    jsonObjectRequest.setShouldCache(false);
                    jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(initialTimeoutMs, maxNumRetries, backoffMultiplier));
                    ApplicationManager.getInstance().addToRequestQueue(jsonObjectRequest, TAG);
                    break;

                case AppConstant.REST_CALL_DELETE:
                    // The jsonObject argument is not sent, because DELETE has a null body.
                    jsonObjectRequest = new JsonObjectRequest(Request.Method.DELETE, url, null,
                            response -> jsonObjectMutableLiveData.setValue(response), error -> {
                        if (error.networkResponse != null && error.networkResponse.data != null) {
                            NetworkResponse networkResponse = error.networkResponse;
                            String errorStr = new String(networkResponse.data);
                            JSONObject serverErrorJsonObj;
                            try {
                                serverErrorJsonObj = new JSONObject(errorStr);
                                serverErrorJsonObj.put("code", networkResponse.statusCode);
                                jsonObjectMutableLiveData.setValue(serverErrorJsonObj);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                jsonObjectMutableLiveData.setValue(new JSONObject(Collections.singletonMap("code", networkResponse.statusCode)));
                            }
                        } else {
                            jsonObjectMutableLiveData.setValue(new JSONObject());
                        }
                    }) {

                        @Override
                        public Map<String, String> getHeaders() {
                            Map<String, String> headers = new HashMap<>();
                            headers.put(DEVICE_AGENT, DEVICE_AGENT_VALUE);
                            headers.put("timestamp", timeStamp);
                            headers.put("ip", newIp4);
                            headers.put("hash", hashData);
                            headers.put("region", countryIsd);
                            headers.put("lngId", String.valueOf(languageId));
                            return headers;
                        }
                    };
                    jsonObjectRequest.setShouldCache(false);
                    jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(initialTimeoutMs, maxNumRetries, backoffMultiplier));
                    ApplicationManager.getInstance().addToRequestQueue(jsonObjectRequest, TAG);
                    break;
                default:
                    break;

            }
        } catch (Exception e) {
            // On any setup exception, the caller still gets a LiveData, but it never receives a
            // value.
            e.printStackTrace();
        }
        return jsonObjectMutableLiveData;
    }

    /**
     * Uploads one file as a multipart POST. The LiveData carries the raw NetworkResponse instead
     * of parsed JSON, so observers read the status code and bytes themselves.
     */
    public MutableLiveData<NetworkResponse> uploadAttachment(final Context ctx, final File file, String url, final boolean isBFL) {

        final MutableLiveData<NetworkResponse> jsonObjectMutableLiveData = new MutableLiveData<>();
        try {
            final PreferenceHelper preferenceHelper = new PreferenceHelper(ctx);

            Utils.getMACAddress("wlan0");
            Utils.getMACAddress("eth0");
            newIp4 = Utils.getIPAddress(true);
            timeStamp = String.valueOf(System.currentTimeMillis());

            CountryDto countryDto = CommonClass.getCountryCode(ctx);
            if (countryDto != null) {
                countryIsd = countryDto.getCountryIsd();
            }

            if (countryIsd == null || countryIsd.trim().length() == 0) {
                countryIsd = preferenceHelper.getValueFromSharedPrefs("countryIsd");
            }
            // The token choice below decides both the hash input and whether a "token" header is
            // sent.
            final String token = isBFL ? BFL_TEMP_TOKEN : preferenceHelper.getValueFromSharedPrefs("token");
            languageId = preferenceHelper.getIntFromSharedPrefs("languageId");
            // For example, with isBFL true, the hash input ends with the BFL_TEMP_TOKEN text
            // rather than the stored user token.
            hashData = CommonClass.getHash(timeStamp + newIp4 + countryIsd + token);
            final String timeStamp = this.timeStamp, newIp4 = this.newIp4, countryIsd = this.countryIsd, hashData = this.hashData;
            final int languageId = this.languageId;

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    response -> {
                        // The response is printed to standard output before it is posted.
                        System.out.println(response);
                        jsonObjectMutableLiveData.setValue(response);
                    }, error -> {
                // The error's NetworkResponse is posted unchanged, status code included. A server
                // error therefore looks like a success value except for its statusCode and body.
                if (error.networkResponse != null && error.networkResponse.data != null) {
                    NetworkResponse networkResponse = error.networkResponse;
                    jsonObjectMutableLiveData.setValue(networkResponse);
                } else {
                    // Errors without a response body, such as timeouts, reach the observer with an
                    // empty body.
                    jsonObjectMutableLiveData.setValue(new NetworkResponse(new byte[0]));
                }
            }) {
                // The file is read here, inside getByteData, not while uploadAttachment runs. Its
                // bytes are sent under the part name "attachment" with the file's own name.
                @Override
                protected Map<String, DataPart> getByteData() {
                    Map<String, DataPart> params = new HashMap<>();
                    params.put("attachment", new DataPart(file.getName(), CommonClass.getFileDataFromFilePath(file.getAbsolutePath())));
                    return params;
                }

                // The form has no text fields; the file part is the only content.
                @Override
                protected Map<String, String> getParams() {
                    return new HashMap<>();
                }

                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    headers.put(DEVICE_AGENT, DEVICE_AGENT_VALUE);
                    // For BFL uploads the token is only hashed and never sent as a header,
                    // matching serviceCallBFL.
                    if (!isBFL) {
                        headers.put("token", token);
                    }
                    headers.put("timestamp", timeStamp);
                    headers.put("ip", newIp4);
                    headers.put("hash", hashData);
                    headers.put("region", countryIsd);
                    headers.put("lngId", String.valueOf(languageId));
                    return headers;
                }
            };
            multipartRequest.setShouldCache(false);
            // An upload is attempted once, with a 10 s timeout.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy(initialTimeoutMs, 0, backoffMultiplier));
            ApplicationManager.getInstance().addToRequestQueue(multipartRequest, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObjectMutableLiveData;
    }
}
