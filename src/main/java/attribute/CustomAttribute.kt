package attribute

/**
 * An attribute value of the app's own kind. CoreProperties accepts it beside the plain types and
 * keeps it apart from them in its AttributeStore.
 */
open class CustomAttribute
