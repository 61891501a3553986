/*
 * Records onboarding analytics events. Each public function builds a fresh CoreProperties, copies
 * its arguments into named attributes, adds a "Profession Type" label and hands the result to the
 * private trackEvent. The label comes from profession, which reads the login data from
 * SessionPrefs on every call and turns the raw profession code into Student, Salaried,
 * Salaried_Cash or Invalid. trackEvent forwards to the controller for AnalyticsHolder.sdkInstance
 * and drops the event when that instance is null, so nothing is queued for later. The JvmName
 * annotation makes Java callers see these top-level functions as static methods of
 * OnboardingEvents, with an extension receiver Context as the first argument.
 */
@file:JvmName("OnboardingEvents")

package app.analytics2

import android.content.Context
import app.landing.CoreProperties
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import session.SessionPrefs

/**
 * The upload outcome is forwarded as a boolean. profession is resolved with this Context, so each
 * call reads session prefs once, before the event is sent or dropped.
 */
fun Context.trackBankStatementUploaded(uploadStatus:Boolean,professionType:String){
    val properties = CoreProperties()
    properties.setAttribute("Upload Status", uploadStatus)
    properties.setAttribute("Profession Type", professionType.profession(this))
    trackEvent("bank_statement_uploaded", properties)
}

fun Context.trackCompanyJoiningDateFilled(date:String,professionType:String) {

    val properties = CoreProperties()
    // The date string is sent as given, with no parsing or formatting here, so its format is
    // whatever the caller passes.
    properties.setAttribute("Date", date)
    properties.setAttribute("Profession Type", professionType.profession(this))
    trackEvent("company_joining_date_filled", properties)
}

fun Context.trackCompanyNameFilled(professionType:String){
    val properties = CoreProperties()
    // Status is always true because the function takes no outcome. A call therefore records only
    // that the field was filled.
    properties.setAttribute("Status", true)
    properties.setAttribute("Profession Type", professionType.profession(this))
    trackEvent("company_name_filled", properties)
}

fun Context.trackDesignationFilled(professionType:String){
    val properties = CoreProperties()

    properties.setAttribute("Status", true)
    properties.setAttribute("Profession Type", professionType.profession(this))

    this.trackEvent("designation_filled", properties)
}

fun Context.trackEmploymentDocumentUploaded(uploadStatus: Boolean, professionType: String) {
    val properties = CoreProperties()

    properties.setAttribute("Upload Status", uploadStatus)
    properties.setAttribute("Profession Type", professionType.profession(this))

    this.trackEvent("employment_document_uploaded", properties)

}

/**
 * Same shape as the other status-only events: a constant true Status plus the profession label,
 * with no section data attached.
 */
fun Context.trackEmploymentSectionCompleted(professionType: String){
    val properties = CoreProperties()

    properties.setAttribute("Status", true)
    properties.setAttribute("Profession Type", professionType.profession(this))

    this.trackEvent("employment_information_section_completed", properties)

}

fun Context.trackPersonalInformationSelectionCompleted(professionType: String){
    val properties = CoreProperties()

    properties.setAttribute("Status", true)
    properties.setAttribute("Profession Type", professionType.profession(this))

    this.trackEvent("personal_information_section_completed", properties)
}

fun Context.trackAlveLinTypeSelected(proofType:String, professionType:String) {
    val properties = CoreProperties()
    // The proof type goes out as the raw string. No mapping like the one profession applies to the
    // profession code is done on it.
    properties.setAttribute("Proof Type", proofType)
    properties.setAttribute("Profession Type", professionType.profession(this))
    this.trackEvent("employment_proof_type_selected", properties)
}

fun Context.trackHomeSalaryFilled(salaryAmount:String, professionType:String) {
    val properties = CoreProperties()
    // The salary stays a string with no numeric conversion, so a value such as "25,000" reaches
    // analytics exactly as typed.
    properties.setAttribute("Salary Amount", salaryAmount)
    properties.setAttribute("Profession Type", professionType.profession(this))
    this.trackEvent("home_salary_filled", properties)
}

