package app.stacktrace;

import app.ui.callbacks.TypefaceManager;

/**
 * StackTraceTrimmer class implements the StackTraceFilter interface.
 * It's responsible for filtering and trimming stack trace elements
 * based on a maximum count.
 */
public final class StackTraceTrimmer implements StackTraceFilter {
    // The maximum allowed count of stack trace elements.
    private static final int MAX_STACKTRACE_COUNT = 1024;

    // Array of individual stack trace filters.
    public final StackTraceFilter[] stackTraceFilters;

    // Fallback trimmer used when the filters leave too many elements.
    public final TypefaceManager fallbackTrimmer = new TypefaceManager(MAX_STACKTRACE_COUNT);

    /**
     * Constructor that accepts a variable number of StackTraceFilter instances.
     * @param trimmers The StackTraceFilter instances to be applied in sequence.
     */
    public StackTraceTrimmer(StackTraceFilter ...  trimmers) {
        // Filters run in the order given here. With no filters, an oversized trace goes straight
        // to fallbackTrimmer.
        this.stackTraceFilters = trimmers;
    }

    /**
     * Trims a stack trace if it exceeds the maximum count.
     * Each filter in the sequence is applied to the original stack trace elements
     * until a result is within the limit.
     * If after that the count still exceeds the maximum,
     * the fallback trimmer is applied.
     * @param stackTraceElements The original stack trace elements.
     * @return The trimmed stack trace elements.
     */
    @Override
    public  final StackTraceElement[] trim(StackTraceElement[] stackTraceElements) {
        // Check if the original count is greater than the maximum allowed.
        if (stackTraceElements.length > MAX_STACKTRACE_COUNT) {
            // Start from the original elements.
            StackTraceElement[] newStackTraceElements = stackTraceElements;

            // Sequentially apply all stackTraceFilters.
            for (StackTraceFilter stackTraceFilter : this.stackTraceFilters) {
                // Stop mutating if the length is already within the limit.
                if (newStackTraceElements.length <= MAX_STACKTRACE_COUNT) {
                    // Never taken on the first pass, since the original exceeds 1024. After that
                    // it stops at the first filter whose result fits.
                    break;
                }

                // Apply the current filter to the original elements.
                newStackTraceElements = stackTraceFilter.trim(stackTraceElements);
            }

            // If the count still exceeds the maximum, apply the fallback trimmer.
            if (newStackTraceElements.length > MAX_STACKTRACE_COUNT) {
                // Each filter gets the original trace, not the previous result, so only the last
                // filter's output reaches here. With 2000 elements and no filter fitting,
                // fallbackTrimmer gets that last output.
                newStackTraceElements = fallbackTrimmer.trim(newStackTraceElements);
            }

            // Return the newly trimmed stack trace elements.
            return newStackTraceElements;
        } else {
            // If the original count is within the limit, return it as is.
            return stackTraceElements;
        }
    }
}
