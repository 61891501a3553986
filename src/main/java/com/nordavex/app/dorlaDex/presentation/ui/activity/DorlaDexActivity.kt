package com.nordavex.app.dorlaDex.presentation.ui.activity

import android.os.Bundle
import androidx.fragment.app.commit
import com.nordavex.app.dorlaDex.presentation.ui.fragment.DorlaDexFragment

/**
 * Duplicate-KYC screen, opened by class name from RalriBexVerification and StudentKycActivity with
 * the extra "duplicate_kyc" (DorlaDexModel). It only hosts DorlaDexFragment, which reads that extra
 * from this activity's intent and swaps itself for DorlaDexLoginFragment in the same container.
 */
class DorlaDexActivity : Hilt_DorlaDexActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment that was showing.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(android.R.id.content, DorlaDexFragment())
            }
        }
    }
}
