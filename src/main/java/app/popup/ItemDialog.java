package app.popup;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog shown for one list item; its close control calls closeDialog.
 */
public class ItemDialog extends Dialog {

    public ItemDialog(Context context) {
        super(context);
    }

    public void closeDialog() {
        dismiss();
    }
}
