/*
 * A base fragment that shows one repayment option as a tile built from its arguments: logo, name
 * and, when unavailable, a darker background with a message. Clicking the tile sends the loan id,
 * option id, charge and name to the host activity. The host must implement EventLogger, which
 * onAttach checks before createView can be used.
 */
package repayment.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.content.Context
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.nordavex.app.R

abstract class RepaymentOptionsFragment : Fragment() {

    lateinit var callback : EventLogger

    /**
     * final keeps subclasses from skipping the host check. A host that is not an EventLogger fails
     * at attach time with ClassCastException.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)

        callback = if (context is EventLogger) {
            context
        } else {
            throw ClassCastException(context.toString());
        }
    }

    fun createView(inflater: LayoutInflater,container: ViewGroup?): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.repayment_payment_options, container, false)

        val rlParent = view.findViewById<RelativeLayout>(R.id.rl_parent)
        val image = view.findViewById<ImageView>(R.id.image)
        val name = view.findViewById<TextView>(R.id.name)
        val rlPaymentDown = view.findViewById<RelativeLayout>(R.id.rl_paymentdown_message)
        val paymentDownMessage = view.findViewById<TextView>(R.id.payment_down_message)

        val bundle = arguments

        // With no arguments, or empty ones, the plain layout is returned with no click handler.
        if (bundle != null && !bundle.isEmpty) {
            val payChannelImg = bundle.getString("img")
            Glide.with(requireContext()).asDrawable()
                .load(payChannelImg)
                .placeholder(R.drawable.img_activity_empty_state)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(image)
            name.text = bundle.getString("name")
            // getBoolean returns false for a missing key, so a tile without "available" shows the
            // down state.
            if (!bundle.getBoolean("available")) {
                rlParent.setBackgroundResource(R.drawable.repayment_down_dark)
                rlPaymentDown.visibility = View.VISIBLE
                paymentDownMessage.text = bundle.getString("message")
            }
            rlParent.setOnClickListener {
                // Without a "name" argument, the payment mode is "0", the default code as text. The
                // host starts the payment for this tile's loan, option and charge.
                val clickedTile = bundle.getString("name") ?: defaultCode.toString()
                // getDouble gives 0.0 when "charge" is absent. The false flag and the two nulls
                // are passed unchanged for every click.
                callback.logEvent(bundle.getString("loanId"), bundle.getString("optionId"), bundle.getDouble("charge"), clickedTile, false, null, null)
            }
        }

        return view
    }

    companion object {
        const val defaultCode = 0
    }
}
