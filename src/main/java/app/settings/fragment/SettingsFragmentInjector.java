package app.settings.fragment;

import com.nordavex.app.settings.presentation.ui.fragment.SettingsFragment;

/**
 * Implemented by the fragment component; ViewComponentFragment calls it once, on first attach.
 */
public interface SettingsFragmentInjector {
    void injectSettingsFragment(SettingsFragment fragment);
}
