/*
 * Declares the client's HTTP endpoints as a Retrofit interface with no code of its own. The
 * endpoints cover loan products and disbursal, rewards, KYC and salaried profile data, bank
 * accounts, scholarship forms, autopay mandates, the FAQ and ticket service, repayment
 * transactions and issue reports. Retrofit turns each annotated method into a request: the verb
 * annotation gives the HTTP method and path, @Path fills the braces, @Query and @QueryMap add URL
 * parameters, and @Body or @Part form the payload through the converters the Retrofit instance was
 * built with. A returned Call sends nothing until execute or enqueue, and runs at most once, so a
 * retry needs clone. Several paths are declared more than once, each declaration parsing that
 * path's reply into its own model type.
 */
package com.nordavex.app.network;

import com.nordavex.app.help.newfaq.category.model.CategoryModel;
import com.nordavex.app.mcoin.mCoinDetails.model.RewardsActivityResponse;
import com.nordavex.app.norravia.models.LoanDetailData;
import com.nordavex.app.salaried.kyc.selfie_video.entities.SubmitSelfieVideoRequest;
import com.nordavex.app.salaried.model.SalariedProfileCompletionModel;
import com.nordavex.app.salaried.model.response.BankListResponse;
import com.nordavex.app.salaried.model.response.SalariedCashConfig;
import com.nordavex.app.salaried.model.response.ObreRiaDataResponse;
import com.nordavex.app.scholarship.model.ScholarshipApplicationProcess;
import com.nordavex.app.scholarship.model.social.ScholarshipSocialShareModel;

import app.loan.AcceptContractRequest;
import app.loan.AcceptContractResponse;
import app.loan.AcceptIncomeConsent;
import app.loan.SelfDeclarationRequest;
import app.loan.SelfDeclarationResponse;
import app.loan.SendOtpDisbursalRequest;
import app.loan.SendOtpDisbursalResponse;
import app.loan.ContractUrlResponse;
import app.loan.PaymentChannelInfoResponse;
import app.loan.VerifyOtpDisbursalRequest;
import app.loan.ProductResponse;
import app.loan.VerifyOtpDisbursalResponse;
import app.loan.RepaymentScheduleResponse;
import app.loan.LoanRequestData;
import app.loan.LoanRequestResponse;

import app.contact.ContactDetailsModel;
import app.contact.ContactRelationModel;
import app.contact.AddContactRequestModel;

import api.AcceptIncomeConsentRequest;
import api.ConsentTimeStampRequest;

import app.model.SaveReferenceResponse;
import app.model.ReportIdResponse;
import app.model.ReportIssueRequest;
import app.model.ReportIssueResponse;
import app.model.SaveReferenceRequest;

import model2.TransactionConclude;
import model2.CreditCheckModelResponse;
import model2.CreditCheckRequest;

import app.loan3.RatingRequest;
import app.loan3.RatingResponse;
import app.loan3.SendRatingRequest;
import app.loan3.OpenLoanDataResponse;
import app.loan3.PaidLoanDataResponse;
import app.loan3.RequestedLoansResponse;

import app.kyc2.RalriBexDetailsResponse;
import app.kyc2.CurrentEmpStatus;
import app.kyc2.MaskImageS3Model;
import app.kyc2.QualificationListResponse;
import app.kyc2.FamilyResponse;
import app.kyc2.KycStatusResponse;
import app.kyc2.UploadDocumentsResponse;
import app.kyc2.UploadSelfieKycRequestModel;
import app.kyc2.ValidatePanRequestModel;

import app.bank.response.UserBankDetailsResponse;
import app.bank.response.CompanyDataResponse;
import app.bank.response.AlveLinIdsList;
import app.bank.response.AlveLinListResponse;
import app.bank.response.IndustryListDataResponse;
import app.bank.response.OccupationDataResponse;
import app.bank.response.SingleBankAccountResponse;

import com.nordavex.core.network.base.ApiResponse;

import kyc2.VeroffCheckResponse;
import kyc2.AadhaarMobileValidationRequest;
import kyc2.CheckDorlaDexResponse;
import kyc2.KycVeroffCheckRequestModel;
import kyc2.VerifyMobileLinkedWithAadharResponse;

import app.model3.LanguageResponse;

import app.bank2.BankDetails;
import app.bank2.BankResponse;
import app.bank2.UpdateDoc;

import app.employment2.EmployerData;
import app.employment2.EmployerStep1DataRequest;
import app.employment2.EmployerStep2DataRequest;
import app.employment2.EmploymentDocsProof;
import app.employment2.OtherDocsRequest;

import app.scholarship2.ParentsConfigModel;
import app.scholarship2.ParentsDetailModel;
import app.scholarship2.ParentsDetailRequest;

import app.scholarship.model.ExistingScholarshipDetailModel;
import scholarshipdetails.ScholarshipDetailsRequest;

import app.scholarship3.ScholarshipList;

import app.expense.ExpenseDetailModel;
import app.expense.ExpenseRequestModel;
import app.expense.StayingAtConfigModel;

import education.EducationConfigModel;
import education.EducationDetailModel;
import education.EducationRequestModel;

import faculty.FacultyDetailModel;
import faculty.FacultyDetailRequestModel;

import app.error.model.MessageResponse;
import app.error.model.DocumentModel;
import app.error.model.IntendRequest;
import app.error.model.ScholarshipBankRequestModel;
import app.error.model.ScholarshipEligibility;

import app.share2.SocialShareRequestModel;

import autopay.AutoPayEligibilityResponse;
import autopay.AutoPayPayload;

import bankstatus.GetBankStatusResponse;
import bankstatus.VerifyBankOTPRequest;

import app.network.ApiErrorResponse;

import app.bank.model.GetMyBankWalletResponse;

import app.faq.feedbackmodels.GeneralFeedbackResponse;

import app.faq.model.FaqTutorialsResponse;

import api.faq.model.MaqAnswerResponse;
import api.faq.model.MostAskedQuestionsResponse;
import api.faq.model.SubmitFeedbackRequest;
import api.faq.model.SubmitFeedbackResponse;

import insurance.InsuranceInfoResponse;

import app.payment.model.OptionsResponse;

import app.moby.MobyShopGetCashResponse;

import ticket.TicketResponseForStatus;

import app.category.CategoryAnswerDetailResponse;
import app.category.CategoryViewAllResponse;
import app.category.SelectedCategoryResponse;

