// Stands in for Firebase's registrar: lists the components a library offers to the host.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<Component<?>> getComponents();
}
