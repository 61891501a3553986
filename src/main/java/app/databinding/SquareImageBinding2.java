/*
 * View binding for item_document_images: inflate creates the layout and hands it to bind, which
 * finds the two images inside a SquareView root and throws, naming the first one missing. getRoot
 * returns that root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;
import com.nordavex.app.utils.SquareView;

public final class SquareImageBinding2 implements ViewBinding {
    @NonNull public final SquareView squareView;
    @NonNull public final ImageView firstImage;
    @NonNull public final ImageView secondImage;

    public SquareImageBinding2(@NonNull SquareView squareView, @NonNull ImageView firstImage, @NonNull ImageView secondImage) {
        this.squareView = squareView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override
    @NonNull
    public SquareView getRoot() {
        return squareView;
    }

    @NonNull
    public static SquareImageBinding2 inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller adds getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SquareImageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated unattached and added afterwards only if requested; with
        // attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_document_images, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SquareImageBinding2 bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        missingId: {
            // Setting id before each lookup lets the break report exactly which ID was absent; for
            // example, a missing second_image leaves id at R.id.second_image.
            id = R.id.first_image;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }
            id = R.id.second_image;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the layout root is not a SquareView.
            return new SquareImageBinding2((SquareView) rootView, firstImage, secondImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
