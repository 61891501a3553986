/*
 * Backs a screen where the user enters family and reference contacts. It loads relation and option
 * lists and the user's saved references, builds the ordered list of contact cards, and saves or
 * edits one reference at a time. Each network call is enqueued with a request code. onResponse and
 * onFailureResponse use that code to wrap the body in a Resource and post it on the matching live
 * event. contactsData holds the card list: populateContacts builds it, and toggleExpand,
 * saveContact and validateAndAddContact rewrite it. saveContact sets isEditing before it enqueues,
 * and the save callbacks read that flag to choose between the edit and add results.
 */
package app.creditlimit.contact

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import app.events2.SingleLiveEvent
import app.core.resource.Resource
import app.core.resource.ResultState
import app.callback4.CallbackWrapper
import app.landing.CoreProperties
import app.utils.RemoteConfig
import app.utils.logApiError
import app.utils.showToast
import session.SessionPrefs
import app.analytics2.OnboardingEventTracker.getProfessionTypeLabel
import app.contactinfo.SalariedContactInfoResponse
import com.google.gson.Gson
import com.nordavex.app.R
import app.model.AdditionalContactRequest
import app.model.AdditionalContactResponse
import app.model.ContactReference
import app.model.ReferenceConfig
import app.model.SaveReferenceRequest
import app.model.SaveReferenceResponse
import app.network.ResponseCallback
import app.network.StgApiHolder
import com.nordavex.app.network.apicall.Constant
import app.kyc2.FamilyResponse
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import retrofit2.Call
import retrofit2.Response
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Request codes tag each enqueued call so the two callbacks can route its body to the right
 * result. Each code must differ from the others, or one response would be delivered as another.
 */
private const val REQUEST_CODE_SAVE_EDIT = 132
private const val REQUEST_CODE_OPTION_OPTIONS = 133
private const val REQUEST_CODE_RELATION_OPTION = 134
private const val REQUEST_CODE_CHECK = 135
private const val REQUEST_CODE_CREDIT_CHECK = 136

class AdditionalContactViewModel(app: Application) : BaseAndroidViewModel(app) {

    internal val app = app
    internal val sessionManager = SessionPrefs.getInstance(app.applicationContext)
    /**
     * Each request casts repository.callback to a listener typed for its own response body and
     * passes it to ResponseCallback together with a request code.
     */
    internal val repository = CallbackWrapper(this)
    
    // Instance variables for holding selected contact and editing state
    var selectedContact: AdditionalContactRequest.Contact? = null
    /**
     * Read back in onResponse and onFailureResponse after the network call returns. If a second
     * saveContact overwrites it first, the earlier reply lands on the other result event.
     */
    var isEditing: Boolean = false

    internal val contactsData = SingleLiveEvent<AdditionalContactRequest>()
    /**
     * Holds the card list the screen observes. The positions matter: index 0 is father, index 1 is
     * mother, and spouse, when present, is at index 2.
     */
    val contacts: SingleLiveEvent<AdditionalContactRequest> = contactsData

    private val fatherSelectedData = SingleLiveEvent<Boolean>()
    val fatherSelected: SingleLiveEvent<Boolean> = fatherSelectedData

    private val fatherDetailsData = SingleLiveEvent<Any?>()

    private val motherDetailsData = SingleLiveEvent<Any?>()
    private val motherSelectedData = SingleLiveEvent<Boolean>()
    val motherSelected: SingleLiveEvent<Boolean> = motherSelectedData

    private val referenceSelectedData = SingleLiveEvent<Boolean>()
    val referenceSelected: SingleLiveEvent<Boolean> = referenceSelectedData

    // SingleLiveEvents for save/add responses
    private val saveEditResultData = SingleLiveEvent<Resource<SaveReferenceResponse>>()
    val saveEditResult: SingleLiveEvent<Resource<SaveReferenceResponse>> = saveEditResultData

