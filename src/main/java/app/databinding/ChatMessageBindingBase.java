package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of one GPT chat row (layout_gpt_chat_message): the interviewer's message, the interviewer's
 * typing row and the user's message, each with its name, text and time.
 */
public abstract class ChatMessageBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clInterviewer;

    @NonNull
    public final ConstraintLayout clInterviewerTyping;

    @NonNull
    public final ConstraintLayout clUser;

    @NonNull
    public final TextView interviewerMessage;

    @NonNull
    public final TextView userMessage;

    @NonNull
    public final TextView interviewerTime;

    @NonNull
    public final TextView userTime;

    @NonNull
    public final TextView interviewerName;

    @NonNull
    public final TextView typingInterviewerName;

    @NonNull
    public final TextView userNameText;

    public ChatMessageBindingBase(Object bindingComponent, View root,
            ConstraintLayout clInterviewer, ConstraintLayout clInterviewerTyping,
            ConstraintLayout clUser, TextView interviewerMessage, TextView userMessage,
            TextView interviewerTime, TextView userTime, TextView interviewerName,
            TextView typingInterviewerName, TextView userNameText) {
        super(bindingComponent, root, 0);
        this.clInterviewer = clInterviewer;
        this.clInterviewerTyping = clInterviewerTyping;
        this.clUser = clUser;
        this.interviewerMessage = interviewerMessage;
        this.userMessage = userMessage;
        this.interviewerTime = interviewerTime;
        this.userTime = userTime;
        this.interviewerName = interviewerName;
        this.typingInterviewerName = typingInterviewerName;
        this.userNameText = userNameText;
    }
}
