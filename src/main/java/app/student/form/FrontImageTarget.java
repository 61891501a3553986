package app.student.form;

import android.graphics.Bitmap;
import android.widget.ImageView;

import target.BitmapTarget;

/**
 * Bitmap target for the front image; it adds no behavior to its parent.
 */
public final class FrontImageTarget extends BitmapTarget {
    public FrontImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void setResource(Bitmap bitmap) {
        super.setResource(bitmap);
    }
}
