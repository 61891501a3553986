/*
 * Records a selfie video with the front camera while the user reads a sentence shown on screen in
 * English or Hindi, and can play that sentence as audio. SelfieVideoCameraScreen requests
 * recording permissions, binds a camera preview and a VideoCapture use case to the lifecycle, and
 * lays out LanguageTabs, InstructionsSection and RecordButton. The screens share state through
 * SelfieCameraViewModel: instructionText holds the chosen language label, isCameraReadyState acts
 * as the recording flag, faceBounds holds the active Recording and errorMessage holds the prompt
 * MediaPlayer. The top-level videoCapture and mainHandler are shared across composables, so the
 * preview must bind before RecordButton can record.
 */
package app.onboarding.selfie

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.nordavex.app.R
import com.nordavex.app.onboarding.presentation.utils.ComposableLifecycle
import com.nordavex.app.onboarding.presentation.utils.PermissionDialogs
import com.nordavex.app.onboarding.presentation.utils.Permissions
import com.nordavex.app.onboarding.presentation.utils.imageCacheDir
import com.nordavex.app.onboarding.presentation.utils.rememberPermissionLauncher
import com.nordavex.app.onboarding.presentation.viewmodel.SelfieCameraViewModel
import app.ui.components.TopBarWithActions
import app.ui.content.NavigationEvent
import java.io.File
import kotlinx.coroutines.flow.collectLatest
import app.theme.HighlightBackground
import app.theme.PrimaryColor
import app.theme.UnselectedTabColor
import app.theme.dimens

/** Video capture use case bound together with the camera preview; null until the camera is ready. */
var videoCapture: VideoCapture<Recorder>? = null

/**
 * Main-thread handler shared by RecordButton, which posts the clearAllData timeout, and
 * ObserveLifecycleAction, which cancels it; removeCallbacksAndMessages(null) on it drops every
 * pending callback, not only the timeout.
 */
var mainHandler = Handler(Looper.getMainLooper())

/**
 * Main composable screen for selfie video recording.
 */
@Composable
fun SelfieVideoCameraScreen(
    navController: NavHostController,
    sharedViewModel: SelfieCameraViewModel = viewModel()
) {
    ///////////////// Data & Initialization /////////////////////////////////////////////////
    val viewModel = sharedViewModel
    // This context is used both to request the camera provider and as the executor source for its
    // listener.
    val context = LocalContext.current

    ///////////////// Composable Launch /////////////////////////////////////////////////

    HandleUiEvent(viewModel, navController)
    // Registered before the layout so the pause and destroy cleanup covers any recording or audio
    // that RecordButton and InstructionsSection start.
    ObserveLifecycleAction(viewModel, context)

    ///////////////// Composable Layout /////////////////////////////////////////////////
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = dimens.screenPadding)) {
        // The camera is bound to this owner, so CameraX opens it while the owner is started and
        // closes it when the owner stops or is destroyed.
        val lifecycleOwner = LocalLifecycleOwner.current
        // Read for screen size in dp; the preview height below is derived from it.
        val configuration = LocalConfiguration.current

        // Back pops the navigation stack; the help action is empty.
        TopBarWithActions(
            backClicked = { navController.popBackStack() },
            helpClicked = {},
            text = stringResource(id = R.string.selfie_video)
        )

        ///////////////// Permission Handling /////////////////////////////////////////////////
        val selfieVideoPermissions = rememberPermissionLauncher(
            viewModel,
            Permissions.RECORDING_PERMISSIONS,
            false,
            false
        )
        // Keyed on Unit, so the permission request is launched once when the screen enters
        // composition, not on each recomposition.
        LaunchedEffect(Unit) {
            selfieVideoPermissions.launch(Permissions.RECORDING_PERMISSIONS)
        }
        // Shows dialogs driven by the view model's messageQueue for the same permission set the
        // launcher requested.
        PermissionDialogs(
            context,
            viewModel.messageQueue,
            viewModel,
            selfieVideoPermissions,
            Permissions.RECORDING_PERMISSIONS
        )

        // Assigned and read only inside the AndroidView factory; a recomposition declares a fresh,
        // unassigned variable, which is never read.
        lateinit var previewView: PreviewView
        // Outer column splits the screen into the preview-and-instructions area and the record
        // button below it.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives this column all space left after the record button, which keeps the
            // button at the bottom.
            Column(
                modifier = Modifier.wrapContentHeight().weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ////////initialize preview view
                AndroidView(
                    factory = { ctx ->
                        previewView = PreviewView(ctx)
                        val cameraSelector = CameraSelector.Builder()
                            .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                            .build()
                        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
                        val boundPreviewView = previewView
                        cameraProviderFuture.addListener({
                            // get() does not block here because the listener runs only after the
                            // provider future has completed.
                            val cameraProvider = cameraProviderFuture.get()
                            // The preview draws into the PreviewView captured as boundPreviewView,
                            // the view this factory returns.
                            val preview = Preview.Builder().build().also {
                                it.setSurfaceProvider(boundPreviewView.surfaceProvider)
                            }
                            // Stored in the top-level videoCapture so RecordButton can start
                            // recordings on this use case; until this listener runs, videoCapture
                            // stays null.
                            val capture = VideoCapture.withOutput(Recorder.Builder().build())
                            videoCapture = capture
                            // Unbinding first clears use cases from any earlier binding, so
                            // binding preview and capture again does not conflict with ones still
                            // bound.
                            cameraProvider.unbindAll()
                            // Preview and capture are bound together to the front lens; the
                            // modifier below sizes the view to 47% of screen height, for example
                            // 376 dp on an 800 dp tall screen, at full width, with CircleShape
                            // rounding corners by half the shorter side.
                            cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, capture)
                        }, ContextCompat.getMainExecutor(context))
                        previewView
                    },
                    modifier = Modifier
                        .height((configuration.screenHeightDp * 0.47f).dp)
                        .width(configuration.screenWidthDp.dp)
                        .clip(CircleShape)
                        .align(Alignment.CenterHorizontally)
                )
                // Gap between the circular preview and the language tabs.
                Spacer(modifier = Modifier.size(dimens.spacerHeight))
                // LanguageTabs writes the selected language into instructionText, which
                // InstructionsSection reads.
                LanguageTabs(context, viewModel)
            }
            Column(modifier = Modifier.wrapContentHeight()) {
                // Separate wrap-height column so the button keeps its natural size below the
                // weighted area.
                RecordButton(context, viewModel)
            }
        }
    }
}

