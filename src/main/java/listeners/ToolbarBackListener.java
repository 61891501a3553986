package listeners;

import android.view.View;

// Told when the back area of a LeftToolbarBinder toolbar is tapped.
public interface ToolbarBackListener {

    void onBackClick(View view);
}
