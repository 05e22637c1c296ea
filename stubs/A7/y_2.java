// Stands in for the outside analytics session part: reads session state.
package A7;

public class y_2 extends S4.j1_2 {
    public y_2(S4.m0 hub) {
        super(hub);
    }
}
