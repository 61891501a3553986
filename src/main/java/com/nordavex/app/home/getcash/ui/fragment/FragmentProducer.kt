/*
 * Zero-argument function that returns the fragment it was built with, unchanged, on every call.
 */
package com.nordavex.app.home.getcash.ui.fragment

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val thisViewModels: Fragment,
) : kotlin.jvm.functions.Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