    private val saveAddResultData = SingleLiveEvent<Resource<SaveReferenceResponse>>()
    val saveAddResult: SingleLiveEvent<Resource<SaveReferenceResponse>> = saveAddResultData

    // SingleLiveEvents for relation/option responses
    private val relationOptionsResultData = SingleLiveEvent<Resource<FamilyResponse>>()
    val relationOptionsResult: SingleLiveEvent<Resource<FamilyResponse>> = relationOptionsResultData

    private val creditOptionsResultData = SingleLiveEvent<Resource<FamilyResponse>>()
    val creditOptionsResult: SingleLiveEvent<Resource<FamilyResponse>> = creditOptionsResultData

    /**
     * Unlike the result events, these are plain MutableLiveData that keep their last value.
     * getRelationName reads relationOptions and returns null while it holds no list.
     */
    val constantData = MutableLiveData<FamilyResponse>()
    val constantDataLive: LiveData<FamilyResponse> = constantData

    val relationOptions = MutableLiveData<List<FamilyResponse.FamilyMember>>()
    val relationOptionsLive: LiveData<List<FamilyResponse.FamilyMember>> = relationOptions

    // SingleLiveEvent for additional contact check response
    internal val checkResultData = SingleLiveEvent<Resource<AdditionalContactResponse>>()
    val checkResult: SingleLiveEvent<Resource<AdditionalContactResponse>> = checkResultData

    // SingleLiveEvent for credit bureau check response
    private val creditCheckResultData = SingleLiveEvent<Resource<SalariedContactInfoResponse>>()
    val creditCheckResult: SingleLiveEvent<Resource<SalariedContactInfoResponse>> = creditCheckResultData

    /**
     * Each async block only enqueues its request and returns, so the awaits order the two enqueue
     * calls. The two responses can still arrive in either order through onResponse.
     */
    init {
        // Load the relation list first, then the option list
        viewModelScope.launch {
            val job1 = async {
                getCreditCheckRelation()
            }
            job1.await()
            val job2 = async {
                getCreditCheckOption()
            }
            job2.await()
        }
    }

    private fun getCreditCheckRelation() {
        // LOADING is posted before the call is enqueued, so observers see it before any success or
        // error for the same request.
        relationOptionsResultData.value = Resource(ResultState.LOADING, null, null)
        (repository.callback as ResponseCallback.ResponseListener<FamilyResponse>).let { onResposeCallback ->
            StgApiHolder.getStgApi().getCreditCheckRelation(Constant.APPVERSION).enqueue(
                ResponseCallback(REQUEST_CODE_RELATION_OPTION, onResposeCallback)
            )
        }
    }

    private fun getCreditCheckOption() {
        creditOptionsResultData.value = Resource(ResultState.LOADING, null, null)
        (repository.callback as ResponseCallback.ResponseListener<FamilyResponse>).let { onResposeCallback ->
            StgApiHolder.getStgApi().getCreditCheckOption(Constant.APPVERSION).enqueue(
                ResponseCallback(REQUEST_CODE_OPTION_OPTIONS, onResposeCallback)
            )
        }
    }

    /** Fetches the user's saved contact info; the answer is published as creditCheckResult. */
    fun loadContactInfo() {
        // The user id comes from the stored login data. The SUCCESS value posted later is what
        // updateReference reads and rewrites after a save.
        creditCheckResultData.value = Resource(ResultState.LOADING, null, null)
        (repository.callback as ResponseCallback.ResponseListener<SalariedContactInfoResponse>).let { onResposeCallback ->
            StgApiHolder.getStgApi().getSalariedContactInfo(sessionManager.loginData.userId).enqueue(
                ResponseCallback(REQUEST_CODE_CREDIT_CHECK, onResposeCallback)
            )
        }
    }

