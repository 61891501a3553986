/*
 * Plain holder for a root, a PinEntryEditText, two text views and a submit button. It has no
 * inflate or bind, so the caller must find each view and pass it in; the constructor stores them
 * as given.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textview.MaterialTextView;
import com.nordavex.app.foundationui.PinEntryEditText;

public final class PinEntryBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final PinEntryEditText pinEntry;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final AppCompatButton submitButton;

    public PinEntryBinding(@NonNull FrameLayout root, @NonNull PinEntryEditText pinEntry, @NonNull TextView subtitleText, @NonNull MaterialTextView titleText, @NonNull AppCompatButton submitButton) {
        this.root = root;
        this.pinEntry = pinEntry;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.submitButton = submitButton;
    }

}
