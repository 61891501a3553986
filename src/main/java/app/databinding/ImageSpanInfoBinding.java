/*
 * Wraps a layout whose root is a ConstraintLayout with one required ImageSpanTextView. bind finds
 * that child and either builds the binding or throws an exception naming the missing id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordavex.app.R;
import com.nordavex.app.utils.ImageSpanTextView;

import androidx.viewbinding.ViewBindings;
/**
 * View binding for a layout with a single info text view.
 */
public final class ImageSpanInfoBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageSpanTextView infoText;

    public ImageSpanInfoBinding(@NonNull ConstraintLayout root, @NonNull ImageSpanTextView info) {
        this.root = root;
        this.infoText = info;
    }

    @NonNull
    public static ImageSpanInfoBinding bind(@NonNull View itemView) {
        // The cast runs before the lookup, so a root of another type fails with ClassCastException
        // before any missing-view check.
        ConstraintLayout root = (ConstraintLayout) itemView;
        int id = R.id.tv_info;
        ImageSpanTextView info = (ImageSpanTextView) ViewBindings.findChildViewById(itemView, R.id.tv_info);
        if (info == null) {
            String missingId = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ImageSpanInfoBinding(root, info);
    }
}