    /**
     * Refuses to add a new card until the father card (index 0), the mother card (index 1) and the
     * last card all carry a server id. The first card without one decides which toast is shown.
     */
    fun validateAndAddContact() {
        if (contactsData.value?.contacts?.get(0)?.id == null) {
            showToast(app.applicationContext, app.getString(R.string.please_enter_father_contact_details))
        } else if (contactsData.value?.contacts?.get(1)?.id == null) {
            showToast(app.applicationContext, app.getString(R.string.please_enter_mother_contact_details))
        } else if (contactsData.value?.contacts?.lastOrNull()?.id == null) {
            showToast(app.applicationContext, app.getString(R.string.pls_enter_reference_contact_details))
        } else {
            // Collapses every existing card in place so that only the appended card is expanded.
            contactsData.value?.contacts?.forEach { it.isExpand = false }
            val list = contactsData.value?.contacts?.toMutableList() ?: mutableListOf()

            list.add(
                AdditionalContactRequest.Contact(
                    isExpand = true,
                    isAddMore = true
                )
            )

            // A fresh request object is posted so observers are notified. It also carries the
            // session passkey, app version and user id.
            contactsData.value = AdditionalContactRequest(
                list, sessionManager.loginData.passkey, Constant.APPVERSION, sessionManager.loginData.userId
            )
        }
    }

    /** ---------------- ANALYTICS ---------------- **/

    fun trackContactInfoUpdated() {
        // Every tracker reads the profession type id and turns it into a label with
        // getProfessionTypeLabel. An event is sent only when AnalyticsHolder has an SDK instance;
        // otherwise the call does nothing.
        val profType = sessionManager.loginData.fkProfessionTypeId

        val properties = CoreProperties().apply {
            setAttribute("Profession Type", getProfessionTypeLabel(profType, app.applicationContext))
            setAttribute(
                "Additional Contact Info Section Status",
                "Submitted"
            )
        }
        AnalyticsHolder.sdkInstance?.let { sdkInstance ->
            AnalyticsTracker.getController(sdkInstance).trackEvent(
                app.applicationContext,
                "additional_contact_info_updated",
                properties
            )
        }
    }

    fun trackContactDetailsSubmitted(optionId: Int?) {

        val profType =
            sessionManager?.loginData?.fkProfessionTypeId

        // Source is null when no contact has been saved yet. It is the add-more label only when
        // the contact has no id, is not a father, mother or spouse, and has isAddMore set. Every
        // other case gets the default label.
        val source = if (selectedContact == null) null else when {
            selectedContact?.id != null -> app.getString(R.string.default_)
            selectedContact?.relationId == Constant.RELATION_MOTHER ||
                    selectedContact?.relationId == Constant.RELATION_FATHER -> app.getString(R.string.default_)
            selectedContact?.relationId == Constant.RELATION_SPOUSE -> app.getString(R.string.default_)
            selectedContact?.isAddMore == true -> app.getString(R.string.add_more_ref)
            else -> app.getString(R.string.default_)
        }

        // The name is looked up by optionId in the relation list. This returns null if the options
        // have not loaded or no entry matches.
        val relation = getRelationName(optionId)

        val properties = CoreProperties().apply {
            setAttribute("Source", source)
            setAttribute("Relation Selected", relation)
            setAttribute(
                "Profession Type",
                getProfessionTypeLabel(profType, app.applicationContext)
            )
        }
        AnalyticsHolder.sdkInstance?.let { sdkInstance ->
            AnalyticsTracker.getController(sdkInstance).trackEvent(
                app.applicationContext,
                "contact_details_submitted",
                properties
            )
        }
    }

    fun trackHelpItemUsed(helpItem: String?, optionSelected: String?) {

        val profType =
            sessionManager?.loginData?.fkProfessionTypeId

        val properties = CoreProperties().apply {
            setAttribute("Profession Type", getProfessionTypeLabel(profType, app.applicationContext))
            setAttribute("Help Item", helpItem)
            setAttribute("Option Selected", optionSelected)
        }
        AnalyticsHolder.sdkInstance?.let { sdkInstance ->
            AnalyticsTracker.getController(sdkInstance).trackEvent(
                app.applicationContext,
                "help_item_used",
                properties
            )
        }
    }

