package app.scholarship.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.adapter.DocumentAdapter;
import app.core.resource.Resource;
import app.core.resource.ResultState;
import app.error.model.DocumentModel;
import app.error.model.MessageResponse;
import app.kyc2.DocData;
import app.utils.ToolsKt;

public final class ImageResultHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final ScholarshipDetailsFragment host;

    public ImageResultHandler(ScholarshipDetailsFragment host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        // The Function1 entry point casts its argument, delegates to the typed overload and
        // returns Unit.
        invoke((Resource<DocumentModel>) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<DocumentModel> resource) {
        if (resource == null) {
            return;
        }
        ResultState state = resource.status;
        switch (state) {
            case LOADING:
                host.documentsAdapter.showLoading();
                break;
            case SUCCESS:
                host.documentsAdapter.hideLoading();
                DocumentAdapter adapter = host.documentsAdapter;
                DocumentModel modelData = resource.data;
                // Either path is null when the data or its inner data is null; the document is
                // still added, with those nulls.
                String actualPath = (modelData != null && modelData.getData() != null)
                        ? modelData.getData().getActualPath() : null;
                DocumentModel modelData2 = resource.data;

                boolean isData = modelData2 != null && modelData2.getData() != null;
                String mediaPath = isData ? modelData2.getData().getMediaPath() : null;
                // The last two DocData arguments are null and false.
                adapter.addDocument(new DocData("image/*", actualPath, mediaPath, null, false));
                break;
            case ERROR:
                host.documentsAdapter.hideLoading();
                Integer errorCode = resource.errorCode;
                MessageResponse errorBody = resource.data;
                // errorCode may be null, and the message is null when there is no response body.
                ToolsKt.showFragmentError(host, errorCode, errorBody != null ? errorBody.getError_message() : null);
                break;
        }
    }
}
