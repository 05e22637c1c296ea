/*
 * Undoes one registration by reflectively calling the component's remove method with the proxy
 * that was added.
 */
package app.window;

import java.lang.reflect.Method;

public final class ConsumerSubscription {
    private final Method removeMethod;
    private final Object component;
    private final Object proxy;

    public ConsumerSubscription(Method removeMethod, Object component, Object proxy) {
        this.removeMethod = removeMethod;
        this.component = component;
        this.proxy = proxy;
    }

    public void unsubscribe() throws ReflectiveOperationException {
        // Must pass that same proxy object, since its equals is identity; an exception from the
        // remover arrives wrapped in InvocationTargetException.
        removeMethod.invoke(component, proxy);
    }
}
