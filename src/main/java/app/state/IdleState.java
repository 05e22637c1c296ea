/*
 * Concrete State that only passes its level up to State.
 */
package app.state;

public final class IdleState extends State {
    public IdleState(int level) {
        super(level);
    }
}
