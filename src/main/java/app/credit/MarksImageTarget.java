package app.credit;

import android.graphics.Bitmap;
import android.widget.ImageView;

import imagetarget.BitmapTarget;

/**
 * Adds no behaviour over BitmapTarget; resource handling stays in the superclass.
 */
public final class MarksImageTarget extends BitmapTarget {


    public MarksImageTarget(ImageView resIcon) {
        super(resIcon);
    }

    @Override
    public void setResource(Bitmap resource) {
        super.setResource(resource);
    }
}
