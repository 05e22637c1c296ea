/*
 * Wraps a Class object so ConsumerHandler can cast incoming values to it.
 */
package app.checks;

public final class ClassReference {
    public final Class<?> javaClass;

    public ClassReference(Class<?> javaClass) {
        this.javaClass = javaClass;
    }
}
