package app.di;

import aadhar.dialog.FragmentComponentInjector;

import autopay.ui.MandateTransactionsInjector;
import autopay.ui.MandatesInjector;

import cards.CardDetailInjector;
import cards.CardFragmentInjector;
import cards.CardListInjector;
import cards.CardSheetInjector;

import app.clicklisteners.GetCashInjector;

import dagger.hilt.internal.GeneratedComponent;

import app.ui.listeners2.AdditionalContactInjector;
import app.ui.listeners2.LaptopFragmentInjector;
import app.ui.listeners2.PocketMoneyFragmentInjector;
import app.ui.listeners2.ResidenceFragmentInjector;

import duplicates.DuplicateKycInjector;
import app.dorladex.ui.DorlaDexLoginInjector;
import base.InterviewDetailsFragmentInjector;
import chatobserver.GptChatFragmentInjector;
import chatobserver.UserDetailsFragmentInjector;

import employment.ActivityInjector;
import employment.ComponentInjector;
import app.employment.Dismissable;
import employment.FatherMenuListener;
import app.employment.SalariedPrimaryBankFragmentInjector;
import employment.ResultCallback;

import faq5.FaqDashboardInjector;

import forms.ParentsDetailsFragment;
import app.fragments.SalariedInBankEmploymentFragmentInjector;
import app.fragments.SalariedBankStatementFragmentInjector;

import app.injection2.DashboardInjector;
import app.injection2.FamilyIncomeInjector;

import app.itemclick.SalariedBasicInfoFragmentInjector;

import app.obretec.ObretecTestFragmentInjector;
import app.obretec.TestDetailsFragmentInjector;
import app.obretec.WelcomeFragmentInjector;

import app.listeners2.WhatsAppNumberFragmentInjector;
import app.listeners2.PersonalAddressFragmentInjector;

import app.clicks3.RensaRioFragmentInjector;
import app.clicks3.MobyWebViewFragmentInjector;

import sections.SectionDetailInjector;
import sections.SectionEditInjector;
import sections.SectionListInjector;
import sections.SectionSummaryInjector;

import app.settings.fragment.SettingsFragmentInjector;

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

import steps.StepFragmentInjector;

import app.student.form.AddressInjector;
import app.student.form.FormInjector;
import app.student.form.StudentInfoInjector;

import tabs.TabDetailInjector;
import tabs.TabFragmentInjector;
import tabs.TabHostInjector;
import tabs.TabListInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import vkyc.VkycCallInjector;
import vkyc.VkycFragmentInjector;

import widgets.WidgetDialogInjector;
import widgets.WidgetFragmentInjector;
import widgets.WidgetPageInjector;
import widgets.WidgetSheetInjector;

/**
 * Fragment-level counterpart of BaseComponent. It pulls in the fragment injectors, the screen and
 * login-flow callbacks, and DefaultViewModelFactories.FragmentEntryPoint instead of the activity
 * entry point. Because the class is abstract it carries no method bodies, and a concrete subclass
 * has to implement every abstract method of every listed interface. ActivityInjector and
 * ComponentInjector here are the employment package's versions, chosen by import. That is a
 * different ActivityInjector from the ones in BaseComponent. Likewise, DuplicateKycInjector is
 * imported from the duplicates package, not dorladex. app.student.form.FragmentInjector and
 * app.kyc.ui.KycFragmentInjector are written fully qualified.
 * ParentsDetailsFragment is listed as an implemented type, so it has to stay an interface for this
 * declaration to compile.
 */
public abstract class BaseScreen implements PersonalAddressFragmentInjector,
        WhatsAppNumberFragmentInjector,
        DuplicateKycInjector,
        DorlaDexLoginInjector,
        InterviewDetailsFragmentInjector,
        GptChatFragmentInjector,
        UserDetailsFragmentInjector,
        DashboardInjector,
        FamilyIncomeInjector,
        AdditionalContactInjector,
        LaptopFragmentInjector,
        PocketMoneyFragmentInjector,
        ResidenceFragmentInjector,
        MandateTransactionsInjector,
        MandatesInjector,
        FaqDashboardInjector,
        GetCashInjector,
        RensaRioFragmentInjector,
        MobyWebViewFragmentInjector,
        AppUnderMaintenanceComponent,
        CashModeSelectionCallback,
        LanguageSelectionCallback,
        LoginConflictCallback,
        LoginSignUpFragmentInjector,
        McoinsCreditFragmentInjector,
        MobileLoginCallback,
        OtpVerificationCallback,
        PermissionConsentCallback,
        ProfessionSelectionCallback,
        PromoCodeCallback,
        SelfEmployedInfoFragmentInjector,
        SelfEmployedSelectionCallback,
        ActionCallback,
        ParentsDetailsFragment,
        SalariedInBankEmploymentFragmentInjector,
        SalariedBankStatementFragmentInjector,
        SectionListInjector,
        SectionDetailInjector,
        SectionEditInjector,
        SectionSummaryInjector,
        ActivityInjector,
        ComponentInjector,
        Dismissable,
        ResultCallback,
        FatherMenuListener,
        SalariedPrimaryBankFragmentInjector,
        WidgetFragmentInjector,
        WidgetSheetInjector,
        WidgetDialogInjector,
        WidgetPageInjector,
        SettingsFragmentInjector,
        TabFragmentInjector,
        TabListInjector,
        TabDetailInjector,
        TabHostInjector,
        CardFragmentInjector,
        CardListInjector,
        CardDetailInjector,
        CardSheetInjector,
        app.student.form.FragmentInjector,
        StudentInfoInjector,
        AddressInjector,
        FormInjector,
        ObretecTestFragmentInjector,
        TestDetailsFragmentInjector,
        WelcomeFragmentInjector,
        FragmentComponentInjector,
        app.kyc.ui.KycFragmentInjector,
        StepFragmentInjector,
        SalariedBasicInfoFragmentInjector,
        VkycFragmentInjector,
        VkycCallInjector,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent
       {

}
