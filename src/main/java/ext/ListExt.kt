package ext

/**
 * A new list with the same elements, so later changes to this list leave the copy as it is.
 */
fun <T> List<T>.copyList(): List<T> = ArrayList(this)
