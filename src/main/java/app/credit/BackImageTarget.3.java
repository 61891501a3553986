package app.credit;

import android.graphics.Bitmap;
import android.widget.ImageView;

import target.BitmapViewTarget;

/**
 * Passes the loaded back-side bitmap to BitmapViewTarget unchanged.
 */
public final class BackImageTarget 
    extends BitmapViewTarget {
  public BackImageTarget(final ImageView imageView) {
    super(imageView);
  }

  @Override
  public final void setBitmap(final Bitmap bitmap) {
    super.setBitmap(bitmap);
  }
}
