package callback;

import app.aboutus2.Data;

public interface ResultCallback {
    /**
     * Single-method callback receiving one Data per result.
     */
    void onResult(Data loanReport);
}
