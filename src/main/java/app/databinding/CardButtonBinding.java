/*
 * Holds typed references to a layout's button, two cards, two material text views and one plain
 * text view, for a data binding subclass to fill in. The subclass passes each view, already
 * located, into the constructor, and callers then reach the views through the final fields without
 * any further lookups.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardButtonBinding extends ViewDataBinding {
    public static final int ZERO;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final CardView cardOne;

    @NonNull
    public final CardView cardTwo;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final AppCompatTextView labelText;

    static {
        ZERO = 0;
    }

    public CardButtonBinding(Object _bindingComponent, View _root,
            MaterialButton button, CardView cardOne, CardView cardTwo, MaterialTextView titleText,
            MaterialTextView subtitleText, AppCompatTextView labelText) {
        // Zero local fields means the base class tracks no observable objects for this binding.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
    }
}
