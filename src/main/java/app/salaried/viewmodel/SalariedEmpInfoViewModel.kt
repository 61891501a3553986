/*
 * Drives a salaried user's employment and bank-account screens by starting network calls and
 * publishing each outcome on an observable event field. Each start method sets its field to
 * LOADING and enqueues a Retrofit call tagged with an integer request code from the companion
 * object. The reply comes back into onResponse or onFailureResponse carrying that code. A when on
 * the code then picks which field gets SUCCESS or ERROR. On success the data is the response body
 * cast to the field's type; on failure it is the error body parsed with Gson into that same type,
 * or null when parsing throws. For every request, the constant, the field and the branches in all
 * three when blocks must agree.
 */
package app.salaried.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.bank.response.CompanyDataResponse
import app.bank.response.AlveLinIdsList
import app.bank.response.AlveLinListResponse
import app.bank.response.IfscCodeResponse
import app.bank.response.IndustryListDataResponse
import app.bank.response.OccupationDataResponse
import app.bank.response.SingleBankAccountResponse
import app.bank.response.UserBankDetailsResponse
import app.bank2.BankDetails
import app.bank2.BankResponse
import app.bank2.UpdateDoc
import app.base.BaseAndroidViewModel
import app.core.resource.Resource
import app.core.resource.ResultState
import app.employment2.EmployerStep1DataRequest
import app.employment2.EmployerStep2DataRequest
import app.employment2.EmploymentDocsProof
import app.error.model.MessageResponse
import app.events2.SingleLiveEvent
import app.kyc2.CurrentEmpStatus
import app.kyc2.KycStatusResponse
import app.network.ResponseCallback
import app.network.StgApiHolder
import app.salaried.network.CallbackHolder
import app.utils.AppEventBus
import app.utils.ParsingErrorKind
import app.utils.logApiError
import com.nordavex.app.salaried.model.response.BankListResponse
import com.nordavex.app.salaried.model.response.SalariedCashConfig
import com.nordavex.app.salaried.model.response.ObreRiaDataResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import retrofit2.Call
import retrofit2.Response
import com.google.gson.Gson

/**
 * Overrides the two reply hooks of BaseAndroidViewModel, so every reply from the requests below,
 * good or bad, arrives in one of the two large when blocks further down.
 */
class SalariedEmpInfoViewModel(private val app: Application) : BaseAndroidViewModel(app) {

    /**
     * Built from the Application and used only in onFailureResponse's catch block, to publish
     * ParsingErrorKind.PARSING_ERROR when an error body cannot be read.
     */
    private val errorHandler = AppEventBus(app)

    /**
     * Built with this ViewModel, and its callback is handed to every ResponseCallback here, so all
     * requests report back through the same holder. Because it is a var, assigning a new holder
     * only changes where requests started after that point report.
     */
    var repository: CallbackHolder = CallbackHolder(this)


    /**
     * Each event field moves through a fixed cycle: Resource(LOADING, null, null) when its request
     * starts, then SUCCESS with the body and a null third slot, or ERROR with the parsed error
     * body (or null) and the statusCode. The generic type of each field must match both the cast
     * in onResponse and the Gson class in onFailureResponse for its code.
     */
    var employmentData: SingleLiveEvent<Resource<ObreRiaDataResponse?>> =
        SingleLiveEvent()
    /**
     * Filled only by the EMPLOYMENT_DATA_BACKUP branches, with OccupationDataResponse instead of
     * the ObreRiaDataResponse used by employmentData.
     */
    var employmentDataBackup: SingleLiveEvent<Resource<OccupationDataResponse?>> =
        SingleLiveEvent()
    var companyData: SingleLiveEvent<Resource<CompanyDataResponse?>> = SingleLiveEvent()
    var industryTypes: SingleLiveEvent<Resource<IndustryListDataResponse?>> = SingleLiveEvent()
    var employerStep1Result: SingleLiveEvent<Resource<MessageResponse?>> = SingleLiveEvent()
    var alveLinList: SingleLiveEvent<Resource<AlveLinListResponse?>> =
        SingleLiveEvent()
    var alveLinDocs: SingleLiveEvent<Resource<AlveLinIdsList?>> = SingleLiveEvent()
    var employerStep2Result: SingleLiveEvent<Resource<MessageResponse?>> = SingleLiveEvent()
    var employmentDocsProofResult: SingleLiveEvent<Resource<MessageResponse?>> = SingleLiveEvent()
    var bankDetails: SingleLiveEvent<Resource<UserBankDetailsResponse?>> = SingleLiveEvent()
    /**
     * Written under the FETCH_EMPLOYMENT_PROOF code and typed as IfscCodeResponse in both reply
     * paths, so a change to that type must be made in both.
     */
    var alveLinResult: SingleLiveEvent<Resource<IfscCodeResponse?>> = SingleLiveEvent()
    var bankDetailsUploadResult: SingleLiveEvent<Resource<MessageResponse?>> = SingleLiveEvent()

