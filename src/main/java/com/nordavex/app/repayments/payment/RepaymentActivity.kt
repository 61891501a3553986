/*
 * Loads repayment options for a loan, shows them in a PaymentFragment, then opens PaymentStatus
 * for the chosen option and passes its result back to this activity's caller. onCreate reads
 * RepaymentData and an optional autopay flag from the intent and picks an option kind: extensions,
 * parts or plain repayment. It then asks PaymentViewModel to load that kind, and the observer
 * installs a new fragment on success. showFeeDialog, called through RepayOptionListener, either
 * warns about a fee and offers paymentOptions instead or goes straight to launchPaymentStatus.
 * launchPaymentStatus builds a fresh RepaymentData and starts PaymentStatus, and this activity
 * finishes once that screen returns.
 */
package com.nordavex.app.repayments.payment

import androidx.appcompat.app.AppCompatActivity
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Window
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.nordavex.app.R
import com.nordavex.app.databinding.PaymentActivityBinding
import app.core.resource.ResultState as ResourceStatus
import com.nordavex.app.repayments.payment.fargment.PaymentFragment
import com.nordavex.app.repayments.payment.interface_.RepayOptionListener
import com.nordavex.app.repayments.payment.model.RepaymentData
import com.nordavex.app.repayments.payment.model.options.PaymentOption
import com.nordavex.app.repayments.payment.viewModel.PaymentViewModel
import com.nordavex.app.utils.ActivityHelper
import com.nordavex.app.utils.AppUtils
import com.nordavex.app.utils.RecyclerSpacingDecoration

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

@AndroidEntryPoint
class RepaymentActivity : AppCompatActivity(), RepayOptionListener {

	var activityHelper: ActivityHelper? = null

	private lateinit var binding: PaymentActivityBinding
	var paymentFragment: PaymentFragment? = null

	private lateinit var repaymentData: RepaymentData
	private var autopay: Boolean = false

	/**
	 * Set by showFeeDialog or by a dialog item click, and copied into RepaymentData.paymentMode
	 * when PaymentStatus is launched.
	 */
	var paymentMethod: String? = null
	/**
	 * This is a public var, so other classes can fill it. showFeeDialog reads it, sorts it in
	 * place and lists its titles.
	 */
	var paymentOptions: ArrayList<PaymentOption>? = ArrayList()
	private val viewModel: PaymentViewModel by viewModels()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		AppUtils.setupWindow(this)
		binding = PaymentActivityBinding.inflate(layoutInflater)

		setContentView(
			binding.root
		)

		AppUtils.applyWindowInsets(
			this,
			listOf(binding.includePayment.toolbar),
			listOf(binding.paymentOptionHolder)
		)
		// The !! makes the activity throw at start if it was launched without "repaymentData".
		repaymentData = intent.getParcelableExtra("repaymentData")!!
		if (intent.hasExtra("autopay")) autopay = intent.getBooleanExtra("autopay", false)!!
		activityHelper = ActivityHelper(this)
		var options = HashMap<String, String>()
		options.clear()

		// extensionDay takes precedence over part. For example, extensionDay "7" with part "2"
		// loads "extensions" with days=7, and the part is ignored.
		if (!repaymentData.extensionDay.isNullOrEmpty()) {
			options["days"] = repaymentData.extensionDay.toString()
			viewModel.loadOptions(repaymentData.loanId, "extensions", options)
		} else if (!repaymentData.part.isNullOrEmpty()) {
			options["part"] = repaymentData.part.toString()
			viewModel.loadOptions(repaymentData.loanId, "parts", options)

		} else {
			viewModel.loadOptions(repaymentData.loanId, "repayment")
		}

