/*
 * Drives the scholarship application screens. Each request method sets a LOADING Resource on one
 * result field and then asks ParentsRemoteSource to call the server. Answers come back through
 * onResponse and onFailureResponse, which pick the field to update by an integer request code from
 * 13 to 33. Success bodies are cast into the step's model, or re-parsed through Gson for code 13.
 * Error bodies are parsed with Gson into the same model, with a null-data ERROR as the fallback.
 * Screens observe the fields, so each request code must keep pointing at the same field in both
 * callbacks and in uploadDocument.
 */
package app.scholarship.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.contact.AddContactRequestModel
import app.contact.ContactDetailsModel
import app.contact.ContactRelationModel
import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.DocumentModel
import app.scholarship.model.ExistingScholarshipDetailModel
import app.events2.SingleLiveEvent
import app.expense.ExpenseDetailModel
import app.expense.StayingAtConfigModel
import app.scholarship.remote.ParentsRemoteSource
import app.scholarship2.ParentsConfigModel
import app.scholarship2.ParentsDetailModel
import app.scholarship2.ParentsDetailRequest
import app.utils.AppEventBus
import app.utils.ParsingErrorKind
import app.utils.logApiError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import education.EducationConfigModel
import education.EducationDetailModel
import faculty.FacultyDetailModel
import faculty.FacultyDetailRequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import retrofit2.Call
import retrofit2.Response

/**
 * BaseAndroidViewModel supplies the two callback signatures overridden below. app is kept for the
 * context handed to logApiError and for building the event bus.
 */
class ScholarshipApplicationFlowViewModel(var app: Application) : BaseAndroidViewModel(app) {

    /**
     * Built with this view model, so the remote source has this instance as the receiver of the
     * onResponse and onFailureResponse callbacks.
     */
    var scholarshipRepository: ParentsRemoteSource = ParentsRemoteSource(this)

    /**
     * Used only in the parse-failure path of onFailureResponse, to publish PARSING_ERROR.
     */
    val errorReporter: AppEventBus = AppEventBus(app)

    /** Yearly expense and tuition fee typed on the expense step, kept until it is submitted. */
    var cost: Double? = null
    var duration: Double? = null

    /**
     * Subclassing captures the full generic type Resource<EducationConfigModel>, which a plain
     * class literal would lose to erasure, leaving Gson unable to build the data field with the
     * right type; only request code 13 in onResponse uses it.
     */
    class ResourceTypeToken : TypeToken<Resource<EducationConfigModel>>()
    /**
     * Each result below is written only by its own request code in both callbacks:
     * applicationFormResult 14, validationResult 13, secondaryFormResult 15, bankDetailsResult 19,
     * employmentResult 18, contactDetailsResult 17, kycResult 20, documentUploadResult 21,
     * addressResult 22 and addressVerificationResult 23.
     */
    val applicationFormResult = SingleLiveEvent<Resource<EducationDetailModel>>()
    val validationResult = SingleLiveEvent<Resource<EducationConfigModel>>()
    val secondaryFormResult = SingleLiveEvent<Resource<EducationDetailModel>>()
    val bankDetailsResult = SingleLiveEvent<Resource<ContactRelationModel>>()
    val employmentResult = SingleLiveEvent<Resource<ContactDetailsModel>>()
    val contactDetailsResult = SingleLiveEvent<Resource<ContactDetailsModel>>()
    val kycResult = SingleLiveEvent<Resource<ContactDetailsModel>>()
    val documentUploadResult = SingleLiveEvent<Resource<StayingAtConfigModel>>()
    val addressResult = SingleLiveEvent<Resource<ExpenseDetailModel>>()
    val addressVerificationResult = SingleLiveEvent<Resource<ExpenseDetailModel>>()
    /**
     * loanOfferResult takes 28, loanAgreementResult 29, loanAgreementSignResult 30,
     * disbursementResult 26, disbursementStatusResult 27, mandateResult 24, mandateStatusResult 25
     * and scholarshipResult 16; adding a step means adding its code to both when blocks of
     * onFailureResponse and to onResponse.
     */
    val loanOfferResult = SingleLiveEvent<Resource<ParentsConfigModel>>()
    val loanAgreementResult = SingleLiveEvent<Resource<ParentsDetailModel>>()
    val loanAgreementSignResult = SingleLiveEvent<Resource<ParentsDetailModel>>()
    val disbursementResult = SingleLiveEvent<Resource<ExistingScholarshipDetailModel>>()
    val disbursementStatusResult = SingleLiveEvent<Resource<ExistingScholarshipDetailModel>>()
    val mandateResult = SingleLiveEvent<Resource<FacultyDetailModel>>()
    val mandateStatusResult = SingleLiveEvent<Resource<FacultyDetailModel>>()
    val scholarshipResult = SingleLiveEvent<Resource<DocumentModel>>()
    /**
     * paymentResult (31), paymentStatusResult (32) and refundResult (33) are plain
     * MutableLiveData, filled only by uploadDocument and those codes; as LiveData, a newly
     * attached observer is handed the last value set, and setValue must run on the main thread.
     */
    val paymentResult = MutableLiveData<Resource<DocumentModel>>()
    val paymentStatusResult = MutableLiveData<Resource<DocumentModel>>()
    val refundResult = MutableLiveData<Resource<DocumentModel>>()