import app.faq6.FaqSearchDetailRequest;
import app.faq6.FaqSearchRequest;
import app.faq6.FaqSearchResponse;
import app.faq6.SearchDetailResponse;

import app.contactinfo.SalariedContactInfoResponse;

import career.discovery.JobConsentResponse;

import dorveno.data.DorveNoDataResponse;
import dorveno.data.SaveConsentRequest;

import app.faq.dashboard.FaqDashboardResponse;

import app.help.LoanStatusData;

import app.tickets.CreatedTicketResponse;
import app.tickets.GetTicketsResponse;
import app.tickets.TicketDetailedResponse;

import recentactivity.RecentActivityResponse;

import app.friends2.ApprovedFriendsResponseNew;
import app.friends2.FriendsResponseNew;

import app.model.videocall.NameMatchResponseModel;

import rewards.earn.RewardsEarnItemData;

import app.rewards.RewardsDetailResponse;

import empstatus.CurrentEmpStatusRequest;

import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.Map;


/**
 * Paths without a leading slash are appended to the base URL's path, while those starting with a
 * slash, such as the /scholarship/users ones, keep only the base URL's scheme and host. Adding or
 * removing that slash therefore changes which URL a method reaches.
 */
public interface ApiInterfaceStgUrl {

    /**
     * All five arguments are query parameters, and Retrofit leaves out any whose value is null.
     * Passing null for loanType, for example, sends only product, preference,
     * insurance_price_version and tenure.
     */
    @GET("repay/api/v1/insurance-info")
    @NotNull
    Call<InsuranceInfoResponse> getInsuranceInfoAPI(@Query("product") String product, @Query("preference") String preference, @Query("insurance_price_version") String version, @Query("tenure") String tenure, @Query("loan_type") String loanType);

    /**
     * tenure and the two flags are primitives, so they are always present in the URL. For example,
     * amount "5000", tenure 3, true and false build
     * ?amount=5000&tenure=3&is_permission_synced=true&is_afi_enabled=false.
     */
    @GET("thinlayer/payment-channel-info")
    @NotNull
    Call<PaymentChannelInfoResponse> getPaymentChannelInfo(@Query("amount") String amount, @Query("tenure") int tenure, @Query("is_permission_synced") boolean isPermissionSynced, @Query("is_afi_enabled") boolean isAfiEnabled);

    /**
     * loanId is URL-encoded into a single path segment, so characters such as a slash are escaped
     * rather than adding a level. The request model is serialized as the POST body by the
     * configured converter.
     */
    @POST("thinlayer/loans/{loanId}/contract")
    @NotNull
    Call<AcceptContractResponse> acceptContractAPI(@Path("loanId") @NotNull String loanId, @Body @NotNull AcceptContractRequest acceptContractRequest);

    /**
     * Uses the same loanId path rule as acceptContractAPI, but as a GET with no body.
     */
    @GET("thinlayer/loans/{loanId}/contract-url")
    @NotNull
    Call<ContractUrlResponse> getContractUrlAPI(@Path("loanId") @NotNull String loanId);

    /**
     * tenure is a primitive int and is always sent, while the Integer flags may be null and are
     * then dropped. With isInsuranceSelected null there is no is_insurance_selected in the URL;
     * with 1 the URL carries is_insurance_selected=1.
     */
    @GET("thinlayer/products/repayment_schedule")
    @NotNull
    Call<RepaymentScheduleResponse> getRepaymentSchedule(@Query("amount") String amount, @Query("type") String type, @Query("tenure") int tenure, @Query("preference") String preference, @Query("is_insurance_selected") Integer isInsuranceSelected, @Query("insurance_price_version") String insurancePriceVersion, @Query("is_career_accelerator_enabled") Integer isCareerAcceleratorEnabled);

    /**
     * isCareerAcceleratorEnabled is a primitive and always appears. The three String flags are
     * sent as the text the caller gives, so their format is set by the caller, not by this
     * declaration.
     */
    @GET("thinlayer/products")
    @NotNull
    Call<ProductResponse> getProducts(@Query("type") String type, @Query("is_emi_enabled") @NotNull String isEMIEnabled, @Query("emi_products_version") @NotNull String emiPriceVersion, @Query("is_career_accelerator_enabled") int isCareerAcceleratorEnabled, @Query("is_autopay_enabled") @NotNull String isAutopayEnabled);

    /**
     * The loan's terms travel as query parameters and LoanRequestData as the body, so a new term
     * belongs in the argument list, not in the body model. Its query keys are those of
     * getRepaymentSchedule plus is_career_accelerator_subscribed, and here tenure is an Integer
     * that is omitted when null.
     */
    @POST("thinlayer/products/request")
    @NotNull
    Call<LoanRequestResponse> requestLoan(@Query("amount") String amount, @Query("type") String type, @Query("tenure") Integer tenure, @Query("preference") String preference, @Query("is_insurance_selected") Integer isInsuranceSelected, @Query("insurance_price_version") String insurancePriceVersion, @Query("is_career_accelerator_enabled") Integer isCareerAcceleratorEnabled, @Query("is_career_accelerator_subscribed") Integer isCareerAcceleratorSubscribed, @Body @NotNull LoanRequestData loanRequestData);

    /**
     * Shares its path and response type with sendDisbursalOtp, which differs only in the body
     * model it serializes.
     */
    @POST("thinlayer/disbursal/send-otp")
    @NotNull
    Call<SendOtpDisbursalResponse> sendDisbursalOTP(@Body @NotNull SendOtpDisbursalRequest sendOtpDisbursalRequest);

    /**
     * The body model is the only input; no path or query part is added.
     */
    @POST("thinlayer/disbursal/verify-otp")
    @NotNull
    Call<VerifyOtpDisbursalResponse> verifyDisbursalOTP(@Body @NotNull VerifyOtpDisbursalRequest verifyOtpDisbursalRequest);

    /**
     * The newer Get Cash screens' loan request (DisbursementViewModel): the loan's terms as query
     * parameters, the account, device and coupon in the body; the loan made under data.loan_id.
     */
    @POST("thinlayer/loan-disbursal-request")
    @NotNull
    Call<com.nordavex.app.disbursement.model.DisbursalRequestResponse> loanDisbursalRequest(@Query("amount") String amount, @Query("type") String type, @Query("tenure") Integer tenure, @Query("preference") String preference, @Query("is_insurance_selected") Integer isInsuranceSelected, @Query("insurance_price_version") String insurancePriceVersion, @Query("is_career_accelerator_enabled") Integer isCareerAcceleratorEnabled, @Query("is_career_accelerator_subscribed") Integer isCareerAcceleratorSubscribed, @Body @NotNull com.nordavex.app.disbursement.model.DisbursalRequestData request);