    /**
     * Receives KycStatusResponse under EMPLOYMENT_PROOF_DATA. It is a separate field from
     * alveLinDocs, which takes the EMPLOYMENT_PROOF_ID_LIST replies.
     */
    var alveLinIds: SingleLiveEvent<Resource<KycStatusResponse?>> = SingleLiveEvent()

    var salariedCashConfig: SingleLiveEvent<Resource<SalariedCashConfig?>> = SingleLiveEvent()


    var bankList: SingleLiveEvent<Resource<BankListResponse?>> = SingleLiveEvent()
    var bankDetailsResult: SingleLiveEvent<Resource<MessageResponse?>> = SingleLiveEvent()
    var bankDetailsSecondary: SingleLiveEvent<Resource<MessageResponse?>> = SingleLiveEvent()

    var primaryBankResult: SingleLiveEvent<Resource<MessageResponse?>> = SingleLiveEvent()
    var sicBankDetails: SingleLiveEvent<Resource<BankResponse?>> = SingleLiveEvent()
    /**
     * Shared by fetchSingleBankAccount and getSingleBankAccount, which both use the
     * SINGLE_BANK_ACCOUNT code. If both run at once, the second LOADING overwrites the first, and
     * the two replies land on this field in whatever order they arrive, with nothing to tell them
     * apart.
     */
    var singleBankAccount: SingleLiveEvent<Resource<SingleBankAccountResponse?>> = SingleLiveEvent()
    var updateBankDetailsResult: SingleLiveEvent<Resource<MessageResponse?>> = SingleLiveEvent()
    var deleteStatementResponse: SingleLiveEvent<Resource<MessageResponse?>> = SingleLiveEvent()
    var bankDetailsAlternate: SingleLiveEvent<Resource<MessageResponse?>> = SingleLiveEvent()

    /**
     * Typed as CurrentEmpStatus rather than a bank model, and parsed and cast that way in both
     * reply paths.
     */
    var bankDetailsSic: SingleLiveEvent<Resource<CurrentEmpStatus?>> = SingleLiveEvent()
    var bankDetailsFallback: SingleLiveEvent<Resource<MessageResponse?>> = SingleLiveEvent()


    /**
     * Request codes that tag each call and are matched in the when blocks. They must stay
     * distinct: Kotlin's when takes the first equal branch, so if two constants shared a value,
     * the later branch would never run and its field would be left in LOADING.
     */
    companion object {
        const val EMPLOYMENT_DATA = 160
        // Stands outside the 160–183 run used by the other codes. Only its value matters, and only
        // as a key within this class.
        const val EMPLOYMENT_DATA_BACKUP = 401

        const val COMPANY_DATA = 163
        const val FETCH_INDUSTRY_TYPE = 164

        const val EMPLOYER_STEP_1 = 165
        const val EMPLOYMENT_PROOF_LIST = 166
        const val EMPLOYMENT_PROOF_ID_LIST = 167

        const val EMPLOYER_STEP_2 = 168
        const val EMPLOYMENT_DOCS_PROOF = 169

        const val BANK_DETAILS = 170
        const val FETCH_EMPLOYMENT_PROOF = 171
        const val BANK_DETAILS_UPLOAD = 172

        const val EMPLOYMENT_PROOF_DATA = 173

        const val SALARIED_CASH_CONFIG = 174

        const val BANK_LIST = 175
        const val BANK_DETAILS_DATA = 176
        // BANK_DETAILS_SECONDARY is 178 and BANK_DETAIL_PRIMARY is 177, so the declaration order
        // does not follow the numbers. Any new code must be checked against all the values, not
        // only the last one declared.
        const val BANK_DETAILS_SECONDARY = 178
        const val BANK_DETAIL_PRIMARY = 177

        const val SIC_BANK_DETAILS = 179
        const val SINGLE_BANK_ACCOUNT = 180

        const val UPDATE_BANK_DETAILS_RESULT = 181
        const val BANK_DETAILS_ALTERNATE = 182
        const val DELETE_STATEMENT = 183


        // These last two codes use 201 and 202. Like every code here, a new value must not equal
        // any existing one.
        const val BANK_DETAILS_SIC = 201
        const val BANK_DETAILS_FALLBACK = 202
    }