/**
 * Displays the read-aloud prompt, the sentence to read and, for a known gender,
 * a speaker button that plays the sentence in the selected language.
 */
@Composable
fun InstructionsSection(
    context: Context,
    viewModel: SelfieCameraViewModel,
    tabIndex: Int,
    selectedIndex: Int
) {
    // tabIndex receives tabData.lastIndex, which is 1, from LanguageTabs; with tab 1 selected the
    // top-end corner stays square to meet that tab, and with tab 0 selected the top-start corner
    // stays square instead.
    val shape = if (selectedIndex == tabIndex) {
        RoundedCornerShape(
            topStart = dimens.cornerRadius,
            bottomStart = dimens.cornerRadius,
            bottomEnd = dimens.cornerRadius
        )
    } else {
        RoundedCornerShape(
            topEnd = dimens.cornerRadius,
            bottomStart = dimens.cornerRadius,
            bottomEnd = dimens.cornerRadius
        )
    }
    // Row pairs the text column, weighted 0.8, with an optional speaker icon column.
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .clip(shape)
            .background(HighlightBackground)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.8f)
                .padding(vertical = dimens.cornerRadius, horizontal = dimens.contentPadding)
        ) {
            // Any value other than the literal "English" selects the Hindi heading.
            val instruction = viewModel.instructionText.collectAsState()
            Text(
                text = stringResource(
                    id = if (instruction.value != "English") R.string.kindly_read_this_aloud_hindi
                    else R.string.kindly_read_this_aloud
                ),
                modifier = Modifier.padding(horizontal = dimens.cornerRadius),
                style = MaterialTheme.typography.titleMedium
            )
            ///language selection
            val language = viewModel.instructionText.collectAsState().value

            // Non-English picks a sentence by gender code, "2" and "1" each with its own resource
            // and any other value the shared fallback; English uses one sentence for all.
            val sentence = if (language != "English") {
                when (viewModel.useCase.getGender()) {
                    "2" -> R.string.i_will_pay_my_nordavex_loan_hindi_male
                    "1" -> R.string.i_will_pay_my_nordavex_loan_hindi_female
                    else -> R.string.i_will_pay_my_nordavex_loan_other
                }
            } else {
                R.string.pay_nordavex_loans
            }

            Text(
                text = stringResource(id = sentence),
                modifier = Modifier.padding(dimens.cornerRadius),
                style = MaterialTheme.typography.displaySmall
            )
        }

        // Speaker icon appears only for gender codes "2" and "1", the only codes with audio
        // resources below.
        val gender = viewModel.useCase.getGender()
        if (gender == "2" || gender == "1") {
            Column(
                modifier = Modifier
                    .padding(dimens.contentPadding)
                    .align(Alignment.CenterVertically)
            ) {
                AsyncImage(
                    model = R.drawable.ic_speaker,
                    contentDescription = "",
                    modifier = Modifier
                        .size(dimens.speakerIconSize)
                        .clickable {
                            // Taps are ignored while isCameraReadyState is true, which
                            // RecordButton sets during recording.
                            if (!viewModel.isCameraReadyState.value) {
                                val lang = viewModel.instructionText.value
                                // Language and gender are read at tap time, so the clip matches
                                // the current tab; for example gender "1" with language "English"
                                // plays eng_female.
                                val resId = when (viewModel.useCase.getGender()) {
                                    "2" -> if (lang != "English") R.raw.hindi_male else R.raw.eng_male
                                    "1" -> if (lang != "English") R.raw.hindi_female else R.raw.eng_female
                                    else -> null
                                }
                                // resId is null only for other gender codes, which the icon
                                // condition above already excludes.
                                if (resId != null) {
                                    // Release any existing MediaPlayer
                                    if (viewModel.errorMessage.value != null) {
                                        // Stopping and releasing the earlier player before
                                        // replacing it keeps a second clip from overlapping the
                                        // first.
                                        viewModel.errorMessage.value?.stop()
                                        viewModel.errorMessage.value?.release()
                                    }

                                    try {
                                        // MediaPlayer.create returns null when it fails, which the
                                        // safe call below turns into no playback; other exceptions
                                        // are printed and the tap does nothing further.
                                        viewModel.errorMessage.value = MediaPlayer.create(context, resId)
                                        viewModel.errorMessage.value?.start()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                )
            }
        }
    }
}

/**
 * Handles navigation-related UI events emitted by the ViewModel.
 */
@Composable
private fun HandleUiEvent(viewModel: SelfieCameraViewModel, navController: NavHostController) {
    // Keyed on Unit, so one collector runs for as long as the screen stays composed, and
    // collectLatest cancels handling of an event when a newer one arrives.
    LaunchedEffect(Unit) {
        viewModel.captureFlow.collectLatest { event ->
            if (event is NavigationEvent.Navigate) {
                // Only Navigate events are acted on; any other event type is ignored.
                navController.navigate(event.route)
            }
        }
    }
}

/**
 * Lifecycle event observer — cleans up recording and media player on ON_DESTROY or ON_PAUSE
 * and requests audio focus on ON_RESUME.
 */
@Composable
fun ObserveLifecycleAction(
    viewModel: SelfieCameraViewModel,
    context: Context,
) {
    // Remembered so the same listener instance is passed to requestAudioFocus and
    // abandonAudioFocus, which match focus requests by listener.
    val listener = remember { AudioManager.OnAudioFocusChangeListener { } }
    // The callback runs for each lifecycle event of the current owner.
    ComposableLifecycle(LocalLifecycleOwner.current) { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY || event == Lifecycle.Event.ON_PAUSE) {
            // Cancels the pending clearAllData timeout that RecordButton posts, so it cannot fire
            // after leaving.
            mainHandler.removeCallbacksAndMessages(null)
            // Clearing the flag resets RecordButton to its record icon and re-enables the speaker.
            viewModel.setCameraReady(false)
            // faceBounds holds the Recording started by RecordButton, so this stops any recording
            // in progress.
            viewModel.faceBounds.value?.stop()
            viewModel.errorMessage.value?.stop()
            (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).abandonAudioFocus(listener)
        }

        // Focus is requested again on each resume, after the release above on pause.
        if (event == Lifecycle.Event.ON_RESUME) {
            val audioManager =
                context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

            // AUDIOFOCUS_GAIN asks for focus with no set end, on the music stream that MediaPlayer
            // uses by default.
            val result = audioManager.requestAudioFocus(
                listener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )

            if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                "Please pause the background music"
            }
        }
    }
}

