/*
 * Runs the selfie step of onboarding. At construction it reads the entry source and a
 * KYC-completed flag from saved state. It then either shows a KYC dialog, sends the user straight
 * to the SDK selfie with an image already held, fetches the encoded KYC image, or falls back to
 * fetching selfie details. Results reach the screen through `_uiState`, the `_uiEvent` navigation
 * channel, `_isLoading` and `_apiError`; the collector objects built here are handed this view
 * model for that purpose. There are two upload paths: `updateBelraBexSelfie` sends a request built
 * from an SDK result, while `uploadSelfieImage` optionally compresses the file behind the URI
 * stored by `setCapturedImageUri` and posts it as multipart. Analytics events tagged with the
 * profession type and entry flow accompany permissions, compression, face checks and section
 * visits.
 */
package com.nordavex.app.onboarding.presentation.screens.selfie

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.belrabex.hyperkyc.data.models.HyperBrilaRix
import com.nordavex.app.R
import com.nordavex.app.analytics.bankstatementupload.AnalyticsEvent
import com.nordavex.app.analytics.bankstatementupload.FaceCheckAnalyticsEvent
import com.nordavex.app.analytics.bankstatementupload.ImageAnalyticsEvent
import com.nordavex.app.analytics.onboarding.OnboardingAnalyticsEvent
import com.nordavex.app.analytics.onboarding.SelfieSectionSubmittedAnalyticsEvent
import com.nordavex.app.analytics.onboarding.SelfieSubmittedAnalyticsEvent
import com.nordavex.app.analytics.onboarding.SelfieVisitedAnalyticsEvent
import analytics.model.ProfessionType
import com.nordavex.app.analytics.onboarding.types.SectionType
import analytics4.ThirdPartyProvider
import com.nordavex.app.application.AppController
import com.nordavex.app.imagecompressor.ImageCompressor
import com.nordavex.app.onboarding.domain.usecase.SelfieUseCases
import com.nordavex.app.onboarding.presentation.utils.KycFlowType
import com.nordavex.core.network.dto.userprofile.KycDocumentType
import com.nordavex.core.network.dto.userprofile.SelfieUpdateRequest
import com.nordavex.core.network.exceptionhandler.ApiFailureException
import com.nordavex.core.ui.base.UiEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

