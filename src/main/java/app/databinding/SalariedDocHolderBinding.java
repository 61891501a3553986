/*
 * Binds a list item whose root is a SquareView holding a close button, a mail layout, an image and
 * a progress bar. inflate builds the tree unattached and looks the four children up by id in
 * order, each only after the one before was found. Success wraps them with the root, and the first
 * miss throws a NullPointerException naming that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;
import com.nordavex.app.utils.SquareView;

public final class SalariedDocHolderBinding {
    @NonNull
    public final SquareView squareView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ConstraintLayout mailLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar progressBar;

    public SalariedDocHolderBinding(@NonNull SquareView rootView, @NonNull ImageView closeButton,
            @NonNull ConstraintLayout mailLayout, @NonNull ImageView imageView,
            @NonNull ProgressBar progressBar) {
        // The root is stored as squareView, so callers reach the whole item through that field.
        this.squareView = rootView;
        this.closeButton = closeButton;
        this.mailLayout = mailLayout;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    @NonNull
    public static SalariedDocHolderBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent) {
        // With attach set to false, the parent only supplies layout parameters, and the caller
        // adds the item itself.
        View root = inflater.inflate(R.layout.layout_list_item_salaried_doc_holder, parent, false);
        int id;
        missingId: {
            id = R.id.btnClose;
            ImageView btnClose = (ImageView) ViewBindings.findChildViewById(root, R.id.btnClose);
            if (btnClose != null) {
                id = R.id.csl_mail_view;
                ConstraintLayout cslMailView = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.csl_mail_view);
                if (cslMailView != null) {
                    id = R.id.imageView;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.imageView);
                    if (imageView != null) {
                        id = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progressBar);
                        if (progressBar != null) {
                            // The root cast requires the layout's top view to be a SquareView;
                            // otherwise a ClassCastException follows the successful lookups.
                            return new SalariedDocHolderBinding((SquareView) root, btnClose, cslMailView, imageView, progressBar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
