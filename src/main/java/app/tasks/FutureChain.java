/*
 * The future is built while this object is still being constructed, with this and tag 24 in a
 * TaggedHolder; completer stays null until it is set.
 */
package app.tasks;

import app.concurrent.Completer;
import app.versions.TaggedHolder;

import L4.q7_2;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * future is completed through completer, which the type-24 resolver sets once.
 */
public final class FutureChain {
    public Completer completer;
    public final ListenableFuture future = q7_2.a(new TaggedHolder(24, this));
}
