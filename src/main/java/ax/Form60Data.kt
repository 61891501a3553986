/*
 * Holds one mutable nullable dataset string; equality and hashing use only that string. toString
 * passes the prefix, the value and ")" to CommonUtils.concat3.
 */
package ax

import analytics.CommonUtils

class Form60Data {
    var dataset :String?=null
    override fun toString(): String {
        return  CommonUtils.concat3("Form60Data(dataset=", dataset, ")")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Form60Data) return false
        if (dataset != other.dataset) return false

        return true
    }

    override fun hashCode(): Int {
        return dataset?.hashCode() ?: 0
    }
}
