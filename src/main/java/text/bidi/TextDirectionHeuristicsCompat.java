/*
 * Decides whether a character sequence reads right-to-left. A ConstantHeuristic pairs an optional
 * DirectionAlgorithm with a fixed boolean: isRtl checks its arguments, asks the algorithm, and
 * returns the fixed boolean when there is no algorithm or no strong character is found. The four
 * shared instances give always-false, always-true, and first-strong scanning that defaults to
 * left-to-right or right-to-left.
 */
package text.bidi;

public final class TextDirectionHeuristicsCompat {
    /**
     * With no algorithm, isRtl returns the fixed value for any argument that passes validation.
     */
    public static final ConstantHeuristic ltr = new ConstantHeuristic(null, false);
    public static final ConstantHeuristic rtl = new ConstantHeuristic(null, true);
    public static final ConstantHeuristic firstStrongLtr;
    public static final ConstantHeuristic firstStrongRtl;

    public static final class FirstStrongAlgorithm implements DirectionAlgorithm {
        public static final FirstStrongAlgorithm INSTANCE = new FirstStrongAlgorithm();

        // Returns 0 for right-to-left, 1 for left-to-right, 2 if no strong character was found.
        @Override
        public final int checkDirection(CharSequence charSequence, int i) {
            // Only indices 0 to i-1 are read, so i is an end bound: i of 3 reads indices 0, 1 and
            // 2, and i of 0 reads nothing and returns 2.
            int end = i + 0;
            int state = 2;
            for (int index = 0; index < end && state == 2; index++) {
                byte directionality = Character.getDirectionality(charSequence.charAt(index));
                if (directionality != 0) {
                    if (directionality == 1 || directionality == 2) {
                        state = 0;
                        continue;
                    }
                    // Directionality 0 skips this block and reaches state 1, and 1 or 2 gives 0;
                    // here 14 and 15, the left-to-right embedding and override, break to state 1,
                    // 16 and 17 give 0, and any other class, digits included, leaves state at 2 so
                    // the loop reads on to the first strong character.
                    switch (directionality) {
                        case 14:
                        case 15:
                            break;
                        case 16:
                        case 17:
                            state = 0;
                            continue;
                        default:
                            state = 2;
                            continue;
                    }
                }
                state = 1;
            }
            return state;
        }
    }

    static {
        FirstStrongAlgorithm firstStrongAlgorithm = FirstStrongAlgorithm.INSTANCE;
        firstStrongLtr = new ConstantHeuristic(firstStrongAlgorithm, false);
        firstStrongRtl = new ConstantHeuristic(firstStrongAlgorithm, true);
    }

    public interface DirectionAlgorithm {
        int checkDirection(CharSequence charSequence, int i);
    }

    /** Answers whether the text, read from index i, is right-to-left. */
    public interface DirectionHeuristic {
        boolean isRtl(CharSequence charSequence, int i);
    }

    public static abstract class HeuristicBase implements DirectionHeuristic {
        public final DirectionAlgorithm algorithm;

        public HeuristicBase(DirectionAlgorithm directionAlgorithm) {
            this.algorithm = directionAlgorithm;
        }

        public final boolean isRtl(CharSequence charSequence, int i) {
            // i may equal the length: for "ab", i of 2 passes and 3 throws.
            if (charSequence == null || i < 0 || charSequence.length() - i < 0) {
                throw new IllegalArgumentException();
            }
            DirectionAlgorithm directionAlgorithm = this.algorithm;
            if (directionAlgorithm == null) {
                return fallback();
            }
            int checkDirection = directionAlgorithm.checkDirection(charSequence, i);
            // With firstStrongRtl, "abc" and i of 3 give 1, so false; "123" has no strong
            // character, gives 2, and falls back to true.
            return checkDirection != 0 ? checkDirection != 1 ? fallback() : false : true;
        }

        public abstract boolean fallback();
    }

    public static final class ConstantHeuristic extends HeuristicBase {
        public final boolean defaultResult;

        public ConstantHeuristic(DirectionAlgorithm directionAlgorithm, boolean z) {
            super(directionAlgorithm);
            this.defaultResult = z;
        }

        @Override
        public final boolean fallback() {
            return this.defaultResult;
        }
    }
}
