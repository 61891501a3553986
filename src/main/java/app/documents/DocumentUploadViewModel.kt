/*
 * Runs a document upload screen: it tracks the files a user attaches, sends each one to the
 * backend and reports upload results and a submit-enabled flag to observers. Documents fall into
 * two groups by profession id. Group "1" is a fixed set of slots built from dataSet's change
 * request and updated in place. Group "2" is a list the user keeps adding to. An upload needs
 * dataSet and its passkey first, and the result returns through onResponse or onFailureResponse
 * with a retry code (119, 120 or 121) that picks the event stream to update.
 */
package app.documents

import android.app.Application
import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.analytics2.FirebaseEventLogger
import app.base.BaseAndroidViewModel
import app.bank.model.KycFileUploadResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import app.document.model.DocumentItem
import app.document.model.DocumentUploadRequest
import app.events2.SingleLiveEvent
import app.network.OldApiHolder
import app.network.ResponseCallback
import app.upload.UploadHelper
import app.utils.KeyboardUtils
import app.utils.showToast
import com.nordavex.app.R
import com.nordavex.app.verification.model.LoginAndRegisterResponseModel
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.MultipartBody.Part.Companion.createFormData
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response
import session.SessionPrefs
import java.io.File

class DocumentUploadViewModel(private val app: Application) : BaseAndroidViewModel(app) {
    /**
     * Non-PDF uploads go through startUpload, and its responseListener is the callback for the PDF
     * calls built in uploadDocument.
     */
    private val uploadHelper: UploadHelper = UploadHelper(this)
    private val preferenceStore: SessionPrefs = SessionPrefs.getInstance(app.applicationContext)
    private val deviceInfoProvider: FirebaseEventLogger = FirebaseEventLogger.getInstance(app.applicationContext)
    private val dataSetSource = MutableLiveData<LoginAndRegisterResponseModel.Raws.DataSet>()
    /**
     * Setting a value here rebuilds documentList from scratch in the init block.
     */
    val dataSet: MutableLiveData<LoginAndRegisterResponseModel.Raws.DataSet> = dataSetSource


    /**
     * These fields are set from outside and read only by the two canSubmit checks. Changing them
     * does not re-run a check; that happens when a document list emits or when a check is called
     * directly.
     */
    var primaryDocId: Int? = null
    var secondaryDocId: Int? = null
    var primaryRequestId: Int? = null
    var professionCode: Int? = null
    var hasPendingUpload: Boolean = false
    var professionDescription: String? = null

    /**
     * Each upload result is a single event, so a result is handled once and not replayed to a new
     * observer.
     */
    private val identityUploadResultSource = SingleLiveEvent<Resource<KycFileUploadResponse>>()
    val identityUploadResult: SingleLiveEvent<Resource<KycFileUploadResponse>> =
        identityUploadResultSource

    private val proofUploadResultSource = SingleLiveEvent<Resource<KycFileUploadResponse>>()
    val proofUploadResult: SingleLiveEvent<Resource<KycFileUploadResponse>> = proofUploadResultSource

    private val loginResultSource = SingleLiveEvent<Resource<LoginAndRegisterResponseModel>>()
    val loginResult: SingleLiveEvent<Resource<LoginAndRegisterResponseModel>> = loginResultSource

    /**
     * Holds the group "1" slots, one per proof document type in dataSet.
     */
    private val documentListSource = MediatorLiveData<List<DocumentItem>>()
    val documentList: MediatorLiveData<List<DocumentItem>> = documentListSource

    private val selectedDocumentsSource = SingleLiveEvent<List<DocumentItem>>()
    val selectedDocuments: SingleLiveEvent<List<DocumentItem>> = selectedDocumentsSource

    /**
     * Both lists write to this one flag, so the list that emitted last decides which rule sets it.
     */
    private val canSubmitSource = MediatorLiveData<Boolean>()
    val canSubmit: MediatorLiveData<Boolean> = canSubmitSource

