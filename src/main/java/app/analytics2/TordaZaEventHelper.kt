/*
 * Builds parameter maps for onboarding, KYC and bank-update steps and hands them to
 * TordaZa.logEvent, alongside helpers that send free-text messages or start and end TordaZa
 * timers, each first echoed to Logcat. Each event helper reads the registered mobile number from
 * AppController's userPrefs at call time and turns a profession code into a label through
 * professionTypeLabel, which reads the cash-mode flag from SessionPrefs. The bank-update helpers
 * take the profession code from stored login data instead of a parameter. The JvmName annotation
 * lets Java call these top-level functions as static methods of TordaZaEventHelper.
 */
@file:JvmName("TordaZaEventHelper")

package app.analytics2

import android.util.Log
import com.nordavex.app.common.AppController
import com.tordaza.TordaZa
import session.SessionPrefs

/**
 * Maps a profession code to a label, reading isCashMode from the session's login data on every
 * call. Code "1" gives "Student" whatever the cash mode. Only code "2" looks at cash mode: "2"
 * with "0" gives "Salaried", and "2" with "1" gives "Salaried_Cash". Code "2" with any other
 * cash-mode value falls through to "Invalid", as do null and every other code. It matches
 * AnalyticsEventTracker.professionTypeLabel but gets the application from AppController instead of
 * a Context argument.
 */
fun professionTypeLabel(professionCode: String?): String {
    val sessionPrefs = SessionPrefs.getInstance(AppController.getInstance())
    val cashMode = sessionPrefs.loginData.isCashMode
    return when {
        professionCode == "1" -> "Student"
        professionCode == "2" && cashMode == "0" -> "Salaried"
        professionCode == "2" && cashMode == "1" -> "Salaried_Cash"
        else -> "Invalid"
    }
}

/**
 * Formats flags for the Same_Company parameter, so true is sent as "Yes" and false as "No".
 */
fun yesNo(value: Boolean): String {
    return if (value) "Yes" else "No"
}

/**
 * Status is always "Success" here; the caller's outcome travels in profileStatus, next to the
 * section name.
 */
fun logProfileStatus(professionType: String, profileStatus: String, section: String) {
    val mobileNo = AppController.getInstance().userPrefs.loginData.regMobNo
    // A new map is built on every call, so no parameters carry over from one event to the next.
    val eventParams: HashMap<String, Any?> = HashMap<String, Any?>().apply {
        put("Profession_Type", professionTypeLabel(professionType))
        put("Mobile_No", mobileNo)
        put("Status", "Success")
        put("profileStatus", profileStatus)
        put("section", section)
    }
    TordaZa.logEvent("Profile_Status", eventParams)
}

/**
 * The TordaZa message puts spaces around the colon, while the Logcat line joins tag and event
 * without them; tag "Login" with event "Shown" sends "Login : Shown".
 */
fun logMessage(tag: String, event: String) {
    Log.v("TordaZaEventHelper", "logMessage: $tag:$event")
    TordaZa.logMessage("$tag : $event")
}

/**
 * Works like logMessage with the tag fixed, so the message always begins with "Student_Pan_Screen
 * : ".
 */
fun logStudentPanMessage(event: String) {
    val tag = "Student_Pan_Screen"
    Log.v("TordaZaEventHelper", "logMessage: $tag:$event")
    TordaZa.logMessage("$tag : $event")
}

/**
 * General-purpose helper: the caller supplies the TordaZa event name, and the map holds only the
 * three keys the other helpers share.
 */
fun logEvent(professionType: String, status: String, event: String) {
    val mobileNo = AppController.getInstance().userPrefs.loginData.regMobNo
    val eventParams: HashMap<String, Any?> = HashMap<String, Any?>().apply {
        put("Profession_Type", professionTypeLabel(professionType))
        put("Mobile_No", mobileNo)
        put("Status", status)
    }
    TordaZa.logEvent(event, eventParams)
}

/**
 * The caller sets only the profession code and Status; Type and Form_60 carry the same values on
 * every call.
 */
fun logPanSubmitted(professionType: String?, status: String) {
    val mobileNo = AppController.getInstance().userPrefs.loginData.regMobNo
    val eventParams: HashMap<String, Any?> = HashMap<String, Any?>().apply {
        put("Profession_Type", professionTypeLabel(professionType))
        put("Mobile_No", mobileNo)
        put("Status", status)
        put("Type", "PAN_CARD")  // Hardcoded PAN_CARD
        put("Form_60", "No")    // Hardcoded "No"
    }
    TordaZa.logEvent("PAN_Submitted", eventParams)
}

