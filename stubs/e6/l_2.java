// Stands in for the outside billing callback: handed in by the host.
package e6;

public interface l_2 {
    void h(p3.f_2 result, java.util.List items);
}
