package listeners;

import android.view.View;

// The toolbar listener (ViewClickListener) under the names PrimaryDeviceListClickListener gives its
// two sides: the primary click is the back area's, the secondary click the action area's.
public interface ClickListener extends ViewClickListener {

    void onPrimaryClick(View view);

    void onSecondaryClick(View view);

    @Override
    default void onBackClick(View view) {
        onPrimaryClick(view);
    }

    @Override
    default void onActionClick(View view) {
        onSecondaryClick(view);
    }
}
