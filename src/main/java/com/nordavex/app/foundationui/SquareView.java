/*
 * Frame layout that passes its width spec as both measure specs, so its height follows its width
 * and it measures square when the parent allows.
 */
package com.nordavex.app.foundationui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class SquareView extends FrameLayout {


    public SquareView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }



}
