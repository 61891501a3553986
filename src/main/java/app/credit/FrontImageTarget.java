package app.credit;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * passes each loaded bitmap unchanged to the parent for the front image view
 */
public final class FrontImageTarget extends k9.b_2 {
    public FrontImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void b(Bitmap bitmap) {
        super.b(bitmap);
    }
}
