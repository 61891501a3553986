/*
 * Enum with the single constant PARSING_ERROR, for code that tags an error by its kind.
 */
package app.utils;

public enum ParsingErrorKind {
    PARSING_ERROR
}
