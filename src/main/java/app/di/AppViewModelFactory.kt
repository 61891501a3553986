/*
 * Builds the view models of several app screens and keeps one shared instance of each
 * repository-style dependency per factory. The constructor creates one SwitchingProvider per
 * binding, each tagged with an integer index. SwitchingProvider.get switches on that index to call
 * one constructor, taking inputs from AppComponent or from other provider fields on this factory.
 * Fields that hold repository-style objects wrap their SwitchingProvider in DoubleCheck, so the
 * first get builds the object and later gets return that same object. viewModelProviders publishes
 * only the view model providers, keyed by each class's fully qualified name.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.api2.PreferenceHolder
import app.settings.holder.SettingsHolder
import app.data.repo.RepoPreferenceBundle
import app.notification2.NotificationHolder
import app.onboarding.OnBoardingDataProvider
import app.passwordless2.PasswordLessUseCase
import app.pendingaction.PendingActionManager
import com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel.SalariedInfoStep3ViewModel
import com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel.SalariedInfoStep4ViewModel
import com.nordavex.app.annualfamilyincome.presentation.viewmodel.AFIDashboardViewModel
import com.nordavex.app.annualfamilyincome.presentation.viewmodel.FamilyIncomeViewModel
import com.nordavex.app.createticket.presentation.ui.viewModels.CreateTicketViewModel
import com.nordavex.app.home.rensario.presentation.viewModel.RensaRioViewModel
import com.nordavex.app.imagecompressor.CompressionViewModel
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.CashModeSelectionViewModel
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.FileUploadViewModel
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.LanguageViewModel
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.LoginViewModel
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.ProfessionSelectionViewModel
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.ReferralViewModel
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.SelfEmployedInfoViewModel
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.SplashScreenViewModel
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.VerificationViewModel
import com.nordavex.app.notification.viewModel.NotificationViewModel
import com.nordavex.app.onboarding.presentation.screens.personalinfo.PersonalInfoViewModel
import com.nordavex.app.onboarding.presentation.viewmodel.CaptureDocumentViewModel
import com.nordavex.app.onboarding.presentation.viewmodel.OnBoardingDashboardViewModel
import com.nordavex.app.onboarding.presentation.viewmodel.SelfieCameraViewModel
import com.nordavex.app.onboarding.presentation.viewmodel.TimerViewModel
import com.nordavex.app.onboarding.presentation.viewmodel.VerifyOtpViewModel
import com.nordavex.app.onboarding.presentation.viewmodel.sections.CollegeDetailsViewModel
import com.nordavex.app.onboarding.presentation.viewmodel.sections.Form60ViewModel
import com.nordavex.app.onboarding.presentation.viewmodel.sections.KycDetailsViewModel
import com.nordavex.app.onboarding.presentation.viewmodel.sections.SIBWorkDetailsViewModel
import com.nordavex.app.onboarding.presentation.viewmodel.sections.SICWorkDetailsViewModel
import com.nordavex.app.onboarding.presentation.viewmodel.sections.SelfieDetailsViewModel
import com.nordavex.app.selfemployed.presentation.BusinessInformationViewModel
import com.nordavex.app.settings.presentation.viewmodel.SettingsViewModel
import com.nordavex.app.subscription.interviews.presentation.ui.viewmodel.InterviewViewModel
import com.nordavex.app.subscription.obretec.presentation.ui.viewmodel.ObretecViewModel
import com.nordavex.app.userprofileservices.epfo.presentation.ui.viewmodels.EPFOViewModel
import com.nordavex.app.userprofileservices.epfo.presentation.ui.viewmodels.OtpEPFOViewModel
import interviews.InterviewRepository
import brilarix.KycRepositoryHolder
import usecase.OtpRepositoryHolder
import settings.SettingsUseCase

/**
 * One instance serves one SavedStateHandle and one set of cached repository-style objects. Two
 * view models built by the same factory share those objects, for example one
 * OnBoardingDataProvider. View models built by two different factory instances do not share them.
 * appComponent is handed to every SwitchingProvider, so all constructor inputs that are not cached
 * here come from it.
 */
