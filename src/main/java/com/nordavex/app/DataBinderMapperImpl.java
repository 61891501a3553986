/*
 * Maps Android layout resource ids to the ViewDataBinding classes that bind them, and maps
 * root-view tags back to layout ids. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a
 * small local id. getDataBinder splits local ids into groups of fifty, switches on the id inline
 * for groups 0 and 1, and passes groups 2 to 5 to four helper methods. Each case builds its
 * binding only when the view's tag equals "layout/<name>_0" and throws otherwise, so a registered
 * layout gives either a new binding or an exception. getLayoutId walks the reverse path through
 * the tag-keyed map in InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup.
 */
package com.nordavex.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.analytics2.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.NavHostBinding2;
import app.databinding.ContactsListBinding;
import app.databinding.AutoPaySetupBinding;
import app.databinding.EmploymentTypeBinding;
import app.databinding.TermsAgreementBinding;
import app.databinding.CreditSubmittedBindingImpl;
import app.databinding.NavHostBinding4;
import app.databinding.InsuranceDetailsBinding;
import app.databinding.InsuranceDetailsBinding2;
import app.databinding.LoanStatusBinding;
import app.databinding.AppBarBinding;
import app.databinding.OtpEntryBinding;
import app.databinding.RepaymentScheduleBinding;
import app.databinding.BankAccountsBinding;
import app.databinding.TermsAgreeBinding;
import app.databinding.ActivityUserProfileBindingImpl;
import app.databinding.BannerItemBindingImpl;
import app.databinding.ConfirmationBinding;
import app.databinding.PartPaymentDetailsBinding;
import app.databinding.ChangeContactBinding;
import app.databinding.ProfileApprovalBinding;
import app.databinding.SalaryCreditHolderBinding;
import app.databinding.DialogDisbusementMoneyUseBinding;
import app.databinding.DisbursalStatusBinding;
import app.databinding.FaqVideoBinding2;
import app.databinding.CreateProfileBinding;
import app.databinding.FeedbackBinding;
import app.databinding.CreateProfileBinding3;
import app.databinding.LoanFeeBinding;
import app.databinding.LocationPermissionBinding;
import app.databinding.CoinsBalanceBinding;
import app.databinding.PaymentOverdueBinding;
import app.databinding.AdditionalInfoBinding;
import app.databinding.PermissionBinding;
import app.databinding.DialogPermissionSyncBinding;
import app.databinding.ProfileIntroBinding;
import app.databinding.RewardAnimationBinding;
import app.databinding.InstallmentBinding;
import app.databinding.ThanksDialogBinding;
import app.databinding.SelectionDialogBinding;
import app.databinding.TicketDialogBinding;
import app.databinding.TicketDialogBinding2;
import app.databinding.GpsNoteBinding;
import app.databinding.ViewIdsBinding;
import app.databinding.UnderProcessBinding;
import app.databinding.WelcomeBinding;
import app.databinding.ConfirmCardBinding;
import app.databinding.PartPaymentBinding;
import app.databinding.FaqCategoryBinding;
import app.databinding.FaqCategoryBinding3;
import app.databinding.FaqVideoBinding;
import app.databinding.CurrentIssuesBinding;
import app.databinding.RecentActivityBinding;
import app.databinding.RecentActivityBinding2;
import app.databinding.FaqSearchBinding2;
import app.databinding.SearchResultsBinding;
import app.databinding.WebViewBinding;
import app.databinding.ApprovedFriendsBinding;
import app.databinding.ReferFriendsBinding;
import app.databinding.LoanDetailsBinding4;
import app.databinding.BorrowingDetailsBinding;
import app.databinding.FriendsListBinding;
import app.databinding.VerifyOtpBinding2;
import app.databinding.AadhaarCaptchaBinding;
import app.databinding.LoanSelectBinding;
import app.databinding.PaymentLabelBinding;
import app.databinding.EmiDetailBinding;
import app.databinding.InstallmentCardBinding;
import app.databinding.ItemInsuranceCoverageBinding;
import app.databinding.BulletItemBinding3;
import app.databinding.LoanCardBinding;
import app.databinding.LoanItemBinding;
import app.databinding.ProductInfoBinding;
import app.databinding.RupeesAmountBinding;
import app.databinding.DeductionItemBinding;
import app.databinding.LoanDetailsBinding2;
import app.databinding.SubscriptionBinding;
import app.databinding.AutoPayBindingImpl;
import app.databinding.EmiSummaryBindingImpl;
import app.databinding.AboutUsBinding;
import app.databinding.GrievanceBinding;
import app.databinding.FaqItemBinding4;
import app.databinding.PrivacyPolicyBinding;
import app.databinding.BankAccountBinding;
import app.databinding.TicketActivityBinding;
import app.databinding.FrameBinding;
import app.databinding.LayoutAdditionalContactBindingImpl;
import app.databinding.FrameBinding3;
import app.databinding.LayoutAfiDialogBindingImpl;
import app.databinding.IncomeGraphBinding;
import app.databinding.LayoutAutoPayBinding;
import app.databinding.AutoPayInfoBinding;
import app.databinding.MandateDetailBinding;
import app.databinding.MandatesBinding;
import app.databinding.PocketMoneyBinding3;
import app.databinding.ConfirmDialogBinding3;
import app.databinding.ConsentCardBinding;
import app.databinding.EnhanceEmailBinding;
import app.databinding.FaqCategoryBinding2;
import app.databinding.CategoryFaqsBindingImpl;
import app.databinding.QuestionDetailBinding;
import app.databinding.CashOfferBinding;
import app.databinding.GptChatBinding;
import app.databinding.ConfirmDialogBinding4;
import app.databinding.SingleLayoutBinding;
import app.databinding.GotJobBinding;
import app.databinding.ToolbarNavBinding;
import app.databinding.ExitDialogBinding;
import app.databinding.NavHostBinding;
import app.databinding.ToolbarCountBinding;
import app.databinding.AnnualIncomeBinding;
import app.databinding.PermissionDialogBinding;
import app.databinding.ExitDialogBindingImpl;
import app.databinding.BlockedInfoBinding;
import app.databinding.LoanSelectionBinding;
import app.databinding.UploadBottomBindingImpl;
import app.databinding.EmailUsBinding;
import app.databinding.EmailUsBinding3;
import app.databinding.ExitDialogBinding2;
import app.databinding.AnnualFamilyIncomeBinding;
import app.databinding.LayoutFaqBinding;
import app.databinding.RecyclerWithTopBarBinding;
import app.databinding.FaqItemBinding3;
import app.databinding.FaqDashboardBinding;
import app.databinding.CategoryBinding;
import app.databinding.FaqItemBinding5;
import app.databinding.FaqBinding;
import app.databinding.RecentTicketsBinding;
import app.databinding.ReferenceFormBinding;
import app.databinding.VideoPlayBinding;
import app.databinding.ReferenceContactBinding;
import app.databinding.PocketMoneyBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.CreatePanBindingImpl;
import app.databinding.GeneratePanBinding;
import app.databinding.BannersBindingImpl;
import app.databinding.ChatMessageBinding;
import app.databinding.EmailStatusBinding;
import app.databinding.UploadImageBinding;
import app.databinding.WebToolbarBinding2;
import app.databinding.HouseholdIncomeBinding;
import app.databinding.IncomeSuccessBinding;
import app.databinding.InterviewInstructionsBinding;
import app.databinding.InterviewsBinding;
import app.databinding.GptBannerBinding;
import app.databinding.LayoutItemDetailFriendsBinding;
import app.databinding.DocumentItemBinding;
import app.databinding.QuestionDetailBinding2;
import app.databinding.FriendsItemBinding;
import app.databinding.QuestionDetailBinding3;
import app.databinding.ObretecNavBinding;
import app.databinding.LaptopDetailsBinding;
import app.databinding.LayoutLoanDetailBinding;
import app.databinding.LoanInterestBinding;
import app.databinding.LoanExtensionBinding2;
import app.databinding.HistoryItemBindingImpl;
import app.databinding.LoanRequestBinding;
import app.databinding.MandateCancelBinding;
import app.databinding.TakePhotoBinding;
import app.databinding.ShopCategoriesBinding;
import app.databinding.MobyShopBinding;
import app.databinding.OfferPagerBinding;
import app.databinding.TopStoresBinding;
import app.databinding.LayoutMobyShopBinding;
import app.databinding.MobyBinding;
import app.databinding.ExpenseBinding;
import app.databinding.LayoutNeedHelpBottomSheetBindingImpl;
import app.databinding.FaqQuestionBinding;
import app.databinding.NotificationBinding;
import app.databinding.LoanListBinding;
import app.databinding.OptionItemBinding;
import app.databinding.LoanSearchBinding;
import app.databinding.PartPaymentAmountBinding;
import app.databinding.PayDetailBinding;
import app.databinding.PartTimeWorkBinding;
import app.databinding.PhoneNumberBindingImpl;
import app.databinding.PocketMoneyBinding2;
import app.databinding.LoadingBinding;
import app.databinding.DorveNoBinding;
import app.databinding.TrackIntroBinding;
import app.databinding.QuizItemBinding;
import app.databinding.TimerBinding;
import app.databinding.CashErrorBinding;
import app.databinding.CashErrorBinding2;
import app.databinding.RaiseTicketBinding;
import app.databinding.RateServiceBinding;
import app.databinding.DeductionBinding;
import app.databinding.TicketReplyBinding;
import app.databinding.ReportIssueBinding;
import app.databinding.StayTypeBindingImpl;
import app.databinding.DigitsThumbBindingImpl;
import app.databinding.EmpChangeGraphBinding;
import app.databinding.EmploymentIncomeBinding;
import app.databinding.StudentEmploymentBinding;
import app.databinding.ToolbarBinding3;
import app.databinding.SettingsBinding;
import app.databinding.EmailButtonBinding;
import app.databinding.LayoutStudentClDashboardBindingImpl;
import app.databinding.TicketDetailBindingImpl;
import app.databinding.LayoutSubscriptionBottomsheetBinding;
import app.databinding.DorveNoDetailBindingImpl;
import app.databinding.LayoutTicketCreationDisabledDialogBinding;
import app.databinding.TicketDetailsBinding;
import app.databinding.ErrorStateBinding;
import app.databinding.TicketsListBinding;
import app.databinding.ToolbarBinding4;
import app.databinding.IntroPagerBinding;
import app.databinding.ListItemBinding;
import app.databinding.NotificationItemBinding2;
import app.databinding.TutorialBinding2;
import app.databinding.VehicleDetailsBinding;
import app.databinding.VKycStepBinding2;
import app.databinding.WelcomeHomeBindingImpl;
import app.databinding.ListItemAdsBinding;
import app.databinding.ListItemAssessmentBinding;
import app.databinding.FaqCategoryBinding4;
import app.databinding.ListItemCurrentIssueBinding;
import app.databinding.FaqMessageBinding;
import app.databinding.ListItemFaqBinding;
import app.databinding.FaqItemBinding2;
import app.databinding.ExpiryItemBinding;
import app.databinding.BulletItemBinding2;
import app.databinding.IndustryBindingImpl;
import app.databinding.ListItemObretecBinding;
import app.databinding.ListItemMandateBinding;
import app.databinding.MandateItemBinding;
import app.databinding.ListItemMandateTransactionBinding;
import app.databinding.VideoItemBinding2;
import app.databinding.ListItemMobyCategoryBinding;
import app.databinding.ImageItemBinding;
import app.databinding.ListItemMobyStoreBinding;
import app.databinding.TicketItemBinding;
import app.databinding.ListItemTestInstructionsBinding;
import app.databinding.ListItemTicketBinding;
import app.databinding.ListItemTicketMediaBinding;
import app.databinding.ListItemTutorialBinding;
import app.databinding.LoanDateBinding;
import app.databinding.DaysRadioBinding;
import app.databinding.AmountBinding;
import app.databinding.LoanSummaryBinding2;
import app.databinding.LoanRequestItemLayoutBinding;
import app.databinding.LocationServicePopupBinding;
import app.databinding.McoinDetailPerActivityViewHolderBinding;
import app.databinding.FeedbackOptionBinding;
import app.databinding.NumberconfirmationpopupBinding;
import app.databinding.OpenLoanItemLayoutBinding;
import app.databinding.OtpVerifyBinding;
import app.databinding.PaidItemLayoutBinding;
import app.databinding.PaymentStatusBinding;
import app.databinding.PopupLayoutFaqNoTicketsBinding;
import app.databinding.ReceiveMoneyDialogBinding;
import app.databinding.ReceivemoneypopupBinding;
import app.databinding.ImageDownTextBinding;
import app.databinding.ReportIssueBottomSheetBinding;
import app.databinding.IncomeFormBinding;
import app.databinding.RowPendingActionsBinding;
import app.databinding.AgreeTermsBinding;
import app.databinding.SectionHeaderBinding;
import app.databinding.UnderReviewPopupBinding;
import app.databinding.VideoCallFragmentBinding;
import app.databinding.CategoryViewAllBinding;
import app.databinding.ExperienceFormBinding;
import app.databinding.MafCardBinding;
import app.databinding.MessageBinding;
import app.databinding.StudentNavBinding;
import app.databinding.ViewAllActivitiesBinding;