    /** The details screen's loan (DisbursementViewModel.startLoan). */
    @GET("disbursement-external-bff/api/v1/loan-details/{loanId}")
    @NotNull
    Call<com.nordavex.core.network.base.ApiResponse<com.nordavex.core.network.dto.disbursement.response.LoanDetailsResponse>> getSanctionLoanDetails(@Path("loanId") @NotNull String loanId);

    /** The details screen's disbursal OTP, with whether the OTP screen offers to generate it again. */
    @POST("thinlayer/disbursal/send-otp")
    @NotNull
    Call<SendOtpDisbursalResponse> sendDisbursalOtp(@Body @NotNull com.nordavex.app.disbursement.model.DisbursalOtpRequest disbursalOtpRequest);

    /** The user's loans sanctioned but not yet taken, page by page (DisbursementViewModel.sanctionedLoan). */
    @GET("disbursement-external-bff/v2/loans/sanctioned/list")
    @NotNull
    Call<com.nordavex.core.network.base.ApiResponse<com.nordavex.core.network.dto.disbursement.response.GetSanctionedLoansResponse>> getSanctionedLoans(@Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber, @Query("couponCode") String couponCode);

    /**
     * Like every disbursement-external-bff call here, the reply is wrapped in the generic
     * ApiResponse envelope, so callers unwrap DisbursementMetaData from it rather than receiving
     * it directly.
     */
    @GET("disbursement-external-bff/disbursement/user-metadata")
    @NotNull
    Call<com.nordavex.core.network.base.ApiResponse<com.nordavex.core.network.dto.disbursement.DisbursementMetaData>> getDisbursementMetaData();

    @GET("thinlayer/loans/request/data")
    @NotNull
    Call<RequestedLoansResponse> getRequestedLoans();

    /**
     * externalUserId goes out under the key external_user_id; a null value removes the parameter
     * entirely.
     */
    @GET("thinlayer/rewards/details")
    @NotNull
    Call<RewardsDetailResponse> getRewardsDetails(@Query("external_user_id") String externalUserId);

    /**
     * Same key as getRewardsDetails, plus an event query that narrows the result to one activity.
     */
    @GET("thinlayer/rewards/rewards-activity")
    @NotNull
    Call<RewardsActivityResponse> getRewardsDetailsPerActivity(@Query("external_user_id") String externalUserId, @Query("event") String event);

    /**
     * Sends the id under user_id with a status filter; both are dropped from the URL when null.
     */
    @GET("thinlayer/rewards/friends")
    @NotNull
    Call<FriendsResponseNew> getReferredFriends(@Query("user_id") String userId, @Query("status") String status);

    /**
     * The Java parameter is named externalUserId, but the key sent is user_id, the same one
     * getReferredFriends uses.
     */
    @GET("thinlayer/rewards/friends-activity")
    @NotNull
    Call<ApprovedFriendsResponseNew> getApprovedFriendsData(@Query("user_id") String externalUserId, @Query("activity_user_id") String activityUserId);

    @GET("thinlayer/how-to-earn-mcoin")
    @NotNull
    Call<RewardsEarnItemData> getRewardsEarn();

    /**
     * Both names are URL-encoded into the fn and sn query keys, so spaces and non-ASCII letters
     * are escaped.
     */
    @GET("thinlayer/kyc/name-match")
    @NotNull
    Call<NameMatchResponseModel> matchUserName(@Query("fn") @NotNull String firstName, @Query("sn") @NotNull String lastName);

    /**
     * Because of the leading slash, a base URL whose path is /api/ still yields
     * /scholarship/users/contacts, not /api/scholarship/users/contacts.
     */
    @GET("/scholarship/users/contacts")
    @NotNull
    Call<ContactDetailsModel> getContactDetails();

    /**
     * contact_id is a primitive long, so it is always sent. The reply uses the same model as
     * getContactDetails.
     */
    @DELETE("/scholarship/users/contacts")
    @NotNull
    Call<ContactDetailsModel> deleteContactDetail(@Query("contact_id") long contact_id);

    @GET("/scholarship/users/contact-relation-types")
    @NotNull
    Call<ContactRelationModel> getContactRelationModel();

    /**
     * GET, DELETE and POST all share this path; only the verb tells them apart.
     */
    @POST("/scholarship/users/contacts")
    @NotNull
    Call<ContactDetailsModel> postContactDetails(@Body @NotNull AddContactRequestModel postContactRequestModel);

    /**
     * Unlike the contacts calls, this path has no leading slash, so it is appended to the base
     * URL's path.
     */
    @POST("scholarship/users/intend-use-money")
    @NotNull
    Call<MessageResponse> postIntendUse(@Body @NotNull IntendRequest intendRequest);

    @POST("thinlayer/self-declaration/generate")
    @NotNull
    Call<SelfDeclarationResponse> generateSelfDeclaration(@Body @NotNull SelfDeclarationRequest selfDeclarationRequest);

    @GET("scholarship/users/eligibility-check")
    @NotNull
    Call<ScholarshipEligibility> getScholarshipEligibility();

    /**
     * The request model is serialized as the body; the credit-check result is parsed from the
     * reply.
     */
    @POST("repay/api/v1/creditcheck")
    @NotNull
    Call<CreditCheckModelResponse> creditCheck(@Body @NotNull CreditCheckRequest request);

    @GET("salaried/v1/credit-checks/qualification-list")
    @NotNull
    Call<QualificationListResponse> fetchQualificationData();

    /**
     * This call and getCreditCheckOption both parse into FamilyResponse and both send app_version;
     * only the path differs.
     */
    @GET("salaried/v1/credit-checks/relative-options-list")
    @NotNull
    Call<FamilyResponse> getCreditCheckRelation(@Query("app_version") @NotNull String appVersion);

    @GET("salaried/v1/credit-checks/contact-options-list")
    @NotNull
    Call<FamilyResponse> getCreditCheckOption(@Query("app_version") @NotNull String versionName);

    @POST("salaried/v1/credit-checks/contact-reference/save")
    @NotNull
    Call<SaveReferenceResponse> saveReference(@Body SaveReferenceRequest saveReferenceRequest);