class AppViewModelFactory(
    appComponent: AppComponent,
    viewModelCLSImpl: AccountAddedHandler,
    savedStateHandle: SavedStateHandle
): AbstractCallbacks(){
    /**
     * Only FamilyIncomeViewModel (index 13) and VerificationViewModel (index 44) receive this
     * handle, and both receive the same object.
     */
    val savedStateHandle: SavedStateHandle
    /**
     * Fields typed SwitchingProvider are stored unwrapped, so each get builds a new view model.
     * For example, two gets on this field give two AFIDashboardViewModel objects that hold the
     * same PendingActionManager from afiRepository.
     */
    val afiDashboardViewModel: SwitchingProvider<AFIDashboardViewModel>
    /**
     * Fields typed javax.inject.Provider hold the DoubleCheck-wrapped bindings. This one is built
     * at index 1 and is read by both AFIDashboardViewModel and FamilyIncomeViewModel, so the two
     * share one PendingActionManager.
     */
    val afiRepository: javax.inject.Provider<PendingActionManager>
    val businessInformationViewModel: SwitchingProvider<BusinessInformationViewModel>
    val captureDocumentViewModel: SwitchingProvider<CaptureDocumentViewModel>
    val cashModeSelectionViewModel: SwitchingProvider<CashModeSelectionViewModel>
    val collegeDetailsViewModel: SwitchingProvider<CollegeDetailsViewModel>
    val compressionViewModel: SwitchingProvider<CompressionViewModel>
    val createTicketViewModel: SwitchingProvider<CreateTicketViewModel>
    val epfoViewModel: SwitchingProvider<EPFOViewModel>
    /**
     * Built at index 12. EPFOViewModel and OtpEPFOViewModel both read it, so they share one
     * OtpRepositoryHolder per factory.
     */
    val epfoRepository: javax.inject.Provider<OtpRepositoryHolder>
    val familyIncomeViewModel: SwitchingProvider<FamilyIncomeViewModel>
    val fileUploadViewModel: SwitchingProvider<FileUploadViewModel>
    val form60ViewModel: SwitchingProvider<Form60ViewModel>
    val interviewViewModel: SwitchingProvider<InterviewViewModel>
    /**
     * Built at index 17 and read only by InterviewViewModel.
     */
    val interviewRepository: javax.inject.Provider<InterviewRepository>
    val kycDetailsViewModel: SwitchingProvider<KycDetailsViewModel>
    val languageViewModel: SwitchingProvider<LanguageViewModel>
    val obretecViewModel: SwitchingProvider<ObretecViewModel>
    /**
     * Holds a SettingsHolder built at index 21 and is read only by ObretecViewModel, despite the
     * field name.
     */
    val obretecRepository: javax.inject.Provider<SettingsHolder>
    val loginViewModel: SwitchingProvider<LoginViewModel>
    val rensaRioViewModel: SwitchingProvider<RensaRioViewModel>
    /**
     * Holds the RepoPreferenceBundle from index 24 and is read only by RensaRioViewModel.
     */
    val rensaRioRepository: javax.inject.Provider<RepoPreferenceBundle>
    val notificationViewModel: SwitchingProvider<NotificationViewModel>
    /**
     * Holds the NotificationHolder from index 26 and is read only by NotificationViewModel.
     */
    val notificationRepository: javax.inject.Provider<NotificationHolder>
    val onBoardingDashboardViewModel: SwitchingProvider<OnBoardingDashboardViewModel>
    val otpEpfoViewModel: SwitchingProvider<OtpEPFOViewModel>
    val personalInfoViewModel: SwitchingProvider<PersonalInfoViewModel>
    val professionSelectionViewModel: SwitchingProvider<ProfessionSelectionViewModel>
    /**
     * This single OnBoardingDataProvider is shared by twelve view models: indices 3, 7, 15, 18,
     * 27, 29, 32, 33, 38, 39, 43 and 45. Any state it keeps is therefore seen by all of them
     * within one factory.
     */
    val profileStore: javax.inject.Provider<OnBoardingDataProvider>
    val referralViewModel: SwitchingProvider<ReferralViewModel>
    val sibWorkDetailsViewModel: SwitchingProvider<SIBWorkDetailsViewModel>
    val sicWorkDetailsViewModel: SwitchingProvider<SICWorkDetailsViewModel>
    val salariedInfoStep3ViewModel: SwitchingProvider<SalariedInfoStep3ViewModel>
    val salariedInfoStep4ViewModel: SwitchingProvider<SalariedInfoStep4ViewModel>
    /**
     * SalariedInfoStep3ViewModel and SalariedInfoStep4ViewModel both read this field, so both
     * steps work on the same KycRepositoryHolder.
     */
    val salariedInfoRepository: javax.inject.Provider<KycRepositoryHolder>
    val selfEmployedInfoViewModel: SwitchingProvider<SelfEmployedInfoViewModel>
    val selfieCameraViewModel: SwitchingProvider<SelfieCameraViewModel>
    val selfieDetailsViewModel: SwitchingProvider<SelfieDetailsViewModel>
    val settingsViewModel: SwitchingProvider<SettingsViewModel>
    /**
     * This single PasswordLessUseCase is shared by nine view models: indices 5, 14, 19, 22, 30,
     * 31, 37, 42 and 44.
     */
    val registrationRepository: javax.inject.Provider<PasswordLessUseCase>
    /**
     * Holds the SettingsUseCase from index 41 and is read only by SettingsViewModel.
     */
    val settingsRepository: javax.inject.Provider<SettingsUseCase>
    val splashScreenViewModel: SwitchingProvider<SplashScreenViewModel>
    /**
     * Holds the PreferenceHolder from index 10 and is read only by CreateTicketViewModel.
     */
    val ticketRepository: javax.inject.Provider<PreferenceHolder>
    val timerViewModel: SwitchingProvider<TimerViewModel>
    val verificationViewModel: SwitchingProvider<VerificationViewModel>
    val verifyOtpViewModel: SwitchingProvider<VerifyOtpViewModel>
    /**
     * Each call builds a new map, but the map holds the same provider field objects, so cached
     * repository-style objects survive across calls. The eleven DoubleCheck-wrapped fields are
     * left out of the map and are reached only through the view models that take them. The keys
     * are plain strings and must equal the view model's qualified class name exactly; a mismatch
     * is not caught by the compiler.
     */
    override fun viewModelProviders(): Map<String, javax.inject.Provider<ViewModel>> {
        // The 35 given here matches the 35 put calls below. It is only a sizing hint, so adding an
        // entry without changing it still works.
        val builder = com.google.common.collect.ImmutableMap.builderWithExpectedSize<String, javax.inject.Provider<out ViewModel>>(35)
        // Keys follow the imported class names, which keeps each key aligned with the
        // SwitchingProvider type stored in the matching field.
        builder.put("com.nordavex.app.annualfamilyincome.presentation.viewmodel.AFIDashboardViewModel", afiDashboardViewModel)
        builder.put("com.nordavex.app.selfemployed.presentation.BusinessInformationViewModel", businessInformationViewModel)
        builder.put("com.nordavex.app.onboarding.presentation.viewmodel.CaptureDocumentViewModel", captureDocumentViewModel)
        builder.put("com.nordavex.app.loginandregistration.presentation.ui.viewModels.CashModeSelectionViewModel", cashModeSelectionViewModel)
        builder.put("com.nordavex.app.onboarding.presentation.viewmodel.sections.CollegeDetailsViewModel", collegeDetailsViewModel)
        builder.put("com.nordavex.app.imagecompressor.CompressionViewModel", compressionViewModel)
        builder.put("com.nordavex.app.createticket.presentation.ui.viewModels.CreateTicketViewModel", createTicketViewModel)
        builder.put("com.nordavex.app.userprofileservices.epfo.presentation.ui.viewmodels.EPFOViewModel", epfoViewModel)
        builder.put("com.nordavex.app.annualfamilyincome.presentation.viewmodel.FamilyIncomeViewModel", familyIncomeViewModel)
        builder.put("com.nordavex.app.loginandregistration.presentation.ui.viewModels.FileUploadViewModel", fileUploadViewModel)
        builder.put("com.nordavex.app.onboarding.presentation.viewmodel.sections.Form60ViewModel", form60ViewModel)
        builder.put("com.nordavex.app.subscription.interviews.presentation.ui.viewmodel.InterviewViewModel", interviewViewModel)
        builder.put("com.nordavex.app.onboarding.presentation.viewmodel.sections.KycDetailsViewModel", kycDetailsViewModel)
        builder.put("com.nordavex.app.loginandregistration.presentation.ui.viewModels.LanguageViewModel", languageViewModel)
        builder.put("com.nordavex.app.subscription.obretec.presentation.ui.viewmodel.ObretecViewModel", obretecViewModel)
        builder.put("com.nordavex.app.loginandregistration.presentation.ui.viewModels.LoginViewModel", loginViewModel)
        builder.put("com.nordavex.app.home.rensario.presentation.viewModel.RensaRioViewModel", rensaRioViewModel)
        builder.put("com.nordavex.app.notification.viewModel.NotificationViewModel", notificationViewModel)
        builder.put("com.nordavex.app.onboarding.presentation.viewmodel.OnBoardingDashboardViewModel", onBoardingDashboardViewModel)
        builder.put("com.nordavex.app.userprofileservices.epfo.presentation.ui.viewmodels.OtpEPFOViewModel", otpEpfoViewModel)
        builder.put("com.nordavex.app.onboarding.presentation.screens.personalinfo.PersonalInfoViewModel", personalInfoViewModel)
        builder.put("com.nordavex.app.loginandregistration.presentation.ui.viewModels.ProfessionSelectionViewModel", professionSelectionViewModel)
        builder.put("com.nordavex.app.loginandregistration.presentation.ui.viewModels.ReferralViewModel", referralViewModel)
        builder.put("com.nordavex.app.onboarding.presentation.viewmodel.sections.SIBWorkDetailsViewModel", sibWorkDetailsViewModel)
        builder.put("com.nordavex.app.onboarding.presentation.viewmodel.sections.SICWorkDetailsViewModel", sicWorkDetailsViewModel)
        builder.put("com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel.SalariedInfoStep3ViewModel", salariedInfoStep3ViewModel)
        builder.put("com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel.SalariedInfoStep4ViewModel", salariedInfoStep4ViewModel)
        builder.put("com.nordavex.app.loginandregistration.presentation.ui.viewModels.SelfEmployedInfoViewModel", selfEmployedInfoViewModel)
        builder.put("com.nordavex.app.onboarding.presentation.viewmodel.SelfieCameraViewModel", selfieCameraViewModel)
        builder.put("com.nordavex.app.onboarding.presentation.viewmodel.sections.SelfieDetailsViewModel", selfieDetailsViewModel)
        builder.put("com.nordavex.app.settings.presentation.viewmodel.SettingsViewModel", settingsViewModel)
        builder.put("com.nordavex.app.loginandregistration.presentation.ui.viewModels.SplashScreenViewModel", splashScreenViewModel)
        builder.put("com.nordavex.app.onboarding.presentation.viewmodel.TimerViewModel", timerViewModel)
        builder.put("com.nordavex.app.loginandregistration.presentation.ui.viewModels.VerificationViewModel", verificationViewModel)
        builder.put("com.nordavex.app.onboarding.presentation.viewmodel.VerifyOtpViewModel", verifyOtpViewModel)
        // buildOrThrow throws IllegalArgumentException if any key was put twice, so a duplicated
        // line fails on the first call instead of silently replacing an entry. The cast narrows
        // Provider<out ViewModel> to Provider<ViewModel>; this holds for reading because every
        // provider returns a ViewModel subtype.
        return builder.buildOrThrow() as Map<String, javax.inject.Provider<ViewModel>>
    }
    // Creates the binding selected by index; scoped bindings are wrapped by the owner.
    class SwitchingProvider<T>(
        val appComponent: AppComponent,
        val owner: AppViewModelFactory,
        val index: Int
    ): javax.inject.Provider<T> {
        /**
         * Every call runs the chosen constructor again; any caching comes only from the
         * DoubleCheck wrapper around the provider. The index must match T, because `as T` is
         * unchecked under erasure. A wrong pairing shows up as a ClassCastException at the caller,
         * not here. An index outside 0 to 45 throws AssertionError carrying that index.
         */
        override fun get(): T {
            return when (index) {
                // Index 0 calls owner.afiRepository.get(). On the first call that runs index 1
                // through DoubleCheck and builds a PendingActionManager; every later index-0 or
                // index-13 build reuses that object.
                0 -> AFIDashboardViewModel(
                    owner.afiRepository.get()
                ) as T
                // Reached only through the afiRepository wrapper. It reads
                // appComponent.afiRepository, a separate provider that shares this factory field's
                // name, and takes the application context from appComponent.appHolder via Hilt's
                // ApplicationContextModule.
                1 -> PendingActionManager(appComponent.afiRepository.get(),
                    appComponent.sessionTracker.get(),
                    dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appHolder)) as T
                2 -> BusinessInformationViewModel(
                    appComponent.businessInfoRepository.get()
                ) as T
                3 -> CaptureDocumentViewModel(
                    owner.profileStore.get()
                ) as T
                // Reached only through profileStore, so this body runs once per factory. The three
                // dependencies are fetched into locals and passed in the same order to the
                // constructor.
                4 -> {
                    val repository = appComponent.onboardingRepository.get()
                    val sessionTracker = appComponent.sessionTracker.get()
                    val sessionManager = appComponent.sessionManager.get()
                    OnBoardingDataProvider(
                        repository,
                        sessionTracker,
                        sessionManager
                    ) as T
                }
                // CashModeSelectionViewModel takes the cached PasswordLessUseCase, the same object
                // the other eight registration view models receive.
                5 -> CashModeSelectionViewModel(
                    owner.registrationRepository.get()
                ) as T
                // Reached only through registrationRepository. The third argument comes from
                // appComponent.deviceInfoProvider, the same provider that index 10 uses for
                // PreferenceHolder.
                6 -> {
                    val passwordLessRepository = appComponent.passwordLessRepository.get()
                    val tracker = appComponent.sessionTracker.get()
                    val repositoryHolder = appComponent.deviceInfoProvider.get()
                    val appContext = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appHolder)
                    PasswordLessUseCase(
                        passwordLessRepository,
                        tracker,
                        repositoryHolder,
                        appContext
                    ) as T
                }
                7 -> {
                    CollegeDetailsViewModel(
                        owner.profileStore.get()
                    ) as T
                }
                // CompressionViewModel takes no dependencies, so each get yields an independent
                // object with nothing shared.
                8 -> { CompressionViewModel() as T }
                9 -> CreateTicketViewModel(
                    owner.ticketRepository.get()
                ) as T
                // Reached only through ticketRepository. It combines appComponent.ticketRepository
                // with the shared sessionTracker and deviceInfoProvider.
                10 -> {
                    val ticketRepository = appComponent.ticketRepository.get()
                    val tracker = appComponent.sessionTracker.get()
                    val preferenceDataStore = appComponent.deviceInfoProvider.get()
                    PreferenceHolder(
                        ticketRepository,
                        tracker,
                        preferenceDataStore
                    ) as T
                }
                // EPFOViewModel reads the cached OtpRepositoryHolder from index 12.
                11 -> EPFOViewModel(
                    owner.epfoRepository.get()
                ) as T
                // Reached only through epfoRepository. It builds OtpRepositoryHolder from
                // appComponent.loanRepository, sessionTracker and the application context.
                12 -> {
                    val otpLoanRepository = appComponent.loanRepository.get()
                    val sessionTracker = appComponent.sessionTracker.get()
                    val context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appHolder)
                    OtpRepositoryHolder(
                        otpLoanRepository,
                        sessionTracker,
                        context
                    ) as T
                }
                // FamilyIncomeViewModel shares the PendingActionManager with AFIDashboardViewModel
                // and also takes the factory's SavedStateHandle.
                13 -> FamilyIncomeViewModel(
                    owner.afiRepository.get(),
                    owner.savedStateHandle
                ) as T
                14 -> FileUploadViewModel(
                    owner.registrationRepository.get()
                ) as T
                15 -> {
                    Form60ViewModel(
                        owner.profileStore.get()
                    ) as T
                }
                // InterviewViewModel takes the cached InterviewRepository from index 17 and a
                // fresh lookup of the application context.
                16 -> InterviewViewModel(
                    owner.interviewRepository.get(),
                    dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appHolder)
                ) as T
                // Reached only through the interviewRepository field. It wraps
                // appComponent.interviewRepository together with sessionTracker.
                17 ->  {
                    InterviewRepository(appComponent.interviewRepository.get(),
                        appComponent.sessionTracker.get()) as T
                }
                18 -> {
                    KycDetailsViewModel(
                        owner.profileStore.get()
                    ) as T
                }
                // LanguageViewModel and LoginViewModel at index 22 take the same three inputs in
                // the same order.
                19 -> LanguageViewModel(
                    owner.registrationRepository.get(),
                    appComponent.inAppMessagingManager.get(),
                    appComponent.sessionTracker.get()
                ) as T
                // ObretecViewModel receives the SettingsHolder cached from index 21.
                20 -> ObretecViewModel(owner.obretecRepository.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appHolder)) as T
                // Reached only through obretecRepository. It builds SettingsHolder from
                // appComponent.supplier and sessionTracker.
                21 -> {
                    val provideClient = appComponent.supplier.get()
                    val sessionTracker = appComponent.sessionTracker.get()
                    SettingsHolder(provideClient,sessionTracker) as T
                }
                22 -> LoginViewModel(
                    owner.registrationRepository.get(),
                    appComponent.inAppMessagingManager.get(),
                    appComponent.sessionTracker.get()
                ) as T
                // RensaRioViewModel takes the cached RepoPreferenceBundle from index 24 and the
                // application context.
                23 -> RensaRioViewModel(
                    owner.rensaRioRepository.get(),
                    dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appHolder)
                ) as T
                // Reached only through rensaRioRepository. It pairs
                // appComponent.rensaRioRepository with sessionTracker.
                24 -> {
                    val providesRepo = appComponent.rensaRioRepository.get()
                    val prefhelper = appComponent.sessionTracker.get()
                    RepoPreferenceBundle(providesRepo,prefhelper) as T
                }
                // The argument order here is context first, then the cached NotificationHolder,
                // which is the reverse of the context-last pattern used at indices 16, 20, 23, 34
                // and 36.
                25 -> NotificationViewModel(
                    dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appHolder),
                    owner.notificationRepository.get()
                ) as T
                // Reached only through notificationRepository. It is built from
                // appComponent.profileRepository, passed by the parameter name repo.
                26 -> {
                    val repo = appComponent.profileRepository.get()
                    NotificationHolder(repo = repo) as T
                }
                // OnBoardingDashboardViewModel and PersonalInfoViewModel at index 29 both take the
                // shared OnBoardingDataProvider plus appComponent.onboardingManager.
                27 -> OnBoardingDashboardViewModel(
                    owner.profileStore.get(),
                    appComponent.onboardingManager.get()
                ) as T
                // OtpEPFOViewModel shares the same OtpRepositoryHolder as EPFOViewModel within
                // this factory.
                28 -> OtpEPFOViewModel(
                    owner.epfoRepository.get()
                ) as T
                29 -> {
                    PersonalInfoViewModel(
                        owner.profileStore.get(),
                        appComponent.onboardingManager.get()
                    ) as T
                }
                30 -> ProfessionSelectionViewModel(
                    owner.registrationRepository.get()
                ) as T
                31 -> ReferralViewModel(
                    owner.registrationRepository.get()
                ) as T
                32 -> {
                    SIBWorkDetailsViewModel(
                        owner.profileStore.get()
                    ) as T
                }
                33 -> {
                    SICWorkDetailsViewModel(
                        owner.profileStore.get()
                    ) as T
                }
                // Step 3 and step 4 at index 36 take identical inputs: the cached
                // KycRepositoryHolder and the application context.
                34 -> SalariedInfoStep3ViewModel(
                    owner.salariedInfoRepository.get(),
                    dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appHolder)
                ) as T
                // Reached only through salariedInfoRepository. It pairs
                // appComponent.salariedRepository with sessionTracker.
                35 -> {
                    val repositoryPref = appComponent.salariedRepository.get()
                    val pref = appComponent.sessionTracker.get()
                    KycRepositoryHolder(repositoryPref,pref) as T
                }
                36 -> SalariedInfoStep4ViewModel(
                    owner.salariedInfoRepository.get(),
                    dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appHolder)
                ) as T
                37 -> SelfEmployedInfoViewModel(
                    owner.registrationRepository.get()
                ) as T
                // SelfieCameraViewModel is the only view model that takes
                // appComponent.sessionManager directly. OnBoardingDataProvider at index 4 also
                // receives that same provider's value.
                38 -> {
                    SelfieCameraViewModel(
                        owner.profileStore.get(),
                        appComponent.sessionManager.get()
                    ) as T
                }
                39 -> {
                    SelfieDetailsViewModel(owner.profileStore.get()) as T
                }
                // SettingsViewModel takes the cached SettingsUseCase built at index 41.
                40 -> {
                    SettingsViewModel(owner.settingsRepository.get()) as T
                }
                // Reached only through settingsRepository. It pairs
                // appComponent.settingsRepository with sessionTracker.
                41 -> {
                    val repository = appComponent.settingsRepository.get()
                    val sessionTracker = appComponent.sessionTracker.get()
                    SettingsUseCase(repository,sessionTracker) as T
                }
                42 -> {
                    // SplashScreenViewModel receives the same PasswordLessUseCase as the login and
                    // registration view models.
                    SplashScreenViewModel(owner.registrationRepository.get()) as T
                }
                43 -> {
                    TimerViewModel(owner.profileStore.get()) as T
                }
                // VerificationViewModel takes the most inputs: the shared PasswordLessUseCase, the
                // factory's SavedStateHandle, and a value from a static builder on AppComponent.
                // That builder is invoked on every get rather than through a cached field.
                44 -> VerificationViewModel(
                    owner.registrationRepository.get(),
                    owner.savedStateHandle,
                    AppComponent.buildCleverTapInstance(appComponent),
                    appComponent.inAppMessagingManager.get()
                ) as T
                // Index 45 is the highest index handled; anything above it reaches the
                // AssertionError branch.
                45 -> {
                    VerifyOtpViewModel(owner.profileStore.get()) as T
                }
                else -> throw AssertionError(index)
            }
        }
    }
    /**
     * Each val is assigned exactly once here. SwitchingProvider reads owner fields only inside
     * get, so assignment order matters only if some get ran before this block finished.
     * registrationRepository, profileStore and ticketRepository are assigned last and would still
     * be unset at that point.
     */
    init {
        // The handle is stored before any provider is created, although providers read it only
        // later, when get runs.
        this.savedStateHandle = savedStateHandle
        this.afiDashboardViewModel = SwitchingProvider<AFIDashboardViewModel>(appComponent,this,0)
        // Repository-style bindings (indices 1, 4, 6, 10, 12, 17, 21, 24, 26, 35, 41) go through
        // DoubleCheck.provider before they are stored. View model bindings are stored as plain
        // SwitchingProviders. Keep that split when adding a binding.
        this.afiRepository = dagger.internal.DoubleCheck.provider(SwitchingProvider<PendingActionManager>(appComponent, this, 1))
        this.businessInformationViewModel = SwitchingProvider<BusinessInformationViewModel>(appComponent,this,2)
        this.captureDocumentViewModel = SwitchingProvider<CaptureDocumentViewModel>(appComponent,this,3)
        this.cashModeSelectionViewModel = SwitchingProvider<CashModeSelectionViewModel>(appComponent,this,5)
        this.collegeDetailsViewModel = SwitchingProvider<CollegeDetailsViewModel>(appComponent,this,7)
        this.compressionViewModel = SwitchingProvider<CompressionViewModel>(appComponent,this,8)
        this.createTicketViewModel = SwitchingProvider<CreateTicketViewModel>(appComponent,this,9)
        this.epfoViewModel = SwitchingProvider<EPFOViewModel>(appComponent,this,11)
        // Both EPFO view models read this wrapped provider, so it must stay wrapped for them to
        // share one OtpRepositoryHolder.
        this.epfoRepository = dagger.internal.DoubleCheck.provider(SwitchingProvider<OtpRepositoryHolder>(appComponent, this, 12))
        this.familyIncomeViewModel = SwitchingProvider<FamilyIncomeViewModel>(appComponent,this,13)
        this.fileUploadViewModel = SwitchingProvider<FileUploadViewModel>(appComponent,this,14)
        this.form60ViewModel = SwitchingProvider<Form60ViewModel>(appComponent,this,15)
        this.interviewViewModel = SwitchingProvider<InterviewViewModel>(appComponent,this,16)
        this.interviewRepository = dagger.internal.DoubleCheck.provider(SwitchingProvider<InterviewRepository>(appComponent, this, 17))
        this.kycDetailsViewModel = SwitchingProvider<KycDetailsViewModel>(appComponent,this,18)
        this.languageViewModel = SwitchingProvider<LanguageViewModel>(appComponent,this,19)
        this.obretecViewModel = SwitchingProvider<ObretecViewModel>(appComponent,this,20)
        this.obretecRepository = dagger.internal.DoubleCheck.provider(SwitchingProvider<SettingsHolder>(appComponent, this, 21))
        this.loginViewModel = SwitchingProvider<LoginViewModel>(appComponent,this,22)
        this.rensaRioViewModel = SwitchingProvider<RensaRioViewModel>(appComponent,this,23)
        this.rensaRioRepository = dagger.internal.DoubleCheck.provider(SwitchingProvider<RepoPreferenceBundle>(appComponent, this, 24))
        this.notificationViewModel = SwitchingProvider<NotificationViewModel>(appComponent,this,25)
        this.notificationRepository = dagger.internal.DoubleCheck.provider(SwitchingProvider<NotificationHolder>(appComponent, this, 26))
        this.onBoardingDashboardViewModel = SwitchingProvider<OnBoardingDashboardViewModel>(appComponent,this,27)
        this.otpEpfoViewModel = SwitchingProvider<OtpEPFOViewModel>(appComponent,this,28)
        this.personalInfoViewModel = SwitchingProvider<PersonalInfoViewModel>(appComponent,this,29)
        this.professionSelectionViewModel = SwitchingProvider<ProfessionSelectionViewModel>(appComponent,this,30)
        this.referralViewModel = SwitchingProvider<ReferralViewModel>(appComponent,this,31)
        this.sibWorkDetailsViewModel = SwitchingProvider<SIBWorkDetailsViewModel>(appComponent,this,32)
        this.sicWorkDetailsViewModel = SwitchingProvider<SICWorkDetailsViewModel>(appComponent,this,33)
        this.salariedInfoStep3ViewModel = SwitchingProvider<SalariedInfoStep3ViewModel>(appComponent,this,34)
        // Assigned between the two salaried view model providers. That position is safe because
        // those providers read the field only when get runs.
        this.salariedInfoRepository = dagger.internal.DoubleCheck.provider(SwitchingProvider<KycRepositoryHolder>(appComponent, this, 35))
        this.salariedInfoStep4ViewModel = SwitchingProvider<SalariedInfoStep4ViewModel>(appComponent,this,36)
        this.selfEmployedInfoViewModel = SwitchingProvider<SelfEmployedInfoViewModel>(appComponent,this,37)
        this.selfieCameraViewModel = SwitchingProvider<SelfieCameraViewModel>(appComponent,this,38)
        this.selfieDetailsViewModel = SwitchingProvider<SelfieDetailsViewModel>(appComponent,this,39)
        this.settingsViewModel = SwitchingProvider<SettingsViewModel>(appComponent,this,40)
        this.settingsRepository = dagger.internal.DoubleCheck.provider(SwitchingProvider<SettingsUseCase>(appComponent, this, 41))
        this.splashScreenViewModel = SwitchingProvider<SplashScreenViewModel>(appComponent,this,42)
        this.timerViewModel = SwitchingProvider<TimerViewModel>(appComponent,this,43)
        this.verificationViewModel = SwitchingProvider<VerificationViewModel>(appComponent,this,44)
        this.verifyOtpViewModel = SwitchingProvider<VerifyOtpViewModel>(appComponent,this,45)
        // The three most widely shared caches are assigned after the view model providers that
        // read them. This works because those reads happen inside SwitchingProvider.get, not at
        // construction.
        this.registrationRepository = dagger.internal.DoubleCheck.provider(SwitchingProvider<PasswordLessUseCase>(appComponent, this, 6))
        // Index 4 is wrapped here, so all twelve onboarding view models share one
        // OnBoardingDataProvider.
        this.profileStore = dagger.internal.DoubleCheck.provider(SwitchingProvider<OnBoardingDataProvider>(appComponent, this, 4))
        // Index 10 is wrapped here, so CreateTicketViewModel always receives the same cached
        // PreferenceHolder.
        this.ticketRepository = dagger.internal.DoubleCheck.provider(SwitchingProvider<PreferenceHolder>(appComponent, this, 10))
    }
}
