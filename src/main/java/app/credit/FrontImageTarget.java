/*
 * Glide bitmap target for the front ID image; setResource hands the bitmap straight to the parent,
 * which shows it in the ImageView.
 */
package app.credit;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class FrontImageTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {
    public FrontImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    protected final void setResource(Bitmap bitmap) {
        super.setResource(bitmap);
    }
}
