/*
 * Keeps the signed-in user's session, onboarding and form state in one SharedPreferences store,
 * reached through a lazily built singleton. getInstance builds the object once. Its constructor
 * also creates PreferenceManager.instance if needed and takes that manager's preferences, so all
 * reads and writes here go to one shared store. Simple values go through typed getters and
 * setters, some by way of AppUtils.saveString. AadhaarCard, KycFormData, quiz and income-consent
 * objects are kept as Gson JSON strings, and their getters turn any parse failure into null.
 * clearData and resetLoginData wipe the whole store but first read, then rewrite, the few values
 * that must survive, and the properties at the end expose the same calls to Kotlin callers.
 */
package session

import android.content.Context
import android.content.SharedPreferences

import androidx.core.app.NotificationManagerCompat

import com.nordavex.app.common.AppController
import com.nordavex.app.verification.model.LoginAndRegisterResponseModel

import app.designation.model.SaveIncomeConsentFormRequest

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import app.jaltevio.AadhaarCard
import app.jaltevio.KycFormData

import prefs.PreferenceManager

import app.quiz.dto.QuizDetailsResponse

import app.sync.SyncPreferences
import app.sync.WorkerUtils

import app.util.AppUtils

/**
 * With the default level this annotation only raises a warning at call sites; it changes nothing
 * about how the methods below behave.
 */
@Deprecated("This class is deprecated")
class SessionPrefs private constructor(context: Context) {
    companion object {
        /**
         * One constant is shared by setDisbursalBlocked and isDisbursalBlocked, so both always
         * name the same entry.
         */
        private const val DISBURSAL_BLOCKED = "disbursal_blocked"
        /**
         * The same string appears as a literal in getLoginData and setLoginApiData, so all four
         * places touch one entry. When the key is missing it defaults to false in
         * isSEOnboardingAllowed but to true in getLoginData.
         */
        private const val KEY_ALLOWED_SE_ONBOARDING = "allowed_se_onboarding"
        /**
         * Assigned only inside getInstance and never reset in this class, so the store chosen at
         * first use stays for the life of the process.
         */
        private var instance: SessionPrefs? = null

        /**
         * Only the context passed on the first call builds the instance; later calls return that
         * instance and ignore their argument, so they may pass null. The null check is repeated
         * inside the lock so two threads that both pass the outer check still create only one
         * instance.
         */
        @JvmStatic
        fun getInstance(context: Context?): SessionPrefs {
            if (instance == null) {
                synchronized(SessionPrefs::class.java) {
                    if (instance == null) {
                        // If the first call passes null, the !! throws NullPointerException before
                        // anything is assigned, so a later call with a real context can still
                        // build the instance.
                        instance = SessionPrefs(context!!)
                    }
                }
            }

            return instance!!
        }
    }

    /**
     * The single preferences object behind every method here, taken from PreferenceManager.
     * clear() in clearData or resetLoginData therefore removes every key in that store, including
     * keys written by code outside this class.
     */
    private val sharedPref: SharedPreferences

    init {
        // Create the shared preference holder on first use, then read its preferences
        if (PreferenceManager.instance == null) {
            // The check is repeated under the lock so that two racing constructors create one
            // manager. If a manager already exists, the context given here is not passed to it.
            synchronized(PreferenceManager::class.java) {
                if (PreferenceManager.instance == null) {
                    PreferenceManager.instance = PreferenceManager(context)
                }
            }
        }
        // By this point the manager has either been found or just created, so its preferences are
        // read once and kept for all later calls.
        sharedPref = PreferenceManager.instance!!.sharedPreferences
    }

    fun clearAFIIncomeData() {
        // After removal the getter parses an empty string, gets null and ends in its catch, so
        // getAFIIncomeData returns null.
        sharedPref.edit().remove("afi_income").apply()
    }

    fun clearAdhar() {
        // Removes only the adhar copy. The adharaddress copy written by setAdhar stays until
        // clearAdharaddress is called.
        sharedPref.edit().remove("adhar").apply()
    }

    fun clearAdharaddress() {
        sharedPref.edit().remove("adharaddress").apply()
    }