    init {
        // Each new dataSet replaces the whole list, so any taken state from earlier slots is lost.
        // If changeRequest is null the list is empty.
        documentListSource.addSource(dataSet) { removeAndAddDocuments ->
            val list = ArrayList<DocumentItem>()

            val changeRequest = removeAndAddDocuments.changeRequest
            changeRequest?.let {
                // The proof documents are taken from the second change request entry
                val addedDocsRequest = changeRequest[1]
                // Each proof type becomes an untaken slot tagged "1". If sibProofDoc is null, no
                // slots are added.
                addedDocsRequest?.sibProofDoc?.forEach { docType ->
                    list.add(
                        DocumentItem(
                            docId = docType.id,
                            profId = "1",
                            docName = docType.name
                        )
                    )
                }
            }

            // An empty list is still assigned, which also runs the proof-doc submit check.
            documentListSource.value = list
        }

        // Starts false until either source emits.
        canSubmitSource.setValue(false)

        canSubmitSource.addSource(selectedDocuments) {
            updateCanSubmitForAddressDocs()
        }

        canSubmitSource.addSource(documentList) {
            updateCanSubmitForProofDocs()
        }
    }

    /**
     * Records a finished upload. selectedDocId picks the slot in group "1" or becomes the id of
     * the new entry in group "2". Any field of data may be null.
     */
    fun updateDocumentSelection(
        selectedDocId: Int?,
        professionId: String,
        data: KycFileUploadResponse.UploadData?
    ) {
        // Group "1" changes the matching slots in place. Every slot with an equal docId is
        // updated, and a null selectedDocId matches slots whose docId is null.
        if (professionId.equals("1")) {
            documentList.value?.let {
                it.forEach { docItem ->
                    if (selectedDocId == docItem.docId) {
                        docItem.apply {
                            actualPath = data?.actualPath
                            url = data?.mediaPath
                            taken = true
                            mimeType = data?.mimeType
                            fileVersion = data?.actualPathVersion
                        }
                    }
                }
            }
            // The same list is assigned again so observers and the proof-doc check run even though
            // no item was added.
            documentListSource.value = documentList.value
        } else {
            // Group "2" copies the current list and appends a new entry. Uploading the same docId
            // twice therefore leaves two entries, e.g. two uploads of id 5 give a list of size 2.
            val documentItems: MutableList<DocumentItem> =
                (selectedDocuments.value ?: emptyList()).toMutableList()

            documentItems.add(
                DocumentItem(
                    actualPath = data?.actualPath,
                    url = data?.mediaPath,
                    fileVersion = data?.actualPathVersion,
                    profId = "2",
                    docId = selectedDocId,
                    mimeType = data?.mimeType,
                    taken = true
                )
            )

            selectedDocumentsSource.setValue(documentItems)
        }
    }

    /**
     * Reverses updateDocumentSelection. selectedIndex is used only for group "2", and
     * selectedDocId only for group "1".
     */
    fun removeDocument(selectedIndex: Int, professionId: String, selectedDocId: Int?) {

        if (professionId.equals("1")) {
            // The copy holds the same item objects, so clearing url, taken and fileVersion here
            // changes the items in documentList. actualPath and mimeType stay as they were.
            documentList.value?.toMutableList()?.let {
                it.forEach { docItem ->
                    if (docItem.docId == selectedDocId) {
                        docItem.apply {
                            url = null
                            taken = false
                            fileVersion = null
                        }
                    }
                }
            }
            // A fresh copy is assigned, which makes observers and the proof-doc check run again.
            documentListSource.value = documentList.value?.toMutableList()
        } else {
            val documentItems: MutableList<DocumentItem> =
                (selectedDocuments.value ?: emptyList()).toMutableList()

            // selectedIndex must be in 0 until size or this throws. The element is removed by
            // equality, so the first item equal to it is the one that goes.
            documentItems.remove(documentItems[selectedIndex])

            selectedDocumentsSource.setValue(documentItems)
        }

    }

