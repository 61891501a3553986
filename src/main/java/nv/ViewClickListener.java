package nv;

import android.view.View;

// The toolbar listener (listeners.ViewClickListener) under the names PrimaryDeviceListCancelListener
// gives its two sides: cancel is the back area's, confirm the action area's.
public interface ViewClickListener extends listeners.ViewClickListener {

    void onConfirmClick(View view);

    void onCancelClick(View view);

    @Override
    default void onBackClick(View view) {
        onCancelClick(view);
    }

    @Override
    default void onActionClick(View view) {
        onConfirmClick(view);
    }
}
