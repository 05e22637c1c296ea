/*
 * Single shared sentinel object, distinct from every other value.
 */
package defaults

object Defaults {
    val EMPTY = Any()
}
