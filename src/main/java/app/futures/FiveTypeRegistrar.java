/*
 * When the class initializes, registers five bindings with ChannelErrors for ServiceMarker,
 * numbered 1 to 5, each with the default number encoding. INSTANCE is the shared instance. Its
 * method a ignores value and always throws the error that ChannelErrors.unsupported builds for the
 * given scope.
 */
package app.futures;

import common.ChannelErrors;

public final class FiveTypeRegistrar implements P5.d_2 {
    public static final FiveTypeRegistrar INSTANCE = new FiveTypeRegistrar();

    static {
        ChannelErrors.register(ChannelErrors.bind(ServiceMarker.class, new Binding(1, NumberEncoding.DEFAULT)));
        ChannelErrors.register(ChannelErrors.bind(ServiceMarker.class, new Binding(2, NumberEncoding.DEFAULT)));
        ChannelErrors.register(ChannelErrors.bind(ServiceMarker.class, new Binding(3, NumberEncoding.DEFAULT)));
        ChannelErrors.register(ChannelErrors.bind(ServiceMarker.class, new Binding(4, NumberEncoding.DEFAULT)));
        ChannelErrors.register(ChannelErrors.bind(ServiceMarker.class, new Binding(5, NumberEncoding.DEFAULT)));
    }

    @Override
    public final void a(Object scope, Object value) {
        throw ChannelErrors.unsupported(scope);
    }
}
