/*
 * Edit text that draws a fixed row of PIN cells in place of its normal background: one underline
 * per cell, up to maxLength, with each typed character drawn centred above its line. Sizes are
 * given in dp and scaled by the screen density in the constructor, and onDraw works out the cell
 * width from the view width on every draw. The text selection action mode is replaced with a
 * callback of its own and any later replacement throws, and click listeners passed in are only
 * stored while the constructor installs ClickDispatcher.
 */
package com.nordavex.app.foundationui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ActionMode;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatEditText;

import com.nordavex.app.R;

import app.ui.callbacks.NoOpActionModeCallback;

import app.dialog2.ClickDispatcher;

public class PinEntryEditText extends AppCompatEditText {
    public static final int DEFAULT_CODE = 0;
    /**
     * A negative value switches onDraw to cells and gaps of equal width.
     */
    public float charSpacing; //unit is pixel
    public float cellWidth;
    public float maxLength;

    public float textBottomOffset;

    public float normalStrokeWidth;
    public float focusedStrokeWidth;

    public Paint paint;

    public int[][] stateList = {
            new int[]{
                    android.R.attr.state_selected
            },
            new int[]{
                    android.R.attr.state_focused
            },
            new int[]{
                    -android.R.attr.state_focused
            }
    };
    /**
     * Entries line up with stateList; outside the layout editor the constructor overwrites all
     * three from theme attributes.
     */
    public int[] colors = new int[]{
            
            0xff00ff00,
            0xff000000,
            0xff888888
    };

    public OnClickListener clickListener;

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        ColorStateList myList = new ColorStateList(stateList,colors);

        //default
        charSpacing = 24f;         //dp
        maxLength = 6;
        textBottomOffset = 8;    //dp
        normalStrokeWidth = 1f;   //dp
        focusedStrokeWidth = 1.5f; //dp

        float density = context.getResources().getDisplayMetrics().density;
        normalStrokeWidth *= density;
        // Converted to pixels, so with density 2 the lines are 2 and 3 pixels wide.
        focusedStrokeWidth *= density;

        paint = new Paint(getPaint());
        paint.setStrokeWidth(normalStrokeWidth);

        if (!isInEditMode()) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.colorControlActivated, typedValue, true);
            @ColorInt int color = typedValue.data;
            colors[0] = color;

            context.getTheme().resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
            @ColorInt int color2 = typedValue.data;
            colors[1]=color2;

            context.getTheme().resolveAttribute(R.attr.colorControlHighlight, typedValue, true);
            @ColorInt int color3 = typedValue.data;
            colors[2]=color3;
        }

        // Clears the background so only the drawn underlines show.
        setBackgroundResource(0);

        charSpacing *= density;
        textBottomOffset *= density;
        // Reads android:maxLength from the XML attributes, falling back to 6 cells.
        maxLength = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6);

        // Goes through super because this class's own override throws.
        super.setCustomSelectionActionModeCallback(new NoOpActionModeCallback());
        // Installs the ClickDispatcher via super; the override below only stores other listeners
        // in clickListener.
        super.setOnClickListener(new ClickDispatcher(this, 13));
    }


    @Override
    public void onDraw(Canvas canvas) {

        int availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();

        // With 300 px available, 6 cells and 48 px spacing, each cell is (300 - 48*5) / 6 = 10 px;
        // with negative spacing it is 300 / 11, about 27.3 px.
        if (charSpacing < 0) {
            //cells and gaps share the same width
            cellWidth = availableWidth / (maxLength * 2 - 1);
        } else {
            //calculate the cell width
            cellWidth = (availableWidth - (charSpacing * (maxLength - 1))) / maxLength;
        }

        int startX = getPaddingLeft();
        int bottom = getHeight() - getPaddingBottom();


        Editable content = getText();
        int textLength = content.length();
        // Widths of every typed character, measured with the view's own text paint.
        float[] textWidths = new float[textLength];
        this.getPaint().getTextWidths(getText(), 0, textLength, textWidths);

        for (int i = 0; i < maxLength; i++) {

            boolean isCurrentChar = (i == textLength);
            // Focused fields use the wider stroke; the colors come from the selected and
            // deselected color resources.
            if (isFocused()) {
                paint.setStrokeWidth(focusedStrokeWidth);

                paint.setColor(getResources().getColor(R.color.deselected_color));

                if (isCurrentChar){
                    paint.setColor(getResources().getColor(R.color.selected_color));
                }else {
                    paint.setColor(getResources().getColor(R.color.selected_color));
                }
            } else {
                paint.setStrokeWidth(normalStrokeWidth);
                paint.setColor(getResources().getColor(R.color.selected_color));
            }


            //draw underline
            canvas.drawLine(startX, bottom, startX + cellWidth, bottom, paint);
            if (getText().length() > i) {
                // Only cells below the text length get a character; each one is centred using the
                // width of the first character.
                canvas.drawText(content, i, i + 1, startX + (cellWidth / 2) - textWidths[0] / 2, bottom - textBottomOffset, getPaint());
            }


            //prepare for next cell
            if (charSpacing < 0) {
                // Skipping two cell widths leaves a gap equal to one cell.
                startX += cellWidth * 2;
            } else {
                startX += cellWidth + charSpacing;
            }
        }
    }

    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        // Always throws, so the no-op callback set in the constructor stays in place.
        throw new RuntimeException("setCustomSelectionActionModeCallback() not supported.");
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener = l;
    }
}
