/*
 * Draws a circular progress ring with an optional centred percentage label. setProgress turns a
 * progress value into a sweep angle and, unless animation is off, animates toward it with a
 * ValueAnimator. onDraw renders both the arc and the label from mSweepAngle, so the label follows
 * the animation rather than the requested value. Setters store a style value and call invalidate
 * to redraw.
 */
package com.nordavex.app.foundationui;

import app.util.AppUtils;

import app.ui.callbacks.ViewAnimationUpdater;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class CircularProgressBar extends View {

    public static final int UNSET = 0;
    public float mSweepAngle = UNSET;
    public float mMaxSweepAngle = 360.0F;
    public int mStrokeWidth = 20;
    public int mAnimationDuration = 400;
    public boolean mAnimationEnabled = true;
    public int mMaxProgress = 100;
    public final Paint mPaint;
    public boolean mTextVisible = true;
    public boolean mRoundCap = true;
    public int mProgressColor = Color.BLACK;
    public int mTextColor = Color.BLACK;
    public int mProgressValue = 0;
    public int mTextSize = 0;
    public int mViewWidth;
    public int mViewHeight;
    private ValueAnimator mProgressAnimator;

    public CircularProgressBar(Context context, AttributeSet attrs) {
        // The attributes are not read here, so every style value starts from its field
        // initializer.
        super(context, attrs,0 );

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public final void setTextVisible(boolean visible) {
        mTextVisible = visible;
        invalidate();
    }

    public final void disableRoundCap() {
        mRoundCap = false;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        mViewWidth = getWidth();
        mViewHeight = getHeight();


        final int diameter = Math.min(mViewWidth, mViewHeight);


        int pad = mStrokeWidth ;

        // Each side is inset by one stroke width because the stroke is centred on the oval's edge.
        // For example, a 200x300 view with stroke 20 gives an oval spanning 20..180, and the ring
        // covers 10..190.
        final RectF oval = new RectF(pad, pad, pad + diameter - mStrokeWidth * 2, pad + diameter - mStrokeWidth * 2);


        // All arc settings are reapplied on each draw because the label branch below changes
        // colour, stroke width and alignment on the same Paint.
        mPaint.setColor(mProgressColor);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(mRoundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setTextSize(mTextSize);


        // Starts at -90°, the top, and runs clockwise by mSweepAngle.
        canvas.drawArc(oval, -90, mSweepAngle, false, mPaint);


        if (mTextVisible) {
            // The label scales with the view: a 200 px short side gives 40 px text.
            mPaint.setTextSize(Math.min(mViewWidth, mViewHeight) / 5f);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setStrokeWidth(0);
            mPaint.setColor(mTextColor);
            int xPos = (canvas.getWidth() / 2);
            // Subtracting the average of descent and the negative ascent centres the glyphs on the
            // middle instead of their baseline.
            int yPos =
                    (int) ((canvas.getHeight() / 2) - ((mPaint.descent() + mPaint.ascent()) / 2));
            // Percentage shown is derived from the current (possibly animating) sweep angle
            canvas.drawText(AppUtils.appendIntString(new StringBuilder(), (int) (mSweepAngle * mMaxProgress / mMaxSweepAngle), "%") , xPos, yPos, mPaint);
        }

    }

    public void setProgress(int progress) {
        this.mProgressValue = progress;
        // Example: 360 / 100 * 25 = 90°. Values are not clamped, so 150 gives 540°, which drawArc
        // draws as a full circle while the label reads 150%.
        float sweepAngleOfProgress = (mMaxSweepAngle / mMaxProgress) * progress;
        // With animation off the arc jumps straight to the new sweep.
        if (!mAnimationEnabled) {
            mSweepAngle = sweepAngleOfProgress;
            invalidate();
            return;
        }
        // Cancelling stops two animators from writing the sweep at once. The new one starts from
        // the current mSweepAngle, so a call mid-animation continues from where the arc is.
        if (mProgressAnimator != null) {
            mProgressAnimator.cancel();
        }
        ValueAnimator valueAnimator =
                ValueAnimator.ofFloat(mSweepAngle, sweepAngleOfProgress);
        mProgressAnimator = valueAnimator;
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(mAnimationDuration);
        valueAnimator.addUpdateListener(new ViewAnimationUpdater(this, 0));
        valueAnimator.start();
    }

    /** Empties the ring at once, without animating. */
    public void resetProgress() {
        if (mProgressAnimator != null) {
            mProgressAnimator.cancel();
            mProgressAnimator = null;
        }
        this.mProgressValue = 0;
        this.mSweepAngle = 0;
        invalidate();
    }

    /** Turns the sweep animation of setProgress on or off. */
    public void enableAnimation(boolean enabled) {
        this.mAnimationEnabled = enabled;
    }

    public void setProgressColor(int color) {
        this.mProgressColor = color;
        invalidate();
    }

    public void setProgressWidth(int width) {
        // Changes both the stroke and the oval's inset on the next draw.
        this.mStrokeWidth = width;
        invalidate();
    }

    public void setTextColor(int color) {
        this.mTextColor = color;
        invalidate();

    }

    public void setmTextSize(int size) {
        this.mTextSize = size;
        invalidate();

    }

    public int getProgress() {
        // Returns the last requested value, not the animated position.
        return this.mProgressValue;

    }

    public int getmTextSize() {
        return mTextSize;

    }
}
