/*
 * Builds the Compose screen for an onboarding loan application dashboard and the call-back popup
 * shown over it. DashboardContent stacks a top bar, a header and SectionsList above
 * ApplicationCard. SectionsList turns each section of OnBoardingProfileStatusData into a tappable
 * AppCard, and ApplicationCard holds the start or complete button plus an optional CallMeSection.
 * The popup in JalteVioSection reads flags and texts from OnBoardingDashboardViewModel. Its button
 * runs ObserveJalteVio, which posts a request with the stored user id and pass key and writes the
 * reply back into those same view model values. A positive remaining time in the reply starts
 * TimerViewModel, and SyncTimerState copies the countdown into the dashboard view model and sends
 * RequestCallMeBack once each time the timer reports it is running.
 */
@file:JvmName("DashboardScreen")

package app.onboarding.dashboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.jaltevio.viewmodel.JalteVioViewModel
import com.nordavex.app.R
import com.nordavex.app.onboarding.presentation.utils.ApplicantSection
import com.nordavex.app.onboarding.presentation.utils.ApprovalStatus
import com.nordavex.app.onboarding.presentation.viewmodel.OnBoardingDashboardViewModel
import com.nordavex.app.onboarding.presentation.viewmodel.TimerViewModel
import com.nordavex.core.ui.utils.OnLifecycleEvent
import app.profile.OnBoardingProfileStatusData
import app.loan3.RequestData
import app.core.resource.ResultState
import app.card.AppCard
import app.card.DashBoardSectionStatusTileDataModel
import app.theme.PrimaryColor
import app.theme.SubtitleTextColor
import app.theme.inactiveColor
import app.theme.ThemeLocals
import app.kyc4.TimerStateData
import app.ui.components.TopBarWithActions

/**
 * Shows one row with a message and a call button. The message switches to nonWorkingHourMessage
 * when nonworkingHourState is true. When isActionEnabled is false the button is disabled and its
 * onClick also skips requestCallMeBack.
 */
@Composable
fun CallMeSection(
    callMeButtonText: String,
    callMeMessage: String,
    isActionEnabled: Boolean,
    requestCallMeBack: () -> Unit,
    nonworkingHourState: Boolean,
    nonWorkingHourMessage: String
) {
    // The text has weight 1f, so the button is measured first at its own width and the message
    // wraps in whatever width is left.
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = {
            Text(
                if (nonworkingHourState) nonWorkingHourMessage else callMeMessage,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodySmall,
            )
            Button(
                onClick = {
                    if (isActionEnabled)
                        requestCallMeBack()
                },
                modifier = Modifier,
                enabled = isActionEnabled,
                shape = MaterialTheme.shapes.medium,
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (isActionEnabled) MaterialTheme.colorScheme.primary else inactiveColor
                ),
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp)
            ) {
                Text(
                    callMeButtonText,
                    color = Color.White,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        })
}


/**
 * The popup exists only while isConsentGivenState is true. Dismissing it sets isConsentGiven to
 * false.
 */
