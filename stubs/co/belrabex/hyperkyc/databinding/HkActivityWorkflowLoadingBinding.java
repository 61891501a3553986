// Stand-in for the view binding the KYC SDK generates for hk_activity_workflow_loading (anonymised
// package co.belrabex, no artifact serves it): the config-loading screen's views.
package co.belrabex.hyperkyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.nordavex.app.R;

public final class HkActivityWorkflowLoadingBinding {
    private final FrameLayout rootView;
    public final View workflowLoadingContent;
    public final LottieAnimationView lavWorkflowLoader;
    public final TextView tvRetryTitle;
    public final MaterialButton btnRetry;
    public final MaterialButton btnCancel;

    private HkActivityWorkflowLoadingBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.workflowLoadingContent = rootView.findViewById(R.id.workflowLoadingContent);
        this.lavWorkflowLoader = rootView.findViewById(R.id.lavWorkflowLoader);
        this.tvRetryTitle = rootView.findViewById(R.id.tvRetryTitle);
        this.btnRetry = rootView.findViewById(R.id.btnRetry);
        this.btnCancel = rootView.findViewById(R.id.btnCancel);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static HkActivityWorkflowLoadingBinding inflate(LayoutInflater inflater) {
        return new HkActivityWorkflowLoadingBinding(
                (FrameLayout) inflater.inflate(R.layout.hk_activity_workflow_loading, null, false));
    }
}
