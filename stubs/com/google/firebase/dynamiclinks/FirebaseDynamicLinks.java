// Stands in for the dynamic-links service, whose server side is not rebuilt: the host registers one.
package com.google.firebase.dynamiclinks;

/**
 * An empty interface here; Firebase's is an abstract class with link methods.
 */
public interface FirebaseDynamicLinks {
}
