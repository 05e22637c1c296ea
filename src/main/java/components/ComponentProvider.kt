/*
 * Gathers Firebase components given a ComponentRegistrar.
 */
package components

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar

interface ComponentProvider {
    fun collectComponents(componentRegistry: ComponentRegistrar): List<Component<*>>
}
