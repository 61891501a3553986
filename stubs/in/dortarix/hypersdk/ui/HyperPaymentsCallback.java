// Stand-in for the payment SDK's HyperPaymentsCallback (anonymised package in.dortarix, no artifact
// serves it): how HyperServices reports its events (initiate_result, process_result, ...) to the app.
package in.dortarix.hypersdk.ui;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import in.dortarix.hypersdk.core.MerchantViewType;
import in.dortarix.hypersdk.data.DortarixResponseHandler;

import org.json.JSONObject;

public interface HyperPaymentsCallback {
    void onStartWaitingDialogCreated(View view);

    void onEvent(JSONObject event, DortarixResponseHandler handler);

    View getMerchantView(ViewGroup parent, MerchantViewType type);

    WebViewClient createDortarixSafeWebViewClient();
}
