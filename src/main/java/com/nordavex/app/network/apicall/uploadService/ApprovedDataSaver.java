/*
 * Loads the signed-in user's approval data, stores it in session preferences and sends the user to
 * the next screen. getApprovedData picks the student or salaried endpoint by profession type. Each
 * success callback hands the JSON to the matching save method, which parses it with Gson into a
 * RawsHolder or RawsWrapper, copies fields into SessionPrefs and opens either the blocked-account
 * screen or a terms popup. Accepting the popup runs getContractUrl, which fetches a contract link
 * and starts ContractActivity. The save methods also call appproveAppsFlyerUpdate when needed and
 * broadcast the parsed model. The two model fields and the approval fields are shared state
 * between these steps.
 */
package com.nordavex.app.network.apicall.uploadService;

import app.resources.JsonFieldReader;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.firebase.perf.metrics.Trace;
import com.google.gson.stream.JsonReader;
import com.nordavex.app.R;
import analytics.CommonUtils;
import app.analytics2.FirebaseEventLogger;
import app.analytics2.DisbursalAnalytics;
import app.analytics2.OnboardingEventTracker;
import app.net.ApiRequestCallback;
import com.nordavex.app.common.AppController;
import com.nordavex.app.common.activity.NordavexAccountBlocked;
import com.nordavex.app.disbursement.ui.ContractActivity;
import app.dialog2.ErrorPopupHelper;
import app.dialog2.PopupHelper;
import app.loan.ContractUrlResponse;
import app.loan.data.RawsWrapper;
import app.login2.Profession;
import app.model2.RawsHolder;
import app.network.ApiErrorResponse;
import app.network.StgApiHolder;
import com.nordavex.app.network.apicall.Constant;
import app.net.ApiRequest;
import app.net.JsonRequestBuilder;
import com.google.firebase.perf.FirebasePerformance;
import session.SessionPrefs;
import com.google.gson.internal.Primitives;
import app.utils.KeyboardUtils;
import app.utils.LogoutHelper;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApprovedDataSaver {

    /**
     * Serves as the Context for preferences, requests and popups, and is the activity that starts
     * the contract and blocked-account screens from async callbacks.
     */
    private final Activity mContext;
    private final SessionPrefs loginSharedPreference;
    /**
     * Static, so every ApprovedDataSaver shares one Gson, and each constructor call replaces it
     * with a fresh CommonUtils.buildConfig() instance.
     */
    private static Gson gson;
    /**
     * Starts as the holder passed to the constructor. saveSalariedApprovedData replaces it, and so
     * does saveStudentApprovedData when ic_data is non-empty. getContractUrl reads it only when
     * the wrapper has no raws.
     */
    private RawsHolder parseGetApprovedData;
    /**
     * Starts as the wrapper passed to the constructor and is replaced only by
     * saveStudentApprovedData when ic_data is empty. When its raws is non-null, getContractUrl
     * takes the loan id from it in preference to the holder.
     */
    private RawsWrapper parseGetApprovedDataWithoutIcData;
    /**
     * Approval flag from the most recent parse. It is written only inside the save methods, so it
     * stays 0 until a response has been handled.
     */
    private int is_approve = 0;
    /**
     * Compared case-insensitively with "N". Together with is_approve == 1 it decides whether
     * appproveAppsFlyerUpdate is called.
     */
    private String is_approve_apps_flyer = "";

    /**
     * Seeds both models from the caller, so getContractUrl has data even before a fresh response
     * replaces them.
     */
    public ApprovedDataSaver(Activity context, RawsHolder rawsHolder, RawsWrapper rawsWrapper) {
        this.mContext = context;
        loginSharedPreference = SessionPrefs.getInstance(mContext);
        parseGetApprovedData = rawsHolder;
        parseGetApprovedDataWithoutIcData = rawsWrapper;
        gson = CommonUtils.buildConfig();
    }

    /**
     * Posts user_id and pass_key to the user/appproveAppsFlyerUpdate endpoint. On success it logs
     * one analytics event chosen by profession type. Error handling matches the approval fetches,
     * except that here a non-403 error with an error_message key also shows a popup.
     */
    private void appproveAppsFlyerUpdate() {
        HashMap<String, String> params = new HashMap<>();
        String passkey = loginSharedPreference.getLoginData().getPasskey();
        String userId = loginSharedPreference.getLoginData().getUserId();
        String phoneNo = loginSharedPreference.getLoginData().getRegMobNo();
        params.put("user_id", userId);
        params.put("pass_key", passkey);
        JSONObject jsonObject = new JsonRequestBuilder().build(params);
        String url = Constant.BASE_URL + "user/appproveAppsFlyerUpdate";
        Activity context = mContext;
        ApiRequestCallback callback = new ApiRequestCallback() {
            @Override
            public void getErrorStatus(int networkResponse, String errorBody) {
                // A 403 means the session is no longer accepted, so the user is logged out instead
                // of being shown an error.
                if (networkResponse == 403) {
                    LogoutHelper logoutHelper = new LogoutHelper();
                    logoutHelper.logout(context, "Session Out please login again");
                } else {
                    String errorMsg = "";
                    JSONObject dataObj = null;
                    try {
                        // keeps the top-level object when "raws" is missing
                        dataObj = new JSONObject(errorBody);
                        dataObj = dataObj.getJSONObject("raws");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A popup appears only when the error JSON has an error_message key. A body
                    // that is not JSON, or that lacks the key, shows nothing.
                    if (dataObj != null && dataObj.has("error_message")) {
                        try {
                            // JSONObject.NULL equals null, so this skips a JSON null as well as an
                            // empty string. Any exception leaves errorMsg empty, and the popup
                            // still appears below with an empty message.
                            if (!dataObj.get("error_message").equals("") &&
                                    dataObj.get("error_message") != null && !dataObj.get("error_message").equals(null)) {
                                errorMsg = dataObj.get("error_message").toString();
                            }
                        } catch (Exception ignored) {

                        }
                        new ErrorPopupHelper().showErrorWithTitle(context, errorMsg,
                                "Oops!",false);
                    }

                }
            }

            @Override
            public void getJsonResponse(JSONObject response) {
                try {
                    // The response must contain a "raws" object. If it is missing, getJSONObject
                    // throws into the catch and no event is logged, even though the request
                    // succeeded.
                    JSONObject object = new JSONObject(response.toString());
                    JSONObject rawsOject = object.getJSONObject("raws");
                    // Profession type id "2" logs eft_approved, and every other id logs
                    // st_approved. A null id throws inside equals and is swallowed by the catch,
                    // so nothing is logged.
                    if (SessionPrefs.getInstance(context).getLoginData().getFkProfessionTypeId().equals("2")) {
                        FirebaseEventLogger.getInstance(context).trackEvent("eft_approved");
                    } else {
                        FirebaseEventLogger.getInstance(context)
                                .trackEvent("st_approved");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void isNetWorkAvailable(boolean isNetworkAvailable) {
                // When connectivity is reported lost, every pending request in the app controller
                // is cancelled, not just this one.
                if (!isNetworkAvailable) {
                    AppController.getInstance().cancelAllRequests();
                }
            }
        };
        String timeZ = TimeZone.getDefault().getID();
        new ApiRequest(context, url, callback, params, true, jsonObject);
    }

    /**
     * Picks one loan id, asks the contract API for its contract URL and opens ContractActivity.
     * The wrapper wins whenever it and its raws are non-null. Only otherwise is the holder used.
     */
    private void getContractUrl(RawsHolder request, RawsWrapper picUpdateRequest) {
        String fkUserLoanId = "";
        // If the wrapper has raws but an empty approveLoans list, the id stays "" and the code
        // does not fall back to the holder. The empty id is still sent.
        if (picUpdateRequest != null && picUpdateRequest.getRaws() != null) {
            if (picUpdateRequest.getRaws().getData().getApproveLoans().size() > 0) {
                // Only the first approved loan is used. With loans [A, B] the contract is fetched
                // for A.
                fkUserLoanId = picUpdateRequest.getRaws().getData().getApproveLoans().get(0).getFkUserLoanId();
            }
        } else {
            if (request.getRaws().getData().getApproveLoans().size() > 0) {
                fkUserLoanId = request.getRaws().getData().getApproveLoans().get(0).getFkUserLoanId();
            }
        }

        // Anonymous classes can capture only effectively final locals, so the id that was chosen
        // is copied here for use in the callback.
        String finalLoanId = fkUserLoanId;
        // Retrofit runs enqueue asynchronously and, on Android, delivers onResponse and onFailure
        // on the main thread, which is where the activity launch and popups below need to run.
        StgApiHolder.INSTANCE.getStgApi().getContractUrlAPI(fkUserLoanId).enqueue(new Callback<ContractUrlResponse>() {
            @Override
            public void onResponse(Call<ContractUrlResponse> call, Response<ContractUrlResponse> response) {
                // Retrofit gives a body only for successful responses. Missing data or a missing
                // URL or amount becomes "", so ContractActivity always receives non-null strings.
                if (response.body() != null) {
                    String contractUrl = (response.body().getData() != null && response.body().getData().getContractUrl() != null) ? response.body().getData().getContractUrl() : "";
                    String loanAmount = (response.body().getData() != null && response.body().getData().getLoanAmount() != null) ? response.body().getData().getLoanAmount() : "";
                    // Records the resumed disbursement before navigating, tagged "Get Cash" with
                    // the chosen loan id.
                    DisbursalAnalytics.trackResumedDisbursement(mContext, "Get Cash", finalLoanId);
                    Intent contractActivity = new Intent(mContext, ContractActivity.class);
                    contractActivity.putExtra("contractUrl", contractUrl);
                    contractActivity.putExtra("loanId", finalLoanId);
                    contractActivity.putExtra("loanAmount", loanAmount);
                    mContext.startActivity(contractActivity);
                } else if (response.errorBody() != null) {
                    try {
                        // As in the other handlers, 403 logs the user out, here using the
                        // session_out string resource.
                        if (response.code() == 403) {
                            LogoutHelper logoutHelper = new LogoutHelper();
                            logoutHelper.logout(mContext, mContext.getString(R.string.session_out));
                        } else {
                            // Uses a plain Gson rather than the shared configured instance, and
                            // reads the error body as a ContractUrlResponse.
                            Gson jsonParser = new Gson();
                            JsonReader gsonReader = jsonParser.newJsonReader(response.errorBody().charStream());
                            Object pojo = jsonParser.fromJson(gsonReader, ContractUrlResponse.class);
                            // Trailing content after the document is an error, as in Gson.fromJson.
                            if (pojo != null && gsonReader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) throw new com.google.gson.JsonSyntaxException("JSON document was not fully consumed.");
                            // Primitives.wrap returns non-primitive classes unchanged, so this is
                            // an ordinary cast to ContractUrlResponse, used through its
                            // ApiErrorResponse type to read the message.
                            ApiErrorResponse errorResponse = Primitives.wrap(ContractUrlResponse.class).cast(pojo);
                            new ErrorPopupHelper().showErrorWithTitle(mContext, errorResponse.getMessage(),
                                    "Oops!", false);
                        }
                    } catch (Exception ex) {
                        // Malformed JSON, trailing content or any other failure while parsing the
                        // error falls back to a generic message.
                        new ErrorPopupHelper().showErrorWithTitle(mContext, "Something went wrong",
                                "Oops!", false);
                    }
                } else {
                    // Reached when a response has neither a body nor an error body, for example an
                    // empty success response.
                    new ErrorPopupHelper().showErrorWithTitle(mContext, "Something went wrong",
                            "Oops!", false);
                }
            }

            @Override
            public void onFailure(Call<ContractUrlResponse> call, Throwable t) {
                // Network or conversion failures that produce no HTTP response end here with the
                // same generic popup.
                new ErrorPopupHelper().showErrorWithTitle(mContext, "Something went wrong",
                        "Oops!", false);
            }
        });
    }

    /**
     * Entry point of the flow. It reads the profession type id from the stored login data and
     * chooses between the two endpoints.
     */
    public void getApprovedData() {
        Profession profession = Profession.from(loginSharedPreference.getLoginData().getFkProfessionTypeId());
        // Only Profession.STUDENT takes the student path. Every other value Profession.from
        // returns goes to the salaried endpoint.
        if (profession == Profession.STUDENT) {
            getStudentApprovedData();
        } else {
            getSalariedApprovedData();
        }
    }

    /**
     * Posts pass_key, user_id and version_name to transaction/getSalariedApprovedData and passes a
     * successful JSON response to saveSalariedApprovedData.
     */
    public void getSalariedApprovedData() {

        // The performance trace is stopped after the try block, so it is stopped even when
        // building the request throws, for example when login data is missing.
        Trace getApprovedDataApiTrace = FirebasePerformance.startTrace("getApprovedDataApiTrace");
        try {
            HashMap<String, String> params = new HashMap<>();
            String passkey = loginSharedPreference.getLoginData().getPasskey();
            String userId = loginSharedPreference.getLoginData().getUserId();
            params.put("pass_key", passkey);
            params.put("user_id", userId);
            params.put("version_name", Constant.VERSION_NAME);
            JSONObject jsonObject = new JsonRequestBuilder().build(params);
            String url = Constant.BASE_URL + "transaction/getSalariedApprovedData";
            Activity context = mContext;
            ApiRequestCallback callback = new ApiRequestCallback() {

                @Override
                public void getErrorStatus(int networkResponse, String errorBody) {
                    // Error handling mirrors appproveAppsFlyerUpdate: a 403 logs out. For other
                    // codes the message is only extracted, and no popup is shown.
                    if (networkResponse == 403) {
                        LogoutHelper logoutHelper = new LogoutHelper();
                        logoutHelper.logout(context, "Session Out please login again");
                    } else {
                        String errorMsg = "";
                        JSONObject dataObj = null;
                        try {
                            // keeps the top-level object when "raws" is missing
                            dataObj = new JSONObject(errorBody);
                            dataObj = dataObj.getJSONObject("raws");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (dataObj != null && dataObj.has("error_message")) {
                            try {
                                if (!dataObj.get("error_message").equals("") &&
                                        dataObj.get("error_message") != null && !dataObj.get("error_message").equals(null)) {
                                    errorMsg = dataObj.get("error_message").toString();
                                }
                            } catch (Exception ignored) {

                            }

                        }
                    }
                }

                @Override
                public void getJsonResponse(JSONObject response) {
                    // The response is processed on this same instance, so the save method updates
                    // this object's model fields.
                    saveSalariedApprovedData(response);
                }

                @Override
                public void isNetWorkAvailable(boolean isNetworkAvailable) {
                    // Same connectivity rule as the other requests: losing the network cancels
                    // every queued request.
                    if (!isNetworkAvailable) {
                        AppController.getInstance().cancelAllRequests();
                    }
                }
            };

            String timeZ = TimeZone.getDefault().getID();
            new ApiRequest(context, url, callback, params, true, jsonObject);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs right after the request is handed to ApiRequest, not when its response arrives.
        getApprovedDataApiTrace.stop();
    }

    /**
     * Student counterpart of getSalariedApprovedData. It adds new_kyc=Y, calls
     * transaction/getApprovedData and passes success to saveStudentApprovedData.
     */
    public void getStudentApprovedData() {

        Trace getApprovedDataApiTrace = FirebasePerformance.startTrace("getApprovedDataApiTrace");
        try {
            HashMap<String, String> params = new HashMap<>();
            String passkey = loginSharedPreference.getLoginData().getPasskey();
            String userId = loginSharedPreference.getLoginData().getUserId();
            params.put("pass_key", passkey);
            params.put("user_id", userId);
            // This flag is sent only on the student request. The salaried request does not include
            // it.
            params.put("new_kyc", "Y");
            params.put("version_name", Constant.VERSION_NAME);
            JSONObject jsonObject = new JsonRequestBuilder().build(params);
            String url = Constant.BASE_URL + "transaction/getApprovedData";
            Activity context = mContext;
            ApiRequestCallback callback = new ApiRequestCallback() {

                @Override
                public void getErrorStatus(int networkResponse, String errorBody) {
                    if (networkResponse == 403) {
                        LogoutHelper logoutHelper = new LogoutHelper();
                        logoutHelper.logout(context, "Session Out please login again");
                    } else {
                        String errorMsg = "";
                        JSONObject dataObj = null;
                        try {
                            // keeps the top-level object when "raws" is missing
                            dataObj = new JSONObject(errorBody);
                            dataObj = dataObj.getJSONObject("raws");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (dataObj != null && dataObj.has("error_message")) {
                            try {
                                if (!dataObj.get("error_message").equals("") &&
                                        dataObj.get("error_message") != null && !dataObj.get("error_message").equals(null)) {
                                    errorMsg = dataObj.get("error_message").toString();
                                }
                            } catch (Exception ignored) {

                            }

                        }
                    }
                }

                @Override
                public void getJsonResponse(JSONObject response) {
                    // Student responses may or may not carry ic_data, and saveStudentApprovedData
                    // picks the model type from that.
                    saveStudentApprovedData(response);
                }

                @Override
                public void isNetWorkAvailable(boolean isNetworkAvailable) {
                    if (!isNetworkAvailable) {
                        AppController.getInstance().cancelAllRequests();
                    }
                }
            };

            String timeZ = TimeZone.getDefault().getID();
            new ApiRequest(context, url, callback, params, true, jsonObject);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // As in the salaried path, the trace also stops when building the request throws, because
        // the try block catches first.
        getApprovedDataApiTrace.stop();
    }

    /**
     * Reads raws.data from a salaried response, copies selected fields into SessionPrefs, and then
     * either opens the blocked screen or offers the terms popup. It may also notify the server of
     * the approval flag and finally broadcasts the parsed model. Any exception stops the rest of
     * the sequence, including the broadcast.
     */
    public void saveSalariedApprovedData(JSONObject response) {
        JsonFieldReader reader = new JsonFieldReader();
        try {
            // The response must contain raws.data. If either is missing, the catch is reached
            // before any preference is written.
            JSONObject object = new JSONObject(response.toString()).getJSONObject("raws");
            JSONObject dataObject = object.getJSONObject("data");
            String icStatus;
            String eligibleForReferalNext = "";

            // Clears the stored openPopup value before anything else, so it is reset even if
            // parsing fails later.
            loginSharedPreference.setopenPopup("");
            // is_eligible_tier is optional. When it is absent, "" is stored as the eligibility
            // value further down.
            if (dataObject.has("is_eligible_tier")) {
                eligibleForReferalNext = reader.getString(dataObject, "is_eligible_tier");
            }

            // ic_status is copied from the raw JSON only when present. Otherwise the previously
            // stored value is kept.
            if (dataObject.has("ic_status")) {
                icStatus = reader.getString(dataObject, "ic_status");
                loginSharedPreference.set_ic_status(icStatus);
            }


            // Replaces the holder with the full Gson parse of the same response, so getContractUrl
            // and the broadcast see this data.
            parseGetApprovedData = gson.fromJson(response.toString(), RawsHolder.class);
            // The approval value is unboxed into an int. A missing approval value makes unboxing
            // throw, and the catch then skips every step that follows.
            is_approve = parseGetApprovedData.getRaws().getData().getIsApprove();
            is_approve_apps_flyer = parseGetApprovedData.getRaws().getData().getIs_approve_apps_flyer();
            loginSharedPreference.setFullName(parseGetApprovedData.getRaws().getData().getFullname());
            loginSharedPreference.setUserImage(parseGetApprovedData.getRaws().getData().getImage_url());
            loginSharedPreference.setisApproved(parseGetApprovedData.getRaws().getData().getIsApprove());
            loginSharedPreference.setpercentage_popup(parseGetApprovedData.getRaws().getData().getPercentage_popup());
            loginSharedPreference.setIsBlocked(parseGetApprovedData.getRaws().getData().getIsBlock());
            loginSharedPreference.setMaritalStatus(parseGetApprovedData.getRaws().getData().getMaritalStatus());
            loginSharedPreference.setEmailVerified(parseGetApprovedData.getRaws().getData().getIs_email_id_verified());
            loginSharedPreference.setis_resubmitted_info_saved(parseGetApprovedData.getRaws().getData().getIs_resubmitted_info_saved());
            loginSharedPreference.setis_same_college(parseGetApprovedData.getRaws().getData().getIs_same_college());
            loginSharedPreference.setis_same_course(parseGetApprovedData.getRaws().getData().getIs_same_course());
            // Salaried users have no job-details step or job details here, so the first two values
            // are stored as null. The student path passes real values.
            loginSharedPreference.setCreditSalaryData(null,
                    null,
                    parseGetApprovedData.getRaws().getData().getSalary_ok(),
                    parseGetApprovedData.getRaws().getData().getCashback(),
                    parseGetApprovedData.getRaws().getData().getFriend_refer(),
                    parseGetApprovedData.getRaws().getData().getFriend_loan());
            loginSharedPreference.set_user_type(parseGetApprovedData.getRaws().getData().getUser_salary_type());
            loginSharedPreference.setis_completed(parseGetApprovedData.getRaws().getData().getIs_completed());
            loginSharedPreference.setIsEligebleTire(eligibleForReferalNext);
            // Stores the approval flag as text, so for example 1 is stored as "1".
            loginSharedPreference.setis_Mcoin_Tab(parseGetApprovedData.getRaws().getData().getIsApprove().toString());
            
            if (parseGetApprovedData != null) {
                // A block flag of exactly "Y", case-sensitive, sends the user to the
                // blocked-account screen with their mobile number and profession type id, and the
                // terms popup is not offered.
                if ("Y".equals(parseGetApprovedData.getRaws().getData().getIsBlock())) {
                    Intent intent = new Intent(mContext, NordavexAccountBlocked.class);
                    intent.putExtra("mobile", loginSharedPreference.getLoginData().getRegMobNo());
                    intent.putExtra("profession_type_id", loginSharedPreference.getLoginData().getFkProfessionTypeId());
                    mContext.startActivity(intent);
                } else {
                    // The terms popup is offered only when at least one approved loan exists. With
                    // an empty list no further screen is opened.
                    if (parseGetApprovedData.getRaws().getData().getApproveLoans().size() > 0) {
                        // The lambda reads both fields when PopupHelper runs it, so a wrapper that
                        // is non-null then, including the one from the constructor, takes priority
                        // over the holder parsed here.
                        new PopupHelper().showTermsPopup(mContext, () -> getContractUrl(parseGetApprovedData, parseGetApprovedDataWithoutIcData));
                    }
                }

            }
            // Example: is_approve 1 with flag "n" calls the update. Is_approve 0, or a flag of "Y"
            // or null, does not.
            if (is_approve == 1 && "N".equalsIgnoreCase(is_approve_apps_flyer)) {
                appproveAppsFlyerUpdate();
            }

            // The approval status is recorded whether or not the account is blocked.
            OnboardingEventTracker.INSTANCE.setApprovalStatus(mContext, is_approve);
            // A null or empty ic status is reported as the literal text "Null" instead of being
            // left out.
            if (!KeyboardUtils.isNullOrEmpty(parseGetApprovedData.getRaws().getData().getIcStatus())) {
                OnboardingEventTracker.INSTANCE.setCreditCheckCompletedStatus(mContext, parseGetApprovedData.getRaws().getData().getIcStatus());
            } else {
                OnboardingEventTracker.INSTANCE.setCreditCheckCompletedStatus(mContext, "Null");
            }
            // Listeners receive the parsed model serialized by a default Gson, which may encode it
            // differently from the configured instance used for parsing.
            Intent intent = new Intent("com.nordavex.app.PROFILE_APPROVE_COMPLETE");
            intent.putExtra("data", new Gson().toJson(parseGetApprovedData));
            // Setting the package limits delivery of the broadcast to receivers in this app.
            intent.setPackage(mContext.getPackageName());
            mContext.sendBroadcast(intent);
        } catch (Exception e) {
            // Failures are only printed. No popup or retry follows, and the broadcast is not sent.
            e.printStackTrace();
        }
    }

    /**
     * Student version of the save step. It stores education and joining fields from the raw JSON,
     * then parses the response as a RawsWrapper when ic_data is empty or missing, and as a
     * RawsHolder otherwise. Both branches store the profile, route to the blocked screen or the
     * terms popup and record onboarding status. After that come the shared approval notification
     * and broadcast.
     */
    public void saveStudentApprovedData(JSONObject response) {
        JsonFieldReader reader = new JsonFieldReader();
        try {
            String ic_data;
            String eligibleForReferalNext = "";
            // Created first so that the ic_status extra can be attached while fields are read. The
            // data extra is added at the end.
            Intent intent = new Intent("com.nordavex.app.PROFILE_APPROVE_COMPLETE");
            JSONObject object = new JSONObject(response.toString()).getJSONObject("raws");
            JSONObject dataObject = object.getJSONObject("data");
            // As in the salaried path, openPopup is cleared before any parsing that could fail.
            loginSharedPreference.setopenPopup("");

            Log.d("TAG", "saveStudentApprovedData: " + reader.getString(dataObject, "is_eligible_tier"));
            if (dataObject.has("is_eligible_tier")) {
                eligibleForReferalNext = reader.getString(dataObject, "is_eligible_tier");
            }
            // A missing ic_data key is treated the same as an empty value, so both lead to the
            // RawsWrapper branch.
            if (dataObject.has("ic_data")) {
                ic_data = reader.getString(dataObject, "ic_data");
            } else {
                ic_data = "";
            }

            if (dataObject.has("current_working_msg")) {
                reader.getString(dataObject, "current_working_msg");

            }

            // Each education and joining field below is written only when its key is present, so
            // absent keys keep earlier stored values.
            if (dataObject.has("month_of_joining")) {
                String monthOfJoining = reader.getString(dataObject, "month_of_joining");
                loginSharedPreference.setmonth_of_joining(monthOfJoining);
            }

            if (dataObject.has("year_of_joining")) {
                String yearOfJoining = reader.getString(dataObject, "year_of_joining");
                loginSharedPreference.setyear_of_joining(yearOfJoining);
            }

            if (dataObject.has("month_of_graduation")) {
                String monthOfGraduation = reader.getString(dataObject, "month_of_graduation");
                loginSharedPreference.setmonth_of_graduation(monthOfGraduation);
            }

            if (dataObject.has("year_of_graduation")) {
                String yearOfGraduation = reader.getString(dataObject, "year_of_graduation");
                loginSharedPreference.setyear_of_graduation(yearOfGraduation);
            }

            if (dataObject.has("name_of_institution")) {
                String nameOfInstitution = reader.getString(dataObject, "name_of_institution");
                loginSharedPreference.setname_of_institution(nameOfInstitution);
            }

            if (dataObject.has("degree_name")) {
                String degreeName = reader.getString(dataObject, "degree_name");
                loginSharedPreference.setdegree_name(degreeName);
            }

            if (dataObject.has("study_name")) {
                String studyName = reader.getString(dataObject, "study_name");
                loginSharedPreference.setstudy_name(studyName);
            }

            // Stored from the raw JSON through set_salary_sattus_id. The parsed model can also
            // write it through setSalaryStatusId further down.
            if (dataObject.has("salary_status_id")) {
                String salaryStatusId = reader.getString(dataObject, "salary_status_id");
                loginSharedPreference.set_salary_sattus_id(salaryStatusId);
            }

            // Besides being stored, ic_status rides along on the broadcast as its own extra, which
            // the salaried broadcast does not carry.
            if (dataObject.has("ic_status")) {
                String icStatus = reader.getString(dataObject, "ic_status");
                loginSharedPreference.set_ic_status(icStatus);
                intent.putExtra("ic_status", icStatus);
            }

            // Example: ic_data "" parses as RawsWrapper and updates only the wrapper field. Any
            // non-empty text parses as RawsHolder and updates the holder.
            if (ic_data.equalsIgnoreCase("")) {
                // Only this branch replaces the wrapper. The holder keeps whatever it held before,
                // which matters for getContractUrl.
                parseGetApprovedDataWithoutIcData = gson.fromJson(response.toString(), RawsWrapper.class);
                is_approve = parseGetApprovedDataWithoutIcData.getRaws().getData().getIsApprove();
                is_approve_apps_flyer = parseGetApprovedDataWithoutIcData.getRaws().getData().getIs_approve_apps_flyer();
                loginSharedPreference.setFullName(parseGetApprovedDataWithoutIcData.getRaws().getData().getFullname());
                loginSharedPreference.setUserImage(parseGetApprovedDataWithoutIcData.getRaws().getData().getImage_url());
                loginSharedPreference.setisApproved(parseGetApprovedDataWithoutIcData.getRaws().getData().getIsApprove());
                // Only this branch stores percentage_popup. The RawsHolder branch below leaves it
                // unchanged.
                loginSharedPreference.setpercentage_popup(parseGetApprovedDataWithoutIcData.getRaws().getData().getPercentage_popup());
                loginSharedPreference.setIsBlocked(parseGetApprovedDataWithoutIcData.getRaws().getData().getIsBlock());
                loginSharedPreference.setis_resubmitted_info_saved(parseGetApprovedDataWithoutIcData.getRaws().getData().getIs_resubmitted_info_saved());
                loginSharedPreference.setis_same_college(parseGetApprovedDataWithoutIcData.getRaws().getData().getIs_same_college());
                loginSharedPreference.setis_same_course(parseGetApprovedDataWithoutIcData.getRaws().getData().getIs_same_course());
                loginSharedPreference.set_user_type(parseGetApprovedDataWithoutIcData.getRaws().getData().getUser_salary_type());
                loginSharedPreference.setis_completed(parseGetApprovedDataWithoutIcData.getRaws().getData().getIs_completed());
                loginSharedPreference.setIsEligebleTire(eligibleForReferalNext);
                loginSharedPreference.setis_Mcoin_Tab(parseGetApprovedDataWithoutIcData.getRaws().getData().getIsApprove().toString());
                // Unlike the salaried path, the job-details step and job details come from the
                // parsed response.
                loginSharedPreference.setCreditSalaryData(parseGetApprovedDataWithoutIcData.getRaws().getData().getJob_details_step(),
                        parseGetApprovedDataWithoutIcData.getRaws().getData().getJob_details(),
                        parseGetApprovedDataWithoutIcData.getRaws().getData().getSalary_ok(),
                        parseGetApprovedDataWithoutIcData.getRaws().getData().getCashback(),
                        parseGetApprovedDataWithoutIcData.getRaws().getData().getFriend_refer(),
                        parseGetApprovedDataWithoutIcData.getRaws().getData().getFriend_loan());
                // A null salary status id is not written, so the value stored from the raw JSON or
                // earlier stays in place.
                if (parseGetApprovedDataWithoutIcData.getRaws().getData().getSalary_status_id() != null) {
                    loginSharedPreference.setSalaryStatusId(parseGetApprovedDataWithoutIcData.getRaws().getData().getSalary_status_id());
                }
                if (parseGetApprovedDataWithoutIcData != null) {
                    // Same routing as the salaried path: exactly "Y" opens the blocked screen.
                    // Otherwise an approved loan triggers the terms popup.
                    if ("Y".equals(parseGetApprovedDataWithoutIcData.getRaws().getData().getIsBlock())) {
                        Intent accountBlockedIntent = new Intent(mContext, NordavexAccountBlocked.class);
                        accountBlockedIntent.putExtra("mobile", loginSharedPreference.getLoginData().getRegMobNo());
                        accountBlockedIntent.putExtra("profession_type_id", loginSharedPreference.getLoginData().getFkProfessionTypeId());
                        mContext.startActivity(accountBlockedIntent);
                    } else {
                        // Here the wrapper was just refreshed, so the popup's getContractUrl takes
                        // the loan id from this response.
                        if (parseGetApprovedDataWithoutIcData.getRaws().getData().getApproveLoans().size() > 0) {
                            new PopupHelper().showTermsPopup(mContext, () -> getContractUrl(parseGetApprovedData, parseGetApprovedDataWithoutIcData));
                        }
                    }
                }
                // Student paths report credit-check status through
                // setCreditCheckNotApprovedStatus, while the salaried path uses
                // setCreditCheckCompletedStatus.
                OnboardingEventTracker.INSTANCE.setApprovalStatus(mContext, is_approve);
                // A null or empty ic status is sent as the text "Null".
                if (!KeyboardUtils.isNullOrEmpty(parseGetApprovedDataWithoutIcData.getRaws().getData().getIcStatus())) {
                    OnboardingEventTracker.INSTANCE.setCreditCheckNotApprovedStatus(mContext, parseGetApprovedDataWithoutIcData.getRaws().getData().getIcStatus());
                } else {
                    OnboardingEventTracker.INSTANCE.setCreditCheckNotApprovedStatus(mContext, "Null");
                }

            } else {
                // Non-empty ic_data selects the holder model. The wrapper is left unchanged and
                // may still take priority in getContractUrl.
                parseGetApprovedData = gson.fromJson(response.toString(), RawsHolder.class);
                is_approve = parseGetApprovedData.getRaws().getData().getIsApprove();
                is_approve_apps_flyer = parseGetApprovedData.getRaws().getData().getIs_approve_apps_flyer();
                loginSharedPreference.setFullName(parseGetApprovedData.getRaws().getData().getFullname());
                loginSharedPreference.setUserImage(parseGetApprovedData.getRaws().getData().getImage_url());
                loginSharedPreference.setisApproved(parseGetApprovedData.getRaws().getData().getIsApprove());
                // This branch does not set percentage_popup, unlike the RawsWrapper branch above.
                loginSharedPreference.setIsBlocked(parseGetApprovedData.getRaws().getData().getIsBlock());
                loginSharedPreference.setis_resubmitted_info_saved(parseGetApprovedData.getRaws().getData().getIs_resubmitted_info_saved());
                loginSharedPreference.setis_same_college(parseGetApprovedData.getRaws().getData().getIs_same_college());
                loginSharedPreference.setis_same_course(parseGetApprovedData.getRaws().getData().getIs_same_course());
                loginSharedPreference.set_user_type(parseGetApprovedData.getRaws().getData().getUser_salary_type());
                loginSharedPreference.setis_completed(parseGetApprovedData.getRaws().getData().getIs_completed());
                loginSharedPreference.setIsEligebleTire(eligibleForReferalNext);
                loginSharedPreference.setis_Mcoin_Tab(parseGetApprovedData.getRaws().getData().getIsApprove().toString());
                loginSharedPreference.setCreditSalaryData(parseGetApprovedData.getRaws().getData().getJob_details_step(), parseGetApprovedData.getRaws().getData().getJob_details(), parseGetApprovedData.getRaws().getData().getSalary_ok(),
                        parseGetApprovedData.getRaws().getData().getCashback(),
                        parseGetApprovedData.getRaws().getData().getFriend_refer(),
                        parseGetApprovedData.getRaws().getData().getFriend_loan());
                // As above, the salary status id is overwritten only when the model has a non-null
                // value.
                if (parseGetApprovedData.getRaws().getData().getSalary_status_id() != null) {
                    loginSharedPreference.setSalaryStatusId(parseGetApprovedData.getRaws().getData().getSalary_status_id());
                }
                if (parseGetApprovedData != null) {
                    if ("Y".equals(parseGetApprovedData.getRaws().getData().getIsBlock())) {
                        Intent accountBlockedIntent = new Intent(mContext, NordavexAccountBlocked.class);
                        accountBlockedIntent.putExtra("mobile", loginSharedPreference.getLoginData().getRegMobNo());
                        accountBlockedIntent.putExtra("profession_type_id", loginSharedPreference.getLoginData().getFkProfessionTypeId());
                        mContext.startActivity(accountBlockedIntent);
                    } else {
                        // If a non-null wrapper from the constructor or an earlier response is
                        // present, getContractUrl uses its loans, not the ones parsed here.
                        if (parseGetApprovedData.getRaws().getData().getApproveLoans().size() > 0) {
                            new PopupHelper().showTermsPopup(mContext, () -> getContractUrl(parseGetApprovedData, parseGetApprovedDataWithoutIcData));
                        }
                    }
                }
                // Approval status and ic status are recorded after routing, the same order as in
                // the wrapper branch.
                OnboardingEventTracker.INSTANCE.setApprovalStatus(mContext, is_approve);
                if (!KeyboardUtils.isNullOrEmpty(parseGetApprovedData.getRaws().getData().getIcStatus())) {
                    OnboardingEventTracker.INSTANCE.setCreditCheckNotApprovedStatus(mContext, parseGetApprovedData.getRaws().getData().getIcStatus());
                } else {
                    OnboardingEventTracker.INSTANCE.setCreditCheckNotApprovedStatus(mContext, "Null");
                }

            }
            // Runs after either branch, using the approval values that branch just set.
            if (is_approve == 1 && "N".equalsIgnoreCase(is_approve_apps_flyer)) {
                appproveAppsFlyerUpdate();
            }
            // The payload is the model refreshed by whichever branch ran above.
            intent.putExtra("data", new Gson().toJson(ic_data.equalsIgnoreCase("") ? parseGetApprovedDataWithoutIcData : parseGetApprovedData));
            // Package-scoped like the salaried broadcast, so only this app's receivers get the
            // data and ic_status extras.
            intent.setPackage(mContext.getPackageName());
            mContext.sendBroadcast(intent);

        } catch (Exception e) {
            // Any failure, such as missing raws or data or an unboxing error, ends here, and no
            // broadcast is sent.
            e.printStackTrace();
        }
    }
}