    fun trackNeedHelpClicked() {

        val profType =
            sessionManager?.loginData?.fkProfessionTypeId

        val properties = CoreProperties().apply {
            setAttribute("Profession Type", getProfessionTypeLabel(profType, app.applicationContext))
        }
        AnalyticsHolder.sdkInstance?.let { sdkInstance ->
            AnalyticsTracker.getController(sdkInstance).trackEvent(
                app.applicationContext,
                "need_help_clicked",
                properties
            )
        }
    }


    /** ---------------- SAVE / EDIT REQUEST ---------------- **/

    fun saveContact(
        data: AdditionalContactRequest.Contact,
        isEditing: Boolean,
        contactIndex: Int,
    ) {
        // Save current contact and editing state for callback handling
        this.selectedContact = data
        // Stored before the request is sent, because the shared callbacks use it to choose between
        // saveEditResult and saveAddResult.
        this.isEditing = isEditing

        // Editing marks the father or mother card as selected and writes the new mobile and
        // saved-as name into the current card object. It also sets isSaved to false until the
        // server answers.
        if (isEditing) {

            val name = data.name
            val contact = data.mobile

            when (contactIndex) {
                0 -> {
                    fatherSelectedData.value = true
                }

                1 -> {
                    motherSelectedData.value = true
                }
            }

            val oldData = contactsData.value
            // The cards are changed in place and the same object is re-posted. contactIndex must
            // be a valid position, or get throws.
            contactIndex.let { index ->

                oldData?.contacts?.get(index)?.mobile = contact
                oldData?.contacts?.get(index)?.savedAsName = name
                oldData?.contacts?.get(index)?.isSaved = false

            }
            // Re-posting the same instance still notifies observers, which then see the edited
            // fields.
            contactsData.value = oldData
            // Post loading state for edit flow
            saveEditResultData.value = Resource(ResultState.LOADING, null, null)
        } else {
            // Post loading state for add flow
            saveAddResultData.value = Resource(ResultState.LOADING, null, null)
        }

        (repository.callback as ResponseCallback.ResponseListener<SaveReferenceResponse>).let { onResposeCallback ->
            StgApiHolder.getStgApi().saveReference(
                SaveReferenceRequest(
                    data.id,
                    // Whitespace is stripped and only the last 10 digits are sent
                    if (isEditing) data.mobile?.replace("\\s".toRegex(), "")
                        ?.let { if (it.length >= 10) it.substring(it.length - 10) else it } else null,
                    if (isEditing) data.name else null,
                    if (isEditing) null else data.optionId,
                    data.relationId,
                    sessionManager.loginData.userId,
                    if (isEditing) data.savedAsName else null
                )
            ).enqueue(ResponseCallback(REQUEST_CODE_SAVE_EDIT, onResposeCallback))

        }
    }

