/*
 * Codec with no members of its own.
 */
package fallback

import codec.Codec

class DefaultCodec : Codec
