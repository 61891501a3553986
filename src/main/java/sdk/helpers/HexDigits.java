package sdk.helpers;

/**
 * The lower-case hexadecimal digits, indexed by nibble value (0-15), for writing bytes as hex text.
 */
public final class HexDigits {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexDigits() {
    }
}