/**
 * selectedIdType may be null, and the map accepts null values, so KYC_Type is then present with a
 * null value rather than left out.
 */
fun logKycSubmitted(professionType: String?, status: String, selectedIdType: String?) {
    val mobileNo = AppController.getInstance().userPrefs.loginData.regMobNo
    val eventParams: HashMap<String, Any?> = HashMap<String, Any?>().apply {
        put("Profession_Type", professionTypeLabel(professionType))
        put("Mobile_No", mobileNo)
        put("Status", status)
        put("KYC_Type", selectedIdType)
    }
    TordaZa.logEvent("KYC_Submitted", eventParams)
}

fun logSelfiePhoto(professionType: String?, status: String) {
    val mobileNo = AppController.getInstance().userPrefs.loginData.regMobNo
    val eventParams: HashMap<String, Any?> = HashMap<String, Any?>().apply {
        put("Profession_Type", professionTypeLabel(professionType))
        put("Mobile_No", mobileNo)
        put("Status", status)
    }
    TordaZa.logEvent("Seflie_Photo", eventParams)
}

fun logEmploymentDetails(professionType: String, status: String) {
    val mobileNo = AppController.getInstance().userPrefs.loginData.regMobNo
    val eventParams: HashMap<String, Any?> = HashMap<String, Any?>().apply {
        put("Profession_Type", professionTypeLabel(professionType))
        put("Mobile_No", mobileNo)
        put("Status", status)
    }
    TordaZa.logEvent("Employment_Details_Provided", eventParams)
}

fun logBasicWhatsappInfo(professionType: String, alternateNoProvided: String, alternateVerification: String) {
    val mobileNo = AppController.getInstance().userPrefs.loginData.regMobNo
    val eventParams: HashMap<String, Any?> = HashMap<String, Any?>().apply {
        put("Profession_Type", professionTypeLabel(professionType))
        put("Mobile_No", mobileNo)
        put("Status", "Success")
        put("Alternate_No_Provided", alternateNoProvided)
        // Alternate_Verification is added only when alternateNoProvided is non-empty. With an
        // empty string that key is left out entirely, while Alternate_No_Provided is still sent as
        // the empty string.
        if (alternateNoProvided.isNotEmpty()) {
            put("Alternate_Verification", alternateVerification)
        }
    }
    TordaZa.logEvent("Basic_Whatsapp_Info_Provided", eventParams)
}

fun logBasicAddressInfo(professionType: String?, addressType: String) {
    val mobileNo = AppController.getInstance().userPrefs.loginData.regMobNo
    val eventParams: HashMap<String, Any?> = HashMap<String, Any?>().apply {
        put("Profession_Type", professionTypeLabel(professionType))
        put("Mobile_No", mobileNo)
        put("Status", "Success")
        put("Address_Type", addressType)
    }
    TordaZa.logEvent("Basic_Address_Info_Provided", eventParams)
}

fun logBasicUserInfo(professionType: String?) {
    val mobileNo = AppController.getInstance().userPrefs.loginData.regMobNo
    val eventParams: HashMap<String, Any?> = HashMap<String, Any?>().apply {
        put("Profession_Type", professionTypeLabel(professionType))
        put("Mobile_No", mobileNo)
        put("Status", "Success")
    }
    TordaZa.logEvent("Basic_User_Info_Provided", eventParams)
}

fun logDobProvided(professionType: String, status: String) {
    val mobileNo = AppController.getInstance().userPrefs.loginData.regMobNo
    val eventParams: HashMap<String, Any?> = HashMap<String, Any?>().apply {
        put("Profession_Type", professionTypeLabel(professionType))
        put("Mobile_No", mobileNo)
        put("Status", status)
    }
    TordaZa.logEvent("DOB_Provided", eventParams)
}

/**
 * Status is always "Success"; only the chosen KYC type changes from call to call.
 */
fun logKycIdSelected(professionType: String?, kycType: String) {
    val mobileNo = AppController.getInstance().userPrefs.loginData.regMobNo
    val eventParams: HashMap<String, Any?> = HashMap<String, Any?>().apply {
        put("Profession_Type", professionTypeLabel(professionType))
        put("Mobile_No", mobileNo)
        put("KYC_Type", kycType)
        put("Status", "Success")
    }
    TordaZa.logEvent("KYC_ID_Selected", eventParams)
}

fun logOnboardingCompletion(professionType: String) {
    val mobileNo = AppController.getInstance().userPrefs.loginData.regMobNo
    val eventParams: HashMap<String, Any?> = HashMap<String, Any?>().apply {
        put("Profession_Type", professionTypeLabel(professionType))
        put("Mobile_No", mobileNo)
        put("Status", "Success")
    }
    TordaZa.logEvent("Onboarding_Completion", eventParams)
}