    /**
     * Sets LOADING before enqueueing, so an observer always sees LOADING ahead of the reply.
     * enqueue returns at once, and the result arrives later through onResponse or
     * onFailureResponse under BANK_LIST.
     */
    fun fetchBankList() {
        bankList.value = Resource(ResultState.LOADING, null, null)
        StgApiHolder.getStgApi().getBankList()
            .enqueue(ResponseCallback(BANK_LIST, repository.callback))
    }

    /**
     * userInput is nullable and is passed through to the API as given. If calls are made in quick
     * succession, each one sets LOADING again, and their replies overwrite companyData in the
     * order they arrive, which may not be the order the calls were made.
     */
    fun fetchCompanyDataList(userInput: CharSequence?) {
        companyData.value = Resource(ResultState.LOADING, null, null)
        StgApiHolder.getStgApi().getCompanyDataList(userInput)
            .enqueue(ResponseCallback(COMPANY_DATA, repository.callback))

    }

    /**
     * Its result goes to employerStep2Result under EMPLOYER_STEP_2. It does not wait for or check
     * the step 1 result, so any ordering between the two steps is left to the caller.
     */
    fun uploadEmployerStep2Data(employerStep2DataRequest: EmployerStep2DataRequest) {
        employerStep2Result.value = Resource(ResultState.LOADING, null, null)
        StgApiHolder.getStgApi().uploadEmployerData2(employerStep2DataRequest)
            .enqueue(ResponseCallback(EMPLOYER_STEP_2, repository.callback))

    }

    /**
     * Posts the step 1 request and reports on employerStep1Result. A failure body is read as
     * MessageResponse, the same type the success path casts to.
     */
    fun uploadEmployerStep1Data(employerStep1DataRequest: EmployerStep1DataRequest) {
        employerStep1Result.value = Resource(ResultState.LOADING, null, null)
        StgApiHolder.getStgApi().uploadEmployerData(employerStep1DataRequest)
            .enqueue(ResponseCallback(EMPLOYER_STEP_1, repository.callback))

    }

    /**
     * kycProcessId may be null and is passed as given. The reply lands on employmentData as
     * ObreRiaDataResponse.
     */
    fun fetchEmploymentInfo(userId: String, kycProcessId: Int?) {
        employmentData.value = Resource(ResultState.LOADING, null, null)
        StgApiHolder.getStgApi().getEmploymentInfo(userId, kycProcessId)
            .enqueue(ResponseCallback(EMPLOYMENT_DATA, repository.callback))

    }

    /**
     * Its outcome, in any state, is written to employmentDocsProofResult under
     * EMPLOYMENT_DOCS_PROOF.
     */
    fun uploadEmploymentDocsProof2(employmentDocsProof: EmploymentDocsProof) {
        employmentDocsProofResult.value = Resource(ResultState.LOADING, null, null)
        StgApiHolder.getStgApi().uploadEmploymentDocsProof(employmentDocsProof)
            .enqueue(ResponseCallback(EMPLOYMENT_DOCS_PROOF, repository.callback))

    }

    /**
     * Note the pairing: this fills alveLinDocs under the EMPLOYMENT_PROOF_ID_LIST code,
     * not EMPLOYMENT_PROOF_DATA.
     */
    fun fetchAlveLinDocs(userId: String, kycProcessId: Int?) {
        alveLinDocs.value = Resource(ResultState.LOADING, null, null)
        StgApiHolder.getStgApi().getAlveLinDocs(userId, kycProcessId)
            .enqueue(ResponseCallback(EMPLOYMENT_PROOF_ID_LIST, repository.callback))

    }

    fun fetchAlveLinList() {
        alveLinList.value = Resource(ResultState.LOADING, null, null)
        StgApiHolder.getStgApi().getAlveLinListData()
            .enqueue(ResponseCallback(EMPLOYMENT_PROOF_LIST, repository.callback))

    }

    /**
     * industryType may be null and is forwarded unchanged. The reply fills industryTypes with
     * IndustryListDataResponse under FETCH_INDUSTRY_TYPE.
     */
    fun fetchIndustryType(industryType: String?) {
        industryTypes.value = Resource(ResultState.LOADING, null, null)
        StgApiHolder.getStgApi()
            .getIndustryType(industryType)
            .enqueue(ResponseCallback(FETCH_INDUSTRY_TYPE, repository.callback))

    }

    /**
     * Takes no arguments. The reply, or the parsed error body, is stored in salariedCashConfig
     * under SALARIED_CASH_CONFIG.
     */
    fun fetchSalariedCashConfig() {
        salariedCashConfig.value = Resource(ResultState.LOADING, null, null)
        StgApiHolder.getStgApi().getSalariedCashConfig()
            .enqueue(ResponseCallback(SALARIED_CASH_CONFIG, repository.callback))

    }