@Composable
fun JalteVioSection(
    viewModel: OnBoardingDashboardViewModel,
    jalteVioViewModel: JalteVioViewModel,
    lifecycleOwner: LifecycleOwner,
    timerViewModel: TimerViewModel
) {
    if (viewModel.isConsentGivenState.collectAsState().value) {
        // The offset is in pixels and moves the popup 20 right and 120 down from its top-centre
        // anchor.
        Popup(
            alignment = Alignment.TopCenter,
            offset = IntOffset(20, 120),
            onDismissRequest = { viewModel.isConsentGiven.value = false }
        ) {
            Column(
                modifier = Modifier.wrapContentSize()
                    .padding(end = ThemeLocals.currentTheme().spacingXxLarge)
                    .background(PrimaryColor, MaterialTheme.shapes.medium),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The first line shows pendingPaymentState as text. ObserveJalteVio writes the
                // cleaned popup message into pendingPayment when a reply falls outside working
                // hours.
                Text(
                    text = viewModel.pendingPaymentState.collectAsState().value.toString(),
                    modifier = Modifier.padding(
                        top = ThemeLocals.currentTheme().spacingDefault,
                        start = ThemeLocals.currentTheme().spacingLarge,
                        end = ThemeLocals.currentTheme().spacingLarge
                    ),
                    color = MaterialTheme.colorScheme.onPrimary,
                    style = MaterialTheme.typography.titleMedium
                )

                // The countdown line appears only while isOtpSentState is true. SyncTimerState
                // sets isOtpSent whenever the timer interval is non-zero and stores the
                // minutes-and-seconds text in lastSyncTime.
                if (viewModel.isOtpSentState.collectAsState().value) {
                    Text(
                        text = viewModel.lastSyncTimeState.collectAsState().value.toString(),
                        modifier = Modifier.padding(
                            top = ThemeLocals.currentTheme().spacingSmall,
                            bottom = ThemeLocals.currentTheme().spacingDefault
                        ).align(Alignment.CenterHorizontally),
                        color = MaterialTheme.colorScheme.onPrimary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.headlineSmall
                    )
                }

                // ObserveJalteVio sets isTermsAccepted to true at the same moment it stores the
                // popup header in selectedDate, so this line carries that header.
                if (viewModel.isTermsAcceptedState.collectAsState().value) {
                    Text(
                        text = viewModel.selectedDateState.collectAsState().value.toString(),
                        modifier = Modifier.padding(vertical = ThemeLocals.currentTheme().spacingSmall),
                        color = MaterialTheme.colorScheme.onPrimary,
                        style = MaterialTheme.typography.labelLarge
                    )
                }
                // The action button always comes last in the popup, after whichever optional lines
                // are showing.
                JalteVioButton(jalteVioViewModel, viewModel, timerViewModel, lifecycleOwner)
            }
        }
    }
}

/**
 * Draws nothing unless callButtonEnabledState is true. ObserveJalteVio turns callButtonEnabled off
 * after a reply outside working hours, which removes the button. The disabled colours match the
 * enabled ones, so the button looks the same in both states.
 */
