/*
 * Configures a toolbar with an optional left icon, a right area that a flag shows or hides, and an
 * optional title. It also offers setters for the right-hand text and the title. Click dispatchers
 * tagged 6 for the left side and 28 for the right are attached whatever the visibility.
 */
package app.dialog2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nordavex.app.R;

import aadhar.dialog.ClickDispatcher2;
import listeners.ViewClickListener;

public final class ToolbarHelper {
    public AppCompatActivity activity;
    public int iconRes;
    public ViewClickListener listener;
    public ImageView leftIcon;
    public TextView rightText;
    public RelativeLayout leftLayout;
    public RelativeLayout rightLayout;
    public TextView titleView;
    public String title;
    public int rightVisible;

    public ToolbarHelper(AppCompatActivity appCompatActivity, int iconRes, String title, int rightVisible, ViewClickListener clickListener) {
        this.activity = appCompatActivity;
        this.iconRes = iconRes;
        this.rightVisible = rightVisible;
        this.title = title;
        this.listener = clickListener;
        this.leftIcon = (ImageView) appCompatActivity.findViewById(R.id.ivLeftDrawable);
        // The same id holds an ImageView in RightToolbarBinder, but here it is cast to TextView.
        // The layout in use must therefore hold a TextView under this id, or a ClassCastException
        // follows.
        this.rightText = (TextView) this.activity.findViewById(R.id.ivRightDrawable);
        this.leftLayout = (RelativeLayout) this.activity.findViewById(R.id.linLeft);
        this.rightLayout = (RelativeLayout) this.activity.findViewById(R.id.rl_right);
        this.titleView = (TextView) this.activity.findViewById(R.id.tvTitle);
        int icon = this.iconRes;
        // With iconRes 0 or below, the left icon and container keep whatever image and visibility
        // the layout gives them.
        if (icon > 0) {
            this.leftIcon.setImageResource(icon);
            this.leftLayout.setVisibility(View.VISIBLE);
        }
        this.leftLayout.setOnClickListener(new DispatchClickListener(this, 6));
        // The hidden right area still takes up layout space.
        if (this.rightVisible > 0) {
            this.rightLayout.setVisibility(View.VISIBLE);
        } else {
            this.rightLayout.setVisibility(View.INVISIBLE);
        }
        // The listener is attached even when the right area is INVISIBLE.
        this.rightLayout.setOnClickListener(new ClickDispatcher2(this, 28));
        String rs = this.title;
        if (rs != null) {
            this.titleView.setText(rs);
        }
    }

    /**
     * Upper-cases only the first character, so "settings" becomes "Settings". Null or empty text
     * leaves the current label unchanged.
     */
    public final void setRightText(String text) {
        if (text != null && !"".equalsIgnoreCase(text)) {
            String upperCase = text.substring(0, 1).toUpperCase();
            this.rightText.setText(upperCase + text.substring(1));
        }
    }

    /**
     * Replaces any title set in the constructor; unlike the constructor, this passes null straight
     * to setText.
     */
    public final void setTitle(String title) {
        this.titleView.setText(title);
    }
}
