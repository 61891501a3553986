package app.credit;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class MarksImageTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {
    public MarksImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    protected void setResource(Bitmap resource) {
        super.setResource(resource);
    }
}
