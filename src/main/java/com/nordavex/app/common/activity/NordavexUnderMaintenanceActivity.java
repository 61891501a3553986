/*
 * Shows a static under-maintenance screen. onCreate sets and then clears the translucent status
 * flag, inflates the layout to draw behind the status bar, and logs an analytics event. It then
 * looks up one image and five text views. No text, values or listeners are set on them, so
 * everything shown, including any time text, comes from the layout.
 */
package com.nordavex.app.common.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.nordavex.app.R;
import com.nordavex.app.common.AppController;

public class NordavexUnderMaintenanceActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the translucent status flag, then clear it again directly in the window attributes
        Window window = this.getWindow();
        window.setFlags(67108864, 67108864);
        window.getAttributes().flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

        setContentView(R.layout.activity_nordavex_under_maintenance);
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE draws the content under the status bar with stable
        // insets, applied after the layout is inflated.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        Bundle b = new Bundle();
        // The event name is spelled "Under_maintanance" in both the parameter and the event.
        // Existing analytics records use this exact string.
        b.putString(FirebaseAnalytics.Param.ITEM_NAME,"Under_maintanance");
        AppController.getInstance().firebaseAnalytics.logEvent("Under_maintanance",b);


        // Each cast must match the view type declared in the layout, or onCreate fails with a
        // ClassCastException.
        ImageView serverDisconnect = (ImageView)findViewById(R.id.iv_underMaintenance);
        TextView tv_undermaintenance = (TextView)findViewById(R.id.tv_underMaintenance);
        TextView tv_checktime = (TextView)findViewById(R.id.tv_ckecktime);
        TextView tv_time = (TextView)findViewById(R.id.tv_time);
        TextView tv_minect = (TextView)findViewById(R.id.tv_minute);
        TextView tv_needHelp = (TextView)findViewById(R.id.tv_needHelp);
    }
}