    /**
     * Same userId and nullable kycProcessId pattern as fetchEmploymentInfo, but the reply is a
     * UserBankDetailsResponse on bankDetails under BANK_DETAILS.
     */
    fun fetchBankDetails(userId: String, kycProcessId: Int?) {
        bankDetails.value = Resource(ResultState.LOADING, null, null)
        StgApiHolder.getStgApi().getBankDetails(userId, kycProcessId)
            .enqueue(ResponseCallback(BANK_DETAILS, repository.callback))

    }

    /**
     * Uses the getSingleBankAcDetails overload that takes a purpose and an int selectAccount,
     * whereas getSingleBankAccount uses the overload that takes a Long id. Both report on
     * singleBankAccount.
     */
    fun fetchSingleBankAccount(purpose: String?, selectAccount: Int) {
        singleBankAccount.value = Resource(ResultState.LOADING, null, null)
        StgApiHolder.getStgApi().getSingleBankAcDetails(purpose, selectAccount)
            .enqueue(ResponseCallback(SINGLE_BANK_ACCOUNT, repository.callback))

    }

    /**
     * Deletes one uploaded statement of the bank account; the result arrives on
     * deleteStatementResponse.
     */
    fun deleteStatement(bankId: Long?, statementId: Long) {
        // bankId is nullable and passed on as given. statementId is required.
        deleteStatementResponse.value = Resource(ResultState.LOADING, null, null)
        StgApiHolder.getStgApi().deleteStatementDoc(bankId, statementId)
            .enqueue(ResponseCallback(DELETE_STATEMENT, repository.callback))
    }

    /**
     * Loads one saved account by its id; the result arrives on singleBankAccount.
     */
    fun getSingleBankAccount(bankAccId: Long) {
        singleBankAccount.value = Resource(ResultState.LOADING, null, null)
        StgApiHolder.getStgApi().getSingleBankAcDetails(bankAccId)
            .enqueue(ResponseCallback(SINGLE_BANK_ACCOUNT, repository.callback))
    }

    /**
     * The UpdateDoc argument named userId is passed as the second parameter of
     * selectPrimaryBankAccount, next to the account id. The outcome is reported on
     * primaryBankResult under BANK_DETAIL_PRIMARY.
     */
    fun selectPrimaryBankAccount2(bankAccountId: Long, userId: UpdateDoc?) {
        primaryBankResult.value = Resource(ResultState.LOADING, null, null)
        StgApiHolder.getStgApi().selectPrimaryBankAccount(bankAccountId, userId)
            .enqueue(ResponseCallback(BANK_DETAIL_PRIMARY, repository.callback))

    }

    /**
     * Deletes the bank account with this id. The result is reported on bankDetailsResult.
     */
    fun removeBankDetails(bankId: Long) {
        // The delete reports under BANK_DETAILS_DATA, so bankDetailsResult carries the delete
        // outcome rather than the account data that the bankDetails field holds.
        bankDetailsResult.value = Resource(ResultState.LOADING, null, null)
        StgApiHolder.getStgApi().deleteBank(bankId)
            .enqueue(ResponseCallback(BANK_DETAILS_DATA, repository.callback))
    }


    /**
     * bankAccountId may be null and is forwarded unchanged along with the full BankDetails. The
     * result is written to updateBankDetailsResult under UPDATE_BANK_DETAILS_RESULT.
     */
    fun updateSelectedBankAccount(bankAccountId: Long?, bankDetails: BankDetails) {
        updateBankDetailsResult.value = Resource(ResultState.LOADING, null, null)
        StgApiHolder.getStgApi()
            .updateSelectedBankAccountDetails(bankAccountId, bankDetails)
            .enqueue(ResponseCallback(UPDATE_BANK_DETAILS_RESULT, repository.callback))

    }

