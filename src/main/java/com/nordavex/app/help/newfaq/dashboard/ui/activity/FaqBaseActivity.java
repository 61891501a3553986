/*
 * Shows the FAQ screen. After the layout is set, an optional "query" string from the launching
 * intent is copied into a fresh bundle. On a first launch the navigation host's back stack is
 * popped and the dashboard destination is opened, with that bundle as arguments or with none. On
 * recreation the navigation controller stays null, so no navigation happens and the restored back
 * stack is kept.
 */
package com.nordavex.app.help.newfaq.dashboard.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.nordavex.app.R;

/**
 * Base activity for the FAQ module.
 * Hosts the navigation graph and handles incoming intent extras.
 */
public final class FaqBaseActivity extends Hilt_FaqBaseActivity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq_base);
        
        // Extract extras from the original intent
        android.os.Bundle extras = new android.os.Bundle();
        // If the key is present with a null value, putString still adds an entry, so the bundle
        // counts as non-empty below.
        if (getIntent().hasExtra("query")) {
            android.os.Bundle bundleExtras = getIntent().getExtras();
            extras.putString("query", bundleExtras != null ? bundleExtras.getString("query") : null);
        }
        
        Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController navCtrl;
        // A non-null savedInstanceState means the activity is being recreated, so navCtrl is left
        // null and the navigation steps are skipped.
        if (navHostFragment != null && savedInstanceState == null) {
            navCtrl = NavHostFragment.findNavController(navHostFragment);
        } else {
            navCtrl = null;
        }
        
        if (navCtrl != null) {
            navCtrl.popBackStack();
        }
        
        if (!extras.isEmpty()) {
            if (navCtrl != null) {
                navCtrl.navigate(R.id.faqDashboardFragment, extras);
            }
        } else {
            if (navCtrl != null) {
                navCtrl.navigate(R.id.faqDashboardFragment, null);
            }
        }
    }
}
