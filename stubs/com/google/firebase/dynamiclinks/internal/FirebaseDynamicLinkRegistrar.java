// Stands in for the dynamic-links registrar: its factory takes the dynamic-links instance from the container.
package com.google.firebase.dynamiclinks.internal;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import service.ServiceContext;

/**
 * Unlike Firebase's, implements no ComponentRegistrar; only looks an instance up.
 */
public final class FirebaseDynamicLinkRegistrar {
    public static FirebaseDynamicLinks a(ServiceContext container) {
        return container.get(FirebaseDynamicLinks.class);
    }
}