    /**
     * Same object as documentUploadResult, not a copy: a value set through either name is seen by
     * observers of both.
     */
    val documentUploadAliasResult = documentUploadResult

    /**
     * LOADING is set before calling the remote source so that a later answer, not LOADING, is the
     * last value; contactDetailsResult is filled back only by request code 17.
     */
    fun submitContactDetails(params: AddContactRequestModel) {
        contactDetailsResult.setValue(Resource(ResultState.LOADING, null, null))
        scholarshipRepository.postContactDetails(params)
    }

    /** Fetches the parents' occupation options; LOADING is posted first, the answer comes under 28. */
    fun getParentsConfig() {
        loanOfferResult.setValue(Resource(ResultState.LOADING, null, null))
        scholarshipRepository.getParentsConfig()
    }

    /** Submits the parents step; LOADING is posted first, the answer comes under code 30. */
    fun postParentsDetails(request: ParentsDetailRequest) {
        // Both LOADING and the answer land on loanAgreementSignResult; loanAgreementResult is
        // filled only by code 29.
        loanAgreementSignResult.setValue(Resource(ResultState.LOADING, null, null))
        scholarshipRepository.postParentsDetails(request)
    }

    /** Fetches the saved faculty reference; answered under request code 24. */
    fun getFacultyDetails() {
        // Unlike the other request methods, no LOADING is set here, so mandateResult keeps its
        // previous value until the answer arrives.
        scholarshipRepository.getFacultyDetails()
    }

    /** Submits the faculty reference; LOADING is posted first, the answer comes under code 25. */
    fun mandateStatus(params: FacultyDetailRequestModel) {
        // The submit goes through postFacultyDetails and lands on mandateStatusResult, while
        // mandateResult belongs to the fetch in getFacultyDetails.
        mandateStatusResult.setValue(Resource(ResultState.LOADING, null, null))
        scholarshipRepository.postFacultyDetails(params)
    }

    /**
     * Uploads a picked document. Each step observes its own result: scholarship documents come
     * back under 31, grade sheets under 32, BPL/MGNREGA cards under 33 and the expense proofs
     * (tuition, expense) under 16. LOADING is posted on that result before the upload starts.
     */
    fun uploadDocument(file: File, docType: String) {
        // Any other docType, including the expense proofs and a misspelt name, falls to the else
        // branch; for example uploadDocument(file, "tuition") sets LOADING on scholarshipResult,
        // uploads under 16, and its answer reaches scholarshipResult through the 16 branches of
        // the callbacks.
        val (result, requestCode) = when (docType) {
            "scholarship" -> paymentResult to 31
            "grades" -> paymentStatusResult to 32
            "bpl_mgnrega" -> refundResult to 33
            else -> scholarshipResult to 16
        }
        result.setValue(Resource(ResultState.LOADING, null, null))
        // The code picked above is passed on so the answer is routed back to the result that just
        // received LOADING; changing one side without the other leaves that result at LOADING.
        scholarshipRepository.uploadImage(requestCode, file, docType)
    }