    /**
     * send_otp is passed as text, so its exact value is what the caller supplies. All three keys
     * are query parameters on a GET.
     */
    @GET("thinlayer/bank/declined-payment")
    @NotNull
    Call<GetBankStatusResponse> getBankDeclinedPayment(@Query("bank_id") @NotNull String bankId, @Query("user_bank_id") @NotNull String userBankId, @Query("send_otp") @NotNull String sendOtp);

    /**
     * The reply is parsed into ApiErrorResponse for both success and failure bodies of this call.
     */
    @POST("thinlayer/bank/verify-otp")
    @NotNull
    Call<ApiErrorResponse> verifyBankOTP(@Body @NotNull VerifyBankOTPRequest verifyBankOTPRequest);

    @POST("thinlayer/bank/send-otp")
    @NotNull
    Call<ApiErrorResponse> resendBankOTP();

    @GET("thinlayer/loans/{loanId}/live-status")
    @NotNull
    Call<LoanStatusData> getLoanStatus(@Path("loanId") String loanId);

    /**
     * The body is declared as Object, so any model compiles here. What is written depends on how
     * the configured converter handles that declared type.
     */
    @POST("salaried/v1/profile/kyc")
    @NotNull
    Call<MessageResponse> addPan(@Body @NotNull Object validatePanRequestModel);

    /**
     * The reply is parsed as Object with no model. The same path is POSTed by submitVideo and
     * uploadSelfie.
     */
    @GET("salaried/v1/profile/selfie")
    @NotNull
    Call<Object> fetchData(@Query("type") String type);

    /**
     * GET, PATCH and POST on kyc/duplicate are three separate calls; the verb selects the server
     * behavior.
     */
    @GET("thinlayer/kyc/duplicate")
    @NotNull
    Call<CheckDorlaDexResponse> fetchInitializedKycData();

    @PATCH("thinlayer/kyc/duplicate")
    @NotNull
    Call<CheckDorlaDexResponse> checkDorlaDex();

    /**
     * The POST variant of kyc/duplicate carries a request model and parses a different response
     * type from the GET and PATCH calls.
     */
    @POST("thinlayer/kyc/duplicate")
    @NotNull
    Call<VeroffCheckResponse> kycVeroffCheck(@Body @NotNull KycVeroffCheckRequestModel requestModel);

    @POST("salaried/v1/user/validate_pan_app")
    @NotNull
    Call<MessageResponse> verifyPan(@Body @NotNull ValidatePanRequestModel validatePanRequestModel);

    @POST("salaried/v1/profile/update-aadhar-mobile-validation-status")
    @NotNull
    Call<MessageResponse> saveAadhaarMobileNumber(@Body @NotNull AadhaarMobileValidationRequest aadhaarMobileValidationRequest);

    /**
     * Both values are URL-encoded query parameters on a GET; nothing is sent in a body.
     */
    @GET("thinlayer/kyc/validate-aadhaar-mobile")
    @NotNull
    Call<VerifyMobileLinkedWithAadharResponse> verifyMobileLinkedWithAadhar(@Query("mobile") @NotNull String mobile, @Query("reference_id") @NotNull String referenceId);

    /**
     * The same path is also called by profileDetailsApi without user_id and parsed into
     * SalariedProfileCompletionModel.
     */
    @GET("salaried/v1/profile/profile_details")
    @NotNull
    Call<KycStatusResponse> getSalariedProfileCompletionDetails(@Query("user_id") String userId);

    @GET("salaried/v1/profile/kyc_details")
    @NotNull
    Call<RalriBexDetailsResponse> fetchKycData(@Query("user_id") String userId);

    /**
     * This call and uploadSelfie POST to the same path and parse the same response; only the body
     * model differs.
     */
    @POST("salaried/v1/profile/selfie")
    @NotNull
    Call<MessageResponse> submitVideo(@Body @NotNull SubmitSelfieVideoRequest submitSelfieVideoRequest);

    @POST("salaried/v1/profile/selfie")
    @NotNull
    Call<MessageResponse> uploadSelfie(@Body @NotNull UploadSelfieKycRequestModel uploadSelfieKycRequestModel);

    /**
     * Declared with an Object body like addPan, so no compile-time check limits which model is
     * sent.
     */
    @POST("salaried/v1/profile/basic")
    @NotNull
    Call<MessageResponse> updateSalariedContactInfo(@Body @NotNull Object salariedContactInfoRequest);

    @GET("salaried/v1/credit-checks/contact-info")
    @NotNull
    Call<SalariedContactInfoResponse> getSalariedContactInfo(@Query("user_id") String userId);

    @POST("thinlayer/accept-income-limit")
    @NotNull
    Call<AcceptIncomeConsent> acceptIncomeConsent(@Body @NotNull AcceptIncomeConsentRequest acceptIncomeConsentRequest);

    /**
     * The reply is unwrapped from ApiResponse with a String payload.
     */
    @POST("appdata/save_accepdeclar_timestamp")
    @NotNull
    Call<ApiResponse<String>> sendConsentTimeStamp(@Body @NotNull ConsentTimeStampRequest consentTimeStampRequest);

    /**
     * POST and fetchCurrentEmpStatus's GET share this path.
     */
    @POST("salaried/v1/profile/current_emp_status")
    @NotNull
    Call<MessageResponse> postCurrentEmpStatus(@Body @NotNull CurrentEmpStatusRequest currentEmpStatusRequest);

    /**
     * in_bank_update_flow is an Integer; null omits it, while 1 sends in_bank_update_flow=1.
     */
    @GET("salaried/v1/profile/current_emp_status")
    @NotNull
    Call<CurrentEmpStatus> fetchCurrentEmpStatus(@Query("in_bank_update_flow") Integer in_bank_update_flow);

    /**
     * This path is also read by getSingleBankAcDetails with a query and by getSICBankDetails, each
     * into a different model: BankListResponse, SingleBankAccountResponse and
     * UserBankDetailsResponse.
     */
    @GET("salaried-in-cash/v1/user-bank-accounts")
    @NotNull
    Call<BankListResponse> getBankList();

    /**
     * bankID is a boxed Long; a null value makes Retrofit throw before sending.
     */
    @DELETE("salaried-in-cash/v1/user-bank-accounts/{bankID}")
    @NotNull
    Call<MessageResponse> deleteBank(@Path("bankID") Long bankID);

    /**
     * The overload that takes the account id in the path. The one below reaches the collection
     * path with query filters instead.
     */
    @GET("salaried-in-cash/v1/user-bank-accounts/{id}")
    @NotNull
    Call<SingleBankAccountResponse> getSingleBankAcDetails(@Path("id") Long bankAccId);

