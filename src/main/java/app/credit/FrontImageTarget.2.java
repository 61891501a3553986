package app.credit;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Glide target for the front ID image view. It passes each bitmap on unchanged.
 */
public final class FrontImageTarget extends BitmapImageViewTarget {
    public FrontImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        super.setResource(bitmap);
    }
}
