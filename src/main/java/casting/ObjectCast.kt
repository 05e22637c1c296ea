/*
 * Marker interface with no members.
 */
package casting

interface ObjectCast
