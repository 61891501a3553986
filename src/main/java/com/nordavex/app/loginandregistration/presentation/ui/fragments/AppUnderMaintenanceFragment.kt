/*
 * Shows a maintenance screen and stops the user from going back into the app. onCreate registers a
 * back handler that closes the activity task. onCreateView inflates the layout, checks its
 * required children and fills the binding with two strings from remote config. If any child is
 * absent, it throws instead of returning a view.
 */
package com.nordavex.app.loginandregistration.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView
import com.nordavex.app.R
import app.databinding.TwoTextBinding
import app.logging.addBackPressCallback
import app.loginandregistration.coroutines.HiltAppUnderMaintenanceFragment
import app.utils.RemoteConfig
import androidx.viewbinding.ViewBindings

class AppUnderMaintenanceFragment : HiltAppUnderMaintenanceFragment() {
    /**
     * Assigned only on the success path of onCreateView, so it is initialized whenever a view has
     * been returned.
     */
    private lateinit var binding: TwoTextBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses do not pop this screen: finishAffinity finishes this activity and those
        // below it in the task that share its affinity.
        addBackPressCallback(this) {
            requireActivity().finishAffinity()
        }
    }
    /**
     * Nothing is reloaded here; the text is set once when the view is created.
     */
    override fun refreshData() = Unit
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_app_under_maintenance, container, false)
        // Bind the required child views; the first missing one is reported by its resource name
        var missingId = R.id.iv
        // The image is only checked for presence and is not kept in the binding.
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv) != null) {
            missingId = R.id.tv_desc
            val descView = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tv_desc)
            if (descView != null) {
                missingId = R.id.tv_title
                val headerView = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tv_title)
                if (headerView != null) {
                    // The root of the inflated layout must be a ConstraintLayout, or this cast
                    // throws ClassCastException.
                    binding = TwoTextBinding(view as ConstraintLayout, headerView, descView)
                    val config = RemoteConfig.getInstance()
                    // Both strings are read when the view is created, so a newer config value
                    // shows only after the view is rebuilt.
                    binding.titleView.text = config.remoteConfig.getString("global_downtime_header")
                    binding.subtitleView.text = config.remoteConfig.getString("global_downtime_description")
                    return binding.root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
