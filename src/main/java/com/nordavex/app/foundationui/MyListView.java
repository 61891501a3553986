/*
 * List view that sets its layout height to the row count times the first row's height plus one
 * pixel, recomputed during drawing whenever the count changes.
 */
package com.nordavex.app.foundationui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

public class MyListView extends ListView {

    public int lastCount = 0;
    public ViewGroup.LayoutParams layoutParams;

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {

        if (getCount() != lastCount) {
            // Assumes every row is as tall as the first; with 50-pixel rows and 4 items the height
            // becomes 51 * 4 = 204, and an empty list collapses to 0.
            int height = getCount() == 0 ? 0 : getChildAt(0).getHeight() + 1;
            lastCount = getCount();
            layoutParams = getLayoutParams();
            layoutParams.height = height * getCount();
            setLayoutParams(layoutParams);
        }

        super.onDraw(canvas);
    }
}
