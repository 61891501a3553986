/*
 * Single-method callback that hands back three strings: suc, err, message.
 */
package app.callback5;

public interface StringCallback {

    void onResult(String suc, String err, String message);

}
