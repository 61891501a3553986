/*
 * Shows the parsing-error layout when created and reads nothing from its intent or saved state.
 */
package com.nordavex.app.network;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nordavex.app.R;

public final class ParsingErrorActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parsing_error);
    }
}
