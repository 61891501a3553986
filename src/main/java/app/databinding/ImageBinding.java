/*
 * Wraps a single ImageView, the layout's root, for direct access.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class ImageBinding {
  @NonNull
  public final ImageView imageView;

  public ImageBinding(@NonNull ImageView rootView) {
    this.imageView = rootView;
  }

 }
