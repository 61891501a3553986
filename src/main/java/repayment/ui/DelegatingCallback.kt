/*
 * Adapts one stored target object to many listener, callback and predicate interfaces. Each
 * callback casts that target to the type it expects, then either forwards the call or changes that
 * object's views and fields. Each instance should therefore be built around an object of the type
 * needed by the callback it is registered for. A target of any other type throws
 * ClassCastException only when that callback runs. The predicate methods (`and`, `or`, `negate`,
 * `andThen`) reuse the interfaces' default methods, so they build on this instance's own `test`
 * and `accept`.
 */
package repayment.ui

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.credit.StudentCreditCollegeFragment
import app.credit.StudentCreditOtherDocumentFragment
import app.credit.DialogDismissListener
import app.utils.KeyboardUtils
import app.dialog.MultiActionClickListener
import app.listeners2.WhatsAppNumberFragment
import api.model.CreditSalary
import com.nordavex.app.repayment.PaymentStatus
import com.nordavex.app.salaried.ui.EmploymentDetailsActivityGotJob
import com.nordavex.app.salaried.ui.WorkingFullTimeActivity
import com.nordavex.app.updatealternatenumber.UpdateVerifyAlternateNumberActivity
import com.android.volley.Response
import com.android.volley.VolleyError
import listeners.CollegeSelectListener
import listeners.DeleteClickListener
import listeners.OptionSelectListener
import listeners.TextInputCallback
import org.apache.commons.lang3.function.FailableBiConsumer
import org.apache.commons.lang3.function.FailableBiPredicate
import org.apache.commons.lang3.function.FailableIntPredicate
import org.apache.commons.lang3.function.FailableLongPredicate

/**
 * The target is untyped, so no check happens at construction, and one instance may serve several
 * callbacks if its target satisfies each cast.
 */
class DelegatingCallback(private val target: Any) : com.google.android.play.core.tasks.OnCompleteListener<Any?>, DeleteClickListener, CollegeSelectListener, TextInputCallback, com.google.android.gms.tasks.OnSuccessListener<Void>, OptionSelectListener, Response.ErrorListener, FailableBiConsumer<Any?, Any?, Throwable>, FailableBiPredicate<Any?, Any?, Throwable>, FailableIntPredicate<Throwable>, FailableLongPredicate<Throwable> {
    /**
     * t must be a boxed Long of milliseconds and u a boxed Int of nanoseconds. Thread.join waits
     * up to that time for the target thread to end and throws IllegalArgumentException for
     * negative millis or nanos outside 0..999999.
     */
    override fun accept(t: Any?, u: Any?) {
        (target as Thread).join(t as Long, u as Int)
    }

    /**
     * The keyboard is hidden first, then the search flag is cleared so the field shows the chosen
     * name rather than a search. The selected college's id is reset, and the adapter is refreshed
     * to redraw the list.
     */
    override fun onCollegeSelected(collegeName: String?) {
        val fragment = target as StudentCreditCollegeFragment
        KeyboardUtils.hideKeyboard(fragment.activity)
        fragment.isSearching = false
        fragment.collegeNameInput.setText(collegeName)
        fragment.selectedCollege.setCollegeName(collegeName)
        fragment.selectedCollege.setId("")
        fragment.collegeAdapter.notifyDataSetChanged()
    }

    override fun and(f: FailableBiPredicate<in Any?, in Any?, Throwable>): FailableBiPredicate<Any?, Any?, Throwable> {
        // The qualified super call picks the named interface's default `and`, which tests this
        // instance first and then f.
        return super<FailableBiPredicate>.and(f)
    }

    override fun and(f: FailableIntPredicate<Throwable>): FailableIntPredicate<Throwable> {
        return super<FailableIntPredicate>.and(f)
    }

    override fun and(f: FailableLongPredicate<Throwable>): FailableLongPredicate<Throwable> {
        return super<FailableLongPredicate>.and(f)
    }

    override fun andThen(after: FailableBiConsumer<in Any?, in Any?, Throwable>): FailableBiConsumer<Any?, Any?, Throwable> {
        // The default runs this instance's accept and then after with the same two arguments.
        return super.andThen(after)
    }

    // One wrapper serves as the negation for the bi, int and long predicate alike; see the test overloads.
    override fun negate(): DelegatingCallback {
        // The new wrapper's target inverts each test overload of this instance, so it implements
        // every predicate interface the wrapper's test overloads cast it to.
        return DelegatingCallback(object : FailableBiPredicate<Any?, Any?, Throwable>, FailableIntPredicate<Throwable>, FailableLongPredicate<Throwable> {
            override fun test(object1: Any?, object2: Any?): Boolean = !this@DelegatingCallback.test(object1, object2)
            override fun test(value: Int): Boolean = !this@DelegatingCallback.test(value)
            override fun test(value: Long): Boolean = !this@DelegatingCallback.test(value)
            // Calling negate on this inner object returns the original wrapper instead of nesting
            // another inversion.
            override fun negate(): DelegatingCallback = this@DelegatingCallback
        })
    }

