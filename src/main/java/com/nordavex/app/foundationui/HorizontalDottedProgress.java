/*
 * Draws a row of dotCount white circles as a busy indicator, with the dot at activeIndex drawn
 * larger than the rest. Attaching to a window starts an endless 100 ms linear animation whose only
 * effect is to invalidate the view on every frame, so onDraw repaints continuously.
 * DottedProgressAnimationListener receives this view, and nothing in this class changes
 * activeIndex.
 */
package com.nordavex.app.foundationui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import com.nordavex.app.R;

import app.ui.callbacks.DottedProgressAnimationListener;

public class HorizontalDottedProgress extends View {

    public int inactiveRadius = 5;
    public int activeRadius = 8;
    public int dotCount = 4;
    public int activeIndex;


	 public HorizontalDottedProgress(Context context, AttributeSet attrs) {
	        super(context, attrs);

	    }

	    @Override
	    public void onAttachedToWindow() {
	        super.onAttachedToWindow();
	        Animation anim = new DotAnimation();
	        anim.setDuration(100);
	        anim.setRepeatCount(Animation.INFINITE);
	        anim.setInterpolator(new LinearInterpolator());
	        anim.setAnimationListener(new DottedProgressAnimationListener(this));
	        startAnimation(anim);
	    }

	    /**
	     * Applies no transformation of its own; it exists so each animation frame calls
	     * invalidate.
	     */
	    public class DotAnimation extends Animation {
	        @Override
	        public void applyTransformation(float interpolatedTime, Transformation t) {
	            super.applyTransformation(interpolatedTime, t);
	            invalidate();
	        }
	    }

	    @Override
	    public void onDraw(Canvas canvas) {
	        super.onDraw(canvas);

	        // Skips drawing while this view or an ancestor is not visible.
	        if (!isShown()) {
	            return;
	        }

          Paint dotPaint = new Paint();
          dotPaint.setColor(getResources().getColor(R.color.white));


	        for (int i = 0; i < dotCount; i++) {
	            if (i == activeIndex) {
	                // Centres are 20 px apart at x = i * 20 + 10, giving 10, 30, 50 and 70 for
	                // four dots, and sit at y = activeRadius so the larger dot touches the top
	                // edge.
	                canvas.drawCircle(i * 20 + 10, activeRadius, activeRadius, dotPaint);
	            } else {
	                canvas.drawCircle(i * 20 + 10, activeRadius, inactiveRadius, dotPaint);
	            }
	        }

	    }

	    @Override
	    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	        // The size ignores the measure specs: width is fixed at 180 px, nine 20 px slots,
	        // whatever dotCount is, and height is the larger dot's diameter, 16 px.
	        int w = 9 * 20;
	        int h = 2 * activeRadius;
	        h = Math.max(h, 2 * activeRadius);

	        setMeasuredDimension(w, h);
	    }

		
	}