    fun clearCreditSalaryData() {
        try {
            val editor = sharedPref.edit()
            // Only job_details_step and job_details are removed. salary_ok, cashback, friend_refer
            // and friend_loan, also written by setCreditSalaryData, stay in place.
            editor.remove("job_details_step").apply()
            editor.remove("job_details").apply()
            editor.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clearData() {
        // The permission-denied flags survive the clear
        val cameraPermissionDeniedOnce = getCameraPermissionDeniedOnce()
        val galleryPermissionDeniedOnce = getGalleryPermissionDeniedOnce()
        val pdfPermissionDeniedOnce = getPdfPermissionDeniedOnce()
        // clear() drops every key, the access token included, which resetLoginData keeps. apply()
        // updates the in-memory map at once, so the restoring writes below land on the emptied
        // store and later reads see the restored flags.
        sharedPref.edit().clear().apply()
        setCameraPermissionDeniedOnce(cameraPermissionDeniedOnce)
        setGalleryPermissionDeniedOnce(galleryPermissionDeniedOnce)
        setPdfPermissionDeniedOnce(pdfPermissionDeniedOnce)
    }

    fun clearQuizData() {
        sharedPref.edit().remove("quiz_data").apply()
    }

    /**
     * This key is written back by both clearData and resetLoginData, so a camera denial is
     * remembered across logouts.
     */
    private val cameraPermissionDenied = "camera_permission_denied"

    fun getCameraPermissionDeniedOnce(): Boolean {
        // A missing key reads as false, so a fresh or fully cleared store reports that no denial
        // has been recorded.
        return sharedPref.getBoolean(cameraPermissionDenied, false)
    }

    /**
     * The value is stored by setAFIIncomeData through the serializer from GsonBuilder().create()
     * but read back with Gson, so both must agree on the JSON shape. A missing key reaches the
     * parser as an empty string, and any exception turns into null.
     */
    fun getAFIIncomeData(): SaveIncomeConsentFormRequest? {
        return try {
            val jsonString = sharedPref.getString("afi_income", "")
            val parser = Gson()
            // The declared type is non-null, so an empty or "null" string makes Gson return null
            // and the implicit null check throws. The catch then returns null. For example,
            // setAFIIncomeData(null) stores "null", and this getter yields null.
            val model: SaveIncomeConsentFormRequest = parser.fromJson(
                jsonString,
                SaveIncomeConsentFormRequest::class.java
            )
            model
        } catch (e: Exception) {
            null
        }
    }

    fun getAccessToken(): String? {
        // A missing token reads as "0", not as null or "", and resetLoginData writes whatever this
        // returns back to the store.
        return sharedPref.getString("accessToken", "0")
    }

    fun getActionType(): String? {
        try {
            // A missing key gives "". Null comes back only when getString throws, which
            // SharedPreferences does when a value of another type is stored under action_type.
            return sharedPref.getString("action_type", "")
        } catch (e: Exception) {
        }
        return null
    }

    fun getAdhar(): AadhaarCard? {
        return try {
            // The same JSON is also stored under adharaddress by setAdhar, so this getter and
            // getAdharaddress return equal objects until one of the keys is cleared.
            val jsonString = sharedPref.getString("adhar", "")
            val parser = Gson()
            val model: AadhaarCard = parser.fromJson(
                jsonString,
                AadhaarCard::class.java
            )
            model
        } catch (e: Exception) {
            null
        }
    }

    fun getAdharContractAccept(): String? {
        try {
            // Reads "N" when nothing has been accepted yet. The try only matters if a non-string
            // value is stored under this key.
            return sharedPref.getString("Adhar_accepted", "N")
        } catch (e: Exception) {
        }
        return null
    }

    fun getAdharaddress(): AadhaarCard? {
        try {
            val jsonString = sharedPref.getString("adharaddress", "")
            val parser = Gson()
            // Here the model keeps Gson's platform type, unlike in getAdhar. An empty or "null"
            // string therefore returns null straight from fromJson, and only malformed JSON goes
            // through the catch.
            val model = parser.fromJson(
                jsonString,
                AadhaarCard::class.java
            )
            return model
        } catch (e: Exception) {
        }
        return null
    }

    fun getAllowProfessionChange(): Boolean {
        // A missing key reads as true, so profession change is allowed until
        // setAllowProfessionChange or setLoginApiData stores false.
        return sharedPref.getBoolean("allowed_profession_change", true)
    }

    fun getApiTTL(): Long {
        // Returns 0 until setApiTTL has stored a value.
        return sharedPref.getLong("api_call_ttl", 0)
    }

    fun getAutoVerify(): Boolean {
        // Written by setLoginApiData and also read into getLoginData with the same default of
        // false.
        return sharedPref.getBoolean("is_auto_verify", false)
    }

    /**
     * Stored under the key "module", and both written and read with Gson.
     */
    fun getContinue(): KycFormData? {
        return try {
            val jsonString = sharedPref.getString(
                "module", ""
            )
            // Parsed with a plain Gson, the same way setContinue writes it. The non-null
            // declaration sends an empty or "null" entry through the catch, which returns null.
            val model: KycFormData = Gson().fromJson(
                jsonString,
                KycFormData::class.java
            )
            model
        } catch (e: Exception) {
            null
        }
    }

    fun getDob(): String? {
        return sharedPref.getString("dob", "")
    }

    fun getDownloadStatus(): Boolean? {
        // The return type allows null, but getBoolean returns a plain Boolean, so this getter
        // never yields null; an unset key reads as false.
        return sharedPref.getBoolean("set_download", false)
    }

    fun getEditUserName(): String? {
        // Joins f_name and l_name with one space even when either part is missing. With only
        // f_name "A" stored the result is "A ", and with neither stored it is a single space.
        return sharedPref.getString(
            "f_name", ""
        ) + " " + sharedPref.getString("l_name", "")
    }

    fun getEmailId(): String {
        // The stored value, or "" when none is stored.
        return sharedPref.getString("email_id", "") ?: ""
    }

    fun getEmailVerified(): Int {
        // This is an Int entry under emailVerified. It is separate from the is_email_verified
        // string that setLoginApiData writes.
        return sharedPref.getInt("emailVerified", 0)
    }

    fun getExternalIDData(): String? {
        // Reads the same external_user_id key as getExternalUserId. That key is written by
        // setExternalIDData and by setLoginApiData.
        return sharedPref.getString("external_user_id", "")
    }

    fun getExternalUserId(): String? {
        return sharedPref.getString("external_user_id", "")

    }

    fun getFacebookStatus(): Boolean? {
        // Reads false until setFacebookStatus stores a value.
        return sharedPref.getBoolean("set_facebook", false)
    }

    fun getFullName(): String {
        // The stored value, or "" when none is stored.
        return sharedPref.getString("full_name", "") ?: ""
    }

    private val galleryPermissionDenied = "gallery_permission_denied"

    fun getGalleryPermissionDeniedOnce(): Boolean {
        // Like the camera flag, this key is kept through clearData and resetLoginData.
        return sharedPref.getBoolean(galleryPermissionDenied, false)
    }

    fun getGender(): String? {
        return sharedPref.getString("gender", "")
    }

    fun getHash_key(): String? {
        // Written by setHash_key; a missing key reads as "".
        return sharedPref.getString("hash_key", "")
    }

    fun getImeiNo(): String? {
        // Returns "" when unset. Null is returned only if getString throws on a value of another
        // type.
        try {
            return sharedPref.getString("imei_no", "")
        } catch (e: Exception) {
        }
        return null
    }

    fun getInstagramDownloadStatus(): Boolean? {
        return sharedPref.getBoolean("set_instagram_download", false)
    }

    fun getInstagramStatus(): Boolean? {
        return sharedPref.getBoolean("set_instagram", false)
    }

    fun getIsCashMode(): String? {
        // The is_cash_mode key has three writers: setCashMode, setIsCashMode and setLoginApiData.
        // Whichever ran last decides the value.
        return sharedPref.getString("is_cash_mode", "")
    }

    fun getIsCompleted(): String? {
        // Written by setis_completed; the key name differs from the getter's camel case.
        try {
            return sharedPref.getString("is_completed", "")
        } catch (e: Exception) {
        }
        return null
    }

    fun getIsDisclaimerShown(): Boolean {
        return sharedPref.getBoolean("disclaimer_shown", false)
    }

    fun getIsEligebleTire(): String? {
        // Reads the is_eligible_tier key, which is also written by setIsEligebleTire.
        return sharedPref.getString("is_eligible_tier", "")
    }

    fun getIsTutorialStatusDone(): Boolean? {
        try {
            // Returns false when unset. Null comes back only if a non-boolean value is stored
            // under tutorial_status.
            return sharedPref.getBoolean("tutorial_status", false)
        } catch (e: Exception) {

        }

        return null
    }

    fun getIsUserBlocked(): Boolean? {
        try {
            // Reads the boolean is_blocked written by setIsUserBlocked. This is a different key
            // from the string is_block written by setIsBlocked and setLoginApiData.
            return sharedPref.getBoolean("is_blocked", false)
        } catch (e: Exception) {

        }

        return null
    }

    fun getIsWhatsAppUpdatesAllowed(): Boolean? {
        // A missing key reads as true. The isWhatsAppUpdatesAllowed property relies on this when
        // it applies !!.
        return sharedPref.getBoolean("whats_app_update", true)
    }

    fun getLastIncomeConsentAmount(): Int {
        // Returns 0 until setLastIncomeConsentAmount stores an amount.
        return sharedPref.getInt("income_consent_shown_amount", 0)
    }

    fun getLastSeenAPITimeStampTTL(): Long {
        // Returns 0 until setLastSeenAPITimeStampTTL has run.
        return sharedPref.getLong("last_seen_timestamp_ttl", 0)
    }

    fun getLaunchBoolean(): Boolean {
        return sharedPref.getBoolean("launch_boolean", false)
    }

    /**
     * Builds a new DataSet on each call from the keys that setLoginApiData writes, so a login
     * response can be stored and rebuilt later.
     */
    fun getLoginData(): LoginAndRegisterResponseModel.Raws.DataSet {
        // The arguments are positional, so their order must match the DataSet constructor. The
        // literal null and true are fixed values, not store entries. No catch is present, so a key
        // holding a different type, for example a string under is_approve, makes this throw
        // ClassCastException.
        return LoginAndRegisterResponseModel.Raws.DataSet(
            sharedPref.getString("allow_salaried", ""),
            sharedPref.getString("email_id", ""),
            sharedPref.getString("external_user_id", ""),
            sharedPref.getString("fk_profession_type_id", ""),
            sharedPref.getString("full_name", ""),
            sharedPref.getString("is_agent", ""),
            sharedPref.getInt("is_approve", 0),
            sharedPref.getString("is_block", ""),
            sharedPref.getString("is_email_verified", ""),
            sharedPref.getString("is_how_to_use_checked", ""),
            sharedPref.getString("is_mobile_number_verified", ""),
            sharedPref.getInt("is_open_loans", 0),
            sharedPref.getString("is_review_pending", ""),
            sharedPref.getString("passkey", ""),
            sharedPref.getString("referal_code", ""),
            sharedPref.getString("reg_mob_no", ""),
            sharedPref.getString("user_code", ""),
            sharedPref.getString("user_id", ""),
            sharedPref.getString("user_mode", ""),
            sharedPref.getString("is_cash_mode", ""),
            sharedPref.getString("analytics_control_group", ""),
            null,
            true,
            sharedPref.getBoolean("is_auto_verify", false),
            sharedPref.getString("language_id", "0"),
            sharedPref.getBoolean("allowed_se_onboarding", true)
        )
    }

    fun getMaritalStatus(): String? {
        // Written by setMaritalStatus; reads "" when unset.
        return sharedPref.getString("marital_status", "")
    }

    fun getPassKey(): String? {
        // The passkey key has three writers: setPassKey, setPasskey and setLoginApiData.
        // getLoginData reads it too.
        return sharedPref.getString("passkey", "")
    }

    private val pdfPermissionDenied = "pdf_permission_denied"

    fun getPdfPermissionDeniedOnce(): Boolean {
        // Like the other permission flags, this key survives clearData and resetLoginData.
        return sharedPref.getBoolean(pdfPermissionDenied, false)
    }

    fun getPercentagePopup(): Int {
        // Returns 0 until setpercentage_popup stores a value.
        return sharedPref.getInt("percentage_popup", 0)
    }

    fun getPermissionScreenPassed(): Boolean {
        return sharedPref.getBoolean("permission_screen_passed", false)
    }

    fun getPersonalInfoConsentTimeStamp(): String? {
        // Stored as a string by setPersonalInfoConsentTimeStamp; no parsing happens here.
        return sharedPref.getString("personal_info_consent_timestamp", "")
    }

    fun getProfileVisit(): String? {
        // The value lives under the key "isTrue", written by setProfileVisit.
        return sharedPref.getString("isTrue", "")
    }

    fun getQuizData(): QuizDetailsResponse? {
        try {
            val jsonString = sharedPref.getString("quiz_data", "")
            val parser = Gson()
            // The declared type is non-null. After clearQuizData, or after setQuizData(null) has
            // stored "null", parsing yields null, the implicit null check throws, and the catch
            // returns null.
            val model: QuizDetailsResponse =
                parser.fromJson(
                    jsonString,
                    QuizDetailsResponse::class.java
                )
            return model
        } catch (e: Exception) {
            return null
        }
    }

    fun getReferReminder(): Long {
        // Holds the milliseconds stored by resetReferReminder, or 0 if that method never ran. For
        // example, the current time minus this value gives the time since the last reset.
        return sharedPref.getLong("refer_reminder", 0)
    }

    fun getRefferal(): String? {
        // The key "Referal" is capitalised and separate from referal_code, which getreferalcode
        // reads. Preference keys are case sensitive.
        return sharedPref.getString("Referal", "")
    }

    fun getReg_mob_no(): String {
        // The stored value, or "" when none is stored.
        return sharedPref.getString("reg_mob_no", "") ?: ""
    }

    fun getSalaryStatusId(): String? {
        // Reads the same salary_status_id key as get_salary_sattus_id, but without the try.
        return sharedPref.getString("salary_status_id", "")
    }

    fun getScholarshipData(): String? {
        return sharedPref.getString("scholarship", "")
    }

    fun getTempEmailStep1(): String? {
        return sharedPref.getString("temp_email_step1", "")
    }

    fun getTempMobileNumberStep1(): String? {
        return sharedPref.getString("temp_number_step1", "")
    }

    fun getTwitterStatus(): Boolean? {
        return sharedPref.getBoolean("set_twitter", false)
    }

    fun getUserId(): String {
        // The stored value, or "" when none is stored.
        return sharedPref.getString("user_id", "") ?: ""
    }

    fun getUserImage(): String? {
        // Reads user_image, which setUserImage writes. seteditimagepath writes a different key,
        // user_img_path, that is not read here.
        return sharedPref.getString("user_image", "")
    }

    fun getWalkThrough(): Boolean {
        // A missing key reads as true, so the walk-through counts as pending until setWalkThrough
        // stores false.
        return sharedPref.getBoolean("walk_through", true)
    }

    fun get_ic_status(): String? {
        try {
            // Written by set_ic_status; null comes back only when getString throws.
            return sharedPref.getString("ic_status", "")
        } catch (e: Exception) {
        }
        return null
    }

    fun get_pop_type(): String? {
        try {
            // Reads user_pop_type, which set_pop_type writes.
            return sharedPref.getString("user_pop_type", "")
        } catch (e: Exception) {
        }
        return null
    }

    fun get_salary_sattus_id(): String? {

        try {
            // The key is shared with getSalaryStatusId. setSalaryStatusId and set_salary_sattus_id
            // both write it.
            return sharedPref.getString("salary_status_id", "")
        } catch (e: Exception) {

        }
        return null
    }

    fun get_user_type(): String? {


        try {
            // Reads "N" when set_user_type has never stored a value under user_salary_type.
            return sharedPref.getString("user_salary_type", "N")
        } catch (e: Exception) {

        }
        return null
    }

    fun getcashback(): String? {
        return sharedPref.getString("cashback", "")
    }

    fun getdd_end_month(): String? {
        try {
            // Reads end_month, which getsd_end_month also reads. setdd_end_month and
            // setsd_end_month both write it, so the last writer decides what both getters return.
            return sharedPref.getString("end_month", "")
        } catch (e: Exception) {
        }
        return null
    }

    fun getdd_end_setdd_end_year(): String? {
        try {
            // Reads end_year, shared in the same way with getsd_end_setdd_end_year, setdd_end_year
            // and setsd_end_year.
            return sharedPref.getString("end_year", "")
        } catch (e: Exception) {
        }
        return null
    }

    fun getdegree_name(): String? {
        try {
            return sharedPref.getString("degree_name", "")
        } catch (e: Exception) {
        }
        return null
    }

    fun getemployeeStatus(): String? {
        try {
            return sharedPref.getString("employee_status", "")
        } catch (e: Exception) {
        }
        return null
    }

    fun getfriend_loan(): String? {
        // Written together with five other fields by setCreditSalaryData, from its freind_loan
        // argument.
        return sharedPref.getString("friend_loan", "")
    }

    fun getfriend_refer(): String? {
        return sharedPref.getString("friend_refer", "")
    }

    fun getisApproved(): Int {
        // The is_approve Int is also written by setLoginApiData and read into getLoginData, both
        // with 0 as the missing default.
        return sharedPref.getInt("is_approve", 0)
    }

    fun getisFirstTimeLogin(): String? {
        try {
            return sharedPref.getString("isfirsttimelogin", "")
        } catch (e: Exception) {
        }
        return null
    }

    fun getis_Mcoin_Tab(): String? {
        try {
            return sharedPref.getString("is_mcoin_tab", "")
        } catch (e: Exception) {
        }
        return null
    }

    fun getis_resubmitted_info_saved(): String? {
        return sharedPref.getString("is_resubmitted_info_saved", "")
    }

    fun getis_same_college(): String? {
        try {
            return sharedPref.getString("is_same_college", "")
        } catch (e: Exception) {
        }
        return null
    }

    fun getis_same_course(): String? {
        try {
            return sharedPref.getString("is_same_course", "")
        } catch (e: Exception) {
            // This getter prints the stack trace before returning null, while most getters here
            // drop the exception silently.
            e.printStackTrace()
        }

        return null
    }

    fun getjob_details(): String? {
        // Written by setCreditSalaryData and removed by clearCreditSalaryData; reads "" after
        // removal.
        return sharedPref.getString("job_details", "")
    }

    fun getjob_details_step(): String? {
        return sharedPref.getString("job_details_step", "")
    }

    fun getmonth_of_graduation(): String? {
        try {
            return sharedPref.getString("month_of_graduation", "")
        } catch (e: Exception) {
        }
        return null
    }

    fun getmonth_of_joining(): String? {
        try {
            return sharedPref.getString("month_of_joining", "")
        } catch (e: Exception) {
        }
        return null
    }

    fun getname_of_institution(): String? {
        try {
            return sharedPref.getString("name_of_institution", "")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    fun getopenPopup(): String? {
        try {
            return sharedPref.getString("popup", "")
        } catch (e: Exception) {
        }
        return null
    }

    fun getreferalcode(): String? {
        return sharedPref.getString("referal_code", "")
    }

    fun getsalary_ok(): String? {
        return sharedPref.getString("salary_ok", "")
    }

    fun getsame_college(): String? {
        try {
            return sharedPref.getString("same_college", "")
        } catch (e: Exception) {
        }
        return null
    }

    fun getsame_degree(): String? {
        try {
            return sharedPref.getString("same_degree", "")
        } catch (e: Exception) {
        }
        return null
    }

    fun getsd_end_month(): String? {
        // The same key as getdd_end_month, so both getters always return the same value.
        try {
            return sharedPref.getString("end_month", "")
        } catch (e: Exception) {
        }
        return null
    }

    fun getsd_end_setdd_end_year(): String? {
        try {
            return sharedPref.getString("end_year", "")
        } catch (e: Exception) {
        }
        return null
    }

    fun getstudy_name(): String? {
        try {
            return sharedPref.getString("study_name", "")
        } catch (e: Exception) {
        }
        return null
    }

    fun getyear_of_graduation(): String? {
        try {
            return sharedPref.getString("year_of_graduation", "")
        } catch (e: Exception) {
        }
        return null
    }

    fun getyear_of_joining(): String? {
        try {
            return sharedPref.getString("year_of_joining", "")
        } catch (e: Exception) {
        }
        return null
    }

    fun ishowtousechecked(newValue: String?) {
        // This writes is_how_to_use_checked rather than reading it. getLoginData reads the value
        // back, and setLoginApiData also writes it.
        return AppUtils.saveString(sharedPref, "is_how_to_use_checked", newValue)
    }

    fun isDisbursalBlocked(): Boolean? {
        // Never null in practice: a missing key gives false, and setDisbursalBlocked stores only
        // true or false.
        return sharedPref.getBoolean(DISBURSAL_BLOCKED, false)
    }

    fun isSEOnboardingAllowed(): Boolean {
        // Defaults to false when missing, while getLoginData reads the same key with a default of
        // true.
        return sharedPref.getBoolean(KEY_ALLOWED_SE_ONBOARDING, false)
    }

    fun resetLoginData() {
        // Work is cancelled and notifications cleared before the store is wiped. If
        // AppController.getInstance() returns null, the !! throws and nothing below runs, so the
        // store keeps its data.
        WorkerUtils.cancelAllWorker(AppController.getInstance()!!.applicationContext)
        NotificationManagerCompat.from(AppController.getInstance()!!.applicationContext).cancelAll()
        SyncPreferences.resetPref()

        // The access token and permission-denied flags survive the clear
        val accessToken = getAccessToken()
        val cameraPermissionDeniedOnce = getCameraPermissionDeniedOnce()
        val galleryPermissionDeniedOnce = getGalleryPermissionDeniedOnce()
        val pdfPermissionDeniedOnce = getPdfPermissionDeniedOnce()

        // After this, user and login keys such as user_id and passkey are gone, so getUserId
        // returns "" until new login data is saved.
        sharedPref.edit().clear().apply()

        // The token goes through AppUtils.saveString, while the three flags below are restored
        // with direct boolean edits.
        setAccessToken(accessToken)
        setCameraPermissionDeniedOnce(cameraPermissionDeniedOnce)
        setGalleryPermissionDeniedOnce(galleryPermissionDeniedOnce)
        setPdfPermissionDeniedOnce(pdfPermissionDeniedOnce)
    }

    fun resetReferReminder() {
        // Stores the current wall-clock time in milliseconds; getReferReminder returns it.
        sharedPref.edit().putLong("refer_reminder", System.currentTimeMillis()).apply()
    }

    /**
     * The serializer is created before the try, so an exception from GsonBuilder().create() is
     * not caught here. Failures in toJson or the editor are only printed, and the old value stays.
     */
    fun setAFIIncomeData(model: SaveIncomeConsentFormRequest?) {
        val jsDataParser = GsonBuilder().create()
        try {
            val editor = sharedPref.edit()
            val jsonString = jsDataParser.toJson(model)
            editor.putString("afi_income", jsonString)
            editor.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setAccessToken(newValue: String?) {
        // Passes the value to AppUtils.saveString under accessToken. resetLoginData also calls
        // this to restore the token after a clear.
        return AppUtils.saveString(sharedPref, "accessToken", newValue)
    }

    fun setActionType(newValue: String?) {
        return AppUtils.saveString(sharedPref, "action_type", newValue)
    }

    fun setAdhar(model: AadhaarCard?) {
        // One serializer turns the model into one JSON string, used for both keys below.
        val jsDataParser = GsonBuilder().create()
        try {
            val editor = sharedPref.edit()
            val jsonString = jsDataParser.toJson(model)
            editor.putString("adhar", jsonString)
            // Both copies are written in one apply, so getAdhar and getAdharaddress agree
            // afterwards. A null model is stored as the JSON text "null", which getAdhar turns
            // into null.
            editor.putString("adharaddress", jsonString)
            editor.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setAdharContractAccept(newValue: String?) {
        try {
            val editor = sharedPref.edit()
            // Any exception from the editor is printed, and the earlier value stays.
            editor.putString("Adhar_accepted", newValue).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setAllowProfessionChange(value: Boolean?) {
        // If value is null, the !! throws NullPointerException, which is not caught here, and
        // nothing is written.
        sharedPref.edit().putBoolean("allowed_profession_change", value!!).apply()
    }

    fun setAllowSalaried(newValue: String?) {
        try {
            val editor = sharedPref.edit()
            editor.putString("allow_salaried", newValue).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setApiTTL(value: Long) {
        sharedPref.edit().putLong("api_call_ttl", value).apply()
    }

    fun setCameraPermissionDeniedOnce(status: Boolean) {
        sharedPref.edit().putBoolean(cameraPermissionDenied, status).apply()
    }

    fun setCashMode(newValue: String?) {
        return AppUtils.saveString(sharedPref, "is_cash_mode", newValue)
    }

    /**
     * Writes reg_mob_no, which getReg_mob_no, the reg_mob_no property and getLoginData read, and
     * which setLoginApiData also writes.
     */
    fun setChangeMobileNumber(newValue: String?) {
        return AppUtils.saveString(sharedPref, "reg_mob_no", newValue)
    }

    fun setContinue(kycFormData: KycFormData?) {
        try {
            // The serializer is created inside the try, so an exception from it is printed like
            // any other and the old module value stays.
            val gson = Gson().toJson(kycFormData)
            val modedit = sharedPref.edit()
            modedit.putString("module", gson)
            modedit.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun setCreditSalaryData(
        job_details_step: String?,
        job_details: String?,
        salary_ok: String?,
        cashback: String?,
        friend_refer: String?,
        freind_loan: String?
    ) {
        GsonBuilder().create()
        try {
            // All six fields share one editor and one apply, so they are committed together. A
            // null argument removes its key, which SharedPreferences treats like remove, and the
            // matching getter then reads "".
            val editor = sharedPref.edit()
            editor.putString("job_details_step", job_details_step)
            editor.putString("job_details", job_details)
            editor.putString("salary_ok", salary_ok)
            editor.putString("cashback", cashback)
            editor.putString("friend_refer", friend_refer)
            editor.putString("friend_loan", freind_loan)
            editor.apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun setDisbursalBlocked(value: Boolean?) {
        // value == true maps both null and false to false, so this setter cannot throw on null
        // input.
        sharedPref.edit().putBoolean(DISBURSAL_BLOCKED, value == true).apply()
    }

    fun setDisclaimerShown(value: Boolean) {
        try {
            val editor = sharedPref.edit()
            editor.putBoolean("disclaimer_shown", value).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setDob(newValue: String?) {
        return AppUtils.saveString(sharedPref, "dob", newValue)
    }

    fun setDownloadStatus(status: Boolean?) {
        // A null status throws NullPointerException at !!, with no catch, and the stored value is
        // unchanged.
        sharedPref.edit().putBoolean("set_download", status!!).apply()
    }

    fun setEmailVerified(value: Int) {
        // Stored as an Int; getEmailVerified reads 0 when this has never run.
        sharedPref.edit().putInt("emailVerified", value).apply()
    }

    fun setExternalIDData(newValue: String?) {
        return AppUtils.saveString(sharedPref, "external_user_id", newValue)
    }

    fun setFacebookStatus(status: Boolean?) {
        sharedPref.edit().putBoolean("set_facebook", status!!).apply()
    }

    fun setFetchPrimaryDeviceNotZero(value: String?) {
        try {
            val editor = sharedPref.edit()
            // Written under primary_device_not_zero; failures are printed and leave the earlier
            // value in place.
            editor.putString(
                "primary_device_not_zero",
                value
            ).
            apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setFullName(newValue: String?) {
        return AppUtils.saveString(sharedPref, "full_name", newValue)
    }

    fun setGalleryPermissionDeniedOnce(status: Boolean) {
        sharedPref.edit().putBoolean(galleryPermissionDenied, status).apply()
    }

    fun setGender(newValue: String?) {
        return AppUtils.saveString(sharedPref, "gender", newValue)
    }

    fun setHash_key(newValue: String?) {
        try {
            val editor = sharedPref.edit()
            editor.putString("hash_key", newValue).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setImeiNo(newValue: String?) {
        try {
            val editor = sharedPref.edit()
            editor.putString("imei_no", newValue).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setInstagramDownloadStatus(status: Boolean?) {
        sharedPref.edit().putBoolean("set_instagram_download", status!!).apply()
    }

    fun setInstagramStatus(status: Boolean?) {
        sharedPref.edit().putBoolean("set_instagram", status!!).apply()
    }

    fun setIsBlocked(data: String?) {
        // Stores the string under is_block, the key getLoginData reads. It does not touch the
        // boolean is_blocked used by setIsUserBlocked.
        return AppUtils.saveString(sharedPref, "is_block", data)
    }

    fun setIsCashMode(newValue: String?) {
        return AppUtils.saveString(sharedPref, "is_cash_mode", newValue)
    }

    fun setIsEligebleTire(newValue: String?) {
        return AppUtils.saveString(sharedPref, "is_eligible_tier", newValue)
    }

    fun setIsTutorialStatusDone(value: Boolean?) {
        try {
            val editor = sharedPref.edit()
            // Here the !! sits inside the try, so a null value is caught, printed, and nothing is
            // written.
            editor.putBoolean("tutorial_status", value!!).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setIsUserBlocked(status: Boolean?) {
        try {
            val editor = sharedPref.edit()
            // A null status is caught in the same way and leaves the stored is_blocked unchanged.
            editor.putBoolean("is_blocked", status!!).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setIsWhatsAppUpdatesAllowed(value: Boolean?) {
        // A null value throws at !! with no catch. The getter's default of true applies only while
        // the key is missing.
        sharedPref.edit().putBoolean("whats_app_update", value!!).apply()
    }

    fun setLanguageId(newValue: String?) {
        // Writes language_id, which getLoginData reads with "0" as the missing default.
        return AppUtils.saveString(sharedPref, "language_id", newValue)
    }

    fun setLastIncomeConsentAmount(amount: Int) {
        // The amount is stored as an Int; getLastIncomeConsentAmount reads 0 until this runs.
        sharedPref.edit().putInt("income_consent_shown_amount", amount).apply()
    }

    fun setLastSeenAPITimeStampTTL(value: Long) {
        sharedPref.edit().putLong("last_seen_timestamp_ttl", value).apply()
    }

    fun setLaunchBoolean(value: Boolean) {
        sharedPref.edit().putBoolean("launch_boolean", value).apply()
    }

    fun setLoginApiData(dataSet: LoginAndRegisterResponseModel.Raws.DataSet) {
        // All fields are chained on one editor and applied once, so they are committed together. A
        // null string field removes its key, and getLoginData then reads that key's default.
        // allowed_profession_change is written here but not read back by getLoginData.
        sharedPref.edit().putString(
            "user_id", dataSet.userId
        ).putString(
            "external_user_id", dataSet.externalUserId
        ).putString(
            "passkey", dataSet.passkey
        ).putInt(
            "is_approve", dataSet.isApprove
        ).putString(
            "is_block", dataSet.isBlock
        ).putString(
            "allow_salaried", dataSet.allowSalaried
        ).putString(
            "user_mode", dataSet.userMode
        ).putString(
            "is_agent", dataSet.isAgent
        ).putString(
            "user_code", dataSet.userCode
        ).putString(
            "fk_profession_type_id", dataSet.fkProfessionTypeId
        ).putString(
            "is_email_verified", dataSet.isEmailVerified
        ).putString(
            "is_mobile_number_verified", dataSet.isMobileNumberVerified
        ).putInt(
            "is_open_loans", dataSet.isOpenLoans
        ).putString(
            "referal_code", dataSet.referralCode
        ).putString(
            "is_review_pending", dataSet.isReviewPending
        ).putString(
            "is_how_to_use_checked", dataSet.isHowToUseChecked
        ).putString(
            "reg_mob_no", dataSet.regMobNo
        ).putString(
            "email_id", dataSet.emailId
        ).putString(
            "full_name", dataSet.fullName
        ).putString(
            "is_cash_mode", dataSet.isCashMode
        ).putString(
            "analytics_control_group", dataSet.analyticsControlGroup
        ).putBoolean(
            "is_auto_verify", dataSet.isAutoVerify
        ).putString(
            "language_id", dataSet.languageId
        ).putBoolean(
            "allowed_profession_change", dataSet.allowProfessionChange
        ).putBoolean(
            "allowed_se_onboarding", dataSet.allowedSelfEmpOnboarding
        ).apply()
    }

    fun setMaritalStatus(newValue: String?) {
        // Delegates to AppUtils.saveString under marital_status, the key getMaritalStatus reads.
        return AppUtils.saveString(sharedPref, "marital_status", newValue)
    }

    fun setPassKey(newValue: String?) {
        // Writes the same passkey key as setPasskey; the two can be used interchangeably.
        return AppUtils.saveString(sharedPref, "passkey", newValue)
    }

    fun setPasskey(passkey: String?) {
        // Same key as setPassKey, so a call to either replaces what the other stored.
        return AppUtils.saveString(sharedPref, "passkey", passkey)
    }

    fun setPdfPermissionDeniedOnce(status: Boolean) {
        sharedPref.edit().putBoolean(pdfPermissionDenied, status).apply()
    }

    fun setPermissionScreenPassed(status: Boolean) {
        // Read by getPermissionScreenPassed and the permissionScreenPassed property; cleared by
        // both reset paths.
        sharedPref.edit().putBoolean("permission_screen_passed", status).apply()
    }

    fun setPersonalInfoConsentTimeStamp(value: String?) {
        return AppUtils.saveString(
            sharedPref,
            "personal_info_consent_timestamp",
            value
        )
    }

    fun setProfessionId(newValue: String?) {
        // Writes fk_profession_type_id, the same key updateProfessionType and setLoginApiData
        // write.
        return AppUtils.saveString(sharedPref, "fk_profession_type_id", newValue)
    }

    fun setProfileVisit(newValue: String?) {
        return AppUtils.saveString(
            sharedPref, "isTrue", newValue
        )
    }

    fun setQuizData(quizData: QuizDetailsResponse?) {
        // The serializer is built outside the try. A null quizData is stored as "null", which
        // getQuizData turns back into null.
        val jsDataParser = GsonBuilder().create()
        try {
            val editor = sharedPref.edit()
            val jsonString = jsDataParser.toJson(quizData)
            editor.putString("quiz_data", jsonString)
            editor.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setRefferal(newValue: String?) {
        return AppUtils.saveString(sharedPref, "Referal", newValue)
    }

    fun setReferalCode(newValue: String?) {
        return AppUtils.saveString(sharedPref, "referal_code", newValue)
    }

    fun setSEOnboardingAllowed(status: Boolean) {
        // Writes the key that isSEOnboardingAllowed reads and that getLoginData reads with its own
        // default.
        sharedPref.edit().putBoolean(KEY_ALLOWED_SE_ONBOARDING, status).apply()
    }

    fun setSalaryStatusId(newValue: String?) {
        // Writes salary_status_id, the same key set_salary_sattus_id writes.
        GsonBuilder().create()
        try {
            val editor = sharedPref.edit()
            editor.putString("salary_status_id", newValue).apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun setScholarshipData(newValue: String?) {
        return AppUtils.saveString(sharedPref, "scholarship", newValue)
    }

    fun setTempEmailStep1(newValue: String?) {
        return AppUtils.saveString(sharedPref, "temp_email_step1", newValue)
    }

    fun setTempMobileNumberStep1(newValue: String?) {
        return AppUtils.saveString(sharedPref, "temp_number_step1", newValue)
    }

    fun setTwitterStatus(status: Boolean?) {
        // A null status throws NullPointerException at !!, which is not caught.
        sharedPref.edit().putBoolean("set_twitter", status!!).apply()
    }

    fun setUserId(newValue: String?) {
        return AppUtils.saveString(sharedPref, "user_id", newValue)
    }

    fun setUserImage(newValue: String?) {
        return AppUtils.saveString(sharedPref, "user_image", newValue)
    }

    fun setWalkThrough(status: Boolean?) {
        // Storing false here is the only way in this class for getWalkThrough to return false,
        // since the missing default is true.
        sharedPref.edit().putBoolean("walk_through", status!!).apply()
    }

    fun set_ic_status(newValue: String?) {
        try {
            val editor = sharedPref.edit()
            editor.putString("ic_status", newValue).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun set_pop_type(newValue: String?) {
        try {
            val editor = sharedPref.edit()
            editor.putString("user_pop_type", newValue).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun set_salary_sattus_id(newValue: String?) {
        try {
            val editor = sharedPref.edit()
            // Writes salary_status_id, the key shared with setSalaryStatusId and read by both
            // salary status getters.
            editor.putString("salary_status_id", newValue).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun set_user_type(newValue: String?) {
        try {
            val editor = sharedPref.edit()
            editor.putString("user_salary_type", newValue).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setdd_end_month(newValue: String?) {
        try {
            val editor = sharedPref.edit()
            // Writes end_month, the same key setsd_end_month writes, so the later call wins.
            editor.putString("end_month", newValue).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setdd_end_year(newValue: String?) {
        try {
            val editor = sharedPref.edit()
            // Writes end_year, which setsd_end_year also writes.
            editor.putString("end_year", newValue).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setdegree_name(newValue: String?) {
        try {
            val editor = sharedPref.edit()
            editor.putString("degree_name", newValue).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun seteditimagepath(newValue: String?) {
        // Writes user_img_path, which is separate from user_image, read by getUserImage.
        return AppUtils.saveString(sharedPref, "user_img_path", newValue)
    }

    fun setemployeeStatus(newValue: String?) {
        try {
            val editor = sharedPref.edit()
            editor.putString("employee_status", newValue).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setisApproved(newValue: Int) {
        // No try here, unlike most string setters, so an editor failure reaches the caller.
        val editor = sharedPref.edit()
        editor.putInt("is_approve", newValue).apply()
    }

    fun setisFirstTimeLogin(newValue: String?) {
        try {
            val editor = sharedPref.edit()
            editor.putString("isfirsttimelogin", newValue).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setis_Mcoin_Tab(newValue: String?) {
        try {
            val editor = sharedPref.edit()
            editor.putString("is_mcoin_tab", newValue).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setis_completed(newValue: String?) {
        try {
            val editor = sharedPref.edit()
            editor.putString("is_completed", newValue).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setis_resubmitted_info_saved(newValue: String?) {
        try {
            val editor = sharedPref.edit()
            editor.putString("is_resubmitted_info_saved", newValue).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setis_same_college(newValue: String?) {
        try {
            val editor = sharedPref.edit()
            editor.putString("is_same_college", newValue).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setis_same_course(newValue: String?) {
        try {
            val editor = sharedPref.edit()
            editor.putString("is_same_course", newValue).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setmonth_of_graduation(newValue: String?) {
        try {
            val editor = sharedPref.edit()
            editor.putString("month_of_graduation", newValue).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setmonth_of_joining(newValue: String?) {
        try {
            val editor = sharedPref.edit()
            editor.putString("month_of_joining", newValue).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setname_of_institution(newValue: String?) {
        try {
            val editor = sharedPref.edit()
            editor.putString("name_of_institution", newValue).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setopenPopup(newValue: String?) {
        try {
            val editor = sharedPref.edit()
            editor.putString("popup", newValue).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setpercentage_popup(newValue: Int) {
        val editor = sharedPref.edit()
        // Stored as an Int without a try; getPercentagePopup reads 0 when unset.
        editor.putInt("percentage_popup", newValue).apply()
    }

    fun setsame_college(newValue: String?) {
        try {
            val editor = sharedPref.edit()
            editor.putString("same_college", newValue).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setsame_degree(newValue: String?) {
        try {
            val editor = sharedPref.edit()
            editor.putString("same_degree", newValue).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setsd_end_month(newValue: String?) {
        try {
            val editor = sharedPref.edit()
            // The same end_month key as setdd_end_month.
            editor.putString("end_month", newValue).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setsd_end_year(newValue: String?) {
        try {
            val editor = sharedPref.edit()
            // The same end_year key as setdd_end_year.
            editor.putString("end_year", newValue).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setstudy_name(newValue: String?) {
        try {
            val editor = sharedPref.edit()
            editor.putString("study_name", newValue).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setyear_of_graduation(newValue: String?) {
        try {
            val editor = sharedPref.edit()
            editor.putString("year_of_graduation", newValue).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setyear_of_joining(newValue: String?) {
        try {
            val editor = sharedPref.edit()
            editor.putString("year_of_joining", newValue).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateEmail(newValue: String?) {
        // Writes email_id, which getEmailId and getLoginData read and which setLoginApiData also
        // writes.
        return AppUtils.saveString(sharedPref, "email_id", newValue)
    }

    fun updateProfessionType(newValue: String?) {
        // The same key as setProfessionId, so either call replaces the profession id stored by the
        // other.
        return AppUtils.saveString(
            sharedPref,
            "fk_profession_type_id",
            newValue
        )
    }

    // Kotlin callers read and write these values as properties, Java callers through the getters
    // and setters above; the JVM names keep the two apart.
    val loginData: LoginAndRegisterResponseModel.Raws.DataSet @JvmName("loginDataValue") get() = getLoginData()
    /**
     * Each read calls getAccessToken, so the property shows "0" rather than null when no token is
     * stored.
     */
    var accessToken: String? @JvmName("accessTokenValue") get() = getAccessToken()
        @JvmName("accessTokenValue") set(value) = setAccessToken(value)
    var actionType: String? @JvmName("actionTypeValue") get() = getActionType()
        @JvmName("actionTypeValue") set(value) = setActionType(value)
    val adharaddress: AadhaarCard? @JvmName("adharaddressValue") get() = getAdharaddress()
    val allowProfessionChange: Boolean @JvmName("allowProfessionChangeValue") get() = getAllowProfessionChange()
    /**
     * The backticks are needed because continue is a Kotlin keyword. Reads and writes go through
     * getContinue and setContinue.
     */
    var `continue`: KycFormData? @JvmName("continueValue") get() = getContinue()
        @JvmName("continueValue") set(value) = setContinue(value)
    var dob: String? @JvmName("dobValue") get() = getDob()
        @JvmName("dobValue") set(value) = setDob(value)
    /**
     * Assigning null reaches setDownloadStatus, whose !! throws NullPointerException.
     */
    var downloadStatus: Boolean? @JvmName("downloadStatusValue") get() = getDownloadStatus()
        @JvmName("downloadStatusValue") set(value) = setDownloadStatus(value)
    /**
     * Read-only. Writes go through updateEmail or setLoginApiData.
     */
    val emailId: String @JvmName("emailIdValue") get() = getEmailId()
    var emailVerified: Int @JvmName("emailVerifiedValue") get() = getEmailVerified()
        @JvmName("emailVerifiedValue") set(value) = setEmailVerified(value)
    var externalIDData: String? @JvmName("externalIDDataValue") get() = getExternalIDData()
        @JvmName("externalIDDataValue") set(value) = setExternalIDData(value)
    val externalUserId: String? @JvmName("externalUserIdValue") get() = getExternalUserId()
    /**
     * The getter returns "" when unset, and the setter hands its non-null value to setFullName.
     */
    var fullName: String @JvmName("fullNameValue") get() = getFullName()
        @JvmName("fullNameValue") set(value) = setFullName(value)
    var gender: String? @JvmName("genderValue") get() = getGender()
        @JvmName("genderValue") set(value) = setGender(value)
    var hash_key: String? @JvmName("hashKeyValue") get() = getHash_key()
        @JvmName("hashKeyValue") set(value) = setHash_key(value)
    /**
     * Assigning null throws in setInstagramDownloadStatus at its uncaught !!.
     */
    var instagramDownloadStatus: Boolean? @JvmName("instagramDownloadStatusValue") get() = getInstagramDownloadStatus()
        @JvmName("instagramDownloadStatusValue") set(value) = setInstagramDownloadStatus(value)
    var instagramStatus: Boolean? @JvmName("instagramStatusValue") get() = getInstagramStatus()
        @JvmName("instagramStatusValue") set(value) = setInstagramStatus(value)
    var isCashMode: String? @JvmName("isCashModeValue") get() = getIsCashMode()
        @JvmName("isCashModeValue") set(value) = setIsCashMode(value)
    val isDisclaimerShown: Boolean @JvmName("isDisclaimerShownValue") get() = getIsDisclaimerShown()
    // getIsWhatsAppUpdatesAllowed never returns null (a missing key reads as true).
    val isWhatsAppUpdatesAllowed: Boolean @JvmName("isWhatsAppUpdatesAllowedValue") get() = getIsWhatsAppUpdatesAllowed()!!
    /**
     * Assigning null is caught inside setIsTutorialStatusDone and leaves tutorial_status
     * unchanged.
     */
    var isTutorialStatusDone: Boolean? @JvmName("isTutorialStatusDoneValue") get() = getIsTutorialStatusDone()
        @JvmName("isTutorialStatusDoneValue") set(value) = setIsTutorialStatusDone(value)
    var maritalStatus: String? @JvmName("maritalStatusValue") get() = getMaritalStatus()
        @JvmName("maritalStatusValue") set(value) = setMaritalStatus(value)
    var passKey: String? @JvmName("passKeyValue") get() = getPassKey()
        @JvmName("passKeyValue") set(value) = setPassKey(value)
    val percentagePopup: Int @JvmName("percentagePopupValue") get() = getPercentagePopup()
    var permissionScreenPassed: Boolean @JvmName("permissionScreenPassedValue") get() = getPermissionScreenPassed()
        @JvmName("permissionScreenPassedValue") set(value) = setPermissionScreenPassed(value)
    var profileVisit: String? @JvmName("profileVisitValue") get() = getProfileVisit()
        @JvmName("profileVisitValue") set(value) = setProfileVisit(value)
    /**
     * Assigning null stores the JSON text "null", which this getter then returns as null.
     */
    var quizData: QuizDetailsResponse? @JvmName("quizDataValue") get() = getQuizData()
        @JvmName("quizDataValue") set(value) = setQuizData(value)
    var refferal: String? @JvmName("refferalValue") get() = getRefferal()
        @JvmName("refferalValue") set(value) = setRefferal(value)
    /**
     * Read-only. The same key is written by setChangeMobileNumber and setLoginApiData.
     */
    val reg_mob_no: String @JvmName("regMobNoValue") get() = getReg_mob_no()
    var scholarshipData: String? @JvmName("scholarshipDataValue") get() = getScholarshipData()
        @JvmName("scholarshipDataValue") set(value) = setScholarshipData(value)
    /**
     * Reads "" when no user id is stored, for example right after resetLoginData.
     */
    var userId: String @JvmName("userIdValue") get() = getUserId()
        @JvmName("userIdValue") set(value) = setUserId(value)
    /**
     * Maps to the is_approve Int that setLoginApiData and getLoginData also use.
     */
    var isApproved: Int @JvmName("isApprovedValue") get() = getisApproved()
        @JvmName("isApprovedValue") set(value) = setisApproved(value)
}
