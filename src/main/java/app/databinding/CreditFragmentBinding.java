/*
 * Inflates the credit-fragment layout without attaching it, then checks six child views in a fixed
 * order and keeps four of them with the root. The first missing view ends the chain and throws a
 * NullPointerException naming its resource. The bottom container, the image and the success text
 * are only checked for presence, not stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.nordavex.app.R;

public final class CreditFragmentBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialTextView subTitleView;

    @NonNull
    public final MaterialTextView descriptionView;

    @NonNull
    public final AppCompatButton startButton;

    /**
     * Takes views already found by inflate and checks none of them.
     */
    public CreditFragmentBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton startButton, @NonNull MaterialTextView descriptionView, @NonNull MaterialTextView subTitleView) {
        this.rootLayout = rootLayout;
        this.startButton = startButton;
        this.descriptionView = descriptionView;
        this.subTitleView = subTitleView;
    }

    @NonNull
    public static CreditFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // parent only supplies layout params; attach is always false, so adding the root to a
        // parent is the caller's job.
        View view = inflater.inflate(R.layout.fragment_mcoins_credit, parent, false);
        // Holds the id of the view being looked up, for the error message if it is missing
        int id = R.id.btn_start_borrowing;
        AppCompatButton startButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_start_borrowing);
        if (startButton != null) {
            id = R.id.cl_btm_container;
            // Found but not kept: this lookup only enforces that the view exists.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_btm_container) != null) {
                id = R.id.iv;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv) != null) {
                    id = R.id.tv_description;
                    MaterialTextView descriptionView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_description);
                    if (descriptionView != null) {
                        id = R.id.tv_sub_title;
                        MaterialTextView subTitleView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_sub_title);
                        if (subTitleView != null) {
                            id = R.id.tv_success;
                            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_success) != null) {
                                // The root must be a ConstraintLayout for this cast to succeed.
                                return new CreditFragmentBinding((ConstraintLayout) view, startButton, descriptionView, subTitleView);
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; id then holds the id set just before that lookup.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
