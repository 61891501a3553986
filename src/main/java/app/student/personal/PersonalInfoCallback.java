/*
 * Handles a network reply whose data holds the user's personal details, and caches them locally.
 * On success it dismisses the loading dialog and parses the body into a RawsReply kept on the
 * activity as kycData. It then deletes every stored PersonalInfoRealm row, writes one new record
 * when the profile has a first name, and rebuilds the screen through initView. On failure it still
 * calls initView and shows an error, and a no-network report cancels every pending request. The
 * dialog, realm, session and kycData it touches all live on the activity.
 */
package app.student.personal;

import app.util.ImageCaptureUtils;

import android.util.Log;

import com.nordavex.app.R;
import com.nordavex.app.common.AppController;
import com.nordavex.app.database.PersonalInfoRealm;
import com.nordavex.app.student.personal.PersonalInfoMainActivity;

import app.analytics2.CommonUtils;

import app.net.ApiRequestCallback;

import app.profile2.RawsReply;
import app.profile2.UserProfile;

import org.json.JSONObject;

import app.utils.CustomToast;
import app.utils.KeyboardUtils;
import app.utils.LoadingDialog;
import app.utils.ToolsKt;

public final class PersonalInfoCallback implements ApiRequestCallback {
    public final PersonalInfoMainActivity activity;

    public PersonalInfoCallback(PersonalInfoMainActivity personalInfoMainActivity) {
        this.activity = personalInfoMainActivity;
    }

    @Override
    public final void getErrorStatus(int statusCode, String errorParams) {
        // personalInfoApi is the activity's loading dialog and can be null, so it is checked
        // before dismissing.
        LoadingDialog loadingDialog = this.activity.personalInfoApi;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // initView runs on errors too, so the screen is built from whatever data the activity
        // already holds.
        this.activity.initView();
        String errorMessage = "";
        // A 403 skips body parsing and shows the error for the status code alone, with an empty
        // message.
        if (statusCode == 403) {
            ToolsKt.showError(this.activity, statusCode, "");
        } else {
            JSONObject json = null;
            // The message is expected under raws.error_message; a body that is not valid JSON
            // shows a PARSING_ERROR error instead.
            try {
                json = new JSONObject(errorParams);
                json = json.getJSONObject("raws");
            } catch (Exception e) {
                e.printStackTrace();
                ToolsKt.showError(this.activity, statusCode, "PARSING_ERROR");
            }
            // Without an error_message key nothing is shown here, so a body such as {"raws":{}}
            // produces no visible error.
            if (json != null && json.has("error_message")) {
                try {
                    // With org.json, get never returns Java null and JSONObject.NULL equals null.
                    // So errorMessage stays empty for an empty string or a JSON null, and a failed
                    // lookup is swallowed and also leaves it empty.
                    if (!json.get("error_message").equals("") && json.get("error_message") != null && !json.get("error_message").equals(null)) {
                        errorMessage = json.get("error_message").toString();
                    }
                } catch (Exception ignored) {
                }
                // The message, possibly empty, goes to the CommonUtils and ImageCaptureUtils
                // helpers with the Student_Profile_Screen labels and is then shown. A key with a
                // blank value therefore still produces an error with an empty message.
                ImageCaptureUtils.logAppended(CommonUtils.logAndStartBuilder("Student_Profile_Screen", "tag", errorMessage, "event", "logMessage: ", "Student_Profile_Screen", ":", errorMessage, "TordaZaEventHelper", "Student_Profile_Screen"), " : ", errorMessage);
                ToolsKt.showError(this.activity, statusCode, errorMessage);
            }
        }
    }