fun Context.trackIfscCodeFilled(professionType:String) {
    val properties = CoreProperties()
    properties.setAttribute("Status", true)
    properties.setAttribute("Profession Type", professionType.profession(this))
    this.trackEvent("ifsc_code_filled", properties)
}

fun Context.trackIndustryTypeFilled(professionType: String) {
    val properties = CoreProperties()
    properties.setAttribute("Status", true)
    properties.setAttribute("Profession Type", professionType.profession(this))
    this.trackEvent("industry_type_filled", properties)

}

/**
 * Address parts go out as separate attributes plus a constant Status of true. The permanent
 * address and residence type events use the same five-attribute shape.
 */
fun Context.trackOfficeAddressFilled(pinCode:String, city:String, state:String, professionType:String) {
    val properties = CoreProperties()
    properties.setAttribute("Pin Code", pinCode)
    properties.setAttribute("City", city)
    properties.setAttribute("State", state)
    properties.setAttribute("Status", true)
    properties.setAttribute("Profession Type", professionType.profession(this))
    this.trackEvent("office_address_filled", properties)
}

/**
 * professionType is nullable here. profession is an extension on String?, so a null code is
 * accepted and becomes "Invalid".
 */
fun Context.trackSelfieUploaded(uploadStatus:Boolean, professionType: String?) {
    val properties = CoreProperties()
    properties.setAttribute("Upload Status", uploadStatus)
    properties.setAttribute("Profession Type", professionType.profession(this))
    this.trackEvent("selfie_uploaded", properties)

}

fun Context.trackWhatsappNumberFilled(whatsAppNumber:String, professionType:String) {
    val properties = CoreProperties()
    // The number is forwarded unchanged, with no validation or formatting in this function.
    properties.setAttribute("Number", whatsAppNumber)
    properties.setAttribute("Profession Type", professionType.profession(this))
    this.trackEvent("whatsapp_number_filled", properties)
}

/**
 * Unlike the Context extensions above, this group takes the Context as the last parameter. Kotlin
 * callers pass it explicitly, and Java callers see it last rather than first.
 */
fun trackAadhaarBackResponse(status:String, professionType: String? ,context: Context)
{
    val properties = CoreProperties()
    properties.setAttribute("Status", status)
    properties.setAttribute("Profession Type", professionType.profession(context))
    context.trackEvent("Aadhaar_Back_Response", properties)
}

/**
 * reuploadCount is sent as an Int attribute, unlike most values here, which are strings or
 * booleans.
 */
fun trackAadhaarBackSent(reuploadCount:Int, professionType: String? ,context: Context) {
    val properties = CoreProperties()
    properties.setAttribute("ReUpload Count",reuploadCount)
    properties.setAttribute("Profession Type", professionType.profession(context))
    context.trackEvent("Aadhaar_Back_Sent", properties)
}
fun trackAadhaarFrontConfirmation(status: String, professionType: String? ,context: Context) {
    val properties = CoreProperties()
    properties.setAttribute("Status",status)
    properties.setAttribute("Profession Type", professionType.profession(context))
    context.trackEvent("Aadhar_Front_Confirmation", properties)
}
fun trackAadhaarFrontResponse(status:String, professionType: String? ,context: Context){
    val properties = CoreProperties()
    properties.setAttribute("Status", status)
    properties.setAttribute("Profession Type", professionType.profession(context))
    context.trackEvent("Aadhaar_Front_Response", properties)
}
fun trackAadhaarFrontSent(reuploadCount:Int, professionType: String? ,context: Context) {
    val properties = CoreProperties()
    properties.setAttribute("ReUpload Count",reuploadCount)
    properties.setAttribute("Profession Type", professionType.profession(context))
    context.trackEvent("Aadhaar_Front_Sent", properties)
}

/**
 * requestTime, dayOfWeek and count are nullable and are passed to setAttribute unchanged, so how a
 * null is stored depends on CoreProperties. Source is a fixed string, so every event from this
 * function reports the same source.
 */