    override fun or(f: FailableBiPredicate<in Any?, in Any?, Throwable>): FailableBiPredicate<Any?, Any?, Throwable> {
        // Like `and`, each `or` overload uses its own interface's default, combined with the
        // matching test overload.
        return super<FailableBiPredicate>.or(f)
    }

    override fun or(f: FailableIntPredicate<Throwable>): FailableIntPredicate<Throwable> {
        return super<FailableIntPredicate>.or(f)
    }

    override fun or(f: FailableLongPredicate<Throwable>): FailableLongPredicate<Throwable> {
        return super<FailableLongPredicate>.or(f)
    }

    override fun test(object1: Any?, object2: Any?): Boolean {
        // The target must implement the bi predicate, and each test overload below needs the
        // matching predicate type.
        return (target as FailableBiPredicate<Any?, Any?, Throwable>).test(object1, object2)
    }

    override fun test(value: Int): Boolean {
        return (target as FailableIntPredicate<Throwable>).test(value)
    }

    override fun test(value: Long): Boolean {
        return (target as FailableLongPredicate<Throwable>).test(value)
    }

    /**
     * position indexes creditSalaryArray, whose entries must be CreditSalary. The options layout is
     * hidden for every id. Only id "1" also sets the status text, opens WorkingFullTimeActivity
     * with request code 200 and finishes this activity.
     */
    override fun onOptionSelected(position: Int) {
        val activity = target as EmploymentDetailsActivityGotJob
        val statusName = (activity.statusItems.raws.data.creditSalaryArray[position] as CreditSalary).statusName
        val id = (activity.statusItems.raws.data.creditSalaryArray[position] as CreditSalary).id
        if ("1".equals(id, ignoreCase = true)) {
            activity.currentStatusText.setText(statusName)
        }
        activity.currentStatusPopup.visibility = View.GONE
        if ("1".equals(id, ignoreCase = true)) {
            val intent = Intent(activity, WorkingFullTimeActivity::class.java)
            intent.putExtra("salary_status_id", id)
            // The "redirect_from" extra is copied from the intent that started this activity;
            // getStringExtra gives null when it is absent.
            intent.putExtra("redirect_from", activity.intent.getStringExtra("redirect_from"))
            intent.putExtra("page", "")
            activity.startActivityForResult(intent, 200)
            activity.finish()
        } else if (!"2".equals(id, ignoreCase = true)) {
            "3".equals(id, ignoreCase = true)
        }
    }

    /**
     * The Void result is unused. setPackage limits the SMS_RETRIEVED broadcast to receivers in
     * this app's own package.
     */
    override fun onSuccess(result: Void?) {
        val fragment = target as WhatsAppNumberFragment
        val intent = Intent()
        intent.action = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
        intent.setPackage(fragment.context.packageName)
        fragment.context.sendBroadcast(intent)
    }

    /**
     * This forwards the activity and the entered text, which may be null, to the activity's static
     * handler.
     */
    override fun onTextEntered(text: String?) {
        UpdateVerifyAlternateNumberActivity.onNumberEntered(target as UpdateVerifyAlternateNumberActivity, text)
    }

    override fun onErrorResponse(error: VolleyError?) {
        com.tordaza.services.b.c_2.B(target as com.tordaza.services.b.c_2, error)
    }

    /**
     * The task's result is ignored. The content layout is shown only while the root layout is not
     * visible, and any exception while reading the binding is printed and swallowed.
     */
    override fun onComplete(task: com.google.android.play.core.tasks.Task<Any?>) {
        val status = target as PaymentStatus
        try {
            if (status.binding.rootLayout.visibility != View.VISIBLE) {
                status.binding.contentLayout.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDeleteClick(position: Int) {
        val fragment = target as StudentCreditOtherDocumentFragment
        // The position is stored on the fragment before the dialog opens, because the dialog's
        // listeners are not given it.
        fragment.pendingIndex = position
        val builder = AlertDialog.Builder(fragment.requireContext())
        builder.setMessage("Do you want to delete?")
        builder.setPositiveButton("Yes", MultiActionClickListener(fragment, 4))
        // "No" uses one shared dismiss listener, so no per-dialog state is kept for that button.
        builder.setNegativeButton("No", DialogDismissListener.INSTANCE)
        builder.show()
    }


}
