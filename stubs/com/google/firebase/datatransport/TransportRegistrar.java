// Stands in for the data-transport registrar: its factory takes the transport factory from the container.
package com.google.firebase.datatransport;

import com.google.android.datatransport.TransportFactory;
import service.ServiceContext;

/**
 * Unlike Firebase's, implements no ComponentRegistrar and only looks a factory up.
 */
public final class TransportRegistrar {
    public static TransportFactory a(ServiceContext container) {
        return container.get(TransportFactory.class);
    }
}
