package app.di;

import app.kyc.aadhaar.AadhaarLinkInjector;

import accountblock.AccountBlockedListener;

import analytics.AddNewAccountActivityInjector;

import annualincome.inject.AnnualIncomeInjector;

import dagger.hilt.internal.GeneratedComponent;
import app.compose.hilt.BaseComposeInjector;
import app.student.creditcheck.StudentCreditCheckComponent;
import app.disbursement.callbacks.AgreeTermsComponent;
import app.disbursement.callbacks.ContractComponent;
import app.disbursement.callbacks.OtpDisbursalComponent;
import galdador.PanUpdateKycActivityInjector;
import settingsui.SettingsActivityInjector;
import dorladex.DuplicateKycInjector;
import app.employment.Refreshable;
import app.faq.di.FaqBaseActivityInjector;
import features.FeatureActivityInjector;
import flows.FlowActivityInjector;
import app.kyc6.RalriBexDashboardInjector;
import app.landing.hilt.LandingComponent;
import app.obretec.ObretecActivityInjector;
import app.clicks3.MobyShopActivityInjector;
import modules.ModuleActivityInjector;
import app.injection.LoginAndSignUpFlowComponent;
import app.injection.SplashComponent;
import app.injection.WalkThroughComponent;
import pages.PageActivityInjector;
import panels.PanelActivityInjector;
import ralribex.BasicInfoInjector;
import ralribex.KycVerificationInjector;
import ralribex.SicEmpInfoInjector;
import screens.ScreenActivityInjector;
import app.selfemployed.businessinfo.SelfEmployedActivityInjector;
import steps.StepActivityInjector;
import app.student.listeners.StudentKycDashboardInjector;
import app.student.listeners.PanInfoActivityInjector;
import app.student.listeners.TakeASelfyActivityInjector;
import userprofile.BankListFragment;
import userprofile.ProfileActivityInjector;
import userprofile.ProfileFlowInjector;
import userprofile.ProfileScreenInjector;
import userprofileui.VerifyOtpActivityInjector;
import interviewsui.InterviewsActivityInjector;
import app.student.info.StudentsInfoActivityInjector;
import app.salaried.vehicle.ContactInfoInjector;
import app.salaried.vehicle.EmiDetailsInjector;
import app.salaried.vehicle.PersonalExpensesInjector;
import app.salaried.vehicle.VehicleInfoInjector;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * One abstract type that joins the activity-level injector, callback and entry-point interfaces
 * with a Hilt internal manager interface and GeneratedComponent. A concrete subclass must supply
 * every abstract method of all of them, so adding an interface here adds to that obligation.
 * Several interfaces share the simple name ActivityInjector (ticket, kyc, personal, kycflow), so
 * they are written fully qualified; importing two of them would not compile. DuplicateKycInjector
 * here comes from the dorladex package, not from the duplicates package used by BaseScreen.
 */
public abstract class BaseComponent implements
        AddNewAccountActivityInjector,
        AnnualIncomeInjector,
        AccountBlockedListener,
        BaseComposeInjector,
        ticket.ActivityInjector,
        StudentCreditCheckComponent,
        AgreeTermsComponent,
        ContractComponent,
        OtpDisbursalComponent,
        PanUpdateKycActivityInjector,
        SettingsActivityInjector,
        DuplicateKycInjector,
        FaqBaseActivityInjector,
        LandingComponent,
        MobyShopActivityInjector,
        LoginAndSignUpFlowComponent,
        SplashComponent,
        WalkThroughComponent,
        ScreenActivityInjector,
        AadhaarLinkInjector,
        FlowActivityInjector,
        ContactInfoInjector,
        EmiDetailsInjector,
        PersonalExpensesInjector,
        VehicleInfoInjector, BasicInfoInjector, KycVerificationInjector,
        SicEmpInfoInjector,
        app.kyc3.ActivityInjector,
        Refreshable,
        RalriBexDashboardInjector,
        SelfEmployedActivityInjector,
        PageActivityInjector,
        PanInfoActivityInjector, StudentKycDashboardInjector,
        TakeASelfyActivityInjector,
        personal.ActivityInjector, PanelActivityInjector,
        kycflow.ActivityInjector,
        ModuleActivityInjector, ObretecActivityInjector, FeatureActivityInjector,
        ProfileActivityInjector, ProfileScreenInjector,
        ProfileFlowInjector,
        VerifyOtpActivityInjector,
        InterviewsActivityInjector,
        StudentsInfoActivityInjector,
        BankListFragment,
        StepActivityInjector,
        DefaultViewModelFactories.ActivityEntryPoint, ActivityCreatorEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {
}
