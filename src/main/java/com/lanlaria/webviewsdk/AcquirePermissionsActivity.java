/*
 * Passes a consent request from the launching intent to one of two screens and turns that screen's
 * outcome into a result for its own caller. onCreate first registers a result launcher. It then
 * copies intent extras into static ConsentSession fields, builds a push-event client and pushes
 * SDK_OPENED. Finally it launches either OnemoneyLoginActivity or WebViewSDK. The launcher
 * callback and onBackPressed both map the outcome to consent_status, MESSAGE and CODE extras, pass
 * them to ConsentSession.updateStatus, and finish.
 */
package com.lanlaria.webviewsdk;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.prilalia.android.commonsdk.activity.OnemoneyLoginActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class AcquirePermissionsActivity extends AppCompatActivity {

    /**
     * Every result this activity sets, acceptance included, carries this code, so callers must
     * read the consent_status and CODE extras rather than the result code.
     */
    public static final int DEFAULT_RESULT_CODE = RESULT_CANCELED;

    /**
     * Runs when back is pressed while this activity is in front: it reports INTERRUPTED with code
     * 503 and closes without waiting for the launched screen.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("consent_action_type", "INTERRUPTED");
        intent.putExtra("consent_status", "INTERRUPTED");
        intent.putExtra("MESSAGE", "Consent flow interrupted.");
        intent.putExtra("CODE", "503");
        // Reading the values back from the intent keeps ConsentSession in step with exactly what
        // the caller receives.
        ConsentSession.updateStatus(intent.getStringExtra("consent_status"), intent.getStringExtra("MESSAGE"));
        setResult(DEFAULT_RESULT_CODE, intent);
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so views inflated afterwards can load vector drawables through
        // the compat path.
        androidx.appcompat.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        super.onCreate(savedInstanceState);

        // Registered during onCreate, before the activity is started, as the Activity Result API
        // requires; the launch itself happens at the end of this method.
        ActivityResultLauncher<Intent> startForResult = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    int resultCode = result.getResultCode();
                    Intent data = result.getData();

                    Intent resultIntent = new Intent();
                    // Only an explicit back_pressed extra marks the user backing out; a cancel
                    // without it falls through to the REJECT branch.
                    boolean immediateBackPress = data != null && data.hasExtra("back_pressed");

                    // Example: RESULT_CANCELED with back_pressed gives DENIED and 503; RESULT_OK
                    // gives ACCEPT and 200; RESULT_CANCELED without back_pressed, as WebViewSDK
                    // sends for IFRAME_FAILED, gives REJECT, DENIED and 503.
                    if(RESULT_CANCELED == resultCode && immediateBackPress) {
                        resultIntent.putExtra("back_pressed", "true");
                        resultIntent.putExtra("CODE", "503");
                        resultIntent.putExtra("MESSAGE", "Consent flow interrupted.");
                        resultIntent.putExtra("consent_status", "DENIED");
                    } else if(RESULT_OK == resultCode) {
                        resultIntent.putExtra("consent_action_type", "ACCEPT");
                        resultIntent.putExtra("CODE", "200");
                        resultIntent.putExtra("MESSAGE", "Consent created.");
                        resultIntent.putExtra("consent_status", "ACCEPT");
                        // Copied as a string list when data is present, otherwise put as null.
                        resultIntent.putExtra("consent_id", data == null ? null : data.getStringArrayListExtra("consent_id"));
                    } else {
                        resultIntent.putExtra("consent_action_type", "REJECT");
                        resultIntent.putExtra("consent_status", "DENIED");
                        resultIntent.putExtra("CODE", "503");
                        resultIntent.putExtra("MESSAGE", "Consent flow interrupted.");
                    }

                    String consentStatus = resultIntent.getStringExtra("consent_status");
                    // Despite the variable name, this is the MESSAGE text, and it becomes
                    // updateStatus's second argument.
                    String pushEventType = resultIntent.getStringExtra("MESSAGE");
                    ConsentSession.updateStatus(consentStatus, pushEventType);

                    setResult(DEFAULT_RESULT_CODE, resultIntent);
                    finish();
                });

        PushEventsInterface pushEventsInterface = ConsentSession.pushEventsInterface;
        // These values live in static ConsentSession fields, so each launch overwrites whatever an
        // earlier one stored.
        ConsentSession.organisationId = getIntent().getStringExtra("ORGANISATION_ID");
        String.valueOf((getIntent().getStringExtra("party_identifier") + "@onemoney").hashCode());
        // BASE_URL must be present, or this line throws. Lowercasing means a URL containing UAT in
        // any case selects the UAT environment.
        String baseUrl = getIntent().getStringExtra("BASE_URL").toString().toLowerCase();
        ConsentSession.isUat = baseUrl.contains("uat");
        // consent_id is a comma-separated list, e.g. "h1,h2" becomes [h1, h2]. A missing extra
        // throws here.
        ConsentSession.consentIds = Arrays.asList(getIntent().getStringExtra("consent_id").split(","));

        // A null aaId, or one containing the native-login marker, is replaced by one of the two
        // ids that select the native login below, choosing the UAT one when isUat is set. Any
        // other id is kept as given.
        ConsentSession.aaId = getIntent().getStringExtra("aaId");
        if (ConsentSession.aaId != null) {
            if (ConsentSession.aaId.contains("onemoney")) {
                if (ConsentSession.isUat) {
                    ConsentSession.aaId = "onemoney-aa";
                } else {
                    ConsentSession.aaId = "onemoney";
                }
            }
        } else {
            ConsentSession.aaId = "onemoney";
        }

        // Holds at most one FIP, taken from the fipId extra when present.
        ConsentSession.fipIds = new ArrayList<>();
        if (getIntent().hasExtra("fipId")) {
            ConsentSession.fipIds.add(getIntent().getStringExtra("fipId"));
        }

        // The client is chosen by isUat and assigned before SDK_OPENED is pushed.
        if (ConsentSession.isUat) {
            ConsentSession.pushEventsInterface = RetrofitClient.getClient(true).create(PushEventsInterface.class);
        } else {
            ConsentSession.pushEventsInterface = RetrofitClient.getClient(false).create(PushEventsInterface.class);
        }

        ConsentSession.pushEvent("SDK_OPENED");

        String organisationId = getIntent().getStringExtra("ORGANISATION_ID");
        String clientId = getIntent().getStringExtra("CLIENT_ID");
        String clientSecret = getIntent().getStringExtra("CLIENT_SECRET");
        String baseURL = getIntent().getStringExtra("BASE_URL");
        String consentHandle = getIntent().getStringExtra("consent_id");
        String mobileNumber = getIntent().getStringExtra("party_identifier");
        String fip = getIntent().getStringExtra("fipId");
        ArrayList<String> fipIds = new ArrayList<>();
        boolean isFip = getIntent().hasExtra("fipId");
        String redirection_url = getIntent().getStringExtra("redirection_url");
        if (isFip) {
            fipIds.add(fip);
        }

        String aaId = ConsentSession.aaId;
        // WebViewSDK builds its page from redirection_url, so a missing one forces the native
        // login path whatever aaId says.
        if (aaId==null || redirection_url==null) aaId = "onemoney";

        // The native path receives FIP_IDS as an ArrayList, while the web path below puts the
        // single fip string under the same key.
        if(aaId.equals("onemoney-aa") || aaId.equals("onemoney")) {
            Intent data = new Intent(this, OnemoneyLoginActivity.class);
            data.putExtra("CONSENT_HANDLE", consentHandle);
            data.putExtra("MOBILE_NUMBER", mobileNumber);
            data.putExtra("ENV_CLIENTID", clientId);
            data.putExtra("ENV_CLIENTSECRET", clientSecret);
            data.putExtra("ENV_ORGANISATION", organisationId);
            data.putExtra("ENV_BASEURL", baseURL);
            data.putExtra("MULTI_BANK", false);
            data.putExtra("FIP_IDS", fipIds);
            data.putExtra("APP_LANGUAGE", "ENGLISH");
            data.putExtra("MULTI_LANGUAGE", false);
            data.putExtra("MULTI_ACCOUNT", false);
            data.putExtra("CONSENT_VIEWMORE", true);
            data.putExtra("REDIRECTION_DELAY", 3);
            data.putExtra("CHANGE_NUMBER", false);
            data.putExtra("HEADER_IMAGE", false);

            startForResult.launch(data);
        } else {
            Intent data = new Intent(this, WebViewSDK.class);
            data.putExtra("CONSENT_HANDLE", consentHandle);
            data.putExtra("MOBILE_NUMBER", mobileNumber);
            data.putExtra("ENV_CLIENTID", clientId);
            data.putExtra("ENV_CLIENTSECRET", clientSecret);
            data.putExtra("ENV_ORGANISATION", organisationId);
            data.putExtra("ENV_BASEURL", baseURL);
            data.putExtra("MULTI_BANK", false);
            data.putExtra("FIP_IDS", fip);
            data.putExtra("APP_LANGUAGE", "ENGLISH");
            data.putExtra("MULTI_LANGUAGE", false);
            data.putExtra("MULTI_ACCOUNT", false);
            data.putExtra("CONSENT_VIEWMORE", true);
            data.putExtra("REDIRECTION_DELAY", 3);
            data.putExtra("CHANGE_NUMBER", false);
            data.putExtra("HEADER_IMAGE", false);
            data.putExtra("env", "UAT");
            data.putExtra("redirection_url", redirection_url);

            startForResult.launch(data);
        }
    }
}
