/*
 * Stateless key listener that swallows the Back key on the view it is attached to. The shared
 * INSTANCE can be reused on any number of views.
 */
package app.dialog2;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {
    public static final BackKeyListener INSTANCE = new BackKeyListener();
    public BackKeyListener() {
        super();
}
    // Consumes KEYCODE_BACK, lets every other key through.
    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {  return keyCode == 4;
    }
}
