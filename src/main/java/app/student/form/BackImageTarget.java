/*
 * Glide bitmap target for an ImageView. Its setResource only calls the parent, so it draws each
 * loaded bitmap exactly as BitmapImageViewTarget does.
 */
package app.student.form;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
public final class BackImageTarget extends BitmapImageViewTarget {
    public BackImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void setResource(Bitmap bitmap) {
        super.setResource(bitmap);
    }
}
