/*
 * Wires the left side of a toolbar in the given activity. It finds the back icon, the left
 * container and the title by id, shows a black left arrow, and blanks the title. It then attaches
 * click dispatchers, both given this binder and the tag 3, to the container and the title.
 */
package app.dialog2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nordavex.app.R;

import listeners.ToolbarBackListener;

public final class LeftToolbarBinder {
    public AppCompatActivity activity;
    public ToolbarBackListener listener;
    public ImageView leftIcon;
    public RelativeLayout leftLayout;
    public TextView titleView;

    /**
     * The activity's layout must already contain ivLeftDrawable, linLeft and tvTitle. findViewById
     * returns null for a missing id, and the calls that follow would then throw
     * NullPointerException.
     */
    public LeftToolbarBinder(AppCompatActivity appCompatActivity, ToolbarBackListener backListener) {
        this.activity = appCompatActivity;
        this.listener = backListener;
        this.leftIcon = (ImageView) appCompatActivity.findViewById(R.id.ivLeftDrawable);
        this.leftLayout = (RelativeLayout) this.activity.findViewById(R.id.linLeft);
        this.titleView = (TextView) this.activity.findViewById(R.id.tvTitle);
        this.leftIcon.setImageResource(R.drawable.ic_arrow_left_black);
        this.leftLayout.setVisibility(View.VISIBLE);
        this.leftLayout.setOnClickListener(new ClickDispatcher(this, 3));
        this.titleView.setText("");
        this.titleView.setVisibility(View.VISIBLE);
        this.titleView.setOnClickListener(new ClickDispatcher2(this, 3));
    }
}
