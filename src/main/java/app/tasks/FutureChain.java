package app.tasks;

import app.concurrent.Completer;
import app.versions.TaggedHolder;

import L4.q7_2;

/**
 * future is completed through completer, which the type-24 resolver sets once.
 */
public final class FutureChain {
    public Completer completer;
    public final D5.c_2 future = q7_2.a(new TaggedHolder(24, this));
}
