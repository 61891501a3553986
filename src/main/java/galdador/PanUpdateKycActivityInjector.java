package galdador;

import com.nordavex.app.rekyc.PanUpdateKycActivity;

/**
 * Injection entry point for PanUpdateKycActivity, called once by KycContextListener.
 */
public interface PanUpdateKycActivityInjector {
    void injectPanUpdateKycActivity(PanUpdateKycActivity activity);
}
