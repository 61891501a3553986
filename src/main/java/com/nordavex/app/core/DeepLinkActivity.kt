/*
 * Shows a Compose screen while the navigation view model's deep link handler processes the
 * launching intent, and closes the activity once the handler returns true.
 */
package com.nordavex.app.core

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.nordavex.app.core.navigation.NavigationViewModel
import com.nordavex.app.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeepLinkActivity : AppCompatActivity() {
    private val viewModel: NavigationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppUtils.setupWindow(this)

        setContent { DeepLinkContent() }

        // The launch runs in lifecycleScope, so it is cancelled if the activity is destroyed. If
        // the handler returns false, the activity stays open showing DeepLinkContent.
        lifecycleScope.launch {
            val handle = viewModel.deepLinkHandler.handleDeepLink(intent)
            if (handle) {
                finish()
            }
        }
    }
}