    /**
     * Turns the server's reference config into cards. Father and mother placeholders are added
     * when those relations are missing, and a spouse placeholder is added for salaried or
     * self-employed married users. One blank card is added when no other reference exists. Every
     * saved reference is then appended as a saved card.
     */
    fun populateContacts(ct: ReferenceConfig) {
        // The report-issue option is on only when both the remote flag and the server's
        // enableReportIssue are true.
        referenceSelectedData.value = RemoteConfig.getInstance().isAppIssueActive && ct.enableReportIssue

        val list = emptyList<AdditionalContactRequest.Contact>().toMutableList()

        if (!ct.references.isNullOrEmpty()) {
            val hasFather = ct.references.any { it.relationId == Constant.RELATION_FATHER }
            val hasMother = ct.references.any { it.relationId == Constant.RELATION_MOTHER }
            val hasSpouse = ct.references.any { it.relationId == Constant.RELATION_SPOUSE }

            // A reference outside the family relations shown for this profession
            val hasOtherReference = if (!isSalariedProfession() && !isSelfEmployedProfession()) {
                ct.references.any {
                    it.relationId != Constant.RELATION_FATHER && it.relationId != Constant.RELATION_MOTHER
                }
            } else {
                ct.references.any {
                    it.relationId != Constant.RELATION_FATHER &&
                            it.relationId != Constant.RELATION_MOTHER &&
                            it.relationId != Constant.RELATION_SPOUSE
                }
            }

            if (!hasFather) {
                list.add(
                    AdditionalContactRequest.Contact(
                        relationId = Constant.RELATION_FATHER,
                        relationType = getRelationName(Constant.RELATION_FATHER),
                        isExpand = true
                    )
                )
            }
            if (!hasMother) {
                list.add(
                    AdditionalContactRequest.Contact(
                        relationId = Constant.RELATION_MOTHER,
                        relationType = getRelationName(Constant.RELATION_MOTHER),
                        isExpand = false
                    )
                )
            }
            if ((isSalariedProfession() || isSelfEmployedProfession()) &&
                sessionManager.maritalStatus == Constant.MARITAL_STATUS_MARRIED && !hasSpouse
            ) {
                list.add(
                    AdditionalContactRequest.Contact(
                        relationId = Constant.RELATION_SPOUSE,
                        relationType = getRelationName(Constant.RELATION_SPOUSE),
                        isExpand = false
                    )
                )
            }
            if (!hasOtherReference) {
                list.add(AdditionalContactRequest.Contact())
            }

            // Saved references keep the server id and values. The seventh argument is true exactly
            // when the reference has an optionId, and every saved card starts collapsed.
            for (reference in ct.references) {
                list.add(
                    AdditionalContactRequest.Contact(
                        reference.id,
                        reference.mobile,
                        reference.savedAsName,
                        reference.name,
                        reference.relationId,
                        reference.optionId,
                        reference.optionId != null,
                        getRelationName(reference.relationId),
                        false,
                        isSaved = true
                    )
                )
            }
        } else {
            // With no saved references the list is built from placeholders: father expanded,
            // mother collapsed, spouse if applicable, then one blank card.
            list.add(
                AdditionalContactRequest.Contact(
                    relationId = Constant.RELATION_FATHER,
                    relationType = getRelationName(Constant.RELATION_FATHER),
                    isExpand = true
                )
            )
            list.add(
                AdditionalContactRequest.Contact(
                    relationId = Constant.RELATION_MOTHER,
                    relationType = getRelationName(Constant.RELATION_MOTHER),
                    isExpand = false
                )
            )
            if ((isSalariedProfession() || isSelfEmployedProfession()) &&
                sessionManager.maritalStatus == Constant.MARITAL_STATUS_MARRIED
            ) {
                list.add(
                    AdditionalContactRequest.Contact(
                        relationId = Constant.RELATION_SPOUSE,
                        relationType = getRelationName(Constant.RELATION_SPOUSE),
                        isExpand = false
                    )
                )
            }
            list.add(AdditionalContactRequest.Contact())
        }

        // Father, mother and spouse are always shown first, in that order
        val father = list.firstOrNull { it.relationId == Constant.RELATION_FATHER }
        // firstOrNull takes the first card with that relation. A placeholder is added only when
        // the relation is absent, so if the relation was saved, this is the first saved reference
        // with it.
        val mother = list.firstOrNull { it.relationId == Constant.RELATION_MOTHER }
        val spouse = list.firstOrNull { it.relationId == Constant.RELATION_SPOUSE }

        if (list.contains(father)) {
            list.removeAt(list.indexOf(father))
        }
        if (list.contains(mother)) {
            list.removeAt(list.indexOf(mother))
        }
        if (list.contains(spouse)) {
            list.removeAt(list.indexOf(spouse))
        }
        if (father != null) {
            list.add(0, father)
        }
        if (mother != null) {
            list.add(1, mother)
        }
        if (spouse != null) {
            list.add(2, spouse)
        }

        // Both branches always add a father card and a mother card, so indexes 0 and 1 exist here.
        // A card counts as selected when it has a non-empty mobile.
        fatherSelectedData.value = !list[0].mobile.isNullOrEmpty()
        motherSelectedData.value = !list[1].mobile.isNullOrEmpty()

        contactsData.value = AdditionalContactRequest(
            list, sessionManager.loginData.passkey, Constant.APPVERSION, sessionManager.loginData.userId
        )
    }

