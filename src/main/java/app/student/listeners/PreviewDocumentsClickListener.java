/*
 * Back-click handler for PreviewDocuments: it hides the keyboard and then finishes the activity.
 * Action clicks do nothing.
 */
package app.student.listeners;

import android.view.View;

import listeners.ViewClickListener;
import com.nordavex.app.student.activity.PreviewDocuments;
import app.utils.KeyboardUtils;

/**
 * Closes {@link PreviewDocuments} when clicked.
 */
public final class PreviewDocumentsClickListener implements ViewClickListener {

    private final PreviewDocuments documents;

    public PreviewDocumentsClickListener(PreviewDocuments tmp) {
        documents = tmp;
    }

    @Override
    public void onBackClick(View view) {
        //hide keyboard
        KeyboardUtils.hideKeyboard(documents);
        // The keyboard is hidden first, while the activity is still running, and then the screen
        // closes.
        documents.finish();
    }

    @Override
    public void onActionClick(View view) {

    }
}
