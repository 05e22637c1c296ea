/*
 * Maps one untyped value to another.
 */
package transform

interface ObjectTransformer {
    fun transform(resultValue: Any?): Any?
}
