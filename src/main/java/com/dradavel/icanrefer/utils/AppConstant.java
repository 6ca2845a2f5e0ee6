/*
 * Collects the app's shared constants in one static class: integer codes for REST calls,
 * notifications, chat, tasks, stages, languages and education, string keys for stored and server
 * values, regex patterns, font asset paths and date formats. A small set of mutable static fields
 * also holds the current search and scroll state (page, scroll positions, total count, query,
 * filter, result list and last coordinates). That state is process-wide, so any screen can read or
 * overwrite it, and it keeps its values until resetSearch puts it back to its starting values.
 * Everything else is a final value, except the language id and the font paths.
 */
package com.dradavel.icanrefer.utils;

import android.os.Environment;

import com.dradavel.icanrefer.v2.home.dto.HomeItemDto;
import com.dradavel.icanrefer.v2.home.dto.HomeSearchFilterDto;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * All members are static, so values are read through the class name and there is no per-instance
 * state.
 */
public class AppConstant {

    /**
     * Not final, so the current language can be changed at runtime; it starts at 1, the same value
     * as LANGUAGE_TYPE_ENGLISH.
     */
    public static int LANGUAGE_ID = 1;

    /**
     * 6000 milliseconds is a 6 second delay.
     */
    public static final long DELAY_MS = 6000;

    // User join response
    public static final int USER_ACCEPT_JOIN = 1;
    public static final int USER_DECLINE_JOIN = 2;

    // REST call types
    public static final int REST_CALL_GET = 1;
    public static final int REST_CALL_POST = 2;
    public static final int REST_CALL_PUT = 3;
    public static final int REST_CALL_DELETE = 4;
    public static final int REST_CALL_POST_LOGIN = 5;
    public static final int A_TOKEN = -137;

    // Static Values
    public static final String IMAGE_DIR = "iCanRefer";
    public static final String AUDIO_DIR = "Audio";
    public static final String TEMP_IMAGE = "icanrefer_temp.jpg";

    // Keys
    public static final String KEY_IS_NEW_USER = "isNewUser";
    public static final String KEY_FIRST_NAME = "firstName";
    public static final String KEY_LAST_NAME = "lastName";
    public static final String KEY_NAME = "displayName";
    public static final String KEY_ORGANIZATION = "organization";
    public static final String KEY_PROFILE_PICTURE = "profilePicture";
    public static final String KEY_COUNTRY_ISD = "countryIsd";
    public static final String KEY_MOBILE_NO = "mobileNo";
    public static final String KEY_IS_NEWS = "isNews";
    public static final String KEY_IS_JOBS = "isJobs";
    public static final String KEY_IS_MESSAGES = "isMessages";
    public static final String KEY_LOCATION_CURRENCY_SYMBOL = "currencySymbol";
    public static final String KEY_LOCATION_CURRENCY_CODE = "currencyCode";
    public static final String KEY_LOCATION_ISD = "locationIsd";
    public static final String KEY_OUT_NUMBER = "outNumber";
    public static final String KEY_ALERT_COUNT = "alertCount";
    public static final String KEY_MOBILE_ISD = "mobileIsd";
    public static final String KEY_MOBILE_LENGTH = "mobileNoLength";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_EMAIL_REQ = "emailReq";
    public static final String KEY_OTP_REQ = "otpReq";
    public static final String KEY_ALERT_NO = "alertNo";
    public static final String KEY_DL_DATA = "deepLinkData";
    public static final String KEY_NEW_PARTNER = "newPartner";
    public static final String KEY_IS_SELLER = "isSeller";
    public static final String KEY_IS_BUYER = "isBuyer";
    public static final String KEY_IS_ATS = "isAts";
    public static final String KEY_IS_REFERRAL_MEMBER = "isReferralMember";
    public static final String KEY_IS_ACTIVITIES = "isActivities";
    public static final String KEY_IS_EVENTS = "isEvents";
    public static final String KEY_IS_MANAGE_PARTNERS = "isManagePartners";
    public static final String KEY_IS_RESUME_BANK = "isResumeBank";
    public static final String KEY_IS_RECORD = "isRecord";
    public static final String KEY_SIGN_UP_BANNER = "bannerList";
    public static final String KEY_GROUP_ID = "groupId";
    public static final String KEY_IS_HOME = "isHome";
    public static final String KEY_ANNOUNCEMENT_NOTIFICATION = "announcementNotification";
    public static final String KEY_ENABLE_RES_BANK = "enableResBank";
    public static final String KEY_FLASH_JOB_COUNT = "flashJobCount";
    public static final String KEY_EMAIL_SUBJECT = "emailSubject";
    public static final String KEY_EMAIL_BODY = "emailBody";
    public static final String KEY_CT_STRIPE = "ctStripe";
    public static final String KEY_WA_CONTENT = "waContent";
    public static final String KEY_ABOUT = "about";
    public static final String KEY_AUDIO_ID = "audioId";
    public static final String KEY_CITY = "city";
    public static final String KEY_LATITUDE = "latitude";
    public static final String KEY_LONGITUDE = "longitude";
    public static final String KEY_CURRENT_LATITUDE = "currentLatitude";
    public static final String KEY_CURRENT_LONGITUDE = "currentLongitude";
    public static final String KEY_MEMBERSHIP_ID = "memberShipId";
    public static final String KEY_RESUME_ID = "resId";
    public static final String KEY_RB_IS_ALERTS = "isAlerts";
    public static final String KEY_RB_IS_DASHBOARD = "isDashboard";
    public static final String KEY_RB_IS_FLASH_JOB = "isFlashJobs";
    public static final String KEY_RB_IS_JOB = "isJob";
    public static final String KEY_RB_IS_NEW_JOB = "isJobsNew";
    public static final String KEY_RB_IS_NEW_RESUME = "isResumeNew";
    public static final String KEY_RB_IS_RESUME = "isResume";

