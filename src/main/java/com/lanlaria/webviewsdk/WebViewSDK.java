/*
 * Hosts a local HTML page whose iframe loads redirection_url with an app-specific SMS token
 * appended, and bridges messages both ways. onCreate registers otpReceiver, asks SmsManager for
 * the token, then builds and loads the page and exposes JsBridge to script as SendEventToParent.
 * The page forwards iframe messages that carry an eventCode to showData, and dispatchEvent turns
 * them into a result and finish. Native code reaches the iframe through the static webView by
 * calling postOTP and pushEventToIframe.
 */
package com.lanlaria.webviewsdk;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;

import org.json.JSONException;

import analytics.CommonUtils;
import app.util2.ToStringAppender;

public class WebViewSDK extends AppCompatActivity {
    /**
     * Static so OtpReceiver can reach the page; it holds the view from the most recent onCreate.
     */
    public static WebView webView;
    /**
     * Stays null below API 26 or when token creation fails.
     */
    public static String smsToken;
    /**
     * Registered for local OTP broadcasts in onCreate and unregistered in onDestroy.
     */
    public final OtpReceiver otpReceiver = new OtpReceiver();
    public String htmlContent;

    /**
     * super is never called, so back alone does not close the activity. It closes only if the page
     * then reports an event that dispatchEvent handles.
     */
    @Override
    public final void onBackPressed() {
        webView.evaluateJavascript("pushEventToIframe('BACK_BUTTON_CLICKED')", null);
    }

    public final class JsBridge {

        @JavascriptInterface
        public void showData(String json) throws JSONException {
            // The page script calls this only when data.eventCode is set. Malformed JSON is logged
            // and ignored.
            ObjectMapper objectMapper = new ObjectMapper();
            try {
                JsonNode jsonNode = objectMapper.readTree(json);
                String eventCode = jsonNode.get("eventCode").asText();
                dispatchEvent(eventCode);
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }

        }


