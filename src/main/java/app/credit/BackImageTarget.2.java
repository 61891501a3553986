package app.credit;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Glide target for the back ID image view. It passes each bitmap on unchanged.
 */
public final class BackImageTarget extends BitmapImageViewTarget {

    public BackImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        super.setResource(bitmap);
    }
}
