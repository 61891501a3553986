// Stand-in for the payment SDK's HyperPaymentsCallbackAdapter (anonymised package in.dortarix, no
// artifact serves it): a HyperPaymentsCallback whose subclasses implement only onEvent.
package in.dortarix.services;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import in.dortarix.hypersdk.core.MerchantViewType;
import in.dortarix.hypersdk.ui.HyperPaymentsCallback;

public abstract class HyperPaymentsCallbackAdapter implements HyperPaymentsCallback {
    @Override
    public void onStartWaitingDialogCreated(View view) {
    }

    /** No merchant view: the SDK uses its own. */
    @Override
    public View getMerchantView(ViewGroup parent, MerchantViewType type) {
        return null;
    }

    /** No client of the app's own. */
    @Override
    public WebViewClient createDortarixSafeWebViewClient() {
        return null;
    }
}
