package app.credit;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
/**
 * Adds no behaviour over BitmapImageViewTarget; resource handling stays in the superclass.
 */
public final class MarksImageTarget extends BitmapImageViewTarget {


    public MarksImageTarget(ImageView resIcon) {
        super(resIcon);
    }

    @Override
    public void setResource(Bitmap resource) {
        super.setResource(resource);
    }
}