    /**
     * Turns a failed answer into an ERROR Resource on the result belonging to requestCode,
     * carrying errorCode and the error body parsed with Gson into that step's model. A request
     * code with no branch is ignored in both passes.
     */
    override fun onFailureResponse(call: Call<Any>, response: String, errorCode: Int, requestCode: Int) {
        try {
            when (requestCode) {
                14 -> {
                    // Example: a failed code 14 with a JSON error body and errorCode 400 posts
                    // ERROR with an EducationDetailModel built from that body and 400 as the code.
                    val model = Gson().fromJson(response, EducationDetailModel::class.java)
                    applicationFormResult.setValue(Resource(ResultState.ERROR, model, errorCode))
                }
                13 -> {
                    val model = Gson().fromJson(response, EducationConfigModel::class.java)
                    validationResult.setValue(Resource(ResultState.ERROR, model, errorCode))
                }
                15 -> {
                    val model = Gson().fromJson(response, EducationDetailModel::class.java)
                    secondaryFormResult.setValue(Resource(ResultState.ERROR, model, errorCode))
                }
                16 -> {
                    val model = Gson().fromJson(response, DocumentModel::class.java)
                    scholarshipResult.setValue(Resource(ResultState.ERROR, model, errorCode))
                }
                17 -> {
                    val model = Gson().fromJson(response, ContactDetailsModel::class.java)
                    contactDetailsResult.setValue(Resource(ResultState.ERROR, model, errorCode))
                }
                18 -> {
                    val model = Gson().fromJson(response, ContactDetailsModel::class.java)
                    employmentResult.setValue(Resource(ResultState.ERROR, model, errorCode))
                }
                19 -> {
                    val model = Gson().fromJson(response, ContactRelationModel::class.java)
                    bankDetailsResult.setValue(Resource(ResultState.ERROR, model, errorCode))
                }
                20 -> {
                    val model = Gson().fromJson(response, ContactDetailsModel::class.java)
                    kycResult.setValue(Resource(ResultState.ERROR, model, errorCode))
                }
                21 -> {
                    val model = Gson().fromJson(response, StayingAtConfigModel::class.java)
                    documentUploadResult.setValue(Resource(ResultState.ERROR, model, errorCode))
                }
                22 -> {
                    val model = Gson().fromJson(response, ExpenseDetailModel::class.java)
                    addressResult.setValue(Resource(ResultState.ERROR, model, errorCode))
                }
                23 -> {
                    val model = Gson().fromJson(response, ExpenseDetailModel::class.java)
                    addressVerificationResult.setValue(Resource(ResultState.ERROR, model, errorCode))
                }
                24 -> {
                    val model = Gson().fromJson(response, FacultyDetailModel::class.java)
                    mandateResult.setValue(Resource(ResultState.ERROR, model, errorCode))
                }
                25 -> {
                    val model = Gson().fromJson(response, FacultyDetailModel::class.java)
                    mandateStatusResult.setValue(Resource(ResultState.ERROR, model, errorCode))
                }
                26 -> {
                    val model = Gson().fromJson(response, ExistingScholarshipDetailModel::class.java)
                    disbursementResult.setValue(Resource(ResultState.ERROR, model, errorCode))
                }
                27 -> {
                    val model = Gson().fromJson(response, ExistingScholarshipDetailModel::class.java)
                    disbursementStatusResult.setValue(Resource(ResultState.ERROR, model, errorCode))
                }
                28 -> {
                    val model = Gson().fromJson(response, ParentsConfigModel::class.java)
                    loanOfferResult.setValue(Resource(ResultState.ERROR, model, errorCode))
                }
                29 -> {
                    val model = Gson().fromJson(response, ParentsDetailModel::class.java)
                    loanAgreementResult.setValue(Resource(ResultState.ERROR, model, errorCode))
                }
                30 -> {
                    val model = Gson().fromJson(response, ParentsDetailModel::class.java)
                    loanAgreementSignResult.setValue(Resource(ResultState.ERROR, model, errorCode))
                }
                31 -> {
                    val model = Gson().fromJson(response, DocumentModel::class.java)
                    paymentResult.setValue(Resource(ResultState.ERROR, model, errorCode))
                }
                32 -> {
                    val model = Gson().fromJson(response, DocumentModel::class.java)
                    paymentStatusResult.setValue(Resource(ResultState.ERROR, model, errorCode))
                }
                33 -> {
                    val model = Gson().fromJson(response, DocumentModel::class.java)
                    refundResult.setValue(Resource(ResultState.ERROR, model, errorCode))
                }
            }
        } catch (e: Exception) {
            // Reached when Gson throws on the body, such as text that is not JSON, or when a
            // setValue above throws; the raw body, both codes and the exception are logged with
            // the application context.
            logApiError(response, errorCode, requestCode, e, app.applicationContext)

            // The event is published from viewModelScope on Dispatchers.IO, so it runs off the
            // main thread and is cancelled if the view model is cleared first; the ERROR values
            // below do not wait for it.
            viewModelScope.launch(Dispatchers.IO) {
                errorReporter.publish(ParsingErrorKind.PARSING_ERROR)
            }


            // Posts the same ERROR with null data so the observing screen still leaves LOADING
            // when the body could not be parsed; observers must therefore handle an ERROR that has
            // no model.
            when (requestCode) {
                14 -> applicationFormResult.setValue(Resource(ResultState.ERROR, null, errorCode))
                13 -> validationResult.setValue(Resource(ResultState.ERROR, null, errorCode))
                15 -> secondaryFormResult.setValue(Resource(ResultState.ERROR, null, errorCode))
                16 -> scholarshipResult.setValue(Resource(ResultState.ERROR, null, errorCode))
                17 -> contactDetailsResult.setValue(Resource(ResultState.ERROR, null, errorCode))
                18 -> employmentResult.setValue(Resource(ResultState.ERROR, null, errorCode))
                19 -> bankDetailsResult.setValue(Resource(ResultState.ERROR, null, errorCode))
                20 -> kycResult.setValue(Resource(ResultState.ERROR, null, errorCode))
                21 -> documentUploadResult.setValue(Resource(ResultState.ERROR, null, errorCode))
                22 -> addressResult.setValue(Resource(ResultState.ERROR, null, errorCode))
                23 -> addressVerificationResult.setValue(Resource(ResultState.ERROR, null, errorCode))
                24 -> mandateResult.setValue(Resource(ResultState.ERROR, null, errorCode))
                25 -> mandateStatusResult.setValue(Resource(ResultState.ERROR, null, errorCode))
                26 -> disbursementResult.setValue(Resource(ResultState.ERROR, null, errorCode))
                27 -> disbursementStatusResult.setValue(Resource(ResultState.ERROR, null, errorCode))
                28 -> loanOfferResult.setValue(Resource(ResultState.ERROR, null, errorCode))
                29 -> loanAgreementResult.setValue(Resource(ResultState.ERROR, null, errorCode))
                30 -> loanAgreementSignResult.setValue(Resource(ResultState.ERROR, null, errorCode))
                31 -> paymentResult.setValue(Resource(ResultState.ERROR, null, errorCode))
                32 -> paymentStatusResult.setValue(Resource(ResultState.ERROR, null, errorCode))
                33 -> refundResult.setValue(Resource(ResultState.ERROR, null, errorCode))
            }
        }
    }

