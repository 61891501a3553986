/*
 * Shows the About screen with the installed app's version. onCreate adjusts the window flags and
 * lays the content out behind the status bar. It then logs an "About" analytics event and writes
 * "Version " followed by the package's versionName into the version text view.
 */
package com.nordavex.app.common.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.nordavex.app.R;
import com.nordavex.app.common.AppController;

public class NordavexAbout extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the translucent status flag, then clear it again directly in the window attributes
        Window window = this.getWindow();
        window.setFlags(67108864, 67108864);
        window.getAttributes().flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

        setContentView(R.layout.activity_nordavex_about);
        // LAYOUT_FULLSCREEN together with LAYOUT_STABLE lets the content draw under the status bar
        // while the layout insets stay fixed when the system bars change.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        Bundle b = new Bundle();
        b.putString(FirebaseAnalytics.Param.ITEM_NAME,"About");
        AppController.getInstance().firebaseAnalytics.logEvent("About",b);

        TextView tv_info= findViewById(R.id.tv_nordavexVersion);
        try {
            // Looks up this app's own package, so NameNotFoundException is not expected. If it is
            // thrown, the text view keeps whatever the layout gives it.
            tv_info.setText("Version "+ this.getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
