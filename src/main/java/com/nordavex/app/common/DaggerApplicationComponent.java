package com.nordavex.app.common;

import android.app.Service;
import app.notification3.ServiceInjector;
import com.nordavex.app.notification.firebasePushNotification.MyFirebaseMessagingService;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.room.Room;
import androidx.work.ListenableWorker;

import com.appsflyer.AppsFlyerLib;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nordavex.app.common.activity.NordavexAccountBlocked;
import com.nordavex.app.core.db.NordavexDatabase;
import com.nordavex.app.dorlaDex.presentation.ui.fragment.DorlaDexFragment;
import com.nordavex.app.loginandregistration.data.dataSource.PasswordLessDataSource;
import com.nordavex.app.loginandregistration.presentation.ui.activities.LoginAndSignUpFlowActivity;
import com.nordavex.app.loginandregistration.presentation.ui.activities.SplashActivity;
import com.nordavex.app.loginandregistration.presentation.ui.activities.WalkThroughActivity;
import com.nordavex.app.loginandregistration.presentation.ui.fragments.CashModeSelectionFragment;
import com.nordavex.app.loginandregistration.presentation.ui.fragments.LanguageSelectionFragment;
import com.nordavex.app.loginandregistration.presentation.ui.fragments.LoginConflictFragment;
import com.nordavex.app.loginandregistration.presentation.ui.fragments.LoginSignUpFragment;
import com.nordavex.app.loginandregistration.presentation.ui.fragments.MobileLoginFragment;
import com.nordavex.app.loginandregistration.presentation.ui.fragments.OtpVerificationFragment;
import com.nordavex.app.loginandregistration.presentation.ui.fragments.PermissionAndConsentFragment;
import com.nordavex.app.loginandregistration.presentation.ui.fragments.ProfessionSelectionFragment;
import com.nordavex.app.loginandregistration.presentation.ui.fragments.PromoCodeFragment;
import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment;
import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedSelectionFragment;
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.CashModeSelectionViewModel;
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.FileUploadViewModel;
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.LanguageViewModel;
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.LoginViewModel;
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.ProfessionSelectionViewModel;
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.ReferralViewModel;
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.SelfEmployedInfoViewModel;
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.SplashScreenViewModel;
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.VerificationViewModel;
import com.nordavex.app.help.newfaq.dashboard.ui.fragment.FaqDashboardFragment;
import com.nordavex.app.settings.presentation.ui.fragment.SettingsFragment;
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.GptChatFragment;
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.InterviewDetailsFragment;
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.UserDetailsFragment;
import com.nordavex.app.vkyc.VerifyOTPFragment;

import java.util.Map;
import java.util.Set;

import aadhar.dialog.CaptchaDialog;
import aadhar.dialog.FragmentComponentInjector;
import analytics.events.RegistrationAnalytics;
import analytics2.AnalyticsRouter;
import analytics2.AnalyticsTracker;
import analytics4.AppsFlyerAnalytics;
import analytics4.CleverTapAnalytics;
import analytics4.FirebaseAnalyticsTracker;
import analytics4.MoEngageAnalytics;
import analytics4.TordaZaAnalytics;
import appsettings.SettingsNavigator;
import app.analytics.vkyc.OnboardingAnalytics;
import app.analytics3.AnalyticsHelper;
import app.analytics5.BankAnalyticsTracker;
import app.api.ApiService;
import app.di.AppReadyListener;
import app.dorladex.ui.DorlaDexLoginInjector;
import app.employment.BankEditListener;
import app.employment.SalariedPrimaryBankFragmentInjector;
import app.employment.ObreRiaProofFragment;
import app.employment.SalariedBankFragment;
import app.employment.SalariedEmpCashBankListFragment;
import app.employment.SalariedEmpCashWorkFragment;
import app.employment.SalariedPrimaryBankFragment;
import app.fragment.BankStatementFragment;
import app.fragment.BankStatementFragmentInjector;
import app.fragments.SalariedInfoStep4FragmentInjector;
import app.fragments.SalariedInBankEmploymentFragmentInjector;
import app.fragments.SalariedBankStatementFragment;
import app.fragments.SalariedInBankEmploymentFragment;
import app.fragments.SalariedInfoStep4Fragment;
import app.fragments.SalariedBankStatementFragmentInjector;
import app.itemclick.AddressInfoFragment;
import app.itemclick.SalariedBasicInfoFragment;
import app.itemclick.SalariedBasicInfoFragmentInjector;
import app.kyc.ui.KycFragment;
import app.listeners2.PermanentAddressFragmentInjector;
import app.listeners2.WhatsAppNumberFragmentInjector;
import app.listeners2.PermanentAddressFragment;
import app.listeners2.PersonalAddressFragment;
import app.listeners2.PersonalInfoFragment;
import app.listeners2.PersonalInfoFragmentInjector;
import app.listeners2.PersonalAddressFragmentInjector;
import app.listeners2.WhatsAppNumberFragment;
import app.obretec.ObretecActivityInjector;
import app.obretec.ObretecTestFragmentInjector;
import app.obretec.TestDetailsFragmentInjector;
import app.obretec.WelcomeFragmentInjector;
import app.pan.KycHelper;
import app.settings.analytics.AnalyticsHolder;
import app.settings.fragment.SettingsFragmentInjector;
import app.student.form.StudentCollegeFragment;
import app.student.form.StudentIdFragment;
import app.student.form.StudentInfoInjector;
import app.ui.listeners.NordavexAccountBlockedComponent;
import autopay.ui.MandateTransactionsInjector;
import autopay.ui.MandatesInjector;
import base.InterviewDetailsFragmentInjector;
import chatobserver.GptChatFragmentInjector;
import chatobserver.UserDetailsFragmentInjector;
import faq5.FaqDashboardInjector;
import vkyc.VkycFragmentInjector;
import app.injection.LoginAndSignUpFlowComponent;
import app.injection.SplashComponent;
import app.loginandregistration.coroutines.ActionCallback;
import app.loginandregistration.coroutines.AppUnderMaintenanceComponent;
import app.loginandregistration.coroutines.CashModeSelectionCallback;
import app.loginandregistration.coroutines.LanguageSelectionCallback;
import app.loginandregistration.coroutines.LoginConflictCallback;
import app.loginandregistration.coroutines.LoginSignUpFragmentInjector;
import app.loginandregistration.coroutines.McoinsCreditFragmentInjector;
import app.loginandregistration.coroutines.MobileLoginCallback;
import app.loginandregistration.coroutines.OtpVerificationCallback;
import app.loginandregistration.coroutines.PermissionConsentCallback;
import app.loginandregistration.coroutines.ProfessionSelectionCallback;
import app.loginandregistration.coroutines.PromoCodeCallback;
import app.loginandregistration.coroutines.SelfEmployedInfoFragmentInjector;
import app.loginandregistration.coroutines.SelfEmployedSelectionCallback;
import app.injection.WalkThroughComponent;
import app.network2.FakeInterceptorFactory;
import app.network2.HttpAuthInterceptorFactory;
import app.network2.LoggingInterceptorFactory;
import app.network2.OkHttpCacheFactory;
import app.network2.OkHttpClientFactory;
import app.network2.RetrofitNewFactory;
import app.passwordless2.PasswordLessUseCase;
import app.prefs.PreferenceDataStore;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import network.interceptor.ConnectivityInterceptor;
import network.interceptor.FakeInterceptor;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import passwordless.repository.coroutines.PasswordLessRepoImpl;
import prefs.PreferenceManager;
import retrofit2.Retrofit;
import session.SessionPrefs;
import trackers.CompositeAnalytics;
import work.factory.MapWorkerFactory;
import app.sync.SmsSyncWorker;
import com.nordavex.core.network.retrofit.apiservice.AnalyticsApiService;
import work.factory.WorkerProvider;