		// Each SUCCESS, a replayed one too, replaces the holder's fragment (such as one restored on
		// re-creation) with a new PaymentFragment. commitAllowingStateLoss lets it run after state is saved.
		viewModel.repayOptionsResult.observe(
			this
		) {
			when (it.status) {
				ResourceStatus.LOADING -> activityHelper?.showLoader()
				ResourceStatus.SUCCESS -> {
					activityHelper?.hideLoader()
					paymentFragment =
						PaymentFragment(
							repaymentData,
							autopay,
							it.data!!
						)
					supportFragmentManager.beginTransaction()
						.replace(R.id.payment_option_holder, paymentFragment!!)
						.commitAllowingStateLoss()
				}
				ResourceStatus.ERROR -> {
					activityHelper?.hideLoader()
					activityHelper?.toast(it.message!!)
				}
			}
		}
	}

	/**
	 * It is registered as a field initializer, so registration happens before the activity starts,
	 * as the Activity Result API requires. Any result code other than RESULT_OK is reported as
	 * RESULT_CANCELED, and the returned data is forwarded either way.
	 */
	private val resultLauncher =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
			if (it.resultCode == Activity.RESULT_OK) setResult(
				RESULT_OK,
				it.data
			)
			else setResult(
				RESULT_CANCELED,
				it.data
			)
			this.finish()
		}

	fun launchPaymentStatus(
		loanId: String?,
		optionId: String?,
		upiAppName: String?,
		upiAppPackage: String?,
		isUpiIntent: Boolean
	) {
		val i = Intent(
			this,
			PaymentStatus::class.java
		)
		// A new object is built, so only the fields assigned below reach PaymentStatus.
		// emiInstallmentIds keeps its default unless the incoming value is non-null.
		val data = RepaymentData()
		data.loanId = loanId
		data.optionId = optionId
		data.isUpiIntent = isUpiIntent
		data.upiAppName = upiAppName
		data.upiAppPackage = upiAppPackage
		data.extensionDay = repaymentData.extensionDay
		data.part = repaymentData.part
		data.source = repaymentData.source
		data.loanStatus = repaymentData.loanStatus
		data.overdue = repaymentData.overdue
		data.isLookUp = repaymentData.isLookUp
		val emiInstallmentIds = repaymentData.emiInstallmentIds
		if (emiInstallmentIds != null)
			data.emiInstallmentIds = emiInstallmentIds
		data.paymentMode = paymentMethod
		i.putExtra(
			"repaymentData",
			data
		)
		i.putExtra(
			"autopay",
			autopay
		)
		resultLauncher.launch(i)
	}

	@SuppressLint("SetTextI18n")
	override fun showFeeDialog(
		loanId: String?,
		optionId: String?,
		fee: Double?,
		paymentMethod: String?,
		isUpiIntent: Boolean,
		upiAppName: String?,
		upiAppPackage: String?
	) {
		// A null fee throws here. A fee of zero or less skips the dialog and launches
		// PaymentStatus directly, without updating paymentMethod.
		if (fee!! > 0) {
			this.paymentMethod = paymentMethod
			// toInt truncates, so a fee of 49.9 is shown as "Rs.49".
			val amountDue = fee.toInt().toString()
			val options = paymentOptions
			val dialog = Dialog(this)
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
			dialog.setCanceledOnTouchOutside(true)
			dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			dialog.setContentView(R.layout.repayment_payment_opiton_popup)
			val paymentOptionList = dialog.findViewById<RecyclerView>(R.id.paymentOption)
			paymentOptionList.addItemDecoration(
				RecyclerSpacingDecoration().setSpacing(
					10 + 2
				)
			)

			val feeContent = dialog.findViewById<TextView>(R.id.content)

			val optionList: MutableList<String> = ArrayList()

			options!!.forEach {
				optionList.add(it.title!!)
			}
			// The list's toString gives "[UPI, Card]", and stripping the brackets leaves "UPI,
			// Card". This text is built before the sort below, so it keeps the original order.
			var s = optionList.toString().replace(
				"[",
				""
			).replace(
				"]",
				""
			)

			val html = "<p>" +
					"An additional fee of " +
					"<b>" +
					"Rs.$amountDue" +
					"</b>" +
					" will apply if you choose to pay using " +
					paymentMethod +
					"</p>" +
					"To avoid the fee, you can repay using $s"

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				feeContent.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY))
			} else {
				feeContent.setText(Html.fromHtml(html))
			}

			paymentOptionList.adapter =
				PaymentOptionAdapter(
					this,
					options,
					object : OnItemClickListener {
						override fun onItemClick(data: PaymentOption) {
							// A flowType 2 option with isWidget false launches PaymentStatus with
							// that option's code. Any other flowType 2 option, including one with
							// isWidget null, re-enters showFeeDialog with fee 0.0, which also
							// launches PaymentStatus at once; that is why paymentMethod is set
							// here first.
							if (data.flowType == 2) this@RepaymentActivity.paymentMethod = data.title
							if (data.flowType == 2 && data.isWidget == false) {
								launchPaymentStatus(
									loanId,
									data.code!!,
									upiAppName,
									upiAppPackage,
									isUpiIntent
								)
							} else {
								if (data.flowType == 2) {
									showFeeDialog(
										loanId,
										data.code!!,
										0.0,
										data.title!!,
										isUpiIntent,
										upiAppName,
										upiAppPackage
									)
								} else {
									// For other flow types, a non-empty uxConfig hands the option
									// to the fragment's payForFee, and otherwise PaymentStatus is
									// launched. A null uxConfig throws.
									if (data.uxConfig!!.isNotEmpty()) {
										paymentFragment?.payForFee(
											data
										)
									} else launchPaymentStatus(
										loanId,
										data.code!!,
										upiAppName,
										upiAppPackage,
										isUpiIntent
									)
								}
							}
							// The dialog is dismissed after whichever branch ran.
							dialog.dismiss()
						}
					}
				)
			// Sorts the list in place by flowType, ascending. This runs after the adapter is given
			// the list but before the dialog is shown.
			Collections.sort(
				options,
				compareBy<PaymentOption> { it.flowType }
			)

			dialog.show()
		}
		else launchPaymentStatus(
			loanId,
			optionId,
			upiAppName,
			upiAppPackage,
			isUpiIntent
		)
	}
}
