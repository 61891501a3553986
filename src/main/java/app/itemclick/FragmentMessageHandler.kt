/*
 * One Handler callback serves four fragments, and type selects which one: 0 is the address screen,
 * 1 and 2 are two employment screens, and any other value is the cash-work screen. Each branch
 * reads pincode text from its fragment's field. Type 0 asks the fragment to load pin codes for the
 * correspondence address. The other branches submit the text to the fragment's view model and swap
 * in a new observer on pinCodeResult, bound to the view lifecycle, which feeds results to an
 * adapter. The fragment must match the type, or the cast throws ClassCastException. Every path
 * returns false.
 */
package app.itemclick

import android.os.Handler
import android.os.Message
import androidx.fragment.app.Fragment
import app.employment.EmploymentDetailsObserver
import app.employment.FunctionObserverAdapter
import app.employment.SalariedEmpCashWorkFragment
import app.salaried.adapters.PinCodeAdapter2
import app.salaried.employment.DetailsResultHandler
import app.salaried.employment.EmploymentDataResultHandler
import app.salaried.employment.ObreRiaDetailsFragment
import app.salaried.employment.ObreRiaYesFragment

// type selects which fragment this callback serves
class FragmentMessageHandler(private val fragment: Fragment, private val type: Int) :
    Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        when (this.type) {
            // Type 0 acts only when the correspondence adapter exists and the first dropdown has
            // text. It sets isCorrespondenceSearch to true before loading, while the
            // permanent-address handler sets it to false, so the fragment can tell which address
            // the results belong to.
            0 -> {
                val fragment = this.fragment as AddressInfoFragment
                if (fragment.correspondencePinAdapter != null) {
                    val visibleText = fragment.binding?.dropdownOne?.text
                    if (visibleText.toString().isNotEmpty()) {
                        fragment.isCorrespondenceSearch = true
                        fragment.loadPinCodes(fragment.binding?.dropdownOne?.text.toString())
                        return false
                    }
                    return false
                }
                return false
            }

            1 -> {
                val fragment = this.fragment as ObreRiaYesFragment
                // Without an adapter, the branch returns before submitting or observing anything.
                val adapter = fragment.pincodeAdapter ?: return false
                val enteredPincode = fragment.binding?.stateDropdown?.text.toString()
                fragment.employmentViewModel?.submitPinCode(enteredPincode)
                // The previous observer is removed before another is registered on pinCodeResult.
                // The current one stays attached until the view lifecycle is destroyed.
                fragment.employmentViewModel?.pinCodeResult?.removeObservers(fragment.viewLifecycleOwner)
                fragment.employmentViewModel?.pinCodeResult?.observe(
                    fragment.viewLifecycleOwner,
                    ObreRiaYesFragment.EmploymentDetailsObserver(
                        EmploymentDataResultHandler(adapter, fragment)
                    )
                )
                return false
            }

            2 -> {
                val fragment = this.fragment as ObreRiaDetailsFragment
                // Here the text is read before the adapter check, but a missing adapter still
                // stops the branch before submission.
                val enteredPincode = fragment.binding?.officePincode?.text.toString()
                val adapter = fragment.suggestionAdapter ?: return false
                fragment.lookupViewModel?.submitPinCode(enteredPincode)
                // Type 2 repeats the remove-then-observe step from type 1, but wraps its result
                // handler in the bottom-sheet function observer.
                fragment.lookupViewModel?.pinCodeResult?.removeObservers(fragment.viewLifecycleOwner)
                fragment.lookupViewModel?.pinCodeResult?.observe(
                    fragment.viewLifecycleOwner,
                    app.bottomsheet.FunctionObserver(
                        DetailsResultHandler(adapter, fragment)
                    )
                )
                return false
            }

            else -> {
                val fragment = this.fragment as SalariedEmpCashWorkFragment
                // With no view, reading viewLifecycleOwner would throw IllegalStateException, so
                // the branch returns before it touches the lifecycle owner.
                if (fragment.view != null) {
                    // The results need a pincode adapter; the fragment's plain suggestion list
                    // cannot take them, and then nothing is submitted.
                    val adapter = fragment.suggestionAdapter as? PinCodeAdapter2 ?: return false
                    val pinCode = fragment.binding?.occupationInput?.text.toString()
                    fragment.occupationViewModel?.submitPinCode(pinCode)
                    fragment.occupationViewModel?.pinCodeResult?.removeObservers(fragment.viewLifecycleOwner)
                    fragment.occupationViewModel?.pinCodeResult?.observe(
                        fragment.viewLifecycleOwner,
                        FunctionObserverAdapter(
                            EmploymentDetailsObserver(adapter, fragment),
                            1
                        )
                    )
                    return false
                }
                return false
            }
        }
    }
}