fun trackJalteVioClicked(requestTime:String?, isWorkingHour: Boolean, dayOfWeek:String?, isHoliday:Boolean,
                          count:String?, professionType:String, context: Context )
{
    val properties = CoreProperties()
    properties.setAttribute("Source","Onborading Profile Progress Page")
    properties.setAttribute("Request time",requestTime)
    properties.setAttribute("Is in working hour",isWorkingHour)
    properties.setAttribute("Day of the week",dayOfWeek)
    properties.setAttribute("Is Holiday",isHoliday)
    properties.setAttribute("Request Count",count)
    properties.setAttribute("Profession Type", professionType.profession(context))
    context.trackEvent("call_me_now_clicked", properties)
}

fun trackJalteVioStarted(isCallingStarted:Boolean, professionType: String, context: Context) {
    val properties = CoreProperties()
    // Status carries the caller's flag here rather than a constant true, so both outcomes are
    // recorded.
    properties.setAttribute("Status",isCallingStarted)
    properties.setAttribute("Profession Type", professionType.profession(context))
    context.trackEvent("call_me_now_started", properties)
}

fun trackJalteVioProfileCompleted(isProfileCompleted:Boolean, professionType: String, context: Context) {
    val properties = CoreProperties()
    properties.setAttribute("Status",isProfileCompleted)
    properties.setAttribute("Profession Type",professionType.profession(context))
    context.trackEvent("call_me_now_profile_completed", properties)
}

fun Context.trackAlternativeNumberFilled(alternateNumber:String, professionType:String){
    val properties = CoreProperties()
    properties.setAttribute("Number",alternateNumber)
    properties.setAttribute("Profession Type", professionType.profession(this))
    this.trackEvent("alternative_number_filled",properties)
}

fun Context.trackCompletionDateSelected(date:String, professionType: String){
    val properties = CoreProperties()
    properties.setAttribute("Date",date)
    properties.setAttribute("Profession Type", professionType.profession(this))
    this.trackEvent("completion_date_selected",properties)
}

/**
 * Source comes from the caller, unlike the fixed source used in the call_me_now_clicked event.
 */
fun Context.trackCardClick(source:String, professionType:String?){
    val properties = CoreProperties()
    properties.setAttribute("Source", source)
    properties.setAttribute("Profession Type", professionType.profession(this))
    this.trackEvent("card_click", properties)
}

fun Context.trackFatherNameFilled(professionType: String?) {
    val properties = CoreProperties()

    properties.setAttribute("Status",true)
    properties.setAttribute("Profession Type", professionType.profession(this))

    // Event names are sent verbatim, including punctuation. Changing the string would record a
    // separate event name in analytics.
    this.trackEvent("father's_name_filled",properties)
}

fun Context.trackGenderSelected(gender:String, professionType:String){
    val properties = CoreProperties()
    properties.setAttribute("Gender",gender)
    properties.setAttribute("Profession Type", professionType.profession(this))
    this.trackEvent("gender_selected",properties)
}

fun Context.trackJoiningDateSelected(date:String, professionType: String){
    val properties = CoreProperties()
    properties.setAttribute("Date",date)
    properties.setAttribute("Profession Type", professionType.profession(this))
    this.trackEvent("joining_date_selected", properties)
}

fun Context.trackKycBackUploaded(uploadStatus:Boolean, professionType: String?) {
    val properties = CoreProperties()
    properties.setAttribute("Upload Status",uploadStatus)
    properties.setAttribute("Profession Type", professionType.profession(this))
    this.trackEvent("kyc_back_uploaded",properties)
}
fun Context.trackKycFrontUploaded(uploadStatus: Boolean, professionType: String?) {
    val properties = CoreProperties()
    properties.setAttribute("Upload Status",uploadStatus)
    properties.setAttribute("Profession Type",professionType.profession(this))
    this.trackEvent("kyc_front_uploaded",properties)
}
fun Context.trackKycSubmitted(uploadStatus:Boolean,professionType: String?) {
    val properties = CoreProperties()
    // uploadStatus is stored under "Status" rather than "Upload Status" as in the upload events,
    // so reports see this flag under a different key.
    properties.setAttribute("Status",uploadStatus)
    properties.setAttribute("Profession Type", professionType.profession(this))
    this.trackEvent("kyc_submitted",properties)
}
fun Context.trackKycTypeSelected(kycType:String,professionType: String?) {
    val properties = CoreProperties()
    properties.setAttribute("KYC Type", kycType)
    properties.setAttribute("Profession Type", professionType.profession(this))
    this.trackEvent("kyc_type_selected", properties)
}
fun Context.trackMaritalStatusSelected(maritalStatus:String, professionType:String) {
    val properties = CoreProperties()
    properties.setAttribute("Marital Status",maritalStatus)
    properties.setAttribute("Profession Type", professionType.profession(this))
    this.trackEvent("martial_status_selected",properties)
}

