/*
 * Twelve case constants, each holding its number as a string, such as CASE3 to "3".
 */
package app.dortarix

enum class CaseType(var value :String){
    CASE1("1"),
    CASE2("2"),
    CASE3("3"),
    CASE4("4"),
    CASE5("5"),
    CASE6("6"),
    CASE7("7"),
    CASE8("8"),
    CASE9("9"),
    CASE10("10"),
    CASE11("11"),
    CASE12("12")

}
