package app.ticket2

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.AbstractThreeViewBinding
import app.util.AppUtils

class FaqSearchFragment : DialogFragment() {
    lateinit var binding: AbstractThreeViewBinding
    private var ticketConfirmationDialog: Dialog? = null

    /**
     * Called on an existing instance; returns a new fragment whose arguments carry "title" and
     * "sub_title", which onCreateView reads back under the same keys.
     */
    fun newInstance(title: String?, subTitle: String?): FaqSearchFragment {
       return FaqSearchFragment().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("sub_title", subTitle)
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {

        // Inflated with the fragment's own layoutInflater, not the passed-in one
        AbstractThreeViewBinding.inflate(layoutInflater, viewGroup, false).also {
            binding = it
        }

        ticketConfirmationDialog = Dialog(requireContext())
        // Not cancelable by back press or outside touch, so the button is the only way out.
        // When there is no dialog, this block is skipped.
        dialog?.run {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            window?.run {
                AppUtils.setWindowColor(Color.TRANSPARENT, this)
            }
        }
        // With no arguments the inflated texts are left unchanged.
        arguments?.run {
            binding.titleText.text = getString("title")
            binding.subtitleText.text = getString("sub_title")
        }
        clickListener()
        return binding.root
    }

    private fun clickListener() {
        binding.button.setOnClickListener {
            dialog?.dismiss()
        }
    }
}
