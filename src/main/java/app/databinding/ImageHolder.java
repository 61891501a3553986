/*
 * Holds one ImageView passed in by the caller and does no lookup or inflation of its own.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class ImageHolder {
  @NonNull
  public final ImageView imageView;

  public ImageHolder(@NonNull ImageView imageView) {
    this.imageView = imageView;
  }
}
