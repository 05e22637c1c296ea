/*
 * Handler behind a Consumer proxy: it routes accept to the callback and answers the Object
 * methods, so the proxy can be stored, compared and later removed.
 */
package app.window;

import app.callbacks.LayoutCallback;
import app.checks.ClassReference;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Answers a Consumer proxy: accept(value) casts value to the referenced class and hands it to the callback.
 */
public final class ConsumerHandler implements InvocationHandler {
    private final ClassReference valueType;
    private final LayoutCallback callback;

    public ConsumerHandler(ClassReference valueType, LayoutCallback callback) {
        this.valueType = valueType;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        // args is null for a no-argument call, so count guards every index below.
        int count = args == null ? 0 : args.length;
        if (name.equals("accept") && count == 1) {
            // cast throws ClassCastException for a value of another type and lets null through.
            callback.accept(valueType.javaClass.cast(args[0]));
            return null;
        }
        if (name.equals("equals") && count == 1) {
            // Identity equality, so only the very same proxy object matches.
            return proxy == args[0];
        }
        if (name.equals("hashCode") && count == 0) {
            // Hash and text come from the callback; this stays consistent because equal proxies
            // are one object.
            return callback.hashCode();
        }
        if (name.equals("toString") && count == 0) {
            return callback.toString();
        }
        // Any other method, including accept with the wrong argument count, fails here.
        throw new UnsupportedOperationException("Unexpected method call: " + method);
    }
}