/**
 * The application's Dagger component, in the shape Hilt's processor generates: SingletonC (built
 * by builder().applicationContextModule(...).build()) -> ActivityRetainedC -> ActivityC, and
 * ViewModelC for the @HiltViewModel classes. @Singleton bindings are held in DoubleCheck providers
 * on SingletonCImpl, @ViewModelScoped ones on ViewModelCImpl; unscoped ones are built on each
 * request. The bindings and their recipes follow the graph the app was built with (di.AppComponent
 * and app.di.AppViewModelFactory hold it in full).
 */
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public SingletonCImpl build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl);
    }
  }

  /** Service scope: the push service's injector (app.notification3.ServiceInjector). */
  private static final class ServiceCImpl implements ServiceComponent, ServiceInjector, GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void inject(MyFirebaseMessagingService service) {
      service.cleverTapApi = singletonCImpl.cleverTapAPI();
    }
  }

  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Activity scope. Each @AndroidEntryPoint activity's injector interface (app.injection.*Component)
   * is implemented here; its inject method assigns the activity's @Inject fields.
   */
  private static final class ActivityCImpl implements ActivityComponent, SplashComponent,
      WalkThroughComponent, LoginAndSignUpFlowComponent, NordavexAccountBlockedComponent,
      ObretecActivityInjector, userprofile.ProfileActivityInjector, userprofile.ProfileScreenInjector,
      userprofile.ProfileFlowInjector, userprofileui.VerifyOtpActivityInjector,
      galdador.PanUpdateKycActivityInjector, app.kyc.aadhaar.AadhaarLinkInjector,
      app.kyc3.ActivityInjector, app.student.listeners.PanInfoActivityInjector,
      app.student.listeners.TakeASelfyActivityInjector, app.disbursement.callbacks.AgreeTermsComponent,
      app.faq.di.FaqBaseActivityInjector, app.kyc.injection.ActivityInjector,
      app.student.info.StudentsInfoActivityInjector, app.student.personal.ActivityInjector,
      com.nordavex.app.updatealternatenumber.UpdateVerifyAlternateNumberComponent,
      interviewsui.InterviewsActivityInjector, ralribex.BasicInfoInjector,
      ralribex.KycVerificationInjector, ralribex.SicEmpInfoInjector,
      settingsui.SettingsActivityInjector, app.disbursement.callbacks.ContractComponent,
      app.disbursement.callbacks.OtpDisbursalComponent,
      app.student.listeners.StudentKycDashboardInjector,
      com.nordavex.app.home.promotionbanners.ui.PromoBannerActivityInjector,
      com.nordavex.app.subscription.ui.DiscoverBannersActivityInjector,
      com.nordavex.app.mcoin.mCoinActivity.MCoinActivityInjector,
      com.nordavex.app.mcoin.valleTix.EarningMCoinsActivityInjector,
      app.landing.hilt.LandingComponent,
      app.landing.hilt.HomeContentInjector,
      com.nordavex.app.home.getcash.ui.activity.GetCashActivityInjector,
      com.nordavex.app.disbursement.ui.DisbursementWebActivityInjector,
      analytics.AddNewAccountActivityInjector, annualincome.inject.AnnualIncomeInjector,
      app.clicks3.MobyShopActivityInjector, app.compose.hilt.BaseComposeInjector,
      app.createticket.di.ActivityInjector, app.employment.Refreshable,
      app.salaried.vehicle.ContactInfoInjector, app.salaried.vehicle.EmiDetailsInjector,
      app.salaried.vehicle.PersonalExpensesInjector, app.salaried.vehicle.VehicleInfoInjector,
      app.selfemployed.businessinfo.SelfEmployedActivityInjector,
      app.student.creditcheck.StudentCreditCheckComponent,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(WalkThroughActivity walkThroughActivity) {
      injectWalkThroughActivity(walkThroughActivity);
    }

    @Override
    public void inject(LoginAndSignUpFlowActivity loginAndSignUpFlowActivity) {
      loginAndSignUpFlowActivity.loginSharedPreference = singletonCImpl.sessionPrefsProvider.get();
    }

    @Override
    public void injectActivity(NordavexAccountBlocked activity) {
      activity.registrationAnalyticsUseCase = singletonCImpl.registrationAnalyticsProvider.get();
    }

    /** UserProfileActivity, VerifyOtpActivity and TakeASelfyActivity have no injected fields. */
    @Override
    public void injectUserProfileActivity(
        com.nordavex.app.userprofile.ui.UserProfileActivity activity) {
    }

    @Override
    public void injectVerifyOtpActivity(com.nordavex.app.userprofile.ui.VerifyOtpActivity activity) {
    }

    @Override
    public void injectGetCashActivity(com.nordavex.app.home.getcash.ui.activity.GetCashActivity activity) {
      activity.shortCutAnalyticsUseCase = new com.nordavex.app.analytics.shortcuts.ShortCutAnalyticsUseCase(singletonCImpl.compositeAnalytics());
    }

    @Override
    public void injectDisbursementWebActivity(com.nordavex.app.disbursement.ui.DisbursementWebActivity activity) {
      android.app.Application app = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
      activity.adsAnalyticsUseCase = new com.nordavex.app.analytics.ads.AdsAnalyticsUseCase(singletonCImpl.compositeAnalytics());
      activity.analyticsProfessionType = new com.nordavex.app.onboarding.domain.usecase.AnalyticsProfessionTypeUseCase(app);
      activity.userPreference = new com.nordavex.preference.user.UserPreferenceStore(app);
      activity.disbursementAnalyticsUseCase = new com.nordavex.app.analytics.disbursement.DisbursementAnalyticsUseCase(singletonCImpl.compositeAnalytics());
      activity.rewardsUseCase = new com.nordavex.app.disbursement.domain.usecase.rewards.RewardsUseCase();
    }

    /** LandingActivity has no injected fields. */
    @Override
    public void injectLandingActivity(com.nordavex.app.home.landing.LandingActivity activity) {
      activity.onboardingAnalyticsUseCase = singletonCImpl.onboardingAnalyticsProvider.get();
      activity.registrationAnalyticsUseCase = singletonCImpl.registrationAnalyticsProvider.get();
      activity.cleverTapAPI = singletonCImpl.cleverTapAPI();
    }

    @Override
    public void injectMCoinActivity(com.nordavex.app.mcoin.mCoinActivity.MCoinActivity activity) {
    }

    @Override
    public void injectEarningMCoinsActivity(com.nordavex.app.mcoin.valleTix.EarningMCoinsActivity activity) {
    }

    @Override
    public void injectHomeContent(com.nordavex.app.home.getcash.ui.GetCashFragment fragment) {
      fragment.bannerAnalyticsUseCase = singletonCImpl.careerAnalyticsProvider.get();
    }

    @Override
    public void injectDiscoverBannersActivity(com.nordavex.app.subscription.ui.DiscoverBannersActivity activity) {
      activity.bannerAnalyticsUseCase = singletonCImpl.careerAnalyticsProvider.get();
    }

    @Override
    public void injectPromoBannerActivity(
        com.nordavex.app.home.promotionbanners.ui.PromoBannerActivity activity) {
    }

    @Override
    public void injectTakeASelfyActivity(
        com.nordavex.app.student.activity.TakeASelfyActivity takeASelfyActivity) {
    }

    @Override
    public void injectChangeEmailActivity(
        com.nordavex.app.userprofile.ui.ChangeEmailActivity activity) {
      activity.appHelper = new app.events3.ProfileAnalyticsUseCase(singletonCImpl.compositeAnalytics());
    }

    @Override
    public void injectChangeMobileNumberActivity(
        com.nordavex.app.userprofile.ui.ChangeMobileNumberActivity activity) {
      activity.loginSharedPreference = singletonCImpl.sessionPrefsProvider.get();
      activity.onboardingAnalyticsUseCase = singletonCImpl.onboardingAnalyticsProvider.get();
      activity.profileAnalyticsUseCase = new app.events3.ProfileAnalyticsUseCase(singletonCImpl.compositeAnalytics());
    }

    @Override
    public void injectPanUpdateKycActivity(com.nordavex.app.rekyc.PanUpdateKycActivity activity) {
      activity.loginSharedPreference = singletonCImpl.sessionPrefsProvider.get();
    }

    @Override
    public void injectAadhaarLinkedMobileNumberActivity(
        com.nordavex.app.onboarding.presentation.screens.kyc.AadhaarLinkedMobileNumberActivity activity) {
      activity.onboardingAnalyticsUseCase = singletonCImpl.onboardingAnalyticsProvider.get();
    }

    @Override
    public void injectStudentKycActivity(
        com.nordavex.app.student.studentkyc.StudentKycActivity activity) {
      activity.preferences = singletonCImpl.sessionPrefsProvider.get();
      activity.onboardingAnalyticsUseCase = singletonCImpl.onboardingAnalyticsProvider.get();
      activity.analyticsUseCase = singletonCImpl.kycHelper();
      activity.analytics = singletonCImpl.analyticsTrackerProvider.get();
    }

    @Override
    public void injectPanInfoActivity(com.nordavex.app.student.activity.PanInfoActivity context) {
      context.loginSharedPreference = singletonCImpl.sessionPrefsProvider.get();
      context.onBoardingAnalyticsUseCase = singletonCImpl.kycHelper();
      context.onboardingAnalyticsUseCase = singletonCImpl.onboardingAnalyticsProvider.get();
    }

    /** AgreeTermsAndConditionActivity reports the agree tap through the loan events (termsTracker). */
    @Override
    public void injectAgreeTermsActivity(
        com.nordavex.app.disbursement.ui.AgreeTermsAndConditionActivity agreeTermsActivity) {
      agreeTermsActivity.termsTracker = singletonCImpl.careerAnalyticsProvider.get();
    }

    /**
     * FaqBaseActivity, UpdateVerifyAlternateNumberActivity, InterviewsActivity,
     * SalariedBasicInfoActivity and SettingsActivity have no injected fields.
     */

    @Override
    public void injectFaqBaseActivity(
        com.nordavex.app.help.newfaq.dashboard.ui.activity.FaqBaseActivity paramFaqBaseActivity) {
    }

    @Override
    public void injectUpdateVerifyAlternateNumberActivity(
        com.nordavex.app.updatealternatenumber.UpdateVerifyAlternateNumberActivity activity) {
    }

    @Override
    public void injectInterviewsActivity(
        com.nordavex.app.subscription.interviews.presentation.ui.activity.InterviewsActivity activity) {
    }

    @Override
    public void injectBasicInfoActivity(com.nordavex.app.salaried.kyc.SalariedBasicInfoActivity activity) {
    }

    @Override
    public void injectSettingsActivity(
        com.nordavex.app.settings.presentation.ui.activity.SettingsActivity activity) {
    }

    @Override
    public void injectActivity(
        com.nordavex.app.salaried.kyc.employment_info.sib.presentation.ui.activities.SalariedInBankEmploymentInfoActivity activity) {
      activity.loginSharedPreference = singletonCImpl.sessionPrefsProvider.get();
      activity.onboardingAnalyticsUseCase = singletonCImpl.onboardingAnalyticsProvider.get();
    }

    @Override
    public void injectStudentsInfoActivity(
        com.nordavex.app.student.studentinfo.StudentsInfoActivity activity) {
      activity.onboardingAnalytics = singletonCImpl.onboardingAnalyticsProvider.get();
    }

    @Override
    public void inject(com.nordavex.app.student.personal.PersonalInfoMainActivity activity) {
      activity.eventTracker = singletonCImpl.onboardingAnalyticsProvider.get();
    }

    @Override
    public void injectKycVerification(com.nordavex.app.salaried.kyc.RalriBexVerification verification) {
      verification.preferences = singletonCImpl.sessionPrefsProvider.get();
      verification.onboardingAnalyticsUseCase = singletonCImpl.onboardingAnalyticsProvider.get();
    }

    @Override
    public void injectSicEmpInfoActivity(com.nordavex.app.salaried.kyc.SalariedSICEmpInfoActivity activity) {
      activity.onboardingAnalyticsUseCase = singletonCImpl.onboardingAnalyticsProvider.get();
    }

    @Override
    public void injectContractActivity(
        com.nordavex.app.disbursement.ui.ContractActivity contractActivity) {
      contractActivity.disbursalAnalyticsUseCase = new app.calrenia.LoanContractAnalytics(singletonCImpl.analyticsTrackerProvider.get());
    }

    @Override
    public void injectOtpDisbursalActivity(
        com.nordavex.app.disbursement.ui.OtpDisbursalActivity otpDisbursalActivity) {
      otpDisbursalActivity.subscriptionAnalyticsUseCase = singletonCImpl.careerAnalyticsProvider.get();
      otpDisbursalActivity.disbursalAnalyticsUseCase = new app.calrenia.LoanContractAnalytics(singletonCImpl.analyticsTrackerProvider.get());
    }

    @Override
    public void injectStudentKycDashboard(
        com.nordavex.app.student.activity.StudentKycDashboard studentKycDashboard) {
      studentKycDashboard.helper = new analytics3.AnalyticsRepositoryHolder(singletonCImpl.analyticsTrackerProvider.get());
      studentKycDashboard.sessionManager = singletonCImpl.onboardingAnalyticsProvider.get();
    }

    /** ObretecActivity calls inject() without itself; it has no injected fields. */
    @Override
    public void inject() {
    }

    @Override
    public void injectActivity(com.nordavex.app.accounts.ui.AddNewAccountActivity activity) {
      activity.studentBankAccountAnalyticsUseCase = new com.nordavex.app.accounts.ui.StudentBankAccountAnalyticsUseCase(singletonCImpl.sessionPrefsProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.analyticsTrackerProvider.get());
    }

    @Override
    public void inject(com.nordavex.app.salaried.creditcheck.SalariedContactInfoActivity activity) {
      activity.loginSharedPreference = singletonCImpl.sessionPrefsProvider.get();
      activity.creditCheckAnalyticsUseCase = singletonCImpl.creditCheckAnalytics();
    }

    @Override
    public void inject(com.nordavex.app.salaried.creditcheck.SalariedEMIDetailsActivity activity) {
      activity.journeyTracker = singletonCImpl.creditCheckAnalytics();
      activity.userSession = singletonCImpl.sessionPrefsProvider.get();
    }

    @Override
    public void inject(com.nordavex.app.salaried.creditcheck.SalariedPersonalExpensesActivity activity) {
      activity.journeyTracker = singletonCImpl.creditCheckAnalytics();
      activity.userSession = singletonCImpl.sessionPrefsProvider.get();
    }

    @Override
    public void inject(com.nordavex.app.salaried.creditcheck.SalariedVehicleInformationActivity activity) {
      activity.journeyTracker = singletonCImpl.creditCheckAnalytics();
      activity.userSession = singletonCImpl.sessionPrefsProvider.get();
    }

    /**
     * AnnualFamilyIncomeActivity, MobyShopActivity, the compose base activity, CreateTicketActivity,
     * SalariedEmpAddBankAccountActivity (refresh), SelfEmployedBusinessActivity and
     * StudentCreditCheckActivity have no injected fields.
     */
    @Override
    public void injectAnnualFamilyIncomeActivity() {
    }

    @Override
    public void injectMobyShopActivity() {
    }

    @Override
    public void injectBaseComposeActivity() {
    }

    @Override
    public void inject6() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void inject(com.nordavex.app.selfemployed.presentation.SelfEmployedBusinessActivity activity) {
    }

    @Override
    public void injectStudentCreditCheckActivity() {
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * The @HiltViewModel classes; a view model missing here is created by the activity's default
     * factory instead, which needs a no-argument constructor.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return ImmutableMap.<Class<?>, Boolean>builder().put(SplashScreenViewModel.class, true).put(LoginViewModel.class, true).put(VerificationViewModel.class, true).put(ReferralViewModel.class, true).put(FileUploadViewModel.class, true).put(ProfessionSelectionViewModel.class, true).put(CashModeSelectionViewModel.class, true).put(LanguageViewModel.class, true).put(SelfEmployedInfoViewModel.class, true).put(com.nordavex.app.notification.viewModel.NotificationViewModel.class, true).put(com.nordavex.app.home.rensario.presentation.viewModel.RensaRioViewModel.class, true).put(com.nordavex.app.annualfamilyincome.presentation.viewmodel.AFIDashboardViewModel.class, true).put(com.nordavex.app.annualfamilyincome.presentation.viewmodel.FamilyIncomeViewModel.class, true).put(com.nordavex.app.selfemployed.presentation.BusinessInformationViewModel.class, true).put(com.nordavex.app.createticket.presentation.ui.viewModels.CreateTicketViewModel.class, true).put(com.nordavex.app.onboarding.presentation.viewmodel.CaptureDocumentViewModel.class, true).put(com.nordavex.app.onboarding.presentation.viewmodel.sections.CollegeDetailsViewModel.class, true).put(com.nordavex.app.imagecompressor.CompressionViewModel.class, true).put(com.nordavex.app.userprofileservices.epfo.presentation.ui.viewmodels.EPFOViewModel.class, true).put(com.nordavex.app.onboarding.presentation.viewmodel.sections.Form60ViewModel.class, true).put(com.nordavex.app.subscription.interviews.presentation.ui.viewmodel.InterviewViewModel.class, true).put(com.nordavex.app.onboarding.presentation.viewmodel.sections.KycDetailsViewModel.class, true).put(com.nordavex.app.subscription.obretec.presentation.ui.viewmodel.ObretecViewModel.class, true).put(com.nordavex.app.onboarding.presentation.viewmodel.OnBoardingDashboardViewModel.class, true).put(com.nordavex.app.userprofileservices.epfo.presentation.ui.viewmodels.OtpEPFOViewModel.class, true).put(com.nordavex.app.onboarding.presentation.screens.personalinfo.PersonalInfoViewModel.class, true).put(com.nordavex.app.onboarding.presentation.viewmodel.sections.SIBWorkDetailsViewModel.class, true).put(com.nordavex.app.onboarding.presentation.viewmodel.sections.SICWorkDetailsViewModel.class, true).put(com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel.SalariedInfoStep3ViewModel.class, true).put(com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel.SalariedInfoStep4ViewModel.class, true).put(com.nordavex.app.onboarding.presentation.viewmodel.SelfieCameraViewModel.class, true).put(com.nordavex.app.onboarding.presentation.viewmodel.sections.SelfieDetailsViewModel.class, true).put(com.nordavex.app.settings.presentation.viewmodel.SettingsViewModel.class, true).put(com.nordavex.app.onboarding.presentation.viewmodel.TimerViewModel.class, true).put(com.nordavex.app.onboarding.presentation.viewmodel.VerifyOtpViewModel.class, true).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      instance.loginSharedPreference = singletonCImpl.sessionPrefsProvider.get();
      instance.registrationAnalyticsUseCase = singletonCImpl.registrationAnalyticsProvider.get();
      return instance;
    }

    private WalkThroughActivity injectWalkThroughActivity(WalkThroughActivity instance) {
      instance.registrationAnalyticsUseCase = singletonCImpl.registrationAnalyticsProvider.get();
      return instance;
    }
  }

  /**
   * Fragment scope, built by FragmentComponentManager from the host activity's component. Each
   * fragment's injector interface (app.loginandregistration.coroutines.*, app.dorladex.ui) assigns
   * its fields; the view models come from the activity's factory; the onboarding screens' injectors
   * (app.listeners2, app.itemclick, app.fragment(s), app.kyc.ui, app.student.form, autopay.ui,
   * app.obretec, app.settings.fragment, aadhar.dialog, app.employment, vkyc, chatobserver, faq5,
   * base, app.injection2, app.ui.listeners2, app.caldaro, and the shop's app.clicks3) are
   * implemented here too.
   * The EpfoMessageHandler fields are built on the composite
   * analytics, one per field.
   */
  private static final class FragmentCImpl implements FragmentComponent, MobileLoginCallback,
      LoginSignUpFragmentInjector, PermissionConsentCallback, LoginConflictCallback,
      SelfEmployedSelectionCallback, OtpVerificationCallback, SelfEmployedInfoFragmentInjector,
      LanguageSelectionCallback, ProfessionSelectionCallback, CashModeSelectionCallback,
      PromoCodeCallback, AppUnderMaintenanceComponent, McoinsCreditFragmentInjector,
      PersonalInfoFragmentInjector, StudentInfoInjector, app.kyc.ui.KycFragmentInjector, PersonalAddressFragmentInjector,
      PermanentAddressFragmentInjector, WhatsAppNumberFragmentInjector, BankStatementFragmentInjector, app.fragments.AlveLinFragmentInjector,
      SalariedBasicInfoFragmentInjector,
      app.itemclick.AddressInfoFragmentInjector, app.itemclick.SalariedWhatsappFragmentInjector, SalariedInBankEmploymentFragmentInjector, SalariedInfoStep4FragmentInjector, WelcomeFragmentInjector,
      app.caldaro.EpfoFragmentInjector,
      TestDetailsFragmentInjector, ObretecTestFragmentInjector, MandatesInjector,
      MandateTransactionsInjector, ActionCallback, DorlaDexLoginInjector,
      SettingsFragmentInjector, FragmentComponentInjector, app.employment.ResultCallback,
      BankEditListener, app.employment.ObreRiaProofFragmentInjector, app.employment.SalariedEmpCashWorkFragmentInjector,
      SalariedPrimaryBankFragmentInjector, SalariedBankStatementFragmentInjector, app.student.form.FragmentInjector, VkycFragmentInjector,
      InterviewDetailsFragmentInjector, GptChatFragmentInjector, UserDetailsFragmentInjector,
      com.nordavex.app.home.getcash.ui.GetCashFragmentInjector,
      com.nordavex.app.home.getcash.ui.fragment.LoanRequestFragmentInjector,
      com.nordavex.app.home.getcash.ui.fragment.LoanConfirmationFragmentInjector,
      com.nordavex.app.home.getcash.ui.fragment.LoanDetailsFragmentInjector,
      FaqDashboardInjector, app.employment.Dismissable, app.fragment.FragmentInjectorK,
      app.fragment.FragmentInjectorM, app.fragment.FragmentInjectorW,
      app.injection2.DashboardInjector, app.injection2.FamilyIncomeInjector,
      app.student.form.AddressInjector, app.student.form.FormInjector,
      app.ui.listeners2.AdditionalContactInjector, app.ui.listeners2.LaptopFragmentInjector,
      app.ui.listeners2.PocketMoneyFragmentInjector, app.ui.listeners2.ResidenceFragmentInjector,
      app.clicks3.RensaRioFragmentInjector, app.clicks3.MobyWebViewFragmentInjector,
      aadhar.dialog.ActivityComponentInjector, DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void inject(MobileLoginFragment fragment) {
      fragment.registrationAnalyticsUseCase = singletonCImpl.registrationAnalyticsProvider.get();
    }

    @Override
    public void inject(LoginSignUpFragment loginSignUpFragment) {
      loginSignUpFragment.registrationAnalyticsUseCase = singletonCImpl.registrationAnalyticsProvider.get();
      loginSignUpFragment.passwordLessAnalyticsUseCase = singletonCImpl.passwordLessAnalytics();
    }

    @Override
    public void inject(PermissionAndConsentFragment fragment) {
      fragment.loginSharedPreference = singletonCImpl.sessionPrefsProvider.get();
      fragment.registrationAnalyticsUseCase = singletonCImpl.registrationAnalyticsProvider.get();
    }

    /** LoginConflictFragment has no injected fields. */
    @Override
    public void inject(LoginConflictFragment fragment) {
    }

    @Override
    public void inject(SelfEmployedSelectionFragment fragment) {
      fragment.registrationAnalyticsUseCase = singletonCImpl.registrationAnalyticsProvider.get();
      fragment.loginSharedPreference = singletonCImpl.sessionPrefsProvider.get();
    }

    @Override
    public void inject(OtpVerificationFragment fragment) {
      fragment.analyticsUseCase = singletonCImpl.passwordLessAnalytics();
      fragment.registrationAnalyticsUseCase = singletonCImpl.registrationAnalyticsProvider.get();
    }

    @Override
    public void inject(SelfEmployedInfoFragment selfEmployedInfoFragment) {
      selfEmployedInfoFragment.passwordLessAnalyticsUseCase = singletonCImpl.passwordLessAnalytics();
      selfEmployedInfoFragment.loginSharedPreference = singletonCImpl.sessionPrefsProvider.get();
    }

    @Override
    public void inject(LanguageSelectionFragment fragment) {
      fragment.analyticsTracker = singletonCImpl.registrationAnalyticsProvider.get();
      fragment.registrationAnalyticsUseCase = singletonCImpl.registrationAnalyticsProvider.get();
      fragment.preferenceStore = singletonCImpl.sessionPrefsProvider.get();
    }

    @Override
    public void inject(ProfessionSelectionFragment fragment) {
      fragment.analyticsUseCase = singletonCImpl.passwordLessAnalytics();
      fragment.registrationAnalyticsUseCase = singletonCImpl.registrationAnalyticsProvider.get();
      fragment.loginSharedPreference = singletonCImpl.sessionPrefsProvider.get();
    }

    @Override
    public void inject(CashModeSelectionFragment fragment) {
      fragment.registrationAnalyticsUseCase = singletonCImpl.registrationAnalyticsProvider.get();
      fragment.passwordLessAnalyticsUseCase = singletonCImpl.passwordLessAnalytics();
      fragment.loginSharedPreference = singletonCImpl.sessionPrefsProvider.get();
    }

    @Override
    public void inject(PromoCodeFragment fragment) {
      fragment.loginSharedPreference = singletonCImpl.sessionPrefsProvider.get();
      fragment.registrationAnalyticsUseCase = singletonCImpl.registrationAnalyticsProvider.get();
      fragment.passwordLessAnalyticsUseCase = singletonCImpl.passwordLessAnalytics();
    }

    /**
     * AppUnderMaintenanceFragment, McoinsCreditFragment, the obretec WelcomeFragment,
     * TestDetailsFragment and ObretecTestFragment, and EpfoFragment call inject() without
     * themselves; they have no injected fields.
     */
    @Override
    public void inject() {
    }

    /** TermsAndConditionsFragment calls perform() without itself; it has no injected fields. */
    @Override
    public void perform() {
    }

    @Override
    public void injectDorlaDexFragment(DorlaDexFragment fragment) {
      fragment.onboardingAnalyticsUseCase = singletonCImpl.onboardingAnalyticsProvider.get();
    }

    @Override
    public void injectSettingsFragment(SettingsFragment fragment) {
      fragment.settingsAnalyticsUseCase = singletonCImpl.settingsAnalyticsProvider.get();
      fragment.loginSharedPreference = singletonCImpl.sessionPrefsProvider.get();
      fragment.navigator = new SettingsNavigator();
    }

    @Override
    public void injectFragment(CaptchaDialog fragment) {
      fragment.onboardingAnalyticsUseCase = singletonCImpl.onboardingAnalyticsProvider.get();
    }

    @Override
    public void onResult(SalariedBankFragment salariedBankFragment) {
      salariedBankFragment.loginSharedPreference = singletonCImpl.sessionPrefsProvider.get();
      salariedBankFragment.salariedInCashAnalyticsUseCase = singletonCImpl.bankAnalyticsTracker();
    }

    /** SalariedEmpCashBankListFragment has no injected fields. */
    @Override
    public void onBankEdit(SalariedEmpCashBankListFragment salariedEmpCashBankListFragment) {
    }

    /** ObreRiaProofFragment's salaried-in-cash analytics (uploadHelper), as SalariedPrimaryBankFragment's. */
    @Override
    public void injectObreRiaProofFragment(ObreRiaProofFragment activity) {
      activity.setUploadHelper(singletonCImpl.bankAnalyticsTracker());
    }

    /** SalariedEmpCashWorkFragment has no injected fields. */
    @Override
    public void injectFragment(SalariedEmpCashWorkFragment fragment) {
    }

    @Override
    public void injectSalariedPrimaryBankFragment(SalariedPrimaryBankFragment fragment) {
      fragment.salariedInCashAnalyticsUseCase = singletonCImpl.bankAnalyticsTracker();
    }

    @Override
    public void injectSalariedBankStatementFragment(SalariedBankStatementFragment salariedBankStatementFragment) {
      salariedBankStatementFragment.loginSharedPreference = singletonCImpl.sessionPrefsProvider.get();
      salariedBankStatementFragment.salariedInBankAnalyticsUseCase = singletonCImpl.bankAnalyticsTracker();
    }

    @Override
    public void inject(StudentIdFragment studentIdFragment) {
      studentIdFragment.navigator = singletonCImpl.kycHelper();
    }

    @Override
    public void injectVerifyOTPFragment(VerifyOTPFragment fragment) {
      fragment.onboardingAnalyticsUseCase = singletonCImpl.onboardingAnalyticsProvider.get();
    }

    /** InterviewDetailsFragment has no injected fields. */
    @Override
    public void injectInterviewDetailsFragment(InterviewDetailsFragment fragment) {
    }

    @Override
    public void injectGptChatFragment(GptChatFragment fragment) {
      fragment.bannerAnalyticsUseCase = singletonCImpl.careerAnalyticsProvider.get();
    }

    @Override
    public void injectGetCashFragment(com.nordavex.app.home.getcash.ui.GetCashFragment fragment) {
      fragment.bannerAnalyticsUseCase = singletonCImpl.careerAnalyticsProvider.get();
    }

    // The loan request screen's analytics, preferences and e-mail check.
    @Override
    public void injectLoanRequestFragment(com.nordavex.app.home.getcash.ui.fragment.LoanRequestFragment fragment) {
      android.content.Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
      fragment.isUserEmailVerified = singletonCImpl.emailVerificationUseCase();
      fragment.autoPayAnalyticsUseCase = singletonCImpl.autoPayAnalytics();
      fragment.userPreference = new com.nordavex.preference.user.UserPreferenceStore(context);
      fragment.kycAnalyticsUseCase = singletonCImpl.kycHelper();
      fragment.disbursementAnalyticsUseCase = singletonCImpl.disbursementAnalyticsUseCase();
      fragment.quickPaymentsAnalyticsUseCase = singletonCImpl.quickPaymentsAnalyticsUseCase();
      fragment.rewardsAnalyticsUseCase = singletonCImpl.rewardsAnalyticsUseCase();
      fragment.analyticsProfessionType = new com.nordavex.app.onboarding.domain.usecase.AnalyticsProfessionTypeUseCase(context);
      fragment.bankAdditionAnalytics = singletonCImpl.bankAdditionAnalytics();
    }

    @Override
    public void injectLoanConfirmationFragment(com.nordavex.app.home.getcash.ui.fragment.LoanConfirmationFragment fragment) {
      android.app.Application app = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
      fragment.userPreference = new com.nordavex.preference.user.UserPreferenceStore(app);
      fragment.adsAnalyticsUseCase = new com.nordavex.app.analytics.ads.AdsAnalyticsUseCase(singletonCImpl.compositeAnalytics());
      fragment.analyticsProfessionType = new com.nordavex.app.onboarding.domain.usecase.AnalyticsProfessionTypeUseCase(app);
    }

    @Override
    public void injectLoanDetailsFragment(com.nordavex.app.home.getcash.ui.fragment.LoanDetailsFragment fragment) {
      android.content.Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
      fragment.userPreference = new com.nordavex.preference.user.UserPreferenceStore(context);
      fragment.rewardsAnalyticsUseCase = singletonCImpl.rewardsAnalyticsUseCase();
      fragment.disbursementAnalyticsUseCase = singletonCImpl.disbursementAnalyticsUseCase();
      fragment.analyticsProfessionType = new com.nordavex.app.onboarding.domain.usecase.AnalyticsProfessionTypeUseCase(context);
      fragment.remoteConfigProfessionTypeUseCase = new com.nordavex.app.subscription.ui.domain.useCase.RemoteConfigProfessionTypeUseCase(fragment.analyticsProfessionType);
      fragment.isAlternateNumberActiveUseCase = new com.nordavex.app.home.getcash.ui.domain.usecase.dibursal.IsAlternateNumberActiveUseCase();
      fragment.disbursalAnalyticsUseCase = new com.nordavex.app.disbursement.analytics.DisbursalAnalytics(singletonCImpl.compositeAnalytics());
    }

    @Override
    public void injectUserDetailsFragment(UserDetailsFragment fragment) {
      fragment.preferenceHelper = singletonCImpl.careerAnalyticsProvider.get();
    }

    /** FaqDashboardFragment has no injected fields. */
    @Override
    public void injectFaqDashboardFragment(FaqDashboardFragment faq) {
    }

    /** The autopay mandate screens have no injected fields. */
    @Override
    public void injectMandatesFragment() {
    }

    @Override
    public void injectMandateTransactionsFragment() {
    }

    /** PersonalInfoFragment has no injected fields. */
    @Override
    public void injectPersonalInfoFragment(PersonalInfoFragment personalInfoFragment) {
    }

    /** StudentCollegeFragment has no injected fields. */
    @Override
    public void inject(StudentCollegeFragment fragment) {
    }

    @Override
    public void injectFragment(KycFragment fragment) {
      fragment.onboardingAnalytics = singletonCImpl.onboardingAnalyticsProvider.get();
    }

    @Override
    public void injectPersonalAddressFragment(PersonalAddressFragment personalAddressFragment) {
      personalAddressFragment.navigator = singletonCImpl.kycHelper();
    }

    @Override
    public void inject(PermanentAddressFragment fragment) {
      fragment.navigator = singletonCImpl.kycHelper();
    }

    @Override
    public void injectWhatsAppNumberFragment(WhatsAppNumberFragment fragment) {
      fragment.navigationHelper = singletonCImpl.kycHelper();
    }

    @Override
    public void inject(BankStatementFragment fragment) {
      fragment.loginSharedPreference = singletonCImpl.sessionPrefsProvider.get();
      fragment.salariedInCashAnalyticsUseCase = singletonCImpl.bankAnalyticsTracker();
    }

    /** SalariedBasicInfoFragment has no injected fields. */
    @Override
    public void injectSalariedBasicInfoFragment(SalariedBasicInfoFragment salariedBasicInfoFragment) {
      salariedBasicInfoFragment.onBoardingAnalyticsUseCase = singletonCImpl.kycHelper();
    }

    @Override
    public void injectSalariedWhatsappFragment(app.itemclick.SalariedWhatsappFragment fragment) {
      fragment.loginSharedPreference = singletonCImpl.sessionPrefsProvider.get();
      fragment.onBoardingAnalyticsUseCase = singletonCImpl.kycHelper();
    }

    @Override
    public void inject(AddressInfoFragment addressInfoFragment) {
      addressInfoFragment.kycHelper = singletonCImpl.kycHelper();
    }

    /** SalariedInBankEmploymentFragment has no injected fields. */
    @Override
    public void injectFragment(SalariedInBankEmploymentFragment salariedInBankEmploymentFragment) {
    }

    @Override
    public void injectInto(alvelin.AlveLinFragment alveLinFragment) {
      alveLinFragment.epfoAnalyticsUseCase = new u30.EpfoMessageHandler(singletonCImpl.compositeAnalytics());
      alveLinFragment.analyticsHelper = new u30.EpfoMessageHandler(singletonCImpl.compositeAnalytics());
    }

    @Override
    public void injectSalariedInfoStep4Fragment(SalariedInfoStep4Fragment salariedInfoStep4Fragment) {
      salariedInfoStep4Fragment.epfoAnalyticsUseCase = new u30.EpfoMessageHandler(singletonCImpl.compositeAnalytics());
    }

    @Override
    public void injectAdditionalContactFragment(
        com.nordavex.app.creditlimitincrease.ui.fragment.AdditionalContactFragment fragment) {
      fragment.creditCheckAnalyticsUseCase = singletonCImpl.creditCheckAnalytics();
    }

    @Override
    public void injectLaptopFragment(
        com.nordavex.app.creditlimitincrease.ui.fragment.LaptopFragment fragment) {
      fragment.creditCheckAnalyticsUseCase = singletonCImpl.creditCheckAnalytics();
    }

    @Override
    public void injectPocketMoneyFragment(
        com.nordavex.app.creditlimitincrease.ui.fragment.PocketMoneyFragment fragment) {
      fragment.creditCheckAnalyticsUseCase = singletonCImpl.creditCheckAnalytics();
    }

    @Override
    public void injectResidenceFragment(
        com.nordavex.app.creditlimitincrease.ui.fragment.ResidenceFragment fragment) {
      fragment.creditCheckAnalyticsUseCase = singletonCImpl.creditCheckAnalytics();
    }

    /**
     * SalariedBankAccountFragment (dismiss), AFIDashboardFragment, FamilyIncomeDetailsFragment,
     * the student AddressFragment and DegreeDetailsFragment have no injected fields; OtpFragment,
     * BusinessInformationFragment, BankDetailsFragment, the shop's RensaRioFragment and
     * MobyWebViewFragment and the aadhar ChangeMobileNumberDialog call inject() above.
     */
    @Override
    public void dismiss() {
    }

    @Override
    public void injectDashboardFragment() {
    }

    @Override
    public void injectFamilyIncomeFragment() {
    }

    @Override
    public void inject(app.student.form.AddressFragment addressFragment) {
      addressFragment.sessionHelper = singletonCImpl.kycHelper();
    }

    @Override
    public void inject(app.student.form.DegreeDetailsFragment degreeDetailsFragment) {
      degreeDetailsFragment.setEventHelper(singletonCImpl.kycHelper());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }

  /**
   * One per view model. PasswordLessUseCase and PendingActionManager are @ViewModelScoped: the
   * view models of one ViewModelCImpl share them.
   */
  private static final class ViewModelCImpl implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<PasswordLessUseCase> passwordLessUseCaseProvider;

    private Provider<SplashScreenViewModel> splashScreenViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<VerificationViewModel> verificationViewModelProvider;

    private Provider<ReferralViewModel> referralViewModelProvider;

    private Provider<FileUploadViewModel> fileUploadViewModelProvider;

    private Provider<ProfessionSelectionViewModel> professionSelectionViewModelProvider;

    private Provider<CashModeSelectionViewModel> cashModeSelectionViewModelProvider;

    private Provider<LanguageViewModel> languageViewModelProvider;

    private Provider<SelfEmployedInfoViewModel> selfEmployedInfoViewModelProvider;

    private Provider<com.nordavex.app.notification.viewModel.NotificationViewModel> notificationViewModelProvider;

    private Provider<com.nordavex.app.home.rensario.presentation.viewModel.RensaRioViewModel> rensaRioViewModelProvider;

    private Provider<app.pendingaction.PendingActionManager> pendingActionManagerProvider;

    private Provider<com.nordavex.app.annualfamilyincome.presentation.viewmodel.AFIDashboardViewModel> afiDashboardViewModelProvider;

    private Provider<com.nordavex.app.annualfamilyincome.presentation.viewmodel.FamilyIncomeViewModel> familyIncomeViewModelProvider;

    private Provider<com.nordavex.app.selfemployed.presentation.BusinessInformationViewModel> businessInformationViewModelProvider;

    private Provider<com.nordavex.app.createticket.presentation.ui.viewModels.CreateTicketViewModel> createTicketViewModelProvider;

    private Provider<app.onboarding.OnBoardingDataProvider> onBoardingDataProviderProvider;

    private Provider<com.nordavex.app.onboarding.presentation.viewmodel.CaptureDocumentViewModel> captureDocumentViewModelProvider;

    private Provider<com.nordavex.app.onboarding.presentation.viewmodel.sections.CollegeDetailsViewModel> collegeDetailsViewModelProvider;

    private Provider<com.nordavex.app.imagecompressor.CompressionViewModel> compressionViewModelProvider;

    private Provider<com.nordavex.app.userprofileservices.epfo.presentation.ui.viewmodels.EPFOViewModel> epfoViewModelProvider;

    private Provider<com.nordavex.app.onboarding.presentation.viewmodel.sections.Form60ViewModel> form60ViewModelProvider;

    private Provider<com.nordavex.app.subscription.interviews.presentation.ui.viewmodel.InterviewViewModel> interviewViewModelProvider;

    private Provider<com.nordavex.app.onboarding.presentation.viewmodel.sections.KycDetailsViewModel> kycDetailsViewModelProvider;

    private Provider<com.nordavex.app.subscription.obretec.presentation.ui.viewmodel.ObretecViewModel> obretecViewModelProvider;

    private Provider<com.nordavex.app.onboarding.presentation.viewmodel.OnBoardingDashboardViewModel> onBoardingDashboardViewModelProvider;

    private Provider<com.nordavex.app.userprofileservices.epfo.presentation.ui.viewmodels.OtpEPFOViewModel> otpEpfoViewModelProvider;

    private Provider<com.nordavex.app.onboarding.presentation.screens.personalinfo.PersonalInfoViewModel> personalInfoViewModelProvider;

    private Provider<com.nordavex.app.onboarding.presentation.viewmodel.sections.SIBWorkDetailsViewModel> sibWorkDetailsViewModelProvider;

    private Provider<com.nordavex.app.onboarding.presentation.viewmodel.sections.SICWorkDetailsViewModel> sicWorkDetailsViewModelProvider;

    private Provider<com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel.SalariedInfoStep3ViewModel> salariedInfoStep3ViewModelProvider;

    private Provider<com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel.SalariedInfoStep4ViewModel> salariedInfoStep4ViewModelProvider;

    private Provider<com.nordavex.app.onboarding.presentation.viewmodel.SelfieCameraViewModel> selfieCameraViewModelProvider;

    private Provider<com.nordavex.app.onboarding.presentation.viewmodel.sections.SelfieDetailsViewModel> selfieDetailsViewModelProvider;

    private Provider<com.nordavex.app.settings.presentation.viewmodel.SettingsViewModel> settingsViewModelProvider;

    private Provider<com.nordavex.app.onboarding.presentation.viewmodel.TimerViewModel> timerViewModelProvider;

    private Provider<com.nordavex.app.onboarding.presentation.viewmodel.VerifyOtpViewModel> verifyOtpViewModelProvider;

    private final SavedStateHandle savedStateHandle;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.passwordLessUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<PasswordLessUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1));
      this.splashScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.verificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.referralViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.fileUploadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.professionSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.cashModeSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.languageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.selfEmployedInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.rensaRioViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.pendingActionManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.pendingaction.PendingActionManager>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12));
      this.afiDashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.familyIncomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.businessInformationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.createTicketViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.onBoardingDataProviderProvider = DoubleCheck.provider(new SwitchingProvider<app.onboarding.OnBoardingDataProvider>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17));
      this.captureDocumentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.collegeDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.compressionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.epfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.form60ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.interviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.kycDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.obretecViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.onBoardingDashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.otpEpfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.personalInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.sibWorkDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.sicWorkDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.salariedInfoStep3ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.salariedInfoStep4ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.selfieCameraViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.selfieDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.timerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.verifyOtpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<Class<?>, javax.inject.Provider<ViewModel>>builder().put(SplashScreenViewModel.class, ((Provider) splashScreenViewModelProvider)).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(VerificationViewModel.class, ((Provider) verificationViewModelProvider)).put(ReferralViewModel.class, ((Provider) referralViewModelProvider)).put(FileUploadViewModel.class, ((Provider) fileUploadViewModelProvider)).put(ProfessionSelectionViewModel.class, ((Provider) professionSelectionViewModelProvider)).put(CashModeSelectionViewModel.class, ((Provider) cashModeSelectionViewModelProvider)).put(LanguageViewModel.class, ((Provider) languageViewModelProvider)).put(SelfEmployedInfoViewModel.class, ((Provider) selfEmployedInfoViewModelProvider)).put(com.nordavex.app.notification.viewModel.NotificationViewModel.class, ((Provider) notificationViewModelProvider)).put(com.nordavex.app.home.rensario.presentation.viewModel.RensaRioViewModel.class, ((Provider) rensaRioViewModelProvider)).put(com.nordavex.app.annualfamilyincome.presentation.viewmodel.AFIDashboardViewModel.class, ((Provider) afiDashboardViewModelProvider)).put(com.nordavex.app.annualfamilyincome.presentation.viewmodel.FamilyIncomeViewModel.class, ((Provider) familyIncomeViewModelProvider)).put(com.nordavex.app.selfemployed.presentation.BusinessInformationViewModel.class, ((Provider) businessInformationViewModelProvider)).put(com.nordavex.app.createticket.presentation.ui.viewModels.CreateTicketViewModel.class, ((Provider) createTicketViewModelProvider)).put(com.nordavex.app.onboarding.presentation.viewmodel.CaptureDocumentViewModel.class, ((Provider) captureDocumentViewModelProvider)).put(com.nordavex.app.onboarding.presentation.viewmodel.sections.CollegeDetailsViewModel.class, ((Provider) collegeDetailsViewModelProvider)).put(com.nordavex.app.imagecompressor.CompressionViewModel.class, ((Provider) compressionViewModelProvider)).put(com.nordavex.app.userprofileservices.epfo.presentation.ui.viewmodels.EPFOViewModel.class, ((Provider) epfoViewModelProvider)).put(com.nordavex.app.onboarding.presentation.viewmodel.sections.Form60ViewModel.class, ((Provider) form60ViewModelProvider)).put(com.nordavex.app.subscription.interviews.presentation.ui.viewmodel.InterviewViewModel.class, ((Provider) interviewViewModelProvider)).put(com.nordavex.app.onboarding.presentation.viewmodel.sections.KycDetailsViewModel.class, ((Provider) kycDetailsViewModelProvider)).put(com.nordavex.app.subscription.obretec.presentation.ui.viewmodel.ObretecViewModel.class, ((Provider) obretecViewModelProvider)).put(com.nordavex.app.onboarding.presentation.viewmodel.OnBoardingDashboardViewModel.class, ((Provider) onBoardingDashboardViewModelProvider)).put(com.nordavex.app.userprofileservices.epfo.presentation.ui.viewmodels.OtpEPFOViewModel.class, ((Provider) otpEpfoViewModelProvider)).put(com.nordavex.app.onboarding.presentation.screens.personalinfo.PersonalInfoViewModel.class, ((Provider) personalInfoViewModelProvider)).put(com.nordavex.app.onboarding.presentation.viewmodel.sections.SIBWorkDetailsViewModel.class, ((Provider) sibWorkDetailsViewModelProvider)).put(com.nordavex.app.onboarding.presentation.viewmodel.sections.SICWorkDetailsViewModel.class, ((Provider) sicWorkDetailsViewModelProvider)).put(com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel.SalariedInfoStep3ViewModel.class, ((Provider) salariedInfoStep3ViewModelProvider)).put(com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel.SalariedInfoStep4ViewModel.class, ((Provider) salariedInfoStep4ViewModelProvider)).put(com.nordavex.app.onboarding.presentation.viewmodel.SelfieCameraViewModel.class, ((Provider) selfieCameraViewModelProvider)).put(com.nordavex.app.onboarding.presentation.viewmodel.sections.SelfieDetailsViewModel.class, ((Provider) selfieDetailsViewModelProvider)).put(com.nordavex.app.settings.presentation.viewmodel.SettingsViewModel.class, ((Provider) settingsViewModelProvider)).put(com.nordavex.app.onboarding.presentation.viewmodel.TimerViewModel.class, ((Provider) timerViewModelProvider)).put(com.nordavex.app.onboarding.presentation.viewmodel.VerifyOtpViewModel.class, ((Provider) verifyOtpViewModelProvider)).build();
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.nordavex.app.loginandregistration.presentation.ui.viewModels.SplashScreenViewModel
          return (T) new SplashScreenViewModel(viewModelCImpl.passwordLessUseCaseProvider.get());

          case 1: // app.passwordless2.PasswordLessUseCase
          return (T) new PasswordLessUseCase(singletonCImpl.apiServiceProvider.get(), singletonCImpl.sessionPrefsProvider.get(), singletonCImpl.preferenceDataStoreProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.nordavex.app.loginandregistration.presentation.ui.viewModels.LoginViewModel
          return (T) new LoginViewModel(viewModelCImpl.passwordLessUseCaseProvider.get(), singletonCImpl.registrationAnalyticsProvider.get(), singletonCImpl.sessionPrefsProvider.get());

          case 3: // com.nordavex.app.loginandregistration.presentation.ui.viewModels.VerificationViewModel
          return (T) new VerificationViewModel(viewModelCImpl.passwordLessUseCaseProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.cleverTapAPI(), singletonCImpl.registrationAnalyticsProvider.get());

          case 4: // com.nordavex.app.loginandregistration.presentation.ui.viewModels.ReferralViewModel
          return (T) new ReferralViewModel(viewModelCImpl.passwordLessUseCaseProvider.get());

          case 5: // com.nordavex.app.loginandregistration.presentation.ui.viewModels.FileUploadViewModel
          return (T) new FileUploadViewModel(viewModelCImpl.passwordLessUseCaseProvider.get());

          case 6: // com.nordavex.app.loginandregistration.presentation.ui.viewModels.ProfessionSelectionViewModel
          return (T) new ProfessionSelectionViewModel(viewModelCImpl.passwordLessUseCaseProvider.get());

          case 7: // com.nordavex.app.loginandregistration.presentation.ui.viewModels.CashModeSelectionViewModel
          return (T) new CashModeSelectionViewModel(viewModelCImpl.passwordLessUseCaseProvider.get());

          case 8: // com.nordavex.app.loginandregistration.presentation.ui.viewModels.LanguageViewModel
          return (T) new LanguageViewModel(viewModelCImpl.passwordLessUseCaseProvider.get(), singletonCImpl.registrationAnalyticsProvider.get(), singletonCImpl.sessionPrefsProvider.get());

          case 9: // com.nordavex.app.loginandregistration.presentation.ui.viewModels.SelfEmployedInfoViewModel
          return (T) new SelfEmployedInfoViewModel(viewModelCImpl.passwordLessUseCaseProvider.get());

          case 10: // com.nordavex.app.notification.viewModel.NotificationViewModel: the inbox pages come from the user-metadata service
          return (T) new com.nordavex.app.notification.viewModel.NotificationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), new app.notification2.NotificationHolder(new app.notification.NotificationRepositoryImpl(new app.usermetadata.UserMetadataRetrofitImpl(app.network2.ApiServiceProvider.INSTANCE.provideUserMetadataApiService(singletonCImpl.provideRetrofitNewProvider.get())))));

          case 11: // com.nordavex.app.home.rensario.presentation.viewModel.RensaRioViewModel: the Moby shop page from the thin layer, with the session (RepoPreferenceBundle)
          return (T) new com.nordavex.app.home.rensario.presentation.viewModel.RensaRioViewModel(new app.data.repo.RepoPreferenceBundle(new rensario.RensaRioRepoImpl(Preconditions.checkNotNullFromProvides(singletonCImpl.provideRetrofitNewProvider.get().create(com.nordavex.app.home.rensario.data.dataSource.RensaRioDataSource.class))), singletonCImpl.sessionPrefsProvider.get()), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 12: // app.pendingaction.PendingActionManager (@ViewModelScoped): the annual family income calls, with the session
          return (T) new app.pendingaction.PendingActionManager(new app.afi.repository.AFIRepoImpl(Preconditions.checkNotNullFromProvides(singletonCImpl.provideRetrofitNewProvider.get().create(com.nordavex.app.annualfamilyincome.data.datasource.AFIDataSource.class))), singletonCImpl.sessionPrefsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13: // com.nordavex.app.annualfamilyincome.presentation.viewmodel.AFIDashboardViewModel
          return (T) new com.nordavex.app.annualfamilyincome.presentation.viewmodel.AFIDashboardViewModel(viewModelCImpl.pendingActionManagerProvider.get());

          case 14: // com.nordavex.app.annualfamilyincome.presentation.viewmodel.FamilyIncomeViewModel
          return (T) new com.nordavex.app.annualfamilyincome.presentation.viewmodel.FamilyIncomeViewModel(viewModelCImpl.pendingActionManagerProvider.get(), viewModelCImpl.savedStateHandle);

          case 15: // com.nordavex.app.selfemployed.presentation.BusinessInformationViewModel
          return (T) new com.nordavex.app.selfemployed.presentation.BusinessInformationViewModel(new w00.BusinessInfoRepository(Preconditions.checkNotNullFromProvides(singletonCImpl.provideRetrofitNewProvider.get().create(com.nordavex.app.selfemployed.data.remote.BusinessInfoDataSource.class))));

          case 16: // com.nordavex.app.createticket.presentation.ui.viewModels.CreateTicketViewModel: the ticket service, the session and the data store that keeps the ticket token
          return (T) new com.nordavex.app.createticket.presentation.ui.viewModels.CreateTicketViewModel(new app.api2.PreferenceHolder(Preconditions.checkNotNullFromProvides(singletonCImpl.provideRetrofitNewProvider.get().create(com.nordavex.app.createticket.data.dataSource.CreateTicketDataSource.class)), singletonCImpl.sessionPrefsProvider.get(), singletonCImpl.preferenceDataStoreProvider.get()));

          case 17: // app.onboarding.OnBoardingDataProvider (@ViewModelScoped): the onboarding calls (onboarding, user-metadata and user-profile services, the saved sections), with the session and Remote Config
          return (T) new app.onboarding.OnBoardingDataProvider(new app.onboarding.repository.OnBoardingRepoImpl(Preconditions.checkNotNullFromProvides(singletonCImpl.provideRetrofitNewProvider.get().create(com.nordavex.app.onboarding.data.remote.OnBoardingDataSource.class)), Preconditions.checkNotNullFromProvides(singletonCImpl.provideROOMDataBaseProvider.get().getDao()), new app.usermetadata.UserMetadataRetrofitImpl(app.network2.ApiServiceProvider.INSTANCE.provideUserMetadataApiService(singletonCImpl.provideRetrofitNewProvider.get())), new app.usermetadata.UserProfileRetrofitImpl(app.network2.ApiServiceProvider.INSTANCE.provideUserProfileApiService(singletonCImpl.provideRetrofitNewProvider.get()))), singletonCImpl.sessionPrefsProvider.get(), Preconditions.checkNotNullFromProvides(app.utils.RemoteConfig.getInstance()));

          case 18: // com.nordavex.app.onboarding.presentation.viewmodel.CaptureDocumentViewModel
          return (T) new com.nordavex.app.onboarding.presentation.viewmodel.CaptureDocumentViewModel(viewModelCImpl.onBoardingDataProviderProvider.get());

          case 19: // com.nordavex.app.onboarding.presentation.viewmodel.sections.CollegeDetailsViewModel
          return (T) new com.nordavex.app.onboarding.presentation.viewmodel.sections.CollegeDetailsViewModel(viewModelCImpl.onBoardingDataProviderProvider.get());

          case 20: // com.nordavex.app.imagecompressor.CompressionViewModel
          return (T) new com.nordavex.app.imagecompressor.CompressionViewModel();

          case 21: // com.nordavex.app.userprofileservices.epfo.presentation.ui.viewmodels.EPFOViewModel: the EPFO calls of the user-profile service, with the session
          return (T) new com.nordavex.app.userprofileservices.epfo.presentation.ui.viewmodels.EPFOViewModel(new usecase.OtpRepositoryHolder(new epfo.repository.EPFORepoImpl(new app.usermetadata.UserProfileRetrofitImpl(app.network2.ApiServiceProvider.INSTANCE.provideUserProfileApiService(singletonCImpl.provideRetrofitNewProvider.get()))), singletonCImpl.sessionPrefsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 22: // com.nordavex.app.onboarding.presentation.viewmodel.sections.Form60ViewModel
          return (T) new com.nordavex.app.onboarding.presentation.viewmodel.sections.Form60ViewModel(viewModelCImpl.onBoardingDataProviderProvider.get());

          case 23: // com.nordavex.app.subscription.interviews.presentation.ui.viewmodel.InterviewViewModel: the interview service, with the session
          return (T) new com.nordavex.app.subscription.interviews.presentation.ui.viewmodel.InterviewViewModel(new usecase.InterviewUseCase(new app.interview.repository.InterviewRepositoryImpl(Preconditions.checkNotNullFromProvides(singletonCImpl.provideRetrofitNewProvider.get().create(com.nordavex.app.subscription.interviews.data.datasource.InterviewDataSource.class))), singletonCImpl.sessionPrefsProvider.get()), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 24: // com.nordavex.app.onboarding.presentation.viewmodel.sections.KycDetailsViewModel
          return (T) new com.nordavex.app.onboarding.presentation.viewmodel.sections.KycDetailsViewModel(viewModelCImpl.onBoardingDataProviderProvider.get());

          case 25: // com.nordavex.app.subscription.obretec.presentation.ui.viewmodel.ObretecViewModel: the Obretec test details, with the session
          return (T) new com.nordavex.app.subscription.obretec.presentation.ui.viewmodel.ObretecViewModel(new app.settings.holder.SettingsHolder(new obretec.ObretecRepository(Preconditions.checkNotNullFromProvides(singletonCImpl.provideRetrofitNewProvider.get().create(com.nordavex.app.subscription.obretec.data.datasource.ObretecDataSource.class))), singletonCImpl.sessionPrefsProvider.get()), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 26: // com.nordavex.app.onboarding.presentation.viewmodel.OnBoardingDashboardViewModel
          return (T) new com.nordavex.app.onboarding.presentation.viewmodel.OnBoardingDashboardViewModel(viewModelCImpl.onBoardingDataProviderProvider.get(), singletonCImpl.onboardingAnalyticsProvider.get());

          case 27: // com.nordavex.app.userprofileservices.epfo.presentation.ui.viewmodels.OtpEPFOViewModel
          return (T) new com.nordavex.app.userprofileservices.epfo.presentation.ui.viewmodels.OtpEPFOViewModel(new usecase.OtpRepositoryHolder(new epfo.repository.EPFORepoImpl(new app.usermetadata.UserProfileRetrofitImpl(app.network2.ApiServiceProvider.INSTANCE.provideUserProfileApiService(singletonCImpl.provideRetrofitNewProvider.get()))), singletonCImpl.sessionPrefsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 28: // com.nordavex.app.onboarding.presentation.screens.personalinfo.PersonalInfoViewModel
          return (T) new com.nordavex.app.onboarding.presentation.screens.personalinfo.PersonalInfoViewModel(viewModelCImpl.onBoardingDataProviderProvider.get(), singletonCImpl.onboardingAnalyticsProvider.get());

          case 29: // com.nordavex.app.onboarding.presentation.viewmodel.sections.SIBWorkDetailsViewModel
          return (T) new com.nordavex.app.onboarding.presentation.viewmodel.sections.SIBWorkDetailsViewModel(viewModelCImpl.onBoardingDataProviderProvider.get());

          case 30: // com.nordavex.app.onboarding.presentation.viewmodel.sections.SICWorkDetailsViewModel
          return (T) new com.nordavex.app.onboarding.presentation.viewmodel.sections.SICWorkDetailsViewModel(viewModelCImpl.onBoardingDataProviderProvider.get());

          case 31: // com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel.SalariedInfoStep3ViewModel: the salaried in-bank calls, with the session
          return (T) new com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel.SalariedInfoStep3ViewModel(new brilarix.KycRepositoryHolder(new app.salaried.bank.SalariedInBankRepoImpl(Preconditions.checkNotNullFromProvides(singletonCImpl.provideRetrofitNewProvider.get().create(com.nordavex.app.salaried.kyc.employment_info.sib.data.datasource.SalariedInBankDataSource.class))), singletonCImpl.sessionPrefsProvider.get()), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 32: // com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel.SalariedInfoStep4ViewModel
          return (T) new com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel.SalariedInfoStep4ViewModel(new brilarix.KycRepositoryHolder(new app.salaried.bank.SalariedInBankRepoImpl(Preconditions.checkNotNullFromProvides(singletonCImpl.provideRetrofitNewProvider.get().create(com.nordavex.app.salaried.kyc.employment_info.sib.data.datasource.SalariedInBankDataSource.class))), singletonCImpl.sessionPrefsProvider.get()), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 33: // com.nordavex.app.onboarding.presentation.viewmodel.SelfieCameraViewModel
          return (T) new com.nordavex.app.onboarding.presentation.viewmodel.SelfieCameraViewModel(viewModelCImpl.onBoardingDataProviderProvider.get(), Preconditions.checkNotNullFromProvides(app.utils.RemoteConfig.getInstance()));

          case 34: // com.nordavex.app.onboarding.presentation.viewmodel.sections.SelfieDetailsViewModel
          return (T) new com.nordavex.app.onboarding.presentation.viewmodel.sections.SelfieDetailsViewModel(viewModelCImpl.onBoardingDataProviderProvider.get());

          case 35: // com.nordavex.app.settings.presentation.viewmodel.SettingsViewModel: the app-settings service, with the session
          return (T) new com.nordavex.app.settings.presentation.viewmodel.SettingsViewModel(new usecase.SettingsUseCase(new app.settings.repository.SettingsRepoImpl(Preconditions.checkNotNullFromProvides(singletonCImpl.provideRetrofitNewProvider.get().create(com.nordavex.app.settings.data.datasource.SettingsDataSource.class))), singletonCImpl.sessionPrefsProvider.get()));

          case 36: // com.nordavex.app.onboarding.presentation.viewmodel.TimerViewModel
          return (T) new com.nordavex.app.onboarding.presentation.viewmodel.TimerViewModel(viewModelCImpl.onBoardingDataProviderProvider.get());

          case 37: // com.nordavex.app.onboarding.presentation.viewmodel.VerifyOtpViewModel
          return (T) new com.nordavex.app.onboarding.presentation.viewmodel.VerifyOtpViewModel(viewModelCImpl.onBoardingDataProviderProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCImpl implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Application scope. Hilt_NordavexApp reaches it as AppReadyListener, Hilt's managers through
   * their entry points.
   */
  static final class SingletonCImpl implements AppReadyListener,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<SessionPrefs> sessionPrefsProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private Provider<AppsFlyerLib> provideAppsFlyerLibProvider;

    private Provider<CleverTapAnalytics> cleverTapAnalyticsProvider;

    private Provider<MoEngageAnalytics> moEngageAnalyticsProvider;

    private Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

    private Provider<AppsFlyerAnalytics> appsFlyerAnalyticsProvider;

    private Provider<TordaZaAnalytics> tordaZaAnalyticsProvider;

    private Provider<RegistrationAnalytics> registrationAnalyticsProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<OnboardingAnalytics> onboardingAnalyticsProvider;

    private Provider<AnalyticsHolder> settingsAnalyticsProvider;

    private Provider<career.events.AnalyticsTracker> careerAnalyticsProvider;

    private Provider<PreferenceDataStore> preferenceDataStoreProvider;

    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    private Provider<PreferenceManager> preferenceManagerProvider;

    private Provider<ConnectivityInterceptor> provideHttpInterceptorProvider;

    private Provider<FakeInterceptor> provideFakeInterceptorProvider;

    private Provider<Cache> provideOkHttpCacheProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitNewProvider;

    private Provider<PasswordLessDataSource> passwordLessDataSourceProvider;

    private Provider<NordavexDatabase> provideROOMDataBaseProvider;

    private Provider<ApiService> apiServiceProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
    }

    /**
     * Unscoped: the tracker set is built anew for each object that takes it.
     */
    private AnalyticsHelper compositeAnalytics() {
      return new CompositeAnalytics(cleverTapAnalyticsProvider.get(), moEngageAnalyticsProvider.get(), firebaseAnalyticsTrackerProvider.get(), appsFlyerAnalyticsProvider.get(), tordaZaAnalyticsProvider.get());
    }

    // The Get Cash screens' analytics use cases and e-mail check, unscoped, for
    // their injectors (KycAnalytics is kycHelper()).
    private com.nordavex.app.analytics.disbursement.DisbursementAnalyticsUseCase disbursementAnalyticsUseCase() {
      return new com.nordavex.app.analytics.disbursement.DisbursementAnalyticsUseCase(compositeAnalytics());
    }

    private com.nordavex.app.analytics.autopay.AutoPayAnalytics autoPayAnalytics() {
      return new com.nordavex.app.analytics.autopay.AutoPayAnalytics(compositeAnalytics());
    }

    private com.nordavex.app.analytics.bankaddition.BankAdditionAnalytics bankAdditionAnalytics() {
      return new com.nordavex.app.analytics.bankaddition.BankAdditionAnalytics(compositeAnalytics());
    }

    private com.nordavex.app.analytics.quickPayments.QuickPaymentsAnalyticsUseCase quickPaymentsAnalyticsUseCase() {
      return new com.nordavex.app.analytics.quickPayments.QuickPaymentsAnalyticsUseCase(compositeAnalytics());
    }

    private com.nordavex.app.analytics.rewards.RewardsAnalyticsUseCase rewardsAnalyticsUseCase() {
      return new com.nordavex.app.analytics.rewards.RewardsAnalyticsUseCase(compositeAnalytics());
    }

    private com.nordavex.preference.usecase.EmailVerificationUseCase emailVerificationUseCase() {
      return new com.nordavex.preference.usecase.EmailVerificationUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Unscoped: the PAN/KYC event helper over the shared analytics router.
     */
    private KycHelper kycHelper() {
      return new KycHelper(analyticsTrackerProvider.get());
    }

    /**
     * Unscoped: the credit-check section events; each section is reported once per user (its
     * preferences keep which).
     */
    private app.tracking3.CreditCheckAnalyticsUseCase creditCheckAnalytics() {
      return new app.tracking3.CreditCheckAnalyticsUseCase(compositeAnalytics(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Unscoped: the AppsFlyer registration events (app.analytics7), which the login fragments
     * call their password-less analytics use case.
     */
    private app.analytics7.RegistrationAnalytics passwordLessAnalytics() {
      return new app.analytics7.RegistrationAnalytics(sessionPrefsProvider.get(), analyticsTrackerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * Unscoped: the bank-statement event helper.
     */
    private BankAnalyticsTracker bankAnalyticsTracker() {
      return new BankAnalyticsTracker(sessionPrefsProvider.get(), analyticsTrackerProvider.get(), compositeAnalytics(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * Unscoped @Provides: verbose CleverTap logging, then the default instance, which must exist.
     */
    private CleverTapAPI cleverTapAPI() {
      CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.VERBOSE);
      return Preconditions.checkNotNullFromProvides(CleverTapAPI.getDefaultInstance(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), null));
    }

    /**
     * The SMS sync worker gets its API service from the main Retrofit; WorkManager's default
     * factory creates every other worker.
     */
    private MapWorkerFactory mapWorkerFactory() {
      return new MapWorkerFactory(ImmutableMap.<String, javax.inject.Provider<WorkerProvider<? extends ListenableWorker>>>of(
          "app.sync.SmsSyncWorker",
          () -> (context, params) -> new SmsSyncWorker(context, params,
              provideRetrofitNewProvider.get().create(AnalyticsApiService.class))));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.sessionPrefsProvider = DoubleCheck.provider(new SwitchingProvider<SessionPrefs>(singletonCImpl, 0));
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(singletonCImpl, 2));
      this.provideAppsFlyerLibProvider = DoubleCheck.provider(new SwitchingProvider<AppsFlyerLib>(singletonCImpl, 3));
      this.cleverTapAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<CleverTapAnalytics>(singletonCImpl, 4));
      this.moEngageAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<MoEngageAnalytics>(singletonCImpl, 5));
      this.firebaseAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalyticsTracker>(singletonCImpl, 6));
      this.appsFlyerAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<AppsFlyerAnalytics>(singletonCImpl, 7));
      this.tordaZaAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<TordaZaAnalytics>(singletonCImpl, 8));
      this.registrationAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<RegistrationAnalytics>(singletonCImpl, 1));
      this.analyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsTracker>(singletonCImpl, 20));
      this.onboardingAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<OnboardingAnalytics>(singletonCImpl, 21));
      this.settingsAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsHolder>(singletonCImpl, 22));
      this.careerAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<career.events.AnalyticsTracker>(singletonCImpl, 23));
      this.preferenceDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceDataStore>(singletonCImpl, 9));
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 13));
      this.preferenceManagerProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceManager>(singletonCImpl, 15));
      this.provideHttpInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<ConnectivityInterceptor>(singletonCImpl, 14));
      this.provideFakeInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<FakeInterceptor>(singletonCImpl, 16));
      this.provideOkHttpCacheProvider = DoubleCheck.provider(new SwitchingProvider<Cache>(singletonCImpl, 17));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 12));
      this.provideRetrofitNewProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 11));
      this.passwordLessDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PasswordLessDataSource>(singletonCImpl, 19));
      this.provideROOMDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<NordavexDatabase>(singletonCImpl, 18));
      this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 10));
    }

    @Override
    public void onAppReady(NordavexApp app) {
      injectNordavexApp(app);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    private NordavexApp injectNordavexApp(NordavexApp instance) {
      instance.workerFactory = mapWorkerFactory();
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
        switch (id) {
          case 0: // session.SessionPrefs
          return (T) Preconditions.checkNotNullFromProvides(SessionPrefs.getInstance(context));

          case 1: // analytics.events.RegistrationAnalytics
          return (T) new RegistrationAnalytics(singletonCImpl.compositeAnalytics(), singletonCImpl.cleverTapAPI(), context);

          case 2: // com.google.firebase.analytics.FirebaseAnalytics
          return (T) Preconditions.checkNotNullFromProvides(FirebaseAnalytics.getInstance(context));

          case 3: // com.appsflyer.AppsFlyerLib
          return (T) Preconditions.checkNotNullFromProvides(AppsFlyerLib.getInstance());

          case 4: // analytics4.CleverTapAnalytics
          return (T) new CleverTapAnalytics(singletonCImpl.cleverTapAPI());

          case 5: // analytics4.MoEngageAnalytics
          return (T) new MoEngageAnalytics(context);

          case 6: // analytics4.FirebaseAnalyticsTracker
          return (T) new FirebaseAnalyticsTracker(singletonCImpl.provideFirebaseAnalyticsProvider.get());

          case 7: // analytics4.AppsFlyerAnalytics
          return (T) new AppsFlyerAnalytics(singletonCImpl.provideAppsFlyerLibProvider.get(), context);

          case 8: // analytics4.TordaZaAnalytics
          return (T) new TordaZaAnalytics();

          case 9: // app.prefs.PreferenceDataStore
          return (T) new PreferenceDataStore(context);

          case 10: // app.api.ApiService
          return (T) new PasswordLessRepoImpl(singletonCImpl.passwordLessDataSourceProvider.get(), singletonCImpl.provideROOMDataBaseProvider.get());

          case 11: // retrofit2.Retrofit
          return (T) RetrofitNewFactory.provideRetrofitNew(singletonCImpl.provideOkHttpClientProvider.get());

          case 12: // okhttp3.OkHttpClient
          return (T) OkHttpClientFactory.provideOkHttpClient(singletonCImpl.provideLoggingInterceptorProvider.get(), context, singletonCImpl.provideHttpInterceptorProvider.get(), singletonCImpl.provideFakeInterceptorProvider.get(), singletonCImpl.provideOkHttpCacheProvider.get());

          case 13: // okhttp3.logging.HttpLoggingInterceptor
          return (T) LoggingInterceptorFactory.provideLoggingInterceptor();

          case 14: // network.interceptor.ConnectivityInterceptor
          return (T) HttpAuthInterceptorFactory.provideHttpInterceptor(context, singletonCImpl.preferenceManagerProvider.get());

          case 15: // prefs.PreferenceManager: the instance SessionPrefs shares, made on first use
          if (PreferenceManager.getInstance() == null) {
            synchronized (PreferenceManager.class) {
              if (PreferenceManager.getInstance() == null) {
                PreferenceManager.setInstance(new PreferenceManager(context));
              }
            }
          }
          return (T) PreferenceManager.getInstance();

          case 16: // network.interceptor.FakeInterceptor
          return (T) FakeInterceptorFactory.provideFakeInterceptor(context);

          case 17: // okhttp3.Cache
          return (T) OkHttpCacheFactory.provideOkHttpCache(context);

          case 18: // com.nordavex.app.core.db.NordavexDatabase
          return (T) Room.databaseBuilder(context, NordavexDatabase.class, "nordavex_db").build();

          case 19: // com.nordavex.app.loginandregistration.data.dataSource.PasswordLessDataSource
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.provideRetrofitNewProvider.get().create(PasswordLessDataSource.class));

          case 20: // analytics2.AnalyticsTracker
          return (T) new AnalyticsRouter(singletonCImpl.provideFirebaseAnalyticsProvider.get(), singletonCImpl.provideAppsFlyerLibProvider.get(), singletonCImpl.sessionPrefsProvider.get(), singletonCImpl.compositeAnalytics(), context);

          case 21: // app.analytics.vkyc.OnboardingAnalytics
          return (T) new OnboardingAnalytics(singletonCImpl.compositeAnalytics(), context);

          case 22: // app.settings.analytics.AnalyticsHolder
          return (T) new AnalyticsHolder(singletonCImpl.compositeAnalytics());

          case 23: // career.events.AnalyticsTracker
          return (T) new career.events.AnalyticsTracker(singletonCImpl.compositeAnalytics(), singletonCImpl.cleverTapAPI(), context);

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
