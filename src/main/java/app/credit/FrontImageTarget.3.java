package app.credit;

import android.graphics.Bitmap;
import android.widget.ImageView;

import target.BitmapViewTarget;

/**
 * Passes the loaded front-side bitmap to BitmapViewTarget unchanged.
 */
public final class FrontImageTarget 
    extends BitmapViewTarget {
  public FrontImageTarget(final ImageView imageView) {
    super(imageView);
  }

  @Override
  public final void setBitmap(final Bitmap bitmap) {
    super.setBitmap(bitmap);
  }
}
