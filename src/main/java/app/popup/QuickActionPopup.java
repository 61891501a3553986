/*
 * Builds a popup list of ActionItem rows and shows it as a drop-down below an anchor view. The
 * constructor picks a layout by orientation, which is fixed at 1 so the vertical layout loads, and
 * keeps references to its tracks container, arrows and scroller. Each addAction call inflates a
 * row, inserts it into the container and gives it an ActionItemClickListener. Dismissing a popup
 * shown with show(View) runs onDismissAction.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nordavex.app.R;

import java.util.ArrayList;

import app.ui.callbacks.TypefaceManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QuickActionPopup extends BasePopupWindow implements PopupWindow.OnDismissListener {
    /**
     * Each row's click listener reads this at click time; while it is null, clicks only dismiss
     * the popup.
     */
    public TrackSelectionListener listener;
    public ImageView arrowDown;
    public ImageView arrowUp;
    public ArrayList actions;
    public int defaultIndex;
    /**
     * Next child slot in tracksContainer. Horizontal separators take slots too, so after three
     * rows it is 3 in vertical mode but 5 in horizontal mode.
     */
    public int insertIndex;
    public int maxVisibleItems;
    /**
     * Number of rows added so far; its value before the increment is the new row's index.
     */
    public int itemCount;
    public int orientation;
    /** Animation for later shows; AUTO picks it from where the anchor sits on screen. */
    public AnimationMode animationMode = AnimationMode.AUTO;
    /** Content width; 0 until measured on the first anchored show, a preset width is kept. */
    public int contentWidth;
    /** Runs when the popup window is dismissed. */
    public Function0<Unit> onDismissAction;
    public View rootView;
    public ScrollView scroller;
    public LayoutInflater inflater;
    public ViewGroup tracksContainer;


    public QuickActionPopup(Context context) {
        super(context);
        this.actions = new ArrayList();
        this.defaultIndex = 0;
        this.orientation = 1;
        // The inflater must exist before inflateLayout uses it, and orientation is set first so
        // the layout choice sees 1.
        this.inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        if (this.orientation == 0) {
            inflateLayout(R.layout.popup_horizontal);
        } else {
            inflateLayout(R.layout.popup_vertical);
        }
        this.maxVisibleItems = 5;
        this.itemCount = 0;
    }

    public final void addAction(ActionItem actionItem) {
        // Adding the item first keeps actions.get(i) aligned with row index i.
        this.actions.add(actionItem);
        String title = actionItem.text;
        Drawable drawable = actionItem.icon;
        boolean iconVisible = actionItem.iconVisible;
        int textColor = actionItem.textColor;
        View itemView;
        if (this.orientation == 0) {
            itemView = this.inflater.inflate(R.layout.action_item_horizontal, null);
        } else {
            itemView = this.inflater.inflate(R.layout.action_item_vertical, null);
        }
        ImageView imageView = itemView.findViewById(R.id.iv_icon);
        TextView textView = itemView.findViewById(R.id.tv_title);
        View divider = itemView.findViewById(R.id.view);
        // The text colour and the robotomedium typeface apply only to rows with a visible,
        // non-null icon; text-only rows keep the layout's style.
        if (drawable == null || !iconVisible) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setImageDrawable(drawable);
            textView.setTextColor(textColor);
            new TypefaceManager(0).applyTypeface(textView, "robotomedium");
        }
        if (title != null) {
            textView.setText(title);
        } else {
            textView.setVisibility(View.GONE);
        }
        // With iconVisible true but a null drawable, the view hidden above stays GONE, because
        // setImageDrawable does not change visibility.
        if (iconVisible) {
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setVisibility(View.GONE);
        }
        int index = this.itemCount;
        int actionId = actionItem.position;
        // Only the second row, index 1, hides its divider.
        if (index == 1) {
            divider.setVisibility(View.GONE);
        }
        itemView.setOnClickListener(new ActionItemClickListener(this, index, actionId));
        itemView.setFocusable(true);
        itemView.setClickable(true);
        // In horizontal mode, every row after the first gets a separator inserted just before it.
        if (this.orientation == 0 && this.itemCount != 0) {
            View separator = this.inflater.inflate(R.layout.horiz_separator, null);
            separator.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            separator.setPadding(5, 0, 5, 0);
            this.tracksContainer.addView(separator, this.insertIndex);
            this.insertIndex++;
        }
        this.tracksContainer.addView(itemView, this.insertIndex);
        this.itemCount++;
        this.insertIndex++;
    }

    /**
     * Replaces the root and all child references and installs the new root as content; rows added
     * before a later call stay in the old container.
     */
    public final void inflateLayout(int layoutResId) {
        View inflate = this.inflater.inflate(layoutResId, null);
        this.rootView = inflate;
        this.tracksContainer = (ViewGroup) inflate.findViewById(R.id.tracks);
        this.arrowDown = (ImageView) this.rootView.findViewById(R.id.arrow_down);
        this.arrowUp = (ImageView) this.rootView.findViewById(R.id.arrow_up);
        this.scroller = (ScrollView) this.rootView.findViewById(R.id.scroller);
        this.rootView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        setContentView(this.rootView);
    }

    /**
     * Shows the list just below the anchor, with the upper arrow pointing at it.
     */
    public final void show(View anchor) {
        // The base show must run first: it checks the content view and sets size and touch flags
        // before showAsDropDown displays the window.
        show();
        // The arrows are optional; the down arrow turns INVISIBLE, so it keeps its space.
        if (this.arrowUp != null) this.arrowUp.setVisibility(View.VISIBLE);
        if (this.arrowDown != null) this.arrowDown.setVisibility(View.INVISIBLE);
        // The dismiss listener is attached only here, so onDismissAction fires only for popups
        // shown through this method.
        this.popupWindow.setOnDismissListener(this);
        // false picks the pop-down style, and with AUTO this yields the center pop-down animation.
        this.popupWindow.setAnimationStyle(this.animationMode.get(false));
        this.popupWindow.showAsDropDown(anchor);
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        if (this.onDismissAction != null) {
            this.onDismissAction.invoke();
        }
    }

    /**
     * Window animation of an anchored show: get(onTop) gives the style for a popup above the anchor
     * (pop-up) or below it (pop-down). AUTO is resolved by the caller from the anchor's position.
     */
    public enum AnimationMode {
        GROW_FROM_LEFT(R.style.Animations_PopUpMenu_Left, R.style.Animations_PopDownMenu_Left),
        GROW_FROM_RIGHT(R.style.Animations_PopUpMenu_Right, R.style.Animations_PopDownMenu_Right),
        GROW_FROM_CENTER(R.style.Animations_PopUpMenu_Center, R.style.Animations_PopDownMenu_Center),
        REFLECT(R.style.Animations_PopUpMenu_Reflect, R.style.Animations_PopDownMenu_Reflect),
        AUTO(R.style.Animations_PopUpMenu_Center, R.style.Animations_PopDownMenu_Center);

        private final int popUpStyle;
        private final int popDownStyle;

        AnimationMode(int popUpStyle, int popDownStyle) {
            this.popUpStyle = popUpStyle;
            this.popDownStyle = popDownStyle;
        }

        /**
         * For example, REFLECT.get(true) gives the Reflect pop-up style and get(false) the Reflect
         * pop-down one.
         */
        public int get(boolean onTop) {
            return onTop ? popUpStyle : popDownStyle;
        }
    }

    public interface TrackSelectionListener {
    }
}