    /**
     * Turns a failed reply into an ERROR event on the field for requestCode, in two passes. The
     * first pass parses response with Gson into that field's type. If any parse throws, a second
     * pass stores null data instead, so the field never stays in LOADING. statusCode is kept as
     * the third Resource slot in both passes. A requestCode that matches no branch sets nothing.
     */
    override fun onFailureResponse(
        call: Call<Any>,
        response: String,
        statusCode: Int,
        requestCode: Int
    ) {

        // Records whether the first pass threw. The second when runs only when it is non-null,
        // which is the one way the catch block hands control back to per-field handling.
        var e: Exception? = null
        try {
            // Worked case: EMPLOYER_STEP_1 with statusCode 400 and a JSON body gives
            // employerStep1Result = Resource(ERROR, parsed MessageResponse, 400). If the body is
            // not JSON, fromJson throws, the catch sets e, and the second when sets
            // Resource(ERROR, null, 400).
            when (requestCode) {
                EMPLOYER_STEP_1 -> {
                    employerStep1Result.value =
                        Resource(
                            ResultState.ERROR,
                            Gson().fromJson(response, MessageResponse::class.java),
                            statusCode
                        )

                }
                EMPLOYER_STEP_2 -> {
                    employerStep2Result.value =
                        Resource(
                            ResultState.ERROR,
                            Gson().fromJson(response, MessageResponse::class.java),
                            statusCode
                        )
                }
                COMPANY_DATA -> {
                    companyData.value = Resource(
                        ResultState.ERROR,
                        Gson().fromJson(response, CompanyDataResponse::class.java),
                        statusCode
                    )
                }
                EMPLOYMENT_DATA -> {
                    employmentData.value =
                        Resource(
                            ResultState.ERROR,
                            Gson().fromJson(response, ObreRiaDataResponse::class.java),
                            statusCode
                        )
                }
                EMPLOYMENT_DATA_BACKUP -> {
                    employmentDataBackup.value =
                        Resource(
                            ResultState.ERROR,
                            Gson().fromJson(response, OccupationDataResponse::class.java),
                            statusCode
                        )
                }
                EMPLOYMENT_DOCS_PROOF -> {
                    employmentDocsProofResult.value =
                        Resource(
                            ResultState.ERROR,
                            Gson().fromJson(response, MessageResponse::class.java),
                            statusCode
                        )
                }
                FETCH_INDUSTRY_TYPE -> {
                    industryTypes.value = Resource(
                        ResultState.ERROR,
                        Gson().fromJson(response, IndustryListDataResponse::class.java),
                        statusCode
                    )

                }
                BANK_DETAILS -> {
                    bankDetails.value = Resource(
                        ResultState.ERROR,
                        Gson().fromJson(response, UserBankDetailsResponse::class.java),
                        statusCode
                    )
                }
                BANK_DETAILS_UPLOAD -> {
                    bankDetailsUploadResult.value = Resource(
                        ResultState.ERROR,
                        Gson().fromJson(response, MessageResponse::class.java),
                        statusCode
                    )
                }
                FETCH_EMPLOYMENT_PROOF -> {
                    alveLinResult.value =
                        Resource(
                            ResultState.ERROR,
                            Gson().fromJson(response, IfscCodeResponse::class.java),
                            statusCode
                        )
                }
                EMPLOYMENT_PROOF_LIST -> {
                    alveLinList.value =
                        Resource(
                            ResultState.ERROR,
                            Gson().fromJson(response, AlveLinListResponse::class.java),
                            statusCode
                        )

                }
                EMPLOYMENT_PROOF_ID_LIST -> {
                    alveLinDocs.value =
                        Resource(
                            ResultState.ERROR,
                            Gson().fromJson(response, AlveLinIdsList::class.java),
                            statusCode
                        )

                }
                EMPLOYMENT_PROOF_DATA -> {
                    alveLinIds.value = Resource(
                        ResultState.ERROR,
                        Gson().fromJson(response, KycStatusResponse::class.java),
                        statusCode
                    )
                }

                // Same parse as the other branches, split into a local before the assignment. If
                // fromJson throws, the assignment is skipped and the second pass supplies null
                // data.
                SALARIED_CASH_CONFIG -> {
                    val result = Gson().fromJson(
                        response,
                        SalariedCashConfig::class.java
                    )
                    salariedCashConfig.value =
                        Resource(ResultState.ERROR, result, statusCode)
                }

                BANK_LIST -> {
                    bankList.value =
                        Resource(
                            ResultState.ERROR,
                            Gson().fromJson(response, BankListResponse::class.java),
                            statusCode
                        )
                }
                BANK_DETAILS_DATA -> {
                    bankDetailsResult.value = Resource(
                        ResultState.ERROR,
                        Gson().fromJson(response, MessageResponse::class.java),
                        statusCode
                    )
                }
                BANK_DETAILS_SECONDARY -> {
                    bankDetailsSecondary.value = Resource(
                        ResultState.ERROR,
                        Gson().fromJson(response, MessageResponse::class.java),
                        statusCode
                    )
                }
                BANK_DETAIL_PRIMARY -> {
                    primaryBankResult.value =
                        Resource(
                            ResultState.ERROR,
                            Gson().fromJson(response, MessageResponse::class.java),
                            statusCode
                        )
                }
                SIC_BANK_DETAILS -> {
                    sicBankDetails.value =
                        Resource(
                            ResultState.ERROR,
                            Gson().fromJson(response, BankResponse::class.java),
                            statusCode
                        )
                }
                SINGLE_BANK_ACCOUNT -> {
                    singleBankAccount.value = Resource(
                        ResultState.ERROR,
                        Gson().fromJson(response, SingleBankAccountResponse::class.java),
                        statusCode
                    )
                }
                UPDATE_BANK_DETAILS_RESULT -> {
                    updateBankDetailsResult.value =
                        Resource(
                            ResultState.ERROR,
                            Gson().fromJson(response, MessageResponse::class.java),
                            statusCode
                        )
                }
                DELETE_STATEMENT -> {
                    deleteStatementResponse.value =
                        Resource(
                            ResultState.ERROR,
                            Gson().fromJson(response, MessageResponse::class.java),
                            statusCode
                        )
                }
                BANK_DETAILS_ALTERNATE -> {
                    bankDetailsAlternate.value =
                        Resource(
                            ResultState.ERROR,
                            Gson().fromJson(response, MessageResponse::class.java),
                            statusCode
                        )
                }
                BANK_DETAILS_SIC -> {
                    bankDetailsSic.value =
                        Resource(
                            ResultState.ERROR,
                            Gson().fromJson(
                                response,
                                CurrentEmpStatus::class.java
                            ),
                            statusCode
                        )
                }
                BANK_DETAILS_FALLBACK -> {
                    bankDetailsFallback.value = Resource(
                        ResultState.ERROR,
                        Gson().fromJson(response, MessageResponse::class.java),
                        statusCode
                    )
                }

            }
        } catch (ex: Exception) {
            // The catch keeps the failure inside this method, so a malformed error body is logged
            // and published as an event instead of being thrown to whatever called
            // onFailureResponse.
            ex.printStackTrace()
            e = ex
            // Logs the raw body together with statusCode, requestCode and the exception, so a log
            // entry can be matched to the request that produced it.
            logApiError(response, statusCode, requestCode, ex, app.applicationContext)
            // launch returns immediately, so the second when below runs without waiting for the
            // publish. The order in which observers see the ERROR value and the parsing-error
            // event is therefore not fixed by this method.
            viewModelScope.launch(Dispatchers.IO) {
                errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
            }

        }

        // The error body could not be parsed: clear the loading state without data
        if (e != null) {
            // Same branch set as the first when. A new request code needs a branch here as well,
            // or a body that fails to parse would leave its field in LOADING.
            when (requestCode) {
                EMPLOYER_STEP_1 -> {
                    employerStep1Result.value =
                        Resource(
                            ResultState.ERROR,
                            null,
                            statusCode
                        )

                }
                EMPLOYER_STEP_2 -> {
                    employerStep2Result.value =
                        Resource(
                            ResultState.ERROR,
                            null,
                            statusCode
                        )
                }
                COMPANY_DATA -> {
                    companyData.value = Resource(
                        ResultState.ERROR,
                        null,
                        statusCode
                    )
                }
                EMPLOYMENT_DATA -> {
                    employmentData.value =
                        Resource(
                            ResultState.ERROR,
                            null,
                            statusCode
                        )
                }
                EMPLOYMENT_DATA_BACKUP -> {
                    employmentDataBackup.value =
                        Resource(
                            ResultState.ERROR,
                            null,
                            statusCode
                        )
                }
                EMPLOYMENT_DOCS_PROOF -> {
                    employmentDocsProofResult.value =
                        Resource(
                            ResultState.ERROR,
                            null,
                            statusCode
                        )
                }
                FETCH_INDUSTRY_TYPE -> {
                    industryTypes.value = Resource(
                        ResultState.ERROR,
                        null,
                        statusCode
                    )

                }
                BANK_DETAILS -> {
                    bankDetails.value = Resource(
                        ResultState.ERROR,
                        null,
                        statusCode
                    )
                }
                BANK_DETAILS_UPLOAD -> {
                    bankDetailsUploadResult.value = Resource(
                        ResultState.ERROR,
                        null,
                        statusCode
                    )
                }
                FETCH_EMPLOYMENT_PROOF -> {
                    alveLinResult.value =
                        Resource(
                            ResultState.ERROR,
                            null,
                            statusCode
                        )
                }
                EMPLOYMENT_PROOF_LIST -> {
                    alveLinList.value =
                        Resource(
                            ResultState.ERROR,
                            null,
                            statusCode
                        )

                }
                EMPLOYMENT_PROOF_ID_LIST -> {
                    alveLinDocs.value =
                        Resource(
                            ResultState.ERROR,
                            null,
                            statusCode
                        )

                }
                EMPLOYMENT_PROOF_DATA -> {
                    alveLinIds.value = Resource(
                        ResultState.ERROR, null, statusCode
                    )
                }

                SALARIED_CASH_CONFIG -> {
                    salariedCashConfig.value =
                        Resource(ResultState.ERROR, null, statusCode)
                }

                BANK_LIST -> {
                    bankList.value =
                        Resource(
                            ResultState.ERROR,
                            null,
                            statusCode
                        )
                }
                BANK_DETAILS_DATA -> {
                    bankDetailsResult.value = Resource(
                        ResultState.ERROR,
                        null,
                        statusCode
                    )
                }
                BANK_DETAILS_SECONDARY -> {
                    bankDetailsSecondary.value = Resource(
                        ResultState.ERROR,
                        null,
                        statusCode
                    )
                }
                BANK_DETAIL_PRIMARY -> {
                    primaryBankResult.value =
                        Resource(
                            ResultState.ERROR,
                            null,
                            statusCode
                        )
                }
                SIC_BANK_DETAILS -> {
                    sicBankDetails.value =
                        Resource(
                            ResultState.ERROR,
                            null,
                            statusCode
                        )
                }
                SINGLE_BANK_ACCOUNT -> {
                    singleBankAccount.value = Resource(
                        ResultState.ERROR,
                        null,
                        statusCode
                    )
                }
                UPDATE_BANK_DETAILS_RESULT -> {
                    updateBankDetailsResult.value =
                        Resource(
                            ResultState.ERROR,
                            null,
                            statusCode
                        )
                }
                DELETE_STATEMENT -> {
                    deleteStatementResponse.value =
                        Resource(
                            ResultState.ERROR,
                            null,
                            statusCode
                        )
                }
                BANK_DETAILS_ALTERNATE -> {
                    bankDetailsAlternate.value =
                        Resource(
                            ResultState.ERROR,
                            null,
                            statusCode
                        )
                }
                BANK_DETAILS_SIC -> {
                    bankDetailsSic.value =
                        Resource(
                            ResultState.ERROR, null, statusCode
                        )
                }
                BANK_DETAILS_FALLBACK -> {
                    bankDetailsFallback.value = Resource(
                        ResultState.ERROR, null, statusCode
                    )
                }
            }
        }
    }