// 顯示攝影機自拍畫面
class SelfieCameraViewModel(
    internal val useCase: SelfieUseCases,
    savedStateHandle: SavedStateHandle,
    internal val context: Context,
) : ViewModel() {

   //UI狀態
   internal val _uiState = MutableStateFlow(SelfieDetailsUIState())
   /**
    * The mutable flow is `internal` rather than private, so other code in this module that holds
    * the view model can update it. The screen only sees this read-only view.
    */
   val uiState = _uiState.asStateFlow()

    //UI事件
    internal val _uiEvent = Channel<UiEvent>()
    /**
     * `Channel()` with no capacity is a rendezvous channel, so each `send` suspends until a
     * collector takes the event. `receiveAsFlow` hands each event to exactly one collector rather
     * than broadcasting it.
     */
    val uiEvent = _uiEvent.receiveAsFlow()

    /**
     * A Compose-observed queue of permissions whose rationale dialog should be shown.
     * `onPermissionResult` adds a permission only if it is not already queued, and `dismissDialog`
     * pops the head.
     */
    val visiblePermissionDialogQueue = mutableStateListOf<String>()

    // 是否正在載入中
    internal val _isLoading = MutableStateFlow(false)
    /**
     * Read-only loading flag for the screen; the internal flow above is the only writer.
     */
    val isLoading = _isLoading.asStateFlow()

    // API錯誤
    internal val _apiError = MutableStateFlow<ApiFailureException?>(null)
    /**
     * Null means there is no error. `updateBelraBexSelfie` sets it directly when the SDK result
     * has no live image.
     */
    val apiError = _apiError.asStateFlow()

    /*
     * selfieInitiatedFrom (String)
     * 記錄使用者是從哪個入口來到人臉辨識畫面的
     * 可能值：
     * "CKYC" - 從 CKYC 流程進入
     * "OKYC" - 從 OKYC 流程進入
     * "VKYC" - 從 VKYC 流程進入
     * "digilocker" - 從 DigiLocker 流程進入
     * "CompletedKYC" - 已完成 KYC
     * "NextSection" - 從下一個 onboarding section 進入
     * "Dashboard" - 從使用者 Dashboard 進入
     * 功能用途：
     * 依據不同入口決定人臉辨識的流程
     * 記錄使用者行為分析（Analytics）
     * 當尚未進行 KYC 時，顯示 KYC Dialog
     */
    internal val selfieInitiatedFrom : String
    
    /*
     * isKycCompleted (Boolean)
     * 紀錄使用者 KYC 的完成狀態
     * 可能值：
     * true  - KYC 已完成
     * false - KYC 尚未完成
     * 功能用途：
     * 判斷使用者是否可以進入人臉比對功能
     * 若 KYC 尚未完成，則觸發 showKYCDialog() 顯示 KYC Dialog
     * 決定後續 API（如 getSelfieDetails() 或 getKYCEncodedImage()）是否需要執行
     */
    private val isKycCompleted : Boolean

    /**
     * Both fields must be assigned first, because the branches below read them. The two defaults
     * mean a missing argument is treated as a dashboard entry with KYC already done.
     */
    init {
        // 從 SavedStateHandle 取得初始化來源、預設值為 Dashboard
        selfieInitiatedFrom = savedStateHandle.get<String>("selfie_initiated_from") ?: "Dashboard"
        // 從 SavedStateHandle 取得 KYC是否完成、預設值為 true
        isKycCompleted = savedStateHandle.get<Boolean>("is_kyc_completed") ?: true

        // The entry source is copied into `uiState` here, not just kept in the field, because
        // `getKYCSelectedMode` and `getSelfieInitiatedFlow` read it from `uiState`.
        // `isFetchingSelfieFromAPI` simply mirrors the selfie-flow flag.
        _uiState.update { it.copy(
            isFetchingSelfieFromAPI = useCase.kycStatus.isSelfieFlowEnabled(),
            selfieInitiatedFrom = selfieInitiatedFrom
        ) }

        // 透過 Repository 呼叫 API🌐取得 selfie 狀態
        if (isKycCompleted) {
            // Four outcomes. If KYC is not completed, the dialog is shown. If the flag is on, the
            // source is "CKYC" and the holder has a non-empty image, navigation happens directly.
            // If the flag is on but the source is different or the holder is null or empty, the
            // image is fetched. If the flag is off, `getSelfieDetails` runs instead.
            if (useCase.kycStatus.isSelfieFlowEnabled()) {
                // 取得CKYC圖片
                if (selfieInitiatedFrom == "CKYC" && !useCase.encodedImageHolder.get().isNullOrEmpty()) {
                    // A coroutine is needed because `navigateToSelfieCamera` suspends on the
                    // channel send. The holder is read a second time, so the `?: ""` guards
                    // against a null on that second read.
                    viewModelScope.launch(Dispatchers.Main) {
                        // 更新 UI 狀態與事件
                        _uiState.update { it.copy(
                            encodedImage = useCase.encodedImageHolder.get() ?: ""
                        ) }
                        // 跳轉至選單拍照畫面
                        navigateToSelfieCamera()
                    }
                } else {
                    // 取得圖片
                    getKYCEncodedImage()
                }
            } else {
                // 回退至舊版流程
                getSelfieDetails()
            }
        } else {
            // No network call is made on this path; only the `showKYCDialog` flag in the UI state
            // changes.
            showKYCDialog()
        }
    }

     //🌐取得kyc圖片
    private fun getKYCEncodedImage() {
        // The fetch runs on the IO dispatcher. Every emitted result goes to
        // `KycEncodedImageCollector`, which receives this view model.
        viewModelScope.launch(Dispatchers.IO) {
            useCase.encodedImageUseCase.getEncodedImage(KycDocumentType.KYC_SELFIE.value).collect(
                KycEncodedImageCollector(
                    viewModel = this@SelfieCameraViewModel,
                )
            )
        }
    }

    //根據 selfie 的來源流程，回傳對應的 KYC 類型字串
    private fun getKYCSelectedMode(): String {
        // Maps the entry source to the KYC mode reported in analytics. For example, "OKYC" gives
        // "AADHAR_VERIFICATION" and "digilocker" gives "DIGILOCKER". "CompletedKYC",
        // "NextSection", "Dashboard" and any unknown value all give "".
        return when (uiState.value.selfieInitiatedFrom) {
            "OKYC" -> {
                "AADHAR_VERIFICATION"
            }
            "CKYC" -> {
                "CKYC"
            }
            "VKYC" -> {
                "VKYC"
            }
            "digilocker" -> {
                "DIGILOCKER"
            }
            else -> {
                ""
            }
        }
    }

    //🌐取得個人資料狀態
    internal fun getProfileStatus() {
        // Collected on IO; `ProfileStatusCollector` gets this view model to act on each emission.
        viewModelScope.launch(Dispatchers.IO) {
            useCase.profileStatusUseCase.getProfileStatus().collect(
                ProfileStatusCollector(
                    viewModel = this@SelfieCameraViewModel,
                )
            )
        }
    }

    //🌐取得selfie詳細資料
    internal fun getSelfieDetails() {
        // The fallback used when the selfie flow flag is off. Results go to
        // `SelfieDetailsCollector`.
        viewModelScope.launch(Dispatchers.IO) {
            useCase.selfieDetailsUseCase.getSelfieDetails().collect(
                SelfieDetailsCollector(
                    viewModel = this@SelfieCameraViewModel,
                )
            )
        }
    }

    // 根據selfie的流程類型來源，回傳對應的流程名稱字串
    private fun getSelfieInitiatedFlow(): String {
        // Groups the entry sources for analytics. "OKYC", "CKYC", "VKYC", "digilocker" and
        // "CompletedKYC" all map to "KYC". Any unlisted value maps to "Dashboard", matching the
        // `init` default.
        return when (uiState.value.selfieInitiatedFrom) {
            "OKYC" -> "KYC"
            "CKYC" -> "KYC"
            "VKYC" -> "KYC"
            "digilocker" -> "KYC"
            "CompletedKYC" -> "KYC"
            "NextSection" -> "Next Section"
            "Dashboard" -> "Dashboard"
            else -> {
                "Dashboard"
            }
        }
    }

    //  SelfieDetailsUiEvent (onUiEvent事件處理)

    // 事件：返回上一頁
    private suspend fun navigateBack() {
       // The route is a plain string that the screen's collector interprets. Because the channel
       // is a rendezvous channel, this suspends until the screen receives the event.
       _uiEvent.send(UiEvent.NavigateUiEvent("popBackStack", null))
    }

    // 事件：跳轉至儀表板畫面
    internal suspend fun navigateToDashboard() {
        _uiEvent.send(
            UiEvent.NavigateUiEvent("onboarding_dashboard", null)
        )
    }

    // 事件：跳轉至選單拍照畫面
    internal suspend fun navigateToSelfieCamera() {
        // The BelraBex route is used only while the selfie flow is enabled; otherwise the in-app
        // camera screen opens.
        if (useCase.kycStatus.isSelfieFlowEnabled()) {
            // The SDK route event is sent first. The "SDK Initialized" analytics event is tracked
            // only after `send` returns, which means after the screen has taken the event.
            _uiEvent.send(
                UiEvent.NavigateUiEvent("intent_to_belrabex", null)
            )
            onBelraBexInitialised()
        } else {
            _uiEvent.send(
                UiEvent.NavigateUiEvent("selfie_image_camera_screen", null)
            )
        }
    }

    /**
     * Tracked from `onPermissionResult` only when the camera permission is both denied and
     * permanently declined.
     */
    private fun onCameraPermissionDeniedPermanently() {
        useCase.analytics.track(
            event = OnboardingAnalyticsEvent(
                providers = listOf(ThirdPartyProvider.CLEVER_TAP),
                eventName = "Camera Permission Denied Permanently",
                properties = mapOf(
                    "Profession Type" to useCase.professionProvider.value.label,
                    "Initiated from" to getSelfieInitiatedFlow(),
                )
            )
        )
    }

    /**
     * Tracked from `onPermissionResult` each time a permission result arrives as granted.
     */
    private fun onCameraPermissionProvided() {
        useCase.analytics.track(
            event = AnalyticsEvent(
                providers = listOf(ThirdPartyProvider.CLEVER_TAP),
                eventName = "Camera Permission Provided",
                properties = mapOf(
                    "Profession Type" to useCase.professionProvider.value.label,
                    "Initiated from" to getSelfieInitiatedFlow(),
                )
            )
        )
    }

    /**
     * Every request-derived property uses safe calls, so when no request is passed all of those
     * values are null. `errorMessage` is also null unless a caller supplies one.
     */
    private fun onFaceMatchCompleted(
        masterStatus: String,
        checkForUpdateSelfieRequest: SelfieUpdateRequest? = null,
        errorMessage: String? = null,
    ) {
        useCase.analytics.track(
                event = FaceCheckAnalyticsEvent(
                    providers = listOf(ThirdPartyProvider.CLEVER_TAP),
                    eventName = "Face Check Status Returned",
                    properties = mapOf(
                        "Profession Type" to "${useCase.professionProvider.value.label}",
                        "KYC Mode Selected" to getKYCSelectedMode(),
                        "Source" to "Onboarding",
                        "Initiated from" to "${getSelfieInitiatedFlow()}",
                        "Master Status" to masterStatus,
                        "Face Liveliness Status" to checkForUpdateSelfieRequest?.livenessDetails?.status,
                        "Face Match Status" to checkForUpdateSelfieRequest?.faceMatchScore?.value,
                        "Live Face" to checkForUpdateSelfieRequest?.livenessDetails?.value,
                        "Eyes Closed" to checkForUpdateSelfieRequest?.livenessDetails?.qualityChecks?.eyesClosed?.value,
                        "Face Covered" to checkForUpdateSelfieRequest?.livenessDetails?.qualityChecks?.faceOccluded?.value,
                        "Multiple Faces" to checkForUpdateSelfieRequest?.livenessDetails?.qualityChecks?.multipleFaces?.value,
                        "Image Blurred" to checkForUpdateSelfieRequest?.livenessDetails?.qualityChecks?.blur?.value,
                        "Error Message" to errorMessage,
                    )
                )
            )
    }

    /**
     * Fired only from the selfie-flow branch of `navigateToSelfieCamera`.
     */
    private fun onBelraBexInitialised() {
        useCase.analytics.track(
                event = OnboardingAnalyticsEvent(
                    providers = listOf(ThirdPartyProvider.CLEVER_TAP),
                    eventName = "Belrabex SDK Initialized",
                    properties = mapOf(
                        "Profession Type" to "${useCase.professionProvider.value.label}",
                        "KYC Mode Selected" to getKYCSelectedMode(),
                        "Source" to "Onboarding",
                        "Initiated from" to "${getSelfieInitiatedFlow()}",
                    )
                )
            )
    }

    /**
     * All parameters default to "". The failure path passes only the outcome, so its event carries
     * empty type and size fields.
     */
    private fun onImageCompressed(
        fileType: String = "",
        originalSize: String = "",
        compressionOutcome: String = "",
        compressedSize: String = "",
    ) {
        useCase.analytics.track(
            event = ImageAnalyticsEvent(
                providers = listOf(ThirdPartyProvider.CLEVER_TAP),
                eventName = "Image Compressed",
                properties = mapOf(
                    "Profession Type" to "${useCase.professionProvider.value.label}",
                    "File Compressed" to "Selfie",
                    "File Type" to fileType,
                    "Original Size" to originalSize,
                    "Compression Outcome" to compressionOutcome,
                    "Compressed Size" to compressedSize,
                )
            )
        )
    }

    /**
     * Sends three Firebase events: two through `log` and one through `track`. The profession-based
     * event name comes from the exhaustive `when` below.
     */
    internal fun onSelfieSectionSubmitted() {
        useCase.analytics.apply {
            log(
                event = OnboardingAnalyticsEvent(
                    providers = listOf(ThirdPartyProvider.FIREBASE),
                    properties = mapOf(),
                    eventName = "Selfie_Submitted"
                )
            )
            track(
                event = AnalyticsEvent(
                    providers = listOf(ThirdPartyProvider.FIREBASE),
                    properties = mapOf(),
                    eventName = "selfie_section_updated"
                )
            )
            log(
                event = SelfieSubmittedAnalyticsEvent(
                    providers = listOf(ThirdPartyProvider.FIREBASE),
                    properties = mapOf(),
                    eventName = when (useCase.professionProvider.value) {
                        // A user with no profession type produces an event with an empty name.
                        ProfessionType.NONE -> {
                            ""
                        }
                        ProfessionType.STUDENT -> {
                            "Student_Selfie_Submitted"
                        }
                        ProfessionType.SALARIED_IN_CASH -> {
                            "SIC_Selfie_Submitted"
                        }
                        ProfessionType.SALARIED_IN_BANK -> {
                            "SIB_Selfie_Submitted"
                        }
                        ProfessionType.SELF_EMPLOYED -> {
                            "SE_Selfie_Submitted"
                        }
                    },
                )
            )
        }
    }

    internal fun showKYCDialog() {
        // `Main.immediate` runs the update without a dispatch when the call is already on the main
        // thread.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            _uiState.update {
                it.copy(
                    showKYCDialog = true
                )
            }
        }
    }

   internal fun updateBelraBexSelfie(status: String, map: Map<String,String>){
       // Builds the upload request from the SDK result map and the current image id, using "" when
       // there is none. The service provider is "CKYC" only for a CKYC entry and null otherwise.
       val request = getUpdateSelfieRequest(
           imageURL = map,
           masterStatus = status,
           imageId = useCase.kycImageUseCase.getCurrentImageId() ?: "",
           serviceProvider = if (selfieInitiatedFrom == "CKYC")
               "CKYC" else null)
       // The face-check analytics event is sent before the live-image check, so it fires whether
       // or not an upload follows.
       onFaceMatchCompleted(
           masterStatus = status,
           checkForUpdateSelfieRequest = request,
       )
       // A null `liveImage` compares as false here, just like an empty one. Either case sets the
       // processing error instead of uploading.
       if (request.liveImage?.isNotEmpty() == true){
           viewModelScope.launch(Dispatchers.IO) {
               // If `upload` returns null, nothing is collected and no error is set.
               useCase.selfieUploadUseCase.upload(belraBexUpdateRequest = request)
                   ?.collect(BelraBexSelfieCollector(
                       viewModel = this@SelfieCameraViewModel,
                       status = status,
                       request = request
                   ))
           }
       }else {
           // The error text comes from a string resource resolved with the injected context.
           _apiError.value = ApiFailureException(context.getString(R.string.selfie_processing_error))
       }
    }

    // 上傳🌐自拍圖片
    internal fun uploadSelfieImage() {
        // 更新 UI 狀態
        _uiState.update {
            // Clears the captured flag before the upload coroutine starts.
            it.copy(
                isImageCaptured = false
            )
        }

        viewModelScope.launch(Dispatchers.IO) {
            // The method returns silently, without any error state, when there is no stored URI or
            // the URI has no path.
            val imageUri = uiState.value.imageUri ?: return@launch
            var selfieImage = File(imageUri.path ?: return@launch)

            // Compressing the image if it is necessary
            if (useCase.featureFlags.isEnabled("is_selfie_resize_enabled")) {
                // The try block covers the size reads, the compression and the success event. Any
                // exception sends only the "Error" outcome.
                try {
                    var fileType = ""
                    var originalSize = ""
                    var compressedSize = ""
                    // Sizes are whole kilobytes through integer division. For example, 153,600
                    // bytes gives "150", and anything under 1,024 bytes gives "0".
                    originalSize = (selfieImage.length() / 1024).toString()
                    // Takes the text after the last dot, or "" if there is none. For example,
                    // "selfie.jpg" gives "jpg".
                    fileType = selfieImage.name.substringAfterLast('.', "")
                    val platformContext: Context = AppController.holder.getInstance().applicationContext
                    // The file is replaced only when `compress` returns. If it throws,
                    // `selfieImage` still points at the original file, and that file is the one
                    // uploaded.
                    ImageCompressor.compress(platformContext, selfieImage).let {
                        selfieImage = it
                    }
                    compressedSize = (selfieImage.length() / 1024).toString()
                    onImageCompressed(
                        fileType = fileType,
                        originalSize = originalSize,
                        compressedSize = compressedSize,
                        compressionOutcome = "Success",
                    )
                } catch (_: Exception) {
                    onImageCompressed(
                        compressionOutcome = "Error",
                    )
                }
            }

            // The media type and the part name "file" / filename "file.jpg" are fixed, whatever
            // the file's real extension.
            val requestBody: RequestBody = selfieImage.asRequestBody("image/jpg".toMediaTypeOrNull())
            val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", "file.jpg", requestBody)
            // A null result from `upload` means nothing is collected. Otherwise each emission goes
            // to `UploadSelfieCollector`.
            useCase.selfieUploadUseCase.upload(body)?.collect(UploadSelfieCollector(
                viewModel = this@SelfieCameraViewModel
            ))
        }
    }

    // 儲存選擇的圖片 URI
    fun setCapturedImageUri(uri: Uri?) {
        // Storing a new capture also resets `isSelfieUploaded`, so an earlier upload no longer
        // counts for this image.
        _uiState.update {
           it.copy(
               isImageCaptured = true,
               imageUri = uri,
               isSelfieUploaded = false,
           )
        }
        // 沒有呼叫onUiEvent
        viewModelScope.launch(Dispatchers.Main) { navigateBack() }
    }


    // 建立 BelraBex 人臉設定
    fun getBelraBexConfig(): HyperBrilaRix{
        // The SDK config is built for the `SELFIE` flow. It passes whatever `encodedImage` holds
        // in `uiState` at call time, keyed by `IMAGE_INPUT`.
        return useCase.hyperBrilaRixFactory.createConfig(KycFlowType.SELFIE).apply {
            setInputs(mapOf(
                IMAGE_INPUT to uiState.value.encodedImage
            ))
        }
    }

    // 顯示權限對話框
    fun onPermissionResult(
        permission: String,
        isGranted: Boolean,
        isPermanentlyDeclined: Boolean,
    ) {
        // A denied permission is queued at most once, even if results for it repeat.
        if (!isGranted && !visiblePermissionDialogQueue.contains(permission)) {
            visiblePermissionDialogQueue.add(permission)
        }
        if (isGranted) {
            onCameraPermissionProvided()
        }
        // A permanently declined result is both queued above and tracked here. A granted result
        // does neither.
        if (isPermanentlyDeclined && !isGranted) {
            onCameraPermissionDeniedPermanently()
        }
    }

    // 關閉對話框
    fun dismissDialog() {
        // Expects at least one queued permission; on an empty list Kotlin's `removeFirst` throws
        // `NoSuchElementException`.
        visiblePermissionDialogQueue.removeFirst()
    }

    fun onSelfieSectionVisited() {
        // Sends four events: a CleverTap visit event with the section name, then one Firebase
        // `track` and two Firebase `log` calls.
        useCase.analytics.log(
            event = SelfieVisitedAnalyticsEvent(
                providers = listOf(ThirdPartyProvider.CLEVER_TAP),
                sectionName = SectionType.SELFIE.toConstant(),
                properties = mapOf(
                    "Profession Type" to "${useCase.professionProvider.value.label}",
                    "Initiated from" to "${getSelfieInitiatedFlow()}",
                )
            )
        )
        useCase.analytics.apply {
            track(
                event = ImageAnalyticsEvent(
                    providers = listOf(ThirdPartyProvider.FIREBASE),
                    properties = mapOf(),
                    eventName = "selfie_section_open"
                )
            )
            log(
                event = FaceCheckAnalyticsEvent(
                    providers = listOf(ThirdPartyProvider.FIREBASE),
                    properties = mapOf(
                        "item_name" to "Take a selfy"
                    ),
                    eventName = "Selfie_Visited"
                )
            )
            log(
                event = SelfieSectionSubmittedAnalyticsEvent(
                    providers = listOf(ThirdPartyProvider.FIREBASE),
                    properties = mapOf(),
                    eventName = when (useCase.professionProvider.value) {
                        // As on submission, the `NONE` profession type gives an empty event name.
                        ProfessionType.NONE -> {
                            ""
                        }
                        ProfessionType.STUDENT -> {
                            "Student_Selfie_Visited"
                        }
                        ProfessionType.SALARIED_IN_CASH -> {
                            "SIC_Selfie_Visited"
                        }
                        ProfessionType.SALARIED_IN_BANK -> {
                            "SIB_Selfie_Visited"
                        }
                        ProfessionType.SELF_EMPLOYED -> {
                            "SE_Selfie_Visited"
                        }
                    },
                )
            )
        }
    }

    // UI events
    fun onUIEvent(event: SelfieDetailsUiEvent) {
        // Each event runs its own `onUiEventAction`, which receives this view model through the
        // parameter named `useCase`.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            event.onUiEventAction(useCase = this@SelfieCameraViewModel)
        }
    }
    companion object{
        /**
         * The key under which the encoded image is passed to the SDK config in
         * `getBelraBexConfig`.
         */
        const val IMAGE_INPUT = "image"

        // api回應錯誤代碼
        const val ERR_KYC_NOT_DONE = "ERR_3004"
    }

}