/**
 * Sends the same three keys as logEvent, under the fixed event name Employment_Proof_Provided.
 */
fun logAlveLin(professionType: String, status: String) {
    val mobileNo = AppController.getInstance().userPrefs.loginData.regMobNo
    val eventParams: HashMap<String, Any?> = HashMap<String, Any?>().apply {
        put("Profession_Type", professionTypeLabel(professionType))
        put("Mobile_No", mobileNo)
        put("Status", status)
    }
    TordaZa.logEvent("Employment_Proof_Provided", eventParams)
}

/**
 * The profession code is read from stored login data, not passed in. A null fkProfessionTypeId
 * becomes "", which professionTypeLabel maps to "Invalid".
 */
fun logCompanyCheck(companyStatus: Boolean) {
    val mobileNo = AppController.getInstance().userPrefs.loginData.regMobNo
    val professionType = AppController.getInstance().userPrefs.loginData.fkProfessionTypeId ?: ""
    val eventParams: HashMap<String, Any?> = HashMap<String, Any?>().apply {
        put("Profession_Type", professionTypeLabel(professionType))
        put("Mobile_No", mobileNo)
        put("Same_Company", yesNo(companyStatus))
        put("Source", "Bank Update")  // Hardcoded "Bank Update"
    }
    TordaZa.logEvent("Company_Check", eventParams)
}

/**
 * Combines the caller's Status with the Same_Company flag and the fixed Bank Update source.
 */
fun logBankCompanyDetails(status: String, companyStatus: Boolean) {
    val professionType = AppController.getInstance().userPrefs.loginData.fkProfessionTypeId ?: ""
    val mobileNo = AppController.getInstance().userPrefs.loginData.regMobNo
    val eventParams: HashMap<String, Any?> = HashMap<String, Any?>().apply {
        put("Profession_Type", professionTypeLabel(professionType))
        put("Mobile_No", mobileNo)
        put("Status", status)
        put("Same_Company", yesNo(companyStatus))
        put("Source", "Bank Update")  // Hardcoded "Bank Update"
    }
    TordaZa.logEvent("Bank_Upd_Cmp_Details", eventParams)
}

/**
 * Count is passed through exactly as given, with no bounds applied.
 */
fun logBankUpdate(status: String, count: Int) {
    val professionType = AppController.getInstance().userPrefs.loginData.fkProfessionTypeId ?: ""
    val mobileNo = AppController.getInstance().userPrefs.loginData.regMobNo
    val eventParams: HashMap<String, Any?> = HashMap<String, Any?>().apply {
        put("Profession_Type", professionTypeLabel(professionType))
        put("Mobile_No", mobileNo)
        put("Status", status)
        put("Count", count)
        put("Source", "Bank Update")  // Hardcoded "Bank Update"
    }
    TordaZa.logEvent("Bank_Upd_Bank_Details", eventParams)
}

/**
 * Uses the same Status and Count as logBankUpdate under Bank_Upd_Emp_Details, and also reports
 * Same_Company as "No" on every call.
 */
fun logBankEmploymentDetails(status: String, count: Int) {
    val professionType = AppController.getInstance().userPrefs.loginData.fkProfessionTypeId ?: ""
    val mobileNo = AppController.getInstance().userPrefs.loginData.regMobNo
    val eventParams: HashMap<String, Any?> = HashMap<String, Any?>().apply {
        put("Profession_Type", professionTypeLabel(professionType))
        put("Mobile_No", mobileNo)
        put("Status", status)
        put("Count", count)
        put("Same_Company", yesNo(false))  // Hardcoded false
        put("Source", "Bank Update")  // Hardcoded "Bank Update"
    }
    TordaZa.logEvent("Bank_Upd_Emp_Details", eventParams)
}

/**
 * Logs to Logcat, then starts a TordaZa timer keyed by the source string. endTimer receives
 * the same kind of string, so matching pairs should pass identical text.
 */
fun startTimer(source: String) {
    // This value serves only as the Logcat tag, the same tag the message helpers use.
    val event = "TordaZaEventHelper"
    Log.v(event, "startTimer:  $source")
    TordaZa.startTimer(source)
}

/**
 * Passes source unchanged to TordaZa.endTimer; nothing here checks that startTimer ran first.
 */
fun endTimer(source: String) {
    val event = "TordaZaEventHelper"
    Log.v(event, "endTimer:  $source")
    TordaZa.endTimer(source)
}
