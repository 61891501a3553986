/*
 * Draws the image as a circle, with an optional border ring and background disc. Each image setter
 * turns the current drawable into a bitmap (updateBitmapFromDrawable). updateShader then fits the
 * largest centered square into the padded area, derives the border and fill circles from it, and
 * builds a BitmapShader scaled to cover the fill circle. onDraw paints from those precomputed
 * values. Touches outside the circle are refused, and an outline provider gives the view a
 * circular outline.
 */
package com.nordavex.app.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.nordavex.app.R;

public class CircleImageView extends AppCompatImageView {
  /**
   * Every bitmap rasterized from a non-bitmap drawable uses this config.
   */
  public static final Bitmap.Config DEFAULT_BITMAP_CONFIG;

  public static final ImageView.ScaleType DEFAULT_SCALE_TYPE = ImageView.ScaleType.CENTER_CROP;

  public Bitmap bitmap;

  public int bitmapHeight;

  public int bitmapWidth;

  public float borderRadius;

  /**
   * Circle filled with the image: imageBounds, inset under the border unless borderOverlay is set.
   */
  public final RectF circleBounds = new RectF();

  public int borderColor = -16777216;

  public int borderWidth = 0;

  public final Paint fillPaint = new Paint();

  public final Paint borderPaint = new Paint();

  public final Paint circleBackgroundPaint = new Paint();

  public int circleBackgroundColor = 0;

  public float circleRadius;

  public boolean disableCircularTransform;

  public ColorFilter filter;

  /**
   * Largest centered square inside the padding; the border ring and the touch area are measured
   * from it.
   */
  public final RectF imageBounds = new RectF();

  public BitmapShader shader;

  public final Matrix shaderMatrix = new Matrix();

  public boolean borderOverlay;

  /**
   * Set when updateShader is called before setupDone, so the constructor can redo that work once
   * the view is ready.
   */
  public boolean pendingSetup;

  public boolean setupDone;

  public CircleImageView(Context paramContext, AttributeSet paramAttributeSet) {
    super(paramContext, paramAttributeSet, 0);
    // Attributes are read by index from the CircleImageView styleable; the array must be recycled
    // afterwards.
    TypedArray typedArray = paramContext.obtainStyledAttributes(paramAttributeSet, R.styleable.CircleImageView, 0, 0);
    this.borderWidth = typedArray.getDimensionPixelSize(2, 0);
    this.borderColor = typedArray.getColor(0, -16777216);
    this.borderOverlay = typedArray.getBoolean(1, false);
    this.circleBackgroundColor = typedArray.getColor(3, 0);
    typedArray.recycle();
    // Calls the superclass directly because this class's own setScaleType returns without changing
    // anything for CENTER_CROP.
    super.setScaleType(DEFAULT_SCALE_TYPE);
    this.setupDone = true;
    setOutlineProvider(new CircleOutlineProvider());
    // setupDone is still false while the superclass constructor runs, and the Paint and RectF
    // fields are not yet assigned then. An image set during that phase only records pendingSetup,
    // and the deferred shader update happens here.
    if (this.pendingSetup) {
      updateShader();
      this.pendingSetup = false;
    }
  }

