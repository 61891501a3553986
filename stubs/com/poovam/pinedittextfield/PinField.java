// Stand-in for PinEditTextField's PinField (com.poovam:pinedittextfield, not served by any registry
// here): an EditText for a PIN/OTP that tells a listener when the whole code has been typed.
package com.poovam.pinedittextfield;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PinField extends AppCompatEditText {

    /**
     * Told once the field holds a complete code. The default keeps the keyboard open (returns false).
     */
    public interface OnTextCompleteListener {
        default boolean onTextComplete(String enteredText) {
            return false;
        }
    }

    private OnTextCompleteListener onTextCompleteListener;

    public PinField(Context context) {
        super(context);
    }

    public PinField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTextCompleteListener(OnTextCompleteListener listener) {
        this.onTextCompleteListener = listener;
    }

    /**
     * The code is complete when its length reaches the field's maximum length (android:maxLength).
     * A field without one never completes.
     */
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (onTextCompleteListener == null || text == null) return;
        int max = maxLength();
        if (max > 0 && text.length() == max && onTextCompleteListener.onTextComplete(text.toString())) {
            clearFocus();
        }
    }

    private int maxLength() {
        InputFilter[] filters = getFilters();
        if (filters == null) return -1;
        for (InputFilter filter : filters) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return -1;
    }
}
