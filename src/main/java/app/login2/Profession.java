/*
 * Gives each profession an integer code and looks professions up by that code. The static
 * from(int) and from(String) delegate to the nested Companion; the string form parses the text to
 * an int and then uses the int lookup. Any unmatched or unparsable input returns null instead of
 * throwing, so callers must handle null.
 */
package app.login2;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Defines the values for respective Profession
 */
public enum Profession {

    NO_PROFESSION(0),

    STUDENT(1),
    EMPLOYED_FULL_TIME(2),

    SELF_EMPLOYED(4);

    @NotNull
    public final static Companion Companion = new Companion();
    private final int value;

    Profession(int i) {
        value = i;
    }

    public static final Profession from(int i) {
        return Companion.fromValue(i);
    }

    public static final Profession from(String str) {
        return Companion.fromString(str);
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Companion {

        /**
         * Only codes 1, 2 and 4 are matched; any other int, including NO_PROFESSION's 0, returns
         * null.
         */
        public final Profession fromValue(int i) {
            if (i == Profession.STUDENT.getValue()) {
                return Profession.STUDENT;
            } else if (i == Profession.EMPLOYED_FULL_TIME.getValue()) {
                return Profession.EMPLOYED_FULL_TIME;
            } else if (i == Profession.SELF_EMPLOYED.getValue()) {
                return Profession.SELF_EMPLOYED;
            } else {
                return null;
            }
        }

        public final Profession fromString(String str) {
            if (str != null) {
                // toIntOrNull gives null for text that is not an integer, so "2" yields
                // EMPLOYED_FULL_TIME while "abc" or a null string yields null.
                Number number = StringsKt.toIntOrNull(str);
                if (number != null) {
                    return Profession.Companion.fromValue(number.intValue());
                }
            }
            return null;
        }
    }
}
