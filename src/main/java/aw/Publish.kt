package aw

import wi.b_2

/**
 * Both fields are private and default to null; each b_2 string matches its property name.
 */
data class Publish(@b_2("version") private var version:String?=null,
                   @b_2("developer") private val developer:String?=null
)
