/*
 * Abstract base for a PIN entry layout. It holds eleven view references, from a progress bar to
 * the PinEntryEditText, and four bound values: a message, a PIN and two nullable Boolean flags.
 * Public getters return the stored fields directly. The setters are abstract, so each concrete
 * subclass decides how a new value is stored and when the views update.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.foundationui.CustomFontTextView;
import com.nordavex.app.foundationui.PinEntryEditText;

public abstract class PinEntryBinding3 extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomFontTextView titleText;

  @NonNull
  public final CustomFontTextView subtitleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final CustomFontTextView primaryText;

  @NonNull
  public final CustomFontTextView secondaryText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final CustomFontTextView resendText;

  @NonNull
  public final CustomFontTextView errorText;

  @NonNull
  public final PinEntryEditText pinEntry;

  /**
   * Changed through the setters (Kotlin's property syntax calls them), so a subclass can mark them
   * dirty and request a rebind.
   */
  protected String message;

  /**
   * Boxed Boolean, so it may be null as well as true or false; the same holds for visible.
   */
  protected Boolean enabled;

  protected String pin;

  protected Boolean visible;

  public PinEntryBinding3(Object _bindingComponent, View _root,
      ProgressBar progressBar, CustomFontTextView titleText, CustomFontTextView subtitleText,
      ConstraintLayout rootLayout, TextView infoText, CustomFontTextView primaryText,
      CustomFontTextView secondaryText, TextView timerText, CustomFontTextView resendText,
      CustomFontTextView errorText, PinEntryEditText pinEntry) {
    // Passes 0 observed local fields to the base.
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
    this.infoText = infoText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.timerText = timerText;
    this.resendText = resendText;
    this.errorText = errorText;
    this.pinEntry = pinEntry;
  }

  /**
   * Each getter returns its field as it stands, which is null until it is assigned.
   */
  public String getMessage() {
    return message;
  }

  public Boolean getEnabled() {
    return enabled;
  }

  public String getPin() {
    return pin;
  }

  public Boolean getVisible() {
    return visible;
  }

  /**
   * All four setters are left to the subclass, which owns storing the value and any rebind.
   */
  public abstract void setMessage(String message);

  public abstract void setEnabled(Boolean enabled);

  public abstract void setPin(String pin);

  public abstract void setVisible(Boolean visible);
}
