/*
 * Wraps a value in a one-item success list; a null item is allowed.
 */
package ranges

object IndexRanges {
    /** The success reply: a list holding the value. */
    fun success(value: Any?): List<Any?> = listOf(value)
}