@Composable
fun JalteVioButton(
    jalteVioViewModel: JalteVioViewModel,
    viewModel: OnBoardingDashboardViewModel,
    timerViewModel: TimerViewModel,
    lifecycleOwner: LifecycleOwner
) {
    if (viewModel.callButtonEnabledState.collectAsState().value) {
        // Each click calls ObserveJalteVio, which sends a new post request and registers its
        // result observer again.
        Button(
            modifier = Modifier.wrapContentSize().padding(
                top = ThemeLocals.currentTheme().spacingXLarge,
                bottom = ThemeLocals.currentTheme().spacingSmall
            ),
            onClick = {
                ObserveJalteVio(
                    jalteVioViewModel,
                    lifecycleOwner,
                    viewModel,
                    timerViewModel
                )
            },
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.onPrimary,
                contentColor = MaterialTheme.colorScheme.primary,
                disabledContainerColor = MaterialTheme.colorScheme.onPrimary,
                disabledContentColor = MaterialTheme.colorScheme.primary
            )
        ) {
            Image(
                painter = painterResource(R.drawable.call_back_tooltip),
                contentDescription = "",
                modifier = Modifier.padding(
                    start = ThemeLocals.currentTheme().spacingTiny,
                    end = ThemeLocals.currentTheme().spacingXSmall
                )
            )
            Text(
                text = viewModel.buttonTextState.collectAsState().value.toString(),
                modifier = Modifier.padding(end = ThemeLocals.currentTheme().spacingTiny),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }

}

/**
 * Builds the lazy list of section tiles from the profile's section details. Tapping a tile passes
 * that section's sectionType to navigateToSection.
 */
@Composable
fun SectionsList(
    profileStatusData: OnBoardingProfileStatusData?,
    navigateToSection: (String) -> Unit,
    modifier: Modifier
) {
    // A null profile or null sectionDetails gives an empty list, and null entries are dropped, so
    // the list never sees a null section.
    val sections = profileStatusData?.sectionDetails?.filterNotNull() ?: emptyList()
    // The item builder is kept in a val and handed to LazyColumn as its content below.
    val section: LazyListScope.() -> Unit = {
        items(sections) { section ->
            val title = section.title
            val approvalStatus = ApprovalStatus.fromStatus(section.status)
            // For Approved, Rejected or PendingApproval, the subtitle is replaced by the matching
            // status string resource. Any other status keeps the subtitle sent with the section.
            val subTitle =
                if (approvalStatus == ApprovalStatus.Approved) stringResource(R.string.status_approved) else
                    if (approvalStatus == ApprovalStatus.Rejected) stringResource(
                        R.string.status_rejected
                    ) else if (approvalStatus == ApprovalStatus.PendingApproval) stringResource(R.string.status_pending_for_approval)
                    else section.subTitle
            // The status also picks the text style. Each of the three review states uses
            // labelLarge with its own fixed colour, and every other status uses bodySmall in
            // onSurface.
            val byApprovalStatus = when (ApprovalStatus.fromStatus(section.status)) {
                ApprovalStatus.Approved -> MaterialTheme.typography.labelLarge.copy(color = Color(0xFF10B981))
                ApprovalStatus.Rejected -> MaterialTheme.typography.labelLarge.copy(color = Color(0xFFEF4444))
                ApprovalStatus.PendingApproval -> MaterialTheme.typography.labelLarge.copy(color = Color(0xFFFFB000))
                else -> MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.onSurface)
            }
            val appSection = ApplicantSection.parseSection(section.sectionType)
            // Employment and Business share the work icon. A section type that parseSection does
            // not map to one of these six gets a null icon.
            val iconRes = when (appSection) {
                ApplicantSection.Personal -> R.drawable.ic_personal_section
                ApplicantSection.Kyc -> R.drawable.ic_kyc_section
                ApplicantSection.Selfie -> R.drawable.ic_selfie_section
                ApplicantSection.College -> R.drawable.ic_college_section
                ApplicantSection.Employment -> R.drawable.ic_work_section
                ApplicantSection.Business -> R.drawable.ic_work_section
                else -> null
            }

            // The tile model is built by position from the icon, title, subtitle, style, a fixed
            // arrow drawable and the section's completion percentage.
            val dashBoardSectionStatusTileDataModel = DashBoardSectionStatusTileDataModel(
                iconRes,
                title,
                subTitle,
                byApprovalStatus,
                R.drawable.ic_arrow_left_circle,
                section.completionPercentage
            )
            AppCard(
                modifier = Modifier.clickable { navigateToSection(section.sectionType) },
                dataModel = dashBoardSectionStatusTileDataModel
            )
        }
    }

    // Items are spaced by spacingMedium, with spacingSmall padding at the top and bottom. The
    // caller's modifier, weight 1f in DashboardContent, limits the list to the remaining height so
    // the list scrolls inside it.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(vertical = ThemeLocals.currentTheme().spacingSmall),
        verticalArrangement = Arrangement.spacedBy(ThemeLocals.currentTheme().spacingMedium),
        content = section
    )

}

/**
 * Emits a title, a small spacer and a subtitle without a container of its own, so the caller's
 * layout arranges them.
 */
@Composable
fun LoanApplicationHeader() {
    Text(
        text = stringResource(R.string.loan_application),
        style = MaterialTheme.typography.headlineSmall.copy(color = MaterialTheme.colorScheme.onSurface),
    )
    Spacer(Modifier.height(ThemeLocals.currentTheme().spacingXSmall))
    Text(
        text = stringResource(R.string.submit_to_start_taking_loans),
        style = MaterialTheme.typography.bodyMedium.copy(color = SubtitleTextColor)
    )
}


/**
 * The call-me values pass straight through to CallMeSection. The percentage decides both whether
 * the main button appears and what its label says.
 */
