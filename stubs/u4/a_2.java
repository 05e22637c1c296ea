// Stands in for the outside account accessor stub: reading i loads it.
package u4;

public abstract class a_2 {
    public static int i;
}
