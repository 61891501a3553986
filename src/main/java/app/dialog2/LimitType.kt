/*
 * Four limit kinds, each with a lowercase string in the mutable mValue.
 */
package app.dialog2

enum class LimitType(var mValue:String){
    TOTAL("total"),
    MAX("max"),
    MIN("min"),
    OLD("old")
}
