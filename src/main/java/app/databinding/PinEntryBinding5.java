/*
 * Plain holder for the views of a PIN entry screen: a PinEntryEditText, an EditText, a
 * TextInputLayout, a constraint Group, a progress bar and a set of labels and custom-font texts.
 * The constructor stores each reference once, and none of them can be replaced afterwards.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.foundationui.CustomFontTextView;
import com.nordavex.app.foundationui.PinEntryEditText;

public final class PinEntryBinding5 {
    @NonNull
    public final PinEntryEditText pinEntry;
    @NonNull
    public final AppCompatTextView pinLabel;
    @NonNull
    public final EditText pinInput;
    /**
     * A ConstraintLayout Group has no content of its own; setting its visibility applies to every
     * view it references.
     */
    @NonNull
    public final Group pinGroup;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextInputLayout pinInputLayout;
    @NonNull
    public final CustomFontTextView titleText;
    @NonNull
    public final CustomFontTextView subtitleText;
    @NonNull
    public final AppCompatTextView helperText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final AppCompatTextView resendText;
    @NonNull
    public final AppCompatTextView timerText;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final CustomFontTextView footerText;
    public PinEntryBinding5(@NonNull ScrollView rootView, @NonNull PinEntryEditText pinEntry, @NonNull AppCompatTextView pinLabel, @NonNull EditText pinInput, @NonNull Group pinGroup, @NonNull ProgressBar progressBar, @NonNull TextInputLayout pinInputLayout, @NonNull CustomFontTextView titleText, @NonNull CustomFontTextView subtitleText, @NonNull AppCompatTextView helperText, @NonNull TextView errorText, @NonNull AppCompatTextView resendText, @NonNull AppCompatTextView timerText, @NonNull AppCompatTextView actionText, @NonNull CustomFontTextView footerText) {
        this.pinEntry = pinEntry;
        this.pinLabel = pinLabel;
        this.pinInput = pinInput;
        this.pinGroup = pinGroup;
        this.progressBar = progressBar;
        this.pinInputLayout = pinInputLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.helperText = helperText;
        this.errorText = errorText;
        this.resendText = resendText;
        this.timerText = timerText;
        this.actionText = actionText;
        this.footerText = footerText;
    }
}
