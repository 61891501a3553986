package chatobserver;

import com.nordavex.app.subscription.interviews.presentation.ui.fragment.GptChatFragment;

/**
 * Implemented by the fragment component; BaseChatFragment calls it once, on first attach.
 */
public interface GptChatFragmentInjector {
    void injectGptChatFragment(GptChatFragment fragment);
}