/**
 * The class has no instance fields. Every table is static and is filled by a static initializer,
 * so all instances read the same lookups. INTERNAL_LAYOUT_ID_LOOKUP is filled when this class is
 * first initialized. The two private nested lookup classes are filled separately, the first time
 * getLayoutId or convertBrIdToString touches them, so a caller that only binds views never builds
 * the tag map.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because getDataBinder reads a 0 from the lookup as "not registered". The ids
   * run from 1 to 268 without gaps. The value, not the constant name, decides which group and
   * which switch a layout is handled in. Changing a value can move it to another group. Its case
   * must then move to that group's switch or helper method. Otherwise getDataBinder dispatches to a switch
   * with no matching case and returns null for a registered layout. Two constants sharing a value
   * in the same switch would not compile. Sharing a value across different switches compiles, but
   * only the switch of that value's group is ever consulted.
   */
  private static final int LAYOUT_ACTIVITYAADHAARVKYC = 1;

  /**
   * Local id 2 sits in the first group. The group is computed as (id - 1) / 50, so ids 1 to 50 all
   * give group 0, since (2 - 1) / 50 = 0. A layout given a value in this range needs its case in
   * the inline group 0 switch of getDataBinder, not in one of the helper methods.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTS = 2;

  private static final int LAYOUT_ACTIVITYAUTOPAYSETUP = 3;

  private static final int LAYOUT_ACTIVITYBANKACCOUNTCONFIRMATION = 4;

  private static final int LAYOUT_ACTIVITYCONTRACT = 5;

  /**
   * Value 6 pairs with R.layout.activity_credit_check_thank_you in the static initializer and
   * selects the case that builds CreditSubmittedBindingImpl. The constant name, the layout name
   * and the binding class name all differ. Only the integer value ties the put, the switch case
   * and the expected tag together.
   */
  private static final int LAYOUT_ACTIVITYCREDITCHECKTHANKYOU = 6;

  private static final int LAYOUT_ACTIVITYFAQBASE = 7;

  private static final int LAYOUT_ACTIVITYINSURANCEDETAILS = 8;

  private static final int LAYOUT_ACTIVITYINSURANCETERMSWEBVIEW = 9;

  private static final int LAYOUT_ACTIVITYLOANSTATUS = 10;

  private static final int LAYOUT_ACTIVITYNEEDHELP = 11;

  private static final int LAYOUT_ACTIVITYOTPDISBURSAL = 12;

  private static final int LAYOUT_ACTIVITYPAYMENT = 13;

  private static final int LAYOUT_ACTIVITYRESUBMITKYCBANKDOCUMENT = 14;

  private static final int LAYOUT_ACTIVITYTERMSANDCONDITION = 15;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 16;

  private static final int LAYOUT_BANNERITEMLAYOUT = 17;

  private static final int LAYOUT_BOTTOMSHEETLOOKUPCONFIRMATION = 18;

  private static final int LAYOUT_BOTTOMSHEETLOOKUPPERIOD = 19;

  private static final int LAYOUT_CHANGEEMAILANDMOBILEUPDATEBOTTOMSHEET = 20;

  private static final int LAYOUT_DIALOGBOTTOMSHEETEMAILUS = 21;

  private static final int LAYOUT_DIALOGDISBUSEMENTAGREETERMS = 22;

  private static final int LAYOUT_DIALOGDISBUSEMENTMONEYUSE = 23;

  private static final int LAYOUT_DIALOGDISBUSEMENTSTATUS = 24;

  private static final int LAYOUT_DIALOGFAQVIDEO = 25;

  private static final int LAYOUT_DIALOGINSUFFICIENTBROWSING = 26;

  private static final int LAYOUT_DIALOGLAYOUTFAQFEEDBACK = 27;

  private static final int LAYOUT_DIALOGLIMITINCREASE = 28;

  private static final int LAYOUT_DIALOGLOANDETAILS = 29;

  private static final int LAYOUT_DIALOGLOCATIONPERMISSION = 30;

  private static final int LAYOUT_DIALOGMCOINGETCASH = 31;

  private static final int LAYOUT_DIALOGPAYMENTOVERDUE = 32;

  private static final int LAYOUT_DIALOGPERMISSIONDENIED = 33;

  private static final int LAYOUT_DIALOGPERMISSIONREQUIRED = 34;

  private static final int LAYOUT_DIALOGPERMISSIONSYNC = 35;

  private static final int LAYOUT_DIALOGPROFILESTATUS = 36;

  private static final int LAYOUT_DIALOGREWARDSMESSAGING = 37;

  private static final int LAYOUT_DIALOGSECONDINSTALLMENT = 38;

  private static final int LAYOUT_DIALOGTHANKSFEEDBACKFAQ = 39;

  private static final int LAYOUT_DIALOGTHREEMONTHSELECTION = 40;

  private static final int LAYOUT_DIALOGTICKETNOTRAISED = 41;

  private static final int LAYOUT_DIALOGTICKETRAISE = 42;

  private static final int LAYOUT_DIALOGTURNONLOCATION = 43;

  private static final int LAYOUT_DIALOGUNAPPROVEVIDEO = 44;

  private static final int LAYOUT_DIALOGUSERINFOUNDERPROCESS = 45;

  private static final int LAYOUT_DIALOGWELCOME = 46;

  private static final int LAYOUT_DIALOGWHATSAPPNOTIFICATIONS = 47;

  private static final int LAYOUT_DISBURSEMENTPOPUP = 48;

  private static final int LAYOUT_FAQCATEGORYL2LAYOUTITEM = 49;

  /**
   * Local id 50 is the last id of group 0, because (50 - 1) / 50 = 49 / 50 = 0. Its case therefore
   * closes the inline group 0 switch. Raising this value by one would move it into group 1, where
   * no case for it exists.
   */
  private static final int LAYOUT_FAQREVAMPCATEGORYITEM = 50;

  /**
   * Local id 51 opens group 1: (51 - 1) / 50 = 1. It is handled by the second inline switch of
   * getDataBinder. Ids 51 to 100 all share that switch.
   */
  private static final int LAYOUT_FAQREVAMPMAQITEM = 51;

  private static final int LAYOUT_FAQREVAMPNOTIFICATIONITEM = 52;

  private static final int LAYOUT_FAQREVAMPRECENTACTIVITYITEM = 53;

  private static final int LAYOUT_FAQREVAMPRECENTTICKETSITEM = 54;

  private static final int LAYOUT_FAQREVAMPSEARCHITEM = 55;

  private static final int LAYOUT_FAQREVAMPSEARCHRESULTSITEM = 56;

  private static final int LAYOUT_FRAGMENTADSWEB = 57;

  private static final int LAYOUT_FRAGMENTAPPROVED = 58;

  private static final int LAYOUT_FRAGMENTFRIENDS = 59;

  private static final int LAYOUT_FRAGMENTGETSTARTED = 60;

  private static final int LAYOUT_FRAGMENTGETCASH = 61;

  private static final int LAYOUT_FRAGMENTUNAPPROVED = 62;

  private static final int LAYOUT_FRAGMENTVERIFYOTP = 63;

  private static final int LAYOUT_FRAGMENTVKYCVERIFICATION = 64;

  private static final int LAYOUT_INCREASECREDITLIMITPOPUP = 65;

  private static final int LAYOUT_ITEMINSTALLMENTAMOUNTDETAILS = 66;

  private static final int LAYOUT_ITEMINSTALLMENTDETAILS = 67;

  private static final int LAYOUT_ITEMINSTALLMENTREPAYMENTSCHEDULE = 68;

  private static final int LAYOUT_ITEMINSURANCECOVERAGE = 69;

  private static final int LAYOUT_ITEMINSURANCESTEPS = 70;

  private static final int LAYOUT_ITEMOPENLOAN = 71;

  private static final int LAYOUT_ITEMPAIDLOAN = 72;

  private static final int LAYOUT_ITEMPRODUCTLIST = 73;

  private static final int LAYOUT_ITEMREPAYMENTEMIDEDUCTION = 74;

  private static final int LAYOUT_ITEMREQUESTEDLOAN = 75;

  private static final int LAYOUT_ITEMSUBSCRIBTIONKNOWMORE = 76;

  private static final int LAYOUT_ITEMTENURELIST = 77;

  private static final int LAYOUT_LAYOUTABOUTUSACTIVITY = 78;

  private static final int LAYOUT_LAYOUTABOUTUSDETAILSACTIVITY = 79;

  private static final int LAYOUT_LAYOUTABOUTUSITEM = 80;

  private static final int LAYOUT_LAYOUTABOUTUSWEBCONTENTACTIVITY = 81;

  private static final int LAYOUT_LAYOUTACCOUNTSITEM = 82;

  private static final int LAYOUT_LAYOUTACTIVITYDETAIL = 83;

  private static final int LAYOUT_LAYOUTACTIVITYFRIENDS = 84;

  private static final int LAYOUT_LAYOUTADDITIONALCONTACT = 85;

  private static final int LAYOUT_LAYOUTADSWEBVIEWACTIVITY = 86;

  private static final int LAYOUT_LAYOUTAFIDIALOG = 87;

  private static final int LAYOUT_LAYOUTANNUALFAMILYINCOME = 88;

  private static final int LAYOUT_LAYOUTAUTOPAY = 89;

  private static final int LAYOUT_LAYOUTAUTOPAYDIALOG = 90;

  private static final int LAYOUT_LAYOUTAUTOPAYMANDATETRANSACTIONSFRAGMENT = 91;

  private static final int LAYOUT_LAYOUTAUTOPAYMANDATESFRAGMENT = 92;

  private static final int LAYOUT_LAYOUTAVERAGESPEND = 93;

  private static final int LAYOUT_LAYOUTBANKSTATUSMESSAGEBOTTOMSHEET = 94;

  private static final int LAYOUT_LAYOUTBOOSTERCONSENTDIALOG = 95;

  private static final int LAYOUT_LAYOUTCANNEDMESSAGE = 96;

  private static final int LAYOUT_LAYOUTCATEGORIESFAQ = 97;

  private static final int LAYOUT_LAYOUTCATEGORYFAQSFRAGMENT = 98;

  private static final int LAYOUT_LAYOUTCATEGORYL2FRAGMENT = 99;

  /**
   * Local id 100 is the last of group 1, since (100 - 1) / 50 = 99 / 50 = 1 in integer division.
   * Its case ends the second inline switch in getDataBinder.
   */
  private static final int LAYOUT_LAYOUTCCREAPPLY = 100;

  /**
   * Local id 101 is the first id outside the inline switches: (101 - 1) / 50 = 2. getDataBinder
   * therefore sends it to getDataBinderForLayouts101To150, where its case is the first in that
   * method's switch.
   */
  private static final int LAYOUT_LAYOUTCHATFRAGMENT = 101;

  private static final int LAYOUT_LAYOUTCONSENTDIALOGBOTTOMSHEET = 102;

  private static final int LAYOUT_LAYOUTCONTACTCARDPARENT = 103;

  private static final int LAYOUT_LAYOUTCREATETICKETACTIVITY = 104;

  private static final int LAYOUT_LAYOUTCREDITANDUPDATE = 105;

  private static final int LAYOUT_LAYOUTCREDITBOOSTER = 106;

  private static final int LAYOUT_LAYOUTCREDITBOOSTERBACK = 107;

  private static final int LAYOUT_LAYOUTCREDITLIMITINCREASE = 108;

  private static final int LAYOUT_LAYOUTCREDITLIMITTOOLBAR = 109;

  private static final int LAYOUT_LAYOUTDASHBOARDAFI = 110;

  private static final int LAYOUT_LAYOUTDELETEBANKBOTTOMSHEET = 111;

  private static final int LAYOUT_LAYOUTDIALOGGPTERROR = 112;

  private static final int LAYOUT_LAYOUTDISBURSALBLOCKEDDIALOG = 113;

  private static final int LAYOUT_LAYOUTDISBURSALGETCASH = 114;

  private static final int LAYOUT_LAYOUTDISBURSEMENTMONEYUSERITEM = 115;

  private static final int LAYOUT_LAYOUTEMAILUS = 116;

  private static final int LAYOUT_LAYOUTEMAILUSITEM = 117;

  private static final int LAYOUT_LAYOUTEXITGPTINTERVIEW = 118;

  private static final int LAYOUT_LAYOUTFAMILYINCOMEDETAILS = 119;

  private static final int LAYOUT_LAYOUTFAQ = 120;

  private static final int LAYOUT_LAYOUTFAQCATEGORY = 121;

  private static final int LAYOUT_LAYOUTFAQCATEGORYITEM = 122;

  private static final int LAYOUT_LAYOUTFAQDASHBOARD = 123;

  private static final int LAYOUT_LAYOUTFAQDETAIL = 124;

  private static final int LAYOUT_LAYOUTFAQHEADER = 125;

  private static final int LAYOUT_LAYOUTFAQITEM = 126;

  private static final int LAYOUT_LAYOUTFAQMAIN = 127;

  private static final int LAYOUT_LAYOUTFAQRECENTTICKETS = 128;

  private static final int LAYOUT_LAYOUTFAQTUTORIAL = 129;

  private static final int LAYOUT_LAYOUTFETCHCONTACTS = 130;

  private static final int LAYOUT_LAYOUTFRIENDPHONE = 131;

  private static final int LAYOUT_LAYOUTFRIENDSUNAPPROVEDITEM = 132;

  private static final int LAYOUT_LAYOUTGENERATEPAN = 133;

  private static final int LAYOUT_LAYOUTGENERATEPANWEBVIEWACTIVITY = 134;

  private static final int LAYOUT_LAYOUTGETCASHBANNERSACTIVITY = 135;

  private static final int LAYOUT_LAYOUTGPTCHATMESSAGE = 136;

  private static final int LAYOUT_LAYOUTGPTEMAILDIALOG = 137;

  private static final int LAYOUT_LAYOUTGPTUSERDETAILSFRAGMENT = 138;

  private static final int LAYOUT_LAYOUTHIGHINCOMEBOTTOMSHEET = 139;

  private static final int LAYOUT_LAYOUTHOUSEHOLDINCOMEDECLARATIONBOTTOMSHEET = 140;

  private static final int LAYOUT_LAYOUTINCOMECONSENTPOPUP = 141;

  private static final int LAYOUT_LAYOUTINTERVIEWDETAILSFRAGMENT = 142;

  private static final int LAYOUT_LAYOUTINTERVIEWSACTIVITY = 143;

  private static final int LAYOUT_LAYOUTITEMBANNER = 144;

  private static final int LAYOUT_LAYOUTITEMDETAILFRIENDS = 145;

  private static final int LAYOUT_LAYOUTITEMDOCHOLDER = 146;

  private static final int LAYOUT_LAYOUTITEMFAQCATEGORYRESULT = 147;

  private static final int LAYOUT_LAYOUTITEMFRIENDS = 148;

  private static final int LAYOUT_LAYOUTITEMQUESTIONANSWER = 149;

  /**
   * Local id 150 closes group 2: (150 - 1) / 50 = 2. The lookup pairs this constant with
   * R.layout.layout_obretec_activity, and its case matches the tag
   * "layout/layout_obretec_activity_0". The constant name and the layout name differ, so a search
   * for one name will not find the other. The value links them.
   */
  private static final int LAYOUT_LAYOUTLANGUIFYACTIVITY = 150;

  /**
   * Local id 151 opens group 3: (151 - 1) / 50 = 3. It is handled in
   * getDataBinderForLayouts151To200. The lookup pairs it with
   * R.layout.layout_obretec_test_fragment, not with a layout of the constant's own name.
   */
  private static final int LAYOUT_LAYOUTLANGUIFYTESTFRAGMENT = 151;

  private static final int LAYOUT_LAYOUTLAPTOP = 152;

  private static final int LAYOUT_LAYOUTLOANDETAIL = 153;

  /**
   * The digits in this name come from the layout name layout_loan_details_30_31. The tag the case
   * expects is "layout/layout_loan_details_30_31_0", so the trailing _0 follows the 31 directly.
   */
  private static final int LAYOUT_LAYOUTLOANDETAILS3031 = 154;

  private static final int LAYOUT_LAYOUTLOANEXTENSIONBOTTOMSHEET = 155;

  private static final int LAYOUT_LAYOUTLOANEXTENSIONHISTORYITEMLAYOUT = 156;

  private static final int LAYOUT_LAYOUTLOANREQUEST = 157;

  private static final int LAYOUT_LAYOUTLOANREQUESTSFRAGMENT = 158;

  private static final int LAYOUT_LAYOUTMANDATECANCELDIALOG = 159;

  private static final int LAYOUT_LAYOUTMEDIAUPLOAD = 160;

  private static final int LAYOUT_LAYOUTMOBYADSCATEGORY = 161;

  private static final int LAYOUT_LAYOUTMOBYADSFRAGMENT = 162;

  private static final int LAYOUT_LAYOUTMOBYADSOFFER = 163;

  private static final int LAYOUT_LAYOUTMOBYADSSTORE = 164;

  private static final int LAYOUT_LAYOUTMOBYSHOP = 165;

  private static final int LAYOUT_LAYOUTMOBYWEBVIEWFRAGMENT = 166;

  private static final int LAYOUT_LAYOUTMONTHLYCASHBOTTOMSHEET = 167;

  private static final int LAYOUT_LAYOUTNEEDHELPBOTTOMSHEET = 168;

  private static final int LAYOUT_LAYOUTNEEDHELPEXPANDABLEITEM = 169;

  private static final int LAYOUT_LAYOUTNOTIFICATION = 170;

  private static final int LAYOUT_LAYOUTNOTIFICATIONITEM = 171;

  private static final int LAYOUT_LAYOUTOPENLOAN = 172;

  private static final int LAYOUT_LAYOUTOPTIONSITEM = 173;

  private static final int LAYOUT_LAYOUTPAIDLOAN = 174;

  private static final int LAYOUT_LAYOUTPARTHISTORYITEMLAYOUT = 175;

  private static final int LAYOUT_LAYOUTPARTPAYMENTBOTTOMSHEET = 176;

  private static final int LAYOUT_LAYOUTPARTTIMEWORK = 177;

  private static final int LAYOUT_LAYOUTPHONEOPTIONS = 178;

  private static final int LAYOUT_LAYOUTPOCKETMONEY = 179;

  private static final int LAYOUT_LAYOUTPROGRESSDIALOG = 180;

  /**
   * This constant is paired with R.layout.layout_dorveno_web_view_activity in the lookup, and its
   * case checks the tag "layout/layout_dorveno_web_view_activity_0". Renaming the constant alone
   * changes nothing at run time, because only the value 181 links the put to the case.
   */
  private static final int LAYOUT_LAYOUTQJOBSWEBVIEWACTIVITY = 181;

  private static final int LAYOUT_LAYOUTQUIZ = 182;

  private static final int LAYOUT_LAYOUTQUIZCONTENT = 183;

  private static final int LAYOUT_LAYOUTQUIZHOUR = 184;

  private static final int LAYOUT_LAYOUTQUIZMAXBOOSTRECEIVED = 185;

  private static final int LAYOUT_LAYOUTQUIZNOTELIGIBLE = 186;

  private static final int LAYOUT_LAYOUTRAISETICKETFORFAQ = 187;

  private static final int LAYOUT_LAYOUTRATINGPOPUP = 188;

  private static final int LAYOUT_LAYOUTREPAYMENTDEDUCTIONITEMLAYOUT = 189;

  private static final int LAYOUT_LAYOUTREPLYFORRAISETICKETFRAGMENT = 190;

  private static final int LAYOUT_LAYOUTREPORTISSUEPOPUP = 191;

  private static final int LAYOUT_LAYOUTRESIDENCE = 192;

  private static final int LAYOUT_LAYOUTSEEKBARTHUMB = 193;

  private static final int LAYOUT_LAYOUTSELFEMPLOYED = 194;

  private static final int LAYOUT_LAYOUTSELFEMPLOYMENTCHANGE = 195;

  private static final int LAYOUT_LAYOUTSELFEMPLOYMENTDETAILS = 196;

  private static final int LAYOUT_LAYOUTSEMITOOLBARACCOUNTLIST = 197;

  private static final int LAYOUT_LAYOUTSETTINGSACTIVITY = 198;

  private static final int LAYOUT_LAYOUTSETTINGSFRAGMENT = 199;

  /**
   * Local id 200 is the last of group 3, since (200 - 1) / 50 = 3. Its case ends the switch in
   * getDataBinderForLayouts151To200.
   */
  private static final int LAYOUT_LAYOUTSHAREUS = 200;

  /**
   * Local id 201 opens group 4: (201 - 1) / 50 = 4. From here to 250 the cases live in
   * getDataBinderForLayouts201To250.
   */
  private static final int LAYOUT_LAYOUTSTUDENTCLDASHBOARD = 201;

  private static final int LAYOUT_LAYOUTSUBMITTICKETDETAIL = 202;

  private static final int LAYOUT_LAYOUTSUBSCRIPTIONBOTTOMSHEET = 203;

  private static final int LAYOUT_LAYOUTTESTDETAILSFRAGMENT = 204;

  private static final int LAYOUT_LAYOUTTICKETCREATIONDISABLEDDIALOG = 205;

  private static final int LAYOUT_LAYOUTTICKETDETAILS = 206;

  private static final int LAYOUT_LAYOUTTICKETSUBMITTEDCONFIRMATION = 207;

  private static final int LAYOUT_LAYOUTTICKETSLIST = 208;

  private static final int LAYOUT_LAYOUTTOOLBAR = 209;

  private static final int LAYOUT_LAYOUTTUTORIAL = 210;

  private static final int LAYOUT_LAYOUTTUTORIALCONTENT = 211;

  private static final int LAYOUT_LAYOUTTUTORIALS = 212;

  private static final int LAYOUT_LAYOUTTWOWHEELER = 213;

  private static final int LAYOUT_LAYOUTVKYCSTEPS = 214;

  private static final int LAYOUT_LAYOUTWELCOMEFRAGMENT = 215;

  private static final int LAYOUT_LISTITEMADDMOREMEDIA = 216;

  private static final int LAYOUT_LISTITEMADS = 217;

  private static final int LAYOUT_LISTITEMASSESSMENT = 218;

  private static final int LAYOUT_LISTITEMCATEGORY = 219;

  private static final int LAYOUT_LISTITEMCURRENTISSUE = 220;

  private static final int LAYOUT_LISTITEMCURRENTISSUES = 221;

  private static final int LAYOUT_LISTITEMFAQ = 222;

  private static final int LAYOUT_LISTITEMFAQSEARCH = 223;

  private static final int LAYOUT_LISTITEMFAQTICKET = 224;

  private static final int LAYOUT_LISTITEMGETCASHDISCOVERYBANNER = 225;

  private static final int LAYOUT_LISTITEMGPT = 226;

  private static final int LAYOUT_LISTITEMINDUSTRY = 227;

  /**
   * The lookup pairs this constant with R.layout.list_item_obretec, and the case builds
   * ListItemObretecBinding when the tag is "layout/list_item_obretec_0". As with the other obretec
   * layouts, the constant name differs from the layout name.
   */
  private static final int LAYOUT_LISTITEMLANGUIFY = 228;

  private static final int LAYOUT_LISTITEMMANDATE = 229;

  private static final int LAYOUT_LISTITEMMANDATETRANSACTION = 230;

  private static final int LAYOUT_LISTITEMMAQVIDEO = 231;

  private static final int LAYOUT_LISTITEMMOBYCATEGORY = 232;

  private static final int LAYOUT_LISTITEMMOBYOFFER = 233;

  private static final int LAYOUT_LISTITEMMOBYSTORE = 234;

  private static final int LAYOUT_LISTITEMRECENTTICKET = 235;

  private static final int LAYOUT_LISTITEMSUBSCRIPTIONBOTTOMSHEET = 236;

  private static final int LAYOUT_LISTITEMTESTINSTRUCTIONS = 237;

  private static final int LAYOUT_LISTITEMTICKET = 238;

  private static final int LAYOUT_LISTITEMTICKETMEDIA = 239;

  private static final int LAYOUT_LISTITEMTUTORIAL = 240;

  private static final int LAYOUT_LISTITEMUPLOADMEDIA = 241;

  private static final int LAYOUT_LISTITEMVIDEO = 242;

  private static final int LAYOUT_LOANEXTENSIONDATE = 243;

  private static final int LAYOUT_LOANEXTENSIONDAYS = 244;

  private static final int LAYOUT_LOANPARTOPTION = 245;

  private static final int LAYOUT_LOANREQUESTDROPDOWN = 246;

  private static final int LAYOUT_LOANREQUESTITEMLAYOUT = 247;

  private static final int LAYOUT_LOCATIONSERVICEPOPUP = 248;

  private static final int LAYOUT_MCOINDETAILPERACTIVITYVIEWHOLDER = 249;

  /**
   * Local id 250 is the last of group 4: (250 - 1) / 50 = 4. Its case closes
   * getDataBinderForLayouts201To250.
   */
  private static final int LAYOUT_NEGATIVEFEEDBACKDIALOGLISTITEM = 250;

  /**
   * Local id 251 opens group 5: (251 - 1) / 50 = 5. getDataBinderForLayouts251To268 handles it.
   * That method also holds the cases for 269 and 281, since (269 - 1) / 50 = 5 and (281 - 1) / 50
   * = 5.
   */
  private static final int LAYOUT_NUMBERCONFIRMATIONPOPUP = 251;

  private static final int LAYOUT_OPENLOANITEMLAYOUT = 252;

  private static final int LAYOUT_OTPBANKLAYOUT = 253;

  private static final int LAYOUT_OVERDUEPARTPAYMENTBOTTOMSHEET = 254;

  private static final int LAYOUT_PAIDITEMLAYOUT = 255;

  private static final int LAYOUT_PAYMENTSTATUS = 256;

  private static final int LAYOUT_POPUPLAYOUTFAQNOTICKETS = 257;

  private static final int LAYOUT_RECEIVEMONEYDIALOG = 258;

  private static final int LAYOUT_RECEIVEMONEYPOPUP = 259;

  private static final int LAYOUT_REPAYMENTDOWN = 260;

  private static final int LAYOUT_REPORTISSUEBOTTOMSHEET = 261;

  private static final int LAYOUT_ROWFAMILYINCOME = 262;

  private static final int LAYOUT_ROWPENDINGACTIONS = 263;

  private static final int LAYOUT_TERMSANDCONDITIONROWCELL = 264;

  private static final int LAYOUT_TOOLBARANNUALFAMILYINCOME = 265;

  private static final int LAYOUT_TOPBARRIGHTBUTTON = 266;

  private static final int LAYOUT_UNDERREVIEWPOPUP = 267;

  /**
   * Local id 268 is followed by 269 and then by 281, so the values are not contiguous after this
   * point. Ids 270 to 280 are not stored in the lookup. Any of them would reach the group 5 helper
   * only if put there, and would then need a case in it.
   */
  private static final int LAYOUT_VIDEOCALLFRAGMENT = 268;

  /** The tenure row of the Get Cash tab's tenure list (TenureListAdapter), bound by EmiSummaryBindingImpl. */
  private static final int LAYOUT_ITEMTENURE = 269;

  /** DisbursementWebActivity's screen (the loan documents' web view), bound by ActivityDisbursementWebViewBindingImpl. */
  private static final int LAYOUT_ACTIVITYDISBURSEMENTWEBVIEW = 281;

  /**
   * Keys are layout resource ids from R.layout, and values are local ids from the constants above.
   * The lookup is public and static, so code outside this class can read it or add to it. An added
   * pair is honoured only if its value has a case in the switch of its group. The 269 passed to
   * the constructor is only a starting capacity. The initializer stores 270 pairs, ids 1 to 269
   * and 281, and the array grows as needed. get is a binary search over the sorted keys.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(269);

  static {
    // Each put ties a layout resource id to a local constant. The order of the puts does not
    // matter, because the stored value alone decides the group and the case. If the same resource
    // id were put twice, the later value would replace the earlier one. Every value stored here
    // must also appear as a case in the switch of its group. If it does not, getDataBinder returns null for a
    // layout the map claims to know.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aadhaar_vkyc, LAYOUT_ACTIVITYAADHAARVKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accounts, LAYOUT_ACTIVITYACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_pay_setup, LAYOUT_ACTIVITYAUTOPAYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_account_confirmation, LAYOUT_ACTIVITYBANKACCOUNTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract, LAYOUT_ACTIVITYCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_check_thank_you, LAYOUT_ACTIVITYCREDITCHECKTHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq_base, LAYOUT_ACTIVITYFAQBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insurance_details, LAYOUT_ACTIVITYINSURANCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insurance_terms_web_view, LAYOUT_ACTIVITYINSURANCETERMSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_status, LAYOUT_ACTIVITYLOANSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_need_help, LAYOUT_ACTIVITYNEEDHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_disbursal, LAYOUT_ACTIVITYOTPDISBURSAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resubmit_k_y_c_bank_document, LAYOUT_ACTIVITYRESUBMITKYCBANKDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_and_condition, LAYOUT_ACTIVITYTERMSANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_item_layout, LAYOUT_BANNERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_look_up_confirmation, LAYOUT_BOTTOMSHEETLOOKUPCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_look_up_period, LAYOUT_BOTTOMSHEETLOOKUPPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_email_and_mobile_update_bottom_sheet, LAYOUT_CHANGEEMAILANDMOBILEUPDATEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_emailus, LAYOUT_DIALOGBOTTOMSHEETEMAILUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_disbusement_agree_terms, LAYOUT_DIALOGDISBUSEMENTAGREETERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_disbusement_money_use, LAYOUT_DIALOGDISBUSEMENTMONEYUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_disbusement_status, LAYOUT_DIALOGDISBUSEMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_faq_video, LAYOUT_DIALOGFAQVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_insufficient_browsing, LAYOUT_DIALOGINSUFFICIENTBROWSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_faq_feedback, LAYOUT_DIALOGLAYOUTFAQFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_limit_increase, LAYOUT_DIALOGLIMITINCREASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loan_details, LAYOUT_DIALOGLOANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location_permission, LAYOUT_DIALOGLOCATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mcoin_get_cash, LAYOUT_DIALOGMCOINGETCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_overdue, LAYOUT_DIALOGPAYMENTOVERDUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_denied, LAYOUT_DIALOGPERMISSIONDENIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_required, LAYOUT_DIALOGPERMISSIONREQUIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_sync, LAYOUT_DIALOGPERMISSIONSYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_status, LAYOUT_DIALOGPROFILESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rewards_messaging, LAYOUT_DIALOGREWARDSMESSAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_second_installment, LAYOUT_DIALOGSECONDINSTALLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_thanks_feedback_faq, LAYOUT_DIALOGTHANKSFEEDBACKFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_three_month_selection, LAYOUT_DIALOGTHREEMONTHSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ticket_not_raised, LAYOUT_DIALOGTICKETNOTRAISED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ticket_raise, LAYOUT_DIALOGTICKETRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_turn_on_location, LAYOUT_DIALOGTURNONLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unapprove_video, LAYOUT_DIALOGUNAPPROVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_userinfo_under_process, LAYOUT_DIALOGUSERINFOUNDERPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welcome, LAYOUT_DIALOGWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_whatsapp_notifications, LAYOUT_DIALOGWHATSAPPNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disbursementpopup, LAYOUT_DISBURSEMENTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_category_l2_layout_item, LAYOUT_FAQCATEGORYL2LAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_revamp_category_item, LAYOUT_FAQREVAMPCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_revamp_maq_item, LAYOUT_FAQREVAMPMAQITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_revamp_notification_item, LAYOUT_FAQREVAMPNOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_revamp_recent_activity_item, LAYOUT_FAQREVAMPRECENTACTIVITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_revamp_recent_tickets_item, LAYOUT_FAQREVAMPRECENTTICKETSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_revamp_search_item, LAYOUT_FAQREVAMPSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_revamp_search_results_item, LAYOUT_FAQREVAMPSEARCHRESULTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ads_web, LAYOUT_FRAGMENTADSWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_approved, LAYOUT_FRAGMENTAPPROVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends, LAYOUT_FRAGMENTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_started, LAYOUT_FRAGMENTGETSTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_getcash, LAYOUT_FRAGMENTGETCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unapproved, LAYOUT_FRAGMENTUNAPPROVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_otp, LAYOUT_FRAGMENTVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vkyc_verification, LAYOUT_FRAGMENTVKYCVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.increase_creditlimit_popup, LAYOUT_INCREASECREDITLIMITPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_installment_amount_details, LAYOUT_ITEMINSTALLMENTAMOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_installment_details, LAYOUT_ITEMINSTALLMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_installment_repayment_schedule, LAYOUT_ITEMINSTALLMENTREPAYMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_coverage, LAYOUT_ITEMINSURANCECOVERAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_steps, LAYOUT_ITEMINSURANCESTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_loan, LAYOUT_ITEMOPENLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paid_loan, LAYOUT_ITEMPAIDLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list, LAYOUT_ITEMPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repayment_emi_deduction, LAYOUT_ITEMREPAYMENTEMIDEDUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_requested_loan, LAYOUT_ITEMREQUESTEDLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribtion_know_more, LAYOUT_ITEMSUBSCRIBTIONKNOWMORE);
    // R.layout.item_tenure_list and R.layout.item_tenure are two separate resources with separate
    // local ids, 77 and 269. They are bound by different classes, AutoPayBindingImpl and
    // EmiSummaryBindingImpl, so the two must not be swapped when editing either case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tenure_list, LAYOUT_ITEMTENURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_about_us_activity, LAYOUT_LAYOUTABOUTUSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_about_us_details_activity, LAYOUT_LAYOUTABOUTUSDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_about_us_item, LAYOUT_LAYOUTABOUTUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_about_us_web_content_activity, LAYOUT_LAYOUTABOUTUSWEBCONTENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_accounts_item, LAYOUT_LAYOUTACCOUNTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_detail, LAYOUT_LAYOUTACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_friends, LAYOUT_LAYOUTACTIVITYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_additional_contact, LAYOUT_LAYOUTADDITIONALCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ads_web_view_activity, LAYOUT_LAYOUTADSWEBVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_afi_dialog, LAYOUT_LAYOUTAFIDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_annual_family_income, LAYOUT_LAYOUTANNUALFAMILYINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_auto_pay, LAYOUT_LAYOUTAUTOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_auto_pay_dialog, LAYOUT_LAYOUTAUTOPAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_auto_pay_mandate_transactions_fragment, LAYOUT_LAYOUTAUTOPAYMANDATETRANSACTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_auto_pay_mandates_fragment, LAYOUT_LAYOUTAUTOPAYMANDATESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_average_spend, LAYOUT_LAYOUTAVERAGESPEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bank_status_message_bottom_sheet, LAYOUT_LAYOUTBANKSTATUSMESSAGEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_booster_consent_dialog, LAYOUT_LAYOUTBOOSTERCONSENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_canned_message, LAYOUT_LAYOUTCANNEDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_categories_faq, LAYOUT_LAYOUTCATEGORIESFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_category_faqs_fragment, LAYOUT_LAYOUTCATEGORYFAQSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_category_l2_fragment, LAYOUT_LAYOUTCATEGORYL2FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ccreapply, LAYOUT_LAYOUTCCREAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_fragment, LAYOUT_LAYOUTCHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_consent_dialog_bottomsheet, LAYOUT_LAYOUTCONSENTDIALOGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contact_card_parent, LAYOUT_LAYOUTCONTACTCARDPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_create_ticket_activity, LAYOUT_LAYOUTCREATETICKETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_credit_and_update, LAYOUT_LAYOUTCREDITANDUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_credit_booster, LAYOUT_LAYOUTCREDITBOOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_credit_booster_back, LAYOUT_LAYOUTCREDITBOOSTERBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_credit_limit_increase, LAYOUT_LAYOUTCREDITLIMITINCREASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_credit_limit_toolbar, LAYOUT_LAYOUTCREDITLIMITTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_afi, LAYOUT_LAYOUTDASHBOARDAFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delete_bank_bottom_sheet, LAYOUT_LAYOUTDELETEBANKBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_gpt_error, LAYOUT_LAYOUTDIALOGGPTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_disbursal_blocked_dialog, LAYOUT_LAYOUTDISBURSALBLOCKEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_disbursal_get_cash, LAYOUT_LAYOUTDISBURSALGETCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_disbursement_money_user_item, LAYOUT_LAYOUTDISBURSEMENTMONEYUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_email_us, LAYOUT_LAYOUTEMAILUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_email_us_item, LAYOUT_LAYOUTEMAILUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exit_gpt_interview, LAYOUT_LAYOUTEXITGPTINTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_family_income_details, LAYOUT_LAYOUTFAMILYINCOMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_faq, LAYOUT_LAYOUTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_faq_category, LAYOUT_LAYOUTFAQCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_faq_category_item, LAYOUT_LAYOUTFAQCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_faq_dashboard, LAYOUT_LAYOUTFAQDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_faq_detail, LAYOUT_LAYOUTFAQDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_faq_header, LAYOUT_LAYOUTFAQHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_faq_item, LAYOUT_LAYOUTFAQITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_faq_main, LAYOUT_LAYOUTFAQMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_faq_recent_tickets, LAYOUT_LAYOUTFAQRECENTTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_faq_tutorial, LAYOUT_LAYOUTFAQTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fetch_contacts, LAYOUT_LAYOUTFETCHCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_friend_phone, LAYOUT_LAYOUTFRIENDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_friends_unapproved_item, LAYOUT_LAYOUTFRIENDSUNAPPROVEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_generate_pan, LAYOUT_LAYOUTGENERATEPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_generate_pan_web_view_activity, LAYOUT_LAYOUTGENERATEPANWEBVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_get_cash_banners_activity, LAYOUT_LAYOUTGETCASHBANNERSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gpt_chat_message, LAYOUT_LAYOUTGPTCHATMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gpt_email_dialog, LAYOUT_LAYOUTGPTEMAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gpt_user_details_fragment, LAYOUT_LAYOUTGPTUSERDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_high_income_bottom_sheet, LAYOUT_LAYOUTHIGHINCOMEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_household_income_declaration_bottom_sheet, LAYOUT_LAYOUTHOUSEHOLDINCOMEDECLARATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_income_consent_popup, LAYOUT_LAYOUTINCOMECONSENTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_interview_details_fragment, LAYOUT_LAYOUTINTERVIEWDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_interviews_activity, LAYOUT_LAYOUTINTERVIEWSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_banner, LAYOUT_LAYOUTITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_detail_friends, LAYOUT_LAYOUTITEMDETAILFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_doc_holder, LAYOUT_LAYOUTITEMDOCHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_faq_category_result, LAYOUT_LAYOUTITEMFAQCATEGORYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_friends, LAYOUT_LAYOUTITEMFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_question_answer, LAYOUT_LAYOUTITEMQUESTIONANSWER);
    // Layout layout_obretec_activity is stored under the constant named LANGUIFY with value 150.
    // This pair feeds the last case of getDataBinderForLayouts101To150.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_obretec_activity, LAYOUT_LAYOUTLANGUIFYACTIVITY);
    // This put stores value 151 for layout_obretec_test_fragment. It is the first id of group 3,
    // so its case is the first in getDataBinderForLayouts151To200.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_obretec_test_fragment, LAYOUT_LAYOUTLANGUIFYTESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_laptop, LAYOUT_LAYOUTLAPTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loan_detail, LAYOUT_LAYOUTLOANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loan_details_30_31, LAYOUT_LAYOUTLOANDETAILS3031);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loan_extension_bottom_sheet, LAYOUT_LAYOUTLOANEXTENSIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loan_extension_history_item_layout, LAYOUT_LAYOUTLOANEXTENSIONHISTORYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loan_request, LAYOUT_LAYOUTLOANREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loan_requests_fragment, LAYOUT_LAYOUTLOANREQUESTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mandate_cancel_dialog, LAYOUT_LAYOUTMANDATECANCELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_media_upload, LAYOUT_LAYOUTMEDIAUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_moby_ads_category, LAYOUT_LAYOUTMOBYADSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_moby_ads_fragment, LAYOUT_LAYOUTMOBYADSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_moby_ads_offer, LAYOUT_LAYOUTMOBYADSOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_moby_ads_store, LAYOUT_LAYOUTMOBYADSSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_moby_shop, LAYOUT_LAYOUTMOBYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_moby_web_view_fragment, LAYOUT_LAYOUTMOBYWEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_monthly_cash_bottom_sheet, LAYOUT_LAYOUTMONTHLYCASHBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_need_help_bottom_sheet, LAYOUT_LAYOUTNEEDHELPBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_need_help_expandable_item, LAYOUT_LAYOUTNEEDHELPEXPANDABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notification, LAYOUT_LAYOUTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notification_item, LAYOUT_LAYOUTNOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_open_loan, LAYOUT_LAYOUTOPENLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_options_item, LAYOUT_LAYOUTOPTIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_paid_loan, LAYOUT_LAYOUTPAIDLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_part_history_item_layout, LAYOUT_LAYOUTPARTHISTORYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_part_payment_bottom_sheet, LAYOUT_LAYOUTPARTPAYMENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_part_time_work, LAYOUT_LAYOUTPARTTIMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_options, LAYOUT_LAYOUTPHONEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pocket_money, LAYOUT_LAYOUTPOCKETMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_dialog, LAYOUT_LAYOUTPROGRESSDIALOG);
    // The dorveno layout is stored under the QJOBS constant, value 181. That value gives group
    // (181 - 1) / 50 = 3, and the case that matches the dorveno tag sits in
    // getDataBinderForLayouts151To200.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dorveno_web_view_activity, LAYOUT_LAYOUTQJOBSWEBVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quiz, LAYOUT_LAYOUTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quiz_content, LAYOUT_LAYOUTQUIZCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quiz_hour, LAYOUT_LAYOUTQUIZHOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quiz_max_boost_received, LAYOUT_LAYOUTQUIZMAXBOOSTRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quiz_not_eligible, LAYOUT_LAYOUTQUIZNOTELIGIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_raise_ticket_for_faq, LAYOUT_LAYOUTRAISETICKETFORFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rating_popup, LAYOUT_LAYOUTRATINGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_repayment_deduction_item_layout, LAYOUT_LAYOUTREPAYMENTDEDUCTIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reply_for_raise_ticket_fragment, LAYOUT_LAYOUTREPLYFORRAISETICKETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_report_issue_popup, LAYOUT_LAYOUTREPORTISSUEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_residence, LAYOUT_LAYOUTRESIDENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_seekbar_thumb, LAYOUT_LAYOUTSEEKBARTHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_self_employed, LAYOUT_LAYOUTSELFEMPLOYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_self_employment_change, LAYOUT_LAYOUTSELFEMPLOYMENTCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_self_employment_details, LAYOUT_LAYOUTSELFEMPLOYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_semi_toolbar_account_list, LAYOUT_LAYOUTSEMITOOLBARACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_activity, LAYOUT_LAYOUTSETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_fragment, LAYOUT_LAYOUTSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_us, LAYOUT_LAYOUTSHAREUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_student_cl_dashboard, LAYOUT_LAYOUTSTUDENTCLDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_submit_ticket_detail, LAYOUT_LAYOUTSUBMITTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subscription_bottomsheet, LAYOUT_LAYOUTSUBSCRIPTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_test_details_fragment, LAYOUT_LAYOUTTESTDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticket_creation_disabled_dialog, LAYOUT_LAYOUTTICKETCREATIONDISABLEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticket_details, LAYOUT_LAYOUTTICKETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticket_submitted_confirmation, LAYOUT_LAYOUTTICKETSUBMITTEDCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tickets_list, LAYOUT_LAYOUTTICKETSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tutorial, LAYOUT_LAYOUTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tutorial_content, LAYOUT_LAYOUTTUTORIALCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tutorials, LAYOUT_LAYOUTTUTORIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_two_wheeler, LAYOUT_LAYOUTTWOWHEELER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vkyc_steps, LAYOUT_LAYOUTVKYCSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_welcome_fragment, LAYOUT_LAYOUTWELCOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_add_more_media, LAYOUT_LISTITEMADDMOREMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ads, LAYOUT_LISTITEMADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_assessment, LAYOUT_LISTITEMASSESSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_category, LAYOUT_LISTITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_current_issue, LAYOUT_LISTITEMCURRENTISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_current_issues, LAYOUT_LISTITEMCURRENTISSUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_faq, LAYOUT_LISTITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_faq_search, LAYOUT_LISTITEMFAQSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_faq_ticket, LAYOUT_LISTITEMFAQTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_getcash_discovery_banner, LAYOUT_LISTITEMGETCASHDISCOVERYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_gpt, LAYOUT_LISTITEMGPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_industry, LAYOUT_LISTITEMINDUSTRY);
    // list_item_obretec is stored under LAYOUT_LISTITEMLANGUIFY, value 228, so (228 - 1) / 50 = 4
    // and its case is in getDataBinderForLayouts201To250.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_obretec, LAYOUT_LISTITEMLANGUIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_mandate, LAYOUT_LISTITEMMANDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_mandate_transaction, LAYOUT_LISTITEMMANDATETRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_maq_video, LAYOUT_LISTITEMMAQVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_moby_category, LAYOUT_LISTITEMMOBYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_moby_offer, LAYOUT_LISTITEMMOBYOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_moby_store, LAYOUT_LISTITEMMOBYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_recent_ticket, LAYOUT_LISTITEMRECENTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_subscription_bottomsheet, LAYOUT_LISTITEMSUBSCRIPTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_test_instructions, LAYOUT_LISTITEMTESTINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket, LAYOUT_LISTITEMTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_media, LAYOUT_LISTITEMTICKETMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tutorial, LAYOUT_LISTITEMTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_upload_media, LAYOUT_LISTITEMUPLOADMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_video, LAYOUT_LISTITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loan_extension_date, LAYOUT_LOANEXTENSIONDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loan_extension_days, LAYOUT_LOANEXTENSIONDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loan_part_option, LAYOUT_LOANPARTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loan_request_drop_down, LAYOUT_LOANREQUESTDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loan_request_item_layout, LAYOUT_LOANREQUESTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_service_popup, LAYOUT_LOCATIONSERVICEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mcoin_detail_per_activity_view_holder, LAYOUT_MCOINDETAILPERACTIVITYVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.negative_feedback_dialog_list_item, LAYOUT_NEGATIVEFEEDBACKDIALOGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.numberconfirmationpopup, LAYOUT_NUMBERCONFIRMATIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_loan_item_layout, LAYOUT_OPENLOANITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otpbanklayout, LAYOUT_OTPBANKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overdue_part_payment_bottom_sheet, LAYOUT_OVERDUEPARTPAYMENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paid_item_layout, LAYOUT_PAIDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_status, LAYOUT_PAYMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_layout_faq_no_tickets, LAYOUT_POPUPLAYOUTFAQNOTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receive_money_dialog, LAYOUT_RECEIVEMONEYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receivemoneypopup, LAYOUT_RECEIVEMONEYPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repayment_down, LAYOUT_REPAYMENTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_issue_bottom_sheet, LAYOUT_REPORTISSUEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_family_income, LAYOUT_ROWFAMILYINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pending_actions, LAYOUT_ROWPENDINGACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.terms_and_condition_rowcell, LAYOUT_TERMSANDCONDITIONROWCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_annual_family_income, LAYOUT_TOOLBARANNUALFAMILYINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_bar_rightbutton, LAYOUT_TOPBARRIGHTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.under_review_popup, LAYOUT_UNDERREVIEWPOPUP);
    // This put stores 268, the last value of the contiguous run from 1. The two puts after it use
    // 269 and 281, which lie outside that run but still fall in group 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_call_fragment, LAYOUT_VIDEOCALLFRAGMENT);
    // Value 269 gives group (269 - 1) / 50 = 5, so getDataBinder sends item_tenure to
    // getDataBinderForLayouts251To268. The case for this id sits in that method, after the one for
    // video_call_fragment.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tenure, LAYOUT_ITEMTENURE);
    // Value 281 gives group (281 - 1) / 50 = 5, the same group as 251 to 269. Its case, which
    // builds the binding referenced by its fully qualified name, is in
    // getDataBinderForLayouts251To268.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disbursement_web_view, LAYOUT_ACTIVITYDISBURSEMENTWEBVIEW);
  }

  /**
   * Returns the mappers this mapper depends on, so that the data binding runtime also consults the
   * library's own mapper from androidx.databinding.library.baseAdapters. Each call builds a new
   * one-element list holding a new instance of that mapper. Nothing is cached here.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below. The list stays mutable, so a
    // caller could add to it without affecting later calls, since each call makes a fresh list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The layout id is first translated to a local id
   * through the SparseIntArray, and then dispatched by group. Example:
   * R.layout.layout_chat_fragment maps to 101, and (101 - 1) / 50 = 2, so the call lands in
   * getDataBinderForLayouts101To150. There the tag "layout/layout_chat_fragment_0" yields a new
   * GptChatBinding. An unregistered layout id returns null without touching the view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so an unknown layout id comes back
    // as 0 here. That is why no constant uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids are registered. This test is the sole guard between an unknown
    // layout and the dispatch below. Anything failing it falls through to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to whichever case or helper handles the id. Every case
      // compares this same object against its expected "layout/<name>_0" string.
      final Object tag = view.getTag();
      // Checking for null here means a view without a tag fails with a plain RuntimeException
      // before any group is chosen. Inside the cases a null tag would only reach the
      // IllegalArgumentException of the matching layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 ids each
      int group = (localizedLayoutId - 1) / 50;
      // Ids 1 to 50 give group 0 here. For example, local id 30 gives (30 - 1) / 50 = 29 / 50 = 0
      // and lands in this switch. Id 50 also gives 0, because 49 / 50 truncates to 0.
      if(group == 0) {
        // The switch compares the local id, not the layout resource id. Every case returns a
        // binding or throws, so no case falls through into the next.
        switch(localizedLayoutId) {
          // Trace for the first id: R.layout.activity_aadhaar_vkyc maps to 1, and (1 - 1) / 50 =
          // 0, so this case runs. A tag of "layout/activity_aadhaar_vkyc_0" returns a new
          // NavHostBinding2. Any other tag, including the tag of a different registered layout,
          // throws IllegalArgumentException naming activity_aadhaar_vkyc.
          case  LAYOUT_ACTIVITYAADHAARVKYC: {
            // The literal is the receiver of equals, so a null tag gives false instead of a
            // NullPointerException. A tag that is not a String also gives false. Only the exact
            // string, including the _0 suffix, is accepted.
            if ("layout/activity_aadhaar_vkyc_0".equals(tag)) {
              return new NavHostBinding2(bindingComponent, view);
            }
            // The message passes the fixed text naming this layout and the received tag to
            // CommonUtils.concat. A mismatch report therefore shows both which case ran and what
            // tag the view actually carried.
            throw new IllegalArgumentException(CommonUtils.concat("The tag for activity_aadhaar_vkyc is invalid. Received: ", tag));
          }
          // The binding class does not follow the layout name. activity_accounts is bound by
          // ContactsListBinding. When changing or searching for a layout's binding, go by the case
          // rather than by naming.
          case  LAYOUT_ACTIVITYACCOUNTS: {
            if ("layout/activity_accounts_0".equals(tag)) {
              return new ContactsListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for activity_accounts is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYAUTOPAYSETUP: {
            if ("layout/activity_auto_pay_setup_0".equals(tag)) {
              return new AutoPaySetupBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for activity_auto_pay_setup is invalid. Received: ", tag));
          }
          // activity_bank_account_confirmation is bound by EmploymentTypeBinding. Swapping the
          // class in any case changes the type that callers receive for that layout, and a caller
          // casting to the old type would fail.
          case  LAYOUT_ACTIVITYBANKACCOUNTCONFIRMATION: {
            if ("layout/activity_bank_account_confirmation_0".equals(tag)) {
              return new EmploymentTypeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for activity_bank_account_confirmation is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYCONTRACT: {
            if ("layout/activity_contract_0".equals(tag)) {
              return new TermsAgreementBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for activity_contract is invalid. Received: ", tag));
          }
          // Classes ending in Impl, such as CreditSubmittedBindingImpl, are constructed exactly
          // like the others, from the binding component and the root view. Nothing here treats
          // them differently.
          case  LAYOUT_ACTIVITYCREDITCHECKTHANKYOU: {
            if ("layout/activity_credit_check_thank_you_0".equals(tag)) {
              return new CreditSubmittedBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for activity_credit_check_thank_you is invalid. Received: ", tag));
          }
          // NavHostBinding4 here, NavHostBinding2 for activity_aadhaar_vkyc, and NavHostBinding
          // for layout_settings_activity are three distinct classes, each returned for exactly one
          // layout.
          case  LAYOUT_ACTIVITYFAQBASE: {
            if ("layout/activity_faq_base_0".equals(tag)) {
              return new NavHostBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for activity_faq_base is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYINSURANCEDETAILS: {
            if ("layout/activity_insurance_details_0".equals(tag)) {
              return new InsuranceDetailsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for activity_insurance_details is invalid. Received: ", tag));
          }
          // activity_insurance_terms_web_view gets InsuranceDetailsBinding2, a different class
          // from the InsuranceDetailsBinding returned for activity_insurance_details just above.
          case  LAYOUT_ACTIVITYINSURANCETERMSWEBVIEW: {
            if ("layout/activity_insurance_terms_web_view_0".equals(tag)) {
              return new InsuranceDetailsBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for activity_insurance_terms_web_view is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYLOANSTATUS: {
            if ("layout/activity_loan_status_0".equals(tag)) {
              return new LoanStatusBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for activity_loan_status is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYNEEDHELP: {
            if ("layout/activity_need_help_0".equals(tag)) {
              return new AppBarBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for activity_need_help is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYOTPDISBURSAL: {
            if ("layout/activity_otp_disbursal_0".equals(tag)) {
              return new OtpEntryBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for activity_otp_disbursal is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYPAYMENT: {
            if ("layout/activity_payment_0".equals(tag)) {
              return new RepaymentScheduleBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for activity_payment is invalid. Received: ", tag));
          }
          // The tag keeps the underscores between the letters k, y and c, exactly as in the
          // resource name activity_resubmit_k_y_c_bank_document. A tag written without them would
          // not match and would throw.
          case  LAYOUT_ACTIVITYRESUBMITKYCBANKDOCUMENT: {
            if ("layout/activity_resubmit_k_y_c_bank_document_0".equals(tag)) {
              return new BankAccountsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for activity_resubmit_k_y_c_bank_document is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYTERMSANDCONDITION: {
            if ("layout/activity_terms_and_condition_0".equals(tag)) {
              return new TermsAgreeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for activity_terms_and_condition is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYUSERPROFILE: {
            if ("layout/activity_user_profile_0".equals(tag)) {
              return new ActivityUserProfileBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for activity_user_profile is invalid. Received: ", tag));
          }
          case  LAYOUT_BANNERITEMLAYOUT: {
            if ("layout/banner_item_layout_0".equals(tag)) {
              return new BannerItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for banner_item_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_BOTTOMSHEETLOOKUPCONFIRMATION: {
            if ("layout/bottom_sheet_look_up_confirmation_0".equals(tag)) {
              return new ConfirmationBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for bottom_sheet_look_up_confirmation is invalid. Received: ", tag));
          }
          case  LAYOUT_BOTTOMSHEETLOOKUPPERIOD: {
            if ("layout/bottom_sheet_look_up_period_0".equals(tag)) {
              return new PartPaymentDetailsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for bottom_sheet_look_up_period is invalid. Received: ", tag));
          }
          case  LAYOUT_CHANGEEMAILANDMOBILEUPDATEBOTTOMSHEET: {
            if ("layout/change_email_and_mobile_update_bottom_sheet_0".equals(tag)) {
              return new ChangeContactBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for change_email_and_mobile_update_bottom_sheet is invalid. Received: ", tag));
          }
          // dialog_bottom_sheet_emailus is bound by ProfileApprovalBinding. The spelling "emailus"
          // must match the tag exactly.
          case  LAYOUT_DIALOGBOTTOMSHEETEMAILUS: {
            if ("layout/dialog_bottom_sheet_emailus_0".equals(tag)) {
              return new ProfileApprovalBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for dialog_bottom_sheet_emailus is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGDISBUSEMENTAGREETERMS: {
            if ("layout/dialog_disbusement_agree_terms_0".equals(tag)) {
              return new SalaryCreditHolderBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for dialog_disbusement_agree_terms is invalid. Received: ", tag));
          }
          // The layout name, the tag and the binding class all use the spelling "disbusement". The
          // tag string is compared character by character, so the spelling must stay as it is.
          case  LAYOUT_DIALOGDISBUSEMENTMONEYUSE: {
            if ("layout/dialog_disbusement_money_use_0".equals(tag)) {
              return new DialogDisbusementMoneyUseBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for dialog_disbusement_money_use is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGDISBUSEMENTSTATUS: {
            if ("layout/dialog_disbusement_status_0".equals(tag)) {
              return new DisbursalStatusBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for dialog_disbusement_status is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGFAQVIDEO: {
            if ("layout/dialog_faq_video_0".equals(tag)) {
              return new FaqVideoBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for dialog_faq_video is invalid. Received: ", tag));
          }
          // dialog_insufficient_browsing returns CreateProfileBinding, and dialog_limit_increase
          // below returns CreateProfileBinding3. These are separate classes for separate layouts.
          case  LAYOUT_DIALOGINSUFFICIENTBROWSING: {
            if ("layout/dialog_insufficient_browsing_0".equals(tag)) {
              return new CreateProfileBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for dialog_insufficient_browsing is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGLAYOUTFAQFEEDBACK: {
            if ("layout/dialog_layout_faq_feedback_0".equals(tag)) {
              return new FeedbackBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for dialog_layout_faq_feedback is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGLIMITINCREASE: {
            if ("layout/dialog_limit_increase_0".equals(tag)) {
              return new CreateProfileBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for dialog_limit_increase is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGLOANDETAILS: {
            if ("layout/dialog_loan_details_0".equals(tag)) {
              return new LoanFeeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for dialog_loan_details is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGLOCATIONPERMISSION: {
            if ("layout/dialog_location_permission_0".equals(tag)) {
              return new LocationPermissionBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for dialog_location_permission is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGMCOINGETCASH: {
            if ("layout/dialog_mcoin_get_cash_0".equals(tag)) {
              return new CoinsBalanceBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for dialog_mcoin_get_cash is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGPAYMENTOVERDUE: {
            if ("layout/dialog_payment_overdue_0".equals(tag)) {
              return new PaymentOverdueBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for dialog_payment_overdue is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGPERMISSIONDENIED: {
            if ("layout/dialog_permission_denied_0".equals(tag)) {
              return new AdditionalInfoBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for dialog_permission_denied is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGPERMISSIONREQUIRED: {
            if ("layout/dialog_permission_required_0".equals(tag)) {
              return new PermissionBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for dialog_permission_required is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGPERMISSIONSYNC: {
            if ("layout/dialog_permission_sync_0".equals(tag)) {
              return new DialogPermissionSyncBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for dialog_permission_sync is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGPROFILESTATUS: {
            if ("layout/dialog_profile_status_0".equals(tag)) {
              return new ProfileIntroBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for dialog_profile_status is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGREWARDSMESSAGING: {
            if ("layout/dialog_rewards_messaging_0".equals(tag)) {
              return new RewardAnimationBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for dialog_rewards_messaging is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGSECONDINSTALLMENT: {
            if ("layout/dialog_second_installment_0".equals(tag)) {
              return new InstallmentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for dialog_second_installment is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGTHANKSFEEDBACKFAQ: {
            if ("layout/dialog_thanks_feedback_faq_0".equals(tag)) {
              return new ThanksDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for dialog_thanks_feedback_faq is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGTHREEMONTHSELECTION: {
            if ("layout/dialog_three_month_selection_0".equals(tag)) {
              return new SelectionDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for dialog_three_month_selection is invalid. Received: ", tag));
          }
          // dialog_ticket_not_raised and dialog_ticket_raise are bound by TicketDialogBinding and
          // TicketDialogBinding2 respectively. Each accepts only its own tag.
          case  LAYOUT_DIALOGTICKETNOTRAISED: {
            if ("layout/dialog_ticket_not_raised_0".equals(tag)) {
              return new TicketDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for dialog_ticket_not_raised is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGTICKETRAISE: {
            if ("layout/dialog_ticket_raise_0".equals(tag)) {
              return new TicketDialogBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for dialog_ticket_raise is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGTURNONLOCATION: {
            if ("layout/dialog_turn_on_location_0".equals(tag)) {
              return new GpsNoteBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for dialog_turn_on_location is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGUNAPPROVEVIDEO: {
            if ("layout/dialog_unapprove_video_0".equals(tag)) {
              return new ViewIdsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for dialog_unapprove_video is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGUSERINFOUNDERPROCESS: {
            if ("layout/dialog_userinfo_under_process_0".equals(tag)) {
              return new UnderProcessBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for dialog_userinfo_under_process is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGWELCOME: {
            if ("layout/dialog_welcome_0".equals(tag)) {
              return new WelcomeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for dialog_welcome is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGWHATSAPPNOTIFICATIONS: {
            if ("layout/dialog_whatsapp_notifications_0".equals(tag)) {
              return new ConfirmCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for dialog_whatsapp_notifications is invalid. Received: ", tag));
          }
          // PartPaymentBinding is returned both here, for disbursementpopup at id 48, and for
          // layout_part_payment_bottom_sheet at id 176. The returned class alone does not tell
          // which of the two layouts was inflated.
          case  LAYOUT_DISBURSEMENTPOPUP: {
            if ("layout/disbursementpopup_0".equals(tag)) {
              return new PartPaymentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for disbursementpopup is invalid. Received: ", tag));
          }
          // faq_category_l2_layout_item gets FaqCategoryBinding. FaqCategoryBinding2, 3 and 4
          // belong to layout_categories_faq, faq_revamp_category_item and list_item_category.
          case  LAYOUT_FAQCATEGORYL2LAYOUTITEM: {
            if ("layout/faq_category_l2_layout_item_0".equals(tag)) {
              return new FaqCategoryBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for faq_category_l2_layout_item is invalid. Received: ", tag));
          }
          // This is local id 50, the last case of group 0. A new constant with value 51 or more
          // must not be added in this switch, because getDataBinder only enters this switch for
          // group 0.
          case  LAYOUT_FAQREVAMPCATEGORYITEM: {
            if ("layout/faq_revamp_category_item_0".equals(tag)) {
              return new FaqCategoryBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for faq_revamp_category_item is invalid. Received: ", tag));
          }
        }
        // This return is reached only if a local id from 1 to 50 has no case above. With all fifty
        // constants present it is never reached. But a constant added to this range without a
        // matching case would make getDataBinder quietly return null for that layout instead of throwing.
        return null;
      }
      // Group 1 covers ids 51 to 100. Example: R.layout.faq_revamp_maq_item maps to 51, and (51 -
      // 1) / 50 = 1, so this switch runs and the tag "layout/faq_revamp_maq_item_0" returns a new
      // MafCardBinding.
      if(group == 1) {
        // Like the group 0 switch, this one is inline in getDataBinder, and its cases cover every
        // id from 51 to 100.
        switch(localizedLayoutId) {
          case  LAYOUT_FAQREVAMPMAQITEM: {
            if ("layout/faq_revamp_maq_item_0".equals(tag)) {
              return new MafCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for faq_revamp_maq_item is invalid. Received: ", tag));
          }
          case  LAYOUT_FAQREVAMPNOTIFICATIONITEM: {
            if ("layout/faq_revamp_notification_item_0".equals(tag)) {
              return new CurrentIssuesBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for faq_revamp_notification_item is invalid. Received: ", tag));
          }
          case  LAYOUT_FAQREVAMPRECENTACTIVITYITEM: {
            if ("layout/faq_revamp_recent_activity_item_0".equals(tag)) {
              return new RecentActivityBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for faq_revamp_recent_activity_item is invalid. Received: ", tag));
          }
          case  LAYOUT_FAQREVAMPRECENTTICKETSITEM: {
            if ("layout/faq_revamp_recent_tickets_item_0".equals(tag)) {
              return new RecentActivityBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for faq_revamp_recent_tickets_item is invalid. Received: ", tag));
          }
          case  LAYOUT_FAQREVAMPSEARCHITEM: {
            if ("layout/faq_revamp_search_item_0".equals(tag)) {
              return new FaqSearchBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for faq_revamp_search_item is invalid. Received: ", tag));
          }
          case  LAYOUT_FAQREVAMPSEARCHRESULTSITEM: {
            if ("layout/faq_revamp_search_results_item_0".equals(tag)) {
              return new SearchResultsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for faq_revamp_search_results_item is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTADSWEB: {
            if ("layout/fragment_ads_web_0".equals(tag)) {
              return new WebViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for fragment_ads_web is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTAPPROVED: {
            if ("layout/fragment_approved_0".equals(tag)) {
              return new ApprovedFriendsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for fragment_approved is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTFRIENDS: {
            if ("layout/fragment_friends_0".equals(tag)) {
              return new ReferFriendsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for fragment_friends is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTGETSTARTED: {
            if ("layout/fragment_get_started_0".equals(tag)) {
              return new LoanDetailsBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for fragment_get_started is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTGETCASH: {
            if ("layout/fragment_getcash_0".equals(tag)) {
              return new BorrowingDetailsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for fragment_getcash is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTUNAPPROVED: {
            if ("layout/fragment_unapproved_0".equals(tag)) {
              return new FriendsListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for fragment_unapproved is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTVERIFYOTP: {
            if ("layout/fragment_verify_otp_0".equals(tag)) {
              return new VerifyOtpBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for fragment_verify_otp is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTVKYCVERIFICATION: {
            if ("layout/fragment_vkyc_verification_0".equals(tag)) {
              return new AadhaarCaptchaBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for fragment_vkyc_verification is invalid. Received: ", tag));
          }
          // LoanSelectBinding is returned here, for increase_creditlimit_popup at id 65, and again
          // for layout_loan_request at id 157 in the group 3 helper. Both layouts therefore
          // produce the same binding type.
          case  LAYOUT_INCREASECREDITLIMITPOPUP: {
            if ("layout/increase_creditlimit_popup_0".equals(tag)) {
              return new LoanSelectBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for increase_creditlimit_popup is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMINSTALLMENTAMOUNTDETAILS: {
            if ("layout/item_installment_amount_details_0".equals(tag)) {
              return new PaymentLabelBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for item_installment_amount_details is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMINSTALLMENTDETAILS: {
            if ("layout/item_installment_details_0".equals(tag)) {
              return new EmiDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for item_installment_details is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMINSTALLMENTREPAYMENTSCHEDULE: {
            if ("layout/item_installment_repayment_schedule_0".equals(tag)) {
              return new InstallmentCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for item_installment_repayment_schedule is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMINSURANCECOVERAGE: {
            if ("layout/item_insurance_coverage_0".equals(tag)) {
              return new ItemInsuranceCoverageBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for item_insurance_coverage is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMINSURANCESTEPS: {
            if ("layout/item_insurance_steps_0".equals(tag)) {
              return new BulletItemBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for item_insurance_steps is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMOPENLOAN: {
            if ("layout/item_open_loan_0".equals(tag)) {
              return new LoanCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for item_open_loan is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMPAIDLOAN: {
            if ("layout/item_paid_loan_0".equals(tag)) {
              return new LoanItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for item_paid_loan is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMPRODUCTLIST: {
            if ("layout/item_product_list_0".equals(tag)) {
              return new RupeesAmountBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for item_product_list is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMREPAYMENTEMIDEDUCTION: {
            if ("layout/item_repayment_emi_deduction_0".equals(tag)) {
              return new DeductionItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for item_repayment_emi_deduction is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMREQUESTEDLOAN: {
            if ("layout/item_requested_loan_0".equals(tag)) {
              return new LoanDetailsBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for item_requested_loan is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMSUBSCRIBTIONKNOWMORE: {
            if ("layout/item_subscribtion_know_more_0".equals(tag)) {
              return new SubscriptionBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for item_subscribtion_know_more is invalid. Received: ", tag));
          }
          // item_tenure_list, id 77, is bound by AutoPayBindingImpl. The similarly named
          // item_tenure, id 269, is handled far away in the group 5 helper and returns
          // EmiSummaryBindingImpl.
          case  LAYOUT_ITEMTENURELIST: {
            if ("layout/item_tenure_list_0".equals(tag)) {
              return new AutoPayBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for item_tenure_list is invalid. Received: ", tag));
          }
          case  LAYOUT_LAYOUTABOUTUSACTIVITY: {
            if ("layout/layout_about_us_activity_0".equals(tag)) {
              return new AboutUsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_about_us_activity is invalid. Received: ", tag));
          }
          case  LAYOUT_LAYOUTABOUTUSDETAILSACTIVITY: {
            if ("layout/layout_about_us_details_activity_0".equals(tag)) {
              return new GrievanceBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_about_us_details_activity is invalid. Received: ", tag));
          }
          case  LAYOUT_LAYOUTABOUTUSITEM: {
            if ("layout/layout_about_us_item_0".equals(tag)) {
              return new FaqItemBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_about_us_item is invalid. Received: ", tag));
          }
          case  LAYOUT_LAYOUTABOUTUSWEBCONTENTACTIVITY: {
            if ("layout/layout_about_us_web_content_activity_0".equals(tag)) {
              return new PrivacyPolicyBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_about_us_web_content_activity is invalid. Received: ", tag));
          }
          case  LAYOUT_LAYOUTACCOUNTSITEM: {
            if ("layout/layout_accounts_item_0".equals(tag)) {
              return new BankAccountBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_accounts_item is invalid. Received: ", tag));
          }
          case  LAYOUT_LAYOUTACTIVITYDETAIL: {
            if ("layout/layout_activity_detail_0".equals(tag)) {
              return new TicketActivityBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_activity_detail is invalid. Received: ", tag));
          }
          // layout_activity_friends returns FrameBinding, and layout_ads_web_view_activity below
          // returns FrameBinding3. These are two distinct classes.
          case  LAYOUT_LAYOUTACTIVITYFRIENDS: {
            if ("layout/layout_activity_friends_0".equals(tag)) {
              return new FrameBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_activity_friends is invalid. Received: ", tag));
          }
          case  LAYOUT_LAYOUTADDITIONALCONTACT: {
            if ("layout/layout_additional_contact_0".equals(tag)) {
              return new LayoutAdditionalContactBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_additional_contact is invalid. Received: ", tag));
          }
          case  LAYOUT_LAYOUTADSWEBVIEWACTIVITY: {
            if ("layout/layout_ads_web_view_activity_0".equals(tag)) {
              return new FrameBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_ads_web_view_activity is invalid. Received: ", tag));
          }
          case  LAYOUT_LAYOUTAFIDIALOG: {
            if ("layout/layout_afi_dialog_0".equals(tag)) {
              return new LayoutAfiDialogBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_afi_dialog is invalid. Received: ", tag));
          }
          case  LAYOUT_LAYOUTANNUALFAMILYINCOME: {
            if ("layout/layout_annual_family_income_0".equals(tag)) {
              return new IncomeGraphBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_annual_family_income is invalid. Received: ", tag));
          }
          case  LAYOUT_LAYOUTAUTOPAY: {
            if ("layout/layout_auto_pay_0".equals(tag)) {
              return new LayoutAutoPayBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_auto_pay is invalid. Received: ", tag));
          }
          case  LAYOUT_LAYOUTAUTOPAYDIALOG: {
            if ("layout/layout_auto_pay_dialog_0".equals(tag)) {
              return new AutoPayInfoBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_auto_pay_dialog is invalid. Received: ", tag));
          }
          case  LAYOUT_LAYOUTAUTOPAYMANDATETRANSACTIONSFRAGMENT: {
            if ("layout/layout_auto_pay_mandate_transactions_fragment_0".equals(tag)) {
              return new MandateDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_auto_pay_mandate_transactions_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_LAYOUTAUTOPAYMANDATESFRAGMENT: {
            if ("layout/layout_auto_pay_mandates_fragment_0".equals(tag)) {
              return new MandatesBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_auto_pay_mandates_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_LAYOUTAVERAGESPEND: {
            if ("layout/layout_average_spend_0".equals(tag)) {
              return new PocketMoneyBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_average_spend is invalid. Received: ", tag));
          }
          case  LAYOUT_LAYOUTBANKSTATUSMESSAGEBOTTOMSHEET: {
            if ("layout/layout_bank_status_message_bottom_sheet_0".equals(tag)) {
              return new ConfirmDialogBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_bank_status_message_bottom_sheet is invalid. Received: ", tag));
          }
          case  LAYOUT_LAYOUTBOOSTERCONSENTDIALOG: {
            if ("layout/layout_booster_consent_dialog_0".equals(tag)) {
              return new ConsentCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_booster_consent_dialog is invalid. Received: ", tag));
          }
          case  LAYOUT_LAYOUTCANNEDMESSAGE: {
            if ("layout/layout_canned_message_0".equals(tag)) {
              return new EnhanceEmailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_canned_message is invalid. Received: ", tag));
          }
          // layout_categories_faq returns FaqCategoryBinding2. The numbered variants are separate
          // classes, not interchangeable.
          case  LAYOUT_LAYOUTCATEGORIESFAQ: {
            if ("layout/layout_categories_faq_0".equals(tag)) {
              return new FaqCategoryBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_categories_faq is invalid. Received: ", tag));
          }
          case  LAYOUT_LAYOUTCATEGORYFAQSFRAGMENT: {
            if ("layout/layout_category_faqs_fragment_0".equals(tag)) {
              return new CategoryFaqsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_category_faqs_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_LAYOUTCATEGORYL2FRAGMENT: {
            if ("layout/layout_category_l2_fragment_0".equals(tag)) {
              return new CategoryViewAllBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_category_l2_fragment is invalid. Received: ", tag));
          }
          // Local id 100, the last case of group 1. The next id, 101, is served by a helper method
          // rather than inline.
          case  LAYOUT_LAYOUTCCREAPPLY: {
            if ("layout/layout_ccreapply_0".equals(tag)) {
              return new CashOfferBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_ccreapply is invalid. Received: ", tag));
          }
        }
        // This return is reached only by an id from 51 to 100 without a case here. All fifty ids
        // in that range have cases, so getDataBinder does not get here for any registered layout.
        return null;
      }
      // Groups 2 to 5 are handed to helper methods with the same arguments plus the tag already
      // read. The helper's result, a binding or null, is returned unchanged, and an exception it
      // throws passes straight through.
      if(group == 2) {
        return getDataBinderForLayouts101To150(bindingComponent, view, localizedLayoutId, tag);
      }
      // Ids 151 to 200 give group 3. Example: id 181, for the dorveno layout, gives (181 - 1) / 50
      // = 3.
      if(group == 3) {
        return getDataBinderForLayouts151To200(bindingComponent, view, localizedLayoutId, tag);
      }
      // Ids 201 to 250 give group 4. Example: id 228, for list_item_obretec, gives (228 - 1) / 50
      // = 4.
      if(group == 4) {
        return getDataBinderForLayouts201To250(bindingComponent, view, localizedLayoutId, tag);
      }
      // Group 5 covers local ids 251 to 300, but only 251 to 268 exist. A new constant between 269
      // and 300 lands here and needs a case in getDataBinderForLayouts251To268. A constant of 301
      // or more gives group 6, which no branch tests, so getDataBinder would return null for it.
      if(group == 5) {
        // Every id from 251 to 300 reaches this helper. The stored ids 251 to 269 and 281 all have
        // cases there. The largest stored id, 281, keeps group below 6.
        return getDataBinderForLayouts251To268(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached when the layout id is not in the lookup. get returned 0, so nothing was dispatched
    // and the view is left untouched.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. If the array is empty it returns null at
   * once. A null array would fail at views.length. For a registered layout it checks only that
   * views[0] carries a tag, throwing RuntimeException if not. For every input that does not throw,
   * it returns null, because no layout here is bound from a view array.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method, so an unknown layout id gives 0 and skips
    // the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The remaining elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Handles local ids 101 to 150. It takes the local id produced by the lookup in getDataBinder, not a layout
   * resource id. Any value outside 101 to 150 matches no case and returns null. The method is
   * public, so it can be called directly, but then no null-tag check has run first. A null tag
   * fails every equals and throws IllegalArgumentException rather than the RuntimeException that getDataBinder
   * throws.
   */
  public final ViewDataBinding getDataBinderForLayouts101To150(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // The switch covers ids 101 to 150, one case each. The order of the cases has no effect,
    // because Java selects a case by value.
    switch(localizedLayoutId) {
      case  LAYOUT_LAYOUTCHATFRAGMENT: {
        if ("layout/layout_chat_fragment_0".equals(tag)) {
          return new GptChatBinding(bindingComponent, view);
        }
        // This throw is reached only by a present, non-matching tag when called from getDataBinder. When the
        // helper is called directly, a null tag also ends here, as IllegalArgumentException.
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_chat_fragment is invalid. Received: ", tag));
      }
      // layout_consent_dialog_bottomsheet returns ConfirmDialogBinding4, while
      // layout_bank_status_message_bottom_sheet in group 1 returns ConfirmDialogBinding3. These
      // are distinct classes.
      case  LAYOUT_LAYOUTCONSENTDIALOGBOTTOMSHEET: {
        if ("layout/layout_consent_dialog_bottomsheet_0".equals(tag)) {
          return new ConfirmDialogBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_consent_dialog_bottomsheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCONTACTCARDPARENT: {
        if ("layout/layout_contact_card_parent_0".equals(tag)) {
          return new ReferenceFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_contact_card_parent is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCREATETICKETACTIVITY: {
        if ("layout/layout_create_ticket_activity_0".equals(tag)) {
          return new SingleLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_create_ticket_activity is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCREDITANDUPDATE: {
        if ("layout/layout_credit_and_update_0".equals(tag)) {
          return new GotJobBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_credit_and_update is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCREDITBOOSTER: {
        if ("layout/layout_credit_booster_0".equals(tag)) {
          return new ToolbarNavBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_credit_booster is invalid. Received: ", tag));
      }
      // layout_credit_booster_back returns ExitDialogBinding. layout_dialog_gpt_error returns
      // ExitDialogBindingImpl and layout_exit_gpt_interview returns ExitDialogBinding2. These are
      // three distinct classes despite the shared stem.
      case  LAYOUT_LAYOUTCREDITBOOSTERBACK: {
        if ("layout/layout_credit_booster_back_0".equals(tag)) {
          return new ExitDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_credit_booster_back is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCREDITLIMITINCREASE: {
        if ("layout/layout_credit_limit_increase_0".equals(tag)) {
          return new StudentNavBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_credit_limit_increase is invalid. Received: ", tag));
      }
      // ToolbarCountBinding is returned here, for layout_credit_limit_toolbar at id 109, and also
      // for list_item_subscription_bottomsheet at 236 and toolbar_annual_family_income at 265.
      // Callers that need to know which layout was inflated cannot tell from the binding's class.
      case  LAYOUT_LAYOUTCREDITLIMITTOOLBAR: {
        if ("layout/layout_credit_limit_toolbar_0".equals(tag)) {
          return new ToolbarCountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_credit_limit_toolbar is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTDASHBOARDAFI: {
        if ("layout/layout_dashboard_afi_0".equals(tag)) {
          return new AnnualIncomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_dashboard_afi is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTDELETEBANKBOTTOMSHEET: {
        if ("layout/layout_delete_bank_bottom_sheet_0".equals(tag)) {
          return new PermissionDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_delete_bank_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTDIALOGGPTERROR: {
        if ("layout/layout_dialog_gpt_error_0".equals(tag)) {
          return new ExitDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_dialog_gpt_error is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTDISBURSALBLOCKEDDIALOG: {
        if ("layout/layout_disbursal_blocked_dialog_0".equals(tag)) {
          return new BlockedInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_disbursal_blocked_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTDISBURSALGETCASH: {
        if ("layout/layout_disbursal_get_cash_0".equals(tag)) {
          return new LoanSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_disbursal_get_cash is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTDISBURSEMENTMONEYUSERITEM: {
        if ("layout/layout_disbursement_money_user_item_0".equals(tag)) {
          return new MessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_disbursement_money_user_item is invalid. Received: ", tag));
      }
      // layout_email_us returns EmailUsBinding and layout_email_us_item returns EmailUsBinding3.
      // Each is accepted only with its own tag.
      case  LAYOUT_LAYOUTEMAILUS: {
        if ("layout/layout_email_us_0".equals(tag)) {
          return new EmailUsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_email_us is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTEMAILUSITEM: {
        if ("layout/layout_email_us_item_0".equals(tag)) {
          return new EmailUsBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_email_us_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTEXITGPTINTERVIEW: {
        if ("layout/layout_exit_gpt_interview_0".equals(tag)) {
          return new ExitDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_exit_gpt_interview is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTFAMILYINCOMEDETAILS: {
        if ("layout/layout_family_income_details_0".equals(tag)) {
          return new AnnualFamilyIncomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_family_income_details is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTFAQ: {
        if ("layout/layout_faq_0".equals(tag)) {
          return new LayoutFaqBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_faq is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTFAQCATEGORY: {
        if ("layout/layout_faq_category_0".equals(tag)) {
          return new RecyclerWithTopBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_faq_category is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTFAQCATEGORYITEM: {
        if ("layout/layout_faq_category_item_0".equals(tag)) {
          return new FaqItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_faq_category_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTFAQDASHBOARD: {
        if ("layout/layout_faq_dashboard_0".equals(tag)) {
          return new FaqDashboardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_faq_dashboard is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTFAQDETAIL: {
        if ("layout/layout_faq_detail_0".equals(tag)) {
          return new CategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_faq_detail is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTFAQHEADER: {
        if ("layout/layout_faq_header_0".equals(tag)) {
          return new ViewAllActivitiesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_faq_header is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTFAQITEM: {
        if ("layout/layout_faq_item_0".equals(tag)) {
          return new FaqItemBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_faq_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTFAQMAIN: {
        if ("layout/layout_faq_main_0".equals(tag)) {
          return new FaqBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_faq_main is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTFAQRECENTTICKETS: {
        if ("layout/layout_faq_recent_tickets_0".equals(tag)) {
          return new RecentTicketsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_faq_recent_tickets is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTFAQTUTORIAL: {
        if ("layout/layout_faq_tutorial_0".equals(tag)) {
          return new VideoPlayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_faq_tutorial is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTFETCHCONTACTS: {
        if ("layout/layout_fetch_contacts_0".equals(tag)) {
          return new ReferenceContactBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_fetch_contacts is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTFRIENDPHONE: {
        if ("layout/layout_friend_phone_0".equals(tag)) {
          return new PocketMoneyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_friend_phone is invalid. Received: ", tag));
      }
      // layout_friends_unapproved_item returns NotificationItemBinding, while
      // layout_notification_item returns NotificationItemBinding2. The class names do not follow
      // the layout names.
      case  LAYOUT_LAYOUTFRIENDSUNAPPROVEDITEM: {
        if ("layout/layout_friends_unapproved_item_0".equals(tag)) {
          return new NotificationItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_friends_unapproved_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTGENERATEPAN: {
        if ("layout/layout_generate_pan_0".equals(tag)) {
          return new CreatePanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_generate_pan is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTGENERATEPANWEBVIEWACTIVITY: {
        if ("layout/layout_generate_pan_web_view_activity_0".equals(tag)) {
          return new GeneratePanBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_generate_pan_web_view_activity is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTGETCASHBANNERSACTIVITY: {
        if ("layout/layout_get_cash_banners_activity_0".equals(tag)) {
          return new BannersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_get_cash_banners_activity is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTGPTCHATMESSAGE: {
        if ("layout/layout_gpt_chat_message_0".equals(tag)) {
          return new ChatMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_gpt_chat_message is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTGPTEMAILDIALOG: {
        if ("layout/layout_gpt_email_dialog_0".equals(tag)) {
          return new EmailStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_gpt_email_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTGPTUSERDETAILSFRAGMENT: {
        if ("layout/layout_gpt_user_details_fragment_0".equals(tag)) {
          return new ExperienceFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_gpt_user_details_fragment is invalid. Received: ", tag));
      }
      // WebToolbarBinding2 is returned here, for layout_high_income_bottom_sheet at id 139, and
      // again for layout_obretec_test_fragment at id 151 in the next helper.
      case  LAYOUT_LAYOUTHIGHINCOMEBOTTOMSHEET: {
        if ("layout/layout_high_income_bottom_sheet_0".equals(tag)) {
          return new WebToolbarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_high_income_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTHOUSEHOLDINCOMEDECLARATIONBOTTOMSHEET: {
        if ("layout/layout_household_income_declaration_bottom_sheet_0".equals(tag)) {
          return new HouseholdIncomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_household_income_declaration_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTINCOMECONSENTPOPUP: {
        if ("layout/layout_income_consent_popup_0".equals(tag)) {
          return new IncomeSuccessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_income_consent_popup is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTINTERVIEWDETAILSFRAGMENT: {
        if ("layout/layout_interview_details_fragment_0".equals(tag)) {
          return new InterviewInstructionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_interview_details_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTINTERVIEWSACTIVITY: {
        if ("layout/layout_interviews_activity_0".equals(tag)) {
          return new InterviewsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_interviews_activity is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTITEMBANNER: {
        if ("layout/layout_item_banner_0".equals(tag)) {
          return new GptBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_item_banner is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTITEMDETAILFRIENDS: {
        if ("layout/layout_item_detail_friends_0".equals(tag)) {
          return new LayoutItemDetailFriendsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_item_detail_friends is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTITEMDOCHOLDER: {
        if ("layout/layout_item_doc_holder_0".equals(tag)) {
          return new DocumentItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_item_doc_holder is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTITEMFAQCATEGORYRESULT: {
        if ("layout/layout_item_faq_category_result_0".equals(tag)) {
          return new QuestionDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_item_faq_category_result is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTITEMFRIENDS: {
        if ("layout/layout_item_friends_0".equals(tag)) {
          return new FriendsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_item_friends is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTITEMQUESTIONANSWER: {
        if ("layout/layout_item_question_answer_0".equals(tag)) {
          return new QuestionDetailBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_item_question_answer is invalid. Received: ", tag));
      }
      // Local id 150, the last case of this helper. It matches the tag
      // "layout/layout_obretec_activity_0" and builds ObretecNavBinding.
      case  LAYOUT_LAYOUTLANGUIFYACTIVITY: {
        if ("layout/layout_obretec_activity_0".equals(tag)) {
          return new ObretecNavBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_obretec_activity is invalid. Received: ", tag));
      }
    }
    // This return is reached by a local id from 101 to 150 that has no case in this switch. With
    // all fifty cases present, getDataBinder never gets here.
    return null;
  }

  /**
   * Handles local ids 151 to 200, the ones getDataBinder sends here when (localId - 1) / 50 = 3. The argument
   * is the local id, not a layout resource id, and anything outside this range returns null.
   * Called directly with a null tag, a matching case throws IllegalArgumentException, because no
   * null-tag check precedes it here.
   */
  public final ViewDataBinding getDataBinderForLayouts151To200(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // The switch covers ids 151 to 200. Each case pairs one tag string with one binding class. The
    // tag text must be the resource name wrapped as "layout/<name>_0".
    switch(localizedLayoutId) {
      case  LAYOUT_LAYOUTLANGUIFYTESTFRAGMENT: {
        // 151 is the first case of this helper. Its tag, "layout/layout_obretec_test_fragment_0",
        // must match exactly.
        if ("layout/layout_obretec_test_fragment_0".equals(tag)) {
          // This is the second layout that yields WebToolbarBinding2. The other is
          // layout_high_income_bottom_sheet at id 139, handled in the previous helper.
          return new WebToolbarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_obretec_test_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTLAPTOP: {
        if ("layout/layout_laptop_0".equals(tag)) {
          return new LaptopDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_laptop is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTLOANDETAIL: {
        if ("layout/layout_loan_detail_0".equals(tag)) {
          return new LayoutLoanDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_loan_detail is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTLOANDETAILS3031: {
        if ("layout/layout_loan_details_30_31_0".equals(tag)) {
          return new LoanInterestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_loan_details_30_31 is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTLOANEXTENSIONBOTTOMSHEET: {
        if ("layout/layout_loan_extension_bottom_sheet_0".equals(tag)) {
          return new LoanExtensionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_loan_extension_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTLOANEXTENSIONHISTORYITEMLAYOUT: {
        if ("layout/layout_loan_extension_history_item_layout_0".equals(tag)) {
          return new HistoryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_loan_extension_history_item_layout is invalid. Received: ", tag));
      }
      // LoanSelectBinding again, this time for layout_loan_request at id 157. The same class is
      // returned for increase_creditlimit_popup at id 65.
      case  LAYOUT_LAYOUTLOANREQUEST: {
        if ("layout/layout_loan_request_0".equals(tag)) {
          return new LoanSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_loan_request is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTLOANREQUESTSFRAGMENT: {
        if ("layout/layout_loan_requests_fragment_0".equals(tag)) {
          return new LoanRequestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_loan_requests_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTMANDATECANCELDIALOG: {
        if ("layout/layout_mandate_cancel_dialog_0".equals(tag)) {
          return new MandateCancelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_mandate_cancel_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTMEDIAUPLOAD: {
        if ("layout/layout_media_upload_0".equals(tag)) {
          return new TakePhotoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_media_upload is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTMOBYADSCATEGORY: {
        if ("layout/layout_moby_ads_category_0".equals(tag)) {
          return new ShopCategoriesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_moby_ads_category is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTMOBYADSFRAGMENT: {
        if ("layout/layout_moby_ads_fragment_0".equals(tag)) {
          return new MobyShopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_moby_ads_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTMOBYADSOFFER: {
        if ("layout/layout_moby_ads_offer_0".equals(tag)) {
          return new OfferPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_moby_ads_offer is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTMOBYADSSTORE: {
        if ("layout/layout_moby_ads_store_0".equals(tag)) {
          return new TopStoresBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_moby_ads_store is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTMOBYSHOP: {
        if ("layout/layout_moby_shop_0".equals(tag)) {
          return new LayoutMobyShopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_moby_shop is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTMOBYWEBVIEWFRAGMENT: {
        if ("layout/layout_moby_web_view_fragment_0".equals(tag)) {
          return new MobyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_moby_web_view_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTMONTHLYCASHBOTTOMSHEET: {
        if ("layout/layout_monthly_cash_bottom_sheet_0".equals(tag)) {
          return new ExpenseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_monthly_cash_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTNEEDHELPBOTTOMSHEET: {
        if ("layout/layout_need_help_bottom_sheet_0".equals(tag)) {
          return new LayoutNeedHelpBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_need_help_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTNEEDHELPEXPANDABLEITEM: {
        if ("layout/layout_need_help_expandable_item_0".equals(tag)) {
          return new FaqQuestionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_need_help_expandable_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTNOTIFICATION: {
        if ("layout/layout_notification_0".equals(tag)) {
          return new NotificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_notification is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTNOTIFICATIONITEM: {
        if ("layout/layout_notification_item_0".equals(tag)) {
          return new NotificationItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_notification_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTOPENLOAN: {
        if ("layout/layout_open_loan_0".equals(tag)) {
          return new LoanListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_open_loan is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTOPTIONSITEM: {
        if ("layout/layout_options_item_0".equals(tag)) {
          return new OptionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_options_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPAIDLOAN: {
        if ("layout/layout_paid_loan_0".equals(tag)) {
          return new LoanSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_paid_loan is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPARTHISTORYITEMLAYOUT: {
        if ("layout/layout_part_history_item_layout_0".equals(tag)) {
          return new PayDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_part_history_item_layout is invalid. Received: ", tag));
      }
      // PartPaymentBinding again, here for layout_part_payment_bottom_sheet at id 176.
      // disbursementpopup at id 48 returns the same class.
      case  LAYOUT_LAYOUTPARTPAYMENTBOTTOMSHEET: {
        if ("layout/layout_part_payment_bottom_sheet_0".equals(tag)) {
          return new PartPaymentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_part_payment_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPARTTIMEWORK: {
        if ("layout/layout_part_time_work_0".equals(tag)) {
          return new PartTimeWorkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_part_time_work is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPHONEOPTIONS: {
        if ("layout/layout_phone_options_0".equals(tag)) {
          return new PhoneNumberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_phone_options is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPOCKETMONEY: {
        if ("layout/layout_pocket_money_0".equals(tag)) {
          return new PocketMoneyBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_pocket_money is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPROGRESSDIALOG: {
        if ("layout/layout_progress_dialog_0".equals(tag)) {
          return new LoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_progress_dialog is invalid. Received: ", tag));
      }
      // The dorveno web view layout, stored under the QJOBS constant at id 181, is checked against
      // its own tag and bound by DorveNoBinding.
      case  LAYOUT_LAYOUTQJOBSWEBVIEWACTIVITY: {
        if ("layout/layout_dorveno_web_view_activity_0".equals(tag)) {
          return new DorveNoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_dorveno_web_view_activity is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTQUIZ: {
        if ("layout/layout_quiz_0".equals(tag)) {
          return new TrackIntroBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_quiz is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTQUIZCONTENT: {
        if ("layout/layout_quiz_content_0".equals(tag)) {
          return new QuizItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_quiz_content is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTQUIZHOUR: {
        if ("layout/layout_quiz_hour_0".equals(tag)) {
          return new TimerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_quiz_hour is invalid. Received: ", tag));
      }
      // layout_quiz_max_boost_received returns CashErrorBinding and layout_quiz_not_eligible
      // returns CashErrorBinding2. These are two separate classes for two layouts.
      case  LAYOUT_LAYOUTQUIZMAXBOOSTRECEIVED: {
        if ("layout/layout_quiz_max_boost_received_0".equals(tag)) {
          return new CashErrorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_quiz_max_boost_received is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTQUIZNOTELIGIBLE: {
        if ("layout/layout_quiz_not_eligible_0".equals(tag)) {
          return new CashErrorBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_quiz_not_eligible is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTRAISETICKETFORFAQ: {
        if ("layout/layout_raise_ticket_for_faq_0".equals(tag)) {
          return new RaiseTicketBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_raise_ticket_for_faq is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTRATINGPOPUP: {
        if ("layout/layout_rating_popup_0".equals(tag)) {
          return new RateServiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_rating_popup is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTREPAYMENTDEDUCTIONITEMLAYOUT: {
        if ("layout/layout_repayment_deduction_item_layout_0".equals(tag)) {
          return new DeductionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_repayment_deduction_item_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTREPLYFORRAISETICKETFRAGMENT: {
        if ("layout/layout_reply_for_raise_ticket_fragment_0".equals(tag)) {
          return new TicketReplyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_reply_for_raise_ticket_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTREPORTISSUEPOPUP: {
        if ("layout/layout_report_issue_popup_0".equals(tag)) {
          return new ReportIssueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_report_issue_popup is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTRESIDENCE: {
        if ("layout/layout_residence_0".equals(tag)) {
          return new StayTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_residence is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSEEKBARTHUMB: {
        if ("layout/layout_seekbar_thumb_0".equals(tag)) {
          return new DigitsThumbBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_seekbar_thumb is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSELFEMPLOYED: {
        if ("layout/layout_self_employed_0".equals(tag)) {
          return new EmpChangeGraphBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_self_employed is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSELFEMPLOYMENTCHANGE: {
        if ("layout/layout_self_employment_change_0".equals(tag)) {
          return new EmploymentIncomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_self_employment_change is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSELFEMPLOYMENTDETAILS: {
        if ("layout/layout_self_employment_details_0".equals(tag)) {
          return new StudentEmploymentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_self_employment_details is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSEMITOOLBARACCOUNTLIST: {
        if ("layout/layout_semi_toolbar_account_list_0".equals(tag)) {
          return new ToolbarBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_semi_toolbar_account_list is invalid. Received: ", tag));
      }
      // layout_settings_activity returns NavHostBinding, the unnumbered class. NavHostBinding2 and
      // NavHostBinding4 are returned by the group 0 switch for other layouts.
      case  LAYOUT_LAYOUTSETTINGSACTIVITY: {
        if ("layout/layout_settings_activity_0".equals(tag)) {
          return new NavHostBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_settings_activity is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSETTINGSFRAGMENT: {
        if ("layout/layout_settings_fragment_0".equals(tag)) {
          return new SettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_settings_fragment is invalid. Received: ", tag));
      }
      // Local id 200, the last case of this helper. Its tag "layout/layout_share_us_0" builds
      // EmailButtonBinding.
      case  LAYOUT_LAYOUTSHAREUS: {
        if ("layout/layout_share_us_0".equals(tag)) {
          return new EmailButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_share_us is invalid. Received: ", tag));
      }
    }
    // Reached only by an id passed in that has no case here. From getDataBinder that means an id
    // from 151 to 200 without a case, and all fifty have one. Calling this method with an id from
    // another group also ends here.
    return null;
  }

  /**
   * Handles local ids 201 to 250, the ones getDataBinder sends here when (localId - 1) / 50 = 4. The same
   * rules hold as for the other helpers. The argument is the local id, values outside the range
   * return null, and a null tag reaches the throw of its case.
   */
  public final ViewDataBinding getDataBinderForLayouts201To250(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // The switch covers ids 201 to 250. As in the other helpers, each case either returns a new
    // binding built from the component and view, or throws.
    switch(localizedLayoutId) {
      // Local id 201 is the first case of this helper: (201 - 1) / 50 = 4. The tag
      // "layout/layout_student_cl_dashboard_0" builds LayoutStudentClDashboardBindingImpl.
      case  LAYOUT_LAYOUTSTUDENTCLDASHBOARD: {
        if ("layout/layout_student_cl_dashboard_0".equals(tag)) {
          return new LayoutStudentClDashboardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_student_cl_dashboard is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSUBMITTICKETDETAIL: {
        if ("layout/layout_submit_ticket_detail_0".equals(tag)) {
          return new TicketDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_submit_ticket_detail is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSUBSCRIPTIONBOTTOMSHEET: {
        if ("layout/layout_subscription_bottomsheet_0".equals(tag)) {
          return new LayoutSubscriptionBottomsheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_subscription_bottomsheet is invalid. Received: ", tag));
      }
      // layout_test_details_fragment returns DorveNoDetailBindingImpl, a different class from the
      // DorveNoBinding returned for the dorveno web view layout.
      case  LAYOUT_LAYOUTTESTDETAILSFRAGMENT: {
        if ("layout/layout_test_details_fragment_0".equals(tag)) {
          return new DorveNoDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_test_details_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTTICKETCREATIONDISABLEDDIALOG: {
        if ("layout/layout_ticket_creation_disabled_dialog_0".equals(tag)) {
          return new LayoutTicketCreationDisabledDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_ticket_creation_disabled_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTTICKETDETAILS: {
        if ("layout/layout_ticket_details_0".equals(tag)) {
          return new TicketDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_ticket_details is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTTICKETSUBMITTEDCONFIRMATION: {
        if ("layout/layout_ticket_submitted_confirmation_0".equals(tag)) {
          return new ErrorStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_ticket_submitted_confirmation is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTTICKETSLIST: {
        if ("layout/layout_tickets_list_0".equals(tag)) {
          return new TicketsListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_tickets_list is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new ToolbarBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_toolbar is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTTUTORIAL: {
        if ("layout/layout_tutorial_0".equals(tag)) {
          return new IntroPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_tutorial is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTTUTORIALCONTENT: {
        if ("layout/layout_tutorial_content_0".equals(tag)) {
          return new ListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_tutorial_content is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTTUTORIALS: {
        if ("layout/layout_tutorials_0".equals(tag)) {
          return new TutorialBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_tutorials is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTTWOWHEELER: {
        if ("layout/layout_two_wheeler_0".equals(tag)) {
          return new VehicleDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_two_wheeler is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTVKYCSTEPS: {
        if ("layout/layout_vkyc_steps_0".equals(tag)) {
          return new VKycStepBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_vkyc_steps is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTWELCOMEFRAGMENT: {
        if ("layout/layout_welcome_fragment_0".equals(tag)) {
          return new WelcomeHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for layout_welcome_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMADDMOREMEDIA: {
        if ("layout/list_item_add_more_media_0".equals(tag)) {
          return new UploadImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for list_item_add_more_media is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMADS: {
        if ("layout/list_item_ads_0".equals(tag)) {
          return new ListItemAdsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for list_item_ads is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMASSESSMENT: {
        if ("layout/list_item_assessment_0".equals(tag)) {
          return new ListItemAssessmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for list_item_assessment is invalid. Received: ", tag));
      }
      // list_item_category returns FaqCategoryBinding4, the fourth of the numbered
      // FaqCategoryBinding classes. Each is tied to a different layout.
      case  LAYOUT_LISTITEMCATEGORY: {
        if ("layout/list_item_category_0".equals(tag)) {
          return new FaqCategoryBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for list_item_category is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMCURRENTISSUE: {
        if ("layout/list_item_current_issue_0".equals(tag)) {
          return new ListItemCurrentIssueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for list_item_current_issue is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMCURRENTISSUES: {
        if ("layout/list_item_current_issues_0".equals(tag)) {
          return new FaqMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for list_item_current_issues is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMFAQ: {
        if ("layout/list_item_faq_0".equals(tag)) {
          return new ListItemFaqBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for list_item_faq is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMFAQSEARCH: {
        if ("layout/list_item_faq_search_0".equals(tag)) {
          return new QuestionDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for list_item_faq_search is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMFAQTICKET: {
        if ("layout/list_item_faq_ticket_0".equals(tag)) {
          return new FaqItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for list_item_faq_ticket is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMGETCASHDISCOVERYBANNER: {
        if ("layout/list_item_getcash_discovery_banner_0".equals(tag)) {
          return new ExpiryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for list_item_getcash_discovery_banner is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMGPT: {
        if ("layout/list_item_gpt_0".equals(tag)) {
          return new BulletItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for list_item_gpt is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMINDUSTRY: {
        if ("layout/list_item_industry_0".equals(tag)) {
          return new IndustryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for list_item_industry is invalid. Received: ", tag));
      }
      // list_item_obretec is matched under the LISTITEMLANGUIFY constant, value 228. The tag
      // string carries the obretec name, not the constant's name.
      case  LAYOUT_LISTITEMLANGUIFY: {
        if ("layout/list_item_obretec_0".equals(tag)) {
          return new ListItemObretecBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for list_item_obretec is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMMANDATE: {
        if ("layout/list_item_mandate_0".equals(tag)) {
          return new MandateItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for list_item_mandate is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMMANDATETRANSACTION: {
        if ("layout/list_item_mandate_transaction_0".equals(tag)) {
          return new ListItemMandateTransactionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for list_item_mandate_transaction is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMMAQVIDEO: {
        if ("layout/list_item_maq_video_0".equals(tag)) {
          return new VideoItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for list_item_maq_video is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMMOBYCATEGORY: {
        if ("layout/list_item_moby_category_0".equals(tag)) {
          return new ListItemMobyCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for list_item_moby_category is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMMOBYOFFER: {
        if ("layout/list_item_moby_offer_0".equals(tag)) {
          return new ImageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for list_item_moby_offer is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMMOBYSTORE: {
        if ("layout/list_item_moby_store_0".equals(tag)) {
          return new ListItemMobyStoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for list_item_moby_store is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMRECENTTICKET: {
        if ("layout/list_item_recent_ticket_0".equals(tag)) {
          return new TicketItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for list_item_recent_ticket is invalid. Received: ", tag));
      }
      // ToolbarCountBinding once more, for list_item_subscription_bottomsheet. The same class is
      // returned for layout_credit_limit_toolbar and toolbar_annual_family_income.
      case  LAYOUT_LISTITEMSUBSCRIPTIONBOTTOMSHEET: {
        if ("layout/list_item_subscription_bottomsheet_0".equals(tag)) {
          return new ToolbarCountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for list_item_subscription_bottomsheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMTESTINSTRUCTIONS: {
        if ("layout/list_item_test_instructions_0".equals(tag)) {
          return new ListItemTestInstructionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for list_item_test_instructions is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMTICKET: {
        if ("layout/list_item_ticket_0".equals(tag)) {
          return new ListItemTicketBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for list_item_ticket is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMTICKETMEDIA: {
        if ("layout/list_item_ticket_media_0".equals(tag)) {
          return new ListItemTicketMediaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for list_item_ticket_media is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMTUTORIAL: {
        if ("layout/list_item_tutorial_0".equals(tag)) {
          return new ListItemTutorialBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for list_item_tutorial is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMUPLOADMEDIA: {
        if ("layout/list_item_upload_media_0".equals(tag)) {
          return new UploadBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for list_item_upload_media is invalid. Received: ", tag));
      }
      case  LAYOUT_LISTITEMVIDEO: {
        if ("layout/list_item_video_0".equals(tag)) {
          return new FaqVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for list_item_video is invalid. Received: ", tag));
      }
      case  LAYOUT_LOANEXTENSIONDATE: {
        if ("layout/loan_extension_date_0".equals(tag)) {
          return new LoanDateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for loan_extension_date is invalid. Received: ", tag));
      }
      case  LAYOUT_LOANEXTENSIONDAYS: {
        if ("layout/loan_extension_days_0".equals(tag)) {
          return new DaysRadioBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for loan_extension_days is invalid. Received: ", tag));
      }
      case  LAYOUT_LOANPARTOPTION: {
        if ("layout/loan_part_option_0".equals(tag)) {
          return new AmountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for loan_part_option is invalid. Received: ", tag));
      }
      case  LAYOUT_LOANREQUESTDROPDOWN: {
        if ("layout/loan_request_drop_down_0".equals(tag)) {
          return new LoanSummaryBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for loan_request_drop_down is invalid. Received: ", tag));
      }
      case  LAYOUT_LOANREQUESTITEMLAYOUT: {
        if ("layout/loan_request_item_layout_0".equals(tag)) {
          return new LoanRequestItemLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for loan_request_item_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_LOCATIONSERVICEPOPUP: {
        if ("layout/location_service_popup_0".equals(tag)) {
          return new LocationServicePopupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for location_service_popup is invalid. Received: ", tag));
      }
      case  LAYOUT_MCOINDETAILPERACTIVITYVIEWHOLDER: {
        if ("layout/mcoin_detail_per_activity_view_holder_0".equals(tag)) {
          return new McoinDetailPerActivityViewHolderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for mcoin_detail_per_activity_view_holder is invalid. Received: ", tag));
      }
      // Local id 250 is the last case of group 4. The tag
      // "layout/negative_feedback_dialog_list_item_0" builds FeedbackOptionBinding.
      case  LAYOUT_NEGATIVEFEEDBACKDIALOGLISTITEM: {
        if ("layout/negative_feedback_dialog_list_item_0".equals(tag)) {
          return new FeedbackOptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for negative_feedback_dialog_list_item is invalid. Received: ", tag));
      }
    }
    // Reached when the id has no case in this switch. For ids 201 to 250 coming from getDataBinder
    // that does not happen, since each has a case.
    return null;
  }

  /**
   * Handles local ids 251 to 269, the ones getDataBinder sends here when (localId - 1) / 50 = 5. Group 5 could
   * hold ids up to 300. Any new layout numbered 270 to 300 needs its case added to this switch, or
   * getDataBinder returns null for it.
   */
  public final ViewDataBinding getDataBinderForLayouts251To268(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // The switch holds twenty cases: ids 251 to 269 and id 281. Ids 270 to 280 have no case and
    // are not stored in the lookup.
    switch(localizedLayoutId) {
      // Local id 251 is the first case of group 5: (251 - 1) / 50 = 5. The tag
      // "layout/numberconfirmationpopup_0" builds NumberconfirmationpopupBinding.
      case  LAYOUT_NUMBERCONFIRMATIONPOPUP: {
        if ("layout/numberconfirmationpopup_0".equals(tag)) {
          return new NumberconfirmationpopupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for numberconfirmationpopup is invalid. Received: ", tag));
      }
      case  LAYOUT_OPENLOANITEMLAYOUT: {
        if ("layout/open_loan_item_layout_0".equals(tag)) {
          return new OpenLoanItemLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for open_loan_item_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_OTPBANKLAYOUT: {
        if ("layout/otpbanklayout_0".equals(tag)) {
          return new OtpVerifyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for otpbanklayout is invalid. Received: ", tag));
      }
      case  LAYOUT_OVERDUEPARTPAYMENTBOTTOMSHEET: {
        if ("layout/overdue_part_payment_bottom_sheet_0".equals(tag)) {
          return new PartPaymentAmountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for overdue_part_payment_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_PAIDITEMLAYOUT: {
        if ("layout/paid_item_layout_0".equals(tag)) {
          return new PaidItemLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for paid_item_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_PAYMENTSTATUS: {
        if ("layout/payment_status_0".equals(tag)) {
          return new PaymentStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for payment_status is invalid. Received: ", tag));
      }
      case  LAYOUT_POPUPLAYOUTFAQNOTICKETS: {
        if ("layout/popup_layout_faq_no_tickets_0".equals(tag)) {
          return new PopupLayoutFaqNoTicketsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for popup_layout_faq_no_tickets is invalid. Received: ", tag));
      }
      case  LAYOUT_RECEIVEMONEYDIALOG: {
        if ("layout/receive_money_dialog_0".equals(tag)) {
          return new ReceiveMoneyDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for receive_money_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_RECEIVEMONEYPOPUP: {
        if ("layout/receivemoneypopup_0".equals(tag)) {
          return new ReceivemoneypopupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for receivemoneypopup is invalid. Received: ", tag));
      }
      case  LAYOUT_REPAYMENTDOWN: {
        if ("layout/repayment_down_0".equals(tag)) {
          return new ImageDownTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for repayment_down is invalid. Received: ", tag));
      }
      case  LAYOUT_REPORTISSUEBOTTOMSHEET: {
        if ("layout/report_issue_bottom_sheet_0".equals(tag)) {
          return new ReportIssueBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for report_issue_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_ROWFAMILYINCOME: {
        if ("layout/row_family_income_0".equals(tag)) {
          return new IncomeFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for row_family_income is invalid. Received: ", tag));
      }
      case  LAYOUT_ROWPENDINGACTIONS: {
        if ("layout/row_pending_actions_0".equals(tag)) {
          return new RowPendingActionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for row_pending_actions is invalid. Received: ", tag));
      }
      case  LAYOUT_TERMSANDCONDITIONROWCELL: {
        if ("layout/terms_and_condition_rowcell_0".equals(tag)) {
          return new AgreeTermsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for terms_and_condition_rowcell is invalid. Received: ", tag));
      }
      // This is the third layout bound by ToolbarCountBinding, alongside
      // layout_credit_limit_toolbar at 109 and list_item_subscription_bottomsheet at 236.
      case  LAYOUT_TOOLBARANNUALFAMILYINCOME: {
        if ("layout/toolbar_annual_family_income_0".equals(tag)) {
          return new ToolbarCountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for toolbar_annual_family_income is invalid. Received: ", tag));
      }
      case  LAYOUT_TOPBARRIGHTBUTTON: {
        if ("layout/top_bar_rightbutton_0".equals(tag)) {
          return new SectionHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for top_bar_rightbutton is invalid. Received: ", tag));
      }
      case  LAYOUT_UNDERREVIEWPOPUP: {
        if ("layout/under_review_popup_0".equals(tag)) {
          return new UnderReviewPopupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for under_review_popup is invalid. Received: ", tag));
      }
      case  LAYOUT_VIDEOCALLFRAGMENT: {
        // Local id 268 is matched against "layout/video_call_fragment_0"; the tenure row, 269, follows.
        if ("layout/video_call_fragment_0".equals(tag)) {
          return new VideoCallFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for video_call_fragment is invalid. Received: ", tag));
      }
      // Local id 269 gives (269 - 1) / 50 = 5, which is why its case sits in this helper. It
      // requires the tag "layout/item_tenure_0" and returns EmiSummaryBindingImpl.
      case  LAYOUT_ITEMTENURE: {
        if ("layout/item_tenure_0".equals(tag)) {
          return new EmiSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for item_tenure is invalid. Received: ", tag));
      }
      // Local id 281 gives (281 - 1) / 50 = 280 / 50 = 5, so it shares this helper with 251 to
      // 269. It expects the tag "layout/activity_disbursement_web_view_0".
      case  LAYOUT_ACTIVITYDISBURSEMENTWEBVIEW: {
        if ("layout/activity_disbursement_web_view_0".equals(tag)) {
          // This class lives in com.nordavex.app.databinding, not in the imported app.databinding
          // package, so it is written with its full package name.
          return new com.nordavex.app.databinding.ActivityDisbursementWebViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concat("The tag for activity_disbursement_web_view is invalid. Received: ", tag));
      }
    }
    // This return is reached by a local id of group 5 that has no case above. Today that means
    // only ids 270 to 300, none of which is registered.
    return null;
  }

  /**
   * Maps a root view tag "layout/<name>_0" back to the layout id, for a view bound without its
   * layout id. An unknown or null tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. HashMap would accept a null key, but no entry uses one.
    if (tag == null) {
      return 0;
    }
    // The key must be the full tag string, for example "layout/activity_aadhaar_vkyc_0", which
    // gives R.layout.activity_aadhaar_vkyc. The first access to InnerLayoutIdLookup initializes
    // that class and fills its map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields 0, the same "not registered" value that getDataBinder uses. A found
    // value is unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Name of a binding variable id. The layouts here bind no variables through BR ids, so only id 0
   * ("_all") has a name; any other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so every id except 0 comes back as
    // null. Reading sKeys here triggers the one-time fill of InnerBrLookup.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The holder class delays building its table until convertBrIdToString first reads sKeys,
   * because a nested class is initialized on first use of its static field.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 fits the single entry stored below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all". No other binding variable id is registered here.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse lookup from root-view tag to layout resource id. Like InnerBrLookup, it is filled only
   * when first used, by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 269 makes HashMap size its table to 512 buckets, with a resize
     * threshold of 384. The 270 entries put below therefore fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(269);

    static {
      // Each key here must be the same string a switch case compares against. If a key and its
      // case's tag differ, getLayoutId and getDataBinder disagree about the layout.
      sKeys.put("layout/activity_aadhaar_vkyc_0", R.layout.activity_aadhaar_vkyc);
      sKeys.put("layout/activity_accounts_0", R.layout.activity_accounts);
      sKeys.put("layout/activity_auto_pay_setup_0", R.layout.activity_auto_pay_setup);
      sKeys.put("layout/activity_bank_account_confirmation_0", R.layout.activity_bank_account_confirmation);
      sKeys.put("layout/activity_contract_0", R.layout.activity_contract);
      sKeys.put("layout/activity_credit_check_thank_you_0", R.layout.activity_credit_check_thank_you);
      sKeys.put("layout/activity_faq_base_0", R.layout.activity_faq_base);
      sKeys.put("layout/activity_insurance_details_0", R.layout.activity_insurance_details);
      sKeys.put("layout/activity_insurance_terms_web_view_0", R.layout.activity_insurance_terms_web_view);
      sKeys.put("layout/activity_loan_status_0", R.layout.activity_loan_status);
      sKeys.put("layout/activity_need_help_0", R.layout.activity_need_help);
      sKeys.put("layout/activity_otp_disbursal_0", R.layout.activity_otp_disbursal);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_resubmit_k_y_c_bank_document_0", R.layout.activity_resubmit_k_y_c_bank_document);
      sKeys.put("layout/activity_terms_and_condition_0", R.layout.activity_terms_and_condition);
      sKeys.put("layout/activity_user_profile_0", R.layout.activity_user_profile);
      sKeys.put("layout/banner_item_layout_0", R.layout.banner_item_layout);
      sKeys.put("layout/bottom_sheet_look_up_confirmation_0", R.layout.bottom_sheet_look_up_confirmation);
      sKeys.put("layout/bottom_sheet_look_up_period_0", R.layout.bottom_sheet_look_up_period);
      sKeys.put("layout/change_email_and_mobile_update_bottom_sheet_0", R.layout.change_email_and_mobile_update_bottom_sheet);
      sKeys.put("layout/dialog_bottom_sheet_emailus_0", R.layout.dialog_bottom_sheet_emailus);
      sKeys.put("layout/dialog_disbusement_agree_terms_0", R.layout.dialog_disbusement_agree_terms);
      sKeys.put("layout/dialog_disbusement_money_use_0", R.layout.dialog_disbusement_money_use);
      sKeys.put("layout/dialog_disbusement_status_0", R.layout.dialog_disbusement_status);
      sKeys.put("layout/dialog_faq_video_0", R.layout.dialog_faq_video);
      sKeys.put("layout/dialog_insufficient_browsing_0", R.layout.dialog_insufficient_browsing);
      sKeys.put("layout/dialog_layout_faq_feedback_0", R.layout.dialog_layout_faq_feedback);
      sKeys.put("layout/dialog_limit_increase_0", R.layout.dialog_limit_increase);
      sKeys.put("layout/dialog_loan_details_0", R.layout.dialog_loan_details);
      sKeys.put("layout/dialog_location_permission_0", R.layout.dialog_location_permission);
      sKeys.put("layout/dialog_mcoin_get_cash_0", R.layout.dialog_mcoin_get_cash);
      sKeys.put("layout/dialog_payment_overdue_0", R.layout.dialog_payment_overdue);
      sKeys.put("layout/dialog_permission_denied_0", R.layout.dialog_permission_denied);
      sKeys.put("layout/dialog_permission_required_0", R.layout.dialog_permission_required);
      sKeys.put("layout/dialog_permission_sync_0", R.layout.dialog_permission_sync);
      sKeys.put("layout/dialog_profile_status_0", R.layout.dialog_profile_status);
      sKeys.put("layout/dialog_rewards_messaging_0", R.layout.dialog_rewards_messaging);
      sKeys.put("layout/dialog_second_installment_0", R.layout.dialog_second_installment);
      sKeys.put("layout/dialog_thanks_feedback_faq_0", R.layout.dialog_thanks_feedback_faq);
      sKeys.put("layout/dialog_three_month_selection_0", R.layout.dialog_three_month_selection);
      sKeys.put("layout/dialog_ticket_not_raised_0", R.layout.dialog_ticket_not_raised);
      sKeys.put("layout/dialog_ticket_raise_0", R.layout.dialog_ticket_raise);
      sKeys.put("layout/dialog_turn_on_location_0", R.layout.dialog_turn_on_location);
      sKeys.put("layout/dialog_unapprove_video_0", R.layout.dialog_unapprove_video);
      sKeys.put("layout/dialog_userinfo_under_process_0", R.layout.dialog_userinfo_under_process);
      sKeys.put("layout/dialog_welcome_0", R.layout.dialog_welcome);
      sKeys.put("layout/dialog_whatsapp_notifications_0", R.layout.dialog_whatsapp_notifications);
      sKeys.put("layout/disbursementpopup_0", R.layout.disbursementpopup);
      sKeys.put("layout/faq_category_l2_layout_item_0", R.layout.faq_category_l2_layout_item);
      sKeys.put("layout/faq_revamp_category_item_0", R.layout.faq_revamp_category_item);
      sKeys.put("layout/faq_revamp_maq_item_0", R.layout.faq_revamp_maq_item);
      sKeys.put("layout/faq_revamp_notification_item_0", R.layout.faq_revamp_notification_item);
      sKeys.put("layout/faq_revamp_recent_activity_item_0", R.layout.faq_revamp_recent_activity_item);
      sKeys.put("layout/faq_revamp_recent_tickets_item_0", R.layout.faq_revamp_recent_tickets_item);
      sKeys.put("layout/faq_revamp_search_item_0", R.layout.faq_revamp_search_item);
      sKeys.put("layout/faq_revamp_search_results_item_0", R.layout.faq_revamp_search_results_item);
      sKeys.put("layout/fragment_ads_web_0", R.layout.fragment_ads_web);
      sKeys.put("layout/fragment_approved_0", R.layout.fragment_approved);
      sKeys.put("layout/fragment_friends_0", R.layout.fragment_friends);
      sKeys.put("layout/fragment_get_started_0", R.layout.fragment_get_started);
      sKeys.put("layout/fragment_getcash_0", R.layout.fragment_getcash);
      sKeys.put("layout/fragment_unapproved_0", R.layout.fragment_unapproved);
      sKeys.put("layout/fragment_verify_otp_0", R.layout.fragment_verify_otp);
      sKeys.put("layout/fragment_vkyc_verification_0", R.layout.fragment_vkyc_verification);
      sKeys.put("layout/increase_creditlimit_popup_0", R.layout.increase_creditlimit_popup);
      sKeys.put("layout/item_installment_amount_details_0", R.layout.item_installment_amount_details);
      sKeys.put("layout/item_installment_details_0", R.layout.item_installment_details);
      sKeys.put("layout/item_installment_repayment_schedule_0", R.layout.item_installment_repayment_schedule);
      sKeys.put("layout/item_insurance_coverage_0", R.layout.item_insurance_coverage);
      sKeys.put("layout/item_insurance_steps_0", R.layout.item_insurance_steps);
      sKeys.put("layout/item_open_loan_0", R.layout.item_open_loan);
      sKeys.put("layout/item_paid_loan_0", R.layout.item_paid_loan);
      sKeys.put("layout/item_product_list_0", R.layout.item_product_list);
      sKeys.put("layout/item_repayment_emi_deduction_0", R.layout.item_repayment_emi_deduction);
      sKeys.put("layout/item_requested_loan_0", R.layout.item_requested_loan);
      sKeys.put("layout/item_subscribtion_know_more_0", R.layout.item_subscribtion_know_more);
      // item_tenure_list and item_tenure are separate keys, differing only by "_list", and they
      // map to separate resource ids.
      sKeys.put("layout/item_tenure_list_0", R.layout.item_tenure_list);
      sKeys.put("layout/layout_about_us_activity_0", R.layout.layout_about_us_activity);
      sKeys.put("layout/layout_about_us_details_activity_0", R.layout.layout_about_us_details_activity);
      sKeys.put("layout/layout_about_us_item_0", R.layout.layout_about_us_item);
      sKeys.put("layout/layout_about_us_web_content_activity_0", R.layout.layout_about_us_web_content_activity);
      sKeys.put("layout/layout_accounts_item_0", R.layout.layout_accounts_item);
      sKeys.put("layout/layout_activity_detail_0", R.layout.layout_activity_detail);
      sKeys.put("layout/layout_activity_friends_0", R.layout.layout_activity_friends);
      sKeys.put("layout/layout_additional_contact_0", R.layout.layout_additional_contact);
      sKeys.put("layout/layout_ads_web_view_activity_0", R.layout.layout_ads_web_view_activity);
      sKeys.put("layout/layout_afi_dialog_0", R.layout.layout_afi_dialog);
      sKeys.put("layout/layout_annual_family_income_0", R.layout.layout_annual_family_income);
      sKeys.put("layout/layout_auto_pay_0", R.layout.layout_auto_pay);
      sKeys.put("layout/layout_auto_pay_dialog_0", R.layout.layout_auto_pay_dialog);
      sKeys.put("layout/layout_auto_pay_mandate_transactions_fragment_0", R.layout.layout_auto_pay_mandate_transactions_fragment);
      sKeys.put("layout/layout_auto_pay_mandates_fragment_0", R.layout.layout_auto_pay_mandates_fragment);
      sKeys.put("layout/layout_average_spend_0", R.layout.layout_average_spend);
      sKeys.put("layout/layout_bank_status_message_bottom_sheet_0", R.layout.layout_bank_status_message_bottom_sheet);
      sKeys.put("layout/layout_booster_consent_dialog_0", R.layout.layout_booster_consent_dialog);
      sKeys.put("layout/layout_canned_message_0", R.layout.layout_canned_message);
      sKeys.put("layout/layout_categories_faq_0", R.layout.layout_categories_faq);
      sKeys.put("layout/layout_category_faqs_fragment_0", R.layout.layout_category_faqs_fragment);
      sKeys.put("layout/layout_category_l2_fragment_0", R.layout.layout_category_l2_fragment);
      sKeys.put("layout/layout_ccreapply_0", R.layout.layout_ccreapply);
      sKeys.put("layout/layout_chat_fragment_0", R.layout.layout_chat_fragment);
      sKeys.put("layout/layout_consent_dialog_bottomsheet_0", R.layout.layout_consent_dialog_bottomsheet);
      sKeys.put("layout/layout_contact_card_parent_0", R.layout.layout_contact_card_parent);
      sKeys.put("layout/layout_create_ticket_activity_0", R.layout.layout_create_ticket_activity);
      sKeys.put("layout/layout_credit_and_update_0", R.layout.layout_credit_and_update);
      sKeys.put("layout/layout_credit_booster_0", R.layout.layout_credit_booster);
      sKeys.put("layout/layout_credit_booster_back_0", R.layout.layout_credit_booster_back);
      sKeys.put("layout/layout_credit_limit_increase_0", R.layout.layout_credit_limit_increase);
      sKeys.put("layout/layout_credit_limit_toolbar_0", R.layout.layout_credit_limit_toolbar);
      sKeys.put("layout/layout_dashboard_afi_0", R.layout.layout_dashboard_afi);
      sKeys.put("layout/layout_delete_bank_bottom_sheet_0", R.layout.layout_delete_bank_bottom_sheet);
      sKeys.put("layout/layout_dialog_gpt_error_0", R.layout.layout_dialog_gpt_error);
      sKeys.put("layout/layout_disbursal_blocked_dialog_0", R.layout.layout_disbursal_blocked_dialog);
      sKeys.put("layout/layout_disbursal_get_cash_0", R.layout.layout_disbursal_get_cash);
      sKeys.put("layout/layout_disbursement_money_user_item_0", R.layout.layout_disbursement_money_user_item);
      sKeys.put("layout/layout_email_us_0", R.layout.layout_email_us);
      sKeys.put("layout/layout_email_us_item_0", R.layout.layout_email_us_item);
      sKeys.put("layout/layout_exit_gpt_interview_0", R.layout.layout_exit_gpt_interview);
      sKeys.put("layout/layout_family_income_details_0", R.layout.layout_family_income_details);
      sKeys.put("layout/layout_faq_0", R.layout.layout_faq);
      sKeys.put("layout/layout_faq_category_0", R.layout.layout_faq_category);
      sKeys.put("layout/layout_faq_category_item_0", R.layout.layout_faq_category_item);
      sKeys.put("layout/layout_faq_dashboard_0", R.layout.layout_faq_dashboard);
      sKeys.put("layout/layout_faq_detail_0", R.layout.layout_faq_detail);
      sKeys.put("layout/layout_faq_header_0", R.layout.layout_faq_header);
      sKeys.put("layout/layout_faq_item_0", R.layout.layout_faq_item);
      sKeys.put("layout/layout_faq_main_0", R.layout.layout_faq_main);
      sKeys.put("layout/layout_faq_recent_tickets_0", R.layout.layout_faq_recent_tickets);
      sKeys.put("layout/layout_faq_tutorial_0", R.layout.layout_faq_tutorial);
      sKeys.put("layout/layout_fetch_contacts_0", R.layout.layout_fetch_contacts);
      sKeys.put("layout/layout_friend_phone_0", R.layout.layout_friend_phone);
      sKeys.put("layout/layout_friends_unapproved_item_0", R.layout.layout_friends_unapproved_item);
      sKeys.put("layout/layout_generate_pan_0", R.layout.layout_generate_pan);
      sKeys.put("layout/layout_generate_pan_web_view_activity_0", R.layout.layout_generate_pan_web_view_activity);
      sKeys.put("layout/layout_get_cash_banners_activity_0", R.layout.layout_get_cash_banners_activity);
      sKeys.put("layout/layout_gpt_chat_message_0", R.layout.layout_gpt_chat_message);
      sKeys.put("layout/layout_gpt_email_dialog_0", R.layout.layout_gpt_email_dialog);
      sKeys.put("layout/layout_gpt_user_details_fragment_0", R.layout.layout_gpt_user_details_fragment);
      sKeys.put("layout/layout_high_income_bottom_sheet_0", R.layout.layout_high_income_bottom_sheet);
      sKeys.put("layout/layout_household_income_declaration_bottom_sheet_0", R.layout.layout_household_income_declaration_bottom_sheet);
      sKeys.put("layout/layout_income_consent_popup_0", R.layout.layout_income_consent_popup);
      sKeys.put("layout/layout_interview_details_fragment_0", R.layout.layout_interview_details_fragment);
      sKeys.put("layout/layout_interviews_activity_0", R.layout.layout_interviews_activity);
      sKeys.put("layout/layout_item_banner_0", R.layout.layout_item_banner);
      sKeys.put("layout/layout_item_detail_friends_0", R.layout.layout_item_detail_friends);
      sKeys.put("layout/layout_item_doc_holder_0", R.layout.layout_item_doc_holder);
      sKeys.put("layout/layout_item_faq_category_result_0", R.layout.layout_item_faq_category_result);
      sKeys.put("layout/layout_item_friends_0", R.layout.layout_item_friends);
      sKeys.put("layout/layout_item_question_answer_0", R.layout.layout_item_question_answer);
      // The obretec tags map to layout_obretec resources. Their local ids, 150 and 151, are stored
      // under constants with a different name.
      sKeys.put("layout/layout_obretec_activity_0", R.layout.layout_obretec_activity);
      sKeys.put("layout/layout_obretec_test_fragment_0", R.layout.layout_obretec_test_fragment);
      sKeys.put("layout/layout_laptop_0", R.layout.layout_laptop);
      sKeys.put("layout/layout_loan_detail_0", R.layout.layout_loan_detail);
      sKeys.put("layout/layout_loan_details_30_31_0", R.layout.layout_loan_details_30_31);
      sKeys.put("layout/layout_loan_extension_bottom_sheet_0", R.layout.layout_loan_extension_bottom_sheet);
      sKeys.put("layout/layout_loan_extension_history_item_layout_0", R.layout.layout_loan_extension_history_item_layout);
      sKeys.put("layout/layout_loan_request_0", R.layout.layout_loan_request);
      sKeys.put("layout/layout_loan_requests_fragment_0", R.layout.layout_loan_requests_fragment);
      sKeys.put("layout/layout_mandate_cancel_dialog_0", R.layout.layout_mandate_cancel_dialog);
      sKeys.put("layout/layout_media_upload_0", R.layout.layout_media_upload);
      sKeys.put("layout/layout_moby_ads_category_0", R.layout.layout_moby_ads_category);
      sKeys.put("layout/layout_moby_ads_fragment_0", R.layout.layout_moby_ads_fragment);
      sKeys.put("layout/layout_moby_ads_offer_0", R.layout.layout_moby_ads_offer);
      sKeys.put("layout/layout_moby_ads_store_0", R.layout.layout_moby_ads_store);
      sKeys.put("layout/layout_moby_shop_0", R.layout.layout_moby_shop);
      sKeys.put("layout/layout_moby_web_view_fragment_0", R.layout.layout_moby_web_view_fragment);
      sKeys.put("layout/layout_monthly_cash_bottom_sheet_0", R.layout.layout_monthly_cash_bottom_sheet);
      sKeys.put("layout/layout_need_help_bottom_sheet_0", R.layout.layout_need_help_bottom_sheet);
      sKeys.put("layout/layout_need_help_expandable_item_0", R.layout.layout_need_help_expandable_item);
      sKeys.put("layout/layout_notification_0", R.layout.layout_notification);
      sKeys.put("layout/layout_notification_item_0", R.layout.layout_notification_item);
      sKeys.put("layout/layout_open_loan_0", R.layout.layout_open_loan);
      sKeys.put("layout/layout_options_item_0", R.layout.layout_options_item);
      sKeys.put("layout/layout_paid_loan_0", R.layout.layout_paid_loan);
      sKeys.put("layout/layout_part_history_item_layout_0", R.layout.layout_part_history_item_layout);
      sKeys.put("layout/layout_part_payment_bottom_sheet_0", R.layout.layout_part_payment_bottom_sheet);
      sKeys.put("layout/layout_part_time_work_0", R.layout.layout_part_time_work);
      sKeys.put("layout/layout_phone_options_0", R.layout.layout_phone_options);
      sKeys.put("layout/layout_pocket_money_0", R.layout.layout_pocket_money);
      sKeys.put("layout/layout_progress_dialog_0", R.layout.layout_progress_dialog);
      // The dorveno tag maps back to R.layout.layout_dorveno_web_view_activity. Its local id, 181,
      // is stored under the QJOBS constant.
      sKeys.put("layout/layout_dorveno_web_view_activity_0", R.layout.layout_dorveno_web_view_activity);
      sKeys.put("layout/layout_quiz_0", R.layout.layout_quiz);
      sKeys.put("layout/layout_quiz_content_0", R.layout.layout_quiz_content);
      sKeys.put("layout/layout_quiz_hour_0", R.layout.layout_quiz_hour);
      sKeys.put("layout/layout_quiz_max_boost_received_0", R.layout.layout_quiz_max_boost_received);
      sKeys.put("layout/layout_quiz_not_eligible_0", R.layout.layout_quiz_not_eligible);
      sKeys.put("layout/layout_raise_ticket_for_faq_0", R.layout.layout_raise_ticket_for_faq);
      sKeys.put("layout/layout_rating_popup_0", R.layout.layout_rating_popup);
      sKeys.put("layout/layout_repayment_deduction_item_layout_0", R.layout.layout_repayment_deduction_item_layout);
      sKeys.put("layout/layout_reply_for_raise_ticket_fragment_0", R.layout.layout_reply_for_raise_ticket_fragment);
      sKeys.put("layout/layout_report_issue_popup_0", R.layout.layout_report_issue_popup);
      sKeys.put("layout/layout_residence_0", R.layout.layout_residence);
      sKeys.put("layout/layout_seekbar_thumb_0", R.layout.layout_seekbar_thumb);
      sKeys.put("layout/layout_self_employed_0", R.layout.layout_self_employed);
      sKeys.put("layout/layout_self_employment_change_0", R.layout.layout_self_employment_change);
      sKeys.put("layout/layout_self_employment_details_0", R.layout.layout_self_employment_details);
      sKeys.put("layout/layout_semi_toolbar_account_list_0", R.layout.layout_semi_toolbar_account_list);
      sKeys.put("layout/layout_settings_activity_0", R.layout.layout_settings_activity);
      sKeys.put("layout/layout_settings_fragment_0", R.layout.layout_settings_fragment);
      sKeys.put("layout/layout_share_us_0", R.layout.layout_share_us);
      sKeys.put("layout/layout_student_cl_dashboard_0", R.layout.layout_student_cl_dashboard);
      sKeys.put("layout/layout_submit_ticket_detail_0", R.layout.layout_submit_ticket_detail);
      sKeys.put("layout/layout_subscription_bottomsheet_0", R.layout.layout_subscription_bottomsheet);
      sKeys.put("layout/layout_test_details_fragment_0", R.layout.layout_test_details_fragment);
      sKeys.put("layout/layout_ticket_creation_disabled_dialog_0", R.layout.layout_ticket_creation_disabled_dialog);
      sKeys.put("layout/layout_ticket_details_0", R.layout.layout_ticket_details);
      sKeys.put("layout/layout_ticket_submitted_confirmation_0", R.layout.layout_ticket_submitted_confirmation);
      sKeys.put("layout/layout_tickets_list_0", R.layout.layout_tickets_list);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/layout_tutorial_0", R.layout.layout_tutorial);
      sKeys.put("layout/layout_tutorial_content_0", R.layout.layout_tutorial_content);
      sKeys.put("layout/layout_tutorials_0", R.layout.layout_tutorials);
      sKeys.put("layout/layout_two_wheeler_0", R.layout.layout_two_wheeler);
      sKeys.put("layout/layout_vkyc_steps_0", R.layout.layout_vkyc_steps);
      sKeys.put("layout/layout_welcome_fragment_0", R.layout.layout_welcome_fragment);
      sKeys.put("layout/list_item_add_more_media_0", R.layout.list_item_add_more_media);
      sKeys.put("layout/list_item_ads_0", R.layout.list_item_ads);
      sKeys.put("layout/list_item_assessment_0", R.layout.list_item_assessment);
      sKeys.put("layout/list_item_category_0", R.layout.list_item_category);
      sKeys.put("layout/list_item_current_issue_0", R.layout.list_item_current_issue);
      sKeys.put("layout/list_item_current_issues_0", R.layout.list_item_current_issues);
      sKeys.put("layout/list_item_faq_0", R.layout.list_item_faq);
      sKeys.put("layout/list_item_faq_search_0", R.layout.list_item_faq_search);
      sKeys.put("layout/list_item_faq_ticket_0", R.layout.list_item_faq_ticket);
      sKeys.put("layout/list_item_getcash_discovery_banner_0", R.layout.list_item_getcash_discovery_banner);
      sKeys.put("layout/list_item_gpt_0", R.layout.list_item_gpt);
      sKeys.put("layout/list_item_industry_0", R.layout.list_item_industry);
      sKeys.put("layout/list_item_obretec_0", R.layout.list_item_obretec);
      sKeys.put("layout/list_item_mandate_0", R.layout.list_item_mandate);
      sKeys.put("layout/list_item_mandate_transaction_0", R.layout.list_item_mandate_transaction);
      sKeys.put("layout/list_item_maq_video_0", R.layout.list_item_maq_video);
      sKeys.put("layout/list_item_moby_category_0", R.layout.list_item_moby_category);
      sKeys.put("layout/list_item_moby_offer_0", R.layout.list_item_moby_offer);
      sKeys.put("layout/list_item_moby_store_0", R.layout.list_item_moby_store);
      sKeys.put("layout/list_item_recent_ticket_0", R.layout.list_item_recent_ticket);
      sKeys.put("layout/list_item_subscription_bottomsheet_0", R.layout.list_item_subscription_bottomsheet);
      sKeys.put("layout/list_item_test_instructions_0", R.layout.list_item_test_instructions);
      sKeys.put("layout/list_item_ticket_0", R.layout.list_item_ticket);
      sKeys.put("layout/list_item_ticket_media_0", R.layout.list_item_ticket_media);
      sKeys.put("layout/list_item_tutorial_0", R.layout.list_item_tutorial);
      sKeys.put("layout/list_item_upload_media_0", R.layout.list_item_upload_media);
      sKeys.put("layout/list_item_video_0", R.layout.list_item_video);
      sKeys.put("layout/loan_extension_date_0", R.layout.loan_extension_date);
      sKeys.put("layout/loan_extension_days_0", R.layout.loan_extension_days);
      sKeys.put("layout/loan_part_option_0", R.layout.loan_part_option);
      sKeys.put("layout/loan_request_drop_down_0", R.layout.loan_request_drop_down);
      sKeys.put("layout/loan_request_item_layout_0", R.layout.loan_request_item_layout);
      sKeys.put("layout/location_service_popup_0", R.layout.location_service_popup);
      sKeys.put("layout/mcoin_detail_per_activity_view_holder_0", R.layout.mcoin_detail_per_activity_view_holder);
      sKeys.put("layout/negative_feedback_dialog_list_item_0", R.layout.negative_feedback_dialog_list_item);
      sKeys.put("layout/numberconfirmationpopup_0", R.layout.numberconfirmationpopup);
      sKeys.put("layout/open_loan_item_layout_0", R.layout.open_loan_item_layout);
      sKeys.put("layout/otpbanklayout_0", R.layout.otpbanklayout);
      sKeys.put("layout/overdue_part_payment_bottom_sheet_0", R.layout.overdue_part_payment_bottom_sheet);
      sKeys.put("layout/paid_item_layout_0", R.layout.paid_item_layout);
      sKeys.put("layout/payment_status_0", R.layout.payment_status);
      sKeys.put("layout/popup_layout_faq_no_tickets_0", R.layout.popup_layout_faq_no_tickets);
      sKeys.put("layout/receive_money_dialog_0", R.layout.receive_money_dialog);
      sKeys.put("layout/receivemoneypopup_0", R.layout.receivemoneypopup);
      sKeys.put("layout/repayment_down_0", R.layout.repayment_down);
      sKeys.put("layout/report_issue_bottom_sheet_0", R.layout.report_issue_bottom_sheet);
      sKeys.put("layout/row_family_income_0", R.layout.row_family_income);
      sKeys.put("layout/row_pending_actions_0", R.layout.row_pending_actions);
      sKeys.put("layout/terms_and_condition_rowcell_0", R.layout.terms_and_condition_rowcell);
      sKeys.put("layout/toolbar_annual_family_income_0", R.layout.toolbar_annual_family_income);
      sKeys.put("layout/top_bar_rightbutton_0", R.layout.top_bar_rightbutton);
      sKeys.put("layout/under_review_popup_0", R.layout.under_review_popup);
      // video_call_fragment maps to the resource whose local id is 268. The two entries after it
      // cover the layouts with local ids 269 and 281.
      sKeys.put("layout/video_call_fragment_0", R.layout.video_call_fragment);
      // This key maps item_tenure back to its resource. The forward path goes through local id 269
      // and the group 5 helper.
      sKeys.put("layout/item_tenure_0", R.layout.item_tenure);
      // This is the last key, for the layout with local id 281. Its tag matches the case that
      // builds the fully qualified disbursement web view binding.
      sKeys.put("layout/activity_disbursement_web_view_0", R.layout.activity_disbursement_web_view);
    }
  }
}
