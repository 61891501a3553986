/*
 * Declares the abstract binding for a PIN screen. It holds three custom-font text views and a
 * PinEntryEditText as final fields assigned in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.foundationui.CustomFontTextView;
import com.nordavex.app.foundationui.PinEntryEditText;

public abstract class PinEntryBinding4 extends ViewDataBinding {
    @NonNull
    public final CustomFontTextView title;
    @NonNull
    public final CustomFontTextView subtitle;
    @NonNull
    public final CustomFontTextView hint;
    @NonNull
    public final PinEntryEditText pinEntry;

    public PinEntryBinding4(Object localFieldId, View view, CustomFontTextView title, CustomFontTextView subtitle, CustomFontTextView hint, PinEntryEditText pinEntry) {
        // Zero local fields, so no observable object is tracked.
        super(localFieldId, view, 0);
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.pinEntry = pinEntry;
    }
}
