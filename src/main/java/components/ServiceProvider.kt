/*
 * Creates a service, possibly null, from a ServiceContext.
 */
package components

import service.ServiceContext

interface ServiceProvider {
    fun create(componentContainer: ServiceContext): Any?
}
