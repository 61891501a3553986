package app.dialog2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nordavex.app.R;

import aadhar.dialog.ClickDispatcher2;
import listeners.ViewClickListener;

/**
 * Binds the toolbar with a white back arrow that is always shown. The right icon is shown only
 * when iconRes is positive.
 */
public final class RightToolbarBinder {
    public AppCompatActivity activity;
    public String title;
    public int iconRes;
    public ViewClickListener listener;
    public ImageView leftIcon;
    public ImageView rightIcon;
    public RelativeLayout leftLayout;
    public RelativeLayout rightLayout;
    public TextView titleView;

    public RightToolbarBinder(AppCompatActivity appCompatActivity, String title, int iconRes, ViewClickListener clickListener) {
        this.activity = appCompatActivity;
        this.iconRes = iconRes;
        this.title = title;
        this.listener = clickListener;
        this.leftIcon = (ImageView) appCompatActivity.findViewById(R.id.ivLeftDrawable);
        this.rightIcon = (ImageView) this.activity.findViewById(R.id.ivRightDrawable);
        this.leftLayout = (RelativeLayout) this.activity.findViewById(R.id.linLeft);
        this.rightLayout = (RelativeLayout) this.activity.findViewById(R.id.rl_right);
        this.titleView = (TextView) this.activity.findViewById(R.id.tvTitle);
        this.leftIcon.setImageResource(R.drawable.ic_arrow_left_white);
        this.leftLayout.setVisibility(View.VISIBLE);
        this.leftLayout.setOnClickListener(new DispatchClickListener(this, 7));
        int icon = this.iconRes;
        // 0 is VISIBLE and 4 is INVISIBLE; a hidden right area still takes up layout space.
        if (icon > 0) {
            this.rightIcon.setImageResource(icon);
            this.rightLayout.setVisibility(View.VISIBLE);
        } else {
            // A non-positive iconRes is still passed to setImageResource before the area is
            // hidden.
            this.rightIcon.setImageResource(icon);
            this.rightLayout.setVisibility(View.INVISIBLE);
        }
        this.rightLayout.setOnClickListener(new ClickDispatcher2(this, 29));
        String rs = this.title;
        // A null title keeps whatever text the view already has.
        if (rs != null) {
            this.titleView.setText(rs);
        }
    }

}
