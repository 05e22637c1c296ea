/*
 * Base for the state classes: each carries an immutable integer level.
 */
package app.state;

public abstract class State {
    public final int level;

    protected State(int level) {
        this.level = level;
    }
}
