package base;

import com.nordavex.app.subscription.interviews.presentation.ui.fragment.InterviewDetailsFragment;

/**
 * Implemented by the fragment component; Hilt_InterviewDetailsFragment calls it once, on first attach.
 */
public interface InterviewDetailsFragmentInjector {
    void injectInterviewDetailsFragment(InterviewDetailsFragment fragment);
}
