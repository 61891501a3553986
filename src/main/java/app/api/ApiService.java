package app.api;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;

import api.response.ApiResult;

import app.model3.AccountChangeRequest;
import app.model3.AppUpdateDataModel;
import app.model3.CheckAccountExistRequest;
import app.model3.DeviceTokenCaptureRequestModel;
import app.model3.LanguageAndReferalRequest;
import app.model3.LastSeenResponse;
import app.model3.ProfessionTypeRequest;
import app.model3.SendOtpDataRequest;
import app.model3.SignInDataRequest;
import app.model3.SignUpDataRequest;
import app.model3.VerifyAccountRequest;

/**
 * Every call returns Object, so callers must cast the result themselves and the compiler checks
 * none of those casts. Each request object's type is the one declared in the signature, whatever
 * the parameter is named. A method whose last parameter is a Continuation is a Kotlin suspend
 * function; Kotlin callers get its Flow directly.
 */
public interface ApiService {

    public abstract Object applyLoan(@NotNull() SendOtpDataRequest applyLoanRequestModel);

    public abstract Object cancelLoan(@NotNull() AccountChangeRequest cancelLoanAndRefundRequestModel);

    /**
     * Sends the device's push token. The flow emits one result, whose data is the untyped reply.
     */
    public abstract Object deviceTokenCapture(@NotNull() DeviceTokenCaptureRequestModel deviceTokenCaptureRequestModel, @NotNull() Continuation<? super Flow<? extends ApiResult<Object>>> continuation);

    public abstract Object getRepaymentSchedule(@NotNull() SignUpDataRequest getRepaymentScheduleRequestModel);

    public abstract Object requestLoan(@NotNull() SignInDataRequest requestLoanRequestModel);

    /**
     * Records that the signed-in user opened the app (GET appdata/last-seen). The flow emits one
     * result.
     */
    public abstract Object getLastSeenTimeStampData(@NotNull() Continuation<? super Flow<? extends ApiResult<LastSeenResponse>>> continuation);

    public abstract Object updateProfile(@NotNull() VerifyAccountRequest updateProfileRequestModel);

    public abstract Object getProfile();

    public abstract Object getConfig();

    /**
     * The first three parts must be non-null. Only kycUserPan may be null.
     */
    public abstract Object uploadKycDocuments(@NotNull() MultipartBody.Part kycFront, @NotNull() MultipartBody.Part kycBack, @NotNull() MultipartBody.Part profilePic, @org.jetbrains.annotations.Nullable() MultipartBody.Part kycUserPan);

    public abstract Object updatePassword(@NotNull() CheckAccountExistRequest updatePasswordRequest);

    public abstract Object getNotifications();

    /**
     * pageNumber is always required, while pageSize may be null.
     */
    public abstract Object getPage(int pageNumber, @org.jetbrains.annotations.Nullable() Integer pageSize);

    public abstract Object sendFeedback(@NotNull() ProfessionTypeRequest feedbackRequest);

    public abstract Object submitForm(@NotNull() LanguageAndReferalRequest feedbackRequest);

    /**
     * All three strings must be non-null. The flow emits one result.
     */
    public abstract Object checkForAppUpdate(@NotNull() String deviceOs, @NotNull() String versionName, @NotNull() String versionCode, @NotNull() Continuation<? super Flow<? extends ApiResult<AppUpdateDataModel>>> continuation);

    public abstract Object submitRequest(@NotNull() LanguageAndReferalRequest submitRequest);
}
