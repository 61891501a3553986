package app.callbacks5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogBinding
import app.listeners2.ViewClickListener
import app.scholarship.share.ClickRouter
import app.scholarship.share.ViewClickDispatcher
import callbacks2.LifecycleListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Consent sheet (layout_consent_dialog_bottomsheet): a title, a message and yes/no buttons.
 * Yes tells [listener] onStop (consent given), no tells it onStart (declined); each then closes
 * the sheet through the shared click dispatchers. A tap on the message runs [onDismiss], which
 * callers use to open their terms page.
 */
class ConsentBottomSheet : BottomSheetDialogFragment() {

    lateinit var binding: DialogBinding
    var listener: LifecycleListener? = null
    var onDismiss: () -> Unit = {}
    private var title: String? = null
    private var message: String? = null

    /**
     * Sets what the sheet shows and who hears the answer; call before show(). [cancelable] is
     * applied to the sheet, so false keeps it open until a button is pressed.
     */
    fun build(
        title: String?,
        message: String?,
        listener: LifecycleListener,
        cancelable: Boolean,
        onMessageClick: () -> Unit
    ): ConsentBottomSheet {
        this.title = title
        this.message = message
        this.listener = listener
        this.onDismiss = onMessageClick
        isCancelable = cancelable
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogBinding.inflate(inflater, container, false)
        binding.setTitle(title)
        binding.setSubtitle(message)
        // The binding maps btn_yes to negativeButton and btn_no to positiveButton.
        binding.negativeButton.setOnClickListener(ClickRouter(this, DISPATCH_KIND))
        binding.positiveButton.setOnClickListener(ViewClickListener(this, 9))
        binding.subtitleView.setOnClickListener(ViewClickDispatcher(this, DISPATCH_KIND))
        return binding.root
    }

    companion object {
        /** Past the last screen-specific kind of ClickRouter and ViewClickDispatcher (0 to 28). */
        const val DISPATCH_KIND = 29
    }
}
