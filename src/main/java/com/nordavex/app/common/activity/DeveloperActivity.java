/*
 * Lets the developer screen show and edit the server address and version kept in a private
 * SharedPreferences file. onCreate binds the layout's fields, attaches error-clearing watchers to
 * both text inputs and fills them through loadSavedValues. It then wires the verify and reset
 * buttons to click dispatchers built with this activity. The radio buttons, switches and
 * menu-config field are looked up here but not read or set in this class.
 */
package com.nordavex.app.common.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import clicks.ClickDispatcher;
import app.clicks.ClickHandler;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;
import com.nordavex.app.network.apicall.Constant;

import androidx.core.content.ContextCompat;

/**
 * This activity is meant for developers to mock or change server url & server version.
 */
public class DeveloperActivity extends AppCompatActivity {
    public static final int NO_FLAGS = 0;
    /**
     * Name of the SharedPreferences file that holds the baseUrl and version keys read in
     * loadSavedValues.
     */
    public final String prefsName = "DeveloperActivity";

    public TextInputLayout serverInputLayout;
    public TextInputLayout versionInputLayout;
    public TextInputEditText serverEditText;
    public EditText menuConfigEditText;
    public TextInputEditText versionEditText;
    public TextView verifyPanView, resetButton;
    public RadioButton verifyOtpYesRadio,disbursalOtpRadio, alternateYesRadio,okycRadio;
    public SwitchMaterial dortarixSwitch,loginUiSwitch, compressionUiSwitch,dorlaDexSwitch,createTicketForDorlaDexSwitch;

    public SharedPreferences preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_developer);
        Window window = this.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this,R.color.bullet_color));

        // MODE_PRIVATE keeps the file readable only by this app's own user id.
        preferences = getSharedPreferences(prefsName, MODE_PRIVATE);

        serverInputLayout = (TextInputLayout) findViewById(R.id.inputServer);
        versionInputLayout = (TextInputLayout) findViewById(R.id.inputVersion);
        serverEditText = (TextInputEditText) findViewById(R.id.editServer);
        menuConfigEditText = (EditText) findViewById(R.id.et_menu_config);
        versionEditText = (TextInputEditText) findViewById(R.id.editVersion);
        verifyPanView = (TextView) findViewById(R.id.btnVerifyPan);
        resetButton = (TextView) findViewById(R.id.btnReset);
        // Typing in either field hides any error shown on its TextInputLayout, so an old error
        // does not outlive the edit.
        versionEditText.addTextChangedListener(new ClearErrorTextWatcher(versionInputLayout));
        serverEditText.addTextChangedListener(new ClearErrorTextWatcher(serverInputLayout));
         verifyOtpYesRadio = (RadioButton) findViewById(R.id.rb_verify_otp_yes);
        alternateYesRadio = (RadioButton) findViewById(R.id.rb_alternate_yes);
        disbursalOtpRadio = (RadioButton) findViewById(R.id.rb_disbursal_otp);
        okycRadio = (RadioButton) findViewById(R.id.rb_okyc);
        dortarixSwitch = (SwitchMaterial) findViewById(R.id.switch_dortarix);
        loginUiSwitch = (SwitchMaterial) findViewById(R.id.switch_login_ui);
        compressionUiSwitch = (SwitchMaterial) findViewById(R.id.switch_compression_ui);
        dorlaDexSwitch = (SwitchMaterial) findViewById(R.id.rb_duplicate_kyc);
        createTicketForDorlaDexSwitch = (SwitchMaterial) findViewById(R.id.switch_create_ticket_for_duplicate_kyc_screen_ui);

        // Must run after serverEditText and versionEditText are bound, or setText would hit null
        // fields.
        loadSavedValues();

        verifyPanView.setOnClickListener(new ClickDispatcher(this,11));

        resetButton.setOnClickListener(new ClickHandler(this,9));
    }
    /**
     * Fills the two inputs from preferences, falling back to Constant.USER_URL and
     * Constant.VERSION when a key was never stored; a stored empty string is shown as is, not
     * replaced.
     */
    public final void loadSavedValues() {
        String server = preferences.getString("baseUrl", null);
        String version = preferences.getString("version", null);
        serverEditText.setText(server == null ? Constant.USER_URL : server);
        versionEditText.setText(version == null ? Constant.VERSION : version);
    }


    /**
     * Static nested class, so it holds no reference to the activity; there is one instance per
     * input layout.
     */
    public static final class ClearErrorTextWatcher implements TextWatcher {
        public final TextInputLayout inputLayout;

        public ClearErrorTextWatcher(TextInputLayout inputLayout) {
            this.inputLayout = inputLayout;
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) { /*do nothing*/ }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every change, including the setText calls in loadSavedValues, so filling the
            // fields also clears their errors.
            inputLayout.setErrorEnabled(false);
        }

        @Override
        public final void afterTextChanged(Editable s) { /*do nothing*/ }
    }
}
