/*
 * Dialog that lets the user pick one intended use from a list passed in arguments and save it. A
 * tap marks one item as selected and records its id. The button calls saveCourseName and observes
 * updateResult through SubmitResultObserver. That observer closes the dialog and runs
 * onSuccessCallback once saving succeeds. Create it with newInstance and open it with showDialog,
 * so the list and callback are both set.
 */
package app.scholarship.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.adapter.IntendedUseAdapter
import app.databinding.ButtonRecyclerBinding
import com.nordavex.app.scholarship.model.ScholarshipApplicationProcess.IntendedUse
import app.scholarship.viewmodel.ScholarshipProcessViewModel
import app.util.AppUtils
import app.utils.LoadingDialog

class IntendDialogFragment : DialogFragment() {

   lateinit var binding: ButtonRecyclerBinding
   var loadingDialog: LoadingDialog? = null
   private var intendedUseList: ArrayList<IntendedUse>? = null
   internal lateinit var viewModel: ScholarshipProcessViewModel
   private var adapter: IntendedUseAdapter? = null
   /**
    * Stays -1 until a row with a non-null id is tapped, so confirming without a choice saves -1.
    */
   var selectedId: Int = -1
   /**
    * A no-op by default; showDialog replaces it.
    */
   var onSuccessCallback: () -> Unit = {}

   override fun onCreateView(
       inflater: LayoutInflater,
       container: ViewGroup?,
       savedInstanceState: Bundle?
   ): View {
       dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
       // The dialog cannot be cancelled by the user, so it closes through code such as
       // SubmitResultObserver's success branch.
       dialog?.setCancelable(false)
       dialog
           ?.window
           ?.let { AppUtils.setWindowColor(Color.TRANSPARENT, it) }
       binding = ButtonRecyclerBinding.inflate(layoutInflater, container, false)
       return binding.root
   }

   override fun onStart() {
       super.onStart()
       // Full width and content height.
       dialog?.window?.setLayout(
           LinearLayout.LayoutParams.MATCH_PARENT,
           LinearLayout.LayoutParams.WRAP_CONTENT
       )
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
       super.onViewCreated(view, savedInstanceState)
       // Scoped to this dialog, so the view model is not shared with the host fragment.
       viewModel = ViewModelProvider(this)[ScholarshipProcessViewModel::class.java]
       loadingDialog = LoadingDialog(activity)
       // Reads the list stored by newInstance; without it the list stays empty and taps do
       // nothing.
       intendedUseList = arguments?.getParcelableArrayList("INTENT_LIST")
       // With three items, tapping position 2 clears all flags, selects item 2 and sets selectedId
       // to its id. The list is then copied back into the adapter. A null id leaves the earlier
       // selectedId.
       adapter = IntendedUseAdapter { position ->
           intendedUseList?.let {
               for (intendedUse in it) {
                   intendedUse.isSelected = false
               }
               it[position].isSelected = true
               it[position].id?.let { id ->
                   selectedId = id.toInt()
               }

               adapter?.apply {
                   intendedUse.clear()
                   intendedUse.addAll(it)
                   notifyDataSetChanged()
               }
           }
       }

       binding.listView.adapter = adapter

       // Fills the adapter once with the initial list, keeping any isSelected flags it arrived
       // with.
       adapter?.let { adapter ->
           intendedUseList?.let {
               adapter.intendedUse.clear()
               adapter.intendedUse.addAll(it)
               adapter.notifyDataSetChanged()
           }
       }

       binding.actionButton.setOnClickListener {
           viewModel.saveCourseName(selectedId)

           // Removing earlier observers first stops repeated presses from stacking observers,
           // though each press still sends a new save.
           viewModel.updateResult.removeObservers(viewLifecycleOwner)
           viewModel.updateResult.observe(viewLifecycleOwner, SubmitResultObserver(this))
       }
   }


   /**
    * Stores the callback before showing, so SubmitResultObserver calls the one given here.
    */
   fun showDialog(
       fragmentManager: FragmentManager,
       onSuccessCallback: () -> Unit
   ) {
       this.onSuccessCallback = onSuccessCallback
       show(fragmentManager, IntendDialogFragment::class.java.name)
   }

   companion object Factory {

       /**
        * Stores the list under the key onViewCreated reads back.
        */
       fun newInstance(intendedUse: ArrayList<IntendedUse>): IntendDialogFragment {
           val args = Bundle()
           args.putParcelableArrayList("INTENT_LIST", intendedUse)
           val fragment = IntendDialogFragment()
           fragment.arguments = args
           return fragment
       }
   }

}