    /**
     * isPrimary is a primitive int and always sent. For example, userId "u1" and 1 give
     * ?user_id=u1&is_primary_new=1.
     */
    @GET("salaried-in-cash/v1/user-bank-accounts")
    @NotNull
    Call<SingleBankAccountResponse> getSingleBankAcDetails(@Query("user_id") String userId, @Query("is_primary_new") int isPrimary);

    /**
     * PUT replaces the account at {id} with the BankDetails body, the same model that
     * uploadSICBankDetails POSTs to create one.
     */
    @PUT("salaried-in-cash/v1/user-bank-accounts/{id}")
    @NotNull
    Call<MessageResponse> updateSelectedBankAccountDetails(@Path("id") Long bankID, @Body @NotNull BankDetails bankDetails);

    @PUT("salaried-in-cash/v1/user-bank-accounts/{id}/set-primary-account")
    @NotNull
    Call<MessageResponse> selectPrimaryBankAccount(@Path("id") long bankID, @Body UpdateDoc updateDoc);

    @POST("salaried-in-cash/v1/user-bank-accounts")
    @NotNull
    Call<BankResponse> uploadSICBankDetails(@Body @NotNull BankDetails bankDetails);

    /**
     * Both path parameters must be non-null boxed Longs, or Retrofit throws while building the
     * URL.
     */
    @DELETE("salaried-in-cash/v1/user-bank-accounts/{id}/statements/{statement_id}")
    @NotNull
    Call<MessageResponse> deleteStatementDoc(@Path("id") Long bankID, @Path("statement_id") Long statement_id);

    @GET("salaried-in-cash/v1/user-bank-accounts")
    @NotNull
    Call<UserBankDetailsResponse> getSICBankDetails(@Query("user_id") String userId);

    @POST("salaried-in-cash/v1/other-job-documents")
    @NotNull
    Call<MessageResponse> uploadOtherEmploymentDocsProof(@Body @NotNull OtherDocsRequest otherDocsRequest);

    @GET("salaried-in-cash/v1/configurations")
    @NotNull
    Call<SalariedCashConfig> getSalariedCashConfig();

    /**
     * resubmitted_details is dropped when null, just as in getEmploymentInfo and getAlveLinDocs.
     */
    @GET("salaried/v1/profile/add-bank")
    @NotNull
    Call<UserBankDetailsResponse> getBankDetails(@Query("user_id") String userId, @Query("resubmitted_details") Integer resubmitted_details);

    /**
     * Posts BankDetails to the same path that getBankDetails reads.
     */
    @POST("salaried/v1/profile/add-bank")
    @NotNull
    Call<MessageResponse> uploadBankDetails(@Body BankDetails bankDetails);

    @Multipart
    @POST("salaried/v1/profile/upload_documents")
    @NotNull
    Call<UploadDocumentsResponse> uploadImage(@Part @NotNull MultipartBody.Part documentType, @Part @NotNull MultipartBody.Part file);

    /**
     * Same path as uploadImage, but it sends a serialized model instead of a multipart form.
     */
    @POST("salaried/v1/profile/upload_documents")
    @NotNull
    Call<UploadDocumentsResponse> uploadImageUrl(@Body @NotNull MaskImageS3Model maskImageS3Model);

    /**
     * The no-body overload of conclude: Retrofit sends an empty POST body. Java picks among the
     * three conclude overloads by the static type of the second argument.
     */
    @POST("repay/api/v1/transactions/{txn_id}/conclude")
    @NotNull
    Call<TransactionConclude> conclude(@Path("txn_id") String txn_id);

    /**
     * Multipart upload on a host-root path because of the leading slash; both parts must be
     * prebuilt MultipartBody.Part values.
     */
    @Multipart
    @POST("/scholarship/users/document-upload")
    @NotNull
    Call<DocumentModel> uploadDocument(@Part @NotNull MultipartBody.Part documentName, @Part @NotNull MultipartBody.Part fileImage);

    /**
     * app_version is a required query value for the scholarship status call.
     */
    @GET("scholarship/users/status")
    @NotNull
    Call<ScholarshipApplicationProcess> getApplicationProcessStatus(@Query("app_version") @NotNull String appVersion);

    @GET("scholarship/users/scholarship")
    @NotNull
    Call<ScholarshipList> getScholarshipList();

    /**
     * POST with no body, so Retrofit sends an empty one.
     */
    @POST("scholarship/users/scholarship")
    @NotNull
    Call<MessageResponse> createScholarship();

    /**
     * The two booleans are always sent, as true or false.
     */
    @GET("scholarship/users/socialdetails")
    @NotNull
    Call<ScholarshipSocialShareModel> getSocialShareDetails(@Query("facebook_config") boolean facebook_config, @Query("instagram_config") boolean instagram_config);

    @POST("scholarship/users/socialupload")
    @NotNull
    Call<MessageResponse> postSocialShareDetails(@Body @NotNull SocialShareRequestModel socialShareRequestModel);

    @POST("/scholarship/users/banks")
    @NotNull
    Call<MessageResponse> postSelectedBank(@Body @NotNull ScholarshipBankRequestModel scholarshipBankRequest);

    @GET("/scholarship/users/scholarship-details")
    @NotNull
    Call<ExistingScholarshipDetailModel> getExistingScholarshipDetails();

    /**
     * The GET and POST on scholarship-details both parse into ExistingScholarshipDetailModel.
     */
    @POST("/scholarship/users/scholarship-details")
    @NotNull
    Call<ExistingScholarshipDetailModel> postExistingScholarshipDetails(@Body @NotNull ScholarshipDetailsRequest scholarshipDetailsRequest);

    @GET("/scholarship/users/parent-details")
    @NotNull
    Call<ParentsDetailModel> getParentsDetails();

    /**
     * Like the other scholarship form sections, the POST returns the same model as its GET
     * counterpart.
     */
    @POST("/scholarship/users/parent-details")
    @NotNull
    Call<ParentsDetailModel> postParentsDetails(@Body @NotNull ParentsDetailRequest detailRequest);

    @GET("/scholarship/users/parent-occupations")
    @NotNull
    Call<ParentsConfigModel> getParentsConfig();

    @GET("/scholarship/users/education")
    @NotNull
    Call<EducationDetailModel> getEducationDetails();

