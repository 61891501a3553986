package listeners;

import app.model.AdditionalContactRequest;

/**
 * Told by ContactAdapter's rows: Save pressed on a row whose name and number passed the checks, and
 * the phone number of a row edited while it has focus.
 */
public interface ContactActionListener {
    void onSave(int position, AdditionalContactRequest.Contact contact);

    void onPhoneChanged(int position);
}
