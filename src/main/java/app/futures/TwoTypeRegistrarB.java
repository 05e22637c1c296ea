/*
 * Class initialization registers ServiceMarker bindings 1 and 2 with the default encoding. Its
 * method a never returns normally, because it throws ChannelErrors.unsupported for scope and
 * ignores value.
 */
package app.futures;

import common.ChannelErrors;

public final class TwoTypeRegistrarB implements P5.d_2 {
    public static final TwoTypeRegistrarB INSTANCE = new TwoTypeRegistrarB();

    static {
        ChannelErrors.register(ChannelErrors.bind(ServiceMarker.class, new Binding(1, NumberEncoding.DEFAULT)));
        ChannelErrors.register(ChannelErrors.bind(ServiceMarker.class, new Binding(2, NumberEncoding.DEFAULT)));
    }

    @Override
    public final void a(Object scope, Object value) {
        throw ChannelErrors.unsupported(scope);
    }
}
