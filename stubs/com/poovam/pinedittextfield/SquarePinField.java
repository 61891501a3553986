// Stand-in for PinEditTextField's SquarePinField (com.poovam:pinedittextfield, not served by any
// registry here): the PIN field the Onemoney login screen uses for its OTP; drawn as a plain EditText.
package com.poovam.pinedittextfield;

import android.content.Context;
import android.util.AttributeSet;

public class SquarePinField extends PinField {

    public SquarePinField(Context context) {
        super(context);
    }

    public SquarePinField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquarePinField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
