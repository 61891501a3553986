/*
 * Receives a business-info response and appends one DocData for each document in its business
 * proof to the fragment's attachments adapter. A null response, proof or document list leaves the
 * adapter unchanged.
 */
package app.fragment;

import app.business.BusinessProof;
import app.business.Documents;
import app.business.GetBusinessInfoResponse;

import app.kyc2.DocData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
public final class AdapterItemsCallback extends Lambda
    implements Function1 {

    public final BusinessInformationFragment outerFragment;

    /**
     * Casts the argument and returns Unit, as Function1 requires.
     */
    @Override
    public Object invoke(Object o) {
        invoke((GetBusinessInfoResponse) o);
        return Unit.INSTANCE;
    }

    public final void invoke(GetBusinessInfoResponse getBusinessInfoResponse) {
        if (getBusinessInfoResponse != null) {
            BusinessInformationFragment fragment = outerFragment;
            BusinessProof businessProof = getBusinessInfoResponse.getBusinessProof();
            if (businessProof != null) {
                Iterable documentList = businessProof.getDocuments();
                if (documentList != null) {
                    for (Documents it : (Iterable<Documents>) documentList) {
                        // Each DocData takes the file type, actual path and media path, with null
                        // and false for its last two fields.
                        fragment.getAttachmentsAdapter().getDocuments().add(
                            new DocData(
                                it.getFileType(),
                                it.getActualPath(),
                                it.getMediaPath(),
                                null, false));
                        // Runs inside the loop, so the adapter is refreshed after every added
                        // document.
                        fragment.getAttachmentsAdapter().notifyDataSetChanged();
                    }
                }
            }
        }
    }

    public AdapterItemsCallback(BusinessInformationFragment outerFragment) {
        // Arity 1 matches the single response argument.
        super(1);
        this.outerFragment = outerFragment;
    }
}
