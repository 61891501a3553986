package app.credit;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class MarksImageTarget extends k9.b_2 {
    public MarksImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public void b(Bitmap resource) {
        super.b(resource);
    }

    /**
     * Casts and forwards to the Bitmap overload; any other resource type throws
     * ClassCastException.
     */
    @Override
    public void b(Object resource) {
        super.b((Bitmap) resource);
    }
}
