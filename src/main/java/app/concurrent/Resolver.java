/*
 * Contract for starting a future: it is handed the Completer and may throw.
 */
package app.concurrent;

/**
 * Receives the Completer of a new future and returns a tag that describes it.
 */
public interface Resolver {
    Object setResult(Completer completer) throws Exception;
}
