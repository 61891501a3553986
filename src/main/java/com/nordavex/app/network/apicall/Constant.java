package com.nordavex.app.network.apicall;

/**
 * Build and server settings shared by the network calls and the screens. Every base URL comes from
 * the system property "nordavex.server.url" (default "http://127.0.0.1:8080/", the stand-in
 * server on this machine) and always ends with "/", so callers append paths such as "user/token"
 * directly. This is a non-prod build: every environment, flavor and build-type value is "dev".
 * Several members carry the same value under the names different callers use.
 */
public final class Constant {

    private Constant() {
    }

    // ---------- server ----------

    private static String serverUrl() {
        String url = System.getProperty("nordavex.server.url", "http://127.0.0.1:8080/");
        return url.endsWith("/") ? url : url + "/";
    }

    public static final String BASE_URL = serverUrl();
    public static final String e = BASE_URL;
    public static final String API_BASE_URL = BASE_URL;
    public static final String apiBaseUrl = BASE_URL;
    public static final String USER_URL = BASE_URL;
    public static final String WS_STUDENT_PROFILE = BASE_URL;
    public static final String defaultBaseUrl = BASE_URL;
    /** The developer screen replaces this one with the URL typed there. */
    public static String baseUrl = BASE_URL;

    // ---------- environment ----------

    public static final String PROD = "prod";
    public static final String UAT = "uat";
    public static final String ENVIRONMENT = "dev";
    public static final String environment = ENVIRONMENT;
    public static final String ENV = ENVIRONMENT;
    public static final String env = ENVIRONMENT;
    public static final String newEnv = ENVIRONMENT;
    public static final String envType = ENVIRONMENT;
    public static final String releaseMode = ENVIRONMENT;
    public static final String buildType = ENVIRONMENT;
    public static final String BUILD_ENV = ENVIRONMENT;
    public static final String buildEnv = ENVIRONMENT;
    public static final String BUILD_ENVIRONMENT = ENVIRONMENT;
    public static final String buildEnvironment = ENVIRONMENT;
    public static final String SERVER_ENVIRONMENT = ENVIRONMENT;
    public static final String serverEnvironment = ENVIRONMENT;
    public static final String FLAVOR = ENVIRONMENT;
    public static final String flavor = ENVIRONMENT;
    public static final String BUILD_FLAVOR = ENVIRONMENT;
    public static final String buildFlavor = ENVIRONMENT;

    // ---------- app version (AndroidManifest: versionName "1.0", versionCode 1) ----------

    public static final String APP_VERSION_NAME = "1.0";
    public static final String APP_VERSION_CODE = "1";
    public static final String APPVERSION = APP_VERSION_NAME;
    public static final String APP_VERSION = APP_VERSION_NAME;
    public static final String VERSION_NAME = APP_VERSION_NAME;
    public static final String VERSION = APP_VERSION_NAME;
    public static final String versionName = APP_VERSION_NAME;
    public static final String appVersionName = APP_VERSION_NAME;
    public static final String c = APP_VERSION_NAME;
    public static final String d = APP_VERSION_CODE;
    public static final String DEVICE_OS = "android";
    public static final String s = DEVICE_OS;
    /** The developer screen replaces this one with the version typed there. */
    public static String appVersion = APP_VERSION_NAME;
    /** Updated from the in-app update response. */
    public static String VERSIONNAME = APP_VERSION_NAME;
    public static String VERSIONCODE = APP_VERSION_CODE;

    // ---------- developer screen switches ----------

    public static String customValue = "";
    public static String mode = "on";
    public static boolean forceEnabled = false;
    public static boolean featureEnabled = false;
    public static boolean optionEnabled = false;
    public static boolean overrideEnabled = false;
    public static boolean extraEnabled = false;
    public static boolean testEnabled = false;

    // ---------- non-prod feature switches (prod reads remote config instead) ----------

    public static final boolean IS_LOGIN_VIA_MOBILE_ONLY = true;
    public static final boolean loginViaMobileOnly = IS_LOGIN_VIA_MOBILE_ONLY;
    public static final boolean IS_CREATE_TICKET_ENABLED = true;
    public static final String IS_DORTARIX_ENABLED = "true";
    public static final boolean alternateFlowEnabled = false;
    public static final String SIDE_MENU_JSON = "";

