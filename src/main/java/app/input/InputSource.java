/*
 * Wraps an int code with value equality: instances with equal codes are equal and hash alike, and
 * toString turns the code into a label.
 */
package app.input;

import org.jetbrains.annotations.NotNull;

public final class InputSource {
    public final int value;

    public InputSource(int value) {
        this.value = value;
    }

    @Override
    @NotNull
    public final String toString() {
        int flag = this.value;
        String retString = "Error";
        // Code 1 maps to "Touch" and 2 to "Keyboard"; any other code, such as 0 or 3, keeps
        // "Error".
        if (flag == 1) {
            retString =  "Touch" ;
        } else if (flag == 2) {
            retString = "Keyboard";
        }
        return retString;
    }

    @Override
    public final int hashCode() {
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof InputSource && this.value == ((InputSource)other).value;
    }
}