fun Context.trackMotherNameFilled(professionType: String?) {
    val properties = CoreProperties()

    properties.setAttribute("Status",true)
    properties.setAttribute("Profession Type", professionType.profession(this))

    // This event name contains both an apostrophe and a space, and it is sent exactly as written.
    this.trackEvent("mother's name_filled", properties)
}

fun Context.trackPanSubmitted(uploadStatus:Boolean, professionType: String?) {
    val properties = CoreProperties()
    properties.setAttribute("Status",uploadStatus)
    properties.setAttribute("Profession Type", professionType.profession(this))
   this.trackEvent("pan_submitted",properties)
}

fun Context.trackPanUploaded(professionType: String?){
    val properties = CoreProperties()
    // Upload Status is hard-coded to true because the function takes no outcome, so it records
    // only successful uploads.
    properties.setAttribute("Upload Status",true)
    properties.setAttribute("Profession Type", professionType.profession(this))
    this.trackEvent("pan_uploaded",properties)
}

fun Context.trackPageVisited(screenName:String, professionType: String?) {
    val properties = CoreProperties()
    // The screen name is free text from the caller, so one event name covers every screen and the
    // screens are told apart only by this attribute.
    properties.setAttribute("Screen Name", screenName)
    properties.setAttribute("Profession Type", professionType.profession(this))
    this.trackEvent("page_visited",properties)
}

fun Context.trackPermanentAddressFilled(pinCode:String, city:String, state:String, professionType:String){
    val properties = CoreProperties()
    properties.setAttribute("Pin Code",pinCode)
    properties.setAttribute("City",city)
    properties.setAttribute("State",state)
    properties.setAttribute("Status",true)
    properties.setAttribute("Profession Type", professionType.profession(this))
    this.trackEvent("permanent_address_filled", properties)
}

// Maps the profession code to its analytics label; salaried users are split by cash mode.
fun String?.profession(context: Context): String {
    // The login data is read from SessionPrefs on each call rather than cached, so the label
    // reflects the cash mode current when the event is built.
    val cashMode = SessionPrefs.getInstance(context).getLoginData().isCashMode
    // For example, "1" gives Student whatever the cash mode is, and "2" with cash mode "1" gives
    // Salaried_Cash. A "2" with any cash mode other than "0" or "1" gives Invalid, as do a null
    // code and any other code such as "3".
    return if (this == "1") "Student"
    else if (this == "2" && cashMode == "0") "Salaried"
    else if (this == "2" && cashMode == "1") "Salaried_Cash" else "Invalid"
}

/**
 * City and state are nullable here, unlike the other address functions, and are passed on to
 * setAttribute unchanged.
 */
fun Context.trackResidenceTypeFilled(pinCode:String,city: String?,state: String?, professionType: String?){
    val properties = CoreProperties()
    properties.setAttribute("Pin Code",pinCode)
    properties.setAttribute("City",city)
    properties.setAttribute("State",state)
    properties.setAttribute("Status",true)
    properties.setAttribute("Profession Type", professionType.profession(this))
    this.trackEvent("residence_type_filled", properties)
}

// Sends the event through the default analytics instance; skipped when none is initialised.
private fun Context.trackEvent(eventName: String, properties: CoreProperties) {
    // Copying the holder's value into a local val lets the null check and the call use the same
    // reference, and lets Kotlin smart-cast it to non-null.
    val instance = AnalyticsHolder.sdkInstance
    if (instance != null) {
        // This Context is passed through to the controller. When the instance is null, the
        // properties built by the caller are discarded without any log or error.
        AnalyticsTracker.getController(instance).trackEvent(this, eventName, properties)
    }
}