    // Server Keys
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_DEVICE_ID = "deviceId";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_GCM_ID = "gcmId";

    // Storage Keys
    public static final String KEY_LANGUAGE = "LANG";
    public static final String KEY_LANGUAGE_ID = "languageId";
    /**
     * An int code stored among the string keys; its value 99 is also the value of
     * CHAT_GROUP_TYPE_GENERAL, so the two only differ by context.
     */
    public static final int KEY_IS_GROUP_EDIT = 99;

    // android url
    public static final int URL_TEST = 0;
    /**
     * Environment selectors run 0, 1, 2 for test, UAT and live.
     */
    public static final int URL_UAT = 1;
    public static final int URL_LIVE = 2;

    //API Version
    public static final int URL_VERSION_CODE_A = 1;
    public static final int URL_VERSION_CODE_B = 2;

    /**
     * The plain "api" segment carries no version suffix, while the LIVE_ variants end in _v1 to
     * _v3; the URL_VERSION_CODE_ ints above are separate numeric codes.
     */
    public static final String API_VERSION_A = "api";
    public static final String LIVE_API_VERSION_A = "api_v1";
    public static final String LIVE_API_VERSION_B = "api_v2";
    public static final String LIVE_API_VERSION_C = "api_v3";

    // Notification Types
    public static final int NOTIFICATION_TYPE_TRANSACTION_MESSAGES = 100;
    /**
     * Notification codes are grouped by hundreds: 1xx for transactions, posts and renewals, 2xx
     * for announcements, refreshes and forced logout, 3xx for alerts, jobs and calls, 400 for news
     * and 5xx for chat events.
     */
    public static final int NOTIFICATION_TYPE_POST_MESSAGE = 101;
    public static final int NOTIFICATION_TYPE_RENEW_MEMBERSHIP = 102;
    public static final int NOTIFICATION_TYPE_ANNOUNCEMENT = 201;
    public static final int NOTIFICATION_TYPE_HOME_REFRESH = 202;
    public static final int NOTIFICATION_TYPE_FORCE_LOGOUT = 203;
    public static final int NOTIFICATION_TYPE_ACTIVITY_REFRESH = 204;
    public static final int NOTIFICATION_TYPE_ALERT = 301;
    public static final int NOTIFICATION_TYPE_JOB = 302;
    public static final int NOTIFICATION_TYPE_ALERT_EXPIRED = 303;
    public static final int NOTIFICATION_TYPE_CALL = 304;
    public static final int NOTIFICATION_TYPE_NEWS = 400;
    public static final int NOTIFICATION_TYPE_CHAT_MESSAGE = 500;
    public static final int NOTIFICATION_TYPE_NEW_USER_ADD_TO_GROUP = 501;
    public static final int NOTIFICATION_TYPE_DELETE_CHAT_MESSAGE = 502;

