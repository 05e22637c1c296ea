/*
 * Marker interface with no members.
 */
package channel

interface ChannelHandler
