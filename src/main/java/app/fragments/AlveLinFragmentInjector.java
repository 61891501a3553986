package app.fragments;

import alvelin.AlveLinFragment;

/**
 * Implemented by the generated component. Hilt_AlveLinFragment casts its component to this type to
 * inject an AlveLinFragment.
 */
public interface AlveLinFragmentInjector {
    void injectInto(AlveLinFragment alveLinFragment);
}