    /**
     * Returns without posting any state if dataSet or its passkey is missing, so observers never
     * see LOADING in that case.
     */
    fun uploadDocument(documentUploadRequest: DocumentUploadRequest) {
        val dataset = dataSet.value
        if (null != dataset) {
            val passKey = dataset.passkey
            if (null != passKey) {
                documentUploadRequest.passKey = passKey
            } else {
                return
            }
        } else {
            return
        }
        // Profession "2" reports on proofUploadResult with code 119. Any other profession reports
        // on identityUploadResult with code 120.
        if (documentUploadRequest.professionId.equals("2")) {

            proofUploadResultSource.setValue(Resource(ResultState.LOADING, null, null))

            // Only PDFs are read into memory and sent as multipart here. Every other mime type
            // goes to uploadHelper.
            if (documentUploadRequest.mimeType.equals("application/pdf")) {
                val returnedBytes = KeyboardUtils.readBytes(documentUploadRequest.uri, app.applicationContext)
                var docPart: MultipartBody.Part? = null
                var docId: MultipartBody.Part? = null
                var passKeyPart: MultipartBody.Part? = null
                var passwordPart: MultipartBody.Part? = null
                var proofProfessionIdPart: MultipartBody.Part? = null
                var isChangeNeeded: MultipartBody.Part? = null
                // If the bytes cannot be read, no call is made and proofUploadResult reports an
                // error.
                if (returnedBytes != null) {
                    val requestFile: RequestBody =
                        returnedBytes.toRequestBody(
                            "application/pdf".toMediaTypeOrNull()
                        )
                    val docName: String = File(documentUploadRequest.uri?.path).getName()
                    docPart = createFormData(
                        "proof_doc",
                        docName,
                        requestFile
                    )
                    // Optional fields whose value is null become null parts and are passed that
                    // way to the call.
                    docId =
                        documentUploadRequest.docId?.let { createFormData("doc_id", it.toInt().toString()) }
                    passKeyPart =
                        documentUploadRequest.passKey?.let { createFormData("pass_key", it) }
                    proofProfessionIdPart =
                        documentUploadRequest.professionId?.let { createFormData("profession_id", it) }
                    // profession_change is always sent, unlike the optional parts above.
                    isChangeNeeded = createFormData(
                        "profession_change",
                        documentUploadRequest.professionChange
                    )
                    passwordPart = documentUploadRequest.password?.let { createFormData("password", it) }
                    // Whether a password is present picks the endpoint. Only the password variant
                    // sends passwordPart. Both calls use code 119, so their replies land on
                    // proofUploadResult.
                    if (documentUploadRequest.password != null) {
                        val call = OldApiHolder.getOldApi().uploadProofPDFToS3(
                            docId,
                            proofProfessionIdPart,
                            passKeyPart,
                            isChangeNeeded,
                            passwordPart,
                            docPart,
                        )

                        // Enqueue the call
                        call.enqueue(
                            ResponseCallback(
                                119,
                                uploadHelper.responseListener
                            )
                        )

                    } else {
                        val call = OldApiHolder.getOldApi().uploadProofImgToS3(
                            docId,
                            proofProfessionIdPart,
                            passKeyPart,
                            isChangeNeeded,
                            docPart,
                        )

                        // Enqueue the call
                        call.enqueue(
                            ResponseCallback(
                                119,
                                uploadHelper.responseListener
                            )
                        )
                    }
                } else {
                    // A read failure reports ERROR with no body and no code.
                    proofUploadResultSource.setValue(Resource(ResultState.ERROR, null, null))
                }
            } else {
                // LOADING was already posted above, so the helper's reply completes that same
                // state.
                uploadHelper.startUpload(documentUploadRequest, 119)
            }
        } else {
            identityUploadResultSource.setValue(Resource(ResultState.LOADING, null, null))
            uploadHelper.startUpload(documentUploadRequest, 120)

        }

    }