    /**
     * Returns the saved education details in the same model as getEducationDetails.
     */
    @POST("/scholarship/users/education")
    @NotNull
    Call<EducationDetailModel> postEducationDetails(@Body @NotNull EducationRequestModel educationRequestModel);

    @GET("/scholarship/users/education-config")
    @NotNull
    Call<EducationConfigModel> getEducationConfig();

    @GET("/scholarship/users/expense")
    @NotNull
    Call<ExpenseDetailModel> getExpenseDetails();

    /**
     * Follows the same GET/POST pairing on one path as the other form sections.
     */
    @POST("/scholarship/users/expense")
    @NotNull
    Call<ExpenseDetailModel> postExpenseDetails(@Body @NotNull ExpenseRequestModel expenseRequestModel);

    @GET("/scholarship/users/staying-at-types")
    @NotNull
    Call<StayingAtConfigModel> getExpenseConfig();

    @GET("/scholarship/users/reference")
    @NotNull
    Call<FacultyDetailModel> getFacultyDetails();

    /**
     * The reference section follows the same pattern, posting FacultyDetailRequestModel and
     * receiving FacultyDetailModel.
     */
    @POST("/scholarship/users/reference")
    @NotNull
    Call<FacultyDetailModel> postFacultyDetails(@Body @NotNull FacultyDetailRequestModel facultyDetailRequest);

    @GET("thinlayer/autopay/v1/mandate/initiate")
    @NotNull
    Call<AutoPayPayload> autoPayInitiate();

    /**
     * isAutopayEnabled is passed as text. getRepaymentAutoPayEligibility calls the same path and
     * adds loanId.
     */
    @GET("thinlayer/autopay/v1/eligible")
    @NotNull
    Call<AutoPayEligibilityResponse> getAutoPayEligibility(@Query("isAutopayEnabled") String isAutoPayEnabled);

    /**
     * The transaction id and source are query parameters, while the org.json JSONObject goes
     * through the converter as the body.
     */
    @POST("thinlayer/autopay/v1/mandate/conclude")
    @NotNull
    Call<TransactionConclude> autoPayConclude(@Query("trxnId") String trxnId, @Query("source") String source, @Body JSONObject jsonObject);

    /**
     * Builds the same request as getRepaymentMandate: same verb, path, body type and String reply.
     */
    @POST("thinlayer/autopay/v1/mandate")
    @NotNull
    Call<String> autoPayTransactions(@Body @NotNull JsonObject alveLinFragment);

    @POST("thinlayer/autopay/v1/mandate")
    @NotNull
    Call<String> getRepaymentMandate(@Body @NotNull JsonObject alveLinFragment);

    /**
     * loanId is required here, while isAutopayEnabled is dropped when null.
     */
    @GET("thinlayer/autopay/v1/eligible")
    @NotNull
    Call<AutoPayEligibilityResponse> getRepaymentAutoPayEligibility(@Query("isAutopayEnabled") String isAutoPayEnabled, @Query("loanId") @NotNull String loanId);

    @GET("salaried/v1/credit-checks/employment-proof-list")
    @NotNull
    Call<AlveLinListResponse> getAlveLinListData();

    @GET("salaried/v1/profile/job")
    @NotNull
    Call<ObreRiaDataResponse> getEmploymentInfo(@Query("user_id") String userId, @Query("resubmitted_details") Integer resubmitted_details);

    /**
     * The CharSequence is turned into text with toString, so "dev" typed into a search box sends
     * search_string=dev.
     */
    @GET("salaried/v1/profile/get-sic-designation")
    @NotNull
    Call<OccupationDataResponse> getOccupationList(@Query("search_string") CharSequence newText);

    @GET("thinlayer/profile/v2/language")
    @NotNull
    Call<LanguageResponse> getLanguageDataList();

    /**
     * The Java parameter is named name, but it is sent under activity_code.
     */
    @GET("salaried/v1/profile/industry-list")
    @NotNull
    Call<IndustryListDataResponse> getIndustryType(@Query("activity_code") String name);

    @GET("salaried/v1/profile/emp-proof-documents")
    @NotNull
    Call<AlveLinIdsList> getAlveLinDocs(@Query("user_id") String userId, @Query("resubmitted_details") Integer resubmitted_details);

    /**
     * company_name is taken from the CharSequence's toString, the same way getOccupationList
     * builds search_string.
     */
    @GET("salaried/v1/profile/company-list")
    @NotNull
    Call<CompanyDataResponse> getCompanyDataList(@Query("company_name") CharSequence cs);

    /**
     * Two overloads share the name uploadEmployerData and the path. Java resolves the call by the
     * body argument's static type, EmployerData or EmployerStep1DataRequest.
     */
    @POST("salaried/v1/profile/job")
    @NotNull
    Call<MessageResponse> uploadEmployerData(@Body @NotNull EmployerData employerData);

    @POST("salaried/v1/profile/job")
    @NotNull
    Call<MessageResponse> uploadEmployerData(@Body @NotNull EmployerStep1DataRequest employerData);

    /**
     * A third body model for the same job path, with a different method name.
     */
    @POST("salaried/v1/profile/job")
    @NotNull
    Call<MessageResponse> uploadEmployerData2(@Body @NotNull EmployerStep2DataRequest employerStep2DataRequest);

    @POST("salaried/v1/profile/emp-proof-documents")
    @NotNull
    Call<MessageResponse> uploadEmploymentDocsProof(@Body @NotNull EmploymentDocsProof employmentDocsProof);

    /**
     * A raw RequestBody is sent unchanged, so the caller must build the full body and its content
     * type, including any multipart boundary.
     */
    @POST("thinlayer/faq-service/create-ticket")
    @NotNull
    Call<CreatedTicketResponse> createFaqTicketWithFile(@Body @NotNull RequestBody mBody);

    /**
     * The multipart variant for the same path: the three prebuilt parts are written in argument
     * order.
     */
    @Multipart
    @POST("thinlayer/faq-service/create-ticket")
    @NotNull
    Call<CreatedTicketResponse> createFaqTicketWithoutFile(@Part @NotNull MultipartBody.Part partEngineID, @Part @NotNull MultipartBody.Part partGrievanceType, @Part @NotNull MultipartBody.Part partGrievanceMessage);

    @POST("thinlayer/faq-service/create-ticket")
    @NotNull
    Call<CreatedTicketResponse> createFaqTicketWithFileActivity(@Body @NotNull RequestBody mBody);