    // ---------- keys and ids: placeholder settings that no outside service accepts ----------

    public static final String SANDBOX_API_KEY = "sandbox-api-key";
    public static final String DEFAULT_REQUEST_KEY = "sandbox-request-key";

    public static String getTokenAuthClientId() {
        return System.getProperty("nordavex.client.id", "nordavex-dev-client");
    }

    public static String getTokenAuthClientSecretKey() {
        return System.getProperty("nordavex.client.secret", "nordavex-dev-secret");
    }

    public static String getAppsFlyerDevKey() {
        return "appsflyer-dev-key";
    }

    /** Account-aggregator SDK settings; the SDK is pointed at the same stand-in server. */
    public static final String bankAAOrgId = "dev-aa-org";
    public static final String bankAAClientId = "dev-aa-client";
    public static final String bankAAClientSecretKey = "dev-aa-secret";
    public static final String bankAABaseURL = BASE_URL;
    public static final String prodBankAAOrgId = bankAAOrgId;
    public static final String prodBankAAClientId = bankAAClientId;
    public static final String prodBankAAClientSecretKey = bankAAClientSecretKey;
    public static final String prodBankAABaseURL = BASE_URL;

    public static String getBankAAOrgId() {
        return bankAAOrgId;
    }

    public static String getBankAAClientId() {
        return bankAAClientId;
    }

    public static String getBankAAClientSecretKey() {
        return bankAAClientSecretKey;
    }

    public static String getBankAABaseURL() {
        return bankAABaseURL;
    }

    public static String getProdBankAAOrgId() {
        return prodBankAAOrgId;
    }

    public static String getProdBankAAClientId() {
        return prodBankAAClientId;
    }

    public static String getProdBankAAClientSecretKey() {
        return prodBankAAClientSecretKey;
    }

    public static String getProdBankAABaseURL() {
        return prodBankAABaseURL;
    }

    // ---------- receiver state ----------

    /** Set while AppController holds the connectivity receiver registered. */
    public static boolean isReceiverRegistered = false;

    // ---------- camera ----------

    /** The JPEG the custom camera took, read back by the preview screen. */
    public static byte[] capturedImageBytes;
    public static final String a = "image/jpeg";
    public static final int MAX_IMAGE_WIDTH = 1280;
    public static final int MAX_IMAGE_HEIGHT = 1280;

    // ---------- intent and bundle keys ----------

    /** Re-fetch flag handed through the video-KYC screens. */
    public static final String RE_FETCH_KYC_DATA = "re_fetch_kyc_data";
    public static final String ARG_FLAG = RE_FETCH_KYC_DATA;
    public static final String KEY_VKYC_FLAG = RE_FETCH_KYC_DATA;
    public static final String k = RE_FETCH_KYC_DATA;
    /** Key of the OTP flow ("EMAIL", "PASSWORD", "MOBILE") that VerifyOtpActivity reads. */
    public static final String OTP_FLOW_TYPE = "otp_flow_type";
    public static final String OTP_TYPE = OTP_FLOW_TYPE;
    public static final String OTP_VERIFICATION_TYPE = OTP_FLOW_TYPE;
    public static final String VERIFICATION_TYPE = OTP_FLOW_TYPE;
    public static final String creditCheckExtraKey = "is_from_credit_check";

    // ---------- OTP steps of the settings calls ----------

    public static final String RESEND_OTP_STEP = "1";
    public static final String VERIFY_OTP_STEP = "2";
    public static final String y = RESEND_OTP_STEP;
    public static final String x = VERIFY_OTP_STEP;
    public static final String checkEmailVerified = "1";
    public static final String changePassword = "2";
    public static final String emailVerification = "3";
    public static final String updatePassword = "4";
    public static final int OTP_RESEND_SECONDS = 30;

    // ---------- account screen types ("account" extra of AccountsActivity) ----------

