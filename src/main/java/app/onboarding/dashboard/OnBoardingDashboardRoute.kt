/*
 * Shows the onboarding dashboard and reacts to it: it reads the dashboard, timer and JalteVio view
 * models as Compose state and passes their values and callbacks into DashboardContent. A one-time
 * effect starts the call-back request, observes JalteVio results and then collects dashboard
 * events, turning each event into a screen route or an activity launch. The callbacks reload the
 * dashboard on resume, open the FAQ search, start the call-back flow and navigate to a section.
 * While the selectedCountry value is null, the dashboard is shown as loading.
 */
package app.onboarding.dashboard

import android.app.SearchManager
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.jaltevio.viewmodel.JalteVioViewModel
import app.onboarding2.DashboardDataLoader
import app.onboarding2.NextSectionNavigator
import app.utils.RemoteConfig
import app.profile.OnBoardingProfileStatusData
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.nordavex.app.help.newfaq.dashboard.ui.activity.FaqBaseActivity
import com.nordavex.app.onboarding.presentation.utils.ApplicantSection
import com.nordavex.app.onboarding.presentation.utils.findActivity
import com.nordavex.app.onboarding.presentation.utils.launchActivity
import com.nordavex.app.onboarding.presentation.viewmodel.OnBoardingDashboardViewModel
import com.nordavex.app.onboarding.presentation.viewmodel.TimerViewModel
import com.nordavex.app.salaried.kyc.RalriBexVerification
import com.nordavex.app.salaried.kyc.SalariedSICEmpInfoActivity
import com.nordavex.app.salaried.kyc.employment_info.sib.presentation.ui.activities.SalariedInBankEmploymentInfoActivity
import com.nordavex.app.selfemployed.presentation.SelfEmployedBusinessActivity
import com.nordavex.app.student.activity.TakeASelfyActivity
import com.nordavex.app.student.studentinfo.StudentsInfoActivity
import com.nordavex.app.student.studentkyc.StudentKycActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import org.json.JSONObject
import validation.Profession

/**
 * Holds the NavHostController used for the personal-details route, and is composed by calling the
 * instance with the current back stack entry.
 */
class OnBoardingDashboardRoute(private val navController: NavHostController) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {

        // hiltViewModel scopes these two to the current navigation entry, while JalteVioViewModel
        // is built by the default viewModel() factory.
        val viewModel: OnBoardingDashboardViewModel = hiltViewModel()
        val timerViewModel: TimerViewModel = hiltViewModel()
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        val jalteVioViewModel: JalteVioViewModel = viewModel()

        // Each collectAsState read below makes this composable recompose when that flow emits, so
        // the UI always shows the latest view-model values.
        val callBackEnabled by viewModel.callBackEnabledState.collectAsState()
        val message by viewModel.messageState.collectAsState()
        val callButtonEnabled by viewModel.callButtonEnabledState.collectAsState()
        val isTermsAccepted by viewModel.isTermsAcceptedState.collectAsState()
        val selectedDate by viewModel.selectedDateState.collectAsState()
        val isConsentGiven by viewModel.isConsentGivenState.collectAsState()
        val profileStatus by viewModel.selectedCountryState.collectAsState()
        val remainingTime by timerViewModel.remainingTimeState.collectAsState()
        val isAddressVerified by viewModel.isAddressVerifiedState.collectAsState()