@Composable
fun ApplicationCard(
    navigateToSection: (String?) -> Unit,
    overAllPercentage: Int?,
    showCallMeButton: Boolean = false,
    callMeMessageText: String,
    requestCallmeBack: () -> Unit,
    callMeButtonState: Boolean,
    nonworkingHourState: Boolean,
    nonWorkingHourMessage: String
) {
    // Worked cases: 100 with the call button hidden renders nothing at all. 40 shows the button
    // with complete_application. 0 shows start_application. A null percentage also gets
    // complete_application, because null is neither 100 nor 0.
    if (overAllPercentage != 100 || showCallMeButton) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .shadow(elevation = ThemeLocals.currentTheme().spacingLarge, spotColor = Color.White)
                .background(Color.White)
                .padding(ThemeLocals.currentTheme().spacingLarge),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                if (showCallMeButton) {
                    CallMeSection(
                        stringResource(R.string.call_me),
                        callMeMessageText,
                        callMeButtonState,
                        requestCallmeBack,
                        nonworkingHourState,
                        nonWorkingHourMessage
                    )
                }
                if (overAllPercentage != 100) {
                    // The top padding separates the button from CallMeSection only when that
                    // section is drawn. A click always sends null to navigateToSection.
                    Button(
                        modifier = Modifier.fillMaxWidth().padding(
                            top = if (showCallMeButton) ThemeLocals.currentTheme().spacingLarge
                            else ThemeLocals.currentTheme().spacingNone
                        ),
                        onClick = { navigateToSection(null) },
                        content = { Text(if (overAllPercentage == 0) stringResource(R.string.start_application) else stringResource(R.string.complete_application)) }
                    )
                }
            })
    }
}

/**
 * Hosts the whole dashboard and forwards the call-me values unchanged to ApplicationCard.
 */
@Composable
fun DashboardContent(
    isLoading: Boolean,
    onBackClick: () -> Unit,
    onLeadingContentClick: () -> Unit,
    navigateToSection: (String?) -> Unit,
    setCallMeDialogState: (Boolean) -> Unit,
    showCallMeButton: Boolean = false,
    callMeMessageText: String,
    profileStatusData: OnBoardingProfileStatusData?,
    onResume: () -> Unit,
    requestCallmeBack: () -> Unit,
    callMeButtonState: Boolean,
    nonworkingHourState: Boolean,
    nonWorkingHourMessage: String,
) {
    // onResume runs on every ON_RESUME event, so it runs again each time the screen comes back to
    // the foreground.
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) onResume()
    }
    // The spinner shows while isLoading is true. The content column below is composed either way.
    if (isLoading) {
        Box(modifier = Modifier.fillMaxSize()) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives this column all the height left after ApplicationCard, which keeps the
        // card at the bottom.
        Column(
            modifier = Modifier.padding(horizontal = ThemeLocals.currentTheme().spacingLarge).weight(1f)
        ) {

            // The help action is an empty lambda and FAQ is switched off.
            TopBarWithActions(
                backClicked = onBackClick,
                helpClicked = {},
                isFAQEnabled = false,
                actionItem = {}
            )

            Spacer(Modifier.height(ThemeLocals.currentTheme().spacingXxSmall))
            LoanApplicationHeader()
            Spacer(Modifier.height(ThemeLocals.currentTheme().spacingSmall))
            SectionsList(profileStatusData, navigateToSection, modifier = Modifier.weight(1f))

        }
        // A null profile passes a null percentage, which ApplicationCard treats as an unfinished
        // application.
        val overallPercentage = profileStatusData?.overallPercentage
        ApplicationCard(
            navigateToSection,
            overallPercentage,
            showCallMeButton,
            callMeMessageText,
            requestCallmeBack,
            callMeButtonState,
            nonworkingHourState,
            nonWorkingHourMessage
        )
    }
}

/**
 * Reports the text through onCallbackTextChanged instead of drawing it. An interval of exactly 0
 * yields need_help_request_call_back. Any other value, negative included, yields the countdown
 * sentence built from minutesSecondsText.
 */
@Composable
fun TimerCallbackText(timerStateData: TimerStateData, onCallbackTextChanged: (String) -> Unit) {
    if (timerStateData.timerInterval == 0L) {
        onCallbackTextChanged(stringResource(R.string.need_help_request_call_back))
    } else {
        onCallbackTextChanged(
            "Hold on we will be calling you in ${timerStateData.minutesSecondsText}"
        )
    }
}

/**
 * Copies timer state into the dashboard view model on every recomposition. A non-zero
 * timerInterval sets isOtpSent, which reveals the popup's countdown line, and minutesSecondsText
 * goes into lastSyncTime.
 */
