/*
 * Collects the static helpers the screens share, built around a few common pieces: the app
 * preferences read through PreferenceHelper, the built-in COUNTRIES table and one tolerant parser
 * for server dates. Request bodies go through a fixed pipeline: the JSON is encrypted under either
 * the fixed pre-login key or the per-user key in preferences, then wrapped as {"data": ...}.
 * Response "data" goes the other way: Base64-decoded, decrypted, un-gzipped and parsed. The caller
 * must pick the variant whose key matches the call. handleInvalidToken hands 401 responses to
 * logoutSession, which clears the user's preferences and the announcement queue and restarts at
 * the pre-login screen. Many helpers swallow their exceptions and return a fallback value; the
 * cipher helpers instead throw IllegalStateException.
 */
package com.dradavel.icanrefer.utils;

import java.net.HttpURLConnection;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.CalendarContract;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.dradavel.icanrefer.PreLoginActivity;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.dto.AddressDto;
import com.dradavel.icanrefer.dto.AnnouncementNotificationDto;
import com.dradavel.icanrefer.dto.AttachmentDto;
import com.dradavel.icanrefer.dto.CountryDto;
import com.dradavel.icanrefer.v2.chat.dto.ChatLocationDto;
import com.dradavel.icanrefer.v2.chat.dto.PollDto;
import com.dradavel.icanrefer.v2.chat.dto.PollOptionsDto;
import com.dradavel.icanrefer.v2.chat.dto.UserChatDto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static helpers shared by every screen: messages, dates, validation, the request cipher, country
 * data, files, calendar events and the session.
 */
public class CommonClass {

    /**
     * Key both the app and the API hold for the requests made before login (the "BeforeToken"
     * calls). After login the per-user key stored under "secretKey" is used.
     */
    private static final String BEFORE_TOKEN_KEY = "4f1c9a7e2b6d08e35a7c1f9d0b2e6a48";
    /**
     * encrypt and decrypt must both use this transformation. PKCS5 padding rounds the ciphertext
     * up to whole 16-byte blocks, so 20 plain bytes become 32 bytes.
     */
    private static final String CIPHER_TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /**
     * This is the AES block size. The IV has this length and travels in front of the ciphertext,
     * so decrypt splits the data at this offset.
     */
    private static final int IV_LENGTH = 16;

    /**
     * Device and app settings that survive logoutSession; everything else in preferences belongs
     * to the signed-in user and is cleared.
     */
    private static final String[] KEPT_STRING_KEYS = {"LANG", "gcmId", "secretKey", "deviceId", "DDI",
            "locationIsd", "currencySymbol", "currencyCode", "countryIsd"};
    /**
     * These are restored after the clear even when they were never set, using whatever value
     * getIntFromSharedPrefs returned for them.
     */
    private static final String[] KEPT_INT_KEYS = {"firstTime", "languageId", "mobileNoLength"};

    /**
     * parseFlexible tries these in order. SimpleDateFormat.parse accepts a matching prefix and
     * ignores trailing text, so longer patterns must come before shorter ones. Otherwise the
     * plain-date pattern would match every date-time and drop its time, and the 'T' pattern
     * without Z would read a Z-suffixed time in the wrong zone.
     */
    private static final String[] INPUT_DATE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /**
     * Built-in country list: ISO code, English name, dial code, mobile number length, currency
     * code. The ids are the position in this list, starting at 1.
     */
    private static final String[][] COUNTRIES = {
            {"AE", "United Arab Emirates", "+971", "9", "AED"},
            {"AU", "Australia", "+61", "9", "AUD"},
            {"BD", "Bangladesh", "+880", "10", "BDT"},
            {"BH", "Bahrain", "+973", "8", "BHD"},
            {"BR", "Brazil", "+55", "11", "BRL"},
            {"CA", "Canada", "+1", "10", "CAD"},
            {"CH", "Switzerland", "+41", "9", "CHF"},
            {"CN", "China", "+86", "11", "CNY"},
            {"DE", "Germany", "+49", "11", "EUR"},
            {"EG", "Egypt", "+20", "10", "EGP"},
            {"ES", "Spain", "+34", "9", "EUR"},
            {"FR", "France", "+33", "9", "EUR"},
            {"GB", "United Kingdom", "+44", "10", "GBP"},
            {"GR", "Greece", "+30", "10", "EUR"},
            {"ID", "Indonesia", "+62", "11", "IDR"},
            {"IN", "India", "+91", "10", "INR"},
            {"IT", "Italy", "+39", "10", "EUR"},
            {"JP", "Japan", "+81", "10", "JPY"},
            {"KE", "Kenya", "+254", "9", "KES"},
            {"KR", "South Korea", "+82", "10", "KRW"},
            {"KW", "Kuwait", "+965", "8", "KWD"},
            {"LK", "Sri Lanka", "+94", "9", "LKR"},
            {"MY", "Malaysia", "+60", "10", "MYR"},
            {"NL", "Netherlands", "+31", "9", "EUR"},
            {"NP", "Nepal", "+977", "10", "NPR"},
            {"OM", "Oman", "+968", "8", "OMR"},
            {"PH", "Philippines", "+63", "10", "PHP"},
            {"PK", "Pakistan", "+92", "10", "PKR"},
            {"PT", "Portugal", "+351", "9", "EUR"},
            {"QA", "Qatar", "+974", "8", "QAR"},
            {"RO", "Romania", "+40", "9", "RON"},
            {"RS", "Serbia", "+381", "9", "RSD"},
            {"RU", "Russia", "+7", "10", "RUB"},
            {"SA", "Saudi Arabia", "+966", "9", "SAR"},
            {"SE", "Sweden", "+46", "9", "SEK"},
            {"SG", "Singapore", "+65", "8", "SGD"},
            {"TH", "Thailand", "+66", "9", "THB"},
            {"TR", "Turkey", "+90", "10", "TRY"},
            {"US", "United States", "+1", "10", "USD"},
            {"ZA", "South Africa", "+27", "9", "ZAR"},
    };

    // ------------------------------------------------------------------ messages and session

