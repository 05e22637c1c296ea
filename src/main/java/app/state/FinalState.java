/*
 * Concrete State that only passes its level up to State.
 */
package app.state;

public final class FinalState extends State {
    public FinalState(int level) {
        super(level);
    }
}
