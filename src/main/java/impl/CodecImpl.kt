/*
 * Another Codec with no members.
 */
package impl

import codec.Codec

class CodecImpl : Codec
