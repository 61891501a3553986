// Stand-in for the view binding the KYC SDK generates for hk_activity_main (anonymised package
// co.belrabex, no artifact serves it): the workflow screen's loader and retry views.
package co.belrabex.hyperkyc.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.nordavex.app.R;

public final class HkActivityMainBinding {
    private final LinearLayout rootView;
    public final LottieAnimationView lavLoader;
    public final TextView tvRetryTitle;
    public final MaterialButton btnRetry;

    private HkActivityMainBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.lavLoader = rootView.findViewById(R.id.lavLoader);
        this.tvRetryTitle = rootView.findViewById(R.id.tvRetryTitle);
        this.btnRetry = rootView.findViewById(R.id.btnRetry);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static HkActivityMainBinding inflate(LayoutInflater inflater) {
        return new HkActivityMainBinding(
                (LinearLayout) inflater.inflate(R.layout.hk_activity_main, null, false));
    }
}
