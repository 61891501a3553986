package com.nordavex.app.home

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nordavex.app.home.landing.LandingActivity

/**
 * Home screen that NordavexAccountBlocked opens for profession type 11; nothing is passed in the
 * intent. Nothing in the app tells it apart from the home screen, so it opens LandingActivity in its place.
 */
class HomeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, LandingActivity::class.java))
        finish()
    }
}