/**
 * Tab row for choosing the instruction language (English/Hindi), followed by the instructions.
 */
@Composable
fun LanguageTabs(context: Context, viewModel: SelfieCameraViewModel) {
    // Starts at 0, the English tab, and resets to it whenever LanguageTabs leaves composition.
    var tabIndex by remember { mutableStateOf(0) }
    // Each pair holds a tab label and the icon shown while that tab is unselected; the selected
    // tab's icon is chosen separately below.
    val tabData = listOf(
        stringResource(id = R.string.english) to R.drawable.ic_a_grey,
        stringResource(id = R.string.hindi) to R.drawable.hindi_a_letter
    )
    TabRow(
        selectedTabIndex = tabIndex,
        containerColor = MaterialTheme.colorScheme.surface,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                Modifier.tabIndicatorOffset(tabPositions[tabIndex]),
                height = dimens.indicatorHeight,
                color = PrimaryColor
            )
        },
        divider = {},
        tabs = {
            tabData.forEachIndexed { index, pair ->
                Tab(
                    selected = tabIndex == index,
                    onClick = { tabIndex = index },
                    modifier = Modifier.wrapContentHeight(),
                    selectedContentColor = PrimaryColor,
                    unselectedContentColor = UnselectedTabColor
                ) {
                    val backgroundColor = if (tabIndex == index) HighlightBackground
                    else MaterialTheme.colorScheme.surface
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(topStart = dimens.cornerRadius, topEnd = dimens.cornerRadius))
                            .background(backgroundColor),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The selected icon is chosen by comparing the label with the literal
                        // "English"; any other label gets the Hindi icon.
                        val iconRes = if (pair.first == "English") R.drawable.english_a_letter
                        else R.drawable.ic_hindi_blue
                        if (tabIndex == index) {
                            AsyncImage(
                                model = iconRes,
                                contentDescription = "",
                                modifier = Modifier.size(dimens.tabIconSize)
                            )
                            // Written during composition of the selected tab, so instructionText
                            // follows the tab each time it recomposes.
                            viewModel.instructionText.value = pair.first
                        } else {
                            // Unselected tabs show the icon stored in the pair.
                            AsyncImage(
                                model = pair.second,
                                contentDescription = "",
                                modifier = Modifier.size(dimens.tabIconSize)
                            )
                        }
                        // The label is both shown and used as the value written to
                        // instructionText.
                        Text(
                            text = pair.first,
                            modifier = Modifier.wrapContentHeight().padding(dimens.cornerRadius),
                            style = MaterialTheme.typography.headlineMedium
                        )
                    }
                }
            }
        }
    )
    // Passes lastIndex, which is 1, as the tab index InstructionsSection compares against, and the
    // current tab as the selected index.
    InstructionsSection(context, viewModel, tabData.lastIndex, tabIndex)
}

