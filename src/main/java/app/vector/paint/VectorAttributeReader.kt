/*
 * Reads vector XML attributes through TypedArrayUtils, which returns the given default when the
 * parser's element lacks the named attribute. Every read or obtain ORs that array's
 * changingConfigurations into one bitmask. As a result, configChanges ends as the union over the
 * whole parse. That union tells which configuration changes affect the parsed values.
 */
package app.vector.paint

import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.core.content.res.ComplexColorCompat
import androidx.core.content.res.TypedArrayUtils
import org.xmlpull.v1.XmlPullParser

internal class VectorAttributeReader(val xmlParser: XmlPullParser) {

    // Track changing configurations while parsing all the attributes in an SVG.
    var configChanges: Int = 0
        /**
         * Only addChangingConfigurations writes it, and only by setting bits, so bits are never
         * cleared.
         */
        private set

    fun readValue(
        typedArray: TypedArray,
        theme: Resources.Theme?,
        attrName: String,
        index: Int
    ): ComplexColorCompat {
        // The trailing 0 is the color used when the attribute is absent.
        val attrValue = TypedArrayUtils.getNamedComplexColor(typedArray, xmlParser, theme, attrName, index, 0)
        addChangingConfigurations(typedArray.changingConfigurations)
        return attrValue
    }

    fun readFloat(typedArray: TypedArray, attrName: String, index: Int, defaultValue: Float): Float {
        val value = TypedArrayUtils.getNamedFloat(typedArray, xmlParser, attrName, index, defaultValue)
        addChangingConfigurations(typedArray.changingConfigurations)
        return value
    }

    fun readInt(typedArray: TypedArray, attrName: String, index: Int, defaultValue: Int): Int {
        val value = TypedArrayUtils.getNamedInt(typedArray, xmlParser, attrName, index, defaultValue)
        addChangingConfigurations(typedArray.changingConfigurations)
        return value
    }

    fun readString(typedArray: TypedArray, index: Int): String? {
        val value = typedArray.getString(index)
        addChangingConfigurations(typedArray.changingConfigurations)
        return value
    }

    fun obtainAttributes(
        res: Resources,
        theme: Resources.Theme?,
        set: AttributeSet,
        attrs: IntArray
    ): TypedArray {
        // The caller owns the returned array and must recycle it once done.
        val value = TypedArrayUtils.obtainAttributes(res, theme, set, attrs)
        addChangingConfigurations(value.changingConfigurations)
        return value
    }

    fun addChangingConfigurations(configChanges: Int) {
        // OR merges the masks. Holding 0x1 and adding 0x4 gives 0x5, and adding 0x1 again leaves
        // 0x5.
        this.configChanges = this.configChanges or configChanges
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=$xmlParser, config=$configChanges)"
    }

    /**
     * Two readers are equal when they share the parser and have gathered the same mask, so
     * equality can change as reads add bits.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VectorAttributeReader) return false
        if (xmlParser != other.xmlParser) return false
        if (configChanges != other.configChanges) return false
        return true
    }

    /**
     * Uses the same two fields as equals, so the hash changes whenever a read adds new bits.
     */
    override fun hashCode(): Int {
        var result = xmlParser.hashCode()
        result = 31 * result + configChanges
        return result
    }
}