    @Override
    public final void getJsonResponse(JSONObject response) {
        LoadingDialog loadingDialog = this.activity.personalInfoApi;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // kycData is assigned before the try, so it is updated even if the caching below fails.
        this.activity.kycData = this.activity.repository.fromJson(response.toString(), RawsReply.class);
        try {
            // A missing raws or data object throws here. The catch below only logs it, the cached
            // rows stay untouched, and initView still runs.
            UserProfile data = this.activity.kycData.getRaws().getData();
            this.activity.realm.where(PersonalInfoRealm.class).findAll();
            // All cached rows are deleted in their own transaction before any new write. When the
            // first name is null or empty, the cache therefore ends up empty rather than stale.
            this.activity.realm.beginTransaction();
            this.activity.realm.delete(PersonalInfoRealm.class);
            this.activity.realm.commitTransaction();
            if (data.getFName() != null && !data.getFName().equals("")) {
                PersonalInfoMainActivity personalInfoMainActivity = this.activity;
                PersonalInfoRealm personalInfoRealm = new PersonalInfoRealm();
                // The fixed id of 0, written right after the delete, keeps the cache to a single
                // personal-info record.
                personalInfoRealm.setId(0L);
                personalInfoRealm.setFirstname(data.getFName());
                personalInfoRealm.setMiddlename(data.getMName());
                personalInfoRealm.setLastname(data.getLName());
                personalInfoRealm.setDoB(data.getDateOfBirth());
                personalInfoRealm.setMaritalStatusName(data.getMaritalStatus());
                personalInfoRealm.setMaritalStatusID(data.getFkMaritalStatusId());
                personalInfoRealm.setFatherName(data.getFathersName());
                personalInfoRealm.setWhatsappNumber(data.getWhatsappNo());
                personalInfoRealm.setMotherName(data.getMothersName());
                // Gender text is matched case-insensitively against the localized male, female and
                // third-gender strings. Male stores "2" in both realm and session, and female
                // stores "1" in both. Third gender stores "3" in realm but an empty string in the
                // session, and any other text sets neither.
                if (data.getGender() != null) {
                    if (data.getGender().equalsIgnoreCase(personalInfoMainActivity.getString(R.string.male))) {
                        personalInfoMainActivity.session.setGender("2");
                        personalInfoRealm.setGender("2");
                    } else if (data.getGender().equalsIgnoreCase(personalInfoMainActivity.getString(R.string.female))) {
                        personalInfoRealm.setGender("1");
                        personalInfoMainActivity.session.setGender("1");
                    } else if (data.getGender().equalsIgnoreCase(personalInfoMainActivity.getString(R.string.third_gender))) {
                        personalInfoRealm.setGender("3");
                        personalInfoMainActivity.session.setGender("");
                    }
                }
                personalInfoRealm.setPercentage(50);
                personalInfoRealm.setPermanentStreet1(data.getPermanentStreet1());
                personalInfoRealm.setPermanentStreet2(data.getPermanentStreet2());
                personalInfoRealm.setPermanentStreet3(data.getPermanentStreet3());
                personalInfoRealm.setPermanentpincode(data.getPermanentZipcode());
                personalInfoRealm.setPermanentcity(data.getPermanentCity());
                personalInfoRealm.setPermanentstateName(data.getPermanentState());
                personalInfoRealm.setResidenceStatusID(data.getFkResidenceStatusId());
                personalInfoRealm.setResidenceStatusName(data.getResidenceStatus());
                personalInfoRealm.setCurrentStreet1(data.getResidenceStreet1());
                personalInfoRealm.setCurrentStreet2(data.getResidenceStreet2());
                personalInfoRealm.setCurrentStreet3(data.getResidenceStreet3());
                personalInfoRealm.setCurrentPincode(data.getResidenceZipcode());
                personalInfoRealm.setCurrentcity(data.getResidenceCity());
                personalInfoRealm.setCurrentstate(data.getResidenceState());
                // The new record is written in a second transaction, after the delete has already
                // committed.
                personalInfoMainActivity.realm.beginTransaction();
                personalInfoMainActivity.realm.copyToRealm(personalInfoRealm);
                personalInfoMainActivity.realm.commitTransaction();
                personalInfoMainActivity.realm.where(PersonalInfoRealm.class).findAll();
            }
        } catch (Exception e) {
            // Any failure while reading the profile or writing the cache is only logged with its
            // message, and the callback then continues to initView.
            Log.e("ErrorPopulating", e.getLocalizedMessage());
        }
        this.activity.initView();
        // No toast while the network is available.
        if (KeyboardUtils.isNetworkAvailable(this.activity)) {
            return;
        }
        PersonalInfoMainActivity personalInfoMainActivity2 = this.activity;
        // The toast has white text (-1 is the ARGB int 0xFFFFFFFF), a pumpkin-orange background
        // and border, and gravity 17, which is Gravity.CENTER.
        CustomToast.AlertDialogBuilderCompanion alertDialogBuilderCompanion = new CustomToast.AlertDialogBuilderCompanion(personalInfoMainActivity2);
        alertDialogBuilderCompanion.textColor = -1;
        alertDialogBuilderCompanion.backgroundColor = personalInfoMainActivity2.getResources().getColor(R.color.pumpkin_orange);
        alertDialogBuilderCompanion.strokeColor = this.activity.getResources().getColor(R.color.pumpkin_orange);
        alertDialogBuilderCompanion.gravity = 17;
        alertDialogBuilderCompanion.duration = 1;
        alertDialogBuilderCompanion.build();
        alertDialogBuilderCompanion.show();
    }

    @Override
    public final void isNetWorkAvailable(boolean isNetworkAvailable) {
        // Only a no-network report acts here: it dismisses the loading dialog and cancels every
        // request queued through AppController.
        if (isNetworkAvailable) {
            return;
        }
        LoadingDialog loadingDialog = this.activity.personalInfoApi;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        AppController.getInstance().cancelAllRequests();
    }
}