    /**
     * Matches createFaqTicketWithoutFile in shape, but its first part is whatever mParam holds.
     */
    @Multipart
    @POST("thinlayer/faq-service/create-ticket")
    @NotNull
    Call<CreatedTicketResponse> createFaqTicketWithoutFileActivity(@Part @NotNull MultipartBody.Part mParam, @Part @NotNull MultipartBody.Part partGrievanceType, @Part @NotNull MultipartBody.Part partGrievanceMessage);

    /**
     * Three methods read this path: no filter here, id with item_map_id in
     * getFaqCategoryResultItemData, and id with source and page in getSelectedCategoryResult. Each
     * parses into its own model.
     */
    @GET("thinlayer/faq-service/categories")
    @NotNull
    Call<CategoryModel> getFaqCategories();

    @GET("thinlayer/faq-service/categories")
    @NotNull
    Call<CategoryAnswerDetailResponse> getFaqCategoryResultItemData(@Query("id") @NotNull String categoryId, @Query("item_map_id") @NotNull String itemMapId);

    /**
     * getSelectedDashboardData calls the same path with key and selected filters and a different
     * model.
     */
    @GET("thinlayer/faq-service/dashboard")
    @NotNull
    Call<FaqDashboardResponse> getFaqDashboardData();

    /**
     * Same path as getNorsaZoData and getFaqTicketDetailsByStatus. The id filter picks the
     * detailed model.
     */
    @GET("thinlayer/faq-service/tickets")
    @NotNull
    Call<TicketDetailedResponse> getFaqTicketDetails(@Query("id") @NotNull String ticketId);

    /**
     * With no query the tickets path returns the list, parsed as GetTicketsResponse.
     * getFaqTicketDetails adds id and getFaqTicketDetailsByStatus adds status.
     */
    @GET("thinlayer/faq-service/tickets")
    @NotNull
    Call<GetTicketsResponse> getNorsaZoData();

    /**
     * The page parameter is a primitive and always sent. getMaqAnswerData reaches the same path
     * with item_map_id instead.
     */
    @GET("thinlayer/faq-service/most-asked-questions")
    @NotNull
    Call<MostAskedQuestionsResponse> getMaqData(@Query("page") int page);

    @GET("thinlayer/faq-service/most-asked-questions")
    @NotNull
    Call<MaqAnswerResponse> getMaqAnswerData(@Query("item_map_id") int itemMapId);

    @GET("thinlayer/faq-service/recent-activities")
    @NotNull
    Call<RecentActivityResponse> getRecentActivitiesData();

    /**
     * Paged like getMaqData: page 2 builds ?page=2.
     */
    @GET("thinlayer/faq-service/videos")
    @NotNull
    Call<FaqTutorialsResponse> getFaqTutorialsData(@Query("page") int page);

    @GET("thinlayer/faq-service/tickets")
    @NotNull
    Call<TicketResponseForStatus> getFaqTicketDetailsByStatus(@Query("status") @NotNull String status);

    @GET("thinlayer/faq-service/general-feedback-options")
    @NotNull
    Call<GeneralFeedbackResponse> getFeedbackOptions(@Query("item_map_id") @NotNull String itemMapId);

    @POST("thinlayer/faq-service/general-feedback")
    @NotNull
    Call<SubmitFeedbackResponse> submitFaqFeedback(@Body @NotNull SubmitFeedbackRequest submitFeedbackRequest);

    /**
     * Both filter values are required and go out as key and selected.
     */
    @GET("thinlayer/faq-service/dashboard")
    @NotNull
    Call<CategoryViewAllResponse> getSelectedDashboardData(@Query("key") @NotNull String key, @Query("selected") @NotNull String selected);

    /**
     * Two calls POST to the search path with different body and response models. The body type
     * decides whether the search detail or the result list comes back.
     */
    @POST("thinlayer/faq-service/search")
    @NotNull
    Call<SearchDetailResponse> getSearchDetails(@Body @NotNull FaqSearchDetailRequest faqSearchDetailRequest);

    @POST("thinlayer/faq-service/search")
    @NotNull
    Call<FaqSearchResponse> getSearchResult(@Body @NotNull FaqSearchRequest faqSearchRequest);

    /**
     * isCashPage is a primitive int and always present in the URL.
     */
    @GET("thinlayer/rensario/get-shop-page")
    @NotNull
    Call<MobyShopGetCashResponse> getGetCashRensaRioData(@Query("is_cash_page") int isCashPage);

    /**
     * getBankAccounts reads this same path with the same query keys, but parses the reply through
     * the ApiResponse envelope.
     */
    @GET("thinlayer/banks-wallets")
    @NotNull
    Call<GetMyBankWalletResponse> getMyBankWallets(@Query("status") String status, @Query("type") @NotNull String type);

    /**
     * The reply is parsed as a plain String rather than a model.
     */
    @GET("thinlayer/repay/aggregator/initiate")
    @NotNull
    Call<String> getInitiatePayload();

    @GET("thinlayer/faq-service/categories")
    @NotNull
    Call<SelectedCategoryResponse> getSelectedCategoryResult(@Query("id") @NotNull String categoryId, @Query("source") @NotNull String source, @Query("page") int page);

    @GET("salaried/v1/profile/profile_details")
    @NotNull
    Call<SalariedProfileCompletionModel> profileDetailsApi();

    /**
     * getRepaymentHistoryDataUser calls the same path with date and page filters and a different
     * response model.
     */
    @GET("repay/api/v1/loans")
    @NotNull
    Call<OpenLoanDataResponse> getLoanHistoryDataUser(@Query("type") @NotNull String type, @Query("source") @NotNull String source);

    /**
     * The Integer filters are omitted when null: year, month and day null with page 2 produce only
     * ?type=…&page=2.
     */
    @GET("repay/api/v1/loans")
    @NotNull
    Call<PaidLoanDataResponse> getRepaymentHistoryDataUser(@Query("type") @NotNull String type, @Query("year") Integer year, @Query("month") Integer month, @Query("day") Integer day, @Query("page") Integer page);

    /**
     * aggregator is dropped from the URL when null, leaving only the path id.
     */
    @GET("repay/api/v1/loans/{loanId}")
    @NotNull
    Call<LoanDetailData> getLoanDetails(@Path("loanId") String loanId, @Query("aggregator") String aggregator);

    @POST("et/api/v1/popups/rating")
    @NotNull
    Call<RatingResponse> rating(@Body @NotNull RatingRequest ratingRequest);

