/*
 * Reacts to each state of the parents configuration resource for ParentsDetailsFragment: loading
 * shows the fragment's progress, error hides it and reports through showFragmentError, and success
 * stores the allowed occupation items on the fragment, builds two occupation popup menus from them
 * and then requests the saved parents details. The father menu is anchored to emailInput and
 * handled by OccupationMenuListener, while the mother menu is anchored to addressInput and handled
 * by MenuSelectionListener. The details request starts only after configuration has arrived and
 * only when the fragment has a view model.
 */
package app.scholarship.ui

import android.widget.PopupMenu
import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.MessageResponse
import app.network.ResponseCallback
import app.network.StgApiHolder
import app.scholarship2.ParentsConfigModel
import app.scholarship2.ParentsDetailModel
import app.utils.showFragmentError

/**
 * Handles the parents configuration response.
 *
 * On SUCCESS:
 *   - Stores the allowed occupations in [ParentsDetailsFragment.documents].
 *   - Builds two [PopupMenu]s (father / mother occupation) from the allowed
 *     options and attaches click listeners.
 *   - Requests the saved parents details.
 */
internal class ParentsConfigObserver(
    private val fragment: ParentsDetailsFragment,
) : (Resource<ParentsConfigModel>?) -> Unit {

    override fun invoke(value: Resource<ParentsConfigModel>?) {
        // A null resource is ignored entirely, so loading is neither shown nor hidden.
        val resource = value ?: return

        when (resource.status) {

            ResultState.SUCCESS -> {
                fragment.hideLoading()

                // If the payload or its data is null, success only hides loading: no menus are
                // built and the details call is not made.
                resource.data?.data?.let { config ->
                    // Keep the allowed options on the fragment
                    fragment.documents =
                        config.allowed as MutableList<ParentsConfigModel.ConfigData.AllowedItem>

                    // Build occupation popup menu (Father)
                    if (!config.allowed.isNullOrEmpty()) {
                        fragment.popupMenu =
                            PopupMenu(fragment.context, fragment.binding?.emailInput)
                        config.allowed.forEach { item ->
                            fragment.popupMenu?.menu?.add(item.value)
                        }
                        // The father listener receives the fragment and the same allowed list that
                        // supplied the menu titles.
                        fragment.popupMenu?.setOnMenuItemClickListener(
                            OccupationMenuListener(fragment, config.allowed)
                        )
                    }

                    // Build occupation popup menu (Mother)
                    if (!config.allowed.isNullOrEmpty()) {
                        // Both menus are built from the same allowed list, so father and mother
                        // share one set of occupation choices.
                        fragment.secondaryPopupMenu = PopupMenu(
                            fragment.context,
                            fragment.binding?.addressInput,
                        )
                        config.allowed.forEach { item ->
                            fragment.secondaryPopupMenu?.menu?.add(item.value)
                        }
                        // TYPE_MOTHER (1) sends MenuSelectionListener into its non-zero branch: it
                        // writes the clicked title into addressInput, stores the key of the first
                        // item whose value equals that title as motherKey, then refreshes the
                        // Mother fields.
                        fragment.secondaryPopupMenu?.setOnMenuItemClickListener(
                            MenuSelectionListener(
                                fragment,
                                config.allowed,
                                MenuSelectionListener.TYPE_MOTHER,
                            )
                        )
                    }

                    // Fetch saved parents data now that the config is available
                    fragment.viewModel?.let { viewModel ->
                        viewModel.loanAgreementResult.postValue(
                            Resource(ResultState.LOADING, null, null)
                        )
                        // 29 is the request code of the parents details call
                        StgApiHolder.getStgApi().getParentsDetails().enqueue(
                            ResponseCallback(
                                29,
                                viewModel.scholarshipRepository.callback
                                    as ResponseCallback.ResponseListener<ParentsDetailModel>,
                            )
                        )
                    }
                }
            }

            ResultState.ERROR -> {
                fragment.hideLoading()
                // The error text is read only when data is a MessageResponse; any other data
                // passes null as the message.
                showFragmentError(
                    fragment,
                    resource.errorCode,
                    (resource.data as? MessageResponse)?.error_message,
                )
            }

            // LOADING only shows progress; the success and error branches each hide it again.
            ResultState.LOADING -> fragment.showLoading()

            else -> Unit
        }
    }
}
