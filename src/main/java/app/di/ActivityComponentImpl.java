/*
 * Fills the fields of the app's activities from the app component. Each inject method either takes
 * objects from the app component's providers or builds a repository around its API service, and
 * then assigns them to the activity's fields. Some inject methods have empty bodies and leave
 * their activity untouched. The app component and its implementation go to the view model factory
 * builder. They also go, together with this instance, to the child builder for fragments.
 * viewModelClassNames supplies the name set that goes with that builder into Hilt's internal view
 * model factory.
 */
package app.di;

import di.AppComponent;

import com.google.common.collect.ImmutableSet;
import com.nordavex.app.accounts.ui.AddNewAccountActivity;
import com.nordavex.app.common.activity.NordavexAccountBlocked;
import com.nordavex.app.disbursement.ui.AgreeTermsAndConditionActivity;
import com.nordavex.app.disbursement.ui.ContractActivity;
import com.nordavex.app.disbursement.ui.OtpDisbursalActivity;
import com.nordavex.app.help.newfaq.dashboard.ui.activity.FaqBaseActivity;
import com.nordavex.app.loginandregistration.presentation.ui.activities.LoginAndSignUpFlowActivity;
import com.nordavex.app.loginandregistration.presentation.ui.activities.SplashActivity;
import com.nordavex.app.loginandregistration.presentation.ui.activities.WalkThroughActivity;
import com.nordavex.app.onboarding.presentation.screens.kyc.AadhaarLinkedMobileNumberActivity;
import com.nordavex.app.rekyc.PanUpdateKycActivity;
import com.nordavex.app.salaried.creditcheck.SalariedContactInfoActivity;
import com.nordavex.app.salaried.creditcheck.SalariedEMIDetailsActivity;
import com.nordavex.app.salaried.creditcheck.SalariedPersonalExpensesActivity;
import com.nordavex.app.salaried.creditcheck.SalariedVehicleInformationActivity;
import com.nordavex.app.salaried.kyc.SalariedBasicInfoActivity;
import com.nordavex.app.salaried.kyc.RalriBexVerification;
import com.nordavex.app.salaried.kyc.SalariedSICEmpInfoActivity;
import com.nordavex.app.salaried.kyc.employment_info.sib.presentation.ui.activities.SalariedInBankEmploymentInfoActivity;
import com.nordavex.app.salaried.ui.RalriBexDashboard;
import com.nordavex.app.selfemployed.presentation.SelfEmployedBusinessActivity;
import com.nordavex.app.settings.presentation.ui.activity.SettingsActivity;
import com.nordavex.app.student.activity.PanInfoActivity;
import com.nordavex.app.student.activity.StudentKycDashboard;
import com.nordavex.app.student.activity.TakeASelfyActivity;
import com.nordavex.app.student.personal.PersonalInfoMainActivity;
import com.nordavex.app.student.studentinfo.StudentsInfoActivity;
import com.nordavex.app.student.studentkyc.StudentKycActivity;
import com.nordavex.app.subscription.interviews.presentation.ui.activity.InterviewsActivity;
import com.nordavex.app.subscription.ui.DiscoverBannersActivity;
import com.nordavex.app.userprofile.ui.ChangeEmailActivity;
import com.nordavex.app.userprofile.ui.ChangeMobileNumberActivity;
import com.nordavex.app.userprofile.ui.UserProfileActivity;
import com.nordavex.app.userprofile.ui.VerifyOtpActivity;

import java.util.Set;

import app.accounts.AccountRepository;
import app.disbursal.DisbursalRepository;
import app.salaried.SalariedDashboardRepository;
import app.startup.StartupService;
import app.student.StudentDashboardRepository;
import app.studentkyc.StudentKycRepository;

public final class ActivityComponentImpl extends BaseComponent {
    /**
     * Points at this same instance; childComponentBuilder passes it on so the fragment builder
     * receives this activity component.
     */
    public final ActivityComponentImpl self = this;
    public final AppComponent appComponent;
    /**
     * Holds the AppComponentImpl given to the constructor, passed along with appComponent to each
     * builder this class creates.
     */
    public final AppComponentImpl activityModule;

