/*
 * Turns the payment options response into fragments inside a RepaymentActivity. On SUCCESS with
 * body code 200 it stores the returned modes as optionList, builds one Bundle per option and, by
 * the option's code, puts the matching fragment into a fixed container. It then sends a
 * payment_options_available analytics event listing every option name. LOADING shows the
 * activity's analytics object and SUCCESS and ERROR dismiss it; ERROR shows the message either
 * inline on the binding or through showError.
 */
package repayment.ui

import android.os.Bundle
import app.analytics2.PaymentEventTracker
import app.core.resource.Resource
import app.core.resource.ResultState
import app.dortarix.InstalledAppsProvider
import app.landing.CoreProperties
import app.payment.model.OptionsResponse
import app.repayment.upi.UpiAppListFragment
import app.repayment.upi.UpiOptionFragment
import app.repayment.upi.UpiPriorityFragment
import app.repayment.upi.UpiPriorityPageFragment
import app.repayment.upi.UpiSelectionFragment
import app.utils.showError
import com.nordavex.app.R
import com.nordavex.app.repayment.RepaymentActivity

internal class PaymentOptionsHandler(private val activity: RepaymentActivity) :
        (Resource<OptionsResponse>) -> Unit {

    override fun invoke(it: Resource<OptionsResponse>) {
        when (it.status) {

            ResultState.SUCCESS -> {
                // Dismissed before the code check, so a SUCCESS with a non-200 body still hides
                // it.
                if (activity.analytics != null && activity.analytics!!.isShowing) {
                    activity.analytics!!.dismiss()
                }
                if (it.data?.code == 200) {
                    // One instance per fragment type is made per response; if two options share a
                    // type, the second sets new arguments on the same instance and replaces the
                    // same container again.
                    val upiAppListFragment = UpiAppListFragment()
                    val priorityPageFragment = UpiPriorityPageFragment()
                    val upiSelectionFragment = UpiSelectionFragment()
                    val upiOptionFragment = UpiOptionFragment()
                    activity.upiIntentFragment = UpiPriorityFragment()
                    val walletFragment = RepaymentFragment()
                    val fragManager = activity.supportFragmentManager
                    // Null modes leave optionList null, so both the fragment loop and the
                    // analytics event below are skipped.
                    activity.optionList = it.data!!.data?.modes

                    activity.optionList?.indices?.forEach { i ->
                        val key = activity.optionList?.get(i)?.code
                        val optionId = activity.optionList?.get(i)?.optionId
                        val isAvailable = activity.optionList?.get(i)?.available
                        val bundle = Bundle()
                        // A null optionId goes through toString and is stored as the string
                        // "null", not left out.
                        bundle.putString("optionId", optionId.toString())
                        bundle.putString("loanId", activity.repaymentData.loanId)
                        // charge is put only when present, so a fragment reading it finds no key
                        // rather than 0.
                        activity.optionList?.get(i)?.amt?.charge?.let { charge ->
                            bundle.putDouble("charge",
                                    charge.toDouble()
                            )
                        }
                        bundle.putString("name", activity.optionList?.get(i)?.name)
                        bundle.putString("img", activity.optionList?.get(i)?.img)
                        // available is likewise put only when known.
                        isAvailable?.let { available -> bundle.putBoolean("available", available) }

                        bundle.putString("message", activity.optionList?.get(i)?.message)
                        // Codes are compared to each PaymentMethodType value ignoring case; a null
                        // code or one matching no type adds no fragment for that option.
                        when {
                            // The mapping is fixed: debit card to container 1, credit card 2, net
                            // banking 3, UPI 4, wallet 5 and UPI intent 6, each with its own
                            // fragment.
                            PaymentMethodType.DEBITCARD.value.equals(key, true) -> {
                                upiAppListFragment.arguments = bundle
                                fragManager.beginTransaction()
                                        .replace(
                                                R.id.My_Container_1_ID,
                                                upiAppListFragment,
                                                upiAppListFragment.tag
                                        ).commit()
                            }

                            PaymentMethodType.CREDITCARD.value.equals(key, true) -> {
                                priorityPageFragment.arguments = bundle
                                fragManager.beginTransaction()
                                        .replace(
                                                R.id.My_Container_2_ID,
                                                priorityPageFragment,
                                                priorityPageFragment.tag
                                        ).commit()
                            }

                            PaymentMethodType.NETBANKING.value.equals(key, true) -> {
                                upiSelectionFragment.arguments = bundle
                                fragManager.beginTransaction()
                                        .replace(
                                                R.id.My_Container_3_ID,
                                                upiSelectionFragment,
                                                upiSelectionFragment.tag
                                        ).commit()
                            }

                            PaymentMethodType.UPI.value.equals(key, true) -> {
                                upiOptionFragment.arguments = bundle
                                fragManager.beginTransaction()
                                        .replace(
                                                R.id.My_Container_4_ID,
                                                upiOptionFragment,
                                                upiOptionFragment.tag
                                        ).commit()
                            }

                            PaymentMethodType.WALLET.value.equals(key, true) -> {

                                walletFragment.arguments = bundle

                                fragManager.beginTransaction().replace(
                                        R.id.My_Container_5_ID,
                                        walletFragment,
                                        walletFragment.tag
                                ).commit()
                            }

                            // UPI intent falls back to UpiOptionFragment in container 4 when the
                            // option is marked unavailable or no UPI app is found; a null
                            // availability counts as available.
                            PaymentMethodType.UPIINTENT.value.equals(key, true) -> {
                                if (isAvailable == false) {
                                    upiOptionFragment.arguments = bundle
                                    fragManager.beginTransaction()
                                            .replace(
                                                    R.id.My_Container_4_ID,
                                                    upiOptionFragment,
                                                    upiOptionFragment.tag
                                            ).commit()
                                } else {
                                    // The installed UPI apps are looked up from the package
                                    // manager; an empty list sends the option to the plain UPI
                                    // fragment instead.
                                    if (InstalledAppsProvider.findUpiApps(activity.packageManager)
                                                .isNotEmpty()
                                    ) {
                                        // The intent fragment lives on the activity, so its
                                        // arguments are set there rather than on a local instance.
                                        activity.upiIntentFragment.arguments = bundle
                                        fragManager.beginTransaction().replace(
                                                R.id.My_Container_6_ID,
                                                activity.upiIntentFragment,
                                                activity.upiIntentFragment.tag
                                        ).commit()
                                    } else {
                                        upiOptionFragment.arguments = bundle
                                        fragManager.beginTransaction()
                                                .replace(
                                                        R.id.My_Container_4_ID,
                                                        upiOptionFragment,
                                                        upiOptionFragment.tag
                                                ).commit()
                                    }
                                }
                            }
                        }
                    }

                    activity.optionList?.let { options ->
                        val coreProperties = CoreProperties()
                        // Names are numbered from 1, e.g. the third option becomes attribute
                        // Option3.
                        for ((index, optionList) in options.withIndex()) {
                            coreProperties.setAttribute("Option${index + 1}", optionList.name)
                        }
                        // The profession type label is added once, after all option names.
                        coreProperties.setAttribute("Profession Type", PaymentEventTracker.getProfessionTypeLabel(activity))
                        PaymentEventTracker.sendPaymentEvent(activity, "payment_options_available", coreProperties)

                    }
                }
            }

            ResultState.ERROR -> {
                if (activity.analytics != null && activity.analytics!!.isShowing) {
                    activity.analytics!!.dismiss()
                }
                // A 400 whose first error value is T, in any case, is shown inline: the binding is
                // refreshed and each period gets a newline after it, e.g. "Paid. Retry later."
                // becomes "Paid.\n Retry later.\n". An empty error list fails this check through
                // getOrNull.
                if (it.errorCode == 400 && it.data?.error?.getOrNull(0)?.value.equals("T", true)) {
                    activity.binding.refreshState()
                    activity.binding.contentInclude.setValue(it.data?.message?.replace(".", ".\n"))
                } else {
                    // All other errors, including a 400 without that flag, go to showError with
                    // the code and message.
                    showError(activity, it.errorCode, it.data?.message)
                }
            }

            ResultState.LOADING -> {
                // show is called only when it is not already showing, so repeated LOADING results
                // don't call it again.
                if (activity.analytics != null && !activity.analytics!!.isShowing) {
                    activity.analytics!!.show()
                }
            }
            else -> {

            }
        }
    }
}
