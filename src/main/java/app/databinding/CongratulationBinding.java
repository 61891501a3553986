/*
 * Binds the congratulation layout by looking up three required child views by id, keeping only the
 * approved-amount text view. If any of the three is missing, the bind ends with an exception that
 * names its resource.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;

public final class CongratulationBinding {

    @NonNull
    public final AppCompatTextView titleText;

    public CongratulationBinding(@NonNull AppCompatTextView titleText) {
        this.titleText = titleText;
    }

    @NonNull
    public static CongratulationBinding bind(@NonNull View rootView) {
        // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
        // lookup runs.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        int id;
        // Each lookup sets id before searching, so when one returns null the break leaves id on
        // the missing view. For example, if the card is found but the amount text is not, the
        // message names tv_approved_amount.
        missingId:
        {
            id = R.id.cv_congratulation;
            CardView congratulationCard = ViewBindings.findChildViewById(rootView, id);
            if (congratulationCard != null) {
                id = R.id.tv_approved_amount;
                AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = R.id.tv_congratulation;
                    AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
                    if (messageText != null) {
                        return new CongratulationBinding(titleText);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
