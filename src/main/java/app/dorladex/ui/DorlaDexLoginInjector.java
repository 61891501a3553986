package app.dorladex.ui;

import com.nordavex.app.dorlaDex.presentation.ui.fragment.DorlaDexFragment;

/**
 * Implemented by the fragment component; DorlaDexBaseFragment calls it once, on first attach.
 */
public interface DorlaDexLoginInjector {
    void injectDorlaDexFragment(DorlaDexFragment fragment);
}
