// Stands in for the backend's routes of sign-in, sign-up and account settings (v2/login, v2/newsignup, v2/setting).
// OTPs are "sent" by keeping them in store object "otps" under ISD code + mobile number.
package com.dradavel.icanrefer.stub;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;

public class AccountRoutes implements ApiServer.Routes {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The user fields a profile update or sign-up keeps. */
    private static final String[] PROFILE_FIELDS = {"firstName", "lastName", "emailId", "profilePicture",
            "mobileIsd", "mobileNumber", "latitude", "longitude", "addressLine1", "addressLine2", "city", "state",
            "country", "postalCode", "accountNumber", "bankName", "bankAddress", "bankCountry", "bankPostalCode",
            "ifscIban", "ifscIbanCode"};

    @Override
    public void register(ApiServer server) {
        server.route("icr/signUpWizard_v1", this::signUpWizard);
        server.route("icr/sendOtp", this::sendOtp);
        server.route("icr/verifyOtp", this::verifyOtp);
        server.route("icr/signUp", this::signUp);
        server.route("icr/pwdResetOtp", this::passwordResetOtp);
        server.route("icr/resetPassword", this::resetPassword);
        server.route("icr/changePassword", this::changePassword);
        server.route("icr/getUserDetails_v2", this::profile);
        server.route("icr/updateProfileDetails_v2", this::updateProfile);
        server.route("icr/updateProfileSendOtp", this::updateProfileSendOtp);
        server.route("icr/updateProfileverifyOtp", this::verifyOtp);
        server.route("icr/save_city", this::saveCity);
    }

    /** Keeps a new city in store "resumeCities", the list icr/get_city_list (ResumeRoutes) pages through. */
    private JSONObject saveCity(ApiServer.Call call) throws JSONException {
        String name = call.text("cityName").trim();
        if (name.isEmpty()) {
            return Envelope.fail("City name is required");
        }
        JSONObject city = call.store.find("resumeCities", "title", name);
        if (city == null) {
            JSONObject state = call.store.find("resumeCities", "stateName", call.text("stateName"));
            city = new JSONObject();
            city.put("title", name);
            city.put("stateId", state != null ? state.optInt("stateId") : call.store.nextId("resumeCities", "stateId"));
            city.put("stateName", call.text("stateName"));
            city.put("countryName", call.text("countryName"));
            city.put("latitude", call.body.opt("latitude"));
            city.put("longitude", call.body.opt("longitude"));
            city = call.store.save("resumeCities", "id", city);
        }
        JSONObject data = new JSONObject();
        data.put("id", city.getInt("id"));
        data.put("stateId", city.optInt("stateId"));
        return call.ok("City saved", data);
    }

    /** Sign-up settings from store "signUp" (emailMandatory, androidGKey). */
    private JSONObject signUpWizard(ApiServer.Call call) throws JSONException {
        JSONObject settings = call.store.object("signUp");
        JSONObject data = new JSONObject();
        data.put("emailMandatory", settings.optInt("emailMandatory", 0));
        data.put("androidGKey", settings.optString("androidGKey", ""));
        return call.ok(data);
    }

    /**
     * A number already registered gets the existing-user alert until the body says existingUser 1;
     * otherwise an OTP is kept when store "signUp" asks for one (isOtpRequired).
     */
    private JSONObject sendOtp(ApiServer.Call call) throws JSONException {
        String isd = call.text("mobileIsd");
        String mobile = call.text("mobileNumber");
        if (mobile.trim().isEmpty()) {
            return Envelope.fail("Mobile number is required");
        }
        JSONObject data = new JSONObject();
        if (call.store.findUser(isd, mobile) != null && call.body.optInt("existingUser", 0) == 0) {
            JSONObject alert = new JSONObject();
            alert.put("existingUser", 1);
            alert.put("displayText", "This mobile number is already registered. Sign up again with it?");
            alert.put("trueButton", "Proceed");
            alert.put("falseButton", "Later");
            data.put("alertMessageData", alert);
            return call.ok(data);
        }
        int isOtpRequired = call.store.object("signUp").optInt("isOtpRequired", 1);
        data.put("isOtpRequired", isOtpRequired);
        if (isOtpRequired == 1) {
            keepOtp(call, isd, mobile);
            data.put("topText", "Enter the OTP sent to");
            data.put("bottomText", "The OTP is valid for 10 minutes.");
        }
        return call.ok("OTP sent to " + isd + " " + mobile, data);
    }

    private JSONObject verifyOtp(ApiServer.Call call) throws JSONException {
        if (!otpMatches(call, call.text("mobileIsd"), call.text("mobileNumber"))) {
            return Envelope.fail("Invalid OTP");
        }
        return call.ok("OTP verified", new JSONObject());
    }

