/*
 * Shows a result screen whose header, description and icon come from fragment arguments, with one
 * button that asks the host activity for its exit dialog. onCreateView inflates the binding and
 * fills the views. loadContent reads that lateinit binding, so it must run afterwards.
 */
package com.nordavex.app.creditbooster.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.student.creditcheck.BaseProgressFragment
import com.bumptech.glide.Glide
import com.nordavex.app.R
import com.nordavex.app.creditbooster.ui.activity.CreditBoosterActivity
import app.databinding.IconButtonBinding

class QuizMaxBoostReceivedFragment : BaseProgressFragment(){
    private lateinit var binding: IconButtonBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IconButtonBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // With no arguments the views keep their layout defaults, and a missing key gives null
        // text, which shows as empty.
        arguments?.let {
            binding.subtitleText.text = it.getString("arg_header")
            it.getString("arg_image")?.let { image ->
                Glide.with(requireContext()).load(image)
                    .placeholder(R.drawable.image_placeholder).into(binding.icon)
            }
            binding.titleText.text = it.getString("arg_desc")
        }
        return binding.root
    }

    override fun loadContent() {
        binding.button.setOnClickListener{
            // The host runs the same exit check as back; on this screen it closes at once.
            (requireActivity() as CreditBoosterActivity).showExitDialog()
        }
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
