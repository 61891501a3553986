package com.nordavex.app.home.landing

import androidx.appcompat.app.AppCompatActivity

/**
 * Home screen of a logged-in user. Callers only open it (SplashActivity, NordavexAccountBlocked);
 * nothing is passed in the intent.
 */
class LandingActivity : AppCompatActivity()