        // Keyed on Unit, this runs once each time the route enters composition. collect never
        // returns, so the call-back request and the LiveData observer must be set up before it or
        // they would never run.
        LaunchedEffect(Unit) {
            RequestCallMeBack(jalteVioViewModel, viewModel)
            jalteVioViewModel.jalteVioResult.observe(
                lifecycleOwner,
                Observer(DashboardStateObserver(viewModel, timerViewModel))
            )
            // Opens the screen of each section the dashboard asks for
            viewModel.events.collect {
                // A null event is skipped, so no navigation happens.
                it?.let {
                    val onAccountAdded = NavigationHandler(navController)

                    val manager = viewModel.useCase
                    // The profession is read again for each event, so the branches below use its
                    // current value.
                    val professionType = manager.getProfessionType()
                    // The section is parsed from the event's string form, and any section not
                    // listed below falls into the empty else branch.
                    when (ApplicantSection.parseSection(it.toString())) {
                        ApplicantSection.Personal -> onAccountAdded.invoke("personal_details_screen")


                        ApplicantSection.Kyc -> {
                            // Salaried is matched by equality, so every other profession opens the
                            // verification activity.
                            when (professionType) {
                                Profession.Salaried -> {
                                    context.launchActivity(StudentKycActivity::class.java)
                                }
                                else -> {

                                    context.launchActivity(RalriBexVerification::class.java)
                                }
                            }
                        }


                        ApplicantSection.College -> {
                            context.launchActivity(StudentsInfoActivity::class.java)
                        }
                        ApplicantSection.Employment -> {
                            // Only the two self-employed types open an employment screen, and any
                            // other profession leaves this event with no effect.
                            when (professionType) {
                                is Profession.SelfEmployed -> {
                                    context.launchActivity(SalariedInBankEmploymentInfoActivity::class.java)
                                }
                                is Profession.SelfEmployedCash -> {
                                    context.launchActivity(SalariedSICEmpInfoActivity::class.java)
                                }
                                else -> {

                                }
                            }
                        }
                        ApplicantSection.Business -> {
                            context.launchActivity(SelfEmployedBusinessActivity::class.java)
                        }
                        ApplicantSection.Selfie -> {
                            context.launchActivity(TakeASelfyActivity::class.java)
                        }
                        else -> {}
                    }

                }
            }
        }

        // The call-me-now section is only composed once consent is set through setCallMeDialogState.
        if (isConsentGiven) {

            JalteVioSection(
                viewModel = viewModel,
                jalteVioViewModel,
                lifecycleOwner,
                timerViewModel = timerViewModel
            )

        }
        // Timer text updates are written back into viewModel.message.
        TimerCallbackText(timerStateData = remainingTime) { message -> viewModel.message.value = message }
        SyncTimerState(viewModel, timerViewModel, jalteVioViewModel)

        // The dashboard stays in its loading state until the loaded profile status is present.
        DashboardContent(
            isLoading = profileStatus == null,
            callMeMessageText = message ?: "",
            callMeButtonState = callButtonEnabled,
            onBackClick = {
                val activity = context.findActivity()
                activity.finish()
            },
            onLeadingContentClick = {
                val searchKey = try {
                    // The FAQ search key is the "0" entry of the JSON stored under
                    // faq_search_config in remote config. A missing key or malformed JSON is
                    // caught, which leaves searchKey as null.
                    val jsonObject = JSONObject(viewModel.useCase.remoteConfig.config.getString("faq_search_config"))
                    jsonObject.getString("0")
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                val intent = Intent(context, FaqBaseActivity::class.java).apply {
                    putExtra(SearchManager.QUERY, searchKey.toString())
                }
                context.startActivity(intent)
            },
            nonworkingHourState = isTermsAccepted,
            nonWorkingHourMessage = selectedDate.toString(),
            profileStatusData = profileStatus as? OnBoardingProfileStatusData,
            onResume = {
                viewModel.viewModelScope.launch(Dispatchers.Default) {
                    // The loader runs in viewModelScope on Dispatchers.Default, so it runs on each
                    // resume and is not cancelled when this composable leaves composition.
                    DashboardDataLoader(viewModel)()
                }
            },
            setCallMeDialogState = {
                viewModel.isConsentGiven.value = it
            },
            requestCallmeBack = { ObserveJalteVio(jalteVioViewModel, lifecycleOwner, viewModel,timerViewModel) },
            navigateToSection = {
                viewModel.viewModelScope.launch(Dispatchers.Default) {
                    // The tapped section (null: the next one) is looked up in the loaded status
                    // before it is cleared; the dashboard loads it again on resume.
                    NextSectionNavigator(it, viewModel)()
                    // This runs in the same coroutine only after the navigator returns, so the
                    // lookup still sees the loaded status. Clearing it then sets isLoading to
                    // true.
                    viewModel.selectedCountry.value = null
                }
            },
            showCallMeButton = callBackEnabled
        )

        LaunchedEffect(viewModel) {
            // Keyed on the view model, the visit is tracked once per composition of this route,
            // together with the current registration-to-onboarding remote flag.
            viewModel.onboardingAnalyticsUseCase.trackProfileDashboardVisited(RemoteConfig.getInstance().isRegistrationToOnboardingEnabled)
        }
    }
}
