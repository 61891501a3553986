/*
 * View binding for a card with an icon, a title and a value inside a ConstraintLayout root.
 * inflate creates the views and hands them to bind, which looks up each required child by id and
 * fails fast if any is absent. getRoot returns the card container itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;

public final class LoanSummaryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout cytlCard;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView value;

    public LoanSummaryBinding(
            @NonNull ConstraintLayout cytlCard,
            @NonNull ImageView icon,
            @NonNull TextView title,
            @NonNull TextView value
    ) {
        this.cytlCard = cytlCard;
        this.icon = icon;
        this.title = title;
        this.value = value;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return cytlCard;
    }

    @NonNull
    public static LoanSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoanSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates without attaching and adds the root itself when asked, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoanSummaryBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        // A labelled block: each failed lookup breaks out while id still holds that view's id,
        // which the code after the block turns into a resource name.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }
            // Casts rootView directly, so the root passed in must itself be a ConstraintLayout.
            return new LoanSummaryBinding((ConstraintLayout) rootView, icon, title, value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