    /**
     * Shows the message in the custom error bar at the bottom of the screen that holds view.
     * duration is Toast.LENGTH_SHORT or Toast.LENGTH_LONG. When no bar can be attached (the view
     * is not on screen) a Toast is shown instead.
     */
    public static void showToastMessage(Context context, View view, String message, int duration) {
        // A null message becomes empty text, so neither the bar nor the Toast receives null.
        final String text = message == null ? "" : message;
        try {
            // Only Toast.LENGTH_LONG maps to a long bar; any other value gives a short one.
            // Snackbar.make throws when the view has no suitable parent, and that sends control to
            // the Toast fallback below.
            final Snackbar snackbar = Snackbar.make(view, "", duration == Toast.LENGTH_LONG ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT);
            ViewGroup snackbarLayout = (ViewGroup) snackbar.getView();
            // Hides the bar's own text and action children, so only the custom layout is visible.
            for (int i = 0; i < snackbarLayout.getChildCount(); i++) {
                snackbarLayout.getChildAt(i).setVisibility(View.GONE);
            }
            // The bar's layout is passed as parent only so the custom view gets matching layout
            // params. The view is attached by hand below.
            View customView = LayoutInflater.from(context).inflate(R.layout.custom_error_snackbar, snackbarLayout, false);
            customView.setVisibility(View.VISIBLE);
            TextView tvMessage = customView.findViewById(R.id.tv_message);
            tvMessage.setText(text);
            View ivClose = customView.findViewById(R.id.iv_close);
            if (ivClose != null) {
                // The layout's close icon is optional; when present, it dismisses the bar early.
                ivClose.setOnClickListener(v -> snackbar.dismiss());
            }
            // Clearing the bar's background and padding lets the custom layout's own background
            // fill the whole bar.
            snackbarLayout.setBackgroundColor(Color.TRANSPARENT);
            snackbarLayout.setPadding(0, 0, 0, 0);
            // Index 0 places the custom view ahead of the hidden default children.
            snackbarLayout.addView(customView, 0);
            snackbar.show();
        } catch (Exception e) {
            // The Toast keeps the same long/short mapping as the bar.
            Toast.makeText(context, text, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * For a failed response: code 401 ends the session (and closes the screen), any other code
     * shows the server message. A null response shows a generic message.
     */
    public static void handleInvalidToken(JSONObject response, Context context, View view) {
        try {
            if (response == null) {
                // With nothing to read, a fixed generic message is shown instead.
                showToastMessage(context, view, "Something went wrong. Please try again.", Toast.LENGTH_SHORT);
                return;
            }
            // optInt returns 0 when "code" is missing or not a number, so such responses take the
            // message branch.
            if (response.optInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // logoutSession has already started the pre-login screen in a new task. Finishing
                // the current activity then removes the signed-in screen.
                logoutSession(context);
                // A context that is not an Activity, such as the application context, is logged
                // out but nothing is finished.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            } else {
                // A missing "message" shows a bar with empty text.
                showToastMessage(context, view, response.optString("message", ""), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends the session: clears the user's stored data (token, profile, counters) but keeps the
     * device settings (language, device id, messaging token and key, location defaults), resets
     * the announcement queue and opens the pre-login screen as a new task.
     */
    public static void logoutSession(Context context) {
        try {
            PreferenceHelper preferenceHelper = new PreferenceHelper(context);
            // The kept values must be copied out before the clear, which wipes every key in the
            // preferences.
            String[] keptStrings = new String[KEPT_STRING_KEYS.length];
            int[] keptInts = new int[KEPT_INT_KEYS.length];
            for (int i = 0; i < KEPT_STRING_KEYS.length; i++) {
                keptStrings[i] = preferenceHelper.getValueFromSharedPrefs(KEPT_STRING_KEYS[i]);
            }
            for (int i = 0; i < KEPT_INT_KEYS.length; i++) {
                keptInts[i] = preferenceHelper.getIntFromSharedPrefs(KEPT_INT_KEYS[i]);
            }
            // After this call only the values restored below survive, so the token, profile and
            // counters are gone.
            preferenceHelper.clear();
            for (int i = 0; i < KEPT_STRING_KEYS.length; i++) {
                // Null or empty strings are not written back, so a key that was absent before
                // logout stays absent.
                if (keptStrings[i] != null && keptStrings[i].length() > 0) {
                    preferenceHelper.saveValueToSharedPrefs(KEPT_STRING_KEYS[i], keptStrings[i]);
                }
            }
            for (int i = 0; i < KEPT_INT_KEYS.length; i++) {
                // Integer keys are written back unconditionally, including zero values.
                preferenceHelper.saveIntValueToSharedPrefs(KEPT_INT_KEYS[i], keptInts[i]);
            }
            // Stores an explicit empty JSON array, so getAnnouncementList finds "[]" rather than a
            // missing key.
            saveAnnouncementList(context, new ArrayList<>());
            AppConstant.resetSearch();

            Intent intent = new Intent(context, PreLoginActivity.class);
            // CLEAR_TASK together with NEW_TASK makes the pre-login screen the only activity in a
            // fresh task, so Back cannot return to signed-in screens. NEW_TASK also allows
            // starting from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // An exception skips every remaining step, and it is only logged.
            e.printStackTrace();
        }
    }

    /**
     * Stores the announcements still to be shown, as a JSON array under "announcementNotification".
     * A null list is stored as empty.
     */
    public static void saveAnnouncementList(Context context, ArrayList<AnnouncementNotificationDto> list) {
        try {
            JSONArray array = new JSONArray();
            if (list != null) {
                for (AnnouncementNotificationDto dto : list) {
                    JSONObject object = new JSONObject();
                    // Null fields are stored as JSON null rather than the text "null". optText in
                    // getAnnouncementList then reads them back as null, so a save/load round trip
                    // keeps nulls.
                    object.put("title", dto.getTitle() == null ? JSONObject.NULL : dto.getTitle());
                    object.put("description", dto.getDescription() == null ? JSONObject.NULL : dto.getDescription());
                    object.put("image", dto.getImage() == null ? JSONObject.NULL : dto.getImage());
                    array.put(object);
                }
            }
            // Each call replaces the whole stored array; it never appends to it.
            new PreferenceHelper(context).saveValueToSharedPrefs(AppConstant.KEY_ANNOUNCEMENT_NOTIFICATION, array.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The stored announcements in queue order; empty when none are stored.
     */
    public static ArrayList<AnnouncementNotificationDto> getAnnouncementList(Context context) {
        ArrayList<AnnouncementNotificationDto> list = new ArrayList<>();
        try {
            String stored = new PreferenceHelper(context).getValueFromSharedPrefs(AppConstant.KEY_ANNOUNCEMENT_NOTIFICATION);
            // A missing or blank value means an empty queue.
            if (stored == null || stored.trim().length() == 0) {
                return list;
            }
            // Invalid JSON or a non-object element throws into the catch. The list then holds only
            // the entries parsed before the failure.
            JSONArray array = new JSONArray(stored);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                AnnouncementNotificationDto dto = new AnnouncementNotificationDto();
                dto.setTitle(optText(object, "title"));
                dto.setDescription(optText(object, "description"));
                dto.setImage(optText(object, "image"));
                list.add(dto);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    // ------------------------------------------------------------------ request cipher

    /**
     * Request body for calls made with a session: {"data": encrypted json} under the user's key.
     */
    public static JSONObject getEncryptedObject(Context context, JSONObject jsonObject) {
        // userKey throws IllegalStateException before anything is encrypted when no key is stored.
        return encryptedBody(userKey(context), jsonObject);
    }

    /**
     * Request body for calls made before login: {"data": encrypted json} under the fixed key.
     */
    public static JSONObject getEncryptedObjectBeforeToken(Context context, JSONObject jsonObject) {
        return encryptedBody(BEFORE_TOKEN_KEY, jsonObject);
    }

    /**
     * Opens the "data" field of a response sent with a session: decrypts it with the user's key,
     * un-gzips it and parses the JSON object.
     */
    public static JSONObject decryptDecompress(Context context, JSONObject response) {
        return openData(userKey(context), response);
    }

    /**
     * Opens the "data" field of a response to a call made before login, with the fixed key.
     */
    public static JSONObject decryptDecompressBeforeToken(Context context, JSONObject response) {
        return openData(BEFORE_TOKEN_KEY, response);
    }

    private static String userKey(Context context) {
        // The stored text's UTF-8 bytes are used directly as the AES key, so the text must come to
        // 16, 24 or 32 bytes. Any other length fails in Cipher.init and surfaces as
        // IllegalStateException from encryptedBody or openData.
        String key = new PreferenceHelper(context).getValueFromSharedPrefs(AppConstant.KEY_SECRET);
        if (key == null || key.length() == 0) {
            throw new IllegalStateException("No secret key stored");
        }
        return key;
    }

    private static JSONObject encryptedBody(String key, JSONObject jsonObject) {
        try {
            // A null object is sent as the encryption of "{}".
            String plain = jsonObject == null ? "{}" : jsonObject.toString();
            JSONObject body = new JSONObject();
            // The encrypted value is a single Base64 string, stored as the only field of the outer
            // body.
            body.put("data", encrypt(key, plain.getBytes(StandardCharsets.UTF_8)));
            return body;
        } catch (Exception e) {
            // Every cipher or JSON failure turns into an unchecked exception, so the caller gets
            // no unencrypted fallback body.
            throw new IllegalStateException("Could not encrypt the request", e);
        }
    }

    private static JSONObject openData(String key, JSONObject response) {
        try {
            // getString throws when "data" is missing or null. The server's order must mirror this
            // one: JSON is gzipped first, then encrypted, so the app decrypts first and un-gzips
            // second.
            byte[] compressed = decrypt(key, response.getString("data"));
            // The text must be a JSON object; a top-level array fails here.
            return new JSONObject(new String(gunzip(compressed), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("Could not read the response data", e);
        }
    }

    /**
     * AES-256/CBC/PKCS5 with a random IV; the result is Base64(IV || ciphertext).
     */
    private static String encrypt(String key, byte[] plain) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        // A new random IV on every call means the same JSON encrypts to different text each time.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(plain);
        // The output layout is IV followed by ciphertext. For example, 20 plain bytes give 32
        // cipher bytes, and with the 16-byte IV that makes 48 bytes, or 64 Base64 characters.
        byte[] out = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
        // NO_WRAP keeps the Base64 on one line with no newline, which suits a JSON string value.
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    private static byte[] decrypt(String key, String data) throws Exception {
        byte[] all = Base64.decode(data, Base64.NO_WRAP);
        // Data of 16 bytes or less cannot hold an IV plus at least one cipher block, so it is
        // rejected before the cipher is set up.
        if (all.length <= IV_LENGTH) {
            throw new IllegalArgumentException("Encrypted data too short");
        }
        Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(Arrays.copyOfRange(all, 0, IV_LENGTH)));
        // Only the bytes after the IV are decrypted. Padding is checked at the end, so a wrong key
        // or damaged data normally throws here.
        return cipher.doFinal(all, IV_LENGTH, all.length - IV_LENGTH);
    }

    private static byte[] gunzip(byte[] compressed) throws Exception {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(compressed));
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            // Reads the whole gzip stream in 4 KB chunks until the end of the stream;
            // try-with-resources closes both streams.
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }

    /**
     * SHA-256 of the UTF-8 text as lower-case hex; "" if the digest is unavailable.
     */
    public static String getHash(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // A null input is hashed as the empty string.
            byte[] hash = digest.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // %02x on a byte prints its unsigned two-digit value, e.g. byte -1 gives "ff". The
                // 32-byte digest therefore becomes 64 hex characters.
                hex.append(String.format(Locale.ROOT, "%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // ------------------------------------------------------------------ dates

    /**
     * Server UTC date-time to local time in the given display format. The input is the server's
     * "yyyy-MM-dd HH:mm:ss" (ISO forms and a plain date are accepted too); unreadable input is
     * returned as it is.
     */
    public static String getDateTimeFromUtc(String utcDate, SimpleDateFormat outputFormat) {
        // UTC is the zone only for patterns without a literal Z; Z patterns are read as UTC by
        // parseFlexible anyway.
        Date date = parseFlexible(utcDate, TimeZone.getTimeZone("UTC"));
        // The instant is formatted on a copy set to the device zone. Unparseable text is returned
        // unchanged, and null stays null.
        return date == null ? utcDate : localCopy(outputFormat).format(date);
    }

    /**
     * Server UTC date-time read with inputFormat, shown in local time with outputFormat.
     */
    public static String getDateTimeFromUtc(String utcDate, SimpleDateFormat outputFormat, SimpleDateFormat inputFormat) {
        try {
            // The shared format is cloned so that setting UTC does not change it for other
            // callers.
            SimpleDateFormat in = (SimpleDateFormat) inputFormat.clone();
            in.setTimeZone(TimeZone.getTimeZone("UTC"));
            // A null or non-matching string throws into the catch. The catch retries with the
            // flexible patterns, so inputFormat is only the first choice.
            return localCopy(outputFormat).format(in.parse(utcDate.trim()));
        } catch (Exception e) {
            return getDateTimeFromUtc(utcDate, outputFormat);
        }
    }

    /**
     * Reformats a date from inputFormat to outputFormat without any time-zone change.
     */
    public static String getDate(String date, SimpleDateFormat outputFormat, SimpleDateFormat inputFormat) {
        try {
            SimpleDateFormat in = (SimpleDateFormat) inputFormat.clone();
            SimpleDateFormat out = (SimpleDateFormat) outputFormat.clone();
            // Giving the output the input's zone keeps the wall-clock fields as they were; a time
            // of 10:30 stays 10:30 whatever the zones are.
            out.setTimeZone(in.getTimeZone());
            return out.format(in.parse(date.trim()));
        } catch (Exception e) {
            // Null or unparseable input comes back as it is.
            return date;
        }
    }

    /**
     * Server date-time shown in the given format, read as local time (no zone change).
     */
    public static String getDateTime(String date, SimpleDateFormat outputFormat) {
        // Parsing and formatting both use the device zone, so no hour shift happens.
        Date parsed = parseFlexible(date, TimeZone.getDefault());
        return parsed == null ? date : localCopy(outputFormat).format(parsed);
    }

    /**
     * Re-formats a date-time already shown in the app format ("dd-MMM-yyyy hh:mm a", i.e. already
     * in local time) into outputFormat; a server date-time is read too. Unreadable input is
     * returned as it is.
     */
    public static String getDateTimeUtc(String appDateTime, SimpleDateFormat outputFormat) {
        // The app display format is tried first; any other text falls through to the server
        // patterns.
        Calendar calendar = getCalendarObjectForAppDateTime(appDateTime);
        if (calendar != null) {
            return localCopy(outputFormat).format(calendar.getTime());
        }
        return getDateTime(appDateTime, outputFormat);
    }

    /**
     * A date typed in the app format "dd-MMM-yyyy" as a local Calendar; null when unreadable.
     */
    public static Calendar getCalendarObjectForAppDate(String appDate) {
        return parseLocal(appDate, AppConstant.appDateFormat);
    }

    /**
     * A date-time typed in the app format "dd-MMM-yyyy hh:mm a" as a local Calendar; null when
     * unreadable.
     */
    public static Calendar getCalendarObjectForAppDateTime(String appDateTime) {
        return parseLocal(appDateTime, AppConstant.appDateTimeFormat);
    }

    private static Calendar parseLocal(String value, SimpleDateFormat format) {
        // Blank text returns null without calling the parser.
        if (value == null || value.trim().length() == 0) {
            return null;
        }
        try {
            Calendar calendar = Calendar.getInstance();
            // The copy parses in the device zone and uses the format's own leniency. Only
            // ParseException is caught, so it is the only parse failure that yields null.
            calendar.setTime(localCopy(format).parse(value.trim()));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Server date (or date-time) as a local Calendar, read without a zone change; null when
     * unreadable.
     */
    public static Calendar getCalendarObjectForServerDate(String date) {
        // The string is read as device-local time, so the Calendar's fields match the digits in
        // the text.
        Date parsed = parseFlexible(date, TimeZone.getDefault());
        if (parsed == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        return calendar;
    }

    /**
     * Server UTC date-time as a Calendar in local time; null when unreadable.
     */
    public static Calendar getCalendarObjectForUTCServerDate(String utcDate) {
        // The text is taken as UTC, so the Calendar, which is in the device zone, shows it shifted
        // by the local offset.
        Date parsed = parseFlexible(utcDate, TimeZone.getTimeZone("UTC"));
        if (parsed == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        return calendar;
    }

    /**
     * A local moment written as the server's UTC "yyyy-MM-dd HH:mm:ss".
     */
    public static String getUTCDateFromLocal(Date date) {
        // A new format is created each call, with an English locale so month names and digits do
        // not depend on the device language.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /**
     * True when currentDate is before endDate (both "yyyy-MM-dd HH:mm:ss" in the same zone), so
     * a poll that ends later is still open. False when either date is unreadable.
     */
    public static boolean checkDates(String currentDate, String endDate) {
        // Both strings get the same zone, so the zone choice cannot change their order; equal
        // instants return false.
        Date current = parseFlexible(currentDate, TimeZone.getTimeZone("UTC"));
        Date end = parseFlexible(endDate, TimeZone.getTimeZone("UTC"));
        return current != null && end != null && current.before(end);
    }

    private static SimpleDateFormat localCopy(SimpleDateFormat format) {
        // The AppConstant formats are shared and some callers change their zone; work on a copy.
        SimpleDateFormat copy = (SimpleDateFormat) format.clone();
        // The copy always formats in the device zone, whatever zone the shared original holds.
        copy.setTimeZone(TimeZone.getDefault());
        return copy;
    }

    private static Date parseFlexible(String value, TimeZone zone) {
        // Null or blank input returns null at once, which the callers turn into their fallbacks.
        if (value == null || value.trim().length() == 0) {
            return null;
        }
        String text = value.trim();
        for (String pattern : INPUT_DATE_PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
                // Strict parsing makes out-of-range fields, such as month 13 or minute 75, fail so
                // the next pattern is tried.
                format.setLenient(false);
                // Patterns ending in a literal Z are always read as UTC, whatever zone the caller
                // passed.
                format.setTimeZone(pattern.endsWith("'Z'") ? TimeZone.getTimeZone("UTC") : zone);
                // The first pattern that parses a prefix of the text wins, and anything after that
                // prefix is ignored.
                return format.parse(text);
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ validation

    public static boolean emailValidation(String email) {
        // The text is trimmed first, so surrounding spaces do not fail the check.
        return email != null && Pattern.compile(AppConstant.EMAIL_PATTERN).matcher(email.trim()).matches();
    }

    /**
     * A web address with an optional http/https scheme, a dotted host and an optional path.
     */
    public static boolean urlValidation(String url) {
        if (url == null) {
            return false;
        }
        String pattern = "^(https?://)?(www\\.)?[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?(\\.[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?)*\\.[A-Za-z]{2,}(:\\d{1,5})?([/?#]\\S*)?$";
        return Pattern.compile(pattern).matcher(url.trim()).matches();
    }

    public static boolean youTubeLinkValidation(String link) {
        return link != null && Pattern.compile(AppConstant.YOU_TUBE_LINK_PATTERN).matcher(link.trim()).matches();
    }

    /**
     * At least 4 characters with a letter and a digit (AppConstant.ALPHA_NUMERIC_PATTERN).
     */
    public static boolean validatePassword(String password) {
        // The password is matched without trimming, so leading or trailing spaces count against
        // the pattern.
        return password != null && Pattern.compile(AppConstant.ALPHA_NUMERIC_PATTERN).matcher(password).matches();
    }

    // ------------------------------------------------------------------ countries and languages

    /**
     * The built-in country list, names localised to the app language ("LANG").
     */
    public static ArrayList<CountryDto> getCountryList(Context context) {
        String language = "";
        try {
            language = new PreferenceHelper(context).getValueFromSharedPrefs(AppConstant.KEY_LANGUAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A language code such as "ar" gives country names in that language; an empty or failed
        // read uses the device locale.
        Locale displayLocale = (language == null || language.trim().length() == 0) ? Locale.getDefault() : new Locale(language);
        ArrayList<CountryDto> list = new ArrayList<>();
        // Ids are table position plus one, from 1 to 40, so reordering or inserting rows changes
        // every later id.
        for (int i = 0; i < COUNTRIES.length; i++) {
            list.add(toCountryDto(i, displayLocale));
        }
        return list;
    }

    /**
     * The device's country (network, then SIM, then locale) from the built-in list; null when the
     * country is not in the list. Its country code is the dial code ("+91") and its ISD field the
     * ISO code ("IN").
     */
    public static CountryDto getCountryCode(Context context) {
        int index = indexOfIso(deviceCountryIso(context));
        if (index < 0) {
            // When the network or SIM country is not in the table, the locale's country is tried
            // next.
            index = indexOfIso(Locale.getDefault().getCountry());
        }
        // Names here use the device locale, not the app language that getCountryList uses.
        return index < 0 ? null : toCountryDto(index, Locale.getDefault());
    }

    /**
     * Currency code of the device's country, e.g. "INR".
     */
    public static String getCurrencySymbol(Context context) {
        CountryDto countryDto = getCountryCode(context);
        if (countryDto != null) {
            return countryDto.getCurrencySymbol();
        }
        try {
            // A locale without a country makes Currency.getInstance throw, which ends in "".
            return Currency.getInstance(Locale.getDefault()).getCurrencyCode();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Id of the device country's currency, as text; "" when the country is unknown.
     */
    public static String getCurrencyId(Context context) {
        CountryDto countryDto = getCountryCode(context);
        return countryDto == null ? "" : String.valueOf(countryDto.getCurrencyId());
    }

    /**
     * Mobile number length for a dial code ("+91" or "91"); 10 when the code is unknown.
     */
    public static int getMobileLength(Context context, String isd) {
        if (isd != null) {
            // A missing plus sign is added before matching, e.g. "91" becomes "+91", which gives
            // 10.
            String code = isd.trim().startsWith("+") ? isd.trim() : "+" + isd.trim();
            for (String[] country : COUNTRIES) {
                // The first row with that dial code wins; "+1" matches Canada before the United
                // States, and both give 10.
                if (country[2].equals(code)) {
                    return Integer.parseInt(country[3]);
                }
            }
        }
        return 10;
    }

    /**
     * ISO 639-1 code of a language given by its name in English or in itself ("Arabic",
     * "Español"); "en" when not found.
     */
    public static String getISOCode(String language) {
        if (language == null) {
            return "en";
        }
        String name = language.trim();
        // "Chinese" returns "zh" directly, without scanning the language list.
        if ("Chinese".equalsIgnoreCase(name)) {
            return "zh";
        }
        for (String code : Locale.getISOLanguages()) {
            Locale locale = new Locale(code);
            // Each ISO code is checked against its English name and its own-language name,
            // ignoring case, and the first hit in getISOLanguages order is returned. "Español"
            // gives "es".
            if (name.equalsIgnoreCase(locale.getDisplayLanguage(Locale.ENGLISH)) || name.equalsIgnoreCase(locale.getDisplayLanguage(locale))) {
                return code;
            }
        }
        return "en";
    }

    private static CountryDto toCountryDto(int index, Locale displayLocale) {
        String[] country = COUNTRIES[index];
        CountryDto dto = new CountryDto();
        dto.setCountryId(index + 1);
        // The ISO code goes into the ISD field and the dial code into the country-code field, the
        // pairing that getCountryCode's comment describes.
        dto.setCountryIsd(country[0]);
        dto.setCountryName(country[1]);
        String localized = new Locale("", country[0]).getDisplayCountry(displayLocale);
        // A blank localised name falls back to the table's English name.
        dto.setLocalizedName(localized == null || localized.length() == 0 ? country[1] : localized);
        dto.setCountryCode(country[2]);
        dto.setMobileNumberLength(Integer.parseInt(country[3]));
        dto.setCurrencySymbol(country[4]);
        // Countries that share a currency also share its id.
        dto.setCurrencyId(currencyId(country[4]));
        return dto;
    }

    /**
     * A currency's id is the position of its first use in the country list, so countries sharing
     * a currency share the id.
     */
    private static int currencyId(String currencyCode) {
        for (int i = 0; i < COUNTRIES.length; i++) {
            if (COUNTRIES[i][4].equals(currencyCode)) {
                // For example, EUR is first used by Germany at index 8, so every euro country gets
                // id 9.
                return i + 1;
            }
        }
        // 0 is only returned for a code missing from the table, which cannot happen when the code
        // comes from the table itself.
        return 0;
    }

    private static int indexOfIso(String iso) {
        if (iso == null || iso.trim().length() == 0) {
            return -1;
        }
        for (int i = 0; i < COUNTRIES.length; i++) {
            // The match ignores case and surrounding spaces, so "in" finds the "IN" row.
            if (COUNTRIES[i][0].equalsIgnoreCase(iso.trim())) {
                return i;
            }
        }
        return -1;
    }

    private static String deviceCountryIso(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                // The network country is preferred, and the SIM country is used when the network
                // reports none.
                String iso = telephonyManager.getNetworkCountryIso();
                if (iso == null || iso.trim().length() == 0) {
                    iso = telephonyManager.getSimCountryIso();
                }
                if (iso != null && iso.trim().length() > 0) {
                    // The code is upper-cased to match the table's codes, e.g. "in" becomes "IN".
                    return iso.trim().toUpperCase(Locale.ROOT);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when telephony is missing, empty or throws. A device locale without a country
        // gives "" here.
        return Locale.getDefault().getCountry();
    }

    // ------------------------------------------------------------------ location

    /**
     * Address at the position from the device geocoder. Always returns an object with latitude
     * and longitude; the other fields stay null when the geocoder finds nothing.
     */
    public static AddressDto getCurrentAddress(Context context, String latitude, String longitude) {
        AddressDto addressDto = new AddressDto();
        // Latitude and longitude are copied before any parsing, so they are in the result even
        // when everything below fails.
        addressDto.setLatitude(latitude);
        addressDto.setLongitude(longitude);
        try {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            // Null or non-numeric coordinates throw and leave only latitude and longitude set. At
            // most one address is requested, and the geocoder call blocks until it answers.
            List<Address> addresses = geocoder.getFromLocation(Double.parseDouble(latitude), Double.parseDouble(longitude), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                // The house number comes from the sub-thoroughfare when present, otherwise from
                // the premises.
                addressDto.setHouseNo(address.getSubThoroughfare() != null ? address.getSubThoroughfare() : address.getPremises());
                addressDto.setSubHouseNo(address.getThoroughfare());
                addressDto.setArea(address.getSubLocality());
                // The city is the locality, or the sub-admin area when there is no locality.
                addressDto.setCity(address.getLocality() != null ? address.getLocality() : address.getSubAdminArea());
                addressDto.setState(address.getAdminArea());
                addressDto.setCountry(address.getCountryName());
                addressDto.setPinCode(address.getPostalCode());
                addressDto.setAddressLine1(address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null);
                // The second line is sub-locality and locality joined with a comma, with equal or
                // blank parts dropped.
                String line2 = joinNonBlank(address.getSubLocality(), address.getLocality());
                addressDto.setAddressLine2(line2.length() > 0 ? line2 : null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return addressDto;
    }

    /**
     * Great-circle distance in kilometres between two positions given as text; Double.MAX_VALUE
     * when any value is missing or unreadable.
     */
    public static double getDistance(String latitude1, String longitude1, String latitude2, String longitude2) {
        try {
            double lat1 = Math.toRadians(Double.parseDouble(latitude1));
            double lon1 = Math.toRadians(Double.parseDouble(longitude1));
            double lat2 = Math.toRadians(Double.parseDouble(latitude2));
            double lon2 = Math.toRadians(Double.parseDouble(longitude2));
            // This is the haversine term for the two points in radians.
            double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                    + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lon2 - lon1) / 2), 2);
            // 6371 km is the mean Earth radius. Two points one degree of latitude apart on the
            // same meridian give about 111.2 km.
            return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        } catch (Exception e) {
            // Missing or unreadable values give the largest double, so such entries compare as
            // farther than any real distance.
            return Double.MAX_VALUE;
        }
    }

    // ------------------------------------------------------------------ chat

    /**
     * One chat message from a pushed "newMessage" / "deleteChatMessage" payload, parsed like the
     * message list of the chat screen (text, attachments, locations, polls, quoted message).
     */
    public static UserChatDto getChatDto(JSONObject obj) {
        UserChatDto dto = new UserChatDto();
        try {
            // Every parsed message starts out unselected.
            dto.setIsSelected(0);
            // "groupId" is preferred; "groupCode" is used only when groupId is missing or null.
            if (has(obj, "groupId")) {
                dto.setGroupId(obj.getInt("groupId"));
            } else if (has(obj, "groupCode")) {
                dto.setGroupId(obj.getInt("groupCode"));
            }
            if (has(obj, "messageId")) {
                dto.setMessageId(obj.getInt("messageId"));
            }
            if (has(obj, "message")) {
                // The message is URL-decoded, newlines become <br> and backslashes are stripped.
                dto.setMessage(decodeMessage(obj.getString("message")));
            }
            // The "newsCode" value is stored as the message's id.
            if (has(obj, "newsCode")) {
                dto.setId(obj.getInt("newsCode"));
            }
            if (has(obj, "msgType")) {
                dto.setMsgType(obj.getInt("msgType"));
            }
            if (has(obj, "attachmentType")) {
                dto.setAttachmentType(obj.getInt("attachmentType"));
            }
            if (has(obj, "readSyncStatus")) {
                dto.setReadSyncStatus(obj.getInt("readSyncStatus"));
            }
            if (has(obj, "readDateTime")) {
                // Server UTC times are converted to local time in the shorter app format without a
                // year.
                dto.setReadDateTime(getDateTimeFromUtc(obj.getString("readDateTime"), AppConstant.appDateTimeFormat_no_yyyy));
            }
            if (has(obj, "createdDate")) {
                dto.setCreatedDate(getDateTimeFromUtc(obj.getString("createdDate"), AppConstant.appDateTimeFormat_no_yyyy));
            }
            if (has(obj, "status")) {
                dto.setStatus(obj.getString("status"));
            }
            if (has(obj, "actionLabel")) {
                dto.setActionLabel(obj.getString("actionLabel"));
            }
            if (has(obj, "senderId")) {
                dto.setSenderId(obj.getString("senderId"));
            }
            if (has(obj, "senderName")) {
                dto.setSenderName(obj.getString("senderName"));
            }
            // attachmentType is read above, before the array; it decides which list the array
            // fills. An array whose type matches none of the four kinds is ignored.
            if (has(obj, "attachments")) {
                JSONArray attachments = obj.getJSONArray("attachments");
                if (dto.getAttachmentType() == AppConstant.CHAT_IMAGE || dto.getAttachmentType() == AppConstant.CHAT_FILE) {
                    dto.setAttachmentsList(parseAttachments(attachments));
                } else if (dto.getAttachmentType() == AppConstant.CHAT_LOCATION) {
                    dto.setLocationList(parseLocations(attachments));
                } else if (dto.getAttachmentType() == AppConstant.CHAT_POLL) {
                    dto.setPollList(parsePolls(attachments));
                }
            }
            if (has(obj, "repliedToMessage")) {
                // The presence of "repliedToMessage" alone sets the flag, even when the object
                // inside is empty.
                dto.setIsRepliedToMessage(1);
                JSONObject quoted = obj.getJSONObject("repliedToMessage");
                if (has(quoted, "messageId")) {
                    dto.setQuotedMessageId(quoted.getInt("messageId"));
                }
                if (has(quoted, "message")) {
                    dto.setQuotedMessage(decodeMessage(quoted.getString("message")));
                }
                if (has(quoted, "senderName")) {
                    dto.setQuotedName(quoted.getString("senderName"));
                }
                if (has(quoted, "attachmentType")) {
                    dto.setQuotedAttachmentType(quoted.getInt("attachmentType"));
                }
                if (has(quoted, "attachments")) {
                    JSONArray attachments = quoted.getJSONArray("attachments");
                    // The quoted message's array is sorted by the quoted type, not by the outer
                    // message's type.
                    if (dto.getQuotedAttachmentType() == AppConstant.CHAT_IMAGE || dto.getQuotedAttachmentType() == AppConstant.CHAT_FILE) {
                        dto.setQuotedAttachmentsList(parseAttachments(attachments));
                    } else if (dto.getQuotedAttachmentType() == AppConstant.CHAT_LOCATION) {
                        dto.setQuotedLocationList(parseLocations(attachments));
                    } else if (dto.getQuotedAttachmentType() == AppConstant.CHAT_POLL) {
                        dto.setQuotedPollList(parsePolls(attachments));
                    }
                }
            } else {
                dto.setIsRepliedToMessage(0);
            }
            if (has(obj, "alertData")) {
                // The flag is set whenever "alertData" is present, whichever of its fields exist.
                dto.setIsAlertData(1);
                JSONObject alert = obj.getJSONObject("alertData");
                if (has(alert, "alertId")) {
                    dto.setAlertId(alert.getInt("alertId"));
                }
                if (has(alert, "firstName")) {
                    dto.setFirstName(alert.getString("firstName"));
                }
                if (has(alert, "lastName")) {
                    dto.setLastName(alert.getString("lastName"));
                }
                if (has(alert, "statusCode")) {
                    dto.setStatusCode(alert.getInt("statusCode"));
                }
                if (has(alert, "statusName")) {
                    dto.setStatusName(alert.getString("statusName"));
                }
                if (has(alert, "progressValue")) {
                    dto.setProgressValue(alert.getInt("progressValue"));
                }
            } else {
                dto.setIsAlertData(0);
            }
        } catch (Exception e) {
            // A field of the wrong type, or malformed encoded text, stops parsing here. The fields
            // set before it stay, and that partly filled object is returned.
            e.printStackTrace();
        }
        return dto;
    }

    private static String decodeMessage(String raw) throws Exception {
        // URL-decoding turns "+" into a space and %XX into bytes read as UTF-8. "Hi%0Athere"
        // becomes "Hi" and "there" separated by a newline. A malformed % sequence throws.
        String message = URLDecoder.decode(raw, "UTF-8");
        String separator = System.getProperty("line.separator");
        if (separator != null && message.contains(separator)) {
            // The system line separator is replaced by <br>, so the line break can be rendered as
            // HTML.
            message = message.replace(separator, "<br>");
        }
        // Every backslash is removed, not only the ones used as escapes.
        return message.replace("\\", "");
    }

    private static ArrayList<AttachmentDto> parseAttachments(JSONArray array) throws Exception {
        ArrayList<AttachmentDto> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            AttachmentDto attachmentDto = new AttachmentDto();
            // The "cdnPath" value becomes the file URL; it is null when absent.
            attachmentDto.setFileUrl(optText(item, "cdnPath"));
            String fileName = optText(item, "fileName");
            // A missing name falls back to "Sample file" so the row always has a label.
            attachmentDto.setFileName(fileName != null ? fileName : "Sample file");
            list.add(attachmentDto);
        }
        return list;
    }

    private static ArrayList<ChatLocationDto> parseLocations(JSONArray array) throws Exception {
        ArrayList<ChatLocationDto> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            ChatLocationDto locationDto = new ChatLocationDto();
            locationDto.setAddress(optText(item, "address"));
            locationDto.setLatitude(optText(item, "latitude"));
            locationDto.setLongitude(optText(item, "longitude"));
            String mapFileName = optText(item, "mapFileName");
            // A missing map file name or screenshot path becomes "" instead of null.
            locationDto.setMapFileName(mapFileName != null ? mapFileName : "");
            String screenShotPath = optText(item, "screenShotPath");
            locationDto.setScreenShotPath(screenShotPath != null ? screenShotPath : "");
            list.add(locationDto);
        }
        return list;
    }

    private static ArrayList<PollDto> parsePolls(JSONArray array) throws Exception {
        ArrayList<PollDto> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            PollDto pollDto = new PollDto();
            if (has(item, "qCode")) {
                pollDto.setqCode(item.getInt("qCode"));
            }
            pollDto.setTitle(optText(item, "title"));
            if (has(item, "isQuiz")) {
                pollDto.setIsQuiz(item.getInt("isQuiz"));
            }
            if (has(item, "pollEndDt")) {
                // The end time is parsed first with the server format, then with the flexible
                // patterns, and shown locally without a year.
                pollDto.setEndDate(getDateTimeFromUtc(item.getString("pollEndDt"), AppConstant.appDateTimeFormat_no_yyyy, AppConstant.serverDateTimeFormat));
                // The raw UTC string is kept as well, alongside the local display value.
                pollDto.setEndDateUtc(item.getString("pollEndDt"));
            }
            if (has(item, "options")) {
                ArrayList<PollOptionsDto> options = new ArrayList<>();
                JSONArray optionArray = item.getJSONArray("options");
                for (int k = 0; k < optionArray.length(); k++) {
                    JSONObject option = optionArray.getJSONObject(k);
                    PollOptionsDto optionsDto = new PollOptionsDto();
                    if (has(option, "seq")) {
                        optionsDto.setSequence(option.getInt("seq"));
                    }
                    optionsDto.setTitle(optText(option, "title"));
                    if (has(option, "isCorrect")) {
                        optionsDto.setIsCorrect(option.getInt("isCorrect"));
                    }
                    if (has(option, "optionCode")) {
                        optionsDto.setOptionCode(option.getInt("optionCode"));
                    }
                    if (has(option, "answeredCount")) {
                        // The "answeredCount" value is stored as the option's total votes.
                        optionsDto.setTotalVotes(option.getInt("answeredCount"));
                    }
                    if (has(option, "selectedOption")) {
                        optionsDto.setSelectedOption(option.getInt("selectedOption"));
                    }
                    options.add(optionsDto);
                }
                pollDto.setOptionsList(options);
            }
            list.add(pollDto);
        }
        return list;
    }

    private static boolean has(JSONObject object, String key) {
        // A key holding JSON null counts as absent, so getInt and getString are never called on a
        // null value.
        return object.has(key) && !object.isNull(key);
    }

    private static String optText(JSONObject object, String key) {
        // optString turns numbers and booleans into text, e.g. 12.5 into "12.5"; missing or null
        // keys give null.
        return has(object, key) ? object.optString(key) : null;
    }

    private static String joinNonBlank(String first, String second) {
        StringBuilder builder = new StringBuilder();
        if (first != null && first.trim().length() > 0) {
            builder.append(first.trim());
        }
        // The second part is skipped when it equals the first after trimming. "A" and "A" give
        // "A"; "A" and "B" give "A, B".
        if (second != null && second.trim().length() > 0 && !second.trim().equals(first == null ? null : first.trim())) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(second.trim());
        }
        return builder.toString();
    }

    // ------------------------------------------------------------------ files and storage

    /**
     * The app's folder for pictures and downloads: "iCanRefer" on external storage, or in the
     * app's own external files folder when the shared one cannot be written.
     */
    public static String getStoragePath() {
        File folder = new File(Environment.getExternalStorageDirectory(), AppConstant.IMAGE_DIR);
        // The shared folder is used only if it already exists or can be created, and is also
        // writable.
        if ((folder.isDirectory() || folder.mkdirs()) && folder.canWrite()) {
            return folder.getAbsolutePath();
        }
        try {
            // The fallback needs the context held in ApplicationManager.mInstance. Without that
            // context, or when no folder can be made, the shared path is returned anyway.
            Context context = ApplicationManager.mInstance;
            if (context != null) {
                File own = context.getExternalFilesDir(null);
                if (own == null) {
                    // getExternalFilesDir returns null when external storage is unavailable, so
                    // internal storage is used instead.
                    own = context.getFilesDir();
                }
                File appFolder = new File(own, AppConstant.IMAGE_DIR);
                if (appFolder.isDirectory() || appFolder.mkdirs()) {
                    return appFolder.getAbsolutePath();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return folder.getAbsolutePath();
    }

    /**
     * Makes sure the storage folder exists.
     */
    public static void createDirectoryInStorage() {
        try {
            File folder = new File(getStoragePath());
            // This covers the case where getStoragePath returned its final fallback path without
            // creating the folder.
            if (!folder.isDirectory()) {
                folder.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * File path of a picked image or file Uri, or null when it cannot be resolved.
     */
    public static String getAbsolutePath(Context context, Uri uri) {
        return FileUtil.getRealPathFromURI(context, uri);
    }

    /**
     * Scales the image down to at most 1280 px on its long side, turns it upright from its EXIF
     * orientation and saves it as an 80% JPEG in the storage folder. Returns the new file's path,
     * or the original path when the image cannot be read.
     */
    public static String compressImage(String filePath) {
        try {
            final int maxSide = 1280;
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // This first pass reads only the image dimensions and decodes no pixels.
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, bounds);
            // A missing or non-image file has no dimensions, so the original path is returned
            // unchanged.
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return filePath;
            }
            int sample = 1;
            // The sample size doubles while the halved long side still reaches 1280. A 4000×3000
            // image gets sample 2, because 2000 is still at least 1280 but 1000 is not, and
            // decodes to about 2000×1500.
            while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
            if (bitmap == null) {
                return filePath;
            }
            // The scale never exceeds 1, so images are never enlarged. The 2000-pixel side gives
            // 1280/2000 = 0.64, and the output is 1280×960.
            float scale = Math.min(1f, (float) maxSide / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            // Only the three plain rotations are applied; mirrored and other orientation values
            // leave the image unrotated.
            int orientation = new ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
            }
            // Scaling and rotation happen in one filtered step, producing the upright, resized
            // bitmap.
            Bitmap output = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // The millisecond timestamp makes a new file for each call; the original file is left
            // as it is.
            File outFile = new File(getStoragePath(), "IMG_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(outFile)) {
                output.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            return outFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return filePath;
        }
    }

    /**
     * All bytes of the file; an empty array when it cannot be read.
     */
    public static byte[] getFileDataFromFilePath(String filePath) {
        try (InputStream in = new FileInputStream(filePath); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int read;
            // The file is read in 8 KB chunks, and the whole of it is held in memory.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            // A null path, a missing file or a read error all give an empty array.
            return new byte[0];
        }
    }

    /**
     * Saves the bitmap as a PNG in the storage folder for sharing and returns its file Uri; null
     * on failure.
     */
    public static Uri getLocalBitmapUri(Bitmap bitmap) {
        try {
            File file = new File(getStoragePath(), "share_image_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 90 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            }
            return Uri.fromFile(file);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Opens a local file in an app that can view its type; a Toast says so when none can.
     */
    public static void openFile(Context context, String filePath) {
        try {
            File file = new File(filePath);
            // The extension is taken from the file Uri text and looked up in lower case.
            String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
            String mimeType = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), mimeType == null ? "*/*" : mimeType);
            // NEW_TASK allows starting from a non-activity context, and the read grant lets the
            // viewer open the data.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including when no app can handle the intent, ends here with the same
            // message.
            Toast.makeText(context, "No application found to open this file", Toast.LENGTH_SHORT).show();
        }
    }

    // ------------------------------------------------------------------ calendar

    /**
     * Adds a one-hour event for a task to the device's first calendar and returns the new event
     * id as text ("" when the calendar cannot be written). needReminder adds a 15-minute alert;
     * needMailService invites the signed-in user's e-mail address.
     */
    public static String pushTasksToCalender(Activity activity, String title, String addInfo, long startDate, int taskCode, boolean needReminder, boolean needMailService) {
        try {
            ContentResolver resolver = activity.getContentResolver();
            ContentValues event = new ContentValues();
            // The event goes into the lowest-id visible calendar, or into id 1 when none is found.
            event.put(CalendarContract.Events.CALENDAR_ID, firstCalendarId(resolver));
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, addInfo);
            event.put(CalendarContract.Events.DTSTART, startDate);
            // The end is start plus 3,600,000 ms, which is one hour later.
            event.put(CalendarContract.Events.DTEND, startDate + 60 * 60 * 1000L);
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            event.put(CalendarContract.Events.HAS_ALARM, needReminder ? 1 : 0);
            event.put(CalendarContract.Events.CUSTOM_APP_PACKAGE, activity.getPackageName());
            // The package and a "task/" path tie the event to its task; task code 42 gives
            // "task/42".
            event.put(CalendarContract.Events.CUSTOM_APP_URI, "task/" + taskCode);
            Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
            // A null insert result means the provider refused the event, so there is no id to
            // return.
            if (eventUri == null) {
                return "";
            }
            // The event id is the last path segment of the returned Uri.
            long eventId = ContentUris.parseId(eventUri);

            if (needReminder) {
                ContentValues reminder = new ContentValues();
                reminder.put(CalendarContract.Reminders.EVENT_ID, eventId);
                // The alert fires 15 minutes before the start time.
                reminder.put(CalendarContract.Reminders.MINUTES, 15);
                reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            }
            if (needMailService) {
                PreferenceHelper preferenceHelper = new PreferenceHelper(activity);
                String email = preferenceHelper.getValueFromSharedPrefs(AppConstant.KEY_EMAIL);
                // Without a stored e-mail address, no attendee row is added.
                if (email != null && email.trim().length() > 0) {
                    ContentValues attendee = new ContentValues();
                    attendee.put(CalendarContract.Attendees.EVENT_ID, eventId);
                    attendee.put(CalendarContract.Attendees.ATTENDEE_NAME, preferenceHelper.getValueFromSharedPrefs(AppConstant.KEY_NAME));
                    attendee.put(CalendarContract.Attendees.ATTENDEE_EMAIL, email.trim());
                    attendee.put(CalendarContract.Attendees.ATTENDEE_RELATIONSHIP, CalendarContract.Attendees.RELATIONSHIP_ATTENDEE);
                    attendee.put(CalendarContract.Attendees.ATTENDEE_TYPE, CalendarContract.Attendees.TYPE_REQUIRED);
                    attendee.put(CalendarContract.Attendees.ATTENDEE_STATUS, CalendarContract.Attendees.ATTENDEE_STATUS_INVITED);
                    resolver.insert(CalendarContract.Attendees.CONTENT_URI, attendee);
                }
            }
            return String.valueOf(eventId);
        } catch (Exception e) {
            e.printStackTrace();
            // Failures such as a missing calendar permission are logged and reported as "".
            return "";
        }
    }

    /**
     * True when the calendar still holds a (not deleted) event with this id.
     */
    public static boolean isEventInCal(Context context, String eventId) {
        if (eventId == null || eventId.trim().length() == 0) {
            return false;
        }
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events._ID},
                CalendarContract.Events._ID + " = ? AND " + CalendarContract.Events.DELETED + " = 0",
                new String[]{eventId.trim()}, null)) {
            // A null cursor counts as not found; try-with-resources accepts a null resource.
            return cursor != null && cursor.getCount() > 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Deletes the calendar event; returns the number of rows removed.
     */
    public static int deleteEvent(Context context, int eventId) {
        try {
            // The id is appended to the events Uri, so at most that one event is matched.
            return context.getContentResolver().delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), null, null);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    private static long firstCalendarId(ContentResolver resolver) {
        try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, CalendarContract.Calendars.VISIBLE + " = 1", null,
                CalendarContract.Calendars._ID + " ASC")) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 1 is used when no visible calendar exists or the query fails.
        return 1;
    }

    // ------------------------------------------------------------------ screen and views

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // The size comes from the default display's metrics, in pixels.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static float dipToPixels(Context context, float dipValue) {
        // For example, 16 dp at density 2.0 gives 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, context.getResources().getDisplayMetrics());
    }

    /**
     * Sets the bottom margin (px) of a view whose layout params have margins.
     */
    public static void setBottomMargin(View view, int bottomMargin) {
        // Views whose layout params have no margins are left unchanged.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.bottomMargin = bottomMargin;
            view.setLayoutParams(params);
        }
    }

    /**
     * Sets the start margin (px) of a view whose layout params have margins.
     */
    public static void setStartMargin(View view, int startMargin) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Both the relative start margin and the absolute left margin get the same value.
            params.setMarginStart(startMargin);
            params.leftMargin = startMargin;
            view.setLayoutParams(params);
        }
    }

    public static void setBottomPadding(View view, int bottomPadding) {
        // The other three paddings are kept as they are.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomPadding);
    }

    /**
     * A random, fairly saturated opaque colour (for avatar circles).
     */
    public static int generateRandomColor() {
        Random random = new Random();
        // The hue is 0–359, saturation 0.45–0.75 and brightness 0.65–0.85, and each call uses a
        // fresh Random.
        return Color.HSVToColor(new float[]{random.nextInt(360), 0.45f + random.nextFloat() * 0.3f, 0.65f + random.nextFloat() * 0.2f});
    }

    /**
     * Rounded diagonal gradient for the wallet cards; the colour pair repeats every five
     * positions.
     */
    public static Drawable setButtonGradientForReservation(int position) {
        int[][] colours = {
                {0xFF1E88E5, 0xFF42A5F5},
                {0xFF43A047, 0xFF66BB6A},
                {0xFFF4511E, 0xFFFF7043},
                {0xFF8E24AA, 0xFFAB47BC},
                {0xFF00897B, 0xFF26A69A},
        };
        // The absolute value keeps negative positions in range; 7 gives pair index 2 and -3 gives
        // index 3.
        int[] pair = colours[Math.abs(position) % colours.length];
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, pair);
        // The corner radius is 16 raw pixels, not density-independent pixels.
        drawable.setCornerRadius(16f);
        return drawable;
    }
}
