/*
 * Handles the Resource<ContactDetailsModel> result of a request on ContactDetailsFragment whose
 * success removes a contact row. The untyped invoke casts and delegates to the typed one, which
 * switches on the status. LOADING shows the loader. SUCCESS hides it and, when the response
 * carries a message, removes the row picked by selectedPosition from the adapter's list, redraws
 * the adapter and updates the add button. ERROR hides the loader and reports the error code and
 * message. The removal relies on selectedPosition still naming the affected row when the result
 * arrives.
 */
package app.scholarship.ui;

import app.adapter.ContactDetailAdapter;
import app.contact.Contact;
import app.contact.ContactDetailsModel;
import app.core.resource.Resource;
import app.core.resource.ResultState;
import app.error.model.MessageResponse;
import app.utils.ToolsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteResultObserver extends Lambda implements Function1 {
    public final ContactDetailsFragment owner;

    public DeleteResultObserver(ContactDetailsFragment contactDetailsFragment) {
        super(1);
        this.owner = contactDetailsFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource<ContactDetailsModel>) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ContactDetailsModel> resource) {
        if (resource != null) {
            ContactDetailsFragment contactDetailsFragment = this.owner;
            ResultState resultState = resource.status;
            switch (resultState) {
                case LOADING:
                    contactDetailsFragment.showLoading();
                    break;
                case SUCCESS: {
                    contactDetailsFragment.hideLoading();
                    // ContactDetailsModel is read through its MessageResponse type, since only
                    // getMessage is needed.
                    MessageResponse messageResponse = (ContactDetailsModel) resource.data;
                    // A success with no response body or no message removes nothing and skips both
                    // the redraw and the button update.
                    if (messageResponse != null && messageResponse.getMessage() != null) {
                        ContactDetailAdapter adapter = contactDetailsFragment.adapter;
                        if (adapter != null) {
                            // The row is removed from the list returned by getDataList, and only
                            // if the adapter and that list both exist.
                            ArrayList<Contact> contacts = adapter.getDataList();
                            if (contacts != null) {
                                contacts.remove(contactDetailsFragment.selectedPosition);
                            }
                        }
                        // The adapter is read again from the fragment; notifyDataSetChanged
                        // redraws every row, not just the one removed.
                        ContactDetailAdapter adapter2 = contactDetailsFragment.adapter;
                        if (adapter2 != null) {
                            adapter2.notifyDataSetChanged();
                        }
                        // Runs last so the add button reflects the list after removal.
                        contactDetailsFragment.updateAddButtonVisibility();
                    }
                    break;
                }
                case ERROR: {
                    contactDetailsFragment.hideLoading();
                    Integer num = resource.errorCode;
                    // A null payload sends a null message, so the error is reported with the code
                    // alone.
                    MessageResponse response = (ContactDetailsModel) resource.data;
                    ToolsKt.showFragmentError(contactDetailsFragment, num, response != null ? response.getError_message() : null);
                    break;
                }
                default:
                    break;
            }
        }
    }
}
