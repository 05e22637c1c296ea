// Stands in for the outside event interceptor: handed in by the host.
package S4;

public interface H0_2 {
}
