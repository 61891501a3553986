/*
 * Looks up and holds the ten views of a card layout so callers get typed references instead of
 * calling findViewById. inflate builds the view tree from the layout resource and hands it to
 * bind. bind searches the tree for each required child id in turn and either builds the binding or
 * throws, naming the first id it could not find. The instance only stores the views and returns
 * the root from getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;

/**
 * View binding for a card layout with an icon, dividers and text labels.
 */
public final class DetailsCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    public DetailsCardBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout cardView,
            @NonNull View divider1,
            @NonNull AppCompatImageView iconImage,
            @NonNull TextView title,
            @NonNull TextView subtitle,
            @NonNull View divider2,
            @NonNull TextView lbl1,
            @NonNull TextView lbl2,
            @NonNull TextView lbl3) {
        this.root = rootLayout;
        this.cardLayout = cardView;
        this.divider = divider1;
        this.icon = iconImage;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.secondDivider = divider2;
        this.label1 = lbl1;
        this.label2 = lbl2;
        this.label3 = lbl3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DetailsCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach; attaching is done below by hand, so bind
        // receives the inflated root and not the parent. With attachToParent true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_dorla_dex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailsCardBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        // id is reassigned before each lookup, so when a lookup returns null and the block is left
        // early, id still holds the resource that failed. For example, if card_view and divider1
        // are found but icon_image is not, the exception names icon_image and the later views are
        // never searched.
        missingId: {
            id = R.id.card_view;
            ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }
            id = R.id.icon_image;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }
            id = R.id.lbl1;
            TextView lbl1 = ViewBindings.findChildViewById(rootView, id);
            if (lbl1 == null) {
                break missingId;
            }
            id = R.id.lbl2;
            TextView lbl2 = ViewBindings.findChildViewById(rootView, id);
            if (lbl2 == null) {
                break missingId;
            }
            id = R.id.lbl3;
            TextView lbl3 = ViewBindings.findChildViewById(rootView, id);
            if (lbl3 == null) {
                break missingId;
            }
            // Reached only when all nine children were found; the root itself must be a
            // ConstraintLayout or this cast throws ClassCastException.
            return new DetailsCardBinding((ConstraintLayout) rootView, cardView, divider1,
                    iconImage, title, subtitle, divider2, lbl1, lbl2, lbl3);
        }
        // getResourceName turns the numeric id into its package-qualified name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
