/*
 * Produces the codecs as a fresh array.
 */
package codec

interface CodecProvider {
    fun createCodecs(): Array<Codec>
}
