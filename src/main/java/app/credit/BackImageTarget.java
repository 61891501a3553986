package app.credit;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * passes each loaded bitmap unchanged to the parent for the back image view
 */
public final class BackImageTarget extends k9.b_2 {
    public BackImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void b(Bitmap bitmap) {
        super.b(bitmap);
    }
}
