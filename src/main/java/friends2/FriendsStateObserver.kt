/*
 * Maps each Resource status onto the fragment's views. LOADING shows the dialog, and SUCCESS and
 * ERROR dismiss it before updating the list or the title. Any other status is ignored.
 */
package friends2

import android.view.View
import app.friends2.FriendsResponseNew
import app.core.resource.Resource
import app.core.resource.ResultState

class FriendsStateObserver(private val fragment: FriendsFragment) :
    (Resource<FriendsResponseNew>) -> Unit {

    override fun invoke(resource: Resource<FriendsResponseNew>) {
        when (resource.status) {
            ResultState.SUCCESS -> {

                if (fragment.loadingPopup.isShowing) fragment.loadingPopup.dismiss()

                // Null at any level yields null, and null entries are dropped; for example, [a,
                // null] becomes [a].
                val data = resource.data?.data?.friendsList?.filterNotNull()
                if (!data.isNullOrEmpty()) {
                    fragment.adapter.setItems(data.toMutableList())
                    fragment.adapter.notifyDataSetChanged()
                    fragment.binding.recyclerView.visibility = View.VISIBLE
                    fragment.binding.titleText.visibility = View.GONE
                } else {
                    // The recycler's visibility is left as it was, so stale rows from an earlier
                    // success can stay visible.
                    fragment.binding.titleText.visibility = View.VISIBLE
                }
            }

            ResultState.ERROR -> {
                if (fragment.loadingPopup.isShowing) fragment.loadingPopup.dismiss()

                try {
                    fragment.binding.recyclerView.visibility = View.GONE
                    fragment.binding.titleText.visibility = View.VISIBLE
                    // The error text comes from the response payload's message, so it is null when
                    // the resource has no data.
                    fragment.binding.titleText.text = resource.data?.message
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            ResultState.LOADING -> {
                // The isShowing check keeps repeated LOADING updates from showing the dialog
                // again.
                if (!fragment.loadingPopup.isShowing) fragment.loadingPopup.show()
            }

            else -> {

            }
        }
    }
}
