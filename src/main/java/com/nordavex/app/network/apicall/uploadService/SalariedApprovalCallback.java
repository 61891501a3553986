/*
 * Handles the reply to the salaried approved-data request made by ProfileApprovalFetcher. On
 * success it parses the whole reply into a RawsHolder and stores it and the approval flags on the
 * fetcher. It copies profile fields into SessionPrefs, reports approval and IC status to
 * OnboardingEventTracker, and then sends the user to the blocked-account screen or a terms popup.
 * It may then start the fetcher's update request, and it ends by broadcasting the parsed model
 * inside the app.
 */
package com.nordavex.app.network.apicall.uploadService;

import android.content.Intent;
import android.widget.Toast;

import app.analytics2.OnboardingEventTracker;
import app.callbacks.CallbackDispatcher;
import app.model2.RawsHolder;
import app.net.ApiRequestCallback;
import app.dialog2.PopupHelper;
import app.utils.KeyboardUtils;
import app.utils.LogoutHelper;
import com.google.gson.Gson;

import com.nordavex.app.common.AppController;
import com.nordavex.app.common.activity.NordavexAccountBlocked;

import org.json.JSONObject;

public final class SalariedApprovalCallback implements ApiRequestCallback {
    private final ProfileApprovalFetcher outer;
    /**
     * The registered mobile number and profession type id, captured when the request was built and
     * passed to the blocked-account screen.
     */
    private final String mobNumber;
    private final String professionType;

    public SalariedApprovalCallback(ProfileApprovalFetcher outer,
                                    String mobNumber, String professionType) {
        this.outer = outer;
        this.mobNumber = mobNumber;
        this.professionType = professionType;
    }


