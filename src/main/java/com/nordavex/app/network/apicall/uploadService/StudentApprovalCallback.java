/*
 * Handles the reply to the student approved-data request. On success it first writes the academic
 * and job fields present in data to SessionPrefs. It then parses the whole reply into one of two
 * models, chosen by ic_data: a RawsWrapper when ic_data is absent or empty, otherwise a
 * RawsHolder. The chosen model is stored on the fetcher, copied into SessionPrefs, reported to
 * OnboardingEventTracker and used to send the user to the blocked-account screen or a terms popup.
 * The approval flags may then start the fetcher's update request, and the same model is broadcast
 * inside the app.
 */
package com.nordavex.app.network.apicall.uploadService;

import android.content.Intent;
import android.widget.Toast;

import app.analytics2.OnboardingEventTracker;
import app.callbacks.ListenerDispatcher;
import app.loan.data.RawsWrapper;
import app.model2.RawsHolder;
import app.net.ApiRequestCallback;
import app.resources.JsonFieldReader;
import app.utils.KeyboardUtils;
import app.utils.LogoutHelper;
import app.dialog2.PopupHelper;
import analytics.MultiCallback;

import com.nordavex.app.common.AppController;
import com.nordavex.app.common.activity.NordavexAccountBlocked;

import com.google.gson.Gson;

import org.json.JSONObject;

public final class StudentApprovalCallback implements ApiRequestCallback {
    private final ProfileApprovalFetcher outer;
    /**
     * The mobile number and profession type id read from the session when the request was built.
     * Only the IC branch passes them to the blocked-account screen.
     */
    private final String mobNo;
    private final String professionTypeId;

    public StudentApprovalCallback(ProfileApprovalFetcher outer,
                                   String mobNo, String professionTypeId) {
        this.outer = outer;
        this.mobNo = mobNo;
        this.professionTypeId = professionTypeId;
    }

