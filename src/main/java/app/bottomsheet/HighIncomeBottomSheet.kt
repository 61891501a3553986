/*
 * Bottom sheet dialog that shows a description, a title and an icon read from its arguments
 * bundle, with two buttons wired to click objects that receive this fragment and a numeric code.
 * It should be created through newInstance so the bundle exists; onCreateView then reads the
 * bundle, resolves the icon and pushes the values into the data binding.
 */
package app.bottomsheet

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import app.callback.SheetCallback
import app.clicks.ClickDispatcher
import app.clicks.ClickHandler
import app.databinding.DialogBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordavex.app.R

class HighIncomeBottomSheet : BottomSheetDialogFragment() {

    private var description: String? = null
    private var title: String? = null
    private var icon: Drawable? = null
    lateinit var binding: DialogBinding
    var listener: SheetCallback? = null

    companion object {
        fun newInstance(description: String, title: String): HighIncomeBottomSheet {
            return HighIncomeBottomSheet().apply {
                val bundle = Bundle().apply {
                    putString("arg_desc", description)
                    putString("arg_title", title)
                    // Only the resource id travels in the bundle; it is turned into a Drawable in
                    // onCreateView, once a Context is available.
                    putInt("arg_icon", R.drawable.ic_exit)
                }
                arguments = bundle
            }
        }
    }


    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogBinding.inflate(inflater, container, false).apply {
            // With a lifecycle owner set, observable values bound in the layout keep updating
            // while the sheet is shown.
            lifecycleOwner = this@HighIncomeBottomSheet
        }
        arguments?.let {
            this.description = it.getString("arg_desc")
            this.title = it.getString("arg_title")
            this.icon = ContextCompat.getDrawable(requireContext(), it.getInt("arg_icon"))
        }
        binding.title = description
        binding.subtitle = title
        binding.icon = icon
        binding.positiveButton.setOnClickListener(ClickDispatcher(this, 15))
        binding.negativeButton.setOnClickListener(ClickHandler(this, 17))
        return binding.root

    }
}
