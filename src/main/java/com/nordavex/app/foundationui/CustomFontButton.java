/*
 * Button that reads a font name from index 0 of the CustomFontTextView styleable in its layout
 * attributes and applies the typeface TypefaceManager finds for it. The name is passed on even
 * when the attribute is absent, and the TypedArray is recycled after reading.
 */
package com.nordavex.app.foundationui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import com.nordavex.app.R;
import app.ui.callbacks.TypefaceManager;

public class CustomFontButton extends Button {
	
	public CustomFontButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView);
       
       
        String fontName = attributeArray.getString(0);
       
        Typeface myTypeface = TypefaceManager.getInstance(context).findTypeface(fontName);
        setTypeface(myTypeface);
       
       
        attributeArray.recycle();
	}
}
