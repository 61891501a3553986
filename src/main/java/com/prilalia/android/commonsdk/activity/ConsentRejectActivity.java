/*
 * Shows the consent-rejected screen. onCreate picks the header image or header text from the
 * HEADER_IMAGE extra, spins the loading image without end, and posts a ConsentExitRunnable to run
 * three seconds later; the back image's listener gets that same Handler, and the system back
 * button is ignored.
 */
package com.prilalia.android.commonsdk.activity;

import app.consent.res.LayoutResources;
import app.consent.res.ResourceIds;

import app.util.ConsentExitRunnable;
import app.util.RejectConsentClickListener;

import androidx.core.splashscreen.SplashScreen;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public class ConsentRejectActivity extends AppCompatActivity {

    public AppCompatImageView backImage;
    public AppCompatImageView loadingImage;
    public AppCompatTextView headerText;

    public boolean showHeaderImage;
    public AppCompatImageView headerImage;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.consent_reject_layout);
        getSupportActionBar().hide();

        // The reads below assume the caller sent extras, because getExtras() is null otherwise. A
        // missing HEADER_IMAGE reads as false, which shows the text header.
        Bundle bundle = getIntent().getExtras();
        int Consent_Duration = bundle.getInt("Consent_Duration");
        showHeaderImage = bundle.getBoolean("HEADER_IMAGE");

        AppCompatImageView consentLogo = findViewById(ResourceIds.consent_reject_logo);
        AppCompatTextView redirectionTime = findViewById(ResourceIds.redirect_in_seconds);
        loadingImage = findViewById(ResourceIds.loading_image);
        backImage = findViewById(ResourceIds.back_image);
        headerImage = findViewById(ResourceIds.header_image);
        headerText = findViewById(ResourceIds.header_text);

        // Exactly one of the two header views is visible; the other is GONE, so it takes no layout
        // space.
        if (showHeaderImage) {
            headerImage.setVisibility(View.VISIBLE);
            headerText.setVisibility(View.GONE);
        } else {
            headerText.setVisibility(View.VISIBLE);
            headerImage.setVisibility(View.GONE);
        }

        // The same centre-pivot spin as on the approve screen: 360 degrees per 5000 ms, repeated
        // without end.
        Animation rotate = new RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotate.setDuration(5000);
        rotate.setRepeatCount(-1); // infinite
        loadingImage.startAnimation(rotate);

        // A main-thread handler, shared with the back listener below; the exit runnable fires 3000
        // ms after it is posted.
        Handler handler = new Handler();
        handler.postDelayed(new ConsentExitRunnable(this, 0), 3000);
        // Setup click listeners
        backImage.setOnClickListener(new RejectConsentClickListener(this,handler));

    }

    @Override
    public final void onBackPressed() {
        // Do nothing
    }


}
