package app.credit;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
/**
 * Passes the loaded back-side bitmap to BitmapImageViewTarget unchanged.
 */
public final class BackImageTarget 
    extends BitmapImageViewTarget {
  public BackImageTarget(final ImageView imageView) {
    super(imageView);
  }

  @Override
  public final void setBitmap(final Bitmap bitmap) {
    super.setBitmap(bitmap);
  }
}
