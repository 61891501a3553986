package app.feedback.listener;

import com.nordavex.app.help.newfaq.feedback.No;

public interface ItemClickListener {
    /**
     * Receives the clicked feedback item and the adapter position it was bound at.
     */
    void onClick(No feedbackNo, int adapterPosition);
}