    /**
     * Marks father (index 0) or mother (index 1) as selected. Any other index, or null, changes
     * nothing.
     */
    fun updateSelectionFlags(
        contactIndex: Int?
    ) {
        when (contactIndex) {
            0 -> {
                fatherSelectedData.value = true
            }

            1 -> {
                motherSelectedData.value = true
            }
        }
    }

    /**
     * Merges one saved reference into the cached contact-info result and re-posts it as SUCCESS.
     * It needs creditCheckResult and its enableReportIssue to be present already, because the !!
     * operators throw otherwise.
     */
    fun updateReference(referenceData: SaveReferenceResponse.ReferenceData?) {
        val creditCheckResult = creditCheckResultData.value
        val ct = creditCheckResult?.data?.data?.cT
        val list = ct?.references?.toMutableList()

        // A matching id updates that reference in place and marks it saved. Otherwise a new saved
        // reference is appended. A null mobile is stored as an empty string in both cases.
        if (list?.any { it.id == referenceData?.id } == true) {
            for (reference in list) {
                if (reference.id == referenceData?.id) {
                    reference.mobile = referenceData?.referenceContactNo ?: ""
                    reference.name = referenceData?.referenceName
                    reference.savedAsName = referenceData?.savedAsName
                    reference.optionId = referenceData?.optionId
                    reference.relationId = referenceData?.relationId
                    reference.isSaved = true
                }
            }
        } else {
            list?.add(
                ContactReference(
                    referenceData?.id,
                    referenceData?.referenceContactNo ?: "",
                    referenceData?.referenceName,
                    referenceData?.savedAsName,
                    referenceData?.relationId,
                    referenceData?.optionId,
                    true
                )
            )
        }

        val data = creditCheckResult?.data?.data
        if (data != null) {
            // A new ReferenceConfig replaces the old one. It keeps the existing enableReportIssue
            // and uses the merged list.
            data.cT = ReferenceConfig(ct?.enableReportIssue!!, list)
        }
        // The original response wrapper is reused, so observers get the same body object with the
        // updated references inside.
        creditCheckResultData.value = Resource(ResultState.SUCCESS, creditCheckResult!!.data, null)
    }


    /**
     * Routes an error by request code. Gson parse failures or cast failures land in the catch
     * block, which logs the error and shows a generic toast instead of posting a result.
     */
    override fun onFailureResponse(call: Call<Any>, response: String, responseCode: Int, id: Int) {
        try {
            when (id) {
                REQUEST_CODE_SAVE_EDIT -> {
                    // The raw error body is published as the result data
                    if (isEditing) {
                        // For saves, the raw error string itself is stored as the Resource data.
                        // Because of the unchecked cast, observers receive a String where a
                        // SaveReferenceResponse is declared.
                        saveEditResultData.value =
                            Resource(ResultState.ERROR, response, responseCode) as Resource<SaveReferenceResponse>
                    } else {
                        saveAddResultData.value =
                            Resource(ResultState.ERROR, response, responseCode) as Resource<SaveReferenceResponse>
                    }
                }
                REQUEST_CODE_OPTION_OPTIONS -> {
                    // The error body is parsed as the same type as a success body, so observers
                    // read errors through the usual response fields.
                    val errorResponse = Gson().fromJson(response, FamilyResponse::class.java)
                    creditOptionsResultData.value = Resource(ResultState.ERROR, errorResponse, responseCode)
                }

                REQUEST_CODE_RELATION_OPTION -> {
                    val errorResponse = Gson().fromJson(response, FamilyResponse::class.java)
                    relationOptionsResultData.value = Resource(ResultState.ERROR, errorResponse, responseCode)
                }

                REQUEST_CODE_CHECK -> {
                    val errorResponse = Gson().fromJson(response, AdditionalContactResponse::class.java)
                    checkResultData.value = Resource(ResultState.ERROR, errorResponse, responseCode)
                }

                REQUEST_CODE_CREDIT_CHECK -> {
                    val errorResponse = Gson().fromJson(response, SalariedContactInfoResponse::class.java)
                    creditCheckResultData.value = Resource(ResultState.ERROR, errorResponse, responseCode)
                }

            }
        } catch (e: Exception) {
            logApiError(response, responseCode, id, e, app.applicationContext)
            app.applicationContext?.let { ctx ->
                showToast(ctx, ctx.getString(R.string.oops_something_went_wrong))
            }
        }
    }

