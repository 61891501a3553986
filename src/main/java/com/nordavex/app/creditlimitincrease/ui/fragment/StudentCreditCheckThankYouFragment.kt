/*
 * Shows a credit-check screen with a header and an animated icon, and closes the host activity on
 * back press or on a tap of the back icon or label. When the view is created it inflates the
 * binding, sets up the header and image, and registers two handler objects, each given this
 * fragment, as observers of the view model's cacheData and eligibilityData. It then calls
 * cacheAutoPayState, after the observers are already attached.
 */
package com.nordavex.app.creditlimitincrease.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import app.autopay.AutoPayViewModel
import androidx.lifecycle.Observer
import app.student.creditcheck.BaseProgressFragment
import app.databinding.ItemHeaderBinding
import app.ui.listeners2.StudentCreditCheckResultHandler
import app.ui.listeners2.StudentCreditCheckStateHandler
import app.loan2.ProductFilter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.nordavex.app.R
import session.SessionPrefs

class StudentCreditCheckThankYouFragment : BaseProgressFragment() {

    val viewModel: AutoPayViewModel by viewModels()
    /**
     * Starts as ProductFilter.OFF, and nothing in this class changes it.
     */
    @JvmField var state = ProductFilter.OFF
    private lateinit var binding: ItemHeaderBinding
    @JvmField var hasLoaded = false
    @JvmField var sessionManager: SessionPrefs? = null

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled from creation and tied to this fragment's lifecycle through addCallback(this,
        // ...), so back press finishes the whole activity instead of popping the back stack.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        }
        requireActivity().onBackPressedDispatcher
            .addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemHeaderBinding.inflate(
            inflater,
            container, false
        )
        binding.lifecycleOwner = this
        // Set only here, so it stays null until onCreateView runs.
        sessionManager = SessionPrefs.getInstance(context)
        initializeToolBar()
        setImageViewHeight()
        // Handlers are created per view and observe with viewLifecycleOwner, so they stop getting
        // updates once the view is destroyed.
        viewModel.cacheData.observe(viewLifecycleOwner, Observer(StudentCreditCheckResultHandler(this)::invoke))
        viewModel.eligibilityData.observe(
            viewLifecycleOwner,
            Observer(StudentCreditCheckStateHandler(this)::invoke)
        )
        viewModel.cacheAutoPayState()
        return binding.root
    }

    private fun initializeToolBar() {
        binding.headerBlock.leftIcon.setImageResource(R.drawable.ic_back_arrow)
        binding.headerBlock.title.text = getString(R.string.credit_check)
    }

    /**
     * Loads ic_credit_check as an animated GIF into iconView with DiskCacheStrategy.ALL, and sets
     * no height.
     */
    private fun setImageViewHeight() {
        Glide.with(this@StudentCreditCheckThankYouFragment)
            .asGif()
            .load(R.drawable.ic_credit_check)
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.iconView)
    }

    override fun loadContent() {
        // Same exit as the back callback, and activity?. skips the call if the fragment is
        // detached.
        binding.headerBlock.leftIcon.setOnClickListener { activity?.finish() }
        binding.labelView.setOnClickListener {
            activity?.finish()
        }
    }
}
