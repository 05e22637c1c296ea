// Stands in for the outside sign-in coordinator: o callbacks, l scopes, n client.
package t4;

public class z_2 {
    public p3.e_2 o;
    public java.util.Set l;
    public s4.c_2 n;
}
