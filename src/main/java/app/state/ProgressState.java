/*
 * Concrete State that only passes its level up to State.
 */
package app.state;

public final class ProgressState extends State {
    public ProgressState(int level) {
        super(level);
    }
}
