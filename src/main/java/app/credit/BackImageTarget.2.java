package app.credit;

import android.graphics.Bitmap;
import android.widget.ImageView;

import k9.b_2;

/**
 * Glide target for the back ID image view. It passes each bitmap on unchanged.
 */
public final class BackImageTarget extends b_2 {

    public BackImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public void b(Bitmap bitmap) {
        super.b(bitmap);
    }
}
