package app.credit;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
/**
 * Passes the loaded front-side bitmap to BitmapImageViewTarget unchanged.
 */
public final class FrontImageTarget 
    extends BitmapImageViewTarget {
  public FrontImageTarget(final ImageView imageView) {
    super(imageView);
  }

  @Override
  public final void setBitmap(final Bitmap bitmap) {
    super.setBitmap(bitmap);
  }
}
