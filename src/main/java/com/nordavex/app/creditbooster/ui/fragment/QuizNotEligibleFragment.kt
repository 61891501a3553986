/*
 * Shows an informational screen built from fragment arguments, with the description in titleText,
 * the header in subtitleText and a Glide-loaded icon. Its primary button calls the host activity's
 * exit dialog, and the cast means only a CreditBoosterActivity can host it.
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
import app.databinding.DialogButtonsBinding

class QuizNotEligibleFragment : BaseProgressFragment() {
    private lateinit var binding: DialogButtonsBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = DialogButtonsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        arguments?.let {
            binding.titleText.text = it.getString("arg_desc")
            binding.subtitleText.text = it.getString("arg_header")
            // Glide runs only when arg_image is present and shows the placeholder until the image
            // arrives; without it the icon keeps its layout drawable.
            it.getString("arg_image")?.let { image ->
                Glide.with(requireContext()).load(image)
                    .placeholder(R.drawable.image_placeholder).into(binding.iconView)
            }
        }
        return binding.root
    }

    override fun loadContent() {
        // The binding is lateinit, so this must follow onCreateView or it throws.
        binding.primaryButton.setOnClickListener{
            // The host runs the same exit check as back; on this screen it closes at once.
            (requireActivity() as CreditBoosterActivity).showExitDialog()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
