package callbacks4

/**
 * Told when the user taps a list row that carries a key and a value (an FAQ category's id and
 * name, a question and its answer).
 */
interface KeyValueListener {
    fun onValuesReceived(key: String?, value: String?)
}
