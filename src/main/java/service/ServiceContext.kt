/*
 * Typed lookup over a class-to-service map; a value of another type throws ClassCastException.
 */
package service

/** Hands out each service by the class it was registered under (null when there is none). */
class ServiceContext(private val services: Map<Class<*>, Any>) {
    fun <T> get(type: Class<T>): T = type.cast(services[type])
}
