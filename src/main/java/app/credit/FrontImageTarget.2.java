package app.credit;

import android.graphics.Bitmap;
import android.widget.ImageView;

import k9.b_2;

/**
 * Glide target for the front ID image view. It passes each bitmap on unchanged.
 */
public final class FrontImageTarget extends b_2 {
    public FrontImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public void b(Bitmap bitmap) {
        super.b(bitmap);
    }
}
