/*
 * Hosts one ReferralFragment: the layout is inflated through data binding and the fragment goes
 * into friends_container.
 */
package com.nordavex.app.friends.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import com.nordavex.app.R
import app.databinding.FrameLayoutBinding
import friends2.ReferralFragment

class FriendsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<FrameLayoutBinding>(this, R.layout.layout_activity_friends)
        // replace runs on every onCreate, including after recreation, so any fragment restored
        // into the container gives way to a new ReferralFragment.
        supportFragmentManager.commit {
            replace(R.id.friends_container, ReferralFragment())
        }
    }
}
