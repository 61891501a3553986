/*
 * Plain holder pairing an image view with a Material text view; the constructor only stores the
 * two references it is given.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

public final class ImageTextPairBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialTextView textView;

  public ImageTextPairBinding(@NonNull ImageView imageView, @NonNull MaterialTextView textView) {
    this.imageView = imageView;
    this.textView = textView;
  }
}
