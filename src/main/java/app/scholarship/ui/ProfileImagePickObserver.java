package app.scholarship.ui;

import app.adapter.DocumentAdapter;
import app.core.resource.Resource;
import app.core.resource.ResultState;
import app.error.model.DocumentData;
import app.error.model.DocumentModel;
import app.error.model.MessageResponse;
import app.kyc2.DocData;
import app.utils.ToolsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileImagePickObserver extends Lambda implements Function1 {
    public final EducationDetailsFragment owner;

    public ProfileImagePickObserver(EducationDetailsFragment educationDetailsFragment) {
        super(1);
        this.owner = educationDetailsFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource<DocumentModel>) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<DocumentModel> resource) {
        DocumentData data;
        DocumentData data2;
        if (resource != null) {
            EducationDetailsFragment educationDetailsFragment = this.owner;
            ResultState resultState = resource.status;
            // Declared before the switch and set only in SUCCESS; it stays null if the response or
            // its data is missing.
            String actualPath = null;
            switch (resultState) {
                case LOADING:
                    educationDetailsFragment.marksheetAdapter.showLoading();
                    break;
                case SUCCESS: {
                    // The adapter field is read twice, once to hide the loader and once to add the
                    // document; both reads reach the same fragment field.
                    DocumentAdapter marksheetAdapter = educationDetailsFragment.marksheetAdapter;
                    marksheetAdapter.hideLoading();
                    DocumentAdapter marksheetAdapter2 = educationDetailsFragment.marksheetAdapter;
                    DocumentModel documentModel = (DocumentModel) resource.data;
                    String mediaPath = null;
                    // Each path is read on its own, so a response without DocumentData still adds
                    // an entry, with both paths null.
                    if (!(documentModel == null || (data2 = documentModel.getData()) == null)) {
                        actualPath = data2.getActualPath();
                    }
                    DocumentModel documentModel2 = (DocumentModel) resource.data;
                    if (!(documentModel2 == null || (data = documentModel2.getData()) == null)) {
                        mediaPath = data.getMediaPath();
                    }
                    marksheetAdapter2.addDocument(new DocData("image/*", actualPath, mediaPath, null, false));
                    break;
                }
                case ERROR: {
                    educationDetailsFragment.marksheetAdapter.hideLoading();
                    // The DocumentModel is read as a MessageResponse for its error message; a null
                    // payload passes null and only the code is shown.
                    MessageResponse response = (DocumentModel) resource.data;
                    ToolsKt.showFragmentError(educationDetailsFragment, resource.errorCode, response != null ? response.getError_message() : null);
                    break;
                }
                default:
                    break;
            }
        }
    }
}
