/*
 * When the class initializes, registers three ServiceMarker bindings, numbered 1 to 3, with the
 * default number encoding. Its method a ignores value and always throws the error that
 * ChannelErrors.unsupported builds for scope.
 */
package app.futures;

import common.ChannelErrors;

public final class ThreeTypeRegistrar implements P5.d_2 {
    public static final ThreeTypeRegistrar INSTANCE = new ThreeTypeRegistrar();

    static {
        ChannelErrors.register(ChannelErrors.bind(ServiceMarker.class, new Binding(1, NumberEncoding.DEFAULT)));
        ChannelErrors.register(ChannelErrors.bind(ServiceMarker.class, new Binding(2, NumberEncoding.DEFAULT)));
        ChannelErrors.register(ChannelErrors.bind(ServiceMarker.class, new Binding(3, NumberEncoding.DEFAULT)));
    }

    @Override
    public final void a(Object scope, Object value) {
        throw ChannelErrors.unsupported(scope);
    }
}