    /** Adds the user (or, for an existing number confirmed by the alert, updates it) and starts a session. */
    private JSONObject signUp(ApiServer.Call call) throws JSONException {
        String isd = call.text("mobileIsd");
        String mobile = call.text("mobileNumber");
        if (call.store.object("signUp").optInt("isOtpRequired", 1) == 1 && !otpMatches(call, isd, mobile)) {
            return Envelope.fail("Invalid OTP");
        }
        JSONObject existing = call.store.findUser(isd, mobile);
        if (existing != null && call.body.optInt("existingUser", 0) == 0) {
            return Envelope.fail("This mobile number is already registered");
        }
        // Every field the app reads from userDetails after a login, then what the sign-up sent.
        JSONObject user = new JSONObject();
        for (String field : new String[]{"jobTitle", "organization", "about", "city", "profilePicture", "latitude", "longitude"}) {
            user.put(field, existing != null ? existing.optString(field) : "");
        }
        if (existing != null) {
            user.put("userId", existing.get("userId"));
        }
        copyProfile(call.body, user);
        user.put("password", call.text("password"));
        user.put("displayName", call.text("displayName"));
        user.put("isChangePassword", 0);
        user.put("isOtpRequired", call.store.object("signUp").optInt("isOtpRequired", 1));
        user.put("emailMandatory", call.store.object("signUp").optInt("emailMandatory", 0));
        JSONObject stored = call.store.save("users", "userId", user);
        call.store.object("otps").remove(isd + mobile);
        String secretKey = call.text("secretKey");
        if (secretKey.length() != 32) {
            secretKey = Store.randomText(32);
        }
        JSONObject data = new JSONObject();
        data.put("token", call.store.issueToken(stored, secretKey));
        data.put("secretKey", secretKey);
        data.put("successMessage", "Welcome, " + stored.optString("displayName") + "! Your account is ready.");
        return call.ok("Signed up", data);
    }

    private JSONObject passwordResetOtp(ApiServer.Call call) throws JSONException {
        String isd = call.text("mobileIsd");
        String mobile = call.text("mobileNumber");
        if (call.store.findUser(isd, mobile) == null) {
            return Envelope.fail("No account uses this mobile number");
        }
        keepOtp(call, isd, mobile);
        return call.ok("Enter the OTP sent to your mobile number", new JSONObject());
    }

    private JSONObject resetPassword(ApiServer.Call call) throws JSONException {
        String isd = call.text("mobileIsd");
        String mobile = call.text("mobileNumber");
        JSONObject user = call.store.findUser(isd, mobile);
        if (user == null || !otpMatches(call, isd, mobile)) {
            return Envelope.fail("Invalid OTP");
        }
        user.put("password", call.text("password"));
        call.store.object("otps").remove(isd + mobile);
        return call.ok("Your password has been reset", new JSONObject());
    }

    private JSONObject changePassword(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        if (!call.user.optString("password").equals(call.text("oldPassword"))) {
            return Envelope.fail("The old password is wrong");
        }
        call.user.put("password", call.text("newPassword"));
        call.user.put("isChangePassword", 0);
        return call.ok("Password changed", new JSONObject());
    }

    private JSONObject profile(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        JSONObject data = new JSONObject();
        data.put("userDetails", publicUser(call.user));
        return call.ok(data);
    }

    /** A changed mobile number needs the OTP sent to it (updateProfileSendOtp). */
    private JSONObject updateProfile(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        String isd = call.text("mobileIsd");
        String mobile = call.text("mobileNumber");
        boolean newNumber = !(isd.equals(call.user.optString("mobileIsd")) && mobile.equals(call.user.optString("mobileNumber")));
        if (newNumber && call.user.optInt("isOtpRequired", 0) == 1 && !otpMatches(call, isd, mobile)) {
            return Envelope.fail("Verify the new mobile number first");
        }
        copyProfile(call.body, call.user);
        call.user.put("displayName", (call.text("firstName") + " " + call.text("lastName")).trim());
        call.store.object("otps").remove(isd + mobile);
        JSONObject data = new JSONObject();
        data.put("userDetails", publicUser(call.user));
        return call.ok("Profile updated", data);
    }

    private JSONObject updateProfileSendOtp(ApiServer.Call call) throws JSONException {
        if (call.user == null) {
            return Envelope.invalidToken();
        }
        String isd = call.text("mobileIsd");
        String mobile = call.text("mobileNumber");
        JSONObject owner = call.store.findUser(isd, mobile);
        if (owner != null && owner != call.user) {
            return Envelope.fail("Another account uses this mobile number");
        }
        keepOtp(call, isd, mobile);
        return call.ok("OTP sent to " + isd + " " + mobile, new JSONObject());
    }

    private static void keepOtp(ApiServer.Call call, String isd, String mobile) throws JSONException {
        call.store.object("otps").put(isd + mobile, String.format("%04d", RANDOM.nextInt(10000)));
    }

    private static boolean otpMatches(ApiServer.Call call, String isd, String mobile) {
        String otp = call.store.object("otps").optString(isd + mobile, "");
        return !otp.isEmpty() && otp.equals(call.text("otp"));
    }

    private static void copyProfile(JSONObject from, JSONObject to) throws JSONException {
        for (String field : PROFILE_FIELDS) {
            if (from.has(field) && !from.isNull(field)) {
                to.put(field, from.get(field));
            }
        }
    }

    private static JSONObject publicUser(JSONObject user) throws JSONException {
        JSONObject copy = new JSONObject(user.toString());
        copy.remove("password");
        return copy;
    }
}