@Composable
fun SyncTimerState(
    viewModel: OnBoardingDashboardViewModel,
    timerViewModel: TimerViewModel,
    jalteVioViewModel: JalteVioViewModel,
) {
    val remainingTimerState by timerViewModel.remainingTimeState.collectAsState()
    val durationMillis = remainingTimerState.timerInterval
    val minutesSecondsText = remainingTimerState.minutesSecondsText
    viewModel.isOtpSent.value = durationMillis != 0L
    viewModel.lastSyncTime.value = minutesSecondsText
    // While isRunningState is true, a call-back request is sent and the flag is reset straight
    // away. This stops later recompositions from sending the request again until the timer sets
    // the flag back to true.
    if (timerViewModel.isRunningState.collectAsState().value) {
        RequestCallMeBack(jalteVioViewModel, viewModel)
        timerViewModel.setRunning(false)
    }
}

/**
 * Renders only the header inside MaterialTheme.
 */
@Composable
fun DashboardPreview() {
    MaterialTheme {
        LoanApplicationHeader()
    }
}

/**
 * A plain function, so it can run outside composition. It calls requestJalteVio with the stored
 * user id and pass key and does not observe any result.
 */
fun RequestCallMeBack(
    jalteVioViewModel: JalteVioViewModel,
    dashboardViewModel: OnBoardingDashboardViewModel
) {
    jalteVioViewModel.requestJalteVio(
        requestData = RequestData(
            user_id = dashboardViewModel.useCase.preference.userId,
            pass_key = dashboardViewModel.useCase.preference.passKey,
        )
    )

}

/**
 * Runs from the popup button's click handler. It sends postJalteVio with the same credentials as
 * RequestCallMeBack and then handles the reply through postJalteVioResult.
 */
fun ObserveJalteVio(
    jalteVioViewModel: JalteVioViewModel,
    lifecycleOwner: LifecycleOwner,
    dashboardViewModel: OnBoardingDashboardViewModel,
    timerViewModel: TimerViewModel
) {
    jalteVioViewModel.postJalteVio(
        requestData = RequestData(
            user_id = dashboardViewModel.useCase.preference.userId,
            pass_key = dashboardViewModel.useCase.preference.passKey,
        )
    )

    // Removes every observer tied to lifecycleOwner first, so each owner keeps a single observer.
    // Without this, each click would add another observer and one result would be handled several
    // times, for example starting the timer repeatedly.
    jalteVioViewModel.postJalteVioResult.removeObservers(lifecycleOwner)
    jalteVioViewModel.postJalteVioResult.observe(lifecycleOwner) {
        // Only SUCCESS is handled; every other status is ignored.
        when (it.status) {
            ResultState.SUCCESS -> {
                // A success with no inner data returns here without touching any state.
                val callMeResponse = it.data?.data ?: return@observe
                // updateState runs before the working-hour check, so it applies in both branches.
                dashboardViewModel.updateState(callMeResponse)
                val isWorking = callMeResponse.isWorkingHour
                if (isWorking) {
                    // A missing or non-numeric remainingTime becomes 0. For example, "abc" gives 0
                    // and nothing happens, while "90000" starts the timer with 90000.
                    val timeInMilli = callMeResponse.remainingTime
                        ?.toLongOrNull() ?: 0L
                    when {
                        // A zero or negative time starts no timer.
                        timeInMilli <= 0 -> {}
                        else -> {
                            // Parses the value a second time. This branch is reached only when the
                            // first parse succeeded with a positive number, so toLong does not
                            // throw here.
                            callMeResponse.remainingTime?.toLong()?.let { remainingTime ->
                                timerViewModel.startTimer(remainingTime)
                            }

                        }
                    }
                } else {
                    // Stores the header in selectedDate, and setting isTermsAccepted makes the
                    // popup show it. The string template turns a null header into the text "null".
                    dashboardViewModel.selectedDate.value = "${callMeResponse.popupHeader}"
                    dashboardViewModel.isTermsAccepted.value = true
                    // Removes every newline-tab-three-space sequence, then all remaining tabs,
                    // then trims the ends; other newlines stay. For example, "Open\n\t   at nine\t
                    // " becomes "Openat nine".
                    val value = "${callMeResponse.popupMessage}"
                        .replace("\n\t   ", "")
                        .replace("\t", "")
                        .trim()
                    // The cleaned message is stored for the popup's first text line.
                    dashboardViewModel.pendingPayment.value = value
                    // Setting this to false removes JalteVioButton from the popup, so no further
                    // request can be sent from it.
                    dashboardViewModel.callButtonEnabled.value = false
                }
            }

            else -> {}
        }
    }
}