    /**
     * A v2 path with the popup id in the path, while rating uses v1 with only a body.
     */
    @POST("et/api/v2/popups/rating/{id}")
    @NotNull
    Call<String> sendRating(@Path("id") String id, @Body @NotNull SendRatingRequest sendRatingRequest);

    @POST("thinlayer/partner/v1/userconsent")
    @NotNull
    Call<DorveNoDataResponse> saveUserConsent(@Body @NotNull SaveConsentRequest saveConsentRequest);

    @GET("thinlayer/partner/v1/jobs/dorveno/1")
    @NotNull
    Call<DorveNoDataResponse> getDorveNoData();

    /**
     * Although its key looks like a header name, x-mpkt-job is sent here as a URL query parameter.
     */
    @GET("thinlayer/partner/v2/jobs/check-user-consent")
    @NotNull
    Call<JobConsentResponse> getJobConsent(@Query("x-mpkt-job") @NotNull String x_mpkt_job);

    @GET("repay/api/v1/loans/{id}/{type}/options")
    @NotNull
    Call<OptionsResponse> repayOption(@Path("id") String id, @Path("type") String type);

    /**
     * Each map entry becomes a query parameter; for example {"amount":"500"} gives
     * …/options?amount=500. Retrofit throws if the map or any key or value is null.
     */
    @GET("repay/api/v1/loans/{id}/{type}/options")
    @NotNull
    Call<OptionsResponse> repayOption(@Path("id") String id, @Path("type") String type, @QueryMap Map<String, String> params);

    /**
     * The Gson JsonObject is serialized as the body and the reply is read as a String.
     */
    @POST("repay/api/v1/transactions")
    @NotNull
    Call<String> transactions(@Body @NotNull JsonObject alveLinFragment);

    @POST("repay/api/v1/transactions/{txn_id}/conclude")
    @NotNull
    Call<TransactionConclude> conclude(@Path("txn_id") String txn_id, @Body JSONObject jsonObject);

    /**
     * This overload takes a Gson JsonObject, while the one above takes an org.json JSONObject.
     * Passing a value typed as one or the other selects the overload.
     */
    @POST("repay/api/v1/transactions/{txn_id}/conclude")
    @NotNull
    Call<TransactionConclude> conclude(@Path("txn_id") String txn_id, @Body JsonObject alveLinFragment);

    @POST("report-issue/report")
    @NotNull
    Call<ReportIssueResponse> reportIssue(@Body @NotNull ReportIssueRequest reportIssueRequest);

    /**
     * Both module keys are required query values on a GET.
     */
    @GET("report-issue/status")
    @NotNull
    Call<ReportIdResponse> getReportId(@Query("module") @NotNull String module, @Query("sub_module") @NotNull String sub_module);

    // The Google sign-in before a disbursal verifies the picked account's e-mail (AuthViewModel).
    @POST("onboarding-mobile-bff/user-registration-service/v2/verify/email")
    @NotNull
    Call<ApiResponse<Object>> verifyGoogleEmail(@Body @NotNull com.nordavex.core.network.dto.auth.VerifyEmailRequest request);
    /** Whether the user is in the cohort asked for an in-app rating (InAppRatingViewModel). */
    @GET("marketing/api/v1/app-rating/cohort-user")
    @NotNull
    Call<com.nordavex.core.network.base.ApiResponse<com.nordavex.core.network.dto.inapprating.InAppRatingDetails>> getInAppRatingDetails();
    // The loan request screens' calls: the user's insurance risk segment, the loan config
    // and the loan's documents.
    @GET("nlb/api/v1/user/rbp-segment")
    @NotNull
    Call<com.nordavex.core.network.base.ApiResponse<com.nordavex.core.network.dto.insurance.RiskSegmentResponse>> getRiskSegment();

    /**
     * This reply is parsed directly into the model, with no ApiResponse envelope.
     */
    @GET("thinlayer/user/approved-profile")
    @NotNull
    Call<com.nordavex.app.home.getcash.model.UserProfileApproved> getUserProfileApproved();

    /**
     * Every flag is a String and is dropped when null. The products are unwrapped from
     * ApiResponse.
     */
    @GET("disbursement-external-bff/list-products")
    @NotNull
    Call<com.nordavex.core.network.base.ApiResponse<com.nordavex.core.network.dto.disbursement.response.DisbursementProductData>> getProductListing(@Query("is_emi_enabled") String isEmiEnabled, @Query("is_autopay_enabled") String isAutoPayEnabled, @Query("qp_version") String qpVersion, @Query("product_types") String productTypes);

    @GET("disbursement-external-bff/loan-disbursement-details")
    @NotNull
    Call<com.nordavex.core.network.base.ApiResponse<com.nordavex.core.network.dto.disbursement.response.RepaymentDetailResponse>> getRepaymentDetails(@Query("amount") String amount, @Query("type") String type, @Query("tenure") int tenure, @Query("preference") String preference, @Query("is_insurance_selected") Integer isInsuranceSelected, @Query("insurance_price_version") String insurancePriceVersion, @Query("is_career_accelerator_enabled") Integer isCareerAcceleratorEnabled, @Query("status") String status, @Query("product") String product, @Query("preference") String preference1, @Query("loan_type") String loanType, @Query("loan_version") String loanVersion, @Query("product_variant_id") @NotNull String productVariantId);

    /**
     * The coupon request is the body, and the result comes back wrapped in ApiResponse.
     */
    @POST("disbursement-external-bff/discount")
    @NotNull
    Call<com.nordavex.core.network.base.ApiResponse<com.nordavex.core.network.dto.rewards.CouponApplyResponse>> applyCoupon(@Body @NotNull com.nordavex.core.network.dto.rewards.ApplyCouponRequest request);

    /**
     * The type query selects which document of the loan is returned, and both values are required.
     */
    @GET("thinlayer/loans/{loanId}/document")
    @NotNull
    Call<com.nordavex.app.home.getcash.model.GetCashResponse> getLoanDocUrl(@Path("loanId") @NotNull String loanId, @Query("type") @NotNull String type);

    /**
     * Same path and keys as getMyBankWallets, but parsed through ApiResponse into
     * BankWalletsResponse.
     */
    @GET("thinlayer/banks-wallets")
    @NotNull
    Call<com.nordavex.core.network.base.ApiResponse<com.nordavex.core.network.dto.reversePennyDrop.network.BankWalletsResponse>> getBankAccounts(@Query("status") String status, @Query("type") @NotNull String type);
}
