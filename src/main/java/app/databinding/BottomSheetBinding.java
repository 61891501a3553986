/*
 * Inflates the bottom sheet layout, checks that its button, logo and note views exist, and returns
 * a binding that holds the root, the button and the note. Before each lookup, the code records the
 * id it is about to search for. If a view is missing, control breaks out of the labeled block. The
 * recorded id is then turned into its resource name for the exception message.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.nordavex.app.R;

public final class BottomSheetBinding {

    @NonNull

    public final FrameLayout rootView;

    @NonNull

    public final AppCompatButton submitButton;

    @NonNull

    public final AppCompatTextView scholarshipNote;

    public BottomSheetBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton submitButton, @NonNull AppCompatTextView scholarshipNote) {

        this.rootView = rootView;
        this.submitButton = submitButton;
        this.scholarshipNote = scholarshipNote;
    }

    @NonNull
    public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is not attached and its XML layout parameters are ignored,
        // so the caller must add it to a container.
        View rootView = inflater.inflate(R.layout.layout_bottom_sheet, null, false);

        int id;
        // Every break leaves id holding the view that was not found. For example, a layout without
        // iv_Logo breaks with id set to R.id.iv_Logo, and the message names that view.
        missingId :{
                id = R.id.btn_BottomSheet;
                AppCompatButton submitButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

            if (submitButton == null) {
break missingId;

}
            id = R.id.iv_Logo;
            AppCompatImageView logo = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

            // The logo must be present too, and its absence aborts inflation like the other two
            // views.
            if (logo == null) {
break missingId;

}
            id = R.id.tv_ScholarshipNote;
            AppCompatTextView scholarshipNote = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

            if (scholarshipNote == null) {
                break missingId;

            }

            // The cast requires the layout's root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new BottomSheetBinding((FrameLayout) rootView, submitButton, scholarshipNote);
        }
        // getResourceName gives the full package:type/entry name for the id, which makes the
        // message easy to trace.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