    /**
     * Only stores its two arguments; no activity is held here, because each inject method receives
     * the one it fills.
     */
    public ActivityComponentImpl(AppComponent appComponent, AppComponentImpl appComponentImpl) {
        this.appComponent = appComponent;
        this.activityModule = appComponentImpl;
    }

    /**
     * Builds a new SalariedDashboardRepository around the API service on each call, so no two
     * dashboards get the same repository object from this method; analytics comes from the app
     * component's provider.
     */
    @Override
    public final void injectRalriBexDashboard(RalriBexDashboard dashboard) {
        dashboard.repository = new SalariedDashboardRepository(appComponent.apiServiceProvider.get());
        dashboard.analytics = appComponent.analyticsProvider.get();
    }

    /**
     * Each call wraps the API service in a new DisbursalRepository and sets the event tracker from
     * its provider.
     */
    @Override
    public final void injectOtpDisbursalActivity(OtpDisbursalActivity activity) {
        activity.repository = new DisbursalRepository(appComponent.apiServiceProvider.get());
        activity.eventTracker = appComponent.eventTrackerProvider.get();
    }

    /**
     * Same wiring as the OTP disbursal screen: a fresh DisbursalRepository around the API service
     * plus the event tracker.
     */
    @Override
    public final void injectContractActivity(ContractActivity activity) {
        activity.repository = new DisbursalRepository(appComponent.apiServiceProvider.get());
        activity.eventTracker = appComponent.eventTrackerProvider.get();
    }

    /**
     * Only the profile repository is set, taken from its provider rather than built here.
     */
    @Override
    public final void injectChangeEmailActivity(ChangeEmailActivity activity) {
        activity.profileRepository = appComponent.profileRepositoryProvider.get();
    }

    @Override
    public final void injectSelfEmployedBusinessActivity(SelfEmployedBusinessActivity activity) {
        activity.analytics = appComponent.analyticsProvider.get();
    }

    /**
     * Credit check repository and preferences both come from app component providers; the vehicle
     * information, contact info and personal expenses screens get the same pair.
     */
    @Override
    public final void injectSalariedEMIDetailsActivity(SalariedEMIDetailsActivity activity) {
        activity.creditCheckRepository = appComponent.creditCheckRepositoryProvider.get();
        activity.preferences = appComponent.preferencesProvider.get();
    }

    @Override
    public final void injectPanUpdateKycActivity(PanUpdateKycActivity activity) {
        activity.preferences = appComponent.preferencesProvider.get();
    }

    @Override
    public final void injectDiscoverBannersActivity(DiscoverBannersActivity activity) {
        activity.eventTracker = appComponent.eventTrackerProvider.get();
    }

    @Override
    public final void injectSalariedVehicleInformationActivity(SalariedVehicleInformationActivity activity) {
        activity.creditCheckRepository = appComponent.creditCheckRepositoryProvider.get();
        activity.preferences = appComponent.preferencesProvider.get();
    }

    /**
     * The KYC repository comes from studentKycRepository(), so each injection gets a newly built
     * one, while preferences and analytics come from providers.
     */
    @Override
    public final void injectPanInfoActivity(PanInfoActivity activity) {
        activity.preferences = appComponent.preferencesProvider.get();
        activity.kycRepository = studentKycRepository();
        activity.analytics = appComponent.analyticsProvider.get();
    }

    /**
     * Like the salaried dashboard, builds a new StudentDashboardRepository around the API service
     * on each call.
     */
    @Override
    public final void injectStudentKycDashboard(StudentKycDashboard dashboard) {
        dashboard.repository = new StudentDashboardRepository(appComponent.apiServiceProvider.get());
        dashboard.analytics = appComponent.analyticsProvider.get();
    }

    @Override
    public final void injectSalariedSICEmpInfoActivity(SalariedSICEmpInfoActivity activity) {
        activity.preferences = appComponent.preferencesProvider.get();
        activity.analytics = appComponent.analyticsProvider.get();
    }

