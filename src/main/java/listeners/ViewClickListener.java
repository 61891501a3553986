package listeners;

import android.view.View;

// Told about taps on the two sides of a screen toolbar (RightToolbarBinder, ToolbarHelper): the
// back area on the left and the action area on the right.
public interface ViewClickListener {

    void onBackClick(View view);

    void onActionClick(View view);
}
