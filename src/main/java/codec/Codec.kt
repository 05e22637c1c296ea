/*
 * Marker interface with no members.
 */
package codec

interface Codec