    /**
     * Pairs the view model name set with a new ViewModelFactoryBuilder; Hilt's internal factory
     * uses the names to decide which view models it creates through that builder, so a view model
     * class must be listed in viewModelClassNames to be built this way.
     */
    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        Set<String> viewModelClassNames = viewModelClassNames();
        ViewModelFactoryBuilder viewModelFactoryBuilder = new ViewModelFactoryBuilder(appComponent, activityModule);
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelClassNames, viewModelFactoryBuilder);
    }

    /**
     * Sets only the KYC repository, a fresh one from studentKycRepository().
     */
    @Override
    public final void injectTakeASelfyActivity(TakeASelfyActivity activity) {
        activity.kycRepository = studentKycRepository();
    }

    /**
     * Only the session manager is set, from its provider.
     */
    @Override
    public final void injectWalkThroughActivity(WalkThroughActivity activity) {
        activity.sessionManager = appComponent.sessionManagerProvider.get();
    }

    @Override
    public final void injectSalariedContactInfoActivity(SalariedContactInfoActivity activity) {
        activity.preferences = appComponent.preferencesProvider.get();
        activity.creditCheckRepository = appComponent.creditCheckRepositoryProvider.get();
    }

    @Override
    public final void injectAgreeTermsAndConditionActivity(AgreeTermsAndConditionActivity activity) {
        activity.eventTracker = appComponent.eventTrackerProvider.get();
    }

    /**
     * Sets preferences and the session manager from their providers.
     */
    @Override
    public final void injectSplashActivity(SplashActivity activity) {
        activity.preferences = appComponent.preferencesProvider.get();
        activity.sessionManager = appComponent.sessionManagerProvider.get();
        StartupService startupService = appComponent.startupServiceProvider.get();
    }

    @Override
    public final void injectSalariedInBankEmploymentInfoActivity(SalariedInBankEmploymentInfoActivity activity) {
        activity.preferences = appComponent.preferencesProvider.get();
        activity.analytics = appComponent.analyticsProvider.get();
    }

    /**
     * The profile manager comes from the static AppComponent.profileManager call with the app
     * component, not from a provider field like the other two.
     */
    @Override
    public final void injectUserProfileActivity(UserProfileActivity activity) {
        activity.analytics = appComponent.analyticsProvider.get();
        activity.sessionManager = appComponent.sessionManagerProvider.get();
        activity.profileManager = AppComponent.profileManager(appComponent);
    }

    /**
     * Sets preferences and analytics from their providers.
     */
    @Override
    public final void injectRalriBexVerification(RalriBexVerification verification) {
        verification.preferences = appComponent.preferencesProvider.get();
        studentKycRepository();
        verification.analytics = appComponent.analyticsProvider.get();
    }

    /**
     * All three fields come from app component providers; nothing is built here.
     */
    @Override
    public final void injectChangeMobileNumberActivity(ChangeMobileNumberActivity activity) {
        activity.analytics = appComponent.analyticsProvider.get();
        activity.profileRepository = appComponent.profileRepositoryProvider.get();
        activity.preferences = appComponent.preferencesProvider.get();
    }

    @Override
    public final void injectPersonalInfoMainActivity(PersonalInfoMainActivity activity) {
        activity.analytics = appComponent.analyticsProvider.get();
    }

    @Override
    public final void injectNordavexAccountBlocked(NordavexAccountBlocked blocked) {
        blocked.sessionManager = appComponent.sessionManagerProvider.get();
    }

    /**
     * Four fields are set: preferences and analytics come from providers, and both repository
     * fields come from studentKycRepository().
     */
    @Override
    public final void injectStudentKycActivity(StudentKycActivity activity) {
        activity.preferences = appComponent.preferencesProvider.get();
        activity.kycRepository = studentKycRepository();
        activity.analytics = appComponent.analyticsProvider.get();
        // A second call, so kycUploadRepository holds a different StudentKycRepository instance
        // from kycRepository, both built around the API service.
        activity.kycUploadRepository = studentKycRepository();
    }

    @Override
    public final void injectStudentsInfoActivity(StudentsInfoActivity activity) {
        activity.analytics = appComponent.analyticsProvider.get();
    }

    @Override
    public final void injectAadhaarLinkedMobileNumberActivity(AadhaarLinkedMobileNumberActivity activity) {
        activity.analytics = appComponent.analyticsProvider.get();
    }

    @Override
    public final void injectLoginAndSignUpFlowActivity(LoginAndSignUpFlowActivity activity) {
        activity.preferences = appComponent.preferencesProvider.get();
    }

    @Override
    public final void injectSalariedBasicInfoActivity(SalariedBasicInfoActivity activity) {
        activity.preferences = appComponent.preferencesProvider.get();
        activity.analytics = appComponent.analyticsProvider.get();
    }

    @Override
    public final void injectSalariedPersonalExpensesActivity(SalariedPersonalExpensesActivity activity) {
        activity.creditCheckRepository = appComponent.creditCheckRepositoryProvider.get();
        activity.preferences = appComponent.preferencesProvider.get();
    }

    /**
     * AccountRepository is built here from preferences, the API service and the application
     * context that Hilt's ApplicationContextModule provides, in that argument order.
     */
    @Override
    public final void injectAddNewAccountActivity(AddNewAccountActivity activity) {
        activity.accountRepository = new AccountRepository(appComponent.preferencesProvider.get(), appComponent.apiServiceProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
    }

    // Entry points without injected members
    @Override
    public final void injectStrippedEntryPointOne() {}

    /**
     * Calling it has no effect, as with the other numbered entry points that follow.
     */
    @Override
    public final void injectStrippedEntryPointTwo() {}

    @Override
    public final void injectStrippedEntryPointThree() {}

    @Override
    public final void injectStrippedEntryPointFour() {}

    @Override
    public final void injectStrippedEntryPointFive() {}

    @Override
    public final void injectStrippedEntryPointSix() {}

    @Override
    public final void injectStrippedEntryPointSeven() {}

    @Override
    public final void injectStrippedEntryPointEight() {}

    /**
     * Returns a new builder on every call, made from the same two app-level objects as the factory
     * in getHiltInternalFactoryFactory.
     */
    @Override
    public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelComponentBuilder() {
        return new ViewModelFactoryBuilder(appComponent, activityModule);
    }

    /**
     * Unlike the view model builder, the fragment builder also gets self, so fragment components
     * receive this activity component as well as the app-level ones.
     */
    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder childComponentBuilder() {
        return new ChildComponentBuilder(appComponent, activityModule, self);
    }

    /**
     * Builds a new StudentKycRepository around the API service on every call; nothing is cached,
     * so a caller that calls it twice gets two instances.
     */
    public final StudentKycRepository studentKycRepository() {
        return new StudentKycRepository(appComponent.apiServiceProvider.get());
    }

    /**
     * The FAQ screen gets no members from this component, so calling this has no effect.
     */
    @Override
    public final void injectFaqBaseActivity(FaqBaseActivity activity) {}

    /**
     * Nothing is injected into SettingsActivity, so the body stays empty.
     */
    @Override
    public final void injectSettingsActivity(SettingsActivity activity) {}

    /**
     * Nothing is injected into VerifyOtpActivity, so the body stays empty.
     */
    @Override
    public final void injectVerifyOtpActivity(VerifyOtpActivity activity) {}

    /**
     * Nothing is injected into InterviewsActivity, so the body stays empty.
     */
    @Override
    public final void injectInterviewsActivity(InterviewsActivity activity) {}

    /**
     * Another entry point with an empty body; calling it changes nothing.
     */
    @Override
    public final void injectStrippedEntryPointNine() {}

    /**
     * Returns 35 fully qualified view model class names, each listed once. Guava's ImmutableSet.of
     * takes the first six as separate arguments and the remaining 29 through the trailing String
     * array, and the resulting set cannot be modified.
     */
    @Override
    public final Set<String> viewModelClassNames() {
        return ImmutableSet.of("com.nordavex.app.annualfamilyincome.presentation.viewmodel.AFIDashboardViewModel",
                "com.nordavex.app.selfemployed.presentation.BusinessInformationViewModel",
                "com.nordavex.app.onboarding.presentation.viewmodel.CaptureDocumentViewModel",
                "com.nordavex.app.loginandregistration.presentation.ui.viewModels.CashModeSelectionViewModel",
                "com.nordavex.app.onboarding.presentation.viewmodel.sections.CollegeDetailsViewModel",
                "com.nordavex.app.imagecompressor.CompressionViewModel",
                new String[]{"com.nordavex.app.createticket.presentation.ui.viewModels.CreateTicketViewModel",
                "com.nordavex.app.userprofileservices.epfo.presentation.ui.viewmodels.EPFOViewModel",
                "com.nordavex.app.annualfamilyincome.presentation.viewmodel.FamilyIncomeViewModel",
                "com.nordavex.app.loginandregistration.presentation.ui.viewModels.FileUploadViewModel",
                "com.nordavex.app.onboarding.presentation.viewmodel.sections.Form60ViewModel",
                "com.nordavex.app.subscription.interviews.presentation.ui.viewmodel.InterviewViewModel",
                "com.nordavex.app.onboarding.presentation.viewmodel.sections.KycDetailsViewModel",
                "com.nordavex.app.loginandregistration.presentation.ui.viewModels.LanguageViewModel",
                "com.nordavex.app.subscription.obretec.presentation.ui.viewmodel.ObretecViewModel",
                "com.nordavex.app.loginandregistration.presentation.ui.viewModels.LoginViewModel",
                "com.nordavex.app.home.rensario.presentation.viewModel.RensaRioViewModel",
                "com.nordavex.app.notification.viewModel.NotificationViewModel",
                "com.nordavex.app.onboarding.presentation.viewmodel.OnBoardingDashboardViewModel",
                "com.nordavex.app.userprofileservices.epfo.presentation.ui.viewmodels.OtpEPFOViewModel",
                "com.nordavex.app.onboarding.presentation.screens.personalinfo.PersonalInfoViewModel",
                "com.nordavex.app.loginandregistration.presentation.ui.viewModels.ProfessionSelectionViewModel",
                "com.nordavex.app.loginandregistration.presentation.ui.viewModels.ReferralViewModel",
                "com.nordavex.app.onboarding.presentation.viewmodel.sections.SIBWorkDetailsViewModel",
                "com.nordavex.app.onboarding.presentation.viewmodel.sections.SICWorkDetailsViewModel",
                "com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel.SalariedInfoStep3ViewModel",
                "com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel.SalariedInfoStep4ViewModel",
                "com.nordavex.app.loginandregistration.presentation.ui.viewModels.SelfEmployedInfoViewModel",
                "com.nordavex.app.onboarding.presentation.viewmodel.SelfieCameraViewModel",
                "com.nordavex.app.onboarding.presentation.viewmodel.sections.SelfieDetailsViewModel",
                "com.nordavex.app.settings.presentation.viewmodel.SettingsViewModel",
                "com.nordavex.app.loginandregistration.presentation.ui.viewModels.SplashScreenViewModel",
                "com.nordavex.app.onboarding.presentation.viewmodel.TimerViewModel",
                "com.nordavex.app.loginandregistration.presentation.ui.viewModels.VerificationViewModel",
                "com.nordavex.app.onboarding.presentation.viewmodel.VerifyOtpViewModel"});
    }

    /**
     * The remaining entry points, through the fourteenth, have empty bodies as well.
     */
    @Override
    public final void injectStrippedEntryPointTen() {}

    @Override
    public final void injectStrippedEntryPointEleven() {}

    @Override
    public final void injectStrippedEntryPointTwelve() {}

    @Override
    public final void injectStrippedEntryPointThirteen() {}

    @Override
    public final void injectStrippedEntryPointFourteen() {}
}