        /**
         * Each code listed here finishes the activity with EVENT_CODE set. Back and skip give
         * RESULT_CANCELED plus back_pressed, IFRAME_FAILED gives a plain cancel, and the rest give
         * RESULT_OK. For example, CONSENT_APPROVED_SUCCESS gives RESULT_OK with
         * consent_action_type ACCEPT. Any other code changes nothing and leaves the activity open.
         */
        public final void dispatchEvent(String eventCode) {

            Intent intent = new Intent();
            intent.putExtra("EVENT_CODE", eventCode);

            switch (eventCode) {

                case "BACK_BUTTON_CLICKED":
                case "JOURNEY_SKIPPED":
                    intent.putExtra("back_pressed", "true");
                    setResult(RESULT_CANCELED, intent);
                    finish();
                    break;

                case "IFRAME_FAILED":
                    setResult(RESULT_CANCELED, intent);
                    finish();
                    break;

                case "NO_ACCOUNTS_FOUND":
                    intent.putExtra("accounts_not_found", "true");
                    setResult(RESULT_OK, intent);
                    finish();
                    break;

                case "CONSENT_NOT_IN_PENDING_STATE":
                case "CONSENT_REJECTED_FAILED":
                case "CONSENT_APPROVED_FAILED":
                    setResult(RESULT_OK, intent);
                    finish();
                    break;

                case "CONSENT_APPROVED_SUCCESS":
                    intent.putExtra("consent_action_type", "ACCEPT");
                    setResult(RESULT_OK, intent);
                    finish();
                    break;

                case "CONSENT_REJECTED_SUCCESS":
                    intent.putExtra("consent_action_type", "REJECT");
                    setResult(RESULT_OK, intent);
                    finish();
                    break;

            }

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter("com.ignosis.android.OTP_ACTION");
        localBroadcastManager.registerReceiver(this.otpReceiver, intentFilter);
        String token = null;
        try {
            Intent receiverIntent = new Intent(this, com.lanlaria.webviewsdk.OTPBroadCastReceiver.class);
            receiverIntent.setAction("com.ignosis.android.OTP_ACTION");
            SmsManager smsManager = android.telephony.SmsManager.getDefault();
            PendingIntent pintent;
            // From API 31 a mutability flag is required. The intent stays mutable so the system
            // can add the SMS data that OTPBroadCastReceiver reads. The fixed request code 311
            // with FLAG_UPDATE_CURRENT makes a relaunch refresh the same PendingIntent.
            if (Build.VERSION.SDK_INT >= 31) {
                pintent = PendingIntent.getBroadcast(this, 311, receiverIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            } else {
                pintent = PendingIntent.getBroadcast(this, 311, receiverIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            }
            // createAppSpecificSmsToken exists only from API 26; below that the token stays null.
            if (Build.VERSION.SDK_INT >= 26) {
                token = smsManager.createAppSpecificSmsToken(pintent);
            }
        } catch (Exception e) {
            // A failure here only leaves the token null, and the page still loads.
            e.printStackTrace();
        }
        smsToken = token;
        View view = this.getLayoutInflater().inflate(R.layout.activity_web_view_sdk, null, false);
        int id = R.id.webviewsdk;
        WebView webview = ((WebView) ViewBindings.findChildViewById(view, id));
        // Fails fast, naming the missing id, if the layout lacks the WebView.
        if (webview == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        CoordinatorLayout rootView = (CoordinatorLayout) view;
        setContentView(rootView);

        // A null value would throw at the contains call below. AcquirePermissionsActivity launches
        // this screen only when redirection_url is set.
        String redirectionURL = getIntent().getStringExtra("redirection_url");

        // The token is added with & when the URL already has a ?, otherwise with ?, so an existing
        // query is kept: "a/b?x=1" gets "&smsToken=", while "a/b" gets "?smsToken=". frameOrigin
        // comes from the iframe src, so postMessage targets only that origin and messages from any
        // other origin are dropped.
        htmlContent = CommonUtils.Companion.concat3("<!DOCTYPE html>\n" +
                "<html>\n" +
                "  <head>\n" +
                "    <meta name=\"viewport\" content=\"width=device-width,initial-scale=1\" />\n" +
                "  </head>\n" +
                "   <body style=\"height: 100vh; margin: 0\">\n" +
                "    <iframe\n" +
                "      id=\"websdk\"\n" +
                "      src=\"", (redirectionURL.contains("?") ?
                ToStringAppender.appendParam(redirectionURL, "&smsToken=").append(smsToken).toString() :
                ToStringAppender.appendParam(redirectionURL, "?smsToken=").append(smsToken).toString())
                , "\"\n" +
                "      width=\"100%\"\n" +
                "      height=\"100%\"\n" +
                "      frameborder=\"0\"\n" +
                "    ></iframe>\n" +
                "    <script>\n" +
                " function frameOrigin() {\n" +
                "        return new URL(document.getElementById('websdk').src).origin;\n" +
                "      }" +
                " function postOTP(otp) {\n" +
                "        document\n" +
                "          .getElementById('websdk')\n" +
                "          .contentWindow.postMessage({ OTP: otp }, frameOrigin());\n" +
                "      }" +
                "function pushEventToIframe(event){\n" +
                "        document\n" +
                "          .getElementById('websdk')\n" +
                "          .contentWindow.postMessage({ PARENT_COMMAND: event }, frameOrigin());\n" +
                "      }" +
                "      //Event listener for callbacks\n" +
                "      window.addEventListener('message', (event) => {\n" +
                "        if (event.origin !== frameOrigin()) {\n" +
                "          return;\n" +
                "        }\n" +
                "        const { data } = event;\n" +
                "        if  (data && data.eventCode) {\n" +
                "          SendEventToParent.showData(JSON.stringify(data));\n" +
                "        }\n" +
                "      });\n" +
                "      //Initiates the sdk after page in loaded\n" +
                "    </script>\n" +
                "  </body>\n" +
                "</html>\n");

        // Stored in the static field that OtpReceiver uses.
        webView = (WebView) this.findViewById(R.id.webviewsdk);
        // Remote debugging follows the app's debuggable flag, so it is on only in debuggable
        // builds.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        WebSettings settings = webView.getSettings();
        // Needed for the page's postMessage bridge and the iframe content.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.loadData(htmlContent, "text/html; charset=utf-8", "UTF-8");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // This name must match the SendEventToParent call in the page script.
        webView.addJavascriptInterface(new JsBridge(), "SendEventToParent");

    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate so the receiver does not outlive this activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.otpReceiver);
        super.onDestroy();
    }


}
