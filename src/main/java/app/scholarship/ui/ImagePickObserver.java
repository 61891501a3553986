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

public final class ImagePickObserver extends Lambda implements Function1 {
    public final ParentsDetailsFragment owner;

    public ImagePickObserver(ParentsDetailsFragment parentsDetailsFragment) {
        super(1);
        this.owner = parentsDetailsFragment;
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
            ParentsDetailsFragment parentsDetailsFragment = this.owner;
            ResultState resultState = resource.status;
            // Declared before the switch and set only in SUCCESS; it stays null when the response
            // or its data is missing.
            String actualPath = null;
            switch (resultState) {
                case LOADING:
                    parentsDetailsFragment.documentAdapter.showLoading();
                    break;
                case SUCCESS: {
                    parentsDetailsFragment.documentAdapter.hideLoading();
                    DocumentAdapter documentAdapter = parentsDetailsFragment.documentAdapter;
                    DocumentModel documentModel = (DocumentModel) resource.data;
                    String mediaPath = null;
                    // Each path is read on its own, so a missing DocumentData still adds a
                    // DocData, with both paths null, rather than skipping the add.
                    if (!(documentModel == null || (data2 = documentModel.getData()) == null)) {
                        actualPath = data2.getActualPath();
                    }
                    DocumentModel documentModel2 = (DocumentModel) resource.data;
                    if (!(documentModel2 == null || (data = documentModel2.getData()) == null)) {
                        mediaPath = data.getMediaPath();
                    }
                    documentAdapter.addDocument(new DocData("image/*", actualPath, mediaPath, null, false));
                    break;
                }
                case ERROR: {
                    parentsDetailsFragment.documentAdapter.hideLoading();
                    // The DocumentModel is read as a MessageResponse for its error message; a null
                    // payload passes null.
                    MessageResponse response = (DocumentModel) resource.data;
                    ToolsKt.showFragmentError(parentsDetailsFragment, resource.errorCode, response != null ? response.getError_message() : null);
                    break;
                }
                default:
                    break;
            }
        }
    }
}
