package base;

import com.nordavex.app.subscription.interviews.presentation.ui.fragment.InterviewDetailsFragment;

/**
 * Implemented by the fragment component; BaseFragment calls it once, on first attach.
 */
public interface InterviewDetailsFragmentInjector {
    void injectInterviewDetailsFragment(InterviewDetailsFragment fragment);
}
