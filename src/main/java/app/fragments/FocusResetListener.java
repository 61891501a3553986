/*
 * Stateless focus-change listener exposed as a single shared INSTANCE, so any number of views can
 * register the same object.
 */
package app.fragments;

import android.view.View;

public final class FocusResetListener implements View.OnFocusChangeListener {
    public static final FocusResetListener INSTANCE = new FocusResetListener();

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        SalariedInfoStep4Fragment.Companion holder = SalariedInfoStep4Fragment.Companion;
    }
}
