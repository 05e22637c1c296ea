/*
 * Parses a decimal string to a Long, throwing NumberFormatException on bad or out-of-range input.
 */
package strings

object Strings {
    fun parse(value: String) = value.toLong()
}