    /** The bank accounts section of the profile: bottom navigation and every wallet. */
    public static final int ACCOUNT_TYPE = 1;
    public static final int i = ACCOUNT_TYPE;
    public static final int FRIENDS_ACCOUNT = ACCOUNT_TYPE;
    /** Bank account chosen for a scholarship. */
    public static final int SCHOLARSHIP_ACCOUNT = 2;
    public static final int j = SCHOLARSHIP_ACCOUNT;
    public static final int QUICK_ADD_BANK_ACCOUNT = SCHOLARSHIP_ACCOUNT;
    public static final int accountSection = SCHOLARSHIP_ACCOUNT;
    public static final int SCHOLARSHIP_FLOW = SCHOLARSHIP_ACCOUNT;
    /** Bank list modes. */
    public static final int ACCOUNT_TYPE_BANK = 1;
    public static final int ACCOUNT_TYPE_ADD_BANK = 2;
    public static final int SELECTION_MODE = 1;
    public static final int SBI_BANK = 2;

    // ---------- attachment list view types ----------

    public static final int N = 0;
    public static final int O = 1;

    // ---------- bank data fetch states (show_data_fetching_message) ----------

    public static final int BANK_DATA_FETCH_IN_PROGRESS = 1;
    public static final int BANK_DATA_FETCH_FAILED = 2;
    public static final int FETCH_STATUS_IN_PROGRESS = BANK_DATA_FETCH_IN_PROGRESS;
    public static final int FETCH_STATUS_FAILED = BANK_DATA_FETCH_FAILED;
    public static final int DATA_FETCHING_IN_PROGRESS = BANK_DATA_FETCH_IN_PROGRESS;
    public static final int DATA_FETCH_FAILED = BANK_DATA_FETCH_FAILED;

    // ---------- primary device ----------

    public static final String NONE = "none";
    public static final String D = "yes";
    public static final String E = "yes";
    /** Answers of the owned-device and changed-phone questions. */
    public static final String F = "yes";
    public static final String G = "no";
    public static final String H = "no";
    public static final String I = "yes";
    public static final String PRIMARY_DEVICE_LIST_FIRST_TIME = "first_time";
    public static final String PRIMARY_DEVICE_LIST_DISBURSAL_CHANGE = "disbursal_change";
    public static final int SUCCESS_LOW = 200;
    public static final int SUCCESS_HIGH = 299;

    // ---------- loans ----------

    public static final String LOAN_PREFERENCE = "bank";
    public static final String J = LOAN_PREFERENCE;
    public static final String INSURANCE_OPTIONAL = "optional";
    public static final String CONSENT_SOURCE_DISBURSAL = "disbursal";
    public static final String EMPLOYEE_1 = "1";
    public static final String SELF_EMPLOYEE_2 = "2";

    // ---------- profile, contacts and credit check ----------

    public static final String DEFAULT_LANGUAGE_ID = "0";
    public static final int RELATION_FATHER = 1;
    public static final int RELATION_MOTHER = 2;
    public static final int RELATION_SPOUSE = 3;
    public static final int FATHER = RELATION_FATHER;
    public static final int MOTHER_RELATION_ID = RELATION_MOTHER;
    public static final int RELATION_ID_FATHER = RELATION_FATHER;
    public static final int RELATION_ID_MOTHER = RELATION_MOTHER;
    public static final int RELATION_ID_SPOUSE = RELATION_SPOUSE;
    /** Marital status as the session stores it: "M" married, "U" unmarried. */
    public static final String MARITAL_STATUS_MARRIED = "M";
    public static final String MARRIED = MARITAL_STATUS_MARRIED;
    public static final String MODULE_CREDIT_CHECK = "credit_check";
    public static final String SUB_MODULE_CREDIT_CHECK_FETCH_CONTACTS = "fetch_contacts";
    public static final int IFSC_CODE_LENGTH = 11;
    public static final String REFERRAL_CHANNEL = "whatsapp";
    public static final String source = "android";
    public static final String passBook = "passbook";
    public static final String deviceId = "";
    public static final String V = "employment_form.pdf";

    // ---------- time ----------

    /** The device time zone id, read once. */
    public static final String TIMEZONE = java.util.TimeZone.getDefault().getID();
}
