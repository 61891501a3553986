/*
 * Wraps one JSON scalar (a Boolean, Number or String) as a Gson JsonElement and converts it on
 * demand: strings become lazily parsed numbers, and numbers and booleans become text. equals and
 * hashCode both split on isIntegral, comparing whole-number types by long value and other numbers
 * by double value.
 */
package json2;

import com.google.gson.JsonElement;
import com.google.gson.internal.LazilyParsedNumber;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

public final class JsonPrimitive extends JsonElement {
    /**
     * Set once by a constructor; each constructor rejects null with a NullPointerException from
     * requireNonNull.
     */
    public final Serializable value;

    public JsonPrimitive(Boolean bool) {
        this.value = (Serializable) Objects.requireNonNull(bool);
    }

    public JsonPrimitive(Number number) {
        this.value = (Serializable) Objects.requireNonNull(number);
    }

    public JsonPrimitive(String str) {
        this.value = (Serializable) Objects.requireNonNull(str);
    }

    /** The value never changes, so the copy is this instance. */
    @Override
    public JsonPrimitive deepCopy() {
        return this;
    }

    public boolean getAsBoolean() {
        Serializable serializable = this.value;
        if (serializable instanceof Boolean) {
            return ((Boolean) serializable).booleanValue();
        }
        // Non-Boolean values go through their string form, so only text equal to "true" ignoring
        // case gives true; Integer 1 becomes "1" and gives false.
        return Boolean.parseBoolean(getAsString());
    }

    public Number getAsNumber() {
        Serializable serializable = this.value;
        // A String is wrapped in Gson's LazilyParsedNumber, which parses when asked for a value; a
        // Boolean fails the cast with ClassCastException.
        return serializable instanceof String ? new LazilyParsedNumber((String) serializable) : (Number) serializable;
    }

    public String getAsString() {
        Serializable serializable = this.value;
        if (serializable instanceof Number) {
            return getAsNumber().toString();
        }
        return serializable instanceof Boolean ? ((Boolean) serializable).toString() : (String) serializable;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || JsonPrimitive.class != obj.getClass()) {
            return false;
        }
        JsonPrimitive jsonPrimitive = (JsonPrimitive) obj;
        if (this.value == null) {
            if (jsonPrimitive.value != null) {
                z = false;
            }
            return z;
        } else if (isIntegral(this) && isIntegral(jsonPrimitive)) {
            if (getAsNumber().longValue() != jsonPrimitive.getAsNumber().longValue()) {
                z = false;
            }
            return z;
        } else {
            Serializable serializable = this.value;
            // A non-numeric value on either side falls back to the value's own equals, so String
            // "5" never equals Integer 5.
            if (!(serializable instanceof Number) || !(jsonPrimitive.value instanceof Number)) {
                return serializable.equals(jsonPrimitive.value);
            }
            double doubleValue = getAsNumber().doubleValue();
            double doubleValue2 = jsonPrimitive.getAsNumber().doubleValue();
            // Mixed or fractional numbers compare as doubles, so Integer 5 equals Double 5.0, and
            // NaN is treated as equal to NaN.
            if (doubleValue != doubleValue2) {
                if (Double.isNaN(doubleValue) && Double.isNaN(doubleValue2)) {
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        long doubleToLongBits;
        if (this.value == null) {
            return 31;
        }
        if (isIntegral(this)) {
            doubleToLongBits = getAsNumber().longValue();
        } else {
            Serializable serializable = this.value;
            if (!(serializable instanceof Number)) {
                return serializable.hashCode();
            }
            doubleToLongBits = Double.doubleToLongBits(getAsNumber().doubleValue());
        }
        // Folds the 64-bit value into an int by xoring its halves; for example, Long 2^32 gives
        // 2^32 ^ 1, which casts to the int 1.
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    public static boolean isIntegral(JsonPrimitive jsonPrimitive) {
        Serializable serializable = jsonPrimitive.value;
        if (!(serializable instanceof Number)) {
            return false;
        }
        Number number = (Number) serializable;
        // Only these five types count as whole numbers; Double, Float, BigDecimal and
        // LazilyParsedNumber do not, so a numeric String is never integral.
        return (number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte);
    }
}
