package collections

/**
 * List helpers for Java callers.
 */
object CollectionUtils {

    /** The first n elements (all of them when there are fewer); none for a null list. */
    @JvmStatic
    fun <T> take(list: List<T>?, n: Int): List<T> = list?.take(n) ?: emptyList()
}
