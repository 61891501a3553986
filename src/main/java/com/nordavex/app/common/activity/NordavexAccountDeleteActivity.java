/*
 * Shows a static account-deleted screen. onCreate sets and then clears the translucent status flag
 * and inflates the layout to draw behind the status bar. It also logs an "Account_deleted"
 * analytics event and looks up one image and three text views. No text or listeners are set, so
 * everything shown and any behavior come from the layout itself.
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

public class NordavexAccountDeleteActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the translucent status flag, then clear it again directly in the window attributes
        Window window = this.getWindow();
        window.setFlags(67108864, 67108864);
        window.getAttributes().flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        setContentView(R.layout.activity_nordavex_account_delete);
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE draws the content under the status bar with stable
        // insets; this must be set after setContentView so it applies to the inflated decor.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        Bundle b = new Bundle();
        b.putString(FirebaseAnalytics.Param.ITEM_NAME,"Account_deleted");
        AppController.getInstance().firebaseAnalytics.logEvent("Account_deleted",b);



        // Each cast must match the view type declared in the layout, or onCreate fails with a
        // ClassCastException.
        ImageView accountDelete = (ImageView)findViewById(R.id.img_accountDelete);
        TextView tv_accountDelete = (TextView)findViewById(R.id.tv_accountDelete);
        TextView tv_noAccount = (TextView)findViewById(R.id.tv_NoAccount);
        TextView tv_needHelp = (TextView)findViewById(R.id.tv_needHelp);

    }
}
