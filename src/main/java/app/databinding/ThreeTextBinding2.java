/*
 * Holds three text views set once in the constructor; there is no root view parameter or field.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ThreeTextBinding2 {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  public ThreeTextBinding2(@NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
