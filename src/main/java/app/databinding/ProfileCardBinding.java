/*
 * Holds a profile card's views, an icon, a rounded avatar and a name text, plus the binding of an
 * included progress page, all in final public fields. There is no getRoot or bind, so the caller
 * must find the views and build the included binding before constructing it.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordavex.app.foundationui.CustomFontTextView;
import com.nordavex.app.utils.RoundRectCornerImageView;

public final class ProfileCardBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RoundRectCornerImageView avatar;

  @NonNull
  public final ProgressPageBinding includedBinding;

  @NonNull
  public final CustomFontTextView nameText;

  public ProfileCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView icon,
      @NonNull RoundRectCornerImageView avatar, @NonNull ProgressPageBinding includedBinding,
      @NonNull CustomFontTextView nameText) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.avatar = avatar;
    this.includedBinding = includedBinding;
    this.nameText = nameText;
  }
}
