package callback;

import app.aboutus2.AboutUsData;

public interface ResultCallback {
    /**
     * Single-method callback receiving one AboutUsData per result.
     */
    void onResult(AboutUsData loanReport);
}
