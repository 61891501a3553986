/*
 * Shows ImagePreviewContent for a path passed in the launching Intent. ImagePreviewLauncher.start
 * stores the path under INTENT_EXTRA_PATH and starts the activity. onCreate reads the path back
 * and either renders the content inside AppTheme or shows a toast and closes.
 */
package com.nordavex.app.onboarding.presentation.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.nordavex.app.utils.AppUtils
import com.nordavex.app.R
import com.nordavex.core.ui.theme.AppTheme

class ImagePreviewActivity : ComponentActivity() {
    object ImagePreviewLauncher {
        fun start(context: Context, path: String?) {
            Intent(context, ImagePreviewActivity::class.java).let {
                it.putExtra(INTENT_EXTRA_PATH, path)
                // NEW_TASK lets a non-activity Context start this screen, and NEW_DOCUMENT gives
                // it its own recents entry.
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                context.startActivity(it)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.configureActivity(this)
        val path = intent.getStringExtra(INTENT_EXTRA_PATH)
        // A missing extra, including a null path passed to start, ends the screen at once, and the
        // return keeps setContent from running.
        if (path == null) {
            Toast.makeText(
                applicationContext, getString(R.string.invalid_image_path), Toast.LENGTH_SHORT
            ).show()
            finish()
            return
        }
        setContent {
            AppTheme(false, false) {
                ImagePreviewContent(this, path)
            }
        }
    }

    companion object {
        const val INTENT_EXTRA_PATH = "path"
    }
}