    @Override
    public void getErrorStatus(int statusCode, String error) {
        String errorMessage = "";
        // A 403 logs out without dismissing the dialog. Only other statuses dismiss it, and their
        // message is shown when present.
        if (statusCode == 403) {
            new LogoutHelper().logout(ProfileApprovalFetcher.getContext(outer), "Session Out please login again");
        } else {
            if (ProfileApprovalFetcher.getLoadingPopup(outer) != null) {
                ProfileApprovalFetcher.getLoadingPopup(outer).dismiss();
            }
            // A body that is not JSON or has no raws object leaves raws null, so only the
            // dismissal happens. Example: {"raws":{"error_message":"Invalid"}} shows a long toast
            // reading Invalid.
            JSONObject raws = null;

            try {
                raws = new JSONObject(error);
                raws = raws.getJSONObject("raws");
            } catch (Exception e3) {
                e3.printStackTrace();
            }

            if (raws != null) {
                if (raws.has("error_message")) {
                    try {
                        // A JSON null value equals null under org.json, so it is treated like ""
                        // and no toast appears.
                        if (!raws.get("error_message").equals("")
                                && raws.get("error_message") != null
                                && !raws.get("error_message").equals((Object) null)) {
                            errorMessage = raws.get("error_message").toString();
                        }
                    } catch (Exception e) {
                    }
                }
            }
            if (!errorMessage.isEmpty()) {
                Toast.makeText(ProfileApprovalFetcher.getContext(outer), errorMessage, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void getJsonResponse(JSONObject res) {
        String isEligebleTire = "";
        if (ProfileApprovalFetcher.getLoadingPopup(outer) != null) {
            ProfileApprovalFetcher.getLoadingPopup(outer).dismiss();
        }
        try {
            // A missing raws or data object throws here, and the catch ends the handler with
            // nothing stored. The dialog was already closed above.
            JSONObject raws = (new JSONObject(res.toString())).getJSONObject("raws");
            JSONObject data = raws.getJSONObject("data");
            // Cleared on every reply that reaches this point, before any field is read.
            ProfileApprovalFetcher.getLoginSharedPreference(outer).setopenPopup("");

            if (!data.has("is_eligible_tier")) {
                isEligebleTire = "";
            } else {
                try {
                    // Only a present, non-empty, non-null tier is kept: 2 becomes "2", while "" or
                    // JSON null leave "". Even that empty value is still written to SessionPrefs
                    // below.
                    if (!data.get("is_eligible_tier").equals("") && data.get("is_eligible_tier") != null && !data.get("is_eligible_tier").equals(null)) {
                        isEligebleTire = data.get("is_eligible_tier").toString();
                    }
                } catch (Exception e) {
                }
            }

            // The model is stored first because each following line reads it back through
            // getParseGetApprovedData. A reply that Gson cannot map throws and skips everything
            // after it.
            ProfileApprovalFetcher.setParseGetApprovedData(outer, (RawsHolder) ProfileApprovalFetcher.getGson().fromJson(res.toString(), RawsHolder.class));
            // The approval flag is unboxed into the int field, so a missing flag throws here and
            // the rest is skipped.
            ProfileApprovalFetcher.setIsApprove(outer, ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getIsApprove());
            ProfileApprovalFetcher.setIsApproveAppsFlyer(outer, ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getIs_approve_apps_flyer());
            ProfileApprovalFetcher.getLoginSharedPreference(outer).setFullName(ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getFullname());
            ProfileApprovalFetcher.getLoginSharedPreference(outer).setUserImage(ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getImage_url());
            ProfileApprovalFetcher.getLoginSharedPreference(outer).setisApproved(ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getIsApprove());
            ProfileApprovalFetcher.getLoginSharedPreference(outer).setMaritalStatus(ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getMaritalStatus());
            ProfileApprovalFetcher.getLoginSharedPreference(outer).setpercentage_popup(ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getPercentage_popup());
            ProfileApprovalFetcher.getLoginSharedPreference(outer).setEmailVerified(ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getIs_email_id_verified());
            ProfileApprovalFetcher.getLoginSharedPreference(outer).setIsBlocked(ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getIsBlock());
            ProfileApprovalFetcher.getLoginSharedPreference(outer).setIsEligebleTire((String) isEligebleTire);
            ProfileApprovalFetcher.getLoginSharedPreference(outer).setis_Mcoin_Tab(ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getIsApprove().toString());
            // The salaried reply passes null for the first two values; the student handler fills
            // them with job details step and job details.
            ProfileApprovalFetcher.getLoginSharedPreference(outer).setCreditSalaryData(null, null, ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getSalary_ok(), ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getCashback(), ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getFriend_refer(), ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getFriend_loan());


            OnboardingEventTracker.INSTANCE.setApprovalStatus(ProfileApprovalFetcher.getContext(outer), ProfileApprovalFetcher.getIsApprove(outer));

            // An IC status that is null or empty is sent as the literal "Null".
            if (!KeyboardUtils.isNullOrEmpty(ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getIcStatus())) {
                OnboardingEventTracker.INSTANCE.setCreditCheckCompletedStatus(ProfileApprovalFetcher.getContext(outer), ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getIcStatus());
            } else {
                OnboardingEventTracker.INSTANCE.setCreditCheckCompletedStatus(ProfileApprovalFetcher.getContext(outer), "Null");
            }

            if (ProfileApprovalFetcher.getParseGetApprovedData(outer) != null) {
                // A blocked account ("Y") takes priority. The terms popup is offered only to
                // unblocked users with at least one approved loan.
                if ("Y".equals(ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getIsBlock())) {
                    Intent intent = new Intent(ProfileApprovalFetcher.getContext(outer), NordavexAccountBlocked.class);
                    intent.putExtra("mobile", mobNumber);
                    intent.putExtra("profession_type_id", professionType);
                    ProfileApprovalFetcher.getContext(outer).startActivity(intent);
                } else if (ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getApproveLoans().size() > 0) {
                    PopupHelper popupHelper = new PopupHelper();
                    // The dispatcher receives this callback and code 29. runRefreshContractUrl is
                    // the static route from outside this class into the private refresh.
                    popupHelper.showTermsPopup(ProfileApprovalFetcher.getContext(outer), new CallbackDispatcher(this, 29));

                }
            }

            // Example: is_approve 1 with flag "n" starts the update, because the match ignores
            // case. Flag "Y" or is_approve 0 skips it.
            if (ProfileApprovalFetcher.getIsApprove(outer) == 1) {
                if ("N".equalsIgnoreCase(ProfileApprovalFetcher.getIsApproveAppsFlyer(outer))) {
                    ProfileApprovalFetcher.triggerAppsFlyerUpdate(outer);
                }
            }

            // A fresh default Gson serialises the model instead of the shared configured one.
            // setPackage keeps the broadcast inside this app.
            Intent intent = new Intent("com.nordavex.app.PROFILE_APPROVE_COMPLETE");
            intent.putExtra("data", new Gson().toJson(ProfileApprovalFetcher.getParseGetApprovedData(outer)));
            intent.setPackage(ProfileApprovalFetcher.getContext(outer).getPackageName());
            ProfileApprovalFetcher.getContext(outer).sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void isNetWorkAvailable(boolean available) {
        if (!available) {

            // hide the progress dialog
            if (ProfileApprovalFetcher.getLoadingPopup(outer) != null) {
                ProfileApprovalFetcher.getLoadingPopup(outer).dismiss();
            }
            AppController.getInstance().cancelAllRequests();

        }
    }

    public static void runRefreshContractUrl(SalariedApprovalCallback callback) {
        callback.refreshContractUrl();
    }

    /**
     * Passes both stored models, so getContractUrl makes its own choice between them.
     */
    private void refreshContractUrl() {
        ProfileApprovalFetcher.fetchContractUrl(outer, ProfileApprovalFetcher.getParseGetApprovedData(outer), ProfileApprovalFetcher.getParseGetApprovedDataWithoutIcData(outer));
    }
}
