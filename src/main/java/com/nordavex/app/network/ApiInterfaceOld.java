/*
 * Declares Retrofit HTTP endpoints, and Retrofit builds the working implementation at runtime, so
 * each method only describes one request and how its reply is read. Each method returns a Call
 * that sends nothing until execute or enqueue is invoked. A given Call can run only once, so a
 * retry needs clone. Most methods post one object as the request body. Some send multipart parts,
 * one sends form fields, two use GET, and five take their whole route from the caller. Several
 * routes are shared by more than one method, where only the request or response type tells them
 * apart.
 */
package com.nordavex.app.network;

import app.account.model.ChangePasswordRequest;
import app.account.model.CheckEmailVerifiedRequest;
import app.account.model.EmailMobileOtpResponse;
import app.account.model.LogoutRequest;
import app.account.model.LogoutResponse;
import app.account.model.PersonInfoRequest;
import app.account.model.PersonInfoResponse;
import app.account.model.SendEmailVerificationRequest;
import app.aboutus2.AboutUsResponse;
import app.alternatenumber.OtpRequest;
import app.alternatenumber.VerifyOtpRequest;
import app.bank.model.AddBankRequest;
import app.bank.model.AddBankResponse;
import app.bank.model.DeleteBankRequest;
import app.bank.model.DeleteBankResponse;
import app.bank.model.FetchIfscRequest;
import app.bank.model.KycFileUploadResponse;
import app.bank.model.SubmitBankKycDocumentsResponse;
import app.bank.model.SubmitKycBankDocumentsRequest;
import app.bank.model.ValidateBenNameRequest;
import app.bank.model.ValidateBenNameResponse;
import app.bank.response.IfscCodeResponse;
import app.banner.BannerActionRequest;
import app.banner.BannerActionResponse;
import app.banner.BannerResponse;
import app.jaltevio.JalteVioResponse;
import app.jaltevio.ReKycData;
import app.document.model.ProfessionChangeRequest;
import app.email.EmailResponseModel;
import app.email.FetchVerifyEmailRequest;
import app.email.VerifyEmailRequest;
import app.emailus2.EmailUsRequest;
import app.emailus2.EmailUsResponse;
import app.employment2.IFSCDetails;
import app.faq5.FaqCategoryRequest;
import app.faq5.FaqCategoryResponse;
import app.faq5.FaqRequestData;
import app.faq5.FaqResponseData;
import app.renvator.AlertResponse;
import app.valrania.StsCategorySelectRequest;
import app.kyc.model2.AddKycResponse;
import app.kyc.model2.CheckAadhaarAvailableResponse;
import app.kyc.model2.CheckPanAvailableResponse;
import app.kyc.model2.DigitAdharKycRequestModel;
import app.kyc.model2.FetchKycRequestModel;
import app.kyc.model2.FetchKycResponse;
import app.kyc.model2.FetchStateKycRequestModel;
import app.kyc.model2.FetchStateKycResponse;
import app.kyc.model2.FetchUserKycDetailsRequestModel;
import app.kyc.model2.FetchUserKycDetailsResponse;
import app.kyc.model2.HitPanAvailableResponse;
import app.loan.MakeUserIdRequest;
import app.loan3.RefreshData;
import app.loan3.RequestData;
import app.model.AdditionalContactRequest;
import app.model.AdditionalContactResponse;
import app.model.AssetsRequest;
import app.model.AssetsResponse;
import app.model.DashboardRequest;
import app.model.DashboardResponse;
import app.model.IncomeCheckRequest;
import app.model.IncomeCheckResponse;
import app.model.ResidenceRequest;
import app.model.ResidenceResponse;
import app.model.videocall.UpdateOKYCTimeStampRequestModel;
import app.model.videocall.VKYCCallbackEventsRequest;
import app.model.videocall.VKYCShareableUrlResponse;
import app.model2.RawsHolder;
import app.password.SetPasswordModel;
import app.password.MobileUniqueCheckingRequestModel;
import app.password.UniqueCheckResponse;
import app.pincode.model.PinCodesResponse;
import app.quiz.dto.QuizDetailsRequest;
import app.quiz.dto.QuizDetailsResponse;
import app.quiz.dto.QuizSubmitResponse;
import app.quiz.dto.SubmitQuizRequest;
import app.quiz.dto.TutorialRequest;
import app.quiz.dto.TutorialResponse;
import app.referral2.ReferralShareResponse;
import app.referral2.UserReferralLinkRequest;
import app.referral2.UserReferralLinkResponse;
import app.referral2.UserReferralSharedRequest;
import api.FetchIsPrimaryResponse;
import api.GetAllPermissionsRequest;
import api.GetAllPermissionsResponse;
import api.GetStudentApprovedDataRequest;
import api.InAppUpdatedTokenResponse;
import api.IsPrimaryIntermediateRequest;
import api.IsPrimaryIntermediateResponse;
import primarydevice.AddPrimaryDeviceResponse;
import primarydevice.CheckPrimaryDeviceResponse;
import primarydevice.SavePrimaryDeviceResponse;
import com.google.gson.JsonObject;
import kyc2.KycOcrScanResponse;
import kyc2.OKycGetCaptchaRequestModel;
import kyc2.OKycGetOtpWithCaptchaRequestModel;
import kyc2.OKycOtpRequestModel;
import kyc2.OKycOtpResponse;
import kyc2.OKycValidateOtpRequestModel;
import kyc2.OkycGetCaptchaResponse;
import kyc2.VeroffCheckRequestModel;
import kyc2.VeroffCheckResponse;
import network.request.CommonRequestBody;
import notification.read.UpdateNotificationReadRequest;
import notification.read.UpdateNotificationReadResponse;
import income.consent.IncomeConsentResponse;
import income.consent.IncomeConsentUpdateRequest;
import model.ResponseEnvelope;

