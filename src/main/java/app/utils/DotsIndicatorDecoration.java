/*
 * RecyclerView decoration that draws a centred row of short line segments, one per adapter item,
 * as a page indicator. It highlights the segment of the first visible item and slides the
 * highlight toward the next segment as that item scrolls off to the left. getItemOffsets reserves
 * bottomPadding under each item, and onDrawOver draws in the middle of that strip. It needs a
 * LinearLayoutManager and an attached adapter.
 */
package app.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class DotsIndicatorDecoration extends RecyclerView.ItemDecoration {
    /**
     * Pixels per dp of the system display, read once when the class loads.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;
    public final int bottomPadding;
    public final float dotSize;
    public final float dotSpacing;
    public final AccelerateDecelerateInterpolator interpolator;
    public final Paint paint;
    public int selectedPosition;
    public int dotColor = 1728053247;

    public DotsIndicatorDecoration() {
        // With density 2, dotSize and bottomPadding are 32 px, spacing is 8 px and the stroke is 4
        // px.
        float scale = density;
        float padding = 16 * scale;
        this.bottomPadding = (int) padding;
        this.dotSize = padding;
        this.dotSpacing = 4 * scale;
        this.interpolator = new AccelerateDecelerateInterpolator();
        this.selectedPosition = -1;
        Paint paint = new Paint();
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(2 * scale);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        this.paint = paint;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        rect.bottom = this.bottomPadding;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        super.onDrawOver(canvas, recyclerView, state);
        int itemCount = recyclerView.getAdapter().getItemCount();
        float count = itemCount;
        // Three items at density 2 give 3*32 + 2*8 = 112 px; max(0, ...) keeps an empty adapter at
        // width 0.
        float totalWidth = (this.dotSize * count) + (Math.max(0, itemCount - 1) * this.dotSpacing);
        // The row is centred horizontally, and y sits half of bottomPadding above the bottom edge.
        float startX = (recyclerView.getWidth() - totalWidth) / 2.0f;
        float y = recyclerView.getHeight() - (this.bottomPadding / 2.0f);
        this.paint.setColor(this.dotColor);
        float size = this.dotSize;
        float spacing = this.dotSpacing;
        float x = startX;
        for (int index = 0; index < itemCount; index++) {
            canvas.drawLine(x, y, x + size, y, this.paint);
            x += size + spacing;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        if (position == -1) {
            return;
        }
        View child = layoutManager.findViewByPosition(position);
        int left = child.getLeft();
        int childWidth = child.getWidth();
        // Gives the fraction of the first visible child scrolled past the left edge, then eased. A
        // 400 px child at left -100 gives 0.25 before easing.
        float interpolation = this.interpolator.getInterpolation((float) (left * (-1)) / childWidth);
        // The highlight colour is the int held in selectedPosition, which starts at -1.
        this.paint.setColor(selectedPosition);
        float step = spacing + size;
        // At rest the whole active segment is drawn.
        if (interpolation == 0.0f) {
            float activeX = startX + (position * step);
            canvas.drawLine(activeX, y, activeX + size, y, this.paint);
            return;
        }
        float currentX = startX + (position * step);
        float progress = interpolation * size;
        // Mid-scroll, the current segment shrinks from its left while the next one grows from its
        // left by the same amount. Interpolation 0.5 with size 32 draws the last 16 px of one
        // segment and the first 16 px of the next.
        canvas.drawLine(currentX + progress, y, currentX + size, y, this.paint);
        // The last item has no next segment to grow into.
        if (position < itemCount - 1) {
            float nextX = currentX + step;
            canvas.drawLine(nextX, y, nextX + progress, y, this.paint);
        }
    }
}
