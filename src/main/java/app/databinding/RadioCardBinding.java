/*
 * View binding for the item_profession layout, a MaterialCardView holding an image, a radio button
 * and two text views. inflate builds the tree and calls bind, which finds each child by id in
 * order. bind throws an exception naming the first child that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.nordavex.app.R;

public final class RadioCardBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView firstCard;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RadioButton radioButton;
    /**
     * Same object as firstCard; getRoot returns it.
     */
    @NonNull
    public final MaterialCardView rootView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /** The card is the root (firstCard); the adapter uses it as the item view. */
    public RadioCardBinding(@NonNull MaterialCardView materialCardView, @NonNull ImageView imageView, @NonNull RadioButton radioButton2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = materialCardView;
        this.firstCard = materialCardView;
        this.iconView = imageView;
        this.radioButton = radioButton2;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no parent layout parameters are applied to the inflated card.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadioCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the card itself is returned. With attachToParent true, a null
        // parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.item_profession, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadioCardBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        // id is updated before each lookup, so after a break it holds the id that was not found.
        // For example, a missing radio_button2 stops the search before text_view is tried.
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.radio_button2;
            RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton2 == null) {
                break missingId;
            }
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }
            // The root must be a MaterialCardView, or this cast throws ClassCastException.
            return new RadioCardBinding((MaterialCardView) rootView, imageView,
                    radioButton2, textView, textView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