  /**
   * A null drawable, or a failed rasterization, leaves bitmap null, and then onDraw draws nothing.
   */
  public final void updateBitmapFromDrawable() {
    Bitmap drawableBitmap = null;
    if (this.disableCircularTransform) {
      this.bitmap = null;
    } else {
      Drawable drawable = getDrawable();
      if (drawable != null) {
        if (drawable instanceof BitmapDrawable) {
          // A BitmapDrawable's own bitmap is used as is, without a copy.
          drawableBitmap = ((BitmapDrawable)drawable).getBitmap();
        } else {
          try {
            Bitmap bitmap;
            if (drawable instanceof ColorDrawable) {
              // A plain color needs no real size, so a 2x2 bitmap is enough; the shader stretches
              // it over the circle.
              bitmap = Bitmap.createBitmap(2, 2, DEFAULT_BITMAP_CONFIG);
            } else {
              int intrinsicWidth = drawable.getIntrinsicWidth();
              int intrinsicHeight = drawable.getIntrinsicHeight();
              // Bitmap.createBitmap throws IllegalArgumentException for a width or height of 0 or
              // less, for example when a drawable reports no intrinsic size. That exception is
              // caught below.
              bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, DEFAULT_BITMAP_CONFIG);
            }
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            drawableBitmap = bitmap;
          } catch (Exception exception) {
            exception.printStackTrace();
          }
        }
      }
      this.bitmap = drawableBitmap;
    }
    updateShader();
  }

  public final void updateShader() {
    if (!this.setupDone) {
      this.pendingSetup = true;
      return;
    }
    // Nothing is computed before layout; onSizeChanged calls this again once the view has a size.
    if (getWidth() == 0 && getHeight() == 0)
      return;
    if (this.bitmap == null) {
      // Without a bitmap, onDraw draws nothing, so only a redraw is requested.
      invalidate();
      return;
    }
    Bitmap bitmap = this.bitmap;
    Shader.TileMode tileMode1 = Shader.TileMode.CLAMP;
    Shader.TileMode tileMode2 = Shader.TileMode.CLAMP;
    this.shader = new BitmapShader(bitmap, tileMode1, tileMode2);
    this.fillPaint.setAntiAlias(true);
    this.fillPaint.setShader(this.shader);
    this.borderPaint.setStyle(Paint.Style.STROKE);
    this.borderPaint.setAntiAlias(true);
    this.borderPaint.setColor(this.borderColor);
    this.borderPaint.setStrokeWidth(this.borderWidth);
    this.circleBackgroundPaint.setStyle(Paint.Style.FILL);
    this.circleBackgroundPaint.setAntiAlias(true);
    this.circleBackgroundPaint.setColor(this.circleBackgroundColor);
    this.bitmapHeight = this.bitmap.getHeight();
    this.bitmapWidth = this.bitmap.getWidth();
    RectF rectF1 = this.imageBounds;
    int i = getWidth() - getPaddingLeft() - getPaddingRight();
    int j = getHeight() - getPaddingTop() - getPaddingBottom();
    int squareSize = Math.min(i, j);
    // Center the largest square that fits inside the padded area.
    float squareLeft = (i - squareSize) / 2.0F + getPaddingLeft();
    float squareTop = (j - squareSize) / 2.0F + getPaddingTop();
    rectF1.set(new RectF(squareLeft, squareTop, squareLeft + squareSize, squareSize + squareTop));
    // Border stroke centre radius. For a 200x100 view with no padding, the square is
    // (50,0,150,100); with borderWidth 4 this gives (100-4)/2 = 48, so the 4 px stroke spans
    // radius 46 to 50 and stays inside the square.
    this.borderRadius = Math.min((this.imageBounds.height() - this.borderWidth) / 2.0F, (this.imageBounds.width() - this.borderWidth) / 2.0F);
    this.circleBounds.set(this.imageBounds);
    if (!this.borderOverlay) {
      i = this.borderWidth;
      // Inset by borderWidth - 1 so the fill runs one pixel under the stroke. In the example the
      // fill square becomes (53,3,147,97), radius 47, inside the stroke's 46-50 band.
      if (i > 0)
        this.circleBounds.inset(i - 1.0F, i - 1.0F);
    }
    this.circleRadius = Math.min(this.circleBounds.height() / 2.0F, this.circleBounds.width() / 2.0F);
    this.fillPaint.setColorFilter(this.filter);
    // Resets the matrix to identity before the new scale and translation.
    this.shaderMatrix.set((Matrix)null);
    float bitmapWidthTimesCircleHeight = this.bitmapWidth * this.circleBounds.height();
    float circleWidthTimesBitmapHeight = this.circleBounds.width() * this.bitmapHeight;
    float scale;
    float dx = 0.0F;
    float dy;
    // Scale the bitmap to cover the circle and center it.
    if (bitmapWidthTimesCircleHeight > circleWidthTimesBitmapHeight) {
      scale = this.circleBounds.height() / this.bitmapHeight;
      dx = (this.circleBounds.width() - this.bitmapWidth * scale) * 0.5F;
      dy = 0.0F;
    } else {
      scale = this.circleBounds.width() / this.bitmapWidth;
      dy = (this.circleBounds.height() - this.bitmapHeight * scale) * 0.5F;
    }
    this.shaderMatrix.setScale(scale, scale);
    Matrix matrix = this.shaderMatrix;
    RectF rectF2 = this.circleBounds;
    // Adding 0.5 before the int cast rounds positive offsets to the nearest pixel. The circle's
    // left and top then move the image into view coordinates: the example gives -23 + 53 = 30.
    matrix.postTranslate((int)(dx + 0.5F) + rectF2.left, (int)(dy + 0.5F) + rectF2.top);
    this.shader.setLocalMatrix(this.shaderMatrix);
    invalidate();
  }

  @Override
  public final void onDraw(Canvas paramCanvas) {
    // With the transform disabled, ImageView's normal drawing is used and none of the circle
    // fields apply.
    if (this.disableCircularTransform) {
      super.onDraw(paramCanvas);
      return;
    }
    if (this.bitmap == null)
      return;
    // Paint order is background, then image, then border, so the border covers the image edge. A
    // background colour of 0 skips the background disc.
    if (this.circleBackgroundColor != 0) {
      float centerX = this.circleBounds.centerX();
      float centerY = this.circleBounds.centerY();
      float radius = this.circleRadius;
      Paint paint = this.circleBackgroundPaint;
      paramCanvas.drawCircle(centerX, centerY, radius, paint);
    }
    float fillCenterX = this.circleBounds.centerX();
    float fillCenterY = this.circleBounds.centerY();
    float fillRadius = this.circleRadius;
    Paint fillPaint = this.fillPaint;
    paramCanvas.drawCircle(fillCenterX, fillCenterY, fillRadius, fillPaint);
    if (this.borderWidth > 0) {
      // The border is centred on imageBounds, not circleBounds, so with an inset fill it still
      // reaches the outer square.
      float centerX = this.imageBounds.centerX();
      float centerY = this.imageBounds.centerY();
      float radius = this.borderRadius;
      Paint paint = this.borderPaint;
      paramCanvas.drawCircle(centerX, centerY, radius, paint);
    }
  }

  @Override
  public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    updateShader();
  }

  @Override
  public final boolean onTouchEvent(MotionEvent paramMotionEvent) {
    boolean handled;
    if (this.disableCircularTransform)
      return super.onTouchEvent(paramMotionEvent);
    float x = paramMotionEvent.getX();
    float y = paramMotionEvent.getY();
    // Only touches inside the circle are handled.
    if (this.imageBounds.isEmpty()) {
      handled = true;
    } else {
      double distanceSquared = Math.pow((x - this.imageBounds.centerX()), 2.0D);
      distanceSquared += Math.pow(y - this.imageBounds.centerY(), 2.0D);
      double radius = this.borderRadius;
      // Squared distances avoid a square root. The test uses borderRadius, so a point on the outer
      // half of the border stroke counts as outside.
      if (distanceSquared <= Math.pow(radius, 2.0D)) {
        handled = true;
      } else {
        handled = false;
      }
    }
    // A touch outside the circle returns false without reaching the superclass, so click listeners
    // never see it.
    if (handled && super.onTouchEvent(paramMotionEvent)) {
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }

  @Override
  public void setAdjustViewBounds(boolean paramBoolean) {
    if (!paramBoolean)
      return;
    // Only enabling is rejected; passing false is silently ignored.
    throw new IllegalArgumentException("adjustViewBounds not supported.");
  }

  public int getBorderColor() {
    return this.borderColor;
  }

  public void setBorderColor(int paramInt) {
    if (paramInt == this.borderColor)
      return;
    this.borderColor = paramInt;
    // Colour does not affect geometry, so a redraw is enough and updateShader is not needed.
    this.borderPaint.setColor(paramInt);
    invalidate();
  }

  public int getBorderWidth() {
    return this.borderWidth;
  }

  public void setBorderWidth(int paramInt) {
    if (paramInt == this.borderWidth)
      return;
    this.borderWidth = paramInt;
    // Width changes borderRadius and the circle inset, so the whole geometry is recomputed.
    updateShader();
  }

  public void setBorderOverlay(boolean paramBoolean) {
    if (paramBoolean == this.borderOverlay)
      return;
    this.borderOverlay = paramBoolean;
    // Overlay decides whether circleBounds is inset, so the shader matrix must be rebuilt.
    updateShader();
  }

  public int getCircleBackgroundColor() {
    return this.circleBackgroundColor;
  }

  public void setCircleBackgroundColor(int paramInt) {
    if (paramInt == this.circleBackgroundColor)
      return;
    this.circleBackgroundColor = paramInt;
    this.circleBackgroundPaint.setColor(paramInt);
    invalidate();
  }

  public void setCircleBackgroundColorResource(int paramInt) {
    // Resolves through Resources.getColor(int), which takes no theme.
    setCircleBackgroundColor(getContext().getResources().getColor(paramInt));
  }

  @Override
  public ColorFilter getColorFilter() {
    // Returns this view's own filter, which is applied only to the image paint, not ImageView's
    // filter.
    return this.filter;
  }

  @Override
  public void setColorFilter(ColorFilter paramColorFilter) {
    if (paramColorFilter == this.filter)
      return;
    this.filter = paramColorFilter;
    // Applied to fillPaint only; the border and background paints are unaffected.
    this.fillPaint.setColorFilter(paramColorFilter);
    invalidate();
  }

  public void setDisableCircularTransformation(boolean paramBoolean) {
    if (this.disableCircularTransform == paramBoolean)
      return;
    this.disableCircularTransform = paramBoolean;
    // Re-extracts the bitmap: enabling the flag clears it, and disabling it rebuilds it from the
    // current drawable.
    updateBitmapFromDrawable();
  }

  @Override
  public void setImageBitmap(Bitmap paramBitmap) {
    super.setImageBitmap(paramBitmap);
    // Each image setter lets the superclass store the drawable first, then rasterizes it into
    // bitmap.
    updateBitmapFromDrawable();
  }

  @Override
  public void setImageDrawable(Drawable paramDrawable) {
    super.setImageDrawable(paramDrawable);
    updateBitmapFromDrawable();
  }

  @Override
  public void setImageResource(int paramInt) {
    super.setImageResource(paramInt);
    updateBitmapFromDrawable();
  }

  @Override
  public void setImageURI(Uri paramUri) {
    super.setImageURI(paramUri);
    updateBitmapFromDrawable();
  }

  @Override
  public final void setPadding(int left, int top, int right, int bottom) {
    super.setPadding(left, top, right, bottom);
    // Padding changes the available square, so the circle and shader are recalculated.
    updateShader();
  }

  @Override
  public final void setPaddingRelative(int start, int top, int end, int bottom) {
    super.setPaddingRelative(start, top, end, bottom);
    updateShader();
  }

  @Override
  public void setScaleType(ImageView.ScaleType paramScaleType) {
    // CENTER_CROP is accepted as a no-op; any other type throws, since the shader always crops to
    // cover.
    if (paramScaleType == DEFAULT_SCALE_TYPE)
      return;
    throw new IllegalArgumentException(String.format("ScaleType %s not supported.", new Object[] { paramScaleType }));
  }

  @Override
  public ImageView.ScaleType getScaleType() {
    return DEFAULT_SCALE_TYPE;
  }

  static {
    Bitmap.Config config = Bitmap.Config.ARGB_8888;
    DEFAULT_BITMAP_CONFIG = config;
  }

  /**
   * imageBounds is rounded outward to whole pixels; half its width as corner radius makes the
   * rounded rect a circle because the bounds are square.
   */
  public final class CircleOutlineProvider extends ViewOutlineProvider {
    @Override
    public final void getOutline(View view, Outline outline) {
      Rect rect = new Rect();
      CircleImageView.this.imageBounds.roundOut(rect);
      outline.setRoundRect(rect, rect.width() / 2.0F);
    }
  }
}