    /**
     * Wraps the body in a SUCCESS Resource for the request code. The casts are unchecked, so a
     * body of an unexpected type passes through here and fails only when an observer reads it.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>, id: Int) {
        when (id) {
            // isEditing must still be the value saveContact set, or an edit result goes to the add
            // observer and an add result to the edit observer.
            REQUEST_CODE_SAVE_EDIT -> {
                if (isEditing) {
                    saveEditResultData.value =
                        Resource(ResultState.SUCCESS, response.body(), null) as Resource<SaveReferenceResponse>
                } else {
                    saveAddResultData.value =
                        Resource(ResultState.SUCCESS, response.body(), null) as Resource<SaveReferenceResponse>
                }
            }
            REQUEST_CODE_RELATION_OPTION -> relationOptionsResultData.value =
                Resource(ResultState.SUCCESS, response.body(), null) as Resource<FamilyResponse>

            REQUEST_CODE_OPTION_OPTIONS -> creditOptionsResultData.value =
                Resource(ResultState.SUCCESS, response.body(), null) as Resource<FamilyResponse>

            REQUEST_CODE_CHECK -> checkResultData.value =
                Resource(ResultState.SUCCESS, response.body(), null) as Resource<AdditionalContactResponse>

            REQUEST_CODE_CREDIT_CHECK -> creditCheckResultData.value =
                Resource(ResultState.SUCCESS, response.body(), null) as Resource<SalariedContactInfoResponse>
        }
    }

    fun getRelationName(id: Int?): String? {
        val list = relationOptions.value ?: return null

        // Returns the name of the first option whose id matches. A null id matches only an option
        // whose id is also null.
        return list.firstOrNull { it.id == id }?.name
    }

    fun isSalariedProfession(): Boolean {
        // Compares the profession type id as a string. The safe calls make a missing session or
        // login yield false, as does an id of "4".
        return sessionManager?.loginData?.fkProfessionTypeId == "2"
    }

    fun isSelfEmployedProfession(): Boolean {
        return sessionManager?.loginData?.fkProfessionTypeId == "4"
    }


    /**
     * Works like an accordion: tapping an expanded card collapses it, tapping a collapsed card
     * expands it, and every other card collapses. For example, with cards 0 and 2 expanded,
     * tapping 2 leaves all cards collapsed.
     */
    fun toggleExpand(index: Int) {

        // toMutableList copies only the list, so the changes to isExpand below also change the
        // cards that the previous value still holds.
        val list =
            contactsData.value
                ?.contacts
                ?.toMutableList()

        //if clicked item already expanded -> collapse it
        if (list?.get(index)?.isExpand == true) {
            list[index].isExpand = false
        } else {
            list?.get(index)?.isExpand = true
        }

        list?.forEachIndexed { i, item ->
            if (i != index) {
                item.isExpand = false
            }
        }

        // A new request is posted so observers redraw. It carries the same session passkey, app
        // version and user id as the other places where the list is rebuilt.
        contactsData.value =
            AdditionalContactRequest(
                list,
                sessionManager.loginData.passkey,
                Constant.APPVERSION,
                sessionManager.loginData.userId
            )
    }


}
