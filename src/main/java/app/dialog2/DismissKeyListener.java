/*
 * Stateless key listener with the same behaviour as BackKeyListener: it swallows Back on its view,
 * and INSTANCE is a shared copy that holds no state.
 */
package app.dialog2;

import android.view.KeyEvent;
import android.view.View;

public final class DismissKeyListener implements View.OnKeyListener {
    public static final DismissKeyListener INSTANCE = new DismissKeyListener();
    public DismissKeyListener() {
        super();
}
    // Consumes KEYCODE_BACK, lets every other key through.
    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {  return keyCode == 4;
    }
}
