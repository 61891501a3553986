package app.input

/** Something that reports a current count. */
interface CountProvider {
    val count: Int
}
