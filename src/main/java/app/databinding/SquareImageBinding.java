/*
 * View-binding holder for an item whose root is a SquareView holding an image and a progress bar.
 * inflate inflates the layout unattached, optionally adds it to the parent, then calls bind. bind
 * finds both children by id and throws a NullPointerException that names the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;
import com.nordavex.app.utils.SquareView;

public final class SquareImageBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SquareView squareView;

    public SquareImageBinding(@NonNull SquareView squareView,
            @NonNull ImageView imageView,
            @NonNull ProgressBar progressBar) {
        this.squareView = squareView;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public SquareView getRoot() {
        return squareView;
    }

    @NonNull
    public static SquareImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SquareImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false still uses the parent for layout params; when attachToParent
        // is true, parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.item_document_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SquareImageBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        // id is set before each lookup, so if progress_bar is missing, the break leaves id as
        // R.id.progress_bar and the message names it.
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // The root must be a SquareView, or this cast throws ClassCastException.
            return new SquareImageBinding((SquareView) rootView, imageView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
