/*
 * Number keyboard view where a long press on the delete key (code -5, Keyboard.KEYCODE_DELETE)
 * also sends code 4896 to the listener before the default long-press handling.
 */
package com.nordavex.app.foundationui;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

public class KeyboardViewNumber extends KeyboardView {
    @Override
    public boolean onLongPress(Keyboard.Key key) {
        if(key.codes[0]==-5){
            getOnKeyboardActionListener().onKey(4896,null);
        }

        return super.onLongPress(key);
    }

    public KeyboardViewNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
