/*
 * Codec implementation with no behaviour of its own.
 */
package factory

import codec.Codec

class CodecFactory(kind: Int) : Codec