/**
 * Record/Stop button toggling camera video recording.
 */
@Composable
fun RecordButton(context: Context, viewModel: SelfieCameraViewModel) {
    Spacer(modifier = Modifier.size(dimens.spacerHeight))
    // isCameraReadyState serves as the recording flag: true shows the stop icon and false the
    // record icon.
    val isRecording = viewModel.isCameraReadyState.collectAsStateWithLifecycle()
    AsyncImage(
        model = if (isRecording.value)
            R.drawable.ic_camera_btn_stop
        else
            R.drawable.camera_btn,
        contentDescription = "",
        modifier = Modifier
            .size(dimens.recordButtonSize)
            .padding(bottom = dimens.screenPadding)
            .clickable {
                // Any prompt audio is stopped on each tap, whether it starts or stops a recording.
                viewModel.errorMessage.value?.stop()
                // False means no recording is active, so this tap starts one; otherwise it stops
                // the current one.
                if (!viewModel.isCameraReadyState.value) {
                    viewModel.setCameraReady(true)
                    // When videoCapture is still null, recording is null, yet the flag above has
                    // already been set to true.
                    val recording = videoCapture?.let {
                        // The file name is fixed, so each recording is written to the same path in
                        // the cache directory.
                        val videoFile = File(
                            imageCacheDir(context, "/nordaVex/selfieVideo"),
                            "selfie_video.mp4"
                        )
                        val fileOutputOptions = FileOutputOptions.Builder(videoFile).build()
                        // Audio is enabled, which needs the recording permission requested on
                        // screen entry; the empty listener means no recording events are handled.
                        it.output.prepareRecording(context, fileOutputOptions)
                            .withAudioEnabled()
                            .start(ContextCompat.getMainExecutor(context)) {}
                    }
                    // let runs even when recording is null, so faceBounds is always overwritten,
                    // possibly with null.
                    recording.let { viewModel.faceBounds.value = it }
                } else {
                    // Stopping clears the flag first, then stops the Recording held in faceBounds.
                    viewModel.setCameraReady(false)
                    viewModel.faceBounds.value?.stop()
                }
                // The delay is posted on every tap, start or stop, and runs clearAllData once it
                // elapses. postDelayed takes milliseconds, so selfieVideoTimeLimit is read as
                // milliseconds: a value of 30000 fires after 30 s. An earlier pending run is
                // dropped before each new post, and all are dropped on pause or destroy.
                mainHandler.removeCallbacksAndMessages(null)
                // Because the view model is reached through this lambda, clearAllData runs on the
                // main thread once the delay elapses unless a later tap or a pause cancels it
                // first.
                mainHandler.postDelayed({
                    viewModel.clearAllData()
                }, viewModel.remoteConfig.selfieVideoTimeLimit.toLong())
            }
    )
}
