/*
 * Shows a toast with a fixed message through a small builder. The nested builder holds colours,
 * stroke, corner radii and gravity, which callers set directly on its fields. build() rounds every
 * corner to 20, and show() constructs CustomToast, whose constructor inflates custom_layout,
 * styles it with a GradientDrawable and displays it at once. The text is always the same
 * no-internet message, whatever the caller sets.
 */
package app.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nordavex.app.R;

public final class CustomToast {
    public static final class AlertDialogBuilderCompanion {

        public int backgroundColor;

        public int bottomLeftRadius;

        public int bottomRightRadius;
        public Context context;

        // Set by callers but not read: the toast is always shown with Toast.LENGTH_SHORT.
        public int duration;

        public int gravity;

        // Set by callers but not read: the toast's icon is always cleared.
        public int iconRes;

        public int strokeColor;
        public int strokeWidth;
        public int textColor;

        public int topLeftRadius;

        public int topRightRadius;

        /**
         * Defaults are stroke width 15, gravity 80, square corners, background -1, and black
         * stroke and text.
         */
        public AlertDialogBuilderCompanion(Context context) {
            this.context = context;
            this.strokeWidth = 15;
            this.gravity = 80;
            this.topLeftRadius = 0;
            this.topRightRadius = 0;
            this.bottomLeftRadius = 0;
            this.bottomRightRadius = 0;

            this.backgroundColor = -1;
            int BLACK = Color.BLACK;
            this.strokeColor = BLACK;
            this.textColor = BLACK;
        }

        /**
         * Overwrites any earlier radii with 20 and returns the same builder, so custom radii must
         * be set after calling it.
         */
        public final AlertDialogBuilderCompanion build() {
            this.topLeftRadius = 20;
            this.topRightRadius = 20;
            this.bottomLeftRadius = 20;
            this.bottomRightRadius = 20;
            return this;
        }

        /**
         * Returns nothing; constructing CustomToast shows the toast as a side effect.
         */
        public final void show() {
            new CustomToast(this);
        }
    }

    public CustomToast(AlertDialogBuilderCompanion toastBuilder) {
        // Inflated with a null parent, so the toast view gets no layout params from a parent.
        View layout = ((LayoutInflater) toastBuilder.context.getSystemService("layout_inflater")).inflate(R.layout.custom_layout, null);
        TextView textView = (TextView) layout.findViewById(R.id.cltv);
        textView.setText("Oops! No internet connection");
        textView.setTextColor(toastBuilder.textColor);
        ((ImageView) layout.findViewById(R.id.cliv)).setImageResource(0);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        // GradientDrawable takes radii as x/y pairs in the order top-left, top-right,
        // bottom-right, bottom-left, so each builder radius appears twice.
        gradientDrawable.setCornerRadii(new float[]{toastBuilder.topLeftRadius, toastBuilder.topLeftRadius, toastBuilder.topRightRadius, toastBuilder.topRightRadius, toastBuilder.bottomRightRadius, toastBuilder.bottomRightRadius, toastBuilder.bottomLeftRadius, toastBuilder.bottomLeftRadius});
        gradientDrawable.setColor(toastBuilder.backgroundColor);
        gradientDrawable.setStroke(toastBuilder.strokeWidth, toastBuilder.strokeColor);
        layout.setBackground(gradientDrawable);
        Toast toast = new Toast(toastBuilder.context);
        toast.setView(layout);
        toast.setDuration(0);
        // Offsets the toast 100 pixels vertically from its gravity edge, with no horizontal
        // offset.
        toast.setGravity(toastBuilder.gravity, 0, 100);
        toast.show();
    }
}
