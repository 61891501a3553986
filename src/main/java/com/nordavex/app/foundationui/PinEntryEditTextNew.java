package com.nordavex.app.foundationui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.ActionMode;

import androidx.appcompat.widget.AppCompatEditText;

import com.nordavex.app.R;

import app.dialog2.ClickDispatcher2;
import app.dialog2.AnimatorUpdateHandler;
import app.ui.callbacks.CharBottomUpdater;
import app.ui.callbacks.NoOpActionModeCallback;
import app.ui.callbacks.SelectAllOnLongClick;
import app.ui.callbacks.ViewAnimationUpdater;

/**
 * PIN entry that draws maxLength underlined cells and the typed characters itself, like
 * PinEntryEditText. A newly typed character rises into its cell while it grows and fades in:
 * mCharBottom holds each character's baseline, textPaint the newest character's size and
 * fadeTarget its alpha. Taps and long presses keep the cursor at the end.
 */
public class PinEntryEditTextNew extends AppCompatEditText {
    private static final long ANIMATION_MILLIS = 300L;

    public float charSpacing; // px
    public float cellWidth;
    public int maxLength;
    public float textBottomOffset; // px
    public float normalStrokeWidth;
    public float focusedStrokeWidth;

    /** Underline paint. */
    public Paint linePaint;

    /** Paint of the newest character; its text size is animated from 0 to the full size. */
    public Paint textPaint;

    /** The paint whose alpha fades the newest character in; the same paint as textPaint. */
    public Paint fadeTarget;

    /** Baseline of each cell's character, in px from the top; 0 until the view is measured. */
    public float[] mCharBottom;

    /** Stored by setOnClickListener; ClickDispatcher2 forwards taps to it. */
    public OnClickListener clickListener;

    public PinEntryEditTextNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        charSpacing = 24f * density;
        textBottomOffset = 8f * density;
        normalStrokeWidth = 1f * density;
        focusedStrokeWidth = 1.5f * density;
        // Read from android:maxLength, with 6 as the default.
        maxLength = attrs == null ? 6
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6);
        mCharBottom = new float[maxLength];

        linePaint = new Paint(getPaint());
        linePaint.setStrokeWidth(normalStrokeWidth);
        textPaint = new Paint(getPaint());
        fadeTarget = textPaint;

        setBackgroundResource(0);
        super.setCustomSelectionActionModeCallback(new NoOpActionModeCallback());
        // Goes to super because the override below only stores the listener.
        super.setOnClickListener(new ClickDispatcher2(this, 10));
        setOnLongClickListener(new SelectAllOnLongClick(this));
    }

    private float restingBottom() {
        return getHeight() - getPaddingBottom() - textBottomOffset;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Fields are still unset while the super constructor sets the initial text.
        if (mCharBottom == null || textPaint == null) {
            return;
        }
        int index = text.length() - 1;
        // Only a character typed into a measured view is animated; deletions just redraw.
        if (lengthAfter <= lengthBefore || index < 0 || index >= maxLength || getHeight() == 0) {
            return;
        }
        float resting = restingBottom();
        mCharBottom[index] = getHeight();

        ValueAnimator sizeAnimator = ValueAnimator.ofFloat(0f, getPaint().getTextSize());
        sizeAnimator.setDuration(ANIMATION_MILLIS);
        sizeAnimator.addUpdateListener(new ViewAnimationUpdater(this, 1));

        ValueAnimator bottomAnimator = ValueAnimator.ofFloat(getHeight(), resting);
        bottomAnimator.setDuration(ANIMATION_MILLIS);
        bottomAnimator.addUpdateListener(new CharBottomUpdater(this, index));

        ValueAnimator fadeAnimator = ValueAnimator.ofInt(0, 255);
        fadeAnimator.setDuration(ANIMATION_MILLIS);
        fadeAnimator.addUpdateListener(new AnimatorUpdateHandler(this, 1));

        sizeAnimator.start();
        bottomAnimator.start();
        fadeAnimator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();
        // A negative spacing makes gaps as wide as cells.
        if (charSpacing < 0) {
            cellWidth = availableWidth / (float) (maxLength * 2 - 1);
        } else {
            cellWidth = (availableWidth - (charSpacing * (maxLength - 1))) / maxLength;
        }

        float startX = getPaddingLeft();
        int bottom = getHeight() - getPaddingBottom();
        Editable content = getText();
        int textLength = content == null ? 0 : content.length();
        int newest = textLength - 1;

        for (int i = 0; i < maxLength; i++) {
            linePaint.setStrokeWidth(isFocused() ? focusedStrokeWidth : normalStrokeWidth);
            // The cell the next character goes into is marked while the field has focus.
            linePaint.setColor(getResources().getColor(
                    isFocused() && i == textLength ? R.color.selected_color : R.color.deselected_color));
            canvas.drawLine(startX, bottom, startX + cellWidth, bottom, linePaint);

            if (i < textLength) {
                Paint charPaint = i == newest ? textPaint : getPaint();
                float charWidth = charPaint.measureText(content, i, i + 1);
                // An unset baseline (0) means the character was not animated, so it rests.
                float baseline = mCharBottom[i] == 0f ? bottom - textBottomOffset : mCharBottom[i];
                canvas.drawText(content, i, i + 1, startX + (cellWidth - charWidth) / 2, baseline, charPaint);
            }

            startX += charSpacing < 0 ? cellWidth * 2 : cellWidth + charSpacing;
        }
    }

    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        throw new RuntimeException("setCustomSelectionActionModeCallback() not supported.");
    }

    /**
     * Only stored; taps reach it through the ClickDispatcher2 set in the constructor.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener = l;
    }
}
