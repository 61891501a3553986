/*
 * Shows a web page inside AdsWebFragment: the activity sets a layout that holds a container and,
 * on first creation, passes the fragment four string values taken from the intent that launched
 * it.
 */
package com.nordavex.app.home.promotionbanners.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.nordavex.app.R
import app.fragments2.AdsWebFragment
import app.databinding.FrameBinding2

class PromoBannerActivity : Hilt_PromoBannerActivity() {
    
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: FrameBinding2 = DataBindingUtil.setContentView(this, R.layout.layout_ads_web_view_activity)
        // The fragment is added only on a fresh start. After recreation savedInstanceState is
        // non-null and the fragment manager restores the earlier fragment, so adding it again
        // would stack a second copy.
        if (intent != null && savedInstanceState == null) {
            val fragment = AdsWebFragment()
            val bundle = Bundle()
            bundle.apply {
                // A missing extra is stored as null under its key.
                putString("url", intent.getStringExtra("url"))
                putString("profession_type", intent.getStringExtra("profession_type"))
                putString("partner_name", intent.getStringExtra("partner_name"))
                putString("heading", intent.getStringExtra("heading"))
            }
            fragment.arguments = bundle
            supportFragmentManager.beginTransaction()
                .add(R.id.ads_layout_container, fragment)
                .commit()
        }
    }
}
