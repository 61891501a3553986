/*
 * Text view that reads a font name from index 0 of the CustomFontTextView styleable and applies
 * the typeface TypefaceManager finds for it.
 */
package com.nordavex.app.foundationui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.nordavex.app.R;
import app.ui.callbacks.TypefaceManager;

public class CustomFontTextView extends AppCompatTextView {
	
	public CustomFontTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView);
       
       
        String fontName = attributeArray.getString(0);
       // Without the attribute the name is null, the lookup is skipped and the default typeface
       // stays.
       if(fontName != null) {
           Typeface myTypeface = TypefaceManager.getInstance(context).findTypeface(fontName);
           setTypeface(myTypeface);
       }
       
       
        attributeArray.recycle();
	}
}