    /**
     * All of these must hold for true: primaryRequestId set or an upload pending, primaryDocId
     * set, at least one selected document, and professionCode set. Code 13 also needs a non-empty
     * professionDescription. Example: pending, primaryDocId 4, one document, code 13, empty
     * description gives false; with description "x" it gives true.
     */
    fun updateCanSubmitForAddressDocs() {
        if (primaryRequestId == null && !hasPendingUpload) {
            canSubmitSource.value = false
        } else {
            if (primaryDocId == null) {
                canSubmitSource.value = false
            } else {
                if (selectedDocuments.value != null && selectedDocuments.value!!
                        .size > 0
                ) {

                    if (professionDescription == null || professionDescription!!
                            .isEmpty()
                    ) {
                        if (professionCode != null && professionCode == 13)
                        {
                            canSubmitSource.value = false
                            return
                        }
                    }
                    if (professionCode == null) {
                        canSubmitSource.value = false
                        return
                    }
                    canSubmitSource.value = true
                } else {
                    canSubmitSource.value = false
                }
            }
        }
    }

    /**
     * true when secondaryDocId is set or an upload is pending and no slot is untaken. A null or
     * empty documentList counts as fully taken and gives true.
     */
    fun updateCanSubmitForProofDocs() {
        if (secondaryDocId == null && !hasPendingUpload) {
            canSubmitSource.value = false
        } else {
            if (documentList.value?.any { !it.taken } == true) {
                canSubmitSource.value = false
            } else {
                canSubmitSource.value = true
            }
        }
    }

    /**
     * Reads the error body into the same model used for success and posts it with the HTTP code.
     * Retry codes other than 119, 120 and 121 are ignored.
     */
    override fun onFailureResponse(call: Call<Any>, response: String, code: Int, retryCode: Int) {
        try {
            when (retryCode) {
                119 -> {
                    val errorResponse =
                        Gson().fromJson(response, KycFileUploadResponse::class.java)
                    proofUploadResultSource.setValue(Resource(ResultState.ERROR, errorResponse, code))
                }

                120 -> {
                    val errorResponse =
                        Gson().fromJson(response, KycFileUploadResponse::class.java)
                    identityUploadResultSource.setValue(Resource(ResultState.ERROR, errorResponse, code))
                }

                121 -> {
                    val errorResponse = Gson().fromJson(
                        response,
                        LoginAndRegisterResponseModel::class.java
                    )
                    loginResultSource.setValue(Resource(ResultState.ERROR, errorResponse, code))
                }
            }
        } catch (ex: Exception) {
            // If parsing throws, each stream still gets ERROR, with a null body and the code, and
            // a generic toast is shown.
            when (retryCode) {
                119 -> proofUploadResultSource.setValue(Resource(ResultState.ERROR, null, code))
                120 -> identityUploadResultSource.setValue(Resource(ResultState.ERROR, null, code))
                121 -> loginResultSource.setValue(Resource(ResultState.ERROR, null, code))
            }
            val applicationContext: Context? = app.applicationContext
            if (null != applicationContext) {
                val string =
                    applicationContext.getString(R.string.oops_something_went_wrong)
                showToast(applicationContext, string)
            }
        }
    }

    /**
     * Each body is cast with a nullable type, so a missing body gives SUCCESS with null data
     * rather than an error.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>, retryCode: Int) {
        when (retryCode) {
            119 -> {
                proofUploadResultSource.setValue(
                    Resource(
                        ResultState.SUCCESS,
                        response.body() as KycFileUploadResponse?,
                        null
                    )
                )
            }

            120 -> {
                identityUploadResultSource.setValue(
                    Resource(
                        ResultState.SUCCESS,
                        response.body() as KycFileUploadResponse?,
                        null
                    )
                )
            }

            121 -> {
                loginResultSource.setValue(
                    Resource(
                        ResultState.SUCCESS,
                        response.body() as LoginAndRegisterResponseModel?,
                        null
                    )
                )
            }
        }
    }
}
