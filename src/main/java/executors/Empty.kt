/*
 * Single-constant enum, usable as a singleton.
 */
package executors

enum class Empty { INSTANCE }
