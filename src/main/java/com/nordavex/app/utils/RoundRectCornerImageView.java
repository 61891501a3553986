/*
 * Image view that clips its content to a rounded rectangle filling the whole view, with an
 * 18-pixel corner radius.
 */
package com.nordavex.app.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundRectCornerImageView extends AppCompatImageView {
  public Path clipPath;

  public float cornerRadius = 18.0F;

  public RoundRectCornerImageView(Context paramContext, AttributeSet paramAttributeSet) {
    super(paramContext, paramAttributeSet);
    this.clipPath = new Path();
  }

  @Override
  public final void onDraw(Canvas paramCanvas) {
    RectF rectF = new RectF(0.0F, 0.0F, getWidth(), getHeight());
    // The path object is reused; resetting it on each draw makes the clip follow the current width
    // and height.
    this.clipPath.reset();
    this.clipPath.addRoundRect(rectF, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
    // The clip must be set before super.onDraw so the image is drawn inside it.
    paramCanvas.clipPath(this.clipPath);
    super.onDraw(paramCanvas);
  }
}
