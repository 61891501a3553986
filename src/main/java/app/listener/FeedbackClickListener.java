/*
 * Single-method callback that passes a clicked No object to its implementer.
 */
package app.listener;

import com.nordavex.app.help.newfaq.feedback.No;

public interface FeedbackClickListener {
   void onClick(No feedback);
}
