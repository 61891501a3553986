/*
 * Drives an on-screen number keyboard view from the activity layout and feeds its keys into one
 * EditText. The constructor loads the symbols keyboard into the view, hides it and installs
 * keyListener. show() and hide() toggle visibility. Key presses, real shows and real hides are
 * reported to the optional callback. The layout must contain keyboard_view as a
 * KeyboardViewNumber, or construction fails.
 */
package app.utils;

import android.view.View;
import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import com.nordavex.app.R;
import com.nordavex.app.foundationui.KeyboardViewNumber;

public final class KeyboardController {
    public EditText editText;
    public KeyboardViewNumber keyboardView;
    public Keyboard keyboard;
    public Animation showAnimation;
    public Animation hideAnimation;
    /**
     * Optional; every use checks for null, so it can be set at any time after construction.
     */
    public Callback2 callback;

    public KeyboardView.OnKeyboardActionListener keyListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeUp() {
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            // Edits apply at the selection start only, so a selected range is not replaced; new
            // text is inserted before it.
            Editable text = KeyboardController.this.editText.getText();
            int selectionStart = KeyboardController.this.editText.getSelectionStart();
            // Code -5 deletes the character before the cursor when there is one. At position 0 or
            // on empty text nothing is removed, but onKeyPressed still fires.
            if (primaryCode == -5) {
                if (text != null && text.length() > 0 && selectionStart > 0) {
                    text.delete(selectionStart - 1, selectionStart);
                }
                Callback2 callback = KeyboardController.this.callback;
                if (callback != null) {
                    callback.onKeyPressed();
                }
            } else if (primaryCode == 4896) {
                text.clear();
                Callback2 callback = KeyboardController.this.callback;
                if (callback != null) {
                    callback.onKeyPressed();
                }
            } else if (primaryCode == -10) {
                Callback2 callback = KeyboardController.this.callback;
                if (callback != null) {
                    callback.onDone();
                }
            } else {
                // Any other code is inserted as the character with that value, so 49 inserts "1".
                text.insert(selectionStart, Character.toString((char) primaryCode));
                Callback2 callback = KeyboardController.this.callback;
                if (callback != null) {
                    callback.onKeyPressed();
                }
            }
        }

        @Override
        public void onText(CharSequence charSequence) {
        }
    };

    public KeyboardController(Activity activity, Context context, EditText editText) {
        this.editText = editText;
        this.keyboard = new Keyboard(context, R.xml.symbols);
        KeyboardViewNumber numberView = (KeyboardViewNumber) activity.findViewById(R.id.keyboard_view);
        this.keyboardView = numberView;
        numberView.setKeyboard(this.keyboard);
        this.keyboardView.setEnabled(true);
        this.keyboardView.setPreviewEnabled(false);
        // Starts hidden with key previews off.
        this.keyboardView.setVisibility(View.GONE);
        this.keyboardView.setOnKeyboardActionListener(this.keyListener);
        // Both animations are loaded once and reused on every show and hide.
        this.showAnimation = AnimationUtils.loadAnimation(context, R.anim.popup_fade_in);
        this.hideAnimation = AnimationUtils.loadAnimation(context, R.anim.popup_fade_out);
    }

    /**
     * Shows the keyboard when it is hidden and tells onShown. Returns whether it was shown, so the
     * caller can run showAnimation.
     */
    public final boolean show() {
        // 0 is View.VISIBLE, so GONE and INVISIBLE both count as hidden.
        if (this.keyboardView.getVisibility() != 0) {
            this.keyboardView.setVisibility(View.VISIBLE);
            Callback2 callback = this.callback;
            if (callback != null) {
                callback.onShown();
            }
            return true;
        }
        return false;
    }

    /**
     * Acts only while visible, so close() fires once per actual hide.
     */
    public final void hide() {
        if (this.keyboardView.getVisibility() == 0) {
            // The fade-out starts and the view is set to GONE in the same call.
            this.keyboardView.startAnimation(this.hideAnimation);
            this.keyboardView.setVisibility(View.GONE);
            Callback2 callback = this.callback;
            if (callback != null) {
                callback.close();
            }
        }
    }

    /**
     * close follows a real hide, onDone follows code -10, onKeyPressed follows each editing key,
     * and onShown follows a real show.
     */
    public interface Callback2 {
        void close();

        void onDone();

        void onKeyPressed();

        void onShown();
    }
}
