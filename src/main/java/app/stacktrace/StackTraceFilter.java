package app.stacktrace;

// This interface defines a contract for filtering or modifying stack trace elements.
public interface StackTraceFilter {
    // Defines a method to trim or process an array of stack trace elements.
    StackTraceElement[] trim(StackTraceElement[] stackTraceElements);
}
