/*
 * Holds references to a form's views: a root and an inner ConstraintLayout, a text input, yes and
 * no radio buttons, and title, subtitle and footer texts. It only stores what its constructor
 * receives and does no lookup or inflation of its own.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FormBinding10 {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final AppCompatRadioButton yesOption;

  @NonNull
  public final AppCompatRadioButton noOption;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * The caller must already have found every view. The rootView argument is kept as the field
   * root, and each other argument is kept as the field of the same name.
   */
  public FormBinding10(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull AppCompatEditText input, @NonNull AppCompatRadioButton yesOption,
      @NonNull AppCompatRadioButton noOption, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView footerText) {
    this.root = rootView;
    this.container = container;
    this.input = input;
    this.yesOption = yesOption;
    this.noOption = noOption;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

 }
