/*
 * Handles one ObretecResponse by navigating to the test screen with the response's link in a
 * bundle. A response without data causes no navigation.
 */
package app.obretec

import analytics.CommonUtils
import androidx.core.os.bundleOf
import app.obretec.model.ObretecResponse
import com.nordavex.app.R
import com.nordavex.app.subscription.obretec.presentation.ui.TestDetailsFragment

class TestDetailsDataObserver(
    private val mFragment: TestDetailsFragment
) : suspend (ObretecResponse) -> Unit {
    override suspend fun invoke(it: ObretecResponse) {
        if (it.data != null) {
            // The link can still be null here, in which case the bundle holds a null "url".
            val url = bundleOf("url" to it.data?.link)
            // The binding is read from the fragment at call time, so the fragment's view must
            // still exist when this runs.
            val binding = mFragment.binding
            CommonUtils.navigate(
                binding.root,
                "binding.root",
                binding.root,
                R.id.obretecTestFragment,
                url
            )
        }
    }
}
