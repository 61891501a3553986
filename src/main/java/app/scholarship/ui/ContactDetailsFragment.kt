/*
 * Shows a scholarship applicant's contacts in a list, lets the user add one contact per allowed
 * relation, and asks before deleting one. onActivityCreated wires observers on the shared view
 * model's LiveData, builds the adapter and starts the relation request. The relation list then
 * caps how many contacts can be added. Successful contact responses replace or extend the
 * adapter's data, and the host activity's pager bar is rebound on each resume for back and next
 * navigation.
 */
package app.scholarship.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import com.nordavex.app.R
import app.adapter.ContactDetailAdapter
import app.contact.AllowedData
import app.contact.Contact
import app.contact.ContactDetailsModel
import app.core.resource.Resource
import app.core.resource.ResultState
import app.databinding.FragmentContactDetailsBinding
import app.network.ResponseCallback
import app.network.StgApiHolder
import ralribex.ActionDialogFragment
import app.scholarship.ScholarshipBaseFragment
import app.contact.ContactRelationModel
import com.nordavex.app.scholarship.ui.activity.ScholarshipApplicationActivity
import app.utils.showFragmentError
import session.SessionPrefs

class ContactDetailsFragment : ScholarshipBaseFragment() {

	/**
	 * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
	 * view.
	 */
	@JvmField var binding: FragmentContactDetailsBinding? = null
	@JvmField var adapter: ContactDetailAdapter? = null
	var contact: Contact? = null
	/**
	 * Relation choices offered for new contacts; its size caps the contact count, and the current
	 * contact count is used as an index into it.
	 */
	var relations: List<AllowedData> = emptyList()
	var popupMenu: PopupMenu? = null
	@JvmField var selectedPosition: Int = 0
	/**
	 * When it equals 1, a successful contact save moves to the next page instead of appending the
	 * contact.
	 */
	var loadStatus: Int? = null
	var pendingRelation: String? = null
	private var activity: ScholarshipApplicationActivity? = null
	var pageCount: Int = 0
	var itemsPerPage = 0
	var sessionManager: SessionPrefs? = null

	companion object {
		private const val DEFAULT_INDEX = 0
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// While the fragment has no view, no observers, adapter or click handler are set up and
		// no request is made.
		if (this.view == null) return
		// Relation choices arrive through bankDetailsResult (which then asks for the contacts), and
		// contact lists through employmentResult, kycResult and contactDetailsResult.
		viewModel?.bankDetailsResult?.observe(viewLifecycleOwner, FunctionObserver(ContactDetailsObserver(this), 0))
		viewModel?.employmentResult?.observe(viewLifecycleOwner, FunctionObserver(::observeContactDetails, 0))
		viewModel?.kycResult?.observe(viewLifecycleOwner, FunctionObserver(::observeContactDetails, 0))
		viewModel?.contactDetailsResult?.observe(viewLifecycleOwner, FunctionObserver(::observeContactDetails, 0))
		sessionManager = SessionPrefs.getInstance(context)
		adapter = ContactDetailAdapter(object : ContactDetailAdapter.ContactClickListener {

			// Tapping a contact asks for delete confirmation, and the confirm action is given this
			// fragment and the contact's id.
			override fun onContactClick(contact: Contact, position: Int) {
				val contactId = contact.id
				val message = getString(R.string.delete_contact_info, contact.relation)

				val dialogFragment = ActionDialogFragment().also {
					it.arguments = Bundle().also { args ->
						args.putString("KEY_DESCRIPTION", message)
						args.putString("KEY_POSITIVE", getString(R.string.yes))
						args.putString("KEY_NEGATIVE", getString(R.string.no))
						args.putBoolean("SHOW_ICON", true)
					}
				}

				dialogFragment.showWithActions(parentFragmentManager, DeleteContactAction(this@ContactDetailsFragment, contactId), {
				})

				// The tapped row's index is kept in selectedPosition, a field readable outside
				// this class.
				selectedPosition = position
			}

		})
		binding?.rvContactDetails?.adapter = adapter

		binding?.btAddNewContacts?.setOnClickListener {
			// contact is reset to null and passed to addNewContact as such.
			contact = null
			adapter?.dataList?.let { dataList ->
				if (dataList.size < relations.size) {
					(activity as? ScholarshipApplicationActivity)?.pagerBinding?.subtitle?.visibility = View.INVISIBLE
					activity?.addNewContact(relations[dataList.size], adapter?.dataList, contact, true)
				}
			}
		}

		viewModel?.apply {
			showBankAccount()
		}
	}

