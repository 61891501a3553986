/*
 * Builds the screen shown when bank details fail: it inflates and binds the layout, registers an
 * activity-result launcher, and fixes the choice to the manual option. It also shows the "message"
 * argument, then routes the continue button, the back icon and the system back press to listener
 * objects that take this fragment and an integer.
 */
package com.nordavex.app.reversePennyDrop.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.nordavex.app.R.drawable as DrawableRes
import com.nordavex.app.R.layout as LayoutIds
import com.nordavex.app.databinding.FragmentFailedUpiBankDetailBinding
import com.nordavex.app.home.getcash.ui.fragment.UpiResultCallback
import com.nordavex.app.repayments.payment.fargment.ContinueClickListener

class FailedUpiBankDetail : Fragment() {
    /**
     * Null until onCreateView assigns it, so the later !! uses depend on that order.
     */
    private var binding: FragmentFailedUpiBankDetailBinding? = null
    private var intentResultLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(LayoutIds.fragment_failed_upi_bank_detail, container, false)

        // Throws if any view required by the layout is missing
        binding = FragmentFailedUpiBankDetailBinding.bind(view)

        intentResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            UpiResultCallback(this, 5)
        )

        // Only the manual option can be chosen; the UPI option is shown but disabled
        binding!!.rbManualOption.isEnabled = true
        // Checking manual and unchecking UPI keeps the two radio buttons in agreement, since they
        // are set one by one rather than through a group.
        binding!!.rbManualOption.isChecked = true

        binding!!.rbUpiOption.isChecked = false

        binding!!.clSelectManualOption.background = ContextCompat.getDrawable(
            requireContext(), DrawableRes.upi_option_selected_bg
        )

        binding!!.clSelectUpi.background = ContextCompat.getDrawable(
            requireContext(), DrawableRes.grey_border_filled_white_rectangle
        )

        binding!!.rbUpiOption.isEnabled = false
        // Both the radio button and its row are disabled, so neither can be tapped.
        binding!!.clSelectUpi.isEnabled = false


        // With no arguments or no "message" key this is null, and the text view shows empty text.
        val message = arguments?.getString("message")
        binding!!.tvBankDetailFailContent.text = message

        binding!!.btContinue.setOnClickListener(ContinueClickListener(this, 4))

        binding!!.ivBack.setOnClickListener(BackClickListener(this, 0))

        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so
        // re-creating the view does not stack callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            BackPressedCallback(this, 0))


        return binding!!.root

    }

}
