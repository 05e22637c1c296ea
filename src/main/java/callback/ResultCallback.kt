/*
 * Functional interface that takes one reply value, possibly null.
 */
package callback

fun interface ResultCallback {
    fun reply(reply: Any?)
}