	private fun observeContactDetails(bankDetailResource: Resource<ContactDetailsModel>) {

		if (bankDetailResource.status == ResultState.SUCCESS) {

			// Only a success replaces the list, using an empty list when the nested data is
			// missing; loading and error results leave the shown contacts as they were.
			adapter?.apply { dataList.clear(); dataList.addAll(bankDetailResource.data?.data?.data ?: emptyList()); notifyDataSetChanged() }

		}

	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The cast throws if the host is any other activity, so this fragment must be attached to
		// ScholarshipApplicationActivity.
		this.activity = (context as ScholarshipApplicationActivity)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val view = inflater.inflate(R.layout.fragment_contact_details, container, false)
		binding = FragmentContactDetailsBinding.bind(view)
		return binding?.root
	}

	override fun onDestroyView() {
		// The binding is dropped before the view is torn down, so the fragment keeps no reference
		// to the destroyed view hierarchy.
		this.binding = null
		super.onDestroyView()
	}

	override fun onResume() {
		super.onResume()
		(activity as? ScholarshipApplicationActivity)?.pagerBinding?.label?.setOnClickListener {
			activity?.onBackPressed()
		}

		(activity as? ScholarshipApplicationActivity)?.pagerBinding?.subtitle?.text = getString(R.string.next)
		(activity as? ScholarshipApplicationActivity)?.pagerBinding?.subtitle?.setOnClickListener {
			activity?.showKyc()
		}

	}

	private fun observeContactRelation(result: Resource<ContactRelationModel>) {
		result.run {
			if (status == ResultState.SUCCESS) {
				data?.data?.allowed?.let {
					relations = it
				}
			}
		}
	}

	private fun showBankAccount() {
		// LOADING is posted on bankDetailsResult first; if the view model has no repository, the
		// method stops there and no request is sent.
		viewModel?.bankDetailsResult?.value = Resource(ResultState.LOADING, null, null)
		val repository = viewModel?.scholarshipRepository ?: return
		// The response is handed to the repository's callback, not to this fragment.
		StgApiHolder.getStgApi().getContactRelationModel().enqueue(
			ResponseCallback(
				19,
				repository.callback as ResponseCallback.ResponseListener<ContactRelationModel>
			)
		)
	}

	// The add button is hidden once every relation slot holds a contact.
	fun updateAddButtonVisibility() {
		// The limit is relations.size, so 4 relations hide the
		// button at 4 contacts.
		binding?.btAddNewContacts?.visibility =
			if ((adapter?.dataList?.size ?: 0) >= relations.size) View.GONE else View.VISIBLE
	}

	fun observeAddContact() {
		// contactDetailsResult is also observed by observeContactDetails from onActivityCreated,
		// so a success reaches both observers; null results are ignored here.
		viewModel?.contactDetailsResult?.observe(viewLifecycleOwner, FunctionObserver({ result ->
			if (result != null) {
				when (result.status) {
					ResultState.SUCCESS -> {
						hideLoading()
						if (loadStatus != 1) {
							if (result.data?.message != null) {
								// The saved contact takes its id from the response before it is
								// appended, and the add button is then rechecked against the
								// relation count.
								contact?.id = result.data?.data?.id
								adapter?.let { contactAdapter ->
									contact?.let { contactAdapter.dataList.add(it) }
									contactAdapter.notifyDataSetChanged()
								}
								updateAddButtonVisibility()
							}
						} else {
							listener?.goToNextPage()
						}
					}
					ResultState.ERROR -> {
						hideLoading()
						showFragmentError(result.errorCode, result.data?.error_message)
					}
					ResultState.LOADING -> showLoading()
					else -> Unit
				}
			}
		}, 0))
	}

}
