/*
 * Gives every subclass a toolbar Up button that behaves exactly like Back; the override is final,
 * so subclasses cannot change it.
 */
package com.nordavex.app.scholarship.base;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
