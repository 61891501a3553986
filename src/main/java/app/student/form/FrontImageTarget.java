/*
 * Glide bitmap target for an ImageView. Its setResource only calls the parent, so each bitmap is
 * shown exactly as BitmapImageViewTarget shows it.
 */
package app.student.form;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
public final class FrontImageTarget extends BitmapImageViewTarget {
    public FrontImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void setResource(Bitmap bitmap) {
        super.setResource(bitmap);
    }
}