    /**
     * Turns a successful reply into SUCCESS with response.body() cast to the field's type, and
     * null in the third slot. A null body gives SUCCESS with null data. For each code, the Call
     * that produced the reply must yield that type, because no catch here guards the cast. A
     * requestCode with no branch sets nothing.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>, requestCode: Int) {
        when (requestCode) {
            // Each branch here has a twin in both whens of onFailureResponse, for the same field
            // and the same type. Changing one of the three means changing all three.
            EMPLOYER_STEP_1 -> {
                employerStep1Result.value =
                    Resource(
                        ResultState.SUCCESS,
                        response.body() as MessageResponse?,
                        null
                    )
            }
            EMPLOYER_STEP_2 -> {
                employerStep2Result.value =
                    Resource(
                        ResultState.SUCCESS,
                        response.body() as MessageResponse?,
                        null
                    )
            }
            COMPANY_DATA -> {
                companyData.value = Resource(
                    ResultState.SUCCESS,
                    response.body() as CompanyDataResponse?,
                    null
                )
            }
            EMPLOYMENT_DATA -> {
                employmentData.value = Resource(
                    ResultState.SUCCESS,
                    response.body() as ObreRiaDataResponse?,
                    null
                )
            }
            EMPLOYMENT_DATA_BACKUP -> {
                employmentDataBackup.value = Resource(
                    ResultState.SUCCESS,
                    response.body() as OccupationDataResponse?,
                    null
                )
            }
            EMPLOYMENT_DOCS_PROOF -> {
                employmentDocsProofResult.value =
                    Resource(
                        ResultState.SUCCESS,
                        response.body() as MessageResponse?,
                        null
                    )
            }
            FETCH_INDUSTRY_TYPE -> {
                industryTypes.value = Resource(
                    ResultState.SUCCESS,
                    response.body() as IndustryListDataResponse?,
                    null
                )

            }
            BANK_DETAILS -> {
                bankDetails.value = Resource(
                    ResultState.SUCCESS,
                    response.body() as UserBankDetailsResponse?,
                    null
                )
            }
            BANK_DETAILS_UPLOAD -> {
                bankDetailsUploadResult.value = Resource(
                    ResultState.SUCCESS,
                    response.body() as MessageResponse?,
                    null
                )
            }
            FETCH_EMPLOYMENT_PROOF -> {
                alveLinResult.value =
                    Resource(
                        ResultState.SUCCESS,
                        response.body() as IfscCodeResponse?,
                        null
                    )
            }
            EMPLOYMENT_PROOF_LIST -> {
                alveLinList.value =
                    Resource(
                        ResultState.SUCCESS,
                        response.body() as AlveLinListResponse?,
                        null
                    )

            }
            EMPLOYMENT_PROOF_ID_LIST -> {
                alveLinDocs.value =
                    Resource(
                        ResultState.SUCCESS,
                        response.body() as AlveLinIdsList?,
                        null
                    )

            }
            EMPLOYMENT_PROOF_DATA -> {
                alveLinIds.value = Resource(
                    ResultState.SUCCESS,
                    response.body() as KycStatusResponse?,
                    null
                )
            }

            // The cast goes through a local before it is wrapped. The result is the same as the
            // inline casts in the other branches.
            SALARIED_CASH_CONFIG -> {
                val result = response.body() as SalariedCashConfig?
                salariedCashConfig.value =
                    Resource(
                        ResultState.SUCCESS,
                        result,
                        null
                    )
            }

            BANK_LIST -> {
                bankList.value =
                    Resource(
                        ResultState.SUCCESS,
                        response.body() as BankListResponse?,
                        null
                    )
            }
            BANK_DETAILS_DATA -> {
                bankDetailsResult.value = Resource(
                    ResultState.SUCCESS,
                    response.body() as MessageResponse?,
                    null
                )
            }
            BANK_DETAILS_SECONDARY -> {
                bankDetailsSecondary.value = Resource(
                    ResultState.SUCCESS,
                    response.body() as MessageResponse?,
                    null
                )
            }
            BANK_DETAIL_PRIMARY -> {
                primaryBankResult.value =
                    Resource(
                        ResultState.SUCCESS,
                        response.body() as MessageResponse?,
                        null
                    )
            }
            SIC_BANK_DETAILS -> {
                sicBankDetails.value =
                    Resource(
                        ResultState.SUCCESS,
                        response.body() as BankResponse?,
                        null
                    )
            }
            SINGLE_BANK_ACCOUNT -> {
                singleBankAccount.value = Resource(
                    ResultState.SUCCESS,
                    response.body() as SingleBankAccountResponse?,
                    null
                )
            }
            UPDATE_BANK_DETAILS_RESULT -> {
                updateBankDetailsResult.value =
                    Resource(
                        ResultState.SUCCESS,
                        response.body() as MessageResponse?,
                        null
                    )
            }
            DELETE_STATEMENT -> {
                deleteStatementResponse.value =
                    Resource(
                        ResultState.SUCCESS,
                        response.body() as MessageResponse?,
                        null
                    )
            }
            BANK_DETAILS_ALTERNATE -> {
                bankDetailsAlternate.value =
                    Resource(
                        ResultState.SUCCESS,
                        response.body() as MessageResponse?,
                        null
                    )
            }
            BANK_DETAILS_SIC -> {
                bankDetailsSic.value =
                    Resource(
                        ResultState.SUCCESS,
                        response.body() as CurrentEmpStatus?,
                        null
                    )
            }
            BANK_DETAILS_FALLBACK -> {
                bankDetailsFallback.value = Resource(
                    ResultState.SUCCESS,
                    response.body() as MessageResponse?,
                    null
                )
            }
        }
    }

    /**
     * Sends the same BankDetails model as uploadSicBankDetails, to the add-bank endpoint. Its
     * outcome goes to bankDetailsUploadResult.
     */
    fun uploadBankDetails(bankDetails: BankDetails) {
        // The reply comes back under BANK_DETAILS_UPLOAD, so success, parsed error or null-data
        // error all go to bankDetailsUploadResult.
        bankDetailsUploadResult.value = Resource(ResultState.LOADING, null, null)
        StgApiHolder.getStgApi().uploadBankDetails(bankDetails)
            .enqueue(ResponseCallback(BANK_DETAILS_UPLOAD, repository.callback))

    }

    /**
     * Reports on sicBankDetails as BankResponse under SIC_BANK_DETAILS, not on
     * bankDetailsUploadResult. Screens that use this method therefore observe a different field
     * and type than those that use uploadBankDetails.
     */
    fun uploadSicBankDetails(bankDetails: BankDetails) {
        sicBankDetails.value = Resource(ResultState.LOADING, null, null)
        StgApiHolder.getStgApi().uploadSICBankDetails(bankDetails)
            .enqueue(ResponseCallback(SIC_BANK_DETAILS, repository.callback))

    }
}
