/*
 * Shows the consent-approved screen. onCreate reads the HEADER_IMAGE extra to show either the
 * header image or the header text, spins the loading image without end, and posts a
 * DispatchRunnable to run after three seconds. The back image, web layout and Android layout each
 * get a click listener, and the back listener is given the same Handler that holds the pending
 * runnable; the system back button is ignored.
 */
package com.prilalia.android.commonsdk.activity;

import app.consent.res.LayoutResources;
import app.consent.res.ResourceIds;

import app.util.ConsentApproveClickListener;
import app.util.ConsentViewUrlListener;
import app.util.DispatchRunnable;
import app.util.MarketLinkListener;

import androidx.core.splashscreen.SplashScreen;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public class ConsentApproveActivity extends AppCompatActivity {

    public String appPackageName = "com.prilalia.app";

    public String aaBaseUrl ="https://consent-portal.example/";
    public LinearLayout androidLayout, webLayout;
    public AppCompatTextView headerText;
    public boolean showHeaderImage;
    public AppCompatImageView backImage, loadingImage, headerImage;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.approve_aconsent_layout);
        getSupportActionBar().hide();

        // getExtras() returns null for an intent with no extras, so the caller must send at least
        // one extra or the reads below throw.
        Bundle bundle = getIntent().getExtras();
        int Consent_Duration = bundle.getInt("Consent_Duration");
        showHeaderImage = bundle.getBoolean("HEADER_IMAGE");

        AppCompatImageView consentLogo = findViewById(ResourceIds.consent_approved_logo);
        AppCompatTextView redirectionTime = findViewById(ResourceIds.redirect_in_seconds);
        loadingImage = findViewById(ResourceIds.loading_image);
        androidLayout = findViewById(ResourceIds.android_layout);
        webLayout = findViewById(ResourceIds.web_layout);
        backImage = findViewById(ResourceIds.back_image);
        headerImage = findViewById(ResourceIds.header_image);
        headerText = findViewById(ResourceIds.header_text);


        if (showHeaderImage) {
            headerImage.setVisibility(View.VISIBLE);
            headerText.setVisibility(View.GONE);
        } else {
            headerText.setVisibility(View.VISIBLE);
            headerImage.setVisibility(View.GONE);
        }


        // The pivot sits at half the view's own width and height, so the image turns about its
        // centre, one full turn every 5000 ms.
        Animation rotate = new RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotate.setDuration(5000);
        rotate.setRepeatCount(-1); // infinite
        loadingImage.startAnimation(rotate);

        // new Handler() binds to the calling thread's looper, here the main thread, so the
        // runnable runs on the UI thread after 3000 ms.
        Handler handler = new Handler();
        handler.postDelayed(new DispatchRunnable(this,0), 3000);
        // Setup click listeners
        backImage.setOnClickListener(new ConsentApproveClickListener(this,handler));

        webLayout.setOnClickListener(new ConsentViewUrlListener(this));

        androidLayout.setOnClickListener(new MarketLinkListener(this));
    }

    /**
     * Empty override: pressing back neither finishes this screen nor goes back from it.
     */
    @Override
    public final void onBackPressed() {
        // Do nothing
    }



}