    /**
     * Posts SUCCESS on the result matching requestCode, with the body cast to that step's model;
     * the nullable casts let a null body through as SUCCESS with null data. Unknown codes are
     * ignored.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>, requestCode: Int) {
        try {
            when (requestCode) {
                14 -> applicationFormResult.setValue(Resource(ResultState.SUCCESS, response.body() as EducationDetailModel?, null))
                13 -> {
                    // The body is serialized with Gson and read back through ResourceTypeToken, so
                    // data becomes an EducationConfigModel whatever runtime type the body has; the
                    // other codes rely on the body already being the right class.
                    val resource: Resource<EducationConfigModel> = Gson().fromJson(Gson().toJson(Resource(ResultState.SUCCESS, response.body(), null)), ResourceTypeToken().type)
                    validationResult.setValue(resource)
                }
                15 -> secondaryFormResult.setValue(Resource(ResultState.SUCCESS, response.body() as EducationDetailModel?, null))
                16 -> scholarshipResult.setValue(Resource(ResultState.SUCCESS, response.body() as DocumentModel?, null))
                17 -> contactDetailsResult.setValue(Resource(ResultState.SUCCESS, response.body() as ContactDetailsModel?, null))
                18 -> employmentResult.setValue(Resource(ResultState.SUCCESS, response.body() as ContactDetailsModel?, null))
                19 -> bankDetailsResult.setValue(Resource(ResultState.SUCCESS, response.body() as ContactRelationModel?, null))
                20 -> kycResult.setValue(Resource(ResultState.SUCCESS, response.body() as ContactDetailsModel?, null))
                21 -> documentUploadResult.setValue(Resource(ResultState.SUCCESS, response.body() as StayingAtConfigModel?, null))
                22 -> addressResult.setValue(Resource(ResultState.SUCCESS, response.body() as ExpenseDetailModel?, null))
                23 -> addressVerificationResult.setValue(Resource(ResultState.SUCCESS, response.body() as ExpenseDetailModel?, null))
                24 -> mandateResult.setValue(Resource(ResultState.SUCCESS, response.body() as FacultyDetailModel?, null))
                25 -> mandateStatusResult.setValue(Resource(ResultState.SUCCESS, response.body() as FacultyDetailModel?, null))
                26 -> disbursementResult.setValue(Resource(ResultState.SUCCESS, response.body() as ExistingScholarshipDetailModel?, null))
                27 -> disbursementStatusResult.setValue(Resource(ResultState.SUCCESS, response.body() as ExistingScholarshipDetailModel?, null))
                28 -> loanOfferResult.setValue(Resource(ResultState.SUCCESS, response.body() as ParentsConfigModel?, null))
                29 -> loanAgreementResult.setValue(Resource(ResultState.SUCCESS, response.body() as ParentsDetailModel?, null))
                30 -> loanAgreementSignResult.setValue(Resource(ResultState.SUCCESS, response.body() as ParentsDetailModel?, null))
                31 -> paymentResult.setValue(Resource(ResultState.SUCCESS, response.body() as DocumentModel?, null))
                32 -> paymentStatusResult.setValue(Resource(ResultState.SUCCESS, response.body() as DocumentModel?, null))
                33 -> refundResult.setValue(Resource(ResultState.SUCCESS, response.body() as DocumentModel?, null))
            }
        } catch (e: Exception) {
            // A failed cast or conversion ends here: the exception is only printed and no value is
            // set, so the matching result keeps its previous value, LOADING when its request
            // method set one.
            e.printStackTrace()
        }
    }
}
