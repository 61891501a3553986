/*
 * Binds the layout dialog_update_kyc_pending_approval. inflate checks that five expected children
 * exist, in order, and keeps only the okay text view. On the first absent child it throws, naming
 * its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordavex.app.R;

public final class KycPendingDialogBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView okayText;

    public KycPendingDialogBinding(@NonNull FrameLayout root, @NonNull TextView okayText) {
        this.root = root;
        this.okayText = okayText;
    }

    @NonNull
    public static KycPendingDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attach set to false lets the root's layout params be resolved, while
        // the view stays detached for the caller.
        final View view = inflater.inflate(R.layout.dialog_update_kyc_pending_approval, parent, false);

        // Tracks the id of the next required view so a missing one can be reported
        int id = R.id.csl_data;

        // All views except tv_okay are only checked for presence and then dropped, yet a missing
        // one still fails the whole bind.
        if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.csl_data) != null) {
            id = R.id.iv_logo;
            if ((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_logo) != null) {
                id = R.id.tv_content;
                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_content) != null) {
                    id = R.id.tv_okay;
                    final TextView okayText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_okay);
                    if (okayText != null) {
                        id = R.id.tv_title;
                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                            // The root is cast to FrameLayout, so any other root type throws
                            // ClassCastException.
                            return new KycPendingDialogBinding((FrameLayout) view, okayText);
                        }
                    }
                }
            }
        }

        // For example, if tv_content is absent, id was set to it before the failed lookup, so the
        // message names tv_content; the ids later in the chain are never searched.
        final String message = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(message));
    }

}
