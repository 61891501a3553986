/*
 * Kotlin one-argument callback that refreshes the contact-info screen's adapter when an
 * additional-contact request arrives. It passes the request's contacts and the relation options
 * currently held by the view model to the adapter's updateData, then returns Unit.
 */
package app.salaried.vehicle;

import contacts.ContactAdapter;
import app.model.AdditionalContactRequest;
import com.nordavex.app.salaried.creditcheck.SalariedContactInfoActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContactsLoadHandler extends Lambda<Unit> implements Function1<AdditionalContactRequest, Unit> {
    public final SalariedContactInfoActivity activity;

    public ContactsLoadHandler(SalariedContactInfoActivity salariedContactInfoActivity) {
        super(1);
        this.activity = salariedContactInfoActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(AdditionalContactRequest additionalContactRequest) {
        ContactAdapter contactAdapter = this.activity.getContactAdapter();
        List contacts;
        // A null request and a null contact list both fall back to the empty list, so updateData
        // never receives null contacts.
        if (additionalContactRequest == null || (contacts = additionalContactRequest.getContacts()) == null) {
            contacts = EmptyList.INSTANCE;
        }
        // The relation options are read from the view model at the time of this call. A null value
        // is also replaced with an empty list.
        List savedContacts = (List) this.activity.getContactInfoViewModel().getRelationOptionsLive().getValue();
        contactAdapter.updateData(contacts, savedContacts == null ? EmptyList.INSTANCE : savedContacts);
        return Unit.INSTANCE;
    }
}
