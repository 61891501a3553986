package com.nordavex.app.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import app.utils.logNonFatal
import app.utils.setViewsVisibility
import app.utils.showError
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.skydoves.balloon.Balloon
import java.text.NumberFormat
import java.util.Locale

/**
 * Helpers of the loan, disbursement and repayment screens: edge-to-edge windows and their insets,
 * API error display (app.utils showError), toasts, amounts, query strings and small view changes.
 */
object AppUtils {

    // ---------- window ----------

    /** Lets the activity draw behind the status and navigation bars; insets are applied per view. */
    fun setupWindow(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    }

    fun setUpActivityWindow(activity: Activity) = setupWindow(activity)

    fun configureWindow(activity: Activity) = setupWindow(activity)

    fun configureActivity(activity: Activity) = setupWindow(activity)

    fun enableEdgeToEdge(activity: Activity) = setupWindow(activity)

    fun setupEdgeToEdge(activity: Activity) = setupWindow(activity)

    /**
     * Pads [topViews] by the status bar, [bottomViews] by the navigation bar and [views] by both,
     * on top of the padding each view already has.
     */
    fun applyWindowInsets(
        activity: Activity,
        topViews: List<View> = emptyList(),
        bottomViews: List<View> = emptyList(),
        views: List<View> = emptyList(),
    ) {
        topViews.forEach { padBySystemBars(it, top = true, bottom = false) }
        bottomViews.forEach { padBySystemBars(it, top = false, bottom = true) }
        views.forEach { padBySystemBars(it, top = true, bottom = true) }
    }

    fun applyInsets(activity: Activity, topViews: List<View>?, bottomViews: List<View>?, views: List<View>?) =
        applyWindowInsets(activity, topViews.orEmpty(), bottomViews.orEmpty(), views.orEmpty())

    /** Puts [views] (the toolbar) below the status bar. */
    fun setupStatusBar(activity: Activity, views: List<View>) = applyWindowInsets(activity, topViews = views)

    private fun padBySystemBars(view: View, top: Boolean, bottom: Boolean) {
        val start = view.paddingTop
        val end = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                v.paddingLeft,
                if (top) start + bars.top else start,
                v.paddingRight,
                if (bottom) end + bars.bottom else end
            )
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }

    // ---------- errors and messages ----------

    /** Session end on 401/403, the parsing-error event on 404/5xx, else the error popup. */
    fun handleApiError(fragment: Fragment, code: Int?, message: String?) = fragment.showError(code, message)

    fun showApiError(fragment: Fragment?, code: Int?, message: String?) {
        fragment?.showError(code, message)
    }

    fun showToast(fragment: Fragment, code: Int?, message: String?) = fragment.showError(code, message)

    fun showToast(message: String, context: Context) = app.utils.showToast(context, message)

    fun logException(e: Exception) = logNonFatal(e)

    fun logException(e: Throwable) = FirebaseCrashlytics.getInstance().recordException(e)

    // ---------- text ----------

    /** "1234.5" gives "1,234.50" (Indian grouping); text that is not a number is returned as it is. */
    fun formatAmount(amount: String): String {
        val value = amount.toDoubleOrNull() ?: return amount
        val format = NumberFormat.getNumberInstance(Locale("en", "IN"))
        format.minimumFractionDigits = if (value % 1.0 == 0.0) 0 else 2
        format.maximumFractionDigits = 2
        return format.format(value)
    }

    fun showTwoDecimalPlaces(value: Double): String = String.format(Locale.US, "%.2f", value)

    /** Appends each non-null entry of [params] to [url] as an encoded query parameter. */
    fun addQueryParams(url: String, params: Map<String, Any?>): String {
        val builder = Uri.parse(url).buildUpon()
        params.forEach { (key, value) -> if (value != null) builder.appendQueryParameter(key, value.toString()) }
        return builder.build().toString()
    }

    fun appendQueryParams(url: String, params: Map<String, Any?>): String = addQueryParams(url, params)

    // ---------- views ----------

    fun createBalloon(context: Context, backgroundColor: Int, text: String): Balloon =
        Balloon.Builder(context)
            .setText(text)
            .setTextColor(Color.WHITE)
            .setBackgroundColor(backgroundColor)
            .setPadding(8)
            .setDismissWhenClicked(true)
            .build()

    fun setViewsVisible(isVisible: Boolean, vararg views: View) = setViewsVisibility(isVisible, *views)

    fun setViewVisible(isVisible: Boolean, view: View) = setViewsVisibility(isVisible, view)

    /** Sets the view's height to [heightDp] dp plus [extraPx] pixels. */
    fun setViewHeight(view: View, heightDp: Int, extraPx: Int) {
        val params = view.layoutParams ?: return
        params.height = (heightDp * view.resources.displayMetrics.density).toInt() + extraPx
        view.layoutParams = params
    }

    fun setAdViewHeight(view: View, heightDp: Int, extraPx: Int) = setViewHeight(view, heightDp, extraPx)

    /** Navigates by [actionId] only when the current destination has that action. */
    fun navigateSafe(view: View, actionId: Int) {
        val navController = Navigation.findNavController(view)
        if (navController.currentDestination?.getAction(actionId) != null) navController.navigate(actionId)
    }
}
