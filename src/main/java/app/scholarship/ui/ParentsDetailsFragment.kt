package app.scholarship.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.annotation.IdRes
import androidx.recyclerview.widget.DefaultItemAnimator
import com.nordavex.app.R
import com.nordavex.app.scholarship.ui.activity.ScholarshipApplicationActivity
import app.scholarship.ScholarshipBaseFragment
import app.scholarship2.ParentsConfigModel.ConfigData.AllowedItem
import app.utils.LoadingDialog
import app.utils.runDelayed
import app.adapter.DocumentAdapter
import app.ui.listeners2.SelectionRadioListener
import app.databinding.ProfileFormBinding

/**
 * Inflates ProfileFormBinding in onCreateView, wires its listeners and three viewModel observers
 * in onActivityCreated once a view exists, and drops the binding in onDestroyView, so every
 * binding access goes through a null-safe call and does nothing while no view exists.
 */
class ParentsDetailsFragment : ScholarshipBaseFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Shown when emailInput is clicked, and secondaryPopupMenu when addressInput is clicked; both
     * stay null until assigned from outside this class, so a click before then shows nothing.
     */
    var popupMenu: PopupMenu? = null
    var secondaryPopupMenu: PopupMenu? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    @JvmField var binding: ProfileFormBinding? = null
    /**
     * getDocumentValue stores the matched key here for "Father", and in motherKey for "Mother".
     */
    var fatherKey: String? = null
    var motherKey: String? = null
    /**
     * The adapter callback opens the "bpl_mgnrega" picker.
     */
    @JvmField val documentAdapter = DocumentAdapter {
        pickDocument("bpl_mgnrega")
    }
    /**
     * Becomes 1 when rb_parents_yes is chosen and 0 for rb_parents_no; stays null until
     * onHoldsCardChanged handles one of them.
     */
    internal var parentsChoice: Int? = null
    /**
     * Set in onAttach by casting the context, so attaching to any other activity throws a
     * ClassCastException there.
     */
    private var scholarshipActivity: ScholarshipApplicationActivity? = null
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When the fragment has no view at this point, none of the listeners, observers or the
        // config request below are set up.
        if (view == null) return
        loadingDialog = LoadingDialog(activity)

        binding?.radioGroup?.setOnCheckedChangeListener(SelectionRadioListener(this, 4))

        binding?.list?.itemAnimator = DefaultItemAnimator()
        binding?.list?.adapter = documentAdapter
        // The father's and mother's occupation fields open their occupation menus.
        binding?.emailInput?.setOnClickListener {
            popupMenu?.show()
        }

        binding?.addressInput?.setOnClickListener {
            secondaryPopupMenu?.show()
        }

        // Income fields may not start with a zero
        binding?.nameInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // The check runs inside runDelayed and reads the field's text at that later time:
                // "05" sets the error, "50" resets it to an empty string, and an emptied field
                // keeps whatever error it last had.
                runDelayed {
                    if (editable.toString().isNotEmpty()) {
                        binding?.nameLayout?.error = ""
                        if (binding?.nameInput?.text?.startsWith('0') == true)
                            binding?.nameLayout?.error = getString(R.string.parents_income_starts_zero)
                    }
                }
            }

        })

        // The same leading-zero check as above, applied to phoneInput with its error shown on
        // phoneLayout.
        binding?.phoneInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                runDelayed {
                    if (editable.toString().isNotEmpty()) {
                        binding?.phoneLayout?.error = ""
                        if (binding?.phoneInput?.text?.startsWith('0') == true)
                            binding?.phoneLayout?.error = getString(R.string.parents_income_starts_zero)
                    }
                }
            }

        })

        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, and
        // getParentsConfig is requested only after all three are attached.
        viewModel?.loanOfferResult?.observe(viewLifecycleOwner, ParentsConfigObserver(this))
        viewModel?.loanAgreementResult?.observe(viewLifecycleOwner, ParentsDetailsObserver(this))
        // A new ImagePickObserver is built for each emitted value.
        viewModel?.refundResult?.observe(viewLifecycleOwner) { ImagePickObserver(this).invoke(it) }

        viewModel?.getParentsConfig()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        scholarshipActivity = context as ScholarshipApplicationActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = ProfileFormBinding.inflate(inflater, container, false)
        return binding?.getRoot()
    }

    override fun onDestroyView() {
        // After this, delayed callbacks and other code that reach the binding find null and change
        // nothing.
        this.binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reassigned on every resume so the activity's shared pager label and subtitle dispatch to
        // this fragment whenever it becomes visible.
        scholarshipActivity?.pagerBinding?.label?.setOnClickListener(ClickDispatcher(this, 2))

        scholarshipActivity?.pagerBinding?.subtitle?.text = getString(R.string.next)
        scholarshipActivity?.pagerBinding?.subtitle?.setOnClickListener(handlers.ClickDispatcher(this, 6))
    }

    /**
     * Walks documents in order and returns the first item whose key matches, as text, recording
     * that key for "Father" or "Mother"; any other parentsType, or no match, ends with "".
     * Example: key "salaried" with "Mother" sets motherKey to "salaried" and returns that item's
     * value.
     */
    fun getDocumentValue(documentKey: String, parentsType: String): String {
        documents.forEach {
            if (it.key == documentKey) {
                when (parentsType) {
                    "Father" -> {
                        fatherKey = it.key
                        return it.value.toString()
                    }

                    "Mother" -> {
                        motherKey = it.key
                        return it.value.toString()
                    }
                }
            }
        }
        return ""
    }

    /**
     * While this list is empty, getDocumentValue returns "".
     */
    var documents = mutableListOf<AllowedItem>()

    /**
     * The yes branch clears all four inputs and hides both income layouts and their titles, so
     * they reappear only through showParentDetails; the no branch empties the document adapter and
     * notifies it before swapping the visible containers.
     */
    fun onHoldsCardChanged(@IdRes res: Int) {
        when (res) {
            R.id.rb_parents_yes -> {
                binding?.container?.visibility = View.VISIBLE
                binding?.root?.visibility = View.GONE
                parentsChoice = 1
                binding?.emailInput?.text?.clear()
                binding?.addressInput?.text?.clear()
                binding?.phoneInput?.text?.clear()
                binding?.nameInput?.text?.clear()
                binding?.nameLayout?.visibility = View.GONE
                binding?.phoneLayout?.visibility = View.GONE
                binding?.titleView?.visibility = View.GONE
                binding?.submitText?.visibility = View.GONE
            }

            R.id.rb_parents_no -> {
                documentAdapter.dataList.clear()
                documentAdapter.notifyDataSetChanged()
                binding?.container?.visibility = View.GONE
                binding?.root?.visibility = View.VISIBLE
                parentsChoice = 0
            }
        }
    }

    /**
     * A parentType other than "Father" or "Mother" changes nothing.
     */
    fun showParentDetails(parentType: String) {
        when(parentType) {
            "Father" -> {
                binding?.titleView?.visibility = View.VISIBLE
                binding?.nameLayout?.visibility = View.VISIBLE
            }

            "Mother" -> {
                binding?.submitText?.visibility = View.VISIBLE
                binding?.phoneLayout?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * "salaried" and "own_business" both reveal that parent's fields; any other value, null
     * included, clears and hides them. Example: updateParentFields(null, "Mother") clears
     * phoneInput and hides submitText and phoneLayout.
     */
    fun updateParentFields(incomeType: String?, parentType: String) {
        when (incomeType) {
            "salaried" -> {
                showParentDetails(parentType)
            }

            "own_business" -> {
                showParentDetails(parentType)
            }

            else -> {
                when(parentType) {
                    "Father" -> {
                        binding?.nameInput?.text?.clear()
                        binding?.titleView?.visibility = View.GONE
                        binding?.nameLayout?.visibility = View.GONE
                    }

                    "Mother" -> {
                        binding?.phoneInput?.text?.clear()
                        binding?.submitText?.visibility = View.GONE
                        binding?.phoneLayout?.visibility = View.GONE
                    }
                }
            }
        }
    }
}
