/*
 * Draws its text rotated a quarter turn counterclockwise, so it reads from bottom to top.
 */
package com.nordavex.app.norravia.ui.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.nordavex.app.foundationui.CustomFontTextView;

public class VerticalTextView extends CustomFontTextView {

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The origin moves to the bottom edge before the -90 degree rotation, so the rotated text
        // stays inside the view's bounds.
        canvas.translate(0, getHeight());
        canvas.rotate(-90);
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The specs are swapped so the text lays out along the view's height, and then the
        // measured size is swapped back.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }
}
