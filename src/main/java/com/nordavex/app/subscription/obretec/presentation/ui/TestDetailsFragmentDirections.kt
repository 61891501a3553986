package com.nordavex.app.subscription.obretec.presentation.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.nordavex.app.R

/** Navigation actions out of TestDetailsFragment, as the Safe Args plugin generates them from the nav graph. */
class TestDetailsFragmentDirections private constructor() {
    companion object {
        fun actionTestDetailsFragmentToTestSessionFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_testDetailsFragment_to_testSessionFragment)
    }
}
