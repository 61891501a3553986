/*
 * Shows a bottom sheet that cannot be cancelled. Its header, description and list items come from
 * a JSON remote-config value parsed into CareerAcceleratorResponse. onCreateDialog keeps the
 * dialog in a field that onCreateView later uses for image loading and onPause uses to dismiss the
 * sheet. The action button is routed through ClickRouter with code 8, and the sheet dismisses
 * itself whenever the fragment pauses.
 */
package app.discover

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.RecyclerListBinding2
import app.valrania.ClickRouter
import app.utils.RemoteConfig
import app.utils.logNonFatal
import career.discovery.CareerAcceleratorResponse
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordavex.app.R
import adapter.SubscriptionAdapter
import app.dialog.emailus.DialogShowListener
import com.google.gson.Gson

class SubscriptionBottomSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: RecyclerListBinding2
    private var dialog: BottomSheetDialog? = null
    var isDialogVisible:Boolean?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 combined with the custom theme, before the dialog is created.
        setStyle(DEFAULT_STYLE, R.style.CustomBottomSheetDialogTheme)
    }

    class SheetStateCallback(private val bottomSheetDialog: BottomSheetDialog) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // When this callback is registered, any drag snaps the sheet back to expanded, so the
            // user cannot pull it down.
            if (newState == 1 /*BottomSheetBehavior.STATE_DRAGGING*/) {
                bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }


        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomsheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog = bottomsheetDialog
        // With both flags off, neither an outside tap nor back closes the sheet; code paths such
        // as onPause are what dismiss it.
        bottomsheetDialog.setCanceledOnTouchOutside(false)
        bottomsheetDialog.setCancelable(false)
        bottomsheetDialog.setOnShowListener(DialogShowListener(bottomsheetDialog, 1))
        return bottomsheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerListBinding2.inflate(layoutInflater, container, false)
        val subscriptionRaw = RemoteConfig.getInstance().config.getString("subscription_bottom_sheet_content")

        // Malformed JSON is logged as a non-fatal error and treated as null, which leaves both
        // texts null and the list empty.
        val subscriptionResponse = try {
            Gson().fromJson(
                subscriptionRaw,
                CareerAcceleratorResponse::class.java
            )
        } catch (e: Exception) {
            logNonFatal(e)
            null
        }

        binding.titleText.text = subscriptionResponse?.data?.header
        binding.subtitleText.text = subscriptionResponse?.data?.description
        // The image loads only if onCreateDialog has already stored the dialog.
        dialog?.context?.let {
            Glide.with(it).load(R.drawable.ic_subs)
                .placeholder(R.drawable.image_placeholder).into(binding.imageView)
        }
        // The lazy value is forced on the next line, so the adapter is always created.
        val adapter = lazy {
            SubscriptionAdapter()
        }
        binding.recyclerView.adapter = adapter.value

        // Items are appended to the adapter's list and the whole list is redrawn; a null list
        // leaves it empty.
        subscriptionResponse?.data?.careerAcceleratorList?.let {
            adapter.value.items.addAll(
                it
            )
            adapter.value.notifyDataSetChanged()
        }
        binding.actionButton.setOnClickListener(
            ClickRouter(
                this,
                8
            )
        )
        return binding.root
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }

    override fun onPause() {
        // The sheet is dismissed only while it is showing, so pausing the fragment closes it.
        if(dialog?.isShowing == true)
            dialog?.dismiss()
        super.onPause()
    }
}
