/*
 * Shows a credit screen whose subtitle and description come from the fragment arguments, and
 * starts a countdown once the view is ready. onCreate stores the strings, onCreateView inflates
 * the binding, and onViewCreated copies the strings into the views and starts the timer.
 * refreshData attaches the start button's click listener. The binding and the fields must be set
 * before onViewCreated reads them.
 */
package com.nordavex.app.loginandregistration.presentation.ui.fragments

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.clicks3.SwitchClickListener
import app.databinding.CreditFragmentBinding
import app.loginandregistration.coroutines.McoinsCountdownTimer
import app.loginandregistration.coroutines.McoinsCreditFragmentBase

class McoinsCreditFragment : McoinsCreditFragmentBase() {
    lateinit var binding: CreditFragmentBinding
    var subTitle: String? = null
    var description: String? = null
    /**
     * Keeps the running timer after onViewCreated; CountDownTimer.start() returns the same timer
     * it starts.
     */
    var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, subTitle and description stay null and the views show no text.
        arguments?.let {
            val isMcoinCredited = it.getBoolean("SHOW_MCOIN_CREDITED")
            val title = it.getString("MCOIN_TITLE")
            subTitle = it.getString("MCOIN_SUB_TITLE")
            description = it.getString("MCOIN_DESCRIPTION")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CreditFragmentBinding.inflate(layoutInflater, container)
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.subTitleView.text = subTitle
        binding.descriptionView.text = description
        countDownTimer = McoinsCountdownTimer(this).start()
    }

    override fun refreshData() {
        binding.startButton.setOnClickListener(SwitchClickListener(this, 6))
    }
}
