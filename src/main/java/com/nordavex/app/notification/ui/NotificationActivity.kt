/*
 * Shows a paged list of notifications, records which one was tapped and opens a screen chosen by
 * that notification's code. During onCreate the activity binds its view model to the layout and
 * passes the notifications, error and loading flows and the results LiveData to observer objects
 * that each get this activity. On Android 13 and later it also asks for notification permission.
 * The adapter's listener reads from the notifications list by index, so that list has to match the
 * adapter's rows one for one. A scroll listener requests the next page, held back by the
 * isRefreshing, isLoadingMore and hasUserScrolled flags.
 */
package com.nordavex.app.notification.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.NotificationBinding
import app.logging.collectFlowWhenCreated
import app.ui.callback.IndexListener
import app.profile.GetAllNotificationsDto
import app.notification.observers.ErrorObserver
import app.notification.observers.LoadingObserver
import app.notification.observers.NotificationAdapter
import app.notification.observers.NotificationsObserver
import app.notification.observers.PermissionCallbacks
import app.notification.observers.ResultObserver
import app.location.permission.PermissionHelper
import app.utils.LoadingDialog
import app.utils.VersionUtils
import com.nordavex.app.R
import com.nordavex.app.accounts.ui.AccountsActivity
import com.nordavex.app.common.activity.MessagesActivity
import com.nordavex.app.mcoin.mCoinActivity.MCoinActivity
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.notification.viewModel.NotificationViewModel
import com.nordavex.app.norravia.ui.loanlisting.LoanListingActivity
import com.nordavex.app.scholarship.ui.activity.ScholarshipApplicationActivity

@AndroidEntryPoint
class NotificationActivity : Hilt_NotificationActivity() {
    lateinit var binding: NotificationBinding
    var isRefreshing = false
    var isLoadingMore = false
    /**
     * Set only when a drag starts and cleared after each page request, so onScrolled calls that
     * come from layout changes, such as new rows arriving, can't chain page loads without another
     * drag.
     */
    private var hasUserScrolled = false

    val viewModel: NotificationViewModel by viewModels()
    val loadingHelper: LoadingDialog by lazy { LoadingDialog(this) }
    /**
     * Created lazily on first access in onCreate. Both callbacks index into notifications, so an
     * index past its end throws.
     */
    val adapter: NotificationAdapter by lazy {
        NotificationAdapter(object : IndexListener {
            override fun onIndexSelected(index: Int) {
                viewModel.selectedNotification = notifications[index]
                viewModel.updateUnReadNotification(notifications[index])
            }

            override fun onIndexDeselected(index: Int) {
                viewModel.selectedNotification = notifications[index]
                openNotificationTarget(this@NotificationActivity)
            }
        })
    }
    /**
     * Read by index from the adapter callbacks, so it must stay in step with the adapter's rows.
     */
    var notifications: MutableList<GetAllNotificationsDto> = mutableListOf()

    companion object {
        const val INITIAL_PAGE = 0

        // Resets the swipe spinner and isRefreshing only while the loading dialog is showing; if
        // the dialog is already gone, both stay as they are.
        fun finishRefresh(activity: NotificationActivity) {
            with(activity) {
                if (loadingHelper.isShowing) {
                    loadingHelper.dismiss()
                    binding.swipeRefresh.isRefreshing = false
                    isRefreshing = false
                }
            }
        }

        @Suppress("LongMethod")
        fun openNotificationTarget(activity: NotificationActivity) {
            when (activity.viewModel.selectedNotification?.code) {
                "TRN-CAP" -> {
                    activity.startActivity(Intent(activity, LoanListingActivity::class.java))
                    activity.finish()
                }

                "ADM-MSG" -> {
                    activity.startActivity(Intent(activity, MessagesActivity::class.java))
                    activity.finish()
                }

                "USR-MCN" -> {
                    activity.startActivity(Intent(activity, MCoinActivity::class.java))
                }

                "USR-PYE" -> {
                    activity.startActivity(Intent(activity, AccountsActivity::class.java).apply {
                        putExtra("account", Constant.ACCOUNT_TYPE)
                    })
                }

                "CON-RQT" -> {
                    // Showing a Dialog for a destroyed activity fails, so this case returns before
                    // building one.
                    if (activity.isDestroyed) return
                    val dialog = Dialog(activity).apply {
                        // requestWindowFeature has to come before setContentView, or it throws.
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        // With outside touches ignored, the dialog closes only through the OK view
                        // or the back key.
                        setCanceledOnTouchOutside(false)
                        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        setContentView(R.layout.friends_disable_popup)
                    }
                    dialog.findViewById<TextView>(R.id.tv_okay).setOnClickListener {
                        dialog.dismiss()
                    }
                    dialog.show()
                }

                "SCR-APF", "SCR-AVL", "SCR-DIS", "SCR-REF", "SCR-REJ", "SCR-RES" -> {
                    activity.startActivity(Intent(activity, ScholarshipApplicationActivity::class.java))
                }
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_notification)
        // LiveData expressions in the layout update only when the binding has a lifecycle owner.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.recyclerView.adapter = adapter
        // scrollListener is declared below, but property initializers run at construction, before
        // onCreate, so it is already set here.
        binding.recyclerView.addOnScrollListener(scrollListener)

        binding.toolbarInclude.text.text = getString(R.string.notification_title)

        collectFlowWhenCreated(viewModel.notifications, NotificationsObserver(this)::invoke)
        collectFlowWhenCreated(viewModel.error, ErrorObserver(this)::invoke)
        collectFlowWhenCreated(viewModel.loading, LoadingObserver(this)::invoke)

        viewModel.results.observe(this, ResultObserver(this))

        binding.toolbarInclude.image.setOnClickListener { finish() }

        // Runtime notification permission exists only from API 33.
        if (VersionUtils.isTiramisuOrLater()) {
            checkAndRequestPermissions(
                PermissionHelper.NOTIFICATION_PERMISSIONS, PermissionCallbacks(this)
            )
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) hasUserScrolled = true
        }

        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(rv, dx, dy)
            // The cast throws ClassCastException if the RecyclerView uses any other kind of layout
            // manager.
            val lm = rv.layoutManager as LinearLayoutManager
            val firstVisible = lm.findFirstVisibleItemPosition()
            // Example: with 20 items, first visible 14 and 6 children on screen, 14 + 6 = 20 >= 20
            // triggers a load. An empty list reports firstVisible as -1, which the check below
            // rejects.
            val total = lm.itemCount
            // Loads the next page once the user has scrolled to the end of a list of at least 10 items
            if (!isRefreshing && !isLoadingMore && firstVisible + lm.childCount >= total &&
                firstVisible >= 0 && total >= 10 && hasUserScrolled
            ) {
                // isLoadingMore is not set here, so it only blocks further calls if other code
                // sets it; hasUserScrolled is cleared instead, so the next page waits for a new
                // drag.
                viewModel.fetchAllNotifications()
                hasUserScrolled = false
            }
        }
    }
}
