/*
 * Numeric on-screen keypad that writes into whatever InputConnection it has been given. The
 * constructor inflates the key layout into itself, sets this view as the click listener for the
 * ten digit buttons and the erase key, and maps each digit button id to its character. onClick
 * then commits that character or deletes text. Until setInputConnection is called, every click is
 * ignored.
 */
package com.prilalia.android.commonsdk.utility;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nordavex.app.R;

public class CustomKeyboard extends LinearLayout implements View.OnClickListener {
    /**
     * Null until setInputConnection is called; onClick does nothing while it is null, so the
     * keyboard can be shown before any field is attached.
     */
    public InputConnection inputConnection;
    // maps button ids to the digit they type
    public SparseArray<String> keyValues = new SparseArray<>();

    public CustomKeyboard(Context context, AttributeSet set) {
        // Passes 0 as the default style attribute, so only the XML attributes and the theme style
        // the layout.
        super(context, set, 0);
        // attachToRoot is true, so the keys become children of this LinearLayout; the findViewById
        // calls below depend on that.
        LayoutInflater.from(context).inflate(R.layout.number_keyboard, this, true);
        int button_1 = R.id.button_1;
        ((Button) findViewById(button_1)).setOnClickListener(this);
        int button_2 = R.id.button_2;
        ((Button) findViewById(button_2)).setOnClickListener(this);
        int button_3 = R.id.button_3;
        ((Button) findViewById(button_3)).setOnClickListener(this);
        int button_4 = R.id.button_4;
        ((Button) findViewById(button_4)).setOnClickListener(this);
        int button_5 = R.id.button_5;
        ((Button) findViewById(button_5)).setOnClickListener(this);
        int button_6 = R.id.button_6;
        ((Button) findViewById(button_6)).setOnClickListener(this);
        int button_7 = R.id.button_7;
        ((Button) findViewById(button_7)).setOnClickListener(this);
        int button_8 = R.id.button_8;
        ((Button) findViewById(button_8)).setOnClickListener(this);
        int button_9 = R.id.button_9;
        ((Button) findViewById(button_9)).setOnClickListener(this);
        int button_0 = R.id.button_0;
        ((Button) findViewById(button_0)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.keyboardErase)).setOnClickListener(this);
        ImageView enterKey = (ImageView) findViewById(R.id.keyboardEnter);
        keyValues.put(button_1, "1");
        keyValues.put(button_2, "2");
        keyValues.put(button_3, "3");
        keyValues.put(button_4, "4");
        keyValues.put(button_5, "5");
        keyValues.put(button_6, "6");
        keyValues.put(button_7, "7");
        keyValues.put(button_8, "8");
        keyValues.put(button_9, "9");
        keyValues.put(button_0, "0");
    }

    @Override
    public final void onClick(View view) {
        // Without this guard, a tap before a field is attached would call methods on a null
        // connection.
        if (inputConnection == null) {
            return;
        }
        if (view.getId() == R.id.keyboardErase) {
            // delete the selection if there is one, else the character before the cursor
            if (TextUtils.isEmpty(inputConnection.getSelectedText(0))) {
                // deleteSurroundingText(1, 0) removes one character before the cursor and none
                // after it; at the start of the text there is nothing to remove.
                inputConnection.deleteSurroundingText(1, 0);
            } else {
                // Committing an empty string replaces the selected text, which deletes the whole
                // selection at once.
                inputConnection.commitText("", 1);
            }
        } else {
            // Only the ten digit buttons reach this branch, because the erase key is handled above
            // and no other view uses this listener, so the lookup finds a mapped digit.
            String value = keyValues.get(view.getId());
            // A cursor position of 1 puts the cursor just after the inserted digit, so repeated
            // taps type left to right.
            inputConnection.commitText(value, 1);
        }
    }

    public void setInputConnection(InputConnection inputConnection) {
        this.inputConnection = inputConnection;
    }
}
