/*
 * Fetches the signed-in user's approval data and, from it, opens a loan contract or sends a
 * one-off approval update. getApprovedData chooses a student or salaried request from the stored
 * profession type. The matching callback class parses the reply and writes the result back through
 * the static accessors, which are its only way into the private fields. The parsed models,
 * approval flags and loading dialog are shared between this object and those callbacks, so
 * getContractUrl and appproveAppsFlyerUpdate see whatever the latest reply stored. SessionPrefs
 * must return login data before any request is built, because every request reads its pass key and
 * user id.
 */
package com.nordavex.app.network.apicall.uploadService;

import android.app.Activity;
import android.content.Intent;

import com.google.firebase.perf.metrics.Trace;
import com.nordavex.app.R;
import com.nordavex.app.common.AppController;
import com.nordavex.app.disbursement.ui.ContractActivity;
import com.nordavex.app.network.apicall.Constant;

import app.analytics2.FirebaseEventLogger;
import app.analytics2.DisbursalAnalytics;
import app.dialog2.ErrorPopupHelper;
import app.loan.ContractUrlResponse;
import app.loan.data.RawsWrapper;
import app.login2.Profession;
import app.model2.RawsHolder;
import app.net.ApiRequestCallback;
import app.net.ApiRequest;
import app.net.JsonRequestBuilder;
import app.network.StgApiHolder;
import app.util.AppUtils;
import app.utils.LoadingDialog;
import app.utils.LogoutHelper;
import analytics.CommonUtils;
import com.google.firebase.perf.FirebasePerformance;
import com.google.gson.Gson;
import session.SessionPrefs;

