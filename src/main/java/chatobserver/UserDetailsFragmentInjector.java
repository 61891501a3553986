package chatobserver;

import com.nordavex.app.subscription.interviews.presentation.ui.fragment.UserDetailsFragment;

/**
 * Implemented by the fragment component; BaseUserDetailsFragment calls it once, on first attach.
 */
public interface UserDetailsFragmentInjector {
    void injectUserDetailsFragment(UserDetailsFragment fragment);
}
