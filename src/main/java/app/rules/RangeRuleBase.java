/*
 * Base rule whose isInRange accepts a value that matches the lower bound or lies strictly between
 * the bounds.
 */
package app.rules;

import rulebase.BaseRule;
import values.ValueProvider;

public class RangeRuleBase<T extends Comparable<T> & ValueProvider<Double>> extends BaseRule {
    public final boolean isInRange(T value, T lower, T upper) {
        // The upper bound is exclusive: with bounds 1 and 5, 3 passes the comparison and 5 fails
        // it.
        return matches(value, lower) || (value.compareTo(lower) > 0 && value.compareTo(upper) < 0);
    }
}