import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProfileApprovalFetcher {
    private final Activity mContext;
    private final SessionPrefs loginSharedPreference;
    /**
     * Supplied by the caller and may be null. getContractUrl and appproveAppsFlyerUpdate create a
     * dialog when needed, but both approved-data requests call show() on this field directly. A
     * null here makes them throw inside their try blocks, and then no request is sent.
     */
    private LoadingDialog loadingPopup;
    /**
     * Holds every salaried reply, and student replies whose ic_data is non-empty. The callbacks
     * replace it through setParseGetApprovedData.
     */
    private RawsHolder parseGetApprovedData;
    /**
     * Holds student replies without ic_data. getContractUrl prefers this model whenever it and its
     * raws are non-null, and the callbacks only ever assign it a freshly parsed value.
     */
    private RawsWrapper parseGetApprovedDataWithoutIcData;

    /**
     * Mirrors the latest reply's approval flag. A value of 1 together with is_approve_apps_flyer
     * "N" makes a callback run appproveAppsFlyerUpdate. The defaults 0 and "" mean nothing
     * triggers before a reply arrives.
     */
    private int is_approve = 0;
    private String is_approve_apps_flyer = "";
    /**
     * Static, so every instance shares one Gson. It is rebuilt from CommonUtils.buildConfig each
     * time a fetcher is constructed, and callbacks read it through getGson to parse replies.
     */
    private static Gson gson;

    public ProfileApprovalFetcher(Activity context, LoadingDialog loadingPopup,
                                  RawsHolder parseGetApprovedData,
                                  RawsWrapper parseGetApprovedDataWithoutIcData) {
        this.mContext = context;
        this.loadingPopup = loadingPopup;
        this.loginSharedPreference = SessionPrefs.getInstance(context);
        this.parseGetApprovedData = parseGetApprovedData;
        this.parseGetApprovedDataWithoutIcData = parseGetApprovedDataWithoutIcData;
        gson = CommonUtils.buildConfig();
    }

    /**
     * Posts user_id and the pass key to user/appproveAppsFlyerUpdate. On success it only logs an
     * approval event through FirebaseEventLogger and changes no field, so is_approve_apps_flyer
     * keeps its old value.
     */
    private void appproveAppsFlyerUpdate() {
        try {
            // A dialog is created and shown only when none exists. When a callback triggers this
            // method, the shared dialog already exists, so no new spinner is shown for this
            // request.
            if (loadingPopup == null) {
                loadingPopup = new LoadingDialog(mContext);
                loadingPopup.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        HashMap map = new HashMap();
        String mPass = loginSharedPreference.getLoginData().getPasskey();
        String userId = loginSharedPreference.getLoginData().getUserId();
        String regMob = loginSharedPreference.getLoginData().getRegMobNo();

        map.put("user_id", userId);
        JSONObject jsonObject = AppUtils.putAndConvert(map, "pass_key", mPass, map);

        TimeZone.getDefault().getID();
        new ApiRequest(mContext,
                AppUtils.appendTwoStrings(new StringBuilder(), Constant.e, "user/appproveAppsFlyerUpdate"), new ApiRequestCallback() {


            @Override
            public void getErrorStatus(int statusCode, String error) {

                String errorMessage = "";
                // hide the progress dialog
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                }
                // A 403 ends the session through LogoutHelper. Every other status tries to read
                // raws.error_message from the error body.
                if (statusCode == 403) {
                    new LogoutHelper().logout(mContext, "Session Out please login again");
                } else {
                    JSONObject raws = null;
                    // A body that is not JSON or has no raws object leaves raws null, so only the
                    // dismissal happens.
                    try {
                        raws = new JSONObject(error);
                        raws = raws.getJSONObject("raws");
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    if (raws != null) {
                        // The popup is shown whenever the key exists. An empty or JSON null value
                        // leaves errorMessage as "" (JSONObject.NULL equals null), so the popup
                        // then shows only its title.
                        if (raws.has("error_message")) {
                            try {
                                if (!raws.get("error_message").equals("") && raws.get("error_message") != null && !raws.get("error_message").equals(null)) {
                                    errorMessage = raws.get("error_message").toString();
                                }
                            } catch (Exception e) {
                            }

                            new ErrorPopupHelper().showErrorWithTitle(mContext, errorMessage, "Oops!", false);
                        }
                    }
                }
            }

            @Override
            public void getJsonResponse(JSONObject res) {
                // hide the progress dialog
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                }
                try {
                    // Profession type id "2" logs eft_approved, and any other id, such as "1",
                    // logs st_approved. A null id throws inside the try, so no event is logged.
                    if (SessionPrefs.getInstance(mContext).getLoginData().getFkProfessionTypeId().equals("2")) {
                        FirebaseEventLogger.getInstance(mContext).trackEvent("eft_approved");
                    } else {
                        FirebaseEventLogger.getInstance(mContext).trackEvent("st_approved");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void isNetWorkAvailable(boolean available) {
                // Only the unavailable case acts: the dialog closes and
                // AppController.cancelAllRequests runs. An available network does nothing here.
                if (!available) {

                    // hide the progress dialog
                    if (loadingPopup != null) {
                        loadingPopup.dismiss();
                    }
                    AppController.getInstance().cancelAllRequests();

                }
            }
        }, map, true, jsonObject);
    }

    /**
     * Resolves a loan id from the stored models and asks the Retrofit API for that loan's
     * contract. It then opens ContractActivity with the URL, the id and the amount.
     */
    private void getContractUrl(final RawsHolder parseGetProfileData, final RawsWrapper parseGetProfileDataWithoutIcData) {
        try {
            // Unlike appproveAppsFlyerUpdate, this shows the dialog even when one already existed.
            if (loadingPopup == null) {
                loadingPopup = new LoadingDialog(mContext);
            }
            loadingPopup.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String finalloanId = "";
        // The without-IC model is used when it and its raws are non-null. Otherwise
        // parseGetProfileData must be non-null, because it is dereferenced outside any try. Only
        // the first approved loan counts: loans with ids 17 and 23 give "17", and an empty list
        // leaves "" and still sends the request.
        if ((parseGetProfileDataWithoutIcData != null && parseGetProfileDataWithoutIcData.getRaws() != null)) {
            if (parseGetProfileDataWithoutIcData.getRaws().getData().getApproveLoans().size() > 0) {
                finalloanId = parseGetProfileDataWithoutIcData.getRaws().getData().getApproveLoans().get(0).getFkUserLoanId();
            }

        } else {
            if (parseGetProfileData.getRaws().getData().getApproveLoans().size() > 0) {
                finalloanId = parseGetProfileData.getRaws().getData().getApproveLoans().get(0).getFkUserLoanId();
            }
        }


        // A final copy so the anonymous callback can capture the id for the analytics event and
        // the intent.
        final String loanId = finalloanId;

        Call<ContractUrlResponse> call = StgApiHolder.INSTANCE.getStgApi().getContractUrlAPI(loanId);

        // enqueue runs the call asynchronously. On Android, Retrofit delivers onResponse or
        // onFailure on the main thread, where starting an activity and showing popups is allowed.
        call.enqueue(new Callback<ContractUrlResponse>() {
            @Override
            public void onResponse(Call<ContractUrlResponse> call, Response<ContractUrlResponse> response) {
                // hide the progress dialog
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                }

                // A body means success. A missing data object or field falls back to "", so
                // ContractActivity always receives all three extras.
                if (response.body() != null) {
                    String contractUrl = "";
                    String loanAmount = "";
                    if (response.body().getData() != null && response.body().getData().getContractUrl() != null) {
                        contractUrl = response.body().getData().getContractUrl();
                    }
                    if (response.body().getData() != null && response.body().getData().getLoanAmount() != null) {
                        loanAmount = response.body().getData().getLoanAmount();
                    }
                    DisbursalAnalytics.trackResumedDisbursement(mContext, "Get Cash", loanId);

                    Intent contractIntent = new Intent(mContext, ContractActivity.class);
                    contractIntent.putExtra("contractUrl", contractUrl);
                    contractIntent.putExtra("loanId", loanId);
                    contractIntent.putExtra("loanAmount",loanAmount);
                    mContext.startActivity(contractIntent);

                } else if (response.errorBody() != null) {
                    try {
                        // A 403 error body logs out. Any other error body is parsed as
                        // ContractUrlResponse for its message. A parse failure or a null result
                        // throws into the catch, which shows the generic popup.
                        if (response.code() == 403) {
                            new LogoutHelper().logout(mContext, mContext.getString(R.string.session_out));
                        } else {
                            Gson parser = new Gson();
                            ContractUrlResponse errorResponse = parser.fromJson(response.errorBody().charStream(), ContractUrlResponse.class);
                            new ErrorPopupHelper().showErrorWithTitle(mContext, errorResponse.getMessage(),
                                    "Oops!", false);
                        }
                    } catch (Exception e) {
                        new ErrorPopupHelper().showErrorWithTitle(mContext, "Something went wrong",
                                "Oops!", false);
                    }
                } else {
                    // Reached when the response has neither a body nor an error body.
                    new ErrorPopupHelper().showErrorWithTitle(mContext, "Something went wrong", "Oops!", false);
                }

            }

            @Override
            public void onFailure(Call<ContractUrlResponse> call, Throwable t) {
                // hide the progress dialog
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                }

                // Transport failures, such as no connection or a timeout, end here with the
                // generic popup.
                new ErrorPopupHelper().showErrorWithTitle(mContext, "Something went wrong", "Oops!", false);
            }
        });
    }

    /**
     * Requests approved data for every non-student user. SalariedApprovalCallback handles the
     * reply and receives the registered mobile number and profession type id for the
     * blocked-account screen.
     */
    private void getSalariedApprovedData() {
        try {
            // Throws if loadingPopup is null. The catch swallows the exception and no request is
            // made.
            loadingPopup.show();
            HashMap<String, String> map = new HashMap<>();
            String mPass = loginSharedPreference.getLoginData().getPasskey();
            String userId = loginSharedPreference.getLoginData().getUserId();
            String regMob = loginSharedPreference.getLoginData().getRegMobNo();
            String fkProfessionTypeId = loginSharedPreference.getLoginData().getFkProfessionTypeId();

            map.put("pass_key", mPass);
            map.put("user_id", userId);
            map.put("version_name", Constant.c);


            JSONObject jsonObject = new JsonRequestBuilder()
                    .build(map);

            TimeZone.getDefault().getID();
            new ApiRequest(mContext,
                    Constant.e + "transaction/getSalariedApprovedData", new SalariedApprovalCallback(this, regMob, fkProfessionTypeId), map, true, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Student variant: it sends the same fields plus new_kyc "Y" to a different endpoint and hands
     * the reply to StudentApprovalCallback.
     */
    private void getStudentApprovedData() {
        // The trace is stopped after the try, so it also ends when building the request throws.
        final Trace getApprovedDataApiTrace = FirebasePerformance.startTrace("getApprovedDataApiTrace");
        try {
            loadingPopup.show();

            HashMap<String, String> map = new HashMap<>();
            String mPass = loginSharedPreference.getLoginData().getPasskey();
            String userId = loginSharedPreference.getLoginData().getUserId();
            String regMob = loginSharedPreference.getLoginData().getRegMobNo();
            String fkProfessionTypeId = loginSharedPreference.getLoginData().getFkProfessionTypeId();

            map.put("pass_key", mPass);
            map.put("user_id", userId);
            map.put("new_kyc", "Y");
            map.put("version_name", Constant.c);


            JSONObject jsonObject = new JsonRequestBuilder()
                    .build(map);


            TimeZone.getDefault().getID();
            new ApiRequest(mContext,
                    Constant.e + "transaction/getApprovedData",
                    new StudentApprovalCallback(this, regMob, fkProfessionTypeId), map, true, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getApprovedDataApiTrace.stop();
    }

    /**
     * Public entry point. A STUDENT profession type goes to the student request, and every other
     * value from Profession.from goes to the salaried one.
     */
    public void getApprovedData() {
        // Started under the same name as the trace inside getStudentApprovedData, so a student
        // call runs two traces of that name at once.
        final Trace getApprovedDataTraceLocal = FirebasePerformance.startTrace("getApprovedDataApiTrace");

        String professionType = loginSharedPreference.getLoginData().getFkProfessionTypeId();

        if (Profession.from(professionType) == Profession.STUDENT) {
            getStudentApprovedData();
        } else {
            getSalariedApprovedData();
        }
        getApprovedDataTraceLocal.stop();
    }

    /**
     * Static accessors and mutators give the callback classes, which live in their own files,
     * access to private state. The setters replace values that getContractUrl and the approval
     * checks read later.
     */
    public static int getIsApprove(ProfileApprovalFetcher instance) {
        return instance.is_approve;
    }

    public static String getIsApproveAppsFlyer(ProfileApprovalFetcher instance) {
        return instance.is_approve_apps_flyer;
    }

    public static LoadingDialog getLoadingPopup(ProfileApprovalFetcher instance) {
        return instance.loadingPopup;
    }

    public static SessionPrefs getLoginSharedPreference(ProfileApprovalFetcher instance) {
        return instance.loginSharedPreference;
    }

    public static Activity getContext(ProfileApprovalFetcher instance) {
        return instance.mContext;
    }

    public static RawsHolder getParseGetApprovedData(ProfileApprovalFetcher instance) {
        return instance.parseGetApprovedData;
    }

    public static RawsWrapper getParseGetApprovedDataWithoutIcData(ProfileApprovalFetcher instance) {
        return instance.parseGetApprovedDataWithoutIcData;
    }

    public static void setIsApprove(ProfileApprovalFetcher instance, int isApprove) {
        instance.is_approve = isApprove;
    }

    public static void setIsApproveAppsFlyer(ProfileApprovalFetcher instance, String isApproveAppsFlyer) {
        instance.is_approve_apps_flyer = isApproveAppsFlyer;
    }

    public static void setParseGetApprovedData(ProfileApprovalFetcher instance, RawsHolder approvedData) {
        instance.parseGetApprovedData = approvedData;
    }

    public static void setParseGetApprovedDataWithoutIcData(ProfileApprovalFetcher instance, RawsWrapper approvedDataWithoutIcData) {
        instance.parseGetApprovedDataWithoutIcData = approvedDataWithoutIcData;
    }

    /**
     * Exposes the private update to the callbacks, which call it when is_approve is 1 and
     * is_approve_apps_flyer is "N" in any case.
     */
    public static void triggerAppsFlyerUpdate(ProfileApprovalFetcher instance) {
        instance.appproveAppsFlyerUpdate();
    }

    public static void fetchContractUrl(ProfileApprovalFetcher instance, RawsHolder approvedData, RawsWrapper approvedDataWithoutIcData) {
        instance.getContractUrl(approvedData, approvedDataWithoutIcData);
    }

    /**
     * Returns the Gson from the most recent construction, or null before any fetcher has been
     * built.
     */
    public static Gson getGson() {
        return gson;
    }
}
