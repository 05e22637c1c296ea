// Stands in for Firebase's component: one service that a registrar offers.
package com.google.firebase.components;

/**
 * Empty here, unlike Firebase's Component, which holds dependencies and a factory.
 */
public final class Component<T> {
}