    public static final int SCHEME_JOB = 5;

    // Attachment Types
    public static final int ATTACHMENT_SOURCE_SIGN_UP = 1;
    public static final int ATTACHMENT_SOURCE_OTHER = 2;

    // Home Fragment Tabs
    public static final int TAB_CLIENTS = 1;
    public static final int TAB_PENDING_TASKS = 2;
    /**
     * Calendar and contacts reuse the values 1 and 2 of the client and pending task tabs, so a tab
     * value only identifies a tab within its own pair.
     */
    public static final int TAB_CALENDAR = 1;
    public static final int TAB_CONTACTS = 2;

    // Notes types
    public static final int NOTES_TYPE_CLIENT = 100;
    public static final int NOTES_TYPE_CONTACT = 101;
    /**
     * Notes types follow the same hundreds grouping: 1xx for client records, 201 for requirement
     * managers, 301 for resumes and 401 for applicants.
     */
    public static final int NOTES_TYPE_BUSINESS_LOCATION = 102;
    public static final int NOTES_TYPE_CONTRACT = 103;
    public static final int NOTES_TYPE_REQ_MANAGER = 201;
    public static final int NOTES_TYPE_RESUME = 301;
    public static final int NOTES_TYPE_APPLICANTS = 401;

    /**
     * Paging and scroll state for the current search, kept across screens until resetSearch sets
     * all four counters back to 0.
     */
    public static int startPage;
    public static int scrollSelectedPosition;
    public static int scrollPosition;
    public static int totalCount;
    /**
     * Starts as null before any reset and becomes an empty string after resetSearch, so code
     * reading it may meet either value.
     */
    public static String searchQuery;

    /**
     * Skill categories are numbered 0 to 4 with no gaps.
     */
    public static final int SKILL_PRIMARY = 0;
    public static final int SKILL_INDUSTRY = 1;
    public static final int SKILL_LANGUAGE = 2;
    public static final int SKILL_ABILITY = 3;
    public static final int SKILL_COUNTRY = 4;

    // User Education Types
    public static final int EDUCATION_UG = 0;
    public static final int EDUCATION_PG = 1;
    public static final int EDUCATION_PHD = 2;
    /**
     * Each group of three keeps the UG, PG, PhD order, so value mod 3 gives the EDUCATION_
     * constant for the same level: SCHOOL_PHD is 11 and 11 % 3 = 2, which is EDUCATION_PHD.
     */
    public static final int SPECIALIZATION_UG = 3;
    public static final int SPECIALIZATION_PG = 4;
    public static final int SPECIALIZATION_PHD = 5;
    public static final int UNIVERSITY_UG = 6;
    public static final int UNIVERSITY_PG = 7;
    public static final int UNIVERSITY_PHD = 8;
    public static final int SCHOOL_UG = 9;
    public static final int SCHOOL_PG = 10;
    public static final int SCHOOL_PHD = 11;

    /**
     * The two CV types are 1 and 2, leaving 0 unused as a type.
     */
    public static final int CV_TYPE_JOBSEEKER = 1;
    public static final int CV_TYPE_CONSULTANT = 2;

    // Keys
    public static final String KEY_DDI = "DDI";
    public static final String KEY_JI_KEE = "jiKee";
    public static final String KEY_SECRET = "secretKey";
    public static final String KEY_Y_KEE = "yKee";
    public static final String KEY_IS_JOB_SEEKER = "isJobseeker";

    // Count and location keys
    public static final String KEY_FIRST_TIME = "firstTime";
    public static final String KEY_RESUME_COUNT = "resumeCount";
    public static final String KEY_CV_DELIVERED_COUNT = "cvDeliveredCount";
    public static final String KEY_SCREENING_ALERT_PENDING_COUNT = "screeningAlertPendingCount";
    public static final String KEY_JOB_ALERT_COUNT = "jobAlertCount";
    public static final String KEY_JOB_TITLE = "jobTitle";
    public static final String KEY_JOB_COUNT = "jobCount";
    public static final String KEY_USER_LATITUDE = "userLatitude";
    public static final String KEY_USER_LONGITUDE = "userLongitude";
    public static final String KEY_CONFIG_VERSION_NO = "configVersionNo";