import com.nordavex.app.aadharmasking.model.OKycValidateOtpResponse;
import com.nordavex.app.banner.BannerRequest;
import com.nordavex.app.datamodel.FetchIFSCCodeData;
import com.nordavex.app.datamodel.ProfileDetailsRequest;
import com.nordavex.app.home.primarydevice.model.AddPrimaryDeviceRequest;
import com.nordavex.app.home.primarydevice.model.CheckPrimaryDeviceRequest;
import com.nordavex.app.home.primarydevice.model.DeviceListResponse;
import com.nordavex.app.home.primarydevice.model.GetDeviceListRequest;
import com.nordavex.app.home.primarydevice.model.SavePrimaryDeviceRequest;
import com.nordavex.app.home.primarydevice.model.UserDeviceListResponse;
import com.nordavex.app.studenttosalariedcc.StsCategorySelectResponse;
import com.nordavex.app.updatealternatenumber.OtpResponse;
import com.nordavex.app.verification.model.LoginAndRegisterResponseModel;
import com.nordavex.app.vkyc.model.VKycStepsResponse;

import java.util.Map;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface ApiInterfaceOld {

    @POST("settings/changeLoginPassword")
    @NotNull
    Call<SetPasswordModel> updatePassword(@Body @NotNull ChangePasswordRequest request);

    @POST("user/creditLimitIncreaseSpendingCheck")
    @NotNull
    Call<ResidenceResponse> spendingCheck(@Body ResidenceRequest request);

    @POST("creditsalary/sToSCategorySelect")
    @NotNull
    Call<StsCategorySelectResponse> updateSTSCategory(@Body @NotNull StsCategorySelectRequest request);

    @POST("user/creditLimitIncreaseIncomeCheck")
    @NotNull
    Call<IncomeCheckResponse> checkIncomeApi(@Body IncomeCheckRequest request);

    @POST("user/creditLimitIncreaseTwoWheelerCheck")
    @NotNull
    Call<AssetsResponse> checkTwoWheeler(@Body AssetsRequest request);

    @POST("user/creditLimitIncreaseGCCheck")
    @NotNull
    Call<AdditionalContactResponse> additionalContactCheck(@Body AdditionalContactRequest request);

    /**
     * Updating and reading income consent both return IncomeConsentResponse, so a reply to either
     * call can be handled the same way. The reading call takes RequestData, the same body type the
     * two onboarding call-me-back routes use.
     */
    @POST("transaction/updateIncomeConsent")
    @NotNull
    Call<IncomeConsentResponse> updateIncomeConsentAPI(@Body @NotNull IncomeConsentUpdateRequest request);

    @POST("transaction/getIncomeConsent")
    @NotNull
    Call<IncomeConsentResponse> getIncomeConsentAPI(@Body @NotNull RequestData request);

    @POST("profile/getAllPermissions")
    @NotNull
    Call<GetAllPermissionsResponse> getAllPermissionsAPI(@Body @NotNull GetAllPermissionsRequest request);

    @POST("settings/isPrimaryIntermediate")
    @NotNull
    Call<IsPrimaryIntermediateResponse> isPrimaryIntermediateAPI(@Body @NotNull IsPrimaryIntermediateRequest request);

    /**
     * CommonRequestBody is the body for fetchIsPrimary, inAppUpdatedToken, the salaried approved
     * data call, the credit limit details call, appAlert and getRekycStatus. A field added to that
     * class is therefore sent to all six routes.
     */
    @POST("settings/fetchIsPrimary")
    @NotNull
    Call<FetchIsPrimaryResponse> fetchIsPrimaryAPI(@Body @NotNull CommonRequestBody request);

    @POST("user/inAppUpdatedToken")
    @NotNull
    Call<InAppUpdatedTokenResponse> getInAppUpdatedTokenAPI(@Body @NotNull CommonRequestBody request);

    /**
     * The pincode fills a non-encoded path segment, so Retrofit percent-encodes it; for example
     * 110001 yields profile/getPincodes/110001. A null pincode makes Retrofit throw when the
     * request is built.
     */
    @GET("profile/getPincodes/{pincode}")
    @NotNull
    Call<PinCodesResponse> fetchPinCodes(@Path("pincode") String pincode);

    /**
     * A GET with no parameters. Paths go out exactly as written, including the capital S, so the
     * case must match the server's route.
     */
    @GET("Settings/aboutus")
    @NotNull
    Call<AboutUsResponse> getAboutUsData();

    @POST("settings/app_carousel")
    @NotNull
    Call<BannerResponse> getBannerData(@Body @NotNull BannerRequest request);

    @POST("settings/app_carousal/action")
    @NotNull
    Call<BannerActionResponse> bannerActionApi(@Body @NotNull BannerActionRequest request);


    @POST("faq/emailUs")
    @NotNull
    Call<EmailUsResponse> getEmailUsData(@Body @NotNull EmailUsRequest request);

    @POST("transaction/getDashboardDataForCreditCheck")
    @NotNull
    Call<DashboardResponse> getDashboardData(@Body @NotNull DashboardRequest request);

    /**
     * All three approved-data calls map their reply to RawsHolder. The student variant takes its
     * own request type, while the salaried and credit limit variants take CommonRequestBody.
     */
    @POST("transaction/getApprovedData")
    @NotNull
    Call<RawsHolder> getStudentApprovedDataAPI(@Body @NotNull GetStudentApprovedDataRequest request);

    @POST("transaction/getSalariedApprovedData")
    @NotNull
    Call<RawsHolder> getSalariedApprovedDataAPI(@Body @NotNull CommonRequestBody request);

    @POST("transaction/getCreditLimitDetails")
    @NotNull
    Call<RawsHolder> getCreditLimitDetailsAPI(@Body @NotNull CommonRequestBody request);

    @POST("profile/getIfscDetails")
    @NotNull
    Call<IfscCodeResponse> getIfscDetails(@Body IFSCDetails request);

    @POST("profile/addBank")
    @NotNull
    Call<AddBankResponse> getAddBank(@Body @NotNull AddBankRequest request);

    @POST("profile/deleteUserBank")
    @NotNull
    Call<DeleteBankResponse> getDeleteUserBank(@Body @NotNull DeleteBankRequest request);

    @POST("profile/fetchIfscDetails")
    @NotNull
    Call<FetchIFSCCodeData> getFetchIFSCCode(@Body @NotNull FetchIfscRequest request);

    /**
     * Despite the method name, this posts to settings/deviceCrashReport and reads back the generic
     * JsonObject.
     */
    @POST("settings/deviceCrashReport")
    @NotNull
    Call<JsonObject> makeUserIDRequest(@Body @NotNull MakeUserIdRequest request);

    @NotNull
    @POST("settings/getallcategory")
    Call<FaqResponseData> getFaqCategories(@Body @NotNull FaqRequestData request);

    @POST("user/logout")
    @NotNull
    Call<LogoutResponse> logout(@Body @NotNull LogoutRequest request);

    @POST("profile/fetchVerifiedEmail")
    @NotNull
    Call<EmailResponseModel> fetchVerifiedEmail(@Body @NotNull FetchVerifyEmailRequest request);

    @POST("settings/getfaqlistbycategoryid")
    @NotNull
    Call<FaqCategoryResponse> getFaqListByCategoryId(@Body @NotNull FaqCategoryRequest request);

    /**
     * FetchStateKycRequestModel is also the body for the Aadhaar availability, PAN availability
     * and no-PAN calls below, so changing that class changes four requests.
     */
    @POST("kyc/fetchStateForKyc")
    @NotNull
    Call<FetchStateKycResponse> fetchStateList(@Body @NotNull FetchStateKycRequestModel request);

    /**
     * This uses the same endpoint as fetchUserKycDetails with the same request type. Only the
     * response mapping differs, and here the body is read into the generic JsonObject.
     */
    @POST("kyc/fetchKycDetails")
    @NotNull
    Call<JsonObject> fetchKycDetails(@Body @NotNull FetchUserKycDetailsRequestModel request);

    @POST("kyc/fetchKycDetails")
    @NotNull
    Call<FetchUserKycDetailsResponse> fetchUserKycDetails(@Body @NotNull FetchUserKycDetailsRequestModel request);

    @POST("profile/submitKycBankDocuments")
    @NotNull
    Call<SubmitBankKycDocumentsResponse> uploadMultipleKycBankDocuments(@Body @NotNull SubmitKycBankDocumentsRequest request);

    @NotNull
    @POST("profile/validateBeneficiaryName")
    Call<ValidateBenNameResponse> validateBenName(@Body @NotNull ValidateBenNameRequest request);

    @Multipart
    @POST("profile/uploadDocumentsToS3")
    @NotNull
    Call<KycFileUploadResponse> uploadDocumentsToS3(@Part @NotNull MultipartBody.Part file1,
                                                    @Part @NotNull MultipartBody.Part file2,
                                                    @Part @NotNull MultipartBody.Part file3);

    @Multipart
    @POST("profile/uploadDocumentsToS3")
    @NotNull
    Call<KycFileUploadResponse> uploadDocumentsWithPasswordToS3(@Part @NotNull MultipartBody.Part file1,
                                                                @Part @NotNull MultipartBody.Part file2,
                                                                @Part @NotNull MultipartBody.Part file3,
                                                                @Part @NotNull MultipartBody.Part file4);

    @POST("kyc/isAadharAvailable")
    @NotNull
    Call<CheckAadhaarAvailableResponse> checkIsAadhaarAvailable(@Body @NotNull FetchStateKycRequestModel request);

    @POST("kyc/fetchKyc")
    @NotNull
    Call<FetchKycResponse> checkKycDocSubmitted(@Body @NotNull FetchKycRequestModel request);


    @NotNull
    @POST("user/emailUniqueChecking")
    Call<UniqueCheckResponse> emailUniqueChecking(@Body @NotNull VerifyEmailRequest request);

    @NotNull
    @POST("user/mobileUniqueChecking")
    Call<UniqueCheckResponse> mobileUniqueChecking(@Body @NotNull MobileUniqueCheckingRequestModel request);

    @POST("settings/checkPrimaryDevice")
    @NotNull
    Call<CheckPrimaryDeviceResponse> checkPrimaryDevice(@Body @NotNull CheckPrimaryDeviceRequest request);

    /**
     * Five methods share the apiCallEndPoint placeholder so the caller chooses the route at run
     * time. With encoded set to true, the string is inserted without percent-encoding, so a value
     * such as user/sendOtp keeps its slash and becomes that route relative to the base URL.
     * Retrofit binds arguments by annotation, not position, so the body and path order that
     * differs across these five only matters to callers.
     */
    @POST("{apiCallEndPoint}")
    @NotNull
    Call<EmailMobileOtpResponse> requestOtpForMobileAndEmail(@Body @NotNull Object postParams, @Path(value = "apiCallEndPoint", encoded = true) String endPoint);

    @POST("{apiCallEndPoint}")
    @NotNull
    Call<EmailMobileOtpResponse> verifyOtpForChange(@Path(value = "apiCallEndPoint", encoded = true) String endPoint, @Body @NotNull Object postParams);

    @POST("{apiCallEndPoint}")
    @NotNull
    Call<EmailMobileOtpResponse> sendEmailVerification(@Body @NotNull SendEmailVerificationRequest request, @Path(value = "apiCallEndPoint", encoded = true) String endPoint);

    @POST("{apiCallEndPoint}")
    @NotNull
    Call<EmailMobileOtpResponse> resendOtpApi(@Path(value = "apiCallEndPoint", encoded = true) String endPoint, @Body @NotNull Object postParams);

    @POST("{apiCallEndPoint}")
    @NotNull
    Call<EmailMobileOtpResponse> checkEmailVerified(@Path(value = "apiCallEndPoint", encoded = true) String endPoint, @Body @NotNull CheckEmailVerifiedRequest request);

    @POST("profile/editPersonalInfo")
    @NotNull
    Call<PersonInfoResponse> personInfo(@Body @NotNull PersonInfoRequest request);

    /**
     * Requesting and verifying the alternate-number OTP post to the same
     * settings/changeAlternateMobile route and read the same OtpResponse. Only the body class,
     * OtpRequest here or VerifyOtpRequest below, differs between the two steps.
     */
    @POST("settings/changeAlternateMobile")
    @NotNull
    Call<OtpResponse> generateOpt(@Body @NotNull OtpRequest request);

    @POST("settings/changeAlternateMobile")
    @NotNull
    Call<OtpResponse> verifyOtp(@Body @NotNull VerifyOtpRequest request);

    @POST("settings/savePrimaryDevice")
    @NotNull
    Call<SavePrimaryDeviceResponse> savePrimaryDeviceApi(@Body @NotNull SavePrimaryDeviceRequest request);

    /**
     * getDeviceList and getDeviceListFirst both take GetDeviceListRequest, but they post to
     * getDeviceListUser and getDeviceList and map to different response types. The request object
     * alone does not decide which list comes back.
     */
    @POST("settings/getDeviceListUser")
    @NotNull
    Call<UserDeviceListResponse> getDeviceList(@Body @NotNull GetDeviceListRequest request);

    @POST("settings/addPrimaryDevice")
    @NotNull
    Call<AddPrimaryDeviceResponse> addPrimaryDevice(@Body @NotNull AddPrimaryDeviceRequest request);

    @POST("settings/getDeviceList")
    @NotNull
    Call<DeviceListResponse> getDeviceListFirst(@Body @NotNull GetDeviceListRequest request);

    @POST("profile/verifyEmail")
    @NotNull
    Call<EmailResponseModel> verifyEmail(@Body @NotNull VerifyEmailRequest request);

    /**
     * The token call is form-encoded, so each map entry becomes one key=value field of the body;
     * for example, a one-entry map of k to v sends k=v. Retrofit throws if the map, or any key or
     * value in it, is null.
     */
    @NotNull
    @POST("user/token")
    @FormUrlEncoded
    Call<RefreshData> getRefreshToken(@FieldMap @NotNull Map<String, String> map);

    /**
     * getQuizDetails and submitQuizDetails both post to creditbooster/external. Only their body
     * and response types differ, so nothing in the route itself separates fetching from
     * submitting.
     */
    @POST("creditbooster/external")
    @NotNull
    Call<QuizDetailsResponse> getQuizDetails(@Body QuizDetailsRequest request);

    @POST("user/appAlert")
    @NotNull
    Call<AlertResponse> appAlertDetailsAPI(@Body @NotNull CommonRequestBody commonRequestBody);

    @POST("transaction/updateUnreadNotification")
    @NotNull
    Call<UpdateNotificationReadResponse> updateUnReadNotification(@Body @NotNull UpdateNotificationReadRequest updateNotificationReadRequest);

    @Multipart
    @POST("profile/uploadDocumentsToS3")
    @NotNull
    Call<KycFileUploadResponse> uploadProofImgToS3(@Part MultipartBody.Part documentType,
                                                   @Part MultipartBody.Part languageCode,
                                                   @Part MultipartBody.Part type,
                                                   @Part MultipartBody.Part isBackImage,
                                                   @Part @NotNull MultipartBody.Part frontImgFile);

    /**
     * The PDF variant adds a password part between the type and back-image flag parts. Otherwise
     * it uses the same route and response type as the image upload above.
     */
    @Multipart
    @POST("profile/uploadDocumentsToS3")
    @NotNull
    Call<KycFileUploadResponse> uploadProofPDFToS3(@Part MultipartBody.Part documentType,
                                                   @Part MultipartBody.Part languageCode,
                                                   @Part MultipartBody.Part type,
                                                   @Part MultipartBody.Part password,
                                                   @Part MultipartBody.Part isBackImage,
                                                   @Part @NotNull MultipartBody.Part mFile);

    /**
     * Three methods post to kyc/addKyc and read AddKycResponse. This one sends a JSON body, while
     * the two multipart methods below send eleven parts each.
     */
    @POST("kyc/addKyc")
    @NotNull
    Call<AddKycResponse> addDigitAadhaarKycRequest(@Body @NotNull DigitAdharKycRequestModel postParams);

    @Multipart
    @POST("kyc/addKyc")
    @NotNull
    Call<AddKycResponse> addKycDocument(@Part @NotNull MultipartBody.Part removeWaterMark,
                                        @Part @NotNull MultipartBody.Part issuesType,
                                        @Part @NotNull MultipartBody.Part frontImage,
                                        @Part @NotNull MultipartBody.Part backImage,
                                        @Part @NotNull MultipartBody.Part idType,
                                        @Part @NotNull MultipartBody.Part language,
                                        @Part @NotNull MultipartBody.Part loanId,
                                        @Part @NotNull MultipartBody.Part hasTypedPassword,
                                        @Part @NotNull MultipartBody.Part isEasyRoute,
                                        @Part @NotNull MultipartBody.Part userMobile,
                                        @Part @NotNull MultipartBody.Part userId);

    /**
     * Same eleven parts, in the same order, on the same route and with the same response as
     * addKycDocument. Any difference between the two calls lies only in the part values the caller
     * builds.
     */
    @Multipart
    @POST("kyc/addKyc")
    @NotNull
    Call<AddKycResponse> addDrivingKycDocument(@Part @NotNull MultipartBody.Part removeWaterMark,
                                               @Part @NotNull MultipartBody.Part issuesType,
                                               @Part @NotNull MultipartBody.Part frontImage,
                                               @Part @NotNull MultipartBody.Part backImage,
                                               @Part @NotNull MultipartBody.Part idType,
                                               @Part @NotNull MultipartBody.Part language,
                                               @Part @NotNull MultipartBody.Part loanId,
                                               @Part @NotNull MultipartBody.Part hasTypedPassword,
                                               @Part @NotNull MultipartBody.Part isEasyRoute,
                                               @Part @NotNull MultipartBody.Part userMobile,
                                               @Part @NotNull MultipartBody.Part userId);

    @POST("kyc/ispancardavailable")
    @NotNull
    Call<CheckPanAvailableResponse> isPanCardAvailable(@Body @NotNull FetchStateKycRequestModel payload);

    @POST("kyc/panNotAvailable")
    @NotNull
    Call<HitPanAvailableResponse> hitNoPanApi(@Body @NotNull FetchStateKycRequestModel payload);

    /**
     * referralSharedApi takes UserReferralLinkRequest, and userReferralLink takes
     * UserReferralSharedRequest. Callers must build the type named in each signature, not the one
     * its method name suggests.
     */
    @POST("profile/referalShared")
    @NotNull
    Call<ReferralShareResponse> referralSharedApi(@Body @NotNull UserReferralLinkRequest payload);

    @POST("settings/userReferalLink")
    @NotNull
    Call<UserReferralLinkResponse> userReferralLink(@Body @NotNull UserReferralSharedRequest payload);

    /**
     * OCR scanning sends six parts to its own route and returns KycOcrScanResponse rather than
     * AddKycResponse. Retrofit does not care about the order of the method annotations.
     */
    @NotNull
    @Multipart
    @POST("kyc/kycOcrScan")
    Call<KycOcrScanResponse> kycOcrScanAPI(@Part @NotNull MultipartBody.Part removeWaterMark, @Part @NotNull MultipartBody.Part issuesType, @Part @NotNull MultipartBody.Part frontImage, @Part @NotNull MultipartBody.Part backImage, @Part @NotNull MultipartBody.Part docType, @Part @NotNull MultipartBody.Part lang);

    @POST("kyc/veroffCheck")
    @NotNull
    Call<VeroffCheckResponse> veroffCheck(@Body @NotNull VeroffCheckRequestModel requestModel);

    /**
     * The selfie and marksheet uploads read the reply as a Gson JsonObject, so callers pick fields
     * by key and get no checking from a model class. The marksheet call sends both a docPassword
     * part and a password part.
     */
    @Multipart
    @POST("profile/addSelfi")
    @NotNull
    Call<JsonObject> uploadSelfi(@Part @NotNull MultipartBody.Part selfieImage, @Part @NotNull MultipartBody.Part selfie, @Part @NotNull MultipartBody.Part loanId);

    @POST("profile/uploadMarksheet")
    @NotNull
    @Multipart
    Call<JsonObject> uploadStudentMarkSheet(@Part @NotNull MultipartBody.Part docFile, @Part @NotNull MultipartBody.Part docType, @Part @NotNull MultipartBody.Part docPassword, @Part @NotNull MultipartBody.Part mobile, @Part @NotNull MultipartBody.Part password);

    /**
     * Both call-me-back routes are POSTs with a RequestData body and a JalteVioResponse reply,
     * despite the post and get in the method names. They differ only in the _request suffix of the
     * second route.
     */
    @POST("user/onboarding_call_me_back")
    @NotNull
    Call<JalteVioResponse> postOnBoardingCallMeBack(@Body @NotNull RequestData requestData);

    @POST("user/onboarding_call_me_back_request")
    @NotNull
    Call<JalteVioResponse> getOnBoardingCallMeBack(@Body @NotNull RequestData requestData);

    /**
     * This call, veroffCheck and saveVKYCCallbackEvents all map their reply to
     * VeroffCheckResponse, so a change to that class affects three routes.
     */
    @POST("kyc/updateOKYCTimeStamp")
    @NotNull
    Call<VeroffCheckResponse> updateOKYCTimeStamp(@Body @NotNull UpdateOKYCTimeStampRequestModel payload);

    /**
     * The OKYC calls use four routes: okycGetCaptcha returns a captcha response,
     * okycGetOtpWithCaptcha and okycOtp both return OKycOtpResponse, and okycValidateOTP returns
     * OKycValidateOtpResponse.
     */
    @POST("kyc/okycGetCaptcha")
    @NotNull
    Call<OkycGetCaptchaResponse>  oKycGetCaptcha(@Body @NotNull OKycGetCaptchaRequestModel requestModel);

    @POST("kyc/okycGetOtpWithCaptcha")
    @NotNull
    Call<OKycOtpResponse>  oKycGetOtpWithCaptcha(@Body @NotNull OKycGetOtpWithCaptchaRequestModel requestModel);

    @POST("kyc/okycOtp")
    @NotNull
    Call<OKycOtpResponse>  oKycOtp(@Body @NotNull OKycOtpRequestModel requestModel);

    @POST("kyc/okycValidateOTP")
    @NotNull
    Call<OKycValidateOtpResponse>  oKycOoKycValidateOTPtp(@Body @NotNull OKycValidateOtpRequestModel requestModel);

    /**
     * Both VKYC fetches take BannerRequest, the same body the carousel fetch sends, so a field
     * change there reaches all three routes.
     */
    @POST("kyc/fetchVKYCSteps")
    @NotNull
    Call<VKycStepsResponse>       getUserVKycSteps(@Body @NotNull BannerRequest requestModel);

    @POST("kyc/fetchVKYCShareableUrl")
    @NotNull
    Call<VKYCShareableUrlResponse>       fetchVKYCShareableUrl(@Body @NotNull BannerRequest requestModel);

    @POST("kyc/saveVKYCCallbackEvents")
    @NotNull
    Call<VeroffCheckResponse> saveVKYCCallbackEvents(@Body @NotNull VKYCCallbackEventsRequest requestModel);

    /**
     * The profile details reply is read into the generic ResponseEnvelope rather than a type
     * specific to this route.
     */
    @POST("kyc/fetch_profile_details")
    @NotNull
    Call<ResponseEnvelope> fetchProfileDetails(@Body @NotNull ProfileDetailsRequest requestModel);

    @POST("creditbooster/tutorial")
    @NotNull
    Call<TutorialResponse> getTutorialData(@Body TutorialRequest request);

    @POST("creditbooster/external")
    @NotNull
    Call<QuizSubmitResponse> submitQuizDetails(@Body SubmitQuizRequest request);

    /**
     * The path begins with Kyc and is sent exactly as written. Whether it reaches the same server
     * area as the lowercase kyc routes depends on the server.
     */
    @NotNull
    @POST("Kyc/getRekycStatus")
    Call<ReKycData> reKycStatus(@Body @NotNull CommonRequestBody commonRequestBody);

    /**
     * The profession change reply maps to LoginAndRegisterResponseModel, the same type the
     * verification package uses for login and registration.
     */
    @NotNull
    @POST("User/submitAccountChange")
    Call<LoginAndRegisterResponseModel> submitProfessionChange(@Body @NotNull ProfessionChangeRequest professionChangeRequest);
}