    @Override
    public void getErrorStatus(int statusCode, String error) {
        String errorMessage = "";

        if (ProfileApprovalFetcher.getLoadingPopup(outer) != null) {
            ProfileApprovalFetcher.getLoadingPopup(outer).dismiss();
        }
        // A 403 logs the user out. For other statuses the dialog is dismissed and the message,
        // when present, is shown.
        if (statusCode == 403) {
            new LogoutHelper().logout(ProfileApprovalFetcher.getContext(outer), "Session Out please login again");
        } else {
            JSONObject raws = null;

            // A body that is not JSON or has no raws object leaves raws null, so nothing beyond
            // the dismissal happens.
            try {
                raws = new JSONObject(error);
                raws = raws.getJSONObject("raws");
            } catch (Exception e3) {
                e3.printStackTrace();
            }

            if (raws != null) {
                if (raws.has("error_message")) {
                    try {
                        // JSON null equals null under org.json, so it counts as empty. Example:
                        // {"raws":{"error_message":"Try later"}} shows a long toast reading Try
                        // later, while {"raws":{"error_message":null}} shows none.
                        if (!raws.get("error_message").equals("")
                                && raws.get("error_message") != null
                                && !raws.get("error_message").equals((Object) null)) {
                            errorMessage = raws.get("error_message").toString();
                        }
                    } catch (Exception e) {
                    }
                }
            }
            // A blank message produces no toast, whereas the fetcher's own update request shows a
            // popup even when the message is empty.
            if (!errorMessage.isEmpty()) {
                Toast.makeText(ProfileApprovalFetcher.getContext(outer), errorMessage, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void getJsonResponse(JSONObject res) {
        // hide the progress dialog
        if (ProfileApprovalFetcher.getLoadingPopup(outer) != null) {
            ProfileApprovalFetcher.getLoadingPopup(outer).dismiss();
        }
        // One reader is reused for every optional field below.
        JsonFieldReader parser = new JsonFieldReader();
        try {

            // A reply without raws or data throws into the catch, so nothing is saved or
            // broadcast. The dialog was already closed above.
            JSONObject raws = (new JSONObject(res.toString())).getJSONObject("raws");
            JSONObject data = raws.getJSONObject("data");

            String isEligebleTire = "";

            // Cleared on every reply that has raws and data, before any field is read.
            ProfileApprovalFetcher.getLoginSharedPreference(outer).setopenPopup("");
            if (!data.has("is_eligible_tier")) {
                isEligebleTire = "";
            } else {
                // When the tier key is present, its value comes from JsonFieldReader, not from the
                // explicit null checks the salaried handler applies.
                isEligebleTire = parser.readString(data, "is_eligible_tier");
            }

            // ic_data is read only to choose the model below; its contents are not stored. An
            // absent key and an empty value both select the without-IC path.
            String icData = "";
            if (data.has("ic_data")){
                icData = parser.readString(data, "ic_data");
            }

            if (data.has("current_working_msg")){
                String progressMsg = parser.readString(data, "current_working_msg");
            }

            // Each of these fields is saved only when its key is present, so a reply that omits
            // one leaves the value from an earlier reply in SessionPrefs. The local name
            // monthJoining is reused for every field, whatever it holds.
            if (data.has("month_of_joining")){
                String monthJoining = parser.readString(data, "month_of_joining");
                ProfileApprovalFetcher.getLoginSharedPreference(outer).setmonth_of_joining(monthJoining);
            }

            if (data.has("year_of_joining")){
                String monthJoining = parser.readString(data, "year_of_joining");
                ProfileApprovalFetcher.getLoginSharedPreference(outer).setyear_of_joining(monthJoining);
            }

            if (data.has("month_of_graduation")){
                String monthJoining = parser.readString(data, "month_of_graduation");
                ProfileApprovalFetcher.getLoginSharedPreference(outer).setmonth_of_graduation(monthJoining);
            }

            if (data.has("year_of_graduation")){
                String monthJoining = parser.readString(data, "year_of_graduation");
                ProfileApprovalFetcher.getLoginSharedPreference(outer).setyear_of_graduation(monthJoining);
            }

            if (data.has("name_of_institution")){
                String monthJoining = parser.readString(data, "name_of_institution");
                ProfileApprovalFetcher.getLoginSharedPreference(outer).setname_of_institution(monthJoining);
            }

            if (data.has("degree_name")){
                String monthJoining = parser.readString(data, "degree_name");
                ProfileApprovalFetcher.getLoginSharedPreference(outer).setdegree_name(monthJoining);
            }

            if (data.has("study_name")){

                String monthJoining = parser.readString(data, "study_name");
                ProfileApprovalFetcher.getLoginSharedPreference(outer).setstudy_name(monthJoining);
            }

            if (data.has("salary_status_id")){
                String monthJoining = parser.readString(data, "salary_status_id");
                // The salary status id is saved here from the raw JSON. It is written again below
                // from the parsed model, but only when that value is non-null.
                ProfileApprovalFetcher.getLoginSharedPreference(outer).set_salary_sattus_id(monthJoining);
            }

            if (data.has("ic_status")){
                String monthJoining = parser.readString(data, "ic_status");
                ProfileApprovalFetcher.getLoginSharedPreference(outer).set_ic_status(monthJoining);
            }

            // Example: data with "ic_data": "" or without ic_data fills the without-IC slot, and
            // any non-empty value fills parseGetApprovedData. The slot not chosen keeps what it
            // held before, and getContractUrl prefers the without-IC slot whenever it has raws.
            if (icData.equalsIgnoreCase("")) {

                // Stored before the reads below, each of which fetches it back through the
                // accessor. A reply that Gson cannot map throws here and skips the rest.
                ProfileApprovalFetcher.setParseGetApprovedDataWithoutIcData(outer,
                        (RawsWrapper) ProfileApprovalFetcher.getGson().fromJson(res.toString(), RawsWrapper.class));
                // The approval flag is unboxed into the int field, so a missing flag throws and
                // the rest of the handler is skipped.
                ProfileApprovalFetcher.setIsApprove(outer,
                        ProfileApprovalFetcher.getParseGetApprovedDataWithoutIcData(outer).getRaws().getData().getIsApprove());
                ProfileApprovalFetcher.setIsApproveAppsFlyer(outer,
                        ProfileApprovalFetcher.getParseGetApprovedDataWithoutIcData(outer).getRaws().getData().getIs_approve_apps_flyer());
                // Unlike the salaried handler, this branch does not store marital status or email
                // verification. It does store the resubmission, same-college, same-course,
                // user-type and completion flags.
                ProfileApprovalFetcher.getLoginSharedPreference(outer).setFullName(
                        ProfileApprovalFetcher.getParseGetApprovedDataWithoutIcData(outer).getRaws().getData().getFullname());
                ProfileApprovalFetcher.getLoginSharedPreference(outer).setUserImage(
                        ProfileApprovalFetcher.getParseGetApprovedDataWithoutIcData(outer).getRaws().getData().getImage_url());
                ProfileApprovalFetcher.getLoginSharedPreference(outer).setisApproved(
                        ProfileApprovalFetcher.getParseGetApprovedDataWithoutIcData(outer).getRaws().getData().getIsApprove());
                ProfileApprovalFetcher.getLoginSharedPreference(outer).setpercentage_popup(
                        ProfileApprovalFetcher.getParseGetApprovedDataWithoutIcData(outer).getRaws().getData().getPercentage_popup());
                ProfileApprovalFetcher.getLoginSharedPreference(outer).setIsBlocked(
                        ProfileApprovalFetcher.getParseGetApprovedDataWithoutIcData(outer).getRaws().getData().getIsBlock());
                ProfileApprovalFetcher.getLoginSharedPreference(outer).setis_resubmitted_info_saved(
                        ProfileApprovalFetcher.getParseGetApprovedDataWithoutIcData(outer).getRaws().getData().getIs_resubmitted_info_saved());
                ProfileApprovalFetcher.getLoginSharedPreference(outer).setis_same_college(
                        ProfileApprovalFetcher.getParseGetApprovedDataWithoutIcData(outer).getRaws().getData().getIs_same_college());
                ProfileApprovalFetcher.getLoginSharedPreference(outer).setis_same_course(
                        ProfileApprovalFetcher.getParseGetApprovedDataWithoutIcData(outer).getRaws().getData().getIs_same_course());


                // The parsed user salary type is saved as the session's user type.
                ProfileApprovalFetcher.getLoginSharedPreference(outer).set_user_type(
                        ProfileApprovalFetcher.getParseGetApprovedDataWithoutIcData(outer).getRaws().getData().getUser_salary_type());

                ProfileApprovalFetcher.getLoginSharedPreference(outer).setis_completed(
                        ProfileApprovalFetcher.getParseGetApprovedDataWithoutIcData(outer).getRaws().getData().getIs_completed());

                ProfileApprovalFetcher.getLoginSharedPreference(outer).setIsEligebleTire(
                        (String) isEligebleTire);

                ProfileApprovalFetcher.getLoginSharedPreference(outer).setis_Mcoin_Tab(
                        ProfileApprovalFetcher.getParseGetApprovedDataWithoutIcData(outer).getRaws().getData().getIsApprove().toString());

                // Both branches pass job details step and job details as the first two values,
                // where the salaried handler passes null.
                ProfileApprovalFetcher.getLoginSharedPreference(outer).setCreditSalaryData(
                        ProfileApprovalFetcher.getParseGetApprovedDataWithoutIcData(outer).getRaws().getData().getJob_details_step(),
                        ProfileApprovalFetcher.getParseGetApprovedDataWithoutIcData(outer).getRaws().getData().getJob_details(),
                        ProfileApprovalFetcher.getParseGetApprovedDataWithoutIcData(outer).getRaws().getData().getSalary_ok(),
                        ProfileApprovalFetcher.getParseGetApprovedDataWithoutIcData(outer).getRaws().getData().getCashback(),
                        ProfileApprovalFetcher.getParseGetApprovedDataWithoutIcData(outer).getRaws().getData().getFriend_refer(),
                        ProfileApprovalFetcher.getParseGetApprovedDataWithoutIcData(outer).getRaws().getData().getFriend_loan());

                // Only a non-null salary status id overwrites the value saved from the raw JSON
                // above.
                if (ProfileApprovalFetcher.getParseGetApprovedDataWithoutIcData(outer).getRaws().getData().getSalary_status_id() != null) {
                    ProfileApprovalFetcher.getLoginSharedPreference(outer).setSalaryStatusId(
                            ProfileApprovalFetcher.getParseGetApprovedDataWithoutIcData(outer).getRaws().getData().getSalary_status_id());
                }

                if (ProfileApprovalFetcher.getParseGetApprovedDataWithoutIcData(outer) != null) {
                    // A blocked account ("Y") wins over the terms popup. This branch opens the
                    // blocked screen without mobile or profession extras, while the IC branch
                    // passes both.
                    if ("Y".equals(ProfileApprovalFetcher.getParseGetApprovedDataWithoutIcData(outer).getRaws().getData().getIsBlock())) {
                        Intent intent = new Intent(ProfileApprovalFetcher.getContext(outer), NordavexAccountBlocked.class);
                        ProfileApprovalFetcher.getContext(outer).startActivity(intent);
                    } else if (ProfileApprovalFetcher.getParseGetApprovedDataWithoutIcData(outer).getRaws().getData().getApproveLoans().size() > 0) {
                        PopupHelper popupHelper = new PopupHelper();
                        // The popup receives a ListenerDispatcher with this callback and code 8.
                        // The IC branch uses a MultiCallback with code 27.
                        popupHelper.showTermsPopup(ProfileApprovalFetcher.getContext(outer), new ListenerDispatcher(this, 8));
                    }
                }

                // In both branches here, approval is reported after the routing step. The salaried
                // handler reports it before.
                OnboardingEventTracker.INSTANCE.setApprovalStatus(ProfileApprovalFetcher.getContext(outer), ProfileApprovalFetcher.getIsApprove(outer));

                // The credit-check status goes to setCreditCheckNotApprovedStatus. A null or empty
                // IC status is sent as the literal "Null".
                if (!KeyboardUtils.isNullOrEmpty(ProfileApprovalFetcher.getParseGetApprovedDataWithoutIcData(outer).getRaws().getData().getIcStatus())) {
                    OnboardingEventTracker.INSTANCE.setCreditCheckNotApprovedStatus(ProfileApprovalFetcher.getContext(outer), ProfileApprovalFetcher.getParseGetApprovedDataWithoutIcData(outer).getRaws().getData().getIcStatus());
                } else {
                    OnboardingEventTracker.INSTANCE.setCreditCheckNotApprovedStatus(ProfileApprovalFetcher.getContext(outer), "Null");
                }
            } else {


                // IC branch: the same steps, run against a RawsHolder stored through
                // setParseGetApprovedData.
                ProfileApprovalFetcher.setParseGetApprovedData(
                        this.outer, (RawsHolder) ProfileApprovalFetcher.getGson().fromJson(res.toString(), RawsHolder.class));
                ProfileApprovalFetcher.setIsApprove(outer,
                        ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getIsApprove());
                ProfileApprovalFetcher.setIsApproveAppsFlyer(outer,
                        ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getIs_approve_apps_flyer());
                ProfileApprovalFetcher.getLoginSharedPreference(outer).setFullName(
                        ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getFullname());
                ProfileApprovalFetcher.getLoginSharedPreference(outer).setUserImage(
                        ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getImage_url());
                ProfileApprovalFetcher.getLoginSharedPreference(outer).setisApproved(
                        ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getIsApprove());
                ProfileApprovalFetcher.getLoginSharedPreference(outer).setIsBlocked(
                        ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getIsBlock());
                ProfileApprovalFetcher.getLoginSharedPreference(outer).setis_resubmitted_info_saved(
                        ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getIs_resubmitted_info_saved());
                ProfileApprovalFetcher.getLoginSharedPreference(outer).setis_same_college(
                        ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getIs_same_college());
                ProfileApprovalFetcher.getLoginSharedPreference(outer).setis_same_course(
                        ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getIs_same_course());


                ProfileApprovalFetcher.getLoginSharedPreference(outer).set_user_type(
                        ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getUser_salary_type());

                ProfileApprovalFetcher.getLoginSharedPreference(outer).setis_completed(
                        ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getIs_completed());

                ProfileApprovalFetcher.getLoginSharedPreference(outer).setIsEligebleTire(
                        (String) isEligebleTire);
                ProfileApprovalFetcher.getLoginSharedPreference(outer).setis_Mcoin_Tab(
                        ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getIsApprove().toString());

                ProfileApprovalFetcher.getLoginSharedPreference(outer).setCreditSalaryData(
                        ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getJob_details_step(),
                        ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getJob_details(),
                        ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getSalary_ok(),
                        ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getCashback(),
                        ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getFriend_refer(),
                        ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getFriend_loan());

                // As in the other branch, a null salary status id leaves the raw-JSON value saved
                // earlier.
                if (ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getSalary_status_id() != null) {
                    ProfileApprovalFetcher.getLoginSharedPreference(outer).setSalaryStatusId(
                            ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getSalary_status_id());
                }


                if (ProfileApprovalFetcher.getParseGetApprovedData(outer) != null) {
                    if ("Y".equals(ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getIsBlock())) {
                        Intent intent = new Intent(ProfileApprovalFetcher.getContext(outer), NordavexAccountBlocked.class);
                        // These extras let the blocked-account screen know the user's mobile
                        // number and profession type.
                        intent.putExtra("mobile", mobNo);
                        intent.putExtra("profession_type_id", professionTypeId);
                        ProfileApprovalFetcher.getContext(outer).startActivity(intent);
                    } else if (ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getApproveLoans().size() > 0) {
                        PopupHelper popupHelper = new PopupHelper();
                        popupHelper.showTermsPopup(ProfileApprovalFetcher.getContext(outer), new MultiCallback(this, 27));
                    }
                }


                OnboardingEventTracker.INSTANCE.setApprovalStatus(ProfileApprovalFetcher.getContext(outer), ProfileApprovalFetcher.getIsApprove(outer));

                if (!KeyboardUtils.isNullOrEmpty(ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getIcStatus())) {
                    OnboardingEventTracker.INSTANCE.setCreditCheckNotApprovedStatus(ProfileApprovalFetcher.getContext(outer), ProfileApprovalFetcher.getParseGetApprovedData(outer).getRaws().getData().getIcStatus());
                } else {
                    OnboardingEventTracker.INSTANCE.setCreditCheckNotApprovedStatus(ProfileApprovalFetcher.getContext(outer), "Null");
                }
            }


            // Reads the flags set by whichever branch ran. Example: is_approve 1 with flag "N" or
            // "n" runs the update, and any other flag or is_approve 0 skips it.
            if (ProfileApprovalFetcher.getIsApprove(outer) == 1) {
                if ("N".equalsIgnoreCase(ProfileApprovalFetcher.getIsApproveAppsFlyer(outer))) {
                    ProfileApprovalFetcher.triggerAppsFlyerUpdate(outer);
                }

            }

            // Serialises the model parsed from this response by the branch above. setPackage
            // limits delivery to this app.
            Intent intent = new Intent("com.nordavex.app.PROFILE_APPROVE_COMPLETE");
            intent.putExtra("data", new Gson().toJson(icData.equalsIgnoreCase("")
                    ? ProfileApprovalFetcher.getParseGetApprovedDataWithoutIcData(outer)
                    : ProfileApprovalFetcher.getParseGetApprovedData(outer)));
            intent.setPackage(ProfileApprovalFetcher.getContext(outer).getPackageName());
            ProfileApprovalFetcher.getContext(outer).sendBroadcast(intent);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void isNetWorkAvailable(boolean available) {
        // Nothing happens when the network is reported available. Otherwise the dialog closes and
        // AppController.cancelAllRequests runs.
        if (!available) {

            // hide the progress dialog
            if (ProfileApprovalFetcher.getLoadingPopup(outer) != null) {
                ProfileApprovalFetcher.getLoadingPopup(outer).dismiss();
            }
            AppController.getInstance().cancelAllRequests();

        }
    }

    /**
     * These static entry points let other classes run the private refresh methods; both methods
     * make the same call.
     */
    public static void runRefreshContractUrlAgain(StudentApprovalCallback callback) {
        callback.refreshContractUrlAgain();
    }

    public static void runRefreshContractUrl(StudentApprovalCallback callback) {
        callback.refreshContractUrl();
    }

    /**
     * Passes both stored models, so getContractUrl makes its own choice between them.
     */
    private void refreshContractUrl() {
        ProfileApprovalFetcher.fetchContractUrl(outer, ProfileApprovalFetcher.getParseGetApprovedData(outer), ProfileApprovalFetcher.getParseGetApprovedDataWithoutIcData(outer));
    }

    private void refreshContractUrlAgain() {
        ProfileApprovalFetcher.fetchContractUrl(outer, ProfileApprovalFetcher.getParseGetApprovedData(outer), ProfileApprovalFetcher.getParseGetApprovedDataWithoutIcData(outer));
    }
}