    // Reset search parameters
    public static void resetSearch() {
        // Resets every mutable search field: the four counters go to 0, the query and the stored
        // coordinates to empty strings, the product list to a new empty list and the filter to
        // null.
        try {
            startPage = 0;
            scrollSelectedPosition = 0;
            scrollPosition = 0;
            totalCount = 0;
            searchQuery = "";
            // A fresh list is assigned instead of clearing the old one, so any code still holding
            // the previous list keeps its items while this field starts empty.
            referralProductList = new ArrayList<>();
            oldLatitude = "";
            oldLongitude = "";
            // Null means no filter is active; readers must check for null before using it.
            homeSearchFilterDto = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Current home search filter; it starts as null when the class loads, the same value
     * resetSearch sets.
     */
    public static HomeSearchFilterDto homeSearchFilterDto;
    /**
     * Results shown on the home search; it starts as an empty list, and resetSearch replaces it
     * rather than clearing it.
     */
    public static ArrayList<HomeItemDto> referralProductList = new ArrayList<>();

    /**
     * Coordinates of the previous search, kept as strings; the empty string is both the starting
     * and the reset value.
     */
    public static String oldLatitude = "";
    public static String oldLongitude = "";

    /**
     * Indexes of the four main fragments, running 0 to 3 in order.
     */
    public static final int HOME_FRAGMENT = 0;
    public static final int ACTIVITY_FRAGMENT = 1;
    public static final int MESSAGE_FRAGMENT = 2;
    public static final int SETTINGS_FRAGMENT = 3;

    /**
     * Both directories are looked up once, when the class is first loaded, and then kept as final
     * fields.
     */
    public static final File STORAGE = Environment.getExternalStorageDirectory();
    public static final File PUBLIC_STORAGE = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

    public static final String ENCRYPTION_IV = "1234567891234567";
    public static final String EMAIL_PATTERN = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}";
    public static final String A_KEY = "CHANGE_ME_KEY_16";
    /**
     * The two lookaheads require at least one letter and one digit, and the body allows letters,
     * digits and !$%@#£€*?& with at least 4 characters: "abc1" matches, "abcd" fails for lack of a
     * digit, "ab1" fails on length and "ab 1" fails on the space.
     */
    public static final String ALPHA_NUMERIC_PATTERN = "^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d!$%@#£€*?&]{4,}$";
    public static final String YOU_TUBE_LINK_PATTERN = "^((?:https?:)?\\/\\/)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be))(\\/(?:[\\w\\-]+\\?v=|embed\\/|v\\/)?)([\\w\\-]+)(\\S+)?$";

    /**
     * Relative font asset paths; these are not final, so they can be reassigned at runtime.
     */
    public static String textMediumFont = "fonts/Roboto-Medium.ttf";
    public static String textBoldFont = "fonts/Roboto-Bold.ttf";
    public static String textBoldItalicFont = "fonts/Roboto-BoldItalic.ttf";
    public static String textRegularFont = "fonts/Roboto-Regular.ttf";
    public static String textItalicFont = "fonts/Roboto-Italic.ttf";

    /**
     * Uses the 12-hour "hh" with no AM/PM marker, so 14:05 and 02:05 both print as "02:05";
     * appFormatTime adds the marker and prints "02:05 PM" under an English locale.
     */
    public static final SimpleDateFormat appFormatTimeStart = new SimpleDateFormat("hh:mm", Locale.getDefault());
    public static final SimpleDateFormat appFormatTime = new SimpleDateFormat("hh:mm a", Locale.getDefault());
    /**
     * Fixed to Locale.ENGLISH with 24-hour "HH", so 2:05 PM is always "14:05:00" whatever the
     * device locale.
     */
    public static final SimpleDateFormat serverFormatTime = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
    public static final SimpleDateFormat appDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
    public static final SimpleDateFormat yearOnly = new SimpleDateFormat("yyyy", Locale.getDefault());
    public static final SimpleDateFormat monthOnly = new SimpleDateFormat("MM", Locale.getDefault());
    public static final SimpleDateFormat dayOnly = new SimpleDateFormat("dd", Locale.getDefault());
    /**
     * Unlike serverFormatTime and serverDateTimeFormat, this one follows the device default
     * locale.
     */
    public static final SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public static final SimpleDateFormat view_date_month = new SimpleDateFormat("dd-MMM", Locale.getDefault());
    /**
     * Locale.ENGLISH keeps the short day name, such as "Mon", the same on every device.
     */
    public static final SimpleDateFormat view_day = new SimpleDateFormat("EEE", Locale.ENGLISH);

    public static final SimpleDateFormat appDateTimeFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm a", Locale.getDefault());
    public static final SimpleDateFormat appDateTimeSSFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a", Locale.getDefault());
    public static final SimpleDateFormat appDateTimeFormat_no_yyyy = new SimpleDateFormat("dd-MMM hh:mm a", Locale.getDefault());
    /**
     * Differs from appDateTimeFormat_no_yyyy only by two spaces between the date and the time.
     */
    public static final SimpleDateFormat appDateTimeFormat_no_yyyy_extra = new SimpleDateFormat("dd-MMM  hh:mm a", Locale.getDefault());
    public static final SimpleDateFormat serverDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    /**
     * Ends with a slash, so a relative file name can be appended directly.
     */
    public static final String SERVER_STORAGE_PATH = "https://storage.googleapis.com/sample-bucket/sample-app/";

    // Language types
    public static final int LANGUAGE_TYPE_ENGLISH = 1;
    /**
     * Language codes run 1 to 22 with no gaps or duplicates; 1 is the default value of
     * LANGUAGE_ID.
     */
    public static final int LANGUAGE_TYPE_ARABIC = 2;
    public static final int LANGUAGE_TYPE_SPANISH = 3;
    public static final int LANGUAGE_TYPE_THAI = 4;
    public static final int LANGUAGE_TYPE_FRENCH = 5;
    public static final int LANGUAGE_TYPE_PORTUGESE = 6;
    public static final int LANGUAGE_TYPE_GERMAN = 7;
    public static final int LANGUAGE_TYPE_GREEK = 8;
    public static final int LANGUAGE_TYPE_INDONESIAN = 9;
    public static final int LANGUAGE_TYPE_ITALIAN = 10;
    public static final int LANGUAGE_TYPE_JAPANESE = 11;
    public static final int LANGUAGE_TYPE_KOREAN = 12;
    public static final int LANGUAGE_TYPE_MALAY = 13;
    public static final int LANGUAGE_TYPE_DUTCH = 14;
    public static final int LANGUAGE_TYPE_ROMANIAN = 15;
    public static final int LANGUAGE_TYPE_RUSSIAN = 16;
    public static final int LANGUAGE_TYPE_ALBANIAN = 17;
    public static final int LANGUAGE_TYPE_SERBIAN = 18;
    public static final int LANGUAGE_TYPE_SWEDISH = 19;
    public static final int LANGUAGE_TYPE_SWAHILI = 20;
    public static final int LANGUAGE_TYPE_TURKISH = 21;
    public static final int LANGUAGE_TYPE_CHINESE = 22;

    // Task type
    public static final int TASK_TYPE_JOB = 1;
    /**
     * Task types run 1 to 11 with no gaps.
     */
    public static final int TASK_TYPE_RESUME = 2;
    public static final int TASK_TYPE_APPLICANT_TRANSACTION = 3;
    public static final int TASK_TYPE_CLIENT = 4;
    public static final int TASK_TYPE_INTERVIEW = 5;
    public static final int TASK_TYPE_ONBOARDING = 6;
    public static final int TASK_TYPE_ATTESTATION = 7;
    public static final int TASK_TYPE_MEDICAL = 8;
    public static final int TASK_TYPE_VISA = 9;
    public static final int TASK_TYPE_OFFER = 10;
    public static final int TASK_TYPE_CLIENT_CONTACT = 11;

    // Stage type
    public static final int STAGE_SCREENING = 3;
    /**
     * Stage codes run 3 to 11 in pipeline order and do not match the MAILER_ numbers: screening is
     * stage 3 but mailer 1.
     */
    public static final int STAGE_SHORTLIST = 4;
    public static final int STAGE_INTERIVEW = 5;
    public static final int STAGE_OFFER = 6;
    public static final int STAGE_MEDICAL = 7;
    public static final int STAGE_ATTESTATION = 8;
    public static final int STAGE_VISA = 9;
    public static final int STAGE_DEPATURE = 10;
    public static final int STAGE_ONBOARDING = 11;


    // Chat group types
    public static final int CHAT_GROUP_TYPE_JOB_ALERTS = 1;
    /**
     * These 16 group type values are all distinct but are not declared in numeric order.
     */
    public static final int CHAT_GROUP_TYPE_ATS = 15;
    public static final int CHAT_GROUP_TYPE_CA_ALERTS = 3;
    public static final int CHAT_GROUP_TYPE_CLIENT_MANAGER = 17;
    public static final int CHAT_GROUP_TYPE_FLASH_JOBS = 6;
    public static final int CHAT_GROUP_TYPE_GENERAL = 99;
    public static final int CHAT_GROUP_TYPE_BUYER = 13;
    public static final int CHAT_GROUP_TYPE_HELPDESK = 7;
    public static final int CHAT_GROUP_TYPE_ICR_MESSAGES = 2;
    public static final int CHAT_GROUP_TYPE_JOBS = 5;
    public static final int CHAT_GROUP_TYPE_KNOWLEDGE = 4;
    public static final int CHAT_GROUP_TYPE_PLANNER = 14;
    public static final int CHAT_GROUP_TYPE_SALES_LEAD = 11;
    public static final int CHAT_GROUP_TYPE_REFERAL_LEADS = 12;
    public static final int CHAT_GROUP_TYPE_REQ_APPROVALS = 16;
    public static final int CHAT_GROUP_TYPE_REPORT_BUILDER = 18;

    /**
     * Read state is a 0/1 flag.
     */
    public static final int CHAT_MESSAGE_NOT_READ = 0;
    public static final int CHAT_MESSAGE_READ = 1;

    //Chat Type
    public static final int CHAT_MESSAGE = 0;
    /**
     * Message content kinds run 0 to 6, with 0 for plain text.
     */
    public static final int CHAT_IMAGE = 1;
    public static final int CHAT_VIDEO = 2;
    public static final int CHAT_FILE = 3;
    public static final int CHAT_LOCATION = 4;
    public static final int CHAT_CONTACT = 5;
    public static final int CHAT_POLL = 6;

    //Chat Event Type
    public static final int CHAT_ADD_USER = 1;
    /**
     * Adding a user is 1 and removing a user is 3.
     */
    public static final int CHAT_REMOVE_USER = 3;

    //group admin actions
    public static final int GROUP_MAKE_ADMIN = 1;
    /**
     * Making a member admin is 1 and revoking admin is 0.
     */
    public static final int GROUP_REVOKE_ADMIN = 0;

    //message delete type
    public static final int CHAT_DELETE_FOR_ME = 1;
    /**
     * Deleting for yourself is 1 and deleting for everyone is 2.
     */
    public static final int CHAT_DELETE_FOR_EVERYONE = 2;

    //Mailer types
    public static final int MAILER_DEPARTURE = 0;
    /**
     * Departure, attestation, medical and visa all share mailer code 0, so a value of 0 alone does
     * not tell these four stages apart.
     */
    public static final int MAILER_ATTESTATION = 0;
    public static final int MAILER_MEDICAL = 0;
    public static final int MAILER_VISA = 0;

    public static final int MAILER_SCREENING = 1;
    public static final int MAILER_SHORTLIST = 2;
    public static final int MAILER_INTERVIEW_ONE = 3;
    /**
     * All three interview rounds share mailer code 3.
     */
    public static final int MAILER_INTERVIEW_TWO = 3;
    public static final int MAILER_INTERVIEW_THREE = 3;
    public static final int MAILER_OFFER = 4;
    public static final int MAILER_ONBOARDING = 5;
    /**
     * The client manager mailer is 10, apart from the 0 to 5 run used by the stage mailers.
     */
    public static final int MAILER_CLIENT_MANAGER = 10;
}
