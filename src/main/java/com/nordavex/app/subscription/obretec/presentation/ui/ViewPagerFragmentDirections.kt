package com.nordavex.app.subscription.obretec.presentation.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.nordavex.app.R

/** Navigation actions out of ViewPagerFragment, as the Safe Args plugin generates them from the nav graph. */
class ViewPagerFragmentDirections private constructor() {
    companion object {
        fun actionViewPagerFragmentToConfirmationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_viewPagerFragment_to_confirmationFragment)
    }
}
