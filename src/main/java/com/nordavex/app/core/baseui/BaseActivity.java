/*
 * Base activity that builds a TransparentProgressDialog in onCreate, after super.onCreate, and
 * seals onResume so each resume runs super first and then the subclass's required onScreenResumed
 * hook.
 */
package com.nordavex.app.core.baseui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import progress.TransparentProgressDialog;

public abstract class BaseActivity extends AppCompatActivity {

    public TransparentProgressDialog uiHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uiHelper = new TransparentProgressDialog(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        onScreenResumed();
    }

    public abstract void onScreenResumed();
}
