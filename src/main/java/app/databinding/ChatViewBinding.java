/*
 * Abstract data-binding base for a chat screen. It keeps fourteen views: three containers, an
 * avatar, a progress bar, a message list, seven text views and a divider. It also declares three
 * bound variables, viewState, progressVisible and emptyVisible, each with a public field and an
 * abstract setter that subclasses implement. The 0 passed to ViewDataBinding registers no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import api.faq.model.MaqDataModel;

public abstract class ChatViewBinding extends ViewDataBinding {
    public MaqDataModel viewState;
    /**
     * Boxed Boolean, so it can be null as well as true or false; the same holds for emptyVisible.
     */
    public Boolean progressVisible;
    public Boolean emptyVisible;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final RecyclerView messageList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final View divider;

    public ChatViewBinding(Object bindingComponent, View root, ConstraintLayout headerLayout,ConstraintLayout bodyLayout,ConstraintLayout footerLayout,AppCompatImageView avatarImage,ProgressBar loadingProgress,RecyclerView messageList,TextView titleText,TextView emptyText,TextView subtitleText,TextView timeText,TextView errorText,TextView hintText,TextView footerText,View divider) {
        super(bindingComponent, root, 0);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.avatarImage = avatarImage;
        this.loadingProgress = loadingProgress;
        this.messageList = messageList;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.errorText = errorText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.divider = divider;
    }

    /**
     * Left to subclasses; the Boolean parameter can also carry null.
     */
    public abstract void setProgressVisible(Boolean progressVisible);

    public abstract void setEmptyVisible(Boolean emptyVisible);

    /**
     * Left to subclasses, which decide how a new MaqDataModel reaches the views.
     */
    public abstract void setViewState(MaqDataModel viewState);
}
