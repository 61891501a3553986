package com.nordavex.app.home.landing

import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import app.navigation.ActivityLauncher

/**
 * Home screen of a logged-in user. Callers open it (SplashActivity, NordavexAccountBlocked) with
 * nothing in the intent; the shared click dispatchers read its drawer and approval state.
 */
class LandingActivity : AppCompatActivity() {
    // Side menu of the home screen; its toolbar button toggles it (ClickDispatcher, ClickDispatcher2)
    lateinit var drawerLayout: DrawerLayout
    // Profile approval state; 0 means not yet approved
    var approvalStatus: Int = 0

    // Action of the get-cash approval popup (BannerBinder): a profile not yet approved goes on to
    // the profile-completion screens; an approved one stays here.
    fun checkProfileAndProceed() {
        if (approvalStatus == 0) ActivityLauncher.startWithFlags(this, 0, 2)
    }
}
