/*
 * The future is built while this object is still being constructed, with this and tag 23 in a
 * TaggedHolder; completer stays null until it is set.
 */
package app.tasks;

import app.concurrent.Completer;
import app.versions.TaggedHolder;

import L4.q7_2;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A future of a list, completed through completer, which the resolver sets once.
 */
public final class ListFuture {
    public Completer completer;
    public final ListenableFuture future = q7_2.a(new TaggedHolder(23, this));
}
